/*
 * Action that sets a config item's current value and always asks for a real refresh; its undo does
 * nothing.
 */
package org.cysatra.pin.config.triggeractions;

import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.model.ConfigValue;

public class ValueTypeAction implements IAction {
    
    private ConfigItem configItem;
    private ConfigValue configValue;
    
    /**
     * The item and the value to apply are both fixed here, so each call to run applies the same
     * value again.
     */
    public ValueTypeAction(ConfigItem configItem, ConfigValue configValue) {
        this.configItem = configItem;
        this.configValue = configValue;
    }

    @Override
    public void run() {
        configItem.setCurrentValue(configValue);
    }

    @Override
    public Object getOperableObj() {
        return configItem;
    }

    @Override
    public boolean realRefresh() {
        return true;
    }

    @Override
    public void undo() {
        
    }

}
