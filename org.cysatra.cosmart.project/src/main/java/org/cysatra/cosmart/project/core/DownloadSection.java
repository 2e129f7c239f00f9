package org.cysatra.cosmart.project.core;

import org.cysatra.model.control.option.DebugPartGetOption;
import org.cysatra.model.control.option.ProjectModel;

/**
 * Project DownloadSection the default model data settings
 */
public class DownloadSection {

	/**
	 * Set all targets DownloadModelSection the default data
	 */
	public static void setAllTargetsDefaultDownloadSectionValueToModel() {
		//Before downloading automatically
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.autoDownload", "1");
		//Programming Code Verify
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.verify", "1");
		//Download Function
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.downloadFuction", "Erase Effected");
		//Initial Algorithm Path
		int chipId = ProjectModel.getInstance().getChipID();
		// The algorithm path is set only for a positive chip ID. Otherwise it is left untouched,
		// while the options above are still set.
		if(chipId > 0) {
			ProjectManager.initAlgorithmFilePath(chipId);
		}
	}
}
