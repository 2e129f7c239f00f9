package org.cysatra.coide.component.core.internal;

/**
 * Read-only view of a ComponentSet; AbstractDataFactory returns its set as this type.
 */
public interface IComponentSet {

    /**
     * return all the Categories in this component set
     * 
     * @return
     */
    public IComponentCategory[] getCategories();

    /**
     * return all the components
     * 
     * @return
     */
    public IComponent[] getComponents();
}
