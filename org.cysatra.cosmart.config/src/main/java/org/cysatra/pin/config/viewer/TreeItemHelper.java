/*
 * Recolors SWT tree items and their whole subtrees to show an enabled or disabled state, and maps
 * a JFace node back to its widget. The single-item methods wrap the item in a one-element array
 * for the matching recursive traversal.
 */
package org.cysatra.pin.config.viewer;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

public class TreeItemHelper {

	/**
	 * System colors belong to the display and must not be disposed; column 0 is the left label,
	 * column 1 the right value.
	 */
	private final static Color LEFT_COLUMN_ENABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_BLACK);
	private final static Color LEFT_COLUMN_DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	private final static Color RIGHT_COLUMN_ENABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_DARK_BLUE);
	private final static Color RIGHT_COLUMN_DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
			
	public static void setEnabled(TreeItem treeItem) {
		traverseToEnable(new TreeItem[] { treeItem });
	}
	
	public static void setDisabled(TreeItem treeItem) {
		traverseToDisable(new TreeItem[] { treeItem });
	}
	
	/**
	 * Depth-first: each item is colored before its children, and an empty child array ends the
	 * recursion.
	 */
	public static void traverseToEnable(TreeItem[] treeItems) {
		for(int i = 0; i< treeItems.length; i++) {
			TreeItem treeItem = treeItems[i];
			treeItem.setForeground(0, LEFT_COLUMN_ENABLED_COLOR);
			treeItem.setForeground(1, RIGHT_COLUMN_ENABLED_COLOR);		
			traverseToEnable(treeItems[i].getItems());
		}
	}
	
	public static void traverseToDisable(TreeItem[] treeItems) {
		for(int i = 0; i< treeItems.length; i++) {
			TreeItem treeItem = treeItems[i];
			treeItem.setForeground(0, LEFT_COLUMN_DISABLED_COLOR);
			treeItem.setForeground(1, RIGHT_COLUMN_DISABLED_COLOR);		
			traverseToDisable(treeItems[i].getItems());
		}
	}
    
    /**
     * testFindItem returns null when the viewer has no widget for the node, and casting null is
     * harmless.
     */
    public static TreeItem findTreeItem(TreeViewer treeViewer, TreeNode treeNode) {
        return (TreeItem) treeViewer.testFindItem(treeNode);
    }
}
