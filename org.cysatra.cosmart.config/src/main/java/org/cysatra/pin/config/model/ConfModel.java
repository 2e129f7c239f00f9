/*
 * Keeps the application-wide model that links peripheral code templates with the user's
 * configuration file. A single lazily created instance reads templates through per-peripheral
 * streams and reads or writes item values through the shared UserConfigParser. It reloads the
 * parser from UserConfigFile only while that file is not marked dirty, so unsaved edits survive.
 * Writes mark the file dirty, and persistConfig saves it and marks it saved. Two sets track
 * configured peripherals: one follows the file and the writes, the other also drops peripherals
 * discarded during the session.
 */
package org.cysatra.pin.config.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cysatra.cosmart.config.Activator;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.parse.ConsistencyFailedException;
import org.cysatra.pin.config.parse.TemplateParser;
import org.cysatra.pin.config.parse.UserConfigParser;
import org.cysatra.pin.config.persistence.ItemCatalog;
import org.cysatra.pin.config.persistence.ItemValue;
import org.cysatra.pin.config.persistence.UserConfigFile;
import org.cysatra.pin.config.syntax.Dep;
import org.cysatra.pin.config.syntax.Group;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

public class ConfModel implements IConfModel
{
    /**
     * Created on the first getDefault call; the constructor is private, so getDefault is the only
     * way to obtain an instance.
     */
    private static ConfModel defaultModel = null;
    /**
     * Peripherals found in the file or written this session; filled from the file only while
     * empty, and checked by removeTrashPeripherals.
     */
    private Set<String> configuredPeripherals;
    /**
     * Same members, except that discardPeripheralConf removes from this set only, giving the view
     * returned by getRealtimeConfiguredPeripherals.
     */
    private Set<String> configuredPeripheralsCopy;
    
    public static ConfModel getDefault()
    {
        if (defaultModel == null)
        {
            defaultModel = new ConfModel();
        }
        
        return defaultModel;
    }
    
    private ConfModel()
    {
        configuredPeripherals = new HashSet<String>();
        configuredPeripheralsCopy = new HashSet<String>();
    }
    
    @Override
    public IConfTemplateDataStream getConfTemplateDataStream(String peripheralName)
    {
        return new PeripheralTemplateDataStream(peripheralName);
    }
    
    private class PeripheralTemplateDataStream implements IConfTemplateDataStream
    {
        private String peripheralName;
        
        public PeripheralTemplateDataStream(String peripheralName)
        {
            this.peripheralName = peripheralName;
        }
        
        @Override
        public Group[] readGroups() throws IOException
        {
            String codeTemplatePath = Activator.getDefault().getConfigManager().
                    getSelectedCodeTemplatePath(peripheralName);
            // When no template is selected, an empty group array is returned and nothing is
            // parsed.
            if (codeTemplatePath == null)
            {
                return new Group[0];
            }
            
            return TemplateParser.parse(codeTemplatePath);
        }

        @Override
        public String readPeripheralName()
        {
            return peripheralName;
        }

        @Override
        public List<Dep> readDeps()
        {
            // The parser's static getDeps is called without this stream's peripheral name.
            return TemplateParser.getDeps();
        }
    }
    
