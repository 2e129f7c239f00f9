/*
 * Declares the SQLite data-access contract for components and for the records linked to a
 * component: dependent components, examples, external devices, communication interfaces, status,
 * and the support and not-support sets for Mfrs, family, series and chip. Reads come as
 * single-record getters keyed by an id, a UUID or a filled-in DTO, and as list getters keyed by a
 * parent or owner id. Writes come as insert, update, create and delete methods. Several deletes
 * take a Connection from the caller, so the caller decides which connection, and therefore which
 * JDBC transaction, the statement runs on. Every method except getBoardIdsByCompId declares
 * SQLException.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.CompDepCompDTO;
import org.cysatra.codb.common.dto.ComponentCommmInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentDTO;
import org.cysatra.codb.common.dto.ComponentExtDevDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.model.ComponentUpdate;

public interface ComponentDao {
    
	public ComponentDTO getComponentById(int id) throws SQLException;
	public List<ComponentDTO> getComponentByType(int type) throws SQLException;
	public List<ComponentDTO> getAllSimpleComponentsByMfrId(int mfrId) throws SQLException;
    public List<ComponentDTO> getComponentsByExternalSubCategoryId(int subCategoryId) throws SQLException;
    public List<ComponentDTO> getComponentsByExternalCategoryId(int categoryId) throws SQLException;
    public List<ComponentDTO> getAllSimpleBasicComponents() throws SQLException;
    /**
     * Takes the UUID string in place of the int id and returns a single DTO.
     */
    public ComponentDTO getComponentByUUID(String uuid) throws SQLException;
    public ComponentDTO getSimpleComponentById(int id) throws SQLException;
    /**
     * insert is overloaded for ComponentDTO and ComponentStatusDTO, and Java picks the overload
     * from the argument's static type, so passing a bare null literal will not compile without a
     * cast.
     */
    public int insert(ComponentDTO component) throws SQLException;
    public int update(ComponentDTO component) throws SQLException;
    /**
     * Status records have their own update, getter and insert, which take ComponentStatusDTO and
     * are separate from update(ComponentDTO).
     */
    public int updateCompStatus(ComponentStatusDTO compStatus) throws SQLException;
    public ComponentStatusDTO getComponentStatusById(int id) throws SQLException;
    public int insert(ComponentStatusDTO componentStatus) throws SQLException;
	/**
	 * Each link kind has a get, create and delete method that take the link DTO; get uses the
	 * filled-in DTO as its key and returns one DTO.
	 */
	public CompDepCompDTO getCompDepComp(CompDepCompDTO CompDepComp) throws SQLException;
	public int createCompDepComp(CompDepCompDTO CompDepComp) throws SQLException;
	public int createCompHasExample(ExampleCompDTO CompHasExam) throws SQLException;
	public ComponentExtDevDTO getCompExtDev(ComponentExtDevDTO compExtDev) throws SQLException;
	public int createCompExtDev(ComponentExtDevDTO compExtDev) throws SQLException;
	public int deleteCompExtDev(ComponentExtDevDTO compExtDev) throws SQLException;
   	/**
   	 * Among the link deletes, those for dependent components, communication interfaces and the
   	 * four support sets require a Connection from the caller, while the not-support deletes take
   	 * none, so only the support-side deletes can join a caller's transaction.
   	 */
   	public int deleteCompDepComp(CompDepCompDTO compDepComp, Connection connection) throws SQLException;
	public ComponentSupportDTO getCompSupportMfrs(ComponentSupportDTO compSupportMfrs) throws SQLException;
	public int createCompSupportMfrs(ComponentSupportDTO compSupportMfrs) throws SQLException;
	public int deleteCompSupportMfrs(ComponentSupportDTO compSupportMfrs, Connection connection) throws SQLException;
	public ComponentSupportDTO getCompSupportFamily(ComponentSupportDTO compSupportFamily) throws SQLException;
	public int createCompSupportFamily(ComponentSupportDTO compSupportFamily) throws SQLException;
	public int deleteCompSupportFamily(ComponentSupportDTO compSupportFamily, Connection connection) throws SQLException;
	public ComponentSupportDTO getCompSupportSeries(ComponentSupportDTO compSupportSeries) throws SQLException;
	public int createCompSupportSeries(ComponentSupportDTO compSupportSeries) throws SQLException;
	public int deleteCompSupportSeries(ComponentSupportDTO compSupportSeries, Connection connection) throws SQLException;
	public ComponentSupportDTO getCompSupportChip(ComponentSupportDTO compSupportChip) throws SQLException;
	public int createCompSupportChip(ComponentSupportDTO compSupportChip) throws SQLException;
	public int deleteCompSupportChip(ComponentSupportDTO compSupportChip, Connection connection) throws SQLException;
    /**
     * The not-support sets reuse ComponentSupportDTO, so the same DTO value fits either the
     * support or the not-support method at each level; only the method that is called decides
     * which set the record belongs to.
     */
    public ComponentSupportDTO getCompNotSupportMfrs(ComponentSupportDTO compNotSupportMfr) throws SQLException;
	public int createCompNotSupportMfrs(ComponentSupportDTO compNotSupportMfr) throws SQLException;
	public int deleteCompNotSupportMfrs(ComponentSupportDTO compNotSupportMfr) throws SQLException;
	public ComponentSupportDTO getCompNotSupportFamily(ComponentSupportDTO compNotSupportFamily) throws SQLException;
	public int createCompNotSupportFamily(ComponentSupportDTO compNotSupportFamily) throws SQLException;
	public int deleteCompNotSupportFamily(ComponentSupportDTO compNotSupportFamily) throws SQLException;
	public ComponentSupportDTO getCompNotSupportSeries(ComponentSupportDTO compNotSupportSeries) throws SQLException;
	public int createCompNotSupportSeries(ComponentSupportDTO compNotSupportSeries) throws SQLException;
	public int deleteCompNotSupportSeries(ComponentSupportDTO compNotSupportSeries) throws SQLException;
	public ComponentSupportDTO getCompNotSupportChip(ComponentSupportDTO compNotSupportChip) throws SQLException;
	public int createCompNotSupportChip(ComponentSupportDTO compNotSupportChip) throws SQLException;
	public int deleteCompNotSupportChip(ComponentSupportDTO compNotSupportChip) throws SQLException;
	/**
	 * List getters keyed by the owning component id, one per link kind, for reading back
	 * everything attached to a component.
	 */
	public List<CompDepCompDTO> getCompDepCompByParentId(int parentComponentId) throws SQLException;
	public List<ComponentExtDevDTO> getCompExtDevByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompSupportMfrsByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompSupportFamilyByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompSupportSeriesByCompId(int compId) throws SQLException;
    public List<ComponentSupportDTO> getCompSupportMcuByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompNotSupportMfrsByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompNotSupportFamilyByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompNotSupportSeriesByCompId(int compId) throws SQLException;
	public List<ComponentSupportDTO> getCompNotSupportMcuByCompId(int compId) throws SQLException;
	/**
	 * If a caller deletes a component and its links on the same Connection with autocommit off, it
	 * can commit or roll them back together.
	 */
	public int deleteComponent(int id, Connection connection) throws SQLException;
	/**
	 * This overload of deleteCompExtDev adds a Connection, while the earlier form takes only the
	 * DTO.
	 */
	public int deleteCompExtDev(ComponentExtDevDTO compExtDev, Connection connection) throws SQLException;
	/**
	 * other is an int here, whereas DeviceDao and KeywordDao take their other argument as a
	 * String.
	 */
	public List<ComponentDTO> getCompsByLayerOther(int layerId, int other) throws SQLException;
	public List<ComponentExtDevDTO> getCompExtDevList(ComponentExtDevDTO compExtDev) throws SQLException;
	public List<ComponentCommmInterfaceDTO> getCompCommInterfaceOther(ComponentCommmInterfaceDTO compCommInterface) throws SQLException;
	public int deleteCompCommInterface(ComponentCommmInterfaceDTO compCommInterface, Connection connection) throws SQLException;
	public int deleteCompHasExample(ExampleCompDTO compHasExample) throws SQLException;
	public List<ComponentDTO> getComponentHasExampleByExampleId(int exampleId) throws SQLException;
	public List<ComponentDTO> getExampleDependComponentByExampleId(int exampleId) throws SQLException;
	/**
	 * Returns ComponentUpdate model objects, not DTOs; getMcuSyncComponentInfo does the same,
	 * keyed by an Mcu id.
	 */
	public List<ComponentUpdate> getSyncComponentInfo(int otherComponentId) throws SQLException;
	public List<ComponentDTO> getAllSimpleComponentsByChipId(int chipId) throws SQLException;
	/**
	 * Bulk deletes of support links come in pairs, with and without a Connection, and each set can
	 * be cleared either by the linked Mfrs, family, series or chip id or by the component id.
	 */
	public int deleteCompSupportMfrsByMfrsId(int mfrsId, Connection connection) throws SQLException;
	public int deleteCompSupportMfrsByMfrsId(int mfrsId) throws SQLException;
	public int deleteCompSupportMfrsByCompId(int compId, Connection connection) throws SQLException;
	public int deleteCompSupportMfrsByCompId(int compId) throws SQLException;
	public int deleteCompSupportFamilyByFid(int fid, Connection connection) throws SQLException;
	public int deleteCompSupportFamilyByFid(int fid) throws SQLException;
	public int deleteCompSupportFamilyByCompId(int compId, Connection connection) throws SQLException;
	public int deleteCompSupportFamilyByCompId(int compId) throws SQLException;
	public int deleteCompSupportSeriesBySeriedId(int seriesId, Connection connection) throws SQLException;
	public int deleteCompSupportSeriesBySeriedId(int seriesId) throws SQLException;
	public int deleteCompSupportSeriesByCompId(int compId, Connection connection) throws SQLException;
	public int deleteCompSupportSeriesByCompId(int compId) throws SQLException;
	public int deleteCompSupportChipByChipId(int chipId, Connection connection) throws SQLException;
	public int deleteCompSupportChipByChipId(int chipId) throws SQLException;
	public int deleteCompSupportChipByCompId(int compId, Connection connection) throws SQLException;
	public int deleteCompSupportChipByCompId(int compId) throws SQLException;
	public List<ComponentDTO> getAllDriverComponent() throws SQLException;
	public List<ComponentDTO> getAllSimpleCompByDriverCompID(int id) throws SQLException;
	/**
	 * These three return only component ids as Integer lists, for callers that need ids without
	 * loading DTOs.
	 */
	public List<Integer> getAllComponentIdByMfrId(int mfrsId) throws SQLException;
	public List<Integer> getAllComponentIdByMcuId(int mcuId) throws SQLException;
	public List<Integer> getAllCompIdByDriverCompID(int id) throws SQLException;
	public List<ComponentUpdate> getMcuSyncComponentInfo(int mcuId) throws SQLException;
	/**
	 * Unlike every other method in this interface, this one declares no SQLException, so the
	 * compiler does not make callers catch it.
	 */
	public List<Integer> getBoardIdsByCompId(int compId);
}
