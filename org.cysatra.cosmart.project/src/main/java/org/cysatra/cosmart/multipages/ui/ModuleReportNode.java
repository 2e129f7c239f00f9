package org.cysatra.cosmart.multipages.ui;

/**
 * A row of the module report: the peripheral (empty on its continuation rows), one of its
 * functions, whether it is in use and whether its pin conflicts.
 */
public class ModuleReportNode {

	private String name;
	private String functionName;
	private boolean state;
	private boolean conflict;

	public ModuleReportNode(String name, String functionName, boolean state, boolean conflict) {
		this.name = name;
		this.functionName = functionName;
		this.state = state;
		this.conflict = conflict;
	}

	public String getName() {
		return name;
	}

	public String getfunctionName() {
		return functionName;
	}

	public boolean getState() {
		return state;
	}

	public boolean getConflict() {
		return conflict;
	}
}
