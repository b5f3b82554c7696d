/*
 * Renders a multi-line text input for an INamed bean inside a posted form and captures the text
 * that comes back. The constructor takes the label from the bean's type and a prefix, and every
 * method rebuilds the element name as "ta_" plus that prefix. This keeps the textarea written by
 * getCurrent and the parameter read by doSelect in agreement whatever order the methods run in.
 * getBefore shows a create/edit prompt, getAfter shows the captured text read-only with an
 * optional result message, and the setters adjust the value, button label and result shown.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * A text area bean is a text area with a next button under it
 * 
 * 
 */
public class SelectTextAreaBean extends ISelectBeanAdapter {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader =  "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectTextAreaBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    INamed      bean = null;
    String      sSelectFormName = null;
    String      elementName = null;
    String      elementValue = null;
    /**
     * Localized label for the submit button; the constructor starts it at the shared "next" map
     * and setButtonText replaces it.
     */
    MessageBundle.Map buttonText = null;
    String      displayString = null;
    String 		sResult = null;
    /**
     * Zero means no column count was chosen, and the markup then uses 80 columns styled to full
     * width.
     */
    int         cRows = 0;
    int         cCols = 0;
    boolean 	viewOnly = false;

    /** Constructor */
    public SelectTextAreaBean(AustinContext ctx, INamed bean) {
        // The bean's type doubles as the prefix, so a bean of type "spec" yields a textarea named
        // "ta_spec" in a form named "ta_spec_form".
        this(ctx, bean, bean.getType()); // use the bean type for the element name
    }

    /** Constructor 
     * @param ctx
     * @param bean
     * @param prefix
     */
    public SelectTextAreaBean(AustinContext ctx, INamed bean, String prefix) {

        setAustinContext(ctx);
        
        this.bean = bean;
        this.prefix = prefix;

        this.displayString = bean.getType();

        this.elementValue = "";

        this.buttonText = ctx.getMap(ResourceList.SELECTBEANS_MAP_NEXT);

        // Four visible rows by default; sResult starts empty, so getAfter adds no result row until
        // setResult supplies text.
        cRows = 4;
        sResult = "";
    }

    public StringBuffer getBefore() {

        elementName = "ta_"+prefix;

        StringBuffer sb = new StringBuffer("<table> <tr>\n");
        sb.append("<td>" + ctx.getMessage(ResourceList.SELECTBEANS_INFO_CREATE_EDIT, new Object[]{bean.getType()}) + ".</td>\n");
        sb.append("</tr></table>\n");

        return sb;
    }

    public StringBuffer getAfter() {

        elementName = "ta_"+prefix;

        StringBuffer sb = new StringBuffer("<table width=100%>\n");

        StringBuffer tdisp = new StringBuffer(displayString.trim());
        // Only the first letter is upper-cased for the label, so "spec" shows as "Spec:"; the type
        // string must be non-empty, since charAt(0) throws otherwise.
        tdisp.setCharAt(0, Character.toUpperCase(displayString.charAt(0)));

        sb.append("<tr><td>"+tdisp.toString()+":</td></tr>\n");
        // After selection the value is shown HTML-escaped in a textarea that is always readonly,
        // whatever viewOnly holds.
        sb.append( "<tr><td width=100%><textarea readonly name=" + elementName + (cCols > 0 ? " cols="+cCols : " cols=80 style=\"width=100%\"") + " rows=" + cRows + ">" + StringUtils.escapeForHTML(elementValue) + "</textarea></td></tr>\n" );

        // The result row appears only for non-empty text and is rendered through
        // UtilBean.showResult.
        if (!"".equals(sResult))
            sb.append("<tr><td>" + UtilBean.showResult(ctx, sResult) + "</td></tr>\n");

        sb.append("</table>\n");

        return sb;
    }

    /**
     * 
     * @param request
     * @return StringBuffer
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        String url = this.url;
        String selectBeanString = getSelectBeanString();

        StringBuffer sbForm = new StringBuffer(5000);

        StringBuffer tdisp = new StringBuffer(displayString.trim());
        sSelectFormName = "ta_"+prefix+"_form";
        elementName = "ta_"+prefix;
        String doit2 = "";
        // doit2 from the incoming request is echoed into a hidden field after HTML escaping; with
        // no request it stays empty.
        if (null != request) {
            doit2 = StringUtils.checkString(request.getParameter("doit2"), "");
            if (doit2 != null) {
                doit2 = StringUtils.escapeForHTML(doit2);
            }
        }

        sbForm.append("<table border=0 width=100%>\n");
        sbForm.append("<form method=post name=\"" + sSelectFormName + "\" action=\"" + url + "\" onsubmit='return true'>\n");
        // The hidden doit, doit2 and sequence fields and the back links from currentBackLinks are
        // posted together with the text.
        sbForm.append("<input type=hidden name=\"doit\" value=\"" + selectBeanString + "\">\n");
        sbForm.append("<input type=hidden name=\"doit2\" value=\"" + doit2 + "\">\n");
        sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
        sbForm.append(currentBackLinks.getIntoForm() + "\n");

        tdisp.setCharAt(0, Character.toUpperCase(displayString.charAt(0)));

        sbForm.append("<tr><td>"+tdisp.toString()+"</td></tr>");
        sbForm.append( "<tr><td width=100%><textarea"+(viewOnly ? " readonly" : "")+" name=" + elementName + (cCols > 0 ? " cols="+cCols : " cols=80 style=\"width=100%\"") + " rows=" + cRows + ">" + StringUtils.escapeForHTML(elementValue) + "</textarea></td></tr>\n" );
        // In view-only mode the textarea is readonly and no submit button is written into the
        // form.
        if (!viewOnly) {
        	sbForm.append("<td>" + UtilBean.getSubmitButton(ctx, buttonText, sSelectFormName, true) + "</td>\n");
        }
        sbForm.append("</form>\n");
        sbForm.append("</tr>\n</table>\n\n");

        return sbForm;
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public void setButtonText(MessageBundle.Map text) {
        buttonText = text;
    }

    public void setResult(String sResult) {
        this.sResult = sResult;
    }

    public void doSelect(HttpServletRequest request) throws AustinException {

        setRequest(request);

        // Rebuilt here so the parameter name matches the textarea's even if getCurrent never ran
        // on this instance; a missing parameter is stored as "" through the checkString fallback.
        elementName = "ta_"+prefix;

        setElementValue(StringUtils.checkString(request.getParameter(elementName), ""));
    }

}
