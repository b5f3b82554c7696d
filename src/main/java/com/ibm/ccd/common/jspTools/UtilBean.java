/*
 * Builds HTML and JavaScript fragments as strings for server-rendered pages: submit buttons and
 * links, drop-down lists, inline style and script blocks, error and result messages, and links
 * that show a user's name. Most methods read the per-thread AustinContext for localized messages,
 * images and the current user's settings, so they must run on a thread that already has a current
 * context. The many getSubmitButtonJS, getSubmitGridCellButtonJS, getSubmitDivButtonJS and
 * getSubmitButton overloads all reduce image, map and plain-label variants to one private builder,
 * which emits either dijit button markup or a plain anchor. Every drop-down helper ends in
 * dropDownCtrl, which configures a SelectInputCtrl and renders it with toString.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DojoBuildTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.generate.EntityDomainsIconClassGenerator;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.MessageBundle.Image;
import com.ibm.ccd.common.locale.MessageBundle.ImageMapLink;
import com.ibm.ccd.common.locale.MessageBundle.Map;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Every member is static and no instance is ever created here; the only shared state is the logger
 * and the constants, so the methods can be called from any thread that has its own current
 * context.
 */
public class UtilBean {

   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. " +
   										  "Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
   										  "The source code for this program is not published or otherwise divested of its trade " +
   										  "secrets, irrespective of what has been deposited with the U.S. Copyright Office."; 
      
   /**
    * Used only by showError(String, Throwable), which logs only when a current sub-menu is set.
    */
   private static Logger logger = Logger.getLogger(UtilBean.class.getName());
   /** Code passed along with the javascript to SelectInputCtrl.setJs. */
   public static final int SECRET_JS_CODE = 65789;
    
   /**
   *    returns an ArrayList with number values as Strings
   */
   public static ArrayList getNumberDropDownValues(int start, int end, int increment) {
      //get values for drop down
      ArrayList values = new ArrayList();
      // Adds start, start+increment and so on while the value stays below end, then always appends
      // end, so end appears once even when the step misses it. With start 0, end 10 and increment
      // 3 the list is "0","3","6","9","10"; with increment 5 it is "0","5","10". When start is not
      // below end the list holds only end. The increment must be positive or the loop never
      // finishes.
      for (int i = start; i < end; i += increment)
         values.add(i + ""); //default values
      values.add(end + "");
      
      return values;
   }
   
