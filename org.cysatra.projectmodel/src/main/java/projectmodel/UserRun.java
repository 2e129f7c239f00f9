/*
 * Model object with four String properties, name, type, checked and value; checked is text, not a
 * boolean.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface UserRun extends EObject
{
  String getName();
  void setName(String value);
  String getType();
  void setType(String value);
  String getChecked();
  void setChecked(String value);
  String getValue();
  void setValue(String value);
}
