/*
 * Holds a component's metadata (identity, descriptive text, category, paths, dependencies, source
 * files, interface lists, examples and keywords), filled through constructors and setters. It also
 * derives a few values from those fields. getTypeName builds a "/Category/name Sid" path from the
 * category, subcategory, name and ID, and getSrcPath picks the lib or src folder by component
 * type. updateSourceFiles walks a folder tree and collects file paths that getSourceFiles and
 * toString read back. equals and hashCode agree and use only type, description, name, UUID and id.
 */
package org.cysatra.coide.component.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.codb.common.dto.CompDepCompDTO;
import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IComponentStatus;
import org.cysatra.coide.component.core.internal.IDriverDevice;
import org.cysatra.coide.util.IExcludeData;

/**
 *         Service file, components template configuration parameters
 */
public class Component implements IComponent {
	private int id;
	private String fUUID;
	private String timeuuid;
	private String fName;
	private String fDescription;
	private String advertisingWord;
	private String advertisingURL;
	private String layName;
	private int shareDocId;
	private boolean isCox;
	private String submitter;
	private String fCategory;
	private String fSubCategory;
	private String fSupportChipStr;
	private String fTagsStr;
	private String fPath;
	private String version;

	private String repoUser;
	private String repoPassword;
	private String fCreateDate;
	private String fUpdateDate;
	private PublishStatus fPublishStatus;
	private ComponentType fComponentType;
	private String compCoxInterface;
	private List<String> coxInterfaceList;
	private IDriverDevice[] deviceDatas;
	private List<String> communicationInterface;
	private List<ExampleDTO> examples;
	private List<String> keywords;
	private IExcludeData fExcludeData;
	private String fComponentMicro;
	private IComponentStatus componentStatus;
	private List<CompDepCompDTO> fDependencyList;
	private List<String> fSourceFiles;
	
	/**
	 *         The constructor used to load metadata modle
	 */
	public Component() {
		
	}
	/**
	 * Sets identity, text, status, supported-chip and tag fields; the type, category, path and ID
	 * stay unset until their setters run.
	 */
	public Component(String uuidStr, String name, String description, String submitter, IComponentStatus status, String surportChips, String tags) {
		fUUID = uuidStr;
		fName = name;
		fDescription = description;
		this.submitter = submitter;
		componentStatus = status;
		fSupportChipStr = surportChips;
		fTagsStr = tags;	
	}
	
