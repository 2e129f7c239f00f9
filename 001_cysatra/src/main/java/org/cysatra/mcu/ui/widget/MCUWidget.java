package org.cysatra.mcu.ui.widget;

import org.eclipse.swt.widgets.Composite;

/**
 * The chip widget: the peripherals of the chip and its pins.
 */
public class MCUWidget extends Composite {

	public MCUWidget(Composite parent, int style) {
		super(parent, style);
	}
}
