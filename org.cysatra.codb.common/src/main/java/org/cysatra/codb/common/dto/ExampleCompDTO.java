/*
 * Pairs a component id with an example id as two ints with plain accessors; both read 0 until set.
 */
package org.cysatra.codb.common.dto;

public class ExampleCompDTO {
    private int componentId;
    private int exampleId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getExampleId() {
        return exampleId;
    }

    public void setExampleId(int exampleId) {
        this.exampleId = exampleId;
    }
}
