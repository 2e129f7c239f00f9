package org.cysatra.utils;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

public class PluginUtil {

	/**
	 * The file-system path of a file inside a bundle (a bundle packed as a jar has the file
	 * extracted first).
	 */
	public static String getAbsolutePath(String bundleId, String bundleRelativePath) throws IOException {
		URL url = FileLocator.find(Platform.getBundle(bundleId), new Path(bundleRelativePath), null);
		if (url == null) {
			throw new IOException(bundleRelativePath + " not found in " + bundleId);
		}
		return new File(FileLocator.toFileURL(url).getPath()).getAbsolutePath();
	}
}
