/*
 * Mutable record for one chip: identity, series link, descriptive texts and URLs, owner, one debug
 * algorithm id, an array of flash algorithm ids, a hit counter, a timeuuid string and a nested
 * McuDataSet. Each field has a plain getter and setter with no checks, so the object can be built
 * up piece by piece. toString writes out all of it and expands the id array with Arrays.toString.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

import org.cysatra.codb.common.dto.UserDTO;

public class Chip {
	private int id;
	private String name;
	/**
	 * Points to a series by numeric id only, without holding a series object. The value reads 0
	 * until set.
	 */
	private int seriesId;
	private String description;
	private String webPageURL;
	private String datasheetURL;
	private UserDTO user;
	/**
	 * Holds a single id, unlike flashAlgorithmIds, which can hold any number of them.
	 */
	private int debugAlgorithmId;
	private String keyParameter;
	private String memInfo;
	private String micro;
	private String advertising;
	/**
	 * The price is text rather than a number, so it keeps whatever format it was given.
	 */
	private String price;
	private String timeuuid;
	/**
	 * The array is kept by reference and is null until set. toString prints a null array as "null"
	 * through Arrays.toString.
	 */
	private int[] flashAlgorithmIds;
	/**
	 * A plain int with no increment method here, so callers replace the whole value through
	 * setHits.
	 */
	private int hits;
	private McuDataSet mcuDataSet;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSeriesId() {
		return seriesId;
	}

	public void setSeriesId(int seriesId) {
		this.seriesId = seriesId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWebPageURL() {
		return webPageURL;
	}

	public void setWebPageURL(String webPageURL) {
		this.webPageURL = webPageURL;
	}

	public String getDatasheetURL() {
		return datasheetURL;
	}

	public void setDatasheetURL(String datasheetURL) {
		this.datasheetURL = datasheetURL;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public int[] getFlashAlgorithmIds() {
		return flashAlgorithmIds;
	}

	public void setFlashAlgorithmIds(int[] flashAlgorithmIds) {
		this.flashAlgorithmIds = flashAlgorithmIds;
	}

	public int getDebugAlgorithmId() {
		return debugAlgorithmId;
	}

	public void setDebugAlgorithmId(int debugAlgorithmId) {
		this.debugAlgorithmId = debugAlgorithmId;
	}

	public String getKeyParameter() {
		return keyParameter;
	}

	public void setKeyParameter(String keyParameter) {
		this.keyParameter = keyParameter;
	}

	public String getMemInfo() {
		return memInfo;
	}

	public void setMemInfo(String memInfo) {
		this.memInfo = memInfo;
	}

	public String getMicro() {
		return micro;
	}

	public void setMicro(String micro) {
		this.micro = micro;
	}

	public String getAdvertising() {
		return advertising;
	}

	public void setAdvertising(String advertising) {
		this.advertising = advertising;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getTimeuuid() {
		return timeuuid;
	}

	public void setTimeuuid(String timeuuid) {
		this.timeuuid = timeuuid;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}


	public McuDataSet getMcuDataSet() {
		return mcuDataSet;
	}

	public void setMcuDataSet(McuDataSet mcuDataSet) {
		this.mcuDataSet = mcuDataSet;
	}

	/**
	 * Writes every field on one line. user and mcuDataSet print through their own toString, and
	 * the id array is expanded element by element, for example [3, 7].
	 */
	@Override
	public String toString() {
		return "Chip [id=" + id + ", name=" + name + ", seriesId=" + seriesId + ", description=" + description
				+ ", webPageURL=" + webPageURL + ", datasheetURL=" + datasheetURL + ", user=" + user
				+ ", debugAlgorithmId=" + debugAlgorithmId + ", keyParameter=" + keyParameter + ", memInfo=" + memInfo
				+ ", micro=" + micro + ", advertising=" + advertising + ", price=" + price + ", timeuuid=" + timeuuid
				+ ", flashAlgorithmIds=" + Arrays.toString(flashAlgorithmIds) + ", hits=" + hits + ", mcuDataSet="
				+ mcuDataSet + "]";
	}

}
