package org.cysatra.builder.antsupport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.util.FileUtils;
import org.apache.tools.ant.util.StringUtils;
import org.cysatra.builder.ui.console.Console;

public class AntBuildLogger extends DefaultLogger {

	private long startTime = System.currentTimeMillis();
	private List<String> targets = new ArrayList<String>();
	private boolean isClean = false;
	private boolean isRebuild = false;

	/**
	 * Invoked when the build has started. Resets the logger state and clears
	 * and shows the console.
	 * 
	 * @param event
	 *            The build event, passed on to the default logger.
	 */
	public void buildStarted(BuildEvent event) {
		targets.clear();
		isClean = false;
		isRebuild = false;
		Console.clear();
		Console.show();
		super.buildStarted(event);
	}

	/**
	 * Prints a heading for the target about to be executed. For the
	 * <code>compile</code> target the GCC home is printed as well, if set.
	 * 
	 * @param event
	 *            The BuildEvent indicating the target being executed. It will
	 *            only be logged if the verbosity level is set to INFO or
	 *            higher.
	 */
	public void targetStarted(BuildEvent event) {
		String targetName = event.getTarget().getName();
		String msg = "";

		// Ant's implicit top-level target has an empty name and gets no heading.
		if (Project.MSG_INFO <= msgOutputLevel && !targetName.equals("")) {
			if ("compile".equals(targetName)) {
				String gcc_home = event.getProject().getProperty("gcc.home");
				if (gcc_home != null) {
					msg = "GCC HOME: " + gcc_home;
					msg += StringUtils.LINE_SEP + targetName + ":";
				} else {
					msg = StringUtils.LINE_SEP + targetName + ":";
				}
			} else {
				msg = StringUtils.LINE_SEP + targetName + ":";
			}
			setToLogTargets(targetName, msg);
		}
	}

	private void setToLogTargets(String targetName, String msg) {
		// Once a target is tracked, any further target is appended first, so the list grows past
		// one and that target's messages are muted until compile, postbuild or afterbuild clears
		// it.
		if (!targets.isEmpty()) {
			targets.add(targetName);
		}
		if ("compile".equals(targetName)) {
			// Clearing before adding makes this target the only tracked one, which lets its
			// messages through.
			targets.clear();
			log(msg, Project.MSG_INFO);
			targets.add(targetName);
		} else if ("postbuild".equals(targetName)) {
			targets.clear();
			msg = "Program Size:";
			log(msg, Project.MSG_INFO);
			targets.add(targetName);
		} else if ("beforebuild".equals(targetName)) {
			// Unlike its siblings this branch does not clear the list, so it only ends up alone in
			// the list when the list was empty.
			msg = "BeforeBuild:";
			log(msg, Project.MSG_INFO);
			targets.add(targetName);
		} else if ("afterbuild".equals(targetName)) {
			targets.clear();
			msg = StringUtils.LINE_SEP + "AfterBuild:";
			log(msg, Project.MSG_INFO);
			targets.add(targetName);
		} else if ("clean".equals(targetName)) {
			// These two targets are never tracked; they only set flags read by buildFinished.
			isClean = true;
		} else if ("rebuild".equals(targetName)) {
			isRebuild = true;
			isClean = false;
		}
	}

	/**
	 * Logs a message to the console. Task messages are logged with a prefix to
	 * the left of the message giving the name of the task. Task warnings that
	 * look like Java stack trace lines are dropped, and messages are only shown
	 * while exactly one target is being tracked.
	 * 
	 * @param event
	 *            An event with any relevant extra information. Must not be
	 *            <code>null</code>.
	 */
	public void messageLogged(BuildEvent event) {
		int priority = event.getPriority();
		// Task warnings that mention these package names or a "... more" line look like stack
		// trace lines and are dropped.
		if (priority == Project.MSG_WARN) {
			if (event.getTask() != null) {
				if (event.getMessage().contains("org.eclipse")) {
					return;
				} else if (event.getMessage().contains("org.cysatra")) {
					return;
				} else if (event.getMessage().contains("org.apache.thrift")) {
					return;
				} else if (event.getMessage().contains("java.net")) {
					return;
				} else if (event.getMessage().contains("org.apache.cassandra")) {
					return;
				} else if (event.getMessage().contains("org.cysatra.rn")) {
					return;
				} else if (event.getMessage().contains("org.cysatra.component")) {
					return;
				} else if (event.getMessage().contains("org.eclipse.core")) {
					return;
				} else if (event.getMessage().contains("java.io")) {
					return;
				} else if (event.getMessage().contains("...")
						&& event.getMessage().contains("more")) {
					return;
				}
			}
		}
		// Ant priorities grow less urgent as the number rises, so anything above msgOutputLevel is
		// dropped. Output is shown only while exactly one target is tracked; zero or several
		// tracked targets mute it.
		if (priority > msgOutputLevel || targets.size() != 1) {
			return;
		}
		boolean needLog = filterMessage(event);
		if (!needLog) {
			return;
		}

		StringBuffer message = new StringBuffer();
		if (event.getTask() == null || emacsMode) {

			// buildFinished prints its own success line, so the same text arriving as a plain
			// message is left out.
			if (!event.getMessage().equals(getBuildSuccessfulMessage())) {
				message.append(event.getMessage());
			}

		} else {
			String name = event.getTask().getTaskName();
			String label = getEventLabel(name);
			BufferedReader r = null;
			try {
				r = new BufferedReader(
						new StringReader(event.getMessage()));
				String line = r.readLine();
				boolean first = true;
				do {
					if (first) {
						// An empty message still yields the label alone, so the task stays
						// visible.
						if (line == null) {
							message.append(label);
							break;
						}
					} else {
						message.append(StringUtils.LINE_SEP);
					}
					first = false;
					message.append(label).append(line);
					line = r.readLine();
				} while (line != null);
			} catch (IOException e) {
				message.append(label).append(event.getMessage());
			} finally {
				if (r != null) {
					FileUtils.close(r);
				}
			}
		}

		Throwable ex = event.getException();
		// Stack traces are added only at debug verbosity.
		if (Project.MSG_DEBUG <= msgOutputLevel && ex != null) {
			message.append(StringUtils.getStackTrace(ex));
		}
		String msg = message.toString();

		log(msg, priority);
	}

