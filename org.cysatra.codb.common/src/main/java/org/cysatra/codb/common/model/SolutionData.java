/*
 * Gathers one solution's details: identity, owning user, ids of the components and examples it
 * contains, keywords, category info, description and advertising text, repository user fields and
 * a hit count. It can be filled through the ten-argument constructor, or through the no-argument
 * one plus setters. Arrays and objects are stored and returned by reference throughout.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

import org.cysatra.codb.common.dto.UserDTO;

public class SolutionData {
    private int id;
    private String uuid;
    private String name;
    private UserDTO user;
    
    /**
     * The ids are primitive int arrays, so an array can be null as a whole but no single entry can
     * be.
     */
    private int[] hasComIds;
    private int[] hasExampleIds;
    
    private String[] keywords;
    
    private CategorySubcategoryName categoryInfo;
    
    private String desc;
    
    private String advertising;
    
    private String repoUser;
    private String repoPassword;
    private int hits;
    
    /**
     * Leaves every reference field null and the two ints at 0, for code that fills the object
     * field by field.
     */
    public SolutionData() {}
    
    /**
     * The parameter projName goes into the name field. repoUser, repoPassword and hits are not
     * among the parameters, so they stay null, null and 0 until their setters run.
     */
    public SolutionData(int id, String uuid, String projName, UserDTO user, int[] hasComIds, int[] hasExampleIds, String[] keywords,
            CategorySubcategoryName categoryInfo, String desc, String advertising) {
        this.id = id;
        this.uuid = uuid;
        this.name = projName;
        this.user = user;
        this.hasComIds = hasComIds;
        this.hasExampleIds = hasExampleIds;
        this.keywords = keywords;
        this.categoryInfo = categoryInfo;
        this.desc = desc;
        this.advertising = advertising;
    }

    
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public UserDTO getUser() {
        return user;
    }
    public void setUser(UserDTO user) {
        this.user = user;
    }
    public int[] getHasComIds() {
        return hasComIds;
    }
    /**
     * The setter keeps the caller's array, so later writes to it through either reference are seen
     * by both.
     */
    public void setHasComIds(int[] hasComIds) {
        this.hasComIds = hasComIds;
    }
    public int[] getHasExampleIds() {
        return hasExampleIds;
    }
    public void setHasExampleIds(int[] hasExampleIds) {
        this.hasExampleIds = hasExampleIds;
    }
    public String[] getKeywords() {
        return keywords;
    }
    public void setKeywords(String[] keywords) {
        this.keywords = keywords;
    }
    public CategorySubcategoryName getCategoryInfo() {
        return categoryInfo;
    }
    public void setCategoryInfo(CategorySubcategoryName categoryInfo) {
        this.categoryInfo = categoryInfo;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getAdvertising() {
        return advertising;
    }
    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }
    public String getRepoUser() {
        return repoUser;
    }
    public void setRepoUser(String repoUser) {
        this.repoUser = repoUser;
    }
    public String getRepoPassword() {
        return repoPassword;
    }
    public void setRepoPassword(String repoPassword) {
        this.repoPassword = repoPassword;
    }
    public int getHits() {
        return hits;
    }
    public void setHits(int hits) {
        this.hits = hits;
    }
    
    
    @Override
    public String toString() {
        // The array fields go through Arrays.toString so their contents print, while user and
        // categoryInfo rely on their own toString.
        return "SolutionData [id=" + id + ", uuid=" + uuid + ", name=" + name
                + ", user=" + user + ", hasComIds="
                + Arrays.toString(hasComIds) + ", hasExampleIds="
                + Arrays.toString(hasExampleIds) + ", keywords="
                + Arrays.toString(keywords) + ", categoryInfo=" + categoryInfo
                + ", desc=" + desc + ", advertising=" + advertising
                + ", repoUser=" + repoUser + ", repoPassword=" + repoPassword
                + ", hits=" + hits + "]";
    }
    
}
