/*
 * Reads component, category, keyword, device and relationship rows through the sqlite DAO classes
 * and turns them into IComponent objects, caching the results in AbstractDataFactory instances.
 * Each handler keeps three caches: full factories keyed by chip id, lighter "simple" factories
 * keyed by chip id, and driver factories keyed by a category string. A static map from component
 * id to its cache directory is shared by every instance and consulted while converting components.
 * The getters build a factory on the first miss and reuse it afterwards, while refresh rebuilds
 * the path map and then drops or rebuilds the cached factories. Full conversion (converCompDTO)
 * runs many extra queries per component; simple conversion runs only category, subcategory and
 * status lookups.
 */
package org.cysatra.coide.database;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.CompDepCompDTO;
import org.cysatra.codb.common.dto.ComponentDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.codb.common.dto.CoxInterfaceDTO;
import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.LayerDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.dto.UserDTO;
import org.cysatra.codb.common.model.DeviceData;
import org.cysatra.coide.component.core.Component;
import org.cysatra.coide.component.core.ComponentDir;
import org.cysatra.coide.component.core.ComponentStatus;
import org.cysatra.coide.component.core.DriverDevice;
import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IDriverDevice;
import org.cysatra.coide.util.PathConstants;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.device.core.IRelationship;
import org.cysatra.device.internal.core.Relationship;
import org.cysatra.sqlite.dao.CategoryDao;
import org.cysatra.sqlite.dao.CommInterfaceDao;
import org.cysatra.sqlite.dao.ComponentDao;
import org.cysatra.sqlite.dao.ComponentSupportDao;
import org.cysatra.sqlite.dao.CoxInterfaceDao;
import org.cysatra.sqlite.dao.DeviceDao;
import org.cysatra.sqlite.dao.KeywordDao;
import org.cysatra.sqlite.dao.LayerDao;
import org.cysatra.sqlite.dao.UserDao;
import org.cysatra.sqlite.dao.impl.CategoryDaoImpl;
import org.cysatra.sqlite.dao.impl.CommInterfaceDaoImpl;
import org.cysatra.sqlite.dao.impl.ComponentDaoImpl;
import org.cysatra.sqlite.dao.impl.ComponentSupportDaoImpl;
import org.cysatra.sqlite.dao.impl.CoxInterfaceDaoImpl;
import org.cysatra.sqlite.dao.impl.DeviceDaoImpl;
import org.cysatra.sqlite.dao.impl.KeywordDaoImpl;
import org.cysatra.sqlite.dao.impl.LayerDaoImpl;
import org.cysatra.sqlite.dao.impl.UserDaoImpl;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * Database Handler
 */
public class CoIDEDatabaseReadHandler implements ICoIDEDatabaseReadHandler {
	/**
	 * Used only by getChipsFromVendor to look up a chip id from a chip name.
	 */
	private DataBaseSource db;
	/**
	 * Chip id to factory of lightly converted components, filled by getSimpleDataFactory; refresh
	 * removes the entry for the refreshed chip.
	 */
	private HashMap<Integer, AbstractDataFactory> fSimpleFactories;
	/**
	 * Chip id to factory of fully converted components, filled by getDataFactory and refresh and
	 * emptied by clearCache.
	 */
	private HashMap<Integer, AbstractDataFactory> fchipFactories;
	/**
	 * Keys are "categoryId" or "categoryId.subCategoryId" (category 3 with subcategory 7 gives
	 * "3.7"), plus the single "All.All" entry holding every driver component.
	 */
	private HashMap<String, AbstractDataFactory> fDriverFactories;
	
	/**
	 * Static, so all handler instances share it; built lazily and only ever added to or
	 * overwritten by freshComponentPath.
	 */
	private static HashMap<Integer, String> fComponentPath;

	// DAO
	private ComponentDao componentDao = new ComponentDaoImpl();
	/**
	 * Used by getFactoryFromSQL; the relationship methods use the componentSupportDao instance
	 * below, which is of the same DAO class.
	 */
	private ComponentSupportDao componentSupport = new ComponentSupportDaoImpl();
	private DeviceDao deviceDao = new DeviceDaoImpl();
	private CoxInterfaceDao coxInterfaceDao = new CoxInterfaceDaoImpl();
	private CommInterfaceDao commInterfaceDao = new CommInterfaceDaoImpl();
	private KeywordDao keywordDao = new KeywordDaoImpl();
	private CategoryDao categoryDao = new CategoryDaoImpl();
	private ComponentSupportDao componentSupportDao = new ComponentSupportDaoImpl();
	private UserDao userDao = new UserDaoImpl();
	private LayerDao layDao = new LayerDaoImpl();

	/**
	 * Only empty caches are created here; no database or disk access happens until a getter runs.
	 */
	public CoIDEDatabaseReadHandler() {
		fSimpleFactories = new HashMap<Integer, AbstractDataFactory>();
		fchipFactories = new HashMap<Integer, AbstractDataFactory>();
		fDriverFactories = new HashMap<String, AbstractDataFactory>();
		db = new DataBaseSource();
	}
	
	@Override
	public HashMap<Integer, String> getAllComponentPath() {
		// The first call scans the cache directories; later calls return the same map object,
		// which refresh updates in place.
		if (fComponentPath == null) {
			freshComponentPath();
		}
		return fComponentPath;
	}

