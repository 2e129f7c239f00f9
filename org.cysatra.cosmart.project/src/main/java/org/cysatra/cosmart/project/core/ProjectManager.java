/*
 * Keeps the in-memory ProjectModel, the project file on disk, the Eclipse workspace project and a
 * set of listeners in step. The first call to getDefault builds the single instance, which loads
 * its listeners from extension-registry contributions. Saving writes the model to the current
 * project file and then notifies each listener. Closing saves dirty files and the project file
 * before sending projectClosed. File helpers add or remove model File entries, treating type "1"
 * as files resolved against the project file folder and type "2" as workspace folders, and then
 * rebuild the project view. Query methods collect source, header or all file paths, find the main
 * file and derive component and flash-algorithm paths.
 */
package org.cysatra.cosmart.project.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.cosmart.project.ui.IProjectManagerListener;
import org.cysatra.cosmart.project.ui.NewProjectWizard;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IFlashAlgorithm;
import org.cysatra.model.control.option.BuildPartGetOption;
import org.cysatra.model.control.option.DebugPartGetOption;
import org.cysatra.model.control.option.ProjectModel;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

import projectmodel.Component;
import projectmodel.ExcludeFile;
import projectmodel.impl.ProjectmodelFactoryImpl;

/**
 * Singleton that keeps the project model in step with the project file and forwards open, create,
 * save, close and device-change events to listeners contributed under "org.cysatra.build.project".
 */
@SuppressWarnings({"restriction"})
public class ProjectManager {
    
    // Created lazily by getDefault and shared by every caller afterwards.
    private static ProjectManager fInstance;
    
    // Listeners in registration order; each notify method walks this list in that order. It is
    // first filled by loadExtensions during construction.
    private ArrayList<IProjectManagerListener> fListeners = new ArrayList<IProjectManagerListener>();
    
    private ProjectManager(){
        // Runs inside the constructor, so registry-contributed listeners are already present when
        // getDefault first returns the instance.
        loadExtensions();
    }
    
    private void loadExtensions() {
        IExtensionRegistry reg = RegistryFactory.getRegistry();
        IConfigurationElement[] extensions = reg.getConfigurationElementsFor("org.cysatra.build.project");
        for (int i = 0; i < extensions.length; i++) {
            IConfigurationElement element = extensions[i];
            try {
                // Instantiates the element's "class" attribute. Objects that do not implement
                // IProjectManagerListener are dropped without notice. A CoreException for one
                // element is printed and the loop moves on to the next element.
                Object obj = element.createExecutableExtension("class");
                if (obj instanceof IProjectManagerListener){
                    addListener((IProjectManagerListener)obj);
                }
            }
            catch (CoreException e) {
                e.printStackTrace();
            }
        }
    }
    
    public static ProjectManager getDefault(){
        // The first call constructs the instance and loads extensions; later calls return that
        // same object.
        if(fInstance == null){
            fInstance = new ProjectManager();
        }
        return fInstance;
    }
    
    public void closeEditorsAndWorkspaceProject(boolean openWelcomePage){
    }
    
    public void closeProject(boolean clearDeviceSessoin){
        // Delegates to closeOption, which saves before any listener hears of the close.
        closeOption(clearDeviceSessoin);
    }
    
    public void projectModelToFile() {
        String currentProjectFilePath = ProjectUtil.getCurrentProjectFilePath();
        // Unlike saveProjectFile, no listener is notified. This is why
        // ProjectManagerExtension.projectSaved can call it without starting another round of
        // projectSaved.
        ProjectModel.getInstance().modelToFile(currentProjectFilePath);
    }
    
    public List<String[]> getProjectModelComponentsData() {
        List<String[]> compIdList = new ArrayList<String[]>();
        EList<Component> componentList = getComponentList();
        
        for (Component component : componentList) {
            // Each entry is a two-element pair {id, type}, listed in model order.
            compIdList.add(new String[] { component.getId(), component.getType() });
        }
        return compIdList;
    }

    public int getComponentCount() {
        return getComponentList().size();
    }

