/*
 * Looks up which components are linked to a given MCU manufacturer, MCU family, MCU series, MCU or
 * board, each through its own link table. All five methods follow the same steps: bind the
 * searched id as parameter 1, run a SELECT through the inherited executeQuery, and copy each row
 * into a ComponentSupportDTO. In that DTO, otherId holds the id that was searched for. A search
 * with no matching rows gives an empty list, while a null result set or any exception gives null.
 * The result set is disposed in a finally block on every path.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.ComponentSupportDTO;
import org.cysatra.sqlite.dao.ComponentSupportDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

public class ComponentSupportDaoImpl extends DataBaseSource implements
        ComponentSupportDao {

    /**
     * @description get component support ref by mfr id
     */
    @Override
    public List<ComponentSupportDTO> getComponentSupportByMfrId(int mfrId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, mfrId);
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery("SELECT componentId,mcuManufacturerId FROM component_supports_mcumanufacturer where mcuManufacturerId=?",
                    params);
            // A null result set returns null, unlike the empty list returned when there are no
            // rows.
            if (rs == null) {
                return null;
            }
            List<ComponentSupportDTO> componentSupports = new ArrayList<ComponentSupportDTO>();
            ComponentSupportDTO dto;
            while (rs.next()) {
                dto = new ComponentSupportDTO();
                dto.setComponentId(rs.getInt("componentId"));
                // otherId holds the manufacturer id, so every DTO in the list carries the same
                // otherId as the argument.
                dto.setOtherId(rs.getInt("mcuManufacturerId"));

                componentSupports.add(dto);
            }
            return componentSupports;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description get component support ref by family id
     */
    @Override
    public List<ComponentSupportDTO> getComponentSupportByFamilyId(int familyId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, familyId);
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery(
                    "SELECT componentId,mcuFamilyId FROM component_supports_mcufamily where mcuFamilyId=?",
                    params);
            if (rs == null) {
                return null;
            }
            List<ComponentSupportDTO> componentSupports = new ArrayList<ComponentSupportDTO>();
            ComponentSupportDTO dto;
            while (rs.next()) {
                dto = new ComponentSupportDTO();
                dto.setComponentId(rs.getInt("componentId"));
                // Same pattern as the manufacturer lookup, but otherId holds the family id. For
                // example, family 3 with components 10 and 12 gives two DTOs, each with otherId 3.
                dto.setOtherId(rs.getInt("mcuFamilyId"));

                componentSupports.add(dto);
            }
            return componentSupports;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description get component support ref by series id
     */
    @Override
    public List<ComponentSupportDTO> getComponentSupportBySeriesId(int seriesId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, seriesId);
        ResultSet rs = null;
        try {
            // execute sql query
            rs = executeQuery(
                    "SELECT componentId,mcuSeriesId FROM component_supports_mcuseries where mcuSeriesId=?",
                    params);
            if (rs == null) {
                return null;
            }
            List<ComponentSupportDTO> componentSupports = new ArrayList<ComponentSupportDTO>();
            ComponentSupportDTO dto;
            while (rs.next()) {
                dto = new ComponentSupportDTO();
                dto.setComponentId(rs.getInt("componentId"));
                // otherId holds the series id, read from mcuSeriesId.
                dto.setOtherId(rs.getInt("mcuSeriesId"));

                componentSupports.add(dto);
            }
            return componentSupports;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description get component support ref by chip id
     */
    @Override
    public List<ComponentSupportDTO> getComponentSupportByChipId(int chipId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, chipId);
        ResultSet rs = null;
        try {
            // This is the only lookup keyed by a single MCU, and it reads the mcuId column into
            // otherId.
            rs = executeQuery(
                    "SELECT componentId,mcuId FROM component_supports_mcu where mcuId=?",
                    params);
            if (rs == null) {
                return null;
            }
            List<ComponentSupportDTO> componentSupports = new ArrayList<ComponentSupportDTO>();
            ComponentSupportDTO dto;
            while (rs.next()) {
                dto = new ComponentSupportDTO();
                dto.setComponentId(rs.getInt("componentId"));
                dto.setOtherId(rs.getInt("mcuId"));

                componentSupports.add(dto);
            }
            return componentSupports;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dispose(rs);
        }
        return null;
    }

    /**
     * @description get component support by board id
     */
    @Override
    public List<ComponentSupportDTO> getComponentSupportByBoardId(int boardId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, boardId);
        ResultSet rs = null;
        try {
            // Board links come from board_has_component, so otherId holds the board id even though
            // this table is not one of the component_supports tables.
            rs = executeQuery(
                    "SELECT componentId,boardId FROM board_has_component where boardId=?",
                    params);
            if (rs == null) {
                return null;
            }
            List<ComponentSupportDTO> componentSupports = new ArrayList<ComponentSupportDTO>();
            ComponentSupportDTO dto;
            while (rs.next()) {
                dto = new ComponentSupportDTO();
                dto.setComponentId(rs.getInt("componentId"));
                dto.setOtherId(rs.getInt("boardId"));

                componentSupports.add(dto);
            }
            return componentSupports;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on every path, including the early null return and the swallowed
            // exception.
            dispose(rs);
        }
        return null;
    }

}
