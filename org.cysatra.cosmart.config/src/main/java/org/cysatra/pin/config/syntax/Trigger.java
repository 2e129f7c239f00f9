package org.cysatra.pin.config.syntax;

import java.util.List;

import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.model.ConfigValue;

/**
 * The Trigger goals it's to differentiate if the specified ConfigValue
 * against to the <code>values</code>
 */
public class Trigger
{   
    private ConfigItem item;
    /**
     * Stays null until setGroupName is called.
     */
    private String groupName;
    private List<ConfigValue> values;
    private ConfigValue nonConfigValue;
    
    /**
     * This constructor was used for a ConfigValue which belongs to the <code>values</code>
     * 
     * @param item
     * @param value
     */
    public Trigger(ConfigItem item, List<ConfigValue> value)
    {
        this.item = item;
        this.values = value;
    }
    
    /**
     * This constructor was used for a ConfigValue which doesn't belongs to the <code>nonConfigValue</code>
     * 
     * @param item
     * @param nonConfigValue
     */
    public Trigger(ConfigItem item, ConfigValue nonConfigValue){
        this.item = item;
        this.nonConfigValue = nonConfigValue;
    }
    
    public ConfigItem getItem()
    {
        return item;
    }

    /**
     * Exactly one of values and nonConfigValue is expected to be set. With a list, it matches when
     * any element equals the value; with a single value, it matches when the value differs from
     * it. Any other combination, such as a null list, gives false.
     */
    public boolean matches(ConfigValue configValue)
    {
        if(values != null && nonConfigValue == null)
        {
            for(ConfigValue v : values)
            {
                if(v.equals(configValue))
                {
                    return true;
                }
            }
            return false;
        }
        
        if(values == null && nonConfigValue != null)
        {
            return nonConfigValue.equals(configValue) ? false : true;
        }
        
        return false;
    }
    
    public String getGroupName()
    {
        return groupName;
    }
    
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }
}
