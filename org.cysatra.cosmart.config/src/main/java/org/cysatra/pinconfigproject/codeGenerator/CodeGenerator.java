/*
 * Builds one C source text from the configured peripherals. For each peripheral it fills the
 * selected template's placeholder codes with the configured values, takes a component id from the
 * template path, and takes the call form of its X_Init function. It then orders the functions by
 * the manufacturer's default init order, appends any unlisted ones, and regroups the text: #define
 * lines go first, then a COSMART marker define, then the remaining code, with every #include line
 * stripped after its header name is recorded. A final Init() function calls every init function in
 * merge order, and the singleton keeps values from the latest run for later reads.
 */
package org.cysatra.pinconfigproject.codeGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.cysatra.cosmart.config.Activator;
import org.cysatra.cosmart.config.IConfigManager;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.pin.config.model.IConfigElement;
import org.cysatra.pin.config.parse.RegexUtil;
import org.cysatra.utils.io.FileUtil;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

public class CodeGenerator {
	/**
	 * Created on the first getInstance call and reused, so the three fields below hold values from
	 * the most recent getGeneratedCode run that found configured peripherals.
	 */
	private static CodeGenerator codeGenerator;
	/**
	 * Set to the COSMART marker define each time merged code is regrouped.
	 */
	private String lastMicroDef;
	/**
	 * Call form of the first function placed by the default order, e.g. UART0_Init(); stays null
	 * when no component id appears in that order.
	 */
	private String firstInitFunc;
	/**
	 * Distinct header names, quotes or angle brackets included, in first-seen order from the last
	 * merge.
	 */
	private Set<String> noSameIncludeHeadSet;

	private CodeGenerator(){
		
	}
	
	public static CodeGenerator getInstance(){
		if(codeGenerator == null ){
			codeGenerator = new CodeGenerator();
		}
		return codeGenerator;
	}
	
	/**
	 * Returns null and leaves the stored fields untouched when nothing is configured; otherwise
	 * builds one PeripheralInitFunction per configured name, in the order the config manager gives
	 * them, and merges them.
	 */
	public String getGeneratedCode() throws IOException{
		IConfigManager configManager = Activator.getDefault().getConfigManager();
		String[] configedPeripheralNames = configManager.getConfiguredPeripheralNames();
		if(configedPeripheralNames.length != 0 ){
			List<PeripheralInitFunction> initFunctions = new ArrayList<PeripheralInitFunction>();
			for(String configedPeripheralName : configedPeripheralNames ){
				String codeTemplatePathName = configManager.getSelectedCodeTemplatePath(configedPeripheralName);
				String originInitCode = configManager.getTemplateInitCode(codeTemplatePathName);
				IConfigElement[] configElements = configManager.getConfigurations(configedPeripheralName);
				String componentId = getComponentID(codeTemplatePathName);
				String functionContent = getFunctionContent(originInitCode ,configElements);
				PeripheralInitFunction initFunction = new PeripheralInitFunction();
				initFunction.setComponentId(componentId);
				initFunction.setFunctionContent(functionContent);
				// The name is read from the filled content, so a placeholder inside the
				// declaration is already replaced.
				initFunction.setFucntionName(getFunctionName(functionContent));
				initFunctions.add(initFunction);
			}
			return mergeAllPeripheralInitFunction(initFunctions);
		}
		return null;
	}

	public String getLastMicroDef() {
		return lastMicroDef;
	}

	public String getFirstInitFunc() {
		return firstInitFunc;
	}
	
	public Set<String> getNoSameIncludeHeadSet(){
		return noSameIncludeHeadSet;
	}
	
