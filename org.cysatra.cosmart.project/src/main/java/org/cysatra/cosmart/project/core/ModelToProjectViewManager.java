/*
 * Mirrors the current project model's file list into the workspace project view.
 * modelToProjectView copies the model list and passes it to createFileToProjectView, which walks
 * the entries on the current display thread. Entries of type "1" become workspace files whose
 * content is read from the source path the model records; if the name contains a slash, the parent
 * folder is created first. Entries of type "2" become folders. Both kinds are made by executing
 * the IDE create operations directly, and when prompting is allowed an OverwriteQuery decides
 * whether an existing file is replaced.
 */
package org.cysatra.cosmart.project.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ide.undo.CreateFileOperation;
import org.eclipse.ui.ide.undo.CreateFolderOperation;
import org.eclipse.ui.ide.undo.WorkspaceUndoUtil;

import projectmodel.File;
import projectmodel.Files;

/**
 * 项目model到项目视图 的显示工具类
 * 
 */
public class ModelToProjectViewManager {

	/**
	 * 将model中的数据显示到项目视图上
	 */
	public static void modelToProjectView() {
		Files files = ProjectModel.getInstance().getCurrentModel().getFiles();
		// 获得model中的所有文件和文件夹对象
		EList<File> fileList = files.getFileList();
		// Copies the EMF list into a plain list, so the walk iterates a snapshot and later changes
		// to the model list do not affect it.
		List<File> tempFileList = new ArrayList<File>();
		tempFileList.addAll(fileList);
		// 对文件和文件夹对象进行项目视图构建显示
		createFileToProjectView(tempFileList, false);
	}

	/**
	 * 在项目视图中 创建一个文件夹
	 * 
	 * @param projectIPath
	 *            项目视图路径
	 * @param groupName
	 *            文件夹名称
	 */
	static void createGroupToView(IPath projectIPath, String groupName) {
		// A null or blank name is ignored, so no folder is created for the project path itself.
		if (groupName == null || "".equals(groupName.trim()))
			return;
		IPath newFolderIPath = projectIPath.append(groupName);
		IFolder newFolderHandle = ProjectBuilderUtil
				.createFolderHandle(newFolderIPath);
		// An existing folder is left as it is, so calling this twice for the same name does
		// nothing the second time.
		if (newFolderHandle.exists()) {
			return;
		}
		// 保证方法调用操作 不受用户撤销操作影响
		AbstractOperation operation = new CreateFolderOperation(newFolderHandle,
				null, true, null, "refresh project view");
		// Display.getCurrent() is non-null only on the UI thread, so this must run there; a failed
		// operation is only printed and the folder is then simply missing.
		try {
			operation.execute(null, WorkspaceUndoUtil
					.getUIInfoAdapter(Display.getCurrent().getActiveShell()));
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在项目视图中创建一个文件(真正在项目视图中创建得到一个文件，需要将文件对象source路径文件内容复制到该文件中)
	 * 
	 * @param newFolderIPath
	 *            文件所在项目视图路径
	 * @param file
	 *            model中的文件对象
	 * @param overwriteQuery
	 *            文件覆盖提示
	 */
	public static void createFileToView(IPath newFolderIPath, File file,
			OverwriteQuery overwriteQuery) {
		String fileName = file.getName(); // 文件名
		String filePath = file.getPath(); // 文件所在物理路径
		// The model's stored path is resolved against ProjectUtil.getProjectFileFolder() to locate
		// the source file whose content is copied in.
		String tempfilePath = ProjectUtil.getAbsolutePath(filePath,
				ProjectUtil.getProjectFileFolder());
		// The model name may include subfolders: "src/main.c" appended to the project path gives
		// project/src/main.c, and the caller creates the folder beforehand.
		IPath newFileIPath = newFolderIPath.append(fileName);
		IFile newFileHandle = ProjectBuilderUtil.createFileHandle(newFileIPath);
		if (newFileHandle.exists()) {
			// Without a query object an existing file is kept. With one, the user is asked, and
			// the file is replaced only after a Yes answer or a Yes to All given now or earlier.
			if (overwriteQuery == null) {
				return;
			} else {
				overwriteQuery.queryOverwrite(newFileHandle
						.getProjectRelativePath().toOSString());
				boolean canAddForce = overwriteQuery.isAlwaysOverwrite();
				if (!canAddForce) {
					return;
				}
			}
			try {
				// The old file is force-deleted so the create operation below can write a fresh
				// file; a failed delete is only printed.
				newFileHandle.delete(true, null);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}

		java.io.File srcFile = null; // 项目文件
		try {
			// The canonical form resolves "." and ".." segments, so the URI given to the create
			// operation names the real source file.
			srcFile = new java.io.File(new java.io.File(tempfilePath).getCanonicalPath());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// 保证方法调用操作 不受用户撤销操作影响
		CreateFileOperation operation = new CreateFileOperation(newFileHandle,
				srcFile.toURI(), null, "refresh project view");
		try {
			operation.execute(null, WorkspaceUndoUtil
					.getUIInfoAdapter(Display.getCurrent().getActiveShell()));
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将项目model中的数据转为视图上显示的文件和文件夹
	 * 
	 * @param tempFileList
	 *            model中文件对象集合
	 * @param allowQuery
	 *            是否能够进行覆盖文件提示
	 */
	public static void createFileToProjectView(final List<File> tempFileList,
			final boolean allowQuery) {

		// 在传统UI线程中执行该方法 更新项目视图
		IRunnableWithProgress progress = new IRunnableWithProgress() {
			// The runnable is invoked directly below with a null monitor rather than through a
			// progress service, so it runs on the caller's thread. The syncExec on the current
			// display therefore requires the caller to already be the UI thread.
			public void run(IProgressMonitor monitor) {
				Display.getCurrent().syncExec(new Runnable() {
					public void run() {
						IPath projectIPath = ProjectUtil
								.getProjectViewRelativeIPath();
						// One query object is shared across the whole walk, so a Yes to All answer
						// applies to every later file.
						OverwriteQuery overwriteQuery = null;
						if (allowQuery) {
							overwriteQuery = new OverwriteQuery();
						}
						for (File file : tempFileList) {
							String fileName = file.getName();
							if (fileName == null || "".equals(fileName.trim()))
								continue;
							String fileType = file.getType();
							if ("1".equals(fileType)) { // 文件类型
								String tempFileName = fileName.replaceAll("\\\\", "/");
								if (tempFileName.indexOf("/") != -1) {
									String folderName = tempFileName.substring(0,
											tempFileName.lastIndexOf("/"));
									// A name such as "./a.c" yields folder "." and "/a.c" yields
									// "", and neither gets a folder.
									if (!"".equals(folderName)&&!".".equals(folderName))
										createGroupToView(projectIPath, folderName);
								}
								createFileToView(projectIPath, file,
										overwriteQuery);
							} else if ("2".equals(fileType)) { // 文件夹类型
								createGroupToView(projectIPath, fileName);
							}
						}
					}
				});
			}
		};
		try {
			// Exceptions from the walk are printed, not rethrown, so a failure partway leaves the
			// entries already created in place.
			progress.run(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
