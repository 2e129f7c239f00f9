/*
 * Stores and reads boards and the records linked to them in an SQL database, using the SQLite
 * forms INSERT OR IGNORE and rowid-free link tables of id pairs. Writers copy DTO getters into a
 * position-keyed map and return the update count from the inherited executeUpdate. Readers run
 * executeQuery, treat a null ResultSet as no data, copy the needed columns into fresh DTOs, and
 * pass the ResultSet to dispose in a finally block. For each link kind the methods form a set:
 * create a pair, test a pair, list by board, list other boards sharing a target, and delete.
 * Removing a board only flags its Status row. Some deletes also take a caller-supplied Connection.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.BoardCategoryDTO;
import org.cysatra.codb.common.dto.BoardCompDTO;
import org.cysatra.codb.common.dto.BoardDTO;
import org.cysatra.codb.common.dto.BoardExampleDTO;
import org.cysatra.codb.common.dto.BoardKeywordDTO;
import org.cysatra.codb.common.dto.BoardSubCategoryDTO;
import org.cysatra.codb.common.dto.BoardSupportDTO;
import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.BoardDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.cysatra.sqlite.rn.RnPlugin_new;

/**
 * Data access for boards and the tables around them: boardmanufactuer and boardsubcategory hold
 * board categories and subcategories, and link tables join a board to categories, subcategories,
 * components, keywords, examples and four MCU levels. Every method fills a SortedMap keyed by
 * placeholder position and passes it, with the SQL text, to the inherited executeUpdate or
 * executeQuery. Failure handling differs between methods. Most readers log and rethrow as
 * SQLException. getBoardHasMfrsByBoardId, getAllBoards, getAllBoardDTOs and the two
 * getBoardIdBy methods log and return null instead.
 */
public class BoardDaoImpl extends DataBaseSource implements BoardDao {

	/**
	 * Writes one full Board row, including the caller-chosen id. Unlike the category and link
	 * inserts below, this is a plain INSERT, so a uniqueness conflict is not silently skipped.
	 */
	@Override
	public int insert(BoardDTO dto) throws SQLException {
		// Keys 1 to 14 follow the column list of the INSERT text one to one. Adding a column means
		// adding both a name, a placeholder and a key at the same position.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(4, dto.getAdvertising());
		params.put(5, dto.getWebPageURL());
		params.put(6, dto.getPrice());
		params.put(7, dto.getUuid());
		params.put(8, dto.getTimeuuid());
		params.put(9, dto.getUserId());
		params.put(10, dto.getStatusId());
		params.put(11, dto.getRepoUser());
		params.put(12, dto.getRepoPassword());
		params.put(13, dto.getCreateDate());
		params.put(14, dto.getUpdateDate());
		// The table is named Board here and board in the readers. SQLite matches table names
		// without regard to case, so both refer to the same table.
		return this
				.executeUpdate(
						"INSERT into Board(id,name,description,advertising,webPageURL,price,uuid,timeuuid,userId,statusId,repo_user,repo_password,create_date,update_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						params);
	}

	/**
	 * Adds a board category row to boardmanufactuer with a caller-supplied id. Under OR IGNORE a
	 * row that breaks a uniqueness constraint is dropped without error, so the returned count is 0
	 * for an existing id, not an exception.
	 */
	@Override
	public int createBoardMfrs(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		return this.executeUpdate(
				"INSERT Or IGNORE into boardmanufactuer(id,name) values(?,?)",
				params);
	}

	/**
	 * Renames a category in place. Returns 0 when no row has the id, since nothing is inserted on
	 * a miss.
	 */
	@Override
	public int updateBoardMfrs(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// The name takes key 1 and the id key 2 because the SET clause comes before the WHERE
		// clause in the SQL text.
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		return this.executeUpdate(
				"update  boardmanufactuer set name=? where id=?", params);
	}

	/**
	 * Adds a subcategory and records its parent category id. Under OR IGNORE a conflicting row is
	 * skipped and the count is 0.
	 */
	@Override
	public int createBoardSubCategory(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		params.put(3, dto.getCategoryId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into boardsubcategory(id,name,categoryId) values(?,?,?)",
						params);
	}

	/**
	 * Overwrites both the name and the parent category, so a caller that only renames must still
	 * pass the current categoryId.
	 */
	@Override
	public int updateBoardSubCategory(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Key order follows the SQL: name, categoryId, then the id in the WHERE clause.
		params.put(1, dto.getName());
		params.put(2, dto.getCategoryId());
		params.put(3, dto.getId());
		return this
				.executeUpdate(
						"update boardsubcategory set name=?,categoryId=? where id=?",
						params);
	}

	/**
	 * Links a board to a category. With OR IGNORE a link that breaks a uniqueness constraint is
	 * skipped with a count of 0, so callers can re-add a pair without an error.
	 */
	@Override
	public int createBoardHasMfrs(BoardCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getBoardManufactuerId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_has_category(boardId,boardManufactuerId) values(?,?)",
						params);
	}

