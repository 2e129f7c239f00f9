/*
 * Response for one chip: the chip DTO, its owner, the chip-to-flash-algorithm link rows alongside
 * the flash algorithm records, one debug algorithm, and four lists of ComponentSupportDTO rows.
 * Fields are independent and set one at a time. Nothing here checks that the link rows and
 * flashAlgorithms refer to the same ids. toString prints all nine fields.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.dto.ChipFlashAlgorithmDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.codb.common.dto.DebugAlgorithmDTO;
import org.cysatra.codb.common.dto.FlashAlgorithmDTO;
import org.cysatra.codb.common.dto.UserDTO;

public class ChipResponse {
	private ChipDTO chip;
	private UserDTO user;
	/**
	 * Holds link rows of type ChipFlashAlgorithmDTO, while flashAlgorithms holds FlashAlgorithmDTO
	 * records. The two lists are filled separately and may differ in length.
	 */
	private List<ChipFlashAlgorithmDTO> chipHasFlahsAlgorithms;
	private List<FlashAlgorithmDTO> flashAlgorithms;
	/**
	 * A single DebugAlgorithmDTO rather than a list, so the response carries at most one debug
	 * algorithm. It is null when none was set.
	 */
	private DebugAlgorithmDTO debugAlgorithm;

	/**
	 * These four lists share an element type, so the list a row sits in is what separates mcu,
	 * series, family and mfrs support.
	 */
	private List<ComponentSupportDTO> supportedMcus;
	private List<ComponentSupportDTO> supportedSeries;
	private List<ComponentSupportDTO> supportedFamilies;
	private List<ComponentSupportDTO> supportedMfrs;

	public ChipDTO getChip() {
		return chip;
	}

	public void setChip(ChipDTO chip) {
		this.chip = chip;
	}

	public List<ChipFlashAlgorithmDTO> getChipHasFlahsAlgorithms() {
		return chipHasFlahsAlgorithms;
	}

	public void setChipHasFlahsAlgorithms(List<ChipFlashAlgorithmDTO> chipHasFlahsAlgorithms) {
		this.chipHasFlahsAlgorithms = chipHasFlahsAlgorithms;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public List<FlashAlgorithmDTO> getFlashAlgorithms() {
		return flashAlgorithms;
	}

	public void setFlashAlgorithms(List<FlashAlgorithmDTO> flashAlgorithms) {
		this.flashAlgorithms = flashAlgorithms;
	}

	public DebugAlgorithmDTO getDebugAlgorithm() {
		return debugAlgorithm;
	}

	public void setDebugAlgorithm(DebugAlgorithmDTO debugAlgorithm) {
		this.debugAlgorithm = debugAlgorithm;
	}

	public List<ComponentSupportDTO> getSupportedMcus() {
		return supportedMcus;
	}

	public void setSupportedMcus(List<ComponentSupportDTO> supportedMcus) {
		this.supportedMcus = supportedMcus;
	}

	public List<ComponentSupportDTO> getSupportedSeries() {
		return supportedSeries;
	}

	public void setSupportedSeries(List<ComponentSupportDTO> supportedSeries) {
		this.supportedSeries = supportedSeries;
	}

	public List<ComponentSupportDTO> getSupportedFamilies() {
		return supportedFamilies;
	}

	public void setSupportedFamilies(List<ComponentSupportDTO> supportedFamilies) {
		this.supportedFamilies = supportedFamilies;
	}

	public List<ComponentSupportDTO> getSupportedMfrs() {
		return supportedMfrs;
	}

	public void setSupportedMfrs(List<ComponentSupportDTO> supportedMfrs) {
		this.supportedMfrs = supportedMfrs;
	}

	/**
	 * Lists print through their own toString, so a response with many rows gives a very long line.
	 */
	@Override
	public String toString() {
		return "ChipResponse [chip=" + chip + ", user=" + user + ", chipHasFlahsAlgorithms=" + chipHasFlahsAlgorithms
				+ ", flashAlgorithms=" + flashAlgorithms + ", debugAlgorithm=" + debugAlgorithm + ", supportedMcus="
				+ supportedMcus + ", supportedSeries=" + supportedSeries + ", supportedFamilies=" + supportedFamilies
				+ ", supportedMfrs=" + supportedMfrs + "]";
	}

}
