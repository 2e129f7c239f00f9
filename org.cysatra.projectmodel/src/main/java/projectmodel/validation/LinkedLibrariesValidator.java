/*
 * Declares a no-argument validate and a boolean check over an EList of Libset.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Libset;

public interface LinkedLibrariesValidator {
	boolean validate();

	boolean validateLibsetList(EList<Libset> value);
}
