/*
 * Static wrappers send error and info messages to one SLF4J logger named after this class; the
 * throwable variant appends each stack frame on its own line after the caller's message.
 */
package org.cysatra.codb.common.log;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorLog {
	private static Logger logger = LoggerFactory.getLogger(ErrorLog.class);

	public static void error(Throwable e, String extraMsg){
		StackTraceElement[] sts = e.getStackTrace();
    	StringBuilder sb = new StringBuilder();
    	for(StackTraceElement st:sts){
    		sb.append(st.toString()).append("\n");
    	}
    	// A null, empty or whitespace-only exception message is left out, so the output then has
    	// two parts instead of three.
    	if(StringUtils.isNotBlank(e.getMessage())){
    		logger.error("{}\n{}\n{}\n", new String[]{extraMsg,e.getMessage(),sb.toString()});
    	}else{
    		logger.error("{}\n{}\n",extraMsg,sb.toString());
    	}
	}
	
	public static void error(String extraMsg){
		logger.error("{}\n",extraMsg);
	}
	
	public static void info(String extraMsg){
		logger.info("{}\n",extraMsg);
	}
	public static void info(String pattern,Object[] values){
		logger.info(pattern,values);
	}
	public static void error(String pattern,Object[] values){
		logger.error(pattern,values);
	}
}
