package org.cysatra.cosmart.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.model.ConfModel;
import org.cysatra.utils.io.LogUtil;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "org.cysatra.cosmart.config"; //$NON-NLS-1$

	// The shared instance
	private static Activator plugin;
	
	private LogUtil log;
	
	private IConfigManager fConfigManager;
	
	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set before the logger is built, because LogUtil is given
		// plugin.getLog().
		plugin = this;
		log = new LogUtil(plugin.getLog(), PLUGIN_ID);
		// Installs the default Controller that ConfigManager reads through
		// Controller.getDefault().
		Controller.setDefault(new Controller(ConfModel.getDefault()));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared first so getDefault() returns null once stopping begins; super.stop runs last,
		// after SWT resources are disposed.
		plugin = null;
		SWTResourceManager.dispose();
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
	
	/**
	 * Created on the first call; later calls return the same instance.
	 */
	public IConfigManager getConfigManager(){
		if(fConfigManager == null){
			fConfigManager = new ConfigManager();
		}
		return fConfigManager;
	}
	
	/**
	 * Resolves the path inside this bundle to a file URL and opens it; returns null if that fails
	 * with an IOException.
	 */
	public static InputStream getFileInputStreamFromPluginPath(String relativePathName) {
		Bundle bundle = Platform.getBundle(PLUGIN_ID);
		URL url = bundle.getResource(relativePathName);
		try {
			return FileLocator.toFileURL(url).openStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public LogUtil getLogger() {
		return log;
	}
}
