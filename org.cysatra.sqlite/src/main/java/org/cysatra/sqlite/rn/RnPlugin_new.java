/*
 * Keeps the running instance in a static field from start to stop, and turns errors into ERROR
 * statuses tagged with PLUGIN_ID in the plug-in log.
 */
package org.cysatra.sqlite.rn;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator of the SQLite data plug-in; its errors go to the plug-in log.
 */
public class RnPlugin_new extends Plugin {
	public static final String PLUGIN_ID = "org.cysatra.sqlite"; //$NON-NLS-1$

	private static RnPlugin_new plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so getDefault gives the instance once the bundle has
		// started.
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static RnPlugin_new getDefault() {
		return plugin;
	}

	/**
	 * Needs the plug-in to be started, since getDefault is null before start and after stop.
	 */
	public static void log(Throwable e, String message) {
		getDefault().getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
	}

	/**
	 * Same as log, with the message first.
	 */
	public static void error(String message, Throwable e) {
		log(e, message);
	}
}
