/*
 * Holds the single project model shared by the option classes and edits its targets, files,
 * components and device data. The model is created lazily through ConverterOption on first access,
 * replaced by fileToModel and dropped by clearModel, so each getter works on whatever model is
 * loaded at the time of the call. Most per-target accessors go through getCurrentTarget, which
 * also repairs the isCurrent flags. resetTargetData and initTargetsName reshape the target list by
 * name, filling new slots with copies of the first target.
 */
package org.cysatra.model.control.option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;

import projectmodel.BuildOption;
import projectmodel.Component;
import projectmodel.DebugOption;
import projectmodel.Define;
import projectmodel.Device;
import projectmodel.ExcludeFile;
import projectmodel.File;
import projectmodel.Includepath;
import projectmodel.Libset;
import projectmodel.Project;
import projectmodel.Target;
import projectmodel.impl.ProjectmodelFactoryImpl;

public class ProjectModel {
	private ProjectModel(){
	}
	
	private static ProjectModel instance = new ProjectModel();
	public static ProjectModel getInstance(){
		return instance;
	}
	
	private Project project;
	
	/**
	 * When the field is null, for example after clearModel, a model is built through
	 * ConverterOption.createModel and kept for later calls.
	 */
	public Project getCurrentModel() {
		if(project == null){
			project = ConverterOption.getInstance().createModel();
		}
		return project;
	}
	public void clearModel() {
		project = null;
	}
	
	public void fileToModel(String filePath){
		project = ConverterOption.getInstance().fileToModel(filePath);
	}
	
	/**
	 * Writes the field as it stands; unlike getCurrentModel, it does not create a model first.
	 */
	public void modelToFile(String filePath){
		ConverterOption.getInstance().modelToFile(project, filePath);
	}

	/**
	 * Keeps the first target flagged "1" and resets any later ones to "0"; if none is flagged, the
	 * first target becomes current. For flags [0,1,1], the second target is returned and the third
	 * is cleared. At least one target must exist for the get(0) fallback.
	 */
	public Target getCurrentTarget() {
		Target target = null;
		EList<Target> targetList = getTargetList();
		for (Target tgt : targetList) {
			if(tgt.getIsCurrent().equals("1")){
				if(target == null){
					target = tgt;
				} else {//!= null
					tgt.setIsCurrent("0");
				}
			}
		}
		//判断current属性不能同时有两个或是没有
		if(target == null){
			target = targetList.get(0);
			target.setIsCurrent("1"); 
		}
		return target;
	}

	public EList<Target> getTargetList() {
		return getCurrentModel().getTargetList();
	}

	public Device getCurrentDevice() {
		return getCurrentTarget().getDevice();
	}
	
	//获取元模型中的ChipID属性，并最终转换为整型的值
	public int getChipID() {
		String chipIdStr = getCurrentDevice().getChipId(); 
		int chipId = 0;
		// Only plain digit strings are parsed, so "0x1F", "-3" or "" give 0, and a digit string
		// too long for int makes parseInt throw. getBoardID and getManufID follow the same rule.
		boolean match =chipIdStr.matches("[0-9]+"); 
		if(match){
			chipId = Integer.parseInt(chipIdStr); 
		}
		return chipId; 
	}
	
	//获取元模型中的BoardID属性，并最终转换为整型的值
	public int getBoardID() {
		String idStr = getCurrentDevice().getBoardId(); 
		int id = 0;
		boolean match =idStr.matches("[0-9]+"); 
		if(match){
			id = Integer.parseInt(idStr); 
		}
		return id; 
	}
	
	//获取元模型中的ChipName属性
	public String getChipName() {
		return getCurrentDevice().getChipName(); 
	}
	//获取元模型中的ManufName属性
	public String getManufName() {
		return getCurrentDevice().getManufacturerName(); 
	}
	
	//获取元模型中的ManufID属性
	public int getManufID() { 
		String manufIdStr = getCurrentDevice().getManufacturerId(); 
		int manufId = 0;
		boolean match =manufIdStr.matches("[0-9]+"); 
		if(match){
			manufId = Integer.parseInt(manufIdStr); 
		}
		return manufId; 
	}

