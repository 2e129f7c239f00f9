/*
 * Locates a link file by a path string and a type string.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface LocateLinkFile extends EObject
{

	String getPath();

	void setPath(String value);

	String getType();

	void setType(String value);

}
