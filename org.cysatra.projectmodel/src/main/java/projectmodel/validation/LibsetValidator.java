/*
 * Declares a no-argument validate and boolean checks on String dir and libs values.
 */
package projectmodel.validation;

public interface LibsetValidator {
	boolean validate();

	boolean validateDir(String value);
	boolean validateLibs(String value);
}
