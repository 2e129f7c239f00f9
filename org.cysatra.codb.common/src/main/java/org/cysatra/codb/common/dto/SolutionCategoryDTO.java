/*
 * Pairs a solution id with a category id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class SolutionCategoryDTO {
    private int categoryId;
    private int solutionId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }
}
