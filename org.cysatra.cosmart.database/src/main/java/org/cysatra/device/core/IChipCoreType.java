package org.cysatra.device.core;

/**
 * Core type of chip
 */
public interface IChipCoreType {
    
    /** Core type  : CORTEX_M0 (0) */
    public static final int CORTEX_M0 = 0;
    
    /** Core type  : CORTEX_M1 (1) */
    public static final int CORTEX_M1 = 1;
    
    /** Core type  : CORTEX_M3 (3) */
    public static final int CORTEX_M3 = 3;
    
    /** Core type  : CORTEX_M4 (4) */
    public static final int CORTEX_M4 = 4;
    
    /** Core type  : CORTEX_M0_PLUS (5) */
    public static final int CORTEX_M0_PLUS = 5;

}
