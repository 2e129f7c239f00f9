/*
 * Maps the Solution table and its category, subcategory and link tables to DTOs, using the query
 * and update helpers inherited from DataBaseSource. Every method fills a SortedMap of parameter
 * values keyed by position and passes it with a SQL string to executeQuery or executeUpdate. Query
 * methods then copy columns into new DTOs, and dispose releases the result set in a finally block.
 * Single-row reads return null when there is no result set or no match, and list reads return an
 * empty list when nothing matches. Read failures are logged three ways and rethrown as
 * SQLException, while writes return executeUpdate's count and let its exceptions pass through
 * unwrapped.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.SolutionCategoryDTO;
import org.cysatra.codb.common.dto.SolutionCompDTO;
import org.cysatra.codb.common.dto.SolutionDTO;
import org.cysatra.codb.common.dto.SolutionExampleDTO;
import org.cysatra.codb.common.dto.SolutionKeywordDTO;
import org.cysatra.codb.common.dto.SolutionSubCategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.SolutionDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.cysatra.sqlite.rn.RnPlugin_new;

/**
 * Keeps no fields of its own, so connection and statement handling belong to the inherited
 * executeQuery, executeUpdate and dispose.
 */
public class SolutionDaoImpl extends DataBaseSource implements SolutionDao {

	/**
	 * Loads one solution by id. Returns null when no row matches or no result set comes back. Any
	 * failure is logged and rethrown wrapped in SQLException, as the other lookups here do.
	 */
	@Override
	public SolutionDTO getById(int id) throws SQLException {
		// The key is the placeholder position; TreeMap keeps the keys in ascending order whatever
		// order they are put in.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
	
		ResultSet rs = null;

		try {
			rs = this
					.executeQuery("SELECT id,name,description,advertising,uuid,timeuuid,userId,statusId,repo_user,repo_password,create_date,update_date,hits FROM Solution where id=?",
							params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			SolutionDTO solu = new SolutionDTO();
			// JDBC getInt returns 0 for SQL NULL, so a row with no userId, statusId or hits reads
			// back as 0, not as an absent value.
			solu.setId(rs.getInt("id"));
			solu.setUserId(rs.getInt("userId"));
			solu.setStatusId(rs.getInt("statusId"));
			solu.setName(rs.getString("name"));
			solu.setDescription(rs.getString("description"));
			solu.setAdvertising(rs.getString("advertising"));
			solu.setUuid(rs.getString("uuid"));
			solu.setTimeuuid(rs.getString("timeuuid"));
			solu.setRepoUser(rs.getString("repo_user"));
			solu.setRepoPassword(rs.getString("repo_password"));
			// A new formatter is built per call because SimpleDateFormat is not thread-safe. The
			// pattern is a 24-hour clock with zero-padded fields and uses the JVM's default time
			// zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A null create_date or update_date is kept as a null date string.
			Timestamp createTs = rs.getTimestamp("create_date");
			Timestamp updateTs = rs.getTimestamp("update_date");
			solu.setCreateDate(createTs == null ? null : sdf.format(createTs));
			solu.setUpdateDate(updateTs == null ? null : sdf.format(updateTs));
			solu.setHits(rs.getInt("hits"));
			return solu;
		} catch (Exception e) {
			// Any exception, including a RuntimeException such as a missing column, is logged,
			// printed and recorded before it becomes the cause of the thrown SQLException, so
			// callers handle one checked type.
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getById");
			throw new SQLException(e);
		} finally {
			// Runs after each return and each throw above, including the early return where rs is
			// still null.
			this.dispose(rs);
		}
	}

	@Override
	public int insert(SolutionDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// In ascending key order the thirteen values follow the column list, id first and hits
		// last. The id comes from the caller and is not generated here.
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(4, dto.getAdvertising());
		params.put(7, dto.getUuid());
		params.put(8, dto.getTimeuuid());
		params.put(9, dto.getUserId());
		params.put(10, dto.getStatusId());
		params.put(11, dto.getRepoUser());
		params.put(12, dto.getRepoPassword());
		params.put(13, dto.getCreateDate());
		params.put(14, dto.getUpdateDate());
		params.put(15, dto.getHits());
		// The result is executeUpdate's count, normally 1 for one inserted row; SQL errors such as
		// a duplicate id reach the caller directly.
		return this
				.executeUpdate(
						"INSERT into Solution(id,name,description,advertising,uuid,timeuuid,userId,statusId,repo_user,repo_password,create_date,update_date,hits) values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
						params);
	}

	@Override
	public int update(SolutionDTO dto) throws SQLException {
		// Only name, description, advertising, timeuuid, update_date and hits change; uuid,
		// userId, statusId, the repo columns and create_date keep their stored values. In
		// ascending key order the seven values line up with the placeholders, with id last for the
		// where clause.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(4, dto.getAdvertising());
		params.put(8, dto.getTimeuuid());
		params.put(14, dto.getUpdateDate());
		params.put(15, dto.getHits());
		params.put(16, dto.getId());
		// Returns 0 when no solution has the given id.
		return this
				.executeUpdate(
						"UPDATE  Solution set name=?,description=?,advertising=?,timeuuid=?,update_date=?,hits=? where id=?",
						params);
	}

	@Override
	public int delete(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// The Solution row itself stays. If no solution has this id, the subquery yields NULL,
		// id=NULL matches nothing, and the count is 0.
		params.put(1, id);
		// soft delete: mark the solution's status as deleted
		return this.executeUpdate("update Status set hasdeleted=1 where id=(select statusId from Solution where id=?)", params);
	}

	@Override
	public CategoryDTO getSoluCategoryById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			// Although the query selects every column, only id and name are copied into the DTO.
			rs = this.executeQuery(
					"SELECT * FROM SolutionCategory where id=?", params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			CategoryDTO cate = new CategoryDTO();
			cate.setId(rs.getInt("id"));
			cate.setName(rs.getString("name"));
			return cate;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluCategoryById");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public int createSoluCategory(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// With INSERT OR IGNORE, SQLite skips a row that breaks a constraint, such as an existing
		// id, and reports a count of 0 instead of raising an error.
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		return this.executeUpdate(
				"INSERT Or IGNORE into SolutionCategory(id,name) values(?,?)",
				params);
	}

	@Override
	public int updateSoluCategory(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getId());

		// Renames in place. The count is 0 when the id is unknown.
		return this.executeUpdate("update  SolutionCategory set name=? where id=?",
				params);
	}

