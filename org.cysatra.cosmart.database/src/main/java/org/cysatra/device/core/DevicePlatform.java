package org.cysatra.device.core;

import org.cysatra.device.internal.core.DeviceDBReadHandler;

/**
 * This class provides a set of method to get the object of 
 * IDeviceDBReadHandler. 
 */
public final class DevicePlatform {
    
    /** The instance of chip database access operation handler */
    private static IDeviceDBReadHandler fChipDatabaseReadHandler;

    /**
    * Get the instance of IDeviceDBReadHandler.
    * @return The instance of IDeviceDBReadHandler.
    */
    public static IDeviceDBReadHandler getDBReadHandler() {
        // Built on the first call and reused afterwards. This object is distinct from the one
        // CoSmartPlatform.getDeviceDatabaseReadHandler creates.
        if (null == fChipDatabaseReadHandler) {
            fChipDatabaseReadHandler = new DeviceDBReadHandler();
        }
        return fChipDatabaseReadHandler;
    }
}
