/*
 * Turns a component file's repository location into its location in the project's component
 * storage. It strips the repository folder prefix and appends the remainder to the storage path.
 * The multi-file variant also copies the file into place and adds a file entry to the project
 * model's file list. The single-file variant only asks ProjectManager for the model path and
 * returns it. Both fill the caller's two-element array with the relative name and the full path.
 */
package org.cysatra.cosmart.project.core;

import org.cysatra.model.control.option.ProjectModel;
import org.eclipse.core.runtime.Path;

import projectmodel.File;
import projectmodel.impl.ProjectmodelFactoryImpl;

public class PathConvert {

	/**
	 * 仓库组件文件路径转换为项目model中路径(多文件构建方式)
	 * 
	 * @param compFileStoragePath
	 *            项目model中组件文件所在路径
	 * @param path
	 *            仓库中组件文件所在路径
	 * @param sourceFilePath
	 *            组件文件在仓库中源文件路径
	 * @param relativeName_FullPath
	 *            组件文件在项目model路径[组件文件相对组件名, full组件文件全路径]
	 */
	public static void convertRepPathToProjectPath(String compFileStoragePath,
			String path, String sourceFilePath, String[] relativeName_FullPath) {
		// Requires sourceFilePath to start with path: path "C:/rep/comp" and source
		// "C:/rep/comp/src/a.c" give "/src/a.c", which is then appended to the storage path.
		String relativeName = sourceFilePath.substring(path.length()); // 相对组件名
		String fullPath = compFileStoragePath + relativeName; // source工程下绝对路径
		relativeName_FullPath[0] = relativeName;
		relativeName_FullPath[1] = fullPath;
		Path absPath = new Path(fullPath);
		// The copy destination is the parent folder of the full path, because doCopyFile appends
		// the source's own file name.
		String tempabsSub = absPath.removeLastSegments(1).toString();
		// 将sourceFilePath复制到compFileSourcePath
		// 创建工程中对应组件的文件，拷贝仓库文件内容到该指定位置
		relativeName_FullPath[1] = ProjectFileAndHistoryHandler.E()
				.doCopyFile(sourceFilePath, tempabsSub);
		// model中添加该文件对象
		File file = ProjectmodelFactoryImpl.eINSTANCE.createFile();
		// The model entry keeps the concatenated full path, while slot 1 holds the absolute path
		// returned by the copy.
		file.setName(relativeName);
		file.setPath(fullPath);
		file.setType("1"); // 文件类型
		ProjectModel.getInstance().getFileList().add(file);
	}

	/**
	 * 仓库组件文件路径转换为项目model中路径(单文件构建方式)
	 * 
	 * @param compFileStoragePath
	 *            项目model中组件文件所在路径
	 * @param path
	 *            仓库中组件文件所在路径
	 * @param filePath
	 *            组件文件在仓库中路径
	 * @param relativeName_FullPath
	 *            组件文件在项目model路径[组件文件相对组件名, full组件文件全路径]
	 */
	public static String convertRepPathToProjectPath2(String compFileStoragePath,
			String path, String filePath, String[] relativeName_FullPath) {
		String relativeName = filePath.substring(path.length()); // 相对组件名
		String fullPath = compFileStoragePath + relativeName; // source工程下绝对路径
		relativeName_FullPath[0] = relativeName;
		// Slot 1 first gets the concatenated path, then is overwritten by the path ProjectManager
		// maps it to; that same value is returned.
		relativeName_FullPath[1] = fullPath;
		// 组件文件在model中的路径
		relativeName_FullPath[1] = ProjectManager.getDefault()
				.getProjectModelFullPathByComponentFilePath(fullPath);
		return relativeName_FullPath[1];
	}
}
