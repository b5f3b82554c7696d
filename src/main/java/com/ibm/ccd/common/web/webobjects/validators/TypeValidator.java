/*
 * Type checks for numeric controls. The function name is chosen from the basic type, and because
 * isCtrlSpecific is false, the base render calls that shared name with no control suffix. A type
 * with no mapped function yields a null name, so render writes an empty string literal and the
 * check is in effect disabled.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

public class TypeValidator extends AbstractInputValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    private BasicTypeEnum _type;

    public TypeValidator(InputCtrl ctrl, BasicTypeEnum type, String errMsg) {
        super(ctrl, errMsg);
        this._type = type;
    }

    public TypeValidator(InputCtrl ctrl, BasicTypeEnum type) {
        super(ctrl);
        this._type = type;
    }

    public boolean isCtrlSpecific() {
        return false;
    }

    public String getValidatorJSFunctionName() {
        // NUMBER and SEQUENCE share one function, so a SEQUENCE control renders
        // type_validator_number(h, 'msg'); all other types fall to the default branch.
        switch(this._type.num) {
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.SEQUENCE:
                return "type_validator_number";
            case BasicTypeEnum.INTEGER:
                return "type_validator_integer";
            case BasicTypeEnum.CURRENCY:
                return "type_validator_currency";
            default:
                // No type validator for that type
                return null;
        }
    }
}
