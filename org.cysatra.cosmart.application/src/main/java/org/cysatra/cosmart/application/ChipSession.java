package org.cysatra.cosmart.application;

import org.cysatra.cosmart.database.ChipsDataOption;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.IFamilyBean;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.persistence.UserConfigFile;
import org.cysatra.pin.config.view.ConfigurationOutline;
import org.cysatra.pin.config.view.ConfigurationView;
import org.cysatra.pinconfigproject.codeTemplate.CodeTemplateDataReader;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The chosen chip and its pin configuration: choosing a chip, opening and saving a configuration.
 */
public class ChipSession {

	/**
	 * Chooses a chip for a new, unnamed configuration.
	 */
	public static boolean choose(String chipName) {
		UserConfigFile.getDefault().setConfigFileName(null);
		UserConfigFile.getDefault().updateConfigFileState(UserConfigFile.ConfigFileStateType.initial);
		return load(chipName);
	}

	/**
	 * Opens a saved configuration: its chip, its peripherals and their values.
	 */
	public static boolean open(String fileName) {
		UserConfigFile.getDefault().setConfigFileName(fileName);
		UserConfigFile.getDefault().updateConfigFileState(UserConfigFile.ConfigFileStateType.initial);
		Controller controller = Controller.getDefault();
		if (!load(controller.getConfiguredChipAttributeFormPersistence("Name"))) {
			return false;
		}
		String[] peripherals = controller.getConfiguredPeripheralsFromPersistence();
		controller.initSchematicSelectedPeripherals(peripherals);
		controller.updateConfigOutlineView();
		controller.updateConfigView();
		for (String peripheral : peripherals) {
			controller.updatePinsStatus(peripheral);
		}
		controller.getMcuWidget().refresh();
		return true;
	}

	/**
	 * Saves the configuration into the file.
	 */
	public static void save(String fileName) throws Exception {
		UserConfigFile.getDefault().setConfigFileName(fileName);
		Controller.getDefault().persistConfig();
	}

	/**
	 * Loads the chip's pin data into the schematic, sets the chip of the session, maps the code
	 * templates and shows the chip; a chip without pin data gives a message and changes nothing.
	 */
	static boolean load(String chipName) {
		ChipsDataOption.createChipsDataFileIfAbsent();
		IDeviceDBReadHandler db = DevicePlatform.getDBReadHandler();
		IChipBean chip = chipName == null ? null : db.getChipBeanByName(chipName);
		Schematic schematic = null;
		try {
			schematic = Schematic.load(ChipsDataOption.getChipFilePath(chipName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (chip == null || schematic == null) {
			MessageDialog.openWarning(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Choose Chip",
					"There is no pin data for the chip " + chipName + ".");
			return false;
		}
		IFamilyBean family = db.getFamilyBeanByChipId(chip.getID());
		DeviceSession.ProjectMfrBean = db.getMfrBean(family.getMfrID());
		DeviceSession.ProjectFamilyBean = family;
		DeviceSession.ProjectSeriesBean = db.getSeriesOfChip(chip.getID());
		DeviceSession.ProjectChipBean = chip;

		Controller controller = Controller.getDefault();
		controller.resetModel();
		controller.setSchematic(schematic);
		CodeTemplateDataReader.getInstance().initMapStrategy2();
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			page.showView(ConfigurationOutline.ID);
			page.showView(ConfigurationView.ID);
			((ChipView) page.showView(ChipView.ID)).showChip(schematic);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		controller.resetConfigView();
		controller.connectView(ConfigurationView.ID);
		controller.updateConfigOutlineView();
		return true;
	}
}
