/*
 * Gathers one component and the records tied to it into one mutable holder: its status, user,
 * layer, keywords and categories, interface lists, dependent components, external devices with
 * their related lists, chip lists, supported and not-supported lists, and examples. The class has
 * no logic of its own. A caller creates it empty, fills whichever fields it has through the
 * setters in any order, and readers take the values back through the getters. Every field starts
 * null until set, and toString renders the whole state as one string.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.dto.ChipFamilyDTO;
import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.CompCoxInterfaceDTO;
import org.cysatra.codb.common.dto.CompDepCompDTO;
import org.cysatra.codb.common.dto.ComponentCategoryDTO;
import org.cysatra.codb.common.dto.ComponentCommmInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentDTO;
import org.cysatra.codb.common.dto.ComponentExtDevDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ComponentSubCateDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.KeywordCompDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.KeywordDeviceDTO;
import org.cysatra.codb.common.dto.LayerDTO;
import org.cysatra.codb.common.dto.MfrsDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.dto.UserDTO;

/**
 * Has only the implicit no-argument constructor, so an instance always starts empty. Fields that
 * are never set stay null rather than becoming empty lists, and readers must check for null before
 * iterating.
 */
public class ComponentResponse {

	/**
	 * The fields from user through componentCategory each hold one record, while the List fields
	 * after them hold zero or more. A null list and an empty list are different states, and
	 * toString prints them as null and [] respectively.
	 */
	private UserDTO user;
	private ComponentStatusDTO componentStatus;
	private ComponentDTO component;
	private LayerDTO layer;
	private List<KeywordDTO> keywords;
	private List<KeywordCompDTO> keywordComps;
	private CategoryDTO category;
	private SubCategoryDTO subCategory;
	private ComponentSubCateDTO componentSubCate;
	private ComponentCategoryDTO componentCategory;
	/**
	 * coxInterfaces and implCoxInterfaces share the element type CoxInterfaceDTO, and
	 * compDepCoxInterfaces and compImplCoxInterfaces share CompCoxInterfaceDTO. The compiler will
	 * not stop a list meant for the Dep side from being passed to an Impl setter, because only the
	 * chosen field keeps them apart.
	 */
	private List<CoxInterfaceDTO> coxInterfaces;
	private List<CompCoxInterfaceDTO> compDepCoxInterfaces;
	private List<ComponentCommmInterfaceDTO> compCommmInterfaceDTOs;
	private List<CoxInterfaceDTO> implCoxInterfaces;
	private List<CompCoxInterfaceDTO> compImplCoxInterfaces;
	private List<CompDepCompDTO> compDepComps;
	/**
	 * The external-device lists for devices, their manufacturers, communication interfaces and the
	 * link records between them are separate fields. Nothing in this class ties an entry in one
	 * list to an entry in another, so any matching between them is left to the code that reads
	 * them.
	 */
	private List<ExternalDeviceMfrDTO> externalDeviceMfr;
	private List<ExternalDeviceDTO> externalDevice;
	private List<CommunicationInterfaceDTO> communicationInterface;
	private List<ExternalDevCommInterfaceDTO> externalDevCommInterface;
	private List<ComponentExtDevDTO> componentExtDevs;
	/**
	 * devCategorys, devSubCategorys and devKeywords use the same category, subcategory and keyword
	 * types as the category, subCategory and keywords fields above. They are still kept in their
	 * own fields, so the two kinds of entries never mix here.
	 */
	private List<CategoryDTO> devCategorys;
	private List<SubCategoryDTO> devSubCategorys;
	private List<ExtDevHasSubCategoryDTO> extDevHasSubCategorys;
	private List<ExtDevHasCategoryDTO> extDevHasCategorys;
	private List<KeywordDeviceDTO> devKeywords;
	/**
	 * mfrs, familys, series and chips are four flat lists with no nesting. The object alone does
	 * not record which chip belongs to which series or family.
	 */
	private List<MfrsDTO> mfrs;
	private List<ChipFamilyDTO> familys;
	private List<ChipSeriesDTO> series;
	private List<ChipDTO> chips;
	/**
	 * Eight lists share ComponentSupportDTO and differ only by field: they split into supported
	 * and notSupported, then by Mcus, Series, Families and Mfrs. Handing a record to the wrong one
	 * of these setters compiles without complaint.
	 */
	private List<ComponentSupportDTO>  supportedCompSupportMcus;
	private List<ComponentSupportDTO>  supportedCompSupportSeries;
	private List<ComponentSupportDTO>  supportedCompSupportFamilies;
	private List<ComponentSupportDTO>  supportedCompSupportMfrs;
	private List<ComponentSupportDTO>  notSupportedCompSupportMcus;
	private List<ComponentSupportDTO>  notSupportedCompSupportSeries;
	private List<ComponentSupportDTO>  notSupportedCompSupportFamilies;
	private List<ComponentSupportDTO>  notSupportedCompSupportMfrs;
	/**
	 * compHasExamples is the last declared field and the last one toString prints.
	 */
	private List<ExampleCompDTO> compHasExamples;
	
