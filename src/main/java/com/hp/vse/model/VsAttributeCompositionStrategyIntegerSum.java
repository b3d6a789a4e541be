package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the sum of a given list of Integer values.
 */
public class VsAttributeCompositionStrategyIntegerSum implements VsAttributeCompositionStrategy 
{
     /* The logging class*/
     private static final VsLog LOG = VsLog.getInstance(VsAttributeCompositionStrategyIntegerSum.class);

      /**
     * Sum the given values.
     *
     * @param theValues a list of values to sum
     * @return the sum of the values
     */
    public Object calculate (List theValues)
    {
        int result = 0;
        Iterator values = theValues.iterator();
        while (values.hasNext())
        {
            // Any Number is accepted and truncated by intValue: [1.9f, 2] sums to 3. Nulls are
            // skipped, and totals past Integer.MAX_VALUE wrap around.
            Number value = (Number)values.next();
            if( value != null )
                result += value.intValue();
        }

        return new Integer(result);
    }
}
