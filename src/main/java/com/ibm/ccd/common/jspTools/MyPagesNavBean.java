/*
 * Renders the current user's pages as a collapsible bar, each entry linking to the home page with
 * its page id. The context is passed to the constructor. set applies expand or collapse from the
 * my_pages_doit parameter, chooses the images for the active look and reloads the pages on every
 * call. display adds a link to the customize page while the user has fewer than ten pages.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.MyHome;

import javax.servlet.http.HttpServletRequest;

/******************************************************************************************
 * MyPagesNavBean class file.
 * 
 * Extends the base class LinksNavBean and overrides generic methods to display the
 * user's pages.
 *******************************************************************************************/
public class MyPagesNavBean extends LinksNavBean {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM " +
        "Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/jspTools/MyPagesNavBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected static final String TYPE_MY_PAGES = "my_pages";
    private int m_iNumOfUserPages = 0;
    /**
     * This is the context given to the constructor; set hands it to the base set, so afterwards
     * m_ctx refers to the same object.
     */
    private AustinContext ctx;
    
    public MyPagesNavBean(AustinContext ctx) { // pass in the context
    	this.ctx = ctx;
    }
    

    public void set(HttpServletRequest request, final int nSubMenu) throws AustinException {
        final int sUserId = ctx.getSecurityContext().getUserId();
        final String sAction = StringUtils.checkString(request.getParameter("my_pages_doit"), "");
        final String lookName = ctx.getGUIContext()
                .getLook().getName();                
        int openImg = ResourceList.NEWLOOK_IMAGE_MY_PAGES_OPEN;
        int closedImg = ResourceList.NEWLOOK_IMAGE_MY_PAGES_CLOSED;
        if(lookName.equals(LookEnum.PROF_LOOK_ENUM.toString(ctx))){
            openImg = ResourceList.NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF;
        }
        super.set(ctx, nSubMenu, openImg, closedImg, sAction);

        // Pages are fetched on every call to set, with no caching between calls.
        fetchPages(sUserId);
    }

    // Gets the user's pages and builds their links.
    protected void fetchPages(int sUserId) throws AustinException {
        String[][] asRes;

        asRes = MyHome.getUserPages(ctx, sUserId);
        // The count is kept for display's ten-page limit.
        m_iNumOfUserPages = asRes.length;

        m_asLinks = new String[m_iNumOfUserPages];

        for (int i = 0; i < m_iNumOfUserPages; ++i) {
            // Column 0 of each result row gives the page id and column 1 the name that is shown.
            m_asLinks[i] = "<A href='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_MY_HOME) + "?page_id=" + asRes[i][0] +
                    "'><font color='#000000'><b>"+asRes[i][1] + "</b></font></a>";
        }
    }

    // Display
    public String display() {
        String[] asLastRow = null;
        // At ten or more pages asLastRow stays null, and the base display draws no last row; for
        // example, 9 pages show the add link and 10 do not.
        if (m_iNumOfUserPages < 10) {
            asLastRow = new String[1];
            asLastRow[0] = "<a href='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_CUSTOMIZE) +"'>" + ctx.getImageString(ResourceList.COMMON_IMAGE_ADD_BUTTON) + "</a>";
        }
        return super.display(asLastRow);
    }

}
