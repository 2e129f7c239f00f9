/*
 * Builds the name, code and value that one configuration setting contributes to program
 * generation. Each constructor takes a parent path and one kind of source: an OrGroup, a
 * CombinationGroup, a free-input item or a list item. It names the element parentPath/name, copies
 * the source's code and derives the value from the current values of the source's items.
 */
package org.cysatra.pin.config.model;

import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.syntax.CombinationGroup;
import org.cysatra.pin.config.syntax.OrGroup;

public class ConfigElement implements IConfigElement
{
    private String name;
    private String value;
    private String code;
    
    public ConfigElement(String parentPath, OrGroup orGroup)
    {
        this.code = orGroup.getCode();
        this.name = parentPath + '/' + orGroup.getName();
        
        // Each item's code slice is appended with a trailing bar; slices "A", "0", "B" give
        // "A|0|B|", and split drops the trailing empty segment.
        String value = "";
        for (ConfigItem configItem : orGroup.getItemsList())
        {
            ConfigValue configValue = configItem.getCurrentValue();
            value += configValue.getCodeSlice() + '|';
        }
        
        this.value = handleOrGroupValue(value);
    }
    
    /**
     * Zero segments are dropped, the rest are rejoined with bars and the last bar is removed:
     * "A|0|B|" becomes "A|B", while "0|0|" collapses to a single "0".
     */
    private String handleOrGroupValue(String value)
    {
        boolean isAllZero = isAllZero(value);
        if (isAllZero)
        {
            return "0";
        }
        else
        {
            StringBuffer buf = new StringBuffer();
            for (String segment : value.split("\\|"))
            {
                if (!"0".equals(segment))
                {
                    buf.append(segment + '|');
                }
            }
            String bufStr = buf.toString();
            return bufStr.substring(0, bufStr.length()-1);
        }
    }
    
    private boolean isAllZero(String value)
    {
        boolean isAllZero = true;
        for (String segment : value.split("\\|"))
        {
            if (!"0".equals(segment))
            {
                isAllZero = false;
                break;
            }
        }
        
        return isAllZero;
    }
    
    public ConfigElement(String parentPath, CombinationGroup combinationGroup)
    {
        this.code = combinationGroup.getCode();
        this.name = parentPath + '/' + combinationGroup.getName();
    
        // Slices are joined with no separator, and the result is looked up as a display value in
        // the group's value list. For example, slices "1" and "0" give "10", and the code slice of
        // the entry displayed as "10" becomes the value. With several matches the last one wins;
        // with none the value stays null.
        String value = "";
        for (ConfigItem configItem : combinationGroup.getItemsList())
        {
            ConfigValue configValue = configItem.getCurrentValue();
            value += configValue.getCodeSlice();
        }
        
        for (ConfigValue configValue : combinationGroup.getValueList())
        {
            if (configValue.getDisplayValue().equals(value))
            {
                this.value = configValue.getCodeSlice();
            }
        }
    }
    
    public ConfigElement(String parentPath, InputTypeConfigItem inputTypeConfigItem)
    {
        this.code = inputTypeConfigItem.getCode();
        this.name = parentPath + '/' + inputTypeConfigItem.getName();
        // Free input contributes its display text, while the list constructor below uses the
        // chosen entry's code slice.
        this.value = inputTypeConfigItem.getCurrentValue().getDisplayValue();
    }
    
    public ConfigElement(String parentPath, ListTypeConfigItem listTypeConfigItem)
    {
        this.code = listTypeConfigItem.getCode();
        this.name = parentPath + '/' + listTypeConfigItem.getName();
        this.value = listTypeConfigItem.getCurrentValue().getCodeSlice();
    }

    /* (non-Javadoc)
     * @see org.cysatra.pin.config.model.IConfigElement#getName()
     */
    @Override
    public String getName()
    {
        return name;
    }

    /* (non-Javadoc)
     * @see org.cysatra.pin.config.model.IConfigElement#getValue()
     */
    @Override
    public String getValue()
    {
        return value;
    }
    
    /* (non-Javadoc)
     * @see org.cysatra.pin.config.model.IConfigElement#getCode()
     */
    @Override
    public String getCode()
    {
        return code;
    }
}
