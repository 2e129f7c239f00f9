package org.cysatra.utils.io;

public class DebugUtil {

	/**
	 * True for the J-Link adapter.
	 */
	public static boolean isJlink(String adapterName) {
		return "J-Link".equalsIgnoreCase(adapterName);
	}
}
