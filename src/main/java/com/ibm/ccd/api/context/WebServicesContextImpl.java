/*
 * Adds nothing to DefaultContextImpl; it is a separate type built through the parent's no-argument
 * constructor.
 */
package com.ibm.ccd.api.context;

/**
 * The context of a call of a web service: that of the thread, which the web service handler sets
 * up for the user the call signs in as.
 */
public class WebServicesContextImpl extends DefaultContextImpl
{
    public WebServicesContextImpl()
    {
        super();
    }
}
