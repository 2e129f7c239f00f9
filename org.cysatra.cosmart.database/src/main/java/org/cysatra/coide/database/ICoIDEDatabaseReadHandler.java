package org.cysatra.coide.database;

import java.util.HashMap;
import java.util.List;

import org.cysatra.codb.common.model.DeviceData;
import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.device.core.IRelationship;

/**
 * Read access to the component database. Most lookups come in two forms. The full forms return
 * complete components and data factories. The "Simple" forms serve search, and
 * getSimpleComponentById fills only id and name, so no other attribute should be read from its
 * result. Components can be looked up by manufacturer, family, series or chip id, and also by
 * board or example. getDriverDataFactory takes boxed Integer ids, unlike the int ids used
 * elsewhere. refresh declares Exception, so every caller must handle a checked failure.
 */
public interface ICoIDEDatabaseReadHandler {
	/**
	 * Get the datafactory by chip ID
	 * 
	 * @param chipId
	 * @return
	 */
	public AbstractDataFactory getDataFactory(int chipId);

	/**
	 * Get the simple data factory by chip ID, mainly for search
	 * 
	 * @param chipId
	 * @return
	 */
	public AbstractDataFactory getSimpleDataFactory(int chipId);

	/**
	 * Get all the data factory, mainly for search
	 * 
	 * @return
	 */
	public AbstractDataFactory[] getAllDataFactory();

	/**
	 * Get driver data factory by BoardId and MCU ManufacturerId.
	 * 
	 * @param boardId
	 * @param manufacturerId
	 * @return
	 */
	public AbstractDataFactory getDriverDataFactory(Integer boardId,
			Integer manufacturerId);

	/**
	 * Get all the data factory, mainly for driver pane
	 * 
	 * @return
	 */
	public AbstractDataFactory getAllDriverDataFactory();

	/**
	 * Refresh the factories.
	 * 
	 * @param showUi
	 */
	public void refresh(boolean showUi) throws Exception;

	/**
	 * get component by id
	 * 
	 * @param id
	 * @return
	 */
	public IComponent getComponentById(int id);

	/**
	 * get component by uuid
	 * 
	 * @param uuid
	 * @return
	 */
	public IComponent getComponentByUUID(String uuid);

	/**
	 * get device data by device id
	 * 
	 * @param deviceId
	 * @return
	 */
	public DeviceData getDeviceDataById(int deviceId);

	/**
	 * 返回所有Basic组件的分类
	 * 
	 * @return
	 */
	public List<String> getAllBasicComponentCategory();

	/**
	 * 返回所有组件关键字标签
	 * 
	 * @return
	 */
	public List<String> getAllBasicComponentKeywords();

	/**
	 * get Basic Component sub CATEGORY
	 * 
	 * @param cateName
	 * @return
	 */
	public List<String> getBasicComponentSubCategoryByCateName(String cateName);

	/**
	 * get ComponentRelationship By ManufacturerID
	 * 
	 * @param MfrId
	 * @return
	 */
	public IRelationship getComponentRelationshipByMfrId(int MfrId);

	/**
	 * get ComponentRelationship By FamilyId
	 * 
	 * @param familyId
	 * @return
	 */
	public IRelationship getComponentRelationshipByFamilyId(int familyId);

	/**
	 * get ComponentRelationship By SeriesId
	 * 
	 * @param seriesId
	 * @return
	 */
	public IRelationship getComponentRelationshipBySeriesId(int seriesId);

	/**
	 * get ComponentRelationship By ChipID
	 * 
	 * @param chipID
	 * @return
	 */
	public IRelationship getComponentRelationshipByChipId(int chipID);

	/**
	 * return all the Simple version compnonents
	 * 
	 * @return
	 */
	public IComponent[] getAllSimpleComponents();

	/**
	 * return the Simple version components by Manufacturer id
	 * 
	 * @param manufactuerId
	 * @return
	 */
	public IComponent[] getAllSimpleComponentByMfrId(int manufactuerId);

	/**
	 * return the Simple version components by Chip id
	 * 
	 * @param chipId
	 * @return
	 */
	public IComponent[] getAllSimpleComponentByChipId(int chipId);

	/**
	 * return the Simple version components by relationship
	 * 
	 * @param cr
	 * @return
	 */
	public IComponent[] getSimpleCompByRelation(IRelationship cr);

	/**
	 * 根据制造商Id取得对应的组件
	 * 
	 * @param MfrId
	 * @return
	 */
	public IComponent[] getComponentByMfrId(int MfrId);

	/**
	 * 根据Chip Family Id取得对应的组件
	 * 
	 * @param familyId
	 * @return
	 */
	public IComponent[] getComponentByFamilyId(int familyId);

	/**
	 * 根据Chip Series Id取得对应的组件
	 * 
	 * @param seriesId
	 * @return
	 */
	public IComponent[] getComponentBySeriesId(int seriesId);

	/**
	 * 根据ChipId取得对应的组件
	 * 
	 * @param chipId
	 * @return
	 */
	public IComponent[] getComponentByChipId(int chipId);

	/**
	 * get components which are supported by an example
	 * 
	 * @param exampleId
	 * @return
	 */
	public IComponent[] getComponentHasExampleByExampleId(int exampleId);

	/**
	 * get components that an example depends on
	 * @param exampleId
	 * @return
	 */
	public IComponent[] getExampleDependComponentByExampleId(int exampleId);

	/**
	 * 取得所有Board类型
	 * 
	 * @return
	 */
	public List<String> getAllBoardCategory();

	/**
	 * 取得该大类的子类型
	 * 
	 * @param category
	 * @return
	 */
	public List<String> getBoardSubcategoryByCategory(String category);

	/**
	 * 取得在对应板子上运行的所有组件
	 * 
	 * @param boardId
	 * @return
	 */
	public IComponent[] getComponentByBoardId(int boardId);

	/**
	 * 取得组件依赖的Simple组件
	 * 
	 * @param componentId
	 * @return
	 */
	public IComponent[] getSimpleDependComponents(int componentId);

	/**
	 * 通过驱动组件对象，获得事项依赖这个驱动功能的其他组件
	 * 
	 * @param driverComponentId
	 * @return
	 */
	public IComponent[] getSimpleDependCompByDriverComp(int driverComponentId);

	/**
	 * get all component's id by manufacturerId
	 * @param mfrId
	 * @return
	 */
	public List<Integer> getAllComponentIdByMfrId(int mfrId);
	
	/**
	 * get all component's id by mcuId
	 * @param mcuId
	 * @return
	 */
	public List<Integer> getAllComponentIdByMcuId(int mcuId);

	/**
	 * get depend component's id by Driver Component Id
	 * @param driverComponentId
	 * @return
	 */
	public List<Integer> getDependCompIDByDriverComp(int driverComponentId);
	
	/**
	 * get simple component with all attributes are null except id and name
	 * @param id
	 * @return
	 */
	public IComponent getSimpleComponentById(int id);
	
	/**
	 * get board's id by component id
	 * @param id
	 * @return
	 */
	public List<Integer> getBoardIdsByCompId(int id);
	
	/**
	 * get component's id and relative path into HashMap
	 * @return
	 */
	public HashMap<Integer, String> getAllComponentPath();
	/**
	 * get chips by vendor name
	 * @param vendorName
	 * @return
	 */
	public boolean getChipsFromVendor(String vendorName);
}