	/**
	 * Static twin of getAllComponentPath, used by converCompDTO to fill each component's path.
	 */
	public static HashMap<Integer, String> getComponentPath() {
		if (fComponentPath == null) {
			freshComponentPath();
		}
		return fComponentPath;
	}
	
	@Override
	public AbstractDataFactory[] getAllDataFactory() {
		// Holds only chip factories already built by getDataFactory or refresh, so it is empty
		// before the first of those calls.
		return fchipFactories.values().toArray(new AbstractDataFactory[0]);
	}

	@Override
	public AbstractDataFactory getDataFactory(int chipId) {
		// A non-positive id gets a new empty factory that is not cached, so each such call returns
		// a distinct object.
		if (chipId <= 0) {
			return new AbstractDataFactory();
		}
		
		AbstractDataFactory factory = fchipFactories.get(chipId);
		// On a miss the full factory is built from the support table; if building throws, an empty
		// factory is returned without caching, so the next call tries the database again.
		if (factory == null) {
			try {
				factory = getFactoryFromSQL(chipId, false);
			} catch (Exception e) {
				org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
				e.printStackTrace();
				return new AbstractDataFactory();
			}
			fchipFactories.put(chipId, factory);
		}

		return factory;
	}

	@Override
	public AbstractDataFactory getSimpleDataFactory(int chipId) {
		// Same cache pattern as getDataFactory, but the components come from
		// getAllSimpleComponentByChipId and carry only basic fields and status.
		if (chipId <= 0) {
			return new AbstractDataFactory();
		}

		AbstractDataFactory factory = fSimpleFactories.get(chipId);
		if (factory == null) {
			try {
				factory = new AbstractDataFactory();
				factory.addComponents(getAllSimpleComponentByChipId(chipId));
			} catch (Exception e) {
				org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
				e.printStackTrace();
				return new AbstractDataFactory();
			}
			fSimpleFactories.put(chipId, factory);
		}

		return factory;
	}

	@Override
	public AbstractDataFactory getDriverDataFactory(Integer categoryId,
			Integer subCategoryId) {
		// A null category gives an uncached empty factory, whatever subCategoryId is.
		if (null == categoryId)
			return new AbstractDataFactory();
		else {
			String key = categoryId.toString();
			// A null or non-positive subcategory leaves the key as the bare category, so category
			// 3 with subcategory 0 and with null share the key "3".
			if ( subCategoryId != null && subCategoryId > 0) {
				key = new StringBuilder(key).append(".").append(subCategoryId).toString();
			}
			AbstractDataFactory factory = fDriverFactories.get(key);
			if (factory == null) {
				try {
					factory = getDriverFactoryFromSQL(categoryId, subCategoryId, false);
				} catch (Exception e) {
					org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
					e.printStackTrace();
					return new AbstractDataFactory();
				}
				fDriverFactories.put(key, factory);
			}
			return factory;
		}
	}

	@Override
	public AbstractDataFactory getAllDriverDataFactory() {
		// The letters keep this key apart from every numeric category key.
		String key = "All" + "." + "All";
		AbstractDataFactory factory = fDriverFactories.get(key);
		if (factory == null) {
			try {
				factory = getAllDriverFactory();
			} catch (Exception e) {
				org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
				e.printStackTrace();
				return new AbstractDataFactory();
			}
			fDriverFactories.put(key, factory);
		}
		return factory;		
	}

	@Override
	public IComponent[] getSimpleDependComponents(int componentId) {
		try {
			List<IComponent> components = new ArrayList<IComponent>();
			List<CompDepCompDTO> list = componentDao
					.getCompDepCompByParentId(componentId);

			// A null DAO result is treated as having no dependencies.
			if (list == null) {
				return components.toArray(new IComponent[] {});
			}

			for (CompDepCompDTO compDepCompDTO : list) {
				components.add(getSimpleComponentById(compDepCompDTO
						.getChildComponentId()));
			}

			return components.toArray(new IComponent[] {});

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[] {};
		}
	}

	@Override
	public IComponent[] getSimpleDependCompByDriverComp(int componentId) {
		try {
			List<IComponent> components = new ArrayList<IComponent>();
			List<ComponentDTO> list = componentDao
					.getAllSimpleCompByDriverCompID(componentId);

			if (list == null) {
				return components.toArray(new IComponent[] {});
			}

			for (ComponentDTO componentDTO : list) {
				components.add(converSimpleCompDTO(componentDTO));
			}

			return components.toArray(new IComponent[] {});

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[] {};
		}
	}

	@Override
	public List<Integer> getDependCompIDByDriverComp(int componentId) {
		try {
			List<Integer> list = componentDao
					.getAllCompIdByDriverCompID(componentId);
			// Callers never get null: a null DAO result or an SQLException both give an empty
			// list.
			return list != null ? list : new ArrayList<Integer>();
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<Integer>();
		}
	}

