/*
 * Reads and edits the build settings of the project model's targets and turns them into GCC-style
 * compiler and linker arguments. A single shared instance, reached through INSTANCE(), keeps no
 * state of its own: every method reads or changes the EMF lists held by ProjectModel, mostly those
 * of the current target, while some methods walk all targets or look one up by name. Chip data
 * from the device database and DeviceSession.ProjectChipBean selects the cpu, fpu and memory
 * settings. Arguments are first built as strings with "; " after each one, and the *argArr methods
 * split them into lists. The class also rewrites the MEMORY block of a linker script and parses
 * memory.ld into the same eight-slot start/size array used for the memory areas.
 */
package org.cysatra.cosmart.project.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.MemoryNode;
import org.cysatra.model.control.option.BuildPartGetOption;
import org.cysatra.model.control.option.BuildPartGetOption.SectionType;
import org.cysatra.model.control.option.ModelUtil;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.io.StringUtil;
import org.cysatra.utils.tool.ToolchainPathUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;

import projectmodel.BuildOption;
import projectmodel.Define;
import projectmodel.Includepath;
import projectmodel.Libset;
import projectmodel.Memory;
import projectmodel.Option;
import projectmodel.Target;
import projectmodel.UserRun;
import projectmodel.impl.ProjectmodelFactoryImpl;

public class PartControl {
	/**
	 * Chooses which field of a UserRun entry the user-run accessors touch: CheckBox works on the
	 * checked flag and Text works on the value.
	 */
	public enum UserRunAreaType {CheckBox,Text}
	
	///ToolChain Option
	public static String OPTIONNAME_COMPILE_FPU="FPU";
	/**
	 * Option names are keys into the Option lists of the compile, link and output sections, and
	 * initOptionValue matches them ignoring case.
	 */
	public static String OPTIONNAME_COMPILE_OPTIMIZATION="OptimizationLevel";
	public static String OPTIONNAME_COMPILE_USEREDITCOMPILER="UserEditCompiler";
	public static String OPTIONNAME_LINK_USEMEMORYLAYOUT="UseMemoryLayout";
	public static String OPTIONNAME_LINK_DISCARDUNUSEDSECTIONS="DiscardUnusedSections";
	public static String OPTIONNAME_LINK_NOSTARTFILES="nostartfiles";
	public static String OPTIONNAME_LINK_LIBRARY="Library";
	public static String OPTIONNAME_LINK_PRINTF = "Printf";
	public static String OPTIONNAME_LINK_SCANF = "Scanf";
	public static String OPTIONNAME_LINK_USEREDITLINKER="UserEditLinker";
	/**
	 * initMemoryValues gives its first two names type index 0 and its next two names type index 1.
	 */
	public static String[] OPTIONNAME_LINK_MEMORYNAMES=ModelUtil.OPTIONNAME_LINK_MEMORYNAMES;
	public static String[] OPTIONNAME_LINK_MEMORYTYPES=ModelUtil.OPTIONNAME_LINK_MEMORYTYPES;
	public static String OPTIONNAME_OUTPUT_TYPE="OutputFileType";
	public static String OPTIONNAME_OUTPUT_NAME=BuildPartGetOption.OPTIONNAME_OUTPUT_NAME;
	public static String OPTIONNAME_OUTPUT_PATH=BuildPartGetOption.OPTIONNAME_OUTPUT_PATH;
	public static String OPTIONNAME_OUTPUT_HEX="HEX";
	public static String OPTIONNAME_OUTPUT_BIN="BIN";
	public static String OPTIONNAME_OUTPUT_COMPONENT="ComponentFileStoragePath";
	/**
	 * This order fixes the layout of the eight-slot memory array: rom start, rom size, rom1 start,
	 * rom1 size, ram start, ram size, ram1 start, ram1 size.
	 */
	private final String[] MEMORY_BLOCK_NAMES={"rom","rom1","ram","ram1"};
	public static String OPTIONNAME_COMPILE_BEFORE_DEBUG="CompileBeforeDebug";
		
	/**
	 * Created eagerly when the class loads, so INSTANCE() never returns null.
	 */
	private static PartControl compileSectionControl=new PartControl();
	
	private PartControl()
	{
	}
	
	public static PartControl INSTANCE()
	{
		return compileSectionControl;
	}
	
	/**
	 * Always writes into the build option of the current target. Use initOptionValue with a
	 * target's own BuildOption to write into any other target.
	 */
	public void setOptionValue(String optionName,String optionValue,SectionType sectionType)
	{
		///1.获取当前目标的编译工具链选项
		BuildOption buildOption=ProjectModel.getInstance().getCurrentBuildOption();
		
		initOptionValue(optionName, optionValue, sectionType, buildOption);
	}

	/**
	 * Updates or inserts an option in one section. sectionType must be Compile, Link or Output,
	 * because any other value leaves optionList null and the loop throws a NullPointerException.
	 */
	private void initOptionValue(String optionName, String optionValue,
			SectionType sectionType, BuildOption buildOption) {
		//2.获取存放编译工具链选项的容器
		EList<Option> optionList = null;
		
		if(sectionType==SectionType.Compile)
		{
			optionList=buildOption.getCompile().getOptionList();
		}else if(sectionType==SectionType.Link)
		{
			optionList=buildOption.getLink().getOptionList();
		}else if(sectionType==SectionType.Output)
		{
			optionList=buildOption.getOutput().getOptionList();
		}
		
		//3.判断是否已经存在该选项，有则修改
		boolean find=false;
		// Names match ignoring case, so "fpu" and "FPU" update the same entry, and only the first
		// match changes.
		for (Option option : optionList) {
			if(optionName.equalsIgnoreCase(option.getName()))
			{
				option.setValue(optionValue);
				find=true;
				break;
			}
		}
		
		//4.不存在，则添加
		if(!find)
		{
			// A new option goes at the end of the list, with the name spelled exactly as the
			// caller gave it.
			Option option=ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(optionName);
			option.setValue(optionValue);
			
			optionList.add(option);
		}
	}
	
