/*
 * Runs an asynchronous web service request on a pooled thread. init must be called before the
 * thread runs, because fuzaoRun only reads the fields it sets. fuzaoRun runs the script through an
 * anonymous DocumentTrigoScriptProvider and turns the result into text. On any exception it logs
 * the failure and keeps the text of an Axis fault instead. In both cases it then writes that text
 * to a new docstore document named after the transaction id.
 */
package com.ibm.ccd.soap.threads;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.providers.DocumentTrigoScriptProvider;

import java.util.HashMap;
import java.util.Vector;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;

/**
 * Runs the script of an asynchronous web service request after the caller was given the
 * transaction id, and keeps the response, or the fault, in the docstore under that id, where it
 * is fetched later.
 */
public class AsynchronousWebServicesHandler extends FuzaoThread
{
    /**
     * Response documents live under this path plus the transaction id, e.g. id "abc" gives
     * "/soap/messages/response/abc".
     */
    public static final String RESPONSE_PATH = "/soap/messages/response/";

    private static final Logger logger = Logger.getLogger(AsynchronousWebServicesHandler.class.getName());

    private Message m_respMsg;
    private String m_sServiceName;
    private String m_sOperationName;
    private String m_sRequestBody;
    private String m_sNamespace;
    private String m_sTransactionId;
    private Vector m_attachments;
    private HashMap m_hmSysArgs;

    public AsynchronousWebServicesHandler(String sName, String sPoolName, boolean bBlock)
    {
        super(sName, sPoolName, bBlock);
    }

    public void init(Message respMsg, String sServiceName, String sOperationName, String sRequestBody, String sNamespace,
                     String sTransactionId, Vector attachments, HashMap hmSysArgs)
    {
        m_respMsg = respMsg;
        m_sServiceName = sServiceName;
        m_sOperationName = sOperationName;
        m_sRequestBody = sRequestBody;
        m_sNamespace = sNamespace;
        m_sTransactionId = sTransactionId;
        m_attachments = attachments;
        m_hmSysArgs = hmSysArgs;
    }

    @Override
    public void fuzaoRun()
    {
        String sResponse;
        try
        {
            // String.valueOf turns a null script result into the text "null".
            sResponse = String.valueOf(new DocumentTrigoScriptProvider()
            {
                Object call() throws AxisFault
                {
                    return _callTrigoScript(m_respMsg, m_sServiceName, m_sOperationName, m_sRequestBody, m_sNamespace,
                                            m_attachments, m_hmSysArgs);
                }
            }.call());
        }
        catch (Exception e)
        {
            logger.error("Asynchronous request " + m_sTransactionId + " of " + m_sServiceName + " failed", e);
            // The fault text is stored in place of a response, so a later fetch by transaction id
            // finds a document either way.
            sResponse = AxisFault.makeFault(e).toString();
        }
        // Reached after both success and failure; the docstore comes from the context of the
        // current thread.
        IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create(RESPONSE_PATH + m_sTransactionId);
        doc.setContent(sResponse);
        doc.setAttribute("TransactionID", m_sTransactionId);
    }
}
