package com.hp.vse.model;

import java.util.Iterator;
import java.util.List;

/**
 * This class calculates the average of the given list of numbers.
 */
public class VsAttributeCompositionStrategyFloatAverage implements VsAttributeCompositionStrategy 
{
    // Constant
    public static final Float ZERO = new Float(0);

      /**
     * Average the given values.
     *
     * @param theValues a list of values to average
     * @return the average of the values
     */
    public Object calculate (List theValues)
    {
        Iterator values = theValues.iterator();
        float result = 0;

        // Nulls, and values that are neither Number nor String, count as zero but still add to the
        // divisor. [4, null] averages to 2.0, and [1, 2, "3"] to 2.0.
        float count = theValues.size();

        if (count == 0)
        {
            return new Float(0);
        }
        else if (count == 1)
        {
            // A single element is converted and returned without division. A null element returns
            // the shared ZERO constant.
            return convertValue(values.next());
        }
        else
        {
            float total = 0;
            while (values.hasNext())
            {
                Object value = values.next();
                total += convertValue(value);
            }

            result = total / count;
        }

        return new Float(result);
    }

    /**
     * Convert the value to a member of the Number class.
     * @param theValue the value to convert
     * @return the converted Number object
     */
    private Float convertValue (Object theValue)
    {
        Float result = ZERO;
        if (theValue != null)
        {
            if (theValue instanceof Number)
            {
                Number number = (Number) theValue;
                result = new Float(number.floatValue());
            }
            else if (theValue instanceof String)
            {
                // A non-numeric String throws NumberFormatException, which stops the whole
                // calculation.
                result = new Float((String) theValue);
            }
        }

        return result;
    }
}
