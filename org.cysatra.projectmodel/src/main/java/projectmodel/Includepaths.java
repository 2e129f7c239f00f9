/*
 * Ordered list of Includepath entries, referenced by the compile settings.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Includepaths extends EObject
{

	EList<Includepath> getIncludepathList();

}
