package org.cysatra.cosmart.project.core;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

public class LibraryBuildSupportUtil {
	
	/**
	 * Build Support for library files
	 */
	public static void  support()
	{
		IProject project = ProjectUtil.getCurrentProject();
		
		List<IResource> libraryResources = new ArrayList<IResource>();
		// extract the link library file from resource folder;
		visitResource(project,libraryResources);
		
		for(IResource rs : libraryResources){
			addLibraryByFullPath(rs.getLocation().toString());
		}
	}
	
	/**
	 * Adds the library path, made relative to the project file folder, to the library list
	 * 
	 * @param newItemValue		the Full path of the library file 
	 */
	public static void addLibraryByFullPath(String newItemValue){
		// Both paths are lowercased before makeRelativeTo so that case differences do not block
		// the match. The stored value is lowercase too, e.g. "C:/Proj/lib/x.a" under "c:/proj"
		// gives "lib/x.a".
		String relativeValue = new Path(newItemValue.toLowerCase()).makeRelativeTo(new Path(ProjectUtil.getProjectFileFolder().toLowerCase())).toString();
		if (!relativeValue.isEmpty()){
			// add to the library list
			PartControl.INSTANCE().addLibrary(relativeValue);
		}
	}

	private static void visitResource(IContainer container, List<IResource> libraryResources){
		IResource[] resources;
		try {
			resources = container.members(true);
			for (IResource rs:resources){
				// Only linked files with extension "a" are collected. getFileExtension returns the
				// extension without the dot.
				if(rs instanceof IFile && rs.isLinked() && "a".equals(rs.getFileExtension()) )				
					libraryResources.add(rs);
				if(rs instanceof IContainer)
					visitResource((IContainer)rs,libraryResources);	
			}
		} catch (CoreException e) {
			// On failure this container's remaining members are skipped, and resources collected
			// so far are kept.
			e.printStackTrace();
		}
	}		

}
