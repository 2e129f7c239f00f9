/*
 * Collects Define entries, each of which carries one symbol name.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DefinedSymbols extends EObject
{
	EList<Define> getDefineList();

}
