/*
 * Holds an mcuId and a flashAlgorithmId as a mutable pair. Unlike ChipFlashAlgorithmDTO, it
 * overrides neither equals nor hashCode, so two instances with the same ids stay distinct in sets
 * and maps.
 */
package org.cysatra.codb.common.dto;

public class McuFlashAlgorithmDTO {

    private int mcuId;
    private int flashAlgorithmId;

    public int getMcuId() {
        return mcuId;
    }

    public void setMcuId(int mcuId) {
        this.mcuId = mcuId;
    }

    public int getFlashAlgorithmId() {
        return flashAlgorithmId;
    }

    public void setFlashAlgorithmId(int flashAlgorithmId) {
        this.flashAlgorithmId = flashAlgorithmId;
    }

    @Override
    public String toString() {
        return "FlashAlgorithmMcuDTO [mcuId=" + mcuId
                + ", flashAlgorithmId=" + flashAlgorithmId + "]";
    }

}
