/*
 * Reads and writes microcontroller rows of the mcu table as ChipDTO objects, using the
 * executeQuery, executeUpdate and dispose helpers inherited from DataBaseSource. Each method first
 * packs its statement parameters into a SortedMap keyed by position, then runs one SQL statement.
 * The lookups copy the same fifteen columns into a fresh ChipDTO per row; single-result lookups
 * read only the first row, list lookups read every row. Lookups wrap any failure in an
 * SQLException after printing and logging it and always hand their result set to dispose, while
 * insert, update and deleteChip pass executeUpdate's result and exceptions straight through.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.ChipDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * Declares no fields of its own; each call builds its own parameter map and result set, so calls
 * share no state here beyond what DataBaseSource keeps.
 */
public class ChipDaoImpl extends DataBaseSource implements ChipDao {
	@Override
	public ChipDTO getChipById(int id) throws SQLException {
		// Key 1 binds the single placeholder in the WHERE clause; the other lookups number their
		// parameters from 1 in the same way.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		// Failures while querying or mapping are printed, logged and rethrown as SQLException. A
		// null result set gives null.
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,seriesId,userId,debugAlgorithmId,description,webPageURL,datasheetURL,keyParameter,memInfo,micro,advertising,price,timeuuid,hits FROM mcu where id=?",
							params);
			if (rs == null) {
				return null;
			}

