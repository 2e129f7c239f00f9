package org.cysatra.codb.common.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used for log the process time of bussiness process logic  
 *
 */
public class ProcessTimeLog {
	private static Logger logger = LoggerFactory.getLogger(ProcessTimeLog.class);

	/**
	 * Values fill the pattern's {} slots in order.
	 */
	public static void logInfo(String pattern, Object[] values){
		logger.info(pattern, values);
	}
	
	

}
