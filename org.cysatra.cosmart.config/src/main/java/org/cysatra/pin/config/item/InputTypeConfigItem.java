/*
 * Setting whose value is free user input described by an InputObject rather than picked from a
 * list. Typed text becomes a ConfigValue with a null code slice. When no default was given, a
 * zero-like default is built from the input type.
 */
package org.cysatra.pin.config.item;

import org.cysatra.pin.config.model.ConfigValue;
import org.cysatra.pin.config.syntax.InputObject;

public class InputTypeConfigItem extends ConfigItem
{
    private InputObject inputObj;

    public InputTypeConfigItem(String name, InputObject inputObject)
    {
        super(name);
        this.inputObj = inputObject;
    }
    
    public InputTypeConfigItem(String name, String code,
            InputObject inputObject)
    {
        super(name, code);
        this.inputObj = inputObject;
    }
    
    public InputTypeConfigItem(String name, String code,
            InputObject inputObject, ConfigValue defaultValue)
    {
        super(name, code, defaultValue);
        this.inputObj = inputObject;
    }
    
    /**
     * @return the inputObj
     */
    public InputObject getInputObj()
    {
        return inputObj;
    }

    @Override
    public ConfigValue getDefaultValue()
    {
        if (super.getDefaultValue() == null)
        {
            // Without a stored default, each call builds a new value with a null code slice: "0"
            // for Integer, "0.0" for Float (from Float.toString(0.0f)), and an empty string for
            // any other type.
            String defaultDisplayValue = null;
            
            if (this.getInputObj().getType() == InputObject.InputType.Integer)
            {
                defaultDisplayValue = Integer.toString(0);
            }
            else if (this.getInputObj().getType() == InputObject.InputType.Float)
            {
                defaultDisplayValue = Float.toString(0.0f);
            }
            else
            {
                defaultDisplayValue = "";
            }
            
            return new ConfigValue(null, defaultDisplayValue);
        }
        else
        {
            return super.getDefaultValue();
        }
    }
    
    @Override
    public void setCurrentValueThroughDisplayValue(String currentDisplayValue)
    {
        // Any text is accepted as given, with no check against the input type.
        super.setCurrentValue(new ConfigValue(null, currentDisplayValue));
    }
}
