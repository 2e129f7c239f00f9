/*
 * Draws the configuration tree: update sets each cell's text, colour and font from its element and
 * column index. Column 0 shows node names, in bold for nodes with children. Peripherals appear in
 * red with a suffix when conflicted and in dark red otherwise. Column 1 shows a config item's
 * current value and is empty for every other node.
 */
package org.cysatra.pin.config.view.internal;

import org.cysatra.cosmart.config.SWTResourceManager;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.viewer.PeripheralNode;
import org.cysatra.pin.translate.Messages;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class DefaultLabelProvider extends ColumnLabelProvider {

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers
	 * .ViewerCell)
	 */
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		cell.setText(getText(element, cell.getColumnIndex()));
		cell.setForeground(getForeground(element, cell.getColumnIndex()));
		cell.setFont(getFont(element, cell.getColumnIndex()));
	}

	private Font getFont(Object element, int columnIndex) {
		if(element instanceof TreeNode){
			TreeNode treeNode = (TreeNode) element;
			// Returning null keeps the viewer's default font, so only column 0 of a TreeNode with
			// children is bold.
			if(treeNode.hasChildren() && columnIndex ==0)
				return SWTResourceManager.getBoldFont(Display.getDefault().getSystemFont());
		}
		return null;
	}

	/**
	 * Column 1 is dark blue for every element whatever its type; a null result leaves the default
	 * colour.
	 */
	private Color getForeground(Object element, int columnIndex) {
		// For ConfigItemNode
		if(columnIndex == 1)
			return Display.getDefault().getSystemColor(SWT.COLOR_DARK_BLUE);

		if(columnIndex == 0 && element instanceof PeripheralNode){
			if(((PeripheralNode)element).isConflicted())
				return Display.getDefault().getSystemColor(SWT.COLOR_RED);
			else
				return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);


		}
		return null;
	}

	public String getText(Object element, int columnIndex){
		if(element instanceof PeripheralNode){
			if(columnIndex == 0)
				if(((PeripheralNode) element).isConflicted())
					return ((PeripheralNode) element).toString() + Messages.DefaultLabelProvider_ConflictSuffix;
				else
					return ((PeripheralNode) element).toString();
			else
				return "";
		}else if(element instanceof GroupNode){
			if(columnIndex == 0)
				return ((GroupNode) element).toString();
			else
				return "";
		}else if(element instanceof ConfigItemNode){
			// Config items are the only nodes with text in column 1: their current value, which
			// DefaultCellModifier edits.
			if(columnIndex == 0)
				return ((ConfigItemNode) element).toString();
			else
				return ((ConfigItemNode) element).getCurrentValue();
		}else
			return "";
	}
}
