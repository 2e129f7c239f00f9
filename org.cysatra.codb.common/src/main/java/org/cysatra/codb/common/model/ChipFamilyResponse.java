/*
 * Response for one chip family: the family DTO plus two lists of ComponentSupportDTO rows, held in
 * familySupportedComps and mfrsSupportedComps. Each field is set on its own and may be null if its
 * setter is never called.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.ChipFamilyDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;

public class ChipFamilyResponse {
	private ChipFamilyDTO chipFamilyDTO;
	/**
	 * Both lists have the same element type, so only the field a row sits in tells them apart.
	 * Each list is stored and returned by reference.
	 */
	private List<ComponentSupportDTO> familySupportedComps;
	private List<ComponentSupportDTO> mfrsSupportedComps;

	public ChipFamilyDTO getChipFamilyDTO() {
		return chipFamilyDTO;
	}

	public void setChipFamilyDTO(ChipFamilyDTO chipFamilyDTO) {
		this.chipFamilyDTO = chipFamilyDTO;
	}

	public List<ComponentSupportDTO> getFamilySupportedComps() {
		return familySupportedComps;
	}

	public void setFamilySupportedComps(List<ComponentSupportDTO> familySupportedComps) {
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
		return "ChipFamilyResponse [chipFamilyDTO=" + chipFamilyDTO + ", familySupportedComps=" + familySupportedComps
				+ ", mfrsSupportedComps=" + mfrsSupportedComps + "]";
	}

}
