/*
 * Declares a no-argument validate and a boolean check on one String path.
 */
package projectmodel.validation;

public interface IncludepathValidator {
	boolean validate();

	boolean validatePath(String value);
}
