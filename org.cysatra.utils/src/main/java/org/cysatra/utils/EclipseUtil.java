package org.cysatra.utils;

import org.eclipse.core.runtime.Platform;

public class EclipseUtil {

	/**
	 * The install folder, ending in '/', taken the same way as PathConstants.InstallPath.
	 */
	public static String getInstallPath() {
		return Platform.getInstallLocation().getURL().getPath().replaceFirst("^/(?=[A-Za-z]:)", "");
	}
}
