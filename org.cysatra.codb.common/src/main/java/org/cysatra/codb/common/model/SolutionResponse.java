/*
 * Assembles everything a solution reply carries: the solution record, its user and status, two
 * keyword lists, the components and examples linked to it, and two category pairs. Every accessor
 * stores or returns the reference it is given, with no copying or cross-checks. Nothing here ties
 * the entries of the linked lists to the solution field, so keeping them consistent rests on the
 * code that fills this object.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.SolutionCategoryDTO;
import org.cysatra.codb.common.dto.SolutionCompDTO;
import org.cysatra.codb.common.dto.SolutionDTO;
import org.cysatra.codb.common.dto.SolutionExampleDTO;
import org.cysatra.codb.common.dto.SolutionKeywordDTO;
import org.cysatra.codb.common.dto.SolutionSubCategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.dto.UserDTO;

public class SolutionResponse {
    private SolutionDTO solution;
    private UserDTO user;
    /**
     * The status uses ComponentStatusDTO, the same type ShareDocResponse uses for a shared
     * document's status.
     */
    private ComponentStatusDTO status;
    /**
     * keywords holds KeywordDTO entries while solutionKeywords holds SolutionKeywordDTO entries;
     * the two lists sit side by side and are set separately, so filling one does not fill the
     * other.
     */
    private List<KeywordDTO> keywords;
    private List<SolutionCompDTO> solutionComps;
    private List<SolutionExampleDTO> solutionExamples;
    private List<SolutionKeywordDTO> solutionKeywords;

    /**
     * Two category pairs sit side by side: CategoryDTO with SubCategoryDTO, and
     * SolutionCategoryDTO with SolutionSubCategoryDTO. Each of the four has its own setter, and
     * none is derived from another.
     */
    private CategoryDTO category;
    private SubCategoryDTO subCategory;
    private SolutionCategoryDTO solutionCategory;
    private SolutionSubCategoryDTO solutionSubCategory;

    public SolutionDTO getSolution() {
        return solution;
    }

    public void setSolution(SolutionDTO solution) {
        this.solution = solution;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public ComponentStatusDTO getStatus() {
        return status;
    }

    public void setStatus(ComponentStatusDTO status) {
        this.status = status;
    }
    
    public List<KeywordDTO> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordDTO> keywords) {
        this.keywords = keywords;
    }

    public List<SolutionCompDTO> getSolutionComps() {
        return solutionComps;
    }

    public void setSolutionComps(List<SolutionCompDTO> solutionComps) {
        this.solutionComps = solutionComps;
    }

    public List<SolutionExampleDTO> getSolutionExamples() {
        return solutionExamples;
    }

    public void setSolutionExamples(List<SolutionExampleDTO> solutionExamples) {
        this.solutionExamples = solutionExamples;
    }

    public List<SolutionKeywordDTO> getSolutionKeywords() {
        return solutionKeywords;
    }

    public void setSolutionKeywords(List<SolutionKeywordDTO> solutionKeywords) {
        this.solutionKeywords = solutionKeywords;
    }

    public CategoryDTO getCategory() {
        return category;
    }

    public void setCategory(CategoryDTO category) {
        this.category = category;
    }

    public SubCategoryDTO getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(SubCategoryDTO subCategory) {
        this.subCategory = subCategory;
    }

    public SolutionCategoryDTO getSolutionCategory() {
        return solutionCategory;
    }

    public void setSolutionCategory(SolutionCategoryDTO solutionCategory) {
        this.solutionCategory = solutionCategory;
    }

    public SolutionSubCategoryDTO getSolutionSubCategory() {
        return solutionSubCategory;
    }

    public void setSolutionSubCategory(SolutionSubCategoryDTO solutionSubCategory) {
        this.solutionSubCategory = solutionSubCategory;
    }

    @Override
    public String toString() {
        // Each part is joined by string concatenation, so a null field appears as "null" and lists
        // print their elements through the elements' own toString.
        return "SolutionResponse [solution=" + solution + ", user=" + user
                + ", status=" + status + ", keywords=" + keywords
                + ", solutionComps=" + solutionComps + ", solutionExamples="
                + solutionExamples + ", solutionKeywords=" + solutionKeywords
                + ", category=" + category + ", subCategory=" + subCategory
                + ", solutionCategory=" + solutionCategory
                + ", solutionSubCategory=" + solutionSubCategory + "]";
    }

    
}
