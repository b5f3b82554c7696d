/*
 * Creates a new control from a type name such as "TextBox" or "DropDownList", with an empty name
 * and default value, and returns null for a null or unrecognised name.
 */
package com.ibm.ccd.common.web.webobjects.controls;

/**
 * Factory pattern factory
 */
public class CtrlFactory {

    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static Ctrl newCtrl(String name) {
        Ctrl ctrl = null;
        if (name != null) {
            if (name.equals("TextBox")) {
                ctrl = new TextInputCtrl("", "");
            } else if (name.equals("CheckBox")) {
                // Starts unchecked, with "false" as the value it submits when checked.
                ctrl = new CheckboxInputCtrl("", "false", false);
            } else if (name.equals("DropDownList")) {
                ctrl = new SelectInputCtrl("");
            } else if (name.equals("PatternValidator")) {
                ctrl = new com.ibm.ccd.common.web.webobjects.controls.ServerPatternValidator();
            } else if (name.equals("TabbedPane")) {
                ctrl = new com.ibm.ccd.common.web.webobjects.controls.TabbedPane();
            } else if (name.equals("PagerCtrl")) {
                // Unlike the others, the pager is named after its type string, "PagerCtrl".
                ctrl = new PagerCtrl(name, null);
            }
        }
        return ctrl;
    }

}
