/*
 * Accepts a String only when its length is strictly below the limit.
 */
package org.cysatra.pin.config.syntax;

public class StringInputRange implements IInputRange
{

    //The length of input string must be less than limit
    private long limit;
    public StringInputRange(long limit)
    {
        this.limit = limit;
    }
    @Override
    public boolean isIncluded(Object element)
    {
        // For example, with limit 8, "abcdefgh" has length 8 and is rejected. Any value that is
        // not a String is also rejected.
        if(element instanceof String)
        {
            if(((String)element).length() < limit)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

}
