/*
 * Keeps the GCC tool path in a one-line configuration file under the installation's configuration
 * folder and reports whether that GCC exists. Reads go through getBuildToolPathFromConfigFile,
 * which first writes the file with the default GCC path if it is absent, then splits the content
 * by line separator. Element GCC_EXE_PATH_INDEX, the first line, holds the GCC path.
 * saveBuildToolFile overwrites that file with a new path.
 */
package org.cysatra.cosmart.project.tool;

import java.io.File;
import java.io.IOException;

import org.cysatra.utils.EclipseUtil;
import org.cysatra.utils.io.FileUtil;

public class CosmartToolChainUtil {

	/**
	 * Line separator used both to end the written line and to split the file when it is read, so
	 * the two stay in step on one platform.
	 */
	public static final String enter = System.getProperty("line.separator");
	public static final int GCC_EXE_PATH_INDEX = 0;

	/**
	 * The '/' before a drive letter of the install URL path is dropped, e.g. "/C:/tool/" becomes
	 * "C:/tool/", so the path starts with the drive letter; other paths keep it.
	 */
	private static final String InstallPath = EclipseUtil.getInstallPath();

	public static boolean checkGcc() {

		String gcc = getGccPath();
		if(gcc==null||"".equals(gcc)){
			return false;
		}else if(!(new File(gcc)).exists()){
			return false;
		}

		return true;
	}

	/**
	 * @param isCheckFileExist
	 * @return the default gcc path, or "" if checked and not present
	 */
	static String getDefaultGcc(boolean isCheckFileExist) {
		String path=getInstallation();
		// Expects the installation path to end with a separator; for example "C:\tool\" gives
		// "C:\tool\gcc\bin\arm-none-eabi-gcc.exe".
		String arm_gcc_path=path+"gcc"+File.separator+"bin"+File.separator+"arm-none-eabi-gcc.exe";
		if (isCheckFileExist) {
			if((new File(arm_gcc_path)).exists()){
				return arm_gcc_path;
			}else{
				return "";
			}
		} else {
			return arm_gcc_path;
		}
	}

	public static String getGccPath() {

		String buildTools[] = getBuildToolPathFromConfigFile();
		return buildTools[GCC_EXE_PATH_INDEX];
	}

	public static String[] getBuildToolPathFromConfigFile() {
		String filePath = getBuildToolIniFilePath();
		// On first use this creates the file with the default GCC path, or with an empty line when
		// that GCC is absent.
		if (!(new File(filePath)).exists()) {
			CosmartToolChainUtil.generateBuildToolFile(filePath);
		}
		String content = "";
		try {
			content = FileUtil.readFile(filePath).toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content.split(enter);

	}

	public static String getGccPathFromConfigFile() {
		String buildTools[] = getBuildToolPathFromConfigFile();
		if (buildTools != null && buildTools.length > 0)
			return buildTools[GCC_EXE_PATH_INDEX];
		return null;
	}

	/**
	 * @param gcc_path
	 */
	public static void saveBuildToolFile(String gcc_path) {

		if (gcc_path == null || gcc_path.equals("")) {
			return;
		}
		String fileContents = gcc_path + enter;

		String filePath = InstallPath + "configuration" + File.separator + "BuildToolPath.ini";
		try {
			FileUtil.writeFile(filePath, fileContents);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param filePath
	 */
	private static void generateBuildToolFile(String filePath) {
		String default_gcc_path=CosmartToolChainUtil.getDefaultGcc(true);
		String fileContents = default_gcc_path + enter;
		try {
			FileUtil.writeFile(filePath, fileContents);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get cosmart installation
	 * 
	 * @return
	 */
	private static String getInstallation() {
		String installationPath = InstallPath;
		installationPath = installationPath.replace("/", File.separator);
		return installationPath;
	}

	private static String getBuildToolIniFilePath() {
		String path = getInstallation();

		String filePath = path + "configuration" + File.separator + "BuildToolPath.ini";
		return filePath;
	}
}
