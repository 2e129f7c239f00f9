/*
 * Declares the data access operations for solutions: reading, inserting, updating and deleting a
 * solution, managing solution categories and subcategories, and adding or removing a solution's
 * links to categories, subcategories, components, examples and keywords. Links are passed in and
 * out as their own DTO types, and every operation may throw SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.SolutionCategoryDTO;
import org.cysatra.codb.common.dto.SolutionCompDTO;
import org.cysatra.codb.common.dto.SolutionDTO;
import org.cysatra.codb.common.dto.SolutionExampleDTO;
import org.cysatra.codb.common.dto.SolutionKeywordDTO;
import org.cysatra.codb.common.dto.SolutionSubCategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public interface SolutionDao {

	SolutionDTO getById(int id) throws SQLException;

	/**
	 * Sits among the solution operations but returns subcategories, selected by a category id.
	 */
	List<SubCategoryDTO> getSoluSubCategoryListByCategoryId(int categoryId)
			throws SQLException;

	int insert(SolutionDTO dto) throws SQLException;

	int update(SolutionDTO dto) throws SQLException;

	int delete(int id) throws SQLException;

	/** solution categories and subcategories **/

	CategoryDTO getSoluCategoryById(int id) throws SQLException;

	int createSoluCategory(CategoryDTO dto) throws SQLException;

	int updateSoluCategory(CategoryDTO dto) throws SQLException;

	int deleteSoluCategory(int id) throws SQLException;

	SubCategoryDTO getSoluSubCategoryById(int id) throws SQLException;

	int createSoluSubCategory(SubCategoryDTO dto) throws SQLException;

	int updateSoluSubCategory(SubCategoryDTO dto) throws SQLException;

	int deleteSoluSubCategory(int id) throws SQLException;

	/** relationship between solution and category **/
	int createSoluHasCategory(SolutionCategoryDTO dto) throws SQLException;

	/**
	 * Link deletions take the whole link DTO rather than a single id, unlike delete and the
	 * category and subcategory deletions above.
	 */
	int deleteSoluHasCategory(SolutionCategoryDTO dto) throws SQLException;

	int createSoluHasSubCategory(SolutionSubCategoryDTO dto)
			throws SQLException;

	int deleteSoluHasSubCategory(SolutionSubCategoryDTO dto)
			throws SQLException;

	/** relationship between solution and component **/
	int createSoluHasComp(SolutionCompDTO dto) throws SQLException;

	int deleteSoluHasComp(SolutionCompDTO dto) throws SQLException;

	/** relationship between solution and example **/
	int createSoluHasExam(SolutionExampleDTO dto) throws SQLException;

	int deleteSoluHasExam(SolutionExampleDTO dto) throws SQLException;

	int createSoluHasKeyword(SolutionKeywordDTO dto) throws SQLException;

	int deleteSoluHasKeyword(SolutionKeywordDTO dto) throws SQLException;

	/**
	 * Each Others lookup takes a link DTO and returns a list of the same link type.
	 */
	List<SolutionKeywordDTO> getSoluHasKeywordOthers(SolutionKeywordDTO dto)
			throws SQLException;

	List<SolutionCategoryDTO> getSoluHasCategoryOthers(SolutionCategoryDTO dto)
			throws SQLException;

	List<SolutionSubCategoryDTO> getSoluHasSubCategoryOthers(
			SolutionSubCategoryDTO dto) throws SQLException;

	/**
	 * These two return a single category link and a single subcategory link for a solution id,
	 * while the component, example and keyword lookups below return lists.
	 */
	SolutionCategoryDTO getSolutionHasCategoryBySoluId(int soluId)
			throws SQLException;

	SolutionSubCategoryDTO getSoluSubCategoryBySoluId(int soluId)
			throws SQLException;

	List<SolutionCompDTO> getSoluHasCompsBySoluId(int soluId)
			throws SQLException;

	List<SolutionExampleDTO> getSoluHasExamsBySoluId(int soluId)
			throws SQLException;

	List<SolutionKeywordDTO> getSoluHasKeywordBySoluId(int soluId)
			throws SQLException;

}
