/*
 * Pairs a ChipFamilyDTO with an McuDataSet so a family and its data set travel as one object. Both
 * fields start null, and toString nests each part's own output.
 */
package org.cysatra.codb.common.model;

import org.cysatra.codb.common.dto.ChipFamilyDTO;

public class ChipFamilyInfo {
	private ChipFamilyDTO chipFamily;
	private McuDataSet mcuDataSet;
	public ChipFamilyDTO getChipFamily() {
		return chipFamily;
	}
	public void setChipFamily(ChipFamilyDTO chipFamily) {
		this.chipFamily = chipFamily;
	}
	public McuDataSet getMcuDataSet() {
		return mcuDataSet;
	}
	public void setMcuDataSet(McuDataSet mcuDataSet) {
		this.mcuDataSet = mcuDataSet;
	}
	@Override
	public String toString() {
		return "ChipFamilyInfo [chipFamily=" + chipFamily + ", mcuDataSet=" + mcuDataSet + "]";
	}
	
	
}
