/*
 * One option of a radio group. setRadioGroup must be called before rendering, because _render
 * reads the group's path and current value.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;

/**
 * One choice of a radio button group: it posts its value as the name of the group when it is
 * checked.
 */
public class RadioButtonWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_VALUE = new PropertyName("value"); // String
    public static final IPropertyName PROPERTY_LABEL = new PropertyName("label"); // String

    private RadioButtonGroupWidget m_group;

    protected void _init() throws Exception {
        setProperty(PROPERTY_VALUE, "");
        setProperty(PROPERTY_LABEL, "");
    }

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        invalidate();
    }

    /**
     * The group is not set by _init; m_group stays null until this is called.
     */
    public void setRadioGroup(RadioButtonGroupWidget group) {
        m_group = group;
    }

    public String getValue() {
        return getPropertyAsString(PROPERTY_VALUE);
    }

    protected void _render(Writer out) throws Exception {
        // Every option uses the group's path for its name property as the input name, so the
        // browser posts only the checked option's value under the group. The value is
        // HTML-escaped, and the label is written as it is. An option is checked when its value
        // equals the group's value.
        out.write("<input type=radio name='" + m_group.computeAbsolutePath(RadioButtonGroupWidget.PROPERTY_NAME)
                + "' value=\"" + StringUtils.escapeForHTML(getValue()) + "\""
                + (getValue().equals(m_group.getValue()) ? " checked" : "") + ">"
                + getPropertyAsString(PROPERTY_LABEL));
    }
}
