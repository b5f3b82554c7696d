/*
 * Turns a script line into a handler object by loading, through reflection, the class named before
 * the line's first colon.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.pim.system.PIMScript;
import com.ibm.pim.system.PIMScriptManager;

/**
 * Finds the handler of a line of a script. A line starts with the class name of its handler, a
 * {@link PIMScript} implementation, followed by ":" and what the handler reads.
 */
public class PIMScriptManagerImpl implements PIMScriptManager
{
    private final DefaultContextImpl m_context;

    public PIMScriptManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        return PIMScriptManager.class.getName();
    }

    /** @return a new handler of the line, or null if the line names none */
    public PIMScript getPIMScript(String scriptLine)
    {
        APIUtils.checkParameterForNull(scriptLine, "scriptLine");
        int end = scriptLine.indexOf(':');
        // No colon, or a colon in first place, leaves no class name, so null; for "a.B: x" the
        // colon is at 3 and the name is "a.B".
        if (end <= 0)
            return null;
        try
        {
            Class<?> handler = Class.forName(scriptLine.substring(0, end).trim());
            // A class that is not a PIMScript gives null; a handler needs a no-argument
            // constructor, and a new instance is made on every call.
            return PIMScript.class.isAssignableFrom(handler) ? (PIMScript) handler.getDeclaredConstructor().newInstance() : null;
        }
        catch (ReflectiveOperationException e)
        {
            // A missing class, a missing constructor, an access failure or a throwing constructor
            // all give null rather than an error.
            return null;
        }
    }
}
