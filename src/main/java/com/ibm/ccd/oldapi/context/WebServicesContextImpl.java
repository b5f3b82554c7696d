/*
 * Adapts the newer API's web services context to the older API by handing an instance of it to
 * DefaultContextImpl.
 */
package com.ibm.ccd.oldapi.context;

/**
 * The context of a call of a web service: that of the user the web service handler has signed in
 * on the thread.
 */
public class WebServicesContextImpl extends DefaultContextImpl
{
    public WebServicesContextImpl()
    {
        super(new com.ibm.ccd.api.context.WebServicesContextImpl());
    }
}
