/*
 * Describes the projectmodel metamodel for the Eclipse Modeling Framework: twenty-five classes
 * from Project down to UserRun, with their attributes and references, plus a factory. Each class
 * gets an int classifier ID. Each of its features gets an int ID counted from 0, and a
 * FEATURE_COUNT one past the last. The getters return the matching EClass, EAttribute and
 * EReference metaobjects, all reached through the single eINSTANCE that is built when the
 * interface is first initialized. The nested Literals interface caches the same metaobjects as
 * constants, so reading any of them first initializes eINSTANCE.
 */
package projectmodel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import projectmodel.impl.ProjectmodelPackageImpl;

/**
 * Extending EPackage lets generic EMF code read this package's name, namespace URI and classifiers
 * through the standard EPackage methods.
 */
public interface ProjectmodelPackage extends EPackage
{
  /**
   * Simple package name, equal to eNS_PREFIX here.
   */
  String eNAME = "projectmodel";
  /**
   * Namespace URI that identifies this metamodel in EMF and in serialized models; changing it
   * changes the identity that saved files refer to.
   */
  String eNS_URI = "http:///projectmodel.ecore";
  /**
   * XML namespace prefix paired with eNS_URI when models are written out.
   */
  String eNS_PREFIX = "projectmodel";
  /**
   * Single package instance, created once by ProjectmodelPackageImpl.init() during interface
   * initialization; the Literals constants and any code reading eINSTANCE share this object.
   */
  ProjectmodelPackage eINSTANCE = ProjectmodelPackageImpl.init();
  /**
   * Classifier IDs: each class constant is that class's position among the package's classes,
   * running from PROJECT = 0 to USER_RUN = 24.
   */
  int PROJECT = 0;
  /**
   * Feature IDs count from 0 within each class, and FEATURE_COUNT is one past the last. For
   * example, Project runs from version 0 to components 4, giving PROJECT_FEATURE_COUNT 5. Every
   * class starts at 0, so none inherits features from another class of this package.
   */
  int PROJECT__VERSION = 0;
  int PROJECT__NAME = 1;
  int PROJECT__TARGET_LIST = 2;
  int PROJECT__FILES = 3;
  int PROJECT__COMPONENTS = 4;
  /**
   * Inserting or reordering a Project feature shifts every later ID and this count, so they must
   * be renumbered together.
   */
  int PROJECT_FEATURE_COUNT = 5;
  /**
   * Target features: name and isCurrent are attributes at 0 and 1. The single-valued references
   * device, buildOption, debugOption and excludeFile take 2 to 5, giving a count of 6.
   */
  int TARGET = 1;
  int TARGET__NAME = 0;
  int TARGET__IS_CURRENT = 1;
  int TARGET__DEVICE = 2;
  int TARGET__BUILD_OPTION = 3;
  int TARGET__DEBUG_OPTION = 4;
  int TARGET__EXCLUDE_FILE = 5;
  int TARGET_FEATURE_COUNT = 6;
  /**
   * Device holds only attributes: manufacturer, chip and board, each as an ID followed by a name,
   * at IDs 0 to 5.
   */
  int DEVICE = 2;
  int DEVICE__MANUFACTURER_ID = 0;
  int DEVICE__MANUFACTURER_NAME = 1;
  int DEVICE__CHIP_ID = 2;
  int DEVICE__CHIP_NAME = 3;
  int DEVICE__BOARD_ID = 4;
  int DEVICE__BOARD_NAME = 5;
  int DEVICE_FEATURE_COUNT = 6;
  /**
   * BuildOption groups four references, compile, link, output and user, in that ID order.
   */
  int BUILD_OPTION = 3;
  int BUILD_OPTION__COMPILE = 0;
  int BUILD_OPTION__LINK = 1;
  int BUILD_OPTION__OUTPUT = 2;
  int BUILD_OPTION__USER = 3;
  int BUILD_OPTION_FEATURE_COUNT = 4;
  /**
   * DebugOption, ExcludeFile, Files, Output, User, Includepaths, DefinedSymbols and
   * LinkedLibraries each have exactly one feature, a reference at ID 0, so each FEATURE_COUNT is
   * 1.
   */
  int DEBUG_OPTION = 4;
  int DEBUG_OPTION__OPTION_LIST = 0;
  int DEBUG_OPTION_FEATURE_COUNT = 1;
  int EXCLUDE_FILE = 5;
  int EXCLUDE_FILE__FILE_LIST = 0;
  int EXCLUDE_FILE_FEATURE_COUNT = 1;
  /**
   * Components puts an attribute, path, at 0 before the reference componentList at 1.
   */
  int COMPONENTS = 6;
  int COMPONENTS__PATH = 0;
  int COMPONENTS__COMPONENT_LIST = 1;
  int COMPONENTS_FEATURE_COUNT = 2;
  int FILES = 7;
  int FILES__FILE_LIST = 0;
  int FILES_FEATURE_COUNT = 1;
  /**
   * Option has two attributes, name at 0 and value at 1.
   */
  int OPTION = 8;
  int OPTION__NAME = 0;
  int OPTION__VALUE = 1;
  int OPTION_FEATURE_COUNT = 2;
  /**
   * Compile has three references: includepaths, definedSymbols and optionList.
   */
  int COMPILE = 9;
  int COMPILE__INCLUDEPATHS = 0;
  int COMPILE__DEFINED_SYMBOLS = 1;
  int COMPILE__OPTION_LIST = 2;
  int COMPILE_FEATURE_COUNT = 3;
  /**
   * Link starts with the attribute useDefault at 0. Its references locateLinkFile,
   * linkedLibraries, memoryAreas and optionList take 1 to 4, so LINK_FEATURE_COUNT is 5.
   */
  int LINK = 10;
  int LINK__USE_DEFAULT = 0;
  int LINK__LOCATE_LINK_FILE = 1;
  int LINK__LINKED_LIBRARIES = 2;
  int LINK__MEMORY_AREAS = 3;
  int LINK__OPTION_LIST = 4;
  int LINK_FEATURE_COUNT = 5;
  int OUTPUT = 11;
  int OUTPUT__OPTION_LIST = 0;
  int OUTPUT_FEATURE_COUNT = 1;
  int USER = 12;
  int USER__USER_RUN_LIST = 0;
  int USER_FEATURE_COUNT = 1;
  int INCLUDEPATHS = 13;
  int INCLUDEPATHS__INCLUDEPATH_LIST = 0;
  int INCLUDEPATHS_FEATURE_COUNT = 1;
  /**
   * Component and File both carry name, type and path attributes, but Component puts id first. So
   * COMPONENT__NAME is 1 while FILE__NAME is 0, and the two ID sets are not interchangeable.
   */
  int COMPONENT = 14;
  int COMPONENT__ID = 0;
  int COMPONENT__NAME = 1;
  int COMPONENT__TYPE = 2;
  int COMPONENT__PATH = 3;
  int COMPONENT_FEATURE_COUNT = 4;
  int FILE = 15;
  int FILE__NAME = 0;
  int FILE__TYPE = 1;
  int FILE__PATH = 2;
  int FILE_FEATURE_COUNT = 3;
  int INCLUDEPATH = 16;
  int INCLUDEPATH__PATH = 0;
  int INCLUDEPATH_FEATURE_COUNT = 1;
  int DEFINED_SYMBOLS = 17;
  int DEFINED_SYMBOLS__DEFINE_LIST = 0;
  int DEFINED_SYMBOLS_FEATURE_COUNT = 1;
  int DEFINE = 18;
  int DEFINE__NAME = 0;
  int DEFINE_FEATURE_COUNT = 1;
  int LINKED_LIBRARIES = 19;
  int LINKED_LIBRARIES__LIBSET_LIST = 0;
  int LINKED_LIBRARIES_FEATURE_COUNT = 1;
  /**
   * MemoryAreas puts the debugInFlashNotRAM attribute at 0 before the memoryList reference at 1.
   */
  int MEMORY_AREAS = 20;
  int MEMORY_AREAS__DEBUG_IN_FLASH_NOT_RAM = 0;
  int MEMORY_AREAS__MEMORY_LIST = 1;
  int MEMORY_AREAS_FEATURE_COUNT = 2;
  /**
   * LocateLinkFile and Libset are attribute-only classes with two features each.
   */
  int LOCATE_LINK_FILE = 21;
  int LOCATE_LINK_FILE__PATH = 0;
  int LOCATE_LINK_FILE__TYPE = 1;
  int LOCATE_LINK_FILE_FEATURE_COUNT = 2;
  int LIBSET = 22;
  int LIBSET__DIR = 0;
  int LIBSET__LIBS = 1;
  int LIBSET_FEATURE_COUNT = 2;
  /**
   * Memory has four attributes, name, type, size and startValue, at IDs 0 to 3.
   */
  int MEMORY = 23;
  int MEMORY__NAME = 0;
  int MEMORY__TYPE = 1;
  int MEMORY__SIZE = 2;
  int MEMORY__START_VALUE = 3;
  int MEMORY_FEATURE_COUNT = 4;
  /**
   * UserRun is the last classifier, ID 24, with four attributes at 0 to 3.
   */
  int USER_RUN = 24;
  int USER_RUN__NAME = 0;
  int USER_RUN__TYPE = 1;
  int USER_RUN__CHECKED = 2;
  int USER_RUN__VALUE = 3;
  int USER_RUN_FEATURE_COUNT = 4;
  