    // Each input pair is {relative name, full path}. Names rejected by isILLLegalSuffix are
    // skipped. The rest become type "1" entries appended in input order, and the view is rebuilt
    // once at the end. There is no duplicate check, so adding the same pair twice gives two
    // entries.
    public void addFileToFilesAndProjectView(List<String[]> relativeName_FullPathList) {
        List<projectmodel.File> fileItemList = new ArrayList<projectmodel.File>();
        for (String[] name_path : relativeName_FullPathList) {
            if (isILLLegalSuffix(name_path[0]))
                continue;
            projectmodel.File fileItem = ProjectmodelFactoryImpl.eINSTANCE.createFile();

            fileItem.setName(name_path[0]);
            fileItem.setType("1");
            fileItem.setPath(name_path[1]);
            fileItemList.add(fileItem);
        }
        // All accepted entries go into the live list in a single addAll after the loop.
        ProjectModel.getInstance().getFileList().addAll(fileItemList);
        ModelToProjectViewManager.modelToProjectView();
    }

    // Returns true for null, empty or blank names, and for names ending in .ld, .coproj, .cob or
    // .config in any letter case. For example, "Board.LD" lowercases to "board.ld" and is
    // rejected, while "main.c" passes.
    public boolean isILLLegalSuffix(String fileName) {
        if (fileName == null || "".equals(fileName.trim()))
            return true;
        
        String tempStr = fileName;
        tempStr = tempStr.toLowerCase();
        if (tempStr.endsWith(".ld") || tempStr.endsWith(".coproj") || tempStr.endsWith(".cob")
                || tempStr.endsWith(".config"))
            return true;
       
        return false;
    }

    private void closeOption(boolean clearDeviceSessoin) {
        // Dirty files are saved first, then the project file is written (listeners get
        // projectSaved with isRefresh false), and only then is projectClosed sent. Each listener
        // therefore sees the save before the close.
        ProjectUtil.saveDirtyFiles();
        saveProjectFile(false);
        
        for (IProjectManagerListener listener : fListeners) // launch listeners
            listener.projectClosed(clearDeviceSessoin);
    }
    
    public void updateExternalSetting(){
    }
    
    public void closeAllEditors(){               
         // Returns quietly when there is no active window or page. Passing true to closeAllEditors
         // asks the workbench to save dirty editors while closing them.
         IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
         if (window != null) {
             IWorkbenchPage page = window.getActivePage();
             if (page != null) {
                 page.closeAllEditors(true);
             }
         }
    }
    
    private EList<Component> getComponentList() {
        return ProjectModel.getInstance().getComponentList();
    }
   
    public void notifyProjectOpenedListener(String projectFilePath) {
        for (IProjectManagerListener listener : fListeners) // launch listeners
            listener.projectOpened(projectFilePath);
    }

    public void notifyProjectCreatedListener() {
        for (IProjectManagerListener listener : fListeners) // launch listeners
            listener.projectCreated();
    }

    // Does nothing when there is no current project file path, so no listener hears projectSaved
    // in that case. Otherwise it writes the model and notifies the listeners in order, passing the
    // same path and isRefresh flag.
    public void saveProjectFile(boolean isRefresh) {
        String currentProjectFilePath = ProjectUtil.getCurrentProjectFilePath();

        if (currentProjectFilePath == null)
            return;

        ProjectModel.getInstance().modelToFile(currentProjectFilePath);

        for (IProjectManagerListener listener : fListeners) // launch listeners
            listener.projectSaved(currentProjectFilePath, isRefresh);
    }

    // Has no duplicate check: a listener added twice receives every event twice.
    public void addListener(IProjectManagerListener listener) {
        fListeners.add(listener);
    }
    
    public void resetProjectModelComponents(List<String[]> componentID_Name_TypeList) {
        ProjectModel.getInstance().resetComponents(componentID_Name_TypeList);
    }
    
    // Defaults to the project file folder. If the output-component option names a path that exists
    // (relative paths are resolved against that folder), its full path is returned. Otherwise the
    // option is reset to "." and the folder is returned. Example: folder /p with option "comp" and
    // /p/comp present gives /p/comp; an unset option gives /p and stores ".".
    public String getComponentFileStoragePath() {
        String compFileStoragePath = ProjectUtil.getProjectFileFolder();
        String fileRelativePath = PartControl.INSTANCE().getOptionValue(
                PartControl.OPTIONNAME_OUTPUT_COMPONENT, BuildPartGetOption.SectionType.Output);
        if (fileRelativePath != null && isFileExist(fileRelativePath)) {
            compFileStoragePath = getCompStoreFullPath(fileRelativePath);
        } else {
            PartControl.INSTANCE().setOptionValue(PartControl.OPTIONNAME_OUTPUT_COMPONENT,
                    ".", BuildPartGetOption.SectionType.Output);
        }
        return compFileStoragePath;
    }

