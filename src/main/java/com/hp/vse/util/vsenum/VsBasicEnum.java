package com.hp.vse.util.vsenum;

import java.io.Serializable;

/**
 * Base of the model's type-safe enumerations. Each constant is a single instance that carries its
 * name; constants are compared with ==, so equality stays identity.
 */
public abstract class VsBasicEnum implements Serializable
{
    private final String myName;

    /**
     * @param theName the name of the constant
     */
    protected VsBasicEnum(String theName)
    {
        myName = theName;
    }

    /**
     * @return the name of the constant
     */
    public String toString()
    {
        return myName;
    }
}
