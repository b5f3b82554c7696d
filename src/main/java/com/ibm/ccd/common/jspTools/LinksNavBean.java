/*
 * Builds the HTML table for a collapsible navigation bar of links. A subclass first calls set to
 * store the context, submenu and image strings and to apply an expand or collapse action. It then
 * fills m_asLinks, and its display passes an optional last row to display(String[]). That method
 * wraps beginDisplay, one addRow per link, the last row and endDisplay, and subclasses override
 * endDisplay or the fetch step to add their own markup. While the bar is collapsed, nothing is
 * written between the table tags.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

/******************************************************************************************
 * LinksNavBean class file.
 *
 * This is used as a base class for MyLinksNavBean and MyPagesNavBean.
 *******************************************************************************************/
public abstract class LinksNavBean {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM " +
        "Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/jspTools/LinksNavBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    // Whether to display images in gif format.
    public static final boolean B_GIF = true;
    /**
     * These action values are matched in set. Any other action, including the empty string, leaves
     * m_bExpanded as it was, so a bean kept between requests keeps its expanded state.
     */
    protected static final String ACTION_EXPAND_LINK = "expand_lnk";
    protected static final String ACTION_COLLAPSE_LINK = "collapse_lnk";

    protected AustinContext m_ctx = null;
    protected boolean m_bExpanded = true;
    protected String m_sOpenImg = null;
    protected String m_sClosedImg = null;
    protected int m_nSubMenu;
    // The links to display.
    protected String[] m_asLinks = null;


    // Common settings for both MyLinks and MyPages.
    protected void set(AustinContext ctx, int nSubMenu, int openImg, int closedImg, String sAction) {
        // set must run before display or addRow, because both read m_ctx.
        m_ctx = ctx;
        m_nSubMenu = nSubMenu;
        m_sOpenImg = m_ctx.getImageString(openImg);
        m_sClosedImg = m_ctx.getImageString(closedImg);
        if (ACTION_COLLAPSE_LINK.equals(sAction)) {
            m_bExpanded = false;
        } else if (ACTION_EXPAND_LINK.equals(sAction)) {
            m_bExpanded = true;
        }
    }

   /**
    * Displays the requested navBar.
    *
    **/
    public abstract String display();

    // Gets links from the database.
    protected void fetchLinks(AustinContext ctx, int sUserId, int iQueryXML) throws AustinException {
        // The first column of each result row is a page reference. Pages go into a TreeMap keyed
        // by title, so links come out sorted by title, and of two pages with the same title only
        // the one read last is kept.
        String[][] res = ctx.getDBContext().executeQuery(iQueryXML, new int[]{sUserId},null);
        TreeMap map = new TreeMap();

        for (int i=0; i<res.length; i++) {
            String lnk = res[i][0];
            AustinPage link = ctx.getLocaleContext().getPage(lnk);
            map.put(link.getTitle(), link);
        }

        Collection c = map.values();
        // m_asLinks is replaced as a whole and sized from the map rather than from the query, so
        // titles dropped as duplicates leave no empty slots.
        m_asLinks = new String[c.size()];
        Iterator it = c.iterator();
        int i = 0;
        while (it.hasNext()) {
            AustinPage url = (AustinPage) it.next();
            m_asLinks[i++] = Tools.displayLink(ctx, url.getIntRef());
        }
    }

    // Do whatever is required to begin displaying the navBar.
    protected String beginDisplay() {
        return "<table>";
    }

    protected String addRow(String sRow) {
        return "<tr><td height='15'><table width='100%' cellspacing='0' border='0' cellpadding='0'><tr><td width='5' bgcolor='#c4c4c4'>" + 
                m_ctx.getImageString(ResourceList.NEWLOOK_IMAGE_SPACER,5,15, "") + '<'  + 
                "/td><td height='15' bgcolor='#c4c4c4'>" + "<div align='left'><font size='1'>" + sRow + "</font></div>"
                + "</td></tr></table></td></tr>";
    }

    protected String addRow(String[] asRow) {
        String sRet = "";
        sRet += "<tr><td bgcolor='#c4c4c4'><table border ='0' cellpadding='2' width ='100%'><tr>";
        for (int i=0;i < asRow.length; i++){
            // The first cell is aligned left, the last right and any others center, and a single
            // cell is left. For example, two cells give left, right, and three give left, center,
            // right.
            sRet += "<td  align =" + (0==i?"left":(asRow.length == i+1?"right":"center")) + ">" +
                    asRow[i] +"</td>";
        }
        sRet += "</tr></table></td></tr>";
        return sRet;
    }


    // Do whatever is required to end the display of the navBar.
    protected String endDisplay() {
        return "</table>";
    }

    // Displays the nav bar header and the links with the last row that is different.
    protected String display(String[] asLastRow) {
        String sRet = "";
        String[] asRow = null;
        sRet += beginDisplay();
        if (m_bExpanded) {
            // Links are written until the first empty string, so with {"a", "", "b"} only "a" is
            // rendered. m_asLinks must be non-null by this point.
            if (m_asLinks.length > 0 && !"".equals(m_asLinks[0])) {
                for (int i=0; i < m_asLinks.length && !"".equals(m_asLinks[i]); ++i) {
                    sRet += addRow(m_asLinks[i]);
                }
            }
            // The last row is drawn only while the bar is expanded, and a null row adds nothing.
            if (null != asLastRow) {
                sRet += addRow(asLastRow);
            }
        }
        sRet += endDisplay();
        return sRet;
    }
}
