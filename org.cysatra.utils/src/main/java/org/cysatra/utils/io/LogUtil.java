/*
 * Pairs a plug-in log with that plug-in's ID, both fixed at construction.
 */
package org.cysatra.utils.io;

import org.eclipse.core.runtime.ILog;

/**
 * The log of a plug-in.
 */
public class LogUtil {

	private final ILog log;
	private final String pluginId;

	public LogUtil(ILog log, String pluginId) {
		this.log = log;
		this.pluginId = pluginId;
	}
}
