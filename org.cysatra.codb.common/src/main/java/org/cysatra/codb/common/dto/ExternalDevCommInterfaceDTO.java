/*
 * Links an externalDeviceId to a communicationInterfaceId with getters and setters only. Identity
 * equality applies, so hash-based collections do not merge duplicate pairs.
 */
package org.cysatra.codb.common.dto;

public class ExternalDevCommInterfaceDTO {

    private int externalDeviceId;
    private int communicationInterfaceId;

    public int getExternalDeviceId() {
        return externalDeviceId;
    }

    public void setExternalDeviceId(int externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

    public int getCommunicationInterfaceId() {
        return communicationInterfaceId;
    }

    public void setCommunicationInterfaceId(int communicationInterfaceId) {
        this.communicationInterfaceId = communicationInterfaceId;
    }

}
