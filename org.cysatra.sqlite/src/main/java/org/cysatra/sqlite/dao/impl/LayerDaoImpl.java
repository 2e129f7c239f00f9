/*
 * Reads, inserts and updates rows of layer and of layer_has_component, the table linking layers to
 * components, by passing SQL and a sorted map of placeholder values to the inherited executeQuery
 * and executeUpdate. Lookups return the first matching row or null, and they release their
 * ResultSet through dispose in a finally block.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.LayerComponentDTO;
import org.cysatra.codb.common.dto.LayerDTO;
import org.cysatra.sqlite.dao.LayerDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * 
 * @ClassName: LayerDaoImpl
 * @Description: 实现layer数据库操作接口
 * 
 */
public class LayerDaoImpl extends DataBaseSource implements LayerDao {

	/**
	 * Null means no layer has this id or the result set was null. A failed query is printed and
	 * rethrown as SQLException.
	 */
	@Override
	public LayerDTO getLayerById(int id) throws SQLException{
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, id);
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT id,name FROM layer where id=?",params);
			if(rs==null) return null;
			while(rs.next()){
				LayerDTO dto = new LayerDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				return dto;
			}
		}catch(Exception e){
			e.printStackTrace();
			// An SQLException is rethrown as it is and only other exceptions are wrapped, so
			// callers never get an SQLException nested inside another.
			throw (e instanceof SQLException) ? (SQLException) e : new SQLException(e);
		}finally{
			dispose(rs);
		}

		return null;
	}
	@Override
	public int insert(LayerDTO dto) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		// Keys from 0 still sort id before name, matching the column list. This is a plain insert
		// with no or ignore, unlike the keyword link inserts.
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		int rlst = this.executeUpdate("insert into layer(id,name) values(?,?)", params);
		return rlst;
	}
	
	/**
	 * A non-null result means the layer-component pair exists. As with getLayerById, a failed
	 * query throws SQLException.
	 */
	@Override
	public LayerComponentDTO getLayerCompById(LayerComponentDTO dto) throws SQLException{
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, dto.getLayerId());
		params.put(2,dto.getComponentId());
		ResultSet rs = null;
		try{
			// Both ids must match, so this checks for one specific layer-component link.
			rs = executeQuery("SELECT layerId,componentId FROM layer_has_component where layerId=? and componentId=?",params);
			if(rs==null) return null;
			while(rs.next()){
				LayerComponentDTO ret = new LayerComponentDTO();
				ret.setLayerId(rs.getInt("layerId"));
				ret.setComponentId(rs.getInt("componentId"));
				return ret;
			}
		}catch(Exception e){
			e.printStackTrace();
			throw (e instanceof SQLException) ? (SQLException) e : new SQLException(e);
		}finally{
			dispose(rs);
		}

		return null;
		
	}
	
	@Override
	public int insert(LayerComponentDTO dto) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(0, dto.getLayerId());
		params.put(1, dto.getComponentId());
		int rlst = this.executeUpdate("insert into layer_has_component(layerId,componentId) values(?,?)", params);
		return rlst;
	}
	@Override
	public int update(LayerDTO dto) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		// name binds the set placeholder and id binds the where placeholder, in key order.
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		int rlst = this.executeUpdate("update layer set name=? where id=?",params);
		return rlst;
	}
}
