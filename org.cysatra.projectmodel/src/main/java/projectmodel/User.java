/*
 * Holds UserRun entries, edited through the returned live EList.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface User extends EObject
{
  EList<UserRun> getUserRunList();
}
