package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A console page: a searchable, sortable table of objects with the actions on them.
 */
public interface IConsole
{
    /** reads the request and does the action it asks for */
    public void initialize() throws AustinException;

    /** writes the page */
    public void display() throws AustinException;
}
