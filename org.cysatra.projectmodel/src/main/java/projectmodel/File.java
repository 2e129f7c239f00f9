/*
 * One file entry described by three strings: name, type and path.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface File extends EObject
{

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	String getPath();

	void setPath(String value);

}
