/*
 * Wraps a Group as a JFace tree node whose label is the group's toString text.
 */
package org.cysatra.pin.config.viewer;

import org.cysatra.pin.config.syntax.Group;
import org.eclipse.jface.viewers.TreeNode;

public class GroupNode extends TreeNode {

	public GroupNode(Group value) {
		super(value);
	}
	
	public String toString() {
		return ((Group)getValue()).toString();
	}

}
