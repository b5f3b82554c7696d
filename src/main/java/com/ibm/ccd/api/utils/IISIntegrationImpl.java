/*
 * Implements the information-server integration API by refusing every call. Each method throws an
 * UnsupportedOperationException whose localized message names the method. Arguments are never
 * read, so null or empty arguments fail the same way.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.utils.IISIntegration;

import java.util.Collection;
import java.util.List;

/**
 * The exchange of glossary terms and attribute collection metadata with an information server.
 * The program has no connection to such a server, so none of the exchanges is available.
 */
public class IISIntegrationImpl implements IISIntegration
{
    private final DefaultContextImpl m_context;

    public IISIntegrationImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    private static UnsupportedOperationException notSupported(String method)
    {
        // The message is looked up through AustinContext.getCurrentContext(), not through
        // m_context, and the method name fills its single placeholder.
        return new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { method }));
    }

    public void exportBusinessGlossary(Collection<String> namedObjects)
    {
        throw notSupported("exportBusinessGlossary");
    }

    public String getBusinessGlossary(String namedObject)
    {
        throw notSupported("getBusinessGlossary");
    }

    public List<String> exportAttributeCollectionMetadata(Collection<String> namedObjects)
    {
        throw notSupported("exportAttributeCollectionMetadata");
    }

    public String getAttributeCollectionMetadata(String namedObject)
    {
        throw notSupported("getAttributeCollectionMetadata");
    }
}