    private boolean isFileExist(String fileRelativePath) {
        boolean exist = false;
        if (fileRelativePath != null) {
            String tempStr = getCompStoreFullPath(fileRelativePath);
            exist = new File(tempStr).exists();
        }
        return exist;
    }

    private String getCompStoreFullPath(String fileRelativePath) {
        String tempStr = fileRelativePath;
        // A path containing a colon, such as C:/lib, is returned as given. Any other path is
        // appended to the project file folder, so "comp" becomes <folder>/comp.
        if (tempStr.indexOf(":") == -1)
            tempStr = new Path(ProjectUtil.getProjectFileFolder()).append(tempStr).toString();
        return tempStr;
    }
    
    // Each input pair is {relative name, full path}. For every model entry that survives the
    // folder check, its resolved path is compared with each pair's path. On a match, the entry is
    // removed from the model by name and path, and its workspace resource is deleted. Afterwards,
    // empty folders are pruned and the view is rebuilt.
    public void removeFileFromFilesAndProjectView(List<String[]> relativeName_projectModelFullPathList) {
        // The loop runs over a clone so its indexes stay valid while removeIf shrinks the live
        // list.
        List<projectmodel.File> cloneFileList = ProjectModel.getInstance().cloneFileList();
        for (int i = 0; i < cloneFileList.size(); i++) {
            projectmodel.File file = cloneFileList.get(i);
            // A type "2" entry whose workspace folder has no members has that folder deleted and
            // skips path matching. A non-empty folder, or one whose check throws, falls through to
            // the comparison below.
            if (file.getType().equals("2")) {
                IProject project = ProjectUtil.getCurrentProject();
                IFolder folderRes = (IFolder) project.findMember(new Path(file.getName()), true);

                try {
                    if (folderRes != null && folderRes.members(true).length == 0) {
                        folderRes.delete(true, null);
                        continue;
                    }
                } catch (CoreException e) {
                    e.printStackTrace();
                }
            }

            String filePath = file.getPath();
            String fileName = file.getName();
            String tempfilePath = "";
            tempfilePath = ProjectUtil.getAbsolutePath(filePath, ProjectUtil.getProjectFileFolder());
            // Path normalises the separators and lowercasing makes the match case-insensitive. For
            // example, "/P/Src/Main.c" and "/p/src/main.c" compare equal.
            tempfilePath = new Path(tempfilePath).toString().toLowerCase();
            for (String[] relativeName_projectModelFull : relativeName_projectModelFullPathList) {
                String projectModelFilePath = new Path(relativeName_projectModelFull[1]).toString().toLowerCase();
                if (tempfilePath.equals(projectModelFilePath)) {
                    // Removes every live entry with this exact name and path, so duplicate entries
                    // disappear together.
                    ProjectModel.getInstance().getFileList().removeIf(f -> fileName.equals(f.getName()) && filePath.equals(f.getPath()));
                    IProject project = ProjectUtil.getCurrentProject();
                    // The workspace resource is looked up by the entry's name, relative to the
                    // current project, not by its path.
                    IResource delRes = project.findMember(new Path(fileName), true);
                    try {
                        if (delRes != null)
                            delRes.delete(true, null);
                        // The break is reached once the resource is deleted or absent; on failure the
                        // remaining pairs are still compared.
                        break;
                    } catch (CoreException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs after all removals, so folders emptied by the deletions above are pruned as well.
        deleteEmptyFolderFromModel();
        ModelToProjectViewManager.modelToProjectView();
    }
    
    // Deletes the workspace folder of each type "2" entry that has no members; the model entry
    // itself is left in place. After each deletion the method calls itself to rescan from the
    // start, so a parent folder left empty by that deletion is caught even if it was listed
    // earlier.
    private void deleteEmptyFolderFromModel() {
        List<projectmodel.File> cloneFileList = ProjectModel.getInstance().cloneFileList();

        for (int i = 0; i < cloneFileList.size(); i++) {
            projectmodel.File file = cloneFileList.get(i);
            if (file.getType().equals("2")) {
                IProject project = ProjectUtil.getCurrentProject();
                IFolder folderRes = (IFolder) project.findMember(new Path(file.getName()));
                try {
                    if (folderRes != null && folderRes.members(true).length == 0) {
                        folderRes.delete(true, null);
                        deleteEmptyFolderFromModel(); 
                    }
                } catch (CoreException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    // Returns the first model file whose lowercased, slash-normalised name ends in "main.c", with
    // one leading slash stripped. For example, "\Src\Main.c" becomes "src/main.c", so the original
    // case is lost. If no entry matches, NewProjectWizard.copyTempMainFileAndAddToModel is called
    // and "main.c" is returned.
    public String getMainFileRelativeFilePath(){
        
        EList<projectmodel.File> fileList = ProjectModel.getInstance().getCurrentModel().getFiles().getFileList();
        String result = "";
        for(projectmodel.File file : fileList){
            result = file.getName().toLowerCase().replaceAll("\\\\", "/");
            if(result.endsWith("main.c")){
                result = result.charAt(0) == '/' ? result.substring(1): result;
                break;
            }
            // Cleared after each non-match so that a non-matching last entry does not reach the
            // empty-result check.
            result = "";
        }
        if("".equals(result)){
            NewProjectWizard.copyTempMainFileAndAddToModel();
            result = "main.c";
        }
        return result;
    }
    
    // Compares against each path in the current target's exclude list, with backslashes turned
    // into slashes on both sides and case ignored. For example, "src\a.c" matches an excluded
    // "SRC/a.c".
    public boolean isExcludedFile(String relativeFilePath){
        boolean is = false;
        relativeFilePath = relativeFilePath.replaceAll("\\\\", "/");
        ExcludeFile excludeFile = ProjectModel.getInstance().getCurrentTargetExcludeFile();
        EList<projectmodel.File> fileList = excludeFile.getFileList();
        for(projectmodel.File file : fileList){
            String tempPath = file.getPath().replaceAll("\\\\", "/");
            if(relativeFilePath.equalsIgnoreCase(tempPath)){
                is = true;
                break;
            }
        }
        return is;
    }
    
    // Collects the absolute paths of .c, .s and .cpp entries that are not excluded, in model order
    // and without duplicates. The extension is lowercased, so "a.C" counts as C. The exclude check
    // uses the stored relative path. A path with no dot takes the whole path as its extension, so
    // it is never collected.
    public List<String> getFileSetabsoluteFilePathsFromModel() {
        List<String> absoluteFilePath = new ArrayList<String>();
        EList<projectmodel.File> fileList = ProjectModel.getInstance().getCurrentModel().getFiles().getFileList();
        for (projectmodel.File file : fileList) {
            String tempPath = file.getPath();
            String extension = tempPath.substring(tempPath.lastIndexOf(".") + 1).toLowerCase();
            if( isExcludedFile(tempPath) ) continue;
            if ("c".equals(extension) || "s".equals(extension)
                    || "cpp".equals(extension)) {
                String absolutePath = ProjectUtil.getAbsolutePath(tempPath, ProjectUtil.getProjectFileFolder());
                absolutePath = new Path(absolutePath).toString();
                if (!absoluteFilePath.contains(absolutePath)) {
                    absoluteFilePath.add(absolutePath);
                }
            }
        }
        return absoluteFilePath;
    }
    
    // Works like the source-file collection but keeps only .h entries, and it does not consult the
    // exclude list.
    public List<String> getAbsoluteHeadFilePathsFromModel(){
        List<String> absoluteFilePath = new ArrayList<String>();
        EList<projectmodel.File> fileList = ProjectModel.getInstance().getCurrentModel().getFiles().getFileList();
        for (projectmodel.File file : fileList) {
            String tempPath = file.getPath();
            String extension = tempPath.substring(tempPath.lastIndexOf(".") + 1).toLowerCase();
            if ("h".equals(extension)) {
                String absolutePath = ProjectUtil.getAbsolutePath(tempPath, ProjectUtil.getProjectFileFolder());
                absolutePath = new Path(absolutePath).toString();
                if (!absoluteFilePath.contains(absolutePath)) {
                    absoluteFilePath.add(absolutePath);
                }
            }
        }
        return absoluteFilePath;
    }
    
    // Keeps every type "1" entry whatever its extension or exclusion state, deduplicated after
    // Path normalisation.
    public List<String> getAbsoluteAllFilePathsFromModel(){
        List<String> absoluteFilePath = new ArrayList<String>();
        EList<projectmodel.File> fileList = ProjectModel.getInstance().getCurrentModel().getFiles().getFileList();
        for (projectmodel.File file : fileList) {
            if ("1".equals(file.getType())) {
                String absolutePath = ProjectUtil.getAbsolutePath(file.getPath(), ProjectUtil.getProjectFileFolder());
                absolutePath = new Path(absolutePath).toString();
                if (!absoluteFilePath.contains(absolutePath)) {
                    absoluteFilePath.add(absolutePath);
                }
            }
        }
        return absoluteFilePath;
    }
    
    public void notifyProjectDeviceChangeListener(){
        for (IProjectManagerListener listener : fListeners) // launch listeners
            listener.projectDeviceChanged();
    }
    
    // Uses only the first flash algorithm the device database returns for the chip. Its name
    // becomes the default algorithm for all targets, and its path is returned. With no algorithms,
    // nothing is stored and "" is returned.
    public static String initAlgorithmFilePath(int chipId) {
        String absoluteFilePath = "";
        IFlashAlgorithm[] flashAlgorithmArr = DevicePlatform.getDBReadHandler().getFlashAlgorithmsByChipId(chipId);
        if (flashAlgorithmArr.length > 0) {
            IFlashAlgorithm flashAlgorithm = flashAlgorithmArr[0];
            DebugPartGetOption.INSTANCE().setAllTargetOptionValue(
                    "org.cysatra.codebugger.gdbjtag.core.defaultAlgorithm", flashAlgorithm.getName());
            absoluteFilePath = flashAlgorithm.getFlashAlgorithmPath();
        }
        return absoluteFilePath;
    }
    
    // Returns the first type "1" entry whose last name segment equals the component file's (case
    // ignored) and whose canonical absolute path starts with the component path minus its
    // extension. For example, /w/cmp/uart.c gives the prefix /w/cmp/uart, which /w/cmp/uart/uart.c
    // matches. With no match, the input is returned unchanged. An IOException for one entry is
    // printed and the next entry is tried.
    public String getProjectModelFullPathByComponentFilePath(String compFileFullPath) {
        String projectModelFileFullPath = compFileFullPath;
        String tempCompFileFullPath = new Path(compFileFullPath).toString();
        String tempCompFileSubBStr = tempCompFileFullPath.substring(0, tempCompFileFullPath.lastIndexOf("."));
        String tempCompFileName = new Path(tempCompFileFullPath).lastSegment();
        EList<projectmodel.File> fileList = ProjectModel.getInstance().getCurrentModel().getFiles().getFileList();
        for (int i = 0; i < fileList.size(); i++) {
            projectmodel.File modelFile = fileList.get(i);
            if (modelFile.getType().equals("1")) {
                String modelFilePath = modelFile.getPath();
                String modelFileFullPath = ProjectUtil.getAbsolutePath(modelFilePath, ProjectUtil.getProjectFileFolder());
                String tempModelFileName = new Path(modelFile.getName()).lastSegment().toString();
                String tempModelFileFullPath = new Path(modelFileFullPath).toString();
                if (tempModelFileName.equalsIgnoreCase(tempCompFileName)) {
                    try {
                        String tempS1 = new File(tempModelFileFullPath).getCanonicalPath();
                        String tempS2 = new File(tempCompFileSubBStr).getCanonicalPath();
                        if (tempS1.startsWith(tempS2)) {
                            projectModelFileFullPath = tempModelFileFullPath;
                            break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return projectModelFileFullPath;
    }
    
    public boolean isCurrentAdapterJLink() {
        return DebugPartGetOption.INSTANCE().isCurrentAdapterJLink();
    }
}
