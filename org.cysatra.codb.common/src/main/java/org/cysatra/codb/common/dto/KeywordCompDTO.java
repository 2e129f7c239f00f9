/*
 * Pairs a componentId with a keywordId as a mutable bean; equality and hashing are inherited from
 * Object, so they go by identity.
 */
package org.cysatra.codb.common.dto;

public class KeywordCompDTO {
    private int componentId;
    private int keywordId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }
}
