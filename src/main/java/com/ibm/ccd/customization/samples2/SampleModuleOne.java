/*
 * Implements a stub UserModule that a host calls for a parameter form, display HTML, a display
 * name and cleanup. The parameter form outputs a script whose setupForSubmit always returns true,
 * plus a text input prefilled from the "my_module_name" parameter. The display HTML is a fixed
 * centered heading, and the name is a fixed string. The methods share no instance state; each
 * reads only the params map it is given.
 */
package com.ibm.ccd.customization.samples2;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common2.UserModule;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * The SampleModuleOne class is a very simple, stubbed example of how to write a module.  It provides
 * barebones code that demonstrates how module interaction functions.
 */
public class SampleModuleOne implements UserModule {

   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public SampleModuleOne() { }

   /**
    * Returns the HTML needed to render the form elements that gather this module's parameters,
    * including a setupForSubmit() script that always allows the form to be submitted.
    */
   public String getParamFormHTML(String formName, HashMap params) {
      StringBuffer returnVal = new StringBuffer();
      ArrayList buttons = new ArrayList();
      String myModuleName = new String("");

      // The script is emitted before the input so the host page can call setupForSubmit when
      // submitting the named form; it returns true, so submission is never blocked.
      returnVal.append( "<script language='JavaScript'>" );
      returnVal.append( "function setupForSubmit() {" );
      returnVal.append( "    var formObj = document." + formName + ";" );
      returnVal.append( "    return true;" );
      returnVal.append( "}" );
      returnVal.append( "</script>" );

      // The "" fallback keeps the input's value attribute from being filled from a missing entry,
      // so a first-time form shows an empty box.
      myModuleName = new String( ModuleTools.getParamVal( params, "my_module_name", "" ) );
      returnVal.append( "Enter the text you would like to see: " );
      // Single quotes are replaced with &#39; because the value attribute is single-quoted; for
      // example O'Neil becomes O&#39;Neil and cannot end the attribute early.
      returnVal.append( "<input type='text' name='my_module_name' value='" + StringUtils.replaceString(myModuleName, "'", "&#39;") + "' size='25'>" );

      return returnVal.toString();
   }

   /**
    * This method is called to get the HTML to dynamically render the html output for your module.
    * This sample always renders a fixed "under development" message.
    */
   public String getModuleHTML(HttpServletRequest request, HashMap params) {
      StringBuffer returnVal = new StringBuffer();

      String html = new String("");
      ArrayList buttons = new ArrayList();

      html = new String( "Module currently under development." );

      returnVal.append( "<br>" );
      returnVal.append( "<center>" );
      // The message passes through StringUtils.getRidOfLessThan before it is placed inside the
      // heading tags.
      returnVal.append( "<h3><strong>" + StringUtils.getRidOfLessThan(html) + "</strong></h3>" );
      returnVal.append( "</center>" );

      return returnVal.toString();
   }

   /**
    * This method is implemented to get the name of the module, which is what will appear in module
    * configuration screen selection dropdown, drop-targets, etc.
    */
   public String getModuleName(HashMap params) {
      String myModuleName = new String("");

      myModuleName = new String( ModuleTools.getParamVal( params, "my_module_name", "" ) );

      // The returned name is the same for every params map, whatever "my_module_name" holds.
      return "Sample Module One";
   }
   
   /**
    * This method can be used to free up any resources associated to a module, such as
    * temporary files used or ports held open.
    */
   public void cleanUpInstance( HashMap params ) {
      // this sample holds no resources
   }

}
