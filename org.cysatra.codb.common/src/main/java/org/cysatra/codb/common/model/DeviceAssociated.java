/*
 * Gathers one external device together with Set-valued collections of its communication
 * interfaces, categories, subcategories and keywords, each beside its link records, plus a single
 * manufacturer record. It is plain fields with getters and setters that keep the exact references
 * passed in, and all fields start null. Because the collections are Sets, duplicates are dropped
 * according to the DTOs' equals and hashCode, and iteration order depends on the Set
 * implementation the caller supplies.
 */
package org.cysatra.codb.common.model;

import java.util.Set;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.KeywordDeviceDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public class DeviceAssociated {
	private ExternalDeviceDTO device;
	/**
	 * Each link set is paired with the set it refers to: edcCommInterfaceSet with commISet,
	 * extDevHasCategorys with extDevCategorys, extDevHasSubCategorys with extDevSubCategorys, and
	 * keywordDeviceDTOs with keywordDTOs. Nothing here checks that the two sides of a pair agree.
	 */
	private Set<ExternalDevCommInterfaceDTO> edcCommInterfaceSet;
	private Set<CommunicationInterfaceDTO> commISet;
	private Set<ExtDevHasCategoryDTO> extDevHasCategorys;
	private Set<CategoryDTO> extDevCategorys;
	private Set<ExtDevHasSubCategoryDTO> extDevHasSubCategorys;
	private Set<SubCategoryDTO> extDevSubCategorys;
	private Set<KeywordDeviceDTO> keywordDeviceDTOs;
	private Set<KeywordDTO> keywordDTOs;
	/**
	 * Despite the plural name, externalDeviceMfrDTOs holds a single ExternalDeviceMfrDTO, not a
	 * collection.
	 */
	private ExternalDeviceMfrDTO externalDeviceMfrDTOs;

	public ExternalDeviceDTO getDevice() {
		return device;
	}

	public void setDevice(ExternalDeviceDTO device) {
		this.device = device;
	}

	public Set<ExternalDevCommInterfaceDTO> getEdcCommInterfaceSet() {
		return edcCommInterfaceSet;
	}

	public void setEdcCommInterfaceSet(
			Set<ExternalDevCommInterfaceDTO> edcCommInterfaceSet) {
		this.edcCommInterfaceSet = edcCommInterfaceSet;
	}

	public Set<CommunicationInterfaceDTO> getCommISet() {
		return commISet;
	}

	public void setCommISet(Set<CommunicationInterfaceDTO> commISet) {
		this.commISet = commISet;
	}

	public Set<ExtDevHasCategoryDTO> getExtDevHasCategorys() {
		return extDevHasCategorys;
	}

	public void setExtDevHasCategorys(
			Set<ExtDevHasCategoryDTO> extDevHasCategorys) {
		this.extDevHasCategorys = extDevHasCategorys;
	}

	public Set<CategoryDTO> getExtDevCategorys() {
		return extDevCategorys;
	}

	public void setExtDevCategorys(Set<CategoryDTO> extDevCategorys) {
		this.extDevCategorys = extDevCategorys;
	}

	public Set<ExtDevHasSubCategoryDTO> getExtDevHasSubCategorys() {
		return extDevHasSubCategorys;
	}

	public void setExtDevHasSubCategorys(
			Set<ExtDevHasSubCategoryDTO> extDevHasSubCategorys) {
		this.extDevHasSubCategorys = extDevHasSubCategorys;
	}

	public Set<SubCategoryDTO> getExtDevSubCategorys() {
		return extDevSubCategorys;
	}

	public void setExtDevSubCategorys(Set<SubCategoryDTO> extDevSubCategorys) {
		this.extDevSubCategorys = extDevSubCategorys;
	}

	public Set<KeywordDeviceDTO> getKeywordDeviceDTOs() {
		return keywordDeviceDTOs;
	}

	public void setKeywordDeviceDTOs(
			Set<KeywordDeviceDTO> keywordDeviceDTOs) {
		this.keywordDeviceDTOs = keywordDeviceDTOs;
	}

	public Set<KeywordDTO> getKeywordDTOs() {
		return keywordDTOs;
	}

	public void setKeywordDTOs(Set<KeywordDTO> keywordDTOs) {
		this.keywordDTOs = keywordDTOs;
	}

	public ExternalDeviceMfrDTO getExternalDeviceMfrDTOs() {
		return externalDeviceMfrDTOs;
	}

	public void setExternalDeviceMfrDTOs(ExternalDeviceMfrDTO externalDeviceMfrDTOs) {
		this.externalDeviceMfrDTOs = externalDeviceMfrDTOs;
	}

	/**
	 * The device field is printed under the label deviceSet, so anyone searching logged output
	 * should look for that label. The remaining fields print under their own names in declaration
	 * order.
	 */
	@Override
	public String toString() {
		return "DeviceAssociated [deviceSet=" + device
				+ ", edcCommInterfaceSet=" + edcCommInterfaceSet + ", commISet="
				+ commISet + ", extDevHasCategorys=" + extDevHasCategorys
				+ ", extDevCategorys=" + extDevCategorys
				+ ", extDevHasSubCategorys=" + extDevHasSubCategorys
				+ ", extDevSubCategorys=" + extDevSubCategorys
				+ ", keywordDeviceDTOs=" + keywordDeviceDTOs
				+ ", keywordDTOs=" + keywordDTOs + ", externalDeviceMfrDTOs="
				+ externalDeviceMfrDTOs + "]";
	}

}
