/*
 * Pushes the status of a changed Group or ConfigItem into the configuration tree. It uses the
 * shared Controller to find the model's node under the given peripheral node, then finds that
 * node's TreeItem in the Controller's viewer, then sets the item's status display from the model.
 * Any operable object that is not a Group is cast to ConfigItem, so other types fail with a
 * ClassCastException.
 */
package org.cysatra.pin.config.triggeractions;

import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.syntax.Group;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.viewer.TreeItemHelper;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.widgets.TreeItem;

public class UITriggerOperator {

    private Object operableObj;
    private TreeNode peripheralNode;

    public UITriggerOperator(Object operableObj, TreeNode peripheralNode) {
        this.operableObj = operableObj;
        this.peripheralNode = peripheralNode;
    }

    public void operate() {

        if (operableObj instanceof Group) {
            GroupNode groupNode = Controller.getDefault().findGroupNode(
                    peripheralNode, (Group) operableObj);
            // The group has no node under this peripheral, so there is nothing to show.
            if (groupNode == null)
                return;
            TreeItem treeItem = TreeItemHelper.findTreeItem(Controller.getDefault().getTreeViewer(), groupNode);
            Controller.getDefault().updateTreeItemStatus(treeItem, ((Group) operableObj).getStatus());
            
        } else {
            ConfigItemNode configItemNode = Controller.getDefault()
                    .findConfigItemNode(peripheralNode,
                            (ConfigItem) operableObj);
            if(configItemNode != null) {
                // Relabels the row from its providers before the status display is set on its
                // TreeItem.
                Controller.getDefault().getTreeViewer().update(configItemNode, null);
            }
            TreeItem treeItem = TreeItemHelper.findTreeItem(Controller.getDefault().getTreeViewer(), configItemNode);
            Controller.getDefault().updateTreeItemStatus(treeItem, ((ConfigItem) operableObj).getStatus());
        }
    }
}
