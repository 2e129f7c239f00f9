/*
 * Carries a boardId paired with a boardManufactuerId as a mutable bean with getters and setters.
 * Both equals and hashCode read exactly these two ints, so two instances with the same pair count
 * as one entry in a HashSet or as one HashMap key.
 */
package org.cysatra.codb.common.dto;

public class BoardCategoryDTO {

    private int boardId;
    private int boardManufactuerId;
   
    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }
    
    public int getBoardManufactuerId() {
        return boardManufactuerId;
    }
    public void setBoardManufactuerId(int boardManufactuerId) {
        this.boardManufactuerId = boardManufactuerId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses the usual multiply-by-31 fold: for boardId 2 and boardManufactuerId 5, the
        // result goes 1, then 31*1+2 = 33, then 31*33+5 = 1028.
        result = prime * result + boardId;
        result = prime * result + boardManufactuerId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes rather than using instanceof means a subclass instance is
        // never equal to a BoardCategoryDTO, even when it holds the same two ids.
        if (getClass() != obj.getClass())
            return false;
        BoardCategoryDTO other = (BoardCategoryDTO) obj;
        if (boardId != other.boardId)
            return false;
        if (boardManufactuerId != other.boardManufactuerId)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "BoardCategoryDTO [boardId=" + boardId + ", boardManufactuerId="
                + boardManufactuerId + "]";
    }
    
}
