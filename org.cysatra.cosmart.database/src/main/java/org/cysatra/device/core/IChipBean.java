package org.cysatra.device.core;

import java.util.List;

/**
 * This interface declares a class loaded from the chip table data.
 */
public interface IChipBean extends IMCUBean {

	/** {@inheritDoc} */
	public int getID();
	
	/** {@inheritDoc} */
	public String getName();
	
	/**
	 * Get the ID of Series.
	 * @return the ID of the series which is the parent element of 
	 *         the chip element in this bean.  
	 */
	public int getSeriesId();
	
	/**
	 * Get the description of the chip.
	 * @return the chip's description.
	 */
	public String getDescription();

	/**
	 * Get the key parameters of chip.
	 * @return the key parameters of chip.
	 */
	public String getKeyParameter();
	
	/**
	 * Get the uploaderID.
	 * @return the uploaderID.
	 */
	public int getUploader();
	
	/**
	 * Get the debug algorithm ID of chip.
	 * @return the debugAlgorithm ID.
	 */
	public int getDebugAlgorithmId();
	
	/**
	 * Get the chip's page url.
	 * @return the chip's page url.
	 */
	public String getChipsPageURL();
	
	/**
	 * Get the chip's data sheet url.
	 * @return the chip's data sheet url.
	 */
	public String getDataSheetURL();
	
	/**
	 * Get the memory nodes' bean list.
	 * 
	 * @return the memory nodes' bean list.
	 */
	public List<MemoryNode> getMemoryNodes();
	
	/**
	 * Get the microArchitecture Name
	 * @return the microArchitecture Name
	 */
   public String getMicro();
    
    /**
     * Get the chip advertising
     * @return the chip advertising
     */
   public String getAdvertising();
   
    /**
     * get the chip price
     * @return the price
     */
   public String getPrice();
	
    /**
     * Get the timeUUID.
     * 
     * @return return the timeUUID.
     */
	public String getTimeUUID();
}
