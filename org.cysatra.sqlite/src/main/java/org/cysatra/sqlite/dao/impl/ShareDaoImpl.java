/*
 * Maps rows of the document table to ShareDocDTO objects and writes them back. The two lookups
 * read all eleven columns, by id or by type; insert writes all eleven, update rewrites four of
 * them, and delete marks the linked status row. Any failure in the lookups is logged through
 * ErrorLog, printed and rethrown as SQLException, and the ResultSet is passed to dispose on every
 * exit.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ShareDocDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.ShareDocDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * 
 * @ClassName: ShareDaoImpl
 * @Description: * document表的操作
*
 */
public class ShareDaoImpl extends DataBaseSource implements ShareDocDao  {

	@Override
	public ShareDocDTO getShareDocById(int id) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, id);
		ResultSet rs = null;
		try{
			// The order of columns here does not matter, because each value is then read by name.
			rs = executeQuery("SELECT id,name,uuid,timeuuid,description,repo_user,repo_password,"
					+ "create_date,update_date,Component_Status_id,type "
					+ "FROM document where id=?", params);
			if(rs==null) return null;
			// Only the first row is mapped and returned. With no row, the method falls through to
			// return null.
			while(rs.next()){
				ShareDocDTO dto = new ShareDocDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setUuid(rs.getString("uuid"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setCreateDate(rs.getTimestamp("create_date"));
				dto.setUpdateDate(rs.getTimestamp("update_date"));
				dto.setShareDocStatusId(rs.getInt("Component_Status_id"));
				dto.setType(rs.getInt("type"));
				return dto;
			}
		}catch(Exception e){
			ErrorLog.error(e, "getShareDocById failed");
			e.printStackTrace();
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
		return null;

	}
	/**
	 * 
	 * @Title: getShareDocsByType
	 * @param type
	 * @return ShareDocDTO 返回结果
	 * @throws SQLException
	 */
	@Override
	public ShareDocDTO getShareDocsByType(int type) throws SQLException  {
		// Returns a single DTO: the first document row of the given type, or null when none
		// matches. Further rows are not read.
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, type);
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT id,name,uuid,timeuuid,description,repo_user,repo_password,"
					+ "create_date,update_date,Component_Status_id,type "
					+ "FROM document where type=?", params);
			if(rs==null) return null;
			while(rs.next()){
				ShareDocDTO dto = new ShareDocDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setUuid(rs.getString("uuid"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setCreateDate(rs.getTimestamp("create_date"));
				dto.setUpdateDate(rs.getTimestamp("update_date"));
				dto.setShareDocStatusId(rs.getInt("Component_Status_id"));
				dto.setType(rs.getInt("type"));
				return dto;
			}
		}catch(Exception e){
			ErrorLog.error(e, "getShareDocsByType failed");
			e.printStackTrace();
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
		return null;
	}
	@Override
	public int insert(ShareDocDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Eleven values at keys 0 to 10 follow the column list of the insert statement in order.
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getUuid());
		params.put(3, dto.getTimeuuid());
		params.put(4, dto.getDescription());
		params.put(5, dto.getRepoUser());
		params.put(6, dto.getRepoPassword());
		params.put(7, dto.getCreateDate());
		params.put(8, dto.getUpdateDate());
		params.put(9, dto.getShareDocStatusId());
		params.put(10, dto.getType());
		int rlst = this
				.executeUpdate(
						"insert into document(id,name,uuid,timeuuid,description,repo_user,repo_password,create_date,update_date,Component_Status_id,type) "
								+ "values(?,?,?,?,?,?,?,?,?,?,?)", params);
		return rlst;
	}
	@Override
	public int update(ShareDocDTO dto) throws SQLException {
		// uuid, create_date, repo_user, repo_password, Component_Status_id and type are not set
		// here, so they keep their inserted values.
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, dto.getName());
		params.put(2,dto.getTimeuuid());
		params.put(3,dto.getDescription());
		params.put(4,dto.getUpdateDate());
		params.put(5,dto.getId());
		int rlst = this.executeUpdate("update document set name=?,timeuuid=?,description=?,update_date=? where id=?", params);
		return rlst;
	}
	@Override
	public int deleteShareDoc(int docId) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, docId);
		// Does not remove the document row: the subquery finds its Component_Status_id, and the
		// status row with that id gets hasdeleted=1. If docId matches no document, the subquery
		// yields null, the where clause matches no status row and no row is updated.
		return this.executeUpdate("update status set hasdeleted=1 where id=(select Component_Status_id from document where id=?)", params);
	}

}
