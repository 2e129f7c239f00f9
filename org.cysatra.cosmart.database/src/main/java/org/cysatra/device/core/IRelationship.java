package org.cysatra.device.core;

import java.util.List;

/**
 * This interface declares a class loaded from the relationship table .
 */
public interface IRelationship {

    /**
     * Get the relationship id .
     * 
     * @return the id 
     */
    public abstract int getId();

    /**
     * Get the all related chip id.
     * 
     * @return the chip id list
     */
    public abstract List<Integer> getDependedList();

}
