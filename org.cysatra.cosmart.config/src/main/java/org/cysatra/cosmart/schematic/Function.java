package org.cysatra.cosmart.schematic;

/**
 * A function of a pin, owned by a peripheral; connected when the configuration uses it.
 */
public class Function {

	private IC chip;
	private Pin pin;
	private Peripheral peripheral;
	private String name;
	private boolean connected;

	public Function(IC chip, Pin pin, Peripheral peripheral, String name) {
		this.chip = chip;
		this.pin = pin;
		this.peripheral = peripheral;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Pin getPin() {
		return pin;
	}

	public Peripheral getPeripheral() {
		return peripheral;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * connected = shown green, else grey.
	 */
	public void setConnected(boolean connected) {
		if (this.connected != connected) {
			this.connected = connected;
			chip.fireChanged();
		}
	}
}
