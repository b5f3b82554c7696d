/*
 * Renders a single-line text field for an INamed bean, checks it in the browser against a set of
 * excluded characters, and captures the submitted text. Constructors take the label from the
 * bean's type, optionally overridden by uiString, and start elementValue at the bean's name.
 * getCurrent emits a JavaScript check function plus a posted form whose onsubmit calls it, naming
 * the form "tf_<prefix>_form" and the input "tf_<prefix>". doSelect reads the parameter by that
 * same input name into elementValue, which getAfter then displays; getLabelSuffix is a hook
 * appended to every label.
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
 * A Text field bean is a little form that selects a text field for a bean.
 * 
 * 
 */
public class SelectTextFieldBean extends ISelectBeanAdapter {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader =  "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectTextFieldBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    INamed bean = null;
    String sSelectFormName = null;
    String elementName = null;
    String elementValue = null;
    MessageBundle.Map buttonText = null;
    String displayString = null;
    /**
     * Prefills the text box in getCurrent; it is separate from elementValue, which holds the
     * bean's name or the submitted text and is what getAfter shows.
     */
    String initialValue = "";
    /**
     * Characters the generated browser-side check rejects.
     */
    String m_sExcludeChars = null;
    /**
     * Written into the input's maxLength attribute; 2000 unless setMaxLength changes it.
     */
    int maxLength = 2000;
    /**
     * When set, replaces the bean's type as the subject of every label and message.
     */
    String uiString;

    public SelectTextFieldBean(INamed bean, String prefix, String sExcludeChars) {
        // Takes the context from AustinContext.getCurrentContext() and delegates to the
        // constructor that accepts a context.
        this(AustinContext.getCurrentContext(), bean, prefix, sExcludeChars);
    }

    public SelectTextFieldBean(INamed bean, String prefix, String sExcludeChars, String uiString) {
        this(AustinContext.getCurrentContext(), bean, prefix, sExcludeChars, uiString);
    }

    /**
     * Constructor
     * @param ctx
     * @param bean
     * @param prefix
     * @param sExcludeChars
     */
    public SelectTextFieldBean(
    		AustinContext ctx, 
    		INamed bean,
            String prefix,
            String sExcludeChars /*chars that are not valid in the text field*/) {
        
        setAustinContext(ctx);

        this.bean = bean;
        this.displayString = bean.getType();
        // The bean's current name is the starting value, shown by getAfter until doSelect replaces
        // it.
        this.elementValue = bean.getName();
        this.buttonText = ctx.getMap(ResourceList.SELECTBEANS_MAP_NEXT);
        this.prefix = prefix;
        this.m_sExcludeChars = sExcludeChars;
    }

    /**
     * Constructor
     * @param ctx
     * @param bean
     * @param prefix
     * @param sExcludeChars
     * @param uiString
     */
    public SelectTextFieldBean(
    		AustinContext ctx, 
    		INamed bean,
            String prefix,
            String sExcludeChars, // chars that are not valid in the text field
            String uiString) {

        setAustinContext(ctx);

        this.bean = bean;
        this.displayString = bean.getType();
        this.elementValue = bean.getName();
        this.buttonText = ctx.getMap(ResourceList.SELECTBEANS_MAP_NEXT);
        this.prefix = prefix;
        this.m_sExcludeChars = sExcludeChars;
        this.uiString = uiString;
    }

    /**
     * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getBefore
     */
    public StringBuffer getBefore() {

        elementName = "tf_" + prefix;

        StringBuffer sb = new StringBuffer("<table> <tr>\n");
        // uiString, when present, wins over the trimmed bean type as the subject of the message.
        String msg = uiString == null ? getBeforeMsg(displayString.trim()) : getBeforeMsg(uiString);
        sb.append("<td>" + msg + getLabelSuffix() + "</td>\n");
        sb.append("</tr></table>\n");

        return sb;
    }

    /**
     * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getAfter
     */
    public StringBuffer getAfter() {

        elementName = "tf_" + prefix;

        StringBuffer sb = new StringBuffer("<table><tr>\n");
        // Escaped before being placed in the message, since the value may hold user-entered text.
        String selectedValue = StringUtils.escapeForHTML(elementValue);     // captions should be escaped.
        String msg = uiString == null ? getAfterMsg(displayString.trim(), selectedValue) : getAfterMsg(uiString, selectedValue);
        sb.append("<td>" + msg + getLabelSuffix() + "</td>\n");
        sb.append("</tr></table>\n");

        return sb;
    }

