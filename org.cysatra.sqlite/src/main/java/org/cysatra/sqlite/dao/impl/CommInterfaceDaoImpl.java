/*
 * Reads and writes communication interfaces and their two link tables,
 * externaldevice_has_communicationinterface and component_uses_communicationinterface, using the
 * query and update helpers inherited from DataBaseSource. Each method puts its arguments into a
 * SortedMap keyed by position and runs one SQL statement. Query methods then copy result columns
 * into DTOs by column name. Single-row lookups return null when nothing matches, and list lookups
 * return an empty list. Errors are handled in two ways: some methods print the exception and
 * return null, while others rethrow it wrapped in a SQLException.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.CommunicationInterfaceDTO;
import org.cysatra.codb.common.dto.ComponentCommmInterfaceDTO;
import org.cysatra.codb.common.dto.ExternalDevCommInterfaceDTO;
import org.cysatra.sqlite.dao.CommInterfaceDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class CommInterfaceDaoImpl extends DataBaseSource implements
        CommInterfaceDao {

    public CommInterfaceDaoImpl() {
    }

    /**
     * @description get communication interface by id
     */
    @Override
    public CommunicationInterfaceDTO getCommInterfaceById(int id)
            throws SQLException {

        // Key 1 binds the only placeholder, the interface id.
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, id);
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery("SELECT id,name FROM communicationinterface where id=?",
                    params);
            // A null result set is treated the same as no match.
            if (rs == null) {
                return null;
            }
            // Only the first row is read, so any further rows with the same id are ignored.
            if (rs.next() == false) {
                return null;
            }
            CommunicationInterfaceDTO dto = new CommunicationInterfaceDTO();
            dto.setId(rs.getInt("id"));
            dto.setName(rs.getString("name"));
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on every exit, including the early null returns, so the result set always
            // reaches dispose.
            dispose(rs);
        }
        return null;
    }

    /**
     * @description insert communication interface
     */
    @Override
    public int insert(CommunicationInterfaceDTO dto) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // Keys here start at 0, while the query methods start at 1. A SortedMap still iterates
        // them in ascending order, so id comes before name, matching the placeholders.
        params.put(0, dto.getId());
        params.put(1, dto.getName());
        // The row count from executeUpdate is returned unchanged, and nothing is caught, so any
        // exception goes straight to the caller.
        int rlst = executeUpdate(
                "insert into communicationinterface(id,name) values(?,?)",
                params);
        return rlst;
    }

    /**
     * @description get external device comm interface reference
     */
    @Override
    public ExternalDevCommInterfaceDTO getExtDeviceCommInterface(
            ExternalDevCommInterfaceDTO dto) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // The device id and interface id fill the two placeholders in that order, so the lookup
        // checks whether one specific link exists.
        params.put(1, dto.getExternalDeviceId());
        params.put(2, dto.getCommunicationInterfaceId());
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery(
                    "SELECT externalDeviceId,communicationInterfaceId FROM externaldevice_has_communicationinterface where externalDeviceId=? and communicationInterfaceId=?",
                    params);
            if (rs == null) {
                return null;
            }
            // No row means this device and interface are not linked.
            if (rs.next() == false) {
                return null;
            }
            ExternalDevCommInterfaceDTO edci = new ExternalDevCommInterfaceDTO();
            edci.setExternalDeviceId(rs.getInt("externalDeviceId"));
            edci.setCommunicationInterfaceId(rs
                    .getInt("communicationInterfaceId"));

            return edci;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description set the external comm ref
     */
    @Override
    public int createExtDevCommInterface(ExternalDevCommInterfaceDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // As in insert, the keys are 0 and 1, and ascending order puts device id before interface
        // id.
        params.put(0, dto.getExternalDeviceId());
        params.put(1, dto.getCommunicationInterfaceId());
        // With "insert or ignore", SQLite skips a row that would break a uniqueness constraint
        // instead of failing. If the table has such a constraint, a duplicate link returns 0
        // rather than an exception.
        int rlst = this
                .executeUpdate(
                        "insert or ignore into externaldevice_has_communicationinterface(externalDeviceId,communicationInterfaceId) values(?,?)",
                        params);
        return rlst;
    }

    /**
     * @description get external comm refs by external device id
     */
    @Override
    public List<ExternalDevCommInterfaceDTO> getExtDevCommInterfaceByDevId(
            int devId) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, devId);
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery(
                    "SELECT communicationInterfaceId,externalDeviceId FROM externaldevice_has_communicationinterface where externalDeviceId=?",
                    params);
            if (rs == null) {
                return null;
            }
            // The list is created only after the null check, so null means no result set or an
            // error, while an empty list means the device has no links.
            ExternalDevCommInterfaceDTO dto = null;
            List<ExternalDevCommInterfaceDTO> list = new ArrayList<ExternalDevCommInterfaceDTO>();
            // For example, device 4 linked to interfaces 1 and 3 yields two DTOs, each with
            // externalDeviceId 4.
            while (rs.next()) {
                dto = new ExternalDevCommInterfaceDTO();
                dto.setCommunicationInterfaceId(rs
                        .getInt("communicationInterfaceId"));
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

    /**
     * @description update the name of a communication interface
     */
    @Override
    public int update(CommunicationInterfaceDTO dto) throws SQLException {

        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // Name takes key 1 and id takes key 2, matching the order "set name=?" then "where id=?".
        // An unknown id updates nothing and returns 0.
        params.put(1, dto.getName());
        params.put(2, dto.getId());
        int rlst = executeUpdate("update communicationinterface set name=? where id=?",
                params);
        return rlst;
    }

    /**
     * @description delete external communicationinterface reference
     */
    @Override
    public int deleteExtDevCommInterface(ExternalDevCommInterfaceDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // Both ids must match, so only that one link is removed. The result is 0 when the pair is
        // not linked.
        params.put(1, dto.getExternalDeviceId());
        params.put(2, dto.getCommunicationInterfaceId());
        int rlst = executeUpdate(
                "delete from externaldevice_has_communicationinterface where externalDeviceId=? and communicationInterfaceId=?",
                params);
        return rlst;
    }

    /**
     * @description set component communication interface reference
     */
    @Override
    public int createCompCommInterface(ComponentCommmInterfaceDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, dto.getComponentId());
        params.put(2, dto.getCommInterfaceId());
        // Duplicate links are skipped rather than rejected, in the same way as
        // createExtDevCommInterface.
        int rlst = executeUpdate(
                "insert or ignore into component_uses_communicationinterface(componentId,communicationInterfaceId) values(?,?)",
                params);
        return rlst;
    }

    /**
     * @description get component comm interface refs by component id
     */
    @Override
    public List<ComponentCommmInterfaceDTO> getCompCommInterfaceByCompId(
            int componentId) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, componentId);
        ResultSet rs = null;
        try {
            rs = executeQuery(
                    "SELECT componentId,communicationInterfaceId FROM component_uses_communicationinterface where componentId=?",
                    params);
            List<ComponentCommmInterfaceDTO> list = null;
            // A null result set returns null. Otherwise the method returns a list, which is empty
            // when the component uses no interfaces.
            if (rs == null) {
                return null;
            }
            list = new ArrayList<ComponentCommmInterfaceDTO>();
            ComponentCommmInterfaceDTO dto = null;
            while (rs.next()) {
                dto = new ComponentCommmInterfaceDTO();
                dto.setComponentId(rs.getInt("componentId"));
                dto.setCommInterfaceId(rs.getInt("communicationInterfaceId"));
                list.add(dto);
            }
            return list;
        } catch (Exception e) {
            // Unlike the single-row lookups, failures here are rethrown as a SQLException wrapping
            // the cause, so callers never get null because of an error.
            throw new SQLException(e);
        } finally {
            dispose(rs);
        }
    }

    /**
     * @description delete component comminterface ref
     */
    @Override
    public int deleteCompCommInterface(ComponentCommmInterfaceDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, dto.getComponentId());
        params.put(2, dto.getCommInterfaceId());
        int rlst = executeUpdate(
                "delete from  component_uses_communicationinterface where componentId=? and communicationInterfaceId=? ",
                params);
        return rlst;
    }

    /**
     * get component communication interface reference by compId and commid
     */
    @Override
    public ComponentCommmInterfaceDTO getCompCommInterface(
            ComponentCommmInterfaceDTO dto) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, dto.getComponentId());
        params.put(2, dto.getCommInterfaceId());
        ResultSet rs = null;
        try {
            rs = executeQuery(
                    "SELECT componentId,communicationInterfaceId FROM component_uses_communicationinterface where componentId=? and communicationInterfaceId=?",
                    params);
            if (rs == null) {
                return null;
            }
            // No row means this component does not use this interface.
            if (rs.next() == false) {
                return null;
            }
            ComponentCommmInterfaceDTO compci = new ComponentCommmInterfaceDTO();
            compci.setComponentId(rs.getInt("componentId"));
            compci.setCommInterfaceId(rs.getInt("communicationInterfaceId"));

            return compci;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description delete communicate interface by id
     */
    @Override
    public int deleteCommInterface(int commId, Connection conn)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, commId);
        // The caller's connection is passed through, so this delete can run on the same connection
        // as the caller's other statements, such as removing link rows first.
        int rlst = executeUpdate(
                "delete from  communicationinterface where id=?", params, conn);
        return rlst;
    }

    /**
     * @description get the external device refs of the comm interface that
     *              do not belong to the given devices
     */
    @Override
    public List<ExternalDevCommInterfaceDTO> getDevCommListOther(String wh,
            int commId) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, commId);
        // bindIdList receives wh, the parameter map and start key 2, after commId at key 1. It
        // returns the placeholder text that is spliced into the NOT IN clause below.
        String marks = bindIdList(wh, params, 2);
        ResultSet rs = null;
        try {
            // For example, if interface 2 is linked to devices 4, 5 and 9 and the list names 4 and
            // 5, only the row for device 9 is returned.
            rs = executeQuery(
                    "SELECT communicationInterfaceId,externalDeviceId FROM externaldevice_has_communicationinterface where communicationInterfaceId=? "
                            + " and externalDeviceId not in(" + marks + ")", params);
            if (rs == null) {
                return null;
            }
            ExternalDevCommInterfaceDTO dto = null;
            List<ExternalDevCommInterfaceDTO> list = new ArrayList<ExternalDevCommInterfaceDTO>();
            while (rs.next()) {
                dto = new ExternalDevCommInterfaceDTO();
                dto.setCommunicationInterfaceId(rs
                        .getInt("communicationInterfaceId"));
                dto.setExternalDeviceId(rs.getInt("externalDeviceId"));
                list.add(dto);
            }
            return list;
        } catch (Exception e) {
            throw new SQLException(e);
        } finally {
            dispose(rs);
        }
    }

    /**
     * @description get the communication interfaces used by a component
     */
    @Override
    public List<CommunicationInterfaceDTO> getCommInterfaceByCompId(
            int componentId) throws SQLException {

        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, componentId);
        ResultSet rs = null;
        try {
            // Putting componentId in the ON clause of an INNER JOIN filters the same way a WHERE
            // clause would. Only interfaces linked to the component are returned, one DTO per link
            // row.
            rs = executeQuery(
                    "SELECT c.id,c.name "
                            + "FROM communicationinterface c "
                            + "INNER JOIN component_uses_communicationinterface cuc "
                            + "ON c.id=cuc.communicationInterfaceId "
                            + "AND cuc.componentId=?", params);
            List<CommunicationInterfaceDTO> list = null;
            if (rs == null) {
                return null;
            }
            list = new ArrayList<CommunicationInterfaceDTO>();
            CommunicationInterfaceDTO dto = null;
            while (rs.next()) {
                dto = new CommunicationInterfaceDTO();
                dto.setId(rs.getInt("id"));
                dto.setName(rs.getString("name"));
                list.add(dto);
            }
            return list;
        } catch (Exception e) {
            // Errors are wrapped and rethrown, so a null return only means the result set was
            // null.
            throw new SQLException(e);
        } finally {
            dispose(rs);
        }
    }
}
