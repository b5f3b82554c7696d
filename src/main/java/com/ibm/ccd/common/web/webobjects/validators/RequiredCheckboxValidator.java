/*
 * Form-level check that renders one call to required_checkbox_validator with a script array of
 * every registered checkbox handle and the error message. Checkboxes are registered through add
 * before render, and the order of addition sets the array order. The message is escaped by
 * escapeJS so it fits inside a single-quoted script string.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.IFormValidator;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RequiredCheckboxValidator implements IFormValidator
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	
	private static final String JS_REQUIRED_CHECKBOX_FUNCTION = "required_checkbox_validator";
	private List _checkboxes;
	private String _errMsg;
	
	public RequiredCheckboxValidator(String errMsg) {
		this._checkboxes = new LinkedList();
		this._errMsg = errMsg;
	}
	
	public void add(CheckboxInputCtrl ctrl) {
		this._checkboxes.add(ctrl);
	}

	public void render(StringBuffer buf) {
		buf.append(JS_REQUIRED_CHECKBOX_FUNCTION + "( new Array(");
		// first suppresses the separator before the first handle; with no checkboxes the output is
		// required_checkbox_validator( new Array(), 'msg').
		boolean first = true;
		for (Iterator it = this._checkboxes.iterator(); it.hasNext();) {
			CheckboxInputCtrl ctrl = (CheckboxInputCtrl) it.next();
			if (!first) {
				buf.append(", ");
			} else {
				first = false; 
			}
			buf.append(ctrl.getJSHandle());
		}
		buf.append("), '" + escapeJS(this._errMsg) + "')");
	}

	private static String escapeJS(String s) {
		// A null message is returned as null, which string concatenation then writes as the text
		// null.
		if (s == null) {
			return s;
		}
		// Backslashes are doubled first so the backslashes added afterwards for quotes and line
		// breaks are not doubled again; for example it's becomes it\'s and a line break becomes
		// \n.
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}
}
