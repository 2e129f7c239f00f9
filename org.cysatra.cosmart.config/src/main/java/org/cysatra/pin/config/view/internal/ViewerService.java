/*
 * Builds the value-column editor for one configuration row and disposes a viewer's editors before
 * they are replaced; DefaultCellModifier calls both from canModify.
 */
package org.cysatra.pin.config.view.internal;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.model.ConfigValue;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ViewerService {

	public ViewerService(){

	}

	public static CellEditor getCellEditor(Composite parent, Object element){

		if(element instanceof ConfigItemNode){
			ConfigItem configItem = (ConfigItem) ((ConfigItemNode)element).getValue();
			if(configItem instanceof ListTypeConfigItem){
				List<String> valueList = new ArrayList<String>();
				for (ConfigValue value : configItem.getValueList()) {
					valueList.add(value.getDisplayValue());
				}

				// Any value list containing "True" or "Enable" gets a checkbox. Otherwise a
				// read-only combo lists the display values in list order, so a combo index is also
				// an index into the value list.
				if(valueList.contains("True") || valueList.contains("Enable")){
					// checkbox
					return new CheckboxCellEditor(parent);

				}else{
					// combo
					return new ComboBoxCellEditor(parent, valueList.toArray(new String[]{}), SWT.READ_ONLY);
				}

			}else if(configItem instanceof InputTypeConfigItem){
				// text
				return new TextCellEditor(parent);
			}
		}

		// Non-config rows, and item types other than list and input, get no editor.
		return null;
	}

	public static void disposeCellEditors(ColumnViewer columnViewer){
		CellEditor[] cellEditors = columnViewer.getCellEditors();
		if(cellEditors != null){
			for (int i = 0 ; i < cellEditors.length ; i++) {
				CellEditor cellEditor = cellEditors[i];
				// Null slots, such as the column-0 entry that canModify sets, are skipped.
				if(cellEditor != null)
					cellEditor.dispose();
			}
		}
	}
}
