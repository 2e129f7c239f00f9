package org.cysatra.utils.ui;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.PlatformUI;

/**
 * The current project: its project file (.coproj), its folder and the workspace project named
 * after it.
 */
public class ProjectUtil {

	/**
	 * Default parent folder of new projects; like the install path it is taken relative to the
	 * root folder the program runs in.
	 */
	public static final String DEFAULT_PROJECT_FOLDER = "C:/CoProjects";

	/**
	 * Folder below the output folder that holds the .elf file.
	 */
	public static final String OUPUT_DEBUG_BIN = "Debug/bin";

	private static String currentProjectFilePath;

	public static String getCurrentProjectFilePath() {
		return currentProjectFilePath;
	}

	public static void setCurrentProjectFilePath(String path) {
		currentProjectFilePath = path;
	}

	/**
	 * The folder of the current project file, or null when there is none.
	 */
	public static String getProjectFileFolder() {
		if (currentProjectFilePath == null) {
			return null;
		}
		return new File(currentProjectFilePath).getAbsoluteFile().getParent();
	}

	/**
	 * An absolute path comes back as it is, a relative one is resolved against the base folder,
	 * an empty one gives "".
	 */
	public static String getAbsolutePath(String path, String baseFolder) {
		if (path == null || path.trim().isEmpty()) {
			return "";
		}
		if (new File(path).isAbsolute() || path.indexOf(':') != -1 || baseFolder == null) {
			return path;
		}
		return new Path(baseFolder).append(path).toString();
	}

	/**
	 * The workspace project of the current project, created and opened on first use.
	 */
	public static IProject getCurrentProject() {
		if (currentProjectFilePath == null) {
			return null;
		}
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(new Path(currentProjectFilePath).removeFileExtension().lastSegment());
		try {
			if (!project.exists()) {
				project.create(null);
			}
			if (!project.isOpen()) {
				project.open(null);
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return project;
	}

	public static String getWorkspaceProjectPath() {
		IProject project = getCurrentProject();
		return project == null ? null : project.getLocation().toString();
	}

	public static IPath getProjectViewRelativeIPath() {
		IProject project = getCurrentProject();
		return project == null ? null : project.getFullPath();
	}

	public static boolean projectExisted() {
		return currentProjectFilePath != null && new File(currentProjectFilePath).exists();
	}

	public static void saveDirtyFiles() {
		PlatformUI.getWorkbench().saveAllEditors(false);
	}
}
