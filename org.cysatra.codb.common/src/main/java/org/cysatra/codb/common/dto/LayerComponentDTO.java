/*
 * Pairs a layerId with a componentId. Only accessors exist, so equality and hashing are inherited
 * from Object.
 */
package org.cysatra.codb.common.dto;

public class LayerComponentDTO {
    private int layerId;
    private int componentId;

    public int getLayerId() {
        return layerId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }
}
