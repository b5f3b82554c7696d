/*
 * Text field for a script's name: it always starts empty and, on submit, copies the posted name
 * into both the script bean and the field's own value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptName extends SelectTextFieldBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SelectScriptName(ScriptBean scriptB) {
		 // The third argument passes the characters '"<>/ to the base text field; the second
		 // overload also forwards a message key.
		 super(scriptB, "script_name", "'\"<>/");
	}
	
	public SelectScriptName(ScriptBean scriptB, String inMessageKey) {
		 super(scriptB, "script_name", "'\"<>/", inMessageKey);
	}

	// Shouldn't show the name here as that might be edit'ed on the fly
	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		initialValue = "";
		return super.getCurrent(req);
     }

	
	@Override
    protected String getCurrentSelectMsg(String inNotUsed, boolean inNotUsed1) {
		// The label shown beside the field is the script's description, not its name; both
		// parameters are ignored.
		return ((ScriptBean) bean).getDesc();
	}
	
	@Override
    protected String getLabelSuffix() {
		return "";
	}

	@Override
    public void doSelect(HttpServletRequest req) throws AustinException {
		// The base doSelect runs first; the name is then read from the request under elementName,
		// defaulting to an empty string.
		super.doSelect(req);
		setRequest(req);
		String sName = StringUtils.checkString(req.getParameter(elementName),"");
		((ScriptBean) bean).setName(sName);
		setElementValue(sName);
	}
}
