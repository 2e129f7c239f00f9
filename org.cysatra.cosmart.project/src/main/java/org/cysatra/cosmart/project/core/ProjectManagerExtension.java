/*
 * On each project save, rebuilds the model's component list from the chosen chip, the board and
 * the checked driver components, then writes the model back to the project file. Open, create,
 * close and device-change events do no work here.
 */
package org.cysatra.cosmart.project.core;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.project.ui.IProjectManagerListener;
import org.cysatra.model.control.option.ProjectModel;

public class ProjectManagerExtension implements IProjectManagerListener {

    public void projectOpened(String projectPath) {
        opendOption();
    }
     
    private void opendOption(){
    }

    /**
     * With a positive board ID, the board list comes first and chip components are appended to it;
     * otherwise only chip components are used. The model is written through projectModelToFile, so
     * no further projectSaved round reaches the listeners.
     */
    public void projectSaved(String projectFilePath, boolean isRefresh) {
        List<String[]> componentID_Name_TypeList = new ArrayList<String[]>();
        int mfrId = ProjectBuilderUtil.getMfrID();
        int chipId = ProjectBuilderUtil.getChipID();
        // Returns before touching the model when either ID is not positive, so the stored
        // components stay as they were.
        if (mfrId <= 0 || chipId <= 0) return;
        int boardId = ProjectModel.getInstance().getBoardID();
        if(boardId > 0){
            componentID_Name_TypeList = getObjectIdNameType(boardId);
            componentID_Name_TypeList.addAll(getComponentIdNameType(chipId));
        }else{
            componentID_Name_TypeList = getComponentIdNameType(chipId);
        }
        ProjectManager.getDefault().resetProjectModelComponents(componentID_Name_TypeList);
        ProjectManager.getDefault().projectModelToFile();
        updateTitleLabel();
    }
    
    private List<String[]>  getObjectIdNameType(int boardId){
        List<String[]> componentID_Name_TypeList = new ArrayList<String[]>();
        return componentID_Name_TypeList;
    }

    /**
     * Builds {id, name, object type} triples: first the chip factory's selected components, then
     * the checked driver components. IDs that are not positive or that resolve to no component are
     * skipped. A missing chip factory skips only the chip half. A missing driver factory or ID
     * array returns the chip half alone. Duplicates across the two halves are kept.
     */
    private List<String[]> getComponentIdNameType(int chipId) {
        List<String[]> componentID_Name_TypeList = new ArrayList<String[]>();
        AbstractDataFactory compFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(chipId);
        if(compFactory != null) {
            int[] selectedComponentIDs = compFactory.getSelectedComponentIDs();

            if (selectedComponentIDs != null) {
                for (int i = 0; i < selectedComponentIDs.length; i++) {
                    int id = selectedComponentIDs[i];
                    if(id <= 0 )continue;
                    IComponent component = compFactory.getComponentById(id);
                    if (component == null)
                        continue;
                    componentID_Name_TypeList.add(new String[] { String.valueOf(id), component.getName(), String.valueOf(component.getObjectType()) });
                }
            }
        }
        
        Integer[] driverComponentIDs = DriverComponentCheckedStatusHandler.getHandler().getCheckedComponentIDs();
        AbstractDataFactory driverFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getAllDriverDataFactory();
        if(driverFactory == null || driverComponentIDs == null) return componentID_Name_TypeList;
        for(int i = 0 ; i < driverComponentIDs.length ; i ++){
            int id =driverComponentIDs[i];
            if(id <= 0 )continue;
            IComponent component = driverFactory.getComponentById(id);
            if(component == null) continue;
            componentID_Name_TypeList.add(new String[] { String.valueOf(id), component.getName(), String.valueOf(component.getObjectType()) });
        }
        
        return componentID_Name_TypeList;
    }
    private void updateTitleLabel() {
    }
    
    public void projectClosed(boolean clearDeviceSessoin) {
    }

    public void projectDeviceChanged() {
    }

    public void projectCreated() {
        opendOption();
    }
}
