/*
 * Named peripheral that holds its dependency list and runs those dependencies in two phases.
 * realTrigger evaluates each dependency, keeps those that fire and releases the others under this
 * peripheral's name. doTrigger then acts only on the kept ones, so it must follow realTrigger.
 */
package org.cysatra.pin.config.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cysatra.pin.config.syntax.Dep;

public class Peripheral
{
    private String name;
    private List<Dep> depList = new ArrayList<Dep>();
    /**
     * Rebuilt by each realTrigger call; it is empty before the first call, so doTrigger does
     * nothing until then.
     */
    private List<Dep> triggeredDepList = new ArrayList<Dep>();
    
    public Peripheral(String name)
    {
        this.name = name;
    }
    
    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }
    
    public void addDep(Dep dep)
    {
        depList.add(dep);
    }
    
    public void removeDep(Dep dep)
    {
        depList.remove(dep);
    }
    
    public void addAllDeps(Collection<? extends Dep> c)
    {
        depList.addAll(c);
    }
    
    public void removeAllDeps(Collection<?> c)
    {
        depList.removeAll(c);
    }
    
    /**
     * @return the depList
     */
    public List<Dep> getDepList()
    {
        // The field itself is returned, so changes made through it alter this peripheral's
        // dependencies.
        return depList;
    }
    
    @Override
    public String toString()
    {
        return getName();
    }
    
    public boolean realTrigger()
    {
        triggeredDepList.clear();
        
        for (Dep dep : depList)
        {
            if (dep.realTrigger())
            {
                triggeredDepList.add(dep);
            }
            else
            {
                dep.release(getName());
            }
        }
        
        return !triggeredDepList.isEmpty();
    }
    
    public void doTrigger()
    {
        if (triggeredDepList.isEmpty())
        {
            return;
        }
        
        for (Dep dep : triggeredDepList)
        {
            dep.doTrigger(getName());
        }
    }
}
