package org.cysatra.cosmart.datahandler;

import org.cysatra.cosmart.database.platform.CoSmartPlatform;

/** 
 * database common handler
 */
public class DatabaseCommonHandler {
  
    /**
     * Created on the first call to getDefault and reused afterwards.
     */
    private static DatabaseCommonHandler instance;
    
    /**
     * gets the instance
     * @return the instance
     */
    public static DatabaseCommonHandler getDefault() {
        if (instance == null) {
            instance = new DatabaseCommonHandler();
        }
        return instance;
    }

    /**
     * check whether the chip exists in local database.
     * @param vendorName The Vendor's name
     * @param chipName the chip's name
     * @return return true if the chip is exist in local database
     */
    public boolean isChipExistInCoIDE(String vendorName, String chipName) {
        // vendorName is not passed on; the lookup uses chipName alone.
        return CoSmartPlatform.getCoIDEDatabaseReadHandler().getChipsFromVendor(chipName);
    }
}
