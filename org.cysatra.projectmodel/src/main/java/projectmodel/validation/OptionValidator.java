/*
 * Declares a no-argument validate and boolean checks on a String name and value.
 */
package projectmodel.validation;

public interface OptionValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateValue(String value);
}
