/*
 * Pairs a directory string with a libraries string, both held as single strings.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Libset extends EObject
{

	String getDir();

	void setDir(String value);

	String getLibs();

	void setLibs(String value);

}
