/*
 * Maps components, their status rows and their many link tables in a relational database to DTOs,
 * with one method for each read, insert, update or delete. Each parameterised method fills a
 * SortedMap whose keys ascend in the same order as the question marks in its SQL. It then passes
 * the SQL and the map to executeQuery or executeUpdate, both inherited from DataBaseSource.
 * Readers copy ResultSet rows into new DTOs and release the set through dispose in a finally
 * block; most of them turn any exception into a printed trace and a null result. Writers return
 * the row count from executeUpdate, and the overloads that take a Connection run on the caller's
 * connection.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.CompDepCompDTO;
import org.cysatra.codb.common.dto.ComponentCommmInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentDTO;
import org.cysatra.codb.common.dto.ComponentExtDevDTO;
import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.codb.common.model.ComponentUpdate;
import org.cysatra.sqlite.dao.ComponentDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * Gets its query helpers from DataBaseSource and implements ComponentDao. Its only field of its
 * own is the date formatter, so each call depends only on its arguments and on what the database
 * holds.
 */
public class ComponentDaoImpl extends DataBaseSource implements ComponentDao {

	/**
	 * Pattern is year-month-day, then 24-hour time to the second. The readers use it to parse
	 * create_date and update_date. insert and update build a formatter with the same pattern, so
	 * text they write has the shape that parse expects. Stored text in any other shape makes parse
	 * throw ParseException.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	public ComponentDTO getComponentById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,authorId,description,cox,advertisingWord,advertisingURL,uuid,Share_Document_id,Component_Status_id,timeuuid,Layer_id,repo_user,repo_password,version,publish_status,create_date,update_date,hits,tags,type,micro FROM component where id=?",
					params);
			if (rs == null) {
				return null;
			}
			// Reads only the first row, even if more match. The call to next() also moves the
			// cursor onto that row, which every getter below needs.
			if (!rs.next()) {
				return null;
			}
			ComponentDTO dto = new ComponentDTO();
			// Integer columns go through getInt, which returns 0 for SQL NULL under JDBC rules. A
			// missing Share_Document_id or Layer_id therefore reads as 0, not as an absent value.
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			dto.setAuthorId(rs.getInt("authorId"));
			dto.setDescription(rs.getString("description"));
			dto.setCox(rs.getInt("cox"));
			dto.setAdvertisingWord(rs.getString("advertisingWord"));
			dto.setAdvertisingURL(rs.getString("advertisingURL"));
			dto.setUuid(rs.getString("uuid"));
			dto.setShareDocumentId(rs.getInt("Share_Document_id"));
			dto.setComponentStatusId(rs.getInt("Component_Status_id"));
			dto.setTimeuuid(rs.getString("timeuuid"));
			dto.setLayerId(rs.getInt("Layer_id"));
			dto.setRepoUser(rs.getString("repo_user"));
			dto.setRepoPassword(rs.getString("repo_password"));
			dto.setVersion(rs.getString("version"));
			dto.setPublishStatus(rs.getString("publish_status"));
			// A create_date or update_date that does not fit the sdf pattern makes parse throw
			// ParseException. That includes the empty string that insert and update write for a
			// null date. The catch below then prints the trace and the method returns null instead
			// of a partly filled DTO.
			dto.setCreateDate(sdf.parse(rs.getString("create_date")));
			dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
			dto.setHits(rs.getInt("hits"));
			dto.setTags(rs.getString("tags"));
			dto.setType(rs.getInt("type"));
			dto.setMicro(rs.getString("micro"));
			// Returning from inside try still runs the finally block, so dispose(rs) runs after
			// the DTO is built and before the caller receives it.
			return dto;
		} catch (Exception e) {
			// The catch takes Exception, which includes SQLException, so a failing query reaches
			// the caller only as null despite the throws clause. Only an exception thrown by
			// dispose in the finally block can still escape.
			e.printStackTrace();
		} finally {
			// Runs on every exit path: normal return, early null return or caught failure. If
			// executeQuery itself threw, rs still holds null when it is passed here.
			dispose(rs);
		}
		return null;
	}

	@Override
	public ComponentDTO getComponentByUUID(String uuid) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, uuid);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,authorId,description,cox,advertisingWord,advertisingURL,uuid,Share_Document_id,Component_Status_id,timeuuid,Layer_id,repo_user,repo_password,version,publish_status,create_date,update_date,hits,tags,type,micro FROM component where uuid=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentDTO dto = new ComponentDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			dto.setAuthorId(rs.getInt("authorId"));
			dto.setDescription(rs.getString("description"));
			dto.setCox(rs.getInt("cox"));
			dto.setAdvertisingWord(rs.getString("advertisingWord"));
			dto.setAdvertisingURL(rs.getString("advertisingURL"));
			dto.setUuid(rs.getString("uuid"));
			dto.setShareDocumentId(rs.getInt("Share_Document_id"));
			dto.setComponentStatusId(rs.getInt("Component_Status_id"));
			dto.setTimeuuid(rs.getString("timeuuid"));
			dto.setLayerId(rs.getInt("Layer_id"));
			dto.setRepoUser(rs.getString("repo_user"));
			dto.setRepoPassword(rs.getString("repo_password"));
			dto.setVersion(rs.getString("version"));
			dto.setPublishStatus(rs.getString("publish_status"));
			// Parsing uses the shared sdf, so one malformed stored date turns the whole lookup
			// into null, as in getComponentById.
			dto.setCreateDate(sdf.parse(rs.getString("create_date")));
			dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
			dto.setHits(rs.getInt("hits"));
			dto.setTags(rs.getString("tags"));
			dto.setType(rs.getInt("type"));
			dto.setMicro(rs.getString("micro"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public ComponentDTO getSimpleComponentById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,description,type,Component_Status_id,uuid FROM component where id=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentDTO dto = new ComponentDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			dto.setDescription(rs.getString("description"));
			dto.setType(rs.getInt("type"));
			dto.setComponentStatusId(rs.getInt("Component_Status_id"));
			dto.setUuid(rs.getString("uuid"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int insert(ComponentDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getAuthorId());
		params.put(3, dto.getCox());
		params.put(4, dto.getUuid());
		params.put(5, dto.getTimeuuid());
		params.put(6, dto.getShareDocumentId());
		params.put(7, dto.getComponentStatusId());
		params.put(8, dto.getAdvertisingWord());
		params.put(9, dto.getAdvertisingURL());
		params.put(10, dto.getDescription());
		params.put(11, dto.getLayerId());
		params.put(12, dto.getRepoUser());
		params.put(13, dto.getRepoPassword());
		params.put(14, dto.getVersion());
		params.put(15, dto.getPublishStatus());
		// A local formatter with the same pattern as the sdf field turns the dates into text, so a
		// stored date can later be parsed by the readers.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// A null date is stored as the empty string rather than SQL NULL. The readers that parse
		// dates cannot turn that text back into a Date.
		String createDate = "";
		String updateDate = "";
		if (dto.getCreateDate() != null) {
			createDate = sdf.format(dto.getCreateDate());
		}
		if (dto.getUpdateDate() != null) {
			updateDate = sdf.format(dto.getUpdateDate());
		}
		params.put(16, createDate);
		params.put(17, updateDate);
		params.put(18, dto.getHits());
		params.put(19, dto.getType());
		params.put(20, dto.getMicro());
		params.put(21, dto.getTags());
		// Nothing in this method catches, so any exception from executeUpdate reaches the caller.
		// This differs from the readers, which return null.
		int rlst = executeUpdate(
				"insert into component(id,name,authorId,cox,uuid,timeuuid,Share_Document_id,Component_Status_id,advertisingWord,advertisingURL,description,Layer_id,repo_user,repo_password,version,publish_status,create_date,update_date,hits,type,micro,tags) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentStatusDTO getComponentStatusById(int id)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,shouldupdate,hasdownloaded,hasdeleted,auditstatus FROM status where id=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentStatusDTO dto = new ComponentStatusDTO();
			dto.setId(rs.getInt("id"));
			dto.setHasdeleted(rs.getInt("hasdeleted"));
			dto.setHasdownloaded(rs.getInt("hasdownloaded"));
			dto.setShouldupdate(rs.getInt("shouldupdate"));
			dto.setAuditstatus(rs.getInt("auditstatus"));
			return dto;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int insert(ComponentStatusDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getShouldupdate());
		params.put(3, dto.getHasdownloaded());
		params.put(4, dto.getHasdeleted());
		params.put(5, dto.getAuditstatus());
		// Count is 1 when the row was added. Errors from executeUpdate pass straight to the
		// caller.
		int rlst = executeUpdate(
				"insert into status(id,shouldupdate,hasdownloaded,hasdeleted,auditstatus) values(?,?,?,?,?)",
				params);
		return rlst;
	}

	@Override
	public CompDepCompDTO getCompDepComp(CompDepCompDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Parent is bound first and child second, the same order as the two placeholders in the
		// WHERE clause.
		params.put(1, dto.getParentComponentId());
		params.put(2, dto.getChildComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT parentComponentId,childComponentId FROM component_depends_component where parentComponentId=? and childComponentId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			CompDepCompDTO cdc = new CompDepCompDTO();
			cdc.setParentComponentId(rs.getInt("parentComponentId"));
			cdc.setChildComponentId(rs.getInt("childComponentId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompDepComp(CompDepCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getParentComponentId());
		params.put(2, dto.getChildComponentId());
		int rlst = executeUpdate(
				"insert or ignore into component_depends_component(parentComponentId,childComponentId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentExtDevDTO getCompExtDev(ComponentExtDevDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExternalDeviceId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,externalDeviceId FROM component_supports_externaldevice where componentId=? and externalDeviceId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentExtDevDTO cdc = new ComponentExtDevDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setExternalDeviceId(rs.getInt("externalDeviceId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompExtDev(ComponentExtDevDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExternalDeviceId());
		int rlst = executeUpdate(
				"insert or ignore into component_supports_externaldevice(componentId,externalDeviceId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompSupportMfrs(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuManufacturerId FROM component_supports_mcumanufacturer where componentId=? and mcuManufacturerId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			// The mcuManufacturerId column goes into otherId, the generic second slot of the DTO.
			cdc.setOtherId(rs.getInt("mcuManufacturerId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompSupportMfrs(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert or ignore into component_supports_mcumanufacturer(componentId,mcuManufacturerId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompSupportFamily(ComponentSupportDTO dto)
			throws SQLException {

		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuFamilyId FROM component_supports_mcufamily where componentId=? and mcuFamilyId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuFamilyId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompSupportFamily(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert or ignore into component_supports_mcufamily(componentId,mcuFamilyId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompSupportSeries(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuSeriesId FROM component_supports_mcuseries where componentId=? and mcuSeriesId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuSeriesId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompSupportSeries(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert or ignore into component_supports_mcuseries(componentId,mcuSeriesId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompSupportChip(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuId FROM component_supports_mcu where componentId=? and mcuId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompSupportChip(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert or ignore into component_supports_mcu(componentId,mcuId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompNotSupportMfrs(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuManufacturerId FROM component_not_supports_mcumanufacturer where componentId=? and mcuManufacturerId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuManufacturerId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompNotSupportMfrs(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert into component_not_supports_mcumanufacturer(componentId,mcuManufacturerId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompNotSupportFamily(
			ComponentSupportDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuFamilyId FROM component_not_supports_mcufamily where componentId=? and mcuFamilyId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuFamilyId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompNotSupportFamily(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert into component_not_supports_mcufamily(componentId,mcuFamilyId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompNotSupportSeries(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuSeriesId FROM component_not_supports_mcuseries where componentId=? and mcuSeriesId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuSeriesId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompNotSupportSeries(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert into component_not_supports_mcuseries(componentId,mcuSeriesId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public ComponentSupportDTO getCompNotSupportChip(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuId FROM component_not_supports_mcu where componentId=? and mcuId=?",
					params);
			if (rs == null) {
				return null;
			}
			if (!rs.next()) {
				return null;
			}
			ComponentSupportDTO cdc = new ComponentSupportDTO();
			cdc.setComponentId(rs.getInt("componentId"));
			cdc.setOtherId(rs.getInt("mcuId"));
			return cdc;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int createCompNotSupportChip(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"insert into component_not_supports_mcu(componentId,mcuId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public List<CompDepCompDTO> getCompDepCompByParentId(int parentId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, parentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT parentComponentId,childComponentId FROM component_depends_component where parentComponentId=?",
					params);
			// The list is declared before the null check and created only after it, which keeps a
			// null return apart from an empty result.
			List<CompDepCompDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<CompDepCompDTO>();
			// Rows are added in the order the database returns them. The SQL has no ORDER BY, so
			// that order is not fixed.
			while (rs.next()) {
				CompDepCompDTO dto = new CompDepCompDTO();
				dto.setChildComponentId(rs.getInt("childComponentId"));
				dto.setParentComponentId(rs.getInt("parentComponentId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentExtDevDTO> getCompExtDevByCompId(int componentId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,externalDeviceId FROM component_supports_externaldevice where componentId=?",
					params);
			List<ComponentExtDevDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentExtDevDTO>();
			while (rs.next()) {
				ComponentExtDevDTO dto = new ComponentExtDevDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setExternalDeviceId(rs.getInt("externalDeviceId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<Integer> getBoardIdsByCompId(int componentId) {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT boardId FROM board_has_component where componentId=?",
					params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				// Only boardId is read, so the result is plain Integer ids rather than DTOs.
				list.add(rs.getInt("boardId"));
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// dispose can throw SQLException, which this method cannot declare, so the exception
			// is printed here instead of propagating.
			try {
				dispose(rs);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompSupportMfrsByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuManufacturerId FROM component_supports_mcumanufacturer where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuManufacturerId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompSupportFamilyByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuFamilyId FROM component_supports_mcufamily where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuFamilyId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompSupportSeriesByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuSeriesId FROM component_supports_mcuseries where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuSeriesId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompSupportMcuByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuId FROM component_supports_mcu where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompNotSupportMfrsByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuManufacturerId FROM component_not_supports_mcumanufacturer where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuManufacturerId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompNotSupportFamilyByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuFamilyId FROM component_not_supports_mcufamily where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuFamilyId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompNotSupportSeriesByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuSeriesId FROM component_not_supports_mcuseries where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuSeriesId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentSupportDTO> getCompNotSupportMcuByCompId(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,mcuId FROM component_not_supports_mcu where componentId=?",
					params);
			List<ComponentSupportDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentSupportDTO>();
			while (rs.next()) {
				ComponentSupportDTO dto = new ComponentSupportDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setOtherId(rs.getInt("mcuId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int update(ComponentDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// Keys 1 to 19 follow the SET list order, and key 20 feeds the WHERE id=?. Moving a column
		// in the SQL means moving its key here as well.
		params.put(1, dto.getName());
		params.put(2, dto.getAuthorId());
		params.put(3, dto.getCox());
		params.put(4, dto.getUuid());
		params.put(5, dto.getTimeuuid());
		params.put(6, dto.getShareDocumentId());
		params.put(7, dto.getComponentStatusId());
		params.put(8, dto.getAdvertisingWord());
		params.put(9, dto.getAdvertisingURL());
		params.put(10, dto.getDescription());
		params.put(11, dto.getLayerId());
		params.put(12, dto.getRepoUser());
		params.put(13, dto.getRepoPassword());
		params.put(14, dto.getVersion());
		params.put(15, dto.getPublishStatus());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// As in insert, a null date becomes the empty string. An update with a null create date
		// therefore replaces the stored date text with an empty string.
		String createDate = "";
		String updateDate = "";
		if (dto.getCreateDate() != null) {
			createDate = sdf.format(dto.getCreateDate());
		}
		if (dto.getUpdateDate() != null) {
			updateDate = sdf.format(dto.getUpdateDate());
		}
		params.put(16, createDate);
		params.put(17, updateDate);
		params.put(18, dto.getMicro());
		params.put(19, dto.getTags());
		params.put(20, dto.getId());
		int rlst = executeUpdate(
				"update  component set name=?,authorId=?,cox=?,uuid=?,timeuuid=?,Share_Document_id=?,Component_Status_id=?,advertisingWord=?,advertisingURL=?,description=?,Layer_id=?,repo_user=?,repo_password=?,version=?,publish_status=?,create_date=?,update_date=?,micro=?,tags=?  where id=?",
				params);
		// Returns the row count the update produced. A call for an id that does not exist
		// reports 0.
		return rlst;
	}

	@Override
	public int updateCompStatus(ComponentStatusDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getShouldupdate());
		params.put(2, dto.getHasdownloaded());
		params.put(3, dto.getHasdeleted());
		params.put(4, dto.getAuditstatus());
		// The status id is bound last because it fills the WHERE placeholder, which comes after
		// the four SET values.
		params.put(5, dto.getId());

		int rlst = executeUpdate(
				"update  status set shouldupdate=?,hasdownloaded=?,hasdeleted=?,auditstatus=?  where id=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompExtDev(ComponentExtDevDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExternalDeviceId());

		int rlst = executeUpdate(
				"delete from  component_supports_externaldevice where componentId=? and externalDeviceId=? ",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportMfrs(ComponentSupportDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_supports_mcumanufacturer where componentId=? and mcuManufacturerId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportMfrsByMfrsId(int mfrsId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcumanufacturer where  mcuManufacturerId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportMfrsByCompId(int compId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcumanufacturer where  componentId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportFamily(ComponentSupportDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_supports_mcufamily where componentId=? and mcuFamilyId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportFamilyByCompId(int compId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcufamily where  componentId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportFamilyByFid(int familyId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcufamily where  mcuFamilyId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportSeries(ComponentSupportDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from component_supports_mcuseries where componentId=? and mcuSeriesId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportSeriesByCompId(int compId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from component_supports_mcuseries where componentId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportSeriesBySeriedId(int seriesId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		int rlst = executeUpdate(
				"delete from component_supports_mcuseries where mcuSeriesId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportChip(ComponentSupportDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_supports_mcu where componentId=? and mcuId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportChipByCompId(int compId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcu where componentId=?",
				params, conn);
		return rlst;
	}

	@Override
	public int deleteCompSupportChipByChipId(int chipId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcu where  mcuId=?", params,
				conn);
		return rlst;
	}

	@Override
	public int deleteCompNotSupportMfrs(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_not_supports_mcumanufacturer where componentId=? and mcuManufacturerId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompNotSupportFamily(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_not_supports_mcufamily where componentId=? and mcuFamilyId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompNotSupportSeries(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from component_not_supports_mcuseries where componentId=? and mcuSeriesId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompNotSupportChip(ComponentSupportDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getOtherId());
		int rlst = executeUpdate(
				"delete from  component_not_supports_mcu where componentId=? and mcuId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteComponent(int componentId, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		return executeUpdate(
				"update status set hasdeleted=1 where id=(select Component_Status_id from component where id=?)",
				params, conn);
	}

	@Override
	public int deleteCompCommInterface(ComponentCommmInterfaceDTO dto,
			Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCommInterfaceId());
		int rlst = executeUpdate(
				"delete from  component_uses_communicationinterface where componentId=? and communicationInterfaceId=? ",
				params, conn);
		return rlst;
	}

	@Override
	public List<ComponentCommmInterfaceDTO> getCompCommInterfaceOther(
			ComponentCommmInterfaceDTO compComm) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// The interface id is bound first because it fills the first placeholder in the WHERE
		// clause.
		params.put(1, compComm.getCommInterfaceId());
		params.put(2, compComm.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,communicationInterfaceId FROM component_uses_communicationinterface where communicationInterfaceId=? and  componentId!=?",
					params);
			List<ComponentCommmInterfaceDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentCommmInterfaceDTO>();
			while (rs.next()) {
				ComponentCommmInterfaceDTO dto = new ComponentCommmInterfaceDTO();
				dto.setComponentId(rs.getInt("componentId"));
				dto.setCommInterfaceId(rs.getInt("communicationInterfaceId"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			// The original exception becomes the cause of the new SQLException. Null is therefore
			// returned only when executeQuery gives no ResultSet.
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ComponentExtDevDTO> getCompExtDevList(
			ComponentExtDevDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT componentId,externalDeviceId FROM component_supports_externaldevice where externalDeviceId=? and  componentId!=?",
					params);
			List<ComponentExtDevDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentExtDevDTO>();
			while (rs.next()) {
				ComponentExtDevDTO ced = new ComponentExtDevDTO();
				ced.setComponentId(rs.getInt("componentId"));
				ced.setExternalDeviceId(rs.getInt("externalDeviceId"));
				list.add(ced);
			}
			return list;
		} catch (Exception e) {
			throw new SQLException(e);
		} finally {
			dispose(rs);
		}
	}

	@Override
	public List<ComponentDTO> getCompsByLayerOther(int componentId,
			int layerId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		// layerId takes key 1 even though it is the second method parameter, because it fills the
		// first placeholder.
		params.put(1, layerId);
		params.put(2, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,authorId,description,cox,advertisingWord,advertisingURL,uuid,Share_Document_id,Component_Status_id,timeuuid,Layer_id,repo_user,repo_password,version,publish_status,type,micro,hits,tags,create_date,update_date FROM component  where Layer_id=? and id!=?",
					params);
			List<ComponentDTO> list = null;
			if (rs == null) {
				return null;
			}
			list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setAuthorId(rs.getInt("authorId"));
				dto.setDescription(rs.getString("description"));
				dto.setCox(rs.getInt("cox"));
				dto.setAdvertisingWord(rs.getString("advertisingWord"));
				dto.setAdvertisingURL(rs.getString("advertisingURL"));
				dto.setUuid(rs.getString("uuid"));
				dto.setShareDocumentId(rs.getInt("Share_Document_id"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setLayerId(rs.getInt("Layer_id"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setVersion(rs.getString("version"));
				dto.setPublishStatus(rs.getString("publish_status"));
				// A malformed date in any row ends the loop with an exception, and the catch below
				// turns it into a failure for the whole call.
				dto.setCreateDate(sdf.parse(rs.getString("create_date")));
				dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
				dto.setHits(rs.getInt("hits"));
				dto.setTags(rs.getString("tags"));
				dto.setType(rs.getInt("type"));
				dto.setMicro(rs.getString("micro"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			// The failure is printed, handed to ErrorLog with the method name, and replaced by a
			// new SQLException that carries only a message. That new exception has no cause
			// attached, so the details are in the printed trace and ErrorLog.
			ErrorLog.error(e, "getCompsByLayerOther DAO FAILED");
			throw new SQLException("getCompsByLayerOther DAO FAILED");
		} finally {
			dispose(rs);
		}
	}

	@Override
	public int deleteCompExtDev(ComponentExtDevDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExternalDeviceId());

		int rlst = executeUpdate(
				"delete from  component_supports_externaldevice where componentId=? and externalDeviceId=? ",
				params, conn);
		return rlst;
	}

	@Override
	public int createCompHasExample(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExampleId());

		int rlst = executeUpdate(
				"insert or ignore into Component_has_Example(componentId,exampleId) values(?,?)",
				params);
		return rlst;
	}

	@Override
	public int deleteCompHasExample(ExampleCompDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getExampleId());

		int rlst = executeUpdate(
				"delete from  Component_has_Example where componentId=? and exampleId=? ",
				params);
		return rlst;
	}

	@Override
	public List<ComponentDTO> getComponentByType(int type)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, type);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT id,name,authorId,description,cox,advertisingWord,advertisingURL,uuid,Share_Document_id,Component_Status_id,timeuuid,Layer_id,repo_user,repo_password,version,publish_status,create_date,update_date,hits,tags,type,micro FROM component where type=?",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setAuthorId(rs.getInt("authorId"));
				dto.setDescription(rs.getString("description"));
				dto.setCox(rs.getInt("cox"));
				dto.setAdvertisingWord(rs.getString("advertisingWord"));
				dto.setAdvertisingURL(rs.getString("advertisingURL"));
				dto.setUuid(rs.getString("uuid"));
				dto.setShareDocumentId(rs.getInt("Share_Document_id"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setLayerId(rs.getInt("Layer_id"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setVersion(rs.getString("version"));
				dto.setPublishStatus(rs.getString("publish_status"));
				// One malformed date in any row aborts the loop; the rows already collected are
				// dropped and null is returned.
				dto.setCreateDate(sdf.parse(rs.getString("create_date")));
				dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
				dto.setHits(rs.getInt("hits"));
				dto.setTags(rs.getString("tags"));
				dto.setType(rs.getInt("type"));
				dto.setMicro(rs.getString("micro"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int deleteCompDepComp(CompDepCompDTO dto, Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getParentComponentId());
		params.put(2, dto.getChildComponentId());

		int rlst = executeUpdate(
				"delete from  component_depends_component where parentComponentId=? and childComponentId=? ",
				params, conn);
		return rlst;
	}

	@Override
	public List<ComponentDTO> getAllSimpleCompByDriverCompID(
			int componentId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			// GROUP BY c.id folds duplicates. Example: if component 5 depends on interfaces 2 and
			// 4 and component 9 implements both, the join yields two rows for 9, and 9 appears
			// once in the result.
			rs = executeQuery(
					"SELECT c.id,c.name,c.description,c.type,c.Component_Status_id,c.uuid FROM component c inner join component_implements_coxinterface cic ON c.id=cic.componentId inner join component_depends_coxinterface cdc on cic.coxInterfaceId=cdc.coxInterfaceId and cdc.componentId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				// Values are read by the plain column labels that the driver reports.
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setType(rs.getInt("type"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setUuid(rs.getString("uuid"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<Integer> getAllCompIdByDriverCompID(int componentId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id FROM component c inner join component_implements_coxinterface cic ON c.id=cic.componentId inner join component_depends_coxinterface cdc on cic.coxInterfaceId=cdc.coxInterfaceId and cdc.componentId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("id"));
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<Integer> getAllComponentIdByMfrId(int mfrId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id FROM component c INNER JOIN component_supports_mcu csm ON c.id=csm.componentId INNER JOIN mcu m ON csm.mcuId=m.id INNER JOIN mcuseries ms ON m.seriesId=ms.id INNER JOIN mcufamily mf ON ms.familyId=mf.id INNER JOIN mcumanufacturer mm ON mf.manufacturerId=mm.id AND mm.id=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			// Each component id appears once because of the GROUP BY, even when it supports
			// several chips from the same manufacturer.
			while (rs.next()) {
				list.add(rs.getInt("id"));
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<Integer> getAllComponentIdByMcuId(int mcuId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mcuId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id FROM component c INNER JOIN component_supports_mcu csm ON c.id=csm.componentId INNER JOIN mcu m ON csm.mcuId=m.id AND m.id=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				list.add(rs.getInt("id"));
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentDTO> getAllSimpleComponentsByMfrId(int mfrid)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrid);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.description,c.type,c.Component_Status_id,c.uuid FROM component c INNER JOIN component_supports_mcu csm ON c.id=csm.componentId INNER JOIN mcu m ON csm.mcuId=m.id INNER JOIN mcuseries ms ON m.seriesId=ms.id INNER JOIN mcufamily mf ON ms.familyId=mf.id INNER JOIN mcumanufacturer mm ON mf.manufacturerId=mm.id AND mm.id=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setType(rs.getInt("type"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setUuid(rs.getString("uuid"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getAllSimpleComponentsByChipId(int chipId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.description,c.type,c.Component_Status_id,c.uuid FROM component c INNER JOIN component_supports_mcu csm ON c.id=csm.componentId AND csm.mcuId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setType(rs.getInt("type"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setUuid(rs.getString("uuid"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getComponentHasExampleByExampleId(
			int exampleId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.description,c.type,c.Component_Status_id,c.uuid FROM component c INNER JOIN component_has_example che ON c.id=che.componentId AND che.exampleId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setType(rs.getInt("type"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setUuid(rs.getString("uuid"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getExampleDependComponentByExampleId(
			int exampleId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, exampleId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.description,c.type,c.Component_Status_id,c.uuid FROM component c INNER JOIN example_depends_component che ON c.id=che.componentId AND che.exampleId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				dto.setType(rs.getInt("type"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setUuid(rs.getString("uuid"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getAllSimpleBasicComponents()
			throws SQLException {
		ResultSet rs = null;
		try {
			rs = executeQuery("select id,name,description from component where type=2");
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setDescription(rs.getString("description"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getComponentsByExternalSubCategoryId(
			int subcategoryId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, subcategoryId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.authorId,c.description,c.cox,c.advertisingWord,c.advertisingURL,c.uuid,c.Share_Document_id,c.Component_Status_id,c.timeuuid,c.Layer_id,c.repo_user,c.repo_password,c.version,c.publish_status,c.create_date,c.update_date,c.hits,c.tags,c.type,c.micro FROM component c INNER JOIN component_supports_externaldevice cse ON c.id=cse.componentId INNER JOIN externaldevice ed ON cse.externalDeviceId=ed.id INNER JOIN externaldevice_has_subcategory ehs ON ed.id=ehs.externalDeviceId AND ehs.externalDeviceSubcategoryId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				// Columns are selected with the c. prefix but read by their plain names, as in the
				// other join queries.
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setAuthorId(rs.getInt("authorId"));
				dto.setDescription(rs.getString("description"));
				dto.setCox(rs.getInt("cox"));
				dto.setAdvertisingWord(rs.getString("advertisingWord"));
				dto.setAdvertisingURL(rs.getString("advertisingURL"));
				dto.setUuid(rs.getString("uuid"));
				dto.setShareDocumentId(rs.getInt("Share_Document_id"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setLayerId(rs.getInt("Layer_id"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setVersion(rs.getString("version"));
				dto.setPublishStatus(rs.getString("publish_status"));
				dto.setCreateDate(sdf.parse(rs.getString("create_date")));
				dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
				dto.setHits(rs.getInt("hits"));
				dto.setTags(rs.getString("tags"));
				dto.setType(rs.getInt("type"));
				dto.setMicro(rs.getString("micro"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentDTO> getComponentsByExternalCategoryId(
			int categoryId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryId);
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.authorId,c.description,c.cox,c.advertisingWord,c.advertisingURL,c.uuid,c.Share_Document_id,c.Component_Status_id,c.timeuuid,c.Layer_id,c.repo_user,c.repo_password,c.version,c.publish_status,c.create_date,c.update_date,c.hits,c.tags,c.type,c.micro FROM component c INNER JOIN component_supports_externaldevice cse ON c.id=cse.componentId INNER JOIN externaldevice ed ON cse.externalDeviceId=ed.id INNER JOIN externaldevice_has_category ehs ON ed.id=ehs.externalDeviceId AND ehs.externalDeviceCategoryId=? GROUP BY c.id",
					params);
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setAuthorId(rs.getInt("authorId"));
				dto.setDescription(rs.getString("description"));
				dto.setCox(rs.getInt("cox"));
				dto.setAdvertisingWord(rs.getString("advertisingWord"));
				dto.setAdvertisingURL(rs.getString("advertisingURL"));
				dto.setUuid(rs.getString("uuid"));
				dto.setShareDocumentId(rs.getInt("Share_Document_id"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setLayerId(rs.getInt("Layer_id"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setVersion(rs.getString("version"));
				dto.setPublishStatus(rs.getString("publish_status"));
				dto.setCreateDate(sdf.parse(rs.getString("create_date")));
				dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
				dto.setHits(rs.getInt("hits"));
				dto.setTags(rs.getString("tags"));
				dto.setType(rs.getInt("type"));
				dto.setMicro(rs.getString("micro"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}

		return null;
	}

	@Override
	public List<ComponentUpdate> getSyncComponentInfo(int typeId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, typeId);
		ResultSet rs = null;
		try {
			rs = executeQuery("select c.id,c.timeuuid from component c inner join status s on c.Component_Status_id=s.id and s.hasdeleted<1 where c.type=?", params);
			if(rs == null){
				return null;
			}
			List<ComponentUpdate> list = new ArrayList<ComponentUpdate>();
			while(rs.next()){
				ComponentUpdate compUpdate = new ComponentUpdate();
				compUpdate.setComId(rs.getInt("id"));
				// Only the id and timeuuid pair is carried, in a ComponentUpdate rather than a
				// ComponentDTO.
				compUpdate.setTimeuuid(rs.getString("timeuuid"));
				list.add(compUpdate);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
		dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentUpdate> getMcuSyncComponentInfo(int mcuId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mcuId);
		ResultSet rs = null;
		try {
			rs = executeQuery("select id,timeuuid from component c inner join component_supports_mcu csm on c.id=csm.componentId and csm.mcuId=?", params);
			if(rs == null){
				return null;
			}
			List<ComponentUpdate> list = new ArrayList<ComponentUpdate>();
			while(rs.next()){
				ComponentUpdate compUpdate = new ComponentUpdate();
				compUpdate.setComId(rs.getInt("id"));
				compUpdate.setTimeuuid(rs.getString("timeuuid"));
				list.add(compUpdate);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
		dispose(rs);
		}
		return null;
	}

	@Override
	public List<ComponentDTO> getAllDriverComponent() throws SQLException {
		ResultSet rs = null;
		try {
			rs = executeQuery(
					"SELECT c.id,c.name,c.authorId,c.description,c.cox,c.advertisingWord,c.advertisingURL,c.uuid,c.Share_Document_id,c.Component_Status_id,c.timeuuid,c.Layer_id,c.repo_user,c.repo_password,c.version,c.publish_status,c.create_date,c.update_date,c.hits,c.tags,c.type,c.micro FROM component c WHERE c.type=1");
			if (rs == null) {
				return null;
			}
			List<ComponentDTO> list = new ArrayList<ComponentDTO>();
			while (rs.next()) {
				ComponentDTO dto = new ComponentDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setAuthorId(rs.getInt("authorId"));
				dto.setDescription(rs.getString("description"));
				dto.setCox(rs.getInt("cox"));
				dto.setAdvertisingWord(rs.getString("advertisingWord"));
				dto.setAdvertisingURL(rs.getString("advertisingURL"));
				dto.setUuid(rs.getString("uuid"));
				dto.setShareDocumentId(rs.getInt("Share_Document_id"));
				dto.setComponentStatusId(rs.getInt("Component_Status_id"));
				dto.setTimeuuid(rs.getString("timeuuid"));
				dto.setLayerId(rs.getInt("Layer_id"));
				dto.setRepoUser(rs.getString("repo_user"));
				dto.setRepoPassword(rs.getString("repo_password"));
				dto.setVersion(rs.getString("version"));
				dto.setPublishStatus(rs.getString("publish_status"));
				dto.setCreateDate(sdf.parse(rs.getString("create_date")));
				dto.setUpdateDate(sdf.parse(rs.getString("update_date")));
				dto.setHits(rs.getInt("hits"));
				dto.setTags(rs.getString("tags"));
				dto.setType(rs.getInt("type"));
				dto.setMicro(rs.getString("micro"));
				list.add(dto);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dispose(rs);
		}
		return null;
	}

	@Override
	public int deleteCompSupportMfrsByMfrsId(int mfrsId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, mfrsId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcumanufacturer where  mcuManufacturerId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportMfrsByCompId(int compId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcumanufacturer where  componentId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportFamilyByFid(int familyId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, familyId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcufamily where  mcuFamilyId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportFamilyByCompId(int compId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcufamily where  componentId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportSeriesBySeriedId(int seriesId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, seriesId);
		int rlst = executeUpdate(
				"delete from component_supports_mcuseries where mcuSeriesId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportSeriesByCompId(int compId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from component_supports_mcuseries where componentId=?",
				params);
		return rlst;
	}

	@Override
	public int deleteCompSupportChipByChipId(int chipId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, chipId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcu where  mcuId=?", params);
		return rlst;
	}

	@Override
	public int deleteCompSupportChipByCompId(int compId) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, compId);
		int rlst = executeUpdate(
				"delete from  component_supports_mcu where componentId=?",
				params);
		return rlst;
	}
}
