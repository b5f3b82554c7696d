/*
 * Renders the lookup-table row for one selected key, followed by a Done button. _init sets the
 * selected key from m_key and builds the button, wiring its click to close the window and to come
 * back asynchronously through _onchange, where runDone raises a done counter. _render resolves the
 * key, converts it with getKeyFromG11NKey, fetches its values and writes one table row with one
 * cell per display attribute. The display attributes come from the table's spec, exclude the
 * primary key and are cached in alNodeListForDisplay, which the header names and the cells both
 * use, so their columns line up.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;
import java.util.ArrayList;

public class LookupTableEntryBrowseWidget extends AbstractWidget implements IClosableWidget {

   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(LookupTableEntryBrowseWidget.class.getName());

   public static final IWidget.IPropertyName PROPERTY_SELECTED_KEY = new IWidget.PropertyName("selectedKey");

   public static final IWidget.IWidgetName WIDGET_WDONE = new IWidget.WidgetName("wDone", "DON", "rendering/ButtonWidget");
   public static final IWidget.IWidgetName WIDGET_WLKPTABLE = new IWidget.WidgetName("wLkpTableWidget", "LPT", "content/LookupTableWidget");

   protected static final String SELECTED_VALUE_SPAN = "selected_value_span";

   /**
    * The table to display. Only the one-argument constructor sets it, and rendering dereferences
    * it, so with the no-argument constructor it must be assigned before render.
    */
   protected ILookupTable m_lkp;

   public LookupTableEntryBrowseWidget() {
   }

   public LookupTableEntryBrowseWidget(ILookupTable lkp) {
      m_lkp = lkp;
   }

   @Override
   protected void _init() throws Exception {

      // m_key starts as "", so unless it is changed first the render shows the empty-key notice
      // instead of a table.
      setProperty(PROPERTY_SELECTED_KEY, m_key);

      m_wDone = (ButtonWidget) buildWidget(WIDGET_WDONE);
      m_wDone.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE_WITH_SHORTCUT_D));
      m_wDone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "D");
      m_wDone.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONEIT));
      // The after-post script is stored as a property first and then read back as the Done
      // button's click handler, so the button closes the window.
      setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
      m_wDone.setProperty(ButtonWidget.PROPERTY_JAVASCRIPT_ONCLICK, getPropertyAsString(IClosableWidget.PROPERTY_JS_AFTER_POST));
      m_wDone.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
      // A click comes back asynchronously as a change to the button's clicked property, which
      // _onchange picks up.
      m_wDone.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
   }

   @Override
   protected void _onchange(String sModifiedPath) throws Exception {
      // The modified path is made relative to the button, and only its clicked property triggers
      // runDone; other changes are ignored.
      if (m_wDone != null && m_wDone.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
         runDone();
      }
   }

   @Override
   protected void _render(Writer out) throws Exception {
      renderSelectedValue(out);
   }

   @Override
   protected String getCSSClass() {
      return "style='text-align:left;'";
   }

   protected void runDone() {
      // Each click raises the done counter: the first makes the property 1, the second 2, so the
      // value changes on every click.
      setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
      invalidate();
   }

   protected void renderSelectedValue(Writer out) throws Exception {
      String key = getPropertyAsString(PROPERTY_SELECTED_KEY);
      // "-NONE-" is only kept as a key when the table actually has an entry for it
      if (key.equals("-NONE-")) {
         String matches[] = m_lkp.lookup(key);
         if (matches == null || (matches != null && matches.length < 1)) {
            key = "";
         }
      }
      out.write("<br>\n");

      out.write("<span id='" + computeAbsolutePath(SELECTED_VALUE_SPAN) + "'>");
      String col_names[] = getColumnDisplayNamesForDisplay();
      // The caption shows the escaped key and table name. The table is written only when the key
      // is non-empty; otherwise an attention paragraph replaces it.
      TableBean table = new TableBean(null, m_rend.getSubMenu(), 
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_KEY_MAPPED_TO_TABLE, 
            new Object[] {StringUtils.escapeForHTML(key), StringUtils.escapeForHTML(m_lkp.getName())}), 
            m_lkp.getColumnCount() - 1, col_names, null, "");

      if (!"".equals(key)) {
         // The key is converted before its values are fetched, but the caption above still shows
         // the key as it was given.
         key = LookupTable.getKeyFromG11NKey(key, m_lkp);

         ILookupTable.ILkpValues lkpValues = m_lkp.getValuesForKey(key);
         if (null == lkpValues) {
            // A key with no entry gives a single row holding a message. Its int array is built
            // from the display column count minus one.
            table.addRow(new String[] {AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY, new Object[] {StringUtils.escapeForHTML(key)})}, new int[] { getColumnCountForDisplay() - 1 });
         } else {
            int l;
            int size = getColumnCountForDisplay();

            String[] sValues = new String[size];

            // One cell per display node, in spec order, so the cells line up with the header names
            // from getColumnDisplayNamesForDisplay.
            for (l = 0; l < size; l++) {
               INode attr = getNodeListForDisplay().get(l);
               if (null != attr) {
                  String av = lkpValues.getUIValueForNodeId(attr, attr.getId());
                  BasicTypeEnum type = attr.getBasicType();
                  if (av == null) {
                     sValues[l] = "";
                  } else if ((type != BasicTypeEnum.URL_ENUM) && (type != BasicTypeEnum.IMAGE_URL_ENUM) && (type != BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM)) {
                     if (type == BasicTypeEnum.FLAG_ENUM) {
                        // Flags become disabled checkboxes only when this setting is "false",
                        // ignoring case; with the default "true" they show as the localized true
                        // or false text. A checkbox is checked for "true" or "yes" in any case, so
                        // "YES" is checked and "no" is not.
                        String flag_pr = Configuration.getValue("display_flag_attributes_as_dropdown_list", "true");
                        boolean isFlagAChkBox = "false".equalsIgnoreCase(flag_pr);
                        if (isFlagAChkBox) {
                           if (av != null && ("true".equalsIgnoreCase(av) || "yes".equalsIgnoreCase(av))) {
                              sValues[l] = "<input type=checkbox checked disabled>";
                           } else {
                              sValues[l] = "<input type=checkbox disabled>";
                           }
                        } else {
                           if ("true".equalsIgnoreCase(av)) {
                              sValues[l] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE);
                           } else if ("false".equalsIgnoreCase(av)) {
                              sValues[l] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE);
                           }
                           sValues[l] = StringUtils.escapeForHTML(sValues[l]);
                        }
                     } else {
                        sValues[l] = StringUtils.escapeForHTML(av);
                     }
                  } else if (LookupTableWidget.isScriptUrl(av)) {
                     // A value with a script scheme is shown as text, not as a link.
                     sValues[l] = StringUtils.escapeForHTML(av);
                  } else {

                     // Links open in a new window. The href is escaped with
                     // escapeForHTMLNoPreserve, while the link text uses escapeForHTML.
                     sValues[l] = "<a href=\"" + StringUtils.escapeForHTMLNoPreserve(av) + 
                           "\" target=\"_blank\">" + StringUtils.escapeForHTML(av) + "</a>";
                  }
               }
            }
            table.addRow(sValues);
         }
         out.write(table.displayTable());
      } else {
         out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTENTION), -1) + 
               AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EMPTY_KEY_VALUE) + AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
      }
      out.write("</span>");

      out.write("<table border=0 cellspacing=0 cellpadding=0>");
      out.write("<tr>");
      out.write("<td nowrap>");
      // The Done button is written after the span in both branches, so it appears whether or not a
      // key is selected.
      m_wDone.render(out, this);
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>");

      out.write("<br>\n");
   }

   /**
    * Only the display name is escaped; the node's attribute HTML is appended exactly as it is
    * returned.
    */
   protected String getDisplayName(INode node) throws AustinException {
      if (null == node) {
         return null;
      }

      return StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) + node.getHTMLForAttributes();
   }

   /**
    * Returns zero when no node list can be built, for example when the table has no spec.
    */
   protected int getColumnCountForDisplay() {
      int count = 0;
      ArrayList<INode> top_level_attr_ids = getNodeListForDisplay();
      if (null != top_level_attr_ids) {
         count = top_level_attr_ids.size();
      }

      return count;
   }

   protected ArrayList<INode> alNodeListForDisplay;

   /**
    * Builds the list once and then caches it. For a spec whose ordered attributes are key, name
    * and price, with key as the primary key, the list holds name and price, provided each passes
    * bDisplayNodeForLocale(null). A missing spec leaves the cache null, so the build is retried on
    * the next call. The list is assigned before the loop, so an AustinException part way through
    * prints its stack trace and leaves a partial list cached.
    */
   protected ArrayList<INode> getNodeListForDisplay() {
      if (alNodeListForDisplay != null) {
         return alNodeListForDisplay;
      }
      try {
         ISpec spec = m_lkp.getSpec();
         if (null != spec) {
            @SuppressWarnings("rawtypes")
            ArrayList pre_al = spec.getOrderedAttributeList();

            alNodeListForDisplay = new ArrayList<>();
            for (int i = 0; i < pre_al.size(); i++) {
               INode attr_node = m_lkp.getSpec().getINode((String) pre_al.get(i));
               if (null != attr_node && !attr_node.isPrimaryKey() && attr_node.bDisplayNodeForLocale(null)) {
                  alNodeListForDisplay.add(attr_node);
               }
            }
         }
      } catch (AustinException e) {
         e.printStackTrace();
      }
      return alNodeListForDisplay;
   }

   protected String[] getColumnDisplayNamesForDisplay() {
      int count = getColumnCountForDisplay();
      // A slot stays null for a null node, or when getDisplayName throws, since the exception is
      // only printed.
      String[] aNames = new String[count];

      ArrayList<INode> top_level_attrs = getNodeListForDisplay();
      for (int i = 0; i < count; i++) {
         try {
            INode attr_node = top_level_attrs.get(i);
            if (null != attr_node) {
               aNames[i] = getDisplayName(attr_node);
            }
         } catch (AustinException e) {
            e.printStackTrace();
         }
      }

      return aNames;
   }

   /**
    * Counts Done clicks; runDone publishes the count through the done property.
    */
   protected int m_nDone = 0;
   protected String m_key = "";
   protected ButtonWidget m_wDone;
}
