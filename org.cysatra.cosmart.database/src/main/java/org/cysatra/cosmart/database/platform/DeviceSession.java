/*
 * Keeps the open project's state in public static fields that any code can read or replace: its
 * manufacturer, family, series and chip beans, its development mode, name and paths, plus a
 * version string and a flag. All start null except the version and the flag.
 */
package org.cysatra.cosmart.database.platform;

import java.util.HashMap;

import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IFamilyBean;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.device.core.ISeriesBean;

/** 
 * Entry data for the current project .
 */
public class DeviceSession {
  
    /** Manufacture bean of the project */
    public static IMfrBean ProjectMfrBean = null;
    
    /** Family bean of the project */
    public static IFamilyBean ProjectFamilyBean = null;
    
    /** Series bean of the project */
    public static ISeriesBean ProjectSeriesBean = null;
    
    public static IChipBean ProjectChipBean = null;
    
    /** Development mode */
    public static DevelopmentMode DevelopmentModeBean = null;
    
    /** CoSmart version*/
    public static String COSMART_VERSION = "1.2.4";
    
    /**
     * Starts true, so code that reads it before any check sees the chip as present.
     */
    public static boolean isChipExistInCoIDE = true;
    
    public static String ProjectName = null;
    
    public static String ProjectPath = null;
    
    public static String ProjectFilePath = null;
    
    public enum DevelopmentMode {
      
        ChipMode(1, "ChipMode"),
        BoardMode(2, "BoardMode"),
        SolutionMode(3, "SolutionMode");
        private int modeId;
        private String modeName;
        private static HashMap<Integer, DevelopmentMode> developmentModes;
        static {
            // Filled once when the enum class loads, keyed by modeId. Ids must stay distinct, or a
            // later constant replaces an earlier one in the map.
            developmentModes = new HashMap<Integer, DevelopmentMode>();
            for (DevelopmentMode developmentMode : DevelopmentMode
                    .values()) {
                developmentModes.put(
                        developmentMode.getModeId(), developmentMode);
            }
        }
        
        private DevelopmentMode(int modeId, String modeName) {
            this.modeId = modeId;
            this.modeName = modeName;
        }

        public int getModeId() {
            return modeId;
        }

        public String getModeName() {
            return modeName;
        }

        /**
         * Returns null for an id with no constant, such as 0 or 4; 2 gives BoardMode.
         */
        public static DevelopmentMode getDevelopmentMode(int modeId) {
            return developmentModes.get(modeId);
        }
    }

}