	/**
	 * Lists the "Components" and "Drivers" folders under the cache path and maps each entry's
	 * leading number to its full path; "42_Uart" gives id 42. An entry with no underscore makes
	 * substring(0, -1) throw StringIndexOutOfBoundsException, and a non-numeric prefix throws
	 * NumberFormatException; neither is caught here. Drivers are scanned second, so an id found in
	 * both folders ends up with the Drivers path. Ids whose folders have disappeared keep their
	 * old entries.
	 */
	public static void freshComponentPath() {
		// The map is created once and then reused, so code already holding the reference sees
		// refreshed entries.
		if (fComponentPath == null)
			fComponentPath = new HashMap<Integer, String>();

		String basicCompPath = PathConstants.RN_CACHE_PATH
				+ File.separator + "Components";
		String driverCompPath = PathConstants.RN_CACHE_PATH
				+ File.separator + "Drivers";

		File basicComp = new File(basicCompPath);
		if (basicComp.exists() && basicComp.isDirectory()) {

			// File.list() gives entries in no guaranteed order, which only matters when two
			// entries share an id prefix: the later one wins.
			for (String dirName : basicComp.list()) {
				String path = basicCompPath + File.separator + dirName;
				int id = Integer.valueOf(dirName.substring(0, dirName
						.indexOf("_")));
				fComponentPath.put(id, path);
			}
		}

		File driverComp = new File(driverCompPath);
		if (driverComp.exists() && driverComp.isDirectory()) {

			for (String dirName : driverComp.list()) {
				String path = driverCompPath + File.separator + dirName;
				int id = Integer.valueOf(dirName.substring(0, dirName
						.indexOf("_")));
				fComponentPath.put(id, path);
			}
		}
	}
	
	/**
	 * Components are taken from the "All.All" factory by id instead of being converted again. A
	 * positive subcategory takes precedence over the category, and when neither id is positive the
	 * factory stays empty.
	 */
	private AbstractDataFactory getDriverFactoryFromSQL(Integer categoryId, Integer subCategoryId, boolean update) {
		AbstractDataFactory factory = new AbstractDataFactory();
		try {
			// This call can itself build and cache the "All.All" entry as a side effect.
			AbstractDataFactory allDriver = getAllDriverDataFactory();
				
			if (subCategoryId != null && subCategoryId > 0) {
				List<ComponentDTO> componentDTOs = componentDao.getComponentsByExternalSubCategoryId(subCategoryId);
				for (ComponentDTO componentDTO : componentDTOs) {
					factory.addComponent(allDriver.getComponentById(componentDTO.getId()));
				}
			
				return factory;
			}
			// Reached only when no positive subcategory was given; categoryId 0 or below falls
			// through and returns the empty factory.
			if (categoryId > 0) {
				List<ComponentDTO> componentDTOs = componentDao.getComponentsByExternalCategoryId(categoryId);
				for (ComponentDTO componentDTO : componentDTOs) {
					factory.addComponent(allDriver.getComponentById(componentDTO.getId()));
				}
				return factory;
			}
	
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
		}

		return factory;
	}

	/**
	 * Fully converts every component listed in the support table for the chip, one
	 * getComponentById call each. A component whose DTO query fails comes back null and is still
	 * added. Exceptions from the support query propagate: getDataFactory catches them, refresh
	 * passes them on.
	 */
	private AbstractDataFactory getFactoryFromSQL(int chipId, boolean update) throws Exception {
		AbstractDataFactory factory = new AbstractDataFactory();
		List<ComponentSupportDTO> componentSupports = componentSupport.getComponentSupportByChipId(chipId);

		List<IComponent> components = new ArrayList<IComponent>();
		for (ComponentSupportDTO componentSupportDTO : componentSupports) {
			components.add(getComponentById(componentSupportDTO.getComponentId()));
		}
		factory.addComponents(components.toArray(new IComponent[0]));
		
		return factory;
	}

	/**
	 * Fully converts every driver component. An SQLException is logged and the factory filled so
	 * far is returned normally, so getAllDriverDataFactory caches it as if complete.
	 */
	private AbstractDataFactory getAllDriverFactory() {
		AbstractDataFactory factory = new AbstractDataFactory();
		try {
			List<ComponentDTO> list = componentDao.getAllDriverComponent();
			
			for (ComponentDTO componentDTO : list) {
				factory.addComponent(converCompDTO(componentDTO));
			}
			return factory;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
		}
		
		return factory;
	}

	@Override
	public List<Integer> getBoardIdsByCompId(int componentId) {
		// Passes the DAO result through unchanged, with no null replacement or exception handling
		// here.
		return componentDao.getBoardIdsByCompId(componentId);
	}

	@Override
	public synchronized void refresh(boolean isDriver) throws Exception {
		this.freshComponentPath();
		if (isDriver) {
			for (AbstractDataFactory factory : this.fDriverFactories.values()) {
				factory.clear();
			}
			this.fDriverFactories.clear();
			return;
		}
		// Both ids are read from the session; with no manufacturer bean set both become 0 and
		// refresh ends after the path rebuild.
		int currentChipId = DeviceSession.ProjectMfrBean == null ? 0 :
			DeviceSession.ProjectChipBean.getID();
		int chipId = DeviceSession.ProjectMfrBean == null ? 0 :
			DeviceSession.ProjectChipBean.getID();	

		// Nothing chip-related is cached for ids of 0 or below, so there is nothing to refresh.
		if (chipId <= 0)
			return;
		else {
			// The same chip is open in the project, so it is rebuilt through
			// refreshCurrentProjectFactory, which keeps the user's checked components.
			if (chipId > 0 && chipId == currentChipId) {
				refreshCurrentProjectFactory(currentChipId);				
			}
			else if(currentChipId <= 0){//未打开项目，刷新该Vendor
				// The new factory is built before clearCache runs, so if the query throws, the
				// existing cache is left untouched.
				AbstractDataFactory factory = getFactoryFromSQL(chipId, true);
			
				clearCache();
				fchipFactories.put(chipId, factory);

				// The simple factory is dropped rather than rebuilt and is reloaded on the next
				// getSimpleDataFactory call.
				fSimpleFactories.remove(chipId);
			}
			//更改Vendor,刷新该项目
			else{
				refreshCurrentProjectFactory(currentChipId);
				//刷新之前的Vendor
				AbstractDataFactory factory = getFactoryFromSQL(chipId, true);
				// Stored after refreshCurrentProjectFactory has cleared the map, so both chips end
				// up cached side by side.
				fchipFactories.put(chipId, factory);
			}
		}

	}

