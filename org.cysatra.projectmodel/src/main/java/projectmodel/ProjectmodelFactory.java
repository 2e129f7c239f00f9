/*
 * Creates instances of the model types, with one create method per type, and exposes the package
 * metadata that describes them.
 */
package projectmodel;

import org.eclipse.emf.ecore.EFactory;

import projectmodel.impl.ProjectmodelFactoryImpl;

public interface ProjectmodelFactory extends EFactory
{

	/**
	 * Shared instance built by ProjectmodelFactoryImpl.init() when this interface is initialized;
	 * clients call its create methods instead of constructing implementation classes.
	 */
	ProjectmodelFactory eINSTANCE = ProjectmodelFactoryImpl.init();

	Project createProject();

	Target createTarget();

	Device createDevice();

	BuildOption createBuildOption();

	DebugOption createDebugOption();

	ExcludeFile createExcludeFile();

	Components createComponents();

	Files createFiles();

	Option createOption();

	Compile createCompile();

	Link createLink();

	Output createOutput();

	User createUser();

	Includepaths createIncludepaths();

	Component createComponent();

	File createFile();

	Includepath createIncludepath();

	DefinedSymbols createDefinedSymbols();

	Define createDefine();

	LinkedLibraries createLinkedLibraries();

	MemoryAreas createMemoryAreas();

	LocateLinkFile createLocateLinkFile();

	Libset createLibset();

	Memory createMemory();

	UserRun createUserRun();

	/**
	 * Returns the package metadata describing the types this factory creates.
	 */
	ProjectmodelPackage getProjectmodelPackage();

}
