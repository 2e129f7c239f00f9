/*
 * Read-only description of one device a driver component can serve: manufacturer, device, category
 * and sub-category, each given as an ID and a name.
 */
package org.cysatra.coide.component.core.internal;

/**
 * 
 * Driver Component's Device for Path Selection
 * 
 * 
 */
public interface IDriverDevice {

    public String getManufacturerID();
    
    public String getManufacturerName();
    
    public int getDeviceID();
    
    public String getDeviceName();
    
    public String getDeviceDescription();
    
    public String getCategoryId();
    
    public String getCategoryName();
    
    public String getSubCategoryId();
    
    public String getSubCategoryName();
    
}
