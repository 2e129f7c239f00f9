/*
 * Lists the queries a caller makes to find a peripheral's configuration elements, its code
 * template file and component, and the template's trailing initialisation code.
 */
package org.cysatra.cosmart.config;

import java.io.IOException;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.pin.config.model.IConfigElement;

public interface IConfigManager {
	
	IConfigElement[] getConfigurations(String peripheralName);
	
	String getTemplateInitCode(String codeTemplatePath) throws IOException;
	
	String[] getConfiguredPeripheralNames();

	IComponent getComponent(String peripheralName);

	String getSelectedCodeTemplatePath(String peripheralName);
	
}
