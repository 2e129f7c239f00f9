package org.cysatra.tests;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Answers the dialogs that the jobs open, as a user would. */
public class Dialogs {

	/** Once a shell with the title is open, hands it to the answer. */
	public static void answer(String title, Consumer<Shell> answer) {
		Display display = Display.getCurrent();
		display.timerExec(200, new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					if (title.equals(shell.getText()) && shell.isVisible()) {
						answer.accept(shell);
						return;
					}
				}
				display.timerExec(200, this);
			}
		});
	}

	/** Presses the button with the text. */
	public static boolean press(Composite parent, String text) {
		for (Control control : parent.getChildren()) {
			if (control instanceof Button && text.equals(((Button) control).getText())) {
				((Button) control).notifyListeners(SWT.Selection, null);
				return true;
			}
			if (control instanceof Composite && press((Composite) control, text)) {
				return true;
			}
		}
		return false;
	}
}
