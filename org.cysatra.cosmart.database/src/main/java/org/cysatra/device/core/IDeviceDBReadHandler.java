package org.cysatra.device.core;

import java.util.List;

import org.cysatra.device.internal.core.TreeElement;

/**
 * This interface declares a set of method to get some resources which are 
 * related to the chips. 
 */
public interface IDeviceDBReadHandler {
	   
	/**
	 * Get all the manufacturers.
	 * 
	 * @return array of MfrBeans.
	 */
	public IMfrBean[] getManufacturers();
	
	/**
	 * Get all the the family beans.
	 * 
	 * @return array of FamilyBeans.
	 */
	public IFamilyBean[] getAllFamilys();
	
	/**
	 * Get all the the family beans of one manufacture.
	 * 
	 * @param mfrID The id of manufacturer.
	 * @return array of FamilyBeans.
	 */
	public IFamilyBean[] getFamilysByMfrId(int mfrID);
	
	/**
	 * Get the family beans by name.
	 * 
	 * @param name The name of chip family
	 * @return array of FamilyBeans.
	 */
	public IFamilyBean[] getFamilysByName(String name);
	
	/**
	 * get distinct family beans, it's legal when different chips
	 * have the same family id across the difference mfrs.
	 * 
	 * @return array of family beans
	 */
	public IFamilyBean[] getDistinctFamilys();
	
	/**
	 * Get all the the series bean of one chip family.
	 * 
	 * @param familyID The ID of chip family.
	 * @return array of SeriesBeans.
	 */
	public ISeriesBean[] getSeriesByFamilyId(int familyID);
	
	/**
	 * Get all the the chip beans of one chip series.
	 * 
	 * @param seriesID The ID of chip family's series.
	 * @return array of Chip Beans.
	 */
	public IChipBean[] getChipBeansBySeriesId(int seriesID);
	
	/**
	 * Get all the the Chip Bean of one Manufacture..
	 * 
	 * @param mfrID The ID of Manufacture.
	 * @return array of Chip Beans.
	 */
	public IChipBean[] getChipBeansByMfrId(int mfrID);
	
	/**
	 * Get the names of all the chip families form a manufacturer.
	 * 
	 * @param mfrID The ID of manufacturer.
	 * @return array of name of the families.
	 */
	public String[] getFamilyNames(int mfrID);
	
	/**
	 * Get the mfrbean by id.
	 * 
	 * @param id the manufacture id
	 * @return MfrBean a bean of manufacture data
	 */
	public IMfrBean getMfrBean(int id);
	
	/**
	 * Get the family bean of the chip family id.
	 * 
	 * @param familyID The ID of the chip family.
	 * @return FamilyBean a bean of chip family data.
	 */
	public IFamilyBean getFamilyBean(int familyID);
	
    /**
     * Get the family bean of the chip id.
     * 
     * @param chipid The ID of the chip.
     * @return FamilyBean a bean of chip family data.
     */
	public IFamilyBean getFamilyBeanByChipId(int chipid);
    
	/**
	 * Get the series bean of the series id.
	 * 
	 * @param SeriesID The ID of the chip series.
	 * @return SeriesBean a bean of chip series data.
	 */
	public ISeriesBean getSeriesBean(int SeriesID);
	
	/**
	 * Get the chip bean of the chip id.
	 * 
	 * @param chipid The ID of the chip .
	 * @return ChipBean a bean of chip data.
	 */
	public IChipBean getChipBean(int chipid);
	
	/**
	 * Get the manufacturer bean by name.
	 * 
	 * @param name the name of the manufacturer.
	 * @return MfrBean a bean of manufacturer data.
	 */
	public IMfrBean getMfrBeanByName(String name);
	
	/**
	 * Get the family bean by manufacturer id and name.
	 * 
	 * @param mfrId the id of the family's parent manufacturer
	 * @param name the name of the chip family.
	 * @return FamilyBean a bean of chip family data.
	 */
	public IFamilyBean getFamilyBeanByMfrIdAndName(int mfrId ,String name);
	