	public BuildOption getCurrentBuildOption() {
		return getCurrentTarget().getBuildOption(); 
	}

	public DebugOption getCurrentDebugOption() {
		return getCurrentTarget().getDebugOption(); 
	}
	
	/**
	 * Renames only the first target whose name matches exactly, case included. Nothing changes
	 * when no target matches.
	 */
	public void renameTarget(String originalName, String newName){
		EList<Target> targetList = getTargetList(); 
		for (Target target : targetList) {
			String ttname = target.getName(); 
			if(ttname.equals(originalName)){
				target.setName(newName);
				break;
			}
		}
	}
	
	/**
	 * Each target is looked up by the name it has before being renamed, so a map {A->B, B->A}
	 * swaps two targets.
	 */
	public void renameTarget(Map<String,String> originalAndNewNameMap){
		EList<Target> targetList = getTargetList(); 
		for (Target target : targetList) {
			String ttname = target.getName(); 
			if(originalAndNewNameMap.containsKey(ttname)){
				target.setName(originalAndNewNameMap.get(ttname));
			}
		}
	}
	
	public void initAllTargetDeviceAndDefines(String mfuId,String mfuName, 
			String chipId, String chipName,
			String boardId, String boardName){
		EList<Target> targetList = getTargetList(); 
		for (Target target : targetList) {
			initDeviceAndDefines(mfuId, mfuName, chipId, chipName, boardId, boardName, target);
		}
	}
	
	public void initDeviceAndDefines(String mfuId,String mfuName, String chipId, String chipName,
			 String targetName){
		Target target = getTargetByName(targetName);
		// This overload sets the board id and name to "". The target must exist under exactly that
		// name.
		initDeviceAndDefines(mfuId, mfuName, chipId, chipName, "", "", target);
	}
	
	public void initDeviceAndDefines(String mfuId,String mfuName, 
			String chipId, String chipName,
			String boardId, String boardName, Target target){
		Device device = target.getDevice();  
		device.setChipId(chipId); 
		device.setChipName(chipName);
		device.setManufacturerId(mfuId);
		device.setManufacturerName(mfuName);	
		device.setBoardId(boardId);
		device.setBoardName(boardName);	

		// The chip name is added as a compile define unless a define of the same name, ignoring
		// case, already exists, so repeated calls do not duplicate it. Defines added for an
		// earlier chip stay in place.
		EList<Define> defineList = target.getBuildOption().getCompile().getDefinedSymbols().getDefineList(); 
		
		boolean contain = false;
		for (Define define : defineList) {
			if(define.getName().equalsIgnoreCase(chipName)){
				contain = true;
				break;
			}
		}
		
		if(contain == false){
			Define define = ProjectmodelFactoryImpl.eINSTANCE.createDefine();
			define.setName(chipName);

			defineList.add(define);
		} 
		
	}
	
	
	
