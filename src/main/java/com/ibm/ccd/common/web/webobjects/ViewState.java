/*
 * Records the name and current value of form controls when a page is rendered, writes them into
 * one hidden VIEWSTATE field, and on the next request compares those recorded values with what the
 * browser submitted. The add overloads fill an ordered list of name/value pairs, and
 * getHiddenInput turns that list into markup. The static getChangedAttributes reads the field back
 * from the request without needing an instance. Each name and value is URL-encoded with UTF-8
 * before joining, so the comma and equals separators cannot collide with characters inside names
 * or values.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ViewState {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    /**
     * Ordered list of two-element String arrays, name first and value second; repeated names are
     * kept in insertion order.
     */
    private List attributes = new ArrayList();

    public void add(InputCtrl ctrl) {
        String value = ctrl.getValue();
        if (value == null)
            value = "";
        // Disabled controls are left out entirely, so getChangedAttributes never reports them.
        if (!ctrl.isDisabled()) {
            attributes.add(
                new String[] {
                    ctrl.getName(),
                    value });
        }
    }

    public void add(CheckboxInputCtrl ctrl) {
        // An unchecked box is recorded as an empty string rather than its value; unlike the
        // InputCtrl overload, the disabled flag is not consulted here.
        String value = "";
        if (ctrl.isChecked())
            value = ctrl.getValue();
        attributes.add(
            new String[] {
                ctrl.getName(),
                value });
    }

    public void add(InputCtrl ctrl[]) {
        for (int i = 0; i < ctrl.length; i++) {
            // Overloads are chosen by static type, so every element, checkbox or not, goes through
            // add(InputCtrl) and is recorded by its value without regard to checked state.
            add(ctrl[i]);
        }
    }

    /**
     * Get html code for hidden input that records viewstate
     */
    public String getHiddenInput() {
        StringBuffer buf = new StringBuffer();
        buf.append("<input type=hidden name=VIEWSTATE value='");
        boolean first = true;
        // Example: the pairs ("a b", "x,y") and ("n", "") give a+b=x%2Cy,n= before HTML escaping;
        // an empty list gives value=''.
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            String nameValue[] = (String[]) it.next();
            buf.append(
                StringUtils.escapeForHTML(
                    (first ? "" : ",") + encodePart(nameValue[0]) + "=" + encodePart(nameValue[1])));
            first = false;
        }
        buf.append("'>\n");
        return buf.toString();
    }

    public static List getChangedAttributes(HttpServletRequest request) {
        List changed = new ArrayList();

        String postedViewState = request.getParameter("VIEWSTATE");
        List params = StringUtils.split(postedViewState, ",");

        for (Iterator it = params.iterator(); it.hasNext();) {
            String param = (String) it.next();
            
            List nameValue = StringUtils.endWithDelimSplit(param, "=");
            String name = decodePart((String)nameValue.get(0));
            String value = "";
            // Unless the split yields exactly two parts, the recorded value stays empty.
            if (nameValue.size() == 2)
                value = decodePart((String) nameValue.get(1));

            String newValue = request.getParameter(name);
            newValue = StringUtils.checkString(newValue, "");
            // Only differing entries are returned, each as [name, submitted value]; e.g. a
            // recorded qty=1 with qty=2 submitted gives [qty, 2].
            if (!value.equals(newValue))
                changed.add(new String[] { name, newValue });
        }
        return changed;
    }

    private static String encodePart(String s) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch exists only to
            // satisfy the checked exception.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private static String decodePart(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
