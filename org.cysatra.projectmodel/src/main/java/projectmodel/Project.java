/*
 * Root of the model: version and name strings, a list of Target entries, and single references to
 * the file list and the component set.
 */
package projectmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Project extends EObject
{

	String getVersion();

	void setVersion(String value);

	String getName();

	void setName(String value);

	EList<Target> getTargetList();

	Files getFiles();

	void setFiles(Files value);

	Components getComponents();

	void setComponents(Components value);

}
