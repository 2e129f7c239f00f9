/*
 * Reads and writes keyword rows and the link tables that tie keywords to components, external
 * devices and boards; most methods build a SortedMap of placeholder values and pass their SQL to
 * the inherited executeQuery or executeUpdate. Lookups walk the returned ResultSet into DTOs and
 * call dispose on it in a finally block, so the set is released on every exit path, including
 * early returns from inside the loop. Single-row lookups return the first match or null, and list
 * lookups return a possibly empty list; a null ResultSet yields null in both cases. Each delete
 * has a second form that takes a caller-supplied Connection.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.KeywordCompDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.KeywordDeviceDTO;
import org.cysatra.sqlite.dao.KeywordDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * 
 * @ClassName: KeywordDaoImpl
 * @Description: 实现keyword数据库操作接口
 * 
 */
public class KeywordDaoImpl extends DataBaseSource implements KeywordDao {

	/**
	 * Null means no row matched or executeQuery gave null. Exceptions here are printed and
	 * rethrown as SQLException.
	 */
	@Override
	public KeywordDTO getKeywordById(int id) throws SQLException {

		// A SortedMap iterates in ascending key order, which is the order of the placeholders in
		// the SQL; key 1 binds the single id placeholder.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,text FROM keyword where id=?", params);
			if (rs == null) {
				return null;
			}
			// The loop returns on its first row, so if several rows shared an id only the first
			// would be used. When there are no rows, control falls through to the final return
			// null.
			while (rs.next()) {
				KeywordDTO dto = new KeywordDTO();
				dto.setId(rs.getInt("id"));
				dto.setText(rs.getString("text"));
				return dto;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(e);
		} finally {
			// Runs on every exit, including the return inside the loop and the rethrow, so the
			// ResultSet always reaches dispose.
			dispose(rs);
		}
		return null;

	}

	/**
	 * insert table keyword
	 * 
	 * @param dto
	 *            KeywordDTO
	 * @return table id
	 * */
	@Override
	public int insert(KeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Keys start at 0 here, while the lookups start at 1. Sorted order still puts id before
		// text, which matches the column list.
		params.put(0, dto.getId());
		params.put(1, dto.getText());
		int rlst = this.executeUpdate("insert into keyword(id,text) values(?,?)", params);
		return rlst;
	}

	/**
	 * A non-null result means the component-keyword pair exists. Null means a missing pair; a
	 * failed query is printed and rethrown as SQLException.
	 */
	@Override
	public KeywordCompDTO getKeywordCom(KeywordCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getKeywordId());
		ResultSet rs = null;
		try {
			// Matches the link row for this exact component and keyword pair.
			rs = executeQuery("SELECT componentId,keywordId FROM component_has_keyword where   componentId=? and keywordId=?", params);
			if (rs == null) {
				return null;
			}
			while (rs.next()) {
				KeywordCompDTO kc = new KeywordCompDTO();
				kc.setComponentId(rs.getInt("componentId"));
				kc.setKeywordId(rs.getInt("keywordId"));
				return dto;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
		return null;
	}

	/**
	 * insert table keyword_component
	 * 
	 * @param dto
	 *            KeywordCompDTO
	 * @return table id
	 * */
	@Override
	public int insert(KeywordCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getKeywordId());
		// insert or ignore is SQLite syntax: a row that would break a unique or primary-key
		// constraint on the table is dropped without an error, so relinking an existing pair does
		// not throw when such a constraint exists.
		int rlst = executeUpdate("insert or ignore into component_has_keyword(componentId,keywordId) values(?,?)", params);
		return rlst;
	}

