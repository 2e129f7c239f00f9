/*
 * Action that sets one config item's enabled flag to a fixed state and always asks for a real
 * refresh.
 */
package org.cysatra.pin.config.triggeractions;

import org.cysatra.pin.config.item.ConfigItem;

public class ConfigItemStateTypeAction implements IAction {

    private ConfigItem configItem;
    private boolean newState;

    public ConfigItemStateTypeAction(ConfigItem configItem, boolean newState) {
        this.configItem = configItem;
        this.newState = newState;
    }

    @Override
    public void run() {
        configItem.setEnabled(newState);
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
        // Flips whatever status the item has now, so right after run this leaves the item at the
        // opposite of newState.
        configItem.setEnabled(!configItem.getStatus());
    }

}
