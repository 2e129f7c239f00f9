/*
 * Declares ChipSeriesDTO access by id, by family id plus name and as a list by family id, with
 * insert, update and a delete declared both with and without a caller-supplied
 * java.sql.Connection; every method declares SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ChipSeriesDTO;

public interface ChipSeriesDao {

	public ChipSeriesDTO getChipSeriesById(int seriesId) throws SQLException;

	public ChipSeriesDTO getChipSeriesByFamilyIdAndName(int familyId, String name)
			throws SQLException;

	public List<ChipSeriesDTO> getChipSeriesByFamilyId(int familyId) throws SQLException;

	public int insert(ChipSeriesDTO sbp) throws SQLException;

	public int update(ChipSeriesDTO sbp) throws SQLException;

	public int delete(int id, Connection conn) throws SQLException;
	public int delete(int id) throws SQLException;

}
