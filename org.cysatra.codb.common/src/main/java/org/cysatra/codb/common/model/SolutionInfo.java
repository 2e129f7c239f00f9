/*
 * Wraps a single SolutionData reference, set and read through one accessor pair; toString labels
 * it "data" and delegates to its toString.
 */
package org.cysatra.codb.common.model;

public class SolutionInfo {
    private SolutionData solutionData;

    public SolutionData getSolutionData() {
        return solutionData;
    }

    public void setSolutionData(SolutionData solutionData) {
        this.solutionData = solutionData;
    }

    @Override
    public String toString() {
        return "SolutionInfo [data=" + solutionData + "]";
    }
    
    
}
