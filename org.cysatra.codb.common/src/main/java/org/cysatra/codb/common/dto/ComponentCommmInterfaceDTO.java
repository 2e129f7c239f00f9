/*
 * Pairs a componentId with a commInterfaceId in a mutable bean. Equality stays object identity,
 * and toString prints both ids under the class name for logging.
 */
package org.cysatra.codb.common.dto;

public class ComponentCommmInterfaceDTO {

    private int componentId;
    private int commInterfaceId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getCommInterfaceId() {
        return commInterfaceId;
    }

    public void setCommInterfaceId(int commInterfaceId) {
        this.commInterfaceId = commInterfaceId;
    }

    @Override
    public String toString() {
        return "ComponentCommmInterfaceDTO [componentId=" + componentId
                + ", commInterfaceId=" + commInterfaceId + "]";
    }

}
