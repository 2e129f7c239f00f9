package org.cysatra.pinconfigproject.codeTemplate;

import org.cysatra.utils.EclipseUtil;

public class CodeTemplateConstant {
	/**
	 * The slash before a drive letter of the install URL path is dropped, e.g. "/C:/CoIDE/" becomes
	 * "C:/CoIDE/"; other paths keep it.
	 */
	public static final String InstallPath = EclipseUtil.getInstallPath();

	public static final String COSMART_CACHE_PATH = InstallPath
			+ "cosmartrepo";
	public static final String CoIDE_CACHE_PATH = InstallPath + "repo";

	public static final String COIDE_CACHE_COMPONENTS_FOLDER_NAME = "Components";

	public static final String CODE_TEMPLATE_FILE_SUFFIX = "_Init.c";

	/**
	 * one folder name per CodeTemplateType value, keeping the UNKONWN spelling.
	 */
	public static final String UNKONWN_CODE_TEMPLATE_FOLDER = "unknownTypeInitCode";
	public static final String VIRTUAL_CODE_TEMPLATE_FOLDER = "virtualTypeInitCode";
	public static final String COMPONENT_CODE_TEMPLATE_FOLDER = "componentTypeInitCode";
	public static final String REGISTER_CODE_TEMPLATE_FOLDER = "registerTypeInitCode";
}
