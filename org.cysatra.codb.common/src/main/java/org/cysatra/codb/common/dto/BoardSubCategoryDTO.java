/*
 * Pairs a board id with a subcategory id as two ints with plain accessors and no checks; both read
 * 0 until set.
 */
package org.cysatra.codb.common.dto;

public class BoardSubCategoryDTO {
    private int boardId;
    private int subcategoryId;

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }
}
