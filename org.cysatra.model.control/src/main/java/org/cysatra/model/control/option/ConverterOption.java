/*
 * Reads and writes a project model as XML through XStream, and clones one build target into a new,
 * non-current target. fileToModel and modelToFile each set up their own XStream instance. Each
 * maps the root element "Project" to ProjectImpl and registers the inner ProjectConverter, which
 * walks the whole tree by hand. That tree is every Target (Device, BuildOption with Compile, Link,
 * Output and User, DebugOption, ExcludeFile), then Components and Files. createModel loads the
 * model bundled with the plugin, and main pairs it with createXml to write that model back out.
 * copyTarget is static and works on model objects alone, without XStream.
 */
package org.cysatra.model.control.option;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.security.NoTypePermission;

import java.io.IOException;

import org.cysatra.utils.PluginUtil;
import org.cysatra.utils.io.FileUtil;
import org.eclipse.emf.common.util.EList;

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
import projectmodel.Target;
import projectmodel.User;
import projectmodel.UserRun;
import projectmodel.impl.ProjectImpl;
import projectmodel.impl.ProjectmodelFactoryImpl;

public class ConverterOption {
	/**
	 * Created once when the class loads; getInstance returns whatever this field holds at the time
	 * of the call.
	 */
	public static ConverterOption instance = new ConverterOption();
	/**
	 * Private, so the only instance is the one made for the static field.
	 */
	private ConverterOption()
	{
	}
	public static ConverterOption getInstance() {
		return instance;
	}

	/**
	 * Loads the bundled model and writes it straight out again, so the output file shows how
	 * fileToModel read the XML and how the converter writes it.
	 */
	public static void main(String[] args) {

		ConverterOption generatOpion = ConverterOption.getInstance();
		Project project = generatOpion.createModel();
		generatOpion.createXml(project);
	}

	/**
	 * The path returned by modelToFile is ignored; failures inside it are only printed.
	 */
	private void createXml(Project project) {
		String filePath = "D:\\Documents\\Desktop\\sample.xml";
		modelToFile(project, filePath);
	}

