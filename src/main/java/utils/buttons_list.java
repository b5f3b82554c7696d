/*
 * Serves one fixed HTML help page that pairs toolbar icon images with short labels. The labels are
 * grouped into general, aggregation and content management, syndication and administration
 * sections, reached through anchor links at the top. _jspService does all of the work on each
 * request: it runs the one-time setup hook under a static flag, sets the response content type,
 * gets a page context and its buffered writer from the default JspFactory, then writes the markup
 * as a fixed series of string chunks. Nothing in the output depends on request data. The finally
 * block hands back tag handlers and the page context whether or not rendering succeeded.
 */
package utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import javax.servlet.jsp.JspException;

/**
 * Renders a static help page that pairs each toolbar icon with a short label, in four sections
 * (general, aggregation, syndication, administration) that the heading links jump to.
 */
public class buttons_list extends HttpJspBase {

    
  /**
   * A keyword string in the $Header$ form, which version-control tools fill in on checkout; being
   * static final, it is fixed when the class is compiled and shared by every instance.
   */
  static final String cvsHeader = "$Header: //depot/dev/release/5_0_1_3/main/public_html/utils/buttons_list.jsp#1 $";
  /**
   * A second keyword string of the same kind, in the $Name$ form, likewise fixed and shared across
   * instances.
   */
  static final String cvsTagName = "$Name$";
  /**
   * Static, so one flag serves every instance of this class from the same class loader, and it
   * starts false when the class is loaded.
   */
  private static boolean _jspx_inited = false;
  
  /**
   * Empty one-time setup hook, run before the first request is rendered.
   */
  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole page on every request; no request parameters affect the output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // Every handle starts as null so the catch and finally blocks can test how far setup got
    // before a throwable. For example, if getDefaultFactory itself threw, _jspxFactory,
    // pageContext and out would all still be null, so the buffer clear, the error report and the
    // page context release would all be skipped.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Refers to the same writer as out once both are assigned below.
    JspWriter _jspx_out = null;
    // Set to the same object as pageContext right after the page context is created.
    PageContext _jspx_page_context = null;
    // Tag handlers pushed here are released in the finally block, even when rendering fails.
    Stack _jspx_iState = new Stack();     
     
