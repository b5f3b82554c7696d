package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLayoutPage;
import com.ibm.ccd.common.locale.AustinPage;

import java.net.URL;
import java.util.Vector;

/**
 * <p>
 * Request all pages from the server once the server comes up. This doesn't apply to layout pages.
 * This class is used mostly to hit the display servlet and cache the templates in the servlet
 * engine's memory.
 */
public class RequestAll {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    public static void main(String[] args) {

        Vector vURLObjs = new Vector(392);
        AustinContext ctx = AustinContext.getCurrentContext();

        // Get all non-layout URLs
        for (int i = 0; i < 392; i++) {
            // Page ids 0 to 391 are walked; pages that are layout pages are skipped.
            AustinPage ap = ctx.getPage(i);
            if (!(ap instanceof AustinLayoutPage)) {
                vURLObjs.addElement(ctx.getPage(i));
            }
        }

        String webserverUrl = "";

        // The address argument is checked only after the page list is built.
        if (args.length > 0) {
            webserverUrl = "http://" + args[0];
        } else {
            System.out.println("Usage: java RequestAll <webserver address> (ex: java RequestAll \"10.20.1.56:9100\"");
            System.exit(1);
        }

        // Pages are requested from the highest collected index down to the lowest.
        for (int i = vURLObjs.size() - 1; i >= 0; i--) {
            AustinPage urlObj = (AustinPage) vURLObjs.elementAt(i);
            System.out.print("Caching " + webserverUrl + urlObj.getURL() + "...");
            try {
                URL url = new URL(webserverUrl + urlObj.getURL());
                // Fetching the content forces the servlet to render the page; the result is
                // discarded.
                url.getContent();
                System.out.println("done");
            } catch (Exception e) {
                System.out.print("failed ");
                System.out.println("[" + e.toString() + "]");
            }
        }

        // Exits with 0 even when some pages failed.
        System.exit(0);
    }
}
