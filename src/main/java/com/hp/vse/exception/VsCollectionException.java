package com.hp.vse.exception;

/**
 * Thrown when a workload's data collection fails; 4 means the collection timed out.
 */
public class VsCollectionException extends Exception
{
    /**
     * @param theErrorCode the code of the failure
     */
    public VsCollectionException(int theErrorCode)
    {
        super("Collection failed with error code " + theErrorCode);
    }
}
