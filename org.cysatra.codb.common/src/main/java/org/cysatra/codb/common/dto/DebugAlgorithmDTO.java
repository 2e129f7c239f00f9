/*
 * Carries one debug algorithm record (id, name, description, document id, timeuuid and two dates)
 * with plain accessors and no logic.
 */
package org.cysatra.codb.common.dto;

public class DebugAlgorithmDTO {
    /**
     * Both dates are Strings, stored and returned as given with no parsing or format check.
     */
    private String createDate;
    private String description;
    /**
     * Document reference as an int; reads 0 until set and is not checked here.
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
