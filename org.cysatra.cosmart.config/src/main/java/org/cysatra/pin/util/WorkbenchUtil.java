/*
 * Static helpers that reach the running workbench, its active window's shell and its active page.
 */
package org.cysatra.pin.util;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Supply some functions to operate eclipse workbench or its internal contents
 */
public final class WorkbenchUtil {

	public static Shell getShell() {
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		Shell shell = window.getShell();
		return shell;
	}

	/**
	 * Get the IWorkbenchPage.
	 */
	public static IWorkbenchPage getWorkbenchPage() {
		// Null results when there is no workbench, no active window or no active page, or when a
		// lookup throws.
		IWorkbenchPage page = null;
		try {
			// PlatformUI.getWorkbench throws IllegalStateException when no workbench runs; the
			// catch turns that into null.
			IWorkbench wb = PlatformUI.getWorkbench();
			if (wb == null) {
				return null;
			}
			IWorkbenchWindow window = wb.getActiveWorkbenchWindow();
			if (window == null)
				return null;
			page = window.getActivePage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	/**
	 * Get the IWorkbench.
	 */
	public static IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}

}
