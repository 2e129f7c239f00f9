package org.cysatra.tests;

import org.cysatra.cosmart.application.ApplicationWorkbenchAdvisor;

/** The program's own workbench, which runs the tests once it is up. */
public class TestWorkbenchAdvisor extends ApplicationWorkbenchAdvisor {

	private final Runnable tests;

	public TestWorkbenchAdvisor(Runnable tests) {
		this.tests = tests;
	}

	@Override
	public void postStartup() {
		super.postStartup();
		getWorkbenchConfigurer().getWorkbench().getDisplay().timerExec(1000, tests);
	}
}
