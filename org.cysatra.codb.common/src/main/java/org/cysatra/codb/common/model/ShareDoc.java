/*
 * Holds one shared document as mutable fields with plain getters and setters and no logic. It has
 * the same eleven fields as ShareDocDTO, but createDate and updateDate are Strings here instead of
 * Timestamps, and nothing in this class converts between the two forms.
 */
package org.cysatra.codb.common.model;

public class ShareDoc {
    private int id;
    /**
     * Status id as an int; reads 0 until set and is not checked against any status.
     */
    private int shareDocStatusId;
    private String name;
    private String description;
    /**
     * Kind of document as a bare int code; no allowed set is enforced.
     */
    private int type;
    private String uuid;
    /**
     * Stored independently of uuid; no relation between them is enforced.
     */
    private String timeuuid;
    private String repoUser;
    private String repoPassword;
    /**
     * Dates as Strings, stored and returned unchanged with no parsing or format check.
     */
    private String createDate;
    private String updateDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShareDocStatusId() {
        return shareDocStatusId;
    }

    public void setShareDocStatusId(int shareDocStatusId) {
        this.shareDocStatusId = shareDocStatusId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTimeuuid() {
        return timeuuid;
    }

    public void setTimeuuid(String timeuuid) {
        this.timeuuid = timeuuid;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
