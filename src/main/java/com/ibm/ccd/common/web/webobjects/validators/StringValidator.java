/*
 * Checks a control against a set of excluded characters by rendering a call to the
 * control-specific string_validator function. It overrides render to pass the excluded characters
 * as a third single-quoted argument after the handle and message. Only single quotes are escaped
 * in both string arguments.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

public class StringValidator extends AbstractInputValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    private String m_sExcludeChars = "[]{}:\\/\"\'#@<>,*|";

    /**
     * The exclusion set given here replaces the field's initial value; the constructor stores
     * whatever is passed.
     */
    public StringValidator(InputCtrl ctrl, String errMsg, String sExcludeChars) {
        super(ctrl, errMsg);
        m_sExcludeChars = sExcludeChars;
    }

    public String getValidatorJSFunctionName() {
        return "string_validator";
    }

    public void render(StringBuffer buf) {
        String jsFunc = getValidatorJSFunctionName();
        if (jsFunc != null) {
            // An exclusion set a'b is rendered as 'a\'b' so the quote does not end the script
            // string.
            String sExcludeCharsForJs = StringUtils.replaceString(m_sExcludeChars, "'", "\\'");
            String sErrMsg = StringUtils.replaceString(getErrMsg(), "'", "\\'");
            // For control name title and handle h the result is string_validator_title(h, 'msg',
            // 'chars').
            buf.append(getValidatorJSFunctionName()
                    + (isCtrlSpecific() ? "_" + this._ctrl.getJSName() : "") + "(" + this._ctrl.getJSHandle()
                    + ", '" + sErrMsg + "', '" + sExcludeCharsForJs + "')");
        } else {
            buf.append("\"\""); // Validator as been disabled
        }
    }
}
