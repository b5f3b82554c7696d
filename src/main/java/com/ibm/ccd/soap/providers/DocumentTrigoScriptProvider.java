/*
 * Implements an Axis provider that serves each web service either through a Java implementation,
 * via an embedded RPCProvider, or through a script, via the superclass. invoke registers the
 * thread, prepares the WSDL, then authenticates the caller or assigns the configured SOAP user,
 * and routes the call. The Java path invokes Axis; on an asynchronous request it stores the real
 * response under a transaction id and answers with that id. The script path validates the request
 * against the WSDL schema, then runs the script directly or in a background handler thread.
 * IS_JAVA is instance state set by each path and read later during the same call.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.threads.AsynchronousWebServicesHandler;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Extends the AbstractTrigoScriptProvider.
 * 
 */
public class DocumentTrigoScriptProvider extends AbstractTrigoScriptProvider
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59." +
                               " Copyright Acme Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise" +
                               " divested of its trade secrets, irrespective of what has been" +
                               " deposited with the U.S. Copyright Office.";

    private static final String NAMESPACE_EMPTY = null;

    /**
     * Same prefix that the asynchronous Java branch uses, as a literal, for stored responses.
     */
    final String PATH_TO_STORE_RESPONSE = "/soap/messages/response/";
    
    /**
     * Namespace of the transaction-id reply for Java services.
     */
    final String WPC_NS_URI = "http://wpc.ibm.com";
    /**
     * Namespace searched for WPCResponseType and header elements in script requests, and used in
     * their transaction-id reply.
     */
    final String WPC_SCRIPT_NS_URI = "http://ibm.com/wpc/";

    /**
     * Set by processJavaInvocation and processScriptInvocation before processResponseForASync and
     * getResponseWithTransactionID read it.
     */
    boolean IS_JAVA = false;
    /**
     * Static and shared by all instances; incremented through the synchronized getThreadCounter,
     * which yields a distinct suffix per call.
     */
    private static int threadCounter = 0; // counter of how many threads are created.
    /**
     * Delegate for Java-based services; it is initialized in initServiceDesc only for those
     * services.
     */
    private RPCProvider axisProvider = new RPCProvider();
    
    /**
     * Initialize the service description before invocation.
     * For java based services the Axis provider is initialized as well.
     */
    @Override
    public void initServiceDesc(SOAPService service, MessageContext msgContext)  throws AxisFault
    {
        super.initServiceDesc(service, msgContext);
	// Registers the current thread under "serviceName_N" in the "default" pool.
	FuzaoThread.registerThreadWithPool(service.getName()+"_"+getThreadCounter(), "default", false);

	if (isJavaBased(service.getName(), true))
	{
		this.axisProvider.initServiceDesc(service, msgContext);
	}
    }

    /**
     * This method overrides the generateWSDL method from AbstractTrigoScriptProvider.
     * It checks whether this method is a java call or a script call.
     * If it's a java call and the WSDL in the document store is empty,
     * then axis is used to generate the WSDL, otherwise the stored WSDL is used.
     * If it's a script call, then call the super method.
     */
    @Override
    public void generateWSDL(MessageContext msgContext) throws AxisFault
    {
	WebService ws = WebService.getWebServiceByName(msgContext.getService().getName());
	// An unknown service name gives null and falls through to the superclass.
	if (ws != null && ws.isJavaBased(true))
	{
		AustinContext ctx = _getContextForSOAP();
		String scriptPath = ws.getWsdlDocPath();

		// Do not create if not found
		IDoc docScript = ctx.getDocStoreMgr().get(scriptPath, true, WebService.getSoapCompanyId());

		// Get the WSDL String
		String wsdl = docScript.getContent();
		
		// The stored placeholder "<definition/>" means no WSDL was saved, so Axis generates one;
		// any other content is served by the superclass.
		if ("<definition/>".equals(wsdl))
		{
			// Use Axis to generate WSDL
			this.axisProvider.generateWSDL(msgContext);
		}
		else
		{
			super.generateWSDL(msgContext);
		}
	}
	else
	{
		super.generateWSDL(msgContext);
	}
    }
    
    /**
     * Invoke method.
     */
    public void invoke(MessageContext msgContext) throws AxisFault
    {
        try
        {
            SOAPService service = msgContext.getService();
	        // Every invocation registers its thread, and the finally block unregisters it whatever
	        // the outcome.
	        FuzaoThread.registerThreadWithPool(service.getName()+"_"+getThreadCounter(), "default", false);

            generateWSDL(msgContext);

            WebService ws = WebService.getWebServiceByName(service.getName());
            if (ws == null)
                throw new AxisFault("No WPC Web Service defined with name " + service.getName());
    
            // Authenticated services need a username of the form user@company, split at the first
            // '@'. For example, "u1@c1" gives user "u1" and company "c1", and "a@b@c" gives user
            // "a" and company "b@c".
            if (ws.isAuthRequired())
            {
                String ctxUsername = msgContext.getUsername();
                if (ctxUsername == null)
                {
                    AxisFault fault = new AxisFault("No username specified but auth required");
                    fault.setFaultCodeAsString("Server.Unauthenticated");
                    throw fault;
                }

                int separatorIndex = ctxUsername.indexOf("@");
                if (separatorIndex == -1)
                {
                    AxisFault fault = new AxisFault("Malformed username " + ctxUsername);
                    fault.setFaultCodeAsString("Server.Unauthenticated");
                    throw fault;
                }
    
                String invokedUser = ctxUsername.substring(0, separatorIndex);
                String invokedCompany = ctxUsername.substring(separatorIndex+1);

                // Credentials are checked against the current context's security context using the
                // request password.
                if (!AustinContext.getCurrentContext().getSecurityContext().validate(
                                                        invokedUser,
                                                        msgContext.getPassword(),
                                                        invokedCompany))
                {
                    // Bad username / password
                    AxisFault fault = new AxisFault("Cannot authorize username " + ctxUsername);
                    fault.setFaultCodeAsString("Server.Unauthorized");
                    throw fault;
                }
            }
            else
            {
                // Without authentication the call runs as the configured soap_user@soap_company,
                // so both settings must be present.
                String soapCompany = Configuration.getValue("soap_company");
                String soapUser = Configuration.getValue("soap_user");
                if (soapCompany == null || soapUser == null)
                {
                    AxisFault fault = new AxisFault("Could not read SOAP user/company from common.properties");
                    fault.setFaultCodeAsString("Server.Unauthorized");
                    throw fault;
                }
    
                msgContext.setUsername(soapUser + "@" + soapCompany);
            }
    
            if (ws.isJavaBased(false))
            {
                // Java services fault early when their implementation class cannot be
                // instantiated.
                if (!ws.isImplclassInstantiable())
                    throw new AxisFault("Bad or Missing WebService Implementation");
        
                // Validate namespace
		        validateRequestNamespace(msgContext);
    
                // Process for synchronous/asynchronous
		        processJavaInvocation(msgContext, ws);
            }
            else
            {
                processScriptInvocation(msgContext, service);
            }
        }
        catch (Exception ex)
        {
            // Exceptions become AxisFaults through makeFault; other Throwables are wrapped with
            // their message.
            throw AxisFault.makeFault(ex);
        }
        catch (Throwable t)
        {
            throw new AxisFault(t.getMessage(), t);
        }
	    finally
	    {
		    FuzaoThread.unregisterThread();
	    }
    }

    private void processJavaInvocation(MessageContext msgContext, WebService ws) throws AxisFault
    {
        // This timestamp becomes the suffix of both stored message paths.
        long timeProcessed = System.currentTimeMillis();
        IS_JAVA = true;
	    AxisFault af = null;
	    MessageContext currentContext = msgContext;
        // The request text is taken before the Axis call and later drives the response-type lookup
        // and the asynchronous handling.
        String requestMessage = msgContext.getRequestMessage().getSOAPPartAsString();

	    // A fault from Axis is held in af and rethrown at the end, so message storage and the
	    // transaction row still happen for failed calls.
	    try
	    {
		    axisProvider.invoke(msgContext);
	    }
	    catch (AxisFault a)
	    {
		    af = a;
	    }

	    String incomingPath = null;
	    String outgoingPath = null;
        
	    AustinContext soapUserCtx = null;
	    try
	    {
		    String companyCode = Configuration.getValue("soap_company");
		    String userName = Configuration.getValue("soap_user");
		    // This context supplies the company id for the transaction row; any AustinException is
		    // replaced by a configuration error message.
		    soapUserCtx = AustinContext.getInitializedContext(companyCode,userName);
	    }
	    catch (AustinException e)
	    {
		    throw new AustinException("soap_user and soap_company are not specified correctly in austin.properties");
	    }   
	    
	    SOAPService service = msgContext.getService();
        Message reqMsg = currentContext.getRequestMessage();
        Vector incomingAttachments = new Vector();

        // Read the response type from the request string saved before the invocation
        Document reqDoc = stringToDocument(requestMessage);
        // WPCResponseType is matched in any namespace here, while the script path's
        // getResponseType requires the script namespace. mode stays "" when the element or its
        // text is missing.
        NodeList nl = reqDoc.getElementsByTagNameNS("*", "WPCResponseType");
        String mode ="";

        if(nl!=null)
        {
            Node item = nl.item(0);
            if(item!=null)
            {
                Node firstChild = item.getFirstChild();
                if(firstChild!=null)
                    mode = ((CharacterData)firstChild).getData();
            }
        }
        // Only "ASYNCHRONOUS", in any case, changes the response; any other mode leaves the Axis
        // response as it is.
        if (mode.equalsIgnoreCase("ASYNCHRONOUS"))
        {
            /* Write response MSG to document store, and return tranID in the soap body to the customer*/
            Message responseMsg = msgContext.getResponseMessage();
            String message = null;
            // The real response text is captured before the response message is replaced.
            message = responseMsg.getSOAPPartAsString();

            // Create a new Response Message
            SOAPEnvelope resEnv = new SOAPEnvelope(msgContext.getSOAPConstants(),msgContext.getSchemaVersion());
            Message resMsg = new Message(resEnv);
            // The response becomes a fresh empty envelope, which later receives only the
            // transaction-id body.
            msgContext.setResponseMessage(resMsg);
            
            // Get parameters
            Node requestNode = getRequestNode(reqMsg);
            String namespace  = getNamespace(requestNode);
            String operationName = getOperationName(requestNode);

            Document docRequest = stringToDocument(requestMessage);
            HashMap hmSysArgs = getSysArgs(docRequest);
            
            String sequence ="";
            Iterator attIterator = reqMsg.getAttachments();
            while(attIterator.hasNext())
            {
                AttachmentPart attachmentPart = (AttachmentPart)attIterator.next();
                incomingAttachments.add(attachmentPart);
            }
            
            // IS_JAVA is true here, so processResponseForASync only draws a sequence number and
            // returns the transaction-id XML without starting a thread.
            Object result = processResponseForASync(responseMsg, service.getName(), operationName, requestMessage, namespace, incomingAttachments,hmSysArgs);
            Document transDoc = stringToDocument((String)result);

            NodeList nodeLst = transDoc.getElementsByTagName("wpc:transactionID");
            // The id is read by qualified name "wpc:transactionID", the prefix
            // getResponseWithTransactionID writes.
            sequence = ((CharacterData)nodeLst.item(0).getFirstChild()).getData();
            // For example, transaction id 42 stores the response at "/soap/messages/response/42".
            String docStorePath =  "/soap/messages/response/"+ sequence;

            AustinContext ctx = AustinContext.getCurrentContext();
            IDoc doc = null;
            try
            {
                // If the document cannot be created, a warning is logged and the method returns at
                // once, skipping all storing steps below.
                doc = ctx.getDocStoreMgr().create(docStorePath);
            }
            catch (AustinException e)
            {
                logger.warn(MessageUtils.getWarnMessage( 
                        ResourceList.SOAP_WARN_DOC_ALREADY_EXISTS,
                        new Object[] { docStorePath }));
                return;
            }
            // The stored content is the original Axis response, not the transaction-id reply.
            doc.setContent(message);

            if (sequence != null && sequence.trim() != "")
            {
                 // Set the transaction ID Attribute
                 doc.setAttribute("TransactionID", sequence);
                 logger.debug("Set Transaction ID for the document as "+sequence);
            }    
            // Add the response string
            SOAPBodyElement sbe = new SOAPBodyElement(stringToDocument((String)result).getDocumentElement());
            resEnv.addBodyElement(sbe);
        }
        // If necessary, store the messages...
	    if (ws.getStoreIncoming())
	    {
		    // The incoming path is the prefix plus the timestamp; the request is re-read from the
		    // context after the invocation.
		    incomingPath = PATH_TO_STORE_INCOMING+timeProcessed;
		    // Store it
		    String inc = msgContext.getRequestMessage().getSOAPPartAsString();
		    _storeMessage(inc, incomingPath);
	    }

	    if (ws.getStoreOutgoing())
	    {
		    outgoingPath = PATH_TO_STORE_OUTGOING+timeProcessed;
		    log.debug("Storing outgoing msg in " + outgoingPath);

		    // On success the current response is stored, which for an asynchronous call is already
		    // the transaction-id reply.
		    if (af == null)
		    {
			    //Successful service invocation, store the output or not
			    if(ws.getStoreOutgoing())
			    {
				    String out = msgContext.getResponseMessage().getSOAPPartAsString();
				    _storeMessage(out, outgoingPath);
			    }
		    }
		    else
		    {
			    // Invocation failed.  A SOAP Fault should Be Returned
			    if ("".equals(af.getFaultCode().toString()))
			    {
				    // Default to server
				    af.setFaultCodeAsString("soapenv:Server");
			    }

			    // Store if configured to do so.
			    if(ws.getStoreOutgoing())
			    _storeMessage(af.toString(), outgoingPath);
		    }
	    }
	    log.debug("Trying to store the transaction");
	    
	    // If necessary, store in DB...
	    // Insert Message Information.
	    if(ws.getStoreOutgoing() || ws.getStoreIncoming())
	    {
		    // The row records the service id, company, both paths (null for whichever was not
		    // stored) and the current date, and is committed on this thread's DB context.
		    GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(
		    		                                    -1,
				                                        ws.getId(),
				                                        soapUserCtx.getCompanyId(),
				                                        incomingPath,
				                                        outgoingPath,
				                                        new Date()
		                                                );

		    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		    log.debug("Trying to insert " + wtrDb);
		    GenWbsWtrTransactionTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wtrDb);
		    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    }
	    if (af != null)
	    {
		    // The held Axis fault is rethrown only after storage and the transaction row are done.
		    throw af;
	    }
    } 

    /**
     * Processes a script based invocation and adds the result to the response envelope.
     * 
     * @param msgContext
     * @param service
     * @throws AxisFault
     */
    private void processScriptInvocation(MessageContext msgContext, SOAPService service) throws AxisFault
    {
        // An existing response envelope is reused, and one is created only when the context has
        // none.
        Message resMsg = msgContext.getResponseMessage();
        IS_JAVA = false;    
        // Response SOAPEnvelope
        SOAPEnvelope resEnv;
        // Create response SOAPEnveloper if necessary
        if (resMsg == null)
        {
            // Create a new Response Message
            resEnv = new SOAPEnvelope(msgContext.getSOAPConstants(),msgContext.getSchemaVersion());
            resMsg = new Message(resEnv);
            msgContext.setResponseMessage(resMsg);
        }
        else
        {
            // Retrieve existing response message
            resEnv = resMsg.getSOAPEnvelope();
        }

        Message reqMsg = msgContext.getRequestMessage();
        reqMsg.getSOAPEnvelope();
    
        // The script result is a body XML string, or null.
        String resultDoc = processRequest(reqMsg, resMsg, msgContext, service);

	// A null result leaves the response body empty.
	if (resultDoc != null)
	{
        WebService ws = WebService.getWebServiceByName(service.getName());
        boolean skipResponseValidation = ws.getSkipResponseValidation();
        
	    // Unless the service skips response validation, the result must pass the WSDL schema
	    // before it is added to the body.
	    if (!skipResponseValidation && !validateAgainstWSDL(resultDoc, msgContext)) {
		    throw new AxisFault("Outgoing response is invalid!");
	    }
		SOAPBodyElement sbe = new SOAPBodyElement(stringToDocument(resultDoc).getDocumentElement());
		resEnv.addBodyElement(sbe);
	    }
    }
    
    /**
     * Validates the request if required and processes it synchronously or asynchronously
     * depending on the requested response type.
     * @throws AxisFault 
     */
    protected String processRequest(Message reqMsg, Message respMsg, MessageContext msgContext, SOAPService service) throws AxisFault
    {
        WebService ws = WebService.getWebServiceByName(service.getName());
        // With validation on, validateRequest returns the same string when valid and throws an
        // AxisFault otherwise.
        boolean skipRequestValidation = ws.getSkipRequestValidation();
        
	String requestBodyStr;
	
	if (!skipRequestValidation) {
		// Validate the body
		requestBodyStr = validateRequest(getRequestString(reqMsg), msgContext);
	}
	else
	{
		requestBodyStr = getRequestString(reqMsg);
	}
	
        Node requestNode = getRequestNode(reqMsg);
        String namespace  = getNamespace(requestNode);
        String operationName = getOperationName(requestNode);

        // Find and store all message header values from soap header.
        Document docRequest = stringToDocument(requestBodyStr);
        String responseType = getResponseType(docRequest);
        HashMap hmSysArgs = getSysArgs(docRequest);

        int soapAttacmentsSize = reqMsg.countAttachments();
        
        Vector incomingAttachments = new Vector();
        // collect the attachments only when the request has any.
        if (soapAttacmentsSize != 0)
        {
            Iterator attIterator = reqMsg.getAttachments();
            int attchCounter = 0;
            while(attIterator.hasNext())
            {
                AttachmentPart attachmentPart = (AttachmentPart)attIterator.next();
                incomingAttachments.add(attachmentPart);
            }
        }
        
        // An empty value or "SYNCHRONOUS" runs the script inline and "ASYNCHRONOUS" hands it to a
        // thread; both comparisons ignore case. Any other value faults.
        if ((responseType.equals("")) ||
            (responseType.equalsIgnoreCase("SYNCHRONOUS")))
        {
            Object result = processResponseForSync(respMsg, service.getName(), operationName, requestBodyStr, namespace,incomingAttachments,hmSysArgs);

            return (String) result;
        }
        else if (responseType.equalsIgnoreCase("ASYNCHRONOUS"))
        {
            Object result = processResponseForASync(respMsg, service.getName(), operationName, requestBodyStr, namespace, incomingAttachments,hmSysArgs);

            return (String) result;
        }
        else
        {
            // Unknown response type
            throw new AxisFault("Could not validate against WSDL. " + "Response Type [" + responseType + "");
        }
    }
    
    /**
     * Runs the script synchronously and returns its response.
     */
    protected Object processResponseForSync(Message respMsg, String serviceName, String opName, String reqBodyStr, String nameSpace, Vector attachments,HashMap hmSysArgs) throws AxisFault
    {
        Object response = null; 
        response = _callTrigoScript(respMsg, serviceName, opName, reqBodyStr, nameSpace, attachments, hmSysArgs);
        return response;
    }
    
    /**
     * Generates the transaction ID, starts a thread to process script based
     * messages, and then returns a response holding the transaction ID.
     */
     protected Object processResponseForASync(Message respMsg, String serviceName, String opName, String reqBodyStr, String nameSpace, Vector attachments,HashMap hmSysArgs) throws AxisFault
    {
        // get sequence number
        // start a un-managed thread, and return the sequence number.
   	AustinContext soapUserCtx = null;
        try
        {
        	// A soap_user/soap_company context is initialized here, and a failure is reported as a
        	// configuration error.
        	String companyCode = Configuration.getValue("soap_company");
        	String userName = Configuration.getValue("soap_user");
        	soapUserCtx = AustinContext.getInitializedContext(companyCode,userName);
        }
        catch (AustinException e)
        {
        	throw new AustinException("soap_user and soap_company are not specified correctly in austin.properties");
        }
        String sequenceSQL = "select " + DBConst.getSequenceNextvalStr("wbs_txn_id") + " from dual";
        // The next value of sequence wbs_txn_id is read from the first row and column and parsed
        // as an int.
        int seq = Integer.parseInt(ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sequenceSQL)[0][0]);
        // Only script services start a handler thread; Java services get a transaction id only.
        if (!IS_JAVA)
        {
		// The handler receives the response message, request body, attachments, system arguments
		// and the sequence as a string, then runs on its own thread.
		AsynchronousWebServicesHandler asynWSHandler = new AsynchronousWebServicesHandler("Asynchronous "+serviceName+"_"+threadCounter, "default", false);
		asynWSHandler.init(respMsg, serviceName, opName, reqBodyStr, nameSpace, seq+"", attachments,hmSysArgs);
		asynWSHandler.start();
		logger.debug("Asynchronous "+serviceName+"_"+getThreadCounter() +" thread started ");
        }
        // The transaction-id reply is returned at once, without waiting for the handler.
        String resp = getResponseWithTransactionID(seq+"");
	logger.debug("Parent thread ends ");
        return resp;
    }
     
    /**
     * Get the response type from the request document.
     * 
     * @param doc  Document
     * @throws AxisFault
     */
    private String getResponseType(Document doc) throws AxisFault
    {
        String responseType = null;
        // Only the first WPCResponseType in the script namespace counts; its first child's text is
        // passed through checkString, with "" as the default.
        NodeList responseTypeNodeList = doc.getElementsByTagNameNS(WPC_SCRIPT_NS_URI, "WPCResponseType");
        if((responseTypeNodeList != null) && (responseTypeNodeList.getLength() !=0))
         {
             responseType = StringUtils.checkString(responseTypeNodeList.item(0).getFirstChild().getNodeValue(), "");
         }
         logger.debug("Response Type is " + responseType);
         return StringUtils.checkString(responseType,"");
    }
    
    /**
     * get the user name
     * 
     * @param doc Document
     * @throws AxisFault
     */
    private String getUserName(Document doc) throws AxisFault
    {
        String userName = null;
        // Looks for wpcHeader/wpcUserID in the script namespace; the result passes through
        // checkString with the configured soap_user as default.
        Element headerElement = getFirstElement(doc.getDocumentElement(), "wpcHeader", WPC_SCRIPT_NS_URI);
    	if(headerElement != null)
        {
            Element userElement = getFirstElement(headerElement, "wpcUserID", WPC_SCRIPT_NS_URI);
            if(userElement != null)
            {
            userName = StringUtils.checkString(userElement.getFirstChild().getNodeValue(),"");
            }
    	    logger.debug("user name is "+ userName);
    	}
        return StringUtils.checkString(userName, Configuration.getValue("soap_user"));
    }
    
    private Element getFirstElement(Element element,String elementName,String nameSpaceURI)
    {
        // getElementsByTagNameNS searches all descendants, so the first match at any depth is
        // returned, or null.
        NodeList nodelist = element.getElementsByTagNameNS(nameSpaceURI, elementName);
        Element elementNode = null;
        if(nodelist != null && nodelist.getLength() != 0)
        {
            elementNode =  (Element)nodelist.item(0);
        }
        return elementNode;
    }
    
    /**
     * get the Company Code
     * 
     * @param doc Document
     * @throws AxisFault
     */
    private String getCompanyCode(Document doc) throws AxisFault
    {
        String companyCode = null;
        // wpc:wpcHeader/ wpc:companyName
        Element headerElement = getFirstElement(doc.getDocumentElement(), "wpcHeader", WPC_SCRIPT_NS_URI);
         if(headerElement != null)
        {
             Element cmpCodeElement = getFirstElement(headerElement, "companyName", WPC_SCRIPT_NS_URI);
                if(cmpCodeElement != null)
              {
                    companyCode =StringUtils.checkString(cmpCodeElement.getFirstChild().getNodeValue(), "");
             }
          logger.debug("companyCode  is "+companyCode);
        }
          return StringUtils.checkString(companyCode, Configuration.getValue("soap_company"));
    }
    
    private HashMap getSysArgs(Document docRequest) throws AxisFault
    {
        String userName = getUserName(docRequest);
        String cmpCode = getCompanyCode(docRequest);
        
        // The script receives the caller identity under the keys USER_NAME and COMPANY_CODE.
        HashMap hmSysArgs = new HashMap();
        hmSysArgs.put("USER_NAME",userName);
        hmSysArgs.put("COMPANY_CODE",cmpCode);
        
        return hmSysArgs;
    }
    
    protected boolean validateAgainstWSDL(String message, MessageContext msgContext) throws AxisFault
    {
        // Break out the WSDL
        Document doc = (Document)msgContext.getProperty("WSDL");

        // Retrieve the schema out
        Node schemaNode = doc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema").item(0);

        // Convert node to string
        String schema = null;
        StringWriter schemaWriter = new StringWriter();
        try
        {
            // The schema node is serialized to text so that it can be fed to the parser as a
            // schema source.
            TransformerFactory.newInstance().newTransformer()
                         .transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));
        }
        catch (TransformerConfigurationException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (TransformerException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }

        schema = schemaWriter.toString();

        // Create a parser
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        // A namespace-aware validating parser checks against the XML Schema given through the JAXP
        // schemaLanguage and schemaSource properties.
        spf.setValidating(true);

        try
        {
            SAXParser parser = spf.newSAXParser();

            parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                               "http://www.w3.org/2001/XMLSchema");
            parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaSource",
                               new InputSource(new StringReader(schema)));
            
            // The handler rethrows warnings as well as errors, so any finding ends parsing with an
            // AxisFault.
            ExceptionErrorHandler handler = new ExceptionErrorHandler();
            parser.parse(new InputSource(new StringReader(message)), handler);
        }
        catch (ParserConfigurationException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (SAXException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (IOException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
    
        logger.debug("parsing a valid message was successful");
        // Returns true only when parsing completed; every failure leaves by an AxisFault instead.
        return true; // If we made it here, then we did OK
    }
    
    /**
     * Validate the incoming request against the WSDL (sdl-translated schema).
     * 
     * @param message The request string to validate.
     * @return String The incoming request string
     */
    private String validateRequest(String message, MessageContext msgContext) throws AxisFault
    {
	String retVal = null;

        // Break out the WSDL
        Document doc = (Document)msgContext.getProperty("WSDL");

        // Retrieve the schema out
        Node schemaNode = doc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema").item(0);

        // Convert node to string
        String schema = null;
        StringWriter schemaWriter = new StringWriter();
        try
        {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));
        }
        catch (TransformerConfigurationException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (TransformerException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }

        schema = schemaWriter.toString();

        // Create a parser
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        spf.setValidating(true);

        try
        {
            SAXParser parser = spf.newSAXParser();

            parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
            parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaSource", new InputSource(new StringReader(schema)));
    
            ExceptionErrorHandler handler = new ExceptionErrorHandler();
            parser.parse(new InputSource(new StringReader(message)), handler);

            // The message is returned unchanged once it parses cleanly.
            retVal = message;            
            logger.debug("Message is :"+retVal);
        }
        catch (ParserConfigurationException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (SAXException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
        catch (IOException e)
        {
            throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
        }
    
        logger.debug("parsing a valid request was successful");
        return retVal; // message is good return it
    } // end validateRequest

    private Document messageToDocument(Message reqMsg) throws AxisFault
    {
        try
        {
            // Any non-Axis exception is rewrapped as an AxisFault carrying only the message.
            return reqMsg.getSOAPEnvelope().getAsDocument();
        }
        catch (AxisFault e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new AxisFault(e.getMessage());
        } 
    }

    private Document stringToDocument(String xml) throws AxisFault
    {
        try
        {
            // Parser, SAX and I/O failures become AxisFaults carrying only the original message.
            return XMLUtils.newDocument(new InputSource(new StringReader(xml)));
        }
        catch (ParserConfigurationException e)
        {
            throw new AxisFault(e.getMessage());
        }
        catch (SAXException e)
        {
            throw new AxisFault(e.getMessage());
        }
        catch (IOException e)
        {
            throw new AxisFault(e.getMessage());
        }
    }
    
    private String nodeToString(Node node) throws AxisFault
    {
        String retVal = null;

        try
        {
            // Serialization failures are logged with their cause and reported as a generic
            // AxisFault.
            StringWriter schemaWriter = new StringWriter();
            TransformerFactory.newInstance().newTransformer()
                         .transform(new DOMSource(node), new StreamResult(schemaWriter));

            retVal = schemaWriter.toString();
            return retVal;
        }
        catch (TransformerConfigurationException e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new AxisFault("Could not execute service");
        }
        catch (TransformerException e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new AxisFault("Could not execute service");
        }
        catch (TransformerFactoryConfigurationError e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new AxisFault("Could not execute service");
        }
    }

    private String getRequestString(Message request) throws AxisFault
    {
        try
        {
            // Uses the first child element of the SOAP body; an empty body makes next() throw
            // NoSuchElementException, which is not caught here.
            Object requestNode = request.getSOAPEnvelope().getBody().getChildElements().next();
            return requestNode.toString();
        }
        catch (SOAPException exc)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), exc);
            throw new AxisFault("Invalid request");
        }
    }

    private Node getRequestNode(Message request) throws AxisFault
    {
        try
        {
            // Finds the SOAP 1.1 Body and returns its first element child, or its first child node
            // of any kind when there is none.
            Node bodyNode = request.getSOAPEnvelope().getAsDocument().getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
            NodeList nodeList = bodyNode.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++)
            {
                if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE)
                    return nodeList.item(i);
            }

            return bodyNode.getFirstChild();
        }
        catch (AxisFault e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new AxisFault(e.getMessage());
        }
    }

    private String getOperationName(Node requestNode) throws AxisFault
    {
        // The operation name is the local name of the body's request element.
        return requestNode.getLocalName();
    }

    private String getNamespace(Message request) throws AxisFault
    {
        return getNamespace(getRequestNode(request));
    }

    private String getNamespace(Node node) throws AxisFault
    {
        try
        {
            // Returns the node's prefix rather than its namespace URI.
            return node.getPrefix();
        }
        catch (Exception e)
        {
            throw new AxisFault(e.getMessage());
        }
    }
    
    /**
     * Get the response type from the request string.
     * 
     * @param reqMsg the request string
     * @throws AxisFault
     */
    private String getResponseType(String reqMsg) throws AxisFault
    {
        String responseType = null;
        Document doc = stringToDocument(reqMsg);
        NodeList responseTypeNodeList = doc.getElementsByTagNameNS(WPC_SCRIPT_NS_URI, "WPCResponseType");
        if((responseTypeNodeList != null) && (responseTypeNodeList.getLength() !=0))
         {
            responseType = StringUtils.checkString(responseTypeNodeList.item(0).getFirstChild().getNodeValue(), "");
         }
         logger.debug("Response Type is " + responseType);
         return StringUtils.checkString(responseType,"");
    }
    
    private static synchronized int getThreadCounter()
    {
        // Post-increment: the first call returns 0 and the next returns 1.
        return threadCounter ++;
    }

    private String getResponseWithTransactionID(String sequence)
    {
    	String NSURI = WPC_SCRIPT_NS_URI;
    	// The reply namespace depends on IS_JAVA. For example, sequence "42" gives a
    	// getTransactionIDResponse whose transactionID element holds 42.
    	if (IS_JAVA)
    		NSURI = WPC_NS_URI;
    		
        return "<wpc:getTransactionIDResponse xmlns:wpc=\""+NSURI+"\"> \n<wpc:transactionID>"+sequence+"</wpc:transactionID> \n</wpc:getTransactionIDResponse>";
    }
    
    /**
     * ExceptionErrorHandler class to handle XML errors.
     */
    public static class ExceptionErrorHandler extends DefaultHandler
    {
        /**
         * Warnings, errors and fatal errors are all rethrown, so the validating parser stops at
         * the first finding of any severity.
         */
        @Override
        public void warning(SAXParseException e)
            throws SAXException
        {
        throw e;
        }
        @Override
        public void error(SAXParseException e)
            throws SAXException
        {
        throw e;
        }
        @Override
        public void fatalError(SAXParseException e)
            throws SAXException
        {
        throw e;
        }
    }

}
