/*
 * Runs administrative tasks; here it only empties the shared cache of compiled scripts through the
 * single ScriptCache instance.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.pim.system.AdminHelper;

/**
 * Administration tasks.
 */
public class AdminHelperImpl implements AdminHelper
{
    /** Empties the cache of compiled scripts, so that each script is built anew when it next runs. */
    public void flushScriptCache()
    {
        ScriptCache.getInstance().flushCache();
    }
}
