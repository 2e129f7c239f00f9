/*
 * Records a directed link from parentComponentId to childComponentId. The two ints play different
 * roles, so swapping them reverses the link; equality is object identity.
 */
package org.cysatra.codb.common.dto;

public class CompDepCompDTO {

    private int parentComponentId;
    private int childComponentId;
    
    public int getParentComponentId() {
        return parentComponentId;
    }
    public void setParentComponentId(int parentComponentId) {
        this.parentComponentId = parentComponentId;
    }
    public int getChildComponentId() {
        return childComponentId;
    }
    public void setChildComponentId(int childComponentId) {
        this.childComponentId = childComponentId;
    }

}