	/**
	 * Reads are delegated to BuildPartGetOption with the same name and section.
	 */
	public String getOptionValue(String optionName,SectionType sectionType)
	{
		return BuildPartGetOption.INSTANCE().getOptionValue(optionName, sectionType);
	}
	
	/**
	 * 判断库文件路径("${workspace_loc:/project name}/libs/libC.a")是否合法
	 * 
	 * 去掉lib前缀和.a/.so后缀后，若与工程中已有的库名相同(忽略大小写)，则不合法
	 * 
	 * @param obj 库文件绝对路径 例：${workspace_loc:/project name}/libs/libC.a 
	 * @return 合法返回true
	 */
	public boolean isLegalLibrary(Object obj)
	{
		boolean flag=true;
		
		// A non-String argument is never checked and counts as legal.
		if(obj instanceof String)
		{
			// Example: "${workspace_loc:/p}/libs/libC.a" keeps its last segment "libC.a", which
			// processLibName turns into "C". The path is illegal if "c" or "C" is already a
			// project library.
			String osPath=new Path((String)obj).toOSString();
			String libName=osPath.substring(osPath.lastIndexOf(File.separator)+1);
			
			libName=processLibName(libName);
			
			for (String library : getLibaries()) {
				if(library.equalsIgnoreCase(libName))
				{
					flag=false;
					break;
				}
			}
		}
		
		return flag;
	}
	
	/**
	 * Strips a case-sensitive "lib" prefix, then a ".a" or ".so" suffix. For example, "libC.a"
	 * becomes "C", "libm.so" becomes "m" and "foo" is returned unchanged.
	 */
	private String processLibName(String libName)
	{
		if(libName.startsWith("lib"))
			libName=libName.substring(3);
		
		if(libName.endsWith(".a"))
			libName=libName.substring(0, libName.length()-2);
		if(libName.endsWith(".so"))
			libName=libName.substring(0, libName.length()-3);
		
		return libName;
	}
	
	private String[] getLibaries()
	{
		// Library names come from the whole project model, and addLibrary and isLegalLibrary
		// compare against these names.
		return (String[])ProjectModel.getInstance().getLibaryValues().toArray(new String[0]);
	}
	
	/**
	 * A null list does nothing. If no target has this name, the lookup gives null and the private
	 * overload falls back to the current target.
	 */
	public void addIncludepath(String targetName,List<String> relativeValueList)
	{
		if(relativeValueList==null)
			return;
		
		Target target=ProjectModel.getInstance().getTargetByName(targetName);
		
		for (int i=0;i<relativeValueList.size();i++) {
			addIncludepath(target,relativeValueList.get(i),false);
		}
	}
	
	public void addIncludepath(String newItemValue,boolean updateView)
	{
		addIncludepath(ProjectModel.getInstance().getCurrentTarget(),newItemValue,updateView);
	}
	
	/**
	 * Normalizes the new path and each stored path the same way before comparing, so duplicates
	 * are caught regardless of slash direction or case.
	 */
	private void addIncludepath(Target target,String newItemValue,boolean updateView)
	{
		if(target==null)
		{
			target=ProjectModel.getInstance().getCurrentTarget();
		}
		// Backslashes become forward slashes. For example, "src\\inc" becomes "src/inc", and that
		// path is skipped if "SRC/INC" is already stored.
		newItemValue=StringUtil.removeFirstEndLineChar(newItemValue).replaceAll("\\\\", "/");
		BuildOption buildOption=target.getBuildOption();
		
		EList<Includepath> includepathList=buildOption.getCompile().getIncludepaths().getIncludepathList();
		for (Includepath includepath : includepathList) {
			String includePathValue=StringUtil.removeFirstEndLineChar(includepath.getPath()).replaceAll("\\\\", "/");
			if(includePathValue.equalsIgnoreCase(newItemValue))
			{
				return;
			}
		}
		
		Includepath includepath=ProjectmodelFactoryImpl.eINSTANCE.createIncludepath();
		includepath.setPath(newItemValue);
		includepathList.add(includepath);
	}
	
	/**
	 * Removes only the first include path of the current target that matches after the same
	 * normalization.
	 */
	public void removeInclude(String itemString) {
		itemString=StringUtil.removeFirstEndLineChar(itemString).replaceAll("\\\\", "/");
		BuildOption buildOption=ProjectModel.getInstance().getCurrentBuildOption();
		EList<Includepath> includepathList=buildOption.getCompile().getIncludepaths().getIncludepathList();
		for (Includepath includepath : includepathList) {
			String includePathValue=StringUtil.removeFirstEndLineChar(includepath.getPath()).replaceAll("\\\\", "/");
			if(includePathValue.equalsIgnoreCase(itemString))
			{
				// The break right after remove stops the for-each loop before its iterator meets
				// the changed list.
				includepathList.remove(includepath);
				
				break;
			}
		}
	}

	/**
	 * Stores the short name (prefix and suffix stripped) and the directory as they are given. If
	 * the short name already exists anywhere in the project library values, nothing is added.
	 */
	public void addLibrary(String libName,String dir,boolean updateViewer)
	{
		libName=processLibName(libName);
		
		for (String library : getLibaries()) {
			if(library.equalsIgnoreCase(libName))
			{
				return;
			}
		}
		
		Libset libset=ProjectmodelFactoryImpl.eINSTANCE.createLibset();
		libset.setDir(dir);
		libset.setLibs(libName);
		EList<Libset> libsetList=getLibsetListFromModel();
	
		libsetList.add(libset);
	}
	
	/**
	 * Splits the OS-form path at the last separator. For example, "/p/libs/libC.a" gives dir
	 * "/p/libs/" with the trailing separator and name "libC.a", which becomes "C".
	 */
	public void addLibrary(String newItem)
	{
		String osPath=new Path(newItem).toOSString();
		String libName=osPath.substring(osPath.lastIndexOf(File.separator)+1);
		String dir=osPath.substring(0, osPath.lastIndexOf(File.separator)+1);
		
		addLibrary(libName,dir,true);
	}
	
