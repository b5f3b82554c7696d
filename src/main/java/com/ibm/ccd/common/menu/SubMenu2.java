/*
 * Adds a parent link to a menu node. The constructor attaches the new node to its parent's child
 * list, and getTopSubMenu follows those links up toward the root.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.locale.AustinLayoutPage;

public class SubMenu2 extends TopMenu2 {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    protected TopMenu2 m_mParentMenu;

    public SubMenu2(TopMenu2 mParentMenu, AustinLayoutPage page, int pageId) {
        m_page = page;
        m_mParentMenu = mParentMenu;
        m_pageId = pageId;

        mParentMenu.addSubMenu(this);

        // Stores the node in its own map under its page id as a decimal string, which is the key
        // getMenu looks up.
        m_htMenuMaps.put("" + pageId, this);
    }

    public TopMenu2 getParentMenu() {
        return m_mParentMenu;
    }

    /**
     * Climbs until it reaches a parent that has no parent, then returns the node just below it.
     * For root T, child A and grandchild B, B yields A and A yields itself.
     */
    public SubMenu2 getTopSubMenu() {
        TopMenu2 tmParent = getParentMenu();
        TopMenu2 tmCurrent = this;

        do {
            if (null == tmParent.getParentMenu()) {
                break;
            }

            tmCurrent = tmParent;
            tmParent = tmParent.getParentMenu();
        } while (true);

        return (SubMenu2) tmCurrent;
    }

    public int getPageId() {
        return m_pageId;
    }

}
