/*
 * Text area plus a Run button that compiles and runs the typed script when clicked. _init builds
 * both child widgets and subscribes this widget to the button's clicked property. _onchange runs
 * the script, captures what it prints and bumps PROPERTY_DONE. _render shows the script, the
 * button and the captured output.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs the script typed in its text area and shows what the script printed; PROPERTY_DONE counts
 * the runs.
 */
public class ScriptEvaluatorWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_DONE = IActionWidget.PROPERTY_DONE; // Integer

    public static final IWidgetName WIDGET_WSCRIPT = new WidgetName("wScript", "SCR", "rendering/TextBoxWidget");

    public static final IWidgetName WIDGET_WRUN = new WidgetName("wRun", "RUN", "rendering/ButtonWidget");

    private TextBoxWidget wScript;
    private ButtonWidget wRun;
    private String m_sOutput = "";

    protected void _init() throws Exception {
        wScript = (TextBoxWidget) buildWidget(WIDGET_WSCRIPT);
        wScript.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, TextBoxWidget.ALWAYS_TEXTAREA);
        wRun = (ButtonWidget) buildWidget(WIDGET_WRUN);
        wRun.setProperty(ButtonWidget.PROPERTY_LABEL, "Run");
        // Clicks reach this widget through _onchange; that is the only trigger for a run.
        wRun.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
        // The run counter starts at 0.
        setProperty(PROPERTY_DONE, 0);
    }

    protected void _onchange(String sModifiedPath) throws Exception {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The script prints through the writer stored under the OUT_ENUM key, so its output ends
        // up in sw.
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, pw);
        ArrayList alErrors = new ArrayList();
        // Compile errors are collected in alErrors, and getScriptWithContent returns null when the
        // script cannot be built.
        Script script = Script.getScriptWithContent(wScript.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE), false, alErrors, getWidgetPath());
        if (script == null) {
            // A failed compile shows the error list as output instead of running anything.
            pw.print(alErrors);
        } else {
            script.run(hmContext);
        }
        // The flush is needed before reading sw, or text buffered in the PrintWriter would be
        // lost.
        pw.flush();
        m_sOutput = sw.toString();
        // Each run adds one to the counter, for example from 2 to 3, so listeners see a change
        // even when the output is the same as before.
        setProperty(PROPERTY_DONE, getPropertyAsInt(PROPERTY_DONE) + 1);
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        wScript.render(out, this);
        wRun.render(out, this);
        // The output is escaped and wrapped in pre, so markup the script prints is shown as text.
        out.write("<pre>" + StringUtils.escapeForHTML(m_sOutput) + "</pre>");
    }
}
