/*
 * Reads and writes rows of the Flash_Algorithm table and of the mcu_has_flash_algorithm link table
 * through the SQL helpers inherited from DataBaseSource. Each method fills a TreeMap of positional
 * parameters keyed by integers and passes it, with a SQL string, to executeQuery or executeUpdate.
 * Writes return the update count, and reads map result rows onto FlashAlgorithmDTO or
 * ChipFlashAlgorithmDTO objects. Read methods close their result set in a finally block and turn
 * any failure into a logged SQLException. The Connection-taking overloads run deletes on a
 * connection the caller supplies, and fall back to the inherited handling when that connection is
 * null.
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

import org.cysatra.codb.common.dto.ChipFlashAlgorithmDTO;
import org.cysatra.codb.common.dto.FlashAlgorithmDTO;
import org.cysatra.codb.common.log.ErrorLog;
import org.cysatra.sqlite.dao.FlashAlgorithmDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;

/**
 * Declares no fields of its own, so all connection and statement handling comes from
 * DataBaseSource.
 */
public class FlashAlgorithmDaoImpl extends DataBaseSource implements
        FlashAlgorithmDao {
    @Override
    public FlashAlgorithmDTO getById(int id) throws SQLException {
        // Keys are placeholder positions, and the sorted map keeps them in ascending order.
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, id);
        ResultSet rs = null;
        try {
            rs = this.executeQuery(
                    "SELECT id,name,description,deviceType,deviceSize,"
                            + "documentId,timeuuid,create_date,update_date "
                            + "FROM Flash_Algorithm where id=?", params);
            // If executeQuery gives back no result set, the method returns null instead of
            // throwing.
            if (rs == null) {
                return null;
            }
            // An id with no matching row also yields null, so callers cannot tell a missing row
            // from a query that returned no result set.
            if (!rs.next()) {
                return null;
            }
            FlashAlgorithmDTO flash = new FlashAlgorithmDTO();
            flash.setId(rs.getInt("id"));
            flash.setName(rs.getString("name"));
            flash.setDescription(rs.getString("description"));
            flash.setDeviceType(rs.getString("deviceType"));
            flash.setDeviceSize(rs.getString("deviceSize"));
            flash.setTimeuuid(rs.getString("timeuuid"));
            // JDBC getInt returns 0 for a SQL NULL, so a row without a document reads as
            // documentId 0.
            flash.setDocumentId(rs.getInt("documentId"));
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe,
            // and a shared instance could garble concurrent results.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A NULL create_date or update_date makes format throw; the catch below reports that
            // as a SQLException.
            flash.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
            flash.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
            return flash;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.error("get flash algorithm ById failed");
            throw new SQLException("et flash algorithm ById failed", e);
        } finally {
            // Runs on the early null returns as well as on success and failure, so the result set
            // is released on every path.
            this.dispose(rs);
        }
    }

    @Override
    public int insert(FlashAlgorithmDTO dto) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // The caller supplies the id, so the insert writes that key rather than relying on one
        // generated by the database.
        params.put(1, dto.getId());
        params.put(2, dto.getName());
        params.put(3, dto.getDescription());
        params.put(4, dto.getDeviceType());
        params.put(5, dto.getDeviceSize());
        params.put(6, dto.getDocumentId());
        // Nine values go in, one per placeholder. Their keys (1–6, 8, 13, 14) skip 7 and 9–12, but
        // they still ascend in the same order as the column list.
        params.put(8, dto.getTimeuuid());
        params.put(13, dto.getCreateDate());
        params.put(14, dto.getUpdateDate());
        // Returns the count from executeUpdate. No generated key is read back.
        return this
                .executeUpdate(
                        "INSERT into Flash_Algorithm(id,name,description,deviceType,"
                                + "deviceSize,documentId,timeuuid,create_date,update_date)"
                                + " values(?,?,?,?,?,?,?,?,?)", params);
    }

    @Override
    public int update(FlashAlgorithmDTO dto) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // There is no key 1 here, because id is not among the SET columns; it is bound last for
        // the WHERE clause instead.
        params.put(2, dto.getName());
        params.put(3, dto.getDescription());
        params.put(4, dto.getDeviceType());
        params.put(5, dto.getDeviceSize());
        params.put(6, dto.getDocumentId());
        params.put(8, dto.getTimeuuid());
        params.put(13, dto.getCreateDate());
        params.put(14, dto.getUpdateDate());
        // Key 15 is the highest key, so in sorted order the id comes after the eight SET values,
        // matching the final placeholder in the WHERE clause.
        params.put(15, dto.getId());
        return this
                .executeUpdate(
                        "UPDATE Flash_Algorithm set name=?,description=?,deviceType=?,deviceSize=?,"
                                + "documentId=?,timeuuid=?,create_date=?,update_date=? "
                                + "where id=?", params);
    }

    @Override
    public int delete(int id) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // id
        params.put(1, id);
        // Returns the number of rows removed, which is 0 for an unknown id. Link rows in
        // mcu_has_flash_algorithm are left alone; deleteMcuHasFlashAlgorithmByFlashId removes
        // those.
        return this.executeUpdate(
                "Delete from  Flash_Algorithm  where id=?", params);
    }

    @Override
    public int createMcuHasFlashAlgorithm(ChipFlashAlgorithmDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // mcu id
        params.put(1, dto.getMcuId());
        // flash algorithm id
        params.put(2, dto.getFlashAlgorithmId());
        // With SQLite's INSERT OR IGNORE, an insert that would violate a constraint is skipped
        // without error and the returned count is 0.
        return this
                .executeUpdate(
                        "INSERT  or ignore into mcu_has_flash_algorithm(mcuId,flashAlgorithmId) values(?,?)",
                        params);
    }

    @Override
    public int deleteMcuHasFlashAlgorithmByMcuId(int mcuId) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // mcu id
        params.put(1, mcuId);
        // Removes every link of the given MCU in one statement, whatever algorithms it points to.
        return this.executeUpdate(
                "delete from  mcu_has_flash_algorithm  where mcuId=?", params);
    }

    @Override
    public int deleteMcuHasFlashAlgorithmByMcuId(int mcuId, Connection conn)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // ChipFlash KEY
        params.put(1, mcuId);
        // A null connection falls back to the two-argument executeUpdate. Otherwise the caller's
        // connection is used, so several statements can run on one connection the caller holds.
        if (conn == null) {
            return this.executeUpdate(
                    "Delete from  mcu_has_flash_algorithm  where mcuId=?",
                    params);
        }
        return this.executeUpdate(
                "Delete from  mcu_has_flash_algorithm  where mcuId=?", params,
                conn);
    }

    @Override
    public List<ChipFlashAlgorithmDTO> getFlashAlgorithmDTOByChipId(int chipId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, chipId);
        ResultSet rs = null;
        try {
            // The chipId argument is matched against the mcuId column. The method returns link
            // rows, not full algorithm records.
            rs = this
                    .executeQuery(
                            "SELECT mcuId,flashAlgorithmId FROM mcu_has_flash_algorithm WHERE mcuId=?",
                            params);
            // A missing result set gives null, while no matching links gives an empty list, so
            // callers must check for both.
            if (rs == null) {
                return null;
            }
            List<ChipFlashAlgorithmDTO> list = new ArrayList<ChipFlashAlgorithmDTO>();
            // Each link row becomes one DTO holding only the two ids.
            while (rs.next()) {
                ChipFlashAlgorithmDTO chipFlashAlgorithm = new ChipFlashAlgorithmDTO();
                chipFlashAlgorithm.setMcuId(rs.getInt("mcuId"));
                chipFlashAlgorithm.setFlashAlgorithmId(rs.getInt("flashAlgorithmId"));
                list.add(chipFlashAlgorithm);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.error("getFlashAlgorithmDTOByChipId failed");
            throw new SQLException("getFlashAlgorithmDTOByChipId failed", e);
        } finally {
            this.dispose(rs);
        }
    }

    @Override
    public List<FlashAlgorithmDTO> getAllFlashAlgorithm() throws SQLException {
        ResultSet rs = null;
        try {
            rs = this
                    .executeQuery("SELECT id,name,description,"
                            + "deviceType,deviceSize,documentId,timeuuid,"
                            + "create_date,update_date FROM Flash_Algorithm");
            // Returns null when no result set comes back, and an empty list when the table has no
            // rows.
            if (rs == null) {
                return null;
            }
            List<FlashAlgorithmDTO> list = new ArrayList<FlashAlgorithmDTO>();
            while (rs.next()) {
                FlashAlgorithmDTO flash = new FlashAlgorithmDTO();
                flash.setId(rs.getInt("id"));
                flash.setName(rs.getString("name"));
                flash.setDescription(rs.getString("description"));
                flash.setDeviceType(rs.getString("deviceType"));
                flash.setDeviceSize(rs.getString("deviceSize"));
                flash.setTimeuuid(rs.getString("timeuuid"));
                flash.setDocumentId(rs.getInt("documentId"));
                // A formatter is created for each row. A NULL timestamp in any row aborts the
                // whole read with a SQLException, and no partial list is returned.
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                flash.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
                flash.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
                list.add(flash);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.error("get flash algorithm ById failed");
            throw new SQLException("et flash algorithm ById failed", e);
        } finally {
            this.dispose(rs);
        }
    }

    @Override
    public List<FlashAlgorithmDTO> getAllSimpleFlashAlgorithm()
            throws SQLException {
        ResultSet rs = null;
        try {
            // Selects only id and name, so the other DTO fields stay at their defaults; this gives
            // a light list for pickers and lookups.
            rs = this.executeQuery("SELECT id,name FROM Flash_Algorithm");
            if (rs == null) {
                return null;
            }
            List<FlashAlgorithmDTO> list = new ArrayList<FlashAlgorithmDTO>();
            while (rs.next()) {
                FlashAlgorithmDTO flash = new FlashAlgorithmDTO();
                flash.setId(rs.getInt("id"));
                flash.setName(rs.getString("name"));
                list.add(flash);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.error("get flash algorithm ById failed");
            throw new SQLException("et flash algorithm ById failed", e);
        } finally {
            this.dispose(rs);
        }
    }

    @Override
    public int deleteMcuHasFlashAlgorithm(ChipFlashAlgorithmDTO dto)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // mcu id
        params.put(1, dto.getMcuId());
        // flash algorithm id
        params.put(2, dto.getFlashAlgorithmId());
        // Both ids must match, so only one specific link is removed; the count is 0 if that pair
        // was not linked.
        return this
                .executeUpdate(
                        "Delete from  mcu_has_flash_algorithm  where mcuId=? and flashAlgorithmId=?",
                        params);
    }

    @Override
    public int deleteMcuHasFlashAlgorithmByFlashId(int flashId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // flash algorithm id
        params.put(1, flashId);
        // Detaches the algorithm from every MCU that references it, which is typically done before
        // deleting the Flash_Algorithm row itself.
        return this
                .executeUpdate(
                        "Delete from  mcu_has_flash_algorithm  where flashAlgorithmId=?",
                        params);
    }

    @Override
    public int deleteMcuHasFlashAlgorithmByFlashId(int flashId, Connection conn)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // ChipFlash KEY
        params.put(1, flashId);
        // Same null-connection fallback as the MCU-based overload, using the same statement on
        // either path.
        if (conn == null) {
            return this
                    .executeUpdate(
                            "Delete from  mcu_has_flash_algorithm  where flashAlgorithmId=?",
                            params);
        }
        return this
                .executeUpdate(
                        "Delete from  mcu_has_flash_algorithm  where flashAlgorithmId=?",
                        params, conn);
    }

    @Override
    public int delete(int id, Connection conn) throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        // id
        params.put(1, id);
        // A null connection deletes through the inherited default path. A supplied connection lets
        // this delete run alongside the link deletes on the same connection.
        if (conn == null) {
            return this.executeUpdate(
                    "Delete from  Flash_Algorithm  where id=?", params);
        }
        return this.executeUpdate("Delete from  Flash_Algorithm  where id=?",
                params, conn);
    }

    @Override
    public List<FlashAlgorithmDTO> getFlashAlgorithmsByShareDocId(int sharedocId)
            throws SQLException {
        SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
        params.put(1, sharedocId);
        ResultSet rs = null;
        try {
            // documentId is matched against the given sharedocId, and any number of algorithms may
            // share one document.
            rs = this.executeQuery(
                    "SELECT id,name,description,deviceType,deviceSize,"
                    + "documentId,timeuuid,create_date,update_date " +
                    "FROM Flash_Algorithm where documentId=?", params);
            if (rs == null) {
                return null;
            }
            // Rows are mapped as in getById, but gathered into a list. No match gives an empty
            // list rather than null.
            List<FlashAlgorithmDTO> list = new ArrayList<FlashAlgorithmDTO>();
            while (rs.next()) {
                FlashAlgorithmDTO flash = new FlashAlgorithmDTO();
                flash.setId(rs.getInt("id"));
                flash.setName(rs.getString("name"));
                flash.setDescription(rs.getString("description"));
                flash.setDeviceType(rs.getString("deviceType"));
                flash.setDeviceSize(rs.getString("deviceSize"));
                flash.setTimeuuid(rs.getString("timeuuid"));
                flash.setDocumentId(rs.getInt("documentId"));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                flash.setCreateDate(sdf.format(rs.getTimestamp("create_date")));
                flash.setUpdateDate(sdf.format(rs.getTimestamp("update_date")));
                list.add(flash);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.error("getFlashAlgorithmsByShareDocId failed");
            throw new SQLException("getFlashAlgorithmsByShareDocId failed", e);
        } finally {
            this.dispose(rs);
        }
    }
}
