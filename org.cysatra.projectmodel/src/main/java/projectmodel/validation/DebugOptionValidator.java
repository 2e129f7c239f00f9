/*
 * Declares a no-argument validate and a boolean check over an EList of Option.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Option;

public interface DebugOptionValidator {
	boolean validate();

	boolean validateOptionList(EList<Option> value);
}
