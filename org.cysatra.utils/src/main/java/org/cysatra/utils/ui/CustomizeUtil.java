package org.cysatra.utils.ui;

public class CustomizeUtil {

	/**
	 * The vendor of a customized edition; null, as this is not one.
	 */
	public static String getCustomizeVersionContent() {
		return null;
	}
}
