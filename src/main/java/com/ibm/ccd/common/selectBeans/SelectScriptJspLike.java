/*
 * Two-choice drop-down that sets whether a script is JSP-like, storing the string "true" or
 * "false" on the script bean. getCurrent builds the options, doSelect stores the posted choice,
 * and getAfter shows the localized label for the stored value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptJspLike extends DropDownSelectBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SelectScriptJspLike(ScriptBean scriptB) {
		super(new NamedBean(scriptB, AvailableBeanTypes.TYPE_TYPE,""));
		prefix = "script_jsp_like";
	}

	protected ScriptBean getScriptBean() {
	   return (ScriptBean)((NamedBean) bean).getBean();
	}

	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		// An unset flag falls back to "false", which matches the regular option.
		initialValue = StringUtils.checkString(getScriptBean().getJspLike(),"false");

		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_script_jsp_like_display", "sel_script_jsp_like"});
		// No edit, view or new links are offered for this flag.
		fmEdit = null;
		fmView = null;
		fmNew = null;
		AustinContext austinCtx = AustinContext.getCurrentContext();
		// Texts and values pair by index: the JSP-like label goes with "true" and the regular
		// label with "false".
		selectTxts = new String[]{austinCtx.getMessage(ResourceList.COMMON_INFO_ASP_JSP_LIKE), austinCtx.getMessage(ResourceList.COMMON_INFO_REGULAR)};
		selectValues = new String[]{"true","false"};
			
		return super.getCurrent(req);
	}

	@Override
	 public StringBuffer getAfter() {
		AustinContext austinCtx = AustinContext.getCurrentContext();
		String selectedValue;

		// Any value other than exactly "true", including null, is reported as regular.
		if ( "true".equals(getScriptBean().getJspLike()) )
			selectedValue = austinCtx.getMessage(ResourceList.COMMON_INFO_ASP_JSP_LIKE);	
		else
			selectedValue = austinCtx.getMessage(ResourceList.COMMON_INFO_REGULAR);

		return new StringBuffer( "<table><tr><td>" + getAfterMsg(bean.getType(), selectedValue) + "</td></tr></table>\n");
	}

	@Override
	public void doSelect(HttpServletRequest req) throws AustinException {
		setRequest(req);
		// A missing parameter falls back to "false" before it is stored.
		String sJspLike = StringUtils.checkString(req.getParameter("sel_script_jsp_like"), "false");
		getScriptBean().setJspLike(sJspLike);
	}
}
