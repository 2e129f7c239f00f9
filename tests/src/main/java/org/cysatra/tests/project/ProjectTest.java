/*
 * Tests the project layer on top of a fresh singleton ProjectModel. Before each test, chooseChip
 * picks the sample chip, names the target and points the current project path at a new temporary
 * folder; reset clears all of these afterwards. The tests build compiler and linker arguments,
 * rewrite a linker script from chip memory, save and edit the project through ProjectManager, and
 * record recent paths.
 */
package org.cysatra.tests.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.project.core.PartControl;
import org.cysatra.cosmart.project.core.ProjectHistoryHandler;
import org.cysatra.cosmart.project.core.ProjectManager;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.model.control.option.BuildPartGetOption.SectionType;
import org.cysatra.utils.PluginUtil;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.resources.IProject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Project options, the project manager and its listeners, the recent projects. */
public class ProjectTest {

	/**
	 * Made anew for each test; the project file, the copied linker script and the added source
	 * file all live here.
	 */
	private File folder;

	@Before
	public void chooseChip() throws Exception {
		DeviceSession.ProjectMfrBean = DevicePlatform.getDBReadHandler().getMfrBean(1);
		DeviceSession.ProjectChipBean = DevicePlatform.getDBReadHandler().getChipBeanByName("NUC140VE3CN");
		ProjectModel.getInstance().clearModel();
		ProjectModel.getInstance().initCurrentTargetName("demo");
		folder = Files.createTempDirectory("demo").toFile();
		ProjectUtil.setCurrentProjectFilePath(new File(folder, "demo.coproj").getPath());
	}

	@After
	public void reset() {
		DeviceSession.ProjectMfrBean = null;
		DeviceSession.ProjectChipBean = null;
		ProjectModel.getInstance().clearModel();
		ProjectUtil.setCurrentProjectFilePath(null);
	}

	@Test
	public void compilerLinkerArgumentsAndMemory() throws Exception {
		PartControl part = PartControl.INSTANCE();
		part.addToAllTargetsSymbol("USE_UART");
		// The same include path is added with and without a trailing slash, and the split count
		// checks that the compiler string still holds it only once.
		part.addIncludepath("inc/", false);
		part.addIncludepath("inc", false);
		String compiler = part.getCompilerControlStringValue();
		assertTrue(compiler, compiler.startsWith("-mcpu=cortex-m0; -mthumb; -Wall; -ffunction-sections; -g; -O0; "));
		assertTrue(compiler, compiler.contains("-DUSE_UART; "));
		assertEquals(1, compiler.split("-Iinc").length - 1);
		// Optimization value 4 is expected to appear as -Os in the argument list.
		part.setOptionValue(PartControl.OPTIONNAME_COMPILE_OPTIMIZATION, "4", SectionType.Compile);
		assertTrue(part.getCompilerargArr().contains("-Os"));

		List<String> linker = part.getLinkerargArr();
		assertTrue(linker.toString(), linker.containsAll(Arrays.asList("-mcpu=cortex-m0", "-nostartfiles", "-L${linkdir}",
				"-T${linkdir}/arm-gcc-link.ld")));

		// Memory areas are filled from chip id 1 first. The template script is then copied out of
		// the plugin's lib folder, so the rewrite works on a copy that must end up with both
		// regions' origins and lengths and still keep its SECTIONS part.
		part.initAllTargetsMemoryAreas(1);
		File ld = new File(folder, "arm-gcc-link.ld");
		Files.copy(new File(PluginUtil.getAbsolutePath("org.cysatra.cosmart.project", "lib/arm-gcc-link.ld")).toPath(), ld.toPath());
		part.resetNewFormLinkldFile(ld.getPath());
		String script = FileUtil.readFile(ld.getPath()).toString();
		assertTrue(script, script.contains("ORIGIN = 0x00000000, LENGTH = 0x00020000"));
		assertTrue(script, script.contains("ORIGIN = 0x20000000, LENGTH = 0x00004000"));
		assertTrue(script, script.contains("SECTIONS"));
	}

	@Test
	public void managerSavesToListenersAndKeepsFiles() throws Exception {
		AbstractDataFactory factory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(1);
		// The component is unchecked in finally, so the shared factory is left unchecked even if
		// saving throws; the saved file must name it by id.
		factory.getComponentById(283).getStatus().setIsChecked(true);
		try {
			ProjectManager.getDefault().saveProjectFile(false);
		} finally {
			factory.getComponentById(283).getStatus().setIsChecked(false);
		}
		String saved = FileUtil.readFile(ProjectUtil.getCurrentProjectFilePath()).toString();
		assertTrue(saved, saved.contains("id=\"283\""));

		File source = new File(folder, "uart.c");
		FileUtil.writeFile(source.getPath(), "int x;");
		// Each entry pairs a project-relative name with an absolute source path; adding must
		// update both the model's file list and the Eclipse project, and removing must take the
		// file out of the project again.
		ProjectManager.getDefault().addFileToFilesAndProjectView(Collections.singletonList(new String[] { "uart.c", source.getPath() }));
		assertEquals("uart.c", ProjectModel.getInstance().getFileList().get(0).getName());
		IProject project = ProjectUtil.getCurrentProject();
		assertTrue(project.getFile("uart.c").exists());

		ProjectManager.getDefault().removeFileFromFilesAndProjectView(
				Collections.singletonList(new String[] { "uart.c", source.getPath() }));
		assertFalse(project.getFile("uart.c").exists());
		// After closeProject(false), the project file is expected to remain on disk.
		ProjectManager.getDefault().closeProject(false);
		assertTrue(new File(ProjectUtil.getCurrentProjectFilePath()).isFile());
	}

	@Test
	public void recentProjectsNewestFirst() {
		ProjectHistoryHandler history = ProjectHistoryHandler.getInstance();
		// Re-adding a moves it to the front, so after a, b, a the newest is a and b is second;
		// comparing through File.getPath keeps the platform separator out of the check.
		history.add("/p/a.coproj");
		history.add("/p/b.coproj");
		history.add("/p/a.coproj");
		assertEquals(new File("/p/a.coproj").getPath(), history.getLatestProjectFilePath());
		assertEquals(new File("/p/b.coproj").getPath(), history.getProjectPaths()[1]);
		history.save();
	}
}
