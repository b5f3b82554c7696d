/*
 * Holds the one context a manager is built on and gives subclasses two shortcuts into it: the
 * catalog manager of its base context, and a way to wrap a program failure as an internal error of
 * the API. Subclasses pass the context to super, then reach everything through getContext or
 * getCatalogMgr.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.managers.Manager;

/**
 * What the managers of the older Java API share: the context whose objects they give.
 */
public abstract class AbstractManagerImpl implements Manager
{
    private final DefaultContextImpl m_context;

    protected AbstractManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public DefaultContextImpl getContext()
    {
        return m_context;
    }

    protected ICatalogMgr getCatalogMgr()
    {
        return m_context.getBaseContext().getCatalogMgr();
    }

    /** An unexpected failure of the program, under the localized message of the API. */
    protected PIMInternalException internalError(AustinException ae)
    {
        // Returned rather than thrown, so each caller writes throw internalError(ae) and the
        // compiler sees the method end there.
        return new PIMInternalException(m_context.getBaseContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
}
