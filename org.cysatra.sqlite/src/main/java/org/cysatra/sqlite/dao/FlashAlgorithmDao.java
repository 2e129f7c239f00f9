/*
 * Declares data access for flash algorithms and their links to chips, carried by
 * ChipFlashAlgorithmDTO. Algorithms are read by id, by share doc id or as full and simple lists.
 * Links are created with createMcuHasFlashAlgorithm and listed by chip id.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ChipFlashAlgorithmDTO;
import org.cysatra.codb.common.dto.FlashAlgorithmDTO;

public interface FlashAlgorithmDao {
	
	public FlashAlgorithmDTO getById(int id) throws SQLException;

	public List<FlashAlgorithmDTO> getFlashAlgorithmsByShareDocId(int shareDocId)
			throws SQLException;

	public int insert(FlashAlgorithmDTO flashAlgorithm) throws SQLException;

	public int createMcuHasFlashAlgorithm(
			ChipFlashAlgorithmDTO chipFlashAlgorithm) throws SQLException;

	public int update(FlashAlgorithmDTO flashAlgorithm) throws SQLException;

	public int delete(int id) throws SQLException;

	/**
	 * delete and the link deletes come with and without a Connection; the Connection forms let a
	 * caller remove an algorithm and its links on one connection.
	 */
	public int delete(int id, Connection connection) throws SQLException;

	/**
	 * Links can be cleared by Mcu id or by flash id, or one link at a time through
	 * deleteMcuHasFlashAlgorithm with a DTO.
	 */
	public int deleteMcuHasFlashAlgorithmByMcuId(int mcuId) throws SQLException;
	
	public int deleteMcuHasFlashAlgorithmByFlashId(int flashId) throws SQLException;

	public int deleteMcuHasFlashAlgorithmByFlashId(int flashId, Connection connection) throws SQLException;

	public int deleteMcuHasFlashAlgorithmByMcuId(int mcuId, Connection connection) throws SQLException;

	public int deleteMcuHasFlashAlgorithm(ChipFlashAlgorithmDTO chipFlashAlgorithm) throws SQLException;

	public List<FlashAlgorithmDTO> getAllFlashAlgorithm() throws SQLException;

	public List<ChipFlashAlgorithmDTO> getFlashAlgorithmDTOByChipId(int chipId) throws SQLException;
	
	public List<FlashAlgorithmDTO> getAllSimpleFlashAlgorithm() throws SQLException;

}
