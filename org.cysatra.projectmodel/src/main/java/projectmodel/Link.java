/*
 * Link settings: a use-default flag held as a string, a link file location, linked libraries,
 * memory areas and a list of extra name-value options.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Link extends EObject
{

	String getUseDefault();

	void setUseDefault(String value);

	LocateLinkFile getLocateLinkFile();

	void setLocateLinkFile(LocateLinkFile value);

	LinkedLibraries getLinkedLibraries();

	void setLinkedLibraries(LinkedLibraries value);

	MemoryAreas getMemoryAreas();

	void setMemoryAreas(MemoryAreas value);

	EList<Option> getOptionList();

}