  /**
   * Metaobject getters: each returns the EClass of a class, or the EAttribute or EReference of one
   * of its features. Attributes hold plain values, while references point to other model objects.
   * These metaobjects are what reflective calls such as eGet and eSet take.
   */
  EClass getProject();
  EAttribute getProject_Version();
  EAttribute getProject_Name();
  EReference getProject_TargetList();
  EReference getProject_Files();
  EReference getProject_Components();
  EClass getTarget();
  EAttribute getTarget_Name();
  EAttribute getTarget_IsCurrent();
  EReference getTarget_Device();
  EReference getTarget_BuildOption();
  EReference getTarget_DebugOption();
  EReference getTarget_ExcludeFile();
  EClass getDevice();
  EAttribute getDevice_ManufacturerId();
  EAttribute getDevice_ManufacturerName();
  EAttribute getDevice_ChipId();
  EAttribute getDevice_ChipName();
  EAttribute getDevice_BoardId();
  EAttribute getDevice_BoardName();
  EClass getBuildOption();
  EReference getBuildOption_Compile();
  EReference getBuildOption_Link();
  EReference getBuildOption_Output();
  EReference getBuildOption_User();
  EClass getDebugOption();
  EReference getDebugOption_OptionList();
  EClass getExcludeFile();
  EReference getExcludeFile_FileList();
  EClass getComponents();
  EAttribute getComponents_Path();
  EReference getComponents_ComponentList();
  EClass getFiles();
  EReference getFiles_FileList();
  EClass getOption();
  EAttribute getOption_Name();
  EAttribute getOption_Value();
  EClass getCompile();
  EReference getCompile_Includepaths();
  EReference getCompile_DefinedSymbols();
  EReference getCompile_OptionList();
  EClass getLink();
  EAttribute getLink_UseDefault();
  EReference getLink_LocateLinkFile();
  EReference getLink_LinkedLibraries();
  EReference getLink_MemoryAreas();
  EReference getLink_OptionList();
  EClass getOutput();
  EReference getOutput_OptionList();
  EClass getUser();
  EReference getUser_UserRunList();
  EClass getIncludepaths();
  EReference getIncludepaths_IncludepathList();
  EClass getComponent();
  EAttribute getComponent_Id();
  EAttribute getComponent_Name();
  EAttribute getComponent_Type();
  EAttribute getComponent_Path();
  EClass getFile();
  EAttribute getFile_Name();
  EAttribute getFile_Type();
  EAttribute getFile_Path();
  EClass getIncludepath();
  EAttribute getIncludepath_Path();
  EClass getDefinedSymbols();
  EReference getDefinedSymbols_DefineList();
  EClass getDefine();
  EAttribute getDefine_Name();
  EClass getLinkedLibraries();
  EReference getLinkedLibraries_LibsetList();
  EClass getMemoryAreas();
  /**
   * The getter is spelled DebugInFlashNotRAM while the constant is
   * MEMORY_AREAS__DEBUG_IN_FLASH_NOT_RAM; both name feature 0 of MemoryAreas.
   */
  EAttribute getMemoryAreas_DebugInFlashNotRAM();
  EReference getMemoryAreas_MemoryList();
  EClass getLocateLinkFile();
  EAttribute getLocateLinkFile_Path();
  EAttribute getLocateLinkFile_Type();
  EClass getLibset();
  EAttribute getLibset_Dir();
  EAttribute getLibset_Libs();
  EClass getMemory();
  EAttribute getMemory_Name();
  EAttribute getMemory_Type();
  EAttribute getMemory_Size();
  EAttribute getMemory_StartValue();
  EClass getUserRun();
  EAttribute getUserRun_Name();
  EAttribute getUserRun_Type();
  EAttribute getUserRun_Checked();
  EAttribute getUserRun_Value();

