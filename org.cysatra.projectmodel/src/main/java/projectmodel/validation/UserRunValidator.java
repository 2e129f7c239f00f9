/*
 * Declares a no-argument validate and boolean checks on String name, type, checked and value.
 */
package projectmodel.validation;

public interface UserRunValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateType(String value);
	boolean validateChecked(String value);
	boolean validateValue(String value);
}
