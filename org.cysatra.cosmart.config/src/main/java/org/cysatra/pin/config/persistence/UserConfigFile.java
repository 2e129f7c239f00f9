package org.cysatra.pin.config.persistence;

/**
 * Process-wide holder of the user config file name and its save state, reached only through
 * getDefault because the constructor is private.
 */
public class UserConfigFile
{
    public enum ConfigFileStateType
    {
        dirty,
        initial,
        saved
    }
    
    /**
     * True as soon as a name has been set, whether or not the file is on disk.
     */
    public boolean exists()
    {
        if(configFileName != null)
        {
            return true;
        }
        else
        
        {
            return false;
        }
    }
    
    private static UserConfigFile defaultConfig;
    
    /**
     * Name of the opened user config file, set through setConfigFileName.
     */
    private String configFileName;
    
    /**
     * Default is initial in order to indicate whether the user configuration file has ever been created or not.
     * If the state of config file is inital, meaning it never exists.
     */
    private ConfigFileStateType stateType = ConfigFileStateType.initial;
    
    private UserConfigFile()
    {
        
    }
    
    /**
     * Creates the single instance lazily on first call.
     */
    public static UserConfigFile getDefault()
    {
        if(defaultConfig == null)
        {
            defaultConfig = new UserConfigFile();
        }
        return defaultConfig;
    }
    
    public String getConfigFileName()
    {
        return configFileName;
    }
    
    public void setConfigFileName(String fileName)
    {
        this.configFileName = fileName;
    }
    
    public ConfigFileStateType getConfigFileState()
    {
        return stateType;
    }
    
    /**
     * Update the state type of user configuration file.
     * @param stateType
     */
    public void updateConfigFileState(ConfigFileStateType stateType)
    {
        this.stateType = stateType;
    }
}
