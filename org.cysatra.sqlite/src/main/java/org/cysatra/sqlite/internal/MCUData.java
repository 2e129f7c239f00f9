/*
 * Wraps one four-segment MCU name. With no constructor, mcuName is null until setMcuName is
 * called.
 */
package org.cysatra.sqlite.internal;

/**
 * 封装MCU相关的信息<br/>
 *
 */
public class MCUData {

	// 完全描述MCU名称
	public MfrFamilySeriesMcuName mcuName;

	public MfrFamilySeriesMcuName getMcuName() {
		return mcuName;
	}

	public void setMcuName(MfrFamilySeriesMcuName mcuName) {
		this.mcuName = mcuName;
	}
}
