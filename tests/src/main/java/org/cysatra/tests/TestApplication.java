/*
 * Runs the suite inside the program's real workbench and turns the JUnit result into an exit code.
 * start creates the display and passes runAll to TestWorkbenchAdvisor as a callback. It then
 * blocks in createAndRunWorkbench until that callback closes the workbench. runAll finds the test
 * classes by scanning this bundle's own entries, not the classpath, so a test must be packaged in
 * the bundle to be run.
 */
package org.cysatra.tests;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Starts the program's workbench, runs every *Test class of this bundle on the UI thread once the
 * window is up, prints "N passed, N failed" and exits non-zero when a test failed.
 */
public class TestApplication implements IApplication {

	@Override
	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		// A lambda can only capture effectively final locals, so the result comes back through a
		// one-element array. It stays null if the callback never finished.
		Result[] result = new Result[1];
		try {
			PlatformUI.createAndRunWorkbench(display, new TestWorkbenchAdvisor(() -> {
				result[0] = runAll();
				PlatformUI.getWorkbench().close();
			}));
		} finally {
			display.dispose();
		}
		Result r = result[0];
		// A null result means runAll never stored a result, for example when a class failed to
		// load. It is still reported as one failure, so the exit code is 1 rather than a silent
		// pass.
		if (r == null) {
			System.out.println("0 passed, 1 failed");
			return Integer.valueOf(1);
		}
		for (Failure f : r.getFailures()) {
			System.out.println("FAILED " + f.getTestHeader() + ": " + f.getTrace());
		}
		System.out.println((r.getRunCount() - r.getFailureCount()) + " passed, " + r.getFailureCount() + " failed");
		return Integer.valueOf(r.wasSuccessful() ? 0 : 1);
	}

	private Result runAll() {
		Bundle bundle = FrameworkUtil.getBundle(getClass());
		List<Class<?>> classes = new ArrayList<>();
		Enumeration<URL> entries = bundle.findEntries("/", "*Test.class", true);
		try {
			while (entries != null && entries.hasMoreElements()) {
				String path = entries.nextElement().getPath();
				// The entry path "/org/cysatra/tests/app/BuildTest.class" loses its leading slash
				// and ".class" suffix, and its slashes become dots, giving
				// "org.cysatra.tests.app.BuildTest".
				String name = path.substring(1, path.length() - ".class".length()).replace('/', '.');
				// tests.only is a plain substring match on the class name, so
				// -Dtests.only=BuildTest keeps just that class; when the property is unset, every
				// class is kept.
				String only = System.getProperty("tests.only");
				if (only == null || name.contains(only)) {
					classes.add(bundle.loadClass(name));
				}
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return new JUnitCore().run(classes.toArray(new Class<?>[0]));
	}

	@Override
	public void stop() {
	}
}
