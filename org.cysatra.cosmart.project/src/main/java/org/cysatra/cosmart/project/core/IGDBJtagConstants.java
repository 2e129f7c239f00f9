/*
 * Collects the string keys under which launch configuration attributes are stored, the default
 * values for many of them, gdb command text, and label arrays for reset modes. Most keys are
 * plugin_id joined with a suffix, so every such key changes if plugin_id changes. The three target
 * description paths, enter and the J-Link init script are not compile-time constants. They are
 * computed from EclipseUtil and system properties when the interface is initialized.
 */
package org.cysatra.cosmart.project.core;

import org.cysatra.utils.EclipseUtil;

/**
 * The interface of GDB constants.
 *
 */
public interface IGDBJtagConstants {
    /**
     * Read from the line.separator property, so the init script built below ends its lines with
     * the running platform's separator. The run scripts instead use a fixed \n.
     */
    public final static String enter = System.getProperty("line.separator");
    
	public final static String plugin_id = "org.cysatra.codebugger.gdbjtag.core";

	/**
	 * The install path is joined to the relative path with no separator added, so the result is a
	 * usable file path only if getInstallPath already ends with one.
	 */
	public final static String TARGET_DESC_ARM_WITH_M_FPA_LAYOUT_PATHNAME = EclipseUtil.getInstallPath() + "bin/target_desc/arm-with-m-fpa-layout.xml";
	
	public final static String TARGET_DESC_ARM_WITH_M_FILE_PATHNAME = EclipseUtil.getInstallPath() + "bin/target_desc/arm-with-m.xml";
	
	public final static String TARGET_DESC_ARM_WITH_M_FPU_PATHNAME = EclipseUtil.getInstallPath() + "bin/arm-with-m-fpu.xml";
	
	/**
	 * These keys are plain literals with no plugin_id prefix, so they stay the same if plugin_id
	 * is changed.
	 */
	public static final String ELF_FILE_ABSOLUTE_PATHNAME = "MyDefinition.ElfFileAbsolutePathName";
	
	public static final String ELF_MD5 = "LastModifyTimeOfElf";
	
	/**
	 * This is the same text as the project attribute key that CDT launch configurations use, so it
	 * addresses the project entry CDT itself stores.
	 */
	public static final String ATTR_PROJECT_NAME = "org.eclipse.cdt.launch.PROJECT_ATTR";
	
	/**
	 * These names are plugin_id plus a suffix, and some suffixes have no leading dot. For example,
	 * this one is "org.cysatra.codebugger.gdbjtag.coreelfIsValid". Adding a dot changes the name,
	 * so lookups under the old name stop matching.
	 */
	public static final String ATTR_ELF_VALID = plugin_id + "elfIsValid";
	
	public static final String DEBUGGER_ID = "org.eclipse.cdt.debug.mi.core.CDebuggerNew";
	
	// Startup
	public static final String ATTR_DEBUG_IN_RAM = plugin_id + "debugInRam";
	
	public static final String ATTR_DEBUG_IN_RAM_INIT_COMMANDS = plugin_id + "debugInRamInitCommands";
	
	public static final String ATTR_RUN_TO_MAIN = plugin_id + "runToMain";
	
	//for remote tcp/ip
	public final static String ATTR_RUN_TO_MAIN_SCRIPT = plugin_id + "runToMainScript";
	
	/**
	 * From here the suffixes start with a dot, e.g.
	 * "org.cysatra.codebugger.gdbjtag.core.useRemoteTarget".
	 */
	public static final String ATTR_USE_REMOTE_TARGET = plugin_id + ".useRemoteTarget";
	
	public static final String ATTR_IP_ADDRESS = plugin_id + ".ipAddress";
	
	public static final String ATTR_PORT_NUMBER = plugin_id + ".portNumber";
	
	public static final String ATTR_JTAG_DEVICE = plugin_id + ".jtagDevice";
	
	public static final String ATTR_DEFAULT_ALGORITHM = plugin_id + ".defaultAlgorithm";
	
	public static final String ATTR_AUTO_DOWNLOAD = plugin_id + ".autoDownload";
	
