package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

public class ConditionalValidator2 implements IInputValidator
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	
	private InputCtrl _ctrl;
	private IInputValidator  _validator;
    private String _ifString;
	
	/**
	 * @param ctrl the control who's attribute we'll be checking
     * @param validator the sub-validator we'll call
	 * @param ifString a string we'll use to check for any
     * attribute or expression.  For example, 'hiddenLevel.value == "Y"'
	 */
	public ConditionalValidator2(InputCtrl ctrl, IInputValidator validator, String ifString) {
		_ctrl = ctrl;
		_validator = validator;
        _ifString = ifString;
	}

	/**
	 * Uses the same wrapper as ConditionalValidator. The condition is ifString, appended after the
	 * handle and a dot, for example handle.hiddenLevel.value == "Y". ifString is inserted as
	 * given, so it must be a valid JS expression tail.
	 */
	public void render(StringBuffer buf) {
		buf.append("(function () { if(" + this._ctrl.getJSHandle() + "." + _ifString + ") { return " );
        _validator.render(buf);
		buf.append("; } else { return \"\";}})()");
	}

}
