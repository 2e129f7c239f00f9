/*
 * Holds a named group of peripherals; getPeripherals returns the live list, which callers fill
 * directly.
 */
package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of peripherals, such as "Communication".
 */
public class Catalog {

	private String name;
	private List<Peripheral> peripherals = new ArrayList<Peripheral>();

	public Catalog(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Peripheral> getPeripherals() {
		return peripherals;
	}
}
