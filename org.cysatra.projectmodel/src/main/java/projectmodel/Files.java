/*
 * Container whose only content is the list of File entries.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Files extends EObject
{

	EList<File> getFileList();

}
