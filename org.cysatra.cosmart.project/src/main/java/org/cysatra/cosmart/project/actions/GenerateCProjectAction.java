/*
 * Creates a new C project for the chosen chip from the configured peripherals, then generates its
 * code and opens the project folder. run checks the toolchain, the chip and that at least one
 * peripheral is configured, then shows the new-project wizard. Only when the wizard closes with OK
 * does it rebuild the singleton ProjectModel, add each peripheral's sources, symbols and
 * dependencies, add the main and init files, store the selected components, write the model to the
 * project file and run code generation. Components it marks as checked are unchecked again at the
 * end.
 */
package org.cysatra.cosmart.project.actions;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.cosmart.config.Activator;
import org.cysatra.cosmart.config.IConfigManager;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.project.core.CheckComponentController;
import org.cysatra.cosmart.project.core.DebuggerSection;
import org.cysatra.cosmart.project.core.DownloadSection;
import org.cysatra.cosmart.project.core.PartControl;
import org.cysatra.cosmart.project.tool.CosmartToolChainUtil;
import org.cysatra.cosmart.project.translate.Messages;
import org.cysatra.cosmart.project.ui.NewProjectWizard;
import org.cysatra.device.internal.core.DependAlgorithm;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class GenerateCProjectAction extends Action {	
	/**
	 * Holds the components this action switched to checked during one run, so
	 * clearTheComponentSelectedState can undo exactly those; it is emptied at the end of each
	 * successful run.
	 */
	List<IComponent> checkedComponentList = new ArrayList<IComponent>();
	
	@Override
	public void run() {
		// Without a working gcc the action only opens the gcc path setting and stops, so the user
		// must start it again afterwards.
		boolean gccIsOk = CosmartToolChainUtil.checkGcc();
		if (!gccIsOk) {
			new SetGccPathAction().run();
			return;
		}
		if (DeviceSession.ProjectChipBean == null ||
			DeviceSession.ProjectChipBean.getName().equals("")) {
			MessageDialog.openWarning(Display.getDefault().getActiveShell(),
					Messages.GenerateCProjectAction_TooEarlyToGenerateProjectDialogTitle, Messages.GenerateCProjectAction_TooEarlyToGeneratorProjectMessage);
			return;
		}
		IConfigManager configManager = Activator.getDefault().getConfigManager();
		String[] configedPeripheralNames = configManager.getConfiguredPeripheralNames();
		if (configedPeripheralNames.length == 0) {
			MessageDialog.openWarning(Display.getDefault().getActiveShell(),
					Messages.GenerateCProjectAction_TooEarlyToGenerateProjectDialogTitle, Messages.GenerateCProjectAction_TooEarlyToGeneratorProjectMessage2);
			return;
		}
		// The dialog closes with OK only when the wizard's finish succeeds.
		NewProjectWizard wizard = new NewProjectWizard();
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		wizard.setNeedsProgressMonitor(true);
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		dialog.open();
		int result = dialog.getReturnCode();
		
		// initProjectModel goes first because the later steps add files, symbols and components to
		// the targets it sets up. The model is written to file only after all of them, just before
		// code generation starts.
		if (result == Dialog.OK) {
			initProjectModel();
			// add the configured peripherals and their dependencies
			handleProjectFiles(configManager, configedPeripheralNames);
			// handle the main file
			handleMainCFile();
			// handle the init.c file
			handleInitCFile();
			// save user selected components
			saveComponentToModel();
			// save the project model to the project file
			ProjectModel.getInstance().modelToFile(ProjectUtil.getCurrentProjectFilePath());	
			
			new GenerateCCodeAction(true).run();
			// Resetting the flags lets a later run process the same components again, since
			// processComponentFile skips any component already checked.
			clearTheComponentSelectedState(configManager, configedPeripheralNames);
			Display display = Display.getDefault();
			// Opening the folder is queued on the UI thread after the current work; a failure to
			// open it is only printed.
			display.asyncExec(new Runnable () {
				public void run () {
					try {
						Desktop.getDesktop().open(new File(ProjectUtil.getProjectFileFolder()));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	private void handleInitCFile() {
		NewProjectWizard.addInitFileToModel();
	}

	private void handleMainCFile() {
		NewProjectWizard.copyTempMainFileAndAddToModel();
	}

	/**
	 * Builds one {id, name, objectType} string triple per selected component, e.g. id 12 gives
	 * {"12", name, type}. Ids of zero or below and ids with no component are skipped, then the
	 * model's component list is replaced. With no data factory the model is left unchanged; with
	 * no selected ids the list is reset to empty.
	 */
	private void saveComponentToModel() {
		AbstractDataFactory compFactory = CoSmartPlatform.
				getCoIDEDatabaseReadHandler().getDataFactory(DeviceSession.ProjectChipBean.getID());
		
		List<String[]> componentID_Name_TypeList = new ArrayList<String[]>();
		if (compFactory != null) {
			int[] selectedComponentIDs = compFactory.getSelectedComponentIDs();
			if (selectedComponentIDs != null) {
				int length = selectedComponentIDs.length;
				for (int i = 0; i < length; i++) {
					int id = selectedComponentIDs[i];
					if (id > 0) {
						IComponent component = compFactory.getComponentById(id);
						if (component != null) {
							componentID_Name_TypeList.add(new String[]{id + "", component.getName(), component.getObjectType() + ""});
						}
					}
				}
			}
			ProjectModel.getInstance().resetComponents(componentID_Name_TypeList);
		}
	}

	/**
	 * init the project model: device and defines, project and target name,
	 * memory areas, chip symbols, output options, debugger and download settings.
	 */
	private void initProjectModel() {
		ProjectModel.getInstance().clearModel();
		String boardId = "";
		String boardName = "";
		
		ProjectModel.getInstance().initAllTargetDeviceAndDefines(DeviceSession.ProjectMfrBean.getID() + "",
				DeviceSession.ProjectMfrBean.getName(), DeviceSession.ProjectChipBean.getID() + "",
				DeviceSession.ProjectChipBean.getName(), boardId, boardName);
		ProjectModel.getInstance().setProjectName(DeviceSession.ProjectName);
		ProjectModel.getInstance().initCurrentTargetName(DeviceSession.ProjectName);
		PartControl.INSTANCE().initAllTargetsMemoryAreas(DeviceSession.ProjectChipBean.getID());	
		PartControl.INSTANCE().initAllTargetsChipDefineSymbo(DeviceSession.ProjectChipBean.getID());
		PartControl.INSTANCE().setAllTargetsOutputOptionValue(ProjectUtil.getProjectFileFolder());
		DebuggerSection.setAllTargetsDefaultDebuggerSectionValueToModel();
		DownloadSection.setAllTargetsDefaultDownloadSectionValueToModel();
	}

	/**
	 * Unchecks only the components recorded in checkedComponentList, then empties that list.
	 */
	private void clearTheComponentSelectedState(
			IConfigManager configManager, String[] configedPeripheralNames) {
		for (IComponent component : checkedComponentList) {
			component.getStatus().setIsChecked(false);
		}
		checkedComponentList.clear();
	}

	/**
	 * Each configured peripheral is added before its dependencies, so a dependency already added
	 * through an earlier peripheral is skipped by the checked test.
	 */
	private void handleProjectFiles(IConfigManager configManager, String[] configedPeripheralNames) {
		for (String selectedPeripheral : configedPeripheralNames) {
			IComponent component = configManager.getComponent(selectedPeripheral);
			processComponentFile(component);
			processDependency(component);
		}
	}

	/**
	 * The checked flag makes a component reached both as a peripheral and as a dependency be added
	 * only once; it is set after the sources, controller and symbols are handled.
	 */
	private void processComponentFile(IComponent object) {
		if (!object.getStatus().isChecked()) {
			initSourceFiles(object);
			CheckComponentController.getDefault().addComponent(object);
			handleMircoDefinitionInBuildXML(object, true);
			object.getStatus().setIsChecked(true);
			checkedComponentList.add(object);
		}
	}
	
	private void initSourceFiles(IComponent object) {
		if (object.getSourceFiles() == null || object.getSourceFiles().length == 0) {
			String path = object.getSrcPath();
			object.updateSourceFiles(path);
		}
	}

	/**
	 * Only the components DependAlgorithm returns for this one are added, because
	 * processComponentFile does not look at their own dependencies. The checked test holds here,
	 * since processComponentFile always leaves the component checked.
	 */
	private void processDependency(IComponent object) {
		IComponent[] dependencyObjects = DependAlgorithm.getInstance().getResult(object);
		if (dependencyObjects == null) {
			return;
		}
		if (object.getStatus().isChecked()) {
			for (int i = 0; i < dependencyObjects.length; i++) {
				if (!dependencyObjects[i].getStatus().isChecked()) {
					processComponentFile(dependencyObjects[i]);
				}
			}
		}
	}
	
	/**
	 * The definition string is split on commas and each part is added as a symbol to every target,
	 * e.g. "A,B" adds "A" and "B". Parts are not trimmed, so "A, B" adds " B". Nothing is done
	 * when the string is null or empty, or when isAdd is false.
	 */
	private void handleMircoDefinitionInBuildXML(IComponent object, boolean isAdd) {
		String microDefinition = object.getComponentMicro();
		if (microDefinition != null && !microDefinition.equals("") && isAdd) { //$NON-NLS-N$
			String[] microDefinitions = microDefinition.split(","); //$NON-NLS-N$
			for (String definition : microDefinitions) {
				PartControl.INSTANCE().addToAllTargetsSymbol(definition);
			}
		}
	}
}
