/*
 * Pairs an input type with the range used to check input values. The type and range are not
 * checked against each other.
 */
package org.cysatra.pin.config.syntax;

public class InputObject
{
    public enum InputType{Float, String, Integer};
    
    private InputType type;
    private IInputRange range;

    public InputObject(InputType type, IInputRange range)
    {
        this.type = type;
        this.range = range;
    }
    
    public InputType getType()
    {
        return this.type;
    }
    
    public IInputRange getRange()
    {
        return this.range;
    }

    
}
