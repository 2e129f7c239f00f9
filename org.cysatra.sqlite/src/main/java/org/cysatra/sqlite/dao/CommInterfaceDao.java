/*
 * Declares access to communication interfaces and to their links with components and with external
 * devices, each link through its own DTO type. Link getters take a link DTO and return the same
 * type, and the per-owner readers return lists for one component or device id. Every method
 * declares SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentCommmInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;

public interface CommInterfaceDao {
	public CommunicationInterfaceDTO getCommInterfaceById(int id)
			throws SQLException;

	public List<CommunicationInterfaceDTO> getCommInterfaceByCompId(int compId)
			throws SQLException ;

	public int insert(CommunicationInterfaceDTO bp) throws SQLException;

	public int update(CommunicationInterfaceDTO bp) throws SQLException;

	public ExternalDevCommInterfaceDTO getExtDeviceCommInterface(
			ExternalDevCommInterfaceDTO dbp) throws SQLException ;
	
	public ComponentCommmInterfaceDTO getCompCommInterface(
			ComponentCommmInterfaceDTO dbp) throws SQLException ;

	public int createExtDevCommInterface(ExternalDevCommInterfaceDTO ecp)
			throws SQLException ;

	public int deleteExtDevCommInterface(
			ExternalDevCommInterfaceDTO dbf) throws SQLException ;

	public List<ExternalDevCommInterfaceDTO> getExtDevCommInterfaceByDevId(
			int devId) throws SQLException;

	public int deleteCompCommInterface(ComponentCommmInterfaceDTO dbf)
			throws SQLException ;

	public List<ComponentCommmInterfaceDTO> getCompCommInterfaceByCompId(
			int compId) throws SQLException ;

	public int createCompCommInterface(ComponentCommmInterfaceDTO ccc)
			throws SQLException ;

	/**
	 * Unlike the DTO-based *Other queries in the other interfaces, this one takes a name String
	 * and an int id directly.
	 */
	public List<ExternalDevCommInterfaceDTO> getDevCommListOther(
			String devCommInterfaceName, int id) throws SQLException ;

	/**
	 * Declared only with a java.sql.Connection parameter, so every caller must supply a connection
	 * of its own.
	 */
	public int deleteCommInterface(int id, Connection connection)
			throws SQLException ;
	
}
