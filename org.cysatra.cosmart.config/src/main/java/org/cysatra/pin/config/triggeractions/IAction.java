/*
 * Contract for an undoable change that exposes its target object and whether it needs a refresh.
 */
package org.cysatra.pin.config.triggeractions;

public interface IAction {
    
    public void run();
    
    public Object getOperableObj();

    public boolean realRefresh();
    
    public void undo();
}
