package org.cysatra.utils.io;

public class StringUtil {

	/**
	 * Trims the text and folds each run of white space into one space.
	 */
	public static String trimAllSpaceInString(String text) {
		return text.trim().replaceAll("\\s+", " ");
	}

	/**
	 * Removes a leading and a trailing path separator ('/' or '\'), so "inc/" and "inc" compare equal.
	 */
	public static String removeFirstEndLineChar(String text) {
		return text.replaceAll("^[/\\\\]|[/\\\\]$", "");
	}
}
