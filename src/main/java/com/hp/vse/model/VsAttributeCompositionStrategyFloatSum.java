package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the sum of a given list of Float values.
 */
public class VsAttributeCompositionStrategyFloatSum implements VsAttributeCompositionStrategy 
{
     /** The logging class*/
     private static final VsLog LOG = VsLog.getInstance(VsAttributeCompositionStrategyFloatSum.class);

      /**
     * Sum the given values.
     *
     * @param theValues a list of values to sum
     * @return the sum of the values
     */
    public Object calculate (List theValues)
    {
        float result = 0;
        Iterator values = theValues.iterator();
        while (values.hasNext())
        {
            // Every element must be a Float or null, and an Integer or Double element throws
            // ClassCastException. Nulls are skipped: [1.5, null, 2.0] sums to 3.5.
            Float value = (Float)values.next();
            if( value != null )
                result += value;
        }

        return new Float(result);
    }
}
