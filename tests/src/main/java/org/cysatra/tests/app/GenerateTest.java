/*
 * Checks the code generation and report actions on a NUC140 chip and reads back the files they
 * write. Before each test, configure selects UART0, sets its baud rate to 9600 and marks UART0_RXD
 * as used. The actions open modal dialogs on the UI thread, so each test arms Dialogs.answer or
 * Dialogs.escapeNative before calling run. Afterwards it pumps events with runEvents so queued
 * work can finish. runEvents and generateProject are also used by BuildTest. Chip, selections and
 * current project are global, so each test relies on configure choosing the chip again.
 */
package org.cysatra.tests.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.project.actions.GenerateCCodeAction;
import org.cysatra.cosmart.project.actions.GenerateCProjectAction;
import org.cysatra.cosmart.project.actions.OutputModuleReportDocOrPdfAction;
import org.cysatra.cosmart.project.actions.OutputModuleReportExcelAction;
import org.cysatra.cosmart.project.actions.OutputPinReportDocOrPdfAction;
import org.cysatra.cosmart.project.actions.OutputPinReportExcelAction;
import org.cysatra.mcu.ui.widget.MCUWidget;
import org.cysatra.model.control.option.ModelUtil;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.pinconfigproject.codeTemplate.CodeTemplateConstant;
import org.cysatra.pinconfigproject.codeTemplate.CodeTemplateDataReader;
import org.cysatra.tests.Dialogs;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.Before;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import jxl.Cell;
import jxl.Workbook;

/** C code, C project and the four reports of a configured chip. */
public class GenerateTest {

	/**
	 * Set by configure; tests use it to select or deselect peripherals on the chip.
	 */
	private MCUWidget widget;

	@Before
	public void configure() {
		widget = PinJobsTest.chooseNuc140();
		widget.select("UART0", true);
		PinJobsTest.edit(PinJobsTest.item("UART0", "Basic", "Baud Rate"), "9600");
		PinJobsTest.edit(PinJobsTest.item("UART0", "Pin used", "UART0_RXD"), Boolean.TRUE);
	}

	/**
	 * Reads the editor's file from disk through its URI, so the editor input must be an
	 * IURIEditorInput and the text is the saved content.
	 */
	private static String editorText(IEditorPart editor) throws Exception {
		URI uri = ((IURIEditorInput) editor.getEditorInput()).getURI();
		return FileUtil.readFile(new File(uri).getPath()).toString();
	}

