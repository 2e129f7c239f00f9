/*
 * Declares lookups of a user by name or by uid plus insert and update; insert returns a UserDTO
 * while update returns an int.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;

import org.cysatra.codb.common.dto.UserDTO;

public interface UserDao {

	UserDTO getUserByName(String name) throws SQLException;

	UserDTO getUserByUid(int uid) throws SQLException;

	UserDTO insert(UserDTO dto) throws SQLException;

	int update(UserDTO dto) throws SQLException;

}
