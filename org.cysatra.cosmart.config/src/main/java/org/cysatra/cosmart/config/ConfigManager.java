/*
 * Answers configuration queries for peripherals by handing them to two shared objects: the
 * pin-config Controller that Activator.start installs supplies elements and selected peripheral
 * names, and the CodeTemplateDataReader singleton supplies template paths and components; template
 * files are read directly.
 */
package org.cysatra.cosmart.config;

import java.io.File;
import java.io.IOException;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.model.IConfigElement;
import org.cysatra.pinconfigproject.codeTemplate.CodeTemplateDataReader;
import org.cysatra.utils.io.FileUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ConfigManager implements IConfigManager {

	@Override
	public IConfigElement[] getConfigurations(String peripheralName) {
		return Controller.getDefault().parseConfigElements(peripheralName);
	}

	@Override
	public String[] getConfiguredPeripheralNames() {
		return Controller.getDefault().getSelectedPeripherals();
	}

	@Override
	public String getSelectedCodeTemplatePath(String peripheralName) {
		String codeTemplateFilePathName = CodeTemplateDataReader.getInstance()
				.getTemplateAbsolutePath(peripheralName);
		// A warning dialog appears only for a non-empty path whose file is missing; the path is
		// returned either way, and null or empty comes back silently.
		if (!(codeTemplateFilePathName == null || "".equals(codeTemplateFilePathName))) {
			boolean codeTemplateExist = new File(codeTemplateFilePathName).exists();
			if (!codeTemplateExist) {
				MessageDialog.openWarning(Display.getDefault().getActiveShell(),
						"File Not Found", "Sorry! CodeTemplate not found!");
			}
		}
		return codeTemplateFilePathName;
	}
	@Override
	public IComponent getComponent(String peripheralName) {
		return CodeTemplateDataReader.getInstance().getComponent(peripheralName);
	}
	
	@Override
	public String getTemplateInitCode(String codeTemplatePath) throws IOException {
		String content = FileUtil.readFile(codeTemplatePath).toString();
		// Takes the text after the first line break following the marker; without the marker,
		// indexOf starts from zero. For "x config wizard end\n init();" the result is "init();".
		int startIndex = content.indexOf(FileUtil.enter, content.indexOf("config wizard end"));
		return startIndex < 0 ? "" : content.substring(startIndex).trim();
	}
}
