/*
 * Holds independent lists of DTOs: layers, keywords, categories, subcategories, Cox interfaces,
 * external device manufacturers and devices, communication interfaces, device categories and
 * subcategories, shared documents, and the MfrsDTO, ChipFamilyDTO, ChipSeriesDTO and ChipDTO
 * lists. Each setter stores the list reference it receives, and each getter returns that same
 * reference. No field is derived from another and nothing links the lists, so filling one leaves
 * the rest null. The class defines no toString, so printing it shows only Object's default
 * class-and-hash form.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.dto.ChipFamilyDTO;
import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.LayerDTO;
import org.cysatra.codb.common.dto.MfrsDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public class IsolatedModel {
	private List<LayerDTO> layers;
	private List<KeywordDTO> keywords;
	/**
	 * category and devCategorys both hold CategoryDTO, but they are separate lists that are filled
	 * and read independently.
	 */
	private List<CategoryDTO> category;
	/**
	 * subCategory and devSubCategorys likewise share SubCategoryDTO yet stay separate lists.
	 */
	private List<SubCategoryDTO> subCategory;
	/**
	 * CoxInterfaceDTO and the CommunicationInterfaceDTO held in communicationInterface are
	 * distinct types and are not interchangeable.
	 */
	private List<CoxInterfaceDTO> coxInterfaces;
	private List<ExternalDeviceMfrDTO> externalDeviceMfr;
	private List<ExternalDeviceDTO> externalDevice;
	private List<CommunicationInterfaceDTO> communicationInterface;
	private List<CategoryDTO> devCategorys;
	private List<SubCategoryDTO> devSubCategorys;
	/**
	 * Unlike the other fields, this holds ShareDocResponse objects rather than DTOs.
	 */
	private List<ShareDocResponse> shareDocResp;
	
	
	/**
	 * These four lists take MfrsDTO, ChipFamilyDTO, ChipSeriesDTO and ChipDTO elements, separate
	 * from the external device manufacturer list above.
	 */
	private List<MfrsDTO> mfrs;
	private List<ChipFamilyDTO> familys;
	private List<ChipSeriesDTO> series;
	private List<ChipDTO> chips;
	
	
	
	public List<LayerDTO> getLayers() {
		return layers;
	}

	public void setLayers(List<LayerDTO> layers) {
		this.layers = layers;
	}

	public List<KeywordDTO> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<KeywordDTO> keywords) {
		this.keywords = keywords;
	}

	public List<CategoryDTO> getCategory() {
		return category;
	}

	public void setCategory(List<CategoryDTO> category) {
		this.category = category;
	}

	public List<SubCategoryDTO> getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(List<SubCategoryDTO> subCategory) {
		this.subCategory = subCategory;
	}

	public List<CoxInterfaceDTO> getCoxInterfaces() {
		return coxInterfaces;
	}

	public void setCoxInterfaces(List<CoxInterfaceDTO> coxInterfaces) {
		this.coxInterfaces = coxInterfaces;
	}

	public List<ExternalDeviceMfrDTO> getExternalDeviceMfr() {
		return externalDeviceMfr;
	}

	public void setExternalDeviceMfr(List<ExternalDeviceMfrDTO> externalDeviceMfr) {
		this.externalDeviceMfr = externalDeviceMfr;
	}

	public List<ExternalDeviceDTO> getExternalDevice() {
		return externalDevice;
	}

	public void setExternalDevice(List<ExternalDeviceDTO> externalDevice) {
		this.externalDevice = externalDevice;
	}

	public List<CommunicationInterfaceDTO> getCommunicationInterface() {
		return communicationInterface;
	}

	public void setCommunicationInterface(List<CommunicationInterfaceDTO> communicationInterface) {
		this.communicationInterface = communicationInterface;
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

	public List<MfrsDTO> getMfrs() {
		return mfrs;
	}

	public void setMfrs(List<MfrsDTO> mfrs) {
		this.mfrs = mfrs;
	}

	public List<ChipFamilyDTO> getFamilys() {
		return familys;
	}

	public void setFamilys(List<ChipFamilyDTO> familys) {
		this.familys = familys;
	}

	public List<ChipSeriesDTO> getSeries() {
		return series;
	}

	public void setSeries(List<ChipSeriesDTO> series) {
		this.series = series;
	}

	public List<ChipDTO> getChips() {
		return chips;
	}

	public void setChips(List<ChipDTO> chips) {
		this.chips = chips;
	}
	
	public List<ShareDocResponse> getShareDocResp() {
		return shareDocResp;
	}

	public void setShareDocResp(List<ShareDocResponse> shareDocResp) {
		this.shareDocResp = shareDocResp;
	}
	
}
