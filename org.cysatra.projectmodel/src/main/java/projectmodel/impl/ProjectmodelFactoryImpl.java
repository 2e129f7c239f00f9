package projectmodel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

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
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ProjectmodelFactoryImpl extends EFactoryImpl implements ProjectmodelFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ProjectmodelFactory init() {
		try {
			ProjectmodelFactory theProjectmodelFactory = (ProjectmodelFactory)EPackage.Registry.INSTANCE.getEFactory("http:///projectmodel.ecore"); 
			if (theProjectmodelFactory != null) {
				return theProjectmodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProjectmodelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectmodelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createProject();
			case 1: return createTarget();
			case 2: return createDevice();
			case 3: return createBuildOption();
			case 4: return createDebugOption();
			case 5: return createExcludeFile();
			case 6: return createComponents();
			case 7: return createFiles();
			case 8: return createOption();
			case 9: return createCompile();
			case 10: return createLink();
			case 11: return createOutput();
			case 12: return createUser();
			case 13: return createIncludepaths();
			case 14: return createComponent();
			case 15: return createFile();
			case 16: return createIncludepath();
			case 17: return createDefinedSymbols();
			case 18: return createDefine();
			case 19: return createLinkedLibraries();
			case 20: return createMemoryAreas();
			case 21: return createLocateLinkFile();
			case 22: return createLibset();
			case 23: return createMemory();
			case 24: return createUserRun();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Project createProject() {
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	@Override
	public Target createTarget() {
		TargetImpl target = new TargetImpl();
		return target;
	}

	@Override
	public Device createDevice() {
		DeviceImpl device = new DeviceImpl();
		return device;
	}

	@Override
	public BuildOption createBuildOption() {
		BuildOptionImpl buildOption = new BuildOptionImpl();
		return buildOption;
	}

	@Override
	public DebugOption createDebugOption() {
		DebugOptionImpl debugOption = new DebugOptionImpl();
		return debugOption;
	}

	@Override
	public ExcludeFile createExcludeFile() {
		ExcludeFileImpl excludeFile = new ExcludeFileImpl();
		return excludeFile;
	}

	@Override
	public Components createComponents() {
		ComponentsImpl components = new ComponentsImpl();
		return components;
	}

	@Override
	public Files createFiles() {
		FilesImpl files = new FilesImpl();
		return files;
	}

	@Override
	public Option createOption() {
		OptionImpl option = new OptionImpl();
		return option;
	}

	@Override
	public Compile createCompile() {
		CompileImpl compile = new CompileImpl();
		return compile;
	}

	@Override
	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	@Override
	public Output createOutput() {
		OutputImpl output = new OutputImpl();
		return output;
	}

	@Override
	public User createUser() {
		UserImpl user = new UserImpl();
		return user;
	}

	@Override
	public Includepaths createIncludepaths() {
		IncludepathsImpl includepaths = new IncludepathsImpl();
		return includepaths;
	}

	@Override
	public Component createComponent() {
		ComponentImpl component = new ComponentImpl();
		return component;
	}

	@Override
	public File createFile() {
		FileImpl file = new FileImpl();
		return file;
	}

	@Override
	public Includepath createIncludepath() {
		IncludepathImpl includepath = new IncludepathImpl();
		return includepath;
	}

	@Override
	public DefinedSymbols createDefinedSymbols() {
		DefinedSymbolsImpl definedSymbols = new DefinedSymbolsImpl();
		return definedSymbols;
	}

	@Override
	public Define createDefine() {
		DefineImpl define = new DefineImpl();
		return define;
	}

	@Override
	public LinkedLibraries createLinkedLibraries() {
		LinkedLibrariesImpl linkedLibraries = new LinkedLibrariesImpl();
		return linkedLibraries;
	}

	@Override
	public MemoryAreas createMemoryAreas() {
		MemoryAreasImpl memoryAreas = new MemoryAreasImpl();
		return memoryAreas;
	}

	@Override
	public LocateLinkFile createLocateLinkFile() {
		LocateLinkFileImpl locateLinkFile = new LocateLinkFileImpl();
		return locateLinkFile;
	}

	@Override
	public Libset createLibset() {
		LibsetImpl libset = new LibsetImpl();
		return libset;
	}

	@Override
	public Memory createMemory() {
		MemoryImpl memory = new MemoryImpl();
		return memory;
	}

	@Override
	public UserRun createUserRun() {
		UserRunImpl userRun = new UserRunImpl();
		return userRun;
	}

	@Override
	public ProjectmodelPackage getProjectmodelPackage() {
		return (ProjectmodelPackage)getEPackage();
	}

	@Deprecated
	public static ProjectmodelPackage getPackage() {
		return ProjectmodelPackage.eINSTANCE;
	}

} //ProjectmodelFactoryImpl