	/**
	 * Links a board to a subcategory; a conflicting pair is skipped and returns 0.
	 */
	@Override
	public int createBoardHasSubCategory(BoardSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getSubcategoryId());
		return this
				.executeUpdate(
						"INSERT  OR IGNORE into board_has_subcategory(boardId,subcategoryId) values(?,?)",
						params);
	}

	/**
	 * Links a board to a component; a conflicting pair is skipped and returns 0.
	 */
	@Override
	public int createBoardComp(BoardCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getComponentId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_has_component(boardId,componentId) values(?,?)",
						params);
	}

	/**
	 * Links a board to a keyword; a conflicting pair is skipped and returns 0.
	 */
	@Override
	public int createBoardKeyword(BoardKeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getKeywordId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_has_keyword(boardId,keywordId) values(?,?)",
						params);
	}

	/**
	 * Links a board to an example; a conflicting pair is skipped and returns 0.
	 */
	@Override
	public int createBoardExample(BoardExampleDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getExampleId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_has_example(boardId,exampleId) values(?,?)",
						params);
	}

	/**
	 * Links a board to an MCU. The four support methods share BoardSupportDTO and differ only in
	 * the table and the column that getOtherId fills.
	 */
	@Override
	public int createBoardSupportMcu(BoardSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		// getOtherId is written to mcuId here, to mcuSeriesId, mcuFamilyId or mcuManufacturerId in
		// the next three methods.
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_supports_mcu(boardId,mcuId) values(?,?)",
						params);
	}

	/**
	 * Links a board to an MCU series through board_supports_mcuseries; a conflicting pair is
	 * skipped and returns 0.
	 */
	@Override
	public int createBoardSupportMcuSeries(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_supports_mcuseries(boardId,mcuSeriesId) values(?,?)",
						params);
	}

	/**
	 * Links a board to an MCU family through board_supports_mcufamily; a conflicting pair is
	 * skipped and returns 0.
	 */
	@Override
	public int createBoardSupportMcuFamily(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_supports_mcufamily(boardId,mcuFamilyId) values(?,?)",
						params);
	}

	/**
	 * Links a board to an MCU manufacturer through board_supports_mcumanufacturer; a conflicting
	 * pair is skipped and returns 0.
	 */
	@Override
	public int createBoardSupportMcuMfrs(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into board_supports_mcumanufacturer(boardId,mcuManufacturerId) values(?,?)",
						params);
	}

	/**
	 * Tests whether one board–category pair exists. The result carries the same two ids that were
	 * passed in, so callers use it only as a found or not-found signal.
	 */
	@Override
	public BoardCategoryDTO getBoardHasCategory(BoardCategoryDTO dto)
			throws SQLException {
		// The map is built before the try, so a null dto throws NullPointerException straight to
		// the caller instead of being logged and wrapped.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getBoardManufactuerId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,boardManufactuerId FROM board_has_category where boardId=? and boardManufactuerId=?",
							params);
			// A null ResultSet from executeQuery is read as no match, the same as an empty result.
			if (rs == null) {
				return null;
			}
			// Only the first row is read; a second identical pair, if stored, makes no difference
			// to the result.
			if (!rs.next()) {
				return null;
			} else {
				BoardCategoryDTO cc = new BoardCategoryDTO();
				cc.setBoardId(rs.getInt("boardId"));
				cc.setBoardManufactuerId(rs.getInt("boardManufactuerId"));
				return cc;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasCategory");
			throw new SQLException(e);
		} finally {
			// Runs on each exit path, including the early returns of null and the rethrow.
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–subcategory pair exists; returns the echoed pair or null, and wraps
	 * failures in SQLException.
	 */
	@Override
	public BoardSubCategoryDTO getBoardHasSubCategory(BoardSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getSubcategoryId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,subcategoryId FROM board_has_subcategory where boardId=? and subcategoryId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSubCategoryDTO cc = new BoardSubCategoryDTO();
				cc.setBoardId(rs.getInt("boardId"));
				cc.setSubcategoryId(rs.getInt("subcategoryId"));
				return cc;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasSubCategory");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–component pair exists; returns the echoed pair or null.
	 */
	@Override
	public BoardCompDTO getBoardHasComponent(BoardCompDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,componentId FROM board_has_component where boardId=? and componentId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardCompDTO bc = new BoardCompDTO();
				bc.setBoardId(rs.getInt("boardId"));
				bc.setComponentId(rs.getInt("componentId"));
				return bc;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasComponent");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–keyword pair exists; returns the echoed pair or null.
	 */
	@Override
	public BoardKeywordDTO getBoardHasKeyword(BoardKeywordDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getKeywordId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,keywordId FROM board_has_keyword where boardId=? and keywordId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardKeywordDTO bk = new BoardKeywordDTO();
				bk.setBoardId(rs.getInt("boardId"));
				bk.setKeywordId(rs.getInt("keywordId"));
				return bk;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasKeyword");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–example pair exists; returns the echoed pair or null.
	 */
	@Override
	public BoardExampleDTO getBoardHasExample(BoardExampleDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getExampleId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,exampleId FROM board_has_example where boardId=? and exampleId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardExampleDTO be = new BoardExampleDTO();
				be.setBoardId(rs.getInt("boardId"));
				be.setExampleId(rs.getInt("exampleId"));
				return be;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasExample");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–MCU pair exists, with getOtherId matched against mcuId and copied back
	 * into otherId.
	 */
	@Override
	public BoardSupportDTO getBoardSupportMcu(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuId FROM board_supports_mcu where boardId=? and mcuId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuId"));
				return bs;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcu");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–MCU series pair exists, matching getOtherId against mcuSeriesId.
	 */
	@Override
	public BoardSupportDTO getBoardSupportMcuSeries(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuSeriesId FROM board_supports_mcuseries where boardId=? and mcuSeriesId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuSeriesId"));
				return bs;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuSeries");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–MCU family pair exists, matching getOtherId against mcuFamilyId.
	 */
	@Override
	public BoardSupportDTO getBoardSupportMcuFamily(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuFamilyId FROM board_supports_mcufamily where boardId=? and mcuFamilyId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuFamilyId"));
				return bs;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuFamily");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Tests whether a board–MCU manufacturer pair exists, matching getOtherId against
	 * mcuManufacturerId.
	 */
	@Override
	public BoardSupportDTO getBoardSupportMcuMfrs(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuManufacturerId FROM board_supports_mcumanufacturer where boardId=? and mcuManufacturerId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuManufacturerId"));
				return bs;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuMfrs");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Loads one board category by id, or null when none matches.
	 */
	@Override
	public CategoryDTO getBoardCategoryById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			// SELECT * returns every column, but only id and name are copied; other columns in the
			// table are ignored.
			rs = this.executeQuery(
					"SELECT * FROM boardmanufactuer where id=?", params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				CategoryDTO cate = new CategoryDTO();
				cate.setId(rs.getInt("id"));
				cate.setName(rs.getString("name"));
				return cate;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardCategoryById");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Loads one subcategory by id with its parent categoryId, or null when none matches.
	 */
	@Override
	public SubCategoryDTO getBoardSubCategoryById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = this.executeQuery(
					"SELECT * FROM boardsubcategory where id=?", params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				SubCategoryDTO subcate = new SubCategoryDTO();
				subcate.setId(rs.getInt("id"));
				subcate.setName(rs.getString("name"));
				// getInt gives 0 when categoryId is SQL NULL, so a subcategory without a parent
				// reads as category 0.
				subcate.setCategoryId(rs.getInt("categoryId"));
				return subcate;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSubCategoryById");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Reads a full Board row by id and renders its dates as text. Returns null when no row
	 * matches. Any failure is logged and rethrown as SQLException.
	 */
	@Override
	public BoardDTO getBoardById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,description,advertising,webPageURL,price,uuid,timeuuid,userId,statusId,repo_user,repo_password,create_date,update_date,hits FROM board where id=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardDTO board = new BoardDTO();
				// getInt returns 0 for an SQL NULL, so null userId, statusId or hits arrive as 0
				// rather than as missing.
				board.setId(rs.getInt("id"));
				board.setUserId(rs.getInt("userId"));
				board.setStatusId(rs.getInt("statusId"));
				board.setName(rs.getString("name"));
				board.setDescription(rs.getString("description"));
				board.setAdvertising(rs.getString("advertising"));
				board.setWebPageURL(rs.getString("webPageURL"));
				board.setPrice(rs.getString("price"));
				board.setUuid(rs.getString("uuid"));
				board.setTimeuuid(rs.getString("timeuuid"));
				board.setRepoUser(rs.getString("repo_user"));
				board.setRepoPassword(rs.getString("repo_password"));
				// A new formatter per call keeps SimpleDateFormat, which is not safe to share
				// across threads, local to this call. The pattern drops any fractional seconds and
				// uses a 24-hour clock.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// A NULL create_date or update_date is kept as a null date string.
				Timestamp createTs = rs.getTimestamp("create_date");
				Timestamp updateTs = rs.getTimestamp("update_date");
				board.setCreateDate(createTs == null ? null : sdf.format(createTs));
				board.setUpdateDate(updateTs == null ? null : sdf.format(updateTs));
				// hits is only read here and in getAllBoardDTOs; insert and updateBoard never
				// write it.
				board.setHits(rs.getInt("hits"));
				return board;
			}

		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardById");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Changes the editable fields of a board and its timeuuid and update_date. id, uuid, userId,
	 * statusId, repo fields and create_date are left as stored.
	 */
	@Override
	public int updateBoard(BoardDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// The keys reuse the positions these fields have in insert instead of running 1 to 8. In
		// ascending order, 2, 3, 4, 5, 6, 8, 14 and 15, they line up with the eight placeholders:
		// name, description, advertising, webPageURL, price, timeuuid, update_date and id.
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(4, dto.getAdvertising());
		params.put(5, dto.getWebPageURL());
		params.put(6, dto.getPrice());
		params.put(8, dto.getTimeuuid());
		params.put(14, dto.getUpdateDate());
		// The id goes last because it fills the WHERE placeholder after the seven SET
		// placeholders.
		params.put(15, dto.getId());
		return this
				.executeUpdate("UPDATE  Board set name=?,description=?,advertising=?,webPageURL=?,price=?,timeuuid=?,update_date=? where id=?",
						params);
	}

	/**
	 * Returns the first category link of a board, or null. When a board has several category
	 * links, which one comes first is not fixed, since the query has no ORDER BY.
	 */
	@Override
	public BoardCategoryDTO getBoardHasMfrsByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,boardManufactuerId FROM board_has_category where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			// A board with no category link returns null here, the same value as a failed query,
			// so callers cannot tell the two apart.
			if (!rs.next()) {
				return null;
			} else {
				BoardCategoryDTO cc = new BoardCategoryDTO();
				cc.setBoardId(rs.getInt("boardId"));
				cc.setBoardManufactuerId(rs.getInt("boardManufactuerId"));
				return cc;
			}
		} catch (Exception e) {
			// Unlike the pair check above, a failure is only printed and sent to RnPlugin_new.log,
			// not to ErrorLog, and the method then falls through to return null.
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		} finally {
			this.dispose(rs);
		}
		return null;
	}

	/**
	 * Returns the first subcategory link of a board or null. Which row is first is not fixed when
	 * several exist, and failures are rethrown as SQLException.
	 */
	@Override
	public BoardSubCategoryDTO getBoardHasSubCategoryByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,subcategoryId FROM board_has_subcategory where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			} else {
				BoardSubCategoryDTO bsc = new BoardSubCategoryDTO();
				bsc.setBoardId(rs.getInt("boardId"));
				bsc.setSubcategoryId(rs.getInt("subcategoryId"));
				return bsc;
			}
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardHasSubCategoryByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every component link of a board.
	 */
	@Override
	public List<BoardCompDTO> getBoardCompsByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,componentId FROM board_has_component where boardId=?",
							params);
			// Null here means no ResultSet; a board with no links instead gets an empty list, so
			// callers must handle both.
			if (rs == null) {
				return null;
			}
			List<BoardCompDTO> list = new ArrayList<BoardCompDTO>();
			// Rows are added in the order the database returns them; there is no ORDER BY, so the
			// order is not guaranteed.
			while (rs.next()) {
				BoardCompDTO bc = new BoardCompDTO();
				bc.setBoardId(rs.getInt("boardId"));
				bc.setComponentId(rs.getInt("componentId"));
				list.add(bc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			ErrorLog.error(e,"getBoardCompsByBoardId");
			e.printStackTrace();
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every keyword link of a board; empty when there are none.
	 */
	@Override
	public List<BoardKeywordDTO> getBoardKeywordsByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,keywordId FROM board_has_keyword where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardKeywordDTO> list = new ArrayList<BoardKeywordDTO>();
			while (rs.next()) {
				BoardKeywordDTO bk = new BoardKeywordDTO();
				bk.setBoardId(rs.getInt("boardId"));
				bk.setKeywordId(rs.getInt("keywordId"));
				list.add(bk);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			// ErrorLog entries from this method carry the tag getBoardHasKeyword, the same tag as
			// the single-pair check, so log searches by tag will show both.
			ErrorLog.error(e,"getBoardHasKeyword");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every example link of a board; empty when there are none.
	 */
	@Override
	public List<BoardExampleDTO> getBoardExamplesByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,exampleId FROM board_has_example where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardExampleDTO> list = new ArrayList<BoardExampleDTO>();
			while (rs.next()) {
				BoardExampleDTO be = new BoardExampleDTO();
				be.setBoardId(rs.getInt("boardId"));
				be.setExampleId(rs.getInt("exampleId"));
				list.add(be);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardExamplesByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every MCU a board supports, with each mcuId in otherId.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcusByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuId FROM board_supports_mcu where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcusByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every MCU series a board supports, with each mcuSeriesId in otherId.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuSeriesByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuSeriesId FROM board_supports_mcuseries where boardId=? ",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuSeriesId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			// ErrorLog entries here use the tag getBoardSupportMcuSeries, shared with the
			// single-pair check.
			ErrorLog.error(e,"getBoardSupportMcuSeries");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every MCU family a board supports, with each mcuFamilyId in otherId.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuFamilyByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuFamilyId FROM board_supports_mcufamily where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuFamilyId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuFamilyByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Lists every MCU manufacturer a board supports, with each mcuManufacturerId in otherId.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuMfrsByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuManufacturerId FROM board_supports_mcumanufacturer where boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuManufacturerId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuMfrsByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards linked to the same subcategory. For example, if boards 3 and 7 both
	 * link subcategory 5, passing boardId 3 and subcategoryId 5 returns one entry, board 7 with
	 * subcategory 5.
	 */
	@Override
	public List<BoardSubCategoryDTO> getBoardSubCategoryOthers(
			BoardSubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getSubcategoryId());
		ResultSet rs = null;
		try {
			// Rows whose boardId is NULL never satisfy != in SQL, so they are left out along with
			// the caller's own board.
			rs = this
					.executeQuery(
							"SELECT boardId,subcategoryId FROM board_has_subcategory where boardId!=? and subcategoryId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSubCategoryDTO> list = new ArrayList<BoardSubCategoryDTO>();
			while (rs.next()) {
				BoardSubCategoryDTO bsc = new BoardSubCategoryDTO();
				bsc.setBoardId(rs.getInt("boardId"));
				bsc.setSubcategoryId(rs.getInt("subcategoryId"));
				list.add(bsc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSubCategoryOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards linked to the same category as the given pair, excluding the given
	 * board.
	 */
	@Override
	public List<BoardCategoryDTO> getBoardCategoryOthers(BoardCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getBoardManufactuerId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,boardManufactuerId FROM board_has_category where boardId!=? and boardManufactuerId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardCategoryDTO> list = new ArrayList<BoardCategoryDTO>();
			while (rs.next()) {
				BoardCategoryDTO cc = new BoardCategoryDTO();
				cc.setBoardId(rs.getInt("boardId"));
				cc.setBoardManufactuerId(rs.getInt("boardManufactuerId"));
				list.add(cc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardCategoryOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards linked to the same keyword as the given pair, excluding the given
	 * board.
	 */
	@Override
	public List<BoardKeywordDTO> getBoardKeywordOthers(BoardKeywordDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getKeywordId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,keywordId FROM board_has_keyword where boardId!=? and keywordId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardKeywordDTO> list = new ArrayList<BoardKeywordDTO>();
			while (rs.next()) {
				BoardKeywordDTO bk = new BoardKeywordDTO();
				bk.setBoardId(rs.getInt("boardId"));
				bk.setKeywordId(rs.getInt("keywordId"));
				list.add(bk);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardKeywordOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards supporting the same MCU, excluding the given board; the shared mcuId
	 * comes back in otherId.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuOthers(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuId FROM board_supports_mcu where boardId!=? and mcuId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards supporting the same MCU series, excluding the given board.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuSeriesOthers(
			BoardSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuSeriesId FROM board_supports_mcuseries where boardId!=? and mcuSeriesId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuSeriesId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuSeriesOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards supporting the same MCU family, excluding the given board.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuFamilyOthers(
			BoardSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuFamilyId FROM board_supports_mcufamily where boardId!=? and mcuFamilyId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuFamilyId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuFamilyOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Finds the other boards supporting the same MCU manufacturer, excluding the given board.
	 */
	@Override
	public List<BoardSupportDTO> getBoardSupportMcuMfrsOthers(
			BoardSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId,mcuManufacturerId FROM board_supports_mcumanufacturer where boardId!=? and mcuManufacturerId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardSupportDTO> list = new ArrayList<BoardSupportDTO>();
			while (rs.next()) {
				BoardSupportDTO bs = new BoardSupportDTO();
				bs.setBoardId(rs.getInt("boardId"));
				bs.setOtherId(rs.getInt("mcuManufacturerId"));
				list.add(bs);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSupportMcuMfrsOthers");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Removes one board–category pair and returns the number of rows removed, 0 when the pair was
	 * absent.
	 */
	@Override
	public int deleteBoardHasMfrs(BoardCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getBoardManufactuerId());
		return this
				.executeUpdate(
						"delete from board_has_category where boardId=? and boardManufactuerId=?",
						params);
	}

	/**
	 * Removes one board–subcategory pair; returns 0 when the pair was absent.
	 */
	@Override
	public int deleteBoardHasSubCategory(BoardSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getSubcategoryId());
		return this
				.executeUpdate(
						"delete from  board_has_subcategory where  boardId=? and subcategoryId=?",
						params);
	}

	/**
	 * Removes one board–component pair; returns 0 when the pair was absent.
	 */
	@Override
	public int deleteBoardComp(BoardCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getComponentId());
		return this
				.executeUpdate(
						"delete from  board_has_component where boardId=? and componentId=?",
						params);
	}

	/**
	 * Removes one board–example pair; returns 0 when the pair was absent.
	 */
	@Override
	public int deleteBoardExample(BoardExampleDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getExampleId());
		return this
				.executeUpdate(
						"delete from  board_has_example where boardId=? and exampleId=?",
						params);
	}

	/**
	 * Removes one board–keyword pair; returns 0 when the pair was absent.
	 */
	@Override
	public int deleteBoardKeyword(BoardKeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getKeywordId());
		return this
				.executeUpdate(
						"delete from  board_has_keyword where boardId=? and keywordId=?",
						params);
	}

	/**
	 * Removes one board–MCU pair, matching getOtherId against mcuId.
	 */
	@Override
	public int deleteBoardSupportMcu(BoardSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"delete from  board_supports_mcu where boardId=? and mcuId=?",
						params);
	}

	/**
	 * Removes one board–MCU series pair, matching getOtherId against mcuSeriesId.
	 */
	@Override
	public int deleteBoardSupportMcuSeries(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"delete from  board_supports_mcuseries where boardId=? and mcuSeriesId=?",
						params);
	}

	/**
	 * Removes one board–MCU family pair, matching getOtherId against mcuFamilyId.
	 */
	@Override
	public int deleteBoardSupportMcuFamily(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"delete from  board_supports_mcufamily where boardId=? and  mcuFamilyId=?",
						params);
	}

	/**
	 * Removes one board–MCU manufacturer pair, matching getOtherId against mcuManufacturerId.
	 */
	@Override
	public int deleteBoardSupportMcuMfrs(BoardSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getBoardId());
		params.put(2, dto.getOtherId());
		return this
				.executeUpdate(
						"delete from board_supports_mcumanufacturer where boardId=? and mcuManufacturerId=?",
						params);
	}

	/**
	 * Deletes a category row by id. The statement touches only boardmanufactuer;
	 * board_has_category rows that name this id are not removed by it.
	 */
	@Override
	public int deleteBoardMfrs(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		return this.executeUpdate(
				"delete from  boardmanufactuer where id=?", params);
	}

	/**
	 * Deletes a subcategory row by id. The statement touches only boardsubcategory, not
	 * board_has_subcategory.
	 */
	@Override
	public int deleteBoardSubCategory(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		return this.executeUpdate(
				"delete from  boardsubcategory where id=?", params);
	}

	/**
	 * Lists the subcategories under one category; empty when it has none.
	 */
	@Override
	public List<SubCategoryDTO> getBoardSubCategoryListByCategoryId(
			int categoryId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name,categoryId FROM boardsubcategory where categoryId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<SubCategoryDTO> list = new ArrayList<SubCategoryDTO>();
			while (rs.next()) {
				SubCategoryDTO subcate = new SubCategoryDTO();
				subcate.setId(rs.getInt("id"));
				subcate.setName(rs.getString("name"));
				subcate.setCategoryId(rs.getInt("categoryId"));
				list.add(subcate);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getBoardSubCategoryListByCategoryId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Marks a board as deleted instead of removing it: the Status row named by the board's
	 * statusId gets hasdeleted set to 1, and the board row and all its links stay in place.
	 */
	@Override
	public int deleteBoard(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		// For an unknown boardId the subquery yields NULL, id=NULL matches no row, and the count
		// is 0. Boards sharing one statusId are all marked by a single call.
		return this
				.executeUpdate(
						"update Status set hasdeleted=1 where id=(select statusId from Board where id=?)",
						params);
	}

	/**
	 * Removes every board link to one MCU, across all boards.
	 */
	@Override
	public int deleteBoardSupportMcuByMcuId(int mcuId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mcuId);
		return this.executeUpdate(
				"delete from  board_supports_mcu where mcuId=?", params);
	}

	/**
	 * Removes every MCU link of one board.
	 */
	@Override
	public int deleteBoardSupportMcuByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		return this.executeUpdate(
				"delete from  board_supports_mcu where boardId=?", params);
	}

	/**
	 * Removes every board link to one MCU series, across all boards.
	 */
	@Override
	public int deleteBoardSupportMcuSeriesBySeriesId(int seriesId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		return this
				.executeUpdate(
						"delete from  board_supports_mcuseries where mcuSeriesId=?",
						params);
	}

	/**
	 * Same delete as the one-argument form, but with a Connection the caller can supply.
	 */
	@Override
	public int deleteBoardSupportMcuSeriesBySeriesId(int seriesId,
			Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		// With no connection the method falls back to the two-argument executeUpdate, so null is
		// an accepted value here.
		if (conn == null) {
			return this
					.executeUpdate(
							"delete from  board_supports_mcuseries where mcuSeriesId=?",
							params);
		}
		// Otherwise the statement runs on the caller's connection, letting it join other work done
		// on that same connection.
		return this
				.executeUpdate(
						"delete from  board_supports_mcuseries where mcuSeriesId=?",
						params, conn);
	}

	/**
	 * Removes every MCU series link of one board.
	 */
	@Override
	public int deleteBoardSupportMcuSeriesByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		return this
				.executeUpdate(
						"delete from  board_supports_mcuseries where boardId=?",
						params);
	}

	/**
	 * Removes every board link to one MCU family, across all boards.
	 */
	@Override
	public int deleteBoardSupportMcuFamilyByFid(int familyId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);
		return this
				.executeUpdate(
						"delete from  board_supports_mcufamily where   mcuFamilyId=?",
						params);
	}

	/**
	 * Same delete by family id, run on the caller's connection when one is given and through the
	 * two-argument form when conn is null.
	 */
	@Override
	public int deleteBoardSupportMcuFamilyByFid(int familyId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);
		if (conn == null) {
			return this
					.executeUpdate(
							"delete from  board_supports_mcufamily where   mcuFamilyId=?",
							params);
		}
		return this
				.executeUpdate(
						"delete from  board_supports_mcufamily where   mcuFamilyId=?",
						params, conn);

	}

	/**
	 * Removes every MCU family link of one board.
	 */
	@Override
	public int deleteBoardSupportMcuFamilyByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		return this
				.executeUpdate(
						"delete from  board_supports_mcufamily where   boardId=?",
						params);
	}

	/**
	 * Removes every board link to one MCU manufacturer, across all boards.
	 */
	@Override
	public int deleteBoardSupportMcuMfrsByMfrsId(int mfrsId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		return this
				.executeUpdate(
						"delete from board_supports_mcumanufacturer where  mcuManufacturerId=?",
						params);
	}

	/**
	 * Same delete by manufacturer id, using conn when it is not null and the two-argument form
	 * otherwise.
	 */
	@Override
	public int deleteBoardSupportMcuMfrsByMfrsId(int mfrsId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		if (conn == null) {
			return this
					.executeUpdate(
							"delete from board_supports_mcumanufacturer where  mcuManufacturerId=?",
							params);
		}
		return this
				.executeUpdate(
						"delete from board_supports_mcumanufacturer where  mcuManufacturerId=?",
						params, conn);
	}

	/**
	 * Removes every MCU manufacturer link of one board.
	 */
	@Override
	public int deleteBoardSupportMcuMfrsByBoardId(int boardId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		return this
				.executeUpdate(
						"delete from board_supports_mcumanufacturer where  boardId=?",
						params);
	}

	/**
	 * Removes every board link to one MCU, on conn when given and through the two-argument form
	 * when conn is null.
	 */
	@Override
	public int deleteBoardSupportMcuByMcuId(int mcuId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mcuId);
		if (conn == null) {
			return this.executeUpdate(
					"delete from  board_supports_mcu where mcuId=?", params);
		}
		return this.executeUpdate(
				"delete from  board_supports_mcu where mcuId=?", params, conn);
	}

	/**
	 * Lists the boards linked to one MCU manufacturer, filling only id, name and statusId; other
	 * BoardDTO fields keep their defaults.
	 */
	@Override
	public List<BoardDTO> getSimpleBoardsByMfrId(int mfrId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrId);
		ResultSet rs = null;
		try {
			// The manufacturer test sits in the ON clause of an INNER JOIN, which filters the same
			// way a WHERE would. A board appears once per matching link row, and boards flagged by
			// deleteBoard are still returned.
			rs = this
					.executeQuery(
							"SELECT b.id,b.name,b.statusId FROM board b INNER JOIN board_supports_mcumanufacturer bsm ON bsm.boardId=b.id AND bsm.mcuManufacturerId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<BoardDTO> list = new ArrayList<BoardDTO>();
			while (rs.next()) {
				BoardDTO boardDTO = new BoardDTO();
				boardDTO.setId(rs.getInt("id"));
				boardDTO.setName(rs.getString("name"));
				boardDTO.setStatusId(rs.getInt("statusId"));
				list.add(boardDTO);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getSimpleBoardsByMfrId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Returns the bare MCU manufacturer ids linked to a board, in database order.
	 */
	@Override
	public List<Integer> getMfrIdByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT mcuManufacturerId FROM board_supports_mcumanufacturer WHERE boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("mcuManufacturerId"));

			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getMfrIdByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Returns the bare MCU series ids linked to a board, in database order.
	 */
	@Override
	public List<Integer> getSeriesIdByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT mcuSeriesId FROM board_supports_mcuseries WHERE boardId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("mcuSeriesId"));

			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getSeriesIdByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Returns the bare MCU ids linked to a board, in database order.
	 */
	@Override
	public List<Integer> getMcuIdByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try {
			rs = this.executeQuery(
					"SELECT mcuId FROM board_supports_mcu WHERE boardId=?",
					params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("mcuId"));

			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e,"getMcuIdByBoardId");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	/**
	 * Returns the id of every board row, including boards flagged by deleteBoard.
	 */
	@Override
	public List<Integer> getAllBoards() throws SQLException {
		ResultSet rs = null;
		try {
			// The query has no placeholders, so null is passed where the other readers pass a map.
			rs = this.executeQuery("SELECT id FROM board", null);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("id"));

			}
			return list;
		} catch (Exception e) {
			// A failure is printed and logged to RnPlugin_new only, then control reaches the final
			// return null; no SQLException leaves this method despite its signature.
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		} finally {
			this.dispose(rs);
		}
		return null;
	}
	
	/**
	 * Uses the same mapping as getBoardById, for every row and including boards marked by
	 * deleteBoard.
	 */
	@Override
	public List<BoardDTO> getAllBoardDTOs() throws SQLException {
		ResultSet rs = null;
		try {
			// Reads every row with the same column list as getBoardById; with no placeholders,
			// null stands in for the parameter map.
			rs = this.executeQuery("SELECT id,name,description,advertising,webPageURL,price,uuid,timeuuid,userId,statusId,repo_user,repo_password,create_date,update_date,hits FROM board", null);
			if (rs == null) {
				return null;
			}
			List<BoardDTO> list=new ArrayList<BoardDTO>();
			while(rs.next()){
				BoardDTO board = new BoardDTO();
				board.setId(rs.getInt("id"));
				board.setUserId(rs.getInt("userId"));
				board.setStatusId(rs.getInt("statusId"));
				board.setName(rs.getString("name"));
				board.setDescription(rs.getString("description"));
				board.setAdvertising(rs.getString("advertising"));
				board.setWebPageURL(rs.getString("webPageURL"));
				board.setPrice(rs.getString("price"));
				board.setUuid(rs.getString("uuid"));
				board.setTimeuuid(rs.getString("timeuuid"));
				board.setRepoUser(rs.getString("repo_user"));
				board.setRepoPassword(rs.getString("repo_password"));
				// One formatter per row, kept local like the one in getBoardById.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Timestamp createTs = rs.getTimestamp("create_date");
				Timestamp updateTs = rs.getTimestamp("update_date");
				board.setCreateDate(createTs == null ? null : sdf.format(createTs));
				board.setUpdateDate(updateTs == null ? null : sdf.format(updateTs));
				board.setHits(rs.getInt("hits"));
				list.add(board);
			}
			return list;
		} catch (Exception e) {
			// As in getAllBoards, failures end in a null return rather than an exception, and
			// nothing is sent to ErrorLog.
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		} finally {
			this.dispose(rs);
		}
		return null;
	}

	/**
	 * Returns the ids of boards linked to one category. The category is matched against
	 * boardManufactuerId, the column that createBoardHasMfrs fills.
	 */
	@Override
	public List<Integer> getBoardIdByCategoryId(int categoryId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId FROM board_has_category where boardManufactuerId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("boardId"));
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			// On failure the list is dropped and null is returned; an empty list instead means the
			// category has no boards.
			e.printStackTrace();
		} finally {
			this.dispose(rs);
		}
		return null;
	}

	/**
	 * Returns the ids of boards linked to one subcategory, or null on failure or when no ResultSet
	 * is returned; an empty list means no links.
	 */
	@Override
	public List<Integer> getBoardIdBySubCategoryId(int subCategoryId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, subCategoryId);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT boardId FROM board_has_subcategory where subcategoryId=?",
							params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("boardId"));
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		} finally {
			this.dispose(rs);
		}
		return null;
	}

}
