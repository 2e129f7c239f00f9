/*
 * Declares a no-argument validate and a boolean check over an EList of File.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.File;

public interface ExcludeFileValidator {
	boolean validate();

	boolean validateFileList(EList<File> value);
}
