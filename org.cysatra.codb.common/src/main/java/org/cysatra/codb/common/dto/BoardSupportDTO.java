/*
 * Pairs a board id with a second id named otherId; both are ints that read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class BoardSupportDTO {
    private int boardId;
    private int otherId;

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }
}
