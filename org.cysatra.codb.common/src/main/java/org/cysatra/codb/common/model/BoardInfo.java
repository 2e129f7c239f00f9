/*
 * Pairs a board's record with an McuDataSet so both travel as one object. Both fields start null,
 * and toString nests each part's own toString.
 */
package org.cysatra.codb.common.model;

public class BoardInfo {
	private BoardData boardData;
	private McuDataSet mcuDataSet;
	public BoardData getBoardData() {
		return boardData;
	}
	public void setBoardData(BoardData boardData) {
		this.boardData = boardData;
	}
	public McuDataSet getMcuDataSet() {
		return mcuDataSet;
	}
	public void setMcuDataSet(McuDataSet mcuDataSet) {
		this.mcuDataSet = mcuDataSet;
	}
	@Override
	public String toString() {
		return "BoardInfo [boardData=" + boardData + ", mcuDataSet=" + mcuDataSet + "]";
	}
	
}
