package org.cysatra.cosmart.multipages.ui;

/**
 * A row of the pin report: the pin id (empty on the continuation rows of a pin), one of its
 * functions, the peripheral of that function, whether it is in use and whether the pin conflicts.
 */
public class PinReportNode {

	private String id;
	private String funcName;
	private String funcDesc;
	private boolean state;
	private boolean conflict;

	public PinReportNode(String id, String funcName, String funcDesc, boolean state, boolean conflict) {
		this.id = id;
		this.funcName = funcName;
		this.funcDesc = funcDesc;
		this.state = state;
		this.conflict = conflict;
	}

	public String getID() {
		return id;
	}

	public String getFuncName() {
		return funcName;
	}

	public String getFuncDesc() {
		return funcDesc;
	}

	public boolean getState() {
		return state;
	}

	public boolean getconflict() {
		return conflict;
	}
}
