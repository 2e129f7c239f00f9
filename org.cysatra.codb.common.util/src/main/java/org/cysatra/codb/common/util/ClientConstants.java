package org.cysatra.codb.common.util;

import org.eclipse.core.runtime.Platform;

public class ClientConstants
{
	/**
	 * Drops the slash before a drive letter of the URL path, so "/C:/x/" becomes "C:/x/". The paths below append
	 * backslash segments directly, so InstallPath must end with a separator.
	 */
	public final static String InstallPath            = Platform.getInstallLocation().getURL().getPath().replaceFirst("^/(?=[A-Za-z]:)", "");
	public final static String RN_CACHE_PATH          = InstallPath + "repo\\.rn\\fossils";
	public final static String FOSSIL_EXE_PATH        = InstallPath + "bin\\fossil.exe";
	public final static String COMP_CHECKOUT_DIR      = InstallPath + "repo\\";
	public final static String COMP_CHECKOUT_DIR_TEMP = InstallPath + "repotemp\\";
	public final static String DRIVER_CATEGORY_DEFAULT= "Driver";

	public final static String FOSSIL_ROOT_URL        = "http://192.168.2.223:80/cgi-bin/repo/";
	
	public final static String SERVER_HOST            = "192.168.2.22";
	public final static int    SERVER_PORT            = 8080;
	
	public final static String UNDER_LINE             = "_";
	public final static String LEFT_SLASH             = "/";
	public final static String RIGHT_SLASH             = "\\";

}
