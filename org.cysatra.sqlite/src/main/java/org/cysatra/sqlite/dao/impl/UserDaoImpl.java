/*
 * Reads and writes id and name pairs in the user table through the inherited DataBaseSource
 * helpers, finding a user by id or by a name compared without regard to case.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.UserDTO;
import org.cysatra.sqlite.dao.UserDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class UserDaoImpl extends DataBaseSource implements UserDao {
	@Override
	public UserDTO getUserByUid(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = this.executeQuery(
					"SELECT id,name FROM user where id=?", params);
			if (null == rs) {
				return null;
			}
			// When no row matches, control leaves the try, dispose runs, and the final return
			// gives null.
			if (rs.next()) {
				UserDTO dto = new UserDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				return dto;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// These failures are only printed, not logged the way SolutionDaoImpl logs them. The
			// cause is kept inside the fixed-message SQLException.
			throw new SQLException("get user from sqlite failed!", e);
		} finally {
			this.dispose(rs);
		}
		return null;
	}

	@Override
	public UserDTO insert(UserDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getName());
		
		// The update count is discarded, and the same dto comes back unchanged.
		this.executeUpdate("insert into  user(id,name) values(?,?)", params);
		return dto;
	}

	@Override
	public int update(UserDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		
		return this.executeUpdate("update user set name=?  where id=?", params);
	}

	@Override
	public UserDTO getUserByName(String username) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, username);
		ResultSet rs = null;
		try {
			rs = this
					.executeQuery(
							"SELECT id,name FROM user where name=? collate nocase", params);
			if (null == rs) {
				return null;
			}
			if (rs.next()) {

				UserDTO dto = new UserDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				return dto;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException("get user from sqlite failed!", e);
		} finally {
			this.dispose(rs);
		}
		return null;
	}

}
