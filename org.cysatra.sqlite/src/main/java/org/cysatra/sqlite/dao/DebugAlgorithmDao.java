/*
 * Declares create, read, update and delete for debug algorithm records, with lookups by id, by
 * share doc id (a list) and by chip id (a single DTO), plus full and Simp listings of all records.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.DebugAlgorithmDTO;

public interface DebugAlgorithmDao {
	
	public DebugAlgorithmDTO getById(int id) throws SQLException;

	public List<DebugAlgorithmDTO> getDebugAlgorithmsByShareDocId(int shareDocId)
			throws SQLException;

	public int insert(DebugAlgorithmDTO debugAlgorithm) throws SQLException;

	public int update(DebugAlgorithmDTO debugAlgorithm) throws SQLException;

	public int delete(int id) throws SQLException;

	public DebugAlgorithmDTO getByChipId(int chipId) throws SQLException;
	
	public List<DebugAlgorithmDTO> getAllDebugAlgorithm() throws SQLException;

	public List<DebugAlgorithmDTO> getAllSimpDebugAlgorithm()  throws SQLException;
}
