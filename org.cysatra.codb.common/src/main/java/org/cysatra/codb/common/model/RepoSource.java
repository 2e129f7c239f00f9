/*
 * Describes one component record for passing between layers. It holds an identity (numeric id,
 * uuid, name), an author and description, two dates kept as strings and a hit count. It also holds
 * its category and subcategory, and lists of supported devices, chip series, interfaces, dependent
 * components and examples. Every accessor stores or returns the reference it is given, with no
 * copying or validation. The only defaults are Java's: 0 for the two ints and null for everything
 * else.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public class RepoSource {
    
    /**
     * Stays 0 until setCompId is called, because int has no null; an unset id cannot be told apart
     * from a stored 0 by this field alone.
     */
    private int compId;
    
    private String uuid;
    
    private String authorName;
    
    private String description;
   
    /**
     * Both dates are plain text with no parsing, so whatever format the producer uses passes
     * through unchanged and nothing here compares or orders them.
     */
    private String createDate;
    
    private String updateDate;

    private List<ExternalDeviceDTO> supportedDevs;
    
    private List<CoxInterfaceDTO> depCoxInterfaces;
    
    private List<ChipSeriesDTO> supportedSeries;

    /**
     * Like compId, the count defaults to 0 and is never incremented in this class; it holds
     * whatever value was last passed to setHits.
     */
    private int hits;

    /**
     * depComps and hasExamples share the element type RepoVo, so one list's entries can be handled
     * by the same code as the other's.
     */
    private List<RepoVo> depComps;

    private List<RepoVo> hasExamples;
    
    private String name;
    
    private CategoryDTO compCategory;

    private SubCategoryDTO compSubCategory;
    

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getDescription() {
        return description;
    }
    
    public void setDescription(String desc) {
        description = desc;
    }
    
    public String getCreateDate() {
        return createDate;
    }
    
    public void setCreateDate(String date) {
        createDate = date;
    }
    
    public String getUpdateDate() {
        return updateDate;
    }
    
    public void setUpdateDate(String date) {
        updateDate = date;
    }
    

    public List<ExternalDeviceDTO> getSupportedDevs() {
        return supportedDevs;
    }

    /**
     * Setters keep the caller's list itself, so adding to that list later also changes this
     * record.
     */
    public void setSupportedDevs(List<ExternalDeviceDTO> supportedDevs) {
		this.supportedDevs = supportedDevs;
	}


	public List<CoxInterfaceDTO> getDepCoxInterfaces() {
        return depCoxInterfaces;
    }

    public void setDepCoxInterfaces(List<CoxInterfaceDTO> depCoxInterfaces) {
        this.depCoxInterfaces = depCoxInterfaces;
    }

    public List<ChipSeriesDTO> getSupportedSeries() {
        return supportedSeries;
    }

    public void setSupportedSeries(List<ChipSeriesDTO> supportedSeries) {
        this.supportedSeries = supportedSeries;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public List<RepoVo> getDepComps() {
        return depComps;
    }

    public void setDepComps(List<RepoVo> depComps) {
        this.depComps = depComps;
    }

    public List<RepoVo> getHasExamples() {
        return hasExamples;
    }

    public void setHasExamples(List<RepoVo> hasExamples) {
        this.hasExamples = hasExamples;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CategoryDTO getCompCategory() {
        return compCategory;
    }

    public void setCompCategory(CategoryDTO compCategory) {
        this.compCategory = compCategory;
    }

    public SubCategoryDTO getCompSubCategory() {
        return compSubCategory;
    }

    public void setCompSubCategory(SubCategoryDTO compSubCategory) {
        this.compSubCategory = compSubCategory;
    }

    @Override
    public String toString() {
        // Lists and DTOs are joined through their own toString, so the output grows with every
        // element of the five lists and can get long for large records.
        return "RepoSource [compId=" + compId + ", uuid=" + uuid
                + ", authorName=" + authorName + ", description=" + description
                + ", createDate=" + createDate + ", updateDate=" + updateDate
                + ", supportedDevs=" + supportedDevs + ", depCoxInterfaces="
                + depCoxInterfaces + ", supportedSeries=" + supportedSeries
                + ", hits=" + hits + ", depComps=" + depComps
                + ", hasExamples=" + hasExamples + ", name=" + name
                + ", compCategory=" + compCategory + ", compSubCategory="
                + compSubCategory + "]";
    }
}
