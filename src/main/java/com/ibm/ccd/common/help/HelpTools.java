package com.ibm.ccd.common.help;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinPage;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper class used to handle help requests
 */

public class HelpTools {
  private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/common/help/HelpTools.java#1 $";
  private static final String cvsTagName = "$Name$";
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Blank constructor
   */
  public HelpTools() {
    //no-args
  }

  /**
   * Returns the rendered URL for a page based on Page ID
   * 
   * @param ref
   *          - The page ID
   * @return String containing the page URL
   */
  public static String getURL(int ref) {
    return AustinContext.getCurrentContext().getPageURL(ref);
  }

  /**
   * Returns an anchor link for a page based on Page ID
   * 
   * @param ref
   *          - The page ID
   * @return String containing the anchor link
   */
  public static String getLink(int ref) {
    AustinContext ctx = AustinContext.getCurrentContext();
    // The link text is the page title for the same id.
    return getLink(ref, ctx.getPageTitle(ref));

  }

  /**
   * Returns an anchor link for a page based on Page ID
   * 
   * @param ref
   *          - The page ID
   * @param text
   *          - The link text to display
   * @return String containing the anchor link
   */
  public static String getLink(int ref, String text) {
    // The text goes into the markup as given, so callers may pass HTML in it.
    return "<a href='" + getURL(ref) + "'>" + text + "</a>";
  }

  /**
   * Returns an in page list of links to related help pages
   * 
   * @param ref
   *          - The base page ID
   * @return String containing the links
   */
  public static String getRelated(int ref) {
    AustinContext ctx = AustinContext.getCurrentContext();
    AustinHelpPage cur = (AustinHelpPage) ctx.getPage(ref);
    AustinHelpPage mem;
    boolean present = false; // Track if items are present
    StringBuffer sb = new StringBuffer(200);

    // Every group containing the page adds its members, so a page shared by several groups appears
    // once per group.
    Iterator i = ctx.getLocaleContext().getHelpRelations().keySet().iterator();
    while (i.hasNext()) {
      String groupName = (String) i.next();
      ArrayList relatedPages = (ArrayList) ctx.getLocaleContext().getHelpRelations().get(groupName);

      // Does the list contain our target page?
      if ((relatedPages != null) && (relatedPages.contains(cur))) {

        for (int x = 0; x < relatedPages.size(); x++) {
          mem = (AustinHelpPage) relatedPages.get(x);

          // Add to the list except for the current page
          if (mem != cur) {
            present = true;
            // Every link, including the last, ends with a "|" separator.
            sb.append("&nbsp;&nbsp;<a href='" + mem.getURL() + "'><i>" + mem.getTitle() + "</i></a>&nbsp;&nbsp;|");
          }
        } // for x
      } // if
    } // while

    // When no other page is related, the result is empty and no heading is shown.
    return present ? ("<b> Related Links</b>: " + sb.toString()) : "";
  }

  /**
   * Searches Austin for a string contained in a help page title or description
   * 
   * @param src
   *          - The search string
   * @param caseSensitive
   *          Search is not currently case sensitive; the parameter is unused.
   * 
   * @return ArrayList of AustinHelpPage objects that match the criteria
   */
  public static ArrayList search(String src, boolean caseSensitive) {
    int it;
    int id;

    ArrayList results = new ArrayList();

    // scan the page ids for help pages
    for (int i = 0; i < 366; i++) {
      AustinPage cur = AustinContext.getCurrentContext().getPage(i);

      if (cur instanceof AustinHelpPage) {
        String title = cur.getTitle();
        String desc = cur.getDescription();

        // A null title, description or search string throws inside this block, and that page is
        // skipped; a null search string therefore yields an empty list.
        try {
          // Upper-casing both sides makes the match ignore case, using the default locale's rules.
          title = title.toUpperCase();
          desc = desc.toUpperCase();
          src = src.toUpperCase();

          it = title.indexOf(src);
          id = desc.indexOf(src);

          // A match in either the title or the description is enough.
          if ((it >= 0) || (id >= 0)) {
            results.add(cur);
          } // if
        } catch (Exception e) {
          //just ignore the page
        }

      } // if
    } // for i

    return results;
  }

  /**
   * Returns the help page for a Config Menu Option
   * 
   * @param subMenu
   *          Page Id of the Config Menu Option
   * @return The url of the Help Page
   */
  public static String getHelpReference(int subMenu) {

    int ref = AustinContext.getCurrentContext().getLocaleContext().getHelpPageReference(subMenu);

    String path = ref > 0 ? "/help/help_intro.jsp" : "/help/help_intro.jsp";

    return path;

  }

}
