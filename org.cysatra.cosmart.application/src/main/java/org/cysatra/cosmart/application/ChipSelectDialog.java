/*
 * Picks one chip by narrowing down. Choosing a manufacturer fills the series combo and empties the
 * chip list; choosing a series fills the chip list for that manufacturer and series. okPressed
 * stores the selected chip name, which getChipName returns after the dialog has closed.
 */
package org.cysatra.cosmart.application;

import org.cysatra.cosmart.database.ChipsDataOption;
import org.cysatra.cosmart.datahandler.ChipSelectUIDataHandler;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**
 * Chooses manufacturer, series and chip from the chip list.
 */
public class ChipSelectDialog extends Dialog {

	private Combo manufacturers;
	private Combo series;
	private List chips;
	/**
	 * Set only in okPressed, so it stays null after Cancel and also after OK with no chip
	 * selected; callers check both.
	 */
	private String chipName;

	public ChipSelectDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Choose Chip");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		ChipsDataOption.createChipsDataFileIfAbsent();
		final ChipSelectUIDataHandler data = ChipSelectUIDataHandler.getDefault();
		Composite area = (Composite) super.createDialogArea(parent);
		area.setLayout(new GridLayout(2, false));
		new Label(area, SWT.NONE).setText("Manufacturer:");
		manufacturers = new Combo(area, SWT.READ_ONLY);
		// The first entry of getData holds the manufacturer names as a String array; the series
		// combo and the chip list stay empty until a selection is made.
		manufacturers.setItems((String[]) data.getData()[0]);
		manufacturers.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(area, SWT.NONE).setText("Series:");
		series = new Combo(area, SWT.READ_ONLY);
		series.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(area, SWT.NONE).setText("Chip:");
		chips = new List(area, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		GridData listData = new GridData(SWT.FILL, SWT.FILL, true, true);
		listData.heightHint = 160;
		listData.widthHint = 240;
		chips.setLayoutData(listData);
		manufacturers.addListener(SWT.Selection, e -> {
			series.setItems(data.getFamilyAndSeries(manufacturers.getText()));
			// A new manufacturer invalidates both lower levels: the series combo gets new items
			// and the chip list is emptied until a series is chosen.
			chips.removeAll();
		});
		series.addListener(SWT.Selection, e -> chips.setItems(data.getChipsNames(manufacturers.getText(), getSeriesName())));
		return area;
	}

	/**
	 * The series of the "series (family Family)" entry.
	 */
	private String getSeriesName() {
		String text = series.getText();
		// Cuts the text at the first " ("; for example "F1 (family X)" gives "F1", and a text
		// without " (" is returned whole.
		return text.indexOf(" (") < 0 ? text : text.substring(0, text.indexOf(" ("));
	}

	@Override
	protected void okPressed() {
		// Read before super.okPressed closes the dialog and disposes the list; no selection gives
		// null.
		chipName = chips.getSelectionCount() == 0 ? null : chips.getSelection()[0];
		super.okPressed();
	}

	public String getChipName() {
		return chipName;
	}
}
