package org.cysatra.device.core;

/**
 * Interface for flash algorithm bean.
 */
public interface IFlashAlgorithm {
	
	/** gets the flash algorithm ID */
	public int getId();
	
	/** gets the flash algorithm name */
	public String getName();
	
	/** gets the flash algorithm description */
	public String getDescription();
	
	/** gets the device type */
	public String getDeviceType();
	
	/** gets the device size */
	public String getDeviceSize();
	
	/** gets the flash algorithm create date */
	public String getCreateDate();
	
	/** gets the flash algorithm update date */
	public String getUpdateDate();
	
	/** gets the flash algorithm time UUID */
	public String getTimeUUID();

	/** gets the the flash algorithm document ID */
	public int getDocId();
	
	/** gets the the flash algorithm file path stored in CoFlash */
	public String getFlashAlgorithmPath();

}
