package org.cysatra.pin.config.model;

/**
 * Configuration element that has name-value pair and takes part in program 
 * generation.
 */
public interface IConfigElement
{

    /**
     * @return the name
     */
    public abstract String getName();

    /**
     * @return the value
     */
    public abstract String getValue();

    /**
     * @return the code that takes part in program generation. 
     */
    public abstract String getCode();

}
