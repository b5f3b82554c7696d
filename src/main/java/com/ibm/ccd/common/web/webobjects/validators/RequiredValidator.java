/*
 * Required-field check that uses the base render unchanged, so it emits required_validator plus an
 * underscore and the control's script name, called with the control handle and the quoted message,
 * for example required_validator_city(h, 'msg') for a control named city.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

public class RequiredValidator extends AbstractInputValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    public RequiredValidator(InputCtrl ctrl, String errMsg) {
        super(ctrl, errMsg);
    }

    public RequiredValidator(InputCtrl ctrl) {
        super(ctrl);
    }

    public String getValidatorJSFunctionName() {
        return "required_validator";
    }
}