	/**
	 * Example: the declaration "void  ADC_Init( void )" loses its first five characters to "
	 * ADC_Init( void )", is trimmed to "ADC_Init( void )", and the replacement turns it into the
	 * call form "ADC_Init()".
	 */
	private String getFunctionName(String functionContent){
		String functionDeclareRegex = "void\\s*\\w+_Init\\s*\\(\\s*(?:void\\s*)?\\)";
		String functionName = RegexUtil.findFirstMatchStr(functionDeclareRegex, functionContent);
		
		return functionName.substring(5).trim().replaceAll("\\(\\s*void\\s*\\)", "()");
	}
	
	/**
	 * Example: "/t/512_UART/componentTypeInitCode/a.c" is cut one character before the folder name
	 * to "/t/512_UART", whose last segment "512_UART" yields the id "512".
	 */
	private String getComponentID(String codeTemplatePathName){
		int indexOfTemplateFolderName = codeTemplatePathName.indexOf("componentTypeInitCode");
		String componentFolderPath = codeTemplatePathName.substring(0 , indexOfTemplateFolderName -1);
		Path codeTemplatePath = new Path(componentFolderPath);
		return codeTemplatePath.lastSegment().split("_")[0];
	}
	
	/**
	 * Each code becomes a regex by escaping its first character and replacing its last with an
	 * escaped $: code $BAUD$ gives \$BAUD\$, matching the literal $BAUD$. Elements are applied in
	 * turn, so a later code can match text inserted by an earlier value.
	 */
	private String getFunctionContent(String originInitCode,
			IConfigElement[] configElements) {
		for(IConfigElement configElement : configElements){
			String value = configElement.getValue();
			String code = configElement.getCode();
			String regex = "\\" + code;
			regex = regex.substring(0,regex.length()-1).concat("\\$");
			// The value is quoted, so "$" and "\" in it are inserted literally.
			originInitCode = originInitCode.replaceAll(regex, Matcher.quoteReplacement(value));
		}
		return originInitCode;
	}
	
	private String mergeAllPeripheralInitFunction(List<PeripheralInitFunction> initFunctions){
		int initFunctionCount = initFunctions.size();
		// maps the position in initFunctions to its component id
		Map<Integer , String> map = new LinkedHashMap<Integer, String>();
		for(int i = 0 ; i < initFunctionCount ; i++){
			map.put(new Integer(i), initFunctions.get(i).getComponentId());
		}
		// componentIds mirrors the ids still in map, so the while loop below runs exactly once per
		// function carrying the current id.
		List<String> componentIds = new ArrayList<String>();
		for(int i = 0 ; i < map.size() ; i ++){
			componentIds.add(map.get(i));
		}
		StringBuffer mergeCodeBuf = new StringBuffer();
		List<String> functionCallOrderList = new ArrayList<String>();
		boolean hasGetTheFirstInitFunc = false;
		firstInitFunc = null;
		String manufName = DeviceSession.ProjectMfrBean.getName();
		String[] DEFAULT_INIT_ORDER = DefaultInitOrder.getInitArrByManufName(manufName);
		for(int i = 0 ; i < DEFAULT_INIT_ORDER.length ; i ++){
			 // Several peripherals sharing one id are all placed here, each pass taking the lowest
			 // remaining index.
			 while( componentIds.contains(DEFAULT_INIT_ORDER[i])){
				int index = -1 ;
				 for(int j = 0 ; j < initFunctionCount ; j ++){
					if(map.get(j) != null  && map.get(j).equals(DEFAULT_INIT_ORDER[i])){
						index = j;
						map.remove(j);
					    break ;
					}
				}
				// handle error when the component id is not found !
				checkMissingIdInDefaultInitOrder(index);
			mergeCodeBuf.append(trimString(initFunctions.get(index).getFunctionContent()));
			mergeCodeBuf.append(FileUtil.enter);
			functionCallOrderList.add(initFunctions.get(index).getFucntionName());
			if(!hasGetTheFirstInitFunc){
				firstInitFunc = initFunctions.get(index).getFucntionName();
				hasGetTheFirstInitFunc = true;
			}
			// List.remove(Object) drops a single occurrence, matching the single map entry removed
			// above.
			componentIds.remove(DEFAULT_INIT_ORDER[i]);
			}
		}
		// Ids absent from the default order, or all ids when the manufacturer has no order, follow
		// in their configured order, since LinkedHashMap keys keep insertion order and placed
		// entries were removed; firstInitFunc is not set here.
		if (componentIds.size() != 0){
			Set<Integer> indexSet = map.keySet();
			for (Integer index : indexSet) {
				mergeCodeBuf.append(trimString(initFunctions.get(index).getFunctionContent()));
				mergeCodeBuf.append(FileUtil.enter);
				functionCallOrderList.add(initFunctions.get(index).getFucntionName());
			}
		}
		StringBuffer handledMergeCodeBuf = handleTheMergeCodeForPreCompile(mergeCodeBuf.toString());
		
		return generatorLastBiggestInit(handledMergeCodeBuf,functionCallOrderList);
	}

