/*
 * Declares a no-argument validate; name, type, size and start value are all checked as Strings.
 */
package projectmodel.validation;

public interface MemoryValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateType(String value);
	boolean validateSize(String value);
	boolean validateStartValue(String value);
}
