/*
 * Holds one device's name, manufacturer, interface list and category or subcategory entries as
 * public fields with plain accessors. The only constructor needs all four values.
 */
package org.cysatra.sqlite.internal;

/**
 * 封装设备相关的信息<br/>
 * 
 */
public class DeviceData {
	// 设备名称
	public String devName;
	// 设备制造商名称
	public String devMfrName;
	// 设备支持的接口列表
	public String[] devInterfaces;
	// 设备所属的分类或子分类列表
	public CategorySubcategoryName[] devCatOrSubcatNames;

	/**
	 * Stores both arrays by reference, so the caller and this object share them, and null
	 * arguments are kept as given.
	 */
	public DeviceData(String devName, String devMfrName, String[] devInterfaces,
			CategorySubcategoryName[] devCatOrSubcatNames) {
		super();
		this.devName = devName;
		this.devMfrName = devMfrName;
		this.devInterfaces = devInterfaces;
		this.devCatOrSubcatNames = devCatOrSubcatNames;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevMfrName() {
		return devMfrName;
	}

	public void setDevMfrName(String devMfrName) {
		this.devMfrName = devMfrName;
	}

	public String[] getDevInterfaces() {
		return devInterfaces;
	}

	public void setDevInterfaces(String[] devInterfaces) {
		this.devInterfaces = devInterfaces;
	}

	public CategorySubcategoryName[] getDevCatOrSubcatNames() {
		return devCatOrSubcatNames;
	}

	/**
	 * Replaces the whole array reference and does not check the entries.
	 */
	public void setDevCatOrSubcatNames(
			CategorySubcategoryName[] devCatOrSubcatNames) {
		this.devCatOrSubcatNames = devCatOrSubcatNames;
	}

}
