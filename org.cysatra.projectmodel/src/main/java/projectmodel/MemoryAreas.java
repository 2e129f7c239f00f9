/*
 * Holds a string flag for debugging in flash rather than RAM, and the list of Memory regions.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MemoryAreas extends EObject
{

	String getDebugInFlashNotRAM();

	void setDebugInFlashNotRAM(String value);

	EList<Memory> getMemoryList();

}
