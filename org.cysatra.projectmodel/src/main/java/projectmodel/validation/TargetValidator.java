/*
 * Declares a no-argument validate and boolean checks that take a String name plus Device,
 * BuildOption, DebugOption and ExcludeFile values.
 */
package projectmodel.validation;

import projectmodel.BuildOption;
import projectmodel.DebugOption;
import projectmodel.Device;
import projectmodel.ExcludeFile;

public interface TargetValidator {
	boolean validate();

	boolean validateName(String value);
	/**
	 * isCurrent is typed String, so its check sees text rather than a boolean.
	 */
	boolean validateIsCurrent(String value);
	boolean validateDevice(Device value);
	boolean validateBuildOption(BuildOption value);
	boolean validateDebugOption(DebugOption value);
	boolean validateExcludeFile(ExcludeFile value);
}
