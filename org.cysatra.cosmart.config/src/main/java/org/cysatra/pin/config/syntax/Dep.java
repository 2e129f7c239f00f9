/*
 * Links triggers to actions. realTrigger checks whether every trigger matches its item's current
 * value. doTrigger runs the actions, and release undoes them. The triggered flag ties the two
 * together, so release acts only after doTrigger and only once per doTrigger.
 */
package org.cysatra.pin.config.syntax;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.triggeractions.IAction;
import org.cysatra.pin.config.triggeractions.UITriggerOperator;

/**
 * Dep is an object. It can add IAction and Trigger. 
 * When all its triggers match, all actions in the Dep will take effect.
 */
public class Dep
{   
    public static enum DepType { value, state }
    private DepType type;
    private String[] groupNames;//Dep belong to the groups
    private List<Trigger> triggerList;
    private List<IAction> actionList;
    /**
     * Set true by doTrigger and cleared by release. It stops undo from running without a prior
     * run.
     */
    private boolean triggered;
   
    public Dep(DepType type)
    {
        triggerList = new ArrayList<Trigger>();
        actionList = new ArrayList<IAction>();
        this.type = type;
    }

    public void addTrigger(Trigger trigger)
    {
        triggerList.add(trigger);
    }
    
    public void removeTrigger(Trigger trigger)
    {
        triggerList.remove(trigger);
    }
    
    public void addAllTriggers(Collection<? extends Trigger> triggers)
    {
        triggerList.addAll(triggers);
    }
    
    public void removeAllTriggers(Collection<?> triggers){
        triggerList.removeAll(triggers);
    }
    
    public List<Trigger> getTriggerList()
    {
        return triggerList;
    }
    
    public void addAction(IAction action)
    {
        actionList.add(action);
    }
    
    public void removeAction(IAction action) {
        actionList.remove(action);
    }
    
    public void addAllActions(Collection<? extends IAction> actions)
    {
        actionList.addAll(actions);
    }
    
    public void removeAllActions(Collection<?> actions)
    {
        actionList.removeAll(actions);
    }
    
    public DepType getType()
    {
        return type;
    }
    
    public String[] getGroupNames()
    {
        return groupNames;
    }
    
    public void setGroupNames(String[] groupNames)
    {
        this.groupNames = groupNames;
    }
    
    public List<IAction> getActionList()
    {
        return actionList;
    }
    
    /**
     * Each trigger is tested against its own item's current value. An empty trigger list returns
     * true.
     */
    public boolean realTrigger()
    {
        for(Trigger trigger : getTriggerList())
        {
            if(trigger.matches(trigger.getItem().getCurrentValue()) == false)
            {
                return false;
            }
        }
        return true;
    }
    
    public void doTrigger(String peripheralName)
    {
        for(IAction action : getActionList())
        {
            action.run();
            // Only actions that report realRefresh trigger a UI update for the peripheral node.
            if(action.realRefresh())
            {
                Object operableObj = action.getOperableObj();
                UITriggerOperator operator = new UITriggerOperator(operableObj,
                        Controller.getDefault().findPeripheralNode(peripheralName));
                operator.operate();
            }
        }
        triggered = true;
    }
    
    /**
     * Undoes every action in list order. Unlike doTrigger, it refreshes the UI for each action
     * whether or not realRefresh holds.
     */
    public void release(String peripheralName)
    {
        if(triggered == false) return;
        
        for(IAction action : getActionList())
        {
            action.undo();
            Object operableObj = action.getOperableObj();
            UITriggerOperator operator = new UITriggerOperator(operableObj,
                    Controller.getDefault().findPeripheralNode(peripheralName));
            operator.operate();
        }
        triggered = false;
    }
    
}
