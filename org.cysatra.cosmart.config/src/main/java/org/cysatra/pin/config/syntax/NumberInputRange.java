/*
 * Inclusive numeric range that works only when the value and both bounds are Long, or all are
 * Float.
 */
package org.cysatra.pin.config.syntax;

public class NumberInputRange implements IInputRange
{

    private Number start;
    private Number end;
    
    public NumberInputRange(Number start, Number end)
    {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public boolean isIncluded(Object element)
    {
        // For example, with bounds 1L and 10L, the value 10L is included, but an Integer 10
        // returns false because every type must match.
        if(element instanceof Long && start instanceof Long && end instanceof Long)
        {
            return ((Long)element).compareTo((Long)start) >= 0 && ((Long)element).compareTo((Long)end) <=0 ? 
                    true : false;
        }
        else if(element instanceof Float && start instanceof Float && end instanceof Float)
        {
            return ((Float)element).compareTo((Float)start) >= 0 && 
                    ((Float)element).compareTo((Float)end) <=0 ? true :false;
        }
        else{
            return false;
        }
    }

}
