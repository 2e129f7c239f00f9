/*
 * Tracks how many components share each file in the component storage folder, using an XML history
 * file kept in that folder. doCopyFile copies a repository file into a storage folder and, when
 * the target already exists, records the shared use in the history. doRemoveFile lowers the count
 * for each given path and deletes the storage file only when no other user remains. Entries are
 * keyed by the lowercased path relative to the storage folder, and the singleton returned by E
 * holds only constant names.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.cysatra.cosmart.project.util.DirectoryCopyUtil;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.dom4j.tree.DefaultElement;
import org.eclipse.core.runtime.Path;

/**
 * 
 * 处理项目中文件的保存\删除\取消等的一些操作。(ComponentFileStorage\ProjectOutProject\Project
 * ComponentFileStoragePath.history文件的处理)
 * 
 */
public class ProjectFileAndHistoryHandler {

	public enum RemoveType {
		DeleteProject, UnCheck
	}

	/**
	 * The history file has a History root holding File elements, each with path and usedCount
	 * attributes.
	 */
	private String COMPONENT_HISTORYFILENAME = "componentfile.history";
	private String NODE_HISTORY = "History";
	private String NODE_FILE = "File";
	private String ATTRIBUTE_USEDCOUNT = "usedCount";
	private String ATTRIBUTE_PATH = "path";

	private static ProjectFileAndHistoryHandler projectFileAndHistoryHandler = new ProjectFileAndHistoryHandler();

	private ProjectFileAndHistoryHandler() {
	}

	public static ProjectFileAndHistoryHandler E() {
		return projectFileAndHistoryHandler;
	}

	public String doCopyFile(String sourceFilePath, String destinationFolderPath) {
		File sourceFile = new File(sourceFilePath);
		String srcFName = sourceFile.getName();
		File targetFile = new Path(destinationFolderPath).append(srcFName)
				.toFile();
		String targetFileFullPath = targetFile.getAbsolutePath();
		// An existing target gets a new history entry or a higher count before the copy overwrites
		// it. A first copy records nothing, so a file with no entry is deleted by the first
		// doRemoveFile call for it.
		if (targetFile.exists()) {
			addToComponentFileHistory(targetFileFullPath);
			DirectoryCopyUtil.copy(sourceFilePath, destinationFolderPath);
		} else {
			DirectoryCopyUtil.copy(sourceFilePath, destinationFolderPath);
		}
		return targetFileFullPath;
	}

	/**
	 * 读取“component history”文件，用于在组件拷贝时根据文件名的逻辑判断文件路径和是否被其它组件拷贝过。 存储结构如下：
	 * <History> <File usedCount="2"
	 * path="./ComponentFileStorage/Freescale/MK22F128xxx10/startup/startup_MK22F128VFM10.s"
	 * /> </History>
	 */
	private void addToComponentFileHistory(String fileFullPath) {

		// Stored paths are lowercased so that history lookups ignore case; the history file itself
		// stays in the storage folder as it is named.
		Path compFleStoragePath = new Path(ProjectManager.getDefault()
				.getComponentFileStoragePath().toLowerCase());
		File historyFile = new Path(ProjectManager.getDefault().getComponentFileStoragePath())
				.append(COMPONENT_HISTORYFILENAME).toFile();

		// Storage "C:/Prj/CFS" and file "C:/Prj/CFS/Mfr/a.s" give the key "mfr/a.s".
		String storePathValue = (new Path(fileFullPath.toLowerCase()))
				.makeRelativeTo(compFleStoragePath).toString();

		// add to history file
		Document document = null;
		Element historyElement = null;
		boolean have = false;
		// A missing history file starts a new document with an empty History root.
		if (!historyFile.exists()) {
			document = DocumentHelper.createDocument();
			historyElement = document.addElement(NODE_HISTORY);
		} else {
			// 访问history文件中已用路径，用于比较判断是否已有指定路径的记录存在。
			SAXReader saxReader = new SAXReader();
			try {
				// 从history文件中取出root元素，并遍历取出存在的路径。
				document = saxReader.read(historyFile);
				historyElement = document.getRootElement();
				if (historyElement == null
						|| !NODE_HISTORY.equals(historyElement.getName())) {
					historyElement = document.addElement(NODE_HISTORY);
				}
				List<?> fileList = historyElement
						.selectNodes("//" + NODE_HISTORY + "/" + NODE_FILE);

				for (int i = 0; i < (fileList.size()); i++) {
					DefaultElement defaultE = (DefaultElement) fileList.get(i);
					String path = defaultE.attributeValue(ATTRIBUTE_PATH);
					String countStr = defaultE
							.attributeValue(ATTRIBUTE_USEDCOUNT);
					// A matching entry's count rises by one, so 2 becomes 3; a non-numeric count
					// becomes 2, and the stored value is never below 2.
					int count = 2;
					if (countStr.matches("[0-9]+")) {
						count = Integer.parseInt(countStr) + 1;
					}
					if (storePathValue.equalsIgnoreCase((new Path(path))
							.toString())) {
						defaultE.addAttribute(ATTRIBUTE_USEDCOUNT, ""
								+ (count < 2 ? 2 : count));
						have = true;
						break;
					}
				}
			} catch (DocumentException e) {
				// history文件无法读取时重新创建
				document = DocumentHelper.createDocument();
				historyElement = document.addElement(NODE_HISTORY);
			}
		}

		// A path seen for the first time starts at 2, counting both the earlier copy and this one.
		if (!have) {
			Element fileE = historyElement.addElement(NODE_FILE);
			fileE.addAttribute(ATTRIBUTE_USEDCOUNT, "2");
			fileE.addAttribute(ATTRIBUTE_PATH, storePathValue);
		}
		// The whole document is rewritten after each addition.
		saveHistoryFile(historyFile, document);

	}

