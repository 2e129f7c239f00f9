/*
 * Exercises the singleton ProjectModel and the option helpers that read from it. The first test
 * fills a model, writes it to a temporary .coproj, clears it and reads it back. The second checks
 * option defaults, the output folder derived from the project path and the memory value array.
 * Because the model and the current project path are shared static state, reset clears both after
 * every test.
 */
package org.cysatra.tests.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cysatra.model.control.option.BuildPartGetOption;
import org.cysatra.model.control.option.BuildPartGetOption.SectionType;
import org.cysatra.model.control.option.DebugPartGetOption;
import org.cysatra.model.control.option.ModelUtil;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;
import org.junit.After;
import org.junit.Test;

import projectmodel.Memory;
import projectmodel.impl.ProjectmodelFactoryImpl;

/** A .coproj saves and loads; the option rules of org.cysatra.model.control that the project options rest on. */
public class ProjectModelTest {

	@After
	public void reset() {
		ProjectModel.getInstance().clearModel();
		ProjectUtil.setCurrentProjectFilePath(null);
	}

	@Test
	public void coprojRoundTrip() throws Exception {
		ProjectModel model = ProjectModel.getInstance();
		model.clearModel();
		model.setProjectName("demo");
		model.initCurrentTargetName("demo");
		model.initAllTargetDeviceAndDefines("1", "Nuvoton", "1", "NUC140VE3CN", "", "");
		model.addFileToFiles("src", "uart.c", "/p/src/uart.c");
		// Id 283 appears twice in the input. After the round trip the model is expected to hold
		// two components with 283 first, so the duplicate entry is dropped and the order is not
		// the input order.
		List<String[]> components = new ArrayList<String[]>(Arrays.asList(new String[] { "366", "GPIO", "2" },
				new String[] { "283", "UART", "2" }, new String[] { "283", "UART", "2" }));
		model.resetComponents(components);
		DebugPartGetOption.INSTANCE().setAllTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.adapter", "J-Link");
		File file = File.createTempFile("demo", ".coproj");
		model.modelToFile(file.getPath());

		// Clearing before loading makes the assertions below depend only on what fileToModel read
		// from the file.
		model.clearModel();
		model.fileToModel(file.getPath());
		assertEquals("demo", model.getProjectName());
		assertEquals(Arrays.asList("demo"), model.getTargetNameList());
		assertEquals("NUC140VE3CN", model.getChipName());
		assertEquals(1, model.getChipID());
		// The chip name chosen above comes back as the only defined symbol.
		assertEquals(Arrays.asList("NUC140VE3CN"), model.getDefinedSymbolValues());
		assertEquals("src/uart.c", model.getFileList().get(0).getName());
		assertEquals(2, model.getComponentList().size());
		assertEquals("283", model.getComponentList().get(0).getId());
		assertTrue(DebugPartGetOption.INSTANCE().isCurrentAdapterJLink());
	}

	@Test
	public void optionRules() {
		ProjectModel.getInstance().clearModel();
		BuildPartGetOption build = BuildPartGetOption.INSTANCE();
		assertEquals("0", build.getOptionValue("OptimizationLevel", SectionType.Compile));
		// Unknown option names give an empty string instead of null, in both the build lookup and
		// the debug lookup.
		assertEquals("", build.getOptionValue("NoSuchOption", SectionType.Link));
		assertFalse(DebugPartGetOption.INSTANCE().isCurrentAdapterJLink());
		assertEquals("", DebugPartGetOption.INSTANCE().getCurrentTargetOptionValue("missing"));

		ProjectUtil.setCurrentProjectFilePath("/work/demo/demo.coproj");
		// Output option index 2 holds the name used for the output folder; with the project file
		// at /work/demo/demo.coproj, the expected folder is the project file's folder joined with
		// that name.
		ProjectModel.getInstance().getCurrentBuildOption().getOutput().getOptionList().get(2).setValue("demo");
		assertEquals("/work/demo/demo", build.getOutputFolder());

		Memory irom2 = ProjectmodelFactoryImpl.eINSTANCE.createMemory();
		irom2.setName("irom2");
		irom2.setStartValue("0x00100000");
		irom2.setSize("0x00001000");
		ProjectModel.getInstance().getCurrentBuildOption().getLink().getMemoryAreas().getMemoryList().add(irom2);
		// The added memory fills slots 2 and 3 of the eight-entry array, start and then size, and
		// the other slots stay empty.
		assertArrayEquals(new String[] { "", "", "0x00100000", "0x00001000", "", "", "", "" }, ModelUtil.getMemoryValuesArr());
		assertTrue(ModelUtil.isDebugInFlash());
		ModelUtil.setDebugInFlash(false);
		assertFalse(ModelUtil.isDebugInFlash());
	}
}
