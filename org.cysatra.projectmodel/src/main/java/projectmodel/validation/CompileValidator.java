/*
 * Declares a no-argument validate and boolean checks that take Includepaths, DefinedSymbols and an
 * EMF EList of Option entries.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.DefinedSymbols;
import projectmodel.Includepaths;
import projectmodel.Option;

public interface CompileValidator {
	boolean validate();

	boolean validateIncludepaths(Includepaths value);
	boolean validateDefinedSymbols(DefinedSymbols value);
	boolean validateOptionList(EList<Option> value);
}
