/*
 * Carries one board record as mutable fields with plain getters and setters and no logic. Setters
 * store whatever they get without checks; int fields read 0 and String fields null until set.
 */
package org.cysatra.codb.common.dto;

public class BoardDTO {
    private String advertising;
    /**
     * Dates are plain Strings here; the class neither parses them nor checks their format, so any
     * text is accepted.
     */
    private String createDate;
    private String description;
    /**
     * Counter held as an int; a missing value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int hits;
    private int id;
    private String name;
    /**
     * Price is kept as a String, so this class does no numeric parsing, rounding or currency
     * handling.
     */
    private String price;
    /**
     * Held alongside repoUser as plain text and returned as stored.
     */
    private String repoPassword;
    private String repoUser;
    /**
     * Status as a numeric id; nothing here checks that it refers to an existing status.
     */
    private int statusId;
    /**
     * Stored independently of uuid; the class keeps no relation between the two.
     */
    private String timeuuid;
    private String updateDate;
    private int userId;
    private String uuid;
    private String webPageURL;

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getTimeuuid() {
        return timeuuid;
    }

    public void setTimeuuid(String timeuuid) {
        this.timeuuid = timeuuid;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWebPageURL() {
        return webPageURL;
    }

    public void setWebPageURL(String webPageURL) {
        this.webPageURL = webPageURL;
    }
}