	/**
	 * Delegates to the seven-argument constructor, then adds the exclude data and the chip micro
	 * file path.
	 */
	public Component(String uuidStr, String name, String description, String submitter, IComponentStatus status, String surportChips, String tags,IExcludeData excludeData,String chipMicroFilePathName) {
		this(uuidStr,  name,  description,  submitter,  status,  surportChips,  tags);
		fExcludeData = excludeData;
		fComponentMicro = chipMicroFilePathName;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public void setName(String fName) {
		this.fName = fName;
	}

	public void setAuthorName(String submitter) {
		this.submitter = submitter;
	}

	public String getAuthorName() {
		return submitter;
	}

	public String getCreateDate() {
		return fCreateDate;
	}

	public void setCreateDate(String date) {
		this.fCreateDate = date;
	}

	public String getUpdateDate() {
		return fUpdateDate;
	}
	
	public void setUpdateDate(String fUpdateDate) {
		this.fUpdateDate = fUpdateDate;
	}
	
	public String getCategory() {
		return fCategory;
	}
	
	/**
	 * Gets Component Name which has prefix
	 * 
	 * @return String
	 */
	public String getTypeName() {
		// Driver example: category "sensor", name "ADXL345 3-Axis Accelerometer Module", id 12
		// gives "/Sensor/ADXL345 3-Axis Accelerometer S12". Other types append a non-empty
		// subcategory: "comm", "uart", "Uart Lib", id 5 gives "/Comm.uart/Uart Lib S5". fName and
		// fCategory must be non-null.
		String category=fCategory;
		if(fComponentType==ComponentType.DriverComponent) {
			String[] words=fName.split(" ");
			String name="";
			// Names with fewer than three space-separated words are kept whole.
			if(words.length>=3) {
				name=words[0]+" "+words[1]+" "+words[2];
			}else{
				name=fName;
			}
			// Slashes become dashes so the name does not add path levels; this is done only for
			// driver names.
			name=name.replaceAll("/", "-");
			String tempCategory=covertCategory(category);
			return "/"+tempCategory+"/"+name+" S"+id;
		}else{
			if(fSubCategory!=null&&(!"" .equals(fSubCategory))) {
				category=category+"."+fSubCategory;
			}
			String tempCategory=covertCategory(category);
			return "/"+tempCategory+"/"+fName+" S"+id;
		}
	}
	
	private String covertCategory(String category) {
		// Upper-cases only the first character, e.g. "comm.uart" becomes "Comm.uart". Requires a
		// non-empty category, since substring(0,1) throws on an empty string.
		String firstChar=category.substring(0,1).toUpperCase();
		return firstChar+category.substring(1);
	}
	
	public String getPath() {
		return fPath;
	}

	public String getSrcPath() {
		// Drivers keep their sources under "lib", and all other types under "src".
		if (fComponentType == ComponentType.DriverComponent) {
			return fPath+"/lib";
		}
		return fPath+"/src";
	}
	
	/**
	 *         Set description Parameters
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this.fDescription = description;
	}

	/**
	 *         Gets the component description
	 * 
	 * @return description
	 */
	public String getDescription() {
		return fDescription;
	}

	public void setDependencyList(List<CompDepCompDTO> dependencyList) {
		this.fDependencyList = dependencyList;
	}

	/**
	 * Returns the child component IDs in list order; a null list gives an empty array.
	 */
	public int[] getDependencies() {
		if( fDependencyList==null ){
			return new int[0];
		}
		int[] dependencies = new int[fDependencyList.size()];
		for (int i = 0; i < dependencies.length; i++) {
			dependencies[i] = fDependencyList.get(i).getChildComponentId();
		}
		return dependencies;
	}

	/**
	 * Recurses into subdirectories and appends to the existing list without clearing it, so call
	 * clearSourceFiles first to avoid duplicate entries when rescanning.
	 */
	public void updateSourceFiles(String folder) {	
		if( fSourceFiles == null ){
			fSourceFiles = new ArrayList<String>();
		}
		String listFileStr = "";
		File file = new File(folder);
		// listFiles returns null when the path is not a readable directory; the scan then stops
		// for that folder.
		File[] list = file.listFiles();
		if( list == null )
			return;
		for (int i = 0; i < list.length; i++) {
			try {
				if (list[i].isDirectory()) {
					updateSourceFiles(list[i].toString());
				} else {
					// listFileStr is only printed when an entry fails; it is not stored.
					listFileStr += list[i].getAbsolutePath() + "\r\n";
					// toURI gives forward slashes and, on Windows, a leading slash before the
					// drive, e.g. "/C:/proj/a.c". The regex drops that slash only before a drive
					// letter and colon, giving "C:/proj/a.c"; "/home/a.c" is unchanged.
					fSourceFiles.add(list[i].toURI().getPath().replaceFirst("^/(?=[A-Za-z]:)", ""));
				}
			} catch (Exception e) {
				// A failing entry is logged, and the loop continues with the next entry.
				listFileStr += "Access deny：" + list[i].getAbsolutePath()
						+ "\r\n";
				System.out.println(listFileStr);
				System.out.println("Access deny：" + list[i].getAbsolutePath());
			}
		}

	}

	public String[] getSourceFiles() {
		if( fSourceFiles == null ){
			return new String[0];
		}
		// Returns a new array each call, so changing it does not change the stored list.
		return fSourceFiles.toArray(new String[0]);
	}
	
	/**
	 * Empties the list but keeps the instance, so the next updateSourceFiles call appends to the
	 * same list.
	 */
	public void clearSourceFiles(){
		if( this.fSourceFiles != null ){
			this.fSourceFiles.clear();
		}
	}

	public String getUUID() {
		return fUUID;
	}

	public void setUUID(String uuid) {
		this.fUUID = uuid;
	}
	
	public String getName() {
		return fName;
	}
	
	public IComponentStatus getStatus() {
		return componentStatus;
	}

	public void setCategory(String category) {
		this.fCategory = category;
	}
	
	public void setPath(String path) {
		this.fPath = path;
	}

	public IComponentStatus getComponentStatus() {
		return componentStatus;
	}

	public void setComponentStatus(IComponentStatus componentStatus) {
		this.componentStatus = componentStatus;
	}
	
	public String getSupportChipStr() {
		return fSupportChipStr;
	}
	
	public void setSupportChipStr(String chipStr) {
		fSupportChipStr = chipStr;
	}
	
	public String getTags() {
		return fTagsStr;
	}
	public void setTags(String tags) {
		fTagsStr = tags;
	}
	public IExcludeData getExcludeData() {
		return fExcludeData;
	}
	
	public void setExcludeData(IExcludeData data) {
		this.fExcludeData = data;
	}
	public String getComponentMicro() {
		return fComponentMicro;
	}
	public void setComponentMicro(String componentMicro) {
		this.fComponentMicro = componentMicro;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal components have equal hash
		// codes.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((fComponentType == null) ? 0
						: fComponentType.hashCode());
		result = prime * result
				+ ((fDescription == null) ? 0 : fDescription.hashCode());
		result = prime * result + ((fName == null) ? 0 : fName.hashCode());
		result = prime * result + ((fUUID == null) ? 0 : fUUID.hashCode());
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Component other = (Component) obj;
		// Enum constants are compared by identity, which also treats two null types as equal.
		if (fComponentType != other.fComponentType)
			return false;
		if (fDescription == null) {
			if (other.fDescription != null)
				return false;
		} else if (!fDescription.equals(other.fDescription))
			return false;
		if (fName == null) {
			if (other.fName != null)
				return false;
		} else if (!fName.equals(other.fName))
			return false;
		if (fUUID == null) {
			if (other.fUUID != null)
				return false;
		} else if (!fUUID.equals(other.fUUID))
			return false;
		if (id != other.id)
			return false;
		return true;
	}
	public String toString() {
		StringBuffer toString=new StringBuffer();
		// Builds a readable dump of the main fields, then the dependency IDs and source paths,
		// each followed by ", ".
		toString.append("Component : id = "+id+", name = "+fName+", uuid = "+fUUID+", description = "+fDescription
						+", submitter = "+submitter+", date = "+fCreateDate+", category = "+fCategory
						+", SupportChipStr = "+fSupportChipStr+", tag = "+fTagsStr+", path = "+fPath
						+", ChipMicroFilePathName = "+fComponentMicro+", DependencyList = {");
		if(fDependencyList!=null) {
			for (CompDepCompDTO iterable_element : fDependencyList) {
				toString.append(iterable_element.getChildComponentId()+", ");
			}
		}
		toString.append("}, SourceFiles = {");
		if(fSourceFiles!=null) {
			for (String iterable_element : fSourceFiles) {
				toString.append(iterable_element+", ");
			}
		}
		toString.append("}");
		return toString.toString();
	}
	
