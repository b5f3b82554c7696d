/*
 * Base for validators that are themselves controls: holds a validity flag, an error message, the
 * control to check and the name of the property to check. Subclasses decide validity and record it
 * through setValid; until then the validator reports valid. The three settings can also be reached
 * through the string-keyed property interface. toString renders the message only while the
 * validator is invalid.
 */
package com.ibm.ccd.common.web.webobjects.controls;

public abstract class AbstractServerValidator extends Ctrl implements IValidator {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private boolean _isValid = true;
    private String _errorMessage = ""; //$NON-NLS-1$
    private Ctrl _ctrlToValidate;
    private String _propToValidate;

    public static final String PROPERTY_ERROR_MESSAGE = "errorMessage"; //$NON-NLS-1$
    public static final String PROPERTY_CONTROL_TO_VALIDATE = "controlToValidate"; //$NON-NLS-1$
    public static final String PROPERTY_PROPERTY_TO_VALIDATE = "propertyToValidate"; //$NON-NLS-1$

    public boolean isValid() {
        return _isValid;
    }

    protected void setValid(boolean valid) {
        _isValid = valid;
    }

    public String getErrorMessage() {
        return _errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        _errorMessage = errorMessage;
    }

    public Ctrl getCtrlToValidate() {
        return _ctrlToValidate;
    }

    public void setCtrlToValidate(Ctrl ctrl) {
        _ctrlToValidate = ctrl;
    }
    
    
    public String getPropertyToValidate() {
        return _propToValidate;
    }

    public void setPropertyToValidate(String prop) {
        _propToValidate = prop;
    }

    
    public void setProperty(String prop, Object val) {
        // The parent handles its own keys first (uniqueId, inMain, style); the validator keys
        // below are then stored here.
        super.setProperty(prop, val);
        
        if (prop != null) {
            if (prop.equals(PROPERTY_ERROR_MESSAGE)) {
                // Non-string values are converted by concatenation, e.g. an Integer 5 becomes "5";
                // null stays null.
                _errorMessage = (val != null) ? val + "" : null; //$NON-NLS-1$
            } 
            else if (prop.equals(PROPERTY_CONTROL_TO_VALIDATE)) {
                // A value that is not a Ctrl throws ClassCastException.
                _ctrlToValidate = (Ctrl)val; 
            } 
            else if (prop.equals(PROPERTY_PROPERTY_TO_VALIDATE)) {
                _propToValidate = (val != null) ? val + "" : null;
            }
        }
    }


    public Object getProperty(String prop) {
        // Only the three validator keys are answered; any other key, including the parent's,
        // yields null.
        if (prop != null) {
            if (prop.equals(PROPERTY_ERROR_MESSAGE)) {
                return _errorMessage;
            } 
            else if (prop.equals(PROPERTY_CONTROL_TO_VALIDATE)) {
                return _ctrlToValidate; 
            } 
            else if (prop.equals(PROPERTY_PROPERTY_TO_VALIDATE)) {
                return _propToValidate;
            }
        }
        return null;
    }


    public String toString() {
        // A valid validator renders as an empty string, so nothing shows until setValid(false) is
        // called.
        if (!isValid())
            return _errorMessage;
        return ""; //$NON-NLS-1$
    }
}
