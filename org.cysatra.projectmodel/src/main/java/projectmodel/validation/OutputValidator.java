/*
 * Declares a no-argument validate and a boolean check over an Output's EList of Option.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Option;

public interface OutputValidator {
	boolean validate();

	boolean validateOptionList(EList<Option> value);
}
