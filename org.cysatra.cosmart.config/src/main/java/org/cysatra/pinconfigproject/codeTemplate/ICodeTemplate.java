package org.cysatra.pinconfigproject.codeTemplate;

import org.cysatra.coide.component.core.internal.IComponent;

/**
 * one code template: its type, peripheral, name, absolute path and component, all readable and
 * settable.
 */
public interface ICodeTemplate {

	/**
	 * code template type definition
	 * 
	 * 
	 */
	public enum CodeTemplateType {
		/**
		 * the UNKONWN spelling is used as is and pairs with UNKONWN_CODE_TEMPLATE_FOLDER in
		 * CodeTemplateConstant.
		 */
		UNKONWN_CODE_TEMPLATE,
		VIRTUAL_CODE_TEMPLATE,
		COMPONENT_CODE_TEMPLATE,
		REGISTER_CODE_TEMPLATE
	}

	/**
	 * get code template type
	 * 
	 * @return the code template type
	 */
	public CodeTemplateType getType();

	/**
	 * set code template type
	 * 
	 * @param type
	 *            the code template type
	 */
	public void setType(CodeTemplateType type);

	/**
	 * get the name of the peripheral this code template is for
	 */
	public String getPeripheralName();

	public void setPeripheralName(String peripheral);

	/**
	 * get code template name
	 * 
	 * @return code template name
	 */
	public String getName();

	/**
	 * set code template name
	 * 
	 * @param name
	 *            code template name
	 */
	public void setName(String name);

	/**
	 * get code template absolute path
	 * 
	 * @return code template absolute path
	 */
	public String getAbsolutePath();

	/**
	 * set code template absolute path
	 * 
	 * @param path
	 *            code template absolute path
	 */
	public void setAbsolutePath(String path);

	/**
	 * get code template component
	 * 
	 * @return the code template component
	 */
	public IComponent getComponent();

	/**
	 * set code template component
	 * 
	 * @param component
	 *            the code template component
	 */
	public void setComponent(IComponent component);
}
