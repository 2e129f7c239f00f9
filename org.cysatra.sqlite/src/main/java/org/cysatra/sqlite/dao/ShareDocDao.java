/*
 * Declares get, insert, update and delete by id for share docs, a single-DTO lookup by type, and
 * getFreshShareDocUpdates, which returns ShareDocUpdate models and declares no SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ShareDocDTO;
import org.cysatra.codb.common.model.ShareDocUpdate;

public interface ShareDocDao {
	public ShareDocDTO getShareDocById(int id) throws SQLException;
	public int insert(ShareDocDTO shareDoc) throws SQLException;
    public int update(ShareDocDTO shareDoc) throws SQLException;
    public int deleteShareDoc(int id) throws SQLException;
    public List<ShareDocUpdate> getFreshShareDocUpdates();
    public ShareDocDTO getShareDocsByType(int type) throws SQLException;
}
