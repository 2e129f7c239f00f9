package org.cysatra.coide.util;

/**
 * Holds boxed Integer id arrays, one for each level of the manufacturer, family, series and chip
 * hierarchy.
 */
public interface IExcludeData {
    
    /**
     * return the manufacturer ID 
     * @return
     */
    public Integer [] getMfrs ();
    
    /**
     * return the Family ID
     * @return
     */
    public Integer [] getFamilys ();
    
    /**
     * return the Series ID
     * @return
     */
    public Integer [] getSeriess ();
    
    /**
     * return the chip ID
     * @return
     */
    public Integer [] getChips ();
}
