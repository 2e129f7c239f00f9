/*
 * Pairs a component id with a subcategory id as two ints with plain accessors; no check is made
 * and both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class ComponentSubCateDTO {
    private int componentId;
    private int subcategoryId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }
}
