/*
 * Declares board data access: reads, creations, updates and deletes for boards, their Mfrs and
 * category links, sub-categories, components, keywords, examples and four support levels (Mcu,
 * series, family, Mfrs), all passed as ids or DTOs from the common dto package. Every method
 * declares java.sql.SQLException, so each caller must catch or rethrow it. Link lookups take one
 * DTO of the link type and return that same type, so any keys they match on must be set on the
 * argument. Several support deletes come in pairs, one of them also taking a java.sql.Connection
 * from the caller.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.BoardCategoryDTO;
import org.cysatra.codb.common.dto.BoardCompDTO;
import org.cysatra.codb.common.dto.BoardDTO;
import org.cysatra.codb.common.dto.BoardExampleDTO;
import org.cysatra.codb.common.dto.BoardKeywordDTO;
import org.cysatra.codb.common.dto.BoardSubCategoryDTO;
import org.cysatra.codb.common.dto.BoardSupportDTO;
import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public interface BoardDao {
	/**
	 * Returns only Integer values, while getAllBoardDTOs returns whole BoardDTO objects; each
	 * Integer can be passed to getBoardById, which takes an int, to read one board.
	 */
	public List<Integer> getAllBoards() throws SQLException;

	public BoardDTO getBoardById(int boardId) throws SQLException;

	/**
	 * Returns the shared CategoryDTO type that CategoryDao also uses, not a board-specific type.
	 */
	public CategoryDTO getBoardCategoryById(int cateId) throws SQLException;

	public SubCategoryDTO getBoardSubCategoryById(int cateId)
			throws SQLException;

	public List<SubCategoryDTO> getBoardSubCategoryListByCategoryId(
			int cateId) throws SQLException;

	/**
	 * The DTO is the only input, so whatever fields the lookup matches on must be filled in before
	 * the call; the result is a separate object of the same type.
	 */
	public BoardCategoryDTO getBoardHasCategory(BoardCategoryDTO bhc)
			throws SQLException;

	public BoardSubCategoryDTO getBoardHasSubCategory(BoardSubCategoryDTO bhsc)
			throws SQLException;

	public BoardCompDTO getBoardHasComponent(BoardCompDTO bhc)
			throws SQLException;

	public BoardKeywordDTO getBoardHasKeyword(BoardKeywordDTO bhk)
			throws SQLException;

	public BoardExampleDTO getBoardHasExample(BoardExampleDTO bhe)
			throws SQLException;

	/**
	 * The four getBoardSupport* lookups all take and return BoardSupportDTO, so the support level
	 * that is read depends on which method is called, not on the argument's type.
	 */
	public BoardSupportDTO getBoardSupportMcu(BoardSupportDTO bsp)
			throws SQLException;

	public BoardSupportDTO getBoardSupportMcuSeries(BoardSupportDTO bsp)
			throws SQLException;

	public BoardSupportDTO getBoardSupportMcuFamily(BoardSupportDTO bsp)
			throws SQLException;

	public BoardSupportDTO getBoardSupportMcuMfrs(BoardSupportDTO bsp)
			throws SQLException;

	// create
	public int insert(BoardDTO bb) throws SQLException;

	/**
	 * Uses the same CategoryDTO that getBoardCategoryById returns and updateBoardMfrs takes.
	 */
	public int createBoardMfrs(CategoryDTO bm) throws SQLException;

	public int createBoardSubCategory(SubCategoryDTO bc) throws SQLException;

	public int createBoardHasMfrs(BoardCategoryDTO bhc) throws SQLException;

	public int createBoardHasSubCategory(BoardSubCategoryDTO bhs)
			throws SQLException;

	public int createBoardComp(BoardCompDTO bhc) throws SQLException;

	public int createBoardKeyword(BoardKeywordDTO bk) throws SQLException;

	public int createBoardExample(BoardExampleDTO be) throws SQLException;

	public int createBoardSupportMcu(BoardSupportDTO bsm) throws SQLException;

	public int createBoardSupportMcuSeries(BoardSupportDTO bsm)
			throws SQLException;

	public int createBoardSupportMcuFamily(BoardSupportDTO bsm)
			throws SQLException;

	public int createBoardSupportMcuMfrs(BoardSupportDTO bsm)
			throws SQLException;

	// update
	public int updateBoard(BoardDTO bb) throws SQLException;

	/**
	 * This method and the next return a single DTO for a board id, while the component, keyword,
	 * example and support readers after them return a List.
	 */
	public BoardCategoryDTO getBoardHasMfrsByBoardId(int id)
			throws SQLException;

	public BoardSubCategoryDTO getBoardHasSubCategoryByBoardId(int id)
			throws SQLException;

	public List<BoardCompDTO> getBoardCompsByBoardId(int id)
			throws SQLException;

	public List<BoardKeywordDTO> getBoardKeywordsByBoardId(int id)
			throws SQLException;

	public List<BoardExampleDTO> getBoardExamplesByBoardId(int id)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcusByBoardId(int boardId)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuSeriesByBoardId(int boardId)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuFamilyByBoardId(int id)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuMfrsByBoardId(int id)
			throws SQLException;

	/**
	 * Each *Others query takes one link DTO and returns a List of the same type; the argument's
	 * fields are the only criteria it receives.
	 */
	public List<BoardSubCategoryDTO> getBoardSubCategoryOthers(
			BoardSubCategoryDTO bsc) throws SQLException;

	public List<BoardCategoryDTO> getBoardCategoryOthers(BoardCategoryDTO bc)
			throws SQLException;

	public List<BoardKeywordDTO> getBoardKeywordOthers(BoardKeywordDTO bk)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuOthers(BoardSupportDTO bsm)
			throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuSeriesOthers(
			BoardSupportDTO bsm) throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuFamilyOthers(
			BoardSupportDTO bsm) throws SQLException;

	public List<BoardSupportDTO> getBoardSupportMcuMfrsOthers(
			BoardSupportDTO bsm) throws SQLException;

	public int deleteBoardMfrs(int id) throws SQLException;

	public int deleteBoard(int id) throws SQLException;

	public int deleteBoardSubCategory(int id) throws SQLException;

	public int deleteBoardHasMfrs(BoardCategoryDTO bh) throws SQLException;

	public int deleteBoardHasSubCategory(BoardSubCategoryDTO bs)
			throws SQLException;

	public int deleteBoardComp(BoardCompDTO bc) throws SQLException;

	public int deleteBoardExample(BoardExampleDTO be) throws SQLException;

	public int deleteBoardKeyword(BoardKeywordDTO bk) throws SQLException;

	public int deleteBoardSupportMcu(BoardSupportDTO bs) throws SQLException;

	/**
	 * Declared twice, once with a caller-supplied java.sql.Connection, so the delete can run on a
	 * connection the caller already holds, for example together with other deletes; the series,
	 * family and Mfrs deletes below follow the same pairing.
	 */
	public int deleteBoardSupportMcuByMcuId(int chipId) throws SQLException ;
	public int deleteBoardSupportMcuByMcuId(int chipId, Connection conn) throws SQLException ;

	/**
	 * The ByBoardId deletes have no Connection overload, unlike the by-chip, by-series, by-family
	 * and by-Mfrs deletes.
	 */
	public int deleteBoardSupportMcuByBoardId(int boardId) throws SQLException;
	public int deleteBoardSupportMcuSeries(BoardSupportDTO bsr)
			throws SQLException;

	public int deleteBoardSupportMcuSeriesBySeriesId(int seriesId)
			throws SQLException ;
	public int deleteBoardSupportMcuSeriesBySeriesId(int seriesId, Connection conn)
			throws SQLException ;

	public int deleteBoardSupportMcuSeriesByBoardId(int boardId) throws SQLException;

	public int deleteBoardSupportMcuFamily(BoardSupportDTO bs)
			throws SQLException;

	public int deleteBoardSupportMcuFamilyByFid(int fid) throws SQLException ;
	public int deleteBoardSupportMcuFamilyByFid(int fid, Connection conn) throws SQLException ;

	public int deleteBoardSupportMcuFamilyByBoardId(int boardId) throws SQLException;

	public int deleteBoardSupportMcuMfrs(BoardSupportDTO bs)
			throws SQLException;

	public int deleteBoardSupportMcuMfrsByMfrsId(int mfrsId) throws SQLException;
	public int deleteBoardSupportMcuMfrsByMfrsId(int mfrsId, Connection conn) throws SQLException;

	public int deleteBoardSupportMcuMfrsByBoardId(int boardId) throws SQLException;

	public int updateBoardMfrs(CategoryDTO dto) throws SQLException;

	public int updateBoardSubCategory(SubCategoryDTO dto) throws SQLException;

	public List<BoardDTO> getSimpleBoardsByMfrId(int mfrsId)
			throws SQLException;

	/**
	 * These three return a List for one board id, so a board can map to several values at each
	 * level.
	 */
	public List<Integer> getMfrIdByBoardId(int boardId) throws SQLException ;

	public List<Integer> getSeriesIdByBoardId(int boardId) throws SQLException ;

	public List<Integer> getMcuIdByBoardId(int boardId) throws SQLException ;

	public List<BoardDTO> getAllBoardDTOs() throws SQLException;

	/**
	 * Goes the other way from getMfrIdByBoardId and its neighbours: a category or sub-category id
	 * in, a List of board ids out.
	 */
	public List<Integer> getBoardIdByCategoryId(int categoryId) throws SQLException ;

	public List<Integer> getBoardIdBySubCategoryId(int cateId) throws SQLException ;

}
