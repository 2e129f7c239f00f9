/*
 * Builds, once when the class loads, absolute locations under the install directory: repository
 * cache, flash algorithms, debugger and device configs, editor page and stylesheets, and the
 * temporary trees for uploading or modifying a component. Each value is InstallPath plus a fixed
 * relative part, and some are built from others, so all stay fixed for the rest of the run.
 */
package org.cysatra.coide.util;

import org.cysatra.utils.EclipseUtil;

public class PathConstants {

    /**
     * getPath() on a file URL gives something like "/C:/CoIDE/" on Windows, and the slash before the
     * drive letter is dropped to give "C:/CoIDE/"; other paths keep their leading slash. The
     * constants below append names with no separator, so this value must
     * end in '/'.
     */
    public static final String InstallPath = EclipseUtil.getInstallPath();

    /**
     * Ends without a separator, so anything appended to it must start with '/'.
     */
    public static final String RN_CACHE_PATH = InstallPath
            + "repo";
    public static final String CHIP_VS_PROGRAMALGORITHM_FILE = InstallPath
            + "flash/ChipsVSFlashAlgorithms.xml";
    /**
     * Unlike its neighbours, this folder name ends in '/', so a file name can be appended
     * directly.
     */
    public static final String PROGRAM_ALGORITHM_FOLDER_NAME = InstallPath + "flash/";
    public static final String CHIP_VS_DEBUGMODE_FILE = InstallPath
            + "config/debugger/ChipVSDebugModel.xml";
    public static final String DEBUG_MODE_FOLDER_NAME = InstallPath + "config/debugger/";
    public static final String DEBUG_DEVICE_INFO_FOLDER_NAME = InstallPath
            + "config/devices/";

    public static final String HTML_EDITOR_PATH_NAME = InstallPath
            + "kindeditor-3.5.4-en/myEditor.html";
    
    /**
     * The upload tree sits under tempCommit and the modify tree under modifyTempCommitDir, each
     * with src, doc and chipMicroDefinition.xml at matching places.
     */
    public static final String UPLOAD_COMPONENT_SRC_TEMP_FOLDER = InstallPath
             + "UploadAndModifytemp/tempCommit/src";
    
    public static final String UPLOAD_COMPONENT_CHIP_MICRO_TEMP_FILE = InstallPath
            + "UploadAndModifytemp/tempCommit/chipMicroDefinition.xml";
    
    public static final String MODIFY_COMPONENT_CHIP_MICRO_TEMP_FILE = InstallPath
            + "UploadAndModifytemp/modifyTempCommitDir/chipMicroDefinition.xml";
    
    public static final String MODIFY_COMPONENT_TEMP_DIR = InstallPath
            + "UploadAndModifytemp/modifyTempCommitDir";
    
    public static final String MODIFY_COMPONENT_SRC_TEMP_FOLDER = InstallPath
            + "UploadAndModifytemp/modifyTempCommitDir/src";
    
    public static final String UPLOAD_COMPONENT_DOC_TEMP_FOLDER = InstallPath
            + "UploadAndModifytemp/tempCommit/doc";
    
    /**
     * Same string as the tempCommit root, the parent of the upload src and doc folders. The modify
     * counterpart below likewise equals MODIFY_COMPONENT_TEMP_DIR.
     */
    public static final String UPLOAD_COMPONENT_DOXYGEN_TEMP_FOLDER = InstallPath
            + "UploadAndModifytemp/tempCommit";
    
    public static final String MODIFY_COMPONENT_DOXYGEN_TEMP_FOLDER = InstallPath
            + "UploadAndModifytemp/modifyTempCommitDir";
    
    public static final String MODIFY_COMPONENT_DOC_TEMP_FOLDER = InstallPath
            + "UploadAndModifytemp/modifyTempCommitDir/doc";
    
    public static final String CYSATRA_TEMPLATE_CSS = InstallPath
            + "kindeditor-3.5.4-en/overview.css";
    public static final String CYSATRA_TEMPLATE_CSS2 = InstallPath
            + "kindeditor-3.5.4-en/cox_series_component.css";
    /**
     * This array and the IN_UPLOAD and IN_MODIFY arrays list the same two stylesheets in the same
     * order, so index 0 is overview.css and index 1 is cox_series_component.css in each.
     */
    public static final String[] CYSATRA_TEMPLATE_CSS_NAMES = {
        CYSATRA_TEMPLATE_CSS,
        CYSATRA_TEMPLATE_CSS2};
    /**
     * The doc folder has no trailing '/', hence the leading '/' here. With InstallPath "C:/CoIDE/"
     * this gives "C:/CoIDE/UploadAndModifytemp/tempCommit/doc/overview.css". The folder constant
     * must stay declared above, because Java rejects a forward reference by simple name in a
     * static initializer.
     */
    public static final String TEMP_CSS_IN_UPLOAD_COMPONENT_DOC = UPLOAD_COMPONENT_DOC_TEMP_FOLDER 
            + "/overview.css";
    public static final String TEMP_CSS2_IN_UPLOAD_COMPONENT_DOC = UPLOAD_COMPONENT_DOC_TEMP_FOLDER
            + "/cox_series_component.css";
    public static final String[] CYSATRA_TEMPLATE_CSS_NAMES_IN_UPLOAD = 
            {TEMP_CSS_IN_UPLOAD_COMPONENT_DOC, TEMP_CSS2_IN_UPLOAD_COMPONENT_DOC};
    
    public static final String TEMP_CSS_IN_MODIFY_COMPONENT_DOC = MODIFY_COMPONENT_DOC_TEMP_FOLDER 
            + "/overview.css";
    public static final String TEMP_CSS2_IN_MODIFY_COMPONENT_DOC = MODIFY_COMPONENT_DOC_TEMP_FOLDER 
            + "/cox_series_component.css";
    public static final String[] CYSATRA_TEMPLATE_CSS_NAMES_IN_MODIFY = 
            {TEMP_CSS_IN_MODIFY_COMPONENT_DOC, TEMP_CSS2_IN_MODIFY_COMPONENT_DOC};

    /**
     * File path of default configuration for jlink
     */
    public static final String JLINK_DEFAULT_CONFIG_FILE_PATH = InstallPath
            + "bin/jlinkDefaultConfig.xml";

}
