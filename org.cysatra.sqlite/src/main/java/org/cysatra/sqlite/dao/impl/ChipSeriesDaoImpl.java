/*
 * Maps rows of the mcuseries table (id, seriesName, familyId) to ChipSeriesDTO objects through the
 * DataBaseSource query and update helpers. Values are bound from a SortedMap keyed by placeholder
 * position. Every lookup prints any exception and returns null instead of throwing. So for
 * single-row lookups null covers both no match and failure, while the list lookup returns an empty
 * list when nothing matches. Each query's result set goes to dispose in finally, which runs on
 * every exit path.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.sqlite.dao.ChipSeriesDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class ChipSeriesDaoImpl extends DataBaseSource implements ChipSeriesDao {
	@Override
	public ChipSeriesDTO getChipSeriesById (int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);

		ResultSet rs = null;
		try {
			rs = executeQuery ("SELECT id,seriesName,familyId FROM mcuseries where id=?",
					params);
			if (null == rs) {
				return null;
			}
			// Only the first row is used. A missing id returns null here, and a failure reaches
			// the return null after the finally block.
			if (!rs.next()) {
				return null;
			}
			ChipSeriesDTO dto = new ChipSeriesDTO();
			dto.setId(rs.getInt("id"));
			dto.setSeriesName(rs.getString("seriesName"));
			dto.setFamilyId(rs.getInt("familyId"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int insert (ChipSeriesDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Values follow the column order of the insert: id, seriesName, familyId.
		params.put(0, dto.getId());
		params.put(1, dto.getSeriesName());
		params.put(2, dto.getFamilyId());
		int rlst = executeUpdate (
				"insert into mcuseries(id,seriesName,familyId) values(?,?,?)",
				params);
		return rlst;
	}

	@Override
	public int update (ChipSeriesDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSeriesName());
		params.put(2, dto.getFamilyId());
		// The id goes last, after the two SET placeholders, to match the WHERE clause.
		params.put(3, dto.getId());
		int rlst = executeUpdate (
				"update  mcuseries set seriesName=?,familyId=?  where id=?",
				params);
		return rlst;
	}

	@Override
	public List<ChipSeriesDTO> getChipSeriesByFamilyId (int familyId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);

		ResultSet rs = null;
		try {
			// familyId is selected but not read back; the argument is copied into each DTO because
			// the WHERE clause fixes it for every row.
			rs = executeQuery ("SELECT id,seriesName,familyId FROM mcuseries where familyId=?",
					params);
			if (null == rs) {
				return null;
			}
			List<ChipSeriesDTO> series = new ArrayList<ChipSeriesDTO>();
			while (rs.next()) {
				ChipSeriesDTO dto = new ChipSeriesDTO();
				dto.setId(rs.getInt("id"));
				dto.setSeriesName(rs.getString("seriesName"));
				dto.setFamilyId(familyId);
				series.add(dto);
			}
			return series;
		} catch (Exception e) {
			// A failure is printed and falls through to return null, so callers must treat null as
			// a failed lookup, not an empty family.
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public ChipSeriesDTO getChipSeriesByFamilyIdAndName (int familyId,
			String seriesName) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);
		params.put(2, seriesName);

		ResultSet rs = null;
		try {
			// Series names are matched within one family only, and if several match, the first row
			// is returned.
			rs = executeQuery ("SELECT id,seriesName,familyId FROM mcuseries where familyId=? and seriesName=?",
					params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ChipSeriesDTO dto = new ChipSeriesDTO();
			dto.setId(rs.getInt("id"));
			dto.setSeriesName(rs.getString("seriesName"));
			dto.setFamilyId(rs.getInt("familyId"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public int delete(int id, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		// A null connection falls back to executeUpdate without one, the same path the
		// single-argument delete takes.
		if (conn == null) {
			return executeUpdate("delete from   mcuseries   where id=?", params);
		}

		return executeUpdate("delete from   mcuseries   where id=?", params, conn);
	}
	
	@Override
	public int delete(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);		
		return executeUpdate("delete from   mcuseries   where id=?", params);
	}

}
