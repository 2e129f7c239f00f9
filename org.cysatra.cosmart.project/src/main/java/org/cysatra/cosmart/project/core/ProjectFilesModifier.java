/*
 * Prepares a project's Ant build for the current target by copying the plugin's build.xml and
 * linker-script templates into the workspace project folder and rewriting them from the project
 * model and build options. prepareBuild drives it: it copies build.xml, regenerates the linker
 * script only when memory layout is on, and then calls updateBuildFile. updateBuildFile parses the
 * copied build.xml and fills in properties, the link directory, post-build steps and the output
 * type. It then adds file sets, defines, include paths, compiler and linker arguments and library
 * sets, and saves the file. Failures are printed rather than thrown.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.cysatra.cosmart.project.util.DirectoryCopyUtil;
import org.cysatra.model.control.option.BuildPartGetOption;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.PluginUtil;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.io.XMLFileUtil;
import org.cysatra.utils.tool.ToolchainPathUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import projectmodel.Libset;

/**
 * 修改构建文件，如 build.xml 和链接脚本
 */
public class ProjectFilesModifier implements IRepConstants {

	/**
	 * 获得org.cysatra.cosmart.project插件的文件路径
	 * 
	 * @param relativePath
	 * @return
	 */
	public static String getPluginFilePath(String relativePath) {
		// Stays null if the plugin path cannot be resolved, so callers get null instead of an
		// exception.
		String filePath = null;
		try {
			filePath = PluginUtil.getAbsolutePath(
					"org.cysatra.cosmart.project", relativePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return filePath;
	}

	/**
	 * 准备构建环境
	 * 
	 * @param chipId
	 */
	public static void prepareBuild(int chipId) {
		String projectLocation = ProjectUtil.getWorkspaceProjectPath();
		String buildFilePath = projectLocation + "/build.xml";
		String buildFile = getPluginFilePath("lib/build.xml");
		// The template must be copied before updateBuildFile runs, because that method parses the
		// file at buildFilePath.
		DirectoryCopyUtil.copy(buildFile, projectLocation);
		if (PartControl.INSTANCE().getUseMemoryLayout()) {
			ProjectFilesModifier.linkldModifyOption();
			PartControl.INSTANCE().resetNewFormLinkldFile(
					PartControl.INSTANCE().getWorkspaceLinkFilePath());
		}
		updateBuildFile(buildFilePath);
	}

	/**
	 * 链接脚本(link.ld)修改
	 */
	public static void linkldModifyOption() {
		String folderLocation = ProjectUtil.getWorkspaceProjectPath();
		linkldModifyOption(folderLocation);
	}

	/**
	 * 链接脚本(link.ld)修改
	 * 
	 * @param folderLocation
	 */
	public static void linkldModifyOption(String folderLocation) {
		String linkFile = getPluginFilePath("lib/link.ld");
		boolean isARMGCC = ToolchainPathUtil.isARMGCC();

		String armGcclinkFilePath = getPluginFilePath("lib/arm-gcc-link.ld");

		// Only the script for the active toolchain is kept. The other is deleted only when it
		// matches the plugin template exactly, so a user-edited copy survives. The active script
		// is copied only when it is missing, so local edits to it are never overwritten here.
		if (isARMGCC) {
			// 如果本地的link.ld与插件中的link.ld相同，则删除本地的link.ld
			File defLinkldFile = new File(folderLocation + File.separator
					+ "link.ld");
			boolean existAndcontentEqual = FileUtil.isFilesExistAndContentsEqual(
					defLinkldFile, new File(linkFile));
			if (existAndcontentEqual) {
				defLinkldFile.delete();
			}

			// 在folderLocation文件夹下不存在arm-gcc-link.ld链接文件时复制一份
			File armGccLinkldFile = new File(folderLocation + File.separator
					+ "arm-gcc-link.ld");
			if (!armGccLinkldFile.exists()) {
				DirectoryCopyUtil.copyFile(armGcclinkFilePath,
						armGccLinkldFile.getAbsolutePath());
			}
			resetLinkFileAndConfigEditor(isARMGCC, armGccLinkldFile);

		} else {
			// 如果本地的arm-gcc-link.ld与插件中的arm-gcc-link.ld相同，则删除本地的arm-gcc-link.ld
			File armGccLinkldFile = new File(folderLocation + File.separator
					+ "arm-gcc-link.ld");
			boolean existAndcontentEqual = FileUtil.isFilesExistAndContentsEqual(
					armGccLinkldFile, new File(armGcclinkFilePath));
			if (existAndcontentEqual) {
				armGccLinkldFile.delete();
			}

			// 在folderLocation文件夹下不存在link.ld链接文件时复制一份
			File definkldFile = new File(folderLocation + File.separator
					+ "link.ld");
			if (!definkldFile.exists()) {
				DirectoryCopyUtil.copy(linkFile, folderLocation);
			}

			resetLinkFileAndConfigEditor(isARMGCC, definkldFile);
		}
	}

	private static void resetLinkFileAndConfigEditor(boolean isARMGCC,
			File definkldFile) {
	}

	/**
	 * 判断给出路径的文件是否存在
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件是否存在
	 */
	private static boolean fileExists(String path) {
		return new Path(path).toFile().exists();
	}

	/**
	 * 得到旧工程名字
	 * 
	 * @return
	 */
	public static String getProjectNameFromBuildXml() {
		// The empty string is returned when build.xml is absent, when no project.name property
		// exists, or when parsing fails.
		String oldProjectName = "";
		String projectLocation = ProjectUtil.getWorkspaceProjectPath();
		String buildFilePath = projectLocation + "/build.xml";
		if (!fileExists(buildFilePath)) {
			return oldProjectName;
		}
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder();
			Document doc = db.parse(new File(buildFilePath));
			Element element = doc.getDocumentElement();
			NodeList list = element.getElementsByTagName("property");
			for (int i = 0; i < list.getLength(); i++) {
				Element propertyE = (Element) list.item(i);
				String name = propertyE.getAttribute("name");
				// Names are matched case-insensitively and the first match wins.
				if ("project.name".equalsIgnoreCase(name)) {
					oldProjectName = propertyE.getAttribute("value");
					return oldProjectName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldProjectName;
	}

	/**
	 * 更新构建文件
	 */
	private static void updateBuildFile(String buildFilePath) {
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder();
			Document doc = db.parse(new File(buildFilePath));
			Element e = doc.getDocumentElement();
			NodeList list = e.getElementsByTagName("property");
			for (int i = 0; i < list.getLength(); i++) {
				Element ele = (Element) list.item(i);
				String attValue = ele.getAttribute("name");
				// Properties other than the four handled here keep value empty and are skipped, so
				// their template values stay unchanged.
				String value = "";
				if ("project.name".equals(attValue)) {
					value = ProjectModel.getInstance().getCurrentTargetName();
				} else if ("project.path".equals(attValue)) {
					value = ProjectUtil.getProjectFileFolder();
				} else if ("output.name".equals(attValue)) {
					value = PartControl.INSTANCE().getOptionValue(
							PartControl.OPTIONNAME_OUTPUT_NAME,
							BuildPartGetOption.SectionType.Output);
				} else if ("output.folder".equals(attValue)) {
					value = PartControl.INSTANCE().getOptionValue(
							PartControl.OPTIONNAME_OUTPUT_PATH,
							BuildPartGetOption.SectionType.Output);
					value = ProjectUtil.getAbsolutePath(PartControl
							.repairAndGetRelativeOutputPath(value),
							ProjectUtil.getProjectFileFolder());
				}
				if (value == null || "".equals(value.trim())) {
					continue;
				}
				// Only one trailing separator is dropped, so "out/" becomes "out" but "out//"
				// becomes "out/".
				if (value.endsWith("/") || value.endsWith("\\")) {
					value = value.substring(0, value.length() - 1);
				}
				ele.setAttribute("value", value);
			}

			// 链接文件目录：使用内存布局或未设置链接文件时使用$${basedir}，否则使用链接文件的路径
			boolean useMemoryLayout = PartControl.INSTANCE()
					.getUseMemoryLayout();
			Element dirnameElement = null;
			list = e.getElementsByTagName("dirname");
			// Only the first dirname element whose property is linkdir is changed. The placeholder
			// is used when memory layout is on or no link file path is set.
			for (int i = 0; i < list.getLength(); i++) {
				dirnameElement = (Element) list.item(i);
				String attValue = dirnameElement.getAttribute("property");
				if (!"linkdir".equals(attValue)) {
					continue;
				}
				String fileValue = PartControl.INSTANCE().getLinkFilePath(true);
				if (useMemoryLayout || fileValue == null
						|| "".equals(fileValue.trim())) {
					fileValue = "$${basedir}";
				}
				dirnameElement.setAttribute("file", fileValue);
				break;
			}

			// 当不生成bin文件或hex文件时，从postbuild目标中移除对应的exec
			NodeList targetNodeList = e.getElementsByTagName("target");
			for (int i = 0; i < targetNodeList.getLength(); i++) {
				Element targetE = (Element) targetNodeList.item(i);
				String targetName = targetE.getAttribute("name");
				if ("postbuild".equalsIgnoreCase(targetName)) {
					// The exec steps are chosen by position, with the first for bin and the second
					// for hex. Both nodes are taken before any removal, so removing the bin node
					// does not shift which node is treated as hex.
					NodeList nodeList = targetE.getElementsByTagName("exec");
					Node binNode = nodeList.item(0);
					Node hexNode = nodeList.item(1);
					String valueBin = PartControl.INSTANCE().getOptionValue(
							PartControl.OPTIONNAME_OUTPUT_BIN,
							BuildPartGetOption.SectionType.Output);
					String valueHex = PartControl.INSTANCE().getOptionValue(
							PartControl.OPTIONNAME_OUTPUT_HEX,
							BuildPartGetOption.SectionType.Output);

					if ("0".equals(valueBin)) {
						targetE.removeChild(binNode);
					}
					if ("0".equals(valueHex)) {
						targetE.removeChild(hexNode);
					}
					break;
				}
			}

			String type = PartControl.INSTANCE().getOptionValue(
					PartControl.OPTIONNAME_OUTPUT_TYPE,
					BuildPartGetOption.SectionType.Output);
			boolean isCreateLib = false;
			// Output type "1" means a static library. It sets outtype "static" and a default
			// target of "compile". Any other value builds an executable with "postbuild" as the
			// default.
			if ("1".equals(type)) {
				isCreateLib = true;
			}
			String outType = (!isCreateLib) ? "executable" : "static";
			String rootDefault = "postbuild";
			if (isCreateLib) {
				rootDefault = "compile";
			}
			e.setAttribute("default", rootDefault);
			NodeList ccList = e.getElementsByTagName("cc");
			if (ccList != null && ccList.getLength() > 0) {
				Element ccE = (Element) ccList.item(0);
				ccE.setAttribute("outtype", outType);

				String outFile = ccE.getAttribute("outfile");
				if (isCreateLib) {
					// The last four characters of outfile are cut, so for example "demo.elf"
					// becomes "demo".
					ccE.setAttribute("outfile",
							outFile.substring(0, outFile.length() - 4));
				}
			}

			int tLength = targetNodeList.getLength();
			for (int j = 0; j < tLength; j++) {
				Element target = (Element) targetNodeList.item(j);
				// The rebuild target's first antcall is pointed at the same target as the project
				// default, so a rebuild stops where a normal build does.
				if ("rebuild".equalsIgnoreCase(target.getAttributes()
						.getNamedItem("name").getNodeValue())) {
					target.getElementsByTagName("antcall").item(0)
							.getAttributes().getNamedItem("target")
							.setNodeValue(rootDefault);
				}
			}

			NodeList projectNodeList = e.getElementsByTagName("project");
			Node projNode = projectNodeList.item(0);
			// 文件集中文件的绝对路径
			List<String> absolutFilePathList = ProjectManager.getDefault()
					.getFileSetabsoluteFilePathsFromModel();
			for (String fullPath : absolutFilePathList) {
				Element filesetElement = doc.createElement("fileset");
				filesetElement.setAttribute("file", fullPath);
				filesetElement.setAttribute("casesensitive", "false");
				// Each file-set path becomes a sibling inserted just before the first project
				// element found under the root.
				projNode.getParentNode().insertBefore(filesetElement, projNode);
			}

			// 创建配置构建项
			list = e.getElementsByTagName("defineset");
			// One define is appended to the first defineset for each defined symbol.
			Element definesetElement = (Element) list.item(0);
			List<String> defineNameList = ProjectModel.getInstance()
					.getDefinedSymbolValues();
			for (String name : defineNameList) {
				Element newElement = doc.createElement("define");
				newElement.setAttribute("name", name);
				definesetElement.appendChild(newElement);
			}

			// 创建编译器参数设置构建
			Element lastElement = definesetElement;

			// 项目的头文件路径
			Set<String> includePathSet = new HashSet<String>();
			includePathSet.addAll(ProjectModel.getInstance()
					.getIncludepathValues(true));
			// 发布包的头文件所在的路径
			List<String> absolutHeadFilePathList = ProjectManager.getDefault()
					.getAbsoluteHeadFilePathsFromModel();
			for (String headFileFullPath : absolutHeadFilePathList) {
				IPath fileLocatoin = new Path(headFileFullPath);
				// 将最多三级上层目录的路径加入到集合中
				includePathSet.addAll(getIncludePathsByFileLocatoin(
						fileLocatoin, 3));
			}

			for (String includePath : includePathSet) {
				// The existing includepath list is read fresh on each call, so paths inserted
				// earlier in this loop are also found and not added twice.
				boolean included = includePathExists(includePath, e);
				if (!included) {
					Element includeElement = doc.createElement("includepath");
					includeElement.setAttribute("path", includePath);
					XMLFileUtil.insertAfter(includeElement, lastElement);
					lastElement = includeElement;
				}
			}

			List<String> compilerargList = PartControl.INSTANCE()
					.getCompilerargArr();
			for (String compilerArg : compilerargList) {
				Element element = doc.createElement("compilerarg");
				element.setAttribute("value", compilerArg);
				XMLFileUtil.insertAfter(element, lastElement);
				lastElement = element;
			}
			// 如果不是创建库，则添加链接器参数
			if (!isCreateLib) {
				List<String> linkerargList = PartControl.INSTANCE()
						.getLinkerargArr();
				for (String linkerArg : linkerargList) {
					Element element = doc.createElement("linkerarg");
					element.setAttribute("value", linkerArg);
					XMLFileUtil.insertAfter(element, lastElement);
					lastElement = element;
				}
			}
			LibraryBuildSupportUtil.support();
			// 添加库集合
			List<Libset> libsetList = PartControl.INSTANCE()
					.getLibsetListFromModel();
			for (Libset libset : libsetList) {
				String libDir = libset.getDir();
				// A directory with no colon is treated as relative and joined to the project
				// folder, so "lib" becomes "<project folder>/lib". A path such as "C:/libs" is
				// kept as it is.
				if (libDir.indexOf(":") == -1) {
					libDir = new Path(ProjectUtil.getProjectFileFolder())
							.append(libDir).toString();
				}
				Element element = doc.createElement("libset");
				element.setAttribute("libs", libset.getLibs());
				element.setAttribute("dir", libDir);
				XMLFileUtil.insertAfter(element, lastElement);
				lastElement = element;
			}

			// 写到相应的文件中
			XMLFileUtil.saveFile(new File(buildFilePath), doc);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private static Set<String> getIncludePathsByFileLocatoin(
			IPath fileLocatoin, int level) {
		Set<String> includePathSet = new HashSet<String>();
		int segmentCount = fileLocatoin.segmentCount();
		// The level is capped at the segment count. For example, "/a/b/c/x.h" has four segments,
		// and level 3 yields "/a/b/c", "/a/b" and "/a".
		level = segmentCount < level ? segmentCount : level;
		for (int i = 1; i <= level; i++) {
			includePathSet.add(fileLocatoin.removeLastSegments(i).toString());
		}
		return includePathSet;
	}

	/**
	 * 判断给出的头文件路径是否存在在build.xml中
	 * 
	 * @param path
	 *            头文件路径
	 * @param rootE
	 *            xml文档根元素
	 * @return 路径是否已经存在标志
	 */
	private static boolean includePathExists(String path, Element rootE) {
		NodeList includeNodeList = rootE.getElementsByTagName("includepath");
		int size = includeNodeList.getLength();
		String includePath;
		for (int i = 0; i < size; i++) {
			includePath = ((Element) includeNodeList.item(i)).getAttribute("path");
			// Both paths are turned into OS form and compared ignoring case, so "C:/Inc" and
			// "c:\inc" count as the same path on Windows.
			if (new Path(includePath).toOSString().equalsIgnoreCase(
					new Path(path).toOSString())) {
				return true;
			}
		}
		return false;
	}

}
