/*
 * Holds the property keys for project name, project path, output name, output folder and the
 * linked-directory property as shared string constants.
 */
package org.cysatra.cosmart.project.core;

public class BuildConstants {
	public static final String TAG_PROJECT_NAME = "project.name";
	public static final String TAG_PROJECT_PATH = "project.path";
	public static final String TAG_OUTPUT_NAME = "output.name";
	public static final String TAG_OUTPUT_FOLDER = "output.folder";
	public static final String TAG_DIRNAME_PROPERTY = "linkdir";
}
