/*
 * A view holding the chip widget. It starts with a hint label; each showChip disposes the current
 * content, puts a new MCUWidget for the schematic's first chip in its place and hands that widget
 * to the Controller.
 */
package org.cysatra.cosmart.application;

import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.mcu.ui.widget.MCUWidget;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * Shows the chosen chip in an MCUWidget.
 */
public class ChipView extends ViewPart {

	public static final String ID = "org.cysatra.cosmart.application.chipView";

	private Composite parent;

	@Override
	public void createPartControl(Composite parent) {
		this.parent = parent;
		parent.setLayout(new FillLayout());
		new Label(parent, SWT.NONE).setText("Choose a chip: File > Choose Chip...");
	}

	/**
	 * Replaces the shown chip and hands the new widget to the Controller.
	 */
	public MCUWidget showChip(Schematic schematic) {
		// Disposing every child removes the hint label or the previous chip widget, so the fill
		// layout holds only the new widget.
		for (Control child : parent.getChildren()) {
			child.dispose();
		}
		MCUWidget widget = new MCUWidget(parent, SWT.NONE);
		// Only the first chip of the schematic is shown; the schematic must hold at least one
		// chip.
		widget.setChip(schematic.getChips().get(0));
		Controller.getDefault().setMcuWidget(widget);
		// Lays out all descendants again because the new widget's content was added after the
		// parent was last laid out.
		parent.layout(true, true);
		return widget;
	}

	@Override
	public void setFocus() {
		parent.setFocus();
	}
}
