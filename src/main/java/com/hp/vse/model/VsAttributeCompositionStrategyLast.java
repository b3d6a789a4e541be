package com.hp.vse.model;

import java.util.List;

/**
 * This class takes the last of the given values.
 */
public class VsAttributeCompositionStrategyLast implements VsAttributeCompositionStrategy
{
    /**
     * Take the last of the given values.
     *
     * @param theValues a list of values
     * @return the last value, or null for an empty list
     */
    public Object calculate (List theValues)
    {
        if (theValues.isEmpty())
        {
            return null;
        }

        return theValues.get(theValues.size() - 1);
    }
}
