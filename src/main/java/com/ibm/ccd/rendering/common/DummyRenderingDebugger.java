/*
 * Implements the rendering debugger interface with no behavior. Every recording and dump method
 * does nothing, and the three string dumps return null, so callers get no output and must allow
 * for null.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingDebugger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class DummyRenderingDebugger implements IRenderingDebugger {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code "
            + "for this program is not published or otherwise divested of its "
            + "trade secrets, irrespective of what has been deposited with the "
            + "U.S. Copyright Office.";

    /**
     * The renderer is accepted but not kept, so this object holds no state.
     */
    public DummyRenderingDebugger(IRenderer rend) {
        // do nothing
    }

    public void dump(boolean bProperties) {
        // do nothing
    }

    public void recordChange(String sModifiedPath) {
        // do nothing
    }

    public void recordChangeHandling(String sObservedPath, IWidget o, int nLoops) {
        // do nothing
    }

    /**
     * Returns null rather than an empty string, like the other two string dumps.
     */
    public String dumpOnchange(String sPrefix) {
        return null;
    }

    public String dumpPathType(String sPrefix) {
        return null;
    }

    public String dumpObservedObserver(String sPrefix, int nDump) {
        return null;
    }

}
