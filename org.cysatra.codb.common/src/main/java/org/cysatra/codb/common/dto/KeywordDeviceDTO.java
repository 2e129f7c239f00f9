/*
 * Pairs an external device id with a keyword id as two ints with plain accessors; neither is
 * checked and both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class KeywordDeviceDTO {
    private int externalDeviceId;
    private int keywordId;

    public int getExternalDeviceId() {
        return externalDeviceId;
    }

    public void setExternalDeviceId(int externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }
}