	/**
	 * Always drops the chip's simple factory. If no full factory was cached there is no selection
	 * to keep, so nothing is rebuilt and the next getDataFactory loads it. Otherwise a fresh
	 * factory is built, the old one's checked UUIDs are re-applied to it, and it replaces the
	 * whole chip cache.
	 */
	private void refreshCurrentProjectFactory(int chipId) throws Exception {
		AbstractDataFactory olderFactory = fchipFactories.get(chipId);

		fSimpleFactories.remove(chipId);
		if (olderFactory == null)
			return;

		// Built before the old factory is cleared, so a failing query leaves the old cache and
		// selection in place.
		AbstractDataFactory factory = getFactoryFromSQL(chipId, true);

		// The selection must be read now, before clearCache calls clear() on the old factory.
		String[] selectedIDs = olderFactory.getSelectedComponentUUIDs();
		initSelectedIDs(factory, selectedIDs);

		// clear & puts fchipFactories
		clearCache();
		fchipFactories.put(chipId, factory);
	}

	/**
	 * Calls clear() on every cached chip factory before emptying the map, so the cleanup also
	 * reaches factories that callers still hold.
	 */
	private void clearCache() {
		for (AbstractDataFactory factory : fchipFactories.values()) {
			factory.clear();
		}
		fchipFactories.clear();
	}

	/**
	 * For each saved UUID, checks the first component with an equal UUID; saved UUIDs with no
	 * match are skipped. Cost is selected count times component count, and a component with a null
	 * UUID throws NullPointerException here.
	 */
	private void initSelectedIDs(AbstractDataFactory factory,
			String[] selectedIDs) {
		for (int i = 0; i < selectedIDs.length; i++) {
			for (IComponent component : factory.getComponents()) {
				if (component.getUUID().equals(selectedIDs[i])) {
					component.getStatus().setIsChecked(true);
					break;
				}
			}
		}
	}

