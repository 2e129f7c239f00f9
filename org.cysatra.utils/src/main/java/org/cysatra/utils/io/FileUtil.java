package org.cysatra.utils.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class FileUtil {

	/**
	 * The line separator of the generated files, of gcc's output and of the templates.
	 */
	public static final String enter = System.getProperty("line.separator");

	public static StringBuffer readFile(String path) throws IOException {
		return new StringBuffer(new String(Files.readAllBytes(new File(path).toPath())));
	}

	/**
	 * Creates or overwrites the file, and its folders; null content gives an empty file.
	 */
	public static void writeFile(String path, String content) throws IOException {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Files.write(file.toPath(), (content == null ? "" : content).getBytes());
	}

	/**
	 * Writes the content to a new C file in the temp folder.
	 */
	public static File writeToTempFile(String content) throws IOException {
		File file = File.createTempFile("cosmart", ".c");
		writeFile(file.getPath(), content);
		return file;
	}

	public static boolean isFilesExistAndContentsEqual(File a, File b) {
		try {
			return a.isFile() && b.isFile() && Arrays.equals(Files.readAllBytes(a.toPath()), Files.readAllBytes(b.toPath()));
		} catch (IOException e) {
			return false;
		}
	}
}
