/*
 * Mutable record for one flash algorithm: setters fill the id, name, description, device type and
 * size, dates, time UUID and document id, and the interface getters return each unchanged.
 */
package org.cysatra.device.internal.core;

import org.cysatra.device.core.IFlashAlgorithm;

/**
 * The file paths have no source in the database yet, so their getters give null.
 */
public class FlashAlgorithm implements IFlashAlgorithm {
	/**
	 * Until a setter runs, id and docId read 0 and the string fields read null; no setter checks
	 * its value.
	 */
	private int id;
	private String name;
	private String description;
	private String deviceType;
	/**
	 * Device size is held as a string, so no unit or numeric range is enforced here.
	 */
	private String deviceSize;
	private String createDate;
	private String updateDate;
	private String timeUUID;
	private int docId;

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	@Override
	public String getDeviceSize() {
		return deviceSize;
	}

	public void setDeviceSize(String deviceSize) {
		this.deviceSize = deviceSize;
	}

	@Override
	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	@Override
	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	@Override
	public String getTimeUUID() {
		return timeUUID;
	}

	public void setTimeUUID(String timeUUID) {
		this.timeUUID = timeUUID;
	}

	@Override
	public int getDocId() {
		return docId;
	}

	public void setDocId(int docId) {
		this.docId = docId;
	}

	/**
	 * Gives null whatever the other fields hold; docId is not used to build a path.
	 */
	@Override
	public String getFlashAlgorithmPath() {
		return null;
	}
}