	/**
	 * Loads lib/model.xml from the org.cysatra.model.control plugin. If the path cannot be
	 * resolved, the stack trace is printed and a null path goes to fileToModel, which then returns
	 * null. Callers must handle a null result.
	 */
	public Project createModel() {
		String filePath = null;
		try {
			filePath = PluginUtil.getAbsolutePath("org.cysatra.model.control", "lib/model.xml");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// With a null filePath the read inside fileToModel fails, and its catch turns that into a
		// null Project.
		return fileToModel(filePath);
	}


	/**
	 * Builds a new target from fresh factory objects, copying each scalar attribute and rebuilding
	 * each list item by item. Editing the copy's lists and child objects therefore leaves
	 * firstTarget's objects as they were. firstTarget must have a Device, BuildOption,
	 * DebugOption, Compile, Includepaths, DefinedSymbols, Link, LinkedLibraries, MemoryAreas,
	 * LocateLinkFile, Output and User. Each of these is dereferenced without a check, so a missing
	 * one ends in a NullPointerException.
	 */
	public static Target copyTarget(Target firstTarget , String targetName) {
		Target newTarget = ProjectmodelFactoryImpl.eINSTANCE.createTarget();
		newTarget.setName(targetName);
		// The copy is always marked "0", so whichever target was current stays the only one marked
		// as current.
		newTarget.setIsCurrent("0");
				
		Device device = ProjectmodelFactoryImpl.eINSTANCE.createDevice();
		Device srcDevice = firstTarget.getDevice();
		device.setChipId(srcDevice.getChipId());
		device.setChipName(srcDevice.getChipName());
		device.setManufacturerId(srcDevice.getManufacturerId());
		device.setManufacturerName(srcDevice.getManufacturerName());
		// Only board id and board name get a null-to-"" default, the same mapping marshal and
		// unmarshal use. The other Device fields are copied as they are, null included.
		device.setBoardId((srcDevice.getBoardId() == null)?("") : (srcDevice.getBoardId()));
		device.setBoardName((srcDevice.getBoardName() == null)?("") : (srcDevice.getBoardName()));
		newTarget.setDevice(device);
		
		BuildOption buildOption = ProjectmodelFactoryImpl.eINSTANCE.createBuildOption();
		BuildOption srcBuildOption = firstTarget.getBuildOption();
		
		Compile compile = ProjectmodelFactoryImpl.eINSTANCE.createCompile();
		Compile srcCompile = srcBuildOption.getCompile();
		// Options are copied in list order by name and value. Each Option is a new object, so the
		// source and the copy never share an entry.
		for (Option srcOption : srcCompile.getOptionList()) {
			Option option = ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(srcOption.getName());
			option.setValue(srcOption.getValue());
			compile.getOptionList().add(option);
		}
		
		Includepaths includepaths = ProjectmodelFactoryImpl.eINSTANCE.createIncludepaths();
		Includepaths srcIncludepaths = srcCompile.getIncludepaths();
		for (Includepath srcIncludepath : srcIncludepaths.getIncludepathList()) {
			Includepath includepath = ProjectmodelFactoryImpl.eINSTANCE.createIncludepath();
			includepath.setPath(srcIncludepath.getPath());
			includepaths.getIncludepathList().add(includepath);
		}		
		compile.setIncludepaths(includepaths);		
		
		DefinedSymbols definedSymbols = ProjectmodelFactoryImpl.eINSTANCE.createDefinedSymbols();
		DefinedSymbols srcDefinedSymbols = srcCompile.getDefinedSymbols();
		for (Define srcDefine : srcDefinedSymbols.getDefineList()) {
			Define define = ProjectmodelFactoryImpl.eINSTANCE.createDefine();
			define.setName(srcDefine.getName());
			definedSymbols.getDefineList().add(define);
		}
		compile.setDefinedSymbols(definedSymbols);
		
		buildOption.setCompile(compile);
		
		Link link = ProjectmodelFactoryImpl.eINSTANCE.createLink();
		Link srcLink = srcBuildOption.getLink();
		// The Link's own flag is copied before its children, mirroring how marshal writes it as an
		// attribute of Link.
		link.setUseDefault(srcLink.getUseDefault());		
		for (Option srcOption : srcLink.getOptionList()) {
			Option option = ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(srcOption.getName());
			option.setValue(srcOption.getValue());
			link.getOptionList().add(option);
		}
		LinkedLibraries linkedLibraries = ProjectmodelFactoryImpl.eINSTANCE.createLinkedLibraries();
		LinkedLibraries srcLinkedLibraries = srcLink.getLinkedLibraries();
		for (Libset srcLibset : srcLinkedLibraries.getLibsetList()) {
			Libset libset = ProjectmodelFactoryImpl.eINSTANCE.createLibset();
			libset.setDir(srcLibset.getDir());
			libset.setLibs(srcLibset.getLibs());
			linkedLibraries.getLibsetList().add(libset);
		}
		link.setLinkedLibraries(linkedLibraries);
		MemoryAreas memoryAreas = ProjectmodelFactoryImpl.eINSTANCE.createMemoryAreas();
		MemoryAreas srcMemoryAreas = srcLink.getMemoryAreas();
		// The flag on MemoryAreas is copied separately from the list; each Memory copies name,
		// type, size and startValue exactly.
		memoryAreas.setDebugInFlashNotRAM(srcMemoryAreas.getDebugInFlashNotRAM());
		for (Memory srcMemory : srcMemoryAreas.getMemoryList()) {
			Memory memory = ProjectmodelFactoryImpl.eINSTANCE.createMemory();
			memory.setName(srcMemory.getName());
			memory.setType(srcMemory.getType());
			memory.setSize(srcMemory.getSize());
			memory.setStartValue(srcMemory.getStartValue());
			memoryAreas.getMemoryList().add(memory);
		}
		link.setMemoryAreas(memoryAreas);
		LocateLinkFile locateLinkFile = ProjectmodelFactoryImpl.eINSTANCE.createLocateLinkFile();
		LocateLinkFile srcLocateLinkFile = srcLink.getLocateLinkFile();
		// LocateLinkFile is a single object, not a list, so it is copied field by field with no
		// loop.
		locateLinkFile.setPath(srcLocateLinkFile.getPath());
		locateLinkFile.setType(srcLocateLinkFile.getType());
		link.setLocateLinkFile(locateLinkFile);
		
		buildOption.setLink(link);
		
		Output output = ProjectmodelFactoryImpl.eINSTANCE.createOutput();
		Output srcOutput = srcBuildOption.getOutput();
		for (Option srcOption : srcOutput.getOptionList()) {
			Option option = ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(srcOption.getName());
			option.setValue(srcOption.getValue());
			output.getOptionList().add(option);
		}
		buildOption.setOutput(output);
		
		User user = ProjectmodelFactoryImpl.eINSTANCE.createUser();
		User srcUser = srcBuildOption.getUser();
		// A UserRun carries four fields, all copied, including the checked flag, so the copy runs
		// the same user steps.
		for (UserRun srcUserRun : srcUser.getUserRunList()) {
			UserRun userRun = ProjectmodelFactoryImpl.eINSTANCE.createUserRun();
			userRun.setName(srcUserRun.getName());
			userRun.setType(srcUserRun.getType());
			userRun.setChecked(srcUserRun.getChecked());
			userRun.setValue(srcUserRun.getValue());
			user.getUserRunList().add(userRun);
		}
		buildOption.setUser(user);
		
		newTarget.setBuildOption(buildOption);
		
		DebugOption debugOption = ProjectmodelFactoryImpl.eINSTANCE.createDebugOption();
		DebugOption srcDebugOption = firstTarget.getDebugOption();
		for (Option srcOption : srcDebugOption.getOptionList()) {
			Option option = ProjectmodelFactoryImpl.eINSTANCE.createOption();
			option.setName(srcOption.getName());
			option.setValue(srcOption.getValue());
			debugOption.getOptionList().add(option);
		}
		newTarget.setDebugOption(debugOption);
		
		// Excluded files are not copied; the new target starts with an empty list.
		ExcludeFile excludeFile = ProjectmodelFactoryImpl.eINSTANCE.createExcludeFile();
		newTarget.setExcludeFile(excludeFile);
		
		
		return newTarget;
	}
	
	/**
	 * Handles only the exact class ProjectImpl. canConvert uses equals, so a subclass is not
	 * matched by this converter. The XML layout it writes in marshal is the one unmarshal expects
	 * to read.
	 */
	private class ProjectConverter implements Converter {
		public boolean canConvert(Class clazz) {
			return ProjectImpl.class.equals(clazz);
		}

		/**
		 * Writes root attributes, then one Target element per target in list order, then one
		 * Components and one Files element. Each startNode is matched by an endNode at the same
		 * depth. Attributes are added right after their startNode and before any child node, which
		 * the writer needs so that they land on the right element. Only some attributes get a
		 * default for null; the others are passed on as the model holds them.
		 */
		public void marshal(Object obj, HierarchicalStreamWriter writer,
				MarshallingContext context) {
			Project project = (Project) obj;
			writer.addAttribute("version", project.getVersion());
			writer.addAttribute(
					"name",
					(project.getName() == null) ? ("") : (project.getName()));
			EList<Target> targetList = project.getTargetList();
			for (Target target : targetList) {
				// Everything for one target is nested in this element until the endNode at the
				// bottom of the loop.
				writer.startNode("Target");
				writer.addAttribute("name", target.getName());
				writer.addAttribute("isCurrent", target.getIsCurrent());
				
				writer.startNode("Device");
				Device device = target.getDevice();
				writer.addAttribute("manufacturerId",
						device.getManufacturerId());
				writer.addAttribute("manufacturerName",
						device.getManufacturerName());
				writer.addAttribute("chipId", device.getChipId());
				writer.addAttribute("chipName", device.getChipName());
				writer.addAttribute(
						"boardId",
						(device.getBoardId() == null) ? ("") : (device
								.getBoardId()));
				writer.addAttribute(
						"boardName",
						(device.getBoardName() == null) ? ("") : (device
								.getBoardName()));
				writer.endNode();

				writer.startNode("BuildOption");
				BuildOption buildOption = target.getBuildOption();
				
				writer.startNode("Compile");
				Compile compile = buildOption.getCompile();

				// Compile Options are written directly under Compile, next to the Includepaths and
				// DefinedSymbols wrappers, so unmarshal tells them apart by element name.
				EList<Option> optionList = compile.getOptionList();
				for (Option option : optionList) {
					writer.startNode("Option");
					writer.addAttribute("name", option.getName());
					writer.addAttribute("value", option.getValue());
					writer.endNode();
				}
				
				writer.startNode("Includepaths");
				Includepaths includepaths = compile.getIncludepaths();
				EList<Includepath> includepathList = includepaths
						.getIncludepathList();
				for (Includepath includepath : includepathList) {
					writer.startNode("Includepath");
					writer.addAttribute("path", includepath.getPath());
					writer.endNode();
				}
				writer.endNode();
				
				writer.startNode("DefinedSymbols");
				DefinedSymbols definedSymbols = compile.getDefinedSymbols();
				EList<Define> defineList = definedSymbols.getDefineList();
				for (Define define : defineList) {
					writer.startNode("Define");
					writer.addAttribute("name", define.getName());
					writer.endNode();
				}
				writer.endNode();
				// This endNode closes Compile; the one just before it closes DefinedSymbols.
				writer.endNode();

				writer.startNode("Link");
				Link link = buildOption.getLink();
				// useDefault has to be written here, before the first Option child starts.
				writer.addAttribute("useDefault", link.getUseDefault());
				EList<Option> linkOptionList = link.getOptionList();
				for (Option option : linkOptionList) {
					writer.startNode("Option");
					writer.addAttribute("name", option.getName());
					writer.addAttribute("value", option.getValue());
					writer.endNode();
				}
				writer.startNode("LinkedLibraries");
				LinkedLibraries linkedLibraries = link.getLinkedLibraries();
				EList<Libset> libsetList = linkedLibraries.getLibsetList();
				for (Libset libset : libsetList) {
					writer.startNode("Libset");
					writer.addAttribute("dir", libset.getDir());
					writer.addAttribute("libs", libset.getLibs());
					writer.endNode();
				}
				writer.endNode();
				writer.startNode("MemoryAreas");
				MemoryAreas memoryAreas = link.getMemoryAreas();
				// The flag belongs to MemoryAreas, so it is added before any Memory child.
				writer.addAttribute("debugInFlashNotRAM",
						memoryAreas.getDebugInFlashNotRAM());
				EList<Memory> memoryList = memoryAreas.getMemoryList();
				for (Memory memory : memoryList) {
					writer.startNode("Memory");
					writer.addAttribute("name", memory.getName());
					writer.addAttribute("type", memory.getType());
					writer.addAttribute("size", memory.getSize());
					writer.addAttribute("startValue", memory.getStartValue());
					writer.endNode();
				}
				writer.endNode();
				writer.startNode("LocateLinkFile");
				LocateLinkFile locateLinkFile = link.getLocateLinkFile();
				writer.addAttribute("path", locateLinkFile.getPath());
				writer.addAttribute("type", locateLinkFile.getType());
				writer.endNode();
				// The first endNode closes LocateLinkFile and this one closes Link.
				writer.endNode();

				writer.startNode("Output");
				Output output = buildOption.getOutput();
				EList<Option> outputOptionList = output.getOptionList();
				for (Option option : outputOptionList) {
					writer.startNode("Option");
					writer.addAttribute("name", option.getName());
					// Output is the only option list whose null values are written as "".
					writer.addAttribute("value",
							(option.getValue() == null) ? ("") : (option
									.getValue()));
					writer.endNode();
				}
				writer.endNode();

				writer.startNode("User");
				User user = buildOption.getUser();
				EList<UserRun> userRunList = user.getUserRunList();
				for (UserRun userRun : userRunList) {
					writer.startNode("UserRun");
					writer.addAttribute("name", userRun.getName());
					writer.addAttribute("type", userRun.getType());
					writer.addAttribute("checked", userRun.getChecked());
					writer.addAttribute("value", userRun.getValue());
					writer.endNode();
				}
				writer.endNode();
				
				// Closes BuildOption after Compile, Link, Output and User.
				writer.endNode();

				writer.startNode("DebugOption");
				DebugOption debugOption = target.getDebugOption();
				EList<Option> debugOptionList = debugOption.getOptionList();
				for (Option option : debugOptionList) {
					writer.startNode("Option");
					writer.addAttribute("name", option.getName());
					writer.addAttribute("value", option.getValue());
					writer.endNode();
				}
				writer.endNode();
				
				writer.startNode("ExcludeFile");
				ExcludeFile excludeFile = target.getExcludeFile();
				EList<File> excludeFileList = excludeFile.getFileList();
				// Excluded files use the same File element and attributes as the project-level
				// Files list.
				for (File file : excludeFileList) {
					writer.startNode("File");
					writer.addAttribute("name", file.getName());
					writer.addAttribute("path", file.getPath());
					writer.addAttribute("type", file.getType());
					writer.endNode();
				}
				writer.endNode();
				
				// Closes the Target element opened at the top of the loop.
				writer.endNode();
			}

			// Components and Files are written once per project, after all targets.
			writer.startNode("Components");
			Components components = project.getComponents();
			writer.addAttribute(
					"path",
					(components.getPath() == null) ? ("./") : (components
							.getPath()));
			EList<Component> componentList = components.getComponentList();
			for (Component component : componentList) {
				writer.startNode("Component");
				writer.addAttribute("id", component.getId());
				writer.addAttribute("name", component.getName());
				writer.addAttribute("path", component.getPath());
				writer.addAttribute("type", component.getType());
				writer.endNode();
			}
			writer.endNode();

			writer.startNode("Files");
			Files files = project.getFiles();
			EList<File> fileList = files.getFileList();
			for (File file : fileList) {
				writer.startNode("File");
				writer.addAttribute("name", file.getName());
				writer.addAttribute("path", file.getPath());
				writer.addAttribute("type", file.getType());
				writer.endNode();
			}
			writer.endNode();
		}

		/**
		 * The reader starts on the root Project element. Every moveDown is paired with a moveUp at
		 * the end of its loop body, including for element names no branch recognises. Those are
		 * skipped with their children, and the reader stays in step. Names are compared without
		 * regard to case, so "target" matches as well as "Target". A section missing from the XML
		 * never has its setter called, and the object keeps whatever the factory gave it.
		 */
		public Object unmarshal(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			Project project = ProjectmodelFactoryImpl.eINSTANCE
					.createProject();
			project.setVersion(reader.getAttribute("version"));
			project.setName((reader.getAttribute("name") == null) ? ("")
					: (reader.getAttribute("name")));

			while (reader.hasMoreChildren()) {
				reader.moveDown();
				String projectChildNodeName = reader.getNodeName();
				// Each Target element adds one target in document order. A repeated Components or
				// Files element replaces the one set before it.
				if ("Target".equalsIgnoreCase(projectChildNodeName)) {
					Target target = ProjectmodelFactoryImpl.eINSTANCE
							.createTarget();
					target.setName(reader.getAttribute("name"));
					target.setIsCurrent(reader.getAttribute("isCurrent"));

					while (reader.hasMoreChildren()) {
						reader.moveDown();
						String targetChildNodeName = reader.getNodeName();
						// Within a target, sections may come in any order. A repeated Device,
						// BuildOption, DebugOption or ExcludeFile replaces the earlier one.
						if ("Device".equalsIgnoreCase(targetChildNodeName)) {
							Device device = ProjectmodelFactoryImpl.eINSTANCE
									.createDevice();
							device.setManufacturerId(reader
									.getAttribute("manufacturerId"));
							device.setManufacturerName(reader
									.getAttribute("manufacturerName"));
							device.setChipId(reader.getAttribute("chipId"));
							device.setChipName(reader.getAttribute("chipName"));
							// Missing board attributes become "", matching the null-to-"" mapping
							// in marshal and copyTarget.
							device.setBoardId(reader.getAttribute("boardId") == null ? ""
									: reader.getAttribute("boardId"));
							device.setBoardName(reader.getAttribute("boardName") == null ? ""
									: reader.getAttribute("boardName"));
							target.setDevice(device);
						} else if ("BuildOption"
								.equalsIgnoreCase(targetChildNodeName)) {
							BuildOption buildOption = ProjectmodelFactoryImpl.eINSTANCE
									.createBuildOption();

							// Loops over the Compile, Link, Output and User children of
							// BuildOption; the moveUp at the end of each pass returns to
							// BuildOption.
							while (reader.hasMoreChildren()) {
								reader.moveDown();
								String buildOptionChildNodeName = reader
										.getNodeName();

								if ("Compile"
										.equalsIgnoreCase(buildOptionChildNodeName)) {
									Compile compile = ProjectmodelFactoryImpl.eINSTANCE
											.createCompile();

									while (reader.hasMoreChildren()) {
										reader.moveDown();
										String compileChildNodeName = reader
												.getNodeName();

										// An Option here is a direct child of Compile; the wrapper
										// elements are handled in the following branches.
										if ("Option"
												.equalsIgnoreCase(compileChildNodeName)) {
											Option option = ProjectmodelFactoryImpl.eINSTANCE
													.createOption();
											option.setName(reader
													.getAttribute("name"));
											option.setValue(reader
													.getAttribute("value"));
											compile.getOptionList().add(option);
										} else if ("Includepaths"
												.equalsIgnoreCase(compileChildNodeName)) {
											Includepaths includepaths = ProjectmodelFactoryImpl.eINSTANCE
													.createIncludepaths();

											// Every child here becomes an Includepath whatever its
											// element name. For example, two children with path
											// "a" and "b" give a two-entry list, a then b.
											while (reader.hasMoreChildren()) {
												reader.moveDown();

												Includepath includepath = ProjectmodelFactoryImpl.eINSTANCE
														.createIncludepath();
												includepath.setPath(reader
														.getAttribute("path"));
												includepaths
														.getIncludepathList()
														.add(includepath);
												reader.moveUp();
											}
											compile.setIncludepaths(includepaths);
										} else if ("DefinedSymbols"
												.equalsIgnoreCase(compileChildNodeName)) {
											DefinedSymbols definedSymbols = ProjectmodelFactoryImpl.eINSTANCE
													.createDefinedSymbols();

											while (reader.hasMoreChildren()) {
												reader.moveDown();

												Define define = ProjectmodelFactoryImpl.eINSTANCE
														.createDefine();
												define.setName(reader
														.getAttribute("name"));
												definedSymbols.getDefineList()
														.add(define);
												reader.moveUp();
											}
											compile.setDefinedSymbols(definedSymbols);
										}
										// Balances the moveDown for every Compile child. Option
										// has no inner loop, so without this the reader would stay
										// inside it.
										reader.moveUp();
									}

									buildOption.setCompile(compile);
								} else if ("Link".equalsIgnoreCase(buildOptionChildNodeName)) {
									Link link = ProjectmodelFactoryImpl.eINSTANCE
											.createLink();
									link.setUseDefault(reader
											.getAttribute("useDefault"));
									// Works like the Compile loop: Options sit directly under
									// Link, and the others are single wrapper elements.
									while (reader.hasMoreChildren()) {
										reader.moveDown();
										String linkChildNodeName = reader
												.getNodeName();

										if ("Option"
												.equalsIgnoreCase(linkChildNodeName)) {
											Option option = ProjectmodelFactoryImpl.eINSTANCE
													.createOption();
											option.setName(reader
													.getAttribute("name"));
											option.setValue(reader
													.getAttribute("value"));
											link.getOptionList().add(option);
										} else if ("LinkedLibraries"
												.equalsIgnoreCase(linkChildNodeName)) {
											LinkedLibraries linkedLibraries = ProjectmodelFactoryImpl.eINSTANCE
													.createLinkedLibraries();

											while (reader.hasMoreChildren()) {
												reader.moveDown();

												Libset libset = ProjectmodelFactoryImpl.eINSTANCE
														.createLibset();
												libset.setDir(reader
														.getAttribute("dir"));
												libset.setLibs(reader
														.getAttribute("libs"));
												linkedLibraries.getLibsetList()
														.add(libset);
												reader.moveUp();
											}
											link.setLinkedLibraries(linkedLibraries);
										} else if ("MemoryAreas"
												.equalsIgnoreCase(linkChildNodeName)) {
											MemoryAreas memoryAreas = ProjectmodelFactoryImpl.eINSTANCE
													.createMemoryAreas();
											memoryAreas
													.setDebugInFlashNotRAM(reader
															.getAttribute("debugInFlashNotRAM"));
											// MemoryAreas reads its own flag first; each child
											// then becomes a Memory with the four attributes
											// marshal writes.
											while (reader.hasMoreChildren()) {
												reader.moveDown();

												Memory memory = ProjectmodelFactoryImpl.eINSTANCE
														.createMemory();
												memory.setName(reader
														.getAttribute("name"));
												memory.setType(reader
														.getAttribute("type"));
												memory.setSize(reader
														.getAttribute("size"));
												memory.setStartValue(reader
														.getAttribute("startValue"));
												memoryAreas.getMemoryList()
														.add(memory);
												reader.moveUp();
											}
											link.setMemoryAreas(memoryAreas);
										} else if ("LocateLinkFile"
												.equalsIgnoreCase(linkChildNodeName)) {
											LocateLinkFile locateLinkFile = ProjectmodelFactoryImpl.eINSTANCE
													.createLocateLinkFile();

											locateLinkFile.setPath(reader
													.getAttribute("path"));
											locateLinkFile.setType(reader
													.getAttribute("type"));
											// LocateLinkFile has no children, so there is no inner
											// loop before the shared moveUp.
											link.setLocateLinkFile(locateLinkFile);
										}
										reader.moveUp();
									}
									buildOption.setLink(link);
								} else if ("Output"
										.equalsIgnoreCase(buildOptionChildNodeName)) {
									Output output = ProjectmodelFactoryImpl.eINSTANCE
											.createOutput();

									// Every Output child is read as an Option by its attributes,
									// without checking the element name. A missing value attribute
									// stays null here, even though marshal wrote null as "".
									while (reader.hasMoreChildren()) {
										reader.moveDown();
										Option option = ProjectmodelFactoryImpl.eINSTANCE
												.createOption();
										option.setName(reader
												.getAttribute("name"));
										option.setValue(reader
												.getAttribute("value"));
										output.getOptionList().add(option);
										reader.moveUp();
									}
									buildOption.setOutput(output);
								} else if ("User"
										.equalsIgnoreCase(buildOptionChildNodeName)) {
									User user = ProjectmodelFactoryImpl.eINSTANCE
											.createUser();

									// Each child becomes a UserRun, in the same attribute order
									// marshal uses.
									while (reader.hasMoreChildren()) {
										reader.moveDown();
										UserRun userRun = ProjectmodelFactoryImpl.eINSTANCE
												.createUserRun();
										userRun.setName(reader
												.getAttribute("name"));
										userRun.setType(reader
												.getAttribute("type"));
										userRun.setChecked(reader
												.getAttribute("checked"));
										userRun.setValue(reader
												.getAttribute("value"));
										user.getUserRunList().add(userRun);
										reader.moveUp();
									}
									buildOption.setUser(user);
								}
								reader.moveUp();
							}
							target.setBuildOption(buildOption);
						} else if ("DebugOption"
								.equalsIgnoreCase(targetChildNodeName)) {
							DebugOption debugOption = ProjectmodelFactoryImpl.eINSTANCE
									.createDebugOption();

							// Every DebugOption child is read as an Option, without checking the
							// element name.
							while (reader.hasMoreChildren()) {
								reader.moveDown();
								Option option = ProjectmodelFactoryImpl.eINSTANCE
										.createOption();
								option.setName(reader.getAttribute("name"));
								option.setValue(reader.getAttribute("value"));
								debugOption.getOptionList().add(option);
								reader.moveUp();
							}
							target.setDebugOption(debugOption);
						} else if ("ExcludeFile"
								.equalsIgnoreCase(targetChildNodeName)) {
							ExcludeFile excludeFile = ProjectmodelFactoryImpl.eINSTANCE
									.createExcludeFile();

							// Each child becomes an excluded File with name, path and type.
							while (reader.hasMoreChildren()) {
								reader.moveDown();
								File file = ProjectmodelFactoryImpl.eINSTANCE
										.createFile();
								file.setName(reader.getAttribute("name"));
								file.setPath(reader.getAttribute("path"));
								file.setType(reader.getAttribute("type"));
								excludeFile.getFileList().add(file);
								reader.moveUp();
							}
							target.setExcludeFile(excludeFile);
						}
						// Returns from the current target section to the Target element so that
						// its next child can be read.
						reader.moveUp();
					}
					project.getTargetList().add(target);
				} else if ("Components"
						.equalsIgnoreCase(projectChildNodeName)) {
					Components components = ProjectmodelFactoryImpl.eINSTANCE
							.createComponents();
					// The path is stored exactly as read, with no default for a missing attribute.
					components.setPath(reader.getAttribute("path"));
					while (reader.hasMoreChildren()) {
						reader.moveDown();
						Component component = ProjectmodelFactoryImpl.eINSTANCE
								.createComponent();
						component.setId(reader.getAttribute("id"));
						component.setName(reader.getAttribute("name"));
						component.setPath(reader.getAttribute("path"));
						component.setType(reader.getAttribute("type"));
						components.getComponentList().add(component);
						reader.moveUp();
					}
					project.setComponents(components);
				} else if ("Files".equalsIgnoreCase(projectChildNodeName)) {
					Files files = ProjectmodelFactoryImpl.eINSTANCE
							.createFiles();

					while (reader.hasMoreChildren()) {
						reader.moveDown();
						File file = ProjectmodelFactoryImpl.eINSTANCE
								.createFile();
						file.setName(reader.getAttribute("name"));
						file.setPath(reader.getAttribute("path"));
						file.setType(reader.getAttribute("type"));
						files.getFileList().add(file);
						reader.moveUp();
					}
					project.setFiles(files);
				}
				// Balances the moveDown of each root child, so the loop moves on to the next
				// sibling.
				reader.moveUp();
			}
			return project;
		}
	}

	/**
	 * Permissions are first reset to none, and then ProjectImpl is the only type allowed. The
	 * "Project" alias sends the root element to ProjectConverter, which builds every nested object
	 * through the factory rather than by XStream reflection. Any exception, from reading the file
	 * or from parsing, is printed and the method returns null. Callers cannot tell a missing file
	 * from malformed XML.
	 */
	Project fileToModel(String xmlPath) {
		Project project = null;
		XStream xs = new XStream();
		xs.addPermission(NoTypePermission.NONE);
		xs.allowTypes(new Class[] { ProjectImpl.class });
		xs.alias("Project", ProjectImpl.class);
		xs.registerConverter(new ProjectConverter());
		
		try {
			// The whole file is read into one string before parsing starts.
			String contentStr = FileUtil.readFile(xmlPath).toString();
			
			project = (Project) xs.fromXML(contentStr);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return project;
	}

	/**
	 * toXML output begins at the root element, so the declaration and a newline are put in front
	 * by hand. Only writing happens here, so only the alias and the converter are set up. filePath
	 * is returned even when writing failed; the IOException is only printed.
	 */
	String modelToFile(Project project, String filePath) {
		String firstLine = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"
				+ "\n";

		XStream xs = new XStream();
		// Without this alias the root element would be named after the class, and fileToModel,
		// which looks for "Project", would not map it back to ProjectImpl.
		xs.alias("Project", ProjectImpl.class);
		xs.registerConverter(new ProjectConverter());
		
		String contents = firstLine + xs.toXML(project);		
		try {
			FileUtil.writeFile(filePath, contents);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return filePath;
	}
}
