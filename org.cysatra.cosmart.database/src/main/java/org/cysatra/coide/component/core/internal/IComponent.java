package org.cysatra.coide.component.core.internal;

import java.util.HashMap;
import java.util.Map;

import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.coide.util.IExcludeData;

/**
 * This Interface indicate a component in coide
 * 
 * 
 */
public interface IComponent extends IObject {

    /**
     * EN: return the Component type's name RU: Возвращает тип компонента
     * 
     * @return String
     */
    public String getTypeName();

    /**
     * EN: Get the component path in the local disk RU:
     * Получить путь компонента на диске
     * 
     * @return
     */
    public String getPath();

    /**
     * return the component's source path
     * 
     * @return String
     */

    public String getSrcPath();

    /**
     * copy the source files to the component path and update the source files
     * array
     * 
     * @param fromDir
     */
    public void updateSourceFiles(String fromDir);

    /**
     * return the source file list
     * 
     * @return
     */
    public String[] getSourceFiles();

    /**
     * return the Chip UUID that support this component
     * Возвращает GUID Chip, который поддерживает этот компонент
     * 
     * @return
     */
    public String getSupportChipStr();

    /**
     * return the component's tag
     * 
     * @return
     */
    public String getTags();

    /**
     * get the Exclude files information
     * 
     * @return
     */
    public IExcludeData getExcludeData();

    /**
     * return the micro that this comp support
     * 
     * @return
     */
    public String getComponentMicro();

    /**
     * return the component ID
     * 
     * @return
     */
    public int getId();

    /**
     * 
     * return the component UUID
     * 
     * @return
     */
    public String getUUID();

    /**
     * return the Name of the component
     */
    public String getName();

    /**
     * Return the Description of the component
     * 
     */
    public String getDescription();

    /**
     * return the author's name
     * 
     * @return
     */
    public String getAuthorName();
    
    /**
     * return the flag for the component is COX?
     * @return true if it is COX,otherwise,return false
     */
    public boolean isCox();

    /**
     * return author advertising word
     * 
     * @return String
     */
    public String getAdvertisingWord();

    /**
     * return author advertising URL
     * 
     * @return String
     */
    public String getAdvertisingURL();

    /**
     * return the share doc ID
     * 
     * @return
     */
    public int getShareDocId();

    /**
     * return the component status
     * 
     * @return
     */
    public IComponentStatus getStatus();

    /**
     * return the component type
     * 
     * @return
     */
    public ComponentType getType();

    /**
     * return the timeuuid
     * 
     * @return
     */
    public String getTimeuuid();

    /**
     * return the layname 
     * 
     * @return
     */
    public String getLayName();

    /**
     * return the component repo's username
     * 
     * @return
     */
    public String getRepoUser();

    /**
     * return the password for login a component repository
     * 
     * @return
     */
    public String getRepoPassword();

    /**
     * return the version id of the component
     * 
     * @return
     */
    public String getVersion();

    /**
     * return the component info insert DB created Date
     * 
     * @return
     */
    public String getCreateDate();

    /**
     * return the component info path DB updated Date
     * 
     * @return
     */
    public String getUpdateDate();

    /**
     * return the component info path's publish status
     * 
     * @return
     */
    public PublishStatus getPublishStatus();

    /**
     * return category
     * @return
     */
    public String getCategory();

    /**
     * return sub category
     * @return
     */
    public String getSubCategory();

    /**
     * return the dependcy's component id list
     * @return
     */
    public int[] getDependencies();
    
    /**
     * return driver comp info
     * @return
     */
    public String getCompImplCoxInterface();
    
    /**
     * return the COX interfaces this component depends on
     * @return
     */
    public String[] getCompDepCoxInterface();

    /**
     * return device data
     * @return
     */
    public IDriverDevice[] getDeviceDatas();
    
    /**
     * return communication interface
     * @return
     */
    public String[] getCommunicationInterface();
    
    /**
     * return example
     * @return
     */
    public ExampleDTO[] getExamples();
	
	/**
	 * get keywords
	 * @return
	 */
	public String[] getKeywords();

    /**
     * set the component path in local disk
     * 
     * @param path
     */
    public void setPath(String path);

    /**
     * Clear all source files
     */
    public void clearSourceFiles();

    /**
     * component type enum class
     * 
     * 
     */
    public static enum ComponentType {
        /**
         * Basic Components
         */
        BasicComponet(2, "Basic Component"),
        /**
         * Driver Components
         */
        DriverComponent(1, "Driver Component");

        /**
         * Numeric id used as the key in componentTypes; ids must stay unique or a later constant
         * replaces an earlier one in the map.
         */
        private int typeId;
        private String typeName;
        /**
         * Filled in the static block below, because an enum constructor runs before the enum's
         * static fields are set and cannot use this map.
         */
        private static Map<Integer, ComponentType> componentTypes;

        static {
            // values() is complete here because every constant has been built before the static
            // block runs.
            componentTypes = new HashMap<Integer, ComponentType>();
            for (ComponentType iComponentType : ComponentType.values()) {
                componentTypes.put(iComponentType.getTypeId(), iComponentType);
            }
        }

        /**
         * Runs once per constant, before the static block, so it must not touch componentTypes.
         */
        ComponentType(int typeId, String typeName) {
            this.typeId = typeId;
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * 1 gives DriverComponent and 2 gives BasicComponet; an id with no constant, such as 3,
         * gives null.
         */
        public static ComponentType getComponentType(int typeId) {
            return componentTypes.get(typeId);
        }
    }

    /**
     * Publish Status
     *  Опубликовать статус
     * 
     */
    public static enum PublishStatus {
        /** beta */
        BETA("beta"),
        /** stable */
        STABLE("stable");
        /**
         * The lowercase text, such as "beta", is the lookup key rather than the constant name
         * BETA.
         */
        private String name;
        private static Map<String, PublishStatus> publishStatus;

        static {
            // Same pattern as ComponentType: the map can only be built after all constants exist.
            publishStatus = new HashMap<String, PublishStatus>();
            for (PublishStatus iPublisStatus : PublishStatus.values()) {
                publishStatus.put(iPublisStatus.getName(), iPublisStatus);
            }
        }

        PublishStatus(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Case-sensitive: "beta" gives BETA, but "Beta", "BETA" or null give null.
         */
        public static PublishStatus getPublishStatus(String publisStatus) {
            return PublishStatus.publishStatus.get(publisStatus);
        }
    }
}
