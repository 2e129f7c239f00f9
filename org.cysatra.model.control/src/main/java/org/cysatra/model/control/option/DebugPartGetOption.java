/*
 * Reads and writes debug options held in the targets of the shared ProjectModel, through one
 * shared instance. Both setters find an option by name, ignoring case, in a target's debug option
 * list and overwrite its value, or add a new option when none matches. One setter covers every
 * target and the other only the current one. getCurrentTargetOptionValue does the same lookup
 * without writing, and isCurrentAdapterJLink passes the adapter option to DebugUtil.
 */
package org.cysatra.model.control.option;

import org.cysatra.utils.io.DebugUtil;
import org.eclipse.emf.common.util.EList;

import projectmodel.DebugOption;
import projectmodel.Option;
import projectmodel.Target;
import projectmodel.impl.ProjectmodelFactoryImpl;

public class DebugPartGetOption {
	
	private static DebugPartGetOption debugPartControl = new DebugPartGetOption();
	private DebugPartGetOption() {
	}
	
	public static DebugPartGetOption INSTANCE(){
		return debugPartControl; 
	}
	
	public void setAllTargetOptionValue(String optionName, String optionValue){
		//===============================设置所有TARGET下的某一个选项
		EList<Target> targetList = ProjectModel.getInstance().getTargetList(); 
		for (Target target : targetList) {
			DebugOption debugOption = target.getDebugOption(); 
			initOptionValue(optionName, optionValue, debugOption);
		} 
	}

	public void setCurrentTargetOptionValue(String optionName, String optionValue){
		//===============================设置当前TARGET下的某一个选项
		DebugOption debugOption = ProjectModel.getInstance().getCurrentDebugOption(); 
		initOptionValue(optionName, optionValue, debugOption);
	}
	
	/**
	 * Only the first matching option is updated. When nothing matches, a new Option is appended,
	 * so repeated calls with the same name keep a single entry.
	 */
	private void initOptionValue(String optionName, String optionValue,
			DebugOption debugOption) {
		EList<Option> optionList = debugOption.getOptionList(); 
		boolean find = false;
		for (Option option : optionList) {
			if(optionName.equalsIgnoreCase(option.getName()) == true){
				option.setValue(optionValue);
				find = true;
				break;
			}
		}
		if(find == false){//如果列表中不存在，就添加
			Option option =  ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(optionName);
			option.setValue(optionValue);
			optionList.add(option); 
		}
	}
	
	/**
	 * Returns "" when the name is absent. Unlike BuildPartGetOption.getOptionValue, a matched
	 * value is returned without a null check.
	 */
	public String getCurrentTargetOptionValue(String optionName){
		DebugOption debugOption = ProjectModel.getInstance().getCurrentDebugOption(); 
		EList<Option> optionList = debugOption.getOptionList();
		String result = "";
		for (Option option : optionList) {
			if(optionName.equalsIgnoreCase(option.getName()) == true){
				result = option.getValue();
				break;
			}
		}
		return result;
	}
	
	public boolean isCurrentAdapterJLink(){
		boolean isJlink = false;
		String adapterName = getCurrentTargetOptionValue("org.cysatra.codebugger.gdbjtag.core.adapter");
		if(DebugUtil.isJlink(adapterName)){
			isJlink = true;
		}
		return isJlink;
	}
	
}
