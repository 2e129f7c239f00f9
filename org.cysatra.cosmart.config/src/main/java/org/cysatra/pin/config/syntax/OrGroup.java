package org.cysatra.pin.config.syntax;

/**
 * A group of Disable/Enable lists whose enabled keys are or-ed into the one code of the group.
 */
public class OrGroup extends Group
{

    private String code;

    public OrGroup(String name,String code, String defaultValue)
    {
        super(name);
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
