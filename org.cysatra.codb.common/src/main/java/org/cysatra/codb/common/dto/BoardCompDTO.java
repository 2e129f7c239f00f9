/*
 * Holds a board id and a component id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class BoardCompDTO {
    private int boardId;
    private int componentId;

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }
}
