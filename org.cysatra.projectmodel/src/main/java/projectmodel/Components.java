/*
 * Holds a path string and the list of Component entries it contains.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Components extends EObject
{

	String getPath();

	void setPath(String value);

	EList<Component> getComponentList();

}
