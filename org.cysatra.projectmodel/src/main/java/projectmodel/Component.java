/*
 * Model element for one component, holding four independent string attributes: id, name, type and
 * path.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Component extends EObject
{

	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	String getPath();

	void setPath(String value);

}
