package org.cysatra.coide.component.core.internal;

/**
 * This Interface indicate the category of the components in the Coide
 * 
 * 
 */
public interface IComponentCategory {
    /**
     * get category name
     * 
     * @return the category's name
     */
    public String getName();

    /**
     * add the component information object into the category
     * 
     * @param itemObject
     */
    public void addItemObject(IComponent itemObject);

    /**
     * remove the component information object into the category which has the
     * component uuid
     * 
     * @param uuid
     */
    public void remove(String uuid);

    /**
     * get the information object array of local components
     * in this category
     * 
     * @return
     */
    public IComponent[] getItemObjects();

    /**
     * get the parent category name
     * 
     * @return
     */
    public String getParent();
}
