/*
 * Declares a no-argument validate and boolean checks on String id and name values for the
 * manufacturer, chip and board.
 */
package projectmodel.validation;

public interface DeviceValidator {
	boolean validate();

	boolean validateManufacturerId(String value);
	boolean validateManufacturerName(String value);
	boolean validateChipId(String value);
	boolean validateChipName(String value);
	boolean validateBoardId(String value);
	boolean validateBoardName(String value);
}
