package org.cysatra.cosmart.multipages.ui;

/**
 * The module report's column titles, in the order of its cells.
 */
public class ModuleReportPage {

	public static String[] COLUMN_NAME = { "Name", "Function", "State", "Conflict" };
}