	/**
	 * Get the seriesbean by name.
	 * 
	 * @param familyId the id of series parent family id
	 * @param name the series name
	 * @return seriesBeank a bean of series data.
	 */
	public ISeriesBean getSeriesBeanByFamilyIdAndName(int familyId ,String name);
	
	/**
	 * Get the chip bean by series id and name.
	 * 
	 * @param seriesID the id of chip parent series id
	 * @param name the chip's name
	 * @return IChipBean a chip bean.
	 */
	public IChipBean getChipBeanBySeriesIdAndName(int seriesID ,String name);
	
	/**
	 * Get the chip bean by name.
	 * 
	 * @param name the chip's name
	 * @return IChipBean a chip bean.
	 */
	public IChipBean getChipBeanByName(String name);
	
	
	/**
	 * Get the chip page contents by a URL
	 * 
	 * @param chipid the id of chip 
	 * @return The string of chips page contents
	 */
	public String getChipPageContent(int chipid);
	
	/**
	 * get the memory of the chip.
	 * @param chipid the chip's id
	 * @return the list of the memory node
	 */
	public List<MemoryNode> getChipMemory(int chipid);
	
	/**
	 * get the series of the chip.
	 * @param chipid the chip's id
	 * @return the series bean of the chip
	 */
	public ISeriesBean getSeriesOfChip(int chipid);
	
	
	/**
	 * get the core type of the chip.
	 * @param chipid the chip's id
	 * @return the core type of the chip
	 */
	public int getCoreType(int chipid);
	
	/**
	 * init the delete show dialog detail informantion.
	 * @param chipid the chip's id
	 * @return the list of tree element
	 */
	public List<TreeElement> initDeleteChipShowDialogTreeElement(int chipid);
	
	/**
	 * init the modify show dialog detail informantion.
	 * @param chipid the chip's id
	 * @return the list of tree element
	 */
	public List<TreeElement> initModifyChipShowDialogTreeElement(int chipid);
	
    /**
     * get the chip bean info by board id which store in board table.
     * @param boardId  the board's id
     * @return  the chip bean  which the board's chip.
     */
	public IChipBean getChipBeanByBoardId(int boardId);
	
	/**
     * get the collection of debug algorith bean.
     * @return the collection .
     */
	public IDebugAlgorithm[] getAllDebugAlgorithms();
	
	/**
     * get one debug algorith bean.
     * @param id the debug algorith's id
     * @return  debug algorith bean
     */
	public IDebugAlgorithm getDebugAlgorithm(int id);
	
	/**
     * get the debug algorith bean of a chip.
     * @param chipId the chip's id
     * @return  debug algorith bean
     */
	public IDebugAlgorithm getDebugAlgorithmByChipId(int chipId);
	
	/**
     * get all the flash algorithm beans
     * @return the collection of flash algorithm beans
     */
	public IFlashAlgorithm[] getAllFlashAlgorithms();
	
	/**
     * get a flash algorithm bean by id
     * @param id the id of the flash algorithm
     * @return a flash algorithm bean
     */
	public IFlashAlgorithm getFlashAlgorithm(int id);
	
	/**
     * get the flash algorithm beans by using the chip's id
     * @param id the id of the chip
     * @return the related flash algorithm bean
     */
	public IFlashAlgorithm[] getFlashAlgorithmsByChipId(int id);
	
	/**
     * get all the simple flash algorithm beans
     * @return the collection of simple flash algorithm beans
     */
	public IFlashAlgorithm[] getAllSimpleFlashAlgorithm();
	
	/**
     * get all the simple debug algorithm beans
     * @return the collection of simple debug algorithm beans
     */
	public IDebugAlgorithm[] getAllSimpleDebugAlgorithms();
}
