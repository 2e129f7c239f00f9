/*
 * Mutable bean describing one chip: numeric ids linking it to a series, a user and a debug
 * algorithm, free-text strings such as description, URLs, memInfo and price, an array of flash
 * algorithm ids, and a hits counter. For equals and hashCode, identity is only name plus seriesId,
 * so records that differ in id, hits or any other field still compare equal. toString prints every
 * field.
 */
package org.cysatra.codb.common.dto;

import java.util.Arrays;

public class ChipDTO {

    private int id;
    private String name;
    private int seriesId;
    private String description;
    private String webPageURL;
    private String datasheetURL;
    private int userId;
    private int debugAlgorithmId;
    private String keyParameter;
    private String memInfo;
    private String micro;
    private String advertising;
    private String price;
    private String timeuuid;
    /**
     * The array is stored and handed out by reference: the setter keeps the caller's array and the
     * getter returns that same array, so writes by either side to its elements change this object.
     */
    private int[] flashAlgorithmIds;
    private int hits;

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

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebPageURL() {
        return webPageURL;
    }

    public void setWebPageURL(String webPageURL) {
        this.webPageURL = webPageURL;
    }

    public String getDatasheetURL() {
        return datasheetURL;
    }

    public void setDatasheetURL(String datasheetURL) {
        this.datasheetURL = datasheetURL;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDebugAlgorithmId() {
        return debugAlgorithmId;
    }

    public void setDebugAlgorithmId(int debugAlgorithmId) {
        this.debugAlgorithmId = debugAlgorithmId;
    }

    public String getKeyParameter() {
        return keyParameter;
    }

    public void setKeyParameter(String keyParameter) {
        this.keyParameter = keyParameter;
    }

    public String getMemInfo() {
        return memInfo;
    }

    public void setMemInfo(String memInfo) {
        this.memInfo = memInfo;
    }

    public String getMicro() {
        return micro;
    }

    public void setMicro(String micro) {
        this.micro = micro;
    }

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTimeuuid() {
        return timeuuid;
    }

    public void setTimeuuid(String timeuuid) {
        this.timeuuid = timeuuid;
    }

    public int[] getFlashAlgorithmIds() {
        return flashAlgorithmIds;
    }

    public void setFlashAlgorithmIds(int[] flashAlgorithmIds) {
        this.flashAlgorithmIds = flashAlgorithmIds;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash reads only name and seriesId, matching equals, and a null name contributes 0:
        // with name null and seriesId 9 the result is 31*(31*1+0)+9 = 970. Changing either field
        // while the object sits in a hash set leaves it in the bucket of its old hash.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + seriesId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ChipDTO other = (ChipDTO) obj;
        // Null names are handled explicitly: two chips whose names are both null are equal when
        // their seriesId matches, while a null name compared with a non-null name is never equal.
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (seriesId != other.seriesId)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Arrays.toString renders the id array element by element, or the text null when no array
        // is set, rather than the array's identity hash.
        return "ChipDTO [id=" + id + ", name=" + name + ", seriesId="
                + seriesId + ", description=" + description + ", webPageURL="
                + webPageURL + ", datasheetURL=" + datasheetURL + ", userId="
                + userId + ", debugAlgorithmId=" + debugAlgorithmId
                + ", keyParameter=" + keyParameter + ", memInfo=" + memInfo
                + ", micro=" + micro + ", advertising=" + advertising
                + ", price=" + price + ", timeuuid=" + timeuuid
                + ", flashAlgorithmIds=" + Arrays.toString(flashAlgorithmIds)
                + ", hits=" + hits + "]";
    }
}
