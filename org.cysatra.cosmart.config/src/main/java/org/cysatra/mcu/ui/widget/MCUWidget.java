/*
 * Draws a chip as catalog groups with a check button for each peripheral, above a table of pins.
 * setChip must run once before select or refresh, since it builds the widgets and subscribes to
 * the chip so that each change of a function's connected state redraws the table. select updates
 * the peripheral and the Controller and then refreshes. refresh rebuilds the rows and tells the
 * Controller only about the peripherals that start or stop conflicting, using the conflicts set as
 * memory between refreshes.
 */
package org.cysatra.mcu.ui.widget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The chip widget: the peripherals of the chip by catalog, each selectable, and the pins with the
 * state of their functions. A pin whose functions are connected for two selected peripherals
 * marks both as conflicting.
 */
public class MCUWidget extends Composite {

	private IC chip;
	private Table pinTable;
	private List<Button> peripheralButtons = new ArrayList<Button>();
	/**
	 * Names of the peripherals the Controller was last told are in conflict; refresh compares
	 * against this set so that each change is reported once.
	 */
	private Set<String> conflicts = new HashSet<String>();

	public MCUWidget(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Shows the chip and follows the connected state of its functions.
	 */
	public void setChip(IC chip) {
		this.chip = chip;
		setLayout(new GridLayout(1, false));
		Label title = new Label(this, SWT.NONE);
		title.setText(chip.getName() + " (" + chip.getPackage() + ")");
		Composite catalogs = new Composite(this, SWT.NONE);
		// One grid column per catalog puts the catalog groups side by side in a single row.
		catalogs.setLayout(new GridLayout(chip.getCatalogs().size(), false));
		for (Catalog catalog : chip.getCatalogs()) {
			Group group = new Group(catalogs, SWT.NONE);
			group.setText(catalog.getName());
			group.setLayout(new GridLayout(1, false));
			group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			for (final Peripheral peripheral : catalog.getPeripherals()) {
				final Button button = new Button(group, SWT.CHECK);
				button.setText(peripheral.getName());
				// The button carries its Peripheral, which select and refresh read back instead of
				// keeping a separate map.
				button.setData(peripheral);
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						select(peripheral.getName(), button.getSelection());
					}
				});
				peripheralButtons.add(button);
			}
		}
		pinTable = new Table(this, SWT.BORDER | SWT.FULL_SELECTION);
		pinTable.setHeaderVisible(true);
		pinTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		for (String column : new String[] { "Pin", "Name", "Used by", "Functions", "State" }) {
			new TableColumn(pinTable, SWT.NONE).setText(column);
		}
		chip.addListener(new Runnable() {
			@Override
			public void run() {
				// The chip keeps this listener after the widget is disposed, as when ChipView
				// shows another chip, so the listener checks for disposal before refreshing.
				if (!isDisposed()) {
					refresh();
				}
			}
		});
		refresh();
		// Columns are packed after the first refresh so that their widths fit the text of the
		// rows.
		for (TableColumn column : pinTable.getColumns()) {
			column.pack();
		}
	}

	/**
	 * Selects or deselects a peripheral, as its button does: the outline and the configuration
	 * view follow, and a deselected peripheral's configuration is discarded.
	 */
	public void select(String peripheralName, boolean selected) {
		Controller controller = Controller.getDefault();
		for (Button button : peripheralButtons) {
			Peripheral peripheral = (Peripheral) button.getData();
			// Buttons of other peripherals are skipped; peripherals that share a name all get the
			// same change.
			if (!peripheral.getName().equals(peripheralName)) {
				continue;
			}
			peripheral.setSelected(selected);
			if (!selected) {
				// The Controller drops the configuration first, then each function is
				// disconnected; each change fires the chip listener, so the table can be refreshed
				// several times here.
				controller.discardDiselectedPeripherlConf(peripheralName);
				conflicts.remove(peripheralName);
				for (Function function : peripheral.getFunctions()) {
					function.setConnected(false);
				}
			}
			controller.updateConfigOutlineView();
			controller.updateConfigView();
			if (selected) {
				try {
					controller.writeConfig(peripheralName);
				} catch (Exception e) {
					e.printStackTrace();
					// If writing the configuration fails, a deselecting call undoes the selection
					// and the loop stops, so the peripheral ends unselected with its functions
					// disconnected.
					select(peripheralName, false);
					return;
				}
			}
			refresh();
		}
	}

	/**
	 * Shows the peripherals' selection and the pins again and marks or clears the conflicts of
	 * the selected peripherals.
	 */
	public void refresh() {
		for (Button button : peripheralButtons) {
			button.setSelection(((Peripheral) button.getData()).isSelected());
		}
		pinTable.removeAll();
		Set<String> nowConflicting = new HashSet<String>();
		for (Pin pin : chip.getPins()) {
			StringBuilder used = new StringBuilder();
			StringBuilder all = new StringBuilder();
			for (Function function : pin.getFunctions()) {
				all.append(all.length() == 0 ? "" : ", ").append(function.getName());
				if (function.isConnected()) {
					used.append(used.length() == 0 ? "" : ", ").append(function.getName());
					// A peripheral counts as conflicting only through a connected function of its
					// own on a pin that two selected peripherals use; for example, UART1 and SPI2
					// both connected on one pin mark both.
					if (pin.isConflict() && function.getPeripheral().isSelected()) {
						nowConflicting.add(function.getPeripheral().getName());
					}
				}
			}
			TableItem item = new TableItem(pinTable, SWT.NONE);
			item.setText(new String[] { pin.getNumber(), pin.getName(), used.toString(), all.toString(),
					pin.isConflict() ? "Conflict" : used.length() > 0 ? "In use" : "" });
			if (pin.isConflict()) {
				item.setBackground(getDisplay().getSystemColor(SWT.COLOR_RED));
			} else if (used.length() > 0) {
				item.setBackground(getDisplay().getSystemColor(SWT.COLOR_GREEN));
			}
		}
		for (String name : nowConflicting) {
			// Set.add returns true only for a name not yet recorded, so produceConflict is called
			// once for each new conflict.
			if (conflicts.add(name)) {
				Controller.getDefault().produceConflict(name);
			}
		}
		// Iterates over a copy because names are removed from conflicts inside the loop; each name
		// no longer conflicting is cleared and reported to the Controller.
		for (String name : new ArrayList<String>(conflicts)) {
			if (!nowConflicting.contains(name)) {
				conflicts.remove(name);
				Controller.getDefault().eleminateConflict(name);
			}
		}
	}
}
