package org.cysatra.utils.tool;

import java.io.File;
import java.io.IOException;

import org.cysatra.utils.EclipseUtil;
import org.cysatra.utils.io.FileUtil;

public class ToolchainPathUtil {

	/**
	 * True when the configured compiler (configuration/BuildToolPath.ini, by default the install's
	 * arm-none-eabi-gcc) is the GNU ARM embedded gcc.
	 */
	public static boolean isARMGCC() {
		String ini = EclipseUtil.getInstallPath() + "configuration/BuildToolPath.ini";
		if (!new File(ini).exists()) {
			return true;
		}
		try {
			return FileUtil.readFile(ini).toString().contains("arm-none-eabi");
		} catch (IOException e) {
			return true;
		}
	}
}
