/*
 * Holds a componentId and a coxInterfaceId as a plain mutable pair; without equals or hashCode
 * overrides, instances compare by object identity.
 */
package org.cysatra.codb.common.dto;

public class CompCoxInterfaceDTO {

    private int componentId;
    private int coxInterfaceId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getCoxInterfaceId() {
        return coxInterfaceId;
    }

    public void setCoxInterfaceId(int coxInterfaceId) {
        this.coxInterfaceId = coxInterfaceId;
    }

}
