/*
 * Declares the operations the configuration model offers: template access per peripheral, reading
 * and writing item values in the user configuration file, saving that file, and tracking which
 * peripherals are configured.
 */
package org.cysatra.pin.config.model;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.cysatra.pin.config.persistence.ItemCatalog;
import org.cysatra.pin.config.persistence.ItemValue;
import org.cysatra.pin.config.syntax.Dep;
import org.cysatra.pin.config.syntax.Group;

public interface IConfModel
{
    public void clear();
    
    public IConfTemplateDataStream getConfTemplateDataStream(String peripheralName);
    
    public String[] getConfiguredPeripherals() throws Exception;
    
    /**
     * In ConfModel, this list omits peripherals removed through discardPeripheralConf, which
     * getConfiguredPeripherals still returns.
     */
    public String[] getRealtimeConfiguredPeripherals() throws Exception;
    
    public Map<ItemCatalog, ItemValue> loadUserConfig(ItemCatalog[] itemCatalogArray) throws Exception;
    
    /**
     * In ConfModel, writes stay in memory and mark the file dirty until persistConfig saves them.
     */
    public void writeUserConfig(String peripheralName, Map<ItemCatalog, ItemValue> userConfig) throws Exception;
    
    public void persistConfig() throws Exception;
    
    public String getConfiguredChipAttribute(String attributeName) 
            throws Exception;
    
    public void discardPeripheralConf(String peripheralName);
    
    /**
     * Source of one peripheral's template: its parsed groups, its name and its dependencies.
     */
    public interface IConfTemplateDataStream
    {
        /**
         * Read template and return the parsed groups.
         * 
         * @return Parsed group array.
         * 
         * @throws IOException
         */
        public Group[] readGroups() throws IOException;
        
        /**
         * Read peripheral name of this template data stream.
         */
        public String readPeripheralName();
        
        /**
         * Read dependencies of this template data stream.
         */
        public List<Dep> readDeps();
    }
}
