/*
 * Base for validators that each emit one JavaScript call expression checking a single input
 * control. Subclasses supply the script function name, and render builds the call from that name,
 * the control's script handle and the error message. When the name is null, render writes an empty
 * string literal instead, and toString returns the same text render would append.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Base class for all input control based validator objects
 */
public abstract class AbstractInputValidator implements IInputValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    protected InputCtrl _ctrl;
    protected String _errMsg;

    public AbstractInputValidator(InputCtrl ctrl, String errMsg) {
        this._ctrl = ctrl;
        this._errMsg = errMsg;
    }

    /**
     * Defaults the message to the empty string, so the rendered call passes '' as its message
     * argument.
     */
    public AbstractInputValidator(InputCtrl ctrl) {
        this(ctrl, "");
    }

    public abstract String getValidatorJSFunctionName();

    public String getErrMsg() {
        return this._errMsg;
    }

    public void setErrMsg(String errMsg) {
        this._errMsg = errMsg;
    }

    /**
     * When true, render appends an underscore and the control's script name to the function name;
     * subclasses return false to call one shared function for all controls.
     */
    public boolean isCtrlSpecific() {
        return true;
    }

    public void render(StringBuffer buf) {
        String jsFunc = getValidatorJSFunctionName();
        if (jsFunc != null) {
            // Only single quotes are escaped, so a message like Can't stay becomes Can\'t stay and
            // still fits inside the single-quoted script argument.
            String sErrMsg = StringUtils.replaceString(getErrMsg(), "'", "\\'");
            // For a function named f, a control whose script name is city and handle h, this
            // yields f_city(h, 'msg').
            buf.append(getValidatorJSFunctionName()
                    + (isCtrlSpecific() ? "_" + this._ctrl.getJSName() : "") + "(" + this._ctrl.getJSHandle()
                    + ", '" + sErrMsg + "')");
        } else {
            buf.append("\"\""); // Validator as been disabled
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        render(buf);
        return buf.toString();
    }

}
