/*
 * Holds one script statement and appends it to a buffer when rendered. toString renders into a
 * fresh buffer, so a subclass that overrides render changes both outputs.
 */
package com.ibm.ccd.common.web.webobjects;

/**
 * A script statement run on an event of a control. Subclasses may build the statement when it is
 * rendered.
 */
public class JSEventHandler {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    /**
     * Empty by default, so the no-argument constructor renders nothing.
     */
    private String _stmt = "";

    public JSEventHandler() {
    }

    public JSEventHandler(String stmt) {
        _stmt = stmt;
    }

    public void render(StringBuffer buf) {
        buf.append(_stmt);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        render(buf);
        return buf.toString();
    }
}
