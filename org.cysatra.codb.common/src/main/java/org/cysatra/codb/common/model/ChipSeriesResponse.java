/*
 * Holds a chip series record together with three separate lists of component support entries,
 * filed under series, family and manufacturer, as a plain mutable holder. Setters store the passed
 * references and getters return those same objects, so a caller that changes a returned list also
 * changes this response. Nothing is computed or validated, and any field never set stays null.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;

public class ChipSeriesResponse {
	private ChipSeriesDTO chipSeriesDTO;
	private List<ComponentSupportDTO> seriesSupportedComps;
	private List<ComponentSupportDTO> familySupportedComps;
	private List<ComponentSupportDTO> mfrsSupportedComps;

	public ChipSeriesDTO getChipSeriesDTO() {
		return chipSeriesDTO;
	}

	public void setChipSeriesDTO(ChipSeriesDTO chipSeriesDTO) {
		this.chipSeriesDTO = chipSeriesDTO;
	}

	public List<ComponentSupportDTO> getSeriesSupportedComps() {
		return seriesSupportedComps;
	}

	public void setSeriesSupportedComps(
			List<ComponentSupportDTO> seriesSupportedComps) {
		this.seriesSupportedComps = seriesSupportedComps;
	}

	public List<ComponentSupportDTO> getFamilySupportedComps() {
		return familySupportedComps;
	}

	public void setFamilySupportedComps(
			List<ComponentSupportDTO> familySupportedComps) {
		this.familySupportedComps = familySupportedComps;
	}

	public List<ComponentSupportDTO> getMfrsSupportedComps() {
		return mfrsSupportedComps;
	}

	public void setMfrsSupportedComps(List<ComponentSupportDTO> mfrsSupportedComps) {
		this.mfrsSupportedComps = mfrsSupportedComps;
	}

	@Override
	public String toString() {
		// A null field prints as the word null, while the DTO and each list appear through their
		// own toString.
		return "ChipSeriesResponse [chipSeriesDTO=" + chipSeriesDTO + ", seriesSupportedComps="
				+ seriesSupportedComps + ", familySupportedComps="
				+ familySupportedComps + ", mfrsSupportedComps="
				+ mfrsSupportedComps + "]";
	}

}
