/*
 * Holds a list of BoardResponse objects and a separate list of Integer board ids. The two lists
 * are set independently, and the class does not keep them in step.
 */
package org.cysatra.codb.common.model;

import java.util.List;

public class BoardVo {
	private List<BoardResponse> boardList;
	private List<Integer> allBoardIds;
	public List<BoardResponse> getBoardList() {
		return boardList;
	}
	public void setBoardList(List<BoardResponse> boardList) {
		this.boardList = boardList;
	}
	public List<Integer> getAllBoardIds() {
		return allBoardIds;
	}
	public void setAllBoardIds(List<Integer> allBoardIds) {
		this.allBoardIds = allBoardIds;
	}
	@Override
	public String toString() {
		return "BoardVo [boardList=" + boardList + ", allBoardIds=" + allBoardIds + "]";
	}


	
}
