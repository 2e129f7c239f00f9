/*
 * One memory region with name, type, size and start value, all strings, so size and start are not
 * checked numerically here.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Memory extends EObject
{

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	String getSize();

	void setSize(String value);

	String getStartValue();

	void setStartValue(String value);

}
