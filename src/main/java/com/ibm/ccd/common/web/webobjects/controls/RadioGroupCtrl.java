/*
 * Renders a set of radio inputs sharing one name and checks the one whose value equals the current
 * value. The labels and values arrays are read index by index, so labels needs at least as many
 * entries as values.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.StringUtils;

/**
 * A group of radio buttons sharing one name; its value is the value of the checked button.
 */
public class RadioGroupCtrl extends InputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private String[] _labels;
    private String[] _values;

    /**
     * @param checkFirst whether the first button starts checked
     */
    public RadioGroupCtrl(String name, String[] labels, String[] values, boolean checkFirst) {
        super(name);
        _labels = labels;
        _values = values;
        // With checkFirst false, or with no values, the value is the empty string, so no button is
        // checked unless one of the values is itself empty.
        _value = checkFirst && values.length > 0 ? values[0] : "";
    }

    public void init(String[] values) {
        defaultInit(values);
    }

    public String getJSName() {
        return "radio_group_ctrl";
    }

    public String toString() {
        return toString(false);
    }

    /**
     * @param bVertical one button a line instead of all on one line
     */
    public String toString(boolean bVertical) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < _values.length; i++) {
            if (i > 0)
                buf.append(bVertical ? "<br>" : "&nbsp;");
            // Name, value and label are HTML-escaped. Example: values {"a","b"} with current value
            // "b" marks only the second input as checked.
            buf.append("<input type=radio name=\"" + StringUtils.escapeForHTML(getName()) + "\" value=\""
                    + StringUtils.escapeForHTML(_values[i]) + "\"" + (_values[i].equals(_value) ? " checked" : "") + ">"
                    + StringUtils.escapeForHTML(_labels[i]));
        }
        return buf.toString();
    }
}