			// Only the first row is read; if more than one row had this id, the rest would be
			// ignored.
			if (rs.next()) {
				ChipDTO dto = new ChipDTO();
				// Columns are read by label, so the setter order need not follow the SELECT list,
				// but each label must appear in it or getInt/getString throws, which the catch
				// below turns into an SQLException.
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				return dto;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipById failed");
			throw new SQLException("getChipById failed", e);
		} finally {
			// finally also runs on each return above, including the rs == null return, so dispose
			// sees every result set this method obtained, and a null one on that path.
			this.dispose(rs);
		}

	}

	@Override
	public int insert(ChipDTO dto) throws SQLException {
		// Fifteen entries, keys 0 through 14, one per placeholder; in ascending key order they
		// follow the insert's column list, where keyParameter comes before webPageURL and
		// datasheetURL, not the order of the SELECT lists. The id is written from the DTO as well.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getSeriesId());
		params.put(3, dto.getUserId());
		params.put(4, dto.getDebugAlgorithmId());
		params.put(5, dto.getDescription());
		params.put(6, dto.getKeyParameter());
		params.put(7, dto.getWebPageURL());
		params.put(8, dto.getDatasheetURL());

		params.put(9, dto.getMemInfo());
		params.put(10, dto.getMicro());
		params.put(11, dto.getAdvertising());
		params.put(12, dto.getPrice());
		params.put(13, dto.getTimeuuid());
		params.put(14, dto.getHits());

		// Nothing is caught here: an SQLException from executeUpdate reaches the caller without
		// being logged, and its int result is returned as is.
		int rlst = this
				.executeUpdate(
						"insert into  mcu(id,name,seriesId,userId,debugAlgorithmId,description,keyParameter,webPageURL,datasheetURL,memInfo,micro,advertising,price,timeuuid,hits) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						params);

		return rlst;
	}

	@Override
	public int update(ChipDTO dto) throws SQLException {
		// Fourteen entries keyed 1 to 14 in the order of the SET list, with id last because it
		// binds the WHERE placeholder. userId is not in the SET list, so an update never changes
		// it.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();

		params.put(1, dto.getName());
		params.put(2, dto.getSeriesId());
		params.put(3, dto.getDescription());
		params.put(4, dto.getWebPageURL());
		params.put(5, dto.getDatasheetURL());

		params.put(6, dto.getMemInfo());
		params.put(7, dto.getKeyParameter());
		params.put(8, dto.getMicro());
		params.put(9, dto.getAdvertising());
		params.put(10, dto.getPrice());
		params.put(11, dto.getTimeuuid());
		params.put(12, dto.getHits());
		// debugAlgorithmId is the last SET column, so it takes key 13 here, after hits, rather
		// than its early place in the insert.
		params.put(13, dto.getDebugAlgorithmId());
		params.put(14, dto.getId());

		// If no row has the given id, nothing is changed; whatever executeUpdate returns for that
		// case is passed back unchanged.
		int rlst = this
				.executeUpdate(
						"update  mcu set name=?,seriesId=?,description=?,webPageURL=?,datasheetURL=?,memInfo=?,keyParameter=?,micro=?,advertising=?,price=?,timeuuid=?,hits=?,debugAlgorithmId=? where id=?",
						params);

		return rlst;
	}

	@Override
	public List<ChipDTO> getChipBySeriesId(int seriesId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,seriesId,userId,debugAlgorithmId,description,webPageURL,datasheetURL,keyParameter,memInfo,micro,advertising,price,timeuuid,hits FROM mcu where seriesId=?",
							params);
			if (rs == null) {
				return null;
			}
			// No matching rows give an empty list. null only means a null result set.
			List<ChipDTO> chips = new ArrayList<ChipDTO>();

			// Each row becomes its own ChipDTO; row order is whatever the database returns, since
			// the query has no ORDER BY.
			while (rs.next()) {

				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				chips.add(dto);
			}
			return chips;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipBySeriesId failed");
			throw new SQLException("getChipBySeriesId failed", e);
		} finally {
			this.dispose(rs);
		}

	}

	@Override
	public List<ChipDTO> getChipByMfrId(int mfrId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrId);
		ResultSet rs = null;
		try {
			// Walks from chip to series to family to manufacturer through three inner joins; the
			// manufacturer filter sits in the last ON clause, which for inner joins keeps the same
			// rows a WHERE would. Chips whose series, family or manufacturer row is missing drop
			// out. Only m. columns are selected, so the bare labels read below refer to mcu
			// columns.
			rs = this
					.executeQuery(
							"SELECT m.id,m.name,m.seriesId,m.userId,m.debugAlgorithmId,m.description,m.webPageURL,"
									+ "m.datasheetURL,m.keyParameter,m.memInfo,m.micro,"
									+ "m.advertising,m.price,m.timeuuid,m.hits FROM mcu m "
									+ "INNER JOIN mcuseries ms ON m.seriesId=ms.id "
									+ "INNER JOIN mcufamily mf ON ms.familyId=mf.id "
									+ "INNER JOIN mcumanufacturer mm ON mf.manufacturerId=mm.id AND mm.id=?",
							params);
			if (rs == null) {
				return null;
			}
			// No matching rows give an empty list. null only means a null result set.
			List<ChipDTO> chips = new ArrayList<ChipDTO>();

			while (rs.next()) {

				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				chips.add(dto);
			}
			return chips;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipByMfrId failed");
			throw new SQLException("getChipByMfrId failed", e);
		} finally {
			this.dispose(rs);
		}

	}

	@Override
	public ChipDTO getChipByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			// The chip is found through the board_supports_mcu link table; if a board has several
			// linked chips only the first row is used, and with no ORDER BY which one comes first
			// is not fixed.
			rs = this
					.executeQuery(
							"SELECT m.id,m.name,m.seriesId,m.userId,m.debugAlgorithmId,m.description,m.webPageURL,"
									+ "m.datasheetURL,m.keyParameter,m.memInfo,m.micro,"
									+ "m.advertising,m.price,m.timeuuid,m.hits FROM mcu m "
									+ "INNER JOIN board_supports_mcu bsm ON m.id=bsm.mcuId AND bsm.boardId=?",
							params);
			if (rs == null) {
				return null;
			}

			if (rs.next()) {
				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				return dto;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipByBoardId failed");
			throw new SQLException("getChipByBoardId failed", e);
		} finally {
			this.dispose(rs);
		}

	}

	@Override
	public ChipDTO getChipBySeriesIdAndName(int seriesId, String chipName)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		params.put(2, chipName);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,seriesId,userId,debugAlgorithmId,description,webPageURL,datasheetURL,keyParameter,memInfo,micro,advertising,price,timeuuid,hits FROM mcu where seriesId=? and name=?",
							params);
			if (rs == null) {
				return null;
			}
			// If a name is repeated within the series, only the first matching row is returned.
			if (rs.next()) {
				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				return dto;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipBySeriesIdAndName failed");
			throw new SQLException("getChipBySeriesIdAndName failed", e);
		} finally {
			this.dispose(rs);
		}

	}

	@Override
	public ChipDTO getChipByName(String chipName) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipName);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,seriesId,userId,debugAlgorithmId,description,webPageURL,datasheetURL,keyParameter,memInfo,micro,advertising,price,timeuuid,hits FROM mcu where name=?",
							params);
			if (rs == null) {
				return null;
			}
			// The name is matched exactly with = across all series, and only the first match is
			// returned, so a name shared by chips in different series yields just one of them.
			if (rs.next()) {
				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				return dto;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "getChipByName failed");
			throw new SQLException("getChipByName failed", e);
		} finally {
			this.dispose(rs);
		}

	}

	/**
	 * Returns executeUpdate's result unchanged; an id with no row is not treated as an error here.
	 */
	@Override
	public int deleteChip(int chipId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);
		int rlst = this.executeUpdate("delete from  mcu  where id=?", params);
		return rlst;
	}

	@Override
	public int deleteChip(int chipId, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);
		// A null connection falls back to the same statement without one, as in deleteChip(int);
		// otherwise the delete runs on the caller's connection, so it can be grouped with the
		// caller's other statements on that connection.
		if (conn == null) {
			return this.executeUpdate("delete from  mcu  where id=?", params);
		}

		return this.executeUpdate("delete from  mcu  where id=?", params, conn);
	}

	@Override
	public List<ChipDTO> getChipByDebugAlgoId(int debugId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, debugId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,seriesId,userId,debugAlgorithmId,description,webPageURL,datasheetURL,keyParameter,memInfo,micro,advertising,price,timeuuid,hits FROM mcu where debugAlgorithmId=?",
							params);
			if (rs == null) {
				return null;
			}
			// A null return above, unlike this list left empty, tells the caller the query
			// produced no result set, so callers iterating the result must check for null first.
			List<ChipDTO> list = new ArrayList<ChipDTO>();
			while (rs.next()) {
				ChipDTO dto = new ChipDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setUserId(rs.getInt("userId"));
				dto.setSeriesId(rs.getInt("seriesId"));
				dto.setDebugAlgorithmId(rs.getInt("debugAlgorithmId"));
				dto.setDescription(rs.getString("description"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setKeyParameter(rs.getString("keyParameter"));
				dto.setMemInfo(rs.getString("memInfo"));
				dto.setMicro(rs.getString("micro"));
				dto.setPrice(rs.getString("price"));
				dto.setAdvertising(rs.getString("advertising"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setHits(rs.getInt("hits"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {

			// As in the other lookups, a failure here is logged and rethrown as SQLException with
			// the cause attached, instead of becoming null.
			e.printStackTrace();
			ErrorLog.error(e, "getChipByDebugAlgoId failed");
			throw new SQLException("getChipByDebugAlgoId failed", e);
		} finally {
			this.dispose(rs);
		}
	}
}
