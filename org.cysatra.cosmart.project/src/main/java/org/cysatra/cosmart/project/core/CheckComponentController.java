/*
 * Reacts to a component being checked or unchecked for the project. Adding only converts each of
 * the component's source paths from component storage to project paths and shows a warning box for
 * any that are missing. Removing hands the converted paths to the project file handler, each
 * paired with a flag telling whether the project copy matches the source. It then queues removal
 * from the files and project view on the UI thread. Both operations go through the one shared
 * instance from getDefault.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.coide.component.core.internal.IObject;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Handles the files of components that are checked or unchecked for the project.
 *
 */
public class CheckComponentController implements IRepConstants {
	
	/**
	 * Single shared instance, created on the first getDefault call and reused afterwards.
	 */
	private static CheckComponentController fInstance;
	private CheckComponentController() {}	
	
	/**
     * Get CheckedComponentController instance of the default .
     * @return Return to the instance of the default CheckedComponentController .
     */
	public static CheckComponentController getDefault() {
		if(fInstance == null) {
			fInstance = new CheckComponentController();
		}
		return fInstance;
	}
	
	/**
     * 
     * @return Project exists what it returns true, otherwise false .
     */
	private boolean projectExist() {
		boolean exist = ProjectUtil.projectExisted();
		return exist;
	}
	
	/**
	 * The added component to the project.
	 * @param object IObject instance
	 */
	public void addComponent(IObject object){
			addFilesToProject(object);
	}
	
	/**
	 * Resolves the project paths of the component's source files and warns about missing ones.
	 * @param object IObject instance
	 */
	private void addFilesToProject(IObject object) {
		String[] sourceFiles =  object.getSourceFiles();
		// A component with no source file list has nothing to resolve, so no warning is shown
		// either.
		if(sourceFiles == null) return;
		String compFileStoragePath = ProjectManager.getDefault().getComponentFileStoragePath();
		String path = object.getSrcPath();
		List<String[]> relativeName_FullPathList = new ArrayList<String[]>(); 
		for (int i = 0; i < sourceFiles.length; i++) {
			String sourceFilePath = sourceFiles[i];
			// Files with a suffix the project manager rejects are neither converted nor checked;
			// if every file is skipped, the list stays empty and warningMessage still shows its
			// generic warning.
			if(ProjectManager.getDefault().isILLLegalSuffix(sourceFilePath)) continue;
			String[] relativeName_FullPath = new String[2];
			// The converter fills the two-slot array in place, and warningMessage reads slot 1 as
			// the full project path to check.
			PathConvert.convertRepPathToProjectPath(compFileStoragePath, path, sourceFilePath, relativeName_FullPath);
			relativeName_FullPathList.add(relativeName_FullPath);
		}
		warningMessage(object.getName(), relativeName_FullPathList);
	}

	/**
	 * Shows a warning box when any full path is null or names no existing file, or when there were
	 * no paths at all. Example: with a.c present and b.c absent, the message lists only b.c; with
	 * an empty list, the short "Files of component '...' not exist !" text is shown.
	 */
	private void warningMessage(String compName, List<String[]> relativeName_FullPathList){
		List<String> tempStrList = new ArrayList<String>();
		boolean flag = false;
		if(relativeName_FullPathList.size() > 0){
			for (String[] namePath : relativeName_FullPathList) {
				String fullPath = namePath[1];
				// A null path counts as missing and appears as the text null in the message.
				if((fullPath == null) || !(new File(fullPath).exists())) {
					tempStrList.add(fullPath);
					flag = true;
				}
			}
		} else {
			flag = true;
		}
		
		if(flag){//Component files are missing, show warning message
			String msg = "Files of component '"+compName+"' not exist !";
			if(tempStrList.size() > 0){
				StringBuilder sb = new StringBuilder();
				sb.append("Files of component '"+compName+"':\n");
				for (String tempStr : tempStrList) {
					sb.append("\t '"+tempStr+"'\n");
				}
				sb.append(" not exist !");
				msg = sb.toString();
			}
			// The box is modal and parented to the active workbench window's shell, so this has to
			// run on the UI thread.
			Shell parentShell  = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageBox mbox = new MessageBox(parentShell, SWT.ICON_WARNING | SWT.OK);
		    mbox.setText("Warning");
		    mbox.setMessage(msg);
		    mbox.open();
		}
	}
	
	/**
	 * Remove from the project components .
	 * @param object IObject instance
	 */
	public void removeComponent(IObject object) {
		// Unlike adding, removal stops early when no project exists.
		if(!projectExist())return;
		String[] sourceFiles =  object.getSourceFiles();
		if(sourceFiles == null) return;
		String compFileStoragePath = ProjectManager.getDefault().getComponentFileStoragePath();
		String path = object.getSrcPath();
		List<String[]> relativeName_FullPathList = new ArrayList<String[]>(); 
		List<String[]> srcFileFullPathList = new ArrayList<String[]>();
		
		for (int i = 0; i < sourceFiles.length; i++) {
			String[] relativeName_FullPath = new String[2];
			String projectModelileFullPath = PathConvert.convertRepPathToProjectPath2(compFileStoragePath, path, sourceFiles[i], relativeName_FullPath);
			relativeName_FullPathList.add(relativeName_FullPath);
			// Each entry pairs the project copy's full path with "1" when both files exist and
			// have equal contents, and "0" otherwise; the remove handler receives this flag.
			String[] modelFullPath_isEquesArr = new String[]{projectModelileFullPath , FileUtil.isFilesExistAndContentsEqual(new File(projectModelileFullPath), new File(sourceFiles[i])) ? "1" : "0"};
			srcFileFullPathList.add(modelFullPath_isEquesArr);
		}
		
		// Files are removed through the file and history handler first, tagged as an uncheck
		// removal.
		ProjectFileAndHistoryHandler.E().doRemoveFile(srcFileFullPathList, ProjectFileAndHistoryHandler.RemoveType.UnCheck);
		
		// The view update is queued asynchronously, so it runs after this method returns;
		// Display.getCurrent only returns a display when called on the UI thread.
		Display.getCurrent().asyncExec(new Runnable() {
			@Override
			public void run() {
				ProjectManager.getDefault().removeFileFromFilesAndProjectView(relativeName_FullPathList);
			}
		});
	}
}
