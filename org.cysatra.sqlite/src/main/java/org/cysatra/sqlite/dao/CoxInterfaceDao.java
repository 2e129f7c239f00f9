/*
 * Declares data access for Cox interfaces and for the two kinds of links between a component and
 * an interface, implemented and depended on, both carried by CompCoxInterfaceDTO. Interfaces are
 * read by id, by the implementing component id or by the depending component id, or all of them
 * are read as plain strings. Each link kind has get, create, delete, list-by-component and Other
 * methods.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.CompCoxInterfaceDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;

public interface CoxInterfaceDao {

	public CoxInterfaceDTO getCoxInterfaceById(int id) throws SQLException;
	
	/**
	 * The implemented lookup returns one DTO, while the dependency lookup returns a list.
	 */
	public CoxInterfaceDTO getImplCoxInterfaceByCompId (int compId) throws SQLException;
	
	public List<CoxInterfaceDTO> getDepCoxInterfaceByCompId (int compId) throws SQLException;

	/**
	 * Returns String values, not DTOs.
	 */
	public List<String> getAllCoxInterface() throws SQLException;
	
	public int insert(CoxInterfaceDTO coxInterface) throws SQLException;
	
	public int update(CoxInterfaceDTO coxInterface) throws SQLException;
	
	public CompCoxInterfaceDTO getCompDepCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public int createCompDepCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public int deleteCompDepCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public CompCoxInterfaceDTO getCompImplCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public int createCompImplCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public List<CompCoxInterfaceDTO> getCompImplCoxInterfaceByCompId(int compId) throws SQLException;

	public List<CompCoxInterfaceDTO> getCompDepCoxInterfaceByCompId(int compId) throws SQLException;

	public int deleteCompImplCoxInterface(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	public List<CompCoxInterfaceDTO> getCompDepCoxInterfaceOther(CompCoxInterfaceDTO compCoxInterface) throws SQLException;

	/**
	 * deleteCoxInterface and the Connection overloads of the two link deletes run on a
	 * caller-supplied Connection, so an interface and its links can be removed in one transaction.
	 */
	public int deleteCoxInterface(int id, Connection connection) throws SQLException;

	public int deleteCompImplCoxInterface(CompCoxInterfaceDTO compCoxInterface,
			Connection connection) throws SQLException;

	public int deleteCompDepCoxInterface(CompCoxInterfaceDTO compCoxInterface,
			Connection connection) throws SQLException;

	public List<CompCoxInterfaceDTO> getCompImplCoxInterfaceOther(CompCoxInterfaceDTO compCoxInterface) throws SQLException;
}
