/*
 * Reads and writes the link-stage memory settings of the build option currently selected in the
 * shared ProjectModel singleton. The memory regions are flattened into a fixed array of start/size
 * pairs, and the debug-in-flash flag is kept as a "0"/"1" string.
 */
package org.cysatra.cosmart.project.util;

import org.cysatra.model.control.option.ProjectModel;
import org.eclipse.emf.common.util.EList;

import projectmodel.BuildOption;
import projectmodel.Memory;

public class ModelUtil {
	
	public ModelUtil() {
		
	}
	
	public static String[] OPTIONNAME_LINK_MEMORYNAMES = {"IROM1", "IROM2", "IRAM1", "IRAM2"};
	
	public static String[] OPTIONNAME_LINK_MEMORYTYPES = {"ReadOnly", "ReadWrite"};
	
	/**
	 * Get all memory region settings
	 */
	public static String[] getMemoryValuesArr() {
		// Holds one start/size pair per region, in the order of OPTIONNAME_LINK_MEMORYNAMES; a
		// region that is not in the list stays "".
		String[] rom_ram_valueArr = {"", "", "", "", "", "", "", ""};
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		EList<Memory> memoryList = buildOption.getLink().getMemoryAreas().getMemoryList();
		for (Memory memory : memoryList) {
			String name = memory.getName();
			String startValue = memory.getStartValue();
			String size = memory.getSize();
			// Names match case-insensitively, so "iram1" fills slots 4 and 5. Unknown names are
			// ignored, and a later duplicate overwrites the earlier one.
			if (OPTIONNAME_LINK_MEMORYNAMES[0].equalsIgnoreCase(name)) {
				//startAddr
				rom_ram_valueArr[0] = startValue;
				// size
				rom_ram_valueArr[1] = size;
			} else if (OPTIONNAME_LINK_MEMORYNAMES[1].equalsIgnoreCase(name)) {
				//startAddr
				rom_ram_valueArr[2] = startValue;
				// size
				rom_ram_valueArr[3] = size;
			} else if (OPTIONNAME_LINK_MEMORYNAMES[2].equalsIgnoreCase(name)) {
				//startAddr
				rom_ram_valueArr[4] = startValue;
				// size
				rom_ram_valueArr[5] = size;
			} else if (OPTIONNAME_LINK_MEMORYNAMES[3].equalsIgnoreCase(name)) {
				//startAddr
				rom_ram_valueArr[6] = startValue;
				// size
				rom_ram_valueArr[7] = size;
			}
		}
		return rom_ram_valueArr;
	}

	public static boolean isDebugInFlash() {
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		String debugInFlash = buildOption.getLink().getMemoryAreas().getDebugInFlashNotRAM();
		// Any value other than exactly "0", null included, counts as flash.
		return !"0".equals(debugInFlash);
	}
	
	public static void setDebugInFlash(boolean inFlash) {
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		buildOption.getLink().getMemoryAreas().setDebugInFlashNotRAM(inFlash?"1":"0");
	}
}
