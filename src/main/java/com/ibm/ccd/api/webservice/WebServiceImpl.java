/*
 * Exposes a web service definition through the public API by reading and writing the fields of an
 * underlying connectivity WebService object. Properties that hold documents are stored as docstore
 * paths. Getters resolve the path through the docstore manager of the current context, and setters
 * take the path from a DocumentImpl. Setters change only the object in memory. save writes it and
 * refreshes the id held by the PIMObject base. delete removes it and sets that id to -1.
 * getTransactions reads the service's recorded calls by that id.
 */
package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebService;
import com.ibm.pim.webservice.WebServiceTransaction;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A web service of the program, implemented by a script or a Java class. Changes are written by
 * {@link #save()}.
 */
public class WebServiceImpl extends PIMObject implements WebService
{
    private final com.ibm.ccd.connectivity.common.WebService m_service;

    public WebServiceImpl(DefaultContextImpl context, com.ibm.ccd.connectivity.common.WebService service)
    {
        // The base gets the service's id as it is now; save updates it from the stored object.
        super(context, service.getId());
        m_service = service;
    }

    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public com.ibm.ccd.connectivity.common.WebService getBaseWebService()
    {
        return m_service;
    }

    /** @return the document at the path, or null if there is none */
    Document document(String path)
    {
        // A null or empty path means the property is unset, so no docstore lookup is made.
        if (path == null || path.length() == 0)
            return null;
        IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(path, false);
        // When no document exists at the path, the result is null rather than an exception.
        return doc == null ? null : new DocumentImpl(getContext(), doc);
    }

    static String path(Document document)
    {
        // A null document is refused, so these setters always need a document. The cast limits
        // them to documents made by this API implementation.
        APIUtils.checkParameterForNull(document, "document");
        return ((DocumentImpl) document).getBaseDoc().getPath();
    }

    public String getName()
    {
        return m_service.getName();
    }

    public void setName(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        m_service.setName(name);
    }

    public String getDescription()
    {
        return m_service.getDesc();
    }

    public void setDescription(String description)
    {
        m_service.setDesc(description);
    }

    public MessageStyle getStyle()
    {
        // The stored style string must be the name of a MessageStyle constant, as setStyle writes
        // it; valueOf throws IllegalArgumentException for any other string.
        return MessageStyle.valueOf(m_service.getStyle());
    }

    public void setStyle(MessageStyle style)
    {
        APIUtils.checkParameterForNull(style, "style");
        m_service.setStyle(style.name());
    }

    public String getURL()
    {
        return m_service.getUrl();
    }

    public String getWsdlURL()
    {
        return m_service.getWsdlUrl();
    }

    public Document getWsdlDocument()
    {
        return document(m_service.getWsdlDocPath());
    }

    public void setWsdlDocument(Document document)
    {
        m_service.setWsdlDocPath(path(document));
    }

    public Document getWsddDocument()
    {
        return document(m_service.getWsddDocPath());
    }

    public void setWsddDocument(Document document)
    {
        m_service.setWsddDocPath(path(document));
    }

    public Document getImplementationScript()
    {
        return document(m_service.getImplScriptPath());
    }

    public void setImplementationScript(Document document)
    {
        m_service.setImplScriptPath(path(document));
    }

    public String getImplementationClassName()
    {
        return m_service.getImplclass();
    }

    public void setImplementationClassName(String className)
    {
        m_service.setImplclass(className);
    }

    public boolean isJavaBased()
    {
        return m_service.isJavaBased(false);
    }

    public boolean isAuthenticationRequired()
    {
        return m_service.isAuthRequired();
    }

    public void setAuthenticationRequired(boolean required)
    {
        m_service.setAuthRequired(required);
    }

    public boolean isDeployed()
    {
        return m_service.isDeployed();
    }

    public void setDeployed(boolean deployed)
    {
        m_service.setDeployed(deployed);
    }

    public boolean isRequestStored()
    {
        return m_service.getStoreIncoming();
    }

    public void setStoreRequest(boolean store)
    {
        m_service.setStoreIncoming(store);
    }

    public boolean isResponseStored()
    {
        return m_service.getStoreOutgoing();
    }

    public void setStoreResponse(boolean store)
    {
        m_service.setStoreOutgoing(store);
    }

    public boolean isSkipRequestValidation()
    {
        return m_service.getSkipRequestValidation();
    }

    public void setSkipRequestValidation(boolean skip)
    {
        m_service.setSkipRequestValidation(skip);
    }

    public boolean isSkipResponseValidation()
    {
        return m_service.getSkipResponseValidation();
    }

    public void setSkipResponseValidation(boolean skip)
    {
        m_service.setSkipResponseValidation(skip);
    }

    /** @return the calls of the service that arrived between the dates */
    public PIMCollection<WebServiceTransaction> getTransactions(Date from, Date to)
    {
        // The same APIUtils state check that delete makes runs before the query.
        APIUtils.checkForIllegalObjectState(this, "webService");
        // Transactions are keyed by their id, so when the query returns one id twice only the last
        // one seen is kept.
        final Map<Integer, GenWbsWtrTransaction> transactions = new HashMap<Integer, GenWbsWtrTransaction>();
        try
        {
            // The query takes the service id as a string, together with the from and to dates as
            // given.
            for (GenWbsWtrTransaction transaction : com.ibm.ccd.connectivity.common.WebService.getTransactions(
                    String.valueOf(getID()), from, to))
                transactions.put(Integer.valueOf(transaction.getId()), transaction);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // The ids are copied out in HashMap key order, so the order of the collection is not the
        // order of the query.
        int[] ids = new int[transactions.size()];
        int i = 0;
        for (Integer id : transactions.keySet())
            ids[i++] = id.intValue();
        // The resolver builds each transaction wrapper on demand from the map captured here. Going
        // through the collection makes no further query, and it shows the calls as they were when
        // this method ran.
        return new PIMCollectionImpl<WebServiceTransaction>(new PIMIDResolver()
        {
            public PIMObject getByID(int id)
            {
                return new WebServiceTransactionImpl(WebServiceImpl.this, transactions.get(Integer.valueOf(id)));
            }
        }, ids);
    }

    public void save()
    {
        try
        {
            // The id is read back only after the save succeeds, so a newly created service takes
            // on its stored id.
            m_service.save();
            updateID(m_service.getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "webService");
        try
        {
            m_service.delete();
            // -1 marks this wrapper as no longer stored, and it is set only when the delete
            // succeeds.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}
