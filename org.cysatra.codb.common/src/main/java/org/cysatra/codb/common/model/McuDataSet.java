/*
 * Holds four arrays of Integer identifiers and hands them between callers through plain get and
 * set access, with no checks on length or content. Each setter keeps the array reference it
 * receives and each getter returns that same reference, so later changes a caller makes to the
 * array show up here too.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

public class McuDataSet {
    private Integer[] mcuIds;
    private Integer[] mcuSeriesIds;
    private Integer[] mcuFamilyIds;
    private Integer[] mcuMfrsIds;

    public Integer[] getMcuIds() {
        return mcuIds;
    }

    public void setMcuIds(Integer[] mcuIds) {
        this.mcuIds = mcuIds;
    }

    public Integer[] getMcuSeriesIds() {
        return mcuSeriesIds;
    }

    public void setMcuSeriesIds(Integer[] mcuSeriesIds) {
        this.mcuSeriesIds = mcuSeriesIds;
    }

    public Integer[] getMcuFamilyIds() {
        return mcuFamilyIds;
    }

    public void setMcuFamilyIds(Integer[] mcuFamilyIds) {
        this.mcuFamilyIds = mcuFamilyIds;
    }

    public Integer[] getMcuMfrsIds() {
        return mcuMfrsIds;
    }

    public void setMcuMfrsIds(Integer[] mcuMfrsIds) {
        this.mcuMfrsIds = mcuMfrsIds;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an array that was never set, so a partly filled set
        // can still be logged without throwing.
        return "McuDataSet [mcuIds=" + Arrays.toString(mcuIds)
                + ", mcuSeriesIds=" + Arrays.toString(mcuSeriesIds)
                + ", mcuFamilyIds=" + Arrays.toString(mcuFamilyIds)
                + ", mcuMfrsIds=" + Arrays.toString(mcuMfrsIds) + "]";
    }
}
