/*
 * Collects the validators attached to one control and renders them in the order they were added,
 * writing each one's expression into a shared buffer followed by a concatenation with an empty
 * string literal.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hold multiple validators for a single control.
 */

public class CtrlValidator {
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Raw list holding IInputValidator objects; render casts each element back when iterating.
     */
    private List _validators = new ArrayList();
    private InputCtrl _ctrl;

    public CtrlValidator(InputCtrl ctrl) {
        this._ctrl = ctrl;
    }

    public void addValidator(IInputValidator inputValidator) {
        this._validators.add(inputValidator);
    }

    /**
     * Appends nothing when no validator has been added; the stored control is not read here, since
     * each validator renders its own control handle.
     */
    public void render(StringBuffer buf) {
        for (Iterator it = this._validators.iterator(); it.hasNext();) {
            IInputValidator validator = (IInputValidator) it.next();
            validator.render(buf);
            buf.append(" + \"\"");
        }
    }
}
