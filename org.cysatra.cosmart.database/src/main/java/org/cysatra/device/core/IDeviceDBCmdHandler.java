package org.cysatra.device.core;

import org.cysatra.codb.common.model.Chip;
import org.cysatra.codb.common.model.McuDataSet;

/**
 * This interface declares the commands that change the device database.
 */
public interface IDeviceDBCmdHandler {
    
    /**
     * insert manufacture info then return the new manufacture bean.
     * @param name the manufacture name
     * @return return manufacture IMfrBean
     * @throws Exception 
     */
    public IMfrBean uploadManufacture(String name) throws  Exception;
    
    
    /**
     * insert family info then return the new family bean.
     * @param mfrID the family's parent manufacture id
     * @param name the family name
     * @param uploader the MCU data set
     * @return return family IFamilyBean
     * @throws Exception 
     */
    public IFamilyBean uploadChipFamily(int mfrID, String name ,McuDataSet uploader) throws Exception;
    
    /**
     * insert series info then return the new series bean.
     * @param familyID the series's parent family id
     * @param name the series name
     * @param uploader the MCU data set
     * @return return series ISeriesBean
     * @throws Exception 
     */
    public ISeriesBean uploadChipSeries(int familyID , String name, McuDataSet uploader) throws Exception; 
    
    /**
     * insert chip info.
     * @param chip the chip object
     * @throws Exception 
     */
    public void uploadChip(Chip chip) throws Exception;
    
    /**
     * modify manufacture name to database and local database file.
     * @param mfrid the manufacture's id
     * @param mfrName the new manufacture name
     * @throws Exception 
     */
    public void modifyMfr(int mfrid ,String mfrName) throws Exception;
    
    /**
     * modify the chip family name to database and local database file.
     * @param familyid the chip family's id
     * @param newFamilyName the new chip family name
     * @throws Exception 
     */
    public void modifyFamilyName(int familyid ,String newFamilyName) throws Exception;
    
    /**
     * modify the chip series name to database and local database file.
     * @param seriesid the chip series's id
     * @param seriesName the new chip series name
     * @throws Exception 
     */
    public void modifySeriesName(int seriesid ,String seriesName) throws Exception;
    
    /**
     * modify the chip name to database and local database file.
     * @param chipId the chip's id
     * @param chipName the new chip name
     * @throws Exception 
     */
    public void modifyChipName(int chipId , String chipName) throws Exception;
    
    /**
     * modify the chip information like:description and key parameter.
     * @param chip the chip object
     * @throws Exception 
     */
    public void modifyChip(Chip chip) throws Exception;
    
    /**
     * download chip debug model .
     * @param savePath the save path
     */
    public void downChipDebugModel(String savePath);
    
    /**
     * download chip flash algorithm .
     * @param savePath the save path
     */
    public void downChipFlashAlgorithm(String savePath);
    
    /**
     * update chip debug model to database.
     * @param sourcePath the local model file path
     * @param chipId the chip id
     * @throws Exception 
     */
    public void updateChipDebugModel(String sourcePath,String chipId) throws Exception;
    
    /**
     * update chip flash algorithm to database.
     * @param sourcePath the local chip flash algorithm file path
     * @param chipName the chip name
     * @throws Exception 
     */
    public void updateChipFlashAlgorithm(String sourcePath,String chipName) throws Exception;
    
    /**
     * delete Manufacture by id,from local database and remote database
     * @param mfrId the Manufacture Id
     * @throws Exception 
     */
    public void deleteMfr(int mfrId) throws Exception;
    
    /**
     * delete chip family by id.
     * @param familyId  the family id
     * @throws Exception 
     */
    public void deleteChipFamily(int familyId) throws Exception;
    
    /**
     * delete series by series id.
     * @param seriesId the series id
     * @throws Exception 
     */
    public void deleteChipSeries(int seriesId) throws Exception;
    
    /**
     * delete chip by id ,from local database and remote database 
     * @param chipId the chip id
     * @throws Exception 
     */
    public void deleteChip(int chipId) throws Exception;
    
    /**
     * refresh all the Vendors
     */
    public void refreshAllMcuMfrs();
    
    /**
     * refresh all the Mcu Manufacture
     * @param mfrId the manufacture id
     */
    public void refreshMfrsMcu(int mfrId);
    
    
    /**
     * delete the debug algorithm from the local database
     * @param id is the id of debug algorithm
     * @throws Exception 
     */
    public void deleteDebugAlgorithm(int id) throws Exception;
    
    /**
     * remove the old flash algorithm and update db data to CoFlash
     */
    public void refreshAllFlashAlgorithms();
    
    /**
     * remove the old debug algorithm and update db data to CoFlash
     */
    public void refreshAllDebugAlgorithms();
}
