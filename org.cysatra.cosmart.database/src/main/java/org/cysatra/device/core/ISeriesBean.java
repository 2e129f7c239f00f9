package org.cysatra.device.core;

/**
 * This interface declares a class loaded from the chip series table data.
 */
public interface ISeriesBean extends IMCUBean {

	/** {@inheritDoc} */
	public int getID();
	
	/** {@inheritDoc} */
	public String getName();
	
	/**
	 * Get the ID of chip family.
	 * 
	 * @return the ID of the chip family which is the parent element of the 
	 *         chip series element in this bean.  
	 */
	public int getFamilyId();
}