	/**
	 * Only schedules an error dialog on the UI thread and returns at once; the caller continues.
	 */
	private void checkMissingIdInDefaultInitOrder(final int index) {
		// handle error when the component id is not found !
		if (-1 ==index) {
				new UIJob("Id Not Found !"){
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					MessageDialog.openError(Display.getDefault()
							.getActiveShell(), "Id Not Found",
									"Component id is not found in DEFAULT_INIT_ORDER! \nPlease contact the author to add the id in DEFAULT_INIT_ORDER.");
									return Status.OK_STATUS;
								}
						}.schedule();
				
		}
	}

	/**
	 * Works in two passes over the same text: the leading block is built from the matched strings,
	 * then the code between those matches is copied in source order.
	 */
	private StringBuffer handleTheMergeCodeForPreCompile(String mergedCodeContent) {
		StringBuffer handledCodeBuf = new StringBuffer();
		String[] allIncludeHead = RegexUtil.findAllMatchStrs(CodeProcessRegexs.HEAD_FILE_REGEX, mergedCodeContent);
		String[] allMicroDefinition = RegexUtil.findAllMatchStrs(CodeProcessRegexs.MICRO_DEFINITION_REGEX, mergedCodeContent);
		// 1. handle the duplicate included header files.
		Set<String> noSameIncludeHead = new LinkedHashSet<String>();
		for(String includeHead : allIncludeHead){
			String headName = RegexUtil.findFirstMatchStr(CodeProcessRegexs.HEAD_NAME_REGEX, includeHead);
			if(!noSameIncludeHead.contains(headName)){
				handledCodeBuf.append(includeHead);
				handledCodeBuf.append(FileUtil.enter);
				noSameIncludeHead.add(headName);
			}
		}
		// Published for callers because the include lines themselves are removed at the end of
		// this method.
		noSameIncludeHeadSet = noSameIncludeHead;
		// 2. merge the micro definitions.
		for(String microDefinition : allMicroDefinition ){
			handledCodeBuf.append(microDefinition);
			handledCodeBuf.append(FileUtil.enter);
		}
		// 3. add micro definition to isolate the real c code
		String definitionForIsolateCFile = "#define COSMART 0x01";
		handledCodeBuf.append(definitionForIsolateCFile);
		handledCodeBuf.append(FileUtil.enter);
		lastMicroDef = definitionForIsolateCFile;
		// 4. get all header file and micro definition locations, each as a Point(start, end)
		Point[] allIncludeHeadLoc = RegexUtil.findAllMatchStrsLoc(CodeProcessRegexs.HEAD_FILE_REGEX, mergedCodeContent);
		Point[] allMicroDefinitionLoc = RegexUtil.findAllMatchStrsLoc(CodeProcessRegexs.MICRO_DEFINITION_REGEX, mergedCodeContent);
		// 5. get all c code fragment and merge them
		List<Point> headAndMicroLoc = new ArrayList<Point>();
		for(Point point : allIncludeHeadLoc){
			headAndMicroLoc.add(point);
		}
		for(Point point : allMicroDefinitionLoc){
			headAndMicroLoc.add(point);
		}
		// sort the List by bubble sort from little to big.
		BubbleSort(headAndMicroLoc);
		
		List<Point> otherCCodeLoc = new ArrayList<Point>();
		getAllCCodeFragment(mergedCodeContent, headAndMicroLoc, otherCCodeLoc);
		for(Point point: otherCCodeLoc){
			handledCodeBuf.append(mergedCodeContent.substring(point.x, point.y));
		}

		// Strips every #include line, including those written in step 1, so only the defines, the
		// marker and the remaining code are returned.
		return new StringBuffer(handledCodeBuf.toString().replaceAll(CodeProcessRegexs.HEAD_FILE_REGEX, ""));
	}
 
	/**
	 * Example: for content of length 50 with sorted regions (5,15) and (20,30), the fragments are
	 * (0,5), (15,20) and (30,50).
	 */
	private void getAllCCodeFragment(String mergedCodeContent, List<Point> headAndMicroLoc, List<Point> otherCCodeLoc) {
		if(headAndMicroLoc.isEmpty()){
			// no header or definition: the whole content is c code
			otherCCodeLoc.add(new Point(0, mergedCodeContent.length()));
			return;
		}
		// Relies on sorted, non-overlapping regions: each fragment runs from the previous region's
		// end to the next one's start.
		for(int i = 0 ; i < headAndMicroLoc.size() ; i ++){
			Point tempPoint = new Point(0,0);
			if(i == 0){
				tempPoint.x = 0;
				tempPoint.y = headAndMicroLoc.get(0).x;
				otherCCodeLoc.add(tempPoint);
			}else{
			tempPoint.x = headAndMicroLoc.get(i-1).y;
			tempPoint.y = headAndMicroLoc.get(i).x;
			otherCCodeLoc.add(tempPoint);
			}
		}
		Point tempPoint = new Point(0,0);
		tempPoint.x = headAndMicroLoc.get(headAndMicroLoc.size()-1).y;
		tempPoint.y = mergedCodeContent.length();
		otherCCodeLoc.add(tempPoint);
	}

	// swaps the coordinates of the Point objects rather than the list entries
	private void BubbleSort(List<Point> L) { 
		// Orders by start offset only, ascending; a swap needs a strictly greater start, so equal
		// starts keep their order, and one tempPoint serves every swap.
		Point tempPoint = new Point(0,0);
        int i, j, length; 
        length = L.size(); 
        for(i = 0; i < length; i++) 
            for(j = 0; j < length - i-1; j++)   
                if(L.get(j).x > L.get(j+1).x){
                	tempPoint.x = L.get(j).x;
                	tempPoint.y = L.get(j).y;
                	L.get(j).x = L.get(j+1).x;
                	L.get(j).y = L.get(j+1).y;
                	L.get(j+1).x = tempPoint.x;
                	L.get(j+1).y = tempPoint.y;
                }
    }  
	 
	
	/**
	 * Appends a C function Init() whose body calls each recorded function in merge order, one per
	 * line such as "    UART0_Init();", and returns the full text.
	 */
	private String generatorLastBiggestInit(StringBuffer mergeCodeBuf , List<String> functionCallOrderList){
		mergeCodeBuf.append("void Init()" + FileUtil.enter + "{"+ FileUtil.enter);
		for(String callinitFucntion : functionCallOrderList){
			mergeCodeBuf.append("    " + callinitFucntion + ";" + FileUtil.enter);
		}
		mergeCodeBuf.append("}");
		return mergeCodeBuf.toString();
	}

	/**
	 * Returns its argument unchanged; StringBuffer.append(Object) writes it through
	 * String.valueOf.
	 */
	private Object trimString(String initFunction) {
		return initFunction;
	}
}
