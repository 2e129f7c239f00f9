package org.cysatra.pinconfigproject.codeGenerator;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.utils.io.FileUtil;

/**
 * The commonly constants for the code generator.
 */
public interface CodeGenConstant {
	// Kind of precompile tool and its usage paraments. 
	public static final String PRECOMPILE_TOOL = "arm-none-eabi-gcc.exe";
	/**
	 * GCC preprocess-only options. -E stops after preprocessing, -C keeps comments, -P drops line
	 * markers, and -dD keeps macro definitions in the output.
	 */
	public static final String PRECOMPILE_PARAMENT = "-E -C -P -dD";
	/**
	 * Batch file name used for the preprocessing run with the tool and options above.
	 */
	public static final String PRECOMPILE_FILE_NAME = "precompile_exec.bat";
	
	// Is the special code handle funtion enable
	public static final boolean IS_ENABLE_CODE_HANDLE_FUNCTION = true;
	
	// The define of COSMART macro definition
	public static final String COSMART_MOCRO_DEFINITION = "#define COSMART 0x01";
	
	// The flag "PUT_A_NEW_LINE_HERE" is used for inserting blank line.
	public static final String PUT_A_NEW_LINE_HERE = "//PUT_A_NEW_LINE_HERE";
	
	// The comment time which will be refreshed
	public static final String CYSATRA_COMMENT_TIME = "CURRENT_TIME";	
	
	// The unify format of the CoSmart copyright comment.
	public static final String CYSATRA_COPY_RIGHT_COMMENT = 
			"/*************************************************************" + FileUtil.enter +
			" * @file      : Init.c" + FileUtil.enter +
			" * @brief     : Peripheral Init Functions" + FileUtil.enter +
			" * @version   : " + DeviceSession.COSMART_VERSION + FileUtil.enter +
			" * @date      : " + CYSATRA_COMMENT_TIME + FileUtil.enter +
			" * @author    : Created by CoSmart " + DeviceSession.COSMART_VERSION + FileUtil.enter +
			"**************************************************************/" + FileUtil.enter;		
}
