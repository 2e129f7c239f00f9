/*
 * Static helpers used while building a project: rewriting the project name property in an XML
 * build file, computing relative paths, and checking or clearing the debug bin output folder. They
 * also keep the project's manufacturer and chip in DeviceSession's static fields and create
 * workspace handles for files, folders and projects. The build-file update and the elf check both
 * locate the bin folder under PartControl's output folder, and renaming the project clears that
 * folder. The device getters read the shared DeviceSession fields that setChipInfo fills and
 * resetDeviceSession clears.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.project.util.DirectoryCopyUtil;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.device.internal.core.ChipBean;
import org.cysatra.device.internal.core.MfrBean;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.io.XMLFileUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProjectBuilderUtil {

	public static void updateProjectNameInBuildFile(String buildFilePath) {
		try {
			// A missing build file is skipped silently.
			if (!new Path(buildFilePath).toFile().exists())
				return;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// 不解析外部实体
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new java.io.File(buildFilePath));
			Element element = doc.getDocumentElement();
			NodeList list = element.getElementsByTagName("property");
			for (int i = 0; i < list.getLength(); i++) {
				// Attributes are read by index, the first as the property name and the second as
				// its value, e.g. name="project.name" value="demo".
				String nodeName = list.item(i).getAttributes()
						.item(0).getNodeValue();
				if (!"project.name".equals(nodeName)) {
					continue;
				}
				String value = list.item(i).getAttributes()
						.item(1).getNodeValue();
				String currentTargetName = ProjectModel.getInstance()
						.getCurrentTargetName();
				// When the name already matches, ignoring case, this returns before saving,
				// leaving both the file and the bin folder untouched.
				if (value.equalsIgnoreCase(currentTargetName)) {
					return;
				}
				list.item(i).getAttributes().item(1)
						.setNodeValue(currentTargetName);
				// When the name changes, the build output in the debug bin folder is deleted.
				deleteBinFolder();
				break;
			}
			// The document is written back whenever no early return happened, including when no
			// project.name property was found.
			XMLFileUtil.saveFile(new java.io.File(buildFilePath), doc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getRelativePathTo(String filePath,
			String basePath, boolean isAddTrailingSeparator) {

		// Both paths are lowercased before relativising, so the result is lowercase:
		// "C:/Work/Prj/src" relative to "c:/work/prj" gives "src".
		String relativePath = filePath;
		// A path that is already relative stays as it is.
		if (basePath != null && new Path(filePath).isAbsolute()) {
			relativePath = (new Path(filePath.toLowerCase()))
					.makeRelativeTo(new Path(basePath.toLowerCase()))
					.toString();
		}

		if (isAddTrailingSeparator) {
			// With a trailing separator, an empty result becomes "./" and "src" becomes "src/".
			// Without one, a single segment such as "src" becomes "./src", while "a/b" is
			// unchanged.
			if (relativePath == null || "".equals(relativePath.trim())) {
				relativePath = "./";
			} else if (relativePath.charAt(relativePath.length() - 1) != '/') {
				relativePath = relativePath + "/";
			}
		} else {
			if (relativePath != null
					&& (new Path(relativePath)).toString().indexOf("/") == -1) {
				relativePath = "./" + relativePath;
			}
		}
		return relativePath;
	}

	private static void deleteBinFolder() {
		String outputFolder = PartControl.INSTANCE().getOutputFolder();
		IPath binPath = new Path(outputFolder)
				.append(ProjectUtil.OUPUT_DEBUG_BIN);
		if (binPath.toFile().exists()) {
			DirectoryCopyUtil.delete(binPath.toString());
		}
	}

	public static boolean elfFileExisted() {
		try {
			String outputFolder = PartControl.INSTANCE().getOutputFolder();
			IPath binPath = new Path(outputFolder)
					.append(ProjectUtil.OUPUT_DEBUG_BIN);
			if (!binPath.toFile().exists()) {
				return false;
			}
			for (java.io.File file : binPath.toFile().listFiles()) {
				// Matches any entry whose path contains ".elf" anywhere, and only the bin folder's
				// direct entries are checked.
				if (file.toString().contains(".elf")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void resetDeviceSession() {
		org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean = null;
		org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean = null;
	}

	public static void setChipInfo(IMfrBean mfrBean, IChipBean chipBean) {
		// The session stores new bean instances built from the given IDs and names, not the
		// caller's objects.
		org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean = new MfrBean(
				mfrBean.getID(), mfrBean.getName());
		org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean = new ChipBean(
				chipBean.getID(), chipBean.getName());
	}

	public static IMfrBean getProjectMfrBean() {

		// When unset, the manufacturer getter returns a new bean with ID 0 and an empty name,
		// while the chip getter returns null; the ID getters return 0 and the name getters null.
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean;
		} else
			return new MfrBean(0, "");
	}

	public static IChipBean getProjectChipBean() {
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean;
		} else
			return null;
	}

	public static int getMfrID() {
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean
					.getID();
		}
		return 0;
	}

	public static int getChipID() {
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean
					.getID();
		}
		return 0;
	}

	public static String getMfrName() {
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectMfrBean
					.getName();
		}
		return null;
	}

	public static String getChipName() {
		if (org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean != null) {
			return org.cysatra.cosmart.database.platform.DeviceSession.ProjectChipBean
					.getName();
		}
		return null;
	}

	/**
	 * 根据IPath获取对应IFile对象
	 * 
	 * @param filePath
	 *            以目标平台项目名称为root的路径
	 */
	public static IFile createFileHandle(IPath filePath) {

		// Only makes a handle, so the file need not exist; the path's first segment names the
		// project.
		return ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
	}

	public static IFolder createFolderHandle(IPath folderPath) {
		return ResourcesPlugin.getWorkspace().getRoot().getFolder(folderPath);
	}

	public static IProject createProjectHandle(String projectName) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
	}
}
