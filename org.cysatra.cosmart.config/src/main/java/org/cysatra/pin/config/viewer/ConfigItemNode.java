/*
 * Wraps a ConfigItem as a JFace tree node so viewers can show its label and read or write its
 * current value as display text.
 */
package org.cysatra.pin.config.viewer;

import org.cysatra.pin.config.item.ConfigItem;
import org.eclipse.jface.viewers.TreeNode;

public class ConfigItemNode extends TreeNode {
	
	public ConfigItemNode(ConfigItem value) {
		super(value);
	}
	
	/**
	 * The label comes from the wrapped item's toString.
	 */
	public String toString() {
		return ((ConfigItem)getValue()).toString();
	}

	public String getCurrentValue() {
		return ((ConfigItem)getValue()).getCurrentValue().getDisplayValue();
	}
	
	public void setCurrentValue(String currentDisplayValue) {
		((ConfigItem)getValue()).setCurrentValueThroughDisplayValue(currentDisplayValue);
	}	
}
