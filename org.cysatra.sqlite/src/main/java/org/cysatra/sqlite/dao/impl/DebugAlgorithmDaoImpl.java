/*
 * Maps rows of the Debug_Algorithm table to DebugAlgorithmDTO objects and back, using the
 * positional-parameter executeQuery and executeUpdate inherited from DataBaseSource. Lookups by
 * id, by mcu id through a join and by document id, plus two listing variants, share one
 * row-mapping pattern that formats create_date and update_date as yyyy-MM-dd HH:mm:ss strings.
 * Read failures are printed, logged through ErrorLog and rethrown as SQLException, while a null
 * ResultSet, or a missing row in the single lookups, gives null. Writes have no try block, so
 * executeUpdate's exceptions pass straight through.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.DebugAlgorithmDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.DebugAlgorithmDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class DebugAlgorithmDaoImpl extends DataBaseSource implements DebugAlgorithmDao {
	
	@Override
	public DebugAlgorithmDTO getById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT id,name,description,documentId,timeuuid,create_date,update_date FROM Debug_Algorithm where id=?",
					params);
			if (rs == null) {
				return null;
			}
			// No row for this id gives null rather than an exception.
			if (!rs.next()) {
				return null;
			}
			//id,name,description,documentId, create_date,update_date
			DebugAlgorithmDTO debug=new DebugAlgorithmDTO();
			debug.setId(rs.getInt("id"));
			debug.setName(rs.getString("name"));
			debug.setDescription(rs.getString("description"));
			debug.setTimeuuid(rs.getString("timeuuid"));
			debug.setDocumentId(rs.getInt("documentId"));
			// HH is the 24-hour clock and every field is zero-padded. A NULL create_date or
			// update_date makes format throw, and the catch turns that into SQLException.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			debug.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
			debug.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
			return debug;
		} catch (Exception e) {
			e.printStackTrace();
			// Failure is reported three ways: stack trace, ErrorLog entry, and a SQLException
			// carrying the cause.
			ErrorLog.error("get debug algorithm ById failed");
			throw new SQLException("et debug algorithm ById failed",e);
		}finally{
			dispose(rs);
		}
	}
	@Override
	public int insert(DebugAlgorithmDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		//id,name,description,documentId, create_date,update_date
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(6, dto.getDocumentId());
		params.put(8, dto.getTimeuuid());
		params.put(13, dto.getCreateDate());
		params.put(14, dto.getUpdateDate());
		return executeUpdate(
				"INSERT into Debug_Algorithm(id,name,description,documentId,timeuuid,create_date,update_date) values(?,?,?,?,?,?,?)",
				params);
	}
	@Override
	public int update(DebugAlgorithmDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(2, dto.getName());
		params.put(3, dto.getDescription());
		params.put(6, dto.getDocumentId());
		params.put(8, dto.getTimeuuid());
		params.put(13, dto.getCreateDate());
		params.put(14, dto.getUpdateDate());
		// id takes the highest key, 15, so it sorts after the six SET values and lines up with the
		// final WHERE id=?.
		params.put(15, dto.getId());
		return executeUpdate(
				"UPDATE Debug_Algorithm set name=?,description=?,documentId=?,timeuuid=?,create_date=?,update_date=? where id=?",
				params);
	}
	@Override
	public int delete(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		// This statement changes only Debug_Algorithm; mcu rows whose debugAlgorithmId names this
		// id are not touched by it.
		return executeUpdate(
				"Delete from  Debug_Algorithm  where id=?",
				params);
	}
	@Override
	public DebugAlgorithmDTO getByChipId(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs=null;
		try {
			// The join follows mcu.debugAlgorithmId, so the argument is an mcu id, not an
			// algorithm id: mcu 4 with debugAlgorithmId 2 returns algorithm 2.
			rs = executeQuery(
					"SELECT da.id,da.name,da.description,da.documentId,da.timeuuid,da.create_date,da.update_date FROM Debug_Algorithm da INNER JOIN mcu ON da.id=mcu.debugAlgorithmId AND mcu.id=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			// id,name,description,documentId, create_date,update_date
			
			DebugAlgorithmDTO debug=new DebugAlgorithmDTO();
			debug.setId(rs.getInt("id"));
			debug.setName(rs.getString("name"));
			debug.setDescription(rs.getString("description"));
			debug.setTimeuuid(rs.getString("timeuuid"));
			debug.setDocumentId(rs.getInt("documentId"));
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			debug.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
			debug.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
			return debug;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error("get debug algorithm ById failed");
			throw new SQLException("et debug algorithm ById failed",e);
		}finally{
			dispose(rs);
		}
	}
	@Override
	public List<DebugAlgorithmDTO> getAllDebugAlgorithm() throws SQLException {
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT id,name,description,documentId,timeuuid,create_date,update_date FROM Debug_Algorithm");
			if (rs == null) {
				return null;
			}
			List<DebugAlgorithmDTO> list=new ArrayList<DebugAlgorithmDTO>();
			// No rows give an empty list; one row with a NULL date column aborts the whole listing
			// through the catch.
			while (rs.next()) {
				DebugAlgorithmDTO debug=new DebugAlgorithmDTO();
				debug.setId(rs.getInt("id"));
				debug.setName(rs.getString("name"));
				debug.setDescription(rs.getString("description"));
				debug.setTimeuuid(rs.getString("timeuuid"));
				debug.setDocumentId(rs.getInt("documentId"));
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				debug.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
				debug.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
				list.add(debug);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error("get debug algorithm ById failed");
			throw new SQLException("et debug algorithm ById failed",e);
		}finally{
			dispose(rs);
		}
	}
	@Override
	public List<DebugAlgorithmDTO> getAllSimpDebugAlgorithm()
			throws SQLException {
		ResultSet rs=null;
		try {
			// Fills only id and name; description, documentId, timeuuid and both dates are left
			// unset on each DTO.
			rs = executeQuery(
					"SELECT id,name FROM Debug_Algorithm");
			if (rs == null) {
				return null;
			}
			List<DebugAlgorithmDTO> list=new ArrayList<DebugAlgorithmDTO>();
			while (rs.next()) {
				DebugAlgorithmDTO debug=new DebugAlgorithmDTO();
				debug.setId(rs.getInt("id"));
				debug.setName(rs.getString("name"));
				list.add(debug);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorLog.error("get debug algorithm ById failed");
			throw new SQLException("et debug algorithm ById failed",e);
		}finally{
			dispose(rs);
		}
	}
	@Override
	public List<DebugAlgorithmDTO> getDebugAlgorithmsByShareDocId(
			int shareDocId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, shareDocId);
		ResultSet rs=null;
		try {
			// Filters on documentId, so every algorithm pointing at the given shared document
			// comes back, mapped the same way as in getAllDebugAlgorithm.
			rs = executeQuery(
					"SELECT id,name,description,documentId,timeuuid,create_date,update_date FROM Debug_Algorithm where documentId=?",
					params);
			if (rs == null) {
				return null;
			}
			List<DebugAlgorithmDTO> list=new ArrayList<DebugAlgorithmDTO>();
			while (rs.next()) {
				DebugAlgorithmDTO debug=new DebugAlgorithmDTO();
				debug.setId(rs.getInt("id"));
				debug.setName(rs.getString("name"));
				debug.setDescription(rs.getString("description"));
				debug.setTimeuuid(rs.getString("timeuuid"));
				debug.setDocumentId(rs.getInt("documentId"));
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				debug.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
				debug.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
				list.add(debug);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			// Logs this method's own name, whereas the other reads share one message.
			ErrorLog.error("getDebugAlgorithmsByShareDocId failed");
			throw new SQLException("getDebugAlgorithmsByShareDocId failed",e);
		}finally{
			dispose(rs);
		}
	}
	

}