    /**
     * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getCurrent
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        String url = this.url;
        String selectBeanString = getSelectBeanString();

        sSelectFormName = "tf_" + prefix + "_form";
        // Names derive from the prefix: prefix "name" gives input "tf_name", form "tf_name_form"
        // and function "check_tf_name_form".
        String checkFunctionName = "check_" + sSelectFormName;
        elementName = "tf_" + prefix;

        // Single quotes are backslash-escaped because the exclude list is placed inside
        // single-quoted JavaScript string literals; "a'b" becomes a\'b.
        String sExcludeCharsForJs = StringUtils.replaceString(m_sExcludeChars, "'", "\\'");

        String doit2 = "";
        if (null != request) {
            doit2 = StringUtils.checkString(request.getParameter("doit2"), "");
            if (doit2 != null) {
                doit2 = StringUtils.escapeForHTML(doit2);
            }
        }

        String msg = uiString == null ? getCurrentSelectMsg(displayString.trim(), true) : getCurrentSelectMsg(uiString, true);
        StringBuffer sbForm = new StringBuffer(5000);
        StringBuffer sbJS = new StringBuffer(5000);

        sbJS.append("<script language=\"JavaScript\">\n");
        sbJS.append("function " + checkFunctionName + "() {\n");
        sbJS.append(" var f = document." + sSelectFormName + ";\n");
        // The page must define checkInvalidString and showFormError, which the generated function
        // calls; an empty result means the text is acceptable and the function returns true,
        // otherwise the error is shown and false is returned.
        sbJS.append(" var s = checkInvalidString(f." + elementName + ", \"" + msg + getLabelSuffix() + "\", '" + sExcludeCharsForJs + "', '" + sExcludeCharsForJs + "');\n");
        sbJS.append(" if (s == '')\n");
        sbJS.append("    return true;\n");
        sbJS.append(" showFormError(s);\n");
        sbJS.append(" return false;\n");
        sbJS.append("}\n\n");
        sbJS.append("</script>\n\n");

        sbForm.append("<table border=0><tr>\n");
        // onsubmit returns the check function's result, so a rejected value cancels the post in
        // the browser.
        sbForm.append("<form method=post name=\"" + sSelectFormName + "\" action=\"" + url + "\" onsubmit='return " + checkFunctionName + "()'>\n");
        sbForm.append("<input type=hidden name=\"doit\" value=\"" + selectBeanString + "\">\n");
        sbForm.append("<input type=hidden name=\"doit2\" value=\"" + doit2 + "\">\n");
        sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
        sbForm.append(currentBackLinks.getIntoForm() + "\n");

        sbForm.append("<td>"+msg+getLabelSuffix()+"</td>");
        // Prefilled from initialValue rather than elementValue, so text captured by doSelect
        // reappears here only if it is passed to setInitialValue.
        sbForm.append("<td><input class=\"form\" maxLength="+maxLength+" type=textfield name=" + elementName + " value=\"" + StringUtils.escapeForHTMLNoPreserve(initialValue) + "\"></td>\n");
        sbForm.append("<td>" + UtilBean.getSubmitButton(ctx, buttonText, sSelectFormName, true) + "</td>\n");
        sbForm.append("</form>\n");
        sbForm.append("</tr>\n</table>\n\n");

        // Script and form are returned as one buffer, with the script first.
        sbJS.append(sbForm);

        return sbJS;
    }

    /**
     * the suffix to the label 
     * @return
     */
    protected String getLabelSuffix() {
        // Hook for subclasses; the base adds nothing. Its result is appended in getBefore,
        // getAfter, getCurrent and the validation message.
        return "";
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setButtonText(MessageBundle.Map text) {
        buttonText = text;
    }

    /**
     * Set the initial value of the select field.  The value will be pre-populated in the field.
     * @param init
     */
    public void setInitialValue(String init) {
        this.initialValue = init;
    }

    /**
     * Maximum text field length
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
    	this.maxLength =maxLength;
    }
    
    /**
     * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#doSelect
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        elementName = "tf_" + prefix;

        // Reads the same "tf_" name the input was given; a missing parameter is stored as ""
        // through the checkString fallback.
        setElementValue(StringUtils.checkString(request.getParameter(elementName), ""));
    }

}
