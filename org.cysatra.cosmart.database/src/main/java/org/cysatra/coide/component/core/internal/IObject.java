package org.cysatra.coide.component.core.internal;

/**
 * IComponent extends this and redeclares every method here except getObjectType, so signatures
 * changed here must match there.
 */
public interface IObject {
    
    /**
     * get object id
     * 
     * @return
     */
    public int getId();
    
    /**
     * get object name.
     * @return
     */
    public String getName();
    
    /**
     * RU:Возвращает описание
     * @return
     */
    public String getDescription();
    
    /**
     * return the status of object
     * @return
     */
    public IComponentStatus getStatus();

    /**
     * get the object path
     * @return
     */
    public String getPath();

    /**
     * return the component's source path
     * @return String
     */
    
    public String getSrcPath();
    
    /**
     * copy the source files to the component path and update the source files array
     * @param fromDir
     */
    public void updateSourceFiles(String fromDir);
    
    /**
     * return the source file list
     * @return
     */
    public String[] getSourceFiles();
    
    /**
     * get object type
     * @return
     */
    public int getObjectType();
}
