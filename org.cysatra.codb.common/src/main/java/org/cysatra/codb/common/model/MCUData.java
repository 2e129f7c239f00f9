/*
 * Names one MCU by four strings: manufacturer, family, series and MCU name. These sit on top of
 * whatever SegmentedName supplies. It has plain accessors, and there is no equals or toString
 * here.
 */
package org.cysatra.codb.common.model;

public class MCUData extends SegmentedName {

	private String mcuMfrName;//MCU厂商名称
	private String mcuFamilyName;//MCU家族名字
	private String mcuSeriesName;//MCU系列名字
	private String mcuName;//MCU名字
	
	public String getMcuMfrName() {
		return mcuMfrName;
	}

	public void setMcuMfrName(String mcuMfrName) {
		this.mcuMfrName = mcuMfrName;
	}

	public String getMcuFamilyName() {
		return mcuFamilyName;
	}

	public void setMcuFamilyName(String mcuFamilyName) {
		this.mcuFamilyName = mcuFamilyName;
	}

	public String getMcuSeriesName() {
		return mcuSeriesName;
	}

	public void setMcuSeriesName(String mcuSeriesName) {
		this.mcuSeriesName = mcuSeriesName;
	}

	public String getMcuName() {
		return mcuName;
	}

	public void setMcuName(String mcuName) {
		this.mcuName = mcuName;
	}
	
	public MCUData() {
		
	}
	
	/**
	 * There is no explicit super call, so SegmentedName's no-arg constructor runs first and only
	 * the four fields here are set.
	 */
	public MCUData(String mcuMfrName, String mcuFamilyName, String mcuSeriesName, String mcuName) {
		this.mcuMfrName = mcuMfrName;
		this.mcuFamilyName = mcuFamilyName;
		this.mcuSeriesName = mcuSeriesName;
		this.mcuName = mcuName;
	}
	
}
