/*
 * Collects input controls that share one form name, taking the name from the first control, so a
 * form can hold them under a single entry. init passes the same submitted values to every member,
 * and indexOf gives a member's position for CheckboxInputCtrl.getJSHandle; the group itself
 * renders as an empty string.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CtrlGroup extends InputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private List _ctrls = new ArrayList();

    public CtrlGroup(InputCtrl ctrl) {
        _ctrls.add(ctrl);
        setName(ctrl.getName());
    }

    public void init(String[] values) {
        for (Iterator it = _ctrls.iterator(); it.hasNext(); ) {
            InputCtrl ctrl = (InputCtrl)it.next();
            // Each member receives the whole array; a CheckboxInputCtrl member checks itself only
            // if its own value is in it.
            ctrl.init(values);
        }
    }

    public void addCtrl(InputCtrl ctrl) {
        _ctrls.add(ctrl);
    }

    public int indexOf(InputCtrl ctrl) {
        return _ctrls.indexOf(ctrl);
    }

    public String toString() {
        return ""; //$NON-NLS-1$
    }

    public String getJSName() {
        return "ctrl_group"; //$NON-NLS-1$
    }    
}
