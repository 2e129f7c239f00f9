/*
 * Keeps a most-recent-first list of up to eight project paths, stored as a serialized ArrayList in
 * project.history under the install path. The lazily created singleton loads the file once into a
 * static list. add moves or inserts a path at the front, and save writes the whole list back.
 */
package org.cysatra.cosmart.project.core;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.cysatra.utils.EclipseUtil;
import org.eclipse.core.runtime.Path;

public class ProjectHistoryHandler {
	private static final int MAX_SIZE = 8;
	/**
	 * The install URL path used as a file path; a slash before a drive letter is dropped.
	 */
	private static final String InstallPath = EclipseUtil.getInstallPath();
	private static ProjectHistoryHandler fInstance;

	private String historyFilePath;
	private static ArrayList<String> list;

	private ProjectHistoryHandler() {
		historyFilePath = InstallPath + "project.history";
		if (new Path(historyFilePath).toFile().exists()) {
			init();
		} else {
			list = new ArrayList<String>();
		}
	}

	/**
	 * 初始化项目历史记录管理器
	 */
	private void init() {
		// A missing, unreadable or wrong-typed history file leaves an empty list instead of
		// failing construction.
		try (FileInputStream freader = new FileInputStream(this.historyFilePath);
				ObjectInputStream objectInputStream = new ObjectInputStream(freader)) {
			Object obj = objectInputStream.readObject();
			if (obj instanceof ArrayList<?>) {
				list = (ArrayList<String>) obj;
			} else {
				list = new ArrayList<String>();
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = new ArrayList<String>();
		}

	}

	/**
	 * 获得项目历史记录管理器
	 * 
	 * @return
	 */
	public static ProjectHistoryHandler getInstance() {
		if (fInstance == null) {
			fInstance = new ProjectHistoryHandler();
		}
		return fInstance;
	}

	/**
	 * 获得所有的项目路径
	 * 
	 * @return
	 */
	public String[] getProjectPaths() {
		if (list == null) {
			return new String[0];
		}
		return list.toArray(new String[0]);
	}

	/**
	 * 将项目路径加入到管理器中
	 * 
	 * @param projectPath
	 */
	public void add(String projectPath) {
		if (projectPath != null) {
			// Paths are stored in OS form, so later lookups compare normalized paths.
			projectPath = new Path(projectPath).toOSString();
		}
		for (String listedPath : list) {
			if (listedPath != null && projectPath != null) {
				// A path already present is moved to the front instead of being listed twice. The
				// loop returns right after changing the list, so the iteration never continues
				// over the modified list.
				if (new Path(listedPath).equals(new Path(projectPath))) {
					list.remove(listedPath);
					list.add(0, projectPath);
					return;
				}
			}
		}
		int size = list.size();
		// When the list is full, the oldest entry at the end is dropped. Otherwise remove(null)
		// first clears one null entry, if there is one.
		if (size >= MAX_SIZE && projectPath != null) {
			list.remove(size - 1);
			list.add(0, projectPath);
		} else {
			remove(null);
			list.add(0, projectPath);
		}
	}

	public void remove(String projectPath) {
		for (String listedPath : list) {
			// The first listed value is enough to trigger the removal when projectPath is null,
			// which removes the first null element, if any. Otherwise only the first entry equal
			// to projectPath is removed.
			if (projectPath == null || projectPath.equals(listedPath)) {
				list.remove(projectPath);
				return;
			}

		}
	}

	public void save() {
		try (FileOutputStream outStream = new FileOutputStream(
					this.historyFilePath);
				ObjectOutputStream objectOutputStream = new ObjectOutputStream(
					outStream)) {
			objectOutputStream.writeObject(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getLatestProjectFilePath() {
		String latestProjectFilePath = null;
		// The most recent project is at index 0. Null is returned when the list is empty.
		if (list != null && list.size() > 0)
			latestProjectFilePath = list.get(0);
		return latestProjectFilePath;
	}

}
