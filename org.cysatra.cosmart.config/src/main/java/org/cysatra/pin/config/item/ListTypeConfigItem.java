/*
 * Setting whose value is chosen from its value list, matched by display text.
 */
package org.cysatra.pin.config.item;

import org.cysatra.pin.config.model.ConfigValue;
import org.eclipse.core.runtime.Assert;

public class ListTypeConfigItem extends ConfigItem
{
    public ListTypeConfigItem(String name)
    {
        super(name);
    }
    
    public ListTypeConfigItem(String name, String code)
    {
        super(name, code);
    }

    public ListTypeConfigItem(String name, String code, ConfigValue defaultValue)
    {
        super(name, code, defaultValue);
    }

    @Override
    public ConfigValue getDefaultValue()
    {
        if (super.getDefaultValue() == null)
        {
            // With no stored default, the first listed value is used, so the list must be
            // non-empty before the current value is first read.
            return getValueList().get(0);
        }
        else
        {
            return super.getDefaultValue();
        }
    }

    @Override
    public void setCurrentValueThroughDisplayValue(String currentDisplayValue)
    {
        ConfigValue currentConfigValue = null;
        // The loop does not stop at a match, so with duplicate display texts the last one wins. No
        // match fails the Eclipse assertion and leaves the current value unchanged.
        for (ConfigValue configValue : getValueList())
        {
            if (configValue.getDisplayValue().equals(currentDisplayValue))
            {
                currentConfigValue = configValue;
            }
        }
        
        Assert.isNotNull(currentConfigValue);
        super.setCurrentValue(currentConfigValue);
    }
}
