/*
 * Carries one name split into four text parts, given through the four-argument constructor and
 * read back through getters; with no setters, the parts cannot change after construction.
 */
package org.cysatra.codb.common.model;

public class MfrFamilySeriesMcuName extends SegmentedName {
    private String mcuMfrName;
    private String mcuFamilyName;
    private String mcuSeriesName;
    private String mcuName;
    
    /**
     * The no-argument constructor leaves all four parts null.
     */
    public MfrFamilySeriesMcuName(){}
    
    public MfrFamilySeriesMcuName(String mfrName, String familyName, String seriesName, String mcuName) {
        mcuMfrName = mfrName;
        mcuFamilyName = familyName;
        mcuSeriesName = seriesName;
        this.mcuName = mcuName;
    }

    public String getMcuName() {
        return mcuName;
    }

    public String getMcuSeriesName() {
        return mcuSeriesName;
    }

    public String getMcuFamilyName() {
        return mcuFamilyName;
    }

    public String getMcuMfrName() {
        return mcuMfrName;
    }
    
    
}
