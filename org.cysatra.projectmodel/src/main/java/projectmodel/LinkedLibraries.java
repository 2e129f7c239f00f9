/*
 * List of Libset entries, each pairing a directory with its libraries.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LinkedLibraries extends EObject
{
	EList<Libset> getLibsetList();

}
