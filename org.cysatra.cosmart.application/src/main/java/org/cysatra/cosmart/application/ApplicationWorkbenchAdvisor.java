/*
 * Configures the workbench: no earlier layout is restored, the first window opens Perspective, and
 * each window gets the menus of ApplicationActionBarAdvisor plus a fixed size, title and no status
 * line before it opens.
 */
package org.cysatra.cosmart.application;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	@Override
	public void initialize(IWorkbenchConfigurer configurer) {
		// With save and restore off, every start shows the perspective's initial layout rather
		// than the layout of the last session.
		configurer.setSaveAndRestore(false);
	}

	@Override
	public String getInitialWindowPerspectiveId() {
		return Perspective.ID;
	}

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new WorkbenchWindowAdvisor(configurer) {
			@Override
			public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer actionBarConfigurer) {
				return new ApplicationActionBarAdvisor(actionBarConfigurer);
			}

			@Override
			public void preWindowOpen() {
				// preWindowOpen runs before the window is created, so the size, status line and
				// title set here apply from the window's first display.
				getWindowConfigurer().setInitialSize(new Point(1200, 800));
				getWindowConfigurer().setShowStatusLine(false);
				getWindowConfigurer().setTitle("Pin Configuration");
			}
		};
	}
}