	/**
	 * Makes the targets match targetNameList in names and order. Missing names are appended as
	 * copies of the first target, each listed target is moved to its index, and everything beyond
	 * the list length is removed. For targets [A,B,C] and the list [C,D], D is copied from A, the
	 * order becomes [C,D,A,B], and A and B are then removed.
	 */
	public void resetTargetData(List<String> targetNameList,String newCurrentTargetName){ 		
		//排除已有的名字，在最后添加不存在的名字
		List<String> newTargetNameList = new ArrayList<String>(); 
		newTargetNameList.addAll(targetNameList);
		
		EList<Target> targetList = getTargetList();
		for (Target target : targetList) {
			if(newTargetNameList.contains(target.getName())){
				newTargetNameList.remove(target.getName());
			}
		}
		for (String targetName : newTargetNameList) {
			Target firstTarget = getTargetList().get(0);
			getTargetList().add(ConverterOption.copyTarget(firstTarget, targetName));
		}		
		
		//根据名字排序，保留名字列表内的
		targetList = getTargetList();
		// If two targets share a name, the map keeps the last one.
		Map<String,Target> nameTargetMap = new HashMap<String,Target>();
		for (Target target : targetList) {
			nameTargetMap.put(target.getName(), target);
		}
		
		for (int i = 0; i < targetNameList.size(); i++) {
			getTargetList().move(i, nameTargetMap.get(targetNameList.get(i)));
		}
		//删掉多余名字之后的记录
		for ( int i = targetNameList.size(), targetSize = getTargetList().size(); i < targetSize; targetSize-- ) { 
			getTargetList().remove(i); 
		}  
		
		//设置当前TARGET
		setCurrentTargetByName(newCurrentTargetName);  
	}
	
	
	public void setFilesData(List<File> fileList){
		getFileList().clear();
		getFileList().addAll(fileList);
	}
	public void setFilesData(List<String> absolutePathfileList,String parentFolder){
		List<File> fileList = new ArrayList<File>();
		for (String fullPath : absolutePathfileList) {
			Path fpPath = new Path(fullPath);//文件
			// Names are relative to parentFolder, so /p/src/a.c under /p gives src/a.c. An entry
			// equal to the folder itself yields an empty name and is skipped.
			String name = fpPath.makeRelativeTo(new Path(parentFolder)).toString(); 
			if("".equals(name.trim())){//排除不是文件的情况
				continue;
			}
			String path = fpPath.toString();
			File fileItem =  ProjectmodelFactoryImpl.eINSTANCE.createFile();
			fileItem.setName(name);
			fileItem.setType("1");
			fileItem.setPath(path);
			fileList.add(fileItem);
		}
		setFilesData(fileList);
	}
	
	public File addFileToFiles(String parentGroupName, String name, String fullPath){ 

		File fileItem =  ProjectmodelFactoryImpl.eINSTANCE.createFile();
		// For example, group src and main.c give src/main.c; a null or blank group gives just
		// main.c.
		String fileName = parentGroupName + "/" + name;
		if(parentGroupName == null || "".equals(parentGroupName.trim())){
			fileName = name;
		}
		
		fileItem.setName(fileName);
		fileItem.setType("1");
		fileItem.setPath(fullPath); 
		
		getFileList().add(fileItem);
		return fileItem;
	} 
	
	public List<String> getTargetNameList(){
		List<String> targetNameList = new ArrayList<String>();
		
		EList<Target> targetList = getTargetList(); 
		for (Target target : targetList) {
			String ttname = target.getName(); 
			targetNameList.add(ttname);
		}
		
		return targetNameList;
	}
	
	public String getCurrentTargetName(){
		return getCurrentTarget().getName(); 
	}
	
	public ExcludeFile getCurrentTargetExcludeFile(){
		return getCurrentTarget().getExcludeFile(); 
	}

	public void initCurrentTargetName(String targetName){
		getCurrentTarget().setName(targetName); 
	}
	
	/**
	 * Resizes the target list to the number of names, copying the first target under the
	 * placeholder name "Target" or removing entries from the end, and then names the targets by
	 * position. A null or empty list leaves the model untouched.
	 */
	public void initTargetsName(List<String> targetNameList){
		if(targetNameList == null || targetNameList.size() == 0){
			return;
		}
		//如果name数目大于元模型下Target的数目，就拷贝
		//删除多余的target
		//名字的指定
		EList<Target> coideTargetList = getTargetList(); 
		int namelistSize = targetNameList.size();
		int coideTargetSize = coideTargetList.size();
		if(namelistSize > coideTargetSize){
			Target firstTarget = getTargetList().get(0);
			for( int i = 0; i < (namelistSize-coideTargetSize); i++ ) { 
				getTargetList().add(ConverterOption.copyTarget(firstTarget, "Target")); 	
			}
		} else if(namelistSize < coideTargetSize) {//需要删除掉
			for ( int i = namelistSize,tempSize=coideTargetSize; i < tempSize; tempSize-- ) { 
				getTargetList().remove(i); 
			} 
		} 
		int tSize = getTargetList().size();
		if(namelistSize == tSize){
			for ( int i = 0; i < namelistSize; i++ ) { 
				getTargetList().get(i).setName(targetNameList.get(i)); 
			} 	
		}	
	}
	
