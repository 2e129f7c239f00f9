/*
 * Checks the main window for the three views and its menu entries, and checks that Set GCC Path
 * writes the default compiler path. collect walks the menu bar depth first and gathers the labels.
 * Each check depends on the exact label text.
 */
package org.cysatra.tests.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.cosmart.application.ChipView;
import org.cysatra.cosmart.project.actions.SetGccPathAction;
import org.cysatra.cosmart.project.tool.CosmartToolChainUtil;
import org.cysatra.pin.config.view.ConfigurationOutline;
import org.cysatra.pin.config.view.ConfigurationView;
import org.cysatra.tests.Dialogs;
import org.cysatra.utils.EclipseUtil;
import org.cysatra.utils.io.FileUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/** The window with the tool's views and menus, and the gcc path. */
public class WorkbenchTest {

	private static void collect(Menu menu, List<String> texts) {
		// Sending SWT.Show first lets menus that fill their items only when shown be populated
		// before getItems is read.
		menu.notifyListeners(SWT.Show, null);
		for (MenuItem item : menu.getItems()) {
			// A label such as "&Save Configuration\tCtrl+S" becomes "Save Configuration":
			// mnemonics and accelerator text are dropped.
			texts.add(item.getText().replace("&", "").replaceAll("\t.*", ""));
			if (item.getMenu() != null) {
				collect(item.getMenu(), texts);
			}
		}
	}

	@Test
	public void windowViewsAndMenus() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		assertNotNull(page.findView(ChipView.ID));
		assertNotNull(page.findView(ConfigurationOutline.ID));
		assertNotNull(page.findView(ConfigurationView.ID));
		List<String> texts = new ArrayList<String>();
		collect(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getMenuBar(), texts);
		for (String expected : new String[] { "Choose Chip...", "Open Configuration...", "Save Configuration",
				"Save Configuration As...", "Exit", "Generate C Code", "Generate C Project...", "Pin Report (PDF/DOC)...",
				"Pin Report (Excel)...", "Module Report (PDF/DOC)...", "Module Report (Excel)...", "Set GCC Path..." }) {
			assertTrue(expected + " in " + texts, texts.contains(expected));
		}
	}

	@Test
	public void setGccPath() throws Exception {
		// A path that does not exist makes checkGcc false, so the true result at the end can only
		// come from the dialog.
		CosmartToolChainUtil.saveBuildToolFile("/nonexistent/arm-none-eabi-gcc.exe");
		assertFalse(CosmartToolChainUtil.checkGcc());
		// The answer is armed before run because the dialog is modal. Default fills in the default
		// path, and OK saves it.
		Dialogs.answer("Set GCC Path", shell -> {
			Dialogs.press(shell, "Default");
			Dialogs.press(shell, "OK");
		});
		new SetGccPathAction().run();
		String ini = FileUtil.readFile(EclipseUtil.getInstallPath() + "configuration/BuildToolPath.ini").toString();
		// The expected ending is built with File.separator, so it matches the platform's path
		// style.
		assertTrue(ini, ini.trim().endsWith("gcc" + File.separator + "bin" + File.separator + "arm-none-eabi-gcc.exe"));
		assertTrue(CosmartToolChainUtil.checkGcc());
	}
}
