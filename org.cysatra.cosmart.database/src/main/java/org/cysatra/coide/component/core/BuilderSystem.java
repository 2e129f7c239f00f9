/*
 * Lazily created singleton that reports the project's selected manufacturer and chip names from
 * the shared DeviceSession beans and broadcasts device-info changes to registered JFace
 * property-change listeners. Listeners are registered and removed through the add/remove methods.
 * fireEvent wraps a DeviceInfoObject in a "DeviceInfo" PropertyChangeEvent and delivers it
 * synchronously to each listener in registration order. DeviceInfoObject is an inner (non-static)
 * class, so creating one needs an enclosing instance, e.g. getDefault().new DeviceInfoObject(mfr,
 * chip).
 */
package org.cysatra.coide.component.core;

import java.util.ArrayList;
import java.util.Iterator;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * 
 * CooIDE system module
 * 
 */
public class BuilderSystem {
    
    private static BuilderSystem defaultSystem;
    
    public static BuilderSystem getDefault() {
    	// Built on the first call; every later call returns that same instance.
    	if (defaultSystem == null) {
    		defaultSystem = new BuilderSystem();
    	}
        return defaultSystem;
    }
    
    /**
     * The selected Manufacturer Name
     */
    public String getSelectedManufacturer() {
    	// Reads the static project manufacturer bean held in DeviceSession, so the result follows
    	// whatever the session currently holds.
    	return DeviceSession.ProjectMfrBean.getName();
    }

    /**
     * The selected Chip Name
     */
    public String getSelectedChip() {
    	return DeviceSession.ProjectChipBean.getName();
    }

    private ArrayList<IPropertyChangeListener> propertyChangeListeners = new ArrayList<IPropertyChangeListener>();
    
    private BuilderSystem() {

    }
    
    public void addPropertyChangeEvent(IPropertyChangeListener listener) {
        // contains uses equals, so registering the same listener twice keeps one entry and it is
        // notified once per fireEvent.
        if(!propertyChangeListeners.contains(listener)) {
            propertyChangeListeners.add(listener);
        }
    }

    public void removePropertyChangeEvent(IPropertyChangeListener listener) {
        propertyChangeListeners.remove(listener);
    }
    
    public void fireEvent(DeviceInfoObject deviceInfoObject) {
        Iterator<IPropertyChangeListener> iter = propertyChangeListeners.iterator();
        while(iter.hasNext()) {
            IPropertyChangeListener element = iter.next();
            // A fresh event is built for each listener; listeners match on the property name
            // "DeviceInfo", and the old value is always null.
            element.propertyChange(new PropertyChangeEvent(this, "DeviceInfo", null, deviceInfoObject));
        }
    }
    
    public class DeviceInfoObject{
        private String selectedManufacturer;
        private String selectedChip;
        
        public DeviceInfoObject(String selectedManufacturer, String selectedChip) {
            this.selectedManufacturer = selectedManufacturer;
            this.selectedChip = selectedChip;
        }
        
        public String getSelectedManufacturer() {
            return selectedManufacturer;
        }
        
        public String getSelectedChip() {
            return selectedChip;
        }
    }
}
