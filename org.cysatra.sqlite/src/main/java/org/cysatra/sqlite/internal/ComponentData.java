/*
 * Mutable record of one component's name, description, user, layers, categories, interface lists,
 * ids, keywords and uuid values, the type that uploadCom in IRn_new takes. Fields are public, so
 * code can read or set them directly as well as through the matching getters and setters, which
 * add no checks.
 */
package org.cysatra.sqlite.internal;

public class ComponentData {
	public String comName;
	public String comDesc;
	public String userName;
	public boolean isCox;
	public String[] layerNames;
	/**
	 * Each entry is a category with an optional subcategory, and CategorySubcategoryName rejects a
	 * subcategory given without a category.
	 */
	public CategorySubcategoryName[] comCatOrSubcatNames;
	public String[] impCoxIfaces;
	public String[] depCoxIfaces;
	public int[] depComIds;
	public String[] comKeywords;
	public String uuid;
	public String timeuuid;
	
	/**
	 * Arrays are stored by reference and not copied, so later changes by the caller show through
	 * this object.
	 */
	public ComponentData(String comName, String comDesc, String userName,
			boolean isCox, String[] layerNames,
			CategorySubcategoryName[] comCatOrSubcatNames,
			String[] impCoxIfaces, String[] depCoxIfaces, int[] depComIds, String[] comKeywords, String uuid, String timeuuid) {
		super();
		this.comName = comName;
		this.comDesc = comDesc;
		this.userName = userName;
		this.isCox = isCox;
		this.layerNames = layerNames;
		this.comCatOrSubcatNames = comCatOrSubcatNames;
		this.impCoxIfaces = impCoxIfaces;
		this.depCoxIfaces = depCoxIfaces;
		this.depComIds = depComIds;
		this.comKeywords = comKeywords;
		this.uuid = uuid;
		this.timeuuid = timeuuid;
	}

	/**
	 * Leaves every reference field null and isCox false until they are set through the setters or
	 * the fields.
	 */
	public ComponentData() {
		super();
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getComDesc() {
		return comDesc;
	}

	public void setComDesc(String comDesc) {
		this.comDesc = comDesc;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The getter and setter follow the bean style for booleans, isCox() and setCox(), rather than
	 * getIsCox.
	 */
	public boolean isCox() {
		return isCox;
	}

	public void setCox(boolean isCox) {
		this.isCox = isCox;
	}

	public String[] getLayerNames() {
		return layerNames;
	}

	/**
	 * Stores the given array itself, and the getters likewise hand out the internal arrays, so
	 * edits on either side change this object.
	 */
	public void setLayerNames(String[] layerNames) {
		this.layerNames = layerNames;
	}

	public CategorySubcategoryName[] getComCatOrSubcatNames() {
		return comCatOrSubcatNames;
	}

	public void setComCatOrSubcatNames(
			CategorySubcategoryName[] comCatOrSubcatNames) {
		this.comCatOrSubcatNames = comCatOrSubcatNames;
	}

	public String[] getImpCoxIfaces() {
		return impCoxIfaces;
	}

	public void setImpCoxIfaces(String[] impCoxIfaces) {
		this.impCoxIfaces = impCoxIfaces;
	}

	public String[] getDepCoxIfaces() {
		return depCoxIfaces;
	}

	public void setDepCoxIfaces(String[] depCoxIfaces) {
		this.depCoxIfaces = depCoxIfaces;
	}

	public int[] getDepComIds() {
		return depComIds;
	}

	public void setDepComIds(int[] depComIds) {
		this.depComIds = depComIds;
	}

	public String[] getComKeywords() {
		return comKeywords;
	}

	public void setComKeywords(String[] comKeywords) {
		this.comKeywords = comKeywords;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getTimeuuid() {
		return timeuuid;
	}

	public void setTimeuuid(String timeuuid) {
		this.timeuuid = timeuuid;
	}
	
}
