/*
 * Generates one HTML form that posts to a fixed url, together with a JavaScript check function
 * that fills the form's hidden fields from the selection in a drop-down named dd_sel. getHTMLFrom
 * writes the form, whose onsubmit calls check_<formName>(), and getJS writes that function, so
 * both must be given the same form name. The request set through setRequest is read only for its
 * doit2 parameter.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

//mapping holds hidden field names, filled in order from the selected text and value.
public class FormMapping {

   final static public String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   String url;
   String selectBeanString;
   /**
    * Hidden field names filled by position: index 0 gets the selected text, index 1 the selected
    * value, following the '|'-split of "text|value".
    */
   String[] mapping;
   /**
    * A value of -1 means no sequence field is written.
    */
   int nextSequence;
   String sExtraHTML;
   String[] sExtraVars;
   boolean extraflag = false;

   HttpServletRequest request = null;

   public FormMapping(String url, String selectBeanString, int nextSequence, String[] mapping) {
	   this(url, selectBeanString, nextSequence, mapping, null);
   }

  public FormMapping(String url, String selectBeanString, int nextSequence, String[] mapping, String sExtraHTML) {
      this.url = url;
      this.selectBeanString = selectBeanString;
      this.nextSequence = nextSequence;
      this.mapping = mapping;
      this.sExtraHTML = sExtraHTML;
   }

   /**
    * xxx is read as name, value pairs, so it needs an even length. Setting it turns on extraflag
    * for every later getHTMLFrom call.
    */
   public void setExtraJS(String[] xxx) {
	   extraflag=true;
	   sExtraVars=xxx;
   }

   	public void setRequest(HttpServletRequest request)
   	{
		this.request = request;
   	}

   public StringBuffer getHTMLFrom(String formName, String htmlAdd) {

      // The doit field carries selectBeanString, and onsubmit runs the check_ function that getJS
      // writes for the same formName.
      StringBuffer sbForm= new StringBuffer("<form method=post name=" + formName + " action='" + url + "' onsubmit='return check_" + formName + "()'>\n" +
         "<input type=hidden name=doit value=" + selectBeanString + ">\n");
			String doit2 = "";
			// Without a request, doit2 is written empty. With one, the request's doit2 passes the
			// security check with "-1" as its fallback.
			if(null!=request)
			{
				doit2 = StringUtils.checkStringForSecurityExposures(request.getParameter("doit2"), "-1");
			}
		  sbForm.append( "<input type=hidden name=\"doit2\" value=\"" + doit2 + "\">\n");


      if (-1!= nextSequence)
         sbForm.append("<input type=hidden name=sequence value=" + nextSequence + ">\n");

      if (null != mapping) {
         for (int i=0; i<mapping.length; i++) {
            // Null or empty names write nothing but still occupy their index, so they skip a slot
            // in the JS assignment.
            if (null != mapping[i] && !"".equals(mapping[i]))
               sbForm.append("<input type=hidden name=" + mapping[i] + ">\n");
         }
      }

      if (extraflag) {
         for (int i=0; i<sExtraVars.length; i+=2)
            sbForm.append("<input type=hidden name=" + sExtraVars[i] + " value=" + sExtraVars[i+1] + ">\n");
      }


      // Caller-supplied htmlAdd goes before the fixed sExtraHTML, and both go after the hidden
      // fields.
      if (null != htmlAdd && !"".equals(htmlAdd))
         sbForm.append(htmlAdd);

      if (null != sExtraHTML && !"".equals(sExtraHTML))
         sbForm.append(sExtraHTML);

      sbForm.append("</form>\n");
      return sbForm;
   }


   public StringBuffer getJS(String formName, String selectFormName) {
      StringBuffer sbJS= new StringBuffer(5000);
      sbJS.append("function check_" + formName + "() {\n");
      if (null != mapping) {

         // Example: text "Red" and value "3" give ["Red","3"], so mapping {"", "colorId"} sets
         // colorId to "3". A '|' inside the text shifts all later indices.
         sbJS.append("  var fSelect = document." + selectFormName + ";\n" +
            "  var fThis = document." + formName + ";\n" +
            "  var selectValue = getSelectedValue(fSelect.dd_sel).value;\n"+
            "  var selectTxt = getSelectedValue(fSelect.dd_sel).text;\n"+
            "  var selectValues = (selectTxt + '|' + selectValue).split('|');\n");
      
         for (int i=0; i<mapping.length; i++) {
            if (null != mapping[i] && !"".equals(mapping[i]))
               sbJS.append("  fThis." + mapping[i] + ".value = selectValues["+(i)+"];\n");
         }
      }

      // Always returns true, so the check only fills fields and never blocks submission.
      sbJS.append("  return true;\n}\n");
      return sbJS;
   }

}
