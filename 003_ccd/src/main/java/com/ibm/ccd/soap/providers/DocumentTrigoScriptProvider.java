/*
 * Serves document-style SOAP calls by passing the request XML to a server script named after the
 * service and operation, then returning the script's XML string as the response body. invoke first
 * checks credentials when the service requires them and registers the worker thread with a pool.
 * processRequest validates the full SOAP request against the first XML Schema element of the
 * context's WSDL document plus the envelope schema, and keeps the XML that the validation handler
 * rebuilds. It reads the operation name and namespace from the first child of the SOAP body. A
 * non-null script result is validated the same way before it is parsed into the response envelope,
 * and the thread is unregistered in a finally block.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.NamespaceStrippingErrorHandler;
import com.ibm.ccd.common.util.NamespaceSupportingErrorHandler;
import com.ibm.ccd.connectivity.common.WebService;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.transform.Transformer;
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
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DocumentTrigoScriptProvider extends AbstractTrigoScriptProvider{

  static final String XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
  
  // Allows easy customization of the location of the 
  // envelope schema
  static final String SOAP_ENVELOPE_SCHEMA = Configuration.getValue("soap_envelope_schema_url", "http://schemas.xmlsoap.org/soap/envelope/");

  /**
   * JAXP parser property names; the language property is set before the source property in both
   * validators, because the source list is only read as XML Schema once the language is set.
   */
  static final String PROPERTIES_SCHEMASOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
  static final String PROPERTIES_SCHEMALANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
  /**
   * Null prefix value for getNamespaceURI lookups.
   */
  private static final String NAMESPACE_EMPTY = null;

  /**
   * Static fields initialize in textual order, and documentProviderClass is declared further down
   * with no initializer, so it is still null here and loadClass runs once to fill it.
   */
  protected static transient Logger logger =
    Logger.getLogger(((DocumentTrigoScriptProvider.documentProviderClass == null) ? (documentProviderClass = loadClass("com.ibm.ccd.soap.providers.DocumentTrigoScriptProvider")) : DocumentTrigoScriptProvider.documentProviderClass).getName());


  /**
   * Credentials, if required, must come as "name@company" and are split at the first '@'. For
   * example, "admin@dept" validates user "admin" in company "dept", and "a@b@c" gives user "a" and
   * company "b@c". A missing or '@'-less username fails as Server.Unauthenticated, and a rejected
   * password fails as Server.Unauthorized.
   */
  public void invoke(MessageContext msgContext) throws AxisFault
  {
    // Runs before any validation, because validateRequest and validateAgainstWSDL both read the
    // document stored under the context's "WSDL" property.
    generateWSDL(msgContext);

    SOAPService service  = msgContext.getService();
    WebService ws = WebService.getWebServiceByName(service.getName());
    if (ws == null) {
      throw new AxisFault("No WPC Web Service defined with name " +
                           service.getName());
    }

    if (ws.isAuthRequired()) {
      String user = msgContext.getUsername();
      if (user == null) {
        AxisFault f = new AxisFault("No username specified but auth required");
        f.setFaultCodeAsString("Server.Unauthenticated");
        throw f;
      }

      int atIndex = user.indexOf("@");
      if (atIndex == -1) {
        AxisFault f = new AxisFault("Malformed username " + user);
        f.setFaultCodeAsString("Server.Unauthenticated");
        throw f;
      }

      String invokedUser = user.substring(0, atIndex);
      String invokedCompany = user.substring(atIndex + 1);
      AustinContext ctx = new AustinContext();
      boolean good = ctx.getSecurityContext().validate(invokedUser,
                                         msgContext.getPassword(),
                                         invokedCompany);
      if (!good) {
        AxisFault f = new AxisFault("Cannot authorize username " + user);
        f.setFaultCodeAsString("Server.Unauthorized");
        throw f;
      }

        
    }

    // Thread names combine the service name and a counter, such as "orders_0" and then "orders_1".
    // Registration happens before the try, so only a registered thread reaches the matching
    // unregister call.
    FuzaoThread.registerThreadWithPool(service.getName() + "_" +
                                           getThreadCounter(), "default",
                                       false);
    try {

    SOAPEnvelope resEnv = null;
    Message resMsg = msgContext.getResponseMessage();

    // An existing response message is reused so that any body already on it is kept; otherwise a
    // new envelope is built with the context's SOAP version and schema settings.
    if (resMsg == null) {
      resEnv = new SOAPEnvelope(msgContext.getSOAPConstants(),
                                msgContext.getSchemaVersion());
      resMsg = new Message(resEnv);
      msgContext.setResponseMessage(resMsg);
    } else {
      resEnv = (SOAPEnvelope)resMsg.getSOAPEnvelope();
    }

    Message requestMessage = msgContext.getRequestMessage();
    requestMessage.getSOAPEnvelope();

    String result = processRequest(requestMessage, msgContext, service);
    logger.debug("RESULT:\n" + result);

    // A null script result leaves the response body empty instead of failing.
    if (result != null) {
      // validateAgainstWSDL throws for parser errors but returns false for runtime failures, so
      // both cases end the call with a fault here.
      if(!validateAgainstWSDL(result, msgContext)) {
        throw new AxisFault("Outgoing response is invalid!");
      }

      // Setting result
      SOAPBodyElement sbe0=null;
      try {
        // The result must be one well-formed XML document; its root element becomes the single
        // body element added to the response.
        Document d = XMLUtils.newDocument(new InputSource(new StringReader(result)));
        sbe0= new SOAPBodyElement( d.getDocumentElement());
      } catch (ParserConfigurationException e) {
        throw new AxisFault(e.getMessage());
      } catch (SAXException e) {
        throw new AxisFault(e.getMessage());
      } catch (IOException e) {
        throw new AxisFault(e.getMessage());
      }
      resEnv.addBodyElement(sbe0);
    }

    } finally {
      FuzaoThread.unregisterThread();
    }
  }

  /**
   * The request string is the handler output from validation, trimmed. Operation and namespace
   * come from the parsed envelope, not from that string. Any Throwable from the script, including
   * Errors, is logged and turned into an AxisFault that carries only its message.
   */
  protected String processRequest(Message requestMessage, MessageContext msgContext, SOAPService service) throws AxisFault {

    String requestString = validateRequest(getRequestString(requestMessage), msgContext).trim();
    logger.debug("STRIPPED REQUEST:\n" + requestString);

    String namespace = getNamespace(requestMessage);
    String operationName = getOperationName(requestMessage);
    String result;

    try {
      logger.debug("Calling WPC Script");
      result = (String)_callTrigoScript(
        service.getName(), operationName, requestString, namespace);
      logger.debug("Successfully Executed WPC Script");
    } catch ( Throwable re ) {
      logger.debug(Logger.getStackTrace(re));
      throw  new AxisFault( re.getMessage() );
    }

    return result;
  }

  /**
   * Returns true only if parsing completes. The handler's rebuilt XML is thrown away here, because
   * only the check itself matters. A RuntimeException is logged and gives false, while
   * configuration or SAX errors throw.
   */
  protected boolean validateAgainstWSDL(String message, MessageContext msgContext) throws AxisFault {

    boolean retVal = false;

    Document wsdlDoc = (Document)msgContext.getProperty("WSDL");
    // Only the first xsd:schema element in the WSDL is used; an identity transform serializes it
    // so the parser can take it as a schema source.
    Node schemaNode = wsdlDoc.getElementsByTagNameNS(XML_SCHEMA,"schema").item(0);    
    StringWriter schemaWriter = new StringWriter();
    TransformerFactory factory = null;

    try {
      factory = TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      transformer.transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));

    } catch (TransformerConfigurationException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (TransformerException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (TransformerFactoryConfigurationError e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    }

    String wsdl = schemaWriter.toString();
    SAXParserFactory spf = SAXParserFactory.newInstance();
    spf.setNamespaceAware(true);
    spf.setValidating(true);
    SAXParser parser;

    try {
      parser = spf.newSAXParser();
      parser.setProperty(PROPERTIES_SCHEMALANGUAGE,XML_SCHEMA);
      // The message includes its SOAP envelope, so the envelope schema is supplied with the WSDL
      // types to cover both the Envelope elements and the payload.
      Object[] sources = {new InputSource(new StringReader(wsdl)),
                          new String(SOAP_ENVELOPE_SCHEMA)};
      parser.setProperty(PROPERTIES_SCHEMASOURCE, sources);
      NamespaceSupportingErrorHandler handler = new NamespaceSupportingErrorHandler();
      parseMessage(message, parser, handler);

      retVal=true;
    } catch (ParserConfigurationException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (SAXException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    }
    catch (RuntimeException e) {
      logger.error(Logger.getStackTrace(e));
    }

    if(retVal) logger.debug("Message Validated Successfully");
    return retVal;
  }

  
  /**
   * Works like validateAgainstWSDL but for incoming data: every failure, including a
   * RuntimeException, becomes an AxisFault, and on success it returns the handler's rebuilt XML
   * instead of a flag.
   */
  private String validateRequest(String message, MessageContext msgContext) throws AxisFault {

    logger.debug("REQUEST:\n" + message);
    String retVal = null;

    Document wsdlDoc = (Document)msgContext.getProperty("WSDL");
    Node schemaNode = wsdlDoc.getElementsByTagNameNS(XML_SCHEMA,"schema").item(0);
    StringWriter schemaWriter = new StringWriter();
    TransformerFactory factory = null;

    try {
      factory = TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      transformer.transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));

    } catch (TransformerConfigurationException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (TransformerException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (TransformerFactoryConfigurationError e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    }

    String wsdl = schemaWriter.toString();
    SAXParserFactory spf = SAXParserFactory.newInstance();
    spf.setNamespaceAware(true);
    spf.setValidating(true);
    SAXParser parser;

    try {
      // the request comes from the client, so external entities are not resolved
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser = spf.newSAXParser();
      parser.setProperty(PROPERTIES_SCHEMALANGUAGE,XML_SCHEMA);
      Object[] sources = {new InputSource(new StringReader(wsdl)),
                          new String(SOAP_ENVELOPE_SCHEMA)};
      parser.setProperty(PROPERTIES_SCHEMASOURCE, sources);
      NamespaceStrippingErrorHandler handler = new NamespaceStrippingErrorHandler();
      retVal = parseMessage(message, parser, handler);

    } catch (ParserConfigurationException e) {
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    } catch (SAXException e) {
      logger.error(Logger.getStackTrace(e));
      throw new AxisFault("Could not validate against WSDL:" + e.getMessage());
    }
    catch (RuntimeException e) {
      logger.error(Logger.getStackTrace(e));
      throw new AxisFault("Could not validate against WSDL");
    }

    logger.debug("Namespaces Stripped and Request Validated Successfully");
    return retVal;
  }
  
  /**
   * Runs the same handler as validateRequest without schema checks, so the only output is the
   * handler's rebuilt XML. External entities stay disabled because the input is still request
   * data.
   */
  private String stripNamespace(String message) throws AxisFault {

    String retVal = null;
    /*
     * Parses without validation so that the handler only strips the namespaces.
     */
    SAXParserFactory spf = SAXParserFactory.newInstance();
    SAXParser parser;
    spf.setNamespaceAware(true);
    spf.setValidating(false);

    try {
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser = spf.newSAXParser();
      NamespaceStrippingErrorHandler handler =
        new NamespaceStrippingErrorHandler();
      retVal = parseMessage(message, parser, handler);
    } catch (ParserConfigurationException e) {
      throw new AxisFault("Could not remove namespace:" + e.getMessage());
    } catch (SAXException e) {
      logger.error(Logger.getStackTrace(e));
      throw new AxisFault("Could not remove namespace:" + e.getMessage());
    }
    catch (RuntimeException e) {
      logger.error(Logger.getStackTrace(e));
      throw new AxisFault("Could not remove namespace");
    }

    logger.debug("Namespaces stripped successfully");
    return retVal;
  }

  /**
   * Takes the whole SOAP part, envelope included, through stripNamespace.
   */
  protected String removeNamespace(Message request) throws AxisFault{
    return stripNamespace(getRequestString(request));
  }

  /**
   * Wraps the string in an InputSource so both validators and stripNamespace share one parse path.
   */
  private String parseMessage(String message,
                              SAXParser parser,
                              NamespaceSupportingErrorHandler handler) throws
      SAXException, AxisFault {
    return parseMessage(new InputSource(new StringReader(message)), parser, handler);
  }
  
  /**
   * The handler serves as the SAX content handler, and its getXML result is read only after parse
   * returns. An IOException becomes an AxisFault, while SAX errors reach the caller unchanged.
   */
  private String parseMessage(InputSource messageSource,
                              SAXParser parser,
                              NamespaceSupportingErrorHandler handler) throws
      SAXException, AxisFault {

    try {
      parser.parse(messageSource,	handler);
    } catch(IOException e) {
      throw new AxisFault("Cannot parse message: "+e.getMessage());
    }

    return handler.getXML();
  }

  
  /**
   * Returns the full SOAP part text, including Envelope and Header, not just the body payload.
   */
  private String getRequestString(Message message) throws AxisFault {
    String retVal = message.getSOAPPartAsString();
    return retVal;
  }

  /**
   * getElementsByTagName("*") lists descendants in document order, so item(0) is the first element
   * inside Body. With no Body, bodyEl is null and the exception that follows is rethrown as an
   * AxisFault.
   */
  private Node getRequestNode(Message message) throws AxisFault {
    try {
      MessageElement me = (MessageElement)message.getSOAPEnvelope();
      Document requestDocument = me.getAsDocument();
      NodeList bodyElList = requestDocument.getElementsByTagNameNS(SOAP_ENVELOPE_SCHEMA,"Body");
      if (0 >= bodyElList.getLength()) {
        // TODO: THis just isn't enough...if we have no body element something is badly hosed.
        // we need to do something about this.
        logger.debug("NO BODY ELEMENT");
      }
      Element bodyEl = (Element) bodyElList.item(0);
      NodeList requestNodeList =  bodyEl.getElementsByTagName("*");
      return  requestNodeList.item(0);
    } catch (AxisFault af) {
      throw af;
    } catch (Exception e) {
      throw new AxisFault(e.getMessage());
    }
  }
  
  private SOAPBody getRequestBody(Message message) throws AxisFault {
    try {
	  return message.getSOAPEnvelope().getBody();
	}catch (SOAPException e) {
      throw new AxisFault(e.getMessage());
	}
  }
  
  /**
   * For a body whose first child is <ns:getItem xmlns:ns="urn:x">, this returns "getItem";
   * getNamespace returns "urn:x" for the same element.
   */
  private String getOperationName(Message requestMessage) throws AxisFault {

    SOAPBody requestBody = getRequestBody(requestMessage);
    SOAPElement requestElement = getRequestedOperationElement(requestBody);

    String retVal = requestElement.getElementName().getLocalName();
    logger.debug("OPERATION NAME: " + retVal);
    return retVal;
  }

  private String getNamespace(Message requestMessage) throws AxisFault {

    SOAPBody requestBody = getRequestBody(requestMessage);
    SOAPElement requestElement = getRequestedOperationElement(requestBody);

    String retVal = requestElement.getElementName().getURI();

    logger.debug("NAMESPACE: " + retVal);
    return retVal;
  }

  /**
   * Takes the first child of the body as the operation element; an empty body makes next() throw
   * NoSuchElementException.
   */
  private SOAPElement getRequestedOperationElement(SOAPBody body) {
    return  (SOAPElement)body.getChildElements().next();
  }


  /**
   * Any exception from the DOM lookup is rethrown as an AxisFault carrying its message.
   */
  private String getNamespace(Node requestNode) throws AxisFault {
    try {
      return requestNode.getNamespaceURI();
    } catch (Exception e) {
      throw new AxisFault(e.getMessage());
    }
  }

  /**
   * Synchronized so that concurrent calls get distinct values; starts at 0 and wraps to negative
   * after Integer.MAX_VALUE.
   */
  private static synchronized int getThreadCounter() {
    return threadCounter++;
  }

  static Class documentProviderClass;
  private static int threadCounter = 0;

  /**
   * A missing class is reported as NoClassDefFoundError, which ends class initialization with an
   * Error.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
