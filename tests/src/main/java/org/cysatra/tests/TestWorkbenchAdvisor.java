package org.cysatra.tests;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.application.WorkbenchAdvisor;

/** The workbench the tests run in. */
public class TestWorkbenchAdvisor extends WorkbenchAdvisor {

	/** An empty perspective. */
	public static class Perspective implements IPerspectiveFactory {
		@Override
		public void createInitialLayout(IPageLayout layout) {
		}
	}

	private final Runnable tests;

	public TestWorkbenchAdvisor(Runnable tests) {
		this.tests = tests;
	}

	@Override
	public void postStartup() {
		getWorkbenchConfigurer().getWorkbench().getDisplay().timerExec(1000, tests);
	}

	@Override
	public String getInitialWindowPerspectiveId() {
		return "org.cysatra.tests.perspective";
	}
}