	public static final String ATTR_VERIFY = plugin_id + ".verify";

	public static final String ATTR_DOWNLOAD_FUNCTION = plugin_id + ".downloadFuction";
	
	
	//Chip info
	public static final String ATTR_CHIP_ARCH = plugin_id + ".chipArch";
	
	public static final String ATTR_HARDBREAKPOINT_NUM = plugin_id + ".hardBreakPointNum";
	
	/**
	 * Four read/write zones, numbered 0 to 3, are each stored as a start key and a size key. Their
	 * defaults are the DEFAULT_RWZONE values further down.
	 */
	public static final String ATTR_RWZONE0_START = plugin_id + ".RwZone0Start";
	
	public static final String ATTR_RWZONE0_SIZE = plugin_id + ".RwZone0Size";
	
	public static final String ATTR_RWZONE1_START = plugin_id + ".RwZone1Start";
	
	public static final String ATTR_RWZONE1_SIZE = plugin_id + ".RwZone1Size";
	
	public static final String ATTR_RWZONE2_START = plugin_id + ".RwZone2Start";
	
	public static final String ATTR_RWZONE2_SIZE = plugin_id + ".RwZone2Size";
	
	public static final String ATTR_RWZONE3_START = plugin_id + ".RwZone3Start";
	
	public static final String ATTR_RWZONE3_SIZE = plugin_id + ".RwZone3Size";
	
	public static final String ATTR_CHIP_MANUFACTURER = plugin_id + ".manufacturer";
	
	public static final String ATTR_CHIP_TYPE = plugin_id + ".chipType";
	
	/**
	 * Despite the DEFAULT prefix, these are attribute keys built from plugin_id, not default
	 * values. The matching keys for the current values are the ATTR_IROM and ATTR_IRAM constants
	 * below.
	 */
	public static final String DEFAULT_IROM0_START = plugin_id + ".defaultIrom0Start";
	
	public static final String DEFAULT_IROM0_SIZE= plugin_id + ".defaultIrom0Size";
	
	public static final String DEFAULT_IROM1_START = plugin_id + ".defaultIrom1Start";
	
	public static final String DEFAULT_IROM1_SIZE = plugin_id + ".defaultIrom1Size";
	
	public static final String DEFAULT_IRAM0_START = plugin_id + ".defaultIram0Start";
	
	public static final String DEFAULT_IRAM0_SIZE = plugin_id + ".defaultIram0Size";
	
	public static final String DEFAULT_IRAM1_START = plugin_id + ".defaultIram1Start";
	
	public static final String DEFAULT_IRAM1_SIZE = plugin_id + ".defaultIram1Size";
	
	/**
	 * Keys for the current memory layout: two ROM and two RAM regions, each with a start and a
	 * size.
	 */
	public static final String ATTR_IROM0_START = plugin_id + ".irom0Start";
	
	public static final String ATTR_IROM0_SIZE= plugin_id + ".irom0Size";
	
	public static final String ATTR_IROM1_START = plugin_id + ".irom1Start";
	
	public static final String ATTR_IROM1_SIZE = plugin_id + ".irom1Size";
	
	public static final String ATTR_IRAM0_START = plugin_id + ".iram0Start";
	
	public static final String ATTR_IRAM0_SIZE = plugin_id + ".iram0Size";
	
	public static final String ATTR_IRAM1_START = plugin_id + ".iram1Start";
	
	public static final String ATTR_IRAM1_SIZE = plugin_id + ".iram1Size";
	
	public static final String ATTR_DEBUG_RESETMODE = plugin_id + ".resetMode";
	
	public static final String ATTR_DEBUG_JLINK_RESETMODE = plugin_id + ".jlinkResetMode";

	public static final String ATTR_DEBUG_PROGRAMADDR = plugin_id + ".programAddr";
	
	public static final String ATTR_DEBUG_XTAL = plugin_id + ".xtal";
	
	public static final String ATTR_DEBUG_SEMIHOST = plugin_id + ".ifSemihost";
	
