/*
 * Carries one shared document record with plain accessors and no logic. It has the same fields as
 * the ShareDoc model, but its dates are java.sql.Timestamp rather than String, and this class does
 * no conversion between the two.
 */
package org.cysatra.codb.common.dto;

import java.sql.Timestamp;

public class ShareDocDTO {
    /**
     * The getter returns the stored Timestamp itself and the setter keeps the caller's object, so
     * later changes to that object show up here.
     */
    private Timestamp createDate;
    private String description;
    private int id;
    private String name;
    private String repoPassword;
    private String repoUser;
    /**
     * Status id as an int; reads 0 until set and is not checked here.
     */
    private int shareDocStatusId;
    private String timeuuid;
    /**
     * Kind of document as a bare int code with no allowed set enforced.
     */
    private int type;
    private Timestamp updateDate;
    /**
     * Kept apart from timeuuid with no relation enforced.
     */
    private String uuid;

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getShareDocStatusId() {
        return shareDocStatusId;
    }

    public void setShareDocStatusId(int shareDocStatusId) {
        this.shareDocStatusId = shareDocStatusId;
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

    public Timestamp getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Timestamp updateDate) {
        this.updateDate = updateDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
