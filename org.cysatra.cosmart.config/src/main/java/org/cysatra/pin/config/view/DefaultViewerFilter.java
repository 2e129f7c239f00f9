/*
 * Filters the configuration tree by the peripheral last selected in ConfigurationOutline. When
 * nothing has been selected, every element is shown. Peripheral nodes are shown only if their name
 * matches the selection. Config items under a PinGroup are shown only if the function their value
 * points to exists in the first chip of the current schematic. All other elements are shown.
 */
package org.cysatra.pin.config.view;

import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.model.ConfigValue;
import org.cysatra.pin.config.model.Peripheral;
import org.cysatra.pin.config.syntax.Group;
import org.cysatra.pin.config.syntax.PinGroup;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.viewer.PeripheralNode;
import org.cysatra.pin.util.ViewUtil;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class DefaultViewerFilter extends ViewerFilter {

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        // The view is looked up again for every element checked, so the filter always sees the
        // current history.
        ConfigurationOutline viewPart = (ConfigurationOutline) ViewUtil.getViewPart(ConfigurationOutline.ID);
        String lastSelectPeripheralName = viewPart.getLastSelectPeripheralName(false);
        // An empty history means no filtering at all.
        if (lastSelectPeripheralName == null) {
            return true;
        }

        if (element instanceof PeripheralNode) {
            PeripheralNode peripheralNode = (PeripheralNode) element;
            Peripheral peripheral = (Peripheral) peripheralNode.getValue();

            String peripheralName = peripheral.getName();
            // Compared ignoring case, so "uart0" matches "UART0".
            if (!peripheralName.equalsIgnoreCase(lastSelectPeripheralName)) {
                return false;
            }
            return true;
        }
        Schematic schematic = Controller.getDefault().getSchematic();
        if (element instanceof ConfigItemNode && parentElement instanceof GroupNode) {
            GroupNode groupNode = (GroupNode) parentElement;
            Group group = (Group) groupNode.getValue();
            if (group instanceof PinGroup) {
                ConfigItemNode node = (ConfigItemNode) element;
                ConfigItem configItem = (ConfigItem) node.getValue();
                String functionName;
                // A value shown as "Enable" names its own function through its code slice.
                if (configItem.getCurrentValue().getDisplayValue().equals("Enable")) {
                    functionName = configItem.getCurrentValue().getCodeSlice();
                } else {
                    // Otherwise the other entry of a two-value list is used: index 0 maps to 1 and
                    // index 1 maps to 0.
                    int index = configItem.getValueList().indexOf(configItem.getCurrentValue());
                    functionName = ((ConfigValue) configItem.getValueList().get(1 - index)).getCodeSlice();
                }
                // Only the first chip's function map is checked, and an item whose function is
                // missing there is hidden.
                Function function = (Function) ((IC) schematic.getChips().get(0)).getIndex().getFunctionMap().get(functionName);
                if (function == null)
                    return false;
            }
        }
        // Config items outside a PinGroup and every other element type pass the filter.
        return true;
    }

}
