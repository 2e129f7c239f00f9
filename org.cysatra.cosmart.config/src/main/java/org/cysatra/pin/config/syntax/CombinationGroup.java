/*
 * Group with a code, an optional default value and a list of ConfigValue choices. Values are added
 * and removed through the list methods, and getValueList returns that same list, not a copy.
 */
package org.cysatra.pin.config.syntax;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cysatra.pin.config.model.ConfigValue;

public class CombinationGroup extends Group
{

    private String code;
    private String defaultValue;
    private List<ConfigValue> valueList;
    
    public CombinationGroup(String name,String code)
    {
        // Passes null, so getDefaultValue returns null for groups built this way.
        this(name,code,null);
    }
    
    public CombinationGroup(String name,String code, String defaultValue)
    {
        super(name);
        valueList = new ArrayList<ConfigValue>();
        this.code = code;
        this.defaultValue = defaultValue;
    }
    
    public String getCode()
    {
        return code;
    }
    
    public String getDefaultValue()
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
    
    public void addAllValues(Collection<? extends ConfigValue> values)
    {
        valueList.addAll(values);
    }
    
    public void removeAllValues(Collection<?> values){
        valueList.removeAll(values);
    }
    
    public List<ConfigValue> getValueList()
    {
        return valueList;
    }
    
}