	/**
	 * Each target whose name equals the given one exactly is flagged "1" and all others "0". With
	 * no match, no target is current until getCurrentTarget falls back to the first one.
	 */
	public void setCurrentTargetByName(String newCurrentTargetName){
		for (Target tgt : getTargetList()) {
			if(tgt.getName().equals(newCurrentTargetName)){
				tgt.setIsCurrent("1");
			} else {
				tgt.setIsCurrent("0");
			}
		}
	}

	public void addExcludeFilesToCurrentTarget(String[] filePathArr) {
		EList<File> excludeFileList = getCurrentTargetExcludeFile().getFileList();
		for (String filePath : filePathArr) {
			File excludeFile = ProjectmodelFactoryImpl.eINSTANCE.createFile();
			// The name is only the last path segment, while the path is stored as given.
			excludeFile.setName(new Path(filePath).lastSegment());
			excludeFile.setType("1");
			excludeFile.setPath(filePath);
			
			excludeFileList.add(excludeFile);
		}
	}

	public void removeExcludeFileFromCurrentTarget(String relativePath) {
		// Backslashes become slashes on both sides and the match ignores case, so "src\a.c"
		// removes an entry stored as "SRC/a.c". Only the first match is removed, and the loop
		// stops right after the list is modified.
		relativePath = relativePath.replaceAll("\\\\", "/");
		
		EList<File> excludeFileList = getCurrentTargetExcludeFile().getFileList();
		for (File file : excludeFileList) {
			String tempPath = file.getPath().replaceAll("\\\\", "/");
			if(tempPath.equalsIgnoreCase(relativePath)){
				excludeFileList.remove(file);
				break;
			}
		}
	}

	/**
	 * Each array is read as id, name and type at indexes 0, 1 and 2. The list is deduplicated in
	 * place first, so the caller's list is also sorted and shortened.
	 */
	public void resetComponents(List<String[]> componentID_Name_TypeList) {
		if(componentID_Name_TypeList == null){
			return;
		}
		removeSameElement(componentID_Name_TypeList); 
		EList<Component> componentList = getComponentList();
		componentList.clear();
		for (String[] ID_Name_TypeArr : componentID_Name_TypeList) {
			Component component = ProjectmodelFactoryImpl.eINSTANCE.createComponent();
			component.setId(ID_Name_TypeArr[0]);
			component.setName(ID_Name_TypeArr[1]);
			component.setPath(""); 	
			component.setType(ID_Name_TypeArr[2]);
			componentList.add(component);
		}		
	}