	/**
	 * 根据history记录的使用次数删除组件文件存储中的文件
	 */
	public void doRemoveFile(final List<?> targetFileDataList,
			final RemoveType removeType) {

		Path compFleStoragePath = new Path(ProjectManager.getDefault()
				.getComponentFileStoragePath().toLowerCase());
		File historyFile = new Path(ProjectManager.getDefault().getComponentFileStoragePath())
				.append(COMPONENT_HISTORYFILENAME).toFile();
		SAXReader saxReader = new SAXReader();
		Document document = null;
		Element historyElement = null;

		for (Object obj : targetFileDataList) {
			String targetFilePath = "";
			boolean contentEques = true; // default is true
			// Each item is either a path or a [path, flag] pair whose flag "0" clears
			// contentEques; items of any other type are skipped.
			if (obj instanceof String[]) {
				targetFilePath = ((String[]) obj)[0];
				contentEques = !"0".equals(((String[]) obj)[1]);
			} else if (obj instanceof String) {
				targetFilePath = (String) obj;
			} else {
				continue;
			}

			// 得到文件在storage下的相对路径
			String storePathValue = (new Path(targetFilePath.toLowerCase()))
					.makeRelativeTo(compFleStoragePath).toString();
			// With no history entry the file counts as having a single user and is deleted.
			boolean isDelete = true;
			if (historyFile.exists()) {
				// The history file is re-read for every item, so counts saved for earlier items in
				// the list are seen.
				try {
					// 取出history部分树节点
					document = saxReader.read(historyFile);
					historyElement = document.getRootElement();

					List<?> fileList = historyElement.selectNodes("//"
							+ NODE_HISTORY + "/" + NODE_FILE);
					int size = fileList.size();
					for (int i = 0; i < size; i++) {
						DefaultElement defaultE = (DefaultElement) fileList
								.get(i);
						String path = defaultE.attributeValue(ATTRIBUTE_PATH);
						String countStr = defaultE
								.attributeValue(ATTRIBUTE_USEDCOUNT);

						int count = 0;
						if (countStr.matches("[0-9]+")) {
							count = Integer.parseInt(countStr) - 1;
						}
						if (storePathValue.equalsIgnoreCase((new Path(path))
								.toString())) {
							// The count is decremented first. A stored 3 becomes 2 and the file is
							// kept. A stored 2 becomes 1: the entry is removed but the file is
							// kept for the remaining user. A stored 1 or a non-numeric count gives
							// 0, which removes the entry and lets the file be deleted.
							if (count <= 1) {
								defaultE.getParent().remove(defaultE);
								size--;
								i--;
							} else {
								defaultE.addAttribute(ATTRIBUTE_USEDCOUNT, ""
										+ (count));
							}
							saveHistoryFile(historyFile, document);
							if (count >= 1) {
								isDelete = false;
							}
							break;
						}
					}
				} catch (DocumentException e) {
					e.printStackTrace();
					// An unreadable history file keeps the storage file on disk.
					isDelete = false;
				}
			}
			// When unchecking, a file flagged "0" is never deleted, whatever the history says;
			// when deleting a project, the flag is ignored.
			if (removeType == RemoveType.UnCheck && (!contentEques)) {
				isDelete = false;
			}

			if (isDelete) { // 删除ComponentFileStorage文件存储的文件
				DirectoryCopyUtil.delete(targetFilePath);
			}
		}
	}

	private void saveHistoryFile(File historyFile, Document document) {
		try {

			// Pretty-prints the whole document over the existing file; write errors are only
			// printed.
			OutputFormat format = OutputFormat.createPrettyPrint();
			XMLWriter writer = new XMLWriter(new FileOutputStream(historyFile),
					format);
			writer.write(document);
			writer.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
