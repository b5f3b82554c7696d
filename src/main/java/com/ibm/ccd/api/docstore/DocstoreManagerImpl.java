/*
 * Entry point for looking up and creating documents by path. Both operations go through the
 * document store manager of the current context and wrap the result in a DocumentImpl that shares
 * this manager's context. Internal errors come back as PIMInternalException through
 * DocumentImpl.internalError.
 */
package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;

/**
 * Gives access to the documents of the document store of the company.
 */
public class DocstoreManagerImpl implements DocstoreManager
{
    private final DefaultContextImpl m_context;

    public DocstoreManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        return DocstoreManager.class.getName();
    }

    public Document getDocument(String path)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        try
        {
            // A missing document gives null, not an exception, and createAndPersistDocument relies
            // on that for its existence check.
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(path, false);
            return doc == null ? null : new DocumentImpl(m_context, doc);
        }
        catch (AustinException ae)
        {
            throw DocumentImpl.internalError(ae);
        }
    }

    /**
     * @throws IllegalArgumentException if a document exists at the path
     */
    public Document createAndPersistDocument(String path)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        // the doc store's create gives the document already at the path
        if (getDocument(path) != null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_DOCUMENT_ALREADY_EXISTS, new Object[] { path }));
        }
        try
        {
            // Writing empty content right after creating gives the new document content of zero
            // length before it is returned.
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create(path, true);
            doc.setContent("");
            return new DocumentImpl(m_context, doc);
        }
        catch (AustinException ae)
        {
            throw DocumentImpl.internalError(ae);
        }
    }
}
