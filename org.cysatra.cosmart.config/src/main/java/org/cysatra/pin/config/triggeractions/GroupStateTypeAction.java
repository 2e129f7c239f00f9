/*
 * Action that sets a group's enabled flag and asks for a real refresh only when run actually
 * changed the flag.
 */
package org.cysatra.pin.config.triggeractions;

import org.cysatra.pin.config.syntax.Group;

public class GroupStateTypeAction implements IAction {

    private Group group;
    private boolean newState;
    private boolean realRefresh;

    public GroupStateTypeAction(Group group, boolean newState) {
        this.group = group;
        this.newState = newState;
    }

    @Override
    public void run() {
        // XOR is true only when the old status and newState differ, e.g. enabled to disabled; it
        // stays false until run is called.
        realRefresh = group.getStatus() ^ newState;
        group.setEnabled(newState);
    }

    @Override
    public Object getOperableObj() {
        return group;
    }

    @Override
    public boolean realRefresh() {
        return realRefresh;
    }

    @Override
    public void undo() {
        group.setEnabled(!group.getStatus());
    }
}
