package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.web.webobjects.Form;

/**
 * Text control with a base URL and a form name, rendered with an extra URL pop-up after the field.
 */
public class URLInputCtrl extends TextInputCtrl {
   public static final String copyright = "IBM Confidential OCO Source Materials, " + "5725-E59. "
         + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + "The source code for this program is not "
         + "published or otherwise divested of its trade secrets, " + "irrespective of what has been deposited with "
         + "the U.S. Copyright Office.";
   /**
    * the <code>_base</code> is the base URL.
    */
   private String _base;

   /**
    * Constructs a <code>URLInputCtrl</code> with the given name, value, base
    * URL, and form name.
    *
    * @param name the name.
    * @param value the URL.
    * @param base the base URL.
    * @param formName the form  name (viz. <code>mainForm</code>).
    */
   public URLInputCtrl(String name, String value, String base, String formName) {
      // Fixed length 40 stays a single-line input unless the user's textarea threshold is below
      // 40.
      super(name, value, 40);
      setForm(new Form(formName));
      _base = base;
      // render writes this text into every input or textarea tag it emits.
      customHTML = "t='url' ";
   }

   /**
    * Returns the name of the form that this <code>URLInputCtrl</code> is within.
    *
    * @return the form name.
    */
   public String getFormName() {
      return getForm().getName();
   }

   /**
    * Returns the base URL.
    *
    * @return the base URL.
    */
   public String getBase() {
      return _base;
   }

   /**
    * Sets the base URL to the given value.
    *
    * @param base the new base URL.
    */
   public void setBase(String base) {
      _base = base;
   }

   /**
    * Returns a string containing the HTML text to print this
    * <code>URLInputCtrl</code>, including a pop-up window for selecting.
    *
    * @return the text.
    */
   public String toString() {
      StringBuilder buf = new StringBuilder();
      buf.append(super.toString());
      // The pop-up is appended after the field markup and uses getName, which becomes uniqueId +
      // "/text" once a unique id is set.
      buf.append(getUrlPopUpFromForm(getBase(), getFormName(), getName()));
      return buf.toString();
   }
}
