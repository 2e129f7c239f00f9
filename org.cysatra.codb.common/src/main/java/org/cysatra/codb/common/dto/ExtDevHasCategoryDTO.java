/*
 * Links one externalDeviceId to one externalDeviceCategoryId. A device in several categories needs
 * one instance per category, and instances compare by identity.
 */
package org.cysatra.codb.common.dto;

public class ExtDevHasCategoryDTO {

    private int externalDeviceId;
    private int externalDeviceCategoryId;

    public int getExternalDeviceId() {
        return externalDeviceId;
    }

    public void setExternalDeviceId(int externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

    public int getExternalDeviceCategoryId() {
        return externalDeviceCategoryId;
    }

    public void setExternalDeviceCategoryId(int externalDeviceCategoryId) {
        this.externalDeviceCategoryId = externalDeviceCategoryId;
    }

}