  /**
   * Factory paired with this package, used to create instances of the classes described here.
   */
  ProjectmodelFactory getProjectmodelFactory();

  /**
   * Holds the same metaobjects as the getters, as constants whose names match the int IDs. For
   * example, Literals.TARGET is the EClass while ProjectmodelPackage.TARGET is the int 1, so
   * qualify the name to pick one.
   */
  public interface Literals
  {
    /**
     * Each initializer reads eINSTANCE, so the first access to any Literals field forces
     * ProjectmodelPackage and its init() to run first. The values are fixed after that.
     */
    EClass PROJECT = ProjectmodelPackage.eINSTANCE.getProject();
    EAttribute PROJECT__VERSION = ProjectmodelPackage.eINSTANCE.getProject_Version();
    EAttribute PROJECT__NAME = ProjectmodelPackage.eINSTANCE.getProject_Name();
    EReference PROJECT__TARGET_LIST = ProjectmodelPackage.eINSTANCE.getProject_TargetList();
    EReference PROJECT__FILES = ProjectmodelPackage.eINSTANCE.getProject_Files();
    EReference PROJECT__COMPONENTS = ProjectmodelPackage.eINSTANCE.getProject_Components();
    EClass TARGET = ProjectmodelPackage.eINSTANCE.getTarget();
    EAttribute TARGET__NAME = ProjectmodelPackage.eINSTANCE.getTarget_Name();
    EAttribute TARGET__IS_CURRENT = ProjectmodelPackage.eINSTANCE.getTarget_IsCurrent();
    EReference TARGET__DEVICE = ProjectmodelPackage.eINSTANCE.getTarget_Device();
    EReference TARGET__BUILD_OPTION = ProjectmodelPackage.eINSTANCE.getTarget_BuildOption();
    EReference TARGET__DEBUG_OPTION = ProjectmodelPackage.eINSTANCE.getTarget_DebugOption();
    EReference TARGET__EXCLUDE_FILE = ProjectmodelPackage.eINSTANCE.getTarget_ExcludeFile();
    EClass DEVICE = ProjectmodelPackage.eINSTANCE.getDevice();
    EAttribute DEVICE__MANUFACTURER_ID = ProjectmodelPackage.eINSTANCE.getDevice_ManufacturerId();
    EAttribute DEVICE__MANUFACTURER_NAME = ProjectmodelPackage.eINSTANCE.getDevice_ManufacturerName();
    EAttribute DEVICE__CHIP_ID = ProjectmodelPackage.eINSTANCE.getDevice_ChipId();
    EAttribute DEVICE__CHIP_NAME = ProjectmodelPackage.eINSTANCE.getDevice_ChipName();
    EAttribute DEVICE__BOARD_ID = ProjectmodelPackage.eINSTANCE.getDevice_BoardId();
    EAttribute DEVICE__BOARD_NAME = ProjectmodelPackage.eINSTANCE.getDevice_BoardName();
    EClass BUILD_OPTION = ProjectmodelPackage.eINSTANCE.getBuildOption();
    EReference BUILD_OPTION__COMPILE = ProjectmodelPackage.eINSTANCE.getBuildOption_Compile();
    EReference BUILD_OPTION__LINK = ProjectmodelPackage.eINSTANCE.getBuildOption_Link();
    EReference BUILD_OPTION__OUTPUT = ProjectmodelPackage.eINSTANCE.getBuildOption_Output();
    EReference BUILD_OPTION__USER = ProjectmodelPackage.eINSTANCE.getBuildOption_User();
    EClass DEBUG_OPTION = ProjectmodelPackage.eINSTANCE.getDebugOption();
    EReference DEBUG_OPTION__OPTION_LIST = ProjectmodelPackage.eINSTANCE.getDebugOption_OptionList();
    EClass EXCLUDE_FILE = ProjectmodelPackage.eINSTANCE.getExcludeFile();
    EReference EXCLUDE_FILE__FILE_LIST = ProjectmodelPackage.eINSTANCE.getExcludeFile_FileList();
    EClass COMPONENTS = ProjectmodelPackage.eINSTANCE.getComponents();
    EAttribute COMPONENTS__PATH = ProjectmodelPackage.eINSTANCE.getComponents_Path();
    EReference COMPONENTS__COMPONENT_LIST = ProjectmodelPackage.eINSTANCE.getComponents_ComponentList();
    EClass FILES = ProjectmodelPackage.eINSTANCE.getFiles();
    EReference FILES__FILE_LIST = ProjectmodelPackage.eINSTANCE.getFiles_FileList();
    EClass OPTION = ProjectmodelPackage.eINSTANCE.getOption();
    EAttribute OPTION__NAME = ProjectmodelPackage.eINSTANCE.getOption_Name();
    EAttribute OPTION__VALUE = ProjectmodelPackage.eINSTANCE.getOption_Value();
    EClass COMPILE = ProjectmodelPackage.eINSTANCE.getCompile();
    EReference COMPILE__INCLUDEPATHS = ProjectmodelPackage.eINSTANCE.getCompile_Includepaths();
    EReference COMPILE__DEFINED_SYMBOLS = ProjectmodelPackage.eINSTANCE.getCompile_DefinedSymbols();
    EReference COMPILE__OPTION_LIST = ProjectmodelPackage.eINSTANCE.getCompile_OptionList();
    EClass LINK = ProjectmodelPackage.eINSTANCE.getLink();
    EAttribute LINK__USE_DEFAULT = ProjectmodelPackage.eINSTANCE.getLink_UseDefault();
    EReference LINK__LOCATE_LINK_FILE = ProjectmodelPackage.eINSTANCE.getLink_LocateLinkFile();
    EReference LINK__LINKED_LIBRARIES = ProjectmodelPackage.eINSTANCE.getLink_LinkedLibraries();
    EReference LINK__MEMORY_AREAS = ProjectmodelPackage.eINSTANCE.getLink_MemoryAreas();
    EReference LINK__OPTION_LIST = ProjectmodelPackage.eINSTANCE.getLink_OptionList();
    EClass OUTPUT = ProjectmodelPackage.eINSTANCE.getOutput();
    EReference OUTPUT__OPTION_LIST = ProjectmodelPackage.eINSTANCE.getOutput_OptionList();
    EClass USER = ProjectmodelPackage.eINSTANCE.getUser();
    EReference USER__USER_RUN_LIST = ProjectmodelPackage.eINSTANCE.getUser_UserRunList();
    EClass INCLUDEPATHS = ProjectmodelPackage.eINSTANCE.getIncludepaths();
    EReference INCLUDEPATHS__INCLUDEPATH_LIST = ProjectmodelPackage.eINSTANCE.getIncludepaths_IncludepathList();
    EClass COMPONENT = ProjectmodelPackage.eINSTANCE.getComponent();
    EAttribute COMPONENT__ID = ProjectmodelPackage.eINSTANCE.getComponent_Id();
    EAttribute COMPONENT__NAME = ProjectmodelPackage.eINSTANCE.getComponent_Name();
    EAttribute COMPONENT__TYPE = ProjectmodelPackage.eINSTANCE.getComponent_Type();
    EAttribute COMPONENT__PATH = ProjectmodelPackage.eINSTANCE.getComponent_Path();
    EClass FILE = ProjectmodelPackage.eINSTANCE.getFile();
    EAttribute FILE__NAME = ProjectmodelPackage.eINSTANCE.getFile_Name();
    EAttribute FILE__TYPE = ProjectmodelPackage.eINSTANCE.getFile_Type();
    EAttribute FILE__PATH = ProjectmodelPackage.eINSTANCE.getFile_Path();
    EClass INCLUDEPATH = ProjectmodelPackage.eINSTANCE.getIncludepath();
    EAttribute INCLUDEPATH__PATH = ProjectmodelPackage.eINSTANCE.getIncludepath_Path();
    EClass DEFINED_SYMBOLS = ProjectmodelPackage.eINSTANCE.getDefinedSymbols();
    EReference DEFINED_SYMBOLS__DEFINE_LIST = ProjectmodelPackage.eINSTANCE.getDefinedSymbols_DefineList();
    EClass DEFINE = ProjectmodelPackage.eINSTANCE.getDefine();
    EAttribute DEFINE__NAME = ProjectmodelPackage.eINSTANCE.getDefine_Name();
    EClass LINKED_LIBRARIES = ProjectmodelPackage.eINSTANCE.getLinkedLibraries();
    EReference LINKED_LIBRARIES__LIBSET_LIST = ProjectmodelPackage.eINSTANCE.getLinkedLibraries_LibsetList();
    EClass MEMORY_AREAS = ProjectmodelPackage.eINSTANCE.getMemoryAreas();
    EAttribute MEMORY_AREAS__DEBUG_IN_FLASH_NOT_RAM = ProjectmodelPackage.eINSTANCE.getMemoryAreas_DebugInFlashNotRAM();
    EReference MEMORY_AREAS__MEMORY_LIST = ProjectmodelPackage.eINSTANCE.getMemoryAreas_MemoryList();
    EClass LOCATE_LINK_FILE = ProjectmodelPackage.eINSTANCE.getLocateLinkFile();
    EAttribute LOCATE_LINK_FILE__PATH = ProjectmodelPackage.eINSTANCE.getLocateLinkFile_Path();
    EAttribute LOCATE_LINK_FILE__TYPE = ProjectmodelPackage.eINSTANCE.getLocateLinkFile_Type();
    EClass LIBSET = ProjectmodelPackage.eINSTANCE.getLibset();
    EAttribute LIBSET__DIR = ProjectmodelPackage.eINSTANCE.getLibset_Dir();
    EAttribute LIBSET__LIBS = ProjectmodelPackage.eINSTANCE.getLibset_Libs();
    EClass MEMORY = ProjectmodelPackage.eINSTANCE.getMemory();
    EAttribute MEMORY__NAME = ProjectmodelPackage.eINSTANCE.getMemory_Name();
    EAttribute MEMORY__TYPE = ProjectmodelPackage.eINSTANCE.getMemory_Type();
    EAttribute MEMORY__SIZE = ProjectmodelPackage.eINSTANCE.getMemory_Size();
    EAttribute MEMORY__START_VALUE = ProjectmodelPackage.eINSTANCE.getMemory_StartValue();
    EClass USER_RUN = ProjectmodelPackage.eINSTANCE.getUserRun();
    EAttribute USER_RUN__NAME = ProjectmodelPackage.eINSTANCE.getUserRun_Name();
    EAttribute USER_RUN__TYPE = ProjectmodelPackage.eINSTANCE.getUserRun_Type();
    EAttribute USER_RUN__CHECKED = ProjectmodelPackage.eINSTANCE.getUserRun_Checked();
    /**
     * Last literal; a new feature needs a matching int ID, a getter and a literal kept in the same
     * order.
     */
    EAttribute USER_RUN__VALUE = ProjectmodelPackage.eINSTANCE.getUserRun_Value();
  }
}
