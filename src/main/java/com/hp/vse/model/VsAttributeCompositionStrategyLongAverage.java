package com.hp.vse.model;

import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the average of the given list of numbers.
 */
public class VsAttributeCompositionStrategyLongAverage implements VsAttributeCompositionStrategy 
{
    // Constant
    public static final Long ZERO = new Long(0);

      /**
     * Average the given values.
     *
     * @param theValues a list of values to average
     * @return the average of the values
     */
    public Object calculate (List theValues)
    {
        Iterator values = theValues.iterator();
        long result = 0;

        // Nulls, and values that are neither Number nor String, count as zero but still add to the
        // divisor: [6, null] averages to 3.
        long count = theValues.size();

        if (count == 0)
        {
            return ZERO;
        }
        else if (count == 1)
        {
            // A single element is converted and returned without division, so no truncation
            // happens.
            return convertValue(values.next());
        }
        else
        {
            long total = 0;
            while (values.hasNext())
            {
                Object value = values.next();
                total += convertValue(value);
            }

            // Long division truncates toward zero: [1, 2] averages to 1, and [-1, -2] to -1.
            result = total / count;
        }

        return new Long(result);
    }

    /**
     * Convert the value to a member of the Number class.
     * @param theValue the value to convert
     * @return the converted Number object
     */
    private Long convertValue (Object theValue)
    {
        Long result = ZERO;
        if (theValue != null)
        {
            if (theValue instanceof Number)
            {
                Number number = (Number) theValue;
                result = new Long(number.longValue());
            }
            else if (theValue instanceof String)
            {
                // A String must hold an integer, so "1.5" throws NumberFormatException. A Number
                // is truncated by longValue.
                result = new Long((String) theValue);
            }
        }

        return result;
    }
}
