/*
 * Model object for one target: string name and isCurrent, plus single references to device, build,
 * debug and exclude-file settings, each with a setter.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Target extends EObject
{
  String getName();
  void setName(String value);
  String getIsCurrent();
  void setIsCurrent(String value);
  Device getDevice();
  void setDevice(Device value);
  BuildOption getBuildOption();
  void setBuildOption(BuildOption value);
  DebugOption getDebugOption();
  void setDebugOption(DebugOption value);
  ExcludeFile getExcludeFile();
  void setExcludeFile(ExcludeFile value);
}
