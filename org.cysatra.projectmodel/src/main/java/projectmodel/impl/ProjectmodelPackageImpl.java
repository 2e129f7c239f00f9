/*
 * Defines and registers the Ecore metamodel for project descriptions. It declares twenty-five
 * classes, among them Project, Target, Device and the build, link, memory and user-run settings,
 * each with string attributes and references to other classes. The static init method builds one
 * package instance in two passes, freezes it and puts it in the global package registry under the
 * package namespace URI. createPackageContents first creates every class and feature by numeric
 * id, then initializePackageContents names and types them and sets their bounds. The public
 * feature getters find features by position in each class's feature list, so they only work after
 * createPackageContents and rely on that method's creation order.
 */
package projectmodel.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import projectmodel.BuildOption;
import projectmodel.Compile;
import projectmodel.Component;
import projectmodel.Components;
import projectmodel.DebugOption;
import projectmodel.Define;
import projectmodel.DefinedSymbols;
import projectmodel.Device;
import projectmodel.ExcludeFile;
import projectmodel.File;
import projectmodel.Files;
import projectmodel.Includepath;
import projectmodel.Includepaths;
import projectmodel.Libset;
import projectmodel.Link;
import projectmodel.LinkedLibraries;
import projectmodel.LocateLinkFile;
import projectmodel.Memory;
import projectmodel.MemoryAreas;
import projectmodel.Option;
import projectmodel.Output;
import projectmodel.Project;
import projectmodel.ProjectmodelFactory;
import projectmodel.ProjectmodelPackage;
import projectmodel.Target;
import projectmodel.User;
import projectmodel.UserRun;

/**
 * Serves as the metamodel description that other code asks for classes and features. It holds one
 * EClass field per model class and extends EPackageImpl for the create and init helpers.
 */
public class ProjectmodelPackageImpl extends EPackageImpl implements ProjectmodelPackage {
	/**
	 * Each class field starts null and is assigned exactly once, in createPackageContents. Until
	 * then the class getters such as getProject return null, and the feature getters throw
	 * NullPointerException because they dereference these fields.
	 */
	private EClass projectEClass = null;
	private EClass targetEClass = null;
	private EClass deviceEClass = null;
	private EClass buildOptionEClass = null;
	private EClass debugOptionEClass = null;
	private EClass excludeFileEClass = null;
	private EClass componentsEClass = null;
	private EClass filesEClass = null;
	private EClass optionEClass = null;
	private EClass compileEClass = null;
	private EClass linkEClass = null;
	private EClass outputEClass = null;
	private EClass userEClass = null;
	private EClass includepathsEClass = null;
	private EClass componentEClass = null;
	private EClass fileEClass = null;
	private EClass includepathEClass = null;
	private EClass definedSymbolsEClass = null;
	private EClass defineEClass = null;
	private EClass linkedLibrariesEClass = null;
	private EClass memoryAreasEClass = null;
	private EClass locateLinkFileEClass = null;
	private EClass libsetEClass = null;
	private EClass memoryEClass = null;
	private EClass userRunEClass = null;

	/**
	 * Private, so instances come only from init. It hands the namespace URI and the factory
	 * instance to EPackageImpl, and getProjectmodelFactory later returns that factory.
	 */
	private ProjectmodelPackageImpl() {
		super("http:///projectmodel.ecore",
				ProjectmodelFactory.eINSTANCE); 
	}

