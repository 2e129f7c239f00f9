/*
 * Wizard page where the user enters a project name and a location, either the default folder plus
 * the name or a chosen drive path. Each edit of either field updates projectName or projectPath
 * and calls checkLegal, which runs validatePage and sets page completion. Validation also records
 * whether a .coproj file with that name already exists, so the wizard can offer to delete it. The
 * getters expose the values the wizard reads on finish, and getProjectFilePath builds the project
 * file path from them.
 */
package org.cysatra.cosmart.project.ui;

import java.io.File;

import org.cysatra.utils.resource.ColorFactory;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;

public class StartWizardPage extends WizardPage{

	//Project name and path
	private String projectName = "";
	private String projectPath = "";

	private boolean delProject;
	private boolean useDefault;
	private Text nameText;
	private Button defaultButton;
	private Text pathText;
	private Button browserButton;
	/**
	 * Whole-string pattern: a drive letter, a colon, a slash or backslash, then no character among
	 * : * ? < > |. "C:\work\demo" passes, while "work/demo" and "C:\a?b" fail.
	 */
	private static final String dirRegex = "^[a-zA-Z]:[/\\\\][^:*?<>|]*";

	public StartWizardPage(String pageName) {
		super(pageName);
	}

	@Override
	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.BORDER);
		initializeDialogUnits(parent);

		GridLayout layout = new GridLayout(3,false);
		layout.horizontalSpacing = 10;
		layout.verticalSpacing = 10;
		layout.marginLeft = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH|GridData.FILL_VERTICAL));
		composite.setBackground(ColorFactory.color_white);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		createOptoinArea(composite);				
		// Clears the empty-name prompt raised by the first validation inside createOptoinArea, so
		// the page opens without a message while still incomplete.
		setErrorMessage(null);
		setMessage(null);		
		setControl(composite);
		Dialog.applyDialogFont(composite);
	}
	
			
	public void createOptoinArea(final Composite composite) {

		Label nameLabel = new Label(composite, SWT.NONE);
		nameLabel.setText("Project Name:");
		nameText = new Text(composite, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(layoutData);	
		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// projectName is set first so the default path below uses the new name; setting
				// pathText fires its own listener, so validation runs twice.
				projectName = nameText.getText();
				if (useDefault)
					pathText.setText(getDefaultProjectPath());
				checkLegal();
			}
		});
		
		defaultButton = new Button(composite, SWT.CHECK);
		defaultButton.setText("Use default path");
		defaultButton.setSelection(true);
		defaultButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent ev) {	
				boolean use = defaultButton.getSelection();
				useDefaultProjectFolder(use);		
				checkLegal();
			}
		});
				
		Label pathLabel = new Label(composite, SWT.NONE);
		pathLabel.setText("Project Path:");
		pathText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		pathText.setLayoutData(layoutData);	
		pathText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				projectPath = pathText.getText();				
				checkLegal();
			}
		});

		browserButton = new Button(composite, SWT.PUSH);
		browserButton.setText(" ... ");
		browserButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent ev) {
				DirectoryDialog dialog = new DirectoryDialog(composite
						.getShell(), SWT.OPEN | SWT.APPLICATION_MODAL);
				String currentName = pathText.getText();
				if (currentName != null && currentName.trim().length() != 0)
					dialog.setFilterPath(currentName);
	
				String result = dialog.open();
				if (result != null)
					pathText.setText(result);
			}
		});
		
		// Called last because it touches pathText and browserButton; it fills in the default path,
		// which fires the path listener and the first validation.
		useDefaultProjectFolder(true);
	}

	
	
	private String getDefaultProjectPath(){
		// Appends the name to the default folder using the platform's separator; an empty name
		// yields the folder itself.
		return new Path(ProjectUtil.DEFAULT_PROJECT_FOLDER).append(projectName).toOSString();
	}
	
	private void useDefaultProjectFolder(boolean use) {
		
		useDefault = use;
		defaultButton.setSelection(useDefault);
		if (useDefault) {
			pathText.setText(getDefaultProjectPath());
			pathText.setEditable(false);
			pathText.setBackground(ColorFactory.color_gray);
			browserButton.setEnabled(false);
		} else {
			// Clearing the field empties projectPath through its listener, so the page reports an
			// empty location until one is entered.
			pathText.setText("");
			pathText.setEditable(true);
			pathText.setBackground(ColorFactory.color_white);
			browserButton.setEnabled(true);
		}
	}

	//Validate the page and update its completion state
	private boolean checkLegal(){
		boolean legal = validatePage();
		//If set false, it will not go to next page.
		setPageComplete(legal);
		return legal;
	}
	
	public boolean shouldDelProject(){
		return delProject;
	}

	protected boolean validatePage() {
		
		IWorkspace workspace = IDEWorkbenchPlugin.getPluginWorkspace();
		
		String projectFieldContents = nameText.getText().trim();
		// An empty name is a prompt rather than an error: the error text is cleared and only the
		// message is set.
		if (projectFieldContents.equals("")) {//$NON-NLS-1$		
			setErrorMessage(null);
			setMessage(IDEWorkbenchMessages.WizardNewProjectCreationPage_projectNameEmpty);
			return false;
		}

		IStatus nameStatus = workspace.validateName(projectFieldContents,
				IResource.PROJECT);	
		if (!nameStatus.isOK()) {
			setErrorMessage(nameStatus.getMessage());
			return false;
		}

		String checkProjectPath = getProjectFilePath();
		File project = new File(checkProjectPath);
		// An existing .coproj is shown as a warning and records that the old project may be deleted.
		if (project.exists()) {
			// delProject is updated here, before the location check, so it follows the current
			// name and path even when the location is then rejected.
			delProject = true;
		}else{
			delProject = false;
		}

		String checkPathMsg = checkValidLocation();
		if (checkPathMsg != null) {
			setErrorMessage(checkPathMsg);
			return false;
		}
		
		setErrorMessage(null);
		setMessage(null);
		// A valid page with an existing project file still completes, showing only a warning.
		if (delProject)
			setMessage("A project with that name already exists " +  //$NON-NLS-1$
			"in the directory", IMessageProvider.WARNING);//$NON-NLS-1$
		return true;
	}
	
	public String checkValidLocation() {
		// The empty location is checked before the pattern so it gets its own message.
		if (projectPath.length() == 0) {
			return IDEWorkbenchMessages.WizardNewProjectCreationPage_projectLocationEmpty;
		}

		if(!projectPath.matches(dirRegex)) {
			return "Invalid location path";
		}

		return null;
	}



	@Override
	public boolean isPageComplete() {

		return super.isPageComplete();
	}

	public String getProjectName() {
		return projectName;
	}
	
	public String getProjectPath(){
		return projectPath;
	}

	public String getProjectFilePath(){
		String projectFilePath = "";
		if(projectPath!=null){
			// For path "C:\work\demo" and name "demo" this gives "C:\work\demo\demo.coproj" on
			// Windows; with an empty name the file is just ".coproj" under the path.
			projectFilePath = new Path(projectPath).append(projectName+".coproj").toOSString();
		}
		return projectFilePath;
	}

}
