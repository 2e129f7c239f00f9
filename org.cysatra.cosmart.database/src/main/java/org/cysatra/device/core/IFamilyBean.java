package org.cysatra.device.core;

/**
 * This interface declares a class loaded from the chip family table data.
 */
public interface IFamilyBean extends IMCUBean {

	/** {@inheritDoc} */
	public int getID();
	
	/** {@inheritDoc} */
	public String getName();
	
	/**
	 * Get the ID of manufacturer.
	 * 
	 * @return mfrID the ID of the manufacturer which is the parent element of 
	 *         the family element in this bean.  
	 */
	public int getMfrID();
}
