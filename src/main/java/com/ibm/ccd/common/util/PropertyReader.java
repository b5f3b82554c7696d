/*
 * Loads the file once, in the constructor, into a Properties object that getProperties returns
 * directly. Callers therefore share it and can change it.
 */
package com.ibm.ccd.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a properties file. A file that is missing or cannot be read gives no properties.
 */
public class PropertyReader
{
    private final Properties m_props = new Properties();

    public PropertyReader(String sFileName)
    {
        try (InputStream in = new FileInputStream(sFileName)) {
            m_props.load(in);
        } catch (IOException e) {
            // Clearing drops anything a partial load read before the error, so a bad file gives no
            // properties rather than some.
            m_props.clear();
        }
    }

    public Properties getProperties()
    {
        return m_props;
    }
}
