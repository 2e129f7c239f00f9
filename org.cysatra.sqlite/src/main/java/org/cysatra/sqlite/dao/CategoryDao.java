/*
 * Declares category access for components, devices and boards. Components and devices share
 * CategoryDTO and SubCategoryDTO for category rows but use separate link DTOs:
 * ComponentCategoryDTO and ComponentSubCateDTO for components, ExtDevHasCategoryDTO and
 * ExtDevHasSubCategoryDTO for devices. Every method declares SQLException. deleteDevCate,
 * deleteCompSubCate and deleteCompCate are declared only with a caller-supplied
 * java.sql.Connection, while deleteDevSubCate and all four link deletes are declared both with and
 * without one.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ComponentCategoryDTO;
import org.cysatra.codb.common.dto.ComponentSubCateDTO;
import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public interface CategoryDao {
	
	public CategoryDTO getCompCategoryById(int cateId) throws SQLException;
	
	public List<CategoryDTO> getAllBasicCompCategory() throws SQLException;

	/**
	 * Takes a plain int, whereas getCompSubCategoryById and getDevSubCategoryById take a
	 * SubCategoryDTO whose fields supply the key.
	 */
	public SubCategoryDTO getSubCategoryById(int categoryId) throws SQLException;

	/**
	 * Takes a name String and returns a List, so one name can yield several sub-categories;
	 * getBoardSubCategoryByCategoryName has the same shape for boards.
	 */
	public List<SubCategoryDTO> getCompSubCategoryByCategoryName(String name) throws SQLException;

	public int createCompCate(CategoryDTO dto) throws SQLException;

	public int updateCompCate(CategoryDTO dto) throws SQLException;

	public SubCategoryDTO getCompSubCategoryById(SubCategoryDTO dto) throws SQLException ;

	public int createCompSubCate(SubCategoryDTO dto) throws SQLException;

	public int updateCompSubCate(SubCategoryDTO dto) throws SQLException;

	/**
	 * Link getters take and return the same type: the argument serves as the query and the result
	 * as the match.
	 */
	public ComponentCategoryDTO getCompHasCategory(ComponentCategoryDTO dto) throws SQLException ;

	public int createCompHasCate(ComponentCategoryDTO dto) throws SQLException ;

	public int deleteCompHasCate(ComponentCategoryDTO dto) throws SQLException ;

	public int deleteCompHasSubCate(ComponentSubCateDTO dto) throws SQLException ;

	public ComponentSubCateDTO getCompHasSubCategory(ComponentSubCateDTO dto) throws SQLException ;

	public int createCompHasSubCate(ComponentSubCateDTO dto) throws SQLException ;

	public CategoryDTO getDevCategoryById(int cateId) throws SQLException ;

	public int createDevCate(CategoryDTO dto) throws SQLException ;

	public int updateDevCate(CategoryDTO dto) throws SQLException ;
	public SubCategoryDTO getDevSubCategoryById(SubCategoryDTO dto) throws SQLException ;

	public int createDevSubCate(SubCategoryDTO dto) throws SQLException ;

	public int updateDevSubCate(SubCategoryDTO dto) throws SQLException ;
	public ExtDevHasCategoryDTO getDevHasCategory(ExtDevHasCategoryDTO dto) throws SQLException ;

	public int createDevHasCate(ExtDevHasCategoryDTO dto) throws SQLException ;

	public int deleteDevHasCate(ExtDevHasCategoryDTO dto) throws SQLException ;

	public ExtDevHasSubCategoryDTO getDevHasSubCategory(ExtDevHasSubCategoryDTO dto)
			throws SQLException ;

	public int createDevHasSubCate(ExtDevHasSubCategoryDTO dto) throws SQLException ;

	public int deleteDevHasSubCate(ExtDevHasSubCategoryDTO dto) throws SQLException ;
	/**
	 * These four read by component id; two return link DTOs and two return the CategoryDTO and
	 * SubCategoryDTO rows themselves.
	 */
	public ComponentCategoryDTO getCompCategoryByCompId(int compId) throws SQLException ;

	public ComponentSubCateDTO getCompSubCateByCompId(int compId) throws SQLException ;

	public CategoryDTO getCategoryDTOByCompId(int compId) throws SQLException ;

	public SubCategoryDTO getSubCategoryDTOByCompId(int compId) throws SQLException ;

	public int deleteDevSubCate(int id) throws SQLException;

	/**
	 * The *ListOther methods take one link DTO and return a List of that same link type, for
	 * devices and components alike.
	 */
	public List<ExtDevHasSubCategoryDTO> getDevSubCategoryListOther(
			ExtDevHasSubCategoryDTO dto) throws SQLException;

	public List<ComponentSubCateDTO> getCompSubCategoryListOther(
			ComponentSubCateDTO dto) throws SQLException;

	/**
	 * The deletes in this block take a java.sql.Connection from the caller, so they can run on a
	 * connection the caller already holds alongside other statements.
	 */
	public int deleteDevSubCate(int id, Connection connection)
			throws SQLException ;

	public int deleteDevCate(int id, Connection connection) throws SQLException ;

	public int deleteCompSubCate(int id, Connection connection)
			throws SQLException ;

	public int deleteCompCate(int id, Connection connection) throws SQLException ;

	public List<ExtDevHasCategoryDTO> getDevCategoryListOther(
			ExtDevHasCategoryDTO dto) throws SQLException;

	public List<ComponentCategoryDTO> getCompCategoryListOther(
			ComponentCategoryDTO dto) throws SQLException;

	public int deleteCompHasCate(ComponentCategoryDTO dto, Connection connection)
			throws SQLException ;

	public int deleteDevHasCate(ExtDevHasCategoryDTO dto, Connection connection)
			throws SQLException ;

	public int deleteCompHasSubCate(ComponentSubCateDTO dto,
			Connection connection) throws SQLException ;

	public int deleteDevHasSubCate(ExtDevHasSubCategoryDTO dto,
			Connection connection) throws SQLException ;
	/**
	 * The board getters reuse the shared CategoryDTO and SubCategoryDTO types, and no board
	 * category create, update or delete is declared in this interface.
	 */
	public List<CategoryDTO> getAllBoardCategory() throws SQLException ;

	public List<SubCategoryDTO> getBoardSubCategoryByCategoryName(String name)
			throws SQLException ;

	/**
	 * Returns a String rather than a CategoryDTO, as does the sub-category variant below.
	 */
	public String getBoardCategoryByBoardId(int id) throws SQLException;

	public String getBoardSubCategoryByBoardId(int id)
			throws SQLException;

	

}
