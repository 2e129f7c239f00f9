/*
 * Declares only list lookups of ComponentSupportDTO records, each keyed by a single int id: an
 * Mfr, family, series, chip or board id.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;
import java.util.List;

import org.cysatra.codb.common.dto.ComponentSupportDTO;

public interface ComponentSupportDao {
	
	public List<ComponentSupportDTO> getComponentSupportByMfrId(int mfrId) throws SQLException;
	public List<ComponentSupportDTO> getComponentSupportByFamilyId(int familyId) throws SQLException;
	public List<ComponentSupportDTO> getComponentSupportBySeriesId(int seriesId) throws SQLException;
    public List<ComponentSupportDTO> getComponentSupportByChipId(int chipId) throws SQLException;
    public List<ComponentSupportDTO> getComponentSupportByBoardId(int boardId) throws SQLException;
}
