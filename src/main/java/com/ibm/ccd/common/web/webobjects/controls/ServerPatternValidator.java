/*
 * Checks a value against a regular expression held in the "validationExpression" property, using
 * the org.apache.regexp RE class. The no-argument validate reads the property named by
 * getPropertyToValidate from the control under test and hands it to validate(Object). Every
 * outcome is stored through setValid and then returned from isValid.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import org.apache.regexp.RE;

/**
 * validator class for pattern validator logic.
 *
 * 
 * @see java.lang.Object
 */
public class ServerPatternValidator extends AbstractServerValidator
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    private String _regExpStr;
    public static final String PROPERTY_VALIDATION_EXPRESSION = "validationExpression";

    public ServerPatternValidator()
    {

    }
    /**
     * The expression is anchored at both ends, so the whole value must match. For example,
     * "[0-9]+" becomes "^(?:[0-9]+)$", so "12a" fails. An invalid pattern, or any other exception,
     * makes the value invalid.
     */
    public boolean validate(Object value)
    {
        // Concatenation turns null into the text "null", which is then matched literally.
        String propValue = value + "";

        try
        {
        RE re = new RE("^(?:"+_regExpStr+")$");

            setValid(re.match(propValue+""));
        } catch (Exception e)
        {
            setValid(false);
        }

        return isValid();
    }

    public boolean validate()
    {

        // With no control to validate, the previous validity is returned unchanged; a null
        // property value counts as invalid.
        Ctrl ctrlToValidate = getCtrlToValidate();
        String propToValidate = getPropertyToValidate();
        if ( ctrlToValidate != null)
        {

            Object propValue = ctrlToValidate.getProperty(propToValidate);
            if (propValue != null)
            {
                return validate(propValue);
            }
            setValid(false);
        }
        return isValid();
    }

   
    public void setProperty(String prop, Object val)

    {
        // The superclass stores the property first, and only then is the expression captured here;
        // a null value clears it.
        super.setProperty(prop,val);

        if (prop != null && prop.equals(PROPERTY_VALIDATION_EXPRESSION))
        {
            _regExpStr = (val != null) ? val.toString() : null;
        }
    }

    public Object getProperty(String property)

    {
        if (property != null)
        {
            // The superclass's answer wins; _regExpStr is returned only when the superclass gives
            // null for this name.
            Object val = super.getProperty(property);
            if (val != null)
            {
                return val;
            } else if (property.equals(PROPERTY_VALIDATION_EXPRESSION))
            {
                return _regExpStr;
            }
        }
        return null;
    }

}