	/**
	 * Static guard shared by every caller of init. Once it is set, init skips building and returns
	 * whatever the global registry holds under the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single package for the namespace URI, building it on the first call. The steps
	 * run in a fixed order: pick or construct the instance, create its contents, initialize them,
	 * freeze, then register. Moving any step breaks what the next one reads.
	 */
	public static ProjectmodelPackage init() {
		// Second and later calls take this branch. The result is whatever the registry holds for
		// the URI, cast to ProjectmodelPackage, so it depends on that entry still being this
		// package.
		if (isInited)
			return (ProjectmodelPackage)EPackage.Registry.INSTANCE
					.getEPackage("http:///projectmodel.ecore");

		// Reuses an instance already registered under the URI when it is of this class, and
		// otherwise constructs a new one. Either way only one package object is built and later
		// registered for the URI.
		ProjectmodelPackageImpl theProjectmodelPackage = (ProjectmodelPackageImpl)(EPackage.Registry.INSTANCE
				.get("http:///projectmodel.ecore") instanceof ProjectmodelPackageImpl ? EPackage.Registry.INSTANCE
				.get("http:///projectmodel.ecore")
				: new ProjectmodelPackageImpl());

		// The flag is set before the two build passes. A call to init made while they run
		// therefore takes the registry branch instead of starting a second build.
		isInited = true;

		// Creation must come first. initializePackageContents reads the class fields and the
		// positional feature getters, and those fields are null until this runs.
		theProjectmodelPackage.createPackageContents();

		theProjectmodelPackage.initializePackageContents();

		// Freezing after both passes marks the package and its contents as frozen, so Ecore treats
		// the metamodel as fixed from here on.
		theProjectmodelPackage.freeze();

		// Registration comes last, so other code finds the package in the registry only once it is
		// fully built and frozen. init returns the same instance it registers.
		EPackage.Registry.INSTANCE.put("http:///projectmodel.ecore",
				theProjectmodelPackage);
		return theProjectmodelPackage;
	}

	@Override
	public EClass getProject() {
		return projectEClass;
	}

