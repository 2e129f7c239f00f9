/*
 * Maps rows of the mcumanufacturer table to MfrsDTO objects through the DataBaseSource helpers,
 * using a SortedMap of placeholder positions to values for every statement. Lookups wrap any
 * SQLException in a new one and hand the result set to dispose in finally. Writes return the value
 * from executeUpdate unchanged.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.MfrsDTO;
import org.cysatra.sqlite.dao.ChipMfrsDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class ChipMfrsDaoImpl extends DataBaseSource implements ChipMfrsDao {
	@Override
	public MfrsDTO getMfrsById (int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);

		ResultSet rs = null;
		try {
			rs = executeQuery ("SELECT id,name FROM mcumanufacturer where id=?",
					params);
			if (null == rs) {
				return null;
			}
			// Only the first row is read, and a missing id returns null.
			if (!rs.next()) {
				return null;
			}
			MfrsDTO dto = new MfrsDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int insert (MfrsDTO dto) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Values follow the column order of the insert: id, name.
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		int rlst = executeUpdate ("insert into mcumanufacturer(id,name) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public int update (MfrsDTO dto) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		// The id is bound last to match the WHERE placeholder that follows name.
		params.put(2, dto.getId());
		int rlst = executeUpdate (
				"update mcumanufacturer set name=?  where id=?", params);
		return rlst;
	}

	@Override
	public List<MfrsDTO> getManufactures () throws SQLException {

		ResultSet rs = null;
		try {
			// There is no filter, so every manufacturer comes back. An empty table gives an empty
			// list, and a null result set gives null.
			rs = executeQuery ("select id,name FROM mcumanufacturer");
			if (null == rs) {
				return null;
			}
			List<MfrsDTO> mfrs = new ArrayList<MfrsDTO>();
			while (rs.next()) {
				MfrsDTO mfr = new MfrsDTO();
				mfr.setId(rs.getInt("id"));
				mfr.setName(rs.getString("name"));
				mfrs.add(mfr);
			}
			return mfrs;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public MfrsDTO getMfrsByName (String mfrName) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrName);
		ResultSet rs = null;
		try {
			rs = executeQuery ("SELECT id,name FROM mcumanufacturer where name=?",
					params);
			if (null == rs) {
				return null;
			}
			// Unlike the id lookup, no match returns this DTO with its fields unset instead of
			// null. When several rows share the name, each one overwrites the fields, so the last
			// row read wins.
			MfrsDTO dto = new MfrsDTO();
			while (rs.next()) {
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
			}
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int deleteMfrs (int mfrsId) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		int rlst = executeUpdate ("delete from  mcumanufacturer where id=?",
				params);
		return rlst;
	}
	
	@Override
	public int deleteMfrs(int mfrsId, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		// A null connection routes to executeUpdate without one; otherwise the delete runs on the
		// given connection.
		if (conn == null) {
			return executeUpdate("delete from  mcumanufacturer where id=?", params);
		}
		return executeUpdate("delete from  mcumanufacturer where id=?", params, conn);
	}
}
