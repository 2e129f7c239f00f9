/*
 * Holds only a list of File entries, with no attributes of its own.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExcludeFile extends EObject
{
	EList<File> getFileList();

}
