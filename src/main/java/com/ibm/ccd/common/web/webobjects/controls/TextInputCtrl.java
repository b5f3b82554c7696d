/*
 * Renders one text field as a plain input, a password input or a textarea, and reads its posted
 * value back into the control. State lives in instance fields that the constructors, setters and
 * the string-keyed getProperty/setProperty pair all share, and render turns that state into
 * markup. When a unique id is set, getName and render both use uniqueId + "/text" as the field
 * name, so init(HttpServletRequest) finds the value the rendered form posts. A disabled control
 * renders as escaped text plus a hidden input instead of an editable field.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.ActionHandler;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class TextInputCtrl extends InputCtrl {
   public static final String copyright = "IBM Confidential OCO Source Materials, " + "5725-E59. "
         + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + "The source code for this program is not "
         + "published or otherwise divested of its trade secrets, " + "irrespective of what has been deposited with "
         + "the U.S. Copyright Office.";

   /**
    * Selects a password input in render, and keeps a long field from becoming a textarea.
    */
   private boolean _bPassword = false;
   private boolean _bTextAreaAllowed = true; 
   private int _length;
   private boolean _disabled = false;
   /**
    * Raw markup appended inside the rendered tag as is, with no escaping.
    */
   private String _verbatim = "";
   private String _cssClass = "form";
   /**
    * Value posted by the hidden input in disabled mode; render fills it from the first value it
    * gets while it is null.
    */
   private String _hiddenValue = null;
   /**
    * Emitted as the maxlength attribute and also caps the size of a plain text input.
    */
   private int _maxLength = 256;
   /**
    * Used by the two-argument constructor and as the upper bound on a password input's size.
    */
   private final static int DEFAULT_LENGTH = 20;
   private boolean _isEditable = true;
   /**
    * Run by init(HttpServletRequest) only when the posted value differs from the current one.
    */
   private ActionHandler onchangeActionHandler = null;
   protected String customHTML = "";

   private static final String[] PROPERTY_STRINGS = new String[] { "maxLength",
                                                                   "length",
                                                                   "password",
                                                                   "enabled",
                                                                   "text",
                                                                   "value",
                                                                   "verbatim",
                                                                   "jsClearStmt",
                                                                   "cssClass" };
   private static String[] POSTBACK_PROPERTIES = new String[] { "text" };
   private String idSuffix;

   /**
    * Built once from PROPERTY_STRINGS so that hasProperty can look names up quickly.
    */
   private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

   /**
    * Create a TextInputCtrl with the given name, value, length, and password
    * state.
    *
    * @param name
    * @param value may be null
    * @param length
    * @param bPassword
    */
   public TextInputCtrl(String name, String value, int length, boolean bPassword) {
      super(name);
      // POSTBACK_PROPERTIES is static, so every construction reassigns the one array that
      // getPostBackProps returns for all instances.
      POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
      _value = value;
      _length = length;
      _bPassword = bPassword;
   }

   /**
    * Create a TextInputCtrl with the given name, value, and length.
    *
    * @param name A string to identify the control
    * @param value The initial value of the control
    * @param length The length of the edit area
    */
   public TextInputCtrl(String name, String value, int length) {
      this(name, value, length, false);
   }

   /**
    * Create a TextInputCtrl with the given name and value, and a default to the
    * length.
    *
    * @param name A string to identify the control
    * @param value The initial value of the control
    */
   public TextInputCtrl(String name, String value) {
      this(name, value, DEFAULT_LENGTH);
   }
   
   public void setIdSuffix(String sSuffix) {
      // The concatenation turns a null argument into the text "null", so render still emits an id
      // attribute ending in "null".
      this.idSuffix = ""+sSuffix;
   }

   public void setEditable(boolean val) {
      this._isEditable = val;
   }

   public boolean isEditable() {
      return this._isEditable;
   }

   /**
    * @return Returns the _hiddenValue.
    */
   public String getHiddenValue() {
      return _hiddenValue;
   }

   /**
    * @param hiddenValue The hiddenValue to set.
    */
   public void setHiddenValue(String hiddenValue) {
      _hiddenValue = hiddenValue;
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.Element#getJSName()
    */
   public String getJSName() {
      return "text_input_ctrl";
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(java.lang.String[])
    */
   public void init(String[] values) {
      // Only the first submitted value is kept; a null or empty array clears the text to "".
      if (values != null && values.length > 0) {
         _value = values[0];
      }
      else {
         _value = "";
      }
   }

   public void setDisabled(boolean val) {
      _disabled = val;
   }

   public boolean isDisabled() {
      return this._disabled;
   }

   /**
    * Update the onchange Functors to invoke when the value of this control is changed by the user.
    *
    * @param h A new ActionHandler to invoke when the text is updated
    */
   public void onChange(ActionHandler h) {
      this.onchangeActionHandler = h;
   }

   public void init(HttpServletRequest request) throws AustinException
   {
      // getName yields uniqueId + "/text" when a unique id is set, matching the name that render
      // writes.
      String value = request.getParameter(getName());
      // A missing parameter leaves the current value alone, and resubmitting the same text does
      // not fire the handler.
      if (value != null && !value.equals(_value)) {
         _value = value;
         if (this.onchangeActionHandler != null) {
            this.onchangeActionHandler.run();
         }
      }

      // Keeps later callers from seeing null when nothing was ever posted or set.
      if (_value == null) {
         _value = "";
      }
   }

   public int getMaxLength() {
      return this._maxLength;
   }

   public void setMaxLength(int maxLength) {
      this._maxLength = maxLength;
   }

   /**
    * Indicates if there is anything in the text.
    *
    * @return boolean
    */
   public boolean isEmpty() {
      return _value == null || _value.equals("");
   }

   /**
    * @return Returns the _length.
    */
   public int getLength() {
      return _length;
   }

   public void setLength(int nLength) {
      _length = nLength;
   }

   public String toString() {
      StringBuffer buf = new StringBuffer();
      // Renders with the current value, so the result is the full markup for the control.
      this.render(buf, getValue());
      return buf.toString();
   }

   public boolean isPassword() {
      return this._bPassword;
   }

   public void setPassword(boolean bPassword) {
      this._bPassword = bPassword;
   }

   public boolean isTextAreaAllowed() {
      return this._bTextAreaAllowed;
   }

   public void setTextAreaAllowed(boolean t) {
      this._bTextAreaAllowed = t;
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.Element#getProperty(java.lang.String)
    */
   public Object getProperty(String prop) {
      if (prop == null) {
         return null;
      }
      if (prop.equals("maxLength")) {
         // Numbers and booleans come back as strings, e.g. a max length of 256 returns "256".
         return this.getMaxLength()+"";
      }
      if (prop.equals("length")) {
         return this.getLength()+"";
      }
      if (prop.equals("password")) {
         return this.isPassword()+"";
      }
      if (prop.equals("enabled")) {
         // "enabled" reads the editable flag, not the disabled flag.
         return this.isEditable()+"";
      }
      if (prop.equals("text")) {
         return getValue();
      }
      if (prop.equals("value")) {
         return getValue();
      }
      if (prop.equals("verbatim")) {
         return _verbatim;
      }
      if (prop.equals("jsClearStmt")) {
         // Builds a script that blanks the element whose id is uniqueId + "/text"; if no unique id
         // is set, the id becomes "null/text".
         return "var obj = document.getElementById('"+ this.getUniqueId() + "/text'); if(obj != null){obj.value = '';}";
      }
      if (prop.equals("cssClass")) {
         return this._cssClass;
      }

      if (prop.equals("label")) {
         return this.isDisabled() + "";
      }

      return super.getProperty(prop);
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.Element#setProperty(java.lang.String, java.lang.Object)
    */
   public void setProperty(String prop, Object val) {
      // The value is turned into a string before the property name is checked, so typed setters
      // receive text that StringUtils parses.
      String value = null;
      if (val == null) {
         value = null;
      }
      else if (val instanceof Double) {
      	  // A Double goes through the thread's number format without scientific notation, so 1.0E7
      	  // arrives as plain digits rather than exponent form.
      	  value = ThreadResource.getResourceForCurrentThread().getDateContext().getNumberFormatDoubleNoScientific().format(((Double)val).doubleValue());
      }
      else {
         value = val+"";
      }
      if (prop == null) {
         return;
      }
      if (prop.equals("maxLength")) {
         // The current value is passed as the fallback for checkInt, the same pattern used for the
         // boolean properties below.
         setMaxLength(StringUtils.checkInt(value, this.getMaxLength()));
      }
      else if (prop.equals("length")) {
         setLength(StringUtils.checkInt(value, this.getLength()));
      }
      else if (prop.equals("password")) {
         setPassword(StringUtils.checkBoolean(value, this.isPassword()));
      }
      else if (prop.equals("enabled")) {
         setEditable(StringUtils.checkBoolean(value, this.isEditable()));
      }
      else if (prop.equals("text")) {
         setValue(value);
      }
      else if (prop.equals("value")) {
         setValue(value);
      }
      else if (prop.equals("verbatim")) {
         _verbatim = value;
      }
      else if (prop.equals("cssClass")) {
         this._cssClass = value;
      }
      else if (prop.equals("label")) {
         this.setDisabled(StringUtils.checkBoolean(value, this.isDisabled()));
      }
      else {
         // Unknown names go to the parent with the original object, not the converted string.
         super.setProperty(prop, val);
      }
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.Element#hasProperty(java.lang.String)
    */
   public boolean hasProperty(String prop) {
      if (PROPERTY_SET.contains(prop)) {
         return true;
      }
      else {
         return super.hasProperty(prop);
      }
   }

   /**
    * @see com.ibm.ccd.common.web.webobjects.Element#getPostBackProps()
    */
   public String[] getPostBackProps() {
      return POSTBACK_PROPERTIES;
   }

   /**
    * Returns whether or not this text control should be rendered in light or fat mode.  Currently, if a uniqueId is set for this control
    * it will be render-lite, otherwise it will be render fat.
    * 
    * @return boolean
    */
   private boolean isRenderLight() {
      // Fat mode (no unique id) is the only mode in which a non-editable control gets readonly and
      // disabled attributes.
      return (this.getUniqueId() != null);
   }

   /**
    * Returns the name of the control.
    * 
    * <p>
    * This should be what will be posted back from a form
    * 
    * @return The name of this control.
    */
   public String getName() {
      if (this.getUniqueId() != null) {
         return this.getUniqueId() + "/text";
      }
      else {
         return super.getName();
      }
   }

   public void render(StringBuffer buf, String value) {
      boolean inMain = isInMain();
      // A null value renders as empty text.
      value = (value == null) ? "" : value;

      String name = getName();
      String uniqueId = getUniqueId();;
      if (uniqueId != null) {
         name = uniqueId + "/text";
      }
      // The surrounding spaces keep the attribute apart from its neighbours in each tag built
      // below.
      String maxLength = " maxlength=" + getMaxLength() + " ";

      // In disabled mode the user sees escaped text only, and the hidden input still posts
      // _hiddenValue under the control's name.
      if (this.isDisabled()) {
         // Once set, later renders keep posting this first value even if the displayed value
         // changes, unless setHiddenValue replaces it.
         if (_hiddenValue == null)
            _hiddenValue = value;
         buf.append(StringUtils.escapeForHTMLNoPreserve(value) + "<input type=hidden" + ((idSuffix != null && idSuffix.trim().length() != 0)? " id=\"multiedittextbox_"+idSuffix+"\"" : "") + " name=\"" + StringUtils.escapeForHTML(name) + "\" " + "value=\"" + StringUtils.escapeForHTMLNoPreserve(_hiddenValue) + "\">");
      }
      else {
         try {

         	// The switch point between input and textarea comes from a per-user setting, falling
         	// back to 80. With that threshold a length of 100 gives a textarea and a length of 40
         	// gives an input.
         	int textarea_item_length = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 80);
         	// Passwords and controls with text areas turned off stay single-line however long they
         	// are; the _FIELD_HELP_URL field is always a textarea.
         	if((getLength() > textarea_item_length && !isPassword() && isTextAreaAllowed()) || 
                name.equals("_FIELD_HELP_URL")) {
           		// Rows and columns also come from user settings, falling back to 3 and 60.
           		int textarea_rows = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db , TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), 3);
             	int textarea_cols = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db , TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db), 60);
             	if(name.equals("_FIELD_HELP_URL")) {
             		textarea_rows = 4;
             		textarea_cols = 70;
                }
             	
            	// The keypress handler blocks typing once the text reaches the max length, and
            	// pasting is blocked because it would bypass that check.
            	buf.append("<textarea class='" + _cssClass + "'" + ((idSuffix != null && idSuffix.trim().length() != 0)? " id='multiedittextbox_"+idSuffix+"'" : "") + " name='" + name + "' rows='"+textarea_rows+"' cols='"+textarea_cols+"' " + maxLength + ((!isRenderLight()) ? (!isEditable() ? " readonly disabled" : "") : "") + "onkeypress=\"if(this.value.length > ("+getMaxLength()+"- 1)) { event.returnValue = false} \" onbeforepaste=\"event.returnValue = false;\" onpaste=\"event.returnValue = false;\" "+ this.styleToString());
            	buf.append(getHelpTextJS());
                buf.append(" ").append(this.customHTML).append(" ");
                WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
                // The text is written only when there is no unique id or the control is in main;
                // otherwise the textarea starts empty.
                buf.append(" " + this._verbatim + " class=\"form\">" + ((uniqueId == null || inMain) ? StringUtils.escapeForHTMLNoPreserve(value) : "") + "</textarea>");
                
         	}
         	else{
        		 if (isPassword()) {
                     // Size is the length capped at DEFAULT_LENGTH, e.g. a length of 30 gives size
                     // 20.
                     buf.append("<input type=\"password\" class=\"" + _cssClass + "\" "+((idSuffix != null && idSuffix.trim().length() != 0)? " id='multiedittextbox_"+idSuffix+"'" : "")+" name='" + name + "' size=" + ((getLength() <= DEFAULT_LENGTH) ? getLength() : DEFAULT_LENGTH) + maxLength + " value=\"" + ((uniqueId==null || inMain)? StringUtils.escapeForHTMLNoPreserve(value):"")+ "\" " + ((!isRenderLight())? (!isEditable()? " readonly disabled":"") : "")+ this.styleToString());
                     buf.append(getHelpTextJS());
                     buf.append(" ").append(this.customHTML).append(" ");
                     WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
                     buf.append(" " + this._verbatim + " class=\"form\">");
                 }
                 else {
                     // Size is the smaller of length and max length, e.g. a length of 300 with the
                     // default max of 256 gives 256.
                     buf.append("<input type=text class='" + _cssClass + "'" + ((idSuffix != null && idSuffix.trim().length() != 0)? " id='multiedittextbox_"+idSuffix+"'" : "")+" name='" + name + "' size=" + Math.min(getLength(), getMaxLength()) + maxLength + " value=\"" + ((uniqueId==null || inMain)? StringUtils.escapeForHTMLNoPreserve(value):"") + "\" " + ((!isRenderLight())? (!isEditable()? " readonly disabled":"") : "")  + this.styleToString());
                     buf.append(getHelpTextJS());
                     buf.append(" ").append(this.customHTML).append(" ");
                     WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
                     buf.append(" " + this._verbatim + " class=\"form\">");
                 }
        	}
               
            // This applies whether or not the value was written into the markup above.
            if(getUniqueId() != null && isPassword()) {
               // set the password value through script instead of the markup
               buf.append("<script>\nsetEltValue('"+name+"', 'value', '"+StringUtils.escapeForJS(value)+"');\n</script>\n");
            }
         }
         catch (Exception e) {
            // The exception is printed and not rethrown, so the buffer keeps whatever markup was
            // appended before the failure.
            e.printStackTrace();
         }
      }
   }
}
