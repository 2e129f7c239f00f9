/*
 * Declares a no-argument validate and a boolean check over an EList of Define.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Define;

public interface DefinedSymbolsValidator {
	boolean validate();

	boolean validateDefineList(EList<Define> value);
}
