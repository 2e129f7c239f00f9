package org.cysatra.sqlite.internal;

/**
 * MCU segmented name with four segments: manufacturer name, family name,
 * series name, mcu name.
 *
 */
public class MfrFamilySeriesMcuName extends SegmentedName {
	
	private String[] segments = new String[4];
	
	
	public MfrFamilySeriesMcuName(String mcuMfrName, String mcuFamilyName, String mcuSeriesName, String mcuName) {
		segments[0] = mcuMfrName;
		segments[1] = mcuFamilyName;
		segments[2] = mcuSeriesName;
		segments[3] = mcuName;
		// Trailing segments may be null, e.g. (mfr, family, null, null) passes, but (mfr, null,
		// series, mcu) throws IllegalArgumentException.
		check(segments);
	}

	public String getMcuName() {
		return segments[3];
	}

	public String getMcuSeriesName() {
		return segments[2];
	}

	public String getMcuFamilyName() {
		return segments[1];
	}

	public String getMcuMfrName() {
		return segments[0];
	}
}
