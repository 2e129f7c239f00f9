/*
 * Links an mcuId with a flashAlgorithmId. Both ints take part in equals and hashCode, so duplicate
 * links collapse into one entry when gathered in a hash-based set.
 */
package org.cysatra.codb.common.dto;

public class ChipFlashAlgorithmDTO {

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
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // flashAlgorithmId is folded in before mcuId. With flashAlgorithmId 3 and mcuId 7 the
        // result is 31*(31+3)+7 = 1061, while swapping the two values gives 31*(31+7)+3 = 1181, so
        // the hash depends on which field holds which value.
        result = prime * result + flashAlgorithmId;
        result = prime * result + mcuId;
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
        ChipFlashAlgorithmDTO other = (ChipFlashAlgorithmDTO) obj;
        if (flashAlgorithmId != other.flashAlgorithmId)
            return false;
        if (mcuId != other.mcuId)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ChipFlashAlgorithmDTO [mcuId=" + mcuId
                + ", flashAlgorithmId=" + flashAlgorithmId + "]";
    }

}
