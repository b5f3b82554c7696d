package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.Form;

/**
 * This class provides an abstraction for the HTML device called
 * a "radio button".
 */
public class RadioInputCtrl extends InputCtrl {
	/** Copyright tag. */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/web/webobjects/controls/RadioInputCtrl.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	//
	// Members.
	//
	private boolean _checked;
	private boolean _disabled;

	//
	// Interface.
	//

	/**
	 * Standard constructor.
	 *
	 * @param ctx				context to get string properties
	 * @param name				name of the HTML object
	 * @param value				value of the HTML object specified
	 * @param checked			true if the object is checked
	 */
	public RadioInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
		super(ctx, name);
		_checked = checked;
		_value = value;
	}

	/**
	 * Constructor used with a CtrlGroup. The underlying logic in
	 * CtrlGroup will handle the name.
	 *
	 * @param value				value of the HTML object specified
	 * @param checked			true if the object is checked
	 */
	public RadioInputCtrl(String value, boolean checked) {
		_checked = checked;
		_value = value;
	}

	/**
	 * This method initializes the internal checked state of the ctrl
	 *
	 * @param values String[]
	 */
	@Override
	public void init(String[] values) {
		// The state is cleared first, so a radio whose value is not among the submitted values
		// ends up unchecked. A null array also leaves it unchecked.
		_checked = false;
		if (values != null) {
			for (int i = 0; i < values.length; ++i) {
				String value = values[i];
				// Null entries are skipped. A match needs exact equality with this control's
				// value, so a null _value never matches. The first match ends the loop.
				if ((value == null) || (!value.equals(_value))) {
					continue;
				}
				_checked = true;
				break;
			}
		}
	}

	/**
	 * Returns hidden value in the string form for this control
	 * used to propagate control value between page submissions
	 * when it's not allowed to change the name of this control
	 *
	 * @return hidden value in the string form
	 */
	@Override
	public String getHidden() {
		// Only a checked radio emits a hidden field. An unchecked one contributes nothing, which
		// keeps a single value per shared name across submissions.
		return _checked
				? "<input type=\"hidden\" name=\"" + getName() + "\" value=\"" + (getValue() == null ? "\"\"" : escapeAttribute(getValue())) + "\">"
				: "";
	}

	/** Returns true if this control selected */
	public boolean isChecked() {
		return _checked;
	}

	/** Sets this control selected or not */
	public void setChecked(boolean checked) {
		_checked = checked;
	}

	/** This method mark this control as disabled or not */
	public void setDisabled(boolean disabled) {
		_disabled = disabled;
	}

	/** Returns true if thid control marked as disabled */
	@Override
	public boolean isDisabled() {
		return _disabled;
	}

	/**
	 * Returns the JS name to be used when rendering any JS for this
	 * control.
	 *
	 * @return name of a Java script object
	 */
	@Override
	public String getJSName() {
		return "radio_input_ctrl";
	}

	/**
	 * Returns the handle for this object in the form "form.obj"
	 * where form is the form name of this object and obj is the
	 * object name of this object. This will only work during render
	 * and should only be called at that time.
	 * <p/>
	 * In the case of a CtrlGroup we will return another type of handle
	 * to hide the semantic kludge we are imposing on the picture.
	 *
	 * @return JS handler
	 */
	@Override
	public String getJSHandle() {
		Form form = getForm();
		InputCtrl ctrl = form.getCtrl(getName());
		StringBuffer buf = new StringBuffer();

		// Radios that share a name resolve in the DOM to a collection. When the form maps this
		// name to a CtrlGroup, the handle picks this control by its position in the group, e.g.
		// getObject(document.f.r, 2,1). This needs getForm() to be set, so it only works during
		// render.
		if (ctrl instanceof CtrlGroup) {
			buf.append("getObject(document.").append(form.getName()).append(".").append(getName()).append(", 2,");
			buf.append(((CtrlGroup) ctrl).indexOf(this)).append(")");
		} else {
			buf.append("document.").append(form.getName()).append(".").append(getName());
		}
		return buf.toString();
	}

	/**
	 * A empty value should not be passed to the outside world.
	 * @return true
	 */
	public boolean isEmpty() {
		// This always returns true, whatever the checked state or value.
		return true;
	}

	/**
	 * Renders this control as an HTML radio input.
	 */
	@Override
	public String toString() {
		// checked and disabled are written as bare attributes and only appear when set.
		return "<input type=radio name=" + getName() + " value=\"" + escapeAttribute(getValue()) + "\" " + getHelpTextJS() +
				(isChecked() ? "checked" : "") + "" + (isDisabled() ? " disabled" : "") + ">";
	}

	/**
	 * Encodes a value for use inside a quoted HTML attribute.
	 */
	private static String escapeAttribute(String s) {
		// Null in gives null out. Otherwise each character is examined once, so an existing entity
		// is escaped again rather than kept: a"b&lt; becomes a&quot;b&amp;lt;.
		if (s == null) {
			return null;
		}
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); ++i) {
			char c = s.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

}
