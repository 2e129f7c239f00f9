/*
 * One defined symbol, stored just as its name string.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Define extends EObject
{
	String getName();

	void setName(String value);

}
