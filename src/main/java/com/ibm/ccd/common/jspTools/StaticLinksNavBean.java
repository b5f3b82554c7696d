package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Bean used for rendering the static menu links under the module menus
 */
public class StaticLinksNavBean extends LinksNavBean {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective "
            + "of what has been deposited with the U.S. Copyright Office.";

    /**
     * Same prefix as the useful_links_doit request parameter that set reads.
     */
    protected static final String TYPE_USEFUL_LINKS = "useful_links";

    /**
     * Constructor for StaticLinksNavBean.  
     */
    public StaticLinksNavBean() {
    	
        // The link list is built once, when the bean is created, from the context current at that
        // moment, so the admin links follow the user who created the bean.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ArrayList al = new ArrayList(); 
        
        // link ids shown to every user
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_CONSOLES));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_SITE_MAP));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_CHANGE_LOOK));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_USR_PROFILE));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_USER_SETTINGS));
        al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX));
        
        // link ids shown to admins only
        if((ctx.getSecurityContext().isTrigoAdmin())){
            // Admin links are added after the common links, so they always come last in the menu.
            al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE));
            al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_DB_QUERY_DETAIL));
            al.add(Tools.displayLink(ResourceList.PAGE_OBJ_TAIL_LOG));
            al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS));
            al.add(Tools.displayLink(ResourceList.PAGE_OBJ_ADM_CFG_PROPERTIES));
        }
        
        // The array keeps the insertion order: common links first, then admin links.
        m_asLinks = (String[])al.toArray(new String[0]);
        
    }

    /**
     * Configure the links bean for use
     * @param request  the http servlet request
     * @param nSubMenu the current sub menu id
     */
    public void set(HttpServletRequest request, int nSubMenu) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().getUserId();

        // A missing useful_links_doit parameter becomes the empty string, never null, before it
        // reaches super.set.
        String sAction = StringUtils.checkString(request.getParameter("useful_links_doit"), "");
        String lookName = ctx.getGUIContext().getLook().getName();
        
        // These defaults apply to every look except the one checked below. That look changes only
        // the open image, so the closed image is the same for all looks.
        int openImg = ResourceList.NEWLOOK_IMAGE_USEFUL_LINKS_OPEN; 
        int closedImg = ResourceList.NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED; 
        // openImg represents the image to display when the menu is open
        // closedImg represents the image to display when the menu is closed

        if (lookName.equals(LookEnum.PROF_LOOK_ENUM.toString())) {
            openImg = ResourceList.NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF;
        }
            

        
        super.set(ctx, nSubMenu, openImg, closedImg, sAction); 
    }
    
    /**
     * Render the bean to a String
     */
    @Override
    public String display() {
        return super.display(null);
    }
}
