/*
 * Carries the descriptive and repository fields of one component as a mutable record. It mixes
 * public fields with private ones, and every field has a getter and setter that simply read or
 * assign it. Arrays are stored and returned by reference, so edits made through a getter's result
 * show up in this object. The only logic is in toString, which prints arrays element by element
 * and masks repoPassword.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

public class ComponentData {
	
	/**
	 * Private and not taken by the full constructor, so it stays 0 until setCompId is called.
	 */
	private int compId;
	/**
	 * These public fields can be read or assigned directly, which skips the setters; both routes
	 * reach the same storage.
	 */
	public String comName;
	public String comDesc;
	public String userName;
	public boolean isCox;
	public String layerName;
	public CategorySubcategoryName categoryInfo;
	public String[] impCoxIfaces;
	public String[] depCoxIfaces;
	/**
	 * Holds plain ints with no check that the ids exist or are unique; null until set.
	 */
	public int[] depComIds;
	public int[] hasExampleIds;
	public String[] comKeywords;
	public String uuid;
	public String timeuuid;
	public int shareDocId;
	private String repoUser;
	private String repoPassword;
	private String version;
	private String publishStatus;
	private String[] compCommInterface;
	/**
	 * Both constructors leave type at 2, because the field initializer runs before either
	 * constructor body and neither body assigns it.
	 */
	private int type = 2;
	private String micro;
	private String tags;
	private int hits;

	
	/**
	 * Leaves every reference null, every int 0 except type, and isCox false.
	 */
	public ComponentData() {}
		
	/**
	 * Stores the comCatOrSubcatName argument in categoryInfo. compId, hasExampleIds, repoUser,
	 * repoPassword, version, publishStatus, compCommInterface, micro, tags and hits are not
	 * parameters, so they keep their defaults until their setters run.
	 */
	public ComponentData(String comName, String comDesc, String userName,
			boolean isCox, String layerName, CategorySubcategoryName comCatOrSubcatName,
			String[] impCoxIfaces, String[] depCoxIfaces, int[] depComIds,
			String[] comKeywords, String uuid, String timeuuid, int shareDocId) {
		super();
		this.comName = comName;
		this.comDesc = comDesc;
		this.userName = userName;
		this.isCox = isCox;
		this.layerName = layerName;
		this.categoryInfo = comCatOrSubcatName;
		this.impCoxIfaces = impCoxIfaces;
		this.depCoxIfaces = depCoxIfaces;
		this.depComIds = depComIds;
		this.comKeywords = comKeywords;
		this.uuid = uuid;
		this.timeuuid = timeuuid;
		this.shareDocId = shareDocId;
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
	 * The getter is isCox() and the setter is setCox, so bean-style tools see a boolean property
	 * named cox.
	 */
	public boolean isCox() {
		return isCox;
	}


	public void setCox(boolean isCox) {
		this.isCox = isCox;
	}


	public String getLayerName() {
		return layerName;
	}


	public void setLayerName(String layerName) {
		this.layerName = layerName;
	}


	public CategorySubcategoryName getCategoryInfo() {
		return categoryInfo;
	}


	public void setCategoryInfo(CategorySubcategoryName categoryInfo) {
		this.categoryInfo = categoryInfo;
	}


	/**
	 * Returns the stored array itself, so writing into it changes this object's data.
	 */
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


	public int getShareDocId() {
		return shareDocId;
	}


	public void setShareDocId(int shareDocId) {
		this.shareDocId = shareDocId;
	}


	public int getCompId() {
		return compId;
	}


	public void setCompId(int compId) {
		this.compId = compId;
	}


	public String getRepoUser() {
		return repoUser;
	}


	public void setRepoUser(String repoUser) {
		this.repoUser = repoUser;
	}


	public String getRepoPassword() {
		// Returns the stored value unmasked; only toString hides it.
		return repoPassword;
	}


	public void setRepoPassword(String repoPassword) {
		this.repoPassword = repoPassword;
	}



	public String getVersion() {
		return version;
	}



	public void setVersion(String version) {
		this.version = version;
	}



	public String getPublishStatus() {
		return publishStatus;
	}



	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}



	public String[] getCompCommInterface() {
		return compCommInterface;
	}



	public void setCompCommInterface(String[] compCommInterface) {
		this.compCommInterface = compCommInterface;
	}



	public int getType() {
		return type;
	}



	public void setType(int type) {
		this.type = type;
	}


	public String getMicro() {
		return micro;
	}



	public void setMicro(String micro) {
		this.micro = micro;
	}

	
	public int[] getHasExampleIds() {
		return hasExampleIds;
	}	

	
	public void setHasExampleIds(int[] hasExampleIds) {
		this.hasExampleIds = hasExampleIds;
	}
	
	
	public String getTags() {
		return tags;
	}



	public void setTags(String tags) {
		this.tags = tags;
	}
	
	

	public int getHits() {
		return hits;
	}



	public void setHits(int hits) {
		this.hits = hits;
	}



	@Override
	public String toString() {
		// Arrays go through Arrays.toString, so a null array prints as null and a filled one as
		// its elements in brackets, for example depComIds {3, 7} prints as [3, 7]. A non-null
		// repoPassword prints as ****, so its value never appears in this text, and a null one
		// prints as null.
		return "ComponentData [compId=" + compId + ", comName=" + comName
				+ ", comDesc=" + comDesc + ", userName=" + userName
				+ ", isCox=" + isCox + ", layerName=" + layerName
				+ ", categoryInfo=" + categoryInfo + ", impCoxIfaces="
				+ Arrays.toString(impCoxIfaces) + ", depCoxIfaces="
				+ Arrays.toString(depCoxIfaces) + ", depComIds="
				+ Arrays.toString(depComIds) + ", hasExampleIds="
				+ Arrays.toString(hasExampleIds) + ", comKeywords="
				+ Arrays.toString(comKeywords) + ", uuid=" + uuid
				+ ", timeuuid=" + timeuuid + ", shareDocId=" + shareDocId
				+ ", repoUser=" + repoUser + ", repoPassword=" + (repoPassword == null ? null : "****")
				+ ", version=" + version + ", publishStatus=" + publishStatus
				+ ", compCommInterface=" + Arrays.toString(compCommInterface)
				+ ", type=" + type + ", micro=" + micro + ", tags=" + tags
				+ ", hits=" + hits + "]";
	}


	
		
}
