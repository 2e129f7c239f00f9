/*
 * Declares data access for external devices, their Mfrs records, category and sub-category links,
 * and communication interface links. Devices are read by id or by component id. Mfrs records are
 * created, updated and read by id, and sub-categories are listed by category id, optionally with a
 * name as well. Three deletes take a Connection from the caller so that they can share one
 * transaction.
 */
package org.cysatra.sqlite.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;

public interface DeviceDao {
   
	public ExternalDeviceDTO getExtDeviceById(int id) throws SQLException;
    public List<ExternalDeviceDTO> getExternalDeviceByComponentId(int componentId) throws SQLException;
    public int createExtDevice(ExternalDeviceDTO extDevice) throws SQLException;
    public int updateExtDevice(ExternalDeviceDTO extDevice) throws SQLException;
    public ExternalDeviceMfrDTO getExtDeviceMfrs(int id) throws SQLException;
    public int createExtDeviceMfrs(ExternalDeviceMfrDTO externalDeviceMfrDTO) throws SQLException;
    public int updateExtDeviceMfrs(ExternalDeviceMfrDTO externalDeviceMfrDTO) throws SQLException;
    public List<ExtDevHasCategoryDTO> getExtDevHasCateByDevId(int externalDeviceId) throws SQLException;
    public ExternalDeviceMfrDTO getExtDeviceMfrById(int mfrsId) throws SQLException;
    public List<ExtDevHasSubCategoryDTO> getExtDevHasSubCateByDevId(int subCateId) throws SQLException;
	public SubCategoryDTO getExtDevSubCategoryById(int subCategoryId) throws SQLException;
	/**
	 * The Connection parameter lets a device, its Mfrs record and its interface links be removed
	 * on one caller-held connection.
	 */
	public int deleteDeviceMfrs(int mfrsId, Connection connection) throws SQLException;
    /**
     * Takes other as a String first and the Mfrs id second.
     */
    public List<ExternalDeviceDTO> getExtDevsByMfrsOther(String other, int mfrsId) throws SQLException;
    public int  deleteExtDevCommInterface(ExternalDevCommInterfaceDTO extDevCommInterface, Connection connection) throws SQLException;
	public int deleteDev(int id, Connection connection) throws SQLException;
    public List<SubCategoryDTO> getExtDevSubCategoryList(int categoryId) throws SQLException;
    /**
     * This overload adds a String name in front of the category id; the argument list chooses
     * which form runs.
     */
    public List<SubCategoryDTO> getExtDevSubCategoryList(String name, int categoryId ) throws SQLException;

}