	public static final String ATTR_DEBUG_IFCACHEROM = plugin_id + ".ifCacheRom";
	
	public static final String ATTR_COLINK_CLOCKDIV = plugin_id + ".clockDiv";
	
	public static final String ATTR_ADAPTER = plugin_id + ".adapter";
	
	public static final String ATTR_DEBUG_MODE = plugin_id + ".debugMode";
	
	public static final String ATTR_ADAPTER_DEFAULT = plugin_id + ".defaultAdapter";
	
	public static final String ATTR_DEBUG_MODE_DEFAULT = plugin_id + ".defaultDebugMode";
	
	
	//default property
	public static final boolean DEFAULT_RUN_TO_MAIN = true;
	
	public static final boolean DEFAULT_AUTO_DOWNLOAD = true;
	
	public static final boolean DEFAULT_VERIFY = true;
	
	public static final String DEFAULT_DOWNLOAD_FUNCTION = "Erase Effected";

	public static final String DEFAULT_CHIP_ARCH = "Cortex-m3";
	
	public static final String DEFAUL_THARDBREAKPOINT_NUM = "6";
	
	/**
	 * Hex strings with a 0x prefix. Worked end addresses: zone 0 runs from 0x22000000 up to
	 * 0x24000000, zone 1 from 0x42000000 up to 0x44000000, zone 2 from 0xE0000000 up to
	 * 0xE0100000, and zone 3 from 0x40000000 up to 0x60000000.
	 */
	public static final String DEFAULT_RWZONE0_START = "0x22000000";
	
	public static final String DEFAULT_RWZONE0_SIZE = "0x2000000";
	
	public static final String DEFAULT_RWZONE1_START = "0x42000000";
	
	public static final String DEFAULT_RWZONE1_SIZE = "0x2000000";
	
	public static final String DEFAULT_RWZONE2_START = "0xE0000000";
	
	public static final String DEFAULT_RWZONE2_SIZE = "0x100000";
	
	public static final String DEFAULT_RWZONE3_START = "0x40000000";
	
	public static final String DEFAULT_RWZONE3_SIZE = "0x20000000";
	
	public static final boolean DEFAULT_USE_REMOTE_TARGET = true;
	
	/**
	 * Loopback address, so by default the gdb server is expected on the same machine.
	 */
	public static final String DEFAULT_IP_ADDRESS = "127.0.0.1";
	
	public static final String ATTR_INIT_COMMANDS = plugin_id + ".initCommands";
	
	
	// World PseudoConnectuin Tab.
	public static final String ATTR_DELAY = plugin_id + ".delay";
	
	public static final String ATTR_DO_RESET = plugin_id + ".doReset";
	
	public static final String ATTR_DO_HALT = plugin_id + ".doHalt";

	// world Download tab
	public static final String ATTR_LOAD_IMAGE = plugin_id + ".loadImage";
	
	public static final String ATTR_LOAD_SYMBOLS = plugin_id + ".loadSymbols";
	
	public static final String ATTR_IMAGE_FILE_NAME = plugin_id + ".imageFileName";
	
	public static final String ATTR_SYMBOLS_FILE_NAME = plugin_id + ".symbolsFileName";
	
	public static final String ATTR_IMAGE_OFFSET = plugin_id + ".imageOffset";
	
	public static final String ATTR_SYMBOLS_OFFSET = plugin_id + ".symbolsOffset";
	
	// world Run Control tab
	public static final String ATTR_SET_PC_REGISTER = plugin_id + ".setPcRegister";
	
	public static final String ATTR_PC_REGISTER = plugin_id + ".pcRegister";
	
	public static final String ATTR_SET_STOP_AT = plugin_id + ".setStopAt";
	
	public static final String ATTR_STOP_AT = plugin_id + ".stopAt";
	
	public static final String ATTR_SET_RESUME = plugin_id + ".setResume";
	
	public static final String ATTR_RUN_COMMANDS = plugin_id + ".runCommands";
	
	/**
	 * Defaults for the connection, download and run-control keys above. All are booleans except
	 * DEFAULT_DELAY, which is an int.
	 */
	public static final boolean DEFAULT_DO_RESET = true;
	