	public void setSubCategory(String subCategory) {
		this.fSubCategory=subCategory;
	}
	
	public String getSubCategory() {
		return fSubCategory;
	}
	
	public void setPublishStatus(PublishStatus publishStatus) {
		this.fPublishStatus=publishStatus;
	}
	
	public PublishStatus getPublishStatus() {
		return fPublishStatus;
	}
	
	public void setComponentType(ComponentType componentType) {
		this.fComponentType=componentType;	
	}
	/**
	 * Gets Component Type
	 * @return ComponentType
	 */
	public ComponentType getType() {
		return fComponentType;
	}
	
	public String getCompImplCoxInterface() {
		return this.compCoxInterface;
	}

	public void setCompCoxInterface(String compCoxInterface) {
		this.compCoxInterface = compCoxInterface;
	}
	
	public String[] getCompDepCoxInterface() {
		return this.coxInterfaceList.toArray(new String[0]);
	}
	
	public void setDepCoxInterfaces(List<String> coxInterfaceList) {
		this.coxInterfaceList = coxInterfaceList;
	}
	
	public IDriverDevice[] getDeviceDatas() {
		return this.deviceDatas;
	}

	public void setDeviceDatas(IDriverDevice[] deviceDatas) {
		this.deviceDatas = deviceDatas;
	}

	public String[] getCommunicationInterface() {
		
		return communicationInterface.toArray(new String[0]);
	}
	
	public void setCommunicationInterface(List<String> communicationInterface) {
		this.communicationInterface = communicationInterface;
	}

	public String getRepoUser() {
		return repoUser;
	}

	public void setRepoUser(String repoUser) {
		this.repoUser=repoUser;
	}

	public String getRepoPassword() {
		return repoPassword;
	}

	public void setRepoPassword(String repoPassword) {
		this.repoPassword=repoPassword;
	}
	
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}

	public String getAdvertisingWord() {
		return advertisingWord;
	}
	public void setAdvertisingWord(String advertisingWord) {
		this.advertisingWord = advertisingWord;
	}
	public String getAdvertisingURL() {
		return advertisingURL;
	}
	public void setAdvertisingURL(String advertisingURL) {
		this.advertisingURL = advertisingURL;
	}
	public String getTimeuuid() {
		return timeuuid;
	}
	public void setTimeuuid(String timeuuid) {
		this.timeuuid = timeuuid;
	}
	public boolean isCox() {
		return isCox;
	}
	public void setCox(boolean isCox) {
		this.isCox = isCox;
	}
	public int getShareDocId() {
		return shareDocId;
	}
	public void setLayName(String layName) {
		this.layName = layName;
	}
	public String getLayName() {
		return layName;
	}
	public void setShareDocId(int shareDocId) {
		this.shareDocId = shareDocId;
	}
	public ExampleDTO[] getExamples() {
		return examples.toArray(new ExampleDTO[0]);
	}
	public void setExamples(List<ExampleDTO> examples) {
		this.examples = examples;
	}
	public String[] getKeywords() {
		return keywords.toArray(new String[0]);
	}
	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}
	public int getObjectType(){
		// Delegates to the type's own ID, so the component type must be set first.
		return fComponentType.getTypeId();
	}
}
