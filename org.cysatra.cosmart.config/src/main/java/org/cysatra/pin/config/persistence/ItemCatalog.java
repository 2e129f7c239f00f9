/*
 * Names one config item by its peripheral, group and item name.
 */
package org.cysatra.pin.config.persistence;

public class ItemCatalog
{
    public String peripheralName;
    public String groupName;
    public String configItemName;
}
