/*
 * Holds a subcategory's id, name and category id with plain accessors. The ids are Integer, so
 * they stay null until set, and unboxing a null one throws NullPointerException.
 */
package org.cysatra.codb.common.dto;

public class SubCategoryDTO {
    private Integer categoryId;
    private Integer id;
    private String name;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
