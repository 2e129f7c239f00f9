/*
 * Holds one code template's description behind ICodeTemplate as a mutable value object: its type,
 * peripheral name, template name, absolute path and component. Each getter returns its field and
 * each setter replaces it without checks or copying, so a caller may build it empty and fill it in
 * any order.
 */
package org.cysatra.pinconfigproject.codeTemplate;

import org.cysatra.coide.component.core.internal.IComponent;

public class CodeTemplate implements ICodeTemplate {

	private CodeTemplateType type;
	private String peripheralName;
	private String codeTemplateName;
	private String codeTemplateAbsolutePath;
	private IComponent component;

	/**
	 * Leaves every field null until the matching setters are called.
	 */
	public CodeTemplate() {
	}

	public CodeTemplate(CodeTemplateType type, String peripheralName,
			String codeTemplateName, String codeTemplateAbsolutePath,
			IComponent component) {
		this.type = type;
		this.peripheralName = peripheralName;
		this.codeTemplateName = codeTemplateName;
		this.codeTemplateAbsolutePath = codeTemplateAbsolutePath;
		this.component = component;
	}

	@Override
	public CodeTemplateType getType() {
		return type;
	}

	@Override
	public void setType(CodeTemplateType type) {
		this.type = type;
	}

	@Override
	public String getName() {
		// Both name accessors read and write codeTemplateName.
		return this.codeTemplateName;
	}

	@Override
	public void setName(String name) {
		this.codeTemplateName = name;
	}

	@Override
	public String getAbsolutePath() {
		return this.codeTemplateAbsolutePath;
	}

	@Override
	public void setAbsolutePath(String path) {
		this.codeTemplateAbsolutePath = path;
	}

	@Override
	public String getPeripheralName() {
		return this.peripheralName;
	}

	@Override
	public void setPeripheralName(String peripheral) {
		this.peripheralName = peripheral;
	}

	@Override
	public IComponent getComponent() {
		return this.component;
	}

	@Override
	public void setComponent(IComponent component) {
		this.component = component;
	}

}
