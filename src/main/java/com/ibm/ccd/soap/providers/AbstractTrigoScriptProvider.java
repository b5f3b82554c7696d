/*
 * Base Axis provider that answers SOAP requests by running a script configured for a named web
 * service, with all requests sharing one context built from configuration when the class loads.
 * generateWSDL reads the service's WSDL document from the document store and parses it into the
 * message context. Each _callTrigoScript variant looks up the service, runs its script in a
 * database transaction with writers for output, fault code and fault message, and may store the
 * request and response under timestamped paths. It then records a transaction row and either
 * returns the output or throws an AxisFault. The attachment variant passes attachments and system
 * arguments to the request-body variant through a thread-local that lives only for that call.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.AttachmentPart;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.BasicProvider;
import org.apache.axis.utils.Messages;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public abstract class AbstractTrigoScriptProvider extends BasicProvider
{
    public static final String MSG_CONTEXT_PROPERTY_WSDL = "WSDL";
    /**
     * Non-final prefixes; the request's millisecond timestamp is appended, so a request at 1000 ms
     * is stored at "/scripts/soap/messages/incoming/1000".
     */
    public static String PATH_TO_STORE_INCOMING = "/scripts/soap/messages/incoming/"; 
    public static String PATH_TO_STORE_OUTGOING = "/scripts/soap/messages/outgoing/"; 

    protected static Logger logger = Logger.getLogger(AbstractTrigoScriptProvider.class.getName());

    /**
     * Single context shared by every request and every thread, assigned once by the static block
     * below and returned by _getContextForSOAP.
     */
    protected static com.ibm.ccd.common.context.AustinContext mStoredContext = null;
    /**
     * A static initializer cannot throw a checked exception, so AustinException is unchecked here;
     * a failed lookup makes class initialization fail and the provider unusable.
     */
    static 
    {
        try
        {
            String companyCode = com.ibm.ccd.common.util.Configuration.getValue("soap_company");
            String userName = com.ibm.ccd.common.util.Configuration.getValue("soap_user");
            mStoredContext = com.ibm.ccd.common.context.AustinContext.getInitializedContext(companyCode, userName);
        }
        catch (com.ibm.ccd.common.error.AustinException e)
        {
            throw new com.ibm.ccd.common.error.AustinException("soap_user and soap_company are not specified correctly in austin.properties");
        }
    }

    public void initServiceDesc(SOAPService service, MessageContext msgContext) throws AxisFault
    {
        log.debug("initServiceDesc");
    }


    public void generateWSDL(MessageContext msgContext) throws AxisFault
    {
        // The shared context is made current before the document store is read, since the lookups
        // below go through it.
        com.ibm.ccd.common.context.AustinContext ctx = _getContextForSOAP();
        com.ibm.ccd.common.context.AustinContext.setCurrentContext(ctx);

        // The web service is found by the name of the Axis service handling this message.
        WebService ws = WebService.getWebServiceByName(((BasicHandler)msgContext.getService()).getName());

        String scriptPath = ws.getWsdlDocPath();

        IDoc docScript = ctx.getDocStoreMgr().get(scriptPath, true, WebService.getSoapCompanyId());

        Reader docReader = docScript.getContentReader();

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);

        try
        {
            // External entities and external DTD loading are turned off, so parsing the stored
            // WSDL fetches nothing beyond the document itself.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);

            Document doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(docReader));

            // The parsed DOM is stored under the "WSDL" key of the message context.
            msgContext.setProperty(MSG_CONTEXT_PROPERTY_WSDL, doc);

        }
        catch (SAXException e)
        {
            // Each parse, read or parser setup failure is logged and rethrown as an AxisFault.
            entLog.info(Messages.getMessage("toAxisFault00"), e);
            throw AxisFault.makeFault(e);
        }
        catch (IOException e)
        {
            entLog.info(Messages.getMessage("toAxisFault00"), e);
            throw AxisFault.makeFault(e);
        }
        catch (ParserConfigurationException e)
        {
            entLog.info(Messages.getMessage("toAxisFault00"), e);
            throw AxisFault.makeFault(e);
        }
    }

    protected Object _callTrigoScript(String serviceName, String operationName, HashMap argValues, String namespace) throws Exception
    {
        return _callTrigoScript(serviceName, argValues, namespace);
    }

    protected Object _callTrigoScript(String serviceName, String operationName, String doc, String namespace) throws AxisFault, AustinException
    {
        com.ibm.ccd.common.context.AustinContext ctx = _getContextForSOAP();
        // Taken before the script runs and reused for both the incoming and outgoing paths, so the
        // two stored documents and the transaction row share one timestamp.
        long timeProcessed = System.currentTimeMillis();
        WebService ws = WebService.getWebServiceByName(serviceName);

        if (ws == null)
          throw new AxisFault("No Trigo Web Service defined with name " + serviceName);

        com.ibm.ccd.common.context.AustinContext.setCurrentContext(ctx);
        Script script = ws.getImplScript();

        HashMap hmContext =  new HashMap();
       
        hmContext.put(ScriptContextEnum.SOAP_MESSAGE_ENUM.db, doc);
        hmContext.put(ScriptContextEnum.SOAP_OPERATION_NAME_ENUM.db, operationName);
        // Set only by the attachment variant for the duration of its call; null when this method
        // is called directly.
        Object[] extras = m_tlRequestExtras.get();
        if (extras != null)
        {
            hmContext.put(ScriptContextEnum.MSG_ATTACHMENTS_ENUM.db, extras[0]);
            // System arguments are added after the message and operation entries, so a key they
            // share replaces the earlier value.
            if (extras[1] != null)
                hmContext.putAll((HashMap) extras[1]);
        }

        StringWriter outWriter = new StringWriter();
        StringWriter faultCodeWriter = new StringWriter();
        StringWriter faultMessageWriter = new StringWriter();

        // The script writes its response body and any fault code or fault message into these
        // writers rather than returning them.
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_CODE_ENUM.db, faultCodeWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_MSG_ENUM.db, faultMessageWriter);

        ctx.getDBContext().useTransaction();
        boolean committed = false;
        // If the script throws, committed stays false and the finally block rolls back; the
        // exception then propagates with nothing stored and no transaction row.
        try
        {
            script.run("soap invoked script", hmContext);

            ctx.getDBContext().commit();
            committed = true;
        }
        finally
        {
            if (!committed)
                ctx.getDBContext().rollback();
        }

        // Trailing returns are removed before the emptiness checks, so output made only of line
        // breaks is not treated as a fault.
        String faultCode = StringUtils.removeTrailingReturns(faultCodeWriter.toString());
        String faultMessage = StringUtils.removeTrailingReturns(faultMessageWriter.toString());
        String retValue =  StringUtils.removeTrailingReturns(outWriter.toString());
        
        String outgoingMsg = null;
        String incomingPath = null;
        String outgoingPath = null;
       
        //store incoming
        if(ws.getStoreIncoming())
        {
          incomingPath = PATH_TO_STORE_INCOMING+timeProcessed;          
          String docContent = doc;         
          _storeMessage(docContent, incomingPath, ctx);            
        }//End -- if(ws.getStoreIncoming())

        //Store outgoing
        if(ws.getStoreOutgoing())
        {
          // Only the path is fixed here; the outgoing content is written after the outcome is
          // known, as the response text or the fault text.
          outgoingPath = PATH_TO_STORE_OUTGOING+timeProcessed;          
          log.debug("Storing outgoing msg in " + outgoingPath);          
        }//End -- if(ws.getStoreOutgoing())

        //Store the transaction
        log.debug("Trying to store the transaction");
        // incomingPath and outgoingPath stay null when storing is off for that direction.
        GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(-1,  ws.getId(), ctx.getCompanyId(),   incomingPath , outgoingPath, new Date());
        // A second transaction, separate from the script's, so the row is written even when the
        // script reported a fault through the fault writers.
        ctx.getDBContext().useTransaction();        
        log.debug("Trying to insert "+ wtrDb);
        GenWbsWtrTransactionTable.insert(ctx.getDBContext(), wtrDb);
        ctx.getDBContext().commit();


        // Success requires both fault writers to be empty; any text in either turns the call into
        // a fault.
        if ("".equals(faultCode) && "".equals(faultMessage))
        {
            if( ws.getStoreOutgoing())
              _storeMessage(retValue, outgoingPath, ctx);
          return retValue;
        }
        else
        {
            // A fault message without a code gets the generic server code; for example message
            // "bad input" with empty code yields QName(namespace, "soapenv:Server").
            if ("".equals(faultCode))
            {
                faultCode = "soapenv:Server";
            }

            AxisFault af = new AxisFault(new QName(namespace, faultCode), faultMessage, null, null);

            if(ws.getStoreOutgoing())
              _storeMessage(af.toString(), outgoingPath, ctx);

            throw af;
        }

    }

    /**
     * Same flow as the request-body variant, but the script gets the parsed arguments map under
     * the SOAP parameters key instead of the raw message.
     */
    protected Object _callTrigoScript(String serviceName, HashMap argValues, String namespace) throws Exception
    {
        com.ibm.ccd.common.context.AustinContext ctx = _getContextForSOAP();
                
        long timeProcessed = System.currentTimeMillis();
        WebService ws = WebService.getWebServiceByName(serviceName);

        if (ws == null)
          throw new AxisFault("No Trigo Web Service defined with name " + serviceName);

        com.ibm.ccd.common.context.AustinContext.setCurrentContext(ctx);
        Script script = ws.getImplScript();

        HashMap hmContext =  new HashMap();


        hmContext.put(ScriptContextEnum.SOAP_PARAMS_ENUM.db, argValues);

        StringWriter outWriter = new StringWriter();
        StringWriter faultCodeWriter = new StringWriter();
        StringWriter faultMessageWriter = new StringWriter();

        hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_CODE_ENUM.db, faultCodeWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_MSG_ENUM.db, faultMessageWriter);

        ctx.getDBContext().useTransaction();
        boolean committed = false;
        try
        {
            script.run("soap invoked script", hmContext);

            ctx.getDBContext().commit();
            committed = true;
        }
        finally
        {
            if (!committed)
                ctx.getDBContext().rollback();
        }

        String faultCode = StringUtils.removeTrailingReturns(faultCodeWriter.toString());
        String faultMessage = StringUtils.removeTrailingReturns(faultMessageWriter.toString());
        String retValue =  StringUtils.removeTrailingReturns(outWriter.toString());

        String outgoingMsg = null;
        String incomingPath = null;
        String outgoingPath = null;

        //store incoming
        if(ws.getStoreIncoming())
        {
        incomingPath = PATH_TO_STORE_INCOMING+timeProcessed;
      String docContent = "";
          
      // Reads argValues by the string keys "0" to size-1, one line per entry; a key of another
      // form shows as 'null'.
      for(int i=0; i < argValues.size() ; i++)      
        docContent += "Parameter "+(i-1)+" = "+ "'"+ argValues.get(i+"") + "'\n";
      

          _storeMessage(docContent, incomingPath, ctx);    
        }//End -- if(ws.getStoreIncoming())

        //Store outgoing
        if(ws.getStoreOutgoing())
        {
          outgoingPath = PATH_TO_STORE_OUTGOING+timeProcessed;          
          log.debug("Storing outgoing msg in " + outgoingPath);          
        }//End -- if(ws.getStoreOutgoing())

      //Store the transaction
      log.debug("Trying to store the transaction");
      GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(-1,  ws.getId(), ctx.getCompanyId(),   incomingPath , outgoingPath, new Date());
      ctx.getDBContext().useTransaction();        
      log.debug("Trying to insert "+ wtrDb);
      GenWbsWtrTransactionTable.insert(ctx.getDBContext(), wtrDb);
      ctx.getDBContext().commit();


        if ("".equals(faultCode) && "".equals(faultMessage))
        {
            if( ws.getStoreOutgoing())
              _storeMessage(retValue, outgoingPath, ctx);
        
          return retValue;
        }
        else
        {
            if ("".equals(faultCode))
            {
                faultCode = "soapenv:Server";
            }

            AxisFault af = new AxisFault(new QName(namespace, faultCode), faultMessage, null, null);

            if( ws.getStoreOutgoing())
              _storeMessage(af.toString(), outgoingPath, ctx);

          throw af;
        }
    }

    /**
     * The attachments and the system arguments (USER_NAME, COMPANY_CODE) of the request that the
     * current thread is running the script of, put into the script context with the message.
     */
    private static final ThreadLocal<Object[]> m_tlRequestExtras = new ThreadLocal<Object[]>();

    /**
     * Runs the script of the service like the call with the request body, with the attachments of
     * the request in the script context; the attachments the script adds there go with the
     * response message.
     */
    protected Object _callTrigoScript(Message respMsg, String serviceName, String operationName, String doc,
        String namespace, Vector attachments, HashMap hmSysArgs) throws AxisFault
    {
        // The count of incoming attachments marks where the script's additions start in the shared
        // vector.
        int nIncoming = attachments == null ? 0 : attachments.size();
        // Read by the request-body variant through m_tlRequestExtras, which puts the vector and
        // system arguments into the script context.
        m_tlRequestExtras.set(new Object[] {attachments, hmSysArgs});
        try
        {
            Object result = _callTrigoScript(serviceName, operationName, doc, namespace);
            // Only entries appended by the script are sent back; with 2 incoming and one added,
            // size is 3 and only index 2 is attached to the response.
            for (int i = nIncoming; attachments != null && i < attachments.size(); i++)
                respMsg.addAttachmentPart((AttachmentPart) attachments.get(i));
            return result;
        }
        finally
        {
            // Removed even when the script fails, so a pooled thread does not carry these extras
            // into a later direct call.
            m_tlRequestExtras.remove();
        }
    }

    /**
     * True when the service of the name exists and is implemented in Java, with checkInstantiable
     * only when its class can be loaded.
     */
    protected static boolean isJavaBased(String serviceName, boolean checkInstantiable)
    {
        WebService ws = WebService.getWebServiceByName(serviceName);
        return ws != null && ws.isJavaBased(checkInstantiable);
    }

    /**
     * Rejects a request whose body element is not in the namespace of the service.
     */
    protected void validateRequestNamespace(MessageContext msgContext) throws AxisFault
    {
        // A service without a default namespace skips the check.
        String expected = msgContext.getService().getServiceDescription().getDefaultNamespace();
        try
        {
            String actual = msgContext.getRequestMessage().getSOAPEnvelope().getFirstBody().getNamespaceURI();
            if (expected != null && !expected.equals(actual))
                throw new AxisFault("Request namespace " + actual + " does not match the namespace " + expected + " of the service");
        }
        catch (AxisFault e)
        {
            // An AxisFault passes through unchanged so it is not wrapped again; any other failure
            // while reading the envelope or body becomes a fault via makeFault.
            throw e;
        }
        catch (Exception e)
        {
            throw AxisFault.makeFault(e);
        }
    }

    protected void _storeMessage(String message, String docStorePath) throws AxisFault
    {
        // Uses the shared SOAP context, like the private overload called from the script paths.
        _storeMessage(message, docStorePath, _getContextForSOAP());
    }

    /**
     * Subclasses may override this to supply a different context; by default every request shares
     * the static one.
     */
    protected com.ibm.ccd.common.context.AustinContext _getContextForSOAP() throws AxisFault
    {
        return mStoredContext;
    }
    
    /**
     * A failed create is logged and the message dropped without throwing, so a storage clash never
     * changes the SOAP result.
     */
    private void _storeMessage(String message, String docStorePath, com.ibm.ccd.common.context.AustinContext ctx)
    {
      
      IDoc doc = null;
      
      try
      {      
        doc = ctx.getDocStoreMgr().create(docStorePath);
      }
      catch(AustinException e)
      {
        log.warn("Doc already exists -- cannot store at location " + docStorePath);
        // not expected unless multiple request with exact same time_stamp come in
        return ;
      }
      
      // Content is written only after create has succeeded.
      doc.setContent(message);
    }

}
