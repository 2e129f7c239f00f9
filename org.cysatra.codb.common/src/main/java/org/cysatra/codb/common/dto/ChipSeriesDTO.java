/*
 * Holds a chip series' int id, name and the int id of its family, with plain accessors. familyId
 * is not checked against any family; unset ints read 0.
 */
package org.cysatra.codb.common.dto;

public class ChipSeriesDTO {
    private int familyId;
    private int id;
    private String seriesName;

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
