package org.cysatra.coide.component.core;

import java.util.ArrayList;

/**
 * Fixed category directory names, grouped under the four type names below. Each group's list is
 * built once on first request and then cached.
 */
public class ComponentDir {

	public static String MCU = "MCU"; //$NON-NLS-1$
	public static String Device = "Device"; //$NON-NLS-1$
	public static String Middleware = "Middleware"; //$NON-NLS-1$
	public static String User = "User"; //$NON-NLS-1$
	
	private static ArrayList<String> fMCUs = null;
	/**
	 * Builds the four-entry list on first use. A non-null deviceMfr rewrites the "Peripheral"
	 * entry in a copy of the cached list, so "NXP" gives Common, Boot, Peripheral.NXP,
	 * Peripheral.COX.
	 */
	public static String[] getMCUDir(String deviceMfr){
		if (fMCUs == null){
			fMCUs = new ArrayList<String>();
			fMCUs.add("Common"); //$NON-NLS-1$
			fMCUs.add("Boot"); //$NON-NLS-1$
			fMCUs.add("Peripheral"); //$NON-NLS-1$
			fMCUs.add("Peripheral.COX"); //$NON-NLS-1$
		}
		if(deviceMfr != null){
			String mcu = "Peripheral"; //$NON-NLS-1$
			ArrayList<String> dirs = new ArrayList<String>(fMCUs);
			int index = dirs.indexOf(mcu);
			dirs.set(index, mcu + "." + deviceMfr);
			return dirs.toArray(new String[0]);
		}
		// toArray copies the list, so callers can't change the cached list through the result.
		return fMCUs.toArray(new String[0]);
	}	
	
	private static ArrayList<String> fAllMCUs = null;
	/**
	 * Keeps its own list, separate from the one getMCUDir uses, so the order of the first calls
	 * does not change either result.
	 */
	public static String[] getAllMCUDir() {
		if (fAllMCUs == null) {
			fAllMCUs = new ArrayList<String>();
			fAllMCUs.add("Common"); //$NON-NLS-1$
			fAllMCUs.add("Boot"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Atmel"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.EnergyMicro"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Fujitsu"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Holtek"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Luminary"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.NXP"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Nuvoton"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.ST"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.Toshiba"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral"); //$NON-NLS-1$
			fAllMCUs.add("Peripheral.COX"); //$NON-NLS-1$
		}
		return fAllMCUs.toArray(new String[0]);
	}
	
	private static ArrayList<String> fDevices = null;
	public static String[] getDeviceDir(){
		if (fDevices == null){
			fDevices = new ArrayList<String>();
			fDevices.add("Driver.COX"); //$NON-NLS-1$
			fDevices.add("Driver"); //$NON-NLS-1$
			fDevices.add("Board Support"); //$NON-NLS-1$
		}
		return fDevices.toArray(new String[0]);
	}
	
	private static ArrayList<String> fMiddlewares = null;
	public static String[] getMiddlewareDir(){
		if (fMiddlewares == null){
			fMiddlewares = new ArrayList<String>();
			fMiddlewares.add("RTOS"); //$NON-NLS-1$
			fMiddlewares.add("USB_STACK"); //$NON-NLS-1$
		}
		return fMiddlewares.toArray(new String[0]);
	}
	
	private static ArrayList<String> fUsers = null;
	public static String[] getUserDir(){
		if (fUsers == null){
			fUsers = new ArrayList<String>();
			fUsers.add("Algorithm"); //$NON-NLS-1$
			fUsers.add("Protocol"); //$NON-NLS-1$
			fUsers.add("Graphical"); //$NON-NLS-1$
			fUsers.add("FileSystem"); //$NON-NLS-1$
		}
		return fUsers.toArray(new String[0]);
	}
	
	/**
	 * Prints each group, one name per line, indented by two spaces.
	 */
	public static void main(String[] args) {
		System.out.println("MCU:"); //$NON-NLS-1$
		for (String s : getMCUDir("NXP")) { //$NON-NLS-1$
			System.out.println("  " + s); //$NON-NLS-1$
		}
		System.out.println("Device:"); //$NON-NLS-1$
		for (String s : getDeviceDir()) {
			System.out.println("  " + s); //$NON-NLS-1$
		}
		System.out.println("Middleware:"); //$NON-NLS-1$
		for (String s : getMiddlewareDir()) {
			System.out.println("  " + s); //$NON-NLS-1$
		}
		System.out.println("User:"); //$NON-NLS-1$
		for (String s : getUserDir()) {
			System.out.println("  " + s); //$NON-NLS-1$
		}
	}
}
