/*
 * Declares a no-argument validate and a boolean check over an EList of Includepath entries.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Includepath;

public interface IncludepathsValidator {
	boolean validate();

	boolean validateIncludepathList(EList<Includepath> value);
}
