package org.cysatra.cosmart.datahandler;

import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.cysatra.sqlite.page.bean.MfrBean;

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
        for (MfrBean chip : new DataBaseSource().getAllChipByMcumanufacturer(vendorName)) {
            if (chip.getName().equals(chipName)) {
                return true;
            }
        }
        return false;
    }
}
