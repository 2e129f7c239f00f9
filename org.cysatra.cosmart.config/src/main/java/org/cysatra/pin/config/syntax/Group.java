/*
 * Named container of ConfigItems with an enabled flag. Setting the flag pushes the same value to
 * every item currently in the list.
 */
package org.cysatra.pin.config.syntax;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cysatra.pin.config.item.ConfigItem;

public class Group
{
    private String name;
    private List<ConfigItem> itemsList;
    /**
     * Starts true, and getStatus reports it. Items added after setEnabled are not updated by it.
     */
    private boolean enabled = true;

    public Group(String name)
    {
        itemsList = new ArrayList<ConfigItem>();
        this.name = name;
    }

    public void addConfigItem(ConfigItem configItem)
    {
        itemsList.add(configItem);
    }

    public void removeConfigItem(ConfigItem configItem)
    {
        itemsList.remove(configItem);
    }

    public void addAllItems(Collection<? extends ConfigItem> items)
    {
        itemsList.addAll(items);
    }

    public void removeAllItems(Collection<?> items)
    {
        itemsList.removeAll(items);
    }

    public String getName()
    {
        return name;
    }

    public List<ConfigItem> getItemsList()
    {
        return itemsList;
    }
    
    public boolean getStatus()
    {
        return enabled;
    }
    
    /**
     * Both branches pass the new flag to each item, so setEnabled(false) disables all current
     * items and setEnabled(true) enables them all.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        
        if(enabled == false)
        {
            for(ConfigItem configItem:getItemsList())
            {
                configItem.setEnabled(false);
            }
        }
        else
        {
            for(ConfigItem configItem:getItemsList())
            {
                configItem.setEnabled(true);
            }
        }
    }

    @Override
    public String toString()
    {
        // A group prints as its name.
        return getName();
    }
}
