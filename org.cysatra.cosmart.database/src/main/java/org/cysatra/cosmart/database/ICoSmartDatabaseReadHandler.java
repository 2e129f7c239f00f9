/*
 * Read-only query interface over chip catalog data: narrows manufacturer to family, series and
 * chip names, and resolves a chip's data file path.
 */
package org.cysatra.cosmart.database;

public interface ICoSmartDatabaseReadHandler {
	public String[] getManufactures();
	public String[] getFamilyNames(String manufacturer);
	public String[] getSeriesNames(String manufacturer, String familyName);
	public String[] getChipNames(String manufacturer, String seriesName);
	public String getTemplateFolderPath(String stdChipName);
	public String getChipFilePath(String chipName);
}
