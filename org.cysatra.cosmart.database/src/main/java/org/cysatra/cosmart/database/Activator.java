/*
 * Plugin activator that keeps the running instance in a static field from start until stop, so
 * getDefault and the static log method can reach it. start also builds a LogUtil bound to this
 * plugin's log and PLUGIN_ID, which getLogger returns.
 */
package org.cysatra.cosmart.database;

import org.cysatra.utils.io.LogUtil;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "org.cysatra.cosmart.database"; //$NON-NLS-1$

	private static Activator plugin;
	
	private LogUtil log;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		log = new LogUtil(plugin.getLog(), PLUGIN_ID);
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	public LogUtil getLogger() {
		return log;
	}
	
	 /**
     * <p>
     * Log the exception info in .log file.
     *            </p>
     *
     * @param e -
     *            the exception.
     * @param message -
     *            the message.
     */ 
    public static void log(Throwable e, String message)    
    {
        // Goes through getDefault, so this works only between start and stop; before start or
        // after stop the static instance is null.
        getDefault().getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
   }
}
