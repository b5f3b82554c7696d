package com.ibm.ccd.customization.samples;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Main class implementing the UserModule example interface
 * so that it can be selected as a Portal Module for the user
 * interface.
 * <p>
 *
 */

public class SampleModuleOne implements UserModule {
	// Version Info
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/customization/samples/SampleModuleOne.java#1 $";
	private static final String cvsTagName = "$Name:  $";

  /**
   * This method provides HTML form support for entering parameters
   * used to configure the module.  This form HTML will be presented
   * to the user when the Portal user selects the instance in the
   * Portal Content Manager view of Portal module instances.
   * <p>
   * @param ctx AustinContext for the connection handling things like locale.
   * @param formName a String representing the name of the form containing
   * the params.  The name is used to build the request name for the params
   * posted to this method by the Portal system.
   * @param params which contains a collection of name/value pairs representing
   * the parameters already configured in the instance of the module.
   * @return String returns the HTML block to be placed with the form tags
   * to allow the user to enter parameters for use with this instance of the
   * module.
   * <p>
   */
  public String getParamFormHTML(AustinContext ctx, String formName,
                                 HashMap params){
    // The returned block holds a script followed by the input field, and the caller places it
    // inside its own form tags.
    StringBuffer returnVal = new StringBuffer();
    ArrayList messageIds = new ArrayList();
    String val = new String("");  // we will use val variable to hold the values from params HashMap

    // this javascript function is called when the user hits save.  The 'formObj' variable should be set to
    // whatever form contains your parameter fields.
    returnVal.append("<script language='JavaScript'>");
    // The save action calls setupForSubmit by this name, so renaming it here means the save no
    // longer reaches it.
    returnVal.append("function setupForSubmit() {");
    // formName is written into the script as a property of document, so it has to be usable as a
    // plain JavaScript name.
    returnVal.append("    var formObj = document."+formName + ";");
    // code to do data massaging or field validation goes here.
    returnVal.append("    return true;");   // make sure this is returned so save works!
    returnVal.append("}");
    returnVal.append("</script>");

    // Get values from the parameter HashMap.  Note that the location name asked for here has to match what you
    // put in the name param in the input field below!!!
    val = new String(ModuleTools.getParamVal(params, "my_module_name", ""));
    // write out the input field for the parameter, don't forget to use the replaceString method to safely handle
    // strings which have apostrophes in them!
    returnVal.append("Enter the text you would like to see: <input type='text' name='my_module_name' value='" + StringUtils.replaceString(val, "'", "&#39;") + "' size='25'>");

    // Example: if my_module_name holds Bob's, the field is written with value='Bob&#39;s', so the
    // apostrophe cannot end the single-quoted attribute early.
    return (returnVal.toString());
  }

  /**
   * This method provides HTML output for the module.  This is the
   * main body of the module in the Portal presentation.
   * <p>
   * @param ctx AustinContext for the connection handling things like locale.
   * @param params which contains a collection of name/value pairs representing
   * the parameters already configured in the instance of the module.
   * @return String returns the HTML to display for the module content.
   * <p>
   */
  public String getModuleHTML(HttpServletRequest request,
                              AustinContext ctx,
                              HashMap params){
    ArrayList messageIds = new ArrayList();
    // If my_module_name was never set, the module shows "No value assigned" instead of an empty
    // heading.
    String val = new String("");

    // Get value from the parameter hashmap. Note that the data name has to match what you entered above in getParamFormHTML!!!
    val = new String(ModuleTools.getParamVal(params, "my_module_name", "No value assigned"));
    // Note also that we do not format it, we strip out the less than signs so user can't create html opening tags that would
    // screw up the page.
    return(new String("<center><h3><strong>" + StringUtils.getRidOfLessThan(val) + "</strong></h3></center>"));
  }

  /**
   * This method provides the module name string for display in the
   * Portal presentation.
   * <p>
   * @param ctx AustinContext for the connection handling things like locale.
   * @param params which contains a collection of name/value pairs representing
   * the parameters already configured in the instance of the module.
   * @return String returns the module name text for display in the interface.
   * <p>
   */
  public String getModuleName(AustinContext ctx,
                              HashMap params){
    // An unconfigured instance is named "Sample Module One prints: " with nothing after it,
    // because the default here is an empty string.
    String val = new String("");  // we will use val variable to hold the values from params HashMap
    // get the value from the params HashMap.  Again remember the name must match what is set in getParamFormHTML above.
    val = new String(ModuleTools.getParamVal(params, "my_module_name", ""));

    // Less-than signs are removed the same way as in getModuleHTML, so the configured text cannot
    // open a tag where the name is displayed.
    return "Sample Module One prints: " + StringUtils.getRidOfLessThan(val);
  }

  /**
   * This method provides override control at the module level to
   * perform cleanup of a single instance of a module is being
   * deleted from the configuration.
   * <p>
   * @param params which contains a collection of name/value pairs representing
   * the parameters already configured in the instance of the module.
   * <p>
   */
  public void cleanUpInstance(HashMap params){
    // do nothing because we don't do any special resource management.
  }
}
