package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Class: Tools Description: <p>
 * 
 * Create a object to hold some tools for displays.
 */
public class Tools {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";


    /**
     * Method: getURL Description: Get the URL of a page.
     */
    public static String getURL(int subMenu) {
        // subMenu is the page id handed to the context.
        return AustinContext.getCurrentContext().getPageURL(subMenu);
    }

    public static String getURL(AustinContext ctx, int subMenu) {
        return ctx.getPageURL(subMenu);
    }

    /**
     * Method: getDocURL Description: Get URL name to a document in docstore.
     */
    public static String getDocURL(String sPath)
            throws UnsupportedEncodingException {
        // The path is escaped with entities first and then URL-encoded, so the receiver has to
        // decode in the reverse order; an unsupported Const.CHARSET_VALUE throws
        // UnsupportedEncodingException.
        return AustinContext.getCurrentContext().getPageURL(ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT)
                + "?docstore_selected_path="
                + URLEncoder.encode(StringUtils.escapeWithEntities(sPath),
                        Const.CHARSET_VALUE);
    }

    /**
     * Method: displayLink Description: Display href html code with subMenu-id. This is used for navigation.
     * For example, display ...
     * the name with a link: <a href='xxx'><font color='#000000'><b>Languages</b></font></a>
     */
    public static String displayLink(int subMenu) {
        return displayLink(AustinContext.getCurrentContext(), subMenu);
    }

    public static String displayLink(AustinContext currentContext, int subMenu) {
        // The link text is the page title, shown in bold black; URL and title come straight from
        // the context.
        String sHttp =
                "<a href='" + currentContext.getPageURL(subMenu) + "'><font color='#000000'><b>"
                        + currentContext.getPageTitle(subMenu) + "</b></font>" + "</a>";
        return sHttp;
    }

    /**
     * Method: displayHrule Description: Display <p><img src='/images/new_hrule.gif'
     * width='473' height='6'></p>
     */
    public static String displayHrule() {
        String sHrule;
        // Fixed markup; the rule image is always 473 by 6 pixels.
        sHrule = "<p><img src='/images/new_hrule.gif' width='473' height='6'></p>";
        return sHrule;
    }

    /**
     * Method: displayTitle
     * Description: build the product page title for the given page
     */
    public static String displayTitle(int subMenu) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String pageTitle = ctx.getPageTitle(subMenu);


        // The page title is the only message argument, so the final wording and placement come
        // from the localized resource.
        String title = ctx.getMessage(ResourceList.COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE,
                new Object[] {pageTitle});
        return title;
    }
}
