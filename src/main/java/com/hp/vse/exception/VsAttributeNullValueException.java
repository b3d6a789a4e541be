package com.hp.vse.exception;

/**
 * Thrown when an attribute's value is read as a primitive while the value is null.
 */
public class VsAttributeNullValueException extends Exception
{
    public VsAttributeNullValueException()
    {
        super("The attribute's value is null.");
    }
}
