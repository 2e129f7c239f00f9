package org.cysatra.cosmart.project;

import org.cysatra.utils.io.LogUtil;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in activator: keeps the shared instance and a LogUtil bound to this plug-in's log.
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "org.cysatra.cosmart.project"; //$NON-NLS-1$

	// The shared instance
	private static Activator plugin;
	
	private LogUtil log;
	
	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start succeeds, so getDefault() returns null until the plug-in is
		// fully started.
		plugin = this;
		log = new LogUtil(plugin.getLog(),PLUGIN_ID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault() returns null while shutting down and
		// afterwards.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	public LogUtil getLogger(){
		return log;
	}
	
	/**
	 * Writes the message and exception to the plug-in log with ERROR severity.
	 * @param e
	 * @param message
	 */
	public static void log(Throwable e,String message) {
		// Goes through getDefault(), so it is usable only between start and stop. The severity is
		// ERROR.
		getDefault().getLog().log(
				new Status(IStatus.ERROR, PLUGIN_ID, message, e));
	}
}
