package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * select bean for radio buttons.
 * 
 */
public class SelectRadioBean extends ISelectBeanAdapter {
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been "
		+ "deposited with the U.S. Copyright Office.";
	INamed bean = null;
	String sSelectFormName = null;
	String elementName = null;
	String elementValue = null;
	MessageBundle.Map buttonText = null;
	String displayString = null;
	String initialValue = "";
	/**
	 * Held per instance, so each bean keeps its own map. Keys are display texts and values are the
	 * stored values.
	 */
	TwoWayMap m_twmTextValueMap = new TwoWayMap();

	/**
	 * Constructor for SelectRadioBean.
	 * @param bean the bean containing information to be modified
	 * @param prefix a unique identifier for this object <b>within</b> its parent(e.g. dialog JSP)
	 */
	public SelectRadioBean(AustinContext ctx, INamed bean, String prefix) {
		this(bean, prefix);
		setAustinContext(ctx);
	}

	public SelectRadioBean(INamed bean, String prefix) {
		setAustinContext();
		this.bean = bean;
		this.prefix = prefix;
		displayString = bean.getType();
		// The radio whose value equals the bean's name is rendered CHECKED.
		initialValue = bean.getName();
		//calculate the element value from the radio value
		reCalcElementValue(bean.getName());
		buttonText = AustinContext.getCurrentContext().getMap(ResourceList.SELECTBEANS_MAP_NEXT);
	}

	/**
	 * uses the value of the chosen radio button to look up the
	 * text mapped to it, which becomes the element value.
	 * 
	 */
	private void reCalcElementValue(String sRadioValue)
	{
		// reverseGet gives every text mapped to this value; only the first is used. For example,
		// with {"Yes" => "Y"}, radio value "Y" gives element value "Yes".
		Object[] aElementValues = m_twmTextValueMap.reverseGet(sRadioValue);
		if (aElementValues != null && aElementValues.length > 0)
		{
			//take the first element
			setElementValue(StringUtils.checkString((String)aElementValues[0], ""));
		}
		else
		{
			setElementValue("");
		}
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getBefore()
	 */
	public StringBuffer getBefore() {
		// The field name is always "tf_" + prefix, the same name getCurrent renders and doSelect
		// reads; prefix "dt" gives "tf_dt".
		elementName = "tf_" + prefix;
		StringBuffer sb = new StringBuffer("<table> <tr>\n");
		sb.append(
			"<td>" + getBeforeMsg(bean.getType()) + "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getAfter()
	 */
	public StringBuffer getAfter() {
		elementName = "tf_" + prefix;
		StringBuffer sb = new StringBuffer("<table><tr>\n");
		sb.append(
			"<td>" + getAfterMsg(displayString.trim(), elementValue) + "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		String url = this.url;
		String selectBeanString = getSelectBeanString();
		sSelectFormName = "tf_" + prefix + "_form";
		elementName = "tf_" + prefix;

		// The initial capacity only sizes the buffer; longer output still grows it.
		StringBuffer sbForm = new StringBuffer(5000);
		sbForm.append("<table border='0' cellspacing='0' cellpadding='2'>\n");
		sbForm.append(
			"<form method=post name=\""
			+ sSelectFormName
			+ "\" action=\""
			+ url
			+ "\" onSubmit=\"return true;\">\n");

		// The hidden doit and sequence fields tell the receiving request which bean and step this
		// form belongs to.
		sbForm.append(
			"<input type=hidden name=\"doit\" value=\""
			+ selectBeanString
			+ "\">\n");
		sbForm.append(
			"<input type=hidden name=\"sequence\" value=\""
			+ nextSequence
			+ "\">\n");
		sbForm.append(currentBackLinks.getIntoForm() + "\n");

		//one column for the initial question like "Select Display type"
		sbForm.append("<tr><td>" + getCurrentSelectMsg(displayString.trim(), false) + "&nbsp;</td>\n");
		// One radio per map entry. The radio value is the mapped value and the label is the key
		// text.
		for (Iterator itr = m_twmTextValueMap.keySet().iterator(); itr.hasNext();)
		{
			String sText = (String)itr.next();
			String sValue = (String)m_twmTextValueMap.get(sText);
			sbForm.append(
				"<td width='18'><input type=radio name='"
					+ elementName
					+ "' value=\""
					+ sValue
					+ "\""
				 	+ (initialValue.equals(sValue) ? " CHECKED" : "")
				+ "></td>");
			sbForm.append("<td>" + sText + "&nbsp;&nbsp;</td>");
		}
		sbForm.append(
			"<td>"
				+ UtilBean.getSubmitButton(
					buttonText,
					sSelectFormName,
					true)
				+ "</td>\n");
		sbForm.append("</form>\n");
		sbForm.append("</table>\n\n");
		return sbForm;
	}

	/**
	 * sets the current value of the element bean.
	 * @param elementValue the new value to use
	 */
	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}

	/**
	 * returns the current value of the element value
	 * @return java.lang.String
	 */
	public String getElementValue() {
		return elementValue;
	}

	/**
	 * sets the text which appears on the submit button
	 * @param text the new text to use for the submit button
	 */
	public void setButtonText(MessageBundle.Map text) {
		buttonText = text;
	}

	/** 
	 * sets the value that should appear selected as default(if any)
	 * @param init the value that should appear pre-selected
	 */
	public void setInitialValue(String init) {
		initialValue = init;
	}

	/**
	 * sets the TwoWayMap of text(entered by 
	 * user displayed points) to the stored value.
	 * 
	 * @param hmTextValueMap a hashmap like ("User text" => Value stored)
	 */
	public void setTextValueMap(HashMap hmTextValueMap)
	{
		// Replaces this instance's map and recalculates the element value from the bean's name
		// against it, since the constructor computed it before any map was set.
		m_twmTextValueMap = new TwoWayMap(hmTextValueMap);
		reCalcElementValue(bean.getName());
	}
	
	/**
	 * Pick up values when the form is submitted.
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		elementName = "tf_" + prefix;
		// A missing parameter becomes "", which yields element value "" unless "" is itself a
		// mapped value.
		String sSubmittedValue = StringUtils.checkString(request.getParameter(elementName), "");
		reCalcElementValue(sSubmittedValue);
	}
}
