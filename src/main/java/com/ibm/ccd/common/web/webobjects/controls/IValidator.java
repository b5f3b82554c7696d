/*
 * Declares a check to run and a query of whether the value is valid.
 */
package com.ibm.ccd.common.web.webobjects.controls;

/**
 * A control that checks the value of another control on the server.
 */
public interface IValidator {
    public boolean validate();

    public boolean isValid();
}
