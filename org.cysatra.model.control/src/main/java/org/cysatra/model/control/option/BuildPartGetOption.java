/*
 * Reads option values from the current target's build settings through one shared instance.
 * getOptionValue picks the compile, link or output option list of the build option that
 * ProjectModel reports as current, and returns the value of the first option whose name matches
 * ignoring case. getOutputFolder builds a folder from two output options.
 */
package org.cysatra.model.control.option;

import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;

import projectmodel.BuildOption;
import projectmodel.Option;

public class BuildPartGetOption {
	public static enum SectionType{
		Compile,
		Link,
		Output
	}
	public static String OPTIONNAME_OUTPUT_NAME = "Name";  
	public static String OPTIONNAME_OUTPUT_PATH = "Path";  
	
	private static BuildPartGetOption buildPartOption = new BuildPartGetOption();
	private BuildPartGetOption() {
	}
	
	public static BuildPartGetOption INSTANCE(){
		return buildPartOption; 
	}
	
	/**
	 * Only the first match counts, so later entries with the same name are ignored; the result is
	 * "" when no name matches or the matched value is null.
	 */
	public String getOptionValue(String optionName, SectionType sectionType){ 
		BuildOption buildOption = ProjectModel.getInstance().getCurrentBuildOption(); 
		
		EList<Option> optionList = null;
		if(sectionType == SectionType.Compile){
			optionList = buildOption.getCompile().getOptionList();
		}else if(sectionType == SectionType.Link){
			optionList = buildOption.getLink().getOptionList();
		}else if(sectionType == SectionType.Output){
			optionList = buildOption.getOutput().getOptionList();
		}
		
		String result = "";
		for (Option option : optionList) {
			if(optionName.equalsIgnoreCase(option.getName()) == true){
				result = option.getValue();
				break;
			}
		}
		if(result == null){
			result = "";
		}
		return result;
		
	}
	
	public String getOutputFolder(){
		String outputRootPath = getOptionValue(OPTIONNAME_OUTPUT_PATH, SectionType.Output); 
		
		// The Path option is made absolute against the project file folder first, and the Name
		// option is then appended to it as the last segment.
		outputRootPath = ProjectUtil.getAbsolutePath(outputRootPath, ProjectUtil.getProjectFileFolder());
		String outputName = getOptionValue(OPTIONNAME_OUTPUT_NAME, SectionType.Output); 
		return new Path(outputRootPath).append(outputName).toString();
		
	}
}
