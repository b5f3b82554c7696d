/*
 * Builds the HTML form controls and read-only HTML fragments used to edit and display attribute
 * values, choosing the control or markup from the value's numeric basic type code. getInputWidget
 * maps a type and a view mode (edit, aggregate search, bulk) to an InputCtrl. The getViewWidget
 * family turns a stored string into HTML, escaping it and formatting numbers, currency and dates
 * with the current context's locale. Every method is static and reads the current AustinContext
 * for locale, messages, image resources and the session. Binary and external-content controls call
 * getImageBaseURL, which caches a base URL in the session, and the private escape helpers are
 * shared by the markup builders.
 */
package com.ibm.ccd.common.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.BinaryInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExternalContentReferenceCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.URLInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.LookupTableEntryInputCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.parser.SerializedSearchUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class HTMLWidget {
  public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  // initialize logger
  private static Logger logger = Logger.getLogger(HTMLWidget.class.getName());
  /**
   * DONT_ADD_IS_EMPTY_SELECT is the negation of ADD_IS_EMPTY_SELECT, evaluated when the class
   * initializes.
   */
  public static boolean ADD_IS_EMPTY_SELECT = true;
  public static boolean DONT_ADD_IS_EMPTY_SELECT = !ADD_IS_EMPTY_SELECT;
  /**
   * Session attribute key under which getImageBaseURL caches the document store base URL.
   */
  private static String CMP_DOC_STORE_URL = "doc_store_url";
  /**
   * View mode codes checked by getInputWidget; any other value is passed to
   * Assertion.fellThroughSwitch there.
   */
  public static int EDIT_VIEW = 0;
  public static int AGG_SEARCH_VIEW = 1;
  public static int BULK_VIEW = 2;

  /**
   * Reads the base URL from the session and computes it from the company id and anEnum's directory
   * string only when the session has no entry, storing it for later calls. The session key does
   * not include anEnum, so once a value is stored it is returned whatever directory later calls
   * pass.
   */
  public static String getImageBaseURL(DirectoriesEnum anEnum) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();

    ISessionContext sc = ctx.getSessionContext();
    String docStoreBaseURL = (String) sc.getFromSession(CMP_DOC_STORE_URL);
    if (docStoreBaseURL == null) {
      docStoreBaseURL = FileUtils.getWebDirOffSupplierBase(ctx.getCompanyId(), anEnum.str);
      sc.saveIntoSession(CMP_DOC_STORE_URL, docStoreBaseURL);
    }
    return docStoreBaseURL;
  }

  /**
   * Offers the search predicates valid for the given basic type as a drop-down labelled by each
   * predicate's toString, then selects predValue.
   */
  public static SelectInputCtrl getPredicateWidgetForType(BasicTypeEnum type, String predName, String predValue, boolean addEmpty) {
    SelectInputCtrl res = null;

    SearchPredicateEnum[] aSearchPredicateEnums = SerializedSearchUtils.getSearchPredicatesValidForBasicType(type);

    String[] aStrLabels = new String[aSearchPredicateEnums.length];
    String[] aStrValues = new String[aSearchPredicateEnums.length];

    // Labels and db codes stay index-aligned: entry i of each array comes from the same predicate.
    for (int i = 0; i < aSearchPredicateEnums.length; i++) {
      aStrLabels[i] = aSearchPredicateEnums[i].toString();
      aStrValues[i] = aSearchPredicateEnums[i].db;
    }
    res = new SelectInputCtrl(predName, aStrLabels);
    if (res != null) {
      res.setValue(predValue);
    }
    return res;
  }

  /**
   * Returns an edit widget to allow the value of a node or attribute to be edited
   * 
   */
  public static InputCtrl getInputWidget(BasicTypeEnum type, String formName, String name, String value, int length, String[] values,
      int iViewType, DirectoriesEnum anEnum) throws AustinException {
    // Delegates with no lookup table name and maxLength 0, so text controls get no maximum length.
    return getInputWidget(type, formName, name, value, length, values, iViewType, anEnum, null, 0);
  }

  public static InputCtrl getInputWidget(BasicTypeEnum type, String formName, String name, String value, int length, String[] values,
      int iViewType, DirectoriesEnum anEnum, String lkpTableName) throws AustinException {
    // Delegates with maxLength 0, so text controls get no length limit.
    return getInputWidget(type, formName, name, value, length, values, iViewType, anEnum, lkpTableName, 0);
  }

  /**
   * Binary and image types, URL types and external content references get their rich controls only
   * in edit and bulk views; in aggregate search view they fall back to a 40-column text field.
   * Types without a case return null, so callers must handle a missing control.
   */
  public static InputCtrl getInputWidget(BasicTypeEnum type, String formName, String name, String value, int length, String[] values,
      int iViewType, DirectoriesEnum anEnum, String lkpTableName, int maxLength) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    // The branches only check that iViewType is one of the three known codes; the view type is
    // read again inside the switch below.
    if (iViewType == EDIT_VIEW) {
      // everything is cool edit view is supported
    } else if (iViewType == AGG_SEARCH_VIEW) {
    } else if (iViewType == BULK_VIEW) {
      // in bulk entry mode the widgets supported depend on the editview
    } else {
      Assertion.fellThroughSwitch(iViewType);
    }

    InputCtrl res;
    // type.num is the numeric code of the basic type
    switch (type.num) {
      case BasicTypeEnum.BINARY:
      case BasicTypeEnum.IMAGE:
      case BasicTypeEnum.THUMBNAIL_IMAGE:
        if (iViewType == EDIT_VIEW || iViewType == BULK_VIEW) {
          // Binary controls receive the session-cached base URL from getImageBaseURL plus anEnum's
          // directory string, so this path reads and may write the session.
          res = new BinaryInputCtrl(type, name, value, getImageBaseURL(anEnum), formName, anEnum.str);
        } else {
          res = new TextInputCtrl(name, value, 40);
        }
        break;

      case BasicTypeEnum.CATEGORY:
        res = new TextInputCtrl(name, value, 40);
        break;

      case BasicTypeEnum.CURRENCY:
      case BasicTypeEnum.NUMBER:
        res = new TextInputCtrl(name, value, 20);
        break;

      case BasicTypeEnum.DATE:
        // The date control is created without a value and filled through init, which takes the
        // value as a one-element array.
        res = new DateInputCtrl(name, null);
        res.init(new String[] {value});
        break;

      case BasicTypeEnum.TIMEZONE:
        // Time zone drop-down built from TimezoneEnum with the none option switched on.
        res = TimezoneEnum.newDropDown(name, value);
        ((SelectInputCtrl) res).setNoneOptionIncluded(true);
        break;

      case BasicTypeEnum.FLAG:
        // The setting defaults to "true"; only the value "false", in any case, switches flags to a
        // checkbox, so a missing or other value keeps the drop-down.
        boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
        if (isFlagAChkBox) {
          res = makeCheckboxWidget(name, value, "");
        } else {
          // Labels are the localized false and true messages, while the submitted values stay the
          // literal strings "false" and "true".
          res = new SelectInputCtrl(name, new String[] {ctx.getMessage(ResourceList.COMMON_INFO_FALSE),
              ctx.getMessage(ResourceList.COMMON_INFO_TRUE)}, new String[] {"false", "true"}, BasicTypeEnum.FLAG_ENUM);
          ((SelectInputCtrl) res).setNoneOptionIncluded(true);
        }
        break;
      case BasicTypeEnum.IMAGE_URL:
      case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
      case BasicTypeEnum.URL:
        if (iViewType == EDIT_VIEW || iViewType == BULK_VIEW) {
          res = new URLInputCtrl(name, value, null, formName);
        } else {
          res = new TextInputCtrl(name, value, 40);
        }
        break;
      case BasicTypeEnum.INTEGER:
        // Integer values are reformatted by WebWidgetRenderer.formatAsInteger before they are put
        // in the 20-column field.
        res = new TextInputCtrl(name, WebWidgetRenderer.formatAsInteger(value), 20);
        break;

      case BasicTypeEnum.LOOKUP_TABLE:
        // Without a table name the given values become a plain drop-down; with one, the lookup
        // table control is built. In both cases the value is applied afterwards.
        if (null == lkpTableName) {
          res = new SelectInputCtrl(name, values);
        } else {
          res = LookupTableEntryInputCtrl.newCtrl(lkpTableName, formName, name, values, false);
        }
        res.setValue(value);
        break;

      case BasicTypeEnum.NUMBER_ENUMERATION:
      case BasicTypeEnum.STRING_ENUMERATION: // Really Simple
        res = new SelectInputCtrl(name, values);
        ((SelectInputCtrl) res).setValue(value);
        break;

      case BasicTypeEnum.PASSWORD:
        // Unlike the fixed widths above, password fields use the caller's length.
        res = new TextInputCtrl(name, value, length, true);
        break;

      case BasicTypeEnum.SEQUENCE:
        // Sequence values are formatted as integers and shown in a disabled field, so they are
        // visible but not editable.
        TextInputCtrl ctrl = new TextInputCtrl(name, WebWidgetRenderer.formatAsInteger(value), 40);
        ctrl.setDisabled(true);
        res = ctrl;
        break;

      case BasicTypeEnum.STRING:
      case BasicTypeEnum.RICH_TEXT:
        res = new TextInputCtrl(name, value, length);
        break;

      // Type code 21 is handled like a string, using the caller's length.
      case 21:
        res = new TextInputCtrl(name, value, length);
        break;

      case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
        if (iViewType == EDIT_VIEW || iViewType == BULK_VIEW) {
          // External content references need the same session-cached base URL as binary controls.
          res = new ExternalContentReferenceCtrl(name, value, getImageBaseURL(anEnum), formName);
        } else {
          res = new TextInputCtrl(name, value, 40);
        }
        break;

      default:
        res = null;
    }

    // maxLength is applied only when positive and only to text controls; selects, checkboxes and
    // other controls ignore it. For example, the maxLength 0 passed by the shorter overloads
    // leaves every control unchanged.
    if ((res != null) && (res instanceof TextInputCtrl) && (maxLength > 0)) {
      ((TextInputCtrl) res).setMaxLength(maxLength);
    }
    return res;
  }

  /**
   * Creates a checkbox form control.
   * 
   * @param name the name of the form control object in the HTML file
   * @param value the checkbox is checked when this is "TRUE", in any case
   * @param extra not used
   * @return the checkbox control
   */
  private static CheckboxInputCtrl makeCheckboxWidget(String name, String value, String extra) {
    // The submitted value is always "TRUE"; null or any other string, such as "yes", leaves the
    // box unchecked.
    boolean isChecked = false;
    // checks to see if the value is true. If yes the checkbox is checked
    if (value != null && value.toUpperCase().equals("TRUE")) {
      isChecked = true;
    }
    return new CheckboxInputCtrl(name, "TRUE", isChecked);
  }

  /**
   * Returns a String of HTML that a widget for displaying the value.
   * 
   */
  public static String getViewWidget(INode node, BasicTypeEnum type, String value, String extra, DirectoriesEnum anEnum)
      throws AustinException {
    // Uses a precision of 2 for currency and number formatting.
    return getViewWidget(node, type, value, extra, anEnum, 2);
  }

  /**
   * Returns a String of HTML that a widget for displaying the value without escaping HTML
   * 
   */
  public static String getViewWidgetForLkpUnescaped(INode node, BasicTypeEnum type, String value) throws AustinException {
    // Returns markup without HTML escaping: lookup table ids are mapped to their keys and newlines
    // become <BR>, strings only get the newline change, string enumerations pass through as is,
    // and every other type yields null.
    AustinContext ctx = AustinContext.getCurrentContext();

    String res;
    String val;

    switch (type.num) {
      case BasicTypeEnum.LOOKUP_TABLE:
        val = LookupTable.getKeyFromIdIfLookupTable(node, value);
        res = StringUtils.replaceString(val, "\n", "<BR>");
        break;

      case BasicTypeEnum.STRING:
        res = StringUtils.replaceString(value, "\n", "<BR>");
        break;
      case BasicTypeEnum.STRING_ENUMERATION:
        res = value;
        break;
      default:
        res = null;
    }

    return res;

  }

  /**
   * Returns a String of HTML that a widget for displaying the value with HTML cleansed out
   * 
   */
  public static String getViewWidgetForLkp(INode node, BasicTypeEnum type, String value, String extra, DirectoriesEnum anEnum,
      int precision) throws AustinException {

    // Maps the stored id to the lookup table value, not the key used by the other lookup paths. It
    // escapes the value before turning newlines into <BR>, so the inserted tags are not escaped.
    String val = LookupTable.getValueFromId(node, value);
    String res = StringUtils.escapeForHTML(val);
    res = StringUtils.replaceString(res, "\n", "<BR>");

    return res;

  }

  /**
   * Returns a String of HTML that a widget for displaying the value
   * 
   */
  public static String getViewWidget(INode node, BasicTypeEnum type, String value, String extra, DirectoriesEnum anEnum, int precision)
      throws AustinException {

    AustinContext ctx = AustinContext.getCurrentContext();

    String res;
    // Each case returns a finished HTML fragment for its type; empty values produce an empty
    // string, a message or a placeholder image, and types without a case return null.
    switch (type.num) {
      case BasicTypeEnum.BINARY:
        if (null == StringUtils.checkString(value, null)) {
          // dont display any link if there is no value
          res = "";
        } else {
          // When the context's local cache holds an "imgUpl" entry, the file name goes into a span
          // with a value attribute and is followed by a submit button with the "t=filDld"
          // parameter. Otherwise a two-cell table is built whose button opens a download popup.
          HashMap localCache = AustinContext.getCurrentContext().localCache;

          if (localCache != null && localCache.get("imgUpl") != null) {
            res = ("<span t='binary' name='' value='" + escapeForHTMLAttribute(value) + "'>");
            res += StringUtils.escapeForHTML(value);
            res += "</span>";
            String button = ctx.getImage(1661).toString(
                ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW).toString());
            res += UtilBean.getSubmitButtonJSOpt(button, "t=filDld", true, null, false);
          } else {
            // have 2 column table, no padding
            res = "<table border='0' cellspacing='0' cellpadding='0'><tr><td nowrap>";
            res += StringUtils.escapeForHTML(value); // print file name
            res += "</td><td>";
            // The name is JavaScript-escaped so quotes or other punctuation in it cannot end the
            // double-quoted JS string or the single-quoted onClick attribute; encodeURI then runs
            // in the browser when the popup opens.
            String jsValue = escapeForJSString(value);
            res += UtilBean.getSimpleSubmitButtonJS(ctx.getImage(1661), ctx
                .getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW), "" + "onClick='if (\"" + jsValue + "\" != \"\") " + " {"
                + "   var image_win = openTrigoPopupWin( encodeURI(\"" + "/ccd_connectivity/file_download.jsp" + "?file_name=" + jsValue
                + "\")); }; return false;'");
            res += "</td></tr></table>";
          }
        }
        break;

      case BasicTypeEnum.CURRENCY:
        // Formatted with the given precision and the user's locale; an empty formatted price stays
        // empty.
        String price = CurrencyHelper.formatCurrencyForWidget(value, precision, ctx.getLocaleContext().getLocale());
        res = "".equals(price) ? "" : price;
        break;

      case BasicTypeEnum.DATE:

        if (null == StringUtils.checkString(value, null, true)) {
          // dont display any date if there is no value
          res = "";
        } else {
          try {
            String dateOut;

            // Parsing is tried in order: the node's own output pattern (date-only or date-time) in
            // US locale, then the pattern produced by java.util.Date.toString, then the user's
            // locale. A null result moves on to the next attempt.
            Date dateValue = DateGlobalizationHelper.parseDate(value,
                DateInputCtrl.get_dateTimeOutputFormat((node.isDateOnly() ? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME)), Locale.US, false);

            if (dateValue == null) {
              dateValue = DateGlobalizationHelper.parseDate(value, "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US, false);
            }

            if (dateValue == null) {
              dateValue = DateGlobalizationHelper.parseDate(value, ctx.getLocaleContext().getLocale());
            }

            // Output uses the user's locale, with the same date-only or date-time choice as the
            // first parse attempt.
            if (node.isDateOnly()) {
              dateOut = DateGlobalizationHelper.formatDate(dateValue, DateInputCtrl.get_dateTimeOutputFormat(DateInputCtrl.DATE_ONLY), ctx
                  .getLocaleContext().getLocale());
            } else {
              dateOut = DateGlobalizationHelper.formatDate(dateValue, DateInputCtrl.get_dateTimeOutputFormat(DateInputCtrl.DATE_TIME), ctx
                  .getLocaleContext().getLocale());
            }
            res = dateOut;
          } catch (TypeConversionException e) {
            res = value;
          } catch (ParseException e) {
            res = value;
          }
        }
        break;

      case BasicTypeEnum.TIMEZONE:

        if (null == StringUtils.checkString(value, null, true)) {
          res = "";
        } else {
          // The stored database name is mapped to its TimezoneEnum, whose toString is shown.
          res = (TimezoneEnum.getEnumFromDbName(value)).toString();
        }
        break;

      case BasicTypeEnum.NUMBER:
      case BasicTypeEnum.NUMBER_ENUMERATION:
        if (null == StringUtils.checkString(value, null, true)) {
          // dont display any value if there is no value
          res = "";
        } else {
          // The value is parsed as a double and formatted with the given precision; a non-numeric
          // value makes new Double throw NumberFormatException, which is not caught here.
          res = NumberGlobalizationHelper.formatNumberToLocalizedString((new Double(value)), precision, ctx.getLocaleContext().getLocale());
        }
        break;

      case BasicTypeEnum.FLAG:

        // Reads the same setting as getInputWidget, so the display matches the edit control.
        boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));

        if (isFlagAChkBox) {
          // checks to see if the value is true. If yes we would display a checked checkbox for
          // this column
          if (value != null
              && ("true".equalsIgnoreCase(value.toUpperCase()) || "yes".equalsIgnoreCase(value.toUpperCase()))) {
            res = "<input type=checkbox " + extra + " checked disabled>";
          } else {
            res = "<input type=checkbox " + extra + " disabled>";
          }
        } else {
          // Only the exact lowercase "true" and "false" are replaced by localized messages; other
          // values are escaped and shown unchanged.
          if ("true".equals(value)) {
            value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
          } else if ("false".equals(value)) {
            value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
          }
          res = StringUtils.escapeForHTML(value);
        }
        break;

      case BasicTypeEnum.IMAGE:
      case BasicTypeEnum.THUMBNAIL_IMAGE:
        // An empty value shows image resource 1634 at 30 by 30 pixels.
        if (null == StringUtils.checkString(value, null)) {
          // dont display any link if there is no value
          res = "<img alt=\"" + ctx.getImageAlt(1634) + "\"  src=\""
              + ctx.getImageSrc(1634) + "\"  border=0 align=absmiddle width=30 height=30>";
        } else {
          String imageNameEncode = null;
          try {
            // The file name is URL-encoded as UTF-8 for the query string; if that charset were
            // rejected, the raw name is used after logging an error.
            imageNameEncode = URLEncoder.encode(value, "UTF8");
          } catch (UnsupportedEncodingException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING));
            imageNameEncode = value;
          }
          String filePath = "/ccd_connectivity/file_download.jsp?file_name=" + imageNameEncode;

          String attrValue = escapeForHTMLAttribute(value);
          // The alt text uses the attribute-escaped name and extra is appended to the src URL; on
          // a load error the browser swaps in image 1632 and an alt built from the
          // JavaScript-escaped name.
          res = "<img alt=\"" + attrValue + "\"  src=\"" + filePath + extra + "\"  border=0 align=absmiddle alt='[ " + attrValue
              + " ]'  onError='this.src=\"" + ctx.getImageSrc(1632) + "\";"
              + "this.alt=\"" + ctx.getImageAlt(1632) + ": " + escapeForJSString(value) + "\"'>";
        }
        break;

      case BasicTypeEnum.IMAGE_URL:
      case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
        if (null == StringUtils.checkString(value, null)) {
          // dont display any link if there is no value
          res = "<img alt=\"" + ctx.getImageAlt(1634) + "\"  src=\""
              + ctx.getImageSrc(1634) + "\"  border=0 align=absmiddle width=30 height=30>";
        } else {
          String attrValue = escapeForHTMLAttribute(value);
          // The escaped value itself is the src, followed by a space and extra inside the quoted
          // attribute.
          res = "<img alt=\"" + attrValue + "\"  src=\"" + attrValue + " " + extra + "\"  border=0 align=absmiddle alt='[ " + attrValue
              + " ]'  onError='this.src=\"" + ctx.getImageSrc(1632) + "\"; " + "this.alt=\""
              + ctx.getImageAlt(1632) + ": " + escapeForJSString(value) + "\"'>";
        }
        break;

      case BasicTypeEnum.URL:
        if (null == StringUtils.checkString(value, null)) {
          // dont display any link if there is no value
          res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL, null);
        } else {
          // A non-empty URL becomes a link that opens in a new window; the href is
          // attribute-escaped and the link text HTML-escaped.
          res = "<a href='" + escapeForHTMLAttribute(value) + "' target=\"_blank\">" + StringUtils.escapeForHTML(value) + "</a>";
        }
        break;

      case BasicTypeEnum.INTEGER:
        res = StringUtils.escapeForHTML(value);
        break;

      case BasicTypeEnum.RICH_TEXT:
        // Rich text is returned unescaped, so any markup it holds is rendered as HTML.
        res = value;
        break;

      case BasicTypeEnum.LOOKUP_TABLE:

        // Lookup table ids become their keys; escaping happens before the newline swap so the <BR>
        // tags stay intact.
        String val = LookupTable.getKeyFromIdIfLookupTable(node, value);
        res = StringUtils.escapeForHTML(val);
        res = StringUtils.replaceString(res, "\n", "<BR>");
        break;

      case BasicTypeEnum.STRING:
        // Escaped first, then newlines become <BR>; the reverse order would escape the inserted
        // tags.
        res = StringUtils.escapeForHTML(value);
        res = StringUtils.replaceString(res, "\n", "<BR>");
        break;

      case BasicTypeEnum.CATEGORY:
        res = "";
        break;

      case BasicTypeEnum.PASSWORD:
        // mask the value with one '*' per character
        res = StringUtils.padString("", value == null ? 0 : value.length(), '*', false);
        break;

      case BasicTypeEnum.STRING_ENUMERATION:
        res = StringUtils.escapeForHTML(value);
        break;

      case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
        res = getViewWidgetForCMSImage(value, extra);
        break;

      case BasicTypeEnum.RELATIONSHIP:
        // Builds a relationship control from the node id and its current version, loads the value
        // into it, and shows its display string.
        RelationshipCtrl relnCtrl = new RelationshipCtrl("" + node.getId(), node.getCurrentVersion());
        relnCtrl.init(new String[] {value}, null);
        res = relnCtrl.getDisplayString(false);
        break;

      case BasicTypeEnum.SEQUENCE:
        // just return the display value
        if ((value != null) && (value.length() > 0)) {
          // BigInteger accepts sequence values of any length; a string that is not an integer
          // throws NumberFormatException to the caller.
          res = NumberGlobalizationHelper.formatIntegerToLocalizedString(new BigInteger(value), ctx.getLocaleContext().getLocale());
        } else {
          res = "";
        }
        break;

      default:
        res = null;
    }

    return res;
  }

  /**
   * Escapes for HTML and then replaces any single quote left with &#39;, so the result can sit
   * inside single-quoted attributes such as the value='...' and href='...' markup above, as well
   * as double-quoted ones.
   */
  private static String escapeForHTMLAttribute(String value) {
    return StringUtils.replaceString(StringUtils.escapeForHTML(value), "'", "&#39;");
  }

  private static String escapeForJSString(String value) {
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '_' || c == '-') {
        sb.append(c);
      } else {
        // %04x gives lowercase hex padded to four digits; a char is at most 0xFFFF, so it always
        // fits.
        sb.append(String.format("\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }

  /**
   * Returns HTML to display an image file, for use on a page listing the image.
   * 
   */
  public static String getViewWidgetForImage(String value, String extra) {
    // Builds the same download URL as the IMAGE case of getViewWidget, appends extra, and renders
    // it as a 36 by 36 dynamic image with image 1632 as the fallback; empty values give image 1634
    // at 30 by 30.
    String res = "";

    AustinContext ctx = AustinContext.getCurrentContext();
    if (null == StringUtils.checkString(value, null)) {
      // dont display any link if there is no value
      res = ctx.getImageString(1634, 30, 30, "absmiddle");
    } else {
      String imageNameEncode = null;
      try {
        imageNameEncode = URLEncoder.encode(value, "UTF8");
      } catch (UnsupportedEncodingException e) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING));
        imageNameEncode = value;
      }
      String filePath = "/ccd_connectivity/file_download.jsp?file_name=" + imageNameEncode;
      filePath += extra;
      MessageBundle.Image image =
          MessageBundle.newDynImage(filePath, value, 36, 36, "absmiddle", "", ctx.getImageSrc(1632),
              ctx.getImageAlt(1632), true);
      res = image.toString();
    }
    return res;
  }

  /**
   * Unlike getViewWidgetForImage, the value goes into the integration download URL without URL
   * encoding. The path is wrapped in double quotes, so extra lands after the closing quote.
   */
  public static String getViewWidgetForCMSImage(String value, String extra) {
    String res = "";

    AustinContext ctx = AustinContext.getCurrentContext();
    if (null == StringUtils.checkString(value, null)) {
      // dont display any link if there is no value
      res = ctx.getImageString(1634, 30, 30, "absmiddle");
    } else {
      String imageNameEncode = null;

      imageNameEncode = StringUtils.checkString(value, "");

      String filePath = "\"/ccd_integration/cms_file_download.jsp?file_urn=" + imageNameEncode + "\"";
      filePath += extra;
      MessageBundle.Image image =
          MessageBundle.newDynImage(filePath, value, 36, 36, "absmiddle", "", ctx.getImageSrc(1632),
              ctx.getImageAlt(1632), true);
      res = image.toString();
    }
    return res;
  }

  /**
   * Returns HTML to display an image file, for use on a page listing the image.
   * 
   */
  public static String getViewWidgetForImageURL(String value, String extra) {
    // The value serves as both the src and the alt text of a 36 by 36 dynamic image, with image
    // 1632 as the fallback.
    String res = "";

    AustinContext ctx = AustinContext.getCurrentContext();
    if (null == StringUtils.checkString(value, null)) {
      // dont display any link if there is no value
      res = ctx.getImageString(1634, 30, 30, "absmiddle");
    } else {
      MessageBundle.Image image =
          MessageBundle.newDynImage(value, value, 36, 36, "absmiddle", "", ctx.getImageSrc(1632),
              ctx.getImageAlt(1632), true);
      res = image.toString();
    }
    return res;
  }
}
