package com.hp.vse.util.prop;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The server properties, read once from the resource server.properties beside this class.
 */
public class VsServerProperty
{
    private static final VsServerProperty ourInstance = new VsServerProperty();

    private Properties myProperties = new Properties();

    /**
     * Defeat instantiation; use getInstance.
     */
    private VsServerProperty()
    {
        try (InputStream in = VsServerProperty.class.getResourceAsStream("server.properties"))
        {
            myProperties.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return the server properties
     */
    public static VsServerProperty getInstance()
    {
        return ourInstance;
    }

    /**
     * @param key the name of the property
     * @return its value, or null if it is not set
     */
    public String getProperty(String key)
    {
        return myProperties.getProperty(key);
    }
}
