/*
 * Pairs a boardId with an exampleId in a mutable bean. It does not override equals or hashCode, so
 * two instances holding the same pair stay distinct in collections; toString prints both ids for
 * logging.
 */
package org.cysatra.codb.common.dto;

public class BoardExampleDTO {
    private int boardId;
    private int exampleId;
    
    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getExampleId() {
        return exampleId;
    }

    public void setExampleId(int exampleId) {
        this.exampleId = exampleId;
    }

    @Override
    public String toString() {
        return "BoardExampleDTO [boardId=" + boardId + ", exampleId="
                + exampleId + "]";
    }

}
