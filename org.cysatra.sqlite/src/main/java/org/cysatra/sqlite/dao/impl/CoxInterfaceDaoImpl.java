/*
 * Reads and writes SQLite rows for cox interfaces and for the two link tables that tie components
 * to the interfaces they implement or depend on. Each method builds a SortedMap of positional
 * values, hands an SQL string to executeQuery or executeUpdate inherited from DataBaseSource, and
 * maps result columns into CoxInterfaceDTO or CompCoxInterfaceDTO objects. Query methods release
 * their ResultSet through dispose in a finally block. Eight of them print any exception and return
 * null, so a caller sees the same null for a failure and for no match; the two methods ending in
 * Other rethrow as SQLException instead. Three delete methods take a Connection and pass it on to
 * executeUpdate.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.CompCoxInterfaceDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;
import org.cysatra.sqlite.dao.CoxInterfaceDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * Declares no fields, so each call keeps its state in its own local params map and ResultSet.
 */
public class CoxInterfaceDaoImpl extends DataBaseSource implements
		CoxInterfaceDao {

	@Override
	public CoxInterfaceDTO getCoxInterfaceById(int id) throws SQLException {
		// Key 1 binds the single placeholder in the WHERE clause; the TreeMap keeps keys in
		// ascending order.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT id,interfaceName FROM coxinterface where id=?",
					params);
			// A null ResultSet from executeQuery and an id with no row both give null to the
			// caller.
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
            //id,interfaceName
			CoxInterfaceDTO dto=new CoxInterfaceDTO();
			// Per JDBC, getInt yields 0 when the column is SQL NULL.
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("interfaceName"));
			return dto;
		} catch (Exception e) {
			// Any failure is printed and turned into null here, so the SQLException named in the
			// throws clause does not leave this block.
			e.printStackTrace();

			return null;
		}finally{
			// Runs on every exit path, including the early null returns, so the ResultSet is
			// released once reading ends.
			dispose(rs);
		}

	}
	
	@Override
	public CoxInterfaceDTO getImplCoxInterfaceByCompId(int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs=null;
		try {
			// The join keeps only interfaces linked to componentId in
			// component_implements_coxinterface. Only the first row is mapped, so a component
			// linked to interfaces 3 and 8 yields just one of them, in whatever order SQLite
			// returns.
			rs = executeQuery(
					"SELECT c.id,c.interfaceName FROM coxinterface c INNER JOIN component_implements_coxinterface cic ON cic.coxInterfaceId=c.id AND cic.componentId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
            //id,interfaceName
			CoxInterfaceDTO dto=new CoxInterfaceDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("interfaceName"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}
	
	@Override
	public List<CoxInterfaceDTO> getDepCoxInterfaceByCompId(int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.interfaceName FROM coxinterface c INNER JOIN component_depends_coxinterface cic ON cic.coxInterfaceId=c.id AND cic.componentId=?",
					params);
			// Unlike the single-row lookups, no match gives an empty list; null means the query
			// gave no ResultSet or failed.
			if (rs == null) {
				return null;
			}
			List<CoxInterfaceDTO> list=new ArrayList<CoxInterfaceDTO>();
			while (rs.next()) {
				//id,interfaceName
				CoxInterfaceDTO dto=new CoxInterfaceDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("interfaceName"));
				list.add(dto);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}

	@Override
	public List<String> getAllCoxInterface() throws SQLException {
		ResultSet rs=null;
		try {
			// Collects names only, one per row, in the order SQLite returns them.
			rs = executeQuery(
					"SELECT id,interfaceName FROM coxinterface");
			if (rs == null) {
				return null;
			}
			List<String> list=new ArrayList<String>();
			while (rs.next()) {
				list.add(rs.getString("interfaceName"));
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}

	@Override
	public int insert(CoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		//id,name
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		// No try block here, so a failing statement surfaces as SQLException rather than null.
		int rlst = executeUpdate(
				"insert into coxinterface(id,interfaceName) values(?,?)", params);
		return rlst;
	}
	
	@Override
	public CompCoxInterfaceDTO getCompDepCoxInterface(
			CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		
		// componentId then coxInterfaceId, in the same order as the two placeholders.
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_depends_coxinterface where componentId=? and coxInterfaceId=?",
					params);
			if (rs == null) {
				return null;
			}
			// When a matching link row exists the method returns the dto it was given; with no row
			// it returns null, so the result acts as an existence check.
			if (!rs.next()) {
				return null;
			}
			CompCoxInterfaceDTO cci = new CompCoxInterfaceDTO();
			cci.setComponentId(rs.getInt("componentId"));
			cci.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
			
			return dto;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}

	@Override
	public int createCompDepCoxInterface(CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getCoxInterfaceId());
		// In SQLite, insert or ignore skips a row that would break a uniqueness constraint without
		// raising an error, so the count can be 0 instead of an exception.
		int rlst = executeUpdate(
				"insert or ignore into component_depends_coxinterface(componentId,coxInterfaceId) values(?,?)", params);
		return rlst;
	}
	
	@Override
	public CompCoxInterfaceDTO getCompImplCoxInterface(
			CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_implements_coxinterface where componentId=? and coxInterfaceId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			CompCoxInterfaceDTO cci = new CompCoxInterfaceDTO();
			cci.setComponentId(rs.getInt("componentId"));
			cci.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
			
			// As in getCompDepCoxInterface, a found row returns the argument dto and no row
			// returns null.
			return dto;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}

	@Override
	public int createCompImplCoxInterface(CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getCoxInterfaceId());
		int rlst = executeUpdate(
				"insert or ignore into component_implements_coxinterface(componentId,coxInterfaceId) values(?,?)", params);
		return rlst;
	}
	
	@Override
	public List<CompCoxInterfaceDTO> getCompImplCoxInterfaceByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Lists every implements-link for componentId as bare id pairs; coxinterface is not
		// joined, so no names are filled in.
		params.put(1, componentId);
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_implements_coxinterface where componentId=?",
					params);
			if (rs == null) {
				return null;
			}
			List<CompCoxInterfaceDTO> list=new ArrayList<CompCoxInterfaceDTO>();
			while (rs.next()) {
				CompCoxInterfaceDTO dto=new CompCoxInterfaceDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
				list.add(dto);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}
	
	@Override
	public List<CompCoxInterfaceDTO> getCompDepCoxInterfaceByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs=null;
		try {
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_depends_coxinterface where componentId=?",
					params);
			if (rs == null) {
				return null;
			}
			List<CompCoxInterfaceDTO> list=new ArrayList<CompCoxInterfaceDTO>();
			while (rs.next()) {
				CompCoxInterfaceDTO dto=new CompCoxInterfaceDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
				list.add(dto);
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}finally{
			dispose(rs);
		}
	}
	
	

	@Override
	public int update(CoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		
		// Name takes key 1 and id key 2 to match SET interfaceName=? before WHERE id=?.
		params.put(1, dto.getName());
		params.put(2, dto.getId());

		int rlst = executeUpdate("update coxinterface set interfaceName=?  where id=?", params);
		return rlst;
	}

	@Override
	public int deleteCompDepCoxInterface(CompCoxInterfaceDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		// Both ids must match, so other links of the same component or the same interface stay.
		int rlst = executeUpdate("delete from  component_depends_coxinterface   where componentId=? and coxInterfaceId=?", params);
		return rlst;
	}
	
	@Override
	public int deleteCompImplCoxInterface(CompCoxInterfaceDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		int rlst = executeUpdate("delete from  component_implements_coxinterface   where componentId=? and coxInterfaceId=?", params);
		return rlst;
	}

	@Override
	public List<CompCoxInterfaceDTO> getCompImplCoxInterfaceOther(CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params=new TreeMap<Integer,Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		ResultSet rs=null;
		try {
			// The != test finds other components linked to the same interface: for componentId 5
			// and coxInterfaceId 3, rows (7,3) and (9,3) come back but (5,3) does not.
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_implements_coxinterface where componentId != ? and coxInterfaceId=?",
					params);
			if(rs==null){
				return null;
			}
			List<CompCoxInterfaceDTO>  list=new ArrayList<CompCoxInterfaceDTO>();
			while(rs.next()){
				CompCoxInterfaceDTO cci=new CompCoxInterfaceDTO();
				cci.setComponentId(rs.getInt("componentId"));
				cci.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
				list.add(cci);
			}
			return list;
		} catch (Exception e) {
			// Unlike the lookups above, failures here reach the caller, wrapped in SQLException
			// with the cause kept.
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}

	@Override
	public int deleteCompDepCoxInterface(CompCoxInterfaceDTO dto,Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		// Same delete as the two-argument overload, but conn is handed through to executeUpdate.
		int rlst = executeUpdate(
				"delete from  component_depends_coxinterface   where componentId=? and coxInterfaceId=?", params,conn);
		return rlst;
	}

	@Override
	public int deleteCompImplCoxInterface(CompCoxInterfaceDTO dto,
			Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		int rlst = executeUpdate(
				"delete from  component_implements_coxinterface   where componentId=? and coxInterfaceId=?", params,conn);
		return rlst;
	}

	@Override
	public int deleteCoxInterface(int coxId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, coxId);
		// The statement names only coxinterface; link rows for this id are removed through the
		// conn-taking overloads above.
		int rlst = executeUpdate(
				"delete from  coxinterface   where id=?", params,conn);
		return rlst;
	}

	@Override
	public List<CompCoxInterfaceDTO> getCompDepCoxInterfaceOther(CompCoxInterfaceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params=new TreeMap<Integer,Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCoxInterfaceId());
		ResultSet rs=null;
		try {
			// Same other-component search as getCompImplCoxInterfaceOther, run over the depends
			// table.
			rs = executeQuery(
					"SELECT componentId,coxInterfaceId FROM component_depends_coxinterface where componentId != ? and coxInterfaceId=?",
					params);
			if(rs==null){
				return null;
			}
			List<CompCoxInterfaceDTO>  list=new ArrayList<CompCoxInterfaceDTO>();
			while(rs.next()){
				CompCoxInterfaceDTO cci=new CompCoxInterfaceDTO();
				cci.setComponentId(rs.getInt("componentId"));
				cci.setCoxInterfaceId(rs.getInt("coxInterfaceId"));
				list.add(cci);
			}
			return list;
		} catch (Exception e) {
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
}
