package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

	/**
	 * True when connected functions of two or more selected peripherals share this pin.
	 */
	public boolean isConflict() {
		Set<Peripheral> users = new HashSet<Peripheral>();
		for (Function function : functions) {
			if (function.isConnected() && function.getPeripheral().isSelected()) {
				users.add(function.getPeripheral());
			}
		}
		return users.size() > 1;
	}
}
