/*
 * Pairs a ChipSeriesDTO with an McuDataSet as one object, like the family and board holders. Both
 * fields start null, and toString nests each part's own output.
 */
package org.cysatra.codb.common.model;

import org.cysatra.codb.common.dto.ChipSeriesDTO;

public class ChipSeriesInfo {
	private ChipSeriesDTO chipSeries;
	private McuDataSet mcuDataSet;
	public ChipSeriesDTO getChipSeries() {
		return chipSeries;
	}
	public void setChipSeries(ChipSeriesDTO chipSeries) {
		this.chipSeries = chipSeries;
	}
	public McuDataSet getMcuDataSet() {
		return mcuDataSet;
	}
	public void setMcuDataSet(McuDataSet mcuDataSet) {
		this.mcuDataSet = mcuDataSet;
	}
	@Override
	public String toString() {
		return "ChipSeriesInfo [chipSeries=" + chipSeries + ", mcuDataSet=" + mcuDataSet + "]";
	}
	
}
