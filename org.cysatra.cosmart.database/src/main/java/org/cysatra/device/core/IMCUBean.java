package org.cysatra.device.core;

/**
 * This interface declares a class loaded from the chip database table data.
 */
public interface IMCUBean {
	
	/**
	 * Get the ID.
	 * 
	 * @return the ID of the common IMCUBean.
	 */
	public int getID();
	
	/**
	 * Get the name.
	 * 
	 * @return the name of the common IMCUBean.
	 */
	public String getName();
}
