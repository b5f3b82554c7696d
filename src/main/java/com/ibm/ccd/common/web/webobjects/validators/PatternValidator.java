/*
 * Validator that renders a call to the pattern_validator script function with the control handle,
 * the pattern and the error message. It replaces the base render: no control-specific name suffix
 * is added, and both string arguments are double-quoted after passing through
 * StringUtils.escapeForJS.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

public class PatternValidator extends AbstractInputValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    private String _pattern;

    public PatternValidator(InputCtrl ctrl, String pattern, String errMsg) {
        super(ctrl, errMsg);
        this._pattern = pattern;
    }

    /**
     * The message stays at the base default, the empty string.
     */
    public PatternValidator(InputCtrl ctrl, String pattern) {
        super(ctrl);
        this._pattern = pattern;
    }

    public String getValidatorJSFunctionName() {
        return "pattern_validator";
    }

    /**
     * For handle h, pattern ^[A-Z]+$ and message Bad code, the output is pattern_validator(h,
     * "^[A-Z]+$","Bad code").
     */
    public void render(StringBuffer buf) {
        String jsFunc = getValidatorJSFunctionName();
        if (jsFunc != null) {
            buf.append(getValidatorJSFunctionName() + "(" + this._ctrl.getJSHandle() + ", \""
                    + StringUtils.escapeForJS(this._pattern) + "\",\"" + StringUtils.escapeForJS(getErrMsg()) + "\")");
        } else {
            // Reached only if a subclass overrides the function name to return null.
            buf.append("\"\""); // Validator as been disabled
        }
    }

}
