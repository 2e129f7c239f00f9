/*
 * Generic name-value pair of strings, reused by the compile, link, output and debug settings.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Option extends EObject
{

	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

}
