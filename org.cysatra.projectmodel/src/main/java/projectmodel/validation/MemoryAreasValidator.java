/*
 * Declares a no-argument validate, a check on the String DebugInFlashNotRAM value and a check over
 * an EList of Memory.
 */
package projectmodel.validation;

import org.eclipse.emf.common.util.EList;

import projectmodel.Memory;

public interface MemoryAreasValidator {
	boolean validate();

	boolean validateDebugInFlashNotRAM(String value);
	boolean validateMemoryList(EList<Memory> value);
}
