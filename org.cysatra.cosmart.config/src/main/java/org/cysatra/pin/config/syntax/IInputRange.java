/*
 * Decides whether an input value falls inside an allowed range.
 */
package org.cysatra.pin.config.syntax;

public interface IInputRange
{
    public boolean isIncluded(Object element);
}
