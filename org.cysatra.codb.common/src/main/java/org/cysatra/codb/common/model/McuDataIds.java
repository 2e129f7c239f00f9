/*
 * Holds four int ids for an MCU and for its series, family and manufacturer. Unset ids default to
 * 0, so an id never set cannot be told apart from a real id of 0.
 */
package org.cysatra.codb.common.model;

public class McuDataIds {
	private int mcuId;
	private int mcuSeriesId;
	private int mcuFamilyId;
	private int mcuMfrsId;
	
	public McuDataIds() {
		super();
	}
	public int getMcuId() {
		return mcuId;
	}
	public void setMcuId(int mcuId) {
		this.mcuId = mcuId;
	}
	public int getMcuSeriesId() {
		return mcuSeriesId;
	}
	public void setMcuSeriesId(int mcuSeriesId) {
		this.mcuSeriesId = mcuSeriesId;
	}
	public int getMcuFamilyId() {
		return mcuFamilyId;
	}
	public void setMcuFamilyId(int mcuFamilyId) {
		this.mcuFamilyId = mcuFamilyId;
	}
	public int getMcuMfrsId() {
		return mcuMfrsId;
	}
	public void setMcuMfrsId(int mcuMfrsId) {
		this.mcuMfrsId = mcuMfrsId;
	}
	
	/**
	 * Arguments run from the MCU up to the manufacturer, the same order that toString prints. All
	 * four share the int type, so swapped arguments compile without error.
	 */
	public McuDataIds(int mcuId, int mcuSeriesId, int mcuFamilyId, int mcuMfrsId) {
		this.mcuId = mcuId;
		this.mcuSeriesId = mcuSeriesId;
		this.mcuFamilyId = mcuFamilyId;
		this.mcuMfrsId = mcuMfrsId;
	}
	@Override
	public String toString() {
		return "McuDataIds [mcuId=" + mcuId + ", mcuSeriesId=" + mcuSeriesId + ", mcuFamilyId=" + mcuFamilyId
				+ ", mcuMfrsId=" + mcuMfrsId + "]";
	}

}
