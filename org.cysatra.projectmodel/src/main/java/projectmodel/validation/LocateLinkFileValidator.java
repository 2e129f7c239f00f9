/*
 * Declares a no-argument validate and boolean checks on String path and type values.
 */
package projectmodel.validation;

public interface LocateLinkFileValidator {
	boolean validate();

	boolean validatePath(String value);
	boolean validateType(String value);
}
