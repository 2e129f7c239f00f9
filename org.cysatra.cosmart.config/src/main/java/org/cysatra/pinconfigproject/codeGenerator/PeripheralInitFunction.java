/*
 * Plain holder for one peripheral's generated init code, filled by CodeGenerator: its component
 * id, the filled-in function text, and the call form of its function name such as ADC_Init().
 */
package org.cysatra.pinconfigproject.codeGenerator;

public class PeripheralInitFunction {

	private String componentId;
	private String functionContent;
	private String fucntionName;
	
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}
	public String getComponentId() {
		return componentId;
	}
	
	public void setFunctionContent(String functionContent) {
		this.functionContent = functionContent;
	}
	public String getFunctionContent() {
		return functionContent;
	}
	
	public void setFucntionName(String fucntionName) {
		this.fucntionName = fucntionName;
	}
	public String getFucntionName() {
		return fucntionName;
	}
	
}
