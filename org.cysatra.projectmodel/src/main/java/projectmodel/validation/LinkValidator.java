/*
 * Declares a no-argument validate and boolean checks that take LocateLinkFile, LinkedLibraries,
 * MemoryAreas and an EList of Option.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.LinkedLibraries;
import projectmodel.LocateLinkFile;
import projectmodel.MemoryAreas;
import projectmodel.Option;

public interface LinkValidator {
	boolean validate();

	/**
	 * useDefault is typed String, not boolean, so its check receives the raw text.
	 */
	boolean validateUseDefault(String value);
	boolean validateLocateLinkFile(LocateLinkFile value);
	boolean validateLinkedLibraries(LinkedLibraries value);
	boolean validateMemoryAreas(MemoryAreas value);
	boolean validateOptionList(EList<Option> value);
}
