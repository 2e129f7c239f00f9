/*
 * Output settings modelled only as a list of name-value Option entries.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Output extends EObject
{

	EList<Option> getOptionList();

}
