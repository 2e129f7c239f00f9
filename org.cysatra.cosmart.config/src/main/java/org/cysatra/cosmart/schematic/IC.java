package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chip: its name and package, its peripherals by catalog, its pins, and the index of its
 * functions by name. Listeners hear of every change of a function's connected state.
 */
public class IC {

	/**
	 * The functions of the chip by name.
	 */
	public static class Index {
		private Map<String, Function> functionMap = new LinkedHashMap<String, Function>();

		public Map<String, Function> getFunctionMap() {
			return functionMap;
		}
	}

	private String name;
	private String packageName;
	private List<Catalog> catalogs = new ArrayList<Catalog>();
	private List<Pin> pins = new ArrayList<Pin>();
	private Index index = new Index();
	private List<Runnable> listeners = new ArrayList<Runnable>();

	public IC(String name, String packageName) {
		this.name = name;
		this.packageName = packageName;
	}

	public String getName() {
		return name;
	}

	public String getPackage() {
		return packageName;
	}

	public List<Catalog> getCatalogs() {
		return catalogs;
	}

	public List<Pin> getPins() {
		return pins;
	}

	public Index getIndex() {
		return index;
	}

	public void addListener(Runnable listener) {
		listeners.add(listener);
	}

	void fireChanged() {
		for (Runnable listener : listeners) {
			listener.run();
		}
	}
}
