/*
 * Hands out one shared instance each of a component factory and three database read handlers, kept
 * in static fields for the life of the class. Each getter is independent, so they can be called in
 * any order. The device read handler kept here is separate from the one DevicePlatform creates, so
 * the two can be different objects.
 */
package org.cysatra.cosmart.database.platform;

import org.cysatra.coide.component.core.ComponentFactory;
import org.cysatra.coide.component.core.IComponentFactory;
import org.cysatra.coide.database.CoIDEDatabaseReadHandler;
import org.cysatra.coide.database.ICoIDEDatabaseReadHandler;
import org.cysatra.cosmart.database.CoSmartDatabaseReadHandler;
import org.cysatra.cosmart.database.ICoSmartDatabaseReadHandler;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.internal.core.DeviceDBReadHandler;

public final class CoSmartPlatform {
  private static IComponentFactory fComponentFactory;
  private static IDeviceDBReadHandler fDeviceDBReadHandler;
  private static ICoIDEDatabaseReadHandler fCoIDEDatabaseReadHandler;
  private static ICoSmartDatabaseReadHandler fCoSmartDatabaseReadHandler;
  
  /**
   * Builds the handler only when the field is still null, then returns that same object on every
   * later call. The other three getters follow the same pattern.
   */
  public static ICoIDEDatabaseReadHandler getCoIDEDatabaseReadHandler() {
    if (fCoIDEDatabaseReadHandler == null) {
      fCoIDEDatabaseReadHandler = new CoIDEDatabaseReadHandler();
    }
    return fCoIDEDatabaseReadHandler;
  }
  
  public static IComponentFactory getComponentFactory() {
    if (fComponentFactory == null) {
      fComponentFactory = new ComponentFactory();
    }
    return fComponentFactory;
  }
  
  public static ICoSmartDatabaseReadHandler getCoSmartDatabaseReadHandler() {
    if (fCoSmartDatabaseReadHandler == null) {
      fCoSmartDatabaseReadHandler = new CoSmartDatabaseReadHandler();
    }
    return fCoSmartDatabaseReadHandler;
  }
  
  public static IDeviceDBReadHandler getDeviceDatabaseReadHandler() {
    if (fDeviceDBReadHandler == null) {
      fDeviceDBReadHandler = new DeviceDBReadHandler();
    }
    return fDeviceDBReadHandler;
  }

}
