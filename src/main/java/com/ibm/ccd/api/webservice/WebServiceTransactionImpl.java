/*
 * Wraps one stored transaction row of a web service so callers can read its arrival time and the
 * request and response documents. Document lookups are delegated to the owning WebServiceImpl,
 * which resolves the row's incoming and outgoing paths.
 */
package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebServiceTransaction;

import java.util.Date;

/**
 * A call of a web service, with the request and response the service stored.
 */
public class WebServiceTransactionImpl extends PIMObject implements WebServiceTransaction
{
    private final WebServiceImpl m_service;

    private final GenWbsWtrTransaction m_transaction;

    public WebServiceTransactionImpl(WebServiceImpl service, GenWbsWtrTransaction transaction)
    {
        // The object's id is the transaction row's id and its context is that of the service, so
        // both wrappers share one context.
        super(service.getContext(), transaction.getId());
        m_service = service;
        m_transaction = transaction;
    }

    public Date getArrivalTime()
    {
        return m_transaction.getArrivalTime();
    }

    /** @return the stored request, or null if the service does not store requests */
    public Document getRequestDocument()
    {
        // The request is found through the row's incoming path, the response through its outgoing
        // path.
        return m_service.document(m_transaction.getIncomingPath());
    }

    /** @return the stored response, or null if the service does not store responses */
    public Document getResponseDocument()
    {
        return m_service.document(m_transaction.getOutgoingPath());
    }
}
