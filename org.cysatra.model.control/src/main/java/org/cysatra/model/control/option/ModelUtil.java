/*
 * Static helpers over the link memory settings of the current build option. getMemoryValuesArr
 * flattens up to four named memory areas into a fixed array of start and size pairs. The
 * debug-in-flash setting is stored as the strings "1" and "0".
 */
package org.cysatra.model.control.option;

import org.eclipse.emf.common.util.EList;

import projectmodel.BuildOption;
import projectmodel.Memory;

public class ModelUtil {
	
	public static String[] OPTIONNAME_LINK_MEMORYNAMES = {"IROM1","IROM2","IRAM1","IRAM2"};
	public static String[] OPTIONNAME_LINK_MEMORYTYPES = {"ReadOnly","ReadWrite"};
	
	
	public static String[] getMemoryValuesArr(){
		// Slots 0-1 hold the IROM1 start and size, 2-3 IROM2, 4-5 IRAM1 and 6-7 IRAM2. Areas
		// missing from the list leave their slots as "", and other names are ignored. If a name
		// occurs twice, the later entry overwrites the earlier one.
		String[] rom_ram_valueArr = {"","","","","","","","" };
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption(); 
		EList<Memory> memoryList = buildOption.getLink().getMemoryAreas().getMemoryList(); 
		for (Memory memory : memoryList) {
			String name = memory.getName();
			String startValue = memory.getStartValue();
			String size = memory.getSize();
			if(OPTIONNAME_LINK_MEMORYNAMES[0].equalsIgnoreCase(name)){
				rom_ram_valueArr[0] = startValue;
				rom_ram_valueArr[1] = size;
			} else if(OPTIONNAME_LINK_MEMORYNAMES[1].equalsIgnoreCase(name)){//IROM2
				rom_ram_valueArr[2] = startValue;
				rom_ram_valueArr[3] = size;
			} else if(OPTIONNAME_LINK_MEMORYNAMES[2].equalsIgnoreCase(name)){//IRAM1
				rom_ram_valueArr[4] = startValue;
				rom_ram_valueArr[5] = size;
			} else if(OPTIONNAME_LINK_MEMORYNAMES[3].equalsIgnoreCase(name)){//IRAM2
				rom_ram_valueArr[6] = startValue;
				rom_ram_valueArr[7] = size;
			} 
		}
		return rom_ram_valueArr; 
	}
	
	public static boolean isDebugInFlash (){
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption(); 
		String debugInFlash = buildOption.getLink().getMemoryAreas().getDebugInFlashNotRAM();
		// Any stored value other than "0", including null, counts as flash.
		return !"0".equals(debugInFlash);
	}
	
	public static void setDebugInFlash (boolean inFlash){
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption(); 
		buildOption.getLink().getMemoryAreas().setDebugInFlashNotRAM(inFlash ? "1" : "0");
	} 
}
