package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IDriverDevice;

/**
 * Plain value holder for IDriverDevice. Fields stay null, and deviceID stays 0, until the matching
 * setter runs. Nothing is validated, and IDs are not checked against their names.
 */
public class DriverDevice implements IDriverDevice {
	private String manufacturerID;
	private String manufacturerName;
	private int deviceID;
	private String deviceName;
	private String deviceDescription;
	private String categoryID;
	private String categoryName;
	private String subCategoryID;
	private String subCategoryName;
	


	/**
	 * @param mfrId the manufacturerID to set
	 */
	public void setManufacturerID(String mfrId) {
		this.manufacturerID = mfrId;
	}

	/**
	 * @param mfrName the manufacturerName to set
	 */
	public void setManufacturerName(String mfrName) {
		this.manufacturerName = mfrName;
	}
	/**
	 * @param idChip the deviceID to set
	 */
	public void setDeviceID(int idChip) {
		this.deviceID = idChip;
	}
	/**
	 * @param chipName the deviceName to set
	 */
	public void setDeviceName(String chipName) {
		this.deviceName = chipName;
	}
	/**
	 * @param chipDescription the deviceDescription to set
	 */
	public void setDeviceDescription(String chipDescription) {
		this.deviceDescription = chipDescription;
	}
	/**
	 * @param categoryID the categoryID to set
	 */
	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}
	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	/**
	 * @param subCategoryID the subCategoryID to set
	 */
	public void setSubCategoryID(String subCategoryID) {
		this.subCategoryID = subCategoryID;
	}
	/**
	 * @param subCategoryName the subCategoryName to set
	 */
	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	
	
	@Override
	public String getManufacturerID() {
		return this.manufacturerID;
	}

	@Override
	public String getManufacturerName() {
		return this.manufacturerName;
	}

	@Override
	public int getDeviceID() {
		return this.deviceID;
	}

	@Override
	public String getDeviceName() {
		return this.deviceName;
	}

	@Override
	public String getDeviceDescription() {
		return this.deviceDescription;
	}

	/**
	 * Getter names end in "Id" while the setters use "ID"; both reach the same field.
	 */
	@Override
	public String getCategoryId() {
		return this.categoryID;
	}

	@Override
	public String getCategoryName() {
		return this.categoryName;
	}

	@Override
	public String getSubCategoryId() {
		return this.subCategoryID;
	}

	@Override
	public String getSubCategoryName() {
		return this.subCategoryName;
	}

}