    @Override
    public String getConfiguredChipAttribute(String attributeName) 
            throws Exception
    {
        // Reloads the file on every call unless unsaved edits are pending.
        if (UserConfigFile.getDefault().exists())
        {
            if (UserConfigFile.getDefault().getConfigFileState() != UserConfigFile.ConfigFileStateType.dirty)
            {
                UserConfigParser.getDefault().load(
                        UserConfigFile.getDefault().getConfigFileName());
            }
            return UserConfigParser.getDefault().getChipAttribute(
                    attributeName);
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public String[] getConfiguredPeripherals() throws Exception
    {
        // The file is read only when the cache is empty, so once the cache is filled, later file
        // changes are not seen until clear empties both sets.
        if (configuredPeripherals.isEmpty() && UserConfigFile.getDefault().exists())
        {
            if (UserConfigFile.getDefault().getConfigFileState() != UserConfigFile.ConfigFileStateType.dirty)
            {
                UserConfigParser.getDefault().load(
                        UserConfigFile.getDefault().getConfigFileName());
            }
            for (String peripheral : UserConfigParser.getDefault().getPeripherals())
            {
                this.configuredPeripherals.add(peripheral);
                this.configuredPeripheralsCopy.add(peripheral);
            }
        }
        
        return configuredPeripherals.toArray(new String[0]);
    }
    
    @Override
    public String[] getRealtimeConfiguredPeripherals() throws Exception
    {
        // Called for its side effect of filling both sets from the file on first use.
        getConfiguredPeripherals();
        return configuredPeripheralsCopy.toArray(new String[0]);
    }
    
    private void addPeripheralConfiguration(String peripheralName)
    {
        configuredPeripherals.add(peripheralName);
        this.configuredPeripheralsCopy.add(peripheralName);
    }
    
    @Override
    public Map<ItemCatalog, ItemValue> loadUserConfig(
            ItemCatalog[] itemCatalogArray) throws Exception
    {
        Map<ItemCatalog, ItemValue> userConfig = 
                new HashMap<ItemCatalog, ItemValue>();
        
        if (UserConfigFile.getDefault().exists())
        {
            if (UserConfigFile.getDefault().getConfigFileState() != UserConfigFile.ConfigFileStateType.dirty)
            {
                UserConfigParser.getDefault().load(
                        UserConfigFile.getDefault().getConfigFileName());
            }
            
            // The try wraps the whole loop, so a consistency failure shows an error dialog and
            // returns only the items queried before the failing one.
            try
            {
                for (ItemCatalog item : itemCatalogArray)
                {
                    ItemValue value = UserConfigParser.getDefault().queryItemValue(item);
                    userConfig.put(item, value);
                }
            }
            catch (ConsistencyFailedException e)
            {
                MessageDialog.openError(PlatformUI.getWorkbench().
                        getActiveWorkbenchWindow().getShell(),
                        "Config Error", e.getMessage());
            }
        }
        
        return userConfig;
    }

    @Override
    public void writeUserConfig(String peripheralName, 
            Map<ItemCatalog, ItemValue> userConfig) throws Exception
    {
        // Reload only when no unsaved edits are pending, since loading would replace them. When
        // the file does not exist, load receives null instead of a name.
        if (UserConfigFile.getDefault().getConfigFileState() != UserConfigFile.ConfigFileStateType.dirty)
        {
            if (UserConfigFile.getDefault().exists())
            {
                UserConfigParser.getDefault().load(
                        UserConfigFile.getDefault().getConfigFileName());
            }
            else
            {
                UserConfigParser.getDefault().load(null);
            }
        }
        
        addPeripheralConfiguration(peripheralName);
        for (ItemCatalog item : userConfig.keySet())
        {
            UserConfigParser.getDefault().setItemValue(
                    item, 
                    userConfig.get(item));
        }
        // Marking the file dirty makes later reads in this class skip reloading, so these values
        // stay in the parser until persistConfig.
        UserConfigFile.getDefault().updateConfigFileState(UserConfigFile.ConfigFileStateType.dirty);
    }

    @Override
    public void persistConfig() throws Exception
    {
        // Removal runs before the save, so peripherals no longer selected in the Controller are
        // left out of the written file.
        removeTrashPeripherals();
        
        UserConfigParser.getDefault().save(
                UserConfigFile.getDefault().getConfigFileName());
        
        UserConfigFile.getDefault().updateConfigFileState(
                UserConfigFile.ConfigFileStateType.saved);
    }
    
    /**
     * Compares configuredPeripherals, not the realtime copy, against the Controller's selection.
     * For example, configured {A, B} with selection [A] passes [B] to the parser, while the sets
     * themselves still keep B.
     */
    private void removeTrashPeripherals()
    {
        String[] selectedPeripherals = Controller.getDefault().
                getSelectedPeripherals();
        List<String> selectedPeripheralsList = Arrays.asList(selectedPeripherals);
        List<String> trashPeripherals = new ArrayList<String>();
        
        for (String peripheral : configuredPeripherals)
        {
            if (!selectedPeripheralsList.contains(peripheral))
            {
                trashPeripherals.add(peripheral);
            }
        }
        
        UserConfigParser.getDefault().removePeripherals(
                trashPeripherals.toArray(new String[0]));
    }
    
    @Override
    public void clear()
    {
        // Emptying both sets makes the next getConfiguredPeripherals call reread the file.
        configuredPeripherals.clear();
        configuredPeripheralsCopy.clear();
    }
    
    @Override
    public void discardPeripheralConf(String peripheralName)
    {
        // Only the realtime copy changes, so the peripheral still counts as configured for
        // removeTrashPeripherals.
        configuredPeripheralsCopy.remove(peripheralName);
    }
}
