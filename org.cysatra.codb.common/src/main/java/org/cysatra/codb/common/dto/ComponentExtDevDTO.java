/*
 * Pairs a componentId with an externalDeviceId. Only getters and setters are defined, so equality
 * and hashing come from Object and go by identity.
 */
package org.cysatra.codb.common.dto;

public class ComponentExtDevDTO {

    private int componentId;
    private int externalDeviceId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getExternalDeviceId() {
        return externalDeviceId;
    }

    public void setExternalDeviceId(int externalDeviceId) {
        this.externalDeviceId = externalDeviceId;
    }

}
