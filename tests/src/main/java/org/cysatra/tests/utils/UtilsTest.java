/*
 * Checks the string helpers used to find a marker in compiler output, temporary file writing and
 * content comparison, and how project paths are resolved against a base folder.
 */
package org.cysatra.tests.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.io.StringUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.junit.Test;

/** The rules of org.cysatra.utils that code generation and the project jobs rest on. */
public class UtilsTest {

	@Test
	public void stringRules() {
		String gccOutput = "int a;\n#define COSMART 0x01\nint b;";
		// Whitespace runs collapse to one space and the ends are trimmed, so the marker matches
		// the define line at offset 7 of the sample output.
		String marker = StringUtil.trimAllSpaceInString("  #define \t COSMART   0x01 ");
		assertEquals("#define COSMART 0x01", marker);
		assertEquals(7, gccOutput.lastIndexOf(marker));
		// Both a leading slash and a trailing backslash are removed.
		assertEquals("inc/sub", StringUtil.removeFirstEndLineChar("/inc/sub\\"));
		assertEquals("inc", StringUtil.removeFirstEndLineChar("inc"));
	}

	@Test
	public void tempFileAndCompare() throws Exception {
		File a = FileUtil.writeToTempFile("int main(void){return 0;}" + FileUtil.enter);
		File b = FileUtil.writeToTempFile("int main(void){return 0;}" + FileUtil.enter);
		assertTrue(a.getName().endsWith(".c"));
		assertFalse(a.equals(b));
		assertEquals(FileUtil.readFile(a.getPath()).toString(), FileUtil.readFile(b.getPath()).toString());
		assertTrue(FileUtil.isFilesExistAndContentsEqual(a, b));
		FileUtil.writeFile(b.getPath(), "other");
		assertFalse(FileUtil.isFilesExistAndContentsEqual(a, b));
		// A missing second file gives false rather than an exception.
		assertFalse(FileUtil.isFilesExistAndContentsEqual(a, new File(a.getPath() + ".missing")));
	}

	@Test
	public void projectPaths() {
		assertEquals("/p/src/main.c", ProjectUtil.getAbsolutePath("/p/src/main.c", "/q"));
		assertEquals("/q/src/main.c", ProjectUtil.getAbsolutePath("src/main.c", "/q"));
		assertEquals("/q/main.c", ProjectUtil.getAbsolutePath("./main.c", "/q"));
		assertEquals("", ProjectUtil.getAbsolutePath("", "/q"));
		// The default project folder must sit on a drive-letter path, so this assertion holds only
		// on Windows.
		assertTrue(new File(ProjectUtil.DEFAULT_PROJECT_FOLDER, "demo").getPath().matches("^[a-zA-Z]:[/\\\\][^:*?<>|]*"));
	}
}
