/*
 * Writes default debugger settings into every target through the shared debug option instance. The
 * adapter and debug port are picked from the project's manufacturer, and the clock is derived from
 * that adapter. The J-Link command line comes from a default config file when one exists. Reset
 * modes depend on the manufacturer and the port number on the adapter, while the remaining options
 * take fixed values. When no manufacturer record is found for the project's manufacturer ID, the
 * generic defaults apply throughout.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;

import org.cysatra.coide.util.PathConstants;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.model.control.option.DebugPartGetOption;
import org.cysatra.model.control.option.ProjectModel;

/**
 * Project the default model data to set in accordance DebuggerSection
 */
public class DebuggerSection {

	/**
	 * Set the default data for all targets DebuggerModelSection 
	 */
	public static void setAllTargetsDefaultDebuggerSectionValueToModel(){
		String defaultAdapter = "ColinkEx";
		String defaultDebugPort = "SWD";
		
		// Index 0 of the returned array is the adapter and index 1 the debug port; the helper
		// fills both in every case.
		String[] adapterAndModelArr = getDefaultAdapterAndDebugModel();
		defaultAdapter 		= adapterAndModelArr[0];
		defaultDebugPort 	= adapterAndModelArr[1];
		
		//Set debug adapter
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.adapter", defaultAdapter);
		//Set debug port
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.debugMode", defaultDebugPort);
		//Set clock(KHz)
		String COLINK_CLOCKDIV_Value = initColinkClockDivValue(defaultAdapter);
		// Example: a Holtek manufacturer gives adapter e-Link32, so the clock becomes 300K; an ST
		// manufacturer gives ST-Link, which matches no clock branch and keeps 1M.
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.clockDiv", COLINK_CLOCKDIV_Value);
		//Set run to main
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.corerunToMain", "1");
		
		//Set J-Link Command Line
		String JLINKGDBSERVER_CL_Value = "";
		// Without the default config file, the J-Link command line is stored as an empty string.
		File jlinkDefaultConfigFile = new File(PathConstants.JLINK_DEFAULT_CONFIG_FILE_PATH);
		if(jlinkDefaultConfigFile.exists()) {
			Configuration jlinkConfig = new Configuration(PathConstants.JLINK_DEFAULT_CONFIG_FILE_PATH);
			JLINKGDBSERVER_CL_Value = jlinkConfig.getValue("org.cysatra.codebugger.gdbjtag.core.jlinkgdbserver");
		}
		
		String DEBUG_RESETMODE_Value = "SYSRESETREQ";
		String DEBUG_JLINK_RESETMODE_Value = "Type 0: Normal";
		// The manufacturer is looked up again here. Only an Atmel name, compared ignoring case,
		// switches both reset modes: J-Link goes to the core reset type and the generic reset to
		// VECTRESET.
		IMfrBean mfrBean = DevicePlatform.getDBReadHandler().getMfrBean(ProjectModel.getInstance().getManufID());
		if(mfrBean != null && "Atmel".equalsIgnoreCase(mfrBean.getName())) {
			DEBUG_JLINK_RESETMODE_Value = "Type 1: Core";
			DEBUG_RESETMODE_Value = "VECTRESET";
		}
		//Set J-Link Command Line value
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.jlinkgdbserver", JLINKGDBSERVER_CL_Value);
		//Set User defined GdbScripts 
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.userDefineGDBScript", "");
		//Set target endianness
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.targetEndianess", "0");
		//Set J-LINK Reset Mode
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.jlinkResetMode", DEBUG_JLINK_RESETMODE_Value);
		//Choose Port Number
		String ATTR_PORT_NUMBER_Value = "2009";
		// This comparison is case-sensitive, unlike the clock lookup, so only the exact names
		// J-Link or Other-Adapter get port 2331, and every other adapter gets 2009.
		if(defaultAdapter.equals("J-Link") || defaultAdapter.equals("Other-Adapter")) {
			ATTR_PORT_NUMBER_Value = "2331";
		}
		//Set Type Of Reset
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.resetMode", DEBUG_RESETMODE_Value);
		//Enable ARM Semihosting
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.ifSemihost", "0");
		//Set cache ROM
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.ifCacheRom", "1");
		//Set IP Address
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.ipAddress", "127.0.0.1");
		//Set Port Number
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.portNumber", ATTR_PORT_NUMBER_Value);
	}
	
