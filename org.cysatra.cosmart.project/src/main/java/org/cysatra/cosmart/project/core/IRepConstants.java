/*
 * Defines shared constants: the project file extension, paths under a library root built from the
 * install path, and vendor build files. It also holds relative library source and include
 * segments, documentation locations, CDT template files and linker script names.
 */
package org.cysatra.cosmart.project.core;

import org.cysatra.utils.EclipseUtil;

/**
 * Fields built on REPO_ROOT are not compile-time constants, so reading one initializes the
 * interface and calls EclipseUtil.getInstallPath once. Literal-only fields are inlined instead.
 */
public interface IRepConstants {

	/**
	 * Both operands are compile-time constants, so this is the constant "*.coproj". It does not
	 * depend on the declaration order below.
	 */
	public final static String PROJECT_FILE_FILTER_EXTENSION = "*" + IRepConstants.PROJECT_FILE_EXTENSION;  //$NON-NLS-1$
	
	public static final String PROJECT_FILE_EXTENSION = ".coproj"; //$NON-NLS-1$

	/**
	 * The URL path starts with "/", which is dropped before a drive letter, so "/C:/tools/" becomes
	 * "C:/tools/Library". "Library" is appended directly, so the install path must end with "/".
	 */
	public final static String REPO_ROOT = EclipseUtil.getInstallPath() + "Library";
	
	/**
	 * A relative segment reused by ATMEL_UTILITY_PATH, which gives REPO_ROOT +
	 * "/atmel/lib/at91_lib_v1.6/utility".
	 */
	public final static String ATMEL_TEMP = "/atmel/lib/at91_lib_v1.6";
	
	public final static String ATMEL_UTILITY_PATH = REPO_ROOT + ATMEL_TEMP + "/utility";
	
	public final static String ATMEL_BUILD_FILE_PATH = REPO_ROOT + "/atmel/build.xml";
	
	/**
	 * A relative segment only; ST_SRC, ST_INC and ST_BUILD_FILE_PATH repeat the literal rather
	 * than use it.
	 */
	public final static String ST = "/STMicroelectronics";// ST STMicroelectronics
	
	public final static String ST_SRC = REPO_ROOT + "/STMicroelectronics/LIB/STM_LIB_V3.10/src";
	
	public final static String ST_INC = REPO_ROOT + "/STMicroelectronics/LIB/STM_LIB_V3.10/inc";
	
	public final static String ST_BUILD_FILE_PATH = REPO_ROOT + "/STMicroelectronics/build.xml";
	
	/**
	 * Carries no root, so the caller must prepend a base directory.
	 */
	public final static String ST_LIB_SRC = "/stm_lib_v3.10/src";
	
	public final static String ST_LIB_INC = "/stm_lib_v3.10/inc";
	
	public final static String NXP = "/NXP";
	
	public final static String NXP_SRC = REPO_ROOT + "/NXP/LIB/LPC17XX_LIB_V1.0/source";
	
	public final static String NXP_INC = REPO_ROOT + "/NXP/LIB/LPC17XX_LIB_V1.0/include";

	/**
	 * These use lower-case "/nxp", while NXP_SRC uses "/NXP"; on a case-sensitive file system
	 * those are different directories.
	 */
	public final static String NXP_BUILD_FILE_PATH_M3_13 = REPO_ROOT + "/nxp/lpc13xx/build.xml";
	
	public final static String NXP_BUILD_FILE_PATH_M3_17 = REPO_ROOT + "/nxp/lpc17xx/build.xml";
	
	public final static String NXP_BUILD_FILE_PATH_M0 = REPO_ROOT + "/nxp/lpc111x/build.xml";
	
	public final static String NXP_LIB_SRC = "/lpc17xx_lib_v1.0/source";
	
	public final static String NXP_LIB_INC = "/lpc17xx_lib_v1.0/include";

	public final static String LUMINARY_BUILD_FILE_PATH = REPO_ROOT + "/luminary/build.xml";
	
	public final static String LUMINARY_LIB_SRC = "/lm3slib/driverlib";
	
	public final static String LUMINARY_LIB_INC = "/lm3slib/inc";
	
	public final static String ENERGY_BUILD_FILE_PATH = REPO_ROOT + "/Energy/build.xml";
	public final static String NUVOTON_BUILD_FILE_PATH = REPO_ROOT + "/Nuvoton/build.xml";

	public final static String DOXYGEN_HOME = REPO_ROOT;
	
	public final static String DOC_PATH_PRE = REPO_ROOT + "/doc";
	
	public final static String HTML_FILE_PRE = "file:///" + DOC_PATH_PRE;
	
	public final static String CDT_PROJECT = REPO_ROOT + "/cdtProjectTempFile/.project";

	public final static String CDT_C_PROJECT = REPO_ROOT + "/cdtProjectTempFile/.cproject";
	
	public final static String MAIN_FILE_PATH = REPO_ROOT + "/example/main.c";
	
	/**
	 * Holds the same name as the last segment of DOC_PATH_PRE, but as a separate literal.
	 */
	public final static String DOC_FOLDER_NAME = "doc";
	
	/**
	 * Linker script names only, without a directory.
	 */
	public static final String LINKLD = "link.ld";
	
	public static final String ARM_GCC_LINKLD = "arm-gcc-link.ld";
	
}
