/*
 * Declares data access for examples and their two kinds of component links, the components an
 * example depends on and those it belongs to, both carried by ExampleCompDTO. Each link kind has a
 * get, create and delete method. Examples are read by id or by type, inserted, updated and deleted
 * by id. Board support is read by board id, and board ids by example id.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.BoardExampleDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.dto.ExampleDTO;

public interface  ExampleDao {
	
	public List<ExampleCompDTO> getExamDepCompsByExamId(int exampleId) throws SQLException;
	
	/**
	 * Keyed by component id instead of example id, giving the reverse view of the links.
	 */
	public List<ExampleCompDTO> getCompHasExamsByCompId(int compId) throws SQLException;
	
	public List<ExampleCompDTO> getExamBelongToCompsByExamId(int exampleId) throws SQLException;
	
	public ExampleDTO getById(int id) throws SQLException;
	
	public int insert(ExampleDTO exampleDTO) throws SQLException;
	
	public int update(ExampleDTO exampleDTO)throws SQLException;
	
	public ExampleCompDTO getExamDepComp(ExampleCompDTO exampleComp) throws SQLException;

	public ExampleCompDTO getExamBelongComp(ExampleCompDTO exampleComp) throws SQLException;
    
    public int createExamDepComp(ExampleCompDTO exampleComp) throws SQLException;

	public int createExamBelongComp(ExampleCompDTO exampleComp) throws SQLException;

	public int deleteExamDepComp(ExampleCompDTO exampleComp) throws SQLException;
    
    public int deleteExamBelongComp(ExampleCompDTO exampleComp) throws SQLException;

	public int deleteExample(int id) throws SQLException;

	public List<ExampleDTO> getExamplesByType(int type) throws SQLException;

	public List<BoardExampleDTO> getExampleSupportByBoardId(int boardId) throws SQLException;  

	/**
	 * Declares no SQLException, unlike the other methods of this interface.
	 */
	public List<Integer> getBoardIdsByExampId(int exampId);
}
