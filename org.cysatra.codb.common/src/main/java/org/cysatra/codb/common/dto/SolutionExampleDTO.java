/*
 * Pairs a solutionId with an exampleId in a mutable bean. Equality is object identity, and
 * toString prints both ids under the class name for logging.
 */
package org.cysatra.codb.common.dto;

public class SolutionExampleDTO {
    private int solutionId;
    private int exampleId;

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    public int getExampleId() {
        return exampleId;
    }

    public void setExampleId(int exampleId) {
        this.exampleId = exampleId;
    }

    @Override
    public String toString() {
        return "SolutionExampleDTO [solutionId=" + solutionId + ", exampleId="
                + exampleId + "]";
    }

}