	/**
	 * Compares against the stored short name, so the caller passes "C" rather than "libC.a". Only
	 * the first case-insensitive match is removed.
	 */
	public void removeLibrary(String itemString)
	{
		EList<Libset> libsetList=getLibsetListFromModel();
		for (Libset libset : libsetList) {
			if(libset.getLibs().equalsIgnoreCase(itemString))
			{
				libsetList.remove(libset);
				
				break;
			}
		}
	}
	
	/**
	 * Adds the symbol to the current target only. A symbol that already exists, in any case, is
	 * left alone.
	 */
	public void addToCurrentTargetSymbol(String newValue)
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		initSymbo(newValue, buildOption, true);
	}
	
	/**
	 * Adds the symbol to every target, and each target gets its own duplicate check.
	 */
	public void addToAllTargetsSymbol(String newValue)
	{
		EList<Target> targetList = ProjectModel.getInstance().getTargetList();
		for (Target target : targetList) {
			BuildOption buildOption = target.getBuildOption();
			initSymbo(newValue, buildOption, true);
		}
	}
	
	/**
	 * A null list does nothing. The target found by name is used without a null check, and the
	 * view refresh is not requested.
	 */
	public void addtSymbo(String targetName,List<String> valueList)
	{
		if(valueList == null) return;
		
		Target target = ProjectModel.getInstance().getTargetByName(targetName);
		for(int i=0; i< valueList.size(); i++)
		{
			BuildOption buildOption = target.getBuildOption();
			initSymbo(valueList.get(i), buildOption, false);
		}
	}
	
	/**
	 * Compares symbols by name ignoring case and returns early on the first duplicate, so "DEBUG"
	 * and "debug" never both appear.
	 */
	private void initSymbo(String newValue,BuildOption buildOption,boolean updataView)
	{
		EList<Define> defineList = buildOption.getCompile().getDefinedSymbols().getDefineList();
		for(Define define:defineList)
		{
			if(define.getName().equalsIgnoreCase(newValue))
			{
				return;
			}
		}
		
		Define newDefine = ProjectmodelFactoryImpl.eINSTANCE.createDefine();
		newDefine.setName(newValue);
		defineList.add(newDefine);
		
		if(updataView)
			updateDefinedSymbolView();
	}
	
	/**
	 * Adds the chip's getMicro value to every target as a defined symbol. A null or blank value
	 * adds nothing, and any exception is printed and swallowed.
	 */
	public void initAllTargetsChipDefineSymbo(int chipId)
	{
		try
		{
			IChipBean chipBean=DevicePlatform.getDBReadHandler().getChipBean(chipId);
			if(chipBean!=null)
			{
				String chipDefineSymbo=chipBean.getMicro();
				
				if(chipDefineSymbo==null||"".equals(chipDefineSymbo.trim()))
					return;
				
				addToAllTargetsSymbol(chipDefineSymbo);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes both the chip name and its getMicro value from every target, and refreshes once
	 * after the loop instead of once per removal. A null name or value matches nothing, because
	 * equalsIgnoreCase(null) is false.
	 */
	public void removeAllTargetsChipDefineSymbo(int oldChipID)
	{
		try
		{
			IChipBean chipBean=DevicePlatform.getDBReadHandler().getChipBean(oldChipID);
			if(chipBean!=null)
			{
				String chipNameSymbo=chipBean.getName();
				String chipDefineSymbo=chipBean.getMicro();
				
				EList<Target> targetList = ProjectModel.getInstance().getTargetList();
				for (Target target : targetList) {
					BuildOption buildOption = target.getBuildOption();
					removeSymbol(chipNameSymbo, buildOption, false);
					removeSymbol(chipDefineSymbo, buildOption, false);
				}
				
				updateDefinedSymbolView();
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void removeSymbol(String itemString)
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		removeSymbol(itemString, buildOption, true);
	}
	
	/**
	 * Only the first case-insensitive match is removed, and the break keeps the iterator from
	 * seeing the changed list.
	 */
	private void removeSymbol(String itemString,BuildOption buildOption,boolean updataView)
	{
		EList<Define> defineList = buildOption.getCompile().getDefinedSymbols().getDefineList();
		for(Define define:defineList)
		{
			if(define.getName().equalsIgnoreCase(itemString))
			{
				defineList.remove(define);
				break;
			}
		}
		
		if(updataView)
			updateDefinedSymbolView();
	}
	
	/**
	 * The body is empty, so the updateView and updataView flags passed around this class cause no
	 * further work here.
	 */
	private void updateDefinedSymbolView()
	{
	}
	
	/**
	 * The core type number returned here is what the compiler and linker argument builders branch
	 * on.
	 */
	public int getCoreType(int chipID)
	{
		IDeviceDBReadHandler database = DevicePlatform.getDBReadHandler();
		int coreType=database.getCoreType(chipID);
		
		return coreType;
	}
	
	/**
	 * Appends "-D<symbol>; " for each defined symbol and "-I<path>; " for each include path after
	 * the cpu and optimization part. For example, symbol DEBUG and path inc add "-DDEBUG; -Iinc;
	 * ".
	 */
	public String getCompilerControlStringValue()
	{
		StringBuilder sb=new StringBuilder();
		sb.append(getCompilerargInfo());
		
		List<String> valueList = ProjectModel.getInstance().getDefinedSymbolValues();
		for (String value : valueList) {
			sb.append("-D"+value+"; ");
		}
		
		valueList=ProjectModel.getInstance().getIncludepathValues(false);
		for(String value:valueList)
		{
			sb.append("-I"+value+"; ");
		}
		return sb.toString();
	}
	
	private String getCompilerargInfo()
	{
		StringBuilder sb=new StringBuilder();
		
		// Without a project chip (ID 0 or less) the whole result is empty, so no optimization or
		// user flags are emitted either.
		int chipID=DeviceSession.ProjectChipBean.getID();
		if(chipID<=0)
			return "";
		
		int coreType=getCoreType(chipID);
		int fpuIndex=getFPUIndex();
		// Core types 0, 3, 4 and 5 select cortex-m0, m3, m4 and m0plus, and any other value falls
		// back to cortex-m0.
		if(coreType==0)
		{
			sb.append("-mcpu=cortex-m0; -mthumb; -Wall; -ffunction-sections; -g; ");
		}
		else if(coreType==3)
		{
			sb.append("-mcpu=cortex-m3; -mthumb; -Wall; -ffunction-sections; -g; ");
		}else if(coreType==4)
		{
		    // The FPU index only matters for core type 4: index 1 gives softfp, index 2 gives
		    // hard, and any other index gives no -mfpu flag.
		    if(fpuIndex==1){
		        sb.append("-mcpu=cortex-m4; -mfpu=fpv4-sp-d16; -mfloat-abi=softfp; -mthumb; -Wall; -ffunction-sections; -g; ");
		    }
		    else if(fpuIndex==2){
                sb.append("-mcpu=cortex-m4; -mfpu=fpv4-sp-d16; -mfloat-abi=hard; -mthumb; -Wall; -ffunction-sections; -g; ");
            }else
            {
			    sb.append("-mcpu=cortex-m4; -mthumb; -Wall; -ffunction-sections; -g; ");
            }
		}else if(coreType==5)
		{
		    sb.append("-mcpu=cortex-m0plus; -mthumb; -Wall; -ffunction-sections; -g; ");
		}
		else
		{
			sb.append("-mcpu=cortex-m0; -mthumb; -Wall; -ffunction-sections; -g; ");
		}
		
		// Levels 0 to 3 map to -O0 to -O3, level 4 maps to -Os, and any other level gives -O0.
		int optLevel = getOptimizateLevel();
		if(optLevel==0){
			sb.append("-O0; ");
		}else if(optLevel==1){
			sb.append("-O1; ");
		}else if(optLevel==2){
			sb.append("-O2; ");
		}else if(optLevel==3){
			sb.append("-O3; ");
		}else if(optLevel==4){
			sb.append("-Os; ");
		}else{
			sb.append("-O0; ");
		}
		
		// User text is appended as it is. Because getCompilerargArr splits on ';', user text
		// containing semicolons becomes several arguments.
		String userEditStr=getOptionValue(PartControl.OPTIONNAME_COMPILE_USEREDITCOMPILER,SectionType.Compile);
		if(!"".equals(userEditStr))
			sb.append(userEditStr+"; ");
		
		return sb.toString();
	}
	
	/**
	 * 获取编译选项数组.包括：cpu, fpu, 优化等级, 自定义编译选项
	 * @return 编译选项数组
	 */
	public List<String> getCompilerargArr(){
		List<String> compilerargList = new ArrayList<String>();
		// cpu,fpu,优化等级,自定义选项
		String info = getCompilerargInfo();
		// Example: "-mcpu=cortex-m3; -mthumb; -O2; " splits into "-mcpu=cortex-m3", "-mthumb" and
		// "-O2" after trimming. The empty piece after the last ';' is dropped.
		String[] argArr = info.split("[\\;]");
		for (String arg : argArr) {
			arg = arg.trim();
			if (!"".equals(arg)) {
				compilerargList.add(arg);
			}
		}
		
		return compilerargList;
	}
	
	/**
	 * Only all-digit text is parsed. "2" gives 2, while null, "" and "abc" give 0. A digit string
	 * too large for an int makes Integer.parseInt throw NumberFormatException.
	 */
	public int getOptimizateLevel(){
		String optimizateLevelStr = getOptionValue(PartControl.OPTIONNAME_COMPILE_OPTIMIZATION, SectionType.Compile);
		int optLevel = 0;// 默认为0、none
		if (optimizateLevelStr != null) {
			if (optimizateLevelStr.matches("[0-9]+")) {
				optLevel = Integer.parseInt(optimizateLevelStr);
			}
		}
		
		return optLevel;
	}
	
	/**
	 * Parsed by the same rule as the optimization level, and getCompilerargInfo only reads it for
	 * core type 4.
	 */
	public int getFPUIndex(){
	    String fpuIndexStr = getOptionValue(PartControl.OPTIONNAME_COMPILE_FPU, SectionType.Compile);
        int fpuIndex = 0;// 默认为0、none
        if (fpuIndexStr != null) {
            if (fpuIndexStr.matches("[0-9]+")) {
                fpuIndex = Integer.parseInt(fpuIndexStr);
            }
        }

        return fpuIndex;
	}
	
	/**
	 * True only when a project chip is selected and its core type is 4, which is the only core for
	 * which an FPU index changes the compiler flags.
	 */
	public boolean getFPUEnable(){
	    int chipID=DeviceSession.ProjectChipBean.getID();
        if(chipID<=0)
            return false;      
        
        if(getCoreType(chipID)==4){
            return true;
        }
        
        return false;
    }
	
	public String getLibOptionValue(){
		String libOptoinValue = "Not use C Library";
		
		String tempValue=getOptionValue(OPTIONNAME_LINK_LIBRARY,SectionType.Link);
		// Exactly one digit is treated as an index. With ARM GCC, indexes 4 and up become 0, and
		// otherwise indexes 2 and up become 0. Any other non-blank text, such as "12", is returned
		// literally, and blank text keeps "Not use C Library".
		if(tempValue.matches("[0-9]")){
			int index=Integer.parseInt(tempValue);
			if(ToolchainPathUtil.isARMGCC()){
				if(index>=4)
					index=0;
				libOptoinValue = LinkSection.LibraryItemsForARM_GCC[index];
			}else{
				if(index>=2)
					index=0;
				libOptoinValue = LinkSection.LibraryItems[index];
			}
		}else if(!("".equals(tempValue.trim()))){
			libOptoinValue=tempValue;
		}
		
		return libOptoinValue;
	}
	
	/**
	 * Any stored text other than "0", including an empty value, turns the memory layout on.
	 */
	public boolean getUseMemoryLayout(){
		String useMemoryLayout=getOptionValue(PartControl.OPTIONNAME_LINK_USEMEMORYLAYOUT,SectionType.Link);
		
		return (!"0".equals(useMemoryLayout));
	}
	
	/**
	 * 获取链接选项字符串<br>.目前包括：cpu, 优化等级, 空shell, 空间自适应, C库, 自定义链接选项, 库文件, 链接文件<br>
	 * @param containLibset 是否包括链接库选项
	 * @return 链接选项字符串
	 */
	public String getLinkerControlStringValue(boolean containLibset)
	{
		StringBuilder sb=new StringBuilder();
		
		// With no project chip the whole linker string is empty. Link-time cpu flags never include
		// an FPU setting.
		int chipID=DeviceSession.ProjectChipBean.getID();
		if(chipID<=0)
			return "";
		
		int coreType=getCoreType(chipID);
		if(coreType==0)
		{
			sb.append("-mcpu=cortex-m0; -mthumb; -g; ");
		}else if(coreType==3)
		{
			sb.append("-mcpu=cortex-m3; -mthumb; -g; ");
		}else if(coreType==4)
		{
			sb.append("-mcpu=cortex-m4; -mthumb; -g; ");
		}
		else if(coreType==5)
		{
		    sb.append("-mcpu=cortex-m0plus; -mthumb; -g; ");
		}
		else
		{
			sb.append("-mcpu=cortex-m0; -mthumb; -g;");
		}
		
		// Enabled unless the option is stored as "0".
		if(getNostartfilesSection())
			sb.append("-nostartfiles; ");
		
		// The map file is named after the current target. For example, target Debug adds
		// "-Map=Debug.map; ".
		sb.append("-Map="+ProjectModel.getInstance().getCurrentTargetName()+".map; ");
		
		// Uses the same level-to-flag mapping as the compiler arguments.
		int optLevel = getOptimizateLevel();
		if(optLevel==0){
			sb.append("-O0; ");
		}else if(optLevel==1){
			sb.append("-O1; ");
		}else if(optLevel==2){
			sb.append("-O2; ");
		}else if(optLevel==3){
			sb.append("-O3; ");
		}else if(optLevel==4){
			sb.append("-Os; ");
		}else{
			sb.append("-O0; ");
		}
		
		// Section garbage collection is on unless the option is stored as "0".
		if(getDiscardUnusedSection())
			sb.append("--gc-sections; ");

		String libOptionValue = getLibOptionValue();
		
		// The returned label selects the C library flags. Float printf and scanf support is only
		// added for the nano library, and only when those options are exactly "1".
		if(!"Not use C Library".equals(libOptionValue)){
			if("Use nano C Library".equals(libOptionValue)){
				sb.append("--specs=nano.specs; ");
				
				if(getPrintfSection())
					sb.append("-u; _printf_float; ");
				if(getScanfSection())
					sb.append("-u; _scanf_float; ");
			}else if("Use base C Library".equals(libOptionValue)){
				sb.append("-lgcc; -lc; -lm; ");
			}else if("Semihosting".equals(libOptionValue)){
				sb.append("-lgcc; -lc; -lm; -lrdimon; ");
			}else if("Retarget".equals(libOptionValue)){
				sb.append("-lgcc; -lc; -lm; -lnosys; ");
			}
		}

		String userEditStr=getOptionValue(PartControl.OPTIONNAME_LINK_USEREDITLINKER,SectionType.Link);
		if(!"".equals(userEditStr))
			sb.append(userEditStr+"; ");
		
		// Each library set adds a search dir and a library. For example, dir "/p/libs/" and name
		// "C" give "-L/p/libs/; -lC; ". getLinkerargArr passes false, so these are left out of its
		// list.
		if(containLibset)
		{
			EList<Libset> libsetList=getLibsetListFromModel();
			for(Libset lib:libsetList)
			{
				sb.append("-L" + lib.getDir() + "; -l"+lib.getLibs()+"; ");
			}
		}
		
		boolean useMemoryLayout=getUseMemoryLayout();
		boolean isARMGCC=ToolchainPathUtil.isARMGCC();
		String linkFilePath=getLinkFilePath(true);
		// A custom script is used only when its path is non-empty and the memory layout option is
		// stored as "0". In that case the script's folder is also added with -L. Otherwise a
		// script under ${linkdir} is named according to the toolchain.
		if(!"".equals(linkFilePath)&&!useMemoryLayout)
		{
				sb.append("-L"+new Path(linkFilePath).removeLastSegments(1)+"; ");
				sb.append("-T"+linkFilePath+"; ");
		}
		else
		{
			sb.append("-L${linkdir}; ");
			if(isARMGCC)
			{
				sb.append("-T${linkdir}/arm-gcc-link.ld; ");
			}
			else
		      {
		        sb.append("-T${linkdir}/link.ld; ");
		      }
		}
		
		return sb.toString();
	}
	
	/**
	 * 获取链接选项数组.目前包括：cpu, 优化等级, 空shell, 空间自适应, C库, 自定义链接选项, 链接文件<br>
	 * @return 链接选项数组
	 */
	public List<String> getLinkerargArr(){
		List<String> linkerargList = new ArrayList<String>();
		// cpu,优化等级，空shell，空间自适应，链接文件
		String info = getLinkerControlStringValue(false);
		String[] argArr = info.split("[\\;]");
		for (String arg : argArr) {
			arg = arg.trim();
			if (!"".equals(arg)) {
				linkerargList.add(arg);
			}
		}
		
		return linkerargList;
	}
	
	/**
	 * Returns the current target's live EMF list, so adding to or removing from it changes the
	 * model directly.
	 */
	public EList<Libset> getLibsetListFromModel()
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		
		EList<Libset> libsetList=buildOption.getLink().getLinkedLibraries().getLibsetList();
		
		return libsetList;
	}
	
	public boolean getDiscardUnusedSection()
	{
		String discard=getOptionValue(OPTIONNAME_LINK_DISCARDUNUSEDSECTIONS,SectionType.Link);
		
		return (!"0".equals(discard));
	}
	
	public boolean getNostartfilesSection()
	{
		String discard=getOptionValue(OPTIONNAME_LINK_NOSTARTFILES,SectionType.Link);
		
		return (!"0".equals(discard));
	}
	
	public boolean getPrintfSection(){
		String discard=getOptionValue(OPTIONNAME_LINK_PRINTF,SectionType.Link);
		
		// Printf and Scanf need exactly "1", while the other link switches are on unless they are
		// "0".
		return ("1".equals(discard));
	}
	
	public boolean getScanfSection(){
		String discard=getOptionValue(OPTIONNAME_LINK_SCANF,SectionType.Link);
		
		return ("1".equals(discard));
	}
	
	public static String[] getMemoryValuesArr() {
		return ModelUtil.getMemoryValuesArr();
	}
	
	/**
	 * Every target receives the same eight values, read from the chip database once per target.
	 */
	public void initAllTargetsMemoryAreas(int chipID) {
		EList<Target> targetList = ProjectModel.getInstance().getTargetList();
		
		for (Target target : targetList) {
			EList<Memory> memoryList = target.getBuildOption().getLink()
					.getMemoryAreas().getMemoryList();
			initMemoryValues(getMemoryValuesFromDBData(chipID), memoryList);
		}
	}
	
	public void setCurrentTargetMemoryValues(String[] memeoryBlockValues)
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		
		EList<Memory> memoryList = buildOption.getLink()
				.getMemoryAreas().getMemoryList();
		initMemoryValues(memeoryBlockValues, memoryList);
	}
	
	/**
	 * An unknown target name does nothing.
	 */
	public void initMemoryValues(String targetName,String[] memeoryBlockValues)
	{
		Target target = ProjectModel.getInstance().getTargetByName(targetName);
		if(target==null)
			return;
		
		BuildOption buildOption=target.getBuildOption();
		
		EList<Memory> memoryList = buildOption.getLink()
				.getMemoryAreas().getMemoryList();
		initMemoryValues(memeoryBlockValues, memoryList);
				
	}
	
	/**
	 * Existing entries are found by name, and missing names are created and appended. If two
	 * entries share a name, the later one wins in the map and the earlier one is left untouched.
	 */
	private void initMemoryValues(String[] memeoryBlockValues,
			EList<Memory> memoryList) {
		Map<String,Memory> tempMap=new HashMap<String,Memory>();
		for(Memory memory:memoryList)
		{
			tempMap.put(memory.getName(), memory);
		}
		
		for(int i=0;i<OPTIONNAME_LINK_MEMORYNAMES.length;i++)
		{
			String tempName=OPTIONNAME_LINK_MEMORYNAMES[i];
			Memory tempMemory = null;
			if(tempMap.containsKey(tempName))
			{
				tempMemory = tempMap.get(tempName);
			}
			else
			{
				tempMemory=ProjectmodelFactoryImpl.eINSTANCE.createMemory();
				tempMemory.setName(tempName);
				
				memoryList.add(tempMemory);
			}
			
			// memeoryBlockValues needs at least eight slots. For example,
			// {"A","B","","","C","D","",""} gives the first name type 0 with start A and size B,
			// and the third name type 1 with start C and size D. Names past the fourth get empty
			// strings.
			String type="",startValue="",size="";
			if(i==0)
			{
				type=OPTIONNAME_LINK_MEMORYTYPES[0];
				startValue=memeoryBlockValues[0];
				size=memeoryBlockValues[1];
			}else if(i==1)
			{
				type=OPTIONNAME_LINK_MEMORYTYPES[0];
				startValue=memeoryBlockValues[2];
				size=memeoryBlockValues[3];
			}else if(i==2)
			{
				type=OPTIONNAME_LINK_MEMORYTYPES[1];
				startValue=memeoryBlockValues[4];
				size=memeoryBlockValues[5];
			}else if(i==3)
			{
				type=OPTIONNAME_LINK_MEMORYTYPES[1];
				startValue=memeoryBlockValues[6];
				size=memeoryBlockValues[7];
			}
			tempMemory.setType(type);
			tempMemory.setStartValue(startValue);
			tempMemory.setSize(size);
		}
	}

	public boolean isDebugInFlash() 
	{
		return ModelUtil.isDebugInFlash();
	}
	
	public void setDebugInFlash(boolean inFlash)
	{
		ModelUtil.setDebugInFlash(inFlash);
	}
	
	/**
	 * The file name depends on the toolchain: arm-gcc-link.ld for ARM GCC and link.ld otherwise.
	 */
	public String getWorkspaceLinkFilePath()
	{
		String workspacePath=ProjectUtil.getWorkspaceProjectPath()+"/link.ld";
		
		if(ToolchainPathUtil.isARMGCC())
			workspacePath=ProjectUtil.getWorkspaceProjectPath()+"/arm-gcc-link.ld";
		
		return workspacePath;
	}
	
	/**
	 * 获取当前编译目标的链接文件 
	 * @param isFullPath 是否返回绝对路径
	 * @return 链接文件路径
	 */
	public String getLinkFilePath(boolean isFullPath)
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		
		// The stored path may be relative. With isFullPath it is resolved against the project file
		// folder, which is the form getLinkerControlStringValue needs.
		String linkFilePath = buildOption.getLink().getLocateLinkFile().getPath();
		
		if(isFullPath)
		{
			linkFilePath=ProjectUtil.getAbsolutePath(linkFilePath,ProjectUtil.getProjectFileFolder());
		}
		
		return linkFilePath;
	}
	
	/**
	 * Stores the path exactly as given, with no resolution or normalization.
	 */
	public void setLinkFilePath(String filePath)
	{
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption();
		buildOption.getLink().getLocateLinkFile().setPath(filePath);
	}
	
	/**
	 * Entries are keyed by name and type ignoring case, and only the field selected by areaType is
	 * changed. A new entry gets the other field set to a default: "" for the value, or "0" for the
	 * checked flag.
	 */
	public void setUserRunValue(String name, String type, String value,
			UserRunAreaType areaType) {
		BuildOption buildOption = ProjectModel.getInstance()
				.getCurrentBuildOption();
		EList<UserRun> userRunList = buildOption.getUser().getUserRunList();

		boolean find = false;
		for (UserRun run : userRunList) {
			if (run.getName().equalsIgnoreCase(name)
					&& run.getType().equalsIgnoreCase(type)) {

				if (areaType == UserRunAreaType.CheckBox) {
					run.setChecked(value);

					find = true;
				} else if (areaType == UserRunAreaType.Text) {
					run.setValue(value);

					find = true;
				}

				break;
			}
		}
		
		if (!find) {
			UserRun run = ProjectmodelFactoryImpl.eINSTANCE.createUserRun();
			run.setName(name);
			run.setType(type);
			
			if (areaType == UserRunAreaType.CheckBox) {
				run.setChecked(value);
				run.setValue("");
			} else if (areaType == UserRunAreaType.Text) {
				run.setChecked("0");
				run.setValue(value);
			}

			userRunList.add(run);
		}
	}
	
	/**
	 * A missing entry returns "" even for CheckBox. Only a stored null is replaced, with "0" for
	 * CheckBox or "" for Text.
	 */
	public String getUserRunValue(String name,String type,UserRunAreaType areaType)
	{
		BuildOption buildOption=ProjectModel.getInstance().getCurrentBuildOption();
		
		EList<UserRun> userRunList = buildOption.getUser().getUserRunList();
		
		String value="";
		for(UserRun run:userRunList)
		{
			if(run.getName().equalsIgnoreCase(name)&&run.getType().equalsIgnoreCase(type))
			{
				
				if(areaType==UserRunAreaType.CheckBox)
				{
					value=run.getChecked();
				}else if(areaType==UserRunAreaType.Text)
				{
					value=run.getValue();
				}
				
				break;
			}
		}
		
		if(value==null)
		{
			if(areaType==UserRunAreaType.CheckBox)
			{
				value="0";
			}else if(areaType==UserRunAreaType.Text)
			{
				value="";
			}
		}
		
		return value;
	}

	public void resetNewFormLinkldFile(String linkFileFullPath) {
		ArrayList<MemoryNode> memoryList = LinkSection.initMemoryNode(ModelUtil.getMemoryValuesArr());

		// Nothing happens when no memory nodes can be built or the script file does not exist.
		if (memoryList == null) {
			return;
		}
		if(linkFileFullPath==null||!(new File(linkFileFullPath).exists()))return;
		
		BufferedReader reader = null;
		PrintWriter writer = null;
		try {
			StringBuilder allPartSb = new StringBuilder();

			reader = new BufferedReader(new FileReader(
					linkFileFullPath));
			String line = reader.readLine();

			// The first line is always kept as it is.
			allPartSb.append(line);
			allPartSb.append(FileUtil.enter);

			// skip old memory information up to the _eram line
			while ((line = reader.readLine()) != null) {
				// Every line up to and including the first one starting with "_eram" is dropped.
				// If no such line exists, the whole rest of the file is consumed and only the
				// first line survives.
				if (line.trim().startsWith("_eram")) {
					break;
				}
			}

                        // insert new memory information before the next non-empty line
			while ((line = reader.readLine()) != null) {
	                        
	                        // Blank lines after the _eram line are discarded. The new MEMORY
	                        // block, which ends with its own _eram line, is inserted before the
	                        // first non-blank line.
	                        if("".equals(line.trim()))
	                        {
	                            continue;
	                        }
	                        
	                        
				allPartSb.append(getMemoryPartString(memoryList));
				allPartSb.append(FileUtil.enter);

				allPartSb.append(line);
				allPartSb.append(FileUtil.enter);

				break;
			}

			while ((line = reader.readLine()) != null) {
				allPartSb.append(line);
				allPartSb.append(FileUtil.enter);
			}

			// Drops the last character appended after the final line.
			allPartSb.deleteCharAt(allPartSb.length() - 1);

			// FileWriter truncates and overwrites the script in place.
			writer = new PrintWriter(
					new FileWriter(linkFileFullPath));
			writer.write(allPartSb.toString());

			reader.close();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null)
				writer.close();
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Example: a RAM node with id 0, start A and size B writes "\tram (rwx) : ORIGIN = A, LENGTH =
	 * B". After the closing brace it appends "_eram = A + B;". If no RAM node has id 0, that last
	 * line is empty.
	 */
	public static StringBuilder getMemoryPartString(List<MemoryNode> list) {
		StringBuilder memorySb = new StringBuilder();
		
		memorySb.append("/* Internal Memory Map*/\n");
		memorySb.append("MEMORY\r\n{\r\n");
		String endRam="";
		int id;
		for (MemoryNode node : list) {
			memorySb.append("\t");
			if (node.getType() == MemoryNode.Type.RAM) {
				if((id=node.getId())==0)
				{
					memorySb.append("ram (rwx) ");
					endRam="_eram = "+node.getStart()+" + "+node.getSize()+";";
				}else
				{
					memorySb.append("ram" + id + " (rwx) ");
				}
			} else if (node.getType() == MemoryNode.Type.FLASH) {
				// FLASH nodes become rom or rom<id> in the same way that RAM nodes become ram or
				// ram<id>.
				if((id=node.getId())==0)
				{
					memorySb.append("rom (rx)  ");
				}else
				{
					memorySb.append("rom" + id + " (rx)  ");
				}
			}
			
			memorySb.append(": ORIGIN = " + node.getStart()
					+ ", " + "LENGTH = " + node.getSize()
					+ "\r\n");
		}
		memorySb.append("}\r\n\r\n" + endRam);
		
		return memorySb;
	}

	

	public String[] getMemoryValuesFromMemoryLdFile() {
		String[] memoryInitValues=getMemoryInitValueStrings();
		
		for(String mValue:memoryInitValues)
		{
			if(mValue==null)
				mValue="";
		}
		
		return memoryInitValues;
	}

	/**
	 * If memory.ld cannot be read, eight empty strings are returned, which is the same shape as a
	 * successful parse.
	 */
	private String[] getMemoryInitValueStrings() {
		String memoryLdFilePathName = ProjectUtil.getWorkspaceProjectPath()+"/memory.ld";
		String memoryLdFileContent = null;
		try {
			memoryLdFileContent = FileUtil.readFile(memoryLdFilePathName).toString();
		} catch (IOException e) {
			e.printStackTrace();
			return new String[]{"","","","","","","",""};
		}
		
		StringBuffer memoryBlockBuf = new StringBuffer();
		// The search begins after the last comment end. When there is none, indexOf with -1
		// searches from the start of the text.
		int indexOfEndComment=memoryLdFileContent.lastIndexOf("*/"+FileUtil.enter);
		for (int i = 0; i < MEMORY_BLOCK_NAMES.length; i++) {
			String[] memoryBlockRange=getMemoryBlockRange(indexOfEndComment,MEMORY_BLOCK_NAMES[i],memoryLdFileContent);
			memoryBlockBuf.append(memoryBlockRange[0]+"\n");
			memoryBlockBuf.append(memoryBlockRange[1]+"\n");
		}
		
		// The trailing newline is removed and split uses limit -1, so empty entries survive and
		// the result always has eight slots in MEMORY_BLOCK_NAMES order.
		return memoryBlockBuf.substring(0, memoryBlockBuf.length() - 1).split("\n", -1);
	}
	
	/**
	 * @param startSerachLoc
	 * @param memoryBlockName
	 * @param content
	 * @return [blockStart, blockSize]
	 */
	private String[] getMemoryBlockRange(int startSerachLoc, String memoryBlockName, String content) {
		// Example: "rom (rx) : ORIGIN = A, LENGTH = B\r\n" gives start A (between the first '='
		// and the ',') and size B (from the second '=' to '\n'). The trim removes the '\r'.
		int indexOfMemoryBlock=content.indexOf(memoryBlockName, startSerachLoc);
		if(indexOfMemoryBlock!=-1){
			int indexOfEqualChar=content.indexOf('=', indexOfMemoryBlock);
			int indexOfDotChar=content.indexOf(',', indexOfMemoryBlock);
			String memoryBlockStart=content.substring(indexOfEqualChar+1,indexOfDotChar);
			
			int indexOfSecondEqualChar=content.indexOf('=', indexOfEqualChar+1);
			int indexOfNextLineChar=content.indexOf('\n', indexOfSecondEqualChar);
			String memoryBlockSize=content.substring(indexOfSecondEqualChar+1, indexOfNextLineChar);
			
			return new String[]{memoryBlockStart.trim(),memoryBlockSize.trim()};
		}
		else
			return new String[]{"",""};
	}
	
	/**
	 * FLASH id 0 fills slots 0 and 1, other FLASH ids fill slots 2 and 3, RAM id 0 fills slots 4
	 * and 5, and other RAM ids fill slots 6 and 7. When several nodes share a slot pair, the last
	 * one wins, and slots with no node stay "".
	 */
	public String[] getMemoryValuesFromDBData(int chipID) {

		IDeviceDBReadHandler database = DevicePlatform.getDBReadHandler();
		List<MemoryNode> memoryList = database
				.getChipMemory(chipID);
		
		String[] memeoryBlockValues={"","","","","","","",""};
		
		try {			
			for (MemoryNode node : memoryList) {
				if (node.getType() == MemoryNode.Type.FLASH) {
					if(node.getId()==0){
						memeoryBlockValues[0] = node.getStart();
						memeoryBlockValues[1] = node.getSize();
					}else{
						memeoryBlockValues[2] = node.getStart();
						memeoryBlockValues[3] = node.getSize();
					}
				} else if (node.getType() == MemoryNode.Type.RAM) {
					if(node.getId()==0){
						memeoryBlockValues[4] = node.getStart();
						memeoryBlockValues[5] = node.getSize();
					}else{
						memeoryBlockValues[6] = node.getStart();
						memeoryBlockValues[7] = node.getSize();
					}
				} 
			}
			
			return memeoryBlockValues;
		} catch (Exception e) {
			// On any exception the partly filled array is returned after the stack trace is
			// printed.
			e.printStackTrace();
		}
		
		return memeoryBlockValues;
	}

	/**
	 * 获取目标应用文件输出目录
	 * @return 输出目录
	 */
	public String getOutputFolder(){
		return BuildPartGetOption.INSTANCE().getOutputFolder();
	}
	
	public void setAllTargetsOutputOptionValue(String outputFolder)
	{
		EList<Target> targetList = ProjectModel.getInstance().getTargetList();
		for (Target target : targetList) {
			BuildOption buildOption = target.getBuildOption();
			
			// Each target's output name is set to that target's own name.
			initOptionValue(OPTIONNAME_OUTPUT_NAME,target.getName(),SectionType.Output,buildOption);
			// outputFolder is reassigned, so later targets receive the path already converted for
			// the earlier ones.
			outputFolder=repairAndGetRelativeOutputPath(outputFolder);
			initOptionValue(OPTIONNAME_OUTPUT_PATH,outputFolder,SectionType.Output,buildOption);
		}
	}
	
	public void initCurrentTargetOutputNameAndFolderPath(String name,String fileFolder)
	{
		fileFolder=repairAndGetRelativeOutputPath(fileFolder);
		setOptionValue(OPTIONNAME_OUTPUT_NAME,name,SectionType.Output);
		setOptionValue(OPTIONNAME_OUTPUT_PATH,fileFolder,SectionType.Output);
	}
	
	/**
	 * If the resolved folder exists, the path is returned relative to the project file folder.
	 * Otherwise "./" is returned, and it is also written to the current target's output path as a
	 * side effect.
	 */
	public static String repairAndGetRelativeOutputPath(String fileFolder){
		String outputFolder=ProjectUtil.getAbsolutePath(fileFolder,ProjectUtil.getProjectFileFolder());
		if(outputFolder!=null&&(new File(outputFolder)).exists())
		{
			fileFolder=ProjectBuilderUtil.getRelativePathTo(fileFolder, ProjectUtil.getProjectFileFolder(), true);
		}
		else
		{
			fileFolder="./";
			PartControl.INSTANCE().setOptionValue(PartControl.OPTIONNAME_OUTPUT_PATH,fileFolder,SectionType.Output);
		}
		
		return fileFolder;
	}

	/**
	 * Building before debug is on unless the option is stored as "0".
	 */
	public boolean isBuildBeforeDebug()
	{
		String value=getOptionValue(OPTIONNAME_COMPILE_BEFORE_DEBUG,SectionType.Compile);
		
		return (!"0".equals(value));
	}
	
}
