package org.cysatra.cosmart.project.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DirectoryCopyUtil {

	/**
	 * Copies a file into a folder, under its own name.
	 */
	public static void copy(String srcFile, String destFolder) {
		copyFile(srcFile, new File(destFolder, new File(srcFile).getName()).getPath());
	}

	public static void copyFile(String srcFile, String destFile) {
		try {
			File dest = new File(destFile);
			dest.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(new File(srcFile).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Deletes a file, or a folder with everything in it.
	 */
	public static void delete(String path) {
		File file = new File(path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child.getPath());
			}
		}
		file.delete();
	}
}
