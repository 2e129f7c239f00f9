/*
 * A single include path, kept as a plain path string.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Includepath extends EObject
{

	String getPath();

	void setPath(String value);

}