	/**
	 * Gets the default clock speed of colink
	 * @param defaultAdapter Current selection adapter
	 * @return clock speed(KHz)
	 */
	private static String initColinkClockDivValue(String defaultAdapter) {
		// Adapter names are matched ignoring case; any name with no branch, such as ST-Link, keeps
		// the starting value of 1M.
		String COLINK_CLOCKDIV_Value = "1M";
		if (defaultAdapter.equalsIgnoreCase("Colink")){
			COLINK_CLOCKDIV_Value = "300K";
		}else if (defaultAdapter.equalsIgnoreCase("ColinkEx")||defaultAdapter.equalsIgnoreCase("CoiNel-CoLinkEx")||defaultAdapter.equalsIgnoreCase("ARLinkEx")){
			COLINK_CLOCKDIV_Value = "1M";
		}else if (defaultAdapter.equalsIgnoreCase("CMSIS-DAP")) {
			COLINK_CLOCKDIV_Value = "1M";
		}else if (defaultAdapter.equalsIgnoreCase("Nu-Link")) {
			COLINK_CLOCKDIV_Value = "1M";
		}else if (defaultAdapter.equalsIgnoreCase("Olimex-OpenOCD")) {
			COLINK_CLOCKDIV_Value = "500K";
		}else if (defaultAdapter.equalsIgnoreCase("Stellaris-ICDI")) {
			COLINK_CLOCKDIV_Value = "500K";
		}else if (defaultAdapter.equalsIgnoreCase("e-Link32")) {
			COLINK_CLOCKDIV_Value = "300K";
		}else if (defaultAdapter.equalsIgnoreCase("KT-Link")) {
			COLINK_CLOCKDIV_Value = "300K";
		}else if (defaultAdapter.equalsIgnoreCase("NGX-USB-JTAG")||defaultAdapter.equalsIgnoreCase("CoiNel-USB-JTAG")) {
			COLINK_CLOCKDIV_Value = "300K";
		}else if (defaultAdapter.equalsIgnoreCase("picoJTAG")) {
			COLINK_CLOCKDIV_Value = "300K";
		}else if (defaultAdapter.equalsIgnoreCase("Amontec-JTAGkey")) {
			COLINK_CLOCKDIV_Value = "500K";
		}else if (defaultAdapter.equalsIgnoreCase("J-Link") || defaultAdapter.equalsIgnoreCase("Other-Adapter")) {
			COLINK_CLOCKDIV_Value = "1M";
		}
		return COLINK_CLOCKDIV_Value;
	}
	
	/**
	 * Get the default debug adapter and debug mode
	 * @return String string first is the adapter, the next is the debug mode
	 */
	private static String[] getDefaultAdapterAndDebugModel() {
		// ColinkEx over SWD is the fallback when the manufacturer is unknown or is not ST,
		// Nuvoton, Holtek or Freescale. Each of those four manufacturers also uses SWD, so only
		// the adapter differs between them.
		String[] adapterAndDebugModelArr = new String[2];
		adapterAndDebugModelArr[0] = "ColinkEx";
		adapterAndDebugModelArr[1] = "SWD";
		// The bean is null when the project's manufacturer ID has no record, and the fallback then
		// stays in place.
		IMfrBean mfrBean = DevicePlatform.getDBReadHandler().getMfrBean(ProjectModel.getInstance().getManufID());
		if(mfrBean != null) {
			String mfrName = mfrBean.getName();
			if("ST".equalsIgnoreCase(mfrName)){
				adapterAndDebugModelArr[0] = "ST-Link";
				adapterAndDebugModelArr[1] = "SWD";
			} else if("Nuvoton".equalsIgnoreCase(mfrName)) {
				adapterAndDebugModelArr[0] = "Nu-Link";
				adapterAndDebugModelArr[1] = "SWD";
			} else if("Holtek".equalsIgnoreCase(mfrName)) {
				adapterAndDebugModelArr[0] = "e-Link32";
				adapterAndDebugModelArr[1] = "SWD";
			} else if("Freescale".equalsIgnoreCase(mfrName)) {
				adapterAndDebugModelArr[0] = "CMSIS-DAP";
				adapterAndDebugModelArr[1] = "SWD";
			}
		}
		return adapterAndDebugModelArr;
	}
}
