/*
 * Checkbox control that tracks its checked and disabled state, restores the checked state from
 * submitted values and renders itself as HTML. Checked state comes either from a request through
 * init(HttpServletRequest) or from an array of submitted values through init(String[]), as
 * CtrlGroup calls it. The state is read back through isChecked or the string-keyed property
 * interface. When a unique id is set, or the name contains "/value", toString switches to a
 * scripted mode that pairs the box with a hidden "<id>/checked" field and sets its state through
 * setEltValue calls instead of tag attributes.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CheckboxInputCtrl extends InputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private boolean _checked;
    private boolean _isDisabled = false;
    private String idSuffix;

    public CheckboxInputCtrl(String name, String value, boolean checked) {
        super(name);
        // Merges this class's postback names with the parent's into the static array, which every
        // instance shares.
        POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
        _checked = checked;
        _value = value;
    }

    public void init(HttpServletRequest request) {
        String value = request.getParameter(getName());
        // Only sets the flag: a missing or different parameter leaves an earlier checked state in
        // place.
        if (value != null && (value.equals(_value)))
            _checked = true;
    }

    public void init(String value[]) {
        // Reset first so the result reflects only this array; e.g. with value "Y", ["N", "Y"]
        // checks the box, while null or ["N"] leaves it unchecked.
        _checked = false;

        if (value != null) {
            for (int i = 0; i < value.length; i++) {
            	if(value[i] != null)
            		if (value[i].equals(_value)) {
            			_checked = true;
            			break;
            		}
            }
        }
    }

    public String getHidden() {
        if (_checked)
            return "<input type=\"hidden\" name=\"" + attributeValue(getName())+ "\" value=\"" + (getValue()==null?"\"\"":attributeValue(getValue())) + "\" >";
        return "";
    }

    private static String attributeValue(String s) {
        // String.valueOf turns a null into the text "null" before it is escaped.
        return WebWidgetRenderer.toHTMLAttributeValue(String.valueOf(s));
    }

    public boolean isChecked() {
        return _checked;
    }

    public void setChecked(boolean checked) {
        _checked = checked;    
    }

    public String getJSName() {
        return "checkbox_input_ctrl"; //$NON-NLS-1$
    }    

    public void setDisabled(boolean disable) {
        _isDisabled = disable;
    }

    public boolean isDisabled() {
        return _isDisabled;
    }

    public String getJSHandle() {
        Form form = getForm();
        InputCtrl ctrl = form.getCtrl(getName());
        // Boxes sharing a name are registered as one CtrlGroup, so the handle picks this box by
        // its position in the group, e.g. the third box gets index 2.
        if (ctrl instanceof CtrlGroup)
            return "getObject(document." + form.getName() + "." + getName() + ", 2," + ((CtrlGroup) ctrl).indexOf(this) + ")";
        return "document." + form.getName() + "." + getName(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public boolean isEmpty() {
        return true;
    }

    public void setIdSuffix(String idSuffix) {
		this.idSuffix = idSuffix+"";
	}
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String name = getName();
        String uniqueId = getUniqueId();
        if (uniqueId != null) {
            // In scripted mode the posted field name becomes "<uniqueId>/value", and the hidden
            // "<uniqueId>/checked" field carries the state.
            name = uniqueId + "/value";
        } else if (name != null) {
        	if(name.indexOf("/value") != -1) {
        		// A name like "row7/value" yields uniqueId "row7", switching to scripted mode
        		// while keeping the name as given.
        		uniqueId = name.substring(0, name.indexOf("/value"));
        	}
        }
        buf.append("<span id='"+attributeValue(name)+"_cbspan'>");
        buf.append("<input"); //$NON-NLS-1$
        if(idSuffix != null && idSuffix.trim().length() > 0) {
        	buf.append(" id=multiedittextbox_" + idSuffix);
        }
        buf.append(" type=checkbox name=\"" + attributeValue(name) + "\" value=\"" + attributeValue(getValue()) + "\" " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        		(uniqueId == null ? (isChecked() ? "checked" : "") : "") + " " +(uniqueId == null ? (isDisabled() ? "disabled" : "") : "")); //$NON-NLS-1$
        buf.append(getHelpTextJS());
        WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
        if(uniqueId != null) { 
        	// Copies the box state into the hidden "/checked" field on each click, so that field
        	// posts "true" or "false".
        	buf.append(" onClick=\"this.form['"+uniqueId+"/checked'].value=this.checked;\">"); //$NON-NLS-1$
        } else {
        	buf.append(">"); //$NON-NLS-1$
        }
        
        // a checked, disabled checkbox also emits a hidden field carrying its value
        if (isChecked() && isDisabled()) {
            // Browsers do not submit disabled inputs, so without this hidden copy the checked
            // value would not reach the server.
            buf.append(getHidden());
        }
        buf.append("</span>");
        if(uniqueId != null) {
	        buf.append("<span id='"+uniqueId+"_cbspan2'><input type=hidden name='"+uniqueId+"/checked'></span>");
            
            buf.append("<script>\n");
	        buf.append("setEltValue('"+name+"', 'checked', "+(isChecked()? "true" : "false")+");\n");
            buf.append("setEltValue('"+uniqueId+"/checked', 'value', '"+(isChecked()? "true" : "false")+"');\n");
            buf.append("setEltValue('"+name+"', 'disabled', "+(isDisabled()? "true" : "false")+");\n");
            buf.append(getFocusJs(name));
            buf.append("</script>\n");
        }
        return buf.toString();
    }

    private static final String[] PROPERTY_STRINGS = new String[] { "checked", "enabled", "value",
    		"jsClearStmt", "jsCheckFunction" };
    
    private static String[] POSTBACK_PROPERTIES = new String[] { "checked" };


    /**
     * Static fields are initialized in textual order, so PROPERTY_STRINGS must stay above this
     * line.
     */
    private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    /**
     * Set a property on the control object.
     */
    public void setProperty(String prop, Object val) {
        // Concatenation turns a null into "null" before the boolean check.
        String value = val + ""; //$NON-NLS-1$
        if (prop != null) {
            if (prop.equals("checked")) {
                setChecked(StringUtils.checkBoolean(value, false));
            } else if (prop.equals("enabled")) {
                // "enabled" is stored inverted, as the disabled flag.
                setDisabled(!StringUtils.checkBoolean(value, true));
            } else if (prop.equals("value")) {
                setChecked(StringUtils.checkBoolean(value, false));
            } else {
                super.setProperty(prop, val);
            }
        }
    }

    /**
     * Get the value of a property from control object.
     */
    public Object getProperty(String prop) {
        if (prop != null) {
            if (prop.equals("checked")) {
                // Results come back as the strings "true" or "false", so "checked" and "value"
                // always agree.
                return isChecked() + ""; //$NON-NLS-1$
            } else if (prop.equals("enabled")) {
                return !isDisabled() + ""; //$NON-NLS-1$
            } else if (prop.equals("value")) {
                return isChecked() + ""; //$NON-NLS-1$
            } else if (prop.equals("jsClearStmt")) {
            	// Script that unchecks the box and sets its "/checked" companion to 'false',
            	// looking each element up by id and skipping any that is missing.
            	return "var obj = document.getElementById('"+this.getUniqueId()+"/checked');if(obj != null){obj.value = 'false';} obj = document.getElementById('"+this.getUniqueId()+"/value');if(obj != null){obj.checked = false;}";
            } else if (prop.equals("jsCheckFunction")) {
            	return "function(check){var obj = document.getElementById('"+this.getUniqueId()+"/checked');if(obj != null){obj.value = ''+check;} obj = document.getElementById('"+this.getUniqueId()+"/value');if(obj != null){obj.checked = check;}}";
            } else {
                return super.getProperty(prop);
            }
        }
        return null;
    }

    public boolean hasProperty(String prop) {
        // Union of this class's property names and the parent's.
        return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
    }


    public String[] getPostBackProps() {
        return POSTBACK_PROPERTIES;
    }
    
    
}