	/**
	 * Database flags count as true only when they equal 1, so 2 or -1 become false; the first flag
	 * is always false. A missing status row gives (false, false, false, true), with the fourth
	 * flag, the position filled from hasdeleted, set.
	 */
	private void initCompStatus(Component component,
			ComponentStatusDTO componentStatus) {
		ComponentStatus compStatus = null;
		if(componentStatus!=null){
			compStatus = new ComponentStatus(false,
					componentStatus.getHasdownloaded() == 1, componentStatus
					.getShouldupdate() == 1, componentStatus.getHasdeleted() == 1);
		}
		else{
			compStatus = new ComponentStatus(false,
					false, false, true);
		}

		component.setComponentStatus(compStatus);
	}

	
	/**
	 * Every exception, runtime ones included, is logged and swallowed, so a Component is always
	 * returned: any field set before the failure keeps its value and later ones stay unset. A null
	 * DTO fails at getId and yields a bare Component, which getComponentById then passes on as
	 * non-null.
	 */
	private IComponent converCompDTO(ComponentDTO componentDTO) {
		Component component = new Component();
		try {
			int compId = componentDTO.getId();
			component.setId(compId);
			// base attribute
			component.setName(componentDTO.getName());
			component.setDescription(componentDTO.getDescription());
			component.setAdvertisingWord(componentDTO.getAdvertisingWord());
			component.setAdvertisingURL(componentDTO.getAdvertisingURL());
			
			// Formats both dates as, for example, "2020-01-31 09:05:00"; a null date throws here,
			// and the component is then returned with only its basic attributes.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String createDate = sdf.format(componentDTO.getCreateDate());
			String updateDate = sdf.format(componentDTO.getUpdateDate());
			
			component.setCreateDate(createDate);
			component.setUpdateDate(updateDate);
			component.setRepoUser(componentDTO.getRepoUser());
			component.setRepoPassword(componentDTO.getRepoPassword());

			component
			.setPublishStatus(IComponent.PublishStatus
					.getPublishStatus(componentDTO.getPublishStatus()));

			component.setShareDocId(componentDTO.getShareDocumentId());

			component.setUUID(componentDTO.getUuid());
			component.setTimeuuid(componentDTO.getTimeuuid());
			// Only the value 1 marks a Cox component; 0 or any other number counts as non-Cox.
			component.setCox(componentDTO.getCox() == 1);
			component.setVersion(componentDTO.getVersion());
			component.setComponentMicro(componentDTO.getMicro());
			component.setTags(componentDTO.getTags());
			
			// status
			ComponentStatusDTO compStatusDTO = componentDao
					.getComponentStatusById(componentDTO.getComponentStatusId());
			// A missing status row gives all four flags false, unlike initCompStatus's own null
			// fallback, which sets the fourth.
			if(compStatusDTO!=null) {
				initCompStatus(component, componentDao
					.getComponentStatusById(componentDTO.getComponentStatusId()));
			}
			else{
				component.setComponentStatus(new ComponentStatus(false,false, false, false));
			}

			// category
			CategoryDTO category = categoryDao.getCategoryDTOByCompId(compId);
			// Empty strings, not null, are stored for missing category and subcategory, so
			// getLayerNames and other string comparisons can run on them.
			if (category != null)
				component.setCategory(category.getName());
			else
				component.setCategory("");

			// subcategory
			SubCategoryDTO subCategory = categoryDao
					.getSubCategoryDTOByCompId(compId);
			if (subCategory != null)
				component.setSubCategory(subCategory.getName());
			else
				component.setSubCategory("");
			// author
			UserDTO userDTO = userDao.getUserByUid(componentDTO.getAuthorId());
			if (userDTO != null)
				component.setAuthorName(userDTO.getName());
			else
				component.setAuthorName("");
			// layer
			LayerDTO layDTO = layDao.getLayerById(componentDTO.getLayerId());
			// With no layer row, the layer name is derived from the category by getLayerNames,
			// which falls back to "User".
			if (layDTO != null) {
				component.setLayName(layDTO.getName());
			}
			else
				component.setLayName(getLayerNames(component.getCategory()));

			// path
			component.setPath(CoIDEDatabaseReadHandler.getComponentPath()
					.get(compId));

			// keyword
			List<String> keywords = new ArrayList<String>();
			// A null keyword result leaves the component with an empty keyword list rather than
			// null.
			List<KeywordDTO> list = keywordDao.getKeywordsByCompId(compId);
			if (list != null) {
				for (KeywordDTO keyword : list) {
					keywords.add(keyword.getText());
				}
			}
			component.setKeywords(keywords);

			// TODO example操作
			List<ExampleDTO> examples = new ArrayList<ExampleDTO>();
			// Every fully converted component gets an empty, freshly allocated example list.
			component.setExamples(examples);

			// Only the basic and driver type ids are handled; any other id leaves the component
			// type unset and skips all interface and device lookups.
			if (componentDTO.getType() == IComponent.ComponentType.BasicComponet
					.getTypeId()) {

				component.setComponentType(IComponent.ComponentType.BasicComponet);

				// Only Cox basic components look up the Cox interface they implement; every other
				// basic component gets "".
				if (component.isCox()) {
					CoxInterfaceDTO coxInterface = coxInterfaceDao
							.getImplCoxInterfaceByCompId(compId);
					if (coxInterface != null)
						component.setCompCoxInterface(coxInterface.getName());
					else
						component.setCompCoxInterface("");
				} else {
					component.setCompCoxInterface("");
				}

			} else if (componentDTO.getType() == IComponent.ComponentType.DriverComponent
					.getTypeId()) {

				component.setComponentType(IComponent.ComponentType.DriverComponent);

				List<String> depCoxInterfaces = new ArrayList<String>();
				// Non-Cox drivers never get setDepCoxInterfaces called, while Cox drivers with no
				// rows get an empty list.
				if (component.isCox()) {
					List<CoxInterfaceDTO> coxInterfaces = coxInterfaceDao
							.getDepCoxInterfaceByCompId(compId);

					if (coxInterfaces != null && coxInterfaces.size() > 0) {
						for (CoxInterfaceDTO coxInterfaceDTO : coxInterfaces) {
							depCoxInterfaces.add(coxInterfaceDTO.getName());
						}
					}

					component.setDepCoxInterfaces(depCoxInterfaces);
				}

				List<String> comInterfaces = new ArrayList<String>();
				List<CommunicationInterfaceDTO> commInterfaces = commInterfaceDao
						.getCommInterfaceByCompId(compId);
				if (commInterfaces != null && commInterfaces.size() > 0) {
					for (CommunicationInterfaceDTO communicationInterfaceDTO : commInterfaces) {
						comInterfaces.add(communicationInterfaceDTO.getName());
					}
				}

				component.setCommunicationInterface(comInterfaces);
				// One manufacturer query is run per device, inside getDriverDevice.
				component.setDeviceDatas(getDriverDevice(compId));
				
			}
			// Runs after type, path and devices are set; if it throws, the dependency list below
			// is never set.
			component.updateSourceFiles(component.getSrcPath());

			List<CompDepCompDTO> dependComp = componentDao
					.getCompDepCompByParentId(compId);
			// A null result is replaced with an empty list so the component always carries a
			// dependency list once this line is reached.
			if(dependComp!=null)
				component.setDependencyList(dependComp);
			else
				component.setDependencyList(new ArrayList<CompDepCompDTO>());

		} catch (Exception e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
		}

		return component;

	}

