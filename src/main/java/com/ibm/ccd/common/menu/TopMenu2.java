/*
 * Models the root of a menu tree built over layout pages. Each node keeps its page, its page id
 * and a vector of child SubMenu2 nodes, and most getters read straight from the page.
 * hasViewableChildren and hasPageAccess use the AustinContext and its security context to decide
 * whether a child may be shown.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLayoutPage;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class TopMenu2 {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    protected Hashtable m_htMenuMaps = new Hashtable();
    protected Vector m_vChildren = new Vector(); // Children are submenus

    protected int m_pageId; // Page id
    protected AustinLayoutPage m_page; // Layout page

    protected TopMenu2() {}

    public TopMenu2(AustinLayoutPage page, int pageId) {
        m_page = page;
        m_pageId = pageId;
    }

    /**
     * Equality rests only on the page id, and an argument that is not a TopMenu2 makes the cast
     * throw.
     */
    public boolean equals(Object ob) {
        TopMenu2 tm = (TopMenu2) ob;
        return m_pageId == tm.m_pageId;
    }

    public Vector getSubMenus() {
        return m_vChildren;
    }

    public boolean hasViewableChildren(AustinContext ctx) {
        try {
            Iterator it;
            SubMenu2 subMenu;

            if (null == getSubMenus()) {
                return false;
            }

            it = getSubMenus().iterator();

            while (it.hasNext()) {
                subMenu = (SubMenu2) it.next();

                // A child counts only if its page exists and is flagged to show, the context's add
                // flag for its page id is set, and the user may view it. The first match ends the
                // scan, and any exception is printed and reported as false.
                if ((null != subMenu) && (null != subMenu.getPage())
                        && subMenu.getPage().getShowFlag()
                        && ctx.getPageAddFlag(subMenu.getPageId()) && hasPageAccess(ctx, subMenu)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasPageAccess(AustinContext ctx, SubMenu2 currentPage) {
        // The view permission name is the page's string id plus "__view", so PAGE_X becomes
        // PAGE_X__view.
        String pageobject_id = "" + currentPage.getId() + "__view";
        // Pages with the austin-only flag set are refused for any company id other than 1.
        if (ctx.getPageAustinOnlyFlag(currentPage.getId()) && (ctx.getSecurityContext().getCompanyId() != 1)) {
            return false;
        } else {
            try {
                // The sign-out page is always allowed. Any other page needs the view permission,
                // and a check that throws is printed and treated as no access.
                if (currentPage.getId().equals("PAGE_OBJ_SIGN_OUT")
                        || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(pageobject_id))) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public TopMenu2 getParentMenu() {
        return null;
    }

    public void addSubMenu(SubMenu2 subMenu) {
        m_vChildren.add(subMenu);
    }

    public SubMenu2 getMenu() {
        // On a SubMenu2 this returns the node itself, since its constructor stores it under its
        // own page id. The TopMenu2 constructor stores nothing, so a root gets null.
        return (SubMenu2) m_htMenuMaps.get("" + m_pageId);
    }

    public String getColorSchemeName() {
        return m_page.getColorScheme();
    }

    public AustinLayoutPage getPage() {
        return m_page;
    }

    public int getPageId() {
        return m_pageId;
    }

    public String getName() {
        return m_page.getName();
    }

    public String getMainPageId() {
        return m_page.getMainPage();
    }

    public String getMainPageName() {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getPageName(this.m_page.getMainPage());
    }

    public String getId() {
        return m_page.getId();
    }
}
