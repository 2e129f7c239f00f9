/*
 * Declares read, insert and update for layers, and lookup and insert for layer-component links;
 * insert is overloaded on LayerDTO and LayerComponentDTO.
 */
package org.cysatra.sqlite.dao;

import java.sql.SQLException;

import org.cysatra.codb.common.dto.LayerComponentDTO;
import org.cysatra.codb.common.dto.LayerDTO;

public interface LayerDao {
	public LayerDTO getLayerById(int id) throws SQLException;
	public int insert(LayerDTO layer) throws SQLException;
	public int update(LayerDTO layer) throws SQLException;
    public LayerComponentDTO getLayerCompById(LayerComponentDTO layerComponent) throws SQLException;
	public int insert(LayerComponentDTO layerComponent) throws SQLException;
}