	/**
	 * Fills id, name, description, UUID, type, category, subcategory and status only. Just
	 * SQLException is caught, so a null DTO throws NullPointerException to the caller instead of
	 * giving a bare Component.
	 */
	private IComponent converSimpleCompDTO(ComponentDTO componentDTO) {
		Component component = new Component();
		try {
			// base attribute
			component.setId(componentDTO.getId());
			component.setName(componentDTO.getName());
			component.setDescription(componentDTO.getDescription());
			component.setUUID(componentDTO.getUuid());
			// The type comes from a lookup on the stored id, unlike converCompDTO, which tests
			// only the basic and driver ids.
			component.setComponentType(IComponent.ComponentType
					.getComponentType(componentDTO.getType()));

			// category
			CategoryDTO category = categoryDao
					.getCategoryDTOByCompId(component.getId());
			if (category != null)
				component.setCategory(category.getName());
			else
				component.setCategory("");

			// subcategory
			SubCategoryDTO subCategory = categoryDao
					.getSubCategoryDTOByCompId(component.getId());
			if (subCategory != null)
				component.setSubCategory(subCategory.getName());
			else
				component.setSubCategory("");

			// status
			initCompStatus(component, componentDao
					.getComponentStatusById(componentDTO
							.getComponentStatusId()));

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
		}
		return component;
	}

	/**
	 * Each device's manufacturer is fetched separately; a null manufacturer row throws
	 * NullPointerException, which is not caught here and ends in converCompDTO's catch-all,
	 * leaving the devices unset.
	 */
	private IDriverDevice[] getDriverDevice(int componentId) {
		try {
			
			List<ExternalDeviceDTO> externalDeviceDTOs = deviceDao.getExternalDeviceByComponentId(componentId);
			List<DriverDevice> driverDevices = new ArrayList<DriverDevice>();
			if (externalDeviceDTOs == null) {
				return new IDriverDevice[] {};
			}
			
			for (ExternalDeviceDTO externalDeviceDTO : externalDeviceDTOs) {
				DriverDevice driverDevice = new DriverDevice();
				driverDevice.setDeviceID(externalDeviceDTO.getId());
				driverDevice.setDeviceName(externalDeviceDTO.getName());
				driverDevice.setManufacturerName(deviceDao.getExtDeviceMfrById(externalDeviceDTO.getManufacturerId()).getName());
				driverDevices.add(driverDevice);
			}
			return driverDevices.toArray(new IDriverDevice[] {});
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IDriverDevice[] {};
		}
	}

