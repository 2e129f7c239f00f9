/*
 * Holds one named configuration setting: its generation code, the values it may take, an optional
 * default, the chosen current value and an enabled flag. The current value is filled lazily from
 * getDefaultValue, which subclasses override to supply their own defaults. Subclasses also
 * override setCurrentValueThroughDisplayValue to turn user text into a value; here it does
 * nothing.
 */
package org.cysatra.pin.config.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cysatra.pin.config.model.ConfigValue;

public class ConfigItem
{
    private String name;
    private String replaceCode;
    /**
     * Candidate values in insertion order; getValueList hands out this same list, so changes made
     * through it change the item.
     */
    private List<ConfigValue> valueList = new ArrayList<ConfigValue>();
    private ConfigValue currentValue;
    private ConfigValue defaultValue;
    private boolean enabled;
    
    public ConfigItem(String name)
    {
        this(name, null);
    }
    
    public ConfigItem(String name, String code)
    {
        this(name, code, null);
    }
    
    public ConfigItem(String name, String code, ConfigValue defaultValue)
    {
        this.enabled = true;
        this.name = name;
        this.replaceCode = code;
        this.defaultValue = defaultValue;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * @return the replaceCode
     */
    public String getCode()
    {
        return replaceCode;
    }
    
    /**
     * @return the currentValue
     */
    public ConfigValue getCurrentValue()
    {
        // The first read with nothing set stores the default here. After that, a changed default
        // no longer affects the current value, and neither does a subclass default that builds a
        // new object on each call. Passing null to setCurrentValue makes the next read fall back
        // to the default again.
        if (currentValue == null)
        {
            currentValue = getDefaultValue();
        }
        return currentValue;
    }
    
    /**
     * @param currentValue the currentValue to set
     */
    public void setCurrentValue(ConfigValue currentValue)
    {
        this.currentValue = currentValue;
    }
    
    /**
     * @return the defaultValue
     */
    public ConfigValue getDefaultValue()
    {
        return defaultValue;
    }
    
    public void addValue(ConfigValue value)
    {
        valueList.add(value);
    }
    
    public void removeValue(ConfigValue value)
    {
        valueList.remove(value);
    }
    
    public void addAllValues(Collection<? extends ConfigValue> c)
    {
        valueList.addAll(c);
    }
    
    public void removeAllValues(Collection<?> c)
    {
        valueList.removeAll(c);
    }
    
    /**
     * @return the valueList
     */
    public List<ConfigValue> getValueList()
    {
        return valueList;
    }
    
    @Override
    public String toString()
    {
        return getName();
    }
    
    public void setCurrentValueThroughDisplayValue(String currentDisplayValue)
    {
        // Default as no implement
    }
    
    public boolean getStatus()
    {
        return enabled;
    }
    
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
