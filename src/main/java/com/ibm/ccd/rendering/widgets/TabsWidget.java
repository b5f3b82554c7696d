/*
 * Renders a strip of clickable tabs as HTML tables, with labels taken from a map keyed by tab
 * index and the selected index taken from a property. _init seeds the properties, and any later
 * property change invalidates the widget so it is drawn again. _render lays the tabs out in one
 * row, or in two rows once there are too many, then writes a hidden input holding the selected
 * index. Clicking an unselected tab writes its index into that input through setEltValue and
 * submits the form, so the next render sees the new selection. Subclasses can add content after
 * the tabs by overriding renderRightCorner.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

public class TabsWidget extends AbstractWidget
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
         + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code f" +
				"or this program is not published or otherwise divested of its " +
				"trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Selected tab index, stored as a string and read back with getPropertyAsInt; its computed path
    * is also the name and id of the hidden input that the click handlers write to.
    */
   public static final IWidget.IPropertyName PROPERTY_SELECTED_TAB_INDEX = new IWidget.PropertyName("selectedTabIndex");
   /**
    * Map from decimal index strings ("0", "1", ...) to label strings; _render takes the tab count
    * from its size and looks labels up only under keys "0" to size-1.
    */
   public static final IWidget.IPropertyName PROPERTY_TABS_LABELS = new IWidget.PropertyName("hmTabsLabels");

   /**
    * Index that the most recent _render used as selected; assigned at the end of every render,
    * even when no tabs were drawn.
    */
   protected int lastSelectedTabIdx = 0;
   
   public static final IWidget.IPropertyName PROPERTY_SCROLL_POSITION = new IWidget.PropertyName("scrollPosition");

   /**
    * Defaults: first tab selected, an empty label map (so isVisible stays false until labels are
    * set) and scroll position "0".
    */
   protected void _init() throws Exception
   {
      setProperty(PROPERTY_SELECTED_TAB_INDEX, "0");
      setProperty(PROPERTY_TABS_LABELS, new HashMap());
      setProperty(PROPERTY_SCROLL_POSITION, "0");
   }

   /**
    * Ignores which property changed and how, and always invalidates, so any change to the index,
    * labels or scroll position forces a redraw.
    */
   protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
         throws Exception
   {
      invalidate();
   }

   public boolean isVisible()
   {
      HashMap hmTabsLabels = (HashMap) getProperty(PROPERTY_TABS_LABELS);
      // A missing map and an empty map both hide the widget.
      return (hmTabsLabels != null && hmTabsLabels.size () > 0);
   }

   protected void _render(java.io.Writer out) throws Exception
   {
      HashMap hmTabsLabels = (HashMap) getProperty(PROPERTY_TABS_LABELS);  
      int cTabs = 0;
      if (hmTabsLabels != null) {
         cTabs = hmTabsLabels.size();
      }
      
      // Not range-checked: an index that matches no tab draws every tab as unselected and
      // clickable.
      int iSelectedTab = getPropertyAsInt(PROPERTY_SELECTED_TAB_INDEX);
      // The first row gets half the tabs, rounded down, but never fewer than 5. With 8 tabs, 8/2=4
      // is raised to 5; with 13 tabs, tabs 0-5 go on the first row and 6-12 on the second.
      int dropRowIndex = cTabs/2; // index of the first tab in the second row
      if (dropRowIndex < 5) { // put tabs in two rows only when one row is not enough
          dropRowIndex = 5;
      }
      
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      if (cTabs != 0)
      {
          // One row holds at most 5 tabs. With 5 tabs, dropRowIndex is 5 and 5<6 chooses this
          // path; with 6 tabs, dropRowIndex is also 5 and 6<6 fails, so the two-row path draws 5
          // tabs plus 1.
          if (cTabs < dropRowIndex + 1) {
          out.write("<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'><tr><td>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 2, 2, 0));
          out.write("</td></tr></table>");

          out.write("<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>");
          out.write("<tr>");

          // Each tab writes a separator cell, then a label cell; the last tab also writes a right
          // cap. The separator image depends on the neighbouring tabs: the first tab gets a 6px
          // left cap, the selected tab gets a 10px join, the tab just after the selected one gets
          // the reverse 10px join, and any other tab gets a 7px plain divider.
          for (int iTab = 0; iTab < cTabs; iTab++)
          {
              out.write("<td rowspan='4' width='6' height='19' align='left'>");
            String tabBackground = "";
            if (iSelectedTab == iTab)
            {
                tabBackground = "bgcolor='#c1ccde' background='" +
                                currentContext.getImageSrc(ResourceList.RENDER_IMAGE_SELECTED_BACKGROUND) + "'";
                if (iTab == 0) {
                    out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_LEFTCAP_SELECTED, 6, 19, 0));  
                }
                else {
                    out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED, 10, 19, 0));  
                }
            }
            else
            {
                tabBackground = "background='" + currentContext.getImageSrc(ResourceList.RENDER_IMAGE_UNSELECTED_BACKGROUND) + "'";
                if (iTab == 0) {
                    out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_LEFTCAP_UNSELECTED, 6, 19, 0));  
                }
                else if (iSelectedTab == iTab - 1) {
                    out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED, 10, 19, 0));  
                }
                else {
                    out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED, 7, 19, 0));  
                }
            }
            out.write("</td>");
            
            // Labels are looked up by the decimal form of the loop index, so a gap in the keys
            // yields a null title.
            String title = (String) hmTabsLabels.get("" + iTab);
            String fontStartTag = null;
            // The selected tab has no click handler and uses larger black text; the others use
            // smaller white text and a hand cursor.
            if (iSelectedTab == iTab)
            {
               out.write("<td nowrap rowspan='4' height='19' align='left' " + tabBackground + ">&nbsp;");
               fontStartTag = "<font color='#000000' size=2>";
            }
            else
            {
               // Clicking stores this tab's index in the hidden input named by computeAbsolutePath
               // and submits the form; the server side then reads the new selection from that
               // field.
               out.write("<td nowrap style='cursor:hand' onclick=\"setEltValue('" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();\" rowspan='4' height='19' align='left' " + tabBackground + ">&nbsp;");
               fontStartTag = "<font color='#ffffff' size=1>";
            }

            // Every tab, including the selected one, is registered with the same action; the title
            // is escaped for JavaScript here because it sits inside a quoted script string, and
            // escaped separately for HTML below.
            out.write("<script>registerTab('" + StringUtils.escapeForJS(title) + "',function() {setEltValue('" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();    });</script>");    
            // tabindex=0 puts the label into the keyboard focus order, and key presses on it are
            // passed to keyboardClick.
            out.write("<a tabindex=0 onkeydown='keyboardClick(this, event)' >");
            
            out.write("<b>");
            out.write(fontStartTag);
            out.write(escapeHtml(title));
            out.write("</font>");
            out.write("</b>");
            
            out.write("</a>");
            out.write("&nbsp;</td>");

            // Only the final tab is closed with a right cap, in its selected or unselected form.
            if (iTab == cTabs - 1)
            {
               out.write("<td rowspan='4' width='6' height='19' align='left'>");
               if (iSelectedTab == iTab)
               {
                   out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_RIGHTCAP_SELECTED, 6, 19, 0));  
               }
               else
               {
                   out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_RIGHTCAP_UNSELECTED, 6, 19, 0));  
               }
               out.write("</td>");
            }
         }

          // After the tabs come three more cells: one for renderRightCorner, a full-width filler
          // that pushes the tabs to the left, and the end image.
          out.write("<td height='16' bgcolor='#ffffff'>");
          
          renderRightCorner(out);
         
          out.write("</td>");

          out.write("<td height='16' bgcolor='#ffffff' width='100%'>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 16, 0));  
          out.write("</td>");
          out.write("<td rowspan='4' width='2' height='19' align='right'>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_END, 2, 19, 0));  
          out.write("</td>");
          out.write("</tr>");

          // The tab cells use rowspan='4', so these three one-pixel rows only span the three cells
          // to the right of the tabs and draw the baseline there.
          out.write("<tr> ");
          out.write("<td colspan='3' height='1' bgcolor='#7992B1'>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
          out.write("</td>");
          out.write("</tr>");
          out.write("<tr> ");
          out.write("<td colspan='3' height='1' bgcolor='#c1ccde'>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
          out.write("</td>");
          out.write("</tr>");
          out.write("<tr> ");
          out.write("<td colspan='3' height='1' bgcolor='#c1ccde'>");
          out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
          out.write("</td>");
          out.write("</tr>");
          out.write("</table>");
          } else {
              // put the tabs in two rows
              out.write("<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'><tr><td>");
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 2, 2, 0));
              out.write("</td></tr></table>");

              out.write("<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>");
              out.write("<tr>");

              // Switches from true to false at dropRowIndex; it picks the "1row" or "2row" image
              // variants and the left and right caps at the row boundary.
              boolean bFirstRow = true;
              for (int iTab = 0; iTab < cTabs; iTab++)
              {
                 // Closes the first row before drawing the first tab of the second: hook cell,
                 // filler, a one-row end image and three darker one-pixel lines with colspan='2'.
                 // It then ends the table and opens a new one for the remaining tabs.
                 if (iTab == dropRowIndex) {
                     bFirstRow = false;
                     out.write("<td height='16' bgcolor='#ffffff'>");
                     renderRightCorner(out);
                     out.write("</td>");
                     out.write("<td height='16' bgcolor='#ffffff' width='100%'>");
                     out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
                     out.write("</td>");
                     out.write("<td rowspan='4' width='2' height='19' align='right'>");
                     out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_END_1ROW, 2, 19, 0));  
                     out.write("</td>");
                     out.write("</tr>");

                     out.write("<tr> ");
                     out.write("<td colspan='2' height='1' bgcolor='#627792'>");
                     out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
                     out.write("</td>");
                     out.write("</tr>");
                     out.write("<tr> ");
                     out.write("<td colspan='2' height='1' bgcolor='#4a627f'>");
                     out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
                     out.write("</td>");
                     out.write("</tr>");
                     out.write("<tr> ");
                     out.write("<td colspan='2' height='1' bgcolor='#3a5372'>");
                     out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
                     out.write("</td>");
                     out.write("</tr>");
                     out.write("</table>");
                     out.write("<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>");
                     out.write("<tr>");
                 }
                   out.write("<td rowspan='4' width='6' height='19' align='left'>");  
               String tabBackground = "";
                 if (iSelectedTab == iTab)  
               {  
                     // This layout builds image paths directly, with a row-number suffix, rather
                     // than taking them from ResourceList through the context.
                     tabBackground = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background_" + (bFirstRow ? "1" : "2") + "row.gif'";  
                 // The first tab of each row gets a left cap, so dropRowIndex behaves like index 0
                 // for the second row.
                 if (iTab == 0 || iTab == dropRowIndex) {  
                         out.write("<img border=0 src='/images/hpdemo/tab_leftcap_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>");  
                 }  
                 else {  
                         out.write("<img border=0 src='/images/hpdemo/tab_unselected_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='10' height='19'>");  
                 }  
               }  
               else  
                 {  
                     tabBackground = "background='/images/hpdemo/tab_unselected_background_" + (bFirstRow ? "1" : "2") + "row.gif'";  
                     if (iTab == 0 || iTab == dropRowIndex) {  
                         out.write("<img border=0 src='/images/hpdemo/tab_leftcap_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>");  
                     }  
                     else if (iSelectedTab == iTab - 1)  
                     {  
                         out.write("<img border=0 src='/images/hpdemo/tab_selected_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='10' height='19'>");  
                     }  
                     else  
                     {  
                         out.write("<img border=0 src='/images/hpdemo/tab_unselected_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='7' height='19'>");  
                     }  
               }  
                 out.write("</td>");  
               
               // The same label lookup and escaping as the single-row layout, but the label is not
               // wrapped in a focusable anchor here.
               String title = (String) hmTabsLabels.get("" + iTab);
                 if (iSelectedTab == iTab)  
               {  
                  out.write("<td nowrap rowspan='4' height='19' align='left' " + tabBackground + ">&nbsp;");  
                     out.write("<font color='#000000' size=2>");  
               }  
               else  
               {  
                 out.write("<td nowrap style='cursor:hand' onclick=\"setEltValue('" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();\" rowspan='4' height='19' align='left' " + tabBackground + ">&nbsp;");//$NON-NLS-1$ //$NON-NLS-2$  
                     out.write("<font color='#ffffff' size=1>");  
               }  

               out.write("<script>registerTab('" + StringUtils.escapeForJS(title) + "',function() {setEltValue('" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();    });</script>");    
                   out.write("<b>");  
                     out.write(escapeHtml(title));  
                     out.write("</b>");  
                 out.write("</font>");  
                 
               out.write("&nbsp;</td>");
               
               // The last tab of the first row (dropRowIndex-1) and the last tab overall each get
               // a right cap, so both rows end cleanly.
               if (iTab == cTabs - 1 || iTab == dropRowIndex - 1)  
               {  
                 out.write("<td rowspan='4' width='6' height='19' align='left'>");  
                     if (iSelectedTab == iTab)  
                   {  
                         out.write("<img border=0 src='/images/hpdemo/tab_rightcap_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>");  
                   }  
                   else  
                   {  
                         out.write("<img border=0 src='/images/hpdemo/tab_rightcap_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>");  
                   }  
                     out.write("</td>");  
               }  
            }  

               // After the second row, a filler cell with a background image and the two-row end
               // image close it; renderRightCorner is not called again here.
               out.write("<td height='16' width='100%' background='" + currentContext.getImageSrc(ResourceList.RENDER_IMAGE_END_BACK_2ROW) + "'>");  
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 16, 0));  
              out.write("</td>");  
              out.write("<td rowspan='4' width='2' height='19' align='right'>");  
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_END_2ROW, 2, 19, 0));  
              out.write("</td>");  
              out.write("</tr>");  

              // These baseline rows have no colspan, so each spans only the filler cell next to
              // the rowspan='4' tab cells.
              out.write("<tr> ");  
              out.write("<td height='1' bgcolor='#7992b1'>");  
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
              out.write("</td>");  
              out.write("</tr>");  
              out.write("<tr> ");  
              out.write("<td height='1' bgcolor='#c1ccde'>");  
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
              out.write("</td>");  
              out.write("</tr>");  
              out.write("<tr> ");  
              out.write("<td height='1' bgcolor='#c1ccde'>");  
              out.write(currentContext.getImageString(ResourceList.RENDER_IMAGE_HPDEMO_SPACER, 1, 1, 0));  
              out.write("</td>");  
              out.write("</tr>");  
              out.write("</table>");  
          }
      }

      // Assigned whether or not any tab was rendered.
      lastSelectedTabIdx = iSelectedTab;
      
      // Always written, even with no tabs, so the form always carries the selection; its name and
      // id match the path the click handlers target, and the value is read again from the
      // property.
      out.write("<input type=\"hidden\" name=\"" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "\"  id=\"" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "\" value=\"" + getPropertyAsInt(PROPERTY_SELECTED_TAB_INDEX) + "\">");
   }

   
   /**
    * Replaces &, <, >, " and ' with entities so a label cannot open tags or end an attribute; null
    * comes back as null. Example: Tom's <b> becomes Tom&#39;s &lt;b&gt;.
    */
   private static String escapeHtml(String s)
   {
      if (s == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(s.length());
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

   /**
    * Hook written inside the cell that follows the first row of tabs; it writes nothing by
    * default.
    */
   protected void renderRightCorner(java.io.Writer out) throws Exception {

   }
}
