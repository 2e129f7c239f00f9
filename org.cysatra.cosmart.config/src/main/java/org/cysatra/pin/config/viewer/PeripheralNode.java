package org.cysatra.pin.config.viewer;

import org.cysatra.pin.config.model.Peripheral;
import org.eclipse.jface.viewers.TreeNode;

public class PeripheralNode extends TreeNode {
    
    /**
     * The conflict flag lives only on this node, not on the Peripheral, so every new node starts
     * unconflicted.
     */
    private boolean isConflicted = false;
    
	public PeripheralNode(Peripheral value) {
		super(value);
	}

	public String toString() {
		return ((Peripheral)getValue()).toString();
	}
	
	/**
	 * Passes straight through to the wrapped Peripheral, which the cast requires.
	 */
	public boolean realTrigger() {
		return ((Peripheral)getValue()).realTrigger();
	}

	public void doTrigger() {
		((Peripheral)getValue()).doTrigger();		
	}
	
	/**
	 * The peripheral sets conflict status
	 */
	public void setConflict() {
	    this.isConflicted = true;
	}
	
	/**
	 * The peripheral unsets conflict status
	 */
	public void unsetConflict() {
	    this.isConflicted = false;
	}
	
	/**
	 * Judge whether the peripheral is in the conflict mode
	 * @return
	 *   true: the peripheral is in the conflict mode
	 */
	public boolean isConflicted() {
	    return isConflicted;
	}
	
}
