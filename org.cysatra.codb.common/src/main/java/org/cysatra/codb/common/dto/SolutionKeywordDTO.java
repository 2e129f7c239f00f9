/*
 * Pairs a solution id with a keyword id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class SolutionKeywordDTO {
    private int keywordId;
    private int solutionId;

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }
}