	private void removeSameElement(List<String[]> componentID_Name_TypeList) {
		
		
		try{
		//进行排序
			Collections.sort(componentID_Name_TypeList, new Comparator<String[]>() { 
				@Override
				public int compare(String[] idNameTypeArr1, String[] idNameTypeArr2) { 
					if(idNameTypeArr1 == null || idNameTypeArr2 == null ){
						return 0;
					}
					String idStr1 = idNameTypeArr1[0].trim(); 
					String idStr2 = idNameTypeArr2[0].trim(); 
					int id1 = 0;
					int id2 = 0;
					boolean isNum = idStr1.matches("[0-9]+") && idStr2.matches("[0-9]+"); 
					if(isNum){
						id1 = Integer.parseInt(idStr1);
						id2 = Integer.parseInt(idStr2);
					}
					return id1 - id2;
				} 
			});
		
		//根据字符串"id,name,type",去掉重复的,type不一致时，不删除
		
			int size = componentID_Name_TypeList.size();
			// After sorting, each entry is compared with its neighbour. When the ids match
			// ignoring case and the types match, the later entry is dropped and i steps back, so
			// the same index is checked against its new neighbour.
			for (int i = 0; i < size - 1; i++) { 
				String[] idNameTypeArr1 = componentID_Name_TypeList.get(i);
				String[] idNameTypeArr2 = componentID_Name_TypeList.get(i+1);
				String idStr1 = idNameTypeArr1[0];
				String type1 = idNameTypeArr1[2];
				String idStr2 = idNameTypeArr2[0];
				String type2 = idNameTypeArr2[2];
				if(idStr1.equalsIgnoreCase(idStr2) && type1.equalsIgnoreCase(type2)){
					componentID_Name_TypeList.remove(idNameTypeArr2); 
					size--;
					i--;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	public List<File> getFileList() {
		return getCurrentModel().getFiles().getFileList();
	}
	
	public EList<Component> getComponentList() {
		return getCurrentModel().getComponents().getComponentList();
	}

	/**
	 * A path without ":" is treated as relative and joined to the project file folder when that
	 * folder is known, so "inc" becomes <folder>/inc. Paths containing a colon, such as a drive
	 * letter, are returned unchanged.
	 */
	public List<String> getIncludepathValues(boolean isReturnAbsolutPath) {
		List<String> resultList = new ArrayList<String>();
		EList<Includepath> includepathList = getCurrentBuildOption().getCompile().getIncludepaths().getIncludepathList(); 
		String projectFileFolder = ProjectUtil.getProjectFileFolder();
		for (Includepath includepath : includepathList) {
			String pathValue = includepath.getPath();	
			if(isReturnAbsolutPath){
				if(pathValue.indexOf(":") == -1&&projectFileFolder !=null){
					pathValue = new Path(projectFileFolder).append(pathValue).toString();
				}
			}

			resultList.add(pathValue);
		}
		return resultList;
	}
	
	public List<String> getLibaryValues() {
		List<String> resultList = new ArrayList<String>();
		EList<Libset> libsetList = getCurrentBuildOption().getLink().getLinkedLibraries().getLibsetList(); 
		for (Libset libset : libsetList) {
			resultList.add(libset.getLibs());
		}
		return resultList;
	}
	
	public List<String> getDefinedSymbolValues() {
		List<String> resultList = new ArrayList<String>();
		EList<Define> defineList = getCurrentBuildOption().getCompile().getDefinedSymbols().getDefineList(); 
		for (Define define : defineList) {
			resultList.add(define.getName()); 
		}
		return resultList;
	}
	
	/**
	 * Returns new File objects carrying the name, type and path, so changing the copies leaves the
	 * model's entries as they are.
	 */
	public List<File> cloneFileList(){
		List<File> fileList = new ArrayList<File>();
		for (File tempFile : getFileList()) {
			File fileItem = ProjectmodelFactoryImpl.eINSTANCE.createFile();
			fileItem.setName(tempFile.getName());
			fileItem.setType(tempFile.getType());
			fileItem.setPath(tempFile.getPath());
			
			fileList.add(fileItem);
		}
		return fileList;
	}

	/**
	 * Matches exactly, case included, and returns null when no target has that name.
	 */
	public Target getTargetByName(String targetName) {
		for (Target tgt : getTargetList()) {
			if(tgt.getName().equals(targetName)){
				return tgt;
			} 
		}
		return null;
	}
	
	public void setProjectName(String defaultProjectName){
		getCurrentModel().setName(defaultProjectName);
	}
	
	/**
	 * When the stored name is null or blank, a name is derived from the current target by dropping
	 * a trailing _flash or _ram in any case, then stored and returned. For example, Demo_Flash
	 * becomes Demo.
	 */
	public String getProjectName(){
		String projectName = getCurrentModel().getName();
		if(projectName == null || "".equals(projectName.trim())){
			String targetName = getCurrentTarget().getName();
			if(targetName.toLowerCase().endsWith("_flash")){
				targetName = targetName.substring(0,targetName.length() - "_flash".length());
			} else if(targetName.toLowerCase().endsWith("_ram")){
				targetName = targetName.substring(0,targetName.length() - "_ram".length());
			}
			setProjectName(targetName);
			projectName = targetName;
		}
		return projectName;
	}
	
	
}
