/*
 * Holds string codes that tag server-side statistics entries, and forwards a pattern and its
 * arguments to one SLF4J info logger named after this class. The codes run from "1" to "48" for
 * server operations, then "100" and up for entries the in-class comment marks as coming from the
 * forum. logInfo neither checks nor inserts a code; it passes pattern and values on unchanged.
 */
package org.cysatra.codb.common.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务端统计日志
 *
 */
public class StatLog {
	private static Logger logger = LoggerFactory.getLogger(StatLog.class);
	/**
	 * Codes are strings rather than numbers, and every value in this class is distinct. A new code
	 * needs an unused value so its entries stay distinguishable.
	 */
	public static final String LOGIN = "1";
	public static final String UPLOAD_COMPONENT = "2";
	public static final String UPDATE_COMPONENT = "3";
	public static final String FRESH_COMPONENT = "4";
	public static final String UPLOAD_DRIVER = "5";
	public static final String UPDATE_DRIVER = "6";
	public static final String FRESH_DRIVER = "7";

	/**
	 * From here on the constant names copy operation names instead of using upper case. The values
	 * still continue the same sequence.
	 */
	public static final String getExamplesByCompId = "8";
	public static final String SERRCH = "9";

	public static final String getCompAssociated = "10";
	public static final String getAllCommonCompIds = "11";
	public static final String getMfrsList_Client = "12";
	public static final String getExamplesByMcuIdGroupByCompId = "13";
	public static final String getChipResponseByMcuId = "14";
	public static final String updateChip = "15";
	public static final String deleteChip = "16";
	public static final String deleteMfrs = "17";
	public static final String getBoardAssociationsByBoardId = "18";
	public static final String getAllBoardAssociations = "19";
	public static final String getBoardAssociationsByMfrsId = "20";
	public static final String uploadBoard = "21";
	public static final String updateBoard = "22";
	public static final String deleteBoard = "23";

	public static final String syncComponent = "24";
	public static final String syncComponent_MCUID = "25";
	public static final String modifyComponent = "26";
	public static final String downloadComponent = "27";
	public static final String deleteComponent = "28";
	public static final String freshComponentBrief = "29";
	public static final String freshComponentToClientFromServer = "30";
	public static final String freshComponentToClientFromServer_mcuId = "31";

	public static final String getCompAssociatedFromServer = "32";

	public static final String freshAllMcuMfrs = "33";
	public static final String freshMcuMfrsById = "34";
	public static final String freshBoardFromServerByMfrsId = "35";
	public static final String freshBoardFromServer = "36";
	public static final String getBoardAssociationsByMcuMfrsId = "37";
	public static final String syncChipResponse = "38";

	public static final String freshAllFlashAlgorithms = "39";
	public static final String freshAllDebugAlgorithms = "40";

	public static final String updateShareDoc = "41";
	public static final String downloadShareDoc = "42";
	public static final String freshShareDocToClientFromServer = "43";
	public static final String modifyShareDoc = "44";
	public static final String uploadShareDoc = "45";
	
	public static final String getComponentById = "46";
	
	public static final String freshExamplesByCompId = "47";
	public static final String freshExamplesByMcuId = "48";
	
	// 100 以上是从 forum 来的log
	public final static String COIDE_TO_FORUM = "100";
	public final static String DOWNLOAD = "101";
	
	
	
	/**
	 * SLF4J fills each {} placeholder in the pattern from values in order. The message is written
	 * only when INFO is enabled for this logger.
	 */
	public static void logInfo(String pattern, Object[] values){
		logger.info(pattern, values);
	}

}
