/*
 * Declares a no-argument validate and a boolean check over an EList of UserRun.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.UserRun;

public interface UserValidator {
	boolean validate();

	boolean validateUserRunList(EList<UserRun> value);
}
