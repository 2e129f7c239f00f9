/*
 * Declares a no-argument validate and a boolean check over a list of File entries.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.File;

public interface FilesValidator {
	boolean validate();

	boolean validateFileList(EList<File> value);
}
