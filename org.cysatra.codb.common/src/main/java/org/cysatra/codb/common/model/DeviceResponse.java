/*
 * Gathers what belongs to one external device into a single object: the ExternalDeviceDTO itself,
 * and lists of component, category, subcategory, keyword and communication-interface DTOs.
 * Alongside these are the extDevHas, devKeywords and externalDevCommInterface lists and one
 * manufacturer DTO. It is a plain holder with no logic. Each setter stores the reference it is
 * given and each getter returns that same reference, so a list changed after it is set or fetched
 * is changed here too.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentExtDevDTO;
import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.KeywordDeviceDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public class DeviceResponse {

	/**
	 * The device the remaining fields go with; it stays null until setDevice is called.
	 */
	private ExternalDeviceDTO device;
	private List<ComponentExtDevDTO> componentExtDevs;
	/**
	 * devCategorys and extDevHasCategorys are set separately, so nothing here keeps them
	 * consistent with each other; the same holds for the subcategory, keyword and interface pairs.
	 */
	private List<CategoryDTO> devCategorys;
	private List<SubCategoryDTO> devSubCategorys;
	private List<ExtDevHasSubCategoryDTO> extDevHasSubCategorys;
	private List<ExtDevHasCategoryDTO> extDevHasCategorys;
	private List<KeywordDTO> keywords;
	private List<KeywordDeviceDTO> devKeywords;
	/**
	 * Despite the singular name this holds a list, as does externalDevCommInterface below.
	 */
	private List<CommunicationInterfaceDTO> communicationInterface;
	private List<ExternalDevCommInterfaceDTO> externalDevCommInterface;
	/**
	 * Despite the plural name this holds a single ExternalDeviceMfrDTO, not a list.
	 */
	private ExternalDeviceMfrDTO externalDeviceMfrDTOs;
	
	
	/**
	 * Leaves every field null, so each getter returns null until its matching setter runs.
	 */
	public DeviceResponse() {
		super();
	}
	
	public ExternalDeviceDTO getDevice() {
		return device;
	}
	public void setDevice(ExternalDeviceDTO device) {
		this.device = device;
	}
	public List<ComponentExtDevDTO> getComponentExtDevs() {
		return componentExtDevs;
	}
	public void setComponentExtDevs(List<ComponentExtDevDTO> componentExtDevs) {
		this.componentExtDevs = componentExtDevs;
	}
	public List<CategoryDTO> getDevCategorys() {
		return devCategorys;
	}
	public void setDevCategorys(List<CategoryDTO> devCategorys) {
		this.devCategorys = devCategorys;
	}
	public List<SubCategoryDTO> getDevSubCategorys() {
		return devSubCategorys;
	}
	public void setDevSubCategorys(List<SubCategoryDTO> devSubCategorys) {
		this.devSubCategorys = devSubCategorys;
	}
	public List<ExtDevHasSubCategoryDTO> getExtDevHasSubCategorys() {
		return extDevHasSubCategorys;
	}
	public void setExtDevHasSubCategorys(List<ExtDevHasSubCategoryDTO> extDevHasSubCategorys) {
		this.extDevHasSubCategorys = extDevHasSubCategorys;
	}
	public List<ExtDevHasCategoryDTO> getExtDevHasCategorys() {
		return extDevHasCategorys;
	}
	public void setExtDevHasCategorys(List<ExtDevHasCategoryDTO> extDevHasCategorys) {
		this.extDevHasCategorys = extDevHasCategorys;
	}
	public List<KeywordDTO> getKeywords() {
		return keywords;
	}
	public void setKeywords(List<KeywordDTO> keywords) {
		this.keywords = keywords;
	}
	public List<KeywordDeviceDTO> getDevKeywords() {
		return devKeywords;
	}
	public void setDevKeywords(List<KeywordDeviceDTO> devKeywords) {
		this.devKeywords = devKeywords;
	}
	public List<CommunicationInterfaceDTO> getCommunicationInterface() {
		return communicationInterface;
	}
	public void setCommunicationInterface(List<CommunicationInterfaceDTO> communicationInterface) {
		this.communicationInterface = communicationInterface;
	}
	public List<ExternalDevCommInterfaceDTO> getExternalDevCommInterface() {
		return externalDevCommInterface;
	}
	public void setExternalDevCommInterface(List<ExternalDevCommInterfaceDTO> externalDevCommInterface) {
		this.externalDevCommInterface = externalDevCommInterface;
	}
	public ExternalDeviceMfrDTO getExternalDeviceMfrDTOs() {
		return externalDeviceMfrDTOs;
	}
	public void setExternalDeviceMfrDTOs(ExternalDeviceMfrDTO externalDeviceMfrDTOs) {
		this.externalDeviceMfrDTOs = externalDeviceMfrDTOs;
	}

	/**
	 * Prints each field through its own toString, so lists show each DTO's toString and unset
	 * fields appear as "null".
	 */
	@Override
	public String toString() {
		return "DeviceResponse [device=" + device + ", componentExtDevs=" + componentExtDevs + ", devCategorys="
				+ devCategorys + ", devSubCategorys=" + devSubCategorys + ", extDevHasSubCategorys="
				+ extDevHasSubCategorys + ", extDevHasCategorys=" + extDevHasCategorys + ", keywords=" + keywords
				+ ", devKeywords=" + devKeywords + ", communicationInterface=" + communicationInterface
				+ ", externalDevCommInterface=" + externalDevCommInterface + ", externalDeviceMfrDTOs="
				+ externalDeviceMfrDTOs + "]";
	}
	
	
}
