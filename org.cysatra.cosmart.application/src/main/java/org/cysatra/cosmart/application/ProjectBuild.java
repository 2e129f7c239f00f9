package org.cysatra.cosmart.application;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.cysatra.builder.antsupport.AntBuildLogger;
import org.cysatra.cosmart.project.core.ProjectFilesModifier;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;

/**
 * Builds the current project: its build.xml and link script from the project model, run by Ant
 * with AntBuildLogger, whose log goes to the build console.
 */
public class ProjectBuild {

	/**
	 * Prepares the build files and starts the build on a thread of its own.
	 */
	public static Thread start() {
		ProjectFilesModifier.prepareBuild(ProjectModel.getInstance().getChipID());
		final File buildFile = new File(ProjectUtil.getWorkspaceProjectPath(), "build.xml");
		Thread thread = new Thread(() -> run(buildFile, null), "Build");
		thread.start();
		return thread;
	}

	/**
	 * Runs a target (the default one for null) of a build file, logged by AntBuildLogger.
	 */
	public static void run(File buildFile, String target) {
		Project project = new Project();
		AntBuildLogger logger = new AntBuildLogger();
		logger.setMessageOutputLevel(Project.MSG_INFO);
		project.addBuildListener(logger);
		project.setUserProperty("ant.file", buildFile.getAbsolutePath());
		Throwable error = null;
		try {
			project.fireBuildStarted();
			project.init();
			ProjectHelper.configureProject(project, buildFile);
			project.executeTarget(target == null ? project.getDefaultTarget() : target);
		} catch (BuildException e) {
			error = e;
		}
		project.fireBuildFinished(error);
	}
}
