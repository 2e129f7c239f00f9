package org.cysatra.pin.config.parse;

/**
 * This exception is thrown when a consistency check fails.
 *
 */
public class ConsistencyFailedException extends Exception {

	/**
	 *  serialVersionUID
	 */
	private static final long serialVersionUID = 8050330672575854484L;

	/** 
	 * Constructor with no arguments.
	 */
	public ConsistencyFailedException() {
		// Plain exception with no message and no cause.
		super();
	}
	
	/** 
	 * Constructor with message & cause. 
	 */
	public ConsistencyFailedException(String message, Throwable cause) {
		// Keeps the underlying exception as the cause, so its stack trace is reported along with
		// this one.
		super(message, cause);
	}
	
	/** 
	 * Constructor with message.
	 */
	public ConsistencyFailedException(String message) {
		super(message);
	}

	/**
	 * Construct from cause.
	 */
	public ConsistencyFailedException(Throwable cause) {
		super(cause);
	}
}
