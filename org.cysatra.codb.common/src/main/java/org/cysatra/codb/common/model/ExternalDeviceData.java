/*
 * Pairs an integer device id with its DeviceData. With the no-arg constructor devID is 0 and
 * deviceData is null. deviceData is public, so it can be read or replaced without the accessors.
 */
package org.cysatra.codb.common.model;

public class ExternalDeviceData {
	private int devID;
	public DeviceData deviceData;
	
	public ExternalDeviceData() {
		
	}
	
	public ExternalDeviceData(int devID, DeviceData deviceData) {
		this.devID = devID;
		this.deviceData = deviceData;
	}

	public int getDevID() {
		return devID;
	}

	public void setDevID(int devID) {
		this.devID = devID;
	}

	public DeviceData getDeviceData() {
		return deviceData;
	}

	public void setDeviceData(DeviceData deviceData) {
		this.deviceData = deviceData;
	}

	/**
	 * An unset deviceData is shown as "null".
	 */
	@Override
	public String toString() {
		return "ExternalDeviceData [ devID = " + devID + " , " + String.valueOf(deviceData) + " ]";
	}
}
