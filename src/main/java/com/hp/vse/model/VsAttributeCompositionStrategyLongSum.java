package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the sum of a given list of Long values.
 */
public class VsAttributeCompositionStrategyLongSum implements VsAttributeCompositionStrategy 
{
     /* The logging class*/
     private static final VsLog LOG = VsLog.getInstance(VsAttributeCompositionStrategyLongSum.class);

      /**
     * Sum the given values.
     *
     * @param theValues a list of values to sum
     * @return the sum of the values
     */
    public Object calculate (List theValues)
    {
        long result = 0;
        Iterator values = theValues.iterator();
        while (values.hasNext())
        {
            // Every element must be a Long or null, and an Integer element throws
            // ClassCastException. Nulls are skipped, and totals past Long.MAX_VALUE wrap around.
            Long value = (Long)values.next();
            if( value != null )
                result += value.longValue();
        }

        return new Long(result);
    }
}
