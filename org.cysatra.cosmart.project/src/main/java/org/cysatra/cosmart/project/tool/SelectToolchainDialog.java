/*
 * Dialog that lets the user pick the GCC executable and stores it through CosmartToolChainUtil.
 * The area shows a label over a read-only text field with Browse and Default buttons. The field
 * starts from the configuration file's first line and changes only through the buttons. Its
 * trimmed text is saved when OK is pressed.
 */
package org.cysatra.cosmart.project.tool;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Set GCC compile tool
 */
public class SelectToolchainDialog extends Dialog {
	private Text text;


	public SelectToolchainDialog(Shell parentShell) {
		super(parentShell);

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite containerParent = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout) containerParent.getLayout();
		// Zeroing the inherited margins lets the bordered white container reach the dialog's
		// edges.
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		
		Composite container = new Composite(containerParent, SWT.BORDER);
		gridLayout = new GridLayout();
		// Three columns: the label spans all of them, then the text, Browse and Default share one
		// row.
		gridLayout.numColumns = 3;
		gridLayout.marginWidth = 10;
		gridLayout.marginHeight = 10;
		container.setLayout(gridLayout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH|GridData.FILL_VERTICAL));
		container.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		

		Label toolchainPathLabel = new Label(container, SWT.NONE);
		GridData gridData = new GridData();
		gridData.horizontalSpan = 3;
		toolchainPathLabel.setLayoutData(gridData);
		toolchainPathLabel.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		toolchainPathLabel.setText("GCC Path:");

		
		// Read-only, so a path only enters through the file chooser or the default lookup.
		text = new Text(container, SWT.BORDER|SWT.READ_ONLY);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Button btnBrowse = new Button(container, SWT.NONE);
		btnBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {			
				FileDialog dialog = new FileDialog(getParentShell());
				dialog.setFilterExtensions(new String[] {"*.exe"});
				String path = dialog.open();
				// A cancelled chooser returns null and leaves the field as it was.
				if (path != null){
					text.setText(path);
				}
			}
		});
		btnBrowse.setText("Browse");
		Button defaultBtn = new Button(container, SWT.NONE);
		defaultBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = CosmartToolChainUtil.getDefaultGcc(true);
				// getDefaultGcc(true) gives an empty string when the default GCC file is missing;
				// the message then shows the unchecked path from getDefaultGcc(false).
				if(path!=null&&!path.equals("")){
					text.setText(path);
				}else{
				MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
						"NOT FOUND", "Default "+CosmartToolChainUtil.getDefaultGcc(false)+" is not" +
								" exist.\nPlease set another gcc.");
				}		
			}
		});
		defaultBtn.setText("Default");
		
		initText(text);
		getShell().setText("Set GCC Path");
		return container;
	}


	/**
	 * @param text
	 */
	private void initText(Text text) {
		// Reading the configuration creates it with the default path if it is absent, so opening
		// the dialog can write that file.
		String[] path = CosmartToolChainUtil.getBuildToolPathFromConfigFile();
		if (path[CosmartToolChainUtil.GCC_EXE_PATH_INDEX] != null) // gcc path
			text.setText(path[CosmartToolChainUtil.GCC_EXE_PATH_INDEX]);
	}
	

	@Override
	protected void okPressed() {
		String path = text.getText().trim();
		if (path != null && path != "")
			CosmartToolChainUtil.saveBuildToolFile(path);
		super.okPressed();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {		
		// Only an OK button is created, so the button bar offers no Cancel.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}


	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 520 by 170 pixels.
		return new Point(520, 170);
	}

}
