/*
 * Declares a no-argument validate and boolean checks on String name, type and path.
 */
package projectmodel.validation;

public interface FileValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateType(String value);
	boolean validatePath(String value);
}