     // The try opens before the setup check, so a throwable from _jspx_init lands in the same
     // catch as a failure while writing markup, at a point where no writer or page context exists
     // yet.
     try {
      // The first check is made without taking the lock, so once setup has run, each later request
      // passes straight through without synchronizing.
      if (!_jspx_inited) {
        // The lock is this servlet instance's monitor; concurrent first requests on the same
        // instance wait here while one of them runs the setup.
        synchronized (this) {
          // The flag is checked again inside the lock so that a thread that waited for the lock
          // does not run the setup a second time.
          if (!_jspx_inited) {
            // Whatever code is placed in _jspx_init runs here, once, for the first request that
            // gets through, while other first requests on this instance wait on the lock.
            _jspx_init();
            // Placed after the setup call so that a setup which throws leaves the flag false and a
            // later request tries the setup again.
            _jspx_inited = true;
          }
        }
      }
      // The factory is looked up on each request; it supplies the page context here and takes it
      // back in the finally block, so the same factory object is used for both calls.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type must be set before the writer is obtained through the page context, or
      // the charset does not apply to it. It matches the meta charset written into the page head.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The empty string means no error page URL. true asks for a session, 8192 is the output
      // buffer size, and the final true turns on auto-flush. Once more than 8192 characters are
      // written, earlier output is sent and can no longer be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because a session was requested above, this can create one for a visitor who has none.
      session = pageContext.getSession();
      // This is the page context's buffered writer, and every chunk below passes through it, so
      // until 8192 characters have been written the catch can still discard the whole response
      // body.
      out = pageContext.getOut();
      _jspx_out = out;
      
      // Opens with a fixed HTML comment block; browsers do not render it, but it is sent at the
      // start of every response.
      out.write("<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n-->\n\n");
      // These lone-newline writes, and the multi-newline ones that follow, add only blank lines to
      // the response ahead of the page markup, so adding or removing one changes whitespace and
      // nothing else in the text sent.
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      out.write("\n");
      out.write("\n\n\n");

		// Built from the current request after the header comment has been buffered. If the
		// constructor throws, the catch clears the buffer. The text written so far is a few
		// hundred characters, far under 8192, so none of it has been flushed and the client
		// receives no partial page.
		FuzaoRequest fuzao = new FuzaoRequest(request);

		
      // From here each write sends one fixed string, in page order: the timing script, head and
      // styles, the title bar with its close box, the section links, then the general,
      // aggregation, syndication and administration tables. The section links target the anchors
      // general, agg, syn and admin, and each back-to-top link targets buttontop, so renaming an
      // anchor means changing its link too. Together these strings exceed 8192 characters, so
      // auto-flush sends the first part before the last write, and a later failure can only clear
      // what is still buffered.
      out.write("\n\n");
 /* write out page start time */ 
      out.write("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n");
      // The charset in the meta tag must stay in step with the content type set on the response.
      out.write("\n\n<html>\n<head>\n<title>Functional Product Buttons</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n\n<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10\">\n<basefont face='Arial, Helvetica, sans-serif'>\n\n<style>\nA { color:#195584; text-decoration:none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n<script src=\"/js/tools.js\"></script>\n");
 /* ----- Begin headings ------ */ 
      out.write("<a name=\"buttontop\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpacing=0>\n     \t\t<tr>\n\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">BUTTONS LIST</font></b></font></td>\n");
 // Javascript close call
      out.write("\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n        \t</tr></table>\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n  | <a href=\"#agg\">aggregation &amp; content management</a> | <a href=\"#syn\">syndication</a>\n  | <a href=\"#admin\">administration</a></font> </font></p>\n\n");
 /* ----- End headings ------ */ 
      out.write("\n<a name=\"general\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=1 cellSpacing=0>\n     \t\t<tr>\n\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;General </font></b></font></td>\n        </tr>\n     \t\t<tr><td bgcolor='#777777' align=left>\n\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_add_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Add</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_delete_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Delete; Remove</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_new_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  New </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_go_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Execute a set-up feed, upload, etc.</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_view_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_edit_icon.gif\" border=0 width=26 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Edit</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_popup_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Pop-up Window Options</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_icon.gif\" border=0 width=18 height=18></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  You have an alert!</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/selectbean_use_it.gif\" border=0 width=38 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Use the mapping that exists</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/selectbean_modify_it.gif\" border=0 width=55 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Edit the existing mapping</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_mapping_icon.gif\" border=0 width=52 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Mapping button</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>\n                  <table  height=26 border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                    <tr>\n                      <td width=15><img src=\"/images/newlook/action_leftcap.gif\" width=\"15\" height=\"26\"></td>\n                      <td nowrap background=\"/images/newlook/action_background.gif\" bgcolor=\"#cbcbcb\" width=\"50\">\n                        <div align=\"center\"><font color=\"#000000\" face=\"Arial, Helvetica, sans-serif\" size=\"2\"><b>&quot;text&quot;</b></font></div>\n                      </td>\n                      <td width=15><img src=\"/images/newlook/action_rightcap.gif\" width=\"15\" height=\"26\"></td>\n                    </tr>\n                  </table>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Button that executes the &quot;text&quot; within</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/action_save_icon.gif\" border=0 width=78 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Save your choices/changes</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/sign_out.jpg\" border=0 width=56 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Log out of the product</b></font></td>\n              </tr>\n\n            </table>\n\t\t\t</td></tr>\n\t\t    </table>\n\t\t</td></tr>\n\t  </table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a> </font></p>\n");
 /* ----- End general section ------ */ 
      out.write("<a name=\"agg\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Aggregation &amp; Content Management</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_edit_cat_attrib_icon.gif\" border=0 width=79 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Edit Catalog Attributes</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_edit_cat_tree.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Edit Hierarchy</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_preview_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Preview</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/cat_console_browse.gif\" border=0 width=17 height=17></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Browse this Hierarchy</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_cat_differences_icon.gif\" border=0 width=79 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Catalog\n                  differences </b></font></td>\n                <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/action_moveup.gif\" border=0 width=26 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Move field up in a spec</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_rollback_icon.gif\" border=0 width=100 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Rollback to older catalog version</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/action_movedown.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Move field down in a spec</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_delink_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Delink catalogs</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>&nbsp;</font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a></font></p>\n");
 /* ----- End aggregation ------ */ 
      out.write("<a name=\"syn\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Syndication</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/schedule_view.gif\" border=0 width=28 height=28></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  View Schedule </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/schedule_running.gif\" border=0 width=28 height=28></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  A currently running schedule</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_upload_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Upload </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp; </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  </b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a></font></p>\n");
 /* ----- End syndication section ------ */ 
      out.write("<a name=\"admin\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Administration</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alerts_enabled.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Enable</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alerts_disabled.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Disable</b></font></td>\n              </tr>\n");
      // Closes the inner table, cells and outer tables opened by the administration section above.
      // Any row added to that section must go before this write, or the nesting breaks.
      out.write("\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n\n<p>&nbsp;</p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // Clears only output still held in the buffer, so a half-written page is not sent ahead of
      // the error handling. Anything already flushed by auto-flush has gone to the client and
      // cannot be cleared. The size check skips clearing when the writer has no buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure came before the page context existed, there is nothing to report through,
      // and the throwable goes no further.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, latest first, so none is kept after the
      // request.
      while (!_jspx_iState.empty())
      	((Tag)_jspx_iState.pop()).release();
      // This runs on both success and failure, so each page context obtained above is returned to
      // the factory exactly once. The null check covers a failure before the factory was fetched.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