	private boolean filterMessage(BuildEvent event) {

		int priority = event.getPriority();
		if (event.getTask() != null && !emacsMode) {
			String name = event.getTask().getTaskName();
			if (event.getTarget().getName().equals("rebuild")) {
				return false;
			}
			if (event.getTarget().getName().equals("postbuild")) {
				if (name.equals("exec") && priority == Project.MSG_VERBOSE) {
					return false;
				}
			}
		} else {
			if (event.getProject().getDefaultTarget().equals("postbuild")) {
				if (priority == Project.MSG_VERBOSE) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns the label printed in front of each line of a task message. The
	 * task name is right-justified in a column of 12 characters; the
	 * <code>exec</code> task gets a plain indent instead.
	 * 
	 * @param name
	 *            The task name for which the label is required. Should not be
	 *            <code>null</code>.
	 * @return the label.
	 */
	private String getEventLabel(String name) {
		String tmp = "[" + name + "] ";
		if(name.equals("exec")){
			tmp = "   ";
		}else{
			// Pads "[name] " on the left to 12 characters. "cc" gives "[cc] " (5 characters) after
			// 7 spaces. Labels of 12 or more characters get no padding.
			int length = 12 - tmp.length();
			StringBuffer buff = new StringBuffer();
			for (int a = 0; a < length; a++) {
				buff.append(" ");
			}
			buff.append(tmp);
			tmp = buff.toString();
		}
		return tmp;
	}

	/**
	 * Prints whether the build succeeded or failed, and any errors the occurred
	 * during the build. Also outputs the total build time.
	 * 
	 * @param event
	 *            An event with any relevant extra information. Will not be
	 *            <code>null</code>.
	 */
	public void buildFinished(BuildEvent event) {
		Throwable error = event.getException();
		StringBuffer message = new StringBuffer();

		if (error != null) {
			message.append(StringUtils.LINE_SEP);
			message.append(getBuildFailedMessage());
			// Unwraps nested BuildExceptions while the cause's text equals the wrapper's message,
			// so the same text is not printed twice.
			while (error instanceof BuildException) {
				Throwable cause = ((BuildException) error).getCause();
				if (cause == null || !cause.toString().equals(error.getMessage())) {
					break;
				}
				error = cause;
			}
			message.append(filterError(error.toString()));

		} else {
			message.append(StringUtils.LINE_SEP);
			// A plain clean reports "CLEAN FINISHED"; a rebuild also runs clean but reports normal
			// success.
			if (isClean && !isRebuild) {
				message.append("CLEAN FINISHED");
			} else {
				message.append(getBuildSuccessfulMessage());
			}
		}
		message.append(StringUtils.LINE_SEP);
		message.append("Total time: ");
		message.append(formatTime(System.currentTimeMillis() - startTime));

		String msg = message.toString();
		if (error == null) {
			log(msg, Project.MSG_INFO);
		} else {
			log(msg, Project.MSG_ERR);
		}
	}

	private String filterError(String error) {

		StringBuffer sb = new StringBuffer();
		String[] strs = error.split(StringUtils.LINE_SEP);
		for (String str : strs) {
			if (str.contains("build.xml:")) {
				if (str.contains("arm-none-eabi-gcc failed with return code 1")
						|| str.contains("The following error occurred while executing this line")) {
					continue;
				} else {
					// Strip the "build.xml:<line>: " location prefix
					int index1 = str.indexOf("build.xml:")
							+ "build.xml:".length();
					// Assumes the form "build.xml:<line>: text"; the +2 skips the colon and the
					// space, so "/p/build.xml:42: oops" becomes "oops".
					int index2 = str.indexOf(":", index1);
					String temp = str.substring(index2 + 2);
					sb.append(StringUtils.LINE_SEP);
					sb.append(temp);
				}
			} else {
				sb.append(StringUtils.LINE_SEP);
				sb.append(str);
			}
		}
		return sb.toString();

	}

	/**
	 * Overrides DefaultLogger's output so that every line goes to the Console instead of a print
	 * stream.
	 */
	public void log(String str, int msg) {
		Console.log(str, msg);
	}

}
