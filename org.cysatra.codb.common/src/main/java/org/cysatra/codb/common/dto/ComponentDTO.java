/*
 * Carries one component record as mutable fields with plain getters and setters and no logic.
 * Unlike the board and example DTOs, its two dates are java.util.Date objects rather than Strings.
 * Setters store values unchecked; int fields read 0 and object fields null until set.
 */
package org.cysatra.codb.common.dto;

import java.util.Date;

public class ComponentDTO {
    private String advertisingURL;
    private String advertisingWord;
    private int authorId;
    /**
     * Numeric status id, kept separately from the String publishStatus; the class enforces no link
     * between the two.
     */
    private int componentStatusId;
    /**
     * Plain int with no range check; reads 0 until set.
     */
    private int cox;
    /**
     * The getter returns this same Date object and the setter keeps the caller's object, so
     * changing either Date afterwards changes this DTO too.
     */
    private Date createDate;
    private String description;
    private int hits;
    private int id;
    /**
     * Layer reference as an int id; reads 0 until set and is not checked against any layer.
     */
    private int layerId;
    private String micro;
    private String name;
    /**
     * Status as free text; any String, including null, is accepted.
     */
    private String publishStatus;
    private String repoPassword;
    private String repoUser;
    /**
     * Int id of a shared document; 0 when unset, so an absent link and id 0 look the same.
     */
    private int shareDocumentId;
    /**
     * All tags sit in one String; this class does no splitting or joining.
     */
    private String tags;
    private String timeuuid;
    /**
     * Kind of component as a bare int code; no allowed values are checked here.
     */
    private int type;
    private Date updateDate;
    private String uuid;
    /**
     * Version held as free text, so no ordering or comparison of versions is done here.
     */
    private String version;

    public String getAdvertisingURL() {
        return advertisingURL;
    }

    public void setAdvertisingURL(String advertisingURL) {
        this.advertisingURL = advertisingURL;
    }

    public String getAdvertisingWord() {
        return advertisingWord;
    }

    public void setAdvertisingWord(String advertisingWord) {
        this.advertisingWord = advertisingWord;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getComponentStatusId() {
        return componentStatusId;
    }

    public void setComponentStatusId(int componentStatusId) {
        this.componentStatusId = componentStatusId;
    }

    public int getCox() {
        return cox;
    }

    public void setCox(int cox) {
        this.cox = cox;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLayerId() {
        return layerId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public String getMicro() {
        return micro;
    }

    public void setMicro(String micro) {
        this.micro = micro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getRepoPassword() {
        return repoPassword;
    }

    public void setRepoPassword(String repoPassword) {
        this.repoPassword = repoPassword;
    }

    public String getRepoUser() {
        return repoUser;
    }

    public void setRepoUser(String repoUser) {
        this.repoUser = repoUser;
    }

    public int getShareDocumentId() {
        return shareDocumentId;
    }

    public void setShareDocumentId(int shareDocumentId) {
        this.shareDocumentId = shareDocumentId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTimeuuid() {
        return timeuuid;
    }

    public void setTimeuuid(String timeuuid) {
        this.timeuuid = timeuuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
