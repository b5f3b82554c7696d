/*
 * Declares a check across several form controls that writes script into a buffer.
 */
package com.ibm.ccd.common.web.webobjects;

/**
 * A validator of several controls of a form; it renders a script expression giving its error
 * message, empty when the values are valid.
 */
public interface IFormValidator {
    public void render(StringBuffer buf);
}
