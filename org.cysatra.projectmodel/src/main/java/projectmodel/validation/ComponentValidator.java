/*
 * Declares a no-argument validate and boolean checks on four String attributes.
 */
package projectmodel.validation;

public interface ComponentValidator {
	boolean validate();

	boolean validateId(String value);
	boolean validateName(String value);
	boolean validateType(String value);
	boolean validatePath(String value);
}