	/**
	 * Links an external device to a keyword in externaldevice_has_keyword, with the same
	 * insert-or-ignore handling as the component link insert.
	 */
	@Override
	public int createKeywordDevice(KeywordDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getKeywordId());
		int rlst = executeUpdate("insert or ignore into externaldevice_has_keyword(externalDeviceId,keywordId) values(?,?)", params);
		return rlst;
	}

	/**
	 * A non-null result means the device-keyword pair exists. As in the component lookup, SQL
	 * errors are rethrown wrapped rather than turned into null.
	 */
	@Override
	public KeywordDeviceDTO getKeywordDevice(KeywordDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getKeywordId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT externalDeviceId,keywordId FROM externaldevice_has_keyword where   externalDeviceId=? and keywordId=?", params);
			if (rs == null) {
				return null;
			}
			while (rs.next()) {
				KeywordDeviceDTO kc = new KeywordDeviceDTO();
				kc.setExternalDeviceId(rs.getInt("externalDeviceId"));
				kc.setKeywordId(rs.getInt("keywordId"));
				return dto;
			}
		} catch (SQLException e) {
			// Only SQLException is caught here, so runtime exceptions pass through unwrapped and
			// nothing is printed, unlike the keyword and component lookups.
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
		return null;
	}

	/**
	 * Lists every link row of one component from component_has_keyword, as ids only;
	 * getKeywordsByCompId joins to keyword to get the text. Only SQLException is wrapped, and
	 * other exceptions propagate unchanged.
	 */
	@Override
	public List<KeywordCompDTO> getKeywordCompByCompId(int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,keywordId FROM component_has_keyword where componentId=?", params);
			if (rs == null) {
				return null;
			}
			// The list is created only after the null check, so a component with no links gives an
			// empty list, while a null ResultSet gives null.
			List<KeywordCompDTO> list = new ArrayList<KeywordCompDTO>();
			while (rs.next()) {
				KeywordCompDTO dto = new KeywordCompDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setKeywordId(rs.getInt("keywordId"));
				list.add(dto);
			}
			return list;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * 
	 * @Title: getKeywordsByCompId
	 * @Description: 取得ｃｏｍｐｏｎｅｎｔ对应的ｋｅｙｗｏｒｄ
	 * @param componentId
	 * @return List<KeywordDTO> 返回结果
	 * @throws SQLException
	 */
	@Override
	public List<KeywordDTO> getKeywordsByCompId(int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			// The component filter sits in the ON clause of an inner join, which drops
			// non-matching rows just as a WHERE would. Each linked keyword yields one row with its
			// id and text.
			rs = executeQuery("SELECT k.id,k.text FROM keyword k INNER JOIN component_has_keyword chk ON chk.keywordId=k.id AND chk.componentId=?", params);
			if (rs == null) {
				return null;
			}
			List<KeywordDTO> list = new ArrayList<KeywordDTO>();
			while (rs.next()) {
				KeywordDTO dto = new KeywordDTO();
				dto.setId(rs.getInt("id"));
				dto.setText(rs.getString("text"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			// On failure the trace is printed and the error is rethrown as SQLException. An
			// empty list means the component has no keywords.
			e.printStackTrace();
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * Device counterpart of getKeywordCompByCompId: it collects every link row for one external
	 * device, printing any exception and rethrowing it wrapped in SQLException.
	 */
	@Override
	public List<KeywordDeviceDTO> getKeywordDevByDevId(int devId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, devId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT externalDeviceId,keywordId FROM externaldevice_has_keyword where externalDeviceId=?", params);
			if (rs == null) {
				return null;
			}
			List<KeywordDeviceDTO> list = new ArrayList<KeywordDeviceDTO>();
			while (rs.next()) {
				KeywordDeviceDTO dto = new KeywordDeviceDTO();
				dto.setExternalDeviceId(rs.getInt("externalDeviceId"));
				dto.setKeywordId(rs.getInt("keywordId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			// On failure the trace is printed and the error is rethrown as SQLException. An
			// empty list means the device has no keyword links.
			e.printStackTrace();
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * update table keyword
	 * 
	 * @param dto
	 *            KeywordDTO
	 * @return int
	 * */
	@Override
	public int update(KeywordDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Keys follow placeholder order: text for set, then id for the where clause. An id that
		// matches no row updates nothing.
		params.put(1, dto.getText());
		params.put(2, dto.getId());
		int rlst = this.executeUpdate("update  keyword set text=? where id=?", params);
		return rlst;
	}

	/**
	 * delete table keyword_component
	 * 
	 * @param dto
	 *            KeywordCompDTO
	 * @return int
	 * */
	@Override
	public int deleteKeywordComp(KeywordCompDTO dto) throws SQLException {
		// Removes only the one link row for this pair; the keyword row itself stays in keyword.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getKeywordId());
		int rlst = this.executeUpdate("delete from  component_has_keyword where componentId=? and keywordId=?", params);
		return rlst;
	}

	@Override
	public int deleteKeywordDev(KeywordDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getKeywordId());
		int rlst = this.executeUpdate("delete from  externaldevice_has_keyword where externalDeviceId=? and keywordId=?", params);
		return rlst;
	}

	/**
	 * Same delete as deleteKeyword(int), but it hands the caller's Connection to executeUpdate, so
	 * the statement runs on that connection alongside the caller's other work on it.
	 */
	@Override
	public int deleteKeyword(int keywordId, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, keywordId);
		int rlst = this.executeUpdate("delete from  keyword where id=?",params,conn);
		return rlst;
	}

	/**
	 * Connection-taking form of deleteKeywordComp, with the same two-id match.
	 */
	@Override
	public int deleteKeywordComp(KeywordCompDTO dto, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getKeywordId());
	    int rlst =this.executeUpdate("delete from  component_has_keyword where componentId=? and keywordId=?", params,conn);
		return rlst;
	}

	@Override
	public int deleteKeywordDev(KeywordDeviceDTO dto, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getKeywordId());
		int rlst = this.executeUpdate("delete from  externaldevice_has_keyword where externalDeviceId=? and keywordId=?", params, conn);
		return rlst;
	}

	/**
	 * Finds the other components linked to the same keyword, leaving out the one in dto, so an
	 * empty list means only that component uses the keyword. For example, keywordId 5 and
	 * componentId 3 returns the rows of keyword 5 whose componentId is anything but 3.
	 */
	@Override
	public List<KeywordCompDTO> getCompKeywordListOther(KeywordCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getKeywordId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,keywordId FROM component_has_keyword WHERE keywordId=? and componentId!=?", params);
			if (rs == null) {
				return null;
			}
			List<KeywordCompDTO> list = new ArrayList<KeywordCompDTO>();
			while (rs.next()) {
				KeywordCompDTO kc = new KeywordCompDTO();
				kc.setComponentId(rs.getInt("componentId"));
				kc.setKeywordId(rs.getInt("keywordId"));
				list.add(kc);
			}
			return list;
		} catch (Exception e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * Device form of getCompKeywordListOther: it returns the rows for dto's keyword whose
	 * externalDeviceId differs from dto's.
	 */
	@Override
	public List<KeywordDeviceDTO> getDevKeywordListOther(KeywordDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getKeywordId());
		params.put(2, dto.getExternalDeviceId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT externalDeviceId,keywordId FROM externaldevice_has_keyword WHERE keywordId=? and externalDeviceId!=?", params);
			if (rs == null) {
				return null;
			}
			List<KeywordDeviceDTO> list = new ArrayList<KeywordDeviceDTO>();
			while (rs.next()) {
				KeywordDeviceDTO kd = new KeywordDeviceDTO();
				kd.setExternalDeviceId(rs.getInt("externalDeviceId"));
				kd.setKeywordId(rs.getInt("keywordId"));
				list.add(kd);
			}
			return list;
		} catch (Exception e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * Like the method above, but it excludes a whole set of device ids, given as the text wh,
	 * rather than a single id.
	 */
	@Override
	public List<KeywordDeviceDTO> getDevKeywordListOther(String wh, int keywordId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, keywordId);
		// Index 2 is the first free key after the keywordId placeholder at 1, and the returned
		// marks string is spliced into the not in(...) list.
		String marks = bindIdList(wh, params, 2);
		ResultSet rs = null;
		try {
			// wh is split on commas and each id is bound to its own placeholder inside not in(...).
			rs = executeQuery("SELECT externalDeviceId,keywordId FROM externaldevice_has_keyword WHERE keywordId=? and externalDeviceId not in(" + marks + ")", params);
			if (rs == null) {
				return null;
			}
			List<KeywordDeviceDTO> list = new ArrayList<KeywordDeviceDTO>();
			while (rs.next()) {
				KeywordDeviceDTO kd = new KeywordDeviceDTO();
				kd.setExternalDeviceId(rs.getInt("externalDeviceId"));
				kd.setKeywordId(rs.getInt("keywordId"));
				list.add(kd);
			}
			return list;
		} catch (Exception e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	/**
	 * Removes only from keyword; nothing here touches the link tables, which have their own delete
	 * methods above.
	 */
	@Override
	public int deleteKeyword(int keywordId) throws SQLException {
		SortedMap<Integer,Object> params = new TreeMap<Integer, Object> ();
		params.put(1, keywordId);
		int rlst = this.executeUpdate("delete from  keyword where id=?",params);
		return rlst;
	}
	
	/**
	 * Collects keyword texts used by components whose type is 2, joining keyword through
	 * Component_has_Keyword to Component, with no bound parameters. GROUP BY k.text folds keywords
	 * with equal text into one row, and SQLite takes id from one row of that group. So for two
	 * keywords both named foo, only one of their ids comes back.
	 */
	@Override
	public List<KeywordDTO> getAllBasicComponentKeywords() throws SQLException{
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT k.id as id, k.text as text FROM keyword k INNER JOIN Component_has_Keyword chk ON k.id = chk.keywordId"
					+" INNER JOIN Component c ON chk.componentId = c.id AND c.type = 2" +
					" GROUP BY k.text");
			if(rs==null) return null;
			List<KeywordDTO> list = new ArrayList<KeywordDTO>();
			while(rs.next()){
				KeywordDTO keywordDTO = new KeywordDTO();
				keywordDTO.setId(rs.getInt("id"));
				keywordDTO.setText(rs.getString("text"));
				list.add(keywordDTO);
			}
			return list;
		}catch(SQLException e){
			e.printStackTrace();
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
	
	/**
	 * Keywords of one board via board_has_keyword, grouped by text in the same way, so duplicate
	 * texts collapse to one entry carrying one of their ids.
	 */
	@Override
	public List<KeywordDTO> getBoardKeywordsByBoardId(int boardId) throws SQLException{
		SortedMap<Integer,Object> params = new TreeMap<Integer,Object>();
		params.put(1, boardId);
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT k.id, k.text FROM keyword k INNER JOIN board_has_keyword chk ON k.id = chk.keywordId" +
					" AND chk.boardId=? GROUP BY k.text",params);
			if(rs==null) return null;
			List<KeywordDTO> list = new ArrayList<KeywordDTO>();
			while(rs.next()){
				KeywordDTO keywordDTO = new KeywordDTO();
				keywordDTO.setId(rs.getInt("id"));
				keywordDTO.setText(rs.getString("text"));
				list.add(keywordDTO);
			}
			return list;
		}catch(SQLException e){
			// SQLException is wrapped without printing; other exceptions propagate unchanged.
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
}
