/*
 * Carries one flash algorithm record with plain accessors and no logic: the DebugAlgorithmDTO
 * fields plus deviceSize and deviceType. Unset ints read 0 and Strings null.
 */
package org.cysatra.codb.common.dto;

public class FlashAlgorithmDTO {
    /**
     * Dates are Strings, stored and returned as given with no parsing.
     */
    private String createDate;
    private String description;
    /**
     * Size is free text, so no unit or numeric value is parsed or checked here.
     */
    private String deviceSize;
    /**
     * Device type as free text; no list of allowed values is enforced.
     */
    private String deviceType;
    /**
     * Document reference as an int; reads 0 until set and is not checked.
     */
    private int documentId;
    private int id;
    private String name;
    private String timeuuid;
    private String updateDate;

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

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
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
}
