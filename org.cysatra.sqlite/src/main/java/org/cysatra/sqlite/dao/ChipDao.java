/*
 * Declares ChipDTO access by id, name, series, DebugAlgo id, Mfr id and board id, plus insert,
 * update and a deleteChip overloaded with a caller-supplied java.sql.Connection; every method
 * declares SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ChipDTO;

public interface ChipDao {
	public ChipDTO getChipById(int id) throws SQLException;

	/**
	 * Returns a List, whereas the lookups by name and by series id plus name return one ChipDTO.
	 */
	public List<ChipDTO> getChipByDebugAlgoId(int id) throws SQLException;

	public ChipDTO getChipBySeriesIdAndName(int seriesId, String name)
			throws SQLException;

	public ChipDTO getChipByName(String name) throws SQLException;

	public List<ChipDTO> getChipBySeriesId(int seriesId) throws SQLException;

	public int insert(ChipDTO chip) throws SQLException;

	public int update(ChipDTO chip) throws SQLException;

	public int deleteChip(int id) throws SQLException;
	public int deleteChip(int id, Connection conn) throws SQLException;

	public List<ChipDTO> getChipByMfrId(int mfrId) throws SQLException;

	public ChipDTO getChipByBoardId(int id) throws SQLException;
}
