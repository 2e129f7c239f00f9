/*
 * Declares a no-argument validate and a boolean check on a String name.
 */
package projectmodel.validation;

public interface DefineValidator {
	boolean validate();

	boolean validateName(String value);
}