	public static final boolean DEFAULT_DO_HALT = true;
	
	public static final int DEFAULT_DELAY = 3;
	
	public static final boolean DEFAULT_LOAD_IMAGE = true;
	
	public static final boolean DEFAULT_LOAD_SYMBOLS = true;
	
	public static final boolean DEFAULT_SET_PC_REGISTER = true;
	
	public static final boolean DEFAULT_SET_STOP_AT = true;
	
	public static final boolean DEFAULT_SET_RESUME = true;
	
	public static final boolean DEFAULT_USE_DEFAULT_RUN = true;

	public static final int DEFAULT_TARGET_ENDIANESS = 0;
	
	/**
	 * Port defaults are strings, not ints, and JLINK_DEFAULT_PORT_NUMBER is kept apart from
	 * DEFAULT_PORT_NUMBER as a second value.
	 */
	public static final String DEFAULT_PORT_NUMBER = "2009";
	
	public static final String JLINK_DEFAULT_PORT_NUMBER = "2331";
	
	/**
	 * tbreak sets a gdb breakpoint that is deleted after its first hit, and continue then runs to
	 * it. The target stops once at main and leaves no breakpoint behind. Lines are split by \n,
	 * not by enter.
	 */
	public static final String DEFAULT_RUN_TO_MAIN_SCRIPT = "tbreak main\ncontinue\n";
	
	/**
	 * Only resumes the target, with no stop at main.
	 */
	public static final String RUN_SCRIPT = "continue\n";
	
	public static final String ATTR_JFLASH_TOOL = plugin_id + ".jflashtool";
	
	public static final String ATTR_JFLASH_SCRIPT = plugin_id + ".jflashscript";
	
	public static final String ATTR_JLINKGDBSERVER_CL = plugin_id + ".jlinkgdbserver";
	
	public static final String ATTR_GDB_INIT_SCRIPT = plugin_id + ".gdbinitscript";
	
	public static final String ATTR_USER_DEFINE_GDB_INIT_SCRIPT = plugin_id + ".userDefineGDBScript";
	
	public static final String ATTR_TARGET_ENDIAN = plugin_id + ".targetEndianess";
	
	/**
	 * gdb passes each monitor line to the remote server as a command. CHIP_NAME is literal text
	 * here, and nothing in this interface replaces it with a device name. Each of the four lines
	 * ends with enter, so the script's line endings follow the platform.
	 */
	public static final String ATTR_JLINK_DEFAULT_GDB_INIT_SCRIPT = "monitor speed auto" + enter + 
			                                                        "monitor flash device = CHIP_NAME" + enter + 
			                                                        "monitor flash breakpoints = 1" + enter +
			                                                        "monitor flash download = 1" + enter;
	/**
	 * Empty by default, so a user-defined script starts with no commands.
	 */
	public static final String ATTR_JLINK_USER_DEFINE_DEFAULT_GDB_INIT_SCRIPT = "";
	
	/**
	 * Eleven labels, where the entry at index n reads "Type n". An index and the type number in
	 * its text are therefore the same value, 0 to 10.
	 */
	public final static String[] ATTR_JLINK_RESET_MODE = new String[]
	{
			"Type 0: Normal",
			"Type 1: Core",
			"Type 2: ResetPin",
			"Type 3: Connect under Reset",
			"Type 4: Reset core & peripherals, halt after bootloader",
			"Type 5: Reset core & peripherals, halt before bootloader",
			"Type 6: Reset for Freescale Kinetis devices",
			"Type 7: Reset for Analog Devices CPUs (ADI Halt after kernel)",
			"Type 8: Reset core and peripherals",
			"Type 9: Reset for LPC1200 devices",
			"Type 10: Reset for Samsung S3FN60D devices"
	};
	
	/**
	 * Three labels, at indexes 0 to 2.
	 */
	public final static String[] ATTR_CYSATRA_RESET_MODE = new String[]
	{
			"SYSRESETREQ",
			"VECTRESET",
			"HW RESET"
	};
	
}
