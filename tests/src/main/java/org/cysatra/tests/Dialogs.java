package org.cysatra.tests;

import java.util.function.Consumer;
import java.util.function.Predicate;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Answers the dialogs that the jobs open, as a user would. */
public class Dialogs {

	/** Once a shell with the title (any dialog for null) is open, hands it to the answer. */
	public static boolean[] answer(String title, Consumer<Shell> answer) {
		boolean[] answered = { false };
		Display display = Display.getCurrent();
		display.timerExec(200, new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					if ((title == null ? shell.getParent() != null : title.equals(shell.getText())) && shell.isVisible()) {
						answered[0] = true;
						answer.accept(shell);
						return;
					}
				}
				display.timerExec(200, this);
			}
		});
		return answered;
	}

	/** Closes the next native message box with Escape, from outside (xdotool); it has no title to find it by. */
	public static void escapeNative() {
		String script = "for i in $(seq 1 200); do for w in $(xdotool search --onlyvisible --name '^$'); do"
				+ " set -- $(xdotool getwindowgeometry $w | sed -n 's/.*Geometry: \\([0-9]*\\)x.*/\\1/p');"
				+ " if [ \"$1\" -gt 50 ] && [ \"$1\" -lt 600 ]; then xdotool windowfocus --sync $w key Escape; exit 0; fi;"
				+ " done; sleep 0.3; done";
		new Thread(() -> {
			try {
				new ProcessBuilder("sh", "-c", script).start().waitFor();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

	/** The first control below the parent that the test accepts, or null. */
	public static Control find(Composite parent, Predicate<Control> test) {
		for (Control control : parent.getChildren()) {
			if (test.test(control)) {
				return control;
			}
			Control found = control instanceof Composite ? find((Composite) control, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Presses the button with the text. */
	public static boolean press(Composite parent, String text) {
		Control button = find(parent, c -> c instanceof Button && text.equals(((Button) c).getText().replace("&", "")));
		if (button != null) {
			button.notifyListeners(SWT.Selection, null);
		}
		return button != null;
	}
}