	/**
	 * Pumps UI events for about millis milliseconds. It must run on a display thread, since
	 * Display.getCurrent is null elsewhere.
	 */
	static void runEvents(long millis) {
		long end = System.currentTimeMillis() + millis;
		Display display = Display.getCurrent();
		// The empty timer wakes display.sleep at the deadline even when no other event arrives;
		// without it, the loop could sleep well past end.
		display.timerExec((int) millis, () -> { });
		while (System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	@Test
	public void generateCode() throws Exception {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// Closing every editor first ensures the active editor afterwards is the one the
		// generation opened.
		page.closeAllEditors(false);
		widget.select("GPIOB", true);
		new GenerateCCodeAction(false).run();
		runEvents(1500);
		String code = editorText(page.getActiveEditor());
		// The baud rate set in configure, 9600, must appear in the generated divisor expression.
		assertTrue(code, code.contains("(12000000 / (9600)) - 2"));
		assertTrue(code, code.contains("#include \"DrvUART.h\""));
		assertTrue(code, code.contains("UART0_Init();") && code.contains("GPIOB_Init();"));

		widget.select("GPIOB", false);
		widget.select("UART0", false);
		// With no peripheral selected, the action shows a "Generate C Code" message. The armed
		// answer presses OK, and the flag proves the message was shown.
		boolean[] noPeripheral = Dialogs.answer("Generate C Code", shell -> Dialogs.press(shell, "OK"));
		new GenerateCCodeAction(false).run();
		assertTrue(noPeripheral[0]);
		// Clearing the chip bean makes the action meet the no-chip case. The next test's configure
		// chooses the chip again.
		DeviceSession.ProjectChipBean = null;
		boolean[] noChip = Dialogs.answer("Generate C Code", shell -> Dialogs.press(shell, "OK"));
		new GenerateCCodeAction(false).run();
		assertTrue(noChip[0]);
	}

	/** A peripheral takes its own code template, not one of a peripheral whose name begins with it. */
	@Test
	public void templateOfPeripheral() throws Exception {
		// Moves UART1_Init.c aside and copies it to UART10_Init.c, so the only template whose name
		// begins with UART1 is the UART10 one. The reader must then not return it for UART1.
		File folder = new File(CodeTemplateConstant.CoIDE_CACHE_PATH + "/Components/283_NUC1xx_UART/componentTypeInitCode");
		File uart1 = new File(folder, "UART1_Init.c");
		File aside = new File(folder.getParentFile(), "UART1_Init.c.aside");
		File uart10 = new File(folder, "UART10_Init.c");
		// The reader's private map fCMap is reached by reflection and cleared, so initMapStrategy2
		// rebuilds it from the altered folder instead of returning cached paths.
		Field cache = CodeTemplateDataReader.class.getDeclaredField("fCMap");
		cache.setAccessible(true);
		CodeTemplateDataReader reader = CodeTemplateDataReader.getInstance();
		try {
			assertTrue(uart1.renameTo(aside));
			Files.copy(aside.toPath(), uart10.toPath());
			((Map<?, ?>) cache.get(reader)).clear();
			reader.initMapStrategy2();
			String path = reader.getTemplateAbsolutePath("UART1");
			new File(path).delete();
			assertFalse(path, path.endsWith("UART10_Init.c"));
		} finally {
			uart10.delete();
			aside.renameTo(uart1);
			((Map<?, ?>) cache.get(reader)).clear();
			reader.initMapStrategy2();
		}
	}

	@Test
	public void generateProject() throws Exception {
		widget.select("GPIOB", true);
		String name = "demo" + System.currentTimeMillis() % 100000;
		File folder = generateProject(name);
		// The project lands under the default parent folder ProjectUtil.DEFAULT_PROJECT_FOLDER.
		assertTrue(folder.getPath(), folder.getPath().endsWith("C:/CoProjects/" + name));
		assertTrue(new File(folder, "main.c").isFile());
		assertTrue(FileUtil.readFile(new File(folder, "Init.c").getPath()).toString().contains("UART0_Init"));
		assertTrue(new File(folder, "DrvUART.c").isFile() && new File(folder, "DrvGPIO.c").isFile());
		String history = FileUtil.readFile(new File(folder, "componentfile.history").getPath()).toString();
		// The component history must record a usedCount of 2 and list drvsys.h.
		assertTrue(history, history.contains("usedCount=\"2\"") && history.contains("drvsys.h"));

		ProjectModel model = ProjectModel.getInstance();
		// Clearing the model first means every value checked below comes from the saved .coproj
		// alone.
		model.clearModel();
		model.fileToModel(new File(folder, name + ".coproj").getPath());
		assertEquals("NUC140VE3CN", model.getChipName());
		// Only the first two memory values are compared.
		assertEquals(Arrays.asList("0x00000000", "0x00020000"), Arrays.asList(ModelUtil.getMemoryValuesArr()).subList(0, 2));
		assertTrue(model.getDefinedSymbolValues().contains("NUC140VE3CN"));
		String files = "";
		for (projectmodel.File f : model.getFileList()) {
			files += f.getName() + " ";
		}
		assertTrue(files, files.contains("main.c") && files.contains("Init.c") && files.contains("DrvUART.c"));
	}

	/** Generates a C project of the name through the wizard; gives its folder. */
	static File generateProject(String name) {
		// Title null matches the first open dialog with a parent shell. The answer types the name
		// into its first Text and presses Finish. It is armed before run because the wizard blocks
		// until closed.
		Dialogs.answer(null, shell -> {
			((Text) Dialogs.find(shell, c -> c instanceof Text)).setText(name);
			Dialogs.press(shell, "Finish");
		});
		new GenerateCProjectAction().run();
		runEvents(1000);
		// The folder comes from the current project file that the wizard set; if none was set,
		// getProjectFileFolder gives null and new File throws NullPointerException.
		return new File(ProjectUtil.getProjectFileFolder());
	}

	@Test
	public void reports() throws Exception {
		File dir = Files.createTempDirectory("reports").toFile();
		String[] names = { "pins.pdf", "pins.doc", "pins.xls", "modules.pdf", "modules.doc", "modules.xls" };
		for (String n : names) {
			String path = new File(dir, n).getPath();
			// Armed before each action, because any of them may raise a native message box, which
			// has no title to find and is closed with Escape from a separate process.
			Dialogs.escapeNative();
			if (n.equals("pins.xls")) {
				new OutputPinReportExcelAction(path).run();
			} else if (n.equals("modules.xls")) {
				new OutputModuleReportExcelAction(path).run();
			} else if (n.startsWith("pins")) {
				new OutputPinReportDocOrPdfAction(path).run();
			} else {
				new OutputModuleReportDocOrPdfAction(path).run();
			}
		}
		for (String n : new String[] { "pins.pdf", "modules.pdf" }) {
			PdfReader reader = new PdfReader(new File(dir, n).getPath());
			String text = new PdfTextExtractor(reader).getTextFromPage(1);
			// Each PDF's first page must name the chip, the RXD pin and its In_Used state.
			assertTrue(text, text.contains("NUC140VE3CN") && text.contains("UART0_RXD") && text.contains("In_Used"));
		}
		for (String n : new String[] { "pins.doc", "modules.doc" }) {
			String rtf = FileUtil.readFile(new File(dir, n).getPath()).toString();
			assertTrue(rtf.startsWith("{\\rtf") && rtf.contains("NUC140VE3CN") && rtf.contains("UART0_RXD"));
		}
		Workbook pins = Workbook.getWorkbook(new FileInputStream(new File(dir, "pins.xls")));
		assertEquals("Pin", pins.getSheet(0).getCell(0, 0).getContents());
		assertTrue(pins.getSheet(0).findCell("UART0_RXD") != null);
		Workbook modules = Workbook.getWorkbook(new FileInputStream(new File(dir, "modules.xls")));
		// jxl's getCell takes column then row, so (0, 1) is the first column of the second row.
		// Below, column 2 of the RXD row must read In_Used.
		assertEquals("UART0", modules.getSheet(0).getCell(0, 1).getContents());
		Cell rxd = modules.getSheet(0).findCell("UART0_RXD");
		assertEquals("In_Used", modules.getSheet(0).getCell(2, rxd.getRow()).getContents());
	}
}
