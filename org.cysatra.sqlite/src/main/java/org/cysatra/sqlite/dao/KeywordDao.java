/*
 * Declares data access for keywords and their links to components (KeywordCompDTO) and devices
 * (KeywordDeviceDTO). Keywords are read by id, by component id, by board id or as the
 * basic-component list. Link records have get, create, list, Other and delete methods.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.KeywordCompDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.KeywordDeviceDTO;

public interface KeywordDao {
	
	public KeywordDTO getKeywordById(int id) throws SQLException;
	public List<KeywordDTO> getAllBasicComponentKeywords() throws SQLException;
	public List<KeywordDTO> getKeywordsByCompId(int compId) throws SQLException;
	public int insert(KeywordDTO keyword) throws SQLException;
	public int update(KeywordDTO keyword) throws SQLException;
    public KeywordCompDTO getKeywordCom(KeywordCompDTO keywordCom) throws SQLException;
	/**
	 * insert is overloaded for KeywordDTO and KeywordCompDTO, while the device link uses
	 * createKeywordDevice; the argument's static type chooses the overload.
	 */
	public int insert(KeywordCompDTO keywordCom) throws SQLException;
	public KeywordDeviceDTO getKeywordDevice(KeywordDeviceDTO keywordDevice) throws SQLException;
	public int createKeywordDevice(KeywordDeviceDTO keywordDevice) throws SQLException;
	public List<KeywordCompDTO> getKeywordCompByCompId(int compId) throws SQLException;
	public List<KeywordDeviceDTO> getKeywordDevByDevId(int devId) throws SQLException;
	public int deleteKeywordComp(KeywordCompDTO keywordCom) throws SQLException;
	public int deleteKeywordDev(KeywordDeviceDTO keywordDevice) throws SQLException;
	/**
	 * deleteKeyword and both link deletes have Connection overloads, so a keyword and its links
	 * can be removed on one caller-held connection.
	 */
	public int deleteKeyword(int id, Connection connection) throws SQLException;
	public int deleteKeyword(int id) throws SQLException;
	/**
	 * Two overloads: one takes other as a String together with an int id, the other takes a whole
	 * KeywordDeviceDTO.
	 */
	public List<KeywordDeviceDTO> getDevKeywordListOther(String other, int id) throws SQLException;
	public List<KeywordDeviceDTO> getDevKeywordListOther(KeywordDeviceDTO keywordDevice) throws SQLException;
	public List<KeywordCompDTO> getCompKeywordListOther(KeywordCompDTO keywordComp) throws SQLException;
    public int deleteKeywordDev(KeywordDeviceDTO keywordDevice, Connection connection) throws SQLException;
    public int deleteKeywordComp(KeywordCompDTO keywordComp, Connection connection) throws SQLException;
	public List<KeywordDTO> getBoardKeywordsByBoardId(int boardId)throws SQLException;
}
