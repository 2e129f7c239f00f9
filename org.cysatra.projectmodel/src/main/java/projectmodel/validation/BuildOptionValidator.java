/*
 * Declares a no-argument validate and boolean checks that take Compile, Link, Output and User
 * values.
 */
package projectmodel.validation;

import projectmodel.Compile;
import projectmodel.Link;
import projectmodel.Output;
import projectmodel.User;

public interface BuildOptionValidator {
	boolean validate();

	boolean validateCompile(Compile value);
	boolean validateLink(Link value);
	boolean validateOutput(Output value);
	boolean validateUser(User value);
}
