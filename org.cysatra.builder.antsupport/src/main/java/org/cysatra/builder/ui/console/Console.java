/*
 * Sends build messages to one shared workbench console named "Build". getConsole creates and
 * registers it on first use under the class lock, together with its out and err streams, and
 * clear, show and log all call it first. Screen work, such as colouring err red and opening the
 * view, is queued on the UI thread with asyncExec.
 */
package org.cysatra.builder.ui.console;

import org.apache.tools.ant.Project;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

/**
 * The build console of the workbench. Called from Ant's thread; errors are shown in red.
 */
public class Console {

	public static final String NAME = "Build";

	private static MessageConsole console;
	private static MessageConsoleStream out;
	private static MessageConsoleStream err;

	public static synchronized MessageConsole getConsole() {
		if (console == null) {
			console = new MessageConsole(NAME, null);
			ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });
			out = console.newMessageStream();
			err = console.newMessageStream();
			Display display = Display.getDefault();
			display.asyncExec(() -> err.setColor(display.getSystemColor(SWT.COLOR_RED)));
		}
		return console;
	}

	public static void clear() {
		getConsole().clearConsole();
	}

	public static void show() {
		final IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
		final MessageConsole buildConsole = getConsole();
		Display.getDefault().asyncExec(() -> manager.showConsoleView(buildConsole));
	}

	/**
	 * Appends a message; Ant's MSG_ERR priority marks it as an error.
	 */
	public static void log(String message, int antPriority) {
		// Makes sure out and err exist before use. Ant's MSG_ERR is 0, so only priority 0 or lower
		// goes to err; MSG_WARN (1) and above go to out.
		getConsole();
		(antPriority <= Project.MSG_ERR ? err : out).println(message);
	}
}
