/*
 * Holds a chip family's int id, name and manufacturer id with plain accessors. Nothing checks that
 * manufacturerId refers to a real manufacturer; unset ints read 0.
 */
package org.cysatra.codb.common.dto;

public class ChipFamilyDTO {
    private String familyName;
    private int id;
    private int manufacturerId;

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }
}
