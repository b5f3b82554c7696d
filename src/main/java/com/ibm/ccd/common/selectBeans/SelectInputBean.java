/*
 * Select bean that renders an InputBean as a small post form plus a validation script. getCurrent
 * reads every form detail from the bean: form name, action URL, doit value, input field markup,
 * script body, button text and back links. Subclasses therefore set those on the bean before
 * delegating. getBefore and getAfter wrap the bean's before and after strings in a one-cell table.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

   /**
    * Select bean showing a form with a single input field and a submit button.
    */
   public class SelectInputBean extends ISelectBeanAdapter {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectInputBean.java#1 $";
   private static final String cvsTagName = "$Name$";


   /**
    * Holds all texts and form data rendered by this class; after the no-argument constructor it
    * stays null unless assigned.
    */
   protected InputBean bean = null;

//-----------------------------------------------------------------------------
   protected SelectInputBean() {}

//-----------------------------------------------------------------------------
   public SelectInputBean(AustinContext ctx, InputBean bean) {
      super();
      setAustinContext(ctx);
      this.bean = bean;
   }

//-----------------------------------------------------------------------------
   public StringBuffer getBefore() {
      return(new StringBuffer("<table><tr><td>" + bean.getBeforeString() + "</td></tr></table>\n"));
   }

//-----------------------------------------------------------------------------
   public StringBuffer getAfter() {
      return(new StringBuffer("<table><tr><td>" + bean.getAfterString() + "</td></tr></table>\n"));
   }

//-----------------------------------------------------------------------------
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
	   String sSelectFormName = bean.getFormName();
	   // This local url comes from the bean and hides the inherited url field within this method.
	   String url = bean.getActionURL();
	   String doit = bean.getDoitValue();
	   String inputField = bean.getInputField();
	   String js_body = bean.getJavaScriptBody();
	   MessageBundle.Map buttonTxt = bean.getButtonText();
	   BackLink current_back_links = bean.getCurrentBackLinks();

	   String doit2 = "";
	   // A null request is allowed and leaves doit2 empty; otherwise the incoming doit2 value is
	   // carried forward into the new form.
	   if (null != request)
	      doit2 = StringUtils.checkString(request.getParameter("doit2"), "");

      StringBuffer sbForm = new StringBuffer(5000);
      StringBuffer sbJS = new StringBuffer(5000);

   	sbJS.append("<script language=\"JavaScript\">\n");
   	// The script defines check_ followed by the form name, e.g. check_sel_go_form for SelectGo.
   	// The bean's script body runs with f bound to the form and may set s to an error message. Any
   	// non-empty s is shown with showFormError and blocks the submit.
   	sbJS.append("function check_" + sSelectFormName + "() {\n");
   	sbJS.append(" var f = document." + sSelectFormName + ";\n");
   	sbJS.append(" var s = \"\";\n");
   	sbJS.append(StringUtils.checkString(js_body, ""));
      sbJS.append("    if (s == \"\")\n");
   	sbJS.append("       return true;\n");
   	sbJS.append("\t showFormError(s);\n");
   	sbJS.append("\t return false;\n");
   	sbJS.append("}\n");
   	sbJS.append("</script>\n\n");
   	sbForm.append("<table border=0><tr>\n");
      sbForm.append("<form method=post name=\"" + sSelectFormName + "\" action=\"" + url + "\" onsubmit='return check_" + sSelectFormName + "()'>\n");
      sbForm.append(current_back_links.getIntoForm());
      sbForm.append("<input type=hidden name=doit value=\"" + doit + "\">\n");
      // doit2 comes from the request, so it is escaped before being written into the attribute.
      sbForm.append("<input type=hidden name=\"doit2\" value=\"" + escapeAttribute(doit2) + "\">\n");
      sbForm.append("<input type=hidden name=sequence value=" + nextSequence+ ">\n");
   	sbForm.append("<td>" + inputField + "</td>");
      sbForm.append("<td nowrap>\n");
   	sbForm.append(UtilBean.getSubmitButton(ctx, buttonTxt, sSelectFormName, true) + "</td>\n");
      sbForm.append("</form>\n");
      sbForm.append("</tr>\n</table>\n\n");
      // The script is emitted ahead of the form, and both are returned in one buffer.
      sbJS.append(sbForm);
      return(sbJS);
   }

//-----------------------------------------------------------------------------
   // escapes request data before it is written into an HTML attribute value
   private static String escapeAttribute(String s) {
      if (s == null)
         return s;
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
   }

}
