/*
 * Wraps another validator so its check runs only when a checkbox or radio control is checked.
 * render emits a self-invoking script function that tests the control's checked flag and returns
 * the inner validator's expression when it is set, or an empty string otherwise.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;

public class ConditionalValidator implements IInputValidator
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	
	private InputCtrl _ctrl;
	private IInputValidator  _validator;
	
	
	/**
	 * Only checkbox and radio controls are accepted because the rendered test reads the control's
	 * checked property.
	 */
	public ConditionalValidator(CheckboxInputCtrl ctrl, IInputValidator validator) {
		_ctrl = ctrl;
		_validator = validator;
	}
	public ConditionalValidator(RadioInputCtrl ctrl, IInputValidator validator) {
		_ctrl = ctrl;
		_validator = validator;
	}

	public void render(StringBuffer buf) {
		buf.append("(function () { if(" + this._ctrl.getJSHandle() + ".checked == true) { return " );
        // The inner validator appends straight into the same buffer, so it must run between the
        // opening and closing fragments.
        _validator.render(buf);
		buf.append("; } else { return \"\";}})()");
	}

}
