/*
 * Answers the overwrite question for one existing path by showing a Yes / Yes to All / No dialog
 * on the UI thread, and remembers the answer for isAlwaysOverwrite. Callers call queryOverwrite
 * first and then read isAlwaysOverwrite. Once Yes to All is chosen, overwriteAll stays set and
 * later queries return "ALL" without showing a dialog.
 */
package org.cysatra.cosmart.project.core;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;

public class OverwriteQuery implements IOverwriteQuery {
	/**
	 * Set only by a Yes to All answer and never cleared, so it covers every later query on this
	 * instance.
	 */
	private boolean overwriteAll;
	/**
	 * Reflects only the latest dialog answer: true for Yes or Yes to All, false for No or a dialog
	 * closed without a button.
	 */
	private boolean alwaysOverwrite;

	public OverwriteQuery() {
		super();
	}

	public String queryOverwrite(String pathString) {
		if (overwriteAll) {
			return "ALL"; //$NON-NLS-1$
		}
		final String[] returnCode = new String[] { "CANCEL" }; //$NON-NLS-1$

		final String msg = NLS.bind(
				IDEWorkbenchMessages.CopyFilesAndFoldersOperation_overwriteQuestion,
				pathString);
		final String[] options = new String[] {
				IDialogConstants.YES_LABEL,
				IDialogConstants.YES_TO_ALL_LABEL,
				IDialogConstants.NO_LABEL };

		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				MessageDialog dialog = new MessageDialog(getShell(),
						IDEWorkbenchMessages.CopyFilesAndFoldersOperation_question,
						null, msg, MessageDialog.QUESTION, options, 0) {
					protected int getShellStyle() {
						return super.getShellStyle() | SWT.SHEET;
					}
				};
				dialog.open();

				int returnVal = dialog.getReturnCode();
				String[] returnCodes = new String[] { "YES", "ALL", "NO",
						"CANCEL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				// The return code is the index of the pressed button, so 0, 1 and 2 map to YES,
				// ALL and NO; -1, returned when the dialog is closed, maps to CANCEL.
				returnCode[0] = returnVal == -1 ? "CANCEL" : returnCodes[returnVal]; //$NON-NLS-1$
			}
		});

		// Identity comparison holds here because returnCode only ever contains the string literals
		// above, which are interned.
		if (returnCode[0] == "ALL") { //$NON-NLS-1$
			overwriteAll = true;
		}
		if (returnCode[0] == "ALL" || returnCode[0] == "YES") {
			alwaysOverwrite = true;
		} else {
			alwaysOverwrite = false;
		}
		return returnCode[0];
	}

	public boolean isAlwaysOverwrite() {
		if (overwriteAll || alwaysOverwrite) {
			return true;
		} else {
			return false;
		}
	}

	private Shell getShell() {
		Shell shell = null;

		return shell;
	}
}
