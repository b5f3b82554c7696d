/*
 * Widget whose markup comes from the render() function of a script loaded from the document store
 * at m_sScriptPath. The script is loaded again at every render.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Widget written as a script of the document store: its function render() returns the html of
 * the widget.
 */
public class ScriptedWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private String m_sScriptPath;

    /**
     * @param sScriptPath path of the script in the document store, which is also the widget type
     */
    public ScriptedWidget(String sScriptPath) {
        m_sScriptPath = sScriptPath;
    }

    protected void _render(Writer out) throws Exception {
        ArrayList alErrors = new ArrayList();
        // The script is fetched on each render; no compiled script is kept between renders.
        Script script = Script.getScriptFromDocstore(alErrors, m_sScriptPath, false);
        // A missing script, or one without a render function, is reported in place of the widget:
        // the path and the errors, escaped.
        if (script == null || !script.hasFunction("render")) {
            out.write(StringUtils.escapeForHTML(m_sScriptPath + " " + alErrors));
            return;
        }
        // render gets an empty context and no arguments; its result is written unescaped, and a
        // null result prints as "null".
        out.write(String.valueOf(script.runFunction(new HashMap<String, Object>(), "render", new ArrayList())));
    }
}
