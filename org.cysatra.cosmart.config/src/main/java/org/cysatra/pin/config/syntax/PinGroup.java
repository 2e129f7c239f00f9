/*
 * Group subtype for pins that adds nothing to Group.
 */
package org.cysatra.pin.config.syntax;

public class PinGroup extends Group
{

    public PinGroup(String name)
    {
        super(name);
    }

}
