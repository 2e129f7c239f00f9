/*
 * Holds a config item's display value together with its status flag.
 */
package org.cysatra.pin.config.persistence;

public class ItemValue
{
    private String diaplayValue;
    private boolean status;
    
    public ItemValue(String value, boolean status)
    {
        this.diaplayValue = value;
        this.status = status;
    }
    
    public String getValue()
    {
        return diaplayValue;
    }
    
    public boolean getStatus()
    {
        return status;
    }
}
