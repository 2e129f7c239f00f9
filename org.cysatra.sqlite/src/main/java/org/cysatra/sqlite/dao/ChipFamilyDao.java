/*
 * Declares ChipFamilyDTO access: single lookups by id, by Mfr id plus name and by chip id, list
 * reads, insert, update and a deleteChipFamily overloaded with a caller-supplied
 * java.sql.Connection; every method declares SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ChipFamilyDTO;

public interface ChipFamilyDao {
	public ChipFamilyDTO getChipFamilyById(int familyId) throws SQLException ;

	public ChipFamilyDTO getChipFamilyByMfrIdAndName(int mfrId, String name)
			throws SQLException ;

	public List<ChipFamilyDTO> getChipFamliys() throws SQLException ;

	public List<ChipFamilyDTO> getDistinctChipFamilys() throws SQLException ;

	public List<ChipFamilyDTO> getChipFamilysByMfrId(int mfrId)
			throws SQLException ;

	/**
	 * Returns a List, so one name can yield several families, unlike getChipFamilyByMfrIdAndName,
	 * which returns one.
	 */
	public List<ChipFamilyDTO> getChipFamliysByName(String name)
			throws SQLException ;

	public int insert(ChipFamilyDTO ptf) throws SQLException ;

	public int update(ChipFamilyDTO ptf) throws SQLException ;

	public int deleteChipFamily(int id) throws SQLException ;

	public int deleteChipFamily(int id, Connection conn) throws SQLException ;

	public ChipFamilyDTO getFamilyBeanByChipId(int chipId) throws SQLException ;

}
