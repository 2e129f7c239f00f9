/*
 * Gathers everything shown for one board into a single response: the board DTO and its owner, a
 * component status, joined component, keyword and example rows, category and subcategory links
 * with their named entries, and four lists of support rows. Each part is set on its own through
 * its setter, and nothing is derived or cross-checked between the parts. Any field left unset
 * stays null, and toString prints it as "null". Lists are stored and returned as the same
 * references.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.BoardCategoryDTO;
import org.cysatra.codb.common.dto.BoardCompDTO;
import org.cysatra.codb.common.dto.BoardDTO;
import org.cysatra.codb.common.dto.BoardExampleDTO;
import org.cysatra.codb.common.dto.BoardKeywordDTO;
import org.cysatra.codb.common.dto.BoardSubCategoryDTO;
import org.cysatra.codb.common.dto.BoardSupportDTO;
import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.dto.UserDTO;

public class BoardResponse {
	private BoardDTO board;
	private UserDTO user;
	private ComponentStatusDTO status;
	private List<BoardCompDTO> boardComps;
	/**
	 * Holds the keyword entries. boardKeywords holds the BoardKeywordDTO rows, and the two lists
	 * are filled separately and never matched against each other here.
	 */
	private List<KeywordDTO> keywords;
	private List<BoardKeywordDTO> boardKeywords;
	private List<BoardExampleDTO> boardExamples;
	/**
	 * Holds the link row to a category, while categoryDTO holds a CategoryDTO. Subcategory follows
	 * the same split between boardSubCategory and subCategoryDTO.
	 */
	private BoardCategoryDTO boardCategory;
	private BoardSubCategoryDTO boardSubCategory;
	private CategoryDTO categoryDTO;
	private SubCategoryDTO subCategoryDTO;

	/**
	 * These four lists all hold BoardSupportDTO. Which list a row sits in is the only thing this
	 * class uses to tell them apart.
	 */
	private List<BoardSupportDTO> boardSupportMcus;
	private List<BoardSupportDTO> boardSupportSeries;
	private List<BoardSupportDTO> boardSupportFamilies;
	private List<BoardSupportDTO> boardSupportMfrs;

	/**
	 * Returns the stored DTO, or null when setBoard was never called.
	 */
	public BoardDTO getBoard() {
		return board;
	}

	public void setBoard(BoardDTO board) {
		this.board = board;
	}

	public ComponentStatusDTO getStatus() {
		return status;
	}

	public void setStatus(ComponentStatusDTO status) {
		this.status = status;
	}

	/**
	 * Returns the list as stored, not a copy, so adding to it changes this response.
	 */
	public List<BoardCompDTO> getBoardComps() {
		return boardComps;
	}

	public void setBoardComps(List<BoardCompDTO> boardComps) {
		this.boardComps = boardComps;
	}

	public List<KeywordDTO> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<KeywordDTO> keywords) {
		this.keywords = keywords;
	}

	public List<BoardSupportDTO> getBoardSupportMcus() {
		return boardSupportMcus;
	}

	public void setBoardSupportMcus(List<BoardSupportDTO> boardSupportMcus) {
		this.boardSupportMcus = boardSupportMcus;
	}

	public List<BoardSupportDTO> getBoardSupportSeries() {
		return boardSupportSeries;
	}

	public void setBoardSupportSeries(List<BoardSupportDTO> boardSupportSeries) {
		this.boardSupportSeries = boardSupportSeries;
	}

	public List<BoardSupportDTO> getBoardSupportFamilies() {
		return boardSupportFamilies;
	}

	public void setBoardSupportFamilies(List<BoardSupportDTO> boardSupportFamilies) {
		this.boardSupportFamilies = boardSupportFamilies;
	}

	public List<BoardSupportDTO> getBoardSupportMfrs() {
		return boardSupportMfrs;
	}

	public void setBoardSupportMfrs(List<BoardSupportDTO> boardSupportMfrs) {
		this.boardSupportMfrs = boardSupportMfrs;
	}

	public List<BoardKeywordDTO> getBoardKeywords() {
		return boardKeywords;
	}

	public void setBoardKeywords(List<BoardKeywordDTO> boardKeywords) {
		this.boardKeywords = boardKeywords;
	}

	public List<BoardExampleDTO> getBoardExamples() {
		return boardExamples;
	}

	public void setBoardExamples(List<BoardExampleDTO> boardExamples) {
		this.boardExamples = boardExamples;
	}

	public BoardCategoryDTO getBoardCategory() {
		return boardCategory;
	}

	public void setBoardCategory(BoardCategoryDTO boardCategory) {
		this.boardCategory = boardCategory;
	}

	public BoardSubCategoryDTO getBoardSubCategory() {
		return boardSubCategory;
	}

	public void setBoardSubCategory(BoardSubCategoryDTO boardSubCategory) {
		this.boardSubCategory = boardSubCategory;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public CategoryDTO getCategoryDTO() {
		return categoryDTO;
	}

	public void setCategoryDTO(CategoryDTO categoryDTO) {
		this.categoryDTO = categoryDTO;
	}

	public SubCategoryDTO getSubCategoryDTO() {
		return subCategoryDTO;
	}

	public void setSubCategoryDTO(SubCategoryDTO subCategoryDTO) {
		this.subCategoryDTO = subCategoryDTO;
	}

	/**
	 * Prints all fifteen fields on one line. Standard List implementations print each element's
	 * own toString, so a response with many rows gives a long line.
	 */
	@Override
	public String toString() {
		return "BoardResponse [board=" + board + ", user=" + user + ", status=" + status + ", boardComps=" + boardComps
				+ ", keywords=" + keywords + ", boardKeywords=" + boardKeywords + ", boardExamples=" + boardExamples
				+ ", boardCategory=" + boardCategory + ", boardSubCategory=" + boardSubCategory + ", categoryDTO="
				+ categoryDTO + ", subCategoryDTO=" + subCategoryDTO + ", boardSupportMcus=" + boardSupportMcus
				+ ", boardSupportSeries=" + boardSupportSeries + ", boardSupportFamilies=" + boardSupportFamilies
				+ ", boardSupportMfrs=" + boardSupportMfrs + "]";
	}

}
