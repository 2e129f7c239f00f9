/*
 * Reads and writes rows of the mcufamily table through the query and update helpers inherited from
 * DataBaseSource, turning each row's id, familyName and manufacturerId into a ChipFamilyDTO. Every
 * method fills a SortedMap from placeholder position to value and passes it with a parameterized
 * SQL string. For queries, the method walks the ResultSet and then hands it to dispose in a
 * finally block. Single-row lookups return null when nothing matches, and list lookups return an
 * empty list when nothing matches. One lookup joins through mcuseries and mcu to find the family a
 * chip belongs to.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ChipFamilyDTO;
import org.cysatra.sqlite.dao.ChipFamilyDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class ChipFamilyDaoImpl extends DataBaseSource implements ChipFamilyDao {
	@Override
	public ChipFamilyDTO getChipFamilyById (int id) throws SQLException {
		// Keys are 1-based placeholder positions, and the TreeMap keeps them in ascending order.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);

		ResultSet rs = null;
		try {
			rs = executeQuery ("SELECT id,familyName,manufacturerId FROM mcufamily where id=?",
					params);
			// A null result set from executeQuery is reported as no match, the same as a result
			// set with no rows.
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ChipFamilyDTO dto = new ChipFamilyDTO();
			dto.setId(rs.getInt("id"));
			dto.setFamilyName(rs.getString("familyName"));
			dto.setManufacturerId(rs.getInt("manufacturerId"));
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			// This runs on every exit, including the early null returns, so the result set reaches
			// dispose even when no DTO is built.
			dispose(rs);
		}
	}
	
	@Override
	public ChipFamilyDTO getFamilyBeanByChipId (int chipId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);

		ResultSet rs = null;
		try {
			// The chip id sits in the last join's ON clause. With inner joins, only the family
			// whose series holds that chip remains, and only the first row is read.
			rs = executeQuery ("SELECT mf.id,mf.familyName,mf.manufacturerId FROM mcufamily mf INNER JOIN mcuseries " +
					"ms ON mf.id=ms.familyId INNER JOIN mcu ON mcu.seriesId=ms.id AND mcu.id=?",
					params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ChipFamilyDTO dto = new ChipFamilyDTO();
			dto.setId(rs.getInt("id"));
			dto.setFamilyName(rs.getString("familyName"));
			dto.setManufacturerId(rs.getInt("manufacturerId"));
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int insert (ChipFamilyDTO dto) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Values follow the column order of the insert: id, familyName, manufacturerId.
		params.put(0, dto.getId());
		params.put(1, dto.getFamilyName());
		params.put(2, dto.getManufacturerId());
		int rlst = executeUpdate (
				"insert into mcufamily(id,familyName,manufacturerId) values(?,?,?)",
				params);
		return rlst;
	}

	@Override
	public int deleteChipFamily (int fid) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, fid);
		int rlst = executeUpdate ("delete from mcufamily where id=?", params);
		return rlst;
	}

	@Override
	public int deleteChipFamily(int fid, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, fid);		

		// Without a connection, the delete falls back to the single-argument executeUpdate. With
		// one, it runs on the caller's connection.
		if (conn == null) {
			return executeUpdate("delete from mcufamily where id=?", params);
		}
		return executeUpdate("delete from mcufamily where id=?", params, conn);
	}
	
	@Override
	public int update (ChipFamilyDTO dto) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getFamilyName());
		params.put(2, dto.getManufacturerId());
		// The id goes last because the WHERE placeholder follows the two SET placeholders.
		params.put(3, dto.getId());
		int rlst = executeUpdate (
				"update mcufamily set familyName=?,manufacturerId=?  where id=?",
				params);
		return rlst;
	}

	@Override
	public List<ChipFamilyDTO> getChipFamilysByMfrId (int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);

		ResultSet rs = null;
		try {
			// manufacturerId is not selected because the WHERE clause fixes it, so the argument is
			// copied into each DTO instead.
			rs = executeQuery ("SELECT id,familyName FROM mcufamily where manufacturerId=?",
					params);
			if (null == rs) {
				return null;
			}
			List<ChipFamilyDTO> familys = new ArrayList<ChipFamilyDTO>();
			while (rs.next()) {
				ChipFamilyDTO dto = new ChipFamilyDTO();
				dto.setId(rs.getInt("id"));
				dto.setFamilyName(rs.getString("familyName"));
				dto.setManufacturerId(id);
				familys.add(dto);
			}
			return familys;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public ChipFamilyDTO getChipFamilyByMfrIdAndName (int mfrId,
			String familyName) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrId);
		params.put(2, familyName);

		ResultSet rs = null;
		try {
			// Both manufacturer and name must match, and if several rows do, only the first is
			// returned.
			rs = executeQuery ("SELECT id,familyName,manufacturerId FROM mcufamily where manufacturerId=? and familyName=?",
					params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ChipFamilyDTO dto = new ChipFamilyDTO();
			dto.setId(rs.getInt("id"));
			dto.setFamilyName(rs.getString("familyName"));
			dto.setManufacturerId(rs.getInt("manufacturerId"));
			return dto;
		} catch (Exception e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ChipFamilyDTO> getChipFamliys () throws SQLException {
		ResultSet rs = null;
		try {
			rs = executeQuery ("SELECT id,familyName,manufacturerId FROM mcufamily");
			if (null == rs) {
				return null;
			}
			List<ChipFamilyDTO> chipFamilys = new ArrayList<ChipFamilyDTO>();
			while (rs.next()) {
				ChipFamilyDTO dto = new ChipFamilyDTO();
				dto.setId(rs.getInt("id"));
				dto.setFamilyName(rs.getString("familyName"));
				dto.setManufacturerId(rs.getInt("manufacturerId"));
				chipFamilys.add(dto);
			}
			return chipFamilys;
		} catch (Exception e) {
			// As in the other list lookups, a failure is printed and null is returned, while an
			// empty table gives an empty list.
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ChipFamilyDTO> getChipFamliysByName (String familyName) throws SQLException {
		ResultSet rs = null;
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyName);
		try {
			rs = executeQuery ("SELECT id,familyName,manufacturerId FROM mcufamily where familyName=?",
					params);
			if (null == rs) {
				return null;
			}
			List<ChipFamilyDTO> chipFamilys = new ArrayList<ChipFamilyDTO>();
			while (rs.next()) {
				ChipFamilyDTO dto = new ChipFamilyDTO();
				dto.setId(rs.getInt("id"));
				dto.setFamilyName(rs.getString("familyName"));
				dto.setManufacturerId(rs.getInt("manufacturerId"));
				chipFamilys.add(dto);
			}
			return chipFamilys;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ChipFamilyDTO> getDistinctChipFamilys () throws SQLException {
		ResultSet rs = null;
		try {
			// Grouping by familyName gives one row per distinct name. The id and manufacturerId
			// come from one row of each group, so this query does not pick which family stands for
			// a shared name.
			rs = executeQuery ("SELECT * FROM mcufamily GROUP BY familyName");
			if (null == rs) {
				return null;
			}
			List<ChipFamilyDTO> chipFamilys = new ArrayList<ChipFamilyDTO>();
			while (rs.next()) {
				ChipFamilyDTO dto = new ChipFamilyDTO();
				dto.setId(rs.getInt("id"));
				dto.setFamilyName(rs.getString("familyName"));
				dto.setManufacturerId(rs.getInt("manufacturerId"));
				chipFamilys.add(dto);
			}
			return chipFamilys;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

}
