/*
 * Groups one component's data with the devices and MCU data attached to it: arrays of supported
 * and unsupported MCUs and two McuDataSet values. Every member is a stored reference that a plain
 * setter assigns, so the arrays a caller passes in remain shared with this object. Any member
 * never set stays null.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

public class ComponentInfo {
	private ComponentData componentData;	
	private DeviceData[] deviceDatas;
	private MCUData[] supportMCUs;
	/**
	 * Nothing here checks that this array and supportMCUs are disjoint or that either one is
	 * non-null.
	 */
	private MCUData[] notSupportMCUs;
	private McuDataSet mcuDataSet;
	private McuDataSet exclusiveMcuDataSet;
	
	
	public ComponentData getComponentData() {
		return componentData;
	}
	public void setComponentData(ComponentData componentData) {
		this.componentData = componentData;
	}
	public DeviceData[] getDeviceDatas() {
		return deviceDatas;
	}
	public void setDeviceDatas(DeviceData[] deviceDatas) {
		this.deviceDatas = deviceDatas;
	}
	public MCUData[] getSupportMCUs() {
		return supportMCUs;
	}
	public void setSupportMCUs(MCUData[] mcuDatas) {
		this.supportMCUs = mcuDatas;
	}
	public MCUData[] getNotSupportMCUs() {
		return notSupportMCUs;
	}
	public void setNotSupportMCUs(MCUData[] notSupportMCUs) {
		this.notSupportMCUs = notSupportMCUs;
	}
	
	public McuDataSet getMcuDataSet() {
		return mcuDataSet;
	}
	public void setMcuDataSet(McuDataSet mcuDataSet) {
		this.mcuDataSet = mcuDataSet;
	}
	public McuDataSet getExclusiveMcuDataSet() {
		return exclusiveMcuDataSet;
	}
	public void setExclusiveMcuDataSet(McuDataSet exclusiveMcuDataSet) {
		this.exclusiveMcuDataSet = exclusiveMcuDataSet;
	}
	@Override
	public String toString() {
		// Arrays print element by element through Arrays.toString, and a null array prints as
		// null; the other members use their own toString.
		return "ComponentInfo [componentData=" + componentData
				+ ", deviceDatas=" + Arrays.toString(deviceDatas)
				+ ", supportMCUs=" + Arrays.toString(supportMCUs)
				+ ", notSupportMCUs=" + Arrays.toString(notSupportMCUs)
				+ ", mcuDataSet=" + mcuDataSet + ", exclusiveMcuDataSet="
				+ exclusiveMcuDataSet + "]";
	}
	
	
	
	

}
