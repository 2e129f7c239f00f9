/*
 * Pairs a componentId with an otherId as a plain mutable bean. There is no equals, hashCode or
 * toString override, so identity equality and Object's default text apply.
 */
package org.cysatra.codb.common.dto;

public class ComponentSupportDTO {
    private int componentId;
    private int otherId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }


}
