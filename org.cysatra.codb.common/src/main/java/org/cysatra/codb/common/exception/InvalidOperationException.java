/*
 * Wraps one ErrorCode in an unchecked exception, so code can throw it and a handler can read the
 * numeric code and text through getEc(). The constructor passes nothing to RuntimeException, so
 * getMessage() returns null and the text lives only in the enum.
 */
package org.cysatra.codb.common.exception;

public class InvalidOperationException extends RuntimeException {

	public enum ErrorCode{
		/*
		 * 2xx  参数错误，包括根据参数判断出业务错误
		 */
		PARAMS_INVALID(202,"param invalid！"),
		EXISTS_ALREADY(204,"已经存在！"),
		NOT_EXISTS(205,"已经存在！"),
		/*
		 * 3xx  用户操作错误
		 */
		DEBUG_ALGORITHM_DEPED_BY_MCU(300,"DEBUG_ALGORITHM_DEPED_BY_MCU,DELETE FAILED!"),
		/*
		 * 5xx  服务器端异常
		 */
		SERVER_ERROR( 500, "服务器端异常！"),
		/*
		 * BoardException
		 */
		COMPONENT_NOT_EXIST(1000, "compoennt not existed!"),
		BOARD_NOT_EXIST(1001, "board not existed!"),
		SOLUTION_NOT_EXIST(1002, "solotion not existed!"),
		EXAMPLE_NOT_EXIST(1003, "example not existed!"),
		COMPONENT_TYPE_NOT_MATCH(1004, "compoennt type not match! "),
		PRAISE_ALREADY(1005, "object praised already!"),
		INVALID_TYPE(1006, "invalid type!"),
		SCORE_NOT_ENOUGH(1007, "score not enough!"),
		/*
		 * Connection
		 */
		CONNECTION_EXCEPTION(2000, "CONNECTION_EXCEPTION!网络异常");

		/**
		 * Callers read the numeric code and text directly as fields. No two constants in this enum
		 * share a code.
		 */
		public int code;
		public String desc;
		ErrorCode(int code,String desc){
			this.code = code;
			this.desc = desc;
		}
	}
	private ErrorCode ec;
	public InvalidOperationException(ErrorCode ec){
		this.ec = ec;
	}
	public ErrorCode getEc() {
		return ec;
	}
}
