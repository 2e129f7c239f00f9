/*
 * Pairs a component id with a category id as two ints with plain accessors; neither is checked and
 * both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class ComponentCategoryDTO {
    private int categoryId;
    private int componentId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }
}
