/*
 * Groups four build settings, compile, link, output and user, as single-valued references, each
 * with its own getter and setter.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface BuildOption extends EObject
{

	Compile getCompile();

	void setCompile(Compile value);

	Link getLink();

	void setLink(Link value);

	Output getOutput();

	void setOutput(Output value);

	User getUser();

	void setUser(User value);

}
