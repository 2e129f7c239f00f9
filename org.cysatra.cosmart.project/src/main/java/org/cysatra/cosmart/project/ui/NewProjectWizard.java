/*
 * Wizard with a single StartWizardPage that collects a project name and location. On finish it
 * creates the project folder and asks whether to delete an existing project found there. It then
 * publishes the name, path and project file path into the static DeviceSession fields and
 * ProjectUtil, where other code reads the current project. The static helpers register main.c and
 * Init.c of that project in ProjectModel.
 */
package org.cysatra.cosmart.project.ui;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.project.core.IRepConstants;
import org.cysatra.cosmart.project.translate.Messages;
import org.cysatra.cosmart.project.util.DirectoryCopyUtil;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

/**
 * 
 * Create a new Project/Workspace
 */
@SuppressWarnings("restriction")
public class NewProjectWizard extends BasicNewProjectResourceWizard  {


	//name of cooproj file's TAG name
	public static final String TAG_PROJECT_NAME = "name";
	public static final String TAG_ENCODING_VALUE ="UTF-8";
	public static final String TAG_INDENT_VALUE ="yes";
	

	public static final String startPageTitle = "Project";
	public static final String startPageDescripton = "Set project name and path";
	protected StartWizardPage startWPage;
	protected String projectFilePath;
	


	public void addPages() {
		startWPage = new StartWizardPage("New Project");
		// Titles are set after the page exists; subclasses can override initPagesTitleAndDesc to
		// change them.
		initPagesTitleAndDesc();
		addPage(startWPage);

	}

	protected void initPagesTitleAndDesc() {

		startWPage.setTitle(startPageTitle);
		startWPage.setDescription(startPageDescripton);
	}
	
	@Override
	public boolean performFinish() {
		projectFilePath = startWPage.getProjectFilePath();
		String projectName = startWPage.getProjectName();
		String projectPathName = startWPage.getProjectPath();
		
		if(projectFilePath != null)
			new Path(projectFilePath).removeLastSegments(1).toFile().mkdirs();
		
		if (startWPage.shouldDelProject()) {
			boolean isOk = MessageDialog.openConfirm(Display.getDefault()
					.getActiveShell(),
					Messages.NewProjectWizard_SameNameOldProjectDetected,
					Messages.NewProjectWizard_DeleteOldProjectDialogMessage);
			if (isOk)
				DirectoryCopyUtil.delete(projectPathName);
		}
		
		// Shared static state: later code takes the current project from these fields and from
		// ProjectUtil.
		DeviceSession.DevelopmentModeBean = DeviceSession.DevelopmentMode.ChipMode;
		DeviceSession.ProjectName = projectName;
		DeviceSession.ProjectPath = projectPathName;
		DeviceSession.ProjectFilePath = projectFilePath;
		ProjectUtil.setCurrentProjectFilePath(DeviceSession.ProjectFilePath);
		
		// Always true, so the wizard closes even when the user declined the deletion.
		return true;
	}
	
	public static void copyTempMainFileAndAddToModel() {
		DirectoryCopyUtil.copy(IRepConstants.MAIN_FILE_PATH,
				ProjectUtil.getProjectFileFolder());
		String mainFilePath=ProjectUtil.getProjectFileFolder() + "/main.c";
		ProjectModel.getInstance().addFileToFiles("", "main.c", mainFilePath);
	}

	public static void addInitFileToModel() {
		String initFilePath=ProjectUtil.getProjectFileFolder()+"/Init.c";
		// Only adds the model entry; no Init.c is written here.
		ProjectModel.getInstance().addFileToFiles("", "Init.c", initFilePath);
	}	
	
}
