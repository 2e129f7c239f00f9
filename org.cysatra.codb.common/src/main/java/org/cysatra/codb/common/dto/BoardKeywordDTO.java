/*
 * Pairs a board id with a keyword id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class BoardKeywordDTO {
    private int boardId;
    private int keywordId;

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }
}
