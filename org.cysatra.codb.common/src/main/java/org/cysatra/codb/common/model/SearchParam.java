/*
 * Carries search criteria: a keyword plus three numeric ids for an interface, a category and a
 * subcategory, all stored and returned as set.
 */
package org.cysatra.codb.common.model;

public class SearchParam {
    private String keyword;
    /**
     * The three ids are ints that start at 0 when never set, so a reader sees 0 rather than null
     * for an unused criterion.
     */
    private int commInterfaceId;
    private int devCategoryId;
    private int devSubCategoryId;
    
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getCommInterfaceId() {
        return commInterfaceId;
    }

    public void setCommInterfaceId(int commInterfaceId) {
        this.commInterfaceId = commInterfaceId;
    }

    public int getDevCategoryId() {
        return devCategoryId;
    }

    public void setDevCategoryId(int devCategoryId) {
        this.devCategoryId = devCategoryId;
    }



    public int getDevSubCategoryId() {
        return devSubCategoryId;
    }

    public void setDevSubCategoryId(int devSubCategoryId) {
        this.devSubCategoryId = devSubCategoryId;
    }

    @Override
    public String toString() {
        // String concatenation prints a null keyword as "null".
        return "SearchParam [keyword=" + keyword + ", commInterfaceId="
                + commInterfaceId + ", devCategoryId=" + devCategoryId
                + ", devSubCategoryId=" + devSubCategoryId + "]";
    }

    
    
    

    
}
