/*
 * Pairs a solution id with a component id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class SolutionCompDTO {
    private int componentId;
    private int solutionId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }
}
