/*
 * Drives builds through ProjectBuild and judges them only by the text in the build console, so
 * every assertion depends on the exact words the logger writes. build() starts the project build
 * thread and returns the whole console document once the thread has ended. run() writes a
 * throwaway build.xml and runs one of its targets. generatedProjectBuilds reuses the chip and
 * project helpers of PinJobsTest and GenerateTest, so it shares their global session and
 * current-project state.
 */
package org.cysatra.tests.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.cysatra.builder.ui.console.Console;
import org.cysatra.cosmart.application.ProjectBuild;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.junit.Test;

/** A generated project builds with Ant, logged by AntBuildLogger into the build console. */
public class BuildTest {

	private static String build() throws Exception {
		Thread build = ProjectBuild.start();
		// This code runs on the UI thread, so it keeps dispatching events while the build thread
		// lives rather than joining it. That way, work the build posts to the display can still
		// run.
		while (build.isAlive()) {
			GenerateTest.runEvents(200);
		}
		// The final pause lets output still queued on the display reach the console before its
		// text is read.
		GenerateTest.runEvents(500);
		return Console.getConsole().getDocument().get();
	}

	private static String run(String buildXml, String target) throws Exception {
		File file = new File(Files.createTempDirectory("ant").toFile(), "build.xml");
		FileUtil.writeFile(file.getPath(), buildXml);
		ProjectBuild.run(file, target);
		GenerateTest.runEvents(300);
		return Console.getConsole().getDocument().get();
	}

	@Test
	public void generatedProjectBuilds() throws Exception {
		PinJobsTest.chooseNuc140().select("UART0", true);
		// Taking the clock modulo 100000 keeps the name short and makes a clash with an earlier
		// run unlikely; a clock ending in ...1234567 gives "build34567".
		File folder = GenerateTest.generateProject("build" + System.currentTimeMillis() % 100000);
		String log = build();
		assertTrue(log, log.contains("compile:") && log.contains("Program Size:") && log.contains("BUILD SUCCESSFUL"));
		File workspaceProject = new File(ProjectUtil.getWorkspaceProjectPath());
		// The .elf is accepted in either the workspace project or the generated folder.
		boolean elf = Files.walk(workspaceProject.toPath()).anyMatch(p -> p.toString().endsWith(".elf"))
				|| Files.walk(folder.toPath()).anyMatch(p -> p.toString().endsWith(".elf"));
		assertTrue(elf);

		// Replacing main.c with a use of an undeclared identifier makes the second build fail, and
		// the console must then name that identifier.
		FileUtil.writeFile(new File(folder, "main.c").getPath(), "int main(void) { return missing_symbol; }");
		log = build();
		assertTrue(log, log.contains("BUILD FAILED") && log.contains("missing_symbol"));
		assertFalse(log, log.contains("BUILD SUCCESSFUL"));
	}

	@Test
	public void loggerRules() throws Exception {
		String xml = "<project default=\"compile\">"
				+ "<target name=\"init\"><echo>init-msg</echo></target>"
				+ "<target name=\"compile\" depends=\"init\"><echo>compile-msg</echo></target>"
				+ "<target name=\"clean\"><echo>clean-msg</echo></target>"
				+ "<target name=\"broken\"><fail message=\"broken on purpose\"/></target></project>";
		// compile depends on init, yet init-msg must be absent, so the logger must show only the
		// requested target's output.
		String log = run(xml, "compile");
		assertTrue(log, log.contains("compile:") && log.contains("compile-msg") && log.contains("BUILD SUCCESSFUL"));
		assertFalse(log, log.contains("init-msg"));
		log = run(xml, "clean");
		assertTrue(log, log.contains("CLEAN FINISHED"));
		log = run(xml, "broken");
		assertTrue(log, log.contains("BUILD FAILED") && log.contains("broken on purpose"));
		// The fail message must start its own line and carry no "build.xml:" location prefix.
		assertTrue(log, log.contains("\nbroken on purpose") && !log.contains("build.xml:"));
	}
}
