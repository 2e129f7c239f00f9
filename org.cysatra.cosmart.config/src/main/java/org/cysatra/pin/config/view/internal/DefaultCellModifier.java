/*
 * Edits the value column of a configuration tree. canModify picks an editor for each row, and
 * getValue turns a node's current text into the value that editor expects. modify turns the
 * editor's result back into text and stores it on the node. It then refreshes the row, runs the
 * peripheral's trigger when realTrigger is true, updates pin status and writes that peripheral's
 * configuration. If the write throws, the node gets its previous value back, the same refresh
 * steps run again and an error dialog is shown.
 */
package org.cysatra.pin.config.view.internal;

import java.util.List;

import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.model.ConfigValue;
import org.cysatra.pin.config.syntax.InputObject;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.viewer.PeripheralNode;
import org.cysatra.pin.config.viewer.TreeItemHelper;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

public class DefaultCellModifier implements ICellModifier {

	private TreeViewer treeViewer;

	public DefaultCellModifier(TreeViewer treeViewer) {
		super();
		this.treeViewer = treeViewer;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object,
	 * java.lang.String)
	 */
	public boolean canModify(Object element, String property) {
		String[] columnProperties = (String[]) treeViewer.getColumnProperties();
		// Only ConfigItemNode rows in the second column can be edited. The editor array is rebuilt
		// on every check because one column holds checkbox, combo and text rows.
		if(property.equals(columnProperties[1])  && element instanceof ConfigItemNode){
			ViewerService.disposeCellEditors(treeViewer);
			treeViewer.setCellEditors(new CellEditor[] { null, ViewerService.getCellEditor(treeViewer.getTree(), element)});
			TreeItem item = TreeItemHelper.findTreeItem(treeViewer, (ConfigItemNode) element);
			// A row whose value column is drawn in the system gray is refused, even though its
			// editors were already replaced above.
			if(item != null && Display.getDefault().getSystemColor(SWT.COLOR_GRAY).equals(item.getForeground(1)))
				return false;
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
	 * java.lang.String)
	 */
	public Object getValue(Object element, String property) {
		ConfigItemNode configItemNode = (ConfigItemNode) element;
		ConfigItem configItem = (ConfigItem) configItemNode.getValue();

		if(configItem instanceof ListTypeConfigItem){
			CellEditor[] editors = treeViewer.getCellEditors();
			// Whether the editor is a checkbox or a combo is read back from the editor canModify
			// installed, so it matches the choice ViewerService made.
			boolean combo = editors != null && editors.length > 1 && editors[1] instanceof ComboBoxCellEditor;
			for (ConfigValue value : configItem.getValueList()) {
				// A checkbox gets a Boolean: "True" or "Enable" give true, and "False" or
				// "Disable" give false. Any other text, or a combo editor, falls through to index
				// matching: with values Low and High and current value High, the combo gets 1.
				if(!combo && (configItemNode.getCurrentValue().equals("True") || configItemNode.getCurrentValue().equals("Enable"))){
					return true;
				}else if(!combo && (configItemNode.getCurrentValue().equals("False") || configItemNode.getCurrentValue().equals("Disable"))){
					return false;
				}else{
					if(value.getDisplayValue().equals(configItemNode.getCurrentValue())){
						return configItem.getValueList().indexOf(value);
					}

				}
			}
			// Reached when the value list is empty or no display value equals the current text.
			return "";
		}else if(configItem instanceof InputTypeConfigItem){
			return configItemNode.getCurrentValue();
		}

		return "";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
	 * java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value) {
		// JFace passes the TreeItem here rather than the model element, so the node is taken from
		// the item's data.
		TreeItem item = (TreeItem) element;
		ConfigItemNode configItemNode = (ConfigItemNode) item.getData();

		// check configItem type, and update status
		ConfigItem configItem = (ConfigItem) configItemNode.getValue();
		// Kept so a failed write can restore it.
		String oldValue = configItemNode.getCurrentValue();
		if(configItem instanceof ListTypeConfigItem){
			if(value.equals(Boolean.FALSE) || value.equals(Boolean.TRUE)){
				List<ConfigValue> configValues = configItem.getValueList();
				for (ConfigValue configValue : configValues) {
					String displayValue = configValue.getDisplayValue();
					// Every entry that matches the checked state overwrites the value, so when
					// several match, the last one in list order is kept.
					if((displayValue.equals("True") || displayValue.equals("Enable")) && value.equals(Boolean.TRUE)){
						configItemNode.setCurrentValue(displayValue);
					}else if((displayValue.equals("False") || displayValue.equals("Disable")) && value.equals(Boolean.FALSE)){
						configItemNode.setCurrentValue(displayValue);
					}
				}


			}else{
				// The combo's result is a position in the same value list ViewerService used to
				// fill the combo, in the same order.
				int indexValue = (Integer) value;
				ConfigValue configValue = configItem.getValueList().get(indexValue);
				configItemNode.setCurrentValue(configValue.getDisplayValue());
			}

		}else {
			// Rejected input returns early, so the node stays unchanged and the refresh, trigger
			// and write are all skipped.
			if(!isLegalInput((InputTypeConfigItem) configItem, (String) value))
				return;
			configItemNode.setCurrentValue((String) value);
		}

		// refresh viewer
		treeViewer.update(configItemNode, null);

		// The node must sit directly under a GroupNode that sits under a PeripheralNode; any other
		// layout fails these casts.
		GroupNode groupNode = (GroupNode) configItemNode.getParent();
		PeripheralNode peripheralNode = (PeripheralNode) groupNode.getParent();
		if(peripheralNode.realTrigger())
			peripheralNode.doTrigger();

		// Pin status is updated before the config is written. A failed write restores the old
		// value and is reported to the user.
		Controller.getDefault().updatePinsStatus(peripheralNode.toString());
		try {
			Controller.getDefault().writeConfig(peripheralNode.toString());
		} catch (Exception e) {
			e.printStackTrace();
			// After restoring the value, the refresh, trigger and pin update run again so the view
			// and pin status match the restored value.
			configItemNode.setCurrentValue(oldValue);
			treeViewer.update(configItemNode, null);
			if(peripheralNode.realTrigger())
				peripheralNode.doTrigger();
			Controller.getDefault().updatePinsStatus(peripheralNode.toString());
			MessageDialog.openError(treeViewer.getTree().getShell(), "Error", "Failed to save the configuration: " + e.getMessage());
		}

	}

	private boolean isLegalInput(InputTypeConfigItem inputTypeConfigItem, String value){
		// Float types are parsed as a float and Integer types as a long, with a lowercase 0x
		// prefix read as hex, so "0x1F" becomes 31. "0X1F" or non-numeric text throws and is
		// rejected. Other types keep the raw string for the range check.
		InputObject.InputType inputType = inputTypeConfigItem.getInputObj().getType();
		Object data = value;
		try {
			if(inputType == InputObject.InputType.Float)
				data = Float.valueOf(value);
			else if(inputType == InputObject.InputType.Integer){
				// hex
				if(value.startsWith("0x"))
					data = Long.valueOf(value.substring(2), 16);
				else
					data = Long.valueOf(value);
			}
		} catch (NumberFormatException e) {
			return false;
		}

		return inputTypeConfigItem.getInputObj().getRange().isIncluded(data);
	}

}
