/*
 * Declares a no-argument validate, a String path check and a check over an EList of Component.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Component;

public interface ComponentsValidator {
	boolean validate();

	boolean validatePath(String value);
	boolean validateComponentList(EList<Component> value);
}
