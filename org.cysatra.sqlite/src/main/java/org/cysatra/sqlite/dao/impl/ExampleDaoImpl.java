/*
 * Maps rows of the Example table and of three link tables (Example_depends_Component,
 * Component_has_Example, board_has_example) to and from DTOs, using the executeQuery,
 * executeUpdate and dispose methods inherited from DataBaseSource. Each method builds a TreeMap
 * keyed by placeholder position and runs one parameterized statement. Read methods copy columns
 * into new DTOs and close their result set in a finally block. Except for getBoardIdsByExampId,
 * they log any failure and rethrow it wrapped in an SQLException. Deleting an example marks its
 * Status row and leaves the Example row in place.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.BoardExampleDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.ExampleDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * examle dao impl
 * 
 * 
 */
public class ExampleDaoImpl extends DataBaseSource implements ExampleDao {
	/**
	 * One formatter is shared by every read method below. Stored dates are parsed and re-formatted
	 * in this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	public ExampleDTO getById(int id) throws SQLException {
		// Keys are placeholder positions, and a sorted map keeps them in ascending order, so key 1
		// binds the id matched by the WHERE clause.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name,type,userId,statusId,description,uuid,timeuuid,repo_user,repo_password,create_date,update_date,hits FROM Example where id=?", params);
			// A null result set from executeQuery is handled like a missing row, so callers get
			// null in both cases and must check for it.
			if (rs == null) {
				return null;
			}
			// Only the first row is read; any further rows with the same id would be ignored.
			if (!rs.next()) {
				return null;
			}
			ExampleDTO exam = new ExampleDTO();
			exam.setId(rs.getInt("id"));
			exam.setUserId(rs.getInt("userId"));
			exam.setStatusId(rs.getInt("statusId"));
			exam.setType(rs.getInt("type"));
			exam.setName(rs.getString("name"));
			exam.setDescription(rs.getString("description"));
			exam.setUuid(rs.getString("uuid"));
			exam.setTimeuuid(rs.getString("timeuuid"));
			exam.setRepoUser(rs.getString("repo_user"));
			exam.setRepoPassword(rs.getString("repo_password"));
			// Parsing and re-formatting normalizes the stored text to this pattern. Text after the
			// seconds, such as ".123", is dropped. A null or non-matching value throws, and the
			// whole lookup fails as an SQLException instead of returning a partial DTO.
			Date date = sdf.parse(rs.getString("create_date"));
			Date date1 = sdf.parse(rs.getString("update_date"));
			exam.setCreateDate(sdf.format(date));
			exam.setUpdateDate(sdf.format(date1));
			exam.setHits(rs.getInt("hits"));
			return exam;
		} catch (Exception e) {
			// Any failure, including the ParseException from the date columns, is printed, logged
			// with the id, and rethrown as an SQLException that carries the original cause.
			e.printStackTrace();
			ErrorLog.error(e, "get example by id:" + id);
			throw new SQLException(e);
		} finally {
			// Runs on every exit path, including the early null returns, so the result set is
			// released even when no DTO is built.
			dispose(rs);
		}
	}

	@Override
	public int insert(ExampleDTO dto) throws SQLException {
		// Thirteen values fill the thirteen listed columns in order. The caller chooses the id.
		// The dates are written exactly as given, without the parse-and-format step the read
		// methods apply.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		params.put(3, dto.getType());
		params.put(4, dto.getUserId());
		params.put(5, dto.getStatusId());
		params.put(6, dto.getDescription());
		params.put(7, dto.getUuid());
		params.put(8, dto.getTimeuuid());
		params.put(9, dto.getRepoUser());
		params.put(10, dto.getRepoPassword());
		params.put(11, dto.getCreateDate());
		params.put(12, dto.getUpdateDate());
		params.put(13, dto.getHits());

		// Returns whatever executeUpdate reports. An SQLException from it propagates directly,
		// without the logging the read methods add.
		return executeUpdate("INSERT into Example(id,name,type,userId,statusId,description,uuid,timeuuid,repo_user,repo_password,create_date,update_date,hits) values(?,?,?,?,?,?,?,?,?,?,?,?,?)", params);
	}

	@Override
	public int update(ExampleDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(2, dto.getName());
		params.put(3, dto.getType());
		params.put(4, dto.getUserId());
		params.put(5, dto.getStatusId());
		params.put(6, dto.getDescription());
		params.put(7, dto.getUuid());
		params.put(8, dto.getTimeuuid());
		params.put(9, dto.getRepoUser());
		params.put(10, dto.getRepoPassword());
		params.put(11, dto.getCreateDate());
		params.put(12, dto.getUpdateDate());
		params.put(13, dto.getHits());

		// The id goes last because it fills the WHERE placeholder after the twelve SET values.
		params.put(14, dto.getId());
		return executeUpdate("update Example set name=?,type=?,userId=?,statusId=?,description=?,uuid=?,timeuuid=?,repo_user=?,repo_password=?,create_date=?,update_date=?,hits=?  where id=?", params);
	}

	/**
	 * Checks for one dependency link. When the pair exists in Example_depends_Component it returns
	 * a DTO holding the same two ids, and when it does not it returns null.
	 */
	@Override
	public ExampleCompDTO getExamDepComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT exampleId,componentId FROM Example_depends_Component where exampleId=? and componentId=?", params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ExampleCompDTO ec = new ExampleCompDTO();
			ec.setExampleId(rs.getInt("exampleId"));
			ec.setComponentId(rs.getInt("componentId"));
			return ec;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getExamDepComp :" + dto);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int createExamDepComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		// No existence check is made here. getExamDepComp is the method that tells a caller
		// whether the pair is already stored.
		return executeUpdate("INSERT into Example_depends_Component(exampleId,componentId) values(?,?)", params);
	}

	@Override
	public List<ExampleCompDTO> getExamDepCompsByExamId(int exampleId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT exampleId,componentId FROM Example_depends_Component where exampleId=? ", params);
			if (rs == null) {
				return null;
			}
			// An empty list means the query ran and the example has no dependencies. A null return
			// only comes from a missing result set.
			List<ExampleCompDTO> list = new ArrayList<ExampleCompDTO>();
			while (rs.next()) {
				ExampleCompDTO ec = new ExampleCompDTO();
				ec.setExampleId(rs.getInt("exampleId"));
				ec.setComponentId(rs.getInt("componentId"));
				list.add(ec);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getExamDepCompsByExamId :" + exampleId);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int deleteExamDepComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		// Only the exact pair is removed; other links of either id stay in place.
		return executeUpdate("delete from  Example_depends_Component  where exampleId=? and componentId=?", params);
	}

	@Override
	public int deleteExample(int exampleId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		// Soft delete: the Example row and its links stay, and the Status row referenced by its
		// statusId gets hasdeleted=1. If no example has this id, the subquery yields NULL, id=NULL
		// matches no Status row, and nothing changes.
		return executeUpdate("update Status set hasdeleted=1 where id=(select statusId from Example where id=?)", params);
	}

	@Override
	public List<ExampleCompDTO> getExamBelongToCompsByExamId(int exampleId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		ResultSet rs = null;
		try {
			// Reads the components this example belongs to. It uses Component_has_Example, not the
			// dependency table read by getExamDepCompsByExamId, so the two lists can differ for
			// the same example.
			rs = executeQuery("SELECT exampleId,componentId FROM Component_has_Example where exampleId=? ", params);
			if (rs == null) {
				return null;
			}
			List<ExampleCompDTO> list = new ArrayList<ExampleCompDTO>();
			while (rs.next()) {
				ExampleCompDTO ec = new ExampleCompDTO();
				ec.setExampleId(rs.getInt("exampleId"));
				ec.setComponentId(rs.getInt("componentId"));
				list.add(ec);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getExamBelongToCompsByExamId :" + exampleId);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * Membership counterpart of getExamDepComp. A null return means the example is not recorded in
	 * that component, or no result set came back.
	 */
	@Override
	public ExampleCompDTO getExamBelongComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT exampleId,componentId FROM Component_has_Example where exampleId=? and componentId=?", params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ExampleCompDTO ec = new ExampleCompDTO();
			ec.setExampleId(rs.getInt("exampleId"));
			ec.setComponentId(rs.getInt("componentId"));
			return ec;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getExamBelongComp :" + dto);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int createExamBelongComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		// Adds a membership row. Unlike the dependency link, it is read back by getExamBelongComp
		// and getCompHasExamsByCompId.
		return executeUpdate("INSERT into Component_has_Example(exampleId,componentId) values(?,?)", params);
	}

	@Override
	public int deleteExamBelongComp(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExampleId());
		params.put(2, dto.getComponentId());
		// Removes only this component–example pair from Component_has_Example.
		return executeUpdate("delete from  Component_has_Example  where exampleId=? and componentId=?", params);
	}

	@Override
	public List<ExampleCompDTO> getCompHasExamsByCompId(int compId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		ResultSet rs = null;
		try {
			// Reads the same table as getExamBelongToCompsByExamId but filters it by component,
			// listing every example the component holds.
			rs = executeQuery("SELECT componentId,exampleId FROM Component_has_Example where componentId=? ", params);
			if (rs == null) {
				return null;
			}
			List<ExampleCompDTO> list = new ArrayList<ExampleCompDTO>();
			while (rs.next()) {
				ExampleCompDTO ec = new ExampleCompDTO();
				ec.setComponentId(rs.getInt("componentId"));
				ec.setExampleId(rs.getInt("exampleId"));
				ec.setExampleId(rs.getInt("exampleId"));
				ec.setComponentId(rs.getInt("componentId"));
				list.add(ec);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getCompHasExamsByCompId :" + compId);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ExampleDTO> getExamplesByType(int typeId) throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, typeId);
		ResultSet rs = null;
		try {
			// SQLite matches table names without regard to case, so example here names the same
			// table as Example in the other queries.
			rs = executeQuery("SELECT id,userId,statusId,name,description,type,uuid,timeuuid,repo_user,repo_password,create_date,update_date,hits FROM example WHERE type=?", params);
			if (rs == null) {
				return null;
			}
			List<ExampleDTO> list = new ArrayList<ExampleDTO>();
			while (rs.next()) {
				ExampleDTO exam = new ExampleDTO();
				exam.setId(rs.getInt("id"));
				exam.setUserId(rs.getInt("userId"));
				exam.setStatusId(rs.getInt("statusId"));
				exam.setType(rs.getInt("type"));
				exam.setName(rs.getString("name"));
				exam.setDescription(rs.getString("description"));
				exam.setUuid(rs.getString("uuid"));
				exam.setTimeuuid(rs.getString("timeuuid"));
				exam.setRepoUser(rs.getString("repo_user"));
				exam.setRepoPassword(rs.getString("repo_password"));
				// A single row with a null or unparsable date aborts the whole call, so no partial
				// list is returned.
				Date date = sdf.parse(rs.getString("create_date"));
				Date date1 = sdf.parse(rs.getString("update_date"));
				exam.setCreateDate(sdf.format(date));
				exam.setUpdateDate(sdf.format(date1));
				exam.setHits(rs.getInt("hits"));
				list.add(exam);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get example by type:" + typeId);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}

	}

	@Override
	public List<BoardExampleDTO> getExampleSupportByBoardId(int boardId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, boardId);

		ResultSet rs = null;
		try {
			// Each row pairs this board with one example it supports. An empty list means the
			// board has no linked examples.
			rs = executeQuery("SELECT boardId,exampleId FROM board_has_example where boardId=? ", params);
			if (rs == null) {
				return null;
			}
			List<BoardExampleDTO> list = new ArrayList<BoardExampleDTO>();
			while (rs.next()) {
				BoardExampleDTO ec = new BoardExampleDTO();
				ec.setExampleId(rs.getInt("exampleId"));
				ec.setBoardId(rs.getInt("boardId"));
				list.add(ec);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error(e, "get getCompHasExamsByCompId :" + boardId);
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}

	}

	/**
	 * Unlike the other reads, this method declares no checked exception. An SQLException is
	 * printed and turned into a null return, so null can mean either an error or a missing result
	 * set, while an empty list means the example is on no board.
	 */
	@Override
	public List<Integer> getBoardIdsByExampId(int exampleId) {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT boardId FROM board_has_example where exampleId=?", params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("boardId"));
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		} finally {
			// A failure while closing is only printed here, so it never replaces the list or null
			// that was already chosen for return.
			try {
				dispose(rs);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
