package org.cysatra.cosmart.multipages.ui;

/**
 * The pin report's column titles, in the order of its cells.
 */
public class PinReportPage {

	public static String[] COLUMN_NAME = { "Pin", "Peripheral", "State", "Function", "Conflict" };
}
