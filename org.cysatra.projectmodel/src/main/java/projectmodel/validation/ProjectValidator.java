/*
 * Declares a no-argument validate and boolean checks on String version and name, an EList of
 * Target, and Files and Components values.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Components;
import projectmodel.Files;
import projectmodel.Target;

public interface ProjectValidator {
	boolean validate();

	boolean validateVersion(String value);
	boolean validateName(String value);
	boolean validateTargetList(EList<Target> value);
	boolean validateFiles(Files value);
	boolean validateComponents(Components value);
}
