/*
 * Pairs a script's output writer with the string attribute map kept for it. Name and property
 * calls read and write that map directly, and getWriter hands back the writer unchanged.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.pim.system.PIMWriter;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * A file the script writes, as the script context holds it: the writer, and the attributes (the
 * name among them) the document gets when the file is saved to the docstore.
 */
class PIMWriterImpl implements PIMWriter
{
    private final Writer m_writer;

    private final Map<String, String> m_attributes;

    /** @param outs the attributes of the script files by writer, as the script context holds them */
    PIMWriterImpl(Writer writer, HashMap outs)
    {
        m_writer = writer;
        Map<String, String> attributes = outs == null ? null : (Map<String, String>) outs.get(writer);
        // When outs is null or has no map for this writer, a fresh map is used that nothing else
        // holds, so a name or property set here stays with this object only.
        m_attributes = attributes == null ? new HashMap<String, String>() : attributes;
    }

    public String getName()
    {
        return m_attributes.get(ScriptFileTools.FILENAME);
    }

    public void setName(String name)
    {
        m_attributes.put(ScriptFileTools.FILENAME, name);
    }

    public Map<String, String> getProperties()
    {
        return m_attributes;
    }

    public void setProperty(String key, String value)
    {
        m_attributes.put(key, value);
    }

    public Writer getWriter()
    {
        return m_writer;
    }
}
