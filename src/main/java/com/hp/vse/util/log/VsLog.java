package com.hp.vse.util.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The model's logger. Each instance hands its messages on to a java.util.logging Logger named after
 * the class that asked for it: log and debug lines at FINE, method entry, exit and visits at FINER,
 * exceptions and missing implementations at WARNING.
 */
public class VsLog
{
    private Logger myLogger;

    /**
     * Defeat instantiation; use getInstance.
     */
    private VsLog(Logger theLogger)
    {
        myLogger = theLogger;
    }

    /**
     * @param theClass the class whose messages this logger writes
     * @return a logger named after the class
     */
    public static VsLog getInstance(Class theClass)
    {
        return new VsLog(Logger.getLogger(theClass.getName()));
    }

    public void log(String theMessage)
    {
        myLogger.fine(theMessage);
    }

    public void debug(String theMessage)
    {
        myLogger.fine(theMessage);
    }

    public void enter()
    {
        trace(Level.FINER, "ENTRY");
    }

    public void exit()
    {
        trace(Level.FINER, "RETURN");
    }

    public void visit()
    {
        trace(Level.FINER, "VISIT");
    }

    public void exception(Throwable theThrowable)
    {
        myLogger.log(Level.WARNING, String.valueOf(theThrowable), theThrowable);
    }

    public void methodNotImplemented()
    {
        trace(Level.WARNING, "Method not implemented");
    }

    /**
     * @return true if log and debug lines are written
     */
    public boolean isDebugEnabled()
    {
        return myLogger.isLoggable(Level.FINE);
    }

    /**
     * Logs the message against the method that called this logger.
     */
    private void trace(Level theLevel, String theMessage)
    {
        if (myLogger.isLoggable(theLevel))
        {
            String method = StackWalker.getInstance()
                .walk(frames -> frames.skip(2).findFirst())
                .map(StackWalker.StackFrame::getMethodName).orElse("");
            myLogger.logp(theLevel, myLogger.getName(), method, theMessage);
        }
    }
}
