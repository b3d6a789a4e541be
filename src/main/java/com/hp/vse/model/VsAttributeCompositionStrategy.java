package com.hp.vse.model;

import java.util.List;

/**
 * This interface defines the composition strategy of a VsAttribute.
 * Implementations or subclasses of this interface may implement
 * any type of strategy for calculating the value of an attribute
 * based on a series of other values.
 */
public interface VsAttributeCompositionStrategy 
{
    /**
     * Calculate a value from the given values.
     *
     * @param theValues a list of values to compose
     * @return the calculated value
     */
    public Object calculate (List theValues);
}