   /**
   *    returns a simple input button labelled with the image's text
   */
   public static String getSimpleSubmitButtonJS(Image img, String title, String onClickJs) {
     // The caption comes from getTextForImage with no fallback text, so an image whose source
     // names none of the known action icons yields an empty value attribute. onClickJs is pasted
     // into the tag as it is, so it must be a whole attribute such as onClick='...'.
     return "<input type=\"button\" value=\"" + getTextForImage(img, null) + "\" " + onClickJs + " title=\"" + title + "\" >";
   
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButtonJS(String label, String js, boolean bButton, String sButtonText,boolean bButtonTextNoWrap) {
      // Passes an empty id, which the core builder treats as "no id attribute".
      return getSubmitButtonJS("", label, js, bButton, sButtonText, bButtonTextNoWrap);
   }
   
   public static String getSubmitButtonJS(String buttonId, String label, String js, boolean bButton, 
                                           String sButtonText,boolean bButtonTextNoWrap) {
     // Every public path into the core builder uses REGULAR_BUTTON, except
     // getSubmitGridCellButtonJS with a plain label.
     return getSubmitButtonJS(buttonId, label, js, bButton, sButtonText, bButtonTextNoWrap, ButtonType.REGULAR_BUTTON);
   }
  
  
  /**
   * Selects the markup the core builder writes when bButton is true: REGULAR_BUTTON writes a span
   * with a dojoType attribute, and GRID_CELL_BUTTON writes the nested dijit span and button
   * structure out literally with its CSS classes.
   */
  private enum ButtonType {REGULAR_BUTTON, GRID_CELL_BUTTON}
  
  /**
  *    returns a submit button
  */
  private static String getSubmitButtonJS(String buttonId, String label, String js, boolean bButton, 
                                          String sButtonText,boolean bButtonTextNoWrap, ButtonType buttonType) {
    // Null is turned into "" so that the isEmpty test below and the later concatenation never see
    // null.
    if (sButtonText == null)
      sButtonText = "";

    String shownText = "";
    // Non-empty button text wins over the label. With label "<img ...>" and text "Save" only
    // "Save" is shown; with null or empty text the label, often an image tag built by
    // Image.toString, is shown instead.
    if (!StringUtils.isEmpty(sButtonText)) {
       shownText = sButtonText;
    } else {
       shownText = label;
    }
    
    StringBuffer sbjs = new StringBuffer();
    sbjs.append(" ");
    // Only a non-null, non-empty buttonId produces an id attribute, so the overloads that pass ""
    // render buttons without one.
    String curButtonIdText = null != buttonId && !buttonId.equals("")?
        " id =\"" + buttonId + "\" ":"";
    
    if (bButton) {
       // In the grid-cell form, js lands as attributes on the inner button element and the theme
       // class from getDojoTheme sits on the outer span, so the markup already looks like a dijit
       // button without the parser.
       if (buttonType.equals(ButtonType.GRID_CELL_BUTTON)) {
          sbjs.append("<span class=\"dijit dijitReset dijitLeft dijitInline " + getDojoTheme() + " dijitButton\" "
              +"><span class=\"dijitReset dijitRight dijitInline\">"
                  + "<span class=\"dijitReset dijitInline dijitButtonNode\">"
                    + "<button " + curButtonIdText + js + " class=\"dijitReset dijitStretch dijitButtonContents\" "
                        + "style=\"-moz-user-select: none;\">"
                          
                          + "<span class=\"dijitReset dijitInline\"><span class=\"dijitReset dijitToggleButtonIconChar\">" 
                          + "?" 
                          + "</span></span>"
                          + "<span class=\"dijitReset dijitInline dijitButtonText\">" + shownText + "</span>"
                        + "</button>"
                  + "</span>"
                + "</span>"
              + "</span>");
       } else {
          // The regular form is a bare span marked with dojoType; the page's dojo parser must
          // process it to turn it into a button, and js stays on that span.
          sbjs.append("\n<span " + curButtonIdText + " dojoType=\"dijit.form.Button\" class=\"" 
              + UtilBean.getDojoTheme() + "\" " + js + ">" + shownText 
              + "</span>\n");
       }
    } else {
       // With bButton false the result is an anchor with an empty href, so clicking it navigates
       // to the current page unless js cancels the click, as the onClick built in getSubmitButton
       // does with return false.
       sbjs.append("<a href='' " + curButtonIdText + " hidefocus='true' STYLE='text-decoration:none' ");
       sbjs.append(js);
       sbjs.append(">");
       sbjs.append(shownText);
       sbjs.append("</a>");
    }
    return sbjs.toString();
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButtonJSOpt(String label, String js, boolean bButton, String sButtonText,boolean bButtonTextNoWrap) {
      // Unlike the core builder, this variant prefixes a non-breaking space to any non-null text
      // and keeps the label as well, so label and text are shown side by side: label "<img>" with
      // text "Save" becomes "<img>&nbsp;Save".
      if (sButtonText != null) {
         sButtonText = "&nbsp;" + sButtonText;
      } else {
         sButtonText = "";
      }
   
      String shownText = "";
      // sButtonText cannot be null here after the step above; only the empty test matters.
      // Non-empty text is wrapped in an inline div, and bButtonTextNoWrap adds the noWrap
      // attribute to that div.
      if (!"".equals(sButtonText) && sButtonText != null) {
         if (bButtonTextNoWrap) {
            shownText = "" + label + "<div style='position:relative; top:0px; display:inline; padding:0; margin0; margin-bottom:3px;' noWrap>" + sButtonText + "</div>";
         } else {
            shownText = "" + label + "<div style='position:relative; top:0px; display:inline; padding:0; margin0; margin-bottom:3px;'>" + sButtonText + "</div>";
         }
      } else {
         shownText = "" + label;
      }
      StringBuffer sbjs = new StringBuffer(); 
      sbjs.append(" ");
      if (bButton) {
         // The button form is an anchor with no href, styled inline with a hand cursor and showing
         // the wrapped text. The link form below uses href='' and the label followed by the raw
         // text, without the div.
         sbjs.append("\n<a hidefocus='true' STYLE='display:inline; text-decoration:none; cursor:hand;' " + js + ">\n" + shownText + "</a>\n\n");
      } else {
         sbjs.append("<a href='' hidefocus='true' STYLE='text-decoration:none' " + js + ">" + label + sButtonText + "</a>");
      }
      return sbjs.toString();
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButtonJS(String label, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS("", label, js, bButton, sButtonText);
   }
   
   public static String getSubmitButtonJS(String buttonId, String label, String js, boolean bButton, 
                                           String sButtonText) {
     // Turns no-wrap off and continues to the REGULAR_BUTTON builder.
     return getSubmitButtonJS(buttonId, label, js, bButton, sButtonText, false);
   }
   
   /**
    * Picks a localized caption by searching the image's src for known icon name fragments in the
    * order new, view, edit, save, delete, add, back link; the first hit wins, so a src containing
    * two fragments gets the earlier caption. sButtonText is used only when nothing matches, with
    * null becoming "" through StringUtils.checkString, so for a known icon the caller's text is
    * ignored. img and its src must be non-null.
    */
   public static String getTextForImage(Image img, String sButtonText) {
      String NEW  = "action_new_icon";
      String VIEW = "action_view_icon";
      String EDIT = "action_edit_icon";
      String SAVE = "action_save_icon";
      String DELETE = "action_delete_icon";
      String ADD = "action_add_icon";
      String BACKLINK = "action_backlink_cap";
      
      String txt = "";
      String imgSrc = img.getSrc();
      // The captions are read from the current context, so a context must exist even when the src
      // matches nothing and the context is never used.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      if(imgSrc.indexOf(NEW) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_NEW);
      else if (imgSrc.indexOf(VIEW) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_VIEW);
      else if (imgSrc.indexOf(EDIT) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_EDIT);
      else if (imgSrc.indexOf(SAVE) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SAVE);
      else if (imgSrc.indexOf(DELETE) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_DELETE);
      else if (imgSrc.indexOf(ADD) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_ADD);
      else if (imgSrc.indexOf(BACKLINK) >= 0) txt = ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_BACK);
      else txt = StringUtils.checkString(sButtonText, "");
         
      return txt;
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButtonJS(Image img, String alt, String js, boolean bButton, String sButtonText) {
      // Passes an empty id; the title and the map wrapper are added by the overload below.
      return getSubmitButtonJS("", img, alt, js, bButton, sButtonText);
   }
   
   public static String getSubmitButtonJS(String buttonId, Image img, String alt, String js, boolean bButton, 
                                           String sButtonText) {
     // Title rule shared by the overloads below: a non-empty alt wins, otherwise a non-empty
     // sButtonText, otherwise no title. Alt "Edit item" with text "Edit" gives title="Edit item";
     // null alt with text "Edit" gives title="Edit"; both empty give "<map>" with no attribute.
     // The button is wrapped in a map element that carries the title.
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     // img.toString(alt) becomes the label and the icon caption becomes the button text, so for a
     // known icon the core builder shows the caption and drops the image tag; the image appears
     // only when the caption comes out empty.
     return "<map"+title+">" +
               getSubmitButtonJS(buttonId, img.toString(alt), js, bButton, getTextForImage(img, sButtonText))
            +"</map>";
   }
   
  public static String getSubmitButtonJSWithoutMap(String buttonId, Image img, String alt, String js, boolean bButton, 
                                          String sButtonText) {
    // Same button as the mapped overload, but without the map wrapper and therefore without any
    // title.
    return getSubmitButtonJS(buttonId, img.toString(alt), js, bButton, 
                                getTextForImage(img, sButtonText));
  }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButtonJS(Image img, String alt, int width, int height, String align, String js, boolean bButton, String sButtonText) {
      String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
      // Width, height and alignment go into the image tag only; the call takes the four-argument
      // label overload, so no id is set and no-wrap stays off.
      return "<map"+title+">" +
               getSubmitButtonJS(img.toString(alt, width, height, align), js, bButton, getTextForImage(img, sButtonText))
            +"</map>";
   }

    /**
   *    returns a submit button that shows the map's text
   */
   public static String getSubmitButtonJS(Map map, String alt, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS("", map, alt, js, bButton, sButtonText);
   }
   
   public static String getSubmitButtonJS(String buttonId, Map map, String alt, String js, boolean bButton, 
                                            String sButtonText) {
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     // bButton is replaced by true, so map buttons always take the dijit path, and the map's text
     // is the label; sButtonText is passed on, so non-empty text still replaces that label.
     return "<map"+title+">" +
               getSubmitButtonJS(buttonId, map.getText(), js, true, sButtonText)
            +"</map>";
   }
   
   /**
   *    returns a submit button for an image or a map
   */
   public static String getSubmitButtonJS(ImageMapLink imgMap, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS("", imgMap, js, bButton, sButtonText);
   }
   
   public static String getSubmitButtonJS(String buttonId, ImageMapLink imgMap, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS(buttonId, imgMap, "", js, bButton, sButtonText);
   }
   
   /**
   *    returns a submit button for an image or a map
   */
   public static String getSubmitButtonJS(ImageMapLink imgMap, String alt, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS("", imgMap, alt, js, bButton, sButtonText);
   }
   
   public static String getSubmitButtonJS(String buttonId, ImageMapLink imgMap, String alt, String js, boolean bButton, 
                                           String sButtonText) {
      // Dispatches on the runtime type: a Map goes to the map builder, which always renders a
      // button, and anything else is cast to Image, so another kind of ImageMapLink would throw a
      // ClassCastException.
      if (imgMap instanceof Map) {
         return getSubmitButtonJS(buttonId, (Map) imgMap, alt, js, true, sButtonText);
      } else {
         return getSubmitButtonJS(buttonId, (Image) imgMap, alt, js, bButton, sButtonText);
      }
   }
   
   /*
   *    The forms below take the context of the caller first; the buttons are built as by the
   *    forms without it.
   */
   public static String getSubmitButtonJS(AustinContext ctx, ImageMapLink imgMap, String alt, String js, boolean bButton, String sButtonText) {
      // The context argument of these overloads is not used; the delegates call
      // AustinContext.getCurrentContext() wherever they need one.
      return getSubmitButtonJS(imgMap, alt, js, bButton, sButtonText);
   }

   public static String getSubmitButtonJS(AustinContext ctx, Image img, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS(img, js, bButton, sButtonText);
   }

   public static String getSubmitButtonJS(AustinContext ctx, Image img, String alt, int width, int height, String align, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS(img, alt, width, height, align, js, bButton, sButtonText);
   }

   public static String getSubmitButtonJS(AustinContext ctx, Map map, String js, boolean bButton) {
      return getSubmitButtonJS(map, js, bButton);
   }

   public static String getSubmitButtonJS(AustinContext ctx, String label, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS(label, js, bButton, sButtonText);
   }

   /**
   *    returns a submit button, no alt text
   */
   public static String getSubmitButtonJS(Image img, String js, boolean bButton, String sButtonText) {
      return getSubmitButtonJS("", img, js, bButton, sButtonText);
   }
   
   /**
   *    returns a submit button, no alt text
   */
   public static String getSubmitButtonJS(String buttonId, Image img, String js, boolean bButton, 
                                           String sButtonText) {
     // alt is fixed to null, so only a non-empty sButtonText can produce a title.
     String alt = null;
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     return "<map"+title+">" +
               getSubmitButtonJS(buttonId, img.toString(), js, bButton, getTextForImage(img, sButtonText))
            +"</map>";
   }
   
   /**
   *    returns a submit button, no alt text
   */
   public static String getSubmitButtonJS(Image img, String js, boolean bButton, String sButtonText, boolean bButtonTextNoWrap) {
      String alt = null;
      String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
      return "<map"+title+">" +
               getSubmitButtonJS(img.toString(), js, bButton, getTextForImage(img, sButtonText), bButtonTextNoWrap)
            +"</map>";
   }
   
   /**
   *    returns a submit button using the map's alt text
   */
   public static String getSubmitButtonJS(Map map, String js, boolean bButton) {
      return getSubmitButtonJS("", map, js, bButton);      
   }
   
   /**
   *    returns a submit button using the map's alt text
   */
   public static String getSubmitButtonJS(String buttonId, Map map, String js, boolean bButton) {
     // The map's own alt becomes the title, and null button text leaves the map's text as the
     // shown label.
     return getSubmitButtonJS(buttonId, map, map.getAlt(), js, bButton, null);      
   }
   
   public static String getSubmitGridCellButtonJS(ImageMapLink imgMap, String alt, String js, boolean bButton, String sButtonText) {
      return getSubmitGridCellButtonJS("", imgMap, alt, js, bButton, sButtonText);
   }
   
   public static String getSubmitGridCellButtonJS(String buttonId, ImageMapLink imgMap, String alt, String js, boolean bButton,
                                                  String sButtonText) {
      // Same dispatch on Map as getSubmitButtonJS, but the result is built by the grid-cell
      // overloads.
      if (imgMap instanceof Map) {
         return getSubmitGridCellButtonJS(buttonId, (Map) imgMap, alt, js, bButton, sButtonText);
      } else {
         return getSubmitGridCellButtonJS(buttonId, (Image) imgMap, alt, js, bButton, sButtonText);
      }
   }
   
   public static String getSubmitGridCellButtonJS(Image img, String alt, String js, boolean bButton, String sButtonText) {
      return getSubmitGridCellButtonJS("", img, alt, js, bButton, sButtonText);
   }
   
   public static String getSubmitGridCellButtonJS(String buttonId, Image img, String alt, String js, boolean bButton, 
                                                  String sButtonText) {
     // Same title rule and caption handling as the regular image button; only the button markup
     // differs.
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     return "<map"+title+">" +
              getSubmitGridCellButtonJS(buttonId, img.toString(alt), js, bButton, getTextForImage(img, sButtonText))
            +"</map>";
   }
   
   public static String getSubmitGridCellButtonJS(String buttonId, String label, 
                                                  String js, boolean bButton, String sButtonText) {
     // The only path that selects GRID_CELL_BUTTON; no-wrap is off.
     return getSubmitButtonJS(buttonId, label, js, bButton, sButtonText, false, ButtonType.GRID_CELL_BUTTON);
   }
   
   /**
   *    returns a submit button in a div
   */
   public static String getSubmitDivButtonJS(String buttonId, Map map, String js, boolean bButton) {
     // Like the map overload of getSubmitButtonJS, but the title is carried by a div instead of a
     // map element.
     return getSubmitDivButtonJS(buttonId, map, map.getAlt(), js, bButton, null);      
   }
   
   public static String getSubmitDivButtonJS(String buttonId,Map map, String alt, String js, boolean bButton, 
                                             String sButtonText) {
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     // bButton is replaced by true here as well, so a map always renders as a dijit button.
     return "<div"+title+">" +
                getSubmitButtonJS(buttonId, map.getText(), js, true, sButtonText)
            +"</div>";
   }


   public static String getSubmitDivButtonJS(String buttonId,Image img, String js, boolean bButton, 
                                             String sButtonText) {
     String alt = null;
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     // Same as the image form of getSubmitButtonJS without alt, but wrapped in a div.
     return "<div"+title+">" +
                getSubmitButtonJS(buttonId, img.toString(), js, bButton, 
                                    getTextForImage(img, sButtonText))
            +"</div>";
   }
   
   
   
   /**
   *    returns a submit button
   */
   private static String getSubmitButton(String label, String formName, boolean bButton, String sButtonText) {
      return getSubmitButton("", label, formName, bButton, sButtonText);
   }
   
   private static String getSubmitButton(String buttonId, String label, String formName, boolean bButton, 
                                         String sButtonText) {
     // The onClick handler calls the form's onsubmit and submits only when it returns true, then
     // returns false so the anchor's href never navigates. formName is written as
     // document.<formName> with no escaping, so it must be the form's name attribute, and the form
     // must define an onsubmit handler or the call fails in the browser.
     return getSubmitButtonJS(buttonId, label, "onClick='if (document."+formName+".onsubmit()==true) { document."+formName+".submit(); }; return false'", bButton, sButtonText);  
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButton(Image img, String formName, boolean bButton, String sButtonText) {
     return getSubmitButton("", img, formName, bButton, sButtonText);
   }
   
   public static String getSubmitButton(String buttonId, Image img, String formName, boolean bButton, 
                                        String sButtonText) {
      // The image's own alt supplies the title and the image tag's alt text.
      return getSubmitButton(buttonId, img, img.getAlt(), formName, bButton, sButtonText);
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButton(AustinContext ctx, Map map, String formName, boolean bButton) {
     return getSubmitButton(map, formName, bButton);
   }

   public static String getSubmitButton(Map map, String formName, boolean bButton) {
     return getSubmitButton("", map, formName, bButton);      
   }
   
   public static String getSubmitButton(String buttonId, Map map, String formName, boolean bButton) {
      // The map's alt becomes the title of the wrapped button.
      return getSubmitButton(buttonId, map, map.getAlt(), formName, bButton);
   }
   
   /**
   *    returns a submit button
   */
   public static String getSubmitButton(Image img, String alt, String formName, boolean bButton, String sButtonText) {
      return getSubmitButton("", img, alt, formName, bButton, sButtonText);      
   }
   
   public static String getSubmitButton(String buttonId, Image img, String alt, String formName, boolean bButton,
                                        String sButtonText) {
     String title = (StringUtils.isEmpty(alt)?(!StringUtils.isEmpty(sButtonText)?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
     // Same title rule and caption as getSubmitButtonJS, but the click runs the form-submit
     // handler instead of caller-supplied js.
     return "<map"+title+">" +
               getSubmitButton(buttonId, img.toString(alt), formName, bButton, getTextForImage(img, sButtonText))
            +"</map>";
   }
   
   /**
   *    returns a submit button that shows the map's text
   */
   public static String getSubmitButton(Map map, String alt, String formName, boolean bButton) {
     return getSubmitButton("", map, map.getAlt(), formName, bButton);
   }
   
   public static String getSubmitButton(String  buttonId, Map map, String alt, String formName, boolean bButton) {
      // Here only a non-empty alt sets the title; the map's text is the label, bButton is forced
      // to true and the button text is null, so the map's text is what is shown.
      String title = (alt == null || alt.equals("")?"":" title=\"" + alt + "\"");
      return "<map"+title+">" +
               getSubmitButton(buttonId, map.getText(), formName, true, null)
            +"</map>";
   }
   
   /**
   *    returns a submit button showing the given text
   */
   public static String getSubmitButton(String buttonId, String alt, String formName, String sButtonText) {
      // Non-empty sButtonText renders a dijit button captioned and titled with that text; empty
      // text makes bButton false, giving an anchor whose label is that same empty text.
      boolean bButton = !StringUtils.isEmpty(sButtonText);
      String title = (StringUtils.isEmpty(alt)?(bButton?" title=\"" + sButtonText + "\"":""):" title=\"" + alt + "\"");
      return "<map"+title+">" +
               getSubmitButton(buttonId, sButtonText, formName, bButton, sButtonText)
            +"</map>";
   }
   
   public static String getBackLinkButton(String label, String formName) {
     // Renders the back-link image from the current context as a button with the fixed id
     // back_link; label serves as the image's alt and, being the alt, as the title. If that
     // image's src names the back-link caption icon, the localized back caption is shown in place
     // of the image.
     return getSubmitButton("back_link", AustinContext.getCurrentContext().getImage(1690),label, formName, true, null);
   }
   
   
   /**
   *    returns a URL submit button
   */
   private static String getURLButton(String text, String url, boolean bButton) {
      StringBuffer urlb = new StringBuffer();
      // A random non-negative int between 0 and 2147483646 suffixes the button_outer_ and
      // button_inner_ cell ids, so several buttons on one page are unlikely to share ids.
      String unique = "" + (int) (Math.random()*2147483647);
      
      urlb.append("\n");
      
      if (bButton) {
     
         // url is placed in href without quotes, so it must not contain spaces or '>' characters,
         // which would end the attribute early.
         urlb.append("<table border=0 cellspacing=0 cellpadding=0><tr><td id='button_outer_" +unique+ "' style=\"padding-left:1;padding-right:1;padding-top:1;padding-bottom:1\">" +
                     " <table border=0 cellspacing=0 cellpadding=0 height='21'><tr>" +
                     "   <td id='button_inner_"+unique+"' height='21' nowrap bgcolor='#d4d4d4'"+
                     "      style=\"font-size:8pt; font-weight:bold; padding-left:3; padding-right:2; padding-top:1; padding-bottom:1;"+
                     "      color:#000000; border-color:747474; border-style:solid; border-width:1px;\">" +
                     "     <a href="+url+" STYLE='text-decoration:none; color:#000000' >" + 
                     "     " + text+"</a> "+
                     " </td></tr></table></td></tr></table>" );
                  
      } else {
         // The link form uses the same unquoted href with the text as the anchor content.
         urlb.append("<a href=" + url + " STYLE='text-decoration:none'>" + text + "</a>");
      }
      
      return urlb.toString();
   }
   
   /**
   * returns a URL submit button
   */
   public static String getURLButton(Map map, String url, boolean bButton) {
      return getURLButton(map, (String) null, url, bButton);
   }
   
   /**
   * returns a URL submit button
   */
   public static String getURLButton(Map map, String alt, String url, boolean bButton) {
      // Only a non-empty alt sets the title, and the map's text is always rendered in the bordered
      // button form, whatever bButton is.
      String title = (alt == null || alt.equals("")?"":" title=\"" + alt + "\"");
      return "<map"+title+">" +
               getURLButton(map.getText(), url, true) 
            +"</map>";
   }
   
   /**
   *    returns the head font, currently empty
   */
   public static String getHeadFont() {
      // Always returns "".
      String head_font_return = "";
        
      head_font_return = "";
      return "" + head_font_return + "";
   }
   
   
   /**
   *    returns the font styles that are used in the content area of the jsf pages
   *    based on user settings.
   */
   public static String getAppFont() {
      // "8" stays in place when the lookup throws; otherwise the user's base font size setting is
      // parsed by checkInt, which falls back to the locale's default from LocaleUtils. Because the
      // value always comes from Integer.toString or this literal, the Integer.parseInt calls below
      // do not fail.
      String base_font_size_setting = "8";
      AustinContext ctx = AustinContext.getCurrentContext();
      
      String base_font_size_return = "";
      try {
         // Exceptions are only printed, so the page still gets a style block with the default
         // size.
         base_font_size_setting = Integer.toString(StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"), LocaleUtils.getDefaultBaseFontSizeForLocale(ctx.getLocaleContext().getLocale())));
      } catch (Exception e) {
         e.printStackTrace();
      }
      
      
      // Most selectors get the base size; the wizard_* classes get one point more and the
      // module_button* and table_search_* classes one point less, so a base of 10 gives 10pt, 11pt
      // and 9pt. When the configuration value GB18030_enabled is "on" (default "off"), each rule
      // also gets a font-family declaration naming the GB18030 font.
      base_font_size_return = "\n<style>\n"
              + "body { font-size:"+base_font_size_setting+"pt; "
              +   (Configuration.getValue("GB18030_enabled","off").equals("on")?"Font-family: 宋体-18030":"")+" }\n"
              + "td { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n" 
              + "textarea { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + "input { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + "select { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".form { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".tablebean_even { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".tablebean_odd_product { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".formfixed { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".module_list { font-size:"+base_font_size_setting+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".wizard_current { font-size:"+(Integer.parseInt(base_font_size_setting)+1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".wizard_before { font-size:"+(Integer.parseInt(base_font_size_setting)+1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".wizard_after { font-size:"+(Integer.parseInt(base_font_size_setting)+1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".module_button { font-size:"+(Integer.parseInt(base_font_size_setting)-1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".module_button_over { font-size:"+(Integer.parseInt(base_font_size_setting)-1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".module_button_down { font-size:"+(Integer.parseInt(base_font_size_setting)-1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".table_search_cell { font-size:"+(Integer.parseInt(base_font_size_setting)-1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + ".table_search_form { font-size:"+(Integer.parseInt(base_font_size_setting)-1)+"pt;"+(Configuration.getValue("GB18030_enabled","off").equals("on")?
                       "Font-family: 宋体-18030":"")+" }\n"
              + "</style>\n\n";
      return "" + base_font_size_return + "";
   }
   
   
   /**
    *    returns a script that sets toolbarPos from the user's setting,
    *    "top" by default
    */
   public static String getToolbarPos() {
       String toolbar_pos_setting = "";
       String toolbar_pos_return = "";
       try {
          // A blank setting becomes "top"; if the lookup throws, the value stays "" and the script
          // sets toolbarPos to the empty string. The value is placed inside the quotes without JS
          // escaping.
          toolbar_pos_setting = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE"), "top");
       } catch (Exception e) {
          e.printStackTrace();
       }
       
       toolbar_pos_return = "\n<script type=\"text/javascript\">\n"
               + "var toolbarPos = \"" + toolbar_pos_setting +"\";\n</script>\n\n";
       return "" + toolbar_pos_return + "";
   }
   
   /**
    *    Returns the name of the dojo theme.
    */
   public static String getDojoTheme() {
   	  // A fixed name; the button builders use it as a CSS class, so changing it changes the theme
   	  // class on every dijit button written here.
   	  String dojo_theme_setting = "vienna";    //Always return the vienna value       
      return dojo_theme_setting;
   }

   /**
    *    boolean true is if the Dojo source files are configures for debug mode
    *    false if configured for production mode.
    * @return boolean
    */
   public static boolean getDojoDebugOption() {
   	  String dojoBuildOption = Const.DOJO_BUILD;
   	  boolean debug = true;
   	  try {
   	  	// Debug stays true unless Const.DOJO_BUILD equals the optimized build code, compared
   	  	// case-insensitively; a null build value leaves debug on.
   	  	if (null!=dojoBuildOption && dojoBuildOption.equalsIgnoreCase(DojoBuildTypeEnum.OPTIMIZED_ENUM.db)) {
   	  		debug = false;
   	  	}
   	  } catch (Exception e) {
   	  	 e.printStackTrace();
   	  }
   	  return debug;
   }
   
   
   
   /**
   * Return the "select name" of the selected value
   */
   public static String getDropDownText(String[] values, String[] texts, String selectedValue) {
      String res = "";
      
      // values and texts are parallel arrays, and texts must be at least as long as values. The
      // first value equal to selectedValue returns its text escaped for HTML; a null selectedValue
      // or no match returns "".
      for (int j=0; j < values.length; j++) {
         if (values[j].equals(selectedValue)) {
            res = StringUtils.escapeForHTMLNoPreserve(texts[j]);
            break;
         }
      }
      
      return res;
   }
    
   public static String dropDown(String name, String[] values, String[] texts, String selected, String js) {
     // Sorting is on by default.
     return dropDown(name, values, texts, selected, js, true);
   }
   
   public static String dropDown(AustinContext ctx, String name, String[] values, String[] texts, String selected, String js) {
     return dropDown(name, values, texts, selected, js);
   }

   public static String dropDown(AustinContext ctx, String name, String[] values, String[] texts, String selected, String js, boolean sort) {
     return dropDown(name, values, texts, selected, js, sort);
   }

   public static String dropDown(String name, String[] values, String[] texts, String selected, String js, boolean sort) {
      // Renders the control configured by dropDownCtrl as HTML.
      SelectInputCtrl ctrl = dropDownCtrl(name, values, texts, selected, js, sort);
      return ctrl.toString();
   }
   
   public static SelectInputCtrl dropDownCtrl(String name, String[] values, String[] texts, String selected, String js, boolean sort) {
      // The constructor takes texts before values, the reverse of this method's parameter order.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, texts, values);
      ctrl.setValue(selected);
      ctrl.setSorted(sort);
      // js is handed to the control together with SECRET_JS_CODE on every drop-down built here.
      ctrl.setJs(SECRET_JS_CODE, js);
      return ctrl;
   }
   
   
   /**
   *    Adds a message to the form error messages of the current screen.
   */
   public static String showFormError(String txt) {
      //formErrorMsg is a .js variable on the screen
      //note that in messages with <br> in them used for popups, need code here to turn them into \n's so they look right in the JS alert's
      txt = StringUtils.replaceString(txt, "<br>", "\n");
      
      // The <br> conversion above runs before escaping, so the text shows line breaks in a JS
      // alert. The script appends to formErrorMsg, which must already be declared on the page
      // before this fragment runs.
      return "<script language=\"JavaScript\">formErrorMsg += \"" + StringUtils.escapeForJS(txt) + "\\n\";</script>";
   }
   
   /**
   *    Adds a message to the error messages of the current screen.
   */
   public static String showError(String txt) {
      //note that in messages with <br> in them used for popups, need code here to turn them into \n's so they look right in the JS alert's
      txt = StringUtils.replaceString(txt, "<br>", "\n");
      
      // Only this overload turns <br> into newlines; showError(txt, t) passes the text on
      // unchanged.
      return showError(txt, null);
   }
   
   /**
    * Call this method to display an exception in the message area and to also log
    * the exception to the log file. 
    */
   public static String showError(AustinContext ctx, String txt, Throwable t) {
      return showError(txt, t);
   }

   public static String showError(String txt, Throwable t) {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // The exception's text is appended only when both t and a current context exist and txt does
      // not already contain t.toString(); txt must not be null in that case.
      if ((null!=t) && (null!=ctx)) {
         //Add the exception to the message unless its already in the text. 
         if (txt.indexOf(t.toString())<0) {
            if (t instanceof LocalizedException) {
               txt += "\n"+((LocalizedException)t).toString();
            } else {
               txt += "\n"+t.toString();   
            }
         }
      }
      
      String exceptionTxt = "";
      //Log the exception
      if ((null!=ctx) && (ctx.getGUIContext().getCurrentSubMenu() != -1)) {
         exceptionTxt = "\n\n---------------\n"
            + ctx.getMessage(ResourceList.COMMON_INFO_PAGE) + " " + ctx.getPageName(ctx.getGUIContext().getCurrentSubMenu()) 
            + "\n" + txt;
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{exceptionTxt}), t);
      }
      
      // Appends the escaped text and a newline to the page's errorMsg JavaScript variable, which
      // must already exist.
      return "<script language=\"JavaScript\">errorMsg += \"" + StringUtils.escapeForJS(txt) + "\\n\";</script>";
   }
   
   /**
   *    display a javascript alert to the user
   */
   public static String showAlert(String txt) {
      txt = StringUtils.replaceString(txt, "<br>", "\n");
      
      // The alert fires as soon as the browser parses the script.
      return "<script language=\"JavaScript\">alert(\"" + StringUtils.escapeForJS(txt) + "\\n\");</script>";
   }
   
   /**
   *    display result with link to page
   */
   public static String showResultWithLink(int infoID, int index, int goToDetailID) {
      AustinContext ctx = AustinContext.getCurrentContext();
      // Builds an anchor (bButton false) whose onClick moves the window to the page's URL and
      // returns false; the bold, underlined page title is its label. The link fills the first
      // parameter of the goToDetailID message, which is appended after the info message and shown
      // by showResult.
      String link = getSubmitButtonJS("result_with_link","<b><u>" + ctx.getPageTitle(index) + "</u></b>", "onClick=\"window.location='" + Tools.getURL(index) + "'; return false;\"", false, null);
      
      String info = ctx.getMessage(infoID);                                 
      String goToDetail = ctx.getMessage(goToDetailID, new String[] { link });
      
      return showResult(info + goToDetail);
   }
   
   public static String showResultWithLink(AbstractResource infoID, int index, AbstractResource goToDetailID) {
      return showResultWithLink(infoID.getIndex(), index, goToDetailID.getIndex());
   }
   
   public static String showResultWithLink(String info, int index, int goToDetailID) {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // Same link as above, but the info text is supplied by the caller rather than read from a
      // message id.
      String link = getSubmitButtonJS("result_with_link","<b><u>" + ctx.getPageTitle(index) + "</u></b>", "onClick=\"window.location='" + Tools.getURL(index) + "'; return false;\"", false, null);
      String goToDetail = ctx.getMessage(goToDetailID, new String[] {link});
      
      return showResult(info + goToDetail);
   }
   
   public static String showResultWithLink(String info, int index, AbstractResource goToDetailID) {
      return showResultWithLink(info, index, goToDetailID.getIndex());
   }
   
   /**
   *    Returns a js that can be put at the end of a screen directly.
   *    An informationmessage is display as a popup.
   */
   public static String showResult(AustinContext ctx, String txt) {
      return showResult(txt);
   }

   public static String showResult(String txt) {
      // Needs a current context with a GUI look, since the popup copies that look's style sheet
      // and the output of getAppFont into a hidden header block.
      AustinContext ctx = AustinContext.getCurrentContext();
      // The Java literal "\\n" is a backslash followed by n, so escaped newline sequences in the
      // text become <br>; real newline characters are turned into spaces further down, inside the
      // content cell.
      txt = StringUtils.replaceString(txt, "\\n", "<br>");
      // The hidden div useThisAsHeader holds the style sheet and fonts copied into the popup, and
      // the script reads showResultStringA_new, which the page must define. The text sits in the
      // hidden div useThisAsInner; showResultDiv runs right away and places the popup 301 pixels
      // left of the body's right edge. Clicking the icon calls showResultDiv2, which also measures
      // the content height; double-clicking hides popup and icon.
      String sRetStr = "\n\n" +
      "<div id='resultPopup' style='position: absolute; z-index:100;'> </div>\n" +
      
      "<div id='resultDiv' style='position: absolute; z-index:100; width:22; height:22; top:0; right:5; cursor:help; border:2px outset #ffffff; background-color:009900; background: buttonface; filter:prodid:DXImageTransform.Microsoft.dropshadow(OffX=3, OffY=3, Color=black, Positive=true)'>\n" +
      "<DIV STYLE=\"display:none;\">\n"+
      "<div id=\"useThisAsHeader\">\n" +
      ctx.getGUIContext().getLook().getStyleSheet() + "\n" +
      getAppFont() + "\n" +
      "</div>\n" +
      "</DIV>\n" +
      
      "<script>\n" +
         "var useThisAsResult = showResultStringA_new + document.getElementById('useThisAsHeader').innerHTML;\n" +
         "document.getElementById(\"resultPopup\").innerHTML = useThisAsResult;\n" +
      
         "var resultPopupBody = document.getElementById(\"resultPopup\");\n" +
         "resultPopupBody.scroll = 'no';\n" +
         "resultPopupBody.style.textIndent = 1;\n" +
         "resultPopupBody.style.marginwidth = 0;\n" +
         "resultPopupBody.style.marginheight = 0;\n" +
         "resultPopupBody.style.topmargin = 0;\n" +
         "resultPopupBody.style.leftmargin = 0;\n" +
         "resultPopupBody.style.rightmargin = 0;\n" +
         "resultPopupBody.style.bottommargin = 0;\n" +
         "resultPopupBody.style.backgroundColor = '#ffffbb';\n" +
         "resultPopupBody.style.border = '1px solid #000000';\n" +
         "resultPopupBody.style.borderRight = '2px solid #000000';\n" +
         "resultPopupBody.style.borderBottom = '2px solid #000000';\n" +
         "resultPopupBody.style.display = 'block';\n" +
         "resultPopupBody.style.padding = '5px';\n" +
      "</script>\n" +
  
      "<map title='" + ctx.getMessage(ResourceList.COMMON_INFO_CLICK_FOR_DETAILS) + "\n" + ctx.getMessage(ResourceList.COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT) + "'>\n" +
      "<table border=0 cellspacing=0 cellpadding=2 width='100%'><tr>\n" +
      "<td id='resultCell' align='center' " +
      "onDblClick='resultPopupBody.style.visibility=\"hidden\"; document.getElementById(\"resultDiv\").style.visibility=\"hidden\"' " +
      "onClick='showResultDiv2();'>" +
      ctx.getImageString(ResourceList.NEWLOOK_IMAGE_SHOW_RESULT_ICON, 18, 18, 0) +
      "</td>\n</tr></table>\n" +
      
      "</map>\n" +
      
      "<DIV STYLE=\"display:none;\">\n"+
      "<div id=\"useThisAsInner\">\n" +
      "<table id='resultContentTable' border=0 cellspacing=0 cellpadding='10' width='250'>\n" +
      "<tr><td>" + StringUtils.replaceString(txt, "\n", " ") + "</td></tr></table>\n" +
      "</div>\n" +
      "</DIV>\n" +
      "</div>\n" +
      "<script>\n" +
          "var leftt = (document.body.clientWidth - 301);\n" +
          "var topp = 3;\n" +
          "function showResultDiv(){ " +
              "resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML;" +
              "resultPopupBody.style.left=0;" +
              "resultPopupBody.style.top=0;" +
              "resultPopupBody.style.width=300;" +
              "resultPopupBody.style.left=leftt;" +
              "resultPopupBody.style.top=topp;" +
              "resultPopupBody.style.width=250;" +
              " }\n" +
          "function showResultDiv2(){ " +
              "resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML;" +
              "resultPopupBody.style.left=0;" +
              "resultPopupBody.style.top=0;" +
              "resultPopupBody.style.width=300;" +
              "resultPopupBody.style.height=0;" +
              "var thePopupHeight = resultPopupBody.scrollHeight; " +
              "resultPopupBody.style.left=leftt;" +
              "resultPopupBody.style.top=topp;" +
              "resultPopupBody.style.width=250;" +
              "resultPopupBody.style.height=thePopupHeight;" +
              " }\n" +
          "showResultDiv();" +
      "</script>";
      // The fragment's ids are fixed, so it is meant to appear once per page.
      return sRetStr;
   }
   
  public static String displayUser(AustinContext ctx, int user_id) throws AustinException {
      return displayUser(user_id);
   }

  public static String displayUser(int user_id) throws AustinException {
      // Null names make the lookup below load them from the user table.
      return displayUser(user_id, null,null);
   }

   /**
   *    returns the user's name and a link to the info page if first and last name not available
   */
   public static String displayUser(int user_id, String first_name, String last_name) throws AustinException {
      return displayUser(user_id,first_name,last_name,null);
   }
    
    /**
     *    returns the user's name and a link to the info page if first and last name not available and provides the ability to 
     *    scan query parameters to find potential security exceptions.  
     */
    public static String displayUser(int user_id, String first_name, String last_name, HttpServletRequest request,
                                                    String[] valuesToScanForSecurityExposures) throws AustinException {
       AustinContext ctx = AustinContext.getCurrentContext();
       StringBuffer user = new StringBuffer(256);
       String ldapFlag = null;
       String userName = "";
       // The user row is read only when either name is missing, and it then replaces both. If no
       // row is found, the names stay as given and ldapFlag stays null, so a missing name leads to
       // the unknown-user message.
       if(null==first_name || null==last_name) {
          GenSecScuUser res = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
          if (res != null) {
             ldapFlag = res.getLdapFlag();
             // A user flagged "Y" for LDAP has the row's data refilled by the LDAP manager before
             // the names are read.
             if(ldapFlag != null && ldapFlag.equals("Y")) {
                res = ctx.getLDAPMgr().populateLDAPUserData(res);
             }
             first_name = res.getFirstName();
             last_name = res.getLastName();
             userName = res.getUsername();
          }
       }
       
       // The name is rendered when both names are known, or when the row has an LDAP flag other
       // than "N", even if names are still missing.
       if((null != first_name && null != last_name) || (ldapFlag != null && !ldapFlag.equals("N"))) {
          // The system user gets plain text with no link.
          if(user_id == Const.AUSTIN_SYSTEM_USER_ID) {
             user.append(first_name);
             user.append(" ");
             user.append(last_name);
          } else {
             user.append("<A HREF='javascript:void(0)'");
             // The onclick calls the page function showDetailedView with the user id and the URL
             // of the brief user view.
             user.append("onclick='showDetailedView(" +user_id+ ",\"" + Tools.getURL(ResourceList.PAGE_OBJ_USER_BRIEF_VIEW) + "\",null,null);'");
             // With a request, "&sBackLink=" is added after the onclick attribute, followed by the
             // HTML-escaped request URI and "?", then the back link from the request's sBackLink
             // parameter as returned by BackLink.validateBackLink.
             if (request != null) {
                user.append("&");
                user.append("sBackLink");
                user.append("=");
                user.append(StringUtils.escapeForHTMLNoPreserve(request.getRequestURI())).append("?");
                String restOfBackLink = BackLink.validateBackLink(request.getParameter("sBackLink"));
                if (restOfBackLink != null && !restOfBackLink.equals("")) {
                   // For "aud" every request parameter value is written as "$$$name=value", both
                   // parts URL-encoded; for names listed in valuesToScanForSecurityExposures the
                   // value first goes through checkStringForSecurityExposures. Parameters a=1 and
                   // b="x y" give "$$$a=1$$$b=x+y".
                   if (restOfBackLink.equals("aud")) {
                     Enumeration e = request.getParameterNames();
                     while(e.hasMoreElements()) {
                        String name = (String)e.nextElement();
                        String[] values = request.getParameterValues(name);
                        if(values != null) {
                           boolean found = false;
                           if(null!=valuesToScanForSecurityExposures) {
                              for(int i=0;!found && i<valuesToScanForSecurityExposures.length;i++) {
                                 found = name.equals(valuesToScanForSecurityExposures[i]);
                              }
                           }
                           for(int i=0;i < values.length;i++) {
                              user.append("$$$").append(encodeBackLinkPart(name)).append("=")
                              .append(encodeBackLinkPart(found?StringUtils.checkStringForSecurityExposures(values[i],""):values[i]));
                           }
                        }
                     }
                   } else {
                      // Any other back link follows "$$" with spaces turned into '+'.
                      user.append("$$");
                      user.append(StringUtils.replaceString(restOfBackLink, " ", "+"));
                   }                
                }
                
             }
             user.append("> ");
             // The full name is shown when both parts are non-empty; otherwise the username, which
             // stays "" when the caller supplied the names and no row was read.
             if(first_name != null && !first_name.equals("") && last_name != null && !last_name.equals("")) {
                user.append(first_name);
                user.append(" ");
                user.append(last_name);
             } else {
                user.append(userName);   
             }
             user.append("</A>");
          }               
       } else {
          //user did not resolve
          user.append(ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_UNKNOWN));
       }
       return user.toString();
    }

    
   private static String encodeBackLinkPart(String part) {
      // Null parts encode to "", so a parameter without a value still yields "name=".
      if (part == null) {
         return "";
      }
      try {
         // URL encoding turns spaces into '+', '&' into %26 and '=' into %3D, so encoded names and
         // values cannot break the $$$ and = separators. UTF-8 is supported by every Java
         // platform, so the catch branch is not expected to run.
         return URLEncoder.encode(part, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         return StringUtils.escapeForHTMLNoPreserve(part);
      }
   }

   /**
   *    returns the user's name and a link to the info page if first and last name not available
   */
   public static String displayUser(int user_id, String first_name, String last_name,HttpServletRequest request) throws AustinException {
      return displayUser(user_id,first_name,last_name,request,null);
   }
   
   public static String displayPercentComplete(int percentDone){
      String PercentDoneTable;
      // At 0 the red cell has width 0% and a white cell fills 100%, with no percentage text;
      // otherwise the red cell shows "N%". For 30 the cells are 30%, labelled "30%", and 70%. The
      // value is not clamped, so a value over 100 gives a negative width for the second cell.
      if (percentDone ==0){
         PercentDoneTable= 
         "<table border=0 width=100%> <tr> \n" +   
         "   <td style=\"width: " + percentDone + "%; background-color:red\"> </td> " +
         "  <td style=\"width: " + (100 - percentDone) + "%; background-color:white\" </td></tr> </table> ";
      }
      else{
         PercentDoneTable=
         "<table border=0 width=100%> <tr> \n" +   
         "    <td style=\"width: " + percentDone + "%; background-color:red; color=white\" >" + percentDone+ "% </td> " +
         "    <td style=\"width: " + (100 - percentDone) + "%;\"> </td></tr> </table> ";
      }
      return PercentDoneTable;
   }

   public static String getAllCheckBox(String sText, String sCheckBoxName) {
      return getAllCheckBox(sText, sCheckBoxName, "");
   }
   
   public static String getAllCheckBox(String sText, String sCheckBoxName, String sExtraHandler) {
      // The checkbox is named all_<name>, and its onClick calls
      // set_all_checkboxes(this.form.<name>, this.checked) followed by sExtraHandler. That
      // function must exist on the page, and sCheckBoxName must be usable as a property name after
      // this.form.
      return sText +
             "<input type=checkbox name=all_" + sCheckBoxName + " onClick='set_all_checkboxes(this.form." + sCheckBoxName +", this.checked);" + sExtraHandler + "'>";
   }
    
   /**
   *    returns a drop down w/ trigo applications
   */
   public static String dropDownTrigoApplications(String selectName, String selectedLocale, boolean emptySlot, String js) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      int userId = ctx.getSecurityContext().getUserId();
      int companyId = ctx.getCompanyId();
      boolean isAdminRole = ctx.getSecurityContext().isAdmin();
      
      HashSet<String> mappedScripts = new HashSet<String>();
      GenSecRolRole[] roles = ctx.getSecurityContext().getRolesForUser(userId, companyId);
      // Admins see all scripts, so the role mapping is only collected for other users.
      if (!isAdminRole && roles != null) {
         GenSecRsmRoleToScriptMap[] res;
         for(int y=0; y < roles.length; y++) {
            int rol_id = roles[y].getRoleId();
            // The mapping is read per role for the current company; the set collapses scripts
            // mapped through several roles into one entry.
            res = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, rol_id);
            
            if(res != null) {
               for(int x=0; x < res.length; x++) {
                  mappedScripts.add(res[x].getScriptName());
               }
            }
         }
      }
      
      ScriptManager scriptMgr = new ScriptManager();
      // Each row holds the script name at index 0 and its id at index 1.
      String[][] scriptNamesAndIds = scriptMgr.getScriptNamesAndIds(ScriptTypeEnum.TRIGO_APP_ENUM);
      
      List<String> names = new ArrayList<String>();
      List<String> descriptions = new ArrayList<String>();
      // Options are added in this order: an optional "" value with the None text, CLASSIC, NEWUI,
      // then the visible scripts.
      if (emptySlot) {
         names.add("");
         descriptions.add(ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
      }
      names.add("CLASSIC");
      descriptions.add(ctx.getMessage(ResourceList.COMMON_INFO_HP_CLASSIC));
      names.add("NEWUI");
      descriptions.add(ctx.getMessage(ResourceList.COMMON_INFO_HP_NEW));
      
      // An empty selection becomes CLASSIC; null is left as it is, so nothing matching it is
      // preselected.
      if("".equalsIgnoreCase(selectedLocale)){
          selectedLocale = "CLASSIC";
      }

      if (scriptNamesAndIds != null && scriptNamesAndIds.length > 0) {
         for (int j = 0; j < scriptNamesAndIds.length; j++) {
            String scriptName = scriptNamesAndIds[j][0];
            String scriptId = scriptNamesAndIds[j][1];
            
            //You must be an admin or the role must be attached to this script for it to show up in the list
            if (isAdminRole || mappedScripts.contains(scriptName)) {
               // The option value is the custom page URL with the script id as its script_id query
               // parameter, and the shown text is the script name.
               names.add(Tools.getURL(ResourceList.PAGE_OBJ_CUSTOM_PAGE) + "?script_id=" + scriptId);
               descriptions.add(scriptName);
            }
         }
      }
      // dropDown's defaults hand sort=true to the control.
      return dropDown(selectName, 
                      names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),
                      descriptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),
                      selectedLocale, js);
   }
   
   /**
   *    returns a drop down w/ locales
   */
   public static String dropDownLocales(String selectName, String selectedLocale, boolean emptySlot, String js) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      ArrayList languageLocales = MessageBundle.getLocales();
      // The arrays get one extra slot when emptySlot is set, and then i runs one ahead of j. With
      // three locales and an empty slot, names[0] is "-1" and the locales fill positions 1 to 3.
      String[] names = new String[languageLocales.size() + (emptySlot?1:0)];
      String[] descriptions = new String[languageLocales.size() + (emptySlot?1:0)];
      int i=0;
      if (emptySlot) {
          names[i] = "-1";
          descriptions[i++] =  ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
      }
      for (int j=0; j < languageLocales.size(); j++) {
         AustinLocale austinLocale = (AustinLocale) languageLocales.get(j);
         names[i] = austinLocale.toString();
         
         //Handle the special case for the Chinese locales
         String localeInfoDesc;
         // The prefix match also covers longer zh_CN and zh_TW variants, which get a localized
         // message read in that locale. All other locales show Java's name of the language in the
         // language itself, so German is shown as "Deutsch".
         if (names[i].startsWith("zh_CN")) {
           localeInfoDesc = ctx.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE , austinLocale.getLocale());
         } else if (names[i].startsWith("zh_TW")) {
           localeInfoDesc = ctx.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE, austinLocale.getLocale());
         } else {
           //Display the language name in the language it is written in.
           localeInfoDesc = austinLocale.getLocale().getDisplayLanguage(austinLocale.getLocale());
         }
         
         descriptions[i++] = localeInfoDesc; 
      }
    
      // Sorted by the dropDown default.
      return dropDown(selectName, names, descriptions, selectedLocale, js);
   }
   
   /**
   * Returns a drop down w/ a list of locales for entry fields
   */
   public static String dropDownEntryLocales(String selectName, String selectedLocale, boolean emptySlot, String js) throws AustinException {
     AustinContext ctx = AustinContext.getCurrentContext();
     
     Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
     // Sized the same way as dropDownLocales; the locales keep the Set's iteration order until the
     // control sorts them.
     String[] names = new String[companyLocales.size() + (emptySlot?1:0)];
     String[] descriptions = new String[companyLocales.size() + (emptySlot?1:0)];
     int i=0;
     if (emptySlot) {
         names[i] = "-1";
         descriptions[i++] =  ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
     }
     
     for (Iterator itr = companyLocales.iterator(); itr.hasNext();) {
       Locale loc = (Locale) itr.next();
       names[i] = loc.toString();
       // Display names use the user's interface locale, so fr_FR shown to an English user reads
       // "French (France)".
       descriptions[i++] = loc.getDisplayName(ctx.getLocaleContext().getLocale());
     }
     
     SelectInputCtrl ctrl = dropDownCtrl(selectName, names, descriptions, selectedLocale, js, true);
     ctrl.setNoneOptionIncluded(true); //'None' option has a -1 value
     return ctrl.toString();
   }
   
   /**
    * @return Returns the Locale of the user's item display category.
    *         The string value of the locale is stored on the user in the user settings table.
    *         This method turns the string value back into a java locale.
    * @throws AustinException
    */
   public static Locale getEntryDisplayLocale() throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      // Reads the setting for the instance "DEFAULT_INSTANCE" and leaves parsing of the stored
      // string to LocaleUtils.
      String localeString = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
      return LocaleUtils.getLocaleFromLocaleString(localeString);
   }
   
   /**
    * @return Returns the Locale of the user's interface.
    *         The string value of the locale is stored on the user in the user settings table
    *         under LOCALE_ENUM.
    *         This method turns the string value back into a java locale.
    * @throws AustinException
    */
   public static Locale getUserInterfaceLocale() throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      String localeString = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");
      return LocaleUtils.getLocaleFromLocaleString(localeString);
   }
   
   /**
    * @return Returns the Set of Locales that the entry display is restricted to,
    *         read from the user's settings.
    * @throws AustinException
    */
   public static Set restrictEntryDisplayToSelectedLocales() throws AustinException {
      String localesList = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
      // The setting holds a comma-separated locale list, which LocaleUtils turns into a Set of
      // Locales.
      return LocaleUtils.getLocalesFromCSVLocaleString(localesList);
   }
   
   
   /**
    * Outputs a warning block with an icon and the warning text
    * @param warningMsg The warning message
    */
   public static String displayHTMLWarningWithIcon(String warningMsg) {
      StringBuffer sb = new StringBuffer();
      // The outer table's black background with cellspacing 1 shows as a one-pixel black frame
      // around the gray inner table.
      sb.append("<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>");
      sb.append("<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>");
      sb.append(AustinContext.getCurrentContext().getImageString(6611, null, 0));
      sb.append("<font color='DD0000'><b>");
      // The message is appended as HTML without escaping.
      sb.append(warningMsg);
      sb.append("</b></font>");
      sb.append("</td></tr></table></td></tr></table>");
      return sb.toString();
   }

   /**
    * Returns links to the custom dojo style sheets
    */
   public static String getCustomDojoStyleSheet() {
    	StringBuffer sb = new StringBuffer(1000);
    	sb.append("<link rel=stylesheet href='/css/custom_dojo.css' type='text/css'>\n");
    	// The locale's toString goes into the file name, so en_US gives
    	// /css/custom_dojo_font_en_US.css; both paths are relative to the server root.
    	sb.append("<link rel=stylesheet href='/css/custom_dojo_font_").append(AustinContext.getCurrentContext().getLocaleContext().getLocale()).append(".css' type='text/css'>\n");
    	return sb.toString(); 
    	  
   }
   
   
   /**
    * Returns a link to the entity domains style sheet if its file exists
    */
   public static String getEntityDomainsDojoStyleSheet() {
    	StringBuffer sb = new StringBuffer(1000);
    	String cmpCode = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode();
    	String localeString = AustinContext.getCurrentContext().getLocaleContext().getLocale().toString();
    	// The name is company code, "entityDomains" and locale joined by underscores, for example
    	// C1_entityDomains_en_US.
    	String entityDomainsFileName = new StringBuilder().append(cmpCode).append("_").append("entityDomains").append("_").append(localeString).toString();
    	// The existence check uses this bare name under EntityDomainsIconClassGenerator.outputDir,
    	// while the link below adds .css under /user/domains/css/.
    	String filepath = EntityDomainsIconClassGenerator.outputDir + entityDomainsFileName;
    	File styleSheetFile = new File(filepath);
    	// When no file is found the method returns "", so pages can add its result
    	// unconditionally.
    	if(styleSheetFile.isFile()) {
    		sb.append("<link rel=stylesheet href='/user/domains/css/").append(entityDomainsFileName).append(".css' type='text/css'>\n");
    	} else {
    		sb.append("");
    	}
    	return sb.toString();     
   }
   
      
   /*
    * Invoke UtilBean as a main method with --company_code and --username parameters
    */ 

    public static void main(String[] argv) throws AustinException {

      // These checks have no effect; parsing continues with whatever arguments were given.
      if(0 == argv.length) {
          // Nothing to do
      } else if(argv.length == 1) {
          
          if("--help".equals(argv[0])) {
          }
      }
      
      // TestUtils turns the --company_code and --username arguments into map entries; checkString
      // makes missing or blank values null.
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
      String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"),null);
      String userName = StringUtils.checkString((String) hmParameters.get("username"),null);

      AustinContext ctx = AustinContext.getCurrentContext();

      try {
         // Any AustinException in this block, including the company-not-found one, is printed and
         // then replaced by the user-does-not-exist error for userName.
         GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), companyCode);
         if (cmp==null) {
           throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST, new Object[] { companyCode }));
         }
         GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), userName, cmp.getCompanyId());
         if (genUser==null) {
           throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[] { userName }));
         }
         // Loads the user's data into the current security context, which the other methods read
         // through AustinContext.
         ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
      } catch (AustinException ex) {
          ex.printStackTrace();
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[] { userName }));
      }
      // Ends the JVM with status 0 once the user is loaded.
      System.exit(0);
    }
}
