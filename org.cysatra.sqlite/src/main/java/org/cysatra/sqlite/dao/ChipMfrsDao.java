/*
 * Declares MfrsDTO access by id and by name, a full list, insert, update and deleteMfrs, which is
 * overloaded with a java.sql.Connection the caller supplies; every method declares SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.MfrsDTO;

public interface ChipMfrsDao {

	public MfrsDTO getMfrsById(int id) throws SQLException;

	public MfrsDTO getMfrsByName(String mfrsName) throws SQLException;

	public List<MfrsDTO> getManufactures() throws SQLException;

	public int insert(MfrsDTO bm) throws SQLException;

	public int update(MfrsDTO bm) throws SQLException;

	public int deleteMfrs(int id) throws SQLException;

	public int deleteMfrs(int id, Connection conn) throws SQLException;


}
