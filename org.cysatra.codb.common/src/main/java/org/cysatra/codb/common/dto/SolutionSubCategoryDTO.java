/*
 * Pairs a solution id with a subcategory id as two ints with plain accessors; neither is checked
 * and both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class SolutionSubCategoryDTO {
    private int solutionId;
    private int subcategoryId;

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }
}
