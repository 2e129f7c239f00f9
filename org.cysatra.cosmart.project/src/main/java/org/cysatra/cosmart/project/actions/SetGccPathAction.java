/*
 * Opens the toolchain selection dialog over the active workbench window's shell when the action
 * runs.
 */
package org.cysatra.cosmart.project.actions;

import org.cysatra.cosmart.project.tool.SelectToolchainDialog;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * It is responsible for opening the toolchain selection dialog
 *
 */
public class SetGccPathAction extends Action {


	@Override
	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active workbench window there is no shell to parent the dialog, so the action
		// does nothing.
		if(window != null) {
			SelectToolchainDialog dialog = new SelectToolchainDialog(window.getShell());
			dialog.open();
		}
	}
}