	/**
	 * Features are read by position, and the index must match the order of the create calls for
	 * projectEClass: version 0, name 1, targetList 2, Files 3, Components 4. Inserting or
	 * reordering a create call shifts every index here. A slot holding the other kind of feature
	 * makes the cast throw ClassCastException.
	 */
	@Override
	public EAttribute getProject_Version() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProject_Name() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getProject_TargetList() {
		return (EReference)projectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getProject_Files() {
		return (EReference)projectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getProject_Components() {
		return (EReference)projectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getTarget() {
		return targetEClass;
	}

	/**
	 * Target features sit at name 0, isCurrent 1, Device 2, BuildOption 3, DebugOption 4 and
	 * ExcludeFile 5. The first two are attributes and the rest references, matching the creation
	 * order in createPackageContents.
	 */
	@Override
	public EAttribute getTarget_Name() {
		return (EAttribute)targetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTarget_IsCurrent() {
		return (EAttribute)targetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTarget_Device() {
		return (EReference)targetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTarget_BuildOption() {
		return (EReference)targetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTarget_DebugOption() {
		return (EReference)targetEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTarget_ExcludeFile() {
		return (EReference)targetEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getDevice() {
		return deviceEClass;
	}

	@Override
	public EAttribute getDevice_ManufacturerId() {
		// Device has only attributes, in the order manufacturerId 0, manufacturerName 1, chipId 2,
		// chipName 3, boardId 4, boardName 5.
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDevice_ManufacturerName() {
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDevice_ChipId() {
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDevice_ChipName() {
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDevice_BoardId() {
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDevice_BoardName() {
		return (EAttribute)deviceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getBuildOption() {
		return buildOptionEClass;
	}

	@Override
	public EReference getBuildOption_Compile() {
		// BuildOption has only references, in the order Compile 0, Link 1, Output 2, User 3.
		return (EReference)buildOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBuildOption_Link() {
		return (EReference)buildOptionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBuildOption_Output() {
		return (EReference)buildOptionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBuildOption_User() {
		return (EReference)buildOptionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDebugOption() {
		return debugOptionEClass;
	}

	@Override
	public EReference getDebugOption_OptionList() {
		// Classes with a single feature, such as DebugOption, ExcludeFile, Files, Output, User,
		// Includepaths, DefinedSymbols and LinkedLibraries, always read index 0.
		return (EReference)debugOptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getExcludeFile() {
		return excludeFileEClass;
	}

	@Override
	public EReference getExcludeFile_FileList() {
		return (EReference)excludeFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getComponents() {
		return componentsEClass;
	}

	@Override
	public EAttribute getComponents_Path() {
		// Components mixes kinds: the path attribute is at 0 and the componentList reference at 1.
		// Each getter's cast must match the kind created at that index.
		return (EAttribute)componentsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComponents_ComponentList() {
		return (EReference)componentsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFiles() {
		return filesEClass;
	}

	@Override
	public EReference getFiles_FileList() {
		return (EReference)filesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getOption() {
		return optionEClass;
	}

	@Override
	public EAttribute getOption_Name() {
		// Option holds name at 0 and value at 1, and both are attributes.
		return (EAttribute)optionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOption_Value() {
		return (EAttribute)optionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCompile() {
		return compileEClass;
	}

	@Override
	public EReference getCompile_Includepaths() {
		// Compile holds references only: Includepaths 0, DefinedSymbols 1, optionList 2.
		return (EReference)compileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompile_DefinedSymbols() {
		return (EReference)compileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompile_OptionList() {
		return (EReference)compileEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLink() {
		return linkEClass;
	}

	@Override
	public EAttribute getLink_UseDefault() {
		// Link puts its one attribute, useDefault, at 0. The references follow: LocateLinkFile 1,
		// LinkedLibraries 2, MemoryAreas 3, optionList 4.
		return (EAttribute)linkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLink_LocateLinkFile() {
		return (EReference)linkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLink_LinkedLibraries() {
		return (EReference)linkEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLink_MemoryAreas() {
		return (EReference)linkEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLink_OptionList() {
		return (EReference)linkEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getOutput() {
		return outputEClass;
	}

	@Override
	public EReference getOutput_OptionList() {
		return (EReference)outputEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUser() {
		return userEClass;
	}

	@Override
	public EReference getUser_UserRunList() {
		return (EReference)userEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIncludepaths() {
		return includepathsEClass;
	}

	@Override
	public EReference getIncludepaths_IncludepathList() {
		return (EReference)includepathsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getComponent() {
		return componentEClass;
	}

	@Override
	public EAttribute getComponent_Id() {
		// Component attributes run id 0, name 1, type 2, path 3.
		return (EAttribute)componentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComponent_Name() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getComponent_Type() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getComponent_Path() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getFile() {
		return fileEClass;
	}

	@Override
	public EAttribute getFile_Name() {
		// File attributes run name 0, type 1, path 2.
		return (EAttribute)fileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFile_Type() {
		return (EAttribute)fileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFile_Path() {
		return (EAttribute)fileEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getIncludepath() {
		return includepathEClass;
	}

	@Override
	public EAttribute getIncludepath_Path() {
		return (EAttribute)includepathEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDefinedSymbols() {
		return definedSymbolsEClass;
	}

	@Override
	public EReference getDefinedSymbols_DefineList() {
		return (EReference)definedSymbolsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDefine() {
		return defineEClass;
	}

	@Override
	public EAttribute getDefine_Name() {
		return (EAttribute)defineEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getLinkedLibraries() {
		return linkedLibrariesEClass;
	}

	@Override
	public EReference getLinkedLibraries_LibsetList() {
		return (EReference)linkedLibrariesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMemoryAreas() {
		return memoryAreasEClass;
	}

	@Override
	public EAttribute getMemoryAreas_DebugInFlashNotRAM() {
		// MemoryAreas holds the debugInFlashNotRAM attribute at 0 and the memoryList reference at
		// 1.
		return (EAttribute)memoryAreasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMemoryAreas_MemoryList() {
		return (EReference)memoryAreasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getLocateLinkFile() {
		return locateLinkFileEClass;
	}

	@Override
	public EAttribute getLocateLinkFile_Path() {
		// LocateLinkFile holds path at 0 and type at 1.
		return (EAttribute)locateLinkFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLocateLinkFile_Type() {
		return (EAttribute)locateLinkFileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getLibset() {
		return libsetEClass;
	}

	@Override
	public EAttribute getLibset_Dir() {
		// Libset holds dir at 0 and libs at 1, and both are single string attributes.
		return (EAttribute)libsetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLibset_Libs() {
		return (EAttribute)libsetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMemory() {
		return memoryEClass;
	}

	@Override
	public EAttribute getMemory_Name() {
		// Memory attributes run name 0, type 1, size 2, startValue 3.
		return (EAttribute)memoryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemory_Type() {
		return (EAttribute)memoryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMemory_Size() {
		return (EAttribute)memoryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMemory_StartValue() {
		return (EAttribute)memoryEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getUserRun() {
		return userRunEClass;
	}

	@Override
	public EAttribute getUserRun_Name() {
		// UserRun attributes run name 0, type 1, checked 2, value 3.
		return (EAttribute)userRunEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getUserRun_Type() {
		return (EAttribute)userRunEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getUserRun_Checked() {
		return (EAttribute)userRunEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getUserRun_Value() {
		return (EAttribute)userRunEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public ProjectmodelFactory getProjectmodelFactory() {
		// Returns the factory given to the constructor, cast to the model's factory interface.
		return (ProjectmodelFactory)getEFactoryInstance();
	}
	/**
	 * Per-instance guard. A second call to createPackageContents leaves the classes and features
	 * from the first call in place rather than adding duplicates.
	 */
	private boolean isCreated = false;
	/**
	 * First of the two passes. Each createEClass id becomes the class's classifier id and is
	 * appended to the package's classifier list. Each createEAttribute or createEReference id
	 * becomes the feature id and is appended to the owner's feature list. Only kind and id are set
	 * here; names, types and bounds come in initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Project takes classifier id 0. It gets two attributes, then three references, and the
		// positional getters above depend on exactly this sequence.
		projectEClass = createEClass(0);
		createEAttribute(projectEClass, 0);
		createEAttribute(projectEClass, 1);
		createEReference(projectEClass, 2);
		createEReference(projectEClass, 3);
		createEReference(projectEClass, 4);

		// Target takes id 1. It gets two attributes, then four references at ids 2 to 5.
		targetEClass = createEClass(1);
		createEAttribute(targetEClass, 0);
		createEAttribute(targetEClass, 1);
		createEReference(targetEClass, 2);
		createEReference(targetEClass, 3);
		createEReference(targetEClass, 4);
		createEReference(targetEClass, 5);

		// Device takes id 2 and holds six attributes and no references.
		deviceEClass = createEClass(2);
		createEAttribute(deviceEClass, 0);
		createEAttribute(deviceEClass, 1);
		createEAttribute(deviceEClass, 2);
		createEAttribute(deviceEClass, 3);
		createEAttribute(deviceEClass, 4);
		createEAttribute(deviceEClass, 5);

		// BuildOption takes id 3 and holds four references and no attributes.
		buildOptionEClass = createEClass(3);
		createEReference(buildOptionEClass, 0);
		createEReference(buildOptionEClass, 1);
		createEReference(buildOptionEClass, 2);
		createEReference(buildOptionEClass, 3);

		debugOptionEClass = createEClass(4);
		createEReference(debugOptionEClass, 0);

		excludeFileEClass = createEClass(5);
		createEReference(excludeFileEClass, 0);

		// Components takes id 6. The attribute is created before the reference, which is why
		// getComponents_Path reads 0 and getComponents_ComponentList reads 1.
		componentsEClass = createEClass(6);
		createEAttribute(componentsEClass, 0);
		createEReference(componentsEClass, 1);

		filesEClass = createEClass(7);
		createEReference(filesEClass, 0);

		optionEClass = createEClass(8);
		createEAttribute(optionEClass, 0);
		createEAttribute(optionEClass, 1);

		compileEClass = createEClass(9);
		createEReference(compileEClass, 0);
		createEReference(compileEClass, 1);
		createEReference(compileEClass, 2);

		// Link takes id 10. Its single attribute comes first and its four references follow.
		linkEClass = createEClass(10);
		createEAttribute(linkEClass, 0);
		createEReference(linkEClass, 1);
		createEReference(linkEClass, 2);
		createEReference(linkEClass, 3);
		createEReference(linkEClass, 4);

		outputEClass = createEClass(11);
		createEReference(outputEClass, 0);

		userEClass = createEClass(12);
		createEReference(userEClass, 0);

		includepathsEClass = createEClass(13);
		createEReference(includepathsEClass, 0);

		componentEClass = createEClass(14);
		createEAttribute(componentEClass, 0);
		createEAttribute(componentEClass, 1);
		createEAttribute(componentEClass, 2);
		createEAttribute(componentEClass, 3);

		fileEClass = createEClass(15);
		createEAttribute(fileEClass, 0);
		createEAttribute(fileEClass, 1);
		createEAttribute(fileEClass, 2);

		includepathEClass = createEClass(16);
		createEAttribute(includepathEClass, 0);

		definedSymbolsEClass = createEClass(17);
		createEReference(definedSymbolsEClass, 0);

		defineEClass = createEClass(18);
		createEAttribute(defineEClass, 0);

		linkedLibrariesEClass = createEClass(19);
		createEReference(linkedLibrariesEClass, 0);

		// MemoryAreas takes id 20, with the same attribute-then-reference pattern as Components.
		memoryAreasEClass = createEClass(20);
		createEAttribute(memoryAreasEClass, 0);
		createEReference(memoryAreasEClass, 1);

		locateLinkFileEClass = createEClass(21);
		createEAttribute(locateLinkFileEClass, 0);
		createEAttribute(locateLinkFileEClass, 1);

		libsetEClass = createEClass(22);
		createEAttribute(libsetEClass, 0);
		createEAttribute(libsetEClass, 1);

		memoryEClass = createEClass(23);
		createEAttribute(memoryEClass, 0);
		createEAttribute(memoryEClass, 1);
		createEAttribute(memoryEClass, 2);
		createEAttribute(memoryEClass, 3);

		// The last class gets id 24, so the package holds 25 classifiers with ids 0 to 24 in list
		// order. A new class should take the next id and be created after this one, so that ids
		// and list positions stay equal.
		userRunEClass = createEClass(24);
		createEAttribute(userRunEClass, 0);
		createEAttribute(userRunEClass, 1);
		createEAttribute(userRunEClass, 2);
		createEAttribute(userRunEClass, 3);
	}

	/**
	 * Per-instance guard for the second pass, so repeated calls do not re-initialize features that
	 * are already set up.
	 */
	private boolean isInitialized = false;

	/**
	 * Second pass: names the package, binds each class to its Java interface, and gives each
	 * feature its name, type, bounds and flags. It reaches the objects from createPackageContents
	 * through the fields and positional getters. It therefore assumes that pass has run; otherwise
	 * it fails on null classes.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// The URI set here is the same string init and the constructor use as the registry key.
		// The name and prefix are both the plain package name.
		setName("projectmodel");
		setNsPrefix("projectmodel");
		setNsURI("http:///projectmodel.ecore");
		// initEClass links projectEClass to the Project interface and names it. The flags make the
		// class concrete rather than abstract or an interface.
		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute in this package is an optional single EString: lower bound 0, upper bound
		// 1, default null. This includes values that read like flags or numbers, such as
		// isCurrent, useDefault, checked, size and startValue, so callers receive text and must
		// parse it themselves.
		initEAttribute(getProject_Version(), ecorePackage.getEString(), "version", null,
				0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProject_Name(), ecorePackage.getEString(), "name", null,
				0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The upper bound is -1, meaning unbounded, so Project holds an ordered list of Target
		// objects. The reference is non-containment with no opposite (the third argument is null),
		// so a Target is not owned through this list and has no link back to its Project.
		initEReference(getProject_TargetList(), getTarget(), null, "targetList",
				null, 0, -1, Project.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This reference is named Files with a capital letter, like the other single-valued
		// references, while attributes and list references start lower case. Reflective lookups by
		// feature name and name-based serialization must use this exact spelling; for example,
		// files would not match.
		initEReference(getProject_Files(), getFiles(), null, "Files",
				null, 0, 1, Project.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Components and Files are both optional, with bounds 0 to 1, so a Project may have
		// neither.
		initEReference(getProject_Components(), getComponents(), null,
				"Components", null, 0, 1, Project.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(targetEClass, Target.class, "Target", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTarget_Name(), ecorePackage.getEString(), "name", null,
				0, 1, Target.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// isCurrent is declared as a string rather than a boolean, so a comparison against a
		// literal value is up to the caller.
		initEAttribute(getTarget_IsCurrent(), ecorePackage.getEString(),
				"isCurrent", null, 0, 1, Target.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Device, BuildOption and DebugOption have lower bound 1, which marks them required for a
		// Target under Ecore multiplicity validation. ExcludeFile, below, is optional with bounds
		// 0 to 1.
		initEReference(getTarget_Device(), getDevice(), null, "Device",
				null, 1, 1, Target.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTarget_BuildOption(), getBuildOption(), null,
				"BuildOption", null, 1, 1, Target.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTarget_DebugOption(), getDebugOption(), null,
				"DebugOption", null, 1, 1, Target.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTarget_ExcludeFile(), getExcludeFile(), null,
				"ExcludeFile", null, 0, 1, Target.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deviceEClass, Device.class, "Device", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All six Device attributes, including the id values, are plain strings without the ID
		// flag. Ecore therefore does not use any of them as an object identifier.
		initEAttribute(getDevice_ManufacturerId(),
				ecorePackage.getEString(), "manufacturerId", null, 0, 1,
				Device.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDevice_ManufacturerName(),
				ecorePackage.getEString(), "manufacturerName", null,
				0, 1, Device.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDevice_ChipId(), ecorePackage.getEString(),
				"chipId", null, 0, 1, Device.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDevice_ChipName(), ecorePackage.getEString(),
				"chipName", null, 0, 1, Device.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDevice_BoardId(), ecorePackage.getEString(),
				"boardId", null, 0, 1, Device.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDevice_BoardName(), ecorePackage.getEString(),
				"boardName", null, 0, 1, Device.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// BuildOption requires all four references: Compile, Link, Output and User each have
		// bounds 1 to 1.
		initEClass(buildOptionEClass, BuildOption.class, "BuildOption",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuildOption_Compile(), getCompile(), null,
				"Compile", null, 1, 1, BuildOption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuildOption_Link(), getLink(), null, "Link",
				null, 1, 1, BuildOption.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getBuildOption_Output(), getOutput(), null,
				"Output", null, 1, 1, BuildOption.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getBuildOption_User(), getUser(), null, "User",
				null, 1, 1, BuildOption.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(debugOptionEClass, DebugOption.class, "DebugOption",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Option is the target of four list references: DebugOption, Compile, Link and Output.
		// None of them is containment, so nothing here prevents one Option object from appearing
		// in several of these lists.
		initEReference(getDebugOption_OptionList(), getOption(), null,
				"optionList", null, 0, -1, DebugOption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(excludeFileEClass, ExcludeFile.class, "ExcludeFile",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// ExcludeFile and Files both hold lists of File through references each named fileList.
		// Each name is unique only within its own class.
		initEReference(getExcludeFile_FileList(), getFile(), null,
				"fileList", null, 0, -1, ExcludeFile.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentsEClass, Components.class, "Components",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponents_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, Components.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// componentList is an ordered, unique, unbounded list of Component. Because it is unique,
		// the same Component object should appear in it at most once.
		initEReference(getComponents_ComponentList(), getComponent(),
				null, "componentList", null, 0, -1, Components.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filesEClass, Files.class, "Files", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFiles_FileList(), getFile(), null, "fileList",
				null, 0, -1, Files.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(optionEClass, Option.class, "Option", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOption_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Option.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getOption_Value(), ecorePackage.getEString(),
				"value", null, 0, 1, Option.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compileEClass, Compile.class, "Compile", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Compile requires one Includepaths and one DefinedSymbols, while its optionList may be
		// empty.
		initEReference(getCompile_Includepaths(), getIncludepaths(), null,
				"Includepaths", null, 1, 1, Compile.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompile_DefinedSymbols(), getDefinedSymbols(),
				null, "DefinedSymbols", null, 1, 1, Compile.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompile_OptionList(), getOption(), null,
				"optionList", null, 0, -1, Compile.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// useDefault is stored as text like every other attribute, with no default value.
		initEAttribute(getLink_UseDefault(), ecorePackage.getEString(),
				"useDefault", null, 0, 1, Link.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Link requires LocateLinkFile, LinkedLibraries and MemoryAreas, each with bounds 1 to 1.
		// Its optionList, like the other option lists, is unbounded and may be empty.
		initEReference(getLink_LocateLinkFile(), getLocateLinkFile(), null,
				"LocateLinkFile", null, 1, 1, Link.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLink_LinkedLibraries(), getLinkedLibraries(),
				null, "LinkedLibraries", null, 1, 1, Link.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLink_MemoryAreas(), getMemoryAreas(), null,
				"MemoryAreas", null, 1, 1, Link.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getLink_OptionList(), getOption(), null,
				"optionList", null, 0, -1, Link.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(outputEClass, Output.class, "Output", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOutput_OptionList(), getOption(), null,
				"optionList", null, 0, -1, Output.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userEClass, User.class, "User", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// userRunList is the only route from User to UserRun. It is an ordered, unbounded,
		// non-containment list.
		initEReference(getUser_UserRunList(), getUserRun(), null,
				"userRunList", null, 0, -1, User.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(includepathsEClass, Includepaths.class, "Includepaths",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Includepaths, DefinedSymbols and LinkedLibraries each wrap a single unbounded list: of
		// Includepath, Define and Libset respectively.
		initEReference(getIncludepaths_IncludepathList(),
				getIncludepath(), null, "includepathList", null, 0, -1,
				Includepaths.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentEClass, Component.class, "Component",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Component's id attribute is declared with the ID flag off, so Ecore does not treat it as
		// the object's identifier.
		initEAttribute(getComponent_Id(), ecorePackage.getEString(), "id",
				null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, Component.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Type(), ecorePackage.getEString(),
				"type", null, 0, 1, Component.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, Component.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileEClass, File.class, "File", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFile_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFile_Type(), ecorePackage.getEString(), "type",
				null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFile_Path(), ecorePackage.getEString(), "path",
				null, 0, 1, File.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(includepathEClass, Includepath.class, "Includepath",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIncludepath_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, Includepath.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(definedSymbolsEClass, DefinedSymbols.class,
				"DefinedSymbols", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDefinedSymbols_DefineList(), getDefine(), null,
				"defineList", null, 0, -1, DefinedSymbols.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defineEClass, Define.class, "Define", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDefine_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Define.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(linkedLibrariesEClass, LinkedLibraries.class,
				"LinkedLibraries", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLinkedLibraries_LibsetList(), getLibset(),
				null, "libsetList", null, 0, -1, LinkedLibraries.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memoryAreasEClass, MemoryAreas.class, "MemoryAreas",
				!IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// debugInFlashNotRAM is a string like the other attributes, so any choice between flash
		// and RAM it drives depends on how callers read that text.
		initEAttribute(getMemoryAreas_DebugInFlashNotRAM(),
				ecorePackage.getEString(), "debugInFlashNotRAM", null, 0,
				1, MemoryAreas.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getMemoryAreas_MemoryList(), getMemory(), null,
				"memoryList", null, 0, -1, MemoryAreas.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(locateLinkFileEClass, LocateLinkFile.class,
				"LocateLinkFile", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocateLinkFile_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, LocateLinkFile.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocateLinkFile_Type(), ecorePackage.getEString(),
				"type", null, 0, 1, LocateLinkFile.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(libsetEClass, Libset.class, "Libset", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLibset_Dir(), ecorePackage.getEString(), "dir",
				null, 0, 1, Libset.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// libs is a single string attribute rather than a list. Any grouping of several libraries
		// inside it is left to the code that reads it.
		initEAttribute(getLibset_Libs(), ecorePackage.getEString(), "libs",
				null, 0, 1, Libset.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(memoryEClass, Memory.class, "Memory", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemory_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Memory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemory_Type(), ecorePackage.getEString(), "type",
				null, 0, 1, Memory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// size and startValue are strings, so arithmetic on memory sizes or addresses needs
		// conversion by the caller.
		initEAttribute(getMemory_Size(), ecorePackage.getEString(), "size",
				null, 0, 1, Memory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemory_StartValue(), ecorePackage.getEString(),
				"startValue", null, 0, 1, Memory.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userRunEClass, UserRun.class, "UserRun", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUserRun_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, UserRun.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserRun_Type(), ecorePackage.getEString(),
				"type", null, 0, 1, UserRun.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// checked is also a string, not a boolean, like isCurrent on Target.
		initEAttribute(getUserRun_Checked(), ecorePackage.getEString(),
				"checked", null, 0, 1, UserRun.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserRun_Value(), ecorePackage.getEString(),
				"value", null, 0, 1, UserRun.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Runs last, after every class and feature is set up. It places the package in a resource
		// whose URI is the namespace URI, so the package's classes and features get URIs based on
		// it.
		createResource("http:///projectmodel.ecore");
	}

}
