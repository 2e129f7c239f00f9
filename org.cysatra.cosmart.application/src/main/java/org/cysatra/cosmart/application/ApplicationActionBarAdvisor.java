/*
 * Builds the menu bar of the workbench window. The framework calls makeActions before fillMenuBar:
 * makeActions keeps the window, whose shell parents every dialog here, and registers the quit
 * action that fillMenuBar later fetches by id. Menu items are Actions wrapping lambdas. File items
 * go through ChipSession, report items ask for a save path and hand it to the chosen report
 * action, and the build item runs only once a current project file path exists.
 */
package org.cysatra.cosmart.application;

import org.cysatra.cosmart.project.actions.GenerateCCodeAction;
import org.cysatra.cosmart.project.actions.GenerateCProjectAction;
import org.cysatra.cosmart.project.actions.OutputModuleReportDocOrPdfAction;
import org.cysatra.cosmart.project.actions.OutputModuleReportExcelAction;
import org.cysatra.cosmart.project.actions.OutputPinReportDocOrPdfAction;
import org.cysatra.cosmart.project.actions.OutputPinReportExcelAction;
import org.cysatra.cosmart.project.actions.SetGccPathAction;
import org.cysatra.pin.config.persistence.UserConfigFile;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * The menus: File (chip, configuration files, exit), Generate (code, project, build), Report (pin and
 * module reports) and Tools (gcc path).
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	/**
	 * What a report menu item runs on the file the user names.
	 */
	interface Report {
		/**
		 * Receives the path the user chose, and the menu item runs the returned action at once;
		 * the report action constructors that take the path fit here as method references.
		 */
		IAction create(String path);
	}

	/**
	 * Set by makeActions; shell() reads it, so no menu item can open a dialog before makeActions
	 * has run.
	 */
	private IWorkbenchWindow window;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	@Override
	protected void makeActions(IWorkbenchWindow window) {
		this.window = window;
		// Registering the action lets fillMenuBar look it up again through getAction with the same
		// id.
		register(ActionFactory.QUIT.create(window));
	}

	private static IAction action(String text, Runnable run) {
		return new Action(text) {
			@Override
			public void run() {
				run.run();
			}
		};
	}

	private Shell shell() {
		return window.getShell();
	}

	/**
	 * Asks for a file name; null when cancelled.
	 */
	private String askFile(int style, String... extensions) {
		FileDialog dialog = new FileDialog(shell(), style);
		dialog.setFilterExtensions(extensions);
		return dialog.open();
	}

	/**
	 * A cancelled dialog gives a null path and runs nothing; otherwise a new report action is made
	 * for the path and run. For example, the Excel pin report offers only the *.xls filter.
	 */
	private IAction report(String text, Report report, String... extensions) {
		return action(text, () -> {
			String path = askFile(SWT.SAVE, extensions);
			if (path != null) {
				report.create(path).run();
			}
		});
	}

	private void saveAs() {
		String path = askFile(SWT.SAVE, "*.xml");
		if (path != null) {
			save(path);
		}
	}

	private void save(String path) {
		try {
			ChipSession.save(path);
		} catch (Exception e) {
			// Any exception from the save, checked or not, ends in an error dialog showing the
			// exception text instead of leaving the menu action.
			MessageDialog.openError(shell(), "Save", e.toString());
		}
	}

	@Override
	protected void fillMenuBar(IMenuManager menuBar) {
		MenuManager file = new MenuManager("&File", "file");
		file.add(action("Choose &Chip...", () -> {
			ChipSelectDialog dialog = new ChipSelectDialog(shell());
			// Cancel, or OK with nothing selected in the chip list (chip name null), leaves the
			// current chip as it was.
			if (dialog.open() == ChipSelectDialog.OK && dialog.getChipName() != null) {
				ChipSession.choose(dialog.getChipName());
			}
		}));
		file.add(action("&Open Configuration...", () -> {
			String path = askFile(SWT.OPEN, "*.xml");
			if (path != null) {
				ChipSession.open(path);
			}
		}));
		file.add(action("&Save Configuration", () -> {
			// A configuration that was never named has no file name, as right after
			// ChipSession.choose, so Save falls back to Save As; otherwise it writes the named
			// file again.
			String name = UserConfigFile.getDefault().getConfigFileName();
			if (name == null) {
				saveAs();
			} else {
				save(name);
			}
		}));
		file.add(action("Save Configuration &As...", this::saveAs));
		file.add(new Separator());
		file.add(getAction(ActionFactory.QUIT.getId()));

		MenuManager generate = new MenuManager("&Generate", "generate");
		generate.add(action("Generate C &Code", () -> new GenerateCCodeAction(false).run()));
		generate.add(action("Generate C &Project...", () -> new GenerateCProjectAction().run()));
		generate.add(action("&Build Project", () -> {
			// Without a current project file path the item only warns and does not start
			// ProjectBuild.
			if (ProjectUtil.getCurrentProjectFilePath() == null) {
				MessageDialog.openWarning(shell(), "Build Project", "Generate a C project first.");
			} else {
				ProjectBuild.start();
			}
		}));

		MenuManager reports = new MenuManager("&Report", "report");
		reports.add(report("&Pin Report (PDF/DOC)...", OutputPinReportDocOrPdfAction::new, "*.pdf", "*.doc"));
		reports.add(report("Pin Report (&Excel)...", OutputPinReportExcelAction::new, "*.xls"));
		reports.add(report("&Module Report (PDF/DOC)...", OutputModuleReportDocOrPdfAction::new, "*.pdf", "*.doc"));
		reports.add(report("Module Report (E&xcel)...", OutputModuleReportExcelAction::new, "*.xls"));

		MenuManager tools = new MenuManager("&Tools", "tools");
		tools.add(action("Set &GCC Path...", () -> new SetGccPathAction().run()));

		menuBar.add(file);
		menuBar.add(generate);
		menuBar.add(reports);
		menuBar.add(tools);
	}
}
