/*
 * Holds one node of a layout tree: a parent link, an ordered list of child layouts and a map of
 * string properties. Callers fill the node, and toString prints it recursively.
 */
package com.ibm.ccd.common.menu;

import java.util.ArrayList;
import java.util.Hashtable;

public class Layout {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    protected Layout m_lParent;
    protected ArrayList m_alSubLayouts = new ArrayList(); // The ArrayList containing the sub layouts
    protected Hashtable m_htProperties = new Hashtable(); // The Hashtable containing page properties
                                                          // mapped from property name to value

    public Layout() {}

    /**
     * Registers this node with its parent, so the parent must be non-null; building a child links
     * it both ways.
     */
    public Layout(Layout lParent) {
        m_lParent = lParent;
        lParent.addSubLayout(this);
    }

    public Layout getParentLayout() {
        return m_lParent;
    }

    public void addSubLayout(Layout mSubLayout) {
        m_alSubLayouts.add(mSubLayout);
    }

    public void addProperty(String sName, String sValue) {
        // Hashtable rejects null names and values with a NullPointerException, and a repeated name
        // replaces the earlier value.
        m_htProperties.put(sName, sValue);
    }

    public String getProperty(String sKey) {
        return (String) m_htProperties.get(sKey);
    }

    public ArrayList getSubLayouts() {
        // Returns the live list, so changes the caller makes alter this tree.
        return m_alSubLayouts;
    }

    /**
     * A layout with property a=b and one empty child prints as
     * [(Properties:{a=b})[(Properties:{})]].
     */
    public String toString() {
        String sRet = "";

        sRet += "[(Properties:" + m_htProperties + ")";
        for (int i = 0; i < m_alSubLayouts.size(); i++) {
            sRet += ((Layout) m_alSubLayouts.get(i)).toString();
        }
        sRet += "]";

        return sRet;
    }

}
