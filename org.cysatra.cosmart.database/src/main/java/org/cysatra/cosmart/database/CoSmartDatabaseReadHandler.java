/*
 * Implements the read interface by delegating each chip query to the static ChipsDataOption
 * methods and turning their lists into arrays. Those methods parse the XML file again on each call
 * when it exists, and nothing is cached here.
 */
package org.cysatra.cosmart.database;

public class CoSmartDatabaseReadHandler implements ICoSmartDatabaseReadHandler {

	@Override
	public String[] getManufactures() {
		return ChipsDataOption.getManufactures().toArray(new String[] {});
	}

	@Override
	public String[] getFamilyNames(String manufacturer) {
		return ChipsDataOption.getFamilyNames(manufacturer).toArray(new String[] {});
	}
	
	@Override
	public String[] getSeriesNames(String manufacturer, String familyName) {
		return ChipsDataOption.getSeriesNames(manufacturer, familyName).toArray(new String[] {});
	}

	@Override
	public String[] getChipNames(String manufacturer, String seriesName) {
		return ChipsDataOption.getChipNames(manufacturer, seriesName).toArray(new String[] {});
	}

	@Override
	public String getTemplateFolderPath(String id) {
		// Returns null for every id.
		return null;
	}

	@Override
	public String getChipFilePath(String chipName) {
		String chipFilePath = ChipsDataOption.getChipFilePath(chipName);
		return chipFilePath;
	}

}
