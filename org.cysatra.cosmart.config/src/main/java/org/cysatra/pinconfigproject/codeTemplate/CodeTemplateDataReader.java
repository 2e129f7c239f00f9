/*
 * Builds and caches, for the chip of the current device session, a map from each peripheral name
 * to an init-code template file, which is either a component's own template or a generated virtual
 * one. One of the two init strategies must run before the lookup methods, because those lookups
 * read fPMap. Strategy 1 generates a virtual template for every peripheral. Strategy 2 first pairs
 * peripherals with manufacturer components by name, then links the rest through the header files
 * their templates include and a dependency analysis. The finished maps are cached by chip name in
 * fCMap, which both strategies share, so the first strategy run for a chip fixes its map for the
 * rest of the session.
 */
package org.cysatra.pinconfigproject.codeTemplate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IComponentSet;
import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.device.internal.core.DependAlgorithm;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.parse.RegexUtil;
import org.cysatra.pin.util.XMLUtil;
import org.cysatra.utils.io.FileUtil;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CodeTemplateDataReader {
	
	
	
	/**
	 * The single shared instance, created on the first call to getInstance.
	 */
	private static CodeTemplateDataReader fInstance;

	/**
	 * Peripheral name to template for the current chip. It stays null until initMapStrategy1 or
	 * initMapStrategy2 has run.
	 */
	private HashMap<String, ICodeTemplate> fPMap;
	/**
	 * Chip name to its finished peripheral map. Whichever strategy fills an entry first decides
	 * that chip's map, and later calls for the chip only reselect it.
	 */
	private HashMap<String, HashMap<String, ICodeTemplate>> fCMap = new HashMap<String, HashMap<String, ICodeTemplate>>();
	/**
	 * Read only through getSpecialHandleAgainstVendorMap.
	 */
	private HashMap<String,List<String>> fVMap;
	
	private CodeTemplateDataReader(){
		
	}
	
	/**
	 * Creates the instance lazily on first use, so every caller shares the same caches.
	 */
	public static CodeTemplateDataReader getInstance(){
		if(fInstance == null){
			fInstance = new CodeTemplateDataReader();
		}
		return fInstance;
	}

	/**
	 * Returns a new empty map while fVMap is null, so callers need no null check; entries put into
	 * that empty map are not kept.
	 */
	public HashMap<String, List<String>> getSpecialHandleAgainstVendorMap() {
		if(fVMap == null){
			return new HashMap<String, List<String>>();
		}
		return fVMap;
	}
	/**
	 * Requires an init strategy to have run first, because fPMap is dereferenced directly. An
	 * unknown peripheral gives null.
	 */
	public String getTemplateAbsolutePath(String peripheralName){		
		ICodeTemplate codeTemplate = fPMap.get(peripheralName);
		if(codeTemplate != null){
			return fPMap.get(peripheralName).getAbsolutePath();
		}else {
			return null;
		}
	}

	/**
	 * Returns null for an unknown peripheral. A known one can also yield null, because strategy 1
	 * and the unmatched-header paths of strategy 2 store templates with no component.
	 */
	public IComponent getComponent(String peripheralName) {
		ICodeTemplate codeTemplate = fPMap.get(peripheralName);
		if(codeTemplate != null){
			return fPMap.get(peripheralName).getComponent();
		}else {
			return null;
		}
	}
	
	/**
	 * 第一种策略
	 * 为芯片的每个外设在缓存目录下生成虚拟 code template。
	 */	
	public void initMapStrategy1(){
		// A cached map for this chip name skips all generation, so the virtual files are not
		// rebuilt for a chip already seen.
		if(fCMap.get(DeviceSession.ProjectChipBean.getName()) == null  ){
			fPMap = new HashMap<String, ICodeTemplate>();
			List<String> peripheralNameList =  getPeripheralNamesList();	
			// The target folder is COSMART_CACHE_PATH/PinData/<manufacturer>/<chip>, and every
			// peripheral's virtual file is written there.
			String chipCodeTemplateFolder = CodeTemplateConstant.COSMART_CACHE_PATH + "/PinData/" + 
					DeviceSession.ProjectMfrBean.getName() + "/" + DeviceSession.ProjectChipBean.getName();		
			File chipCodeTemplateFolderFile = new File(chipCodeTemplateFolder);
			String peripheralNameFromChip;
			for(Iterator<String> iterator = peripheralNameList.iterator();iterator.hasNext();){
				peripheralNameFromChip = iterator.next();
				// A null component is passed, so strategy 1 templates never carry a component.
				CodeTemplate codeTemplate = getCodeTemplateStrategy1(peripheralNameFromChip, chipCodeTemplateFolderFile,null);
				if(codeTemplate != null){
					fPMap.put(peripheralNameFromChip, codeTemplate);
				}
			}
			fCMap.put(DeviceSession.ProjectChipBean.getName(), fPMap);
		}else {
			fPMap = fCMap.get(DeviceSession.ProjectChipBean.getName());
		}
	}
	
	/**
	 * 策略2 
	 *  先按外设名匹配 component；未匹配的外设由其 code template 引用的头文件
	 *  是否和各component的源文件匹配，来决定是哪个component过来的。
	 */
	public void initMapStrategy2(){
		if(fCMap.get(DeviceSession.ProjectChipBean.getName()) == null){	
			fPMap = new HashMap<String, ICodeTemplate>();
			List<String> peripheralNameList =  getPeripheralNamesList();
			// Every component of the project chip is scanned, but only those whose category
			// matches the manufacturer are used below.
			IComponent[] components = getAllComponentForTheProjectChip();
			List<IComponent> allNecessaryComponentsList = new ArrayList<IComponent>();
			List<String> noComponentPeripheralNameList = new ArrayList<String>();
			// This list starts as a copy of every peripheral name; names are removed as templates
			// get bound, and whatever remains goes to the header-based fallback.
			noComponentPeripheralNameList.addAll(peripheralNameList);
			for (IComponent component : components) {
				String catagory = component.getCategory();
				String subCategory = component.getSubCategory();
				// The subcategory is appended after a dot, so category "PERIPHERAL" with
				// subcategory equal to the manufacturer name becomes "PERIPHERAL.<manufacturer>",
				// which the next test compares ignoring case.
				if(subCategory != null && !"".equals(subCategory)){
					catagory = catagory.concat("." + subCategory);
				}
				if(catagory.equalsIgnoreCase("PERIPHERAL" + "." + DeviceSession.ProjectMfrBean.getName())){
					allNecessaryComponentsList.add(component);
					String componentName = component.getName();
					String peripheralNameFromChip;
					for(Iterator<String> iterator = peripheralNameList.iterator();iterator.hasNext();){
						peripheralNameFromChip = iterator.next();
						// The component name must occur in the peripheral name, ignoring case:
						// component "GPIO" matches "GPIOA". For ACMP an "A" is put in front, so
						// "CMP0" becomes "ACMP0" and matches. Component USART also takes
						// peripherals starting with "UART".
						if(peripheralNameFromChip.toUpperCase().contains(componentName.toUpperCase())
								|| (componentName.toUpperCase().equals("ACMP") 
											&& ("A"+peripheralNameFromChip.toUpperCase()).contains(componentName.toUpperCase()))
								|| (componentName.toUpperCase().equals("USART") 
										&& peripheralNameFromChip.toUpperCase().startsWith("UART")))
							{
								String componentFolderName = component.getPath();
								// The component's template folder is
								// CoIDE_CACHE_PATH/Components/<last segment of the component
								// path>/componentTypeInitCode.
								String componentFolderId = getComponentFolderId(componentFolderName);
								String codeTemplateFolderType = "componentTypeInitCode";
								File codeTemplateFolder = getCodeTemplateFolder(componentFolderId,codeTemplateFolderType);
								CodeTemplate codeTemplate = getCodeTemplateStrategy2(peripheralNameFromChip,
										componentFolderId, codeTemplateFolder,component);
								if(codeTemplate != null){
									// If several components match one peripheral, each later
									// non-null template replaces the earlier one in fPMap.
									fPMap.put(peripheralNameFromChip, codeTemplate);
									noComponentPeripheralNameList.remove(peripheralNameFromChip);
								}
						}				
					}//end for
				}
			}	
			// The leftover peripherals look for templates under one fixed folder id; the owning
			// component is inferred from the headers included by the template file.
			if(noComponentPeripheralNameList.size() != 0){
				// Components are numbered by list position, so both maps below share the same
				// integer keys.
				Map<Integer, IComponent> componentMap = getComponentMap(allNecessaryComponentsList);
				Map<Integer, List<String>> componentSourceFilesMap = getComponentSourceFilesMap(componentMap);
				IComponent component = null;
				for (String peripheralNameFromChip : noComponentPeripheralNameList) {
					String componentFolderId = getExtralComponentFolderId();
					String codeTemplateFolderType = "componentTypeInitCode";
					File codeTemplateFolder = getCodeTemplateFolder2(componentFolderId,codeTemplateFolderType);
					String codeTemplateFilePath = getTemplateFilePath(peripheralNameFromChip,codeTemplateFolder);
					CodeTemplate codeTemplate = null;
					// If the expected file is missing, no component can be inferred and the
					// template is built with a null component.
					if((new File(codeTemplateFilePath)).exists()){
						List<String> includeFileNameList =  getAllIncludeHfilesNames(codeTemplateFilePath);
						component = getComponentByCodeTemplate(componentMap,componentSourceFilesMap,includeFileNameList);
						codeTemplate = getCodeTemplateStrategy2(peripheralNameFromChip,
								componentFolderId, codeTemplateFolder,component);
					}else{
						codeTemplate = getCodeTemplateStrategy2(peripheralNameFromChip,
								componentFolderId, codeTemplateFolder,null);
					}	
					if(codeTemplate != null){
						fPMap.put(peripheralNameFromChip, codeTemplate);
					}
				}
			}
			fCMap.put(DeviceSession.ProjectChipBean.getName(), fPMap);
		}else {
			fPMap = fCMap.get(DeviceSession.ProjectChipBean.getName());
		}
	
	}

	private String getTemplateFilePath(String peripheralNameFromChip,
			File codeTemplateFolder) {
		// The folder and file name are joined with a backslash, giving
		// <folder>\<peripheral>_Init.c.
		String codeTemplateFilePath  = codeTemplateFolder.getAbsolutePath() + "\\" + 
				peripheralNameFromChip + "_Init.c";
		return codeTemplateFilePath;
	}


	/**
	 * For each component index, collects the file names of every ".h" file found anywhere under
	 * its source folder, keeping duplicates.
	 */
	private Map<Integer, List<String>> getComponentSourceFilesMap(Map<Integer, IComponent> componentMap) {
		Set<Integer> count= componentMap.keySet();
		Map< Integer, List<String>> componentFileMap = new HashMap<Integer, List<String>>();
		for(Iterator<Integer> it = count.iterator();it.hasNext();){
			int index = it.next();
			List<String> includehFileNameList = new ArrayList<String>();
			IComponent component = componentMap.get(index);
			String sourceFolderPath = component.getSrcPath();
			getAllIncludeHfile(includehFileNameList,new File(sourceFolderPath));
			componentFileMap.put(index, includehFileNameList);
		}
		return componentFileMap;
	}



	/**
	 * Recurses through directories. Only names ending in lowercase ".h" are collected, and only
	 * the last path segment is kept, so equal names in different subfolders both appear.
	 */
	private void getAllIncludeHfile(List<String> includehFileNameList, File file) {
		if(file.isDirectory()){
			File[] childFiles = file.listFiles();
			for (File childFile : childFiles) {
				getAllIncludeHfile(includehFileNameList,childFile);
			}
		}else{
			if(file.getName().endsWith(".h")){
				try {
					String filePathName = file.getCanonicalPath();
					Path filePath = new Path(filePathName);
					String fileName = filePath.lastSegment();
					includehFileNameList.add(fileName);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}



	/**
	 * Keys run from 0 to size minus 1 in list order, for example three components get keys 0, 1
	 * and 2.
	 */
	private Map<Integer, IComponent> getComponentMap(
			List<IComponent> peripheralComponentsList) {
		Map<Integer, IComponent> componentMap = new HashMap<Integer, IComponent>();
		for(int i = 0;i<peripheralComponentsList.size();i++){
			componentMap.put(i, peripheralComponentsList.get(i));
		}
		
		return componentMap;
	}



	/**
	 * On a read failure the exception is printed and an empty list is returned, which the caller
	 * treats as a template without includes.
	 */
	private List<String> getAllIncludeHfilesNames(
			String codeTemplateFilePath) {
		List<String> includeHfilesList = new ArrayList<String>();
		try {
			String fileContent = FileUtil.readFile(codeTemplateFilePath).toString();
			// Finds include lines with a quoted or angled header name, then strips the first and
			// last character. For example, the line `#include "uart_drv.h"` gives `"uart_drv.h"`,
			// then uart_drv.h. A name containing a slash or an extra dot is not matched.
			String[] allIncludeStr = RegexUtil.findAllMatchStrs("#include\\s*(\"|<)[a-zA-z0-9\\\\_]+\\.(?:h|H)+(\"|>)", fileContent);
			for (String includeStr : allIncludeStr) {
				String originStr = RegexUtil.findFirstMatchStr("(\"|<)[a-zA-z0-9\\\\_]+\\.(?:h|H)+(\"|>)", includeStr);
				String includeFileName = originStr.substring(1, originStr.length()-1);
				includeHfilesList.add(includeFileName);
			}	
			return includeHfilesList;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return includeHfilesList;
	}



	private IComponent getComponentByCodeTemplate(Map<Integer, IComponent> componentMap, Map<Integer, List<String>> componentSourceFilesMap,List<String> includeFileNameList)  {
		// With no headers, an error dialog is scheduled on the UI thread and null is returned at
		// once, without waiting for the dialog.
		if(includeFileNameList.size() == 0){
			new UIJob("Code Template Problem") {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					MessageDialog.openError(Display.getDefault().getActiveShell(),
							"Code Template Problem", "Code Template doesn't reference any h file ,it is unnormal! \nPlease contact the author to add the id in DEFAULT_INIT_ORDER.");

					return Status.OK_STATUS;
				}
			}.schedule();


			return null;
		}else if(includeFileNameList.size() == 1){
			Integer index;
			List<String> list;
			for(Iterator<Integer> iterator = componentSourceFilesMap.keySet().iterator();iterator.hasNext();){
				index = iterator.next();
				list = componentSourceFilesMap.get(index);
				if(list.contains(includeFileNameList.get(0))){
					return componentMap.get(index);
				}
			}
		}else{
			// With several headers, each header is credited to the first component in iteration
			// order that holds it and is then removed from the caller's list. For example, with
			// includes [a.h, b.h], component 0 holding a.h and component 1 holding a.h and b.h,
			// component 0 takes a.h and component 1 takes b.h, so both become related.
			List<IComponent> relateComponentList = new ArrayList<IComponent>();
			Set<Integer> indexSet = componentSourceFilesMap.keySet();
			Set<Integer> relateComponentIndexSet = new HashSet<Integer>();
			for(Iterator<Integer> iterator = indexSet.iterator();iterator.hasNext();){
				int index = iterator.next();
				String hFileName;
				for(int i = 0; i<includeFileNameList.size();i++){
					 hFileName = includeFileNameList.get(i);
					if(componentSourceFilesMap.get(index).contains(hFileName)){
						if(!relateComponentIndexSet.contains(index)){
							relateComponentList.add(componentMap.get(index));						
							relateComponentIndexSet.add(index);
						}
						includeFileNameList.remove(hFileName);
						// Stepping back one keeps the next header from being skipped after the
						// removal shifted the list.
						i--;
					}
				}
			}
			return getComponentByDependAnalysis(relateComponentList);
		}


		return null;
	}



	/**
	 * Chooses among the related components by keeping the one whose dependency closure covers the
	 * others. Equal UUIDs collapse into one map entry.
	 */
	private IComponent getComponentByDependAnalysis(
			List<IComponent> relateComponentList) {
		Map<String, IComponent> uuidAndComponentMap = new HashMap<String, IComponent>();
		Map<String, List<String>> uuidAndDependUuidsMap = new HashMap<String, List<String>>();
		for (IComponent component : relateComponentList) {
			String uuid = component.getUUID();
			// Each component's dependencies come from DependAlgorithm and are kept as a list of
			// UUIDs.
			IComponent[] compnents =  DependAlgorithm.getInstance().getResult(component);
			List<String> dependUuids = new ArrayList<String>();
			for (IComponent comp : compnents) {
				dependUuids.add(comp.getUUID());
			}
			uuidAndDependUuidsMap.put(uuid, dependUuids);
			uuidAndComponentMap.put(uuid, component);
		}
		if(uuidAndComponentMap.isEmpty()){
			
			new UIJob("no relate component found !") {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					MessageDialog.openError(Display.getDefault().getActiveShell(),
							"Component Not Found", "No component is found, the code template can't connect to any component, please contact the author.");

					return Status.OK_STATUS;
				}
			}.schedule();
			return relateComponentList.isEmpty() ? null : relateComponentList.get(0);
		}else if(uuidAndComponentMap.keySet().size() == 1){
			for(Iterator<String> iterator = uuidAndComponentMap.keySet().iterator();iterator.hasNext();){
				String key = iterator.next();
				return uuidAndComponentMap.get(key);
			}
		}else{
			// Candidates that another candidate depends on are eliminated, and their dependencies
			// are merged into the survivor. For example, if A depends on B and B on C, and A is
			// examined first, B and C are removed, so A is returned.
			Set<String> uuidSet = uuidAndDependUuidsMap.keySet();
			List<String> uuidKeyList = new ArrayList<String>(Arrays.asList(uuidSet.toArray(new String[0])));
			List<String> uuidKeyList2 = new ArrayList<String>(Arrays.asList(uuidSet.toArray(new String[0])));
			for (int i = 0; i< uuidKeyList.size();i++) {
				String theUuid = uuidKeyList.get(i);
				uuidKeyList2.remove(theUuid);
				List<String> uuidDependList = uuidAndDependUuidsMap.get(theUuid);
				for(int j = 0;j<uuidKeyList2.size();j++){
					String uuid = uuidKeyList2.get(j);
					if(uuidDependList.contains(uuid) && uuidKeyList.contains(uuid)){						
						uuidKeyList.remove(uuid);
						List<String> dependUuids = uuidAndDependUuidsMap.get(uuid);
						List<String> theDependUuids = new ArrayList<String>();
						theDependUuids.addAll(uuidAndDependUuidsMap.get(theUuid));
						for (String uuidStr : dependUuids) {
							if(!theDependUuids.contains(uuidStr)){
								theDependUuids.add(uuidStr);
							}
						}
						uuidAndDependUuidsMap.put(theUuid, theDependUuids);
						// theUuid is compared again, with the merged dependencies, on the next pass.
						i = uuidKeyList.indexOf(theUuid) - 1;
					}
				}
				uuidKeyList2.add(theUuid);
				if(uuidKeyList.size() == 1){
					break;
				}
			}
			// Exactly one survivor is the answer. With two or more, an error dialog is scheduled,
			// and the first survivor in hash-set order is returned anyway.
			if(uuidKeyList.size() == 1){
				return uuidAndComponentMap.get(uuidKeyList.get(0));
			}else if(uuidKeyList.size() >= 2){
				new UIJob("Dpendency Analysis Failed !") {
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						MessageDialog.openError(Display.getDefault().getActiveShell(),
								"Dpendency Analysis Failed", "Dpendency Analysis Failed! \nPlease contact the author.");

						return Status.OK_STATUS;
					}
				}.schedule();
				return uuidAndComponentMap.get(uuidKeyList.get(0));
			}
		}
		
		return null;
	}



	/**
	 * 在缓存目录 下生成对应的code template, 然后再设置path 返回出来。
	 */
	private CodeTemplate getCodeTemplateStrategy1(String peripheralNameFromChip, File codeTemplateFolder, IComponent component) {
		String filePathName = null;
		if(!codeTemplateFolder.exists()){
			codeTemplateFolder.mkdirs();
		}
		try {
			// The virtual file is generated without checking whether one already exists, and the
			// canonical folder path is used as the destination.
			filePathName =  createVirtualCodeTemplate(codeTemplateFolder.getCanonicalPath(), peripheralNameFromChip);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(filePathName != null){

			// The template name is the file's last path segment, for example UART1_Init.c.
			CodeTemplate codeTemplate = new CodeTemplate(ICodeTemplate.CodeTemplateType.VIRTUAL_CODE_TEMPLATE,
					peripheralNameFromChip, new Path(filePathName).lastSegment(), 
					filePathName, component);
			return codeTemplate;
		}
		return null;
	}

	/**
	 * If the component's template folder exists, the first file whose name starts with the
	 * peripheral name and "_" (ignoring case) becomes a COMPONENT template, so "UART1" matches
	 * "UART1_Init.c" but not "UART10_Init.c". Otherwise a
	 * VIRTUAL template from the sibling folder is used, created only if absent. If the folder is
	 * missing, strategy 1 is used in the chip cache folder.
	 */
	private CodeTemplate getCodeTemplateStrategy2(String peripheralNameFromChip,
			String componentFolderId, File codeTemplateFolder, IComponent component) {
		String filePathName = null;
		if(codeTemplateFolder.exists()){
			File[] codeTemplateFiles = codeTemplateFolder.listFiles();
			String name;
			for (File codeTemplateFile : codeTemplateFiles) {
				name = codeTemplateFile.getName();
				if(name.toUpperCase().startsWith(peripheralNameFromChip.toUpperCase() + "_")){
					try {
						filePathName = codeTemplateFile.getCanonicalPath();
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
			}
			// This template's fields are filled by setters below, unlike strategy 1, which uses
			// the full constructor.
			CodeTemplate codeTemplate = new CodeTemplate();
			if(filePathName != null){
				codeTemplate.setType(ICodeTemplate.CodeTemplateType.COMPONENT_CODE_TEMPLATE);
				codeTemplate.setComponent(component);
			}else{
				// The sibling folder is found by replacing every "componentTypeInitCode" in the
				// absolute path with "virtualTypeInitCode".
				String fileDestiDir = codeTemplateFolder.getAbsolutePath().replace("componentTypeInitCode", "virtualTypeInitCode");
				filePathName = fileDestiDir + "/" + peripheralNameFromChip + "_Init.c";
				codeTemplate.setType(ICodeTemplate.CodeTemplateType.VIRTUAL_CODE_TEMPLATE);
				if(!((new File(filePathName)).exists())){
					// This can return null when generation fails, and then the whole method
					// returns null.
					filePathName =  createVirtualCodeTemplate(fileDestiDir, peripheralNameFromChip);					
				}
				codeTemplate.setComponent(component);
			}
			if(filePathName != null){
				codeTemplate.setAbsolutePath(filePathName);
				codeTemplate.setName(new Path(filePathName).lastSegment());
				codeTemplate.setPeripheralName(peripheralNameFromChip);
				return codeTemplate;
			}
			return null;
		}else {
			String chipCodeTemplateFolder = CodeTemplateConstant.COSMART_CACHE_PATH + "/PinData/" + DeviceSession.ProjectMfrBean.getName() +
					"/" + DeviceSession.ProjectChipBean.getName();		
			// The same PinData chip cache folder as in initMapStrategy1 is used.
			codeTemplateFolder = new File(chipCodeTemplateFolder);
			return getCodeTemplateStrategy1(peripheralNameFromChip,codeTemplateFolder,component);
		}
	}



	/**
	 * this is to create the virtual code template with the pin config information and default content
	 */
	private String createVirtualCodeTemplate(String destiDir,String peripheralName) {
		// The file is written to <destiDir>\<peripheral>_Init.c, and the pin data comes from the
		// chip file that the database lists for the session chip.
		String filePathName = destiDir + "\\" + peripheralName + "_Init.c";
		File dir = new File(destiDir);
		if(!dir.exists()){
			dir.mkdirs();
		}
		String chipFilePath = CoSmartPlatform.getCoSmartDatabaseReadHandler().
				getChipFilePath(DeviceSession.ProjectChipBean.getName());
		goTocreateVirtualCodeTemplate(filePathName, chipFilePath, peripheralName);
		// The path is returned only if the file exists after generation. A file left from an
		// earlier run also counts, even if this write failed.
		return new File(filePathName).exists() ? filePathName : null;
	}

	private void goTocreateVirtualCodeTemplate(String filePathName,
			String chipFilePath, String peripheralName) {
		Document doc = null;
		try {
			doc = XMLUtil.open(chipFilePath);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the chip XML cannot be parsed, nothing is written.
		if(doc == null){
			return;
		}
		// The wizard block opens with a "pin" group. Each matching pin appends a list entry before
		// the closing text in down.
		String up = "/******************************<<config wizard begin>>*************************\r\n" +
				"<group=pin>Pin used\r\n";
		String down = "</group>\r\n******************************<<config wizard end>>***************************/\r\n";
		String left = "void " + peripheralName + "_Init()" + FileUtil.enter + "{\r\n}\r\n";

		String content = "";
		Element root = doc.getDocumentElement();
		// Only the first Pins element is read. Each of its element children is scanned through its
		// own child elements.
		NodeList pins = root.getElementsByTagName("Pins");
		Node pinsNode = pins.item(0);
		NodeList children = pinsNode.getChildNodes();
		Node child;
		for (int i = 0; i < children.getLength(); i++) {
			child = children.item(i);
			if(child instanceof Element){
				Node childNode;
				Map<String,String> map;
				for (childNode = child.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
					map= new HashMap<String,String>(); 
					boolean found = false;
					if(childNode instanceof Element){
						NamedNodeMap attributes = childNode.getAttributes();
						for(int j = 0;j < attributes.getLength();j++){
							Node attribute = attributes.item(j);
							String attrName = attribute.getNodeName();
							String attrValue = attribute.getNodeValue();
							map.put(attrName, attrValue);
						}
						// The first child element whose Group attribute equals the peripheral name
						// adds one entry. For example, Group="UART1" with Name="PA9" adds
						// "<list>PA9", "<DISABLE=>Disable", "<PA9=>Enable" and "<code>$NOCODE$".
						if(map.containsKey("Group") && map.get("Group").equals(peripheralName)){
							found = true;
							String line2 = "      <list>" + map.get("Name") + FileUtil.enter;
							String line3 = "           <DISABLE=>Disable" + FileUtil.enter;
							String line4 = "           <" + map.get("Name")+"=>Enable"+FileUtil.enter;
							String line5 = "           <code>$NOCODE$" + FileUtil.enter;
							String total = line2 + line3 + line4 + line5;
							up = up.concat(total);
						}						
					}
					// Stopping after the first match means each pin element adds at most one entry
					// to the block.
					if(found){
						break;
					}
				}

			}
		}	
		// The wizard block comes first and is followed by an empty function such as void
		// UART1_Init() with empty braces.
		content = up + down + left;
		try {
			// A write failure is only printed; the caller returns the path only if the file exists.
			FileUtil.writeFile(filePathName, content);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}



	private File getCodeTemplateFolder2(String componentFolderId,
			String codeTemplateFolderType) {
		// The folder is COSMART_CACHE_PATH/<manufacturer>/<folder id>/<folder type>/<series>.
		// Unlike getCodeTemplateFolder, it includes the series name.
		String codeTemplateFilePathName = CodeTemplateConstant.COSMART_CACHE_PATH +
				"/" + DeviceSession.ProjectMfrBean.getName() + "/" + componentFolderId + "/" + codeTemplateFolderType + "/" + DeviceSession.ProjectSeriesBean.getName();
		File codeTemplateFolder = new File( codeTemplateFilePathName);
		return codeTemplateFolder;
	}



	private File getCodeTemplateFolder(String componentFolderId, String codeTemplateFolderType) {
		// The folder is CoIDE_CACHE_PATH/Components/<folder id>/<folder type>.
		String codeTemplateFilePathName = CodeTemplateConstant.CoIDE_CACHE_PATH +
				"/" + "Components" + "/" + componentFolderId + "/" +  codeTemplateFolderType;
		File codeTemplateFolder = new File( codeTemplateFilePathName);
		return codeTemplateFolder;
	}

	public IComponent[] getAllComponentForTheProjectChip(){
		// Components come from the CoIDE database's data factory for the session chip's ID, not
		// its name.
		AbstractDataFactory dataFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(DeviceSession.ProjectChipBean.getID());
		IComponentSet componentSet = dataFactory.getComponentSet();
		IComponent[] components = componentSet.getComponents();
		return components;
	}

	private String handleChipName(String originChipName) {
		// Cuts the name at its first "(", so "ABC123(XYZ)" becomes "ABC123". A name without "(" is
		// returned unchanged.
		int index = originChipName.indexOf("(");
		if(index != -1){
			return originChipName.substring(0, originChipName.indexOf("("));
		}
		return originChipName;
	}



	private List<String> getPeripheralNamesList() {
		Schematic schematic = Controller.getDefault().getSchematic();
		List<String> peripheralNameList = new ArrayList<String>();
		// Only the first chip of the schematic is read. Peripheral names are gathered catalog by
		// catalog in order, and duplicates are kept.
		for(Catalog catalog : ((IC)schematic.getChips().get(0)).getCatalogs()){
			for(Peripheral peripheral : catalog.getPeripherals()){
				peripheralNameList.add(peripheral.getName());
			}
		}

		return peripheralNameList;


	}



	private String getComponentFolderId(String componentFolderName) {
		// The last path segment of the component path serves as the folder id, for example the
		// path .../Components/XYZ gives "XYZ".
		return (new Path(componentFolderName)).lastSegment();
	}

	private String getExtralComponentFolderId(){
		// A fixed id shared by all peripherals that matched no component by name in
		// initMapStrategy2.
		return "0000000_00000";
	}
	public Map<String,IComponent> getAllUUIDAndComponentForTheProjectChip(){
		IComponent[] components = getAllComponentForTheProjectChip();
		Map<String,IComponent> umap =new HashMap<String, IComponent>();
		// Returns null rather than an empty map when the chip has no components. When two
		// components share a UUID, the later one is kept.
		if(components.length != 0){
			String UUID;
			for (IComponent component : components) {
				UUID = component.getUUID();
				umap.put(UUID, component);
			}	
			return umap;
		}
		return null;
	}








}
