/*
 * Builds an HTML form that lets the user add filter conditions on the parameters of the event type
 * held in evtTypeBean, and loads the chosen conditions into an EventConditionsBean. getCurrent
 * reads the name, type and view triples for that event type from EventXML. It shows one row per
 * visible parameter, with an operator drop-down and a value box. An embedded script packs the
 * filled-in rows into the hidden condition_given field and submits the form. doSelect then passes
 * that string to bean.getById. The Skip button submits an empty string instead.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventConditionsBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.common.Oper;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class SelectEventConditions extends ISelectBeanAdapter {
  //descriptive name of this element
  private String dispname = "";

  public static final String copyright =
      "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static final String cvsHeader =
      "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectEventConditions.java#1 $";
  private static final String cvsTagName =
      "$Name$";

  /**
   * The conditions bean that doSelect loads and getAfter displays; the constructors cast the
   * incoming INamed to it, so any other type fails there with ClassCastException.
   */
  EventConditionsBean bean = null;
  /**
   * Supplies eventTypeId, which getCurrent parses as an int index into
   * EventXML.eventParamNameType; it must be set before getCurrent runs.
   */
  EventTypeBean evtTypeBean = null;
  String initialValue = "";
  /**
   * Holds the Operations label array, indexed by the operation codes in Oper.IntOper and
   * Oper.StringOper.
   */
  Oper oper;

  /**
   * Constructor
   */
  public SelectEventConditions (AustinContext ctx, INamed bean, INamed bean2) {
    setAustinContext (ctx);
    this.bean = (EventConditionsBean) bean;
    this.evtTypeBean = (EventTypeBean) bean2;
    // The Oper instance is built from the same context, so its labels come from that context.
    oper = new Oper (ctx);
  }

  /**
   * Constructor
   */
  public SelectEventConditions (AustinContext ctx, INamed bean, INamed bean2, String dispname) {
    setAustinContext (ctx);
    this.bean = (EventConditionsBean) bean;
    this.evtTypeBean = (EventTypeBean) bean2;
    this.dispname = dispname;
    oper = new Oper (ctx);
  }

  /**
   * Gets the HTML for the Before the select form
   */
  @Override
  public StringBuffer getBefore () {
    // Print before text inside a table
    StringBuffer sb = new StringBuffer ("<table> <tr>\n");

    // dispname starts as "", so only an explicit null from the second constructor makes the
    // heading fall back to the bean's type.
    if (dispname == null)
      sb.append ("<td>" + getBeforeMsg (bean.getType ()) + "</td>\n");
    else
      sb.append ("<td>" + getBeforeMsg (dispname) + "</td>\n");

    sb.append ("</tr></table>\n");

    return sb;
  }

  /** 
   * Gets the HTML for the After the select form
   */
  @Override
  public StringBuffer getAfter () {
    // Shows the condition currently held in bean.cond under the form.
    return Alerts.displayCondition (ctx, bean.cond);
  }


  /**
   * Gets the HTML for the selection form
   */
  @Override
  public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
    // Cleared on each call; the condition form itself never preselects a value.
    initialValue = "";
    StringBuffer sbForm = new StringBuffer (5000);
    StringBuffer sbJS = new StringBuffer (5000);


    // Script to create a string based on user selection
    sbJS.append ("\n<script language=\"JavaScript\">\n");
    // num is the number of rendered rows, so the loop reads fields sel_oper_name0 through
    // sel_oper_name(num-1).
    sbJS.append ("function create_condition_string(num) {\n");
    sbJS.append ("   var f = document.sel_event_condition_form;\n");
    sbJS.append ("   var condition = \"\";\n");
    sbJS.append ("   var first = 1;\n");
    sbJS.append ("   for (var i = 0; i < num; i++) {\n");
    sbJS.append ("      var enteredName  = f[\"sel_oper_name\" + i].value;\n");
    sbJS.append ("      var enteredValue = f[\"sel_oper_value\" + i].value;\n");
    sbJS.append ("      var enteredOper  =  getSelectedValue(f[\"sel_oper_type\" + i]).value;\n");
    // Only rows with a non-empty value are added, and first keeps a separator from coming before
    // the first entry.
    sbJS.append ("      if (!enteredValue ==\"\") {\n");
    sbJS.append ("          if (first == 1) { first = 0; }\n");
    sbJS.append ("          else { condition += \"&\";  }\n");

    // Conditions are joined with & and their fields with | in the parameter string called condition.
    sbJS.append ("          condition += enteredName + \"|\" + enteredOper + \"|\" + enteredValue; \n");

    sbJS.append ("      }\n");
    sbJS.append ("   }\n");
    // The packed string goes into the hidden field that doSelect reads, and the form is then
    // submitted from script.
    sbJS.append ("   f.condition_given.value = condition; \n");
    sbJS.append ("   f.submit();\n");
    sbJS.append ("}\n");
    sbJS.append ("</script>\n\n");

    // Create form
    sbForm.append ("<table border=0>\n");
    // onsubmit returns true, but the Next and Skip buttons set condition_given and submit the form
    // themselves.
    sbForm.append ("<form method=post name=\"sel_event_condition_form\" action=\"" + url + "\" onsubmit='return true;'>\n");
    sbForm.append ("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString () + "\">\n");
    // doit and sequence go back with the post alongside condition_given.
    sbForm.append ("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
    sbForm.append ("<input type=hidden name=\"condition_given\" value=\"\">\n");
    sbForm.append (currentBackLinks.getIntoForm ()); 

    // Parameter names and types of the selected event type
    String nv = EventXML.eventParamNameType[Integer.parseInt (evtTypeBean.eventTypeId)];

    // Depending on the parameter type fill int or string operations
    StringTokenizer st = new StringTokenizer (nv, "|");

    // Counts only the visible parameters and serves both as the field suffix and as the num given
    // to the script, so the names and the loop bound always match.
    int numberOfParams = 0;
    StringBuffer tmp = new StringBuffer ();
    tmp.append ("<tr> <td> " + ctx.getMessage (ResourceList.SELECTBEANS_INFO_PARAMETER_NAME)  + " </td> <td> " + ctx.getMessage (ResourceList.SELECTBEANS_INFO_OPERATION)  + " </td> <td> " + ctx.getMessage (ResourceList.GENERAL_INFO_VALUE) + " </td> </tr>");
    // Tokens are taken three at a time as name, type and view. A count that is not a multiple of
    // three makes nextToken throw NoSuchElementException. For example,
    // "price|int|true|sku|string|false" yields one row, for price.
    while (st.hasMoreTokens ()) {
      String name = st.nextToken ();
      String type = st.nextToken ();
      String view = st.nextToken ();

      if (view.equals ("true")) {
        // Stays empty for types other than int and string, so such a row gets no operator
        // drop-down.
        String drop_oper = "";

        if (type.equals ("int")) {
          // These are parallel arrays of display labels and code values; for example, if IntOper
          // were {0,3}, the options would be Operations[0] and Operations[3] with values "0" and
          // "3", and "0" is passed as the preselected value.
          String[] s = new String[Oper.IntOper.length];
          String[] sv = new String[Oper.IntOper.length];
          for (int x = 0; x < s.length; x++) {
            s[x] = oper.Operations[Oper.IntOper[x]];
            sv[x] = "" + Oper.IntOper[x];
          }
          drop_oper = UtilBean.dropDown (ctx, "sel_oper_type" + numberOfParams, sv, s, "0", "");
        }

        if (type.equals ("string")) {
          String[] s = new String[Oper.StringOper.length];
          String[] sv = new String[Oper.StringOper.length];
          for (int x = 0; x < s.length; x++) {
            s[x] = oper.Operations[Oper.StringOper[x]];
            sv[x] = "" + Oper.StringOper[x];
          }
          drop_oper = UtilBean.dropDown (ctx, "sel_oper_type" + numberOfParams, sv, s, "0", "");
        }

        // The visible label is the localized message for the parameter; the hidden field on the
        // next lines keeps the raw name that the script sends.
        tmp.append ("<tr> <td> <b>" + ctx.getMessage (ResourceList.getId (GenLocale.getParamNameMsg (name))) + "</b></td> <td>" + drop_oper + "</td>");
        tmp.append ("<td> <input type=input name=sel_oper_value" + numberOfParams + "  value=\"\"> </td> </tr> \n");
        tmp.append ("<input type=hidden name=sel_oper_name" + numberOfParams + "  value=\"" + name + "\">"); 
        numberOfParams++;
      }
    }

    // The Next button is built into tmp, so it appears only when at least one row exists.
    // Returning false stops the button's own submit, because the script submits after filling
    // condition_given.
    tmp.append ("<tr><td>" + UtilBean.getSubmitButtonJS (ctx, ctx.getMap (ResourceList.SELECTBEANS_MAP_NEXT) , "onClick='create_condition_string(" + numberOfParams + "); return false'", true) + "</td>");

    // With no visible parameters, only the notice and the Skip button are shown.
    if (numberOfParams > 0) 
      sbForm.append (tmp);
    else 
      sbForm.append ("<tr> <td> " + ctx.getMessage (ResourceList.SELECTBEANS_INFO_NO_PARAMETERS_AVAILABLE)  + " </td> <td> &nbsp; </td> <td>  &nbsp; </td> </tr>");

    // Skip button
    // clicking on the skip button resets the parameter string called condition_given to empty and submits the form, calling the doSelect method.
    sbForm.append ("<td>" + UtilBean.getSubmitButtonJS (ctx, ctx.getMap (ResourceList.SELECTBEANS_MAP_SKIP) , "onClick='document.sel_event_condition_form.condition_given.value=\"\";document.sel_event_condition_form.submit(); return false'", true) + "</td>"); 
    sbForm.append ("</form>\n");
    sbForm.append ("<td> &nbsp; </td> </tr>\n");
    sbForm.append ("\n</table>\n\n");
    // The script is placed before the form in the single buffer that is returned.
    sbJS.append ("" + sbForm.toString ());

    return sbJS;
  }

  /**
   * Do selection
   */
  @Override
  public void doSelect (HttpServletRequest request) throws AustinException {
    setRequest (request);

    // The request value falls back to "" through checkString.
    String cond_name = StringUtils.checkString (request.getParameter ("condition_given"),"");

    if (null != cond_name) {
      // getById receives the packed condition string itself, not a numeric id; after Skip this is
      // "".
      bean.getById (cond_name);
    } else {
      bean.getById ("");
    }
  }


}
