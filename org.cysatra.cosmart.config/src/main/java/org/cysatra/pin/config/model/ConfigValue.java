/*
 * Immutable pair of the code slice a value contributes to generated code and the text shown to the
 * user, compared by both fields.
 */
package org.cysatra.pin.config.model;

public class ConfigValue
{
    private final String codeSlice;
    private final String displayValue;
    
    public ConfigValue(String codeSlice, String displayValue)
    {
        this.codeSlice = codeSlice;
        this.displayValue = displayValue;
    }
    
    /**
     * @return the codeSlice
     */
    public String getCodeSlice()
    {
        return codeSlice;
    }
    
    /**
     * @return the displayValue
     */
    public String getDisplayValue()
    {
        return displayValue;
    }
    
    @Override
    public int hashCode()
    {
        int result = 17;
        
        // Adds 37 times each field's hash to 17; a null code slice counts as 0, which matches
        // equals, where two null slices are equal.
        result += 37 * (codeSlice == null ? 0 : codeSlice.hashCode());
        result += 37 * displayValue.hashCode();
        
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ConfigValue))
        {
            return false;
        }
        
        ConfigValue value = (ConfigValue)obj;
        if (value == this)
        {
            return true;
        }
        
        // Null represents empty input value
        if (value.getCodeSlice() == null)
        {
            // When the other value has no code slice, this one must also have none and an equal
            // display value, so ConfigValue(null, "5") equals only values with a null slice and
            // "5".
            if ((getCodeSlice() != null) ||
                    !value.getDisplayValue().equals(getDisplayValue()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            if (!value.getCodeSlice().equals(getCodeSlice()) ||
                    !value.getDisplayValue().equals(getDisplayValue()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }
}
