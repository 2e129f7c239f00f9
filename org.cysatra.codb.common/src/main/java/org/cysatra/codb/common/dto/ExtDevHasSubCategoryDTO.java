/*
 * Links one externalDeviceId to one externalDeviceSubcategoryId as a mutable pair, one instance
 * per device and subcategory. There is no equals or hashCode, so identical pairs stay distinct
 * objects.
 */
package org.cysatra.codb.common.dto;

public class ExtDevHasSubCategoryDTO {
    private int externalDeviceId;
    private int externalDeviceSubcategoryId;

    public int getExternalDeviceId() {
        return externalDeviceId;
    }

    public void setExternalDeviceId(int externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

    public int getExternalDeviceSubcategoryId() {
        return externalDeviceSubcategoryId;
    }

    public void setExternalDeviceSubcategoryId(int externalDeviceSubcategoryId) {
        this.externalDeviceSubcategoryId = externalDeviceSubcategoryId;
    }
    
}
