package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * A pin of the chip package with the functions it can take.
 */
public class Pin {

	private String number;
	private String name;
	private List<Function> functions = new ArrayList<Function>();

	public Pin(String number, String name) {
		this.number = number;
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public List<Function> getFunctions() {
		return functions;
	}
}
