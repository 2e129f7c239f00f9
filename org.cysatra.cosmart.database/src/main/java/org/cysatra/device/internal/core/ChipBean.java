/*
 * Holds one chip's catalog record as a mutable bean whose identity (id, name, series id) comes
 * from a constructor or setters and whose descriptive text, links, memory nodes and price come
 * from setters, all read back through the IChipBean getters. Nothing is validated or defaulted
 * beyond Java's own defaults, so unset int fields read 0 and unset object fields read null.
 */
package org.cysatra.device.internal.core;

import java.util.List;

import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.MemoryNode;

public class ChipBean implements IChipBean {
	private int id;
	private String name;
	private int seriesId;
	private String description;
	private String keyParameter;
	private int uploader;
	private int debugAlgorithmId;
	private String webPageURL;
	private String dataSheetURL;
	private List<MemoryNode> memoryNodes;
	private String micro;
	private String advertising;
	private String price;
	private String timeUUID;

	/**
	 * Leaves seriesId at 0, so callers that need a series must use the three-argument constructor
	 * or setSeriesId.
	 */
	public ChipBean(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public ChipBean(int id, String name, int seriesId) {
		this.id = id;
		this.name = name;
		this.seriesId = seriesId;
	}

	/**
	 * Every field stays 0 or null until a setter fills it.
	 */
	public ChipBean() {

	}

	@Override
	public int getID() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getSeriesId() {
		return seriesId;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getKeyParameter() {
		return keyParameter;
	}

	public void setKeyParameter(String keyParameter) {
		this.keyParameter = keyParameter;
	}

	@Override
	public int getUploader() {
		return uploader;
	}

	public void setUploader(int uploader) {
		this.uploader = uploader;
	}

	@Override
	public int getDebugAlgorithmId() {
		return debugAlgorithmId;
	}

	public void setDebugAlgorithmId(int debugAlgorithmId) {
		this.debugAlgorithmId = debugAlgorithmId;
	}

	/**
	 * Reads the webPageURL field, which is filled only through setWebPageURL.
	 */
	@Override
	public String getChipsPageURL() {
		return webPageURL;
	}

	public void setWebPageURL(String webPageURL) {
		this.webPageURL = webPageURL;
	}

	@Override
	public String getDataSheetURL() {
		return dataSheetURL;
	}

	public void setDataSheetURL(String dataSheetURL) {
		this.dataSheetURL = dataSheetURL;
	}

	@Override
	public List<MemoryNode> getMemoryNodes() {
		return memoryNodes;
	}

	/**
	 * The list is stored by reference, so later changes made through the caller's list show up in
	 * getMemoryNodes.
	 */
	public void setMemoryNodes(List<MemoryNode> memoryNodes) {
		this.memoryNodes = memoryNodes;
	}

	@Override
	public String getMicro() {
		return micro;
	}

	/**
	 * Writes the micro field that getMicro returns.
	 */
	public void setMirco(String mirco) {
		this.micro = mirco;
	}

	@Override
	public String getAdvertising() {
		return advertising;
	}

	public void setAdvertising(String advertising) {
		this.advertising = advertising;
	}

	@Override
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	@Override
	public String getTimeUUID() {
		return timeUUID;
	}

	public void setTimeUUID(String timeUUID) {
		this.timeUUID = timeUUID;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSeriesId(int seriesId) {
		this.seriesId = seriesId;
	}

}
