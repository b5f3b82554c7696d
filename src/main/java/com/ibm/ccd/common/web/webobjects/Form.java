/*
 * Groups input controls under a form name so they can be filled and checked together. addCtrl
 * registers a control and links it back to this form. populateCtrls copies request parameters into
 * every registered control. getJSValidationCode writes a script function, named by
 * getJSCheckFunction, that joins each control's validator expression and alerts the combined
 * message when it is not empty.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * An html form seen as its controls: it fills them from a request and writes the script that runs
 * their validators before the form is submitted.
 */
public class Form {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private String _name;
    /**
     * Kept in insertion order, so validation messages follow that order and getCtrl returns the
     * first of any controls sharing a name.
     */
    private List<InputCtrl> _ctrls = new ArrayList<InputCtrl>();

    public Form(String name) {
        _name = name;
    }

    public Form(AustinContext ctx, String name) {
        // The context is not kept.
        this(name);
    }

    public String getName() {
        return _name;
    }

    /** Adds the control and makes this form its form. */
    public void addCtrl(InputCtrl ctrl) {
        _ctrls.add(ctrl);
        ctrl.setForm(this);
    }

    /** The control of that name, or null. */
    public InputCtrl getCtrl(String name) {
        for (InputCtrl ctrl : _ctrls) {
            // Calling equals on name means a null name throws; controls whose name is null never
            // match.
            if (name.equals(ctrl.getName()))
                return ctrl;
        }
        return null;
    }

    public List<InputCtrl> getCtrls() {
        return _ctrls;
    }

    /** Gives each control the values the request holds for its parameters. */
    public void populateCtrls(HttpServletRequest request) {
        for (InputCtrl ctrl : _ctrls) {
            String[] params = ctrl.getParameterNames();
            for (int i = 0; i < params.length; i++) {
                // getParameterValues returns null for a parameter absent from the request, and
                // init receives that null unchanged.
                ctrl.init(params[i], request.getParameterValues(params[i]));
            }
        }
    }

    /** The call of the check function, true when the controls are valid, e.g. check_details(). */
    public String getJSCheckFunction() {
        return "check_" + _name + "()";
    }

    /**
     * The check function: it joins the messages of the validators of the controls, shows them and
     * returns false when there is one.
     */
    public String getJSValidationCode() {
        // Example: a form named details with two validated controls gives function check_details()
        // { var msg = "" + <v1> + <v2>; ... }.
        StringBuffer buf = new StringBuffer("function " + getJSCheckFunction() + " {\n  var msg = \"\"");
        for (Iterator<InputCtrl> it = _ctrls.iterator(); it.hasNext();) {
            IInputValidator validator = it.next().getCtrlValidator();
            if (validator != null) {
                buf.append(" + ");
                // What each validator renders must be a string expression, because it is joined
                // with +. The alert fires only when the whole sum is not empty.
                validator.render(buf);
            }
        }
        buf.append(";\n  if (msg != \"\") {\n    alert(msg);\n    return false;\n  }\n  return true;\n}\n");
        return buf.toString();
    }
}