	@Override
	public IComponent getComponentById(int componentId) {
		try {
			ComponentDTO componentDTO = componentDao.getComponentById(componentId);
			IComponent component = converCompDTO(componentDTO);

			return component;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public IComponent getComponentByUUID(String uuid) {
		try {
			ComponentDTO componentDTO = componentDao.getComponentByUUID(uuid);
			IComponent component = converCompDTO(componentDTO);

			return component;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<String> getAllBasicComponentCategory() {
		try {
			List<CategoryDTO> list = categoryDao.getAllBasicCompCategory();
			if (list == null)
				return new ArrayList<String>();

			List<String> categorys = new ArrayList<String>();
			for (CategoryDTO categoryDTO : list) {
				categorys.add(categoryDTO.getName());
			}
			return categorys;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	@Override
	public List<String> getBasicComponentSubCategoryByCateName(
			String categoryName) {
		try {
			List<SubCategoryDTO> list = categoryDao
					.getCompSubCategoryByCategoryName(categoryName);
			if (list == null)
				return new ArrayList<String>();

			List<String> subcategorys = new ArrayList<String>();
			for (SubCategoryDTO subCategoryDTO : list) {
				subcategorys.add(subCategoryDTO.getName());
			}
			return subcategorys;

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	@Override
	public List<String> getAllBasicComponentKeywords() {
		try {
			List<KeywordDTO> list = null;
			// The inner catch logs without a stack trace and leaves list null, so the method still
			// returns an empty list; the outer catch also covers runtime errors in the loop.
			try {
				list = keywordDao.getAllBasicComponentKeywords();
			} catch (SQLException e) {
				org.cysatra.cosmart.database.Activator.log(e, "getAllBasicComponentKeywords");
			}

			if (list == null)
				return new ArrayList<String>();

			List<String> keywords = new ArrayList<String>();
			for (KeywordDTO keywordDTO : list) {
				keywords.add(keywordDTO.getText());
			}

			return keywords;
		} catch (Exception e) {
			org.cysatra.cosmart.database.Activator.log(e, "getAllBasicComponentKeywords");
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	@Override
	public List<String> getAllBoardCategory() {
		try {
			List<CategoryDTO> list = categoryDao.getAllBoardCategory();
			if (list == null)
				return new ArrayList<String>();

			List<String> categorys = new ArrayList<String>();
			for (CategoryDTO categoryDTO : list) {
				categorys.add(categoryDTO.getName());
			}
			return categorys;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	@Override
	public List<String> getBoardSubcategoryByCategory(String categoryName) {
		try {
			List<SubCategoryDTO> list = categoryDao.getBoardSubCategoryByCategoryName(categoryName);
			if (list == null)
				return new ArrayList<String>();

			List<String> subcategorys = new ArrayList<String>();
			for (SubCategoryDTO subCategoryDTO : list) {
				subcategorys.add(subCategoryDTO.getName());
			}
			return subcategorys;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	@Override
	public IComponent[] getAllSimpleComponents() {
		try {
			List<ComponentDTO> list = componentDao.getAllSimpleBasicComponents();
			List<IComponent> components = new ArrayList<IComponent>();

			if (list == null) {
				return new IComponent[] {};
			}

			for (ComponentDTO componentDTO : list) {

				Component component = new Component();
				// base attribute
				component.setId(componentDTO.getId());
				component.setName(componentDTO.getName());
				component.setDescription(componentDTO.getDescription());

				// category
				CategoryDTO category = categoryDao
						.getCategoryDTOByCompId(component.getId());
				if (category != null)
					component.setCategory(category.getName());
				else
					component.setCategory("");

				// subcategory
				SubCategoryDTO subCategory = categoryDao
						.getSubCategoryDTOByCompId(component.getId());
				if (subCategory != null)
					component.setSubCategory(subCategory.getName());
				else
					component.setSubCategory("");

				components.add(component);
			}

			return components.toArray(new IComponent[] {});

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[] {};
		}
	}

	@Override
	public List<Integer> getAllComponentIdByMfrId(int mfrId) {
		try {
			List<Integer> list = componentDao.getAllComponentIdByMfrId(mfrId);
			return list != null ? list : new ArrayList<Integer>();
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<Integer>();
		}
	}

	@Override
	public List<Integer> getAllComponentIdByMcuId(int mcuId) {
		try {
			List<Integer> list = componentDao.getAllComponentIdByMcuId(mcuId);
			return list != null ? list : new ArrayList<Integer>();
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new ArrayList<Integer>();
		}
	}

	@Override
	public IComponent[] getAllSimpleComponentByMfrId(int mfrId) {
		try {
			List<ComponentDTO> list = componentDao
					.getAllSimpleComponentsByMfrId(mfrId);
			List<IComponent> components = new ArrayList<IComponent>();

			if (list == null) {
				return new IComponent[] {};
			}

			for (ComponentDTO componentDTO : list) {
				components.add(converSimpleCompDTO(componentDTO));
			}

			return components.toArray(new IComponent[] {});

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[] {};
		}
	}

	@Override
	public IComponent[] getAllSimpleComponentByChipId(int chipId) {
		try {
			List<ComponentDTO> list = componentDao
					.getAllSimpleComponentsByChipId(chipId);
			List<IComponent> components = new ArrayList<IComponent>();

			if (list == null) {
				return new IComponent[] {};
			}

			for (ComponentDTO componentDTO : list) {
				components.add(converSimpleCompDTO(componentDTO));
			}

			return components.toArray(new IComponent[] {});

		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[] {};
		}
	}

	/**
	 * Fully converts each id in the relationship. Null results, which come from failed DTO
	 * queries, are printed and skipped, and the loop goes straight on to the next id, so the array
	 * can be shorter than the id list.
	 */
	public IComponent[] getComponentByRelationship(IRelationship relationship) {
		List<IComponent> components = new ArrayList<IComponent>();
		for (Integer componentId : relationship.getDependedList()) {
			IComponent component = getComponentById(componentId);
			if (component == null) {
				System.out
				.println("This component(id = " + componentId + ") doesn't exist.");
				if (componentId > 0)
					System.out
					.println("Retry to get this component info");
				continue;
			}
			components.add(component);
		}

		return components.toArray(new IComponent[] {});
	}

	@Override
	public IComponent[] getSimpleCompByRelation(IRelationship relationship) {

		List<IComponent> components = new ArrayList<IComponent>();
		// Unlike getComponentByRelationship, null results from getSimpleComponentById are kept as
		// null entries.
		for (Integer componentId : relationship.getDependedList()) {
			components.add(getSimpleComponentById(componentId));
		}

		return components.toArray(new IComponent[] {});
	}

	@Override
	public IComponent getSimpleComponentById(int componentId) {
		try {
			// Only SQLException is caught, so a null DTO's NullPointerException from
			// converSimpleCompDTO reaches the caller.
			ComponentDTO componentDTO = componentDao.getSimpleComponentById(componentId);
			return converSimpleCompDTO(componentDTO);
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public IRelationship getComponentRelationshipByMfrId(int mfrId) {
		try {
			List<ComponentSupportDTO> supportDTO = componentSupportDao
					.getComponentSupportByMfrId(mfrId);
			if(supportDTO == null)
				return new Relationship(mfrId,new ArrayList<Integer>());
			List<Integer> dependList = new ArrayList<Integer>();
			for (ComponentSupportDTO componentSupportDTO : supportDTO) {
				dependList.add(componentSupportDTO.getComponentId());
			}
			Relationship relation = new Relationship(mfrId, dependList);
			return relation;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new Relationship(mfrId,new ArrayList<Integer>());
		}
	}

	@Override
	public IRelationship getComponentRelationshipByFamilyId(int familyId) {
		try {
			List<ComponentSupportDTO> supportDTO = componentSupportDao
					.getComponentSupportByFamilyId(familyId);
			if(supportDTO == null)
				return new Relationship(familyId,new ArrayList<Integer>());
			List<Integer> dependList = new ArrayList<Integer>();
			for (ComponentSupportDTO componentSupportDTO : supportDTO) {
				dependList.add(componentSupportDTO.getComponentId());
			}
			Relationship relation = new Relationship(familyId, dependList);
			return relation;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new Relationship(familyId,new ArrayList<Integer>());
		}
	}

	@Override
	public IRelationship getComponentRelationshipBySeriesId(int seriesId) {
		try {
			List<ComponentSupportDTO> supportDTO = componentSupportDao
					.getComponentSupportBySeriesId(seriesId);
			if(supportDTO == null)
				return new Relationship(seriesId,new ArrayList<Integer>());
			List<Integer> dependList = new ArrayList<Integer>();
			for (ComponentSupportDTO componentSupportDTO : supportDTO) {
				dependList.add(componentSupportDTO.getComponentId());
			}
			Relationship relation = new Relationship(seriesId, dependList);
			return relation;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new Relationship(seriesId,new ArrayList<Integer>());
		}
	}

	@Override
	public IRelationship getComponentRelationshipByChipId(int chipId) {
		try {
			List<ComponentSupportDTO> supportDTO = componentSupportDao
					.getComponentSupportByChipId(chipId);
			if(supportDTO == null)
				return new Relationship(chipId,new ArrayList<Integer>());
			List<Integer> dependList = new ArrayList<Integer>();
			for (ComponentSupportDTO componentSupportDTO : supportDTO) {
				dependList.add(componentSupportDTO.getComponentId());
			}
			Relationship relation = new Relationship(chipId, dependList);
			return relation;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new Relationship(chipId,new ArrayList<Integer>());
		}
	}

	/**
	 * Same pattern, keyed by board id, and used by getComponentByBoardId.
	 */
	public IRelationship getComponentRelationshipByBoardId(int boardId) {
		try {
			List<ComponentSupportDTO> supportDTO = componentSupportDao
					.getComponentSupportByBoardId(boardId);
			if(supportDTO == null)
				return new Relationship(boardId,new ArrayList<Integer>());
			List<Integer> dependList = new ArrayList<Integer>();
			for (ComponentSupportDTO componentSupportDTO : supportDTO) {
				dependList.add(componentSupportDTO.getComponentId());
			}
			Relationship relation = new Relationship(boardId, dependList);
			return relation;
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new Relationship(boardId,new ArrayList<Integer>());
		}
	}

	@Override
	public IComponent[] getComponentByMfrId(int mfrId) {
		return getComponentByRelationship(getComponentRelationshipByMfrId(mfrId));
	}

	@Override
	public IComponent[] getComponentByFamilyId(int familyId) {
		return getComponentByRelationship(getComponentRelationshipByFamilyId(familyId));
	}

	@Override
	public IComponent[] getComponentBySeriesId(int seriesId) {
		return getComponentByRelationship(getComponentRelationshipBySeriesId(seriesId));
	}

	@Override
	public IComponent[] getComponentByChipId(int chipId) {
		return getComponentByRelationship(getComponentRelationshipByChipId(chipId));
	}

	@Override
	public IComponent[] getComponentByBoardId(int boardId) {
		return getComponentByRelationship(getComponentRelationshipByBoardId(boardId));
	}

	/**
	 * Checks the MCU, Device, Middleware and User folder lists in that order with case-insensitive
	 * matching, so the first list containing the category decides; a name present in both the MCU
	 * and Device lists gives "MCU". No match, including an empty category, gives "User".
	 */
	private String getLayerNames(String category) {
		String layerNames = "User";
		for (String dirName : ComponentDir.getAllMCUDir()) {
			if (dirName.equalsIgnoreCase(category)) {
				layerNames = "MCU";
				return layerNames;
			}
		}
		for (String dirName : ComponentDir.getDeviceDir()) {
			if (dirName.equalsIgnoreCase(category)) {
				layerNames = "Device";
				return layerNames;
			}
		}
		for (String dirName : ComponentDir.getMiddlewareDir()) {
			if (dirName.equalsIgnoreCase(category)) {
				layerNames = "Middleware";
				return layerNames;
			}
		}
		for (String dirName : ComponentDir.getUserDir()) {
			if (dirName.equalsIgnoreCase(category)) {
				layerNames = "User";
				return layerNames;
			}
		}
		return layerNames;
	}

	@Override
	public IComponent[] getComponentHasExampleByExampleId(int exampleId) {
		try {
			List<ComponentDTO> compDTOs = componentDao.getComponentHasExampleByExampleId(exampleId);
			if(compDTOs == null)
				return new IComponent[]{};
			List<IComponent> list = new ArrayList<>();
			for (ComponentDTO componentDTO : compDTOs) {
				list.add(converSimpleCompDTO(componentDTO));
			}
			return list.toArray(new IComponent[]{});
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[]{};
		}

	}

	@Override
	public IComponent[] getExampleDependComponentByExampleId(int exampleId) {
		try {
			List<ComponentDTO> compDTOs = componentDao.getExampleDependComponentByExampleId(exampleId);
			if(compDTOs == null)
				return new IComponent[]{};
			List<IComponent> list = new ArrayList<>();
			for (ComponentDTO componentDTO : compDTOs) {
				list.add(converSimpleCompDTO(componentDTO));
			}
			return list.toArray(new IComponent[]{});
		} catch (SQLException e) {
			org.cysatra.cosmart.database.Activator.log(e, e.getMessage());
			e.printStackTrace();
			return new IComponent[]{};
		}
	}

	@Override
	public boolean getChipsFromVendor(String chipName) {
		// The lookup returns -1 for an unknown chip name; any other value, 0 included, counts as
		// found.
		if (-1 != db.getChipIdByChipName(chipName)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public DeviceData getDeviceDataById(int deviceId) {
		return null;
	}

}