	/**
	 * Each getter returns the stored reference itself, and each setter stores its argument itself
	 * with no copy or null check. Passing null clears a field, and changing a list after setting
	 * it, or after getting it, changes what this object reports.
	 */
	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	

	public ComponentStatusDTO getComponentStatus() {
		return componentStatus;
	}

	public void setComponentStatus(ComponentStatusDTO componentStatus) {
		this.componentStatus = componentStatus;
	}
	
	public ComponentDTO getComponent() {
		return component;
	}

	public void setComponent(ComponentDTO component) {
		this.component = component;
	}

	

	/**
	 * Setting keywords leaves keywordComps and every other field untouched, so keeping related
	 * lists consistent is up to the caller.
	 */
	public List<KeywordDTO> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<KeywordDTO> keywords) {
		this.keywords = keywords;
	}

	public List<KeywordCompDTO> getKeywordComps() {
		return keywordComps;
	}

	public void setKeywordComps(List<KeywordCompDTO> keywordComps) {
		this.keywordComps = keywordComps;
	}

	public List<CoxInterfaceDTO> getCoxInterfaces() {
		return coxInterfaces;
	}

	public void setCoxInterfaces(List<CoxInterfaceDTO> coxInterfaces) {
		this.coxInterfaces = coxInterfaces;
	}

	public List<CompCoxInterfaceDTO> getCompDepCoxInterfaces() {
		return compDepCoxInterfaces;
	}

	public void setCompDepCoxInterfaces(
			List<CompCoxInterfaceDTO> compDepCoxInterfaces) {
		this.compDepCoxInterfaces = compDepCoxInterfaces;
	}

	public List<CoxInterfaceDTO> getImplCoxInterfaces() {
		return implCoxInterfaces;
	}

	public void setImplCoxInterfaces(List<CoxInterfaceDTO> implCoxInterfaces) {
		this.implCoxInterfaces = implCoxInterfaces;
	}

	public List<CompCoxInterfaceDTO> getCompImplCoxInterfaces() {
		return compImplCoxInterfaces;
	}

	public void setCompImplCoxInterfaces(
			List<CompCoxInterfaceDTO> compImplCoxInterfaces) {
		this.compImplCoxInterfaces = compImplCoxInterfaces;
	}

	public List<CompDepCompDTO> getCompDepComps() {
		return compDepComps;
	}

	public void setCompDepComps(List<CompDepCompDTO> compDepComps) {
		this.compDepComps = compDepComps;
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

	public void setCommunicationInterface(
			List<CommunicationInterfaceDTO> communicationInterface) {
		this.communicationInterface = communicationInterface;
	}

	public List<ExternalDevCommInterfaceDTO> getExternalDevCommInterface() {
		return externalDevCommInterface;
	}

	public void setExternalDevCommInterface(
			List<ExternalDevCommInterfaceDTO> externalDevCommInterface) {
		this.externalDevCommInterface = externalDevCommInterface;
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

	public void setExtDevHasSubCategorys(
			List<ExtDevHasSubCategoryDTO> extDevHasSubCategorys) {
		this.extDevHasSubCategorys = extDevHasSubCategorys;
	}

	public List<ExtDevHasCategoryDTO> getExtDevHasCategorys() {
		return extDevHasCategorys;
	}

	public void setExtDevHasCategorys(List<ExtDevHasCategoryDTO> extDevHasCategorys) {
		this.extDevHasCategorys = extDevHasCategorys;
	}

	public List<KeywordDeviceDTO> getDevKeywords() {
		return devKeywords;
	}

	/**
	 * The parameter is named deviceKeywordDtos, but the value lands in devKeywords and is read
	 * back by getDevKeywords.
	 */
	public void setDevKeywords(List<KeywordDeviceDTO> deviceKeywordDtos) {
		this.devKeywords = deviceKeywordDtos;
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

	public List<ComponentSupportDTO> getSupportedCompSupportMcus() {
		return supportedCompSupportMcus;
	}

	public void setSupportedCompSupportMcus(
			List<ComponentSupportDTO> supportedCompSupportMcus) {
		this.supportedCompSupportMcus = supportedCompSupportMcus;
	}

	public List<ComponentSupportDTO> getSupportedCompSupportSeries() {
		return supportedCompSupportSeries;
	}

	public void setSupportedCompSupportSeries(
			List<ComponentSupportDTO> supportedCompSupportSeries) {
		this.supportedCompSupportSeries = supportedCompSupportSeries;
	}

	public List<ComponentSupportDTO> getSupportedCompSupportFamilies() {
		return supportedCompSupportFamilies;
	}

	public void setSupportedCompSupportFamilies(
			List<ComponentSupportDTO> supportedCompSupportFamilies) {
		this.supportedCompSupportFamilies = supportedCompSupportFamilies;
	}

	public List<ComponentSupportDTO> getSupportedCompSupportMfrs() {
		return supportedCompSupportMfrs;
	}

	public void setSupportedCompSupportMfrs(
			List<ComponentSupportDTO> supportedCompSupportMfrs) {
		this.supportedCompSupportMfrs = supportedCompSupportMfrs;
	}

	public List<ComponentSupportDTO> getNotSupportedCompSupportMcus() {
		return notSupportedCompSupportMcus;
	}

	public void setNotSupportedCompSupportMcus(
			List<ComponentSupportDTO> notSupportedCompSupportMcus) {
		this.notSupportedCompSupportMcus = notSupportedCompSupportMcus;
	}

	public List<ComponentSupportDTO> getNotSupportedCompSupportSeries() {
		return notSupportedCompSupportSeries;
	}

	public void setNotSupportedCompSupportSeries(
			List<ComponentSupportDTO> notSupportedCompSupportSeries) {
		this.notSupportedCompSupportSeries = notSupportedCompSupportSeries;
	}

	public List<ComponentSupportDTO> getNotSupportedCompSupportFamilies() {
		return notSupportedCompSupportFamilies;
	}

	public void setNotSupportedCompSupportFamilies(
			List<ComponentSupportDTO> notSupportedCompSupportFamilies) {
		this.notSupportedCompSupportFamilies = notSupportedCompSupportFamilies;
	}

	public List<ComponentSupportDTO> getNotSupportedCompSupportMfrs() {
		return notSupportedCompSupportMfrs;
	}

	public void setNotSupportedCompSupportMfrs(
			List<ComponentSupportDTO> notSupportedCompSupportMfrs) {
		this.notSupportedCompSupportMfrs = notSupportedCompSupportMfrs;
	}

	public List<ComponentCommmInterfaceDTO> getCompCommmInterfaceDTOs() {
		return compCommmInterfaceDTOs;
	}

	public void setCompCommmInterfaceDTOs(
			List<ComponentCommmInterfaceDTO> compCommmInterfaceDTOs) {
		this.compCommmInterfaceDTOs = compCommmInterfaceDTOs;
	}
	public List<ExampleCompDTO> getCompHasExamples() {
		return compHasExamples;
	}

	public void setCompHasExamples(List<ExampleCompDTO> compHasExamples) {
		this.compHasExamples = compHasExamples;
	}
	/**
	 * The accessors for layer, category, subCategory, componentSubCate and componentCategory come
	 * after the list accessors, although those fields are declared near the top. Accessor order
	 * has no effect on behaviour.
	 */
	public LayerDTO getLayer() {
		return layer;
	}

	public void setLayer(LayerDTO layer) {
		this.layer = layer;
	}

	public CategoryDTO getCategory() {
		return category;
	}

	public void setCategory(CategoryDTO category) {
		this.category = category;
	}

	public SubCategoryDTO getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(SubCategoryDTO subCategory) {
		this.subCategory = subCategory;
	}

	public ComponentSubCateDTO getComponentSubCate() {
		return componentSubCate;
	}

	public void setComponentSubCate(ComponentSubCateDTO componentSubCate) {
		this.componentSubCate = componentSubCate;
	}

	public ComponentCategoryDTO getComponentCategory() {
		return componentCategory;
	}

	public void setComponentCategory(ComponentCategoryDTO componentCategory) {
		this.componentCategory = componentCategory;
	}

	/**
	 * Builds one string by joining every field in declaration order. Null fields print as null,
	 * and lists print through their own toString, so the output grows with list sizes and with
	 * whatever the DTO toString methods emit. A newly added field does not appear here until it is
	 * added to this expression by hand.
	 */
	@Override
	public String toString() {
		return "ComponentResponse [user=" + user + ", componentStatus="
				+ componentStatus + ", component=" + component + ", layer="
				+ layer + ", keywords=" + keywords + ", keywordComps="
				+ keywordComps + ", category=" + category + ", subCategory="
				+ subCategory + ", componentSubCate=" + componentSubCate
				+ ", componentCategory=" + componentCategory
				+ ", coxInterfaces=" + coxInterfaces
				+ ", compDepCoxInterfaces=" + compDepCoxInterfaces
				+ ", compCommmInterfaceDTOs=" + compCommmInterfaceDTOs
				+ ", implCoxInterfaces=" + implCoxInterfaces
				+ ", compImplCoxInterfaces=" + compImplCoxInterfaces
				+ ", compDepComps=" + compDepComps + ", externalDeviceMfr="
				+ externalDeviceMfr + ", externalDevice=" + externalDevice
				+ ", communicationInterface=" + communicationInterface
				+ ", externalDevCommInterface=" + externalDevCommInterface
				+ ", componentExtDevs=" + componentExtDevs + ", devCategorys="
				+ devCategorys + ", devSubCategorys=" + devSubCategorys
				+ ", extDevHasSubCategorys=" + extDevHasSubCategorys
				+ ", extDevHasCategorys=" + extDevHasCategorys
				+ ", devKeywords=" + devKeywords + ", mfrs=" + mfrs
				+ ", familys=" + familys + ", series=" + series + ", chips="
				+ chips + ", supportedCompSupportMcus="
				+ supportedCompSupportMcus + ", supportedCompSupportSeries="
				+ supportedCompSupportSeries + ", supportedCompSupportFamilies="
				+ supportedCompSupportFamilies + ", supportedCompSupportMfrs="
				+ supportedCompSupportMfrs + ", notSupportedCompSupportMcus="
				+ notSupportedCompSupportMcus
				+ ", notSupportedCompSupportSeries="
				+ notSupportedCompSupportSeries
				+ ", notSupportedCompSupportFamilies="
				+ notSupportedCompSupportFamilies
				+ ", notSupportedCompSupportMfrs="
				+ notSupportedCompSupportMfrs + ", compHasExamples="
				+ compHasExamples + "]";
	}

	

	

}
