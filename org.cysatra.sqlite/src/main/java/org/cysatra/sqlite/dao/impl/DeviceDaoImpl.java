/*
 * Reads and writes external-device records, their manufacturers, and their category and
 * subcategory links through SQL run by the inherited executeQuery and executeUpdate helpers. Each
 * method fills a SortedMap of parameter values whose key order follows the ? placeholders in its
 * statement, then passes the map and the statement to a helper. Read methods turn result rows into
 * DTOs and return null when executeQuery yields no result set. They release the set with dispose
 * in a finally block, whether the method returns or throws. The delete methods take a
 * caller-supplied Connection and pass it on, while the create and update methods call the helper
 * form without one.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceDTO;
import org.cysatra.codb.common.dto.ExternalDeviceMfrDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.DeviceDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class DeviceDaoImpl extends DataBaseSource implements DeviceDao {

	@Override
	public ExternalDeviceDTO getExtDeviceById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,description,manufacturerId,webPageURL,datasheetURL,buyURL,price FROM externaldevice where id=?",
					params);
			if (rs == null) {
				return null;
			}
			// No matching row gives null; if several rows matched, only the first is mapped.
			if (!rs.next())
				return null;
			ExternalDeviceDTO dto = new ExternalDeviceDTO();

			// getInt and getDouble return 0 for SQL NULL, so a missing manufacturerId or price
			// arrives in the DTO as 0 or 0.0 after boxing, not as null.
			dto.setId((Integer) rs.getInt("id"));
			dto.setName(rs.getString("name"));
			dto.setDescription(rs.getString("description"));
			dto.setManufacturerId((Integer) rs.getInt("manufacturerId"));
			dto.setWebPageURL(rs.getString("webPageURL"));
			dto.setDatasheetURL(rs.getString("datasheetURL"));
			dto.setBuyURL(rs.getString("buyURL"));
			dto.setPrice((Double) rs.getDouble("price"));
			return dto;
		} catch (SQLException e) {
			// The caught exception becomes the cause of a new SQLException, so callers see the
			// same type with the first failure kept in its chain.
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ExternalDeviceDTO> getExternalDeviceByComponentId(int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		List<ExternalDeviceDTO> list = null;
		try {
			// Only devices linked to componentId through component_supports_externaldevice are
			// returned; for an inner join, the componentId test in the ON clause filters the same
			// way a WHERE would.
			rs = executeQuery("SELECT ed.id,ed.name,ed.description,ed.manufacturerId,ed.webPageURL,ed.datasheetURL,ed.buyURL,ed.price FROM externaldevice " +
					"ed INNER JOIN component_supports_externaldevice cse ON ed.id=cse.externalDeviceId AND cse.componentId=?",
					params);
			if (rs == null) {
				return null;
			}
			// A component with no linked devices gives an empty list, not null.
			list = new ArrayList<ExternalDeviceDTO>();
			while (rs.next()) {
				ExternalDeviceDTO dto = new ExternalDeviceDTO();

				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setManufacturerId((Integer) rs.getInt("manufacturerId"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setBuyURL(rs.getString("buyURL"));
				dto.setPrice((Double) rs.getDouble("price"));
				list.add(dto);
			}

			return list;
		} catch (Exception e) {
			// Because Exception is caught rather than SQLException, any failure while querying or
			// mapping rows is logged here and then rethrown wrapped in SQLException.
			ErrorLog.error(e, "getExtDevByCategoryId failed");
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
		
	}

	@Override
	public int createExtDevice(ExternalDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Keys here run from 0 to 7, and their sorted order matches the insert's column list (id,
		// name, manufacturerId, description, webPageURL, datasheetURL, buyURL, price).
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getManufacturerId());
		params.put(3, dto.getDescription());
		params.put(4, dto.getWebPageURL());
		params.put(5, dto.getDatasheetURL());
		params.put(6, dto.getBuyURL());
		params.put(7, dto.getPrice());

		// The helper's result is returned unchanged, and with no try block here any SQLException
		// propagates straight to the caller.
		int rlst = executeUpdate(
				"insert into  externaldevice(id,name,manufacturerId,description,webPageURL,datasheetURL,buyURL,price) values(?,?,?,?,?,?,?,?)",
				params);
		return rlst;
	}

	@Override
	public ExternalDeviceMfrDTO getExtDeviceMfrs(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name FROM externaldevicemanufacturer where id=?",
					params);
			if (rs == null) {
				return null;
			}
			ExternalDeviceMfrDTO dto = null;
			// Each row replaces dto, so with several rows the last one wins; with no rows dto
			// stays null and null is returned.
			while (rs.next()) {
				dto = new ExternalDeviceMfrDTO();

				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
			}
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int createExtDeviceMfrs(ExternalDeviceMfrDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());

		int rlst = executeUpdate(
				"insert into  externaldevicemanufacturer(id,name) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public List<ExtDevHasCategoryDTO> getExtDevHasCateByDevId(int devId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, devId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT externalDeviceId,externalDeviceCategoryId FROM externaldevice_has_category where externalDeviceId=?",
					params);
			if (rs == null) {
				return null;
			}
			// Each link row becomes one DTO, so a device with no categories yields an empty list.
			List<ExtDevHasCategoryDTO> list = new ArrayList<ExtDevHasCategoryDTO>();
			while (rs.next()) {
				ExtDevHasCategoryDTO dto = new ExtDevHasCategoryDTO();

				dto.setExternalDeviceCategoryId((Integer) rs
						.getInt("externalDeviceCategoryId"));
				dto.setExternalDeviceId((Integer) rs.getInt("externalDeviceId"));
				list.add(dto);
			}
			return list;

		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ExtDevHasSubCategoryDTO> getExtDevHasSubCateByDevId(int devId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, devId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT externalDeviceId,externalDeviceSubcategoryId FROM externaldevice_has_subcategory where externalDeviceId=?",
					params);
			if (rs == null) {
				return null;
			}
			// Same mapping as the category links, but over externaldevice_has_subcategory; a
			// device with no subcategories yields an empty list.
			List<ExtDevHasSubCategoryDTO> list = new ArrayList<ExtDevHasSubCategoryDTO>();
			while (rs.next()) {
				ExtDevHasSubCategoryDTO dto = new ExtDevHasSubCategoryDTO();

				dto.setExternalDeviceSubcategoryId((Integer) rs
						.getInt("externalDeviceSubcategoryId"));
				dto.setExternalDeviceId((Integer) rs.getInt("externalDeviceId"));
				list.add(dto);
			}
			return list;

		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public ExternalDeviceMfrDTO getExtDeviceMfrById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name FROM externaldevicemanufacturer where id=?",params);
			if (rs == null) {
				return null;
			}
			// Unlike getExtDeviceMfrs, the DTO is created before the loop, so an unknown id
			// returns a DTO whose setters were never called rather than null.
			ExternalDeviceMfrDTO dto = new ExternalDeviceMfrDTO();
			while (rs.next()) {
				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
			}
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public SubCategoryDTO getExtDevSubCategoryById(int id)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name,categoryId FROM ExternalDeviceSubcategory where id=?", params);
			if (rs == null) {
				return null;
			}
			// The DTO exists before the loop, so an unknown id returns one with no fields set
			// instead of null; with several rows the last one's values win.
			SubCategoryDTO dto = new SubCategoryDTO();
			while (rs.next()) {
				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
				// A NULL categoryId comes back from getInt as 0.
				dto.setCategoryId((Integer) rs.getInt("categoryId"));
			}
			return dto;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int updateExtDevice(ExternalDeviceDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getManufacturerId());
		params.put(3, dto.getDescription());
		params.put(4, dto.getWebPageURL());
		params.put(5, dto.getDatasheetURL());
		params.put(6, dto.getBuyURL());
		params.put(7, dto.getPrice());
		// The id goes last, at key 8, because the where id=? placeholder follows the seven
		// placeholders in the set clause.
		params.put(8, dto.getId());

		int rlst = executeUpdate(
				"update  externaldevice set name=?,manufacturerId=?,description=?,webPageURL=?,datasheetURL=?,buyURL=?,price=? where id=?",
				params);
		return rlst;
	}

	@Override
	public int updateExtDeviceMfrs(ExternalDeviceMfrDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		// The name goes first and the id second, following the order of set name=? and where id=?.
		params.put(2, dto.getId());

		int rlst = executeUpdate(
				"update  externaldevicemanufacturer set name=? where id=?",
				params);
		return rlst;
	}


	@Override
	public int deleteDeviceMfrs(int mfrsId, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);

		// The caller's Connection is passed to the three-argument executeUpdate, so this delete
		// runs on that connection rather than through the form the create and update methods use.
		return executeUpdate("delete from  externaldevicemanufacturer where id=?",
				params, conn);
	}

	@Override
	public List<ExternalDeviceDTO> getExtDevsByMfrsOther(String wh, int devmfrsId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Key 1 holds the manufacturer id, so bindIdList numbers the excluded ids from 2 onward;
		// for wh "3,5", the values 3 and 5 follow devmfrsId in placeholder order.
		params.put(1, devmfrsId);
		// Each comma-separated id in wh is bound as its own value in the "not in" list.
		String notIn = bindIdList(wh, params, 2);

		ResultSet rs = null;
		List<ExternalDeviceDTO> list = null;
		try {
			// The text from bindIdList goes inside the not in(...) parentheses after
			// manufacturerId=?, the same order as key 1 and then keys 2 onward.
			rs = executeQuery(
					"SELECT id,name,description,manufacturerId,webPageURL,datasheetURL,buyURL,price FROM externaldevice where manufacturerId=? and id not in(" + notIn + ")",
					params);
			if (rs == null) {
				return null;
			}
			// When the manufacturer has no devices outside the excluded ids, the result is an
			// empty list.
			list = new ArrayList<ExternalDeviceDTO>();
			while (rs.next()) {
				ExternalDeviceDTO dto = new ExternalDeviceDTO();

				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setManufacturerId((Integer) rs.getInt("manufacturerId"));
				dto.setWebPageURL(rs.getString("webPageURL"));
				dto.setDatasheetURL(rs.getString("datasheetURL"));
				dto.setBuyURL(rs.getString("buyURL"));
				dto.setPrice((Double) rs.getDouble("price"));
				
				list.add(dto);
			}

			return list;
		} catch (Exception e) {
			// Any exception raised during the query or the row mapping is logged, then rethrown
			// wrapped in SQLException.
			ErrorLog.error(e, "getExtDevByCategoryId failed");
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int deleteExtDevCommInterface(ExternalDevCommInterfaceDTO dto,
			Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getCommunicationInterfaceId());

		// Only the link row matching both the device id and the interface id is deleted; this
		// statement does not touch the device or interface rows themselves.
		int rlst = executeUpdate(
				"delete from externaldevice_has_communicationinterface where externalDeviceId=? and communicationInterfaceId=?",
				params,conn);
		return rlst;
	}
	
	@Override
	public int deleteDev(int devId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, devId);

		// Only the externaldevice row is deleted; this statement does not touch link rows in the
		// category, subcategory or interface tables.
		return executeUpdate("delete from  externaldevice where id=?",
				params, conn);
	}
	
	@Override
	public List<SubCategoryDTO> getExtDevSubCategoryList(int categoryId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryId);

		ResultSet rs = null;
		List<SubCategoryDTO> list = null;
		try {
			rs = executeQuery(
					"SELECT id,name FROM ExternalDeviceSubCategory where categoryId=?",
					params);
			if (rs == null) {
				return null;
			}
			list = new ArrayList<SubCategoryDTO>();
			while (rs.next()) {
				SubCategoryDTO dto = new SubCategoryDTO();
				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
				// categoryId is not in the select list, so the argument is copied in; the where
				// clause guarantees that it equals each row's stored value.
				dto.setCategoryId(categoryId);
				list.add(dto);
			}

			return list;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}
	
	/**
	 * Same as the one-argument overload, but it also excludes the comma-separated ids in wh, each
	 * bound as its own value.
	 */
	@Override
	public List<SubCategoryDTO> getExtDevSubCategoryList(String wh,int categoryId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// categoryId takes key 1 and the excluded ids are numbered from 2, matching where
		// categoryId=? followed by the not in list.
		params.put(1, categoryId);
		String notIn = bindIdList(wh, params, 2);

		ResultSet rs = null;
		List<SubCategoryDTO> list = null;
		try {
			rs = executeQuery(
					"SELECT id,name FROM ExternalDeviceSubCategory where categoryId=? and id not in(" + notIn + ")",
					params);
			if (rs == null) {
				return null;
			}
			// When no subcategory remains after the exclusions, the result is an empty list, not
			// null.
			list = new ArrayList<SubCategoryDTO>();
			while (rs.next()) {
				SubCategoryDTO dto = new SubCategoryDTO();
				dto.setId((Integer) rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setCategoryId(categoryId);
				list.add(dto);
			}

			return list;
		} catch (SQLException e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

}