	@Override
	public int deleteSoluCategory(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		return this.executeUpdate("delete from  SolutionCategory where id=?", params);
	}

	@Override
	public SubCategoryDTO getSoluSubCategoryById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT * FROM SolutionSubcategory where id=?",
							params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}

			SubCategoryDTO subcate = new SubCategoryDTO();
			subcate.setId(rs.getInt("id"));
			subcate.setName(rs.getString("name"));
			// The categoryId column ties the subcategory to its parent category and is the key
			// that getSoluSubCategoryListByCategoryId filters on.
			subcate.setCategoryId(rs.getInt("categoryId"));
			return subcate;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluSubCategoryById");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public int createSoluSubCategory(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		// The parent categoryId is stored as given. Nothing here checks that such a category
		// exists.
		params.put(3, dto.getCategoryId());
		return this
				.executeUpdate(
						"INSERT OR IGNORE into SolutionSubcategory(id,name,categoryId) values(?,?,?)",
						params);
	}

	@Override
	public int updateSoluSubCategory(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		// Both the name and the parent category are overwritten, so a subcategory can move to
		// another category through this call.
		params.put(2, dto.getCategoryId());
		params.put(3, dto.getId());
		return this.executeUpdate(
				"update SolutionSubcategory set name=?,categoryId=? where id=?",
				params);
	}

	@Override
	public int deleteSoluSubCategory(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		return this.executeUpdate("delete from  SolutionSubcategory where id=?",
				params);
	}

	@Override
	public int createSoluHasCategory(SolutionCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getCategoryId());
		// Link rows pair a solution with a category. If the table rejects a repeated pair, OR
		// IGNORE turns that into a count of 0 rather than an error.
		return this
				.executeUpdate(
						"INSERT OR IGNORE into Solution_has_Category(solutionId,categoryId) values(?,?)",
						params);
	}

	@Override
	public int deleteSoluHasCategory(SolutionCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getCategoryId());
		// Only the row matching both ids is removed, so the solution's other category links are
		// kept.
		return this
				.executeUpdate(
						"delete from Solution_has_Category where solutionId=? and categoryId=?",
						params);
	}

	@Override
	public int createSoluHasSubCategory(SolutionSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getSubcategoryId());
		// Works like the category link insert, but for the subcategory link table.
		return this
				.executeUpdate(
						"INSERT OR IGNORE into Solution_has_Subcategory(solutionId,subcategoryId) values(?,?)",
						params);
	}

	@Override
	public int deleteSoluHasSubCategory(SolutionSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getSubcategoryId());
		return this
				.executeUpdate(
						"delete from  Solution_has_Subcategory where solutionId=? and subcategoryId=?",
						params);
	}

	@Override
	public int createSoluHasComp(SolutionCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getComponentId());
		// Works like the other link inserts, pairing a solution with a component id.
		return this
				.executeUpdate(
						"INSERT OR IGNORE into Solution_has_Component(solutionId,componentId) values(?,?)",
						params);
	}

	@Override
	public int deleteSoluHasComp(SolutionCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getComponentId());
		// Both ids must match, so one call removes at most the rows for that single pairing.
		return this
				.executeUpdate(
						"delete from  Solution_has_Component where solutionId=? and componentId=?",
						params);
	}

	@Override
	public int createSoluHasExam(SolutionExampleDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getExampleId());
		// Links a solution to an example; a rejected duplicate gives 0 rather than an exception.
		return this
				.executeUpdate(
						"INSERT OR IGNORE into Solution_has_Example(solutionId,exampleId) values(?,?)",
						params);
	}

	@Override
	public int deleteSoluHasExam(SolutionExampleDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getExampleId());
		return this
				.executeUpdate(
						"delete from Solution_has_Example where solutionId=? and exampleId=?",
						params);
	}

	@Override
	public int createSoluHasKeyword(SolutionKeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getKeywordId());
		// Links a solution to a keyword, with the same ignore-on-conflict behaviour as the other
		// link inserts.
		return this
				.executeUpdate(
						"INSERT OR IGNORE into Solution_has_Keyword(solutionId,keywordId) values(?,?)",
						params);
	}

	@Override
	public int deleteSoluHasKeyword(SolutionKeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getKeywordId());
		// Removes the one solution-keyword pairing and leaves the keyword's links to other
		// solutions in place.
		return this
				.executeUpdate(
						"DELETE FROM  Solution_has_Keyword where solutionId=? and keywordId=?",
						params);
	}

	@Override
	public List<SolutionKeywordDTO> getSoluHasKeywordOthers(
			SolutionKeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getKeywordId());
		ResultSet rs = null;
		try {
			// Finds other solutions that share the keyword. For example, if keyword 7 is linked to
			// solutions 1, 2 and 3, a dto of (1, 7) yields (2, 7) and (3, 7), and yields an empty
			// list if only solution 1 uses it.
			rs = this
					.executeQuery(
							"SELECT solutionId,keywordId FROM Solution_has_Keyword where solutionId!=? and keywordId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionKeywordDTO> list = new ArrayList<SolutionKeywordDTO>();
			while (rs.next()) {
				SolutionKeywordDTO skw = new SolutionKeywordDTO();
				skw.setSolutionId(rs.getInt("solutionId"));
				skw.setKeywordId(rs.getInt("keywordId"));
				list.add(skw);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasKeywordOthers failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SolutionCategoryDTO> getSoluHasCategoryOthers(
			SolutionCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getCategoryId());
		ResultSet rs = null;
		try {
			// Same pattern as the keyword variant: rows with the same categoryId but a different
			// solutionId.
			rs = this
					.executeQuery(
							"SELECT solutionId,categoryId FROM Solution_has_Category where solutionId!=? and categoryId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionCategoryDTO> list = new ArrayList<SolutionCategoryDTO>();
			while (rs.next()) {
				SolutionCategoryDTO ssc = new SolutionCategoryDTO();
				ssc.setSolutionId(rs.getInt("solutionId"));
				ssc.setCategoryId(rs.getInt("categoryId"));
				list.add(ssc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasCategoryOthers failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SolutionSubCategoryDTO> getSoluHasSubCategoryOthers(
			SolutionSubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSolutionId());
		params.put(2, dto.getSubcategoryId());
		ResultSet rs = null;
		try {
			// Same pattern for subcategories: the given solution is excluded by solutionId!=?.
			rs = this
					.executeQuery(
							"SELECT solutionId,subcategoryId FROM Solution_has_Subcategory where solutionId!=? and subcategoryId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionSubCategoryDTO> list = new ArrayList<SolutionSubCategoryDTO>();
			while (rs.next()) {
				SolutionSubCategoryDTO ssc = new SolutionSubCategoryDTO();
				ssc.setSolutionId(rs.getInt("solutionId"));
				ssc.setSubcategoryId(rs.getInt("subcategoryId"));
				list.add(ssc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasSubCategoryOthers failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SubCategoryDTO> getSoluSubCategoryListByCategoryId(
			int categoryId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryId);
		ResultSet rs = null;
		try {
			// Collects every subcategory whose parent is categoryId. An unknown category gives an
			// empty list, not null.
			rs = this.executeQuery(
					"SELECT id,name,categoryId FROM SolutionSubcategory where categoryId=?",
					params);
			if (null == rs) {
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
			ErrorLog.error(e, "getSoluSubCategoryListByCategoryId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public SolutionCategoryDTO getSolutionHasCategoryBySoluId(int soluId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, soluId);
		ResultSet rs = null;
		try {
			// Only the first row is read. With no ORDER BY, a solution linked to several
			// categories gets whichever row the database returns first.
			rs = this
					.executeQuery(
							"SELECT solutionId,categoryId FROM Solution_has_Category where solutionId=?",
							params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			SolutionCategoryDTO sc = new SolutionCategoryDTO();
			sc.setSolutionId(rs.getInt("solutionId"));
			sc.setCategoryId(rs.getInt("categoryId"));

			return sc;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSolutionHasCategoryBySoluId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public SolutionSubCategoryDTO getSoluSubCategoryBySoluId(int soluId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, soluId);
		ResultSet rs = null;
		try {
			// As with the category lookup, only the first matching link row is returned.
			rs = this
					.executeQuery(
							"SELECT solutionId,subcategoryId FROM Solution_has_Subcategory where solutionId=?",
							params);
			if (null == rs) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			SolutionSubCategoryDTO ssc = new SolutionSubCategoryDTO();
			ssc.setSolutionId(rs.getInt("solutionId"));
			ssc.setSubcategoryId(rs.getInt("subcategoryId"));
			return ssc;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluSubCategoryBySoluId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SolutionCompDTO> getSoluHasCompsBySoluId(int soluId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, soluId);
		ResultSet rs = null;
		try {
			// Unlike the single-link lookups, every component link of the solution is collected.
			rs = this
					.executeQuery(
							"SELECT solutionId,componentId FROM Solution_has_Component where solutionId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionCompDTO> list = new ArrayList<SolutionCompDTO>();
			while (rs.next()) {
				SolutionCompDTO ssc = new SolutionCompDTO();
				ssc.setSolutionId(rs.getInt("solutionId"));
				ssc.setComponentId((rs.getInt("componentId")));
				list.add(ssc);
			}
			return list;

		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasCompsBySoluId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SolutionExampleDTO> getSoluHasExamsBySoluId(int soluId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, soluId);
		ResultSet rs = null;
		try {
			// Gathers all example links for the solution, in whatever order the query returns
			// them.
			rs = this
					.executeQuery(
							"SELECT solutionId,exampleId FROM Solution_has_Example where solutionId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionExampleDTO> list = new ArrayList<SolutionExampleDTO>();
			while (rs.next()) {
				SolutionExampleDTO ssc = new SolutionExampleDTO();
				ssc.setSolutionId(rs.getInt("solutionId"));
				ssc.setExampleId(rs.getInt("exampleId"));
				list.add(ssc);
			}
			return list;

		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasCompsBySoluId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

	@Override
	public List<SolutionKeywordDTO> getSoluHasKeywordBySoluId(int soluId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, soluId);
		ResultSet rs = null;
		try {
			// Returns every keyword link of the solution; getSoluHasKeywordOthers looks from the
			// keyword side instead.
			rs = this
					.executeQuery(
							"SELECT solutionId,keywordId FROM Solution_has_Keyword where solutionId=?",
							params);
			if (null == rs) {
				return null;
			}
			List<SolutionKeywordDTO> list = new ArrayList<SolutionKeywordDTO>();
			while (rs.next()) {
				SolutionKeywordDTO sk = new SolutionKeywordDTO();
				sk.setSolutionId(rs.getInt("solutionId"));
				sk.setKeywordId(rs.getInt("keywordId"));
				list.add(sk);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
			ErrorLog.error(e, "getSoluHasKeywordBySoluId failed!");
			throw new SQLException(e);
		} finally {
			this.dispose(rs);
		}
	}

}
