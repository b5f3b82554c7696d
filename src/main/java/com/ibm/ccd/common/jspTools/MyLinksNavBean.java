/*
 * Keeps a user's saved links to pages and renders them as a collapsible bar with add and delete
 * buttons. set reads the parameters posted by the hidden form that endDisplay writes. On an add or
 * delete it updates the links table with a key made of the page id, optionally joined with extra
 * query text and a title, then clears the cached links and reloads them. fetchLinks splits those
 * stored keys back into a URL and title, records which page ids are saved, and places a fixed
 * console link before the user's links sorted by title. display then turns the current page's add
 * flag and saved state into the two buttons.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLnkMylinks;
import com.ibm.ccd.common.gendb.GenSecLnkMylinksTable;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/******************************************************************************************
 * MyLinksNavBean class file.
 *******************************************************************************************/
public class MyLinksNavBean extends LinksNavBean
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM " +
        "Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/jspTools/MyLinksNavBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected static final String TYPE_MY_LINKS = "my_links";
    public static final String ACTION_ADD_LINK = "add_lnk";
    public static final String ACTION_DEL_LINK = "del_lnk";

    /**
     * Holds the page ids of the user's saved links, filled by fetchLinks; set uses it to tell
     * whether the current page is already saved.
     */
    protected HashSet m_hsLinkMenus;
    protected boolean m_bThere;
    /**
     * Holds the fixed links placed ahead of the user's links; fetchLinks rebuilds it on every
     * load.
     */
    protected String[] m_staticLinks = null;

   /**
    * Sets the navBar parameters
    *
    * @param  ctx      austin context
    * @param  request  servlet request
    * @param  nSubMenu submenu number
    **/
    public void set(AustinContext ctx, HttpServletRequest request, int nSubMenu) throws AustinException {
        String lookName = ctx.getGUIContext().getLook().getName();
        int openImg = ResourceList.NEWLOOK_IMAGE_MY_LINKS_OPEN;
        int closedImg = ResourceList.NEWLOOK_IMAGE_MY_LINKS_CLOSED;
        if(lookName.equals(LookEnum.PROF_LOOK_ENUM.toString(ctx))){
            openImg = ResourceList.NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF;
        }
                
        int sUserId = ctx.getSecurityContext().getUserId();

        // These parameter names match the hidden inputs written by endDisplay, and a missing
        // parameter becomes the empty string.
        String sAction = StringUtils.checkString(request.getParameter("my_links_doit"), "");
        String sPackedExtra = StringUtils.checkString(request.getParameter("my_links_extra"), "");
        String sUnpackedExtra = StringUtils.unpackQueryString(sPackedExtra);
        String sTitle = StringUtils.checkString(request.getParameter("my_links_title"), "");
        // The stored key is the page id alone when there is no extra text, and id|extra|title
        // otherwise. For example, page id P, extra a=1 and title T give "P|a=1|T", which
        // fetchLinks splits back into those three fields. A delete must build the same string to
        // match the row an add stored.
        String sDbLink = ctx.getPageId(nSubMenu) + (sUnpackedExtra.equals("") ? "" : "|" + sUnpackedExtra + "|" + sTitle);
        String sDisplayLink = "<a href='" + ctx.getPageURL(nSubMenu) +
                (sUnpackedExtra.equals("") ? "" : ("?" + escapeHtml(sUnpackedExtra))) +
                "'><font color='#000000'><b>" + escapeHtml(sTitle) + "</b></font></a>";

        // Stores the context and images and applies expand or collapse; the add and delete actions
        // match neither value there, so they leave the expanded state unchanged.
        super.set(ctx, nSubMenu, openImg, closedImg, sAction);

        // Do database updates for add and delete actions.
        if (sAction.equals(ACTION_ADD_LINK) || sAction.equals(ACTION_DEL_LINK)) {
            if (sAction.equals(ACTION_ADD_LINK)) {
                GenSecLnkMylinksTable.insert(ctx.getDBContext(), new GenSecLnkMylinks(ctx.getCompanyId(), sUserId, sDbLink, new Date()));
            } else { // Delete action
                GenSecLnkMylinksTable.delByUserLink(ctx.getDBContext(), ctx.getCompanyId(), sUserId, sDbLink);
            }
            // Refresh after the adds and deletes so that the links will be up to date.
            refreshLinks();
        }

        // Links are cached on the bean and reloaded only on first use or after refreshLinks. This
        // also fills m_hsLinkMenus before the next line reads it.
        if (null == m_asLinks) {
            fetchLinks(ctx, sUserId, QueryXML.GET_LINKS);
        }
        // m_bThere decides whether the delete button is live in display. It compares only the page
        // id, ignoring any extra text saved with a link.
        m_bThere = m_hsLinkMenus.contains(ctx.getPageId(nSubMenu));
    }

    /**
     * Clear out existing links to force links to be retrieved 
     * from database next time display method is called.
     **/
    public void refreshLinks() {
        m_asLinks = null;
    }

   /**
    * Returns the nav bar display for my links
    *
    **/
    public String display() {
        // asLastRow[0] is the add button and asLastRow[1] the delete button, which addRow aligns
        // left and right.
        String[] asLastRow = new String[2];

        // Add button
        if (true == m_ctx.getPageAddFlag(m_nSubMenu)) {
            asLastRow[0] = "<a href=\"\" onclick='submitMyLinks(\"" + ACTION_ADD_LINK + "\"); return false;'>" + m_ctx.getImageString(ResourceList.COMMON_IMAGE_ADD_BUTTON) + "</a>";
        } else {
            asLastRow[0] = m_ctx.getImageString(ResourceList.COMMON_IMAGE_ADD_BUTTON);
        }

        // Delete button
        if (true == m_ctx.getPageAddFlag(m_nSubMenu) && true == m_bThere) {
            asLastRow[1] = "<a href=\"\" onclick='submitMyLinks(\"" + ACTION_DEL_LINK + "\"); return false;'>" + m_ctx.getImageString(ResourceList.COMMON_IMAGE_DELETE_BUTTON) + "</a>";
        } else {
            asLastRow[1] = m_ctx.getImageString(ResourceList.COMMON_IMAGE_DELETE_BUTTON);
        }

        return super.display(asLastRow);
    }


    // End the display of the my links navigation bar.
    protected String endDisplay() {
        StringBuffer sb = new StringBuffer();

        // Output the empty form and a JavaScript function that causes it to be submitted
        // when any of navbar actions are clicked.
        sb.append("\n<form name=\"my_links_form\" action=\"" + Tools.getURL(m_ctx, m_nSubMenu) + "\">");
        sb.append("<input type=hidden name=my_links_doit>");
        sb.append("<input type=hidden name=my_links_extra>");
        sb.append("<input type=hidden name=my_links_title>");
        sb.append("<input type=hidden name=my_links_page_id value='" + m_ctx.getPageId(m_nSubMenu) + "'>");
        sb.append("</form>");
        sb.append("\n<script>\n");
        sb.append("function submitMyLinks(action)\n");
        sb.append("{\n");
        sb.append("    var f = document.my_links_form;\n");
        sb.append("    f.my_links_doit.value = action;\n");
        // A delete asks for confirmation and returns without submitting if the user cancels, while
        // an add submits at once.
        sb.append("    if (action == \"" + ACTION_DEL_LINK + "\" && !confirm(\"Are you sure you want to delete this link?\"))\n"); // Delete confirmation check
        sb.append("    {\n");
        sb.append("        return false;\n");
        sb.append("    }\n");
        sb.append("    f.submit();\n");
        sb.append("    return false;\n");
        sb.append("}\n");
        sb.append("</script>\n");
        // The base closing tag comes last, so the form and script are written inside the table.
        sb.append("\n" + super.endDisplay() + "\n");
        return(sb.toString());
    }

    // Gets links from the database.
    protected void fetchLinks(AustinContext ctx, int sUserId, int iQueryXML) throws AustinException {
        ArrayList al = new ArrayList();
        // The console link is the one static link, and it is built before the user's links.
        al.add(Tools.displayLink(ctx, ResourceList.PAGE_OBJ_CONSOLES));
         
        String [] staticLinksTmp = (String[])al.toArray(new String[0]);  
        m_staticLinks = staticLinksTmp;

        m_hsLinkMenus = new HashSet();
        String[][] res = ctx.getDBContext().executeQuery(iQueryXML, new int[]{sUserId},null);
        TreeMap map = new TreeMap();

        for (int i=0; i<res.length; i++) {
            // Each stored key is split on "|": field 0 is the page id, field 1 the optional extra
            // query text and field 2 the optional title. With only the page id, the page's own
            // title and URL are used.
            String[] aLnk = StringUtils.getFields(res[i][0], "|");
            AustinPage link = ctx.getLocaleContext().getPage(aLnk[0]);    // menu_id
            String sUnpackedExtra = aLnk.length > 1 ? "?" + escapeHtml(aLnk[1]) : "";
            String sTitle = aLnk.length > 2 ? aLnk[2] : link.getTitle();
            String sDisplayLink = "<a href='" + link.getURL() + sUnpackedExtra + "'><font color='#000000'><b>" + escapeHtml(sTitle) + "</b></font></a>";

            // The map is keyed by display title, so links sort by title and a later row with the
            // same title replaces an earlier one; m_hsLinkMenus still records every page id.
            map.put(sTitle, sDisplayLink);
            m_hsLinkMenus.add(aLnk[0]);
        }

        String [] staticAndUserLinks;
        
        m_asLinks = (String[])map.values().toArray(new String[0]);
        // Static links come first, then the sorted user links. With one static link and user
        // titles B and A, m_asLinks becomes {console, A, B}.
        staticAndUserLinks = new String[m_staticLinks.length + m_asLinks.length];
        for(int i = 0 ; i < m_staticLinks.length ; ++i)
        {
            staticAndUserLinks[i] = m_staticLinks[i];
        }
        for(int i = 0 ; i < m_asLinks.length ; ++i)
        {
            staticAndUserLinks[i + m_staticLinks.length] = m_asLinks[i];
        }
        m_asLinks = staticAndUserLinks;
    }

    // Encodes text for output inside HTML content or a quoted attribute.
    private static String escapeHtml(String s) {
        // null gives an empty string. For example, a<b'c becomes a&lt;b&#39;c, and these
        // replacements cover the characters that end a tag or either kind of quoted attribute.
        if (s == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
