/*
 * Describes compile settings: include paths and defined symbols as single child objects, plus a
 * list of name-value options.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Compile extends EObject
{

	Includepaths getIncludepaths();

	void setIncludepaths(Includepaths value);

	DefinedSymbols getDefinedSymbols();

	void setDefinedSymbols(DefinedSymbols value);

	/**
	 * No setter is declared, so options are added or removed through the returned list.
	 */
	EList<Option> getOptionList();

}
