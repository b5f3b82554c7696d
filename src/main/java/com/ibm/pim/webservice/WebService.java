package com.ibm.pim.webservice;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.docstore.Document;

import java.util.Date;

/**
 * The boolean flags come in pairs whose names do not mirror each other. For example,
 * isRequestStored pairs with setStoreRequest and isResponseStored with setStoreResponse, so look
 * for setters by meaning and not by the getter's name. getTransactions takes two Dates, and the
 * interface does not say whether the bounds are inclusive or what null means.
 */
public interface WebService {
   /**
    * Implicitly public static final and inlined into readers, so changing it requires recompiling
    * the classes that use it. Every implementing class inherits this name.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Represents the possible message styles for this Web service.
    *
    */
   enum MessageStyle {
       /**
        * RPC_ENCODED and DOCUMENT_LITERAL name the WSDL SOAP binding style and use pairs
        * rpc/encoded and document/literal. Reordering these constants changes their ordinal
        * values.
        */
       RPC_ENCODED,
       DOCUMENT_LITERAL
   }

   /**
    * Retrieves the name associated with this Web service.
    * @return the name associated with this Web service
    */
   String getName();

   /**
    * Sets the name associated with this Web service.
    * @param name the name of this Web service
    */
   void setName(String name);

   /**
    * Retrieves the name of the implementation class used by this Web service.
    * @return the name of the implementation class used by this Web service
    */
   String getImplementationClassName();

   /**
    * Sets the name of the implementation class used by this Web service.
    * @param name the name of the implementation class used by this Web service
    */
   void setImplementationClassName(String name);

   /**
    * Retrieves the description associated with this Web service.
    * @return the description associated with this Web service
    */
   String getDescription();

   /**
    * Sets the description associated with Web service.
    * @param value the description for this Web service
    */
   void setDescription(String value);

   /**
    * Return the Web service URL.
    * @return Web service URL
    */
   String getURL();

   /**
    * Return the URL to query this Web service's WSDL.
    * @return Web service WSDL URL
    */
   String getWsdlURL();

   /**
    * Retrieve the wsdl document that describes the service
    * @return the wsdl document that describes the service
    */
   Document getWsdlDocument();

   /**
    * Set the wsdl document that describes the service
    * @param wsdlDoc the wsdl document that describes the service
    */
   void setWsdlDocument(Document wsdlDoc);

   /**
    * Retrieve the wsdd document from the service
    * @return the wsdd document from the service
    */
   Document getWsddDocument();

   /**
    * Set the wsdd document for the service
    * @param wsddDoc the wsdd document for the service
    */
   void setWsddDocument(Document wsddDoc);

   /**
    * Retrieve the style of messages this service receives and returns
    * @return style of messages this service receives and returns
    */
   MessageStyle getStyle();

   /**
    * Set the style of messages this service receives and returns
    * @param value style of messages this service receives and returns
    */
   void setStyle(MessageStyle value);

   /**
    * Retrieve the document that represents the scripted implementation for this service.
    * @return the document that represents the scripted implementation for this service
    */
   Document getImplementationScript();

   /**
    * Set the document that represents the scripted implementation for this service.
    * @param script the document that represents the scripted implementation for this service
    */
   void setImplementationScript(Document script);

   /**
    * Return true if a request exchanged by this Web service should be stored.
    * @return true if a request exchanged by this Web service should be stored
    */
   boolean isRequestStored();

   /**
    * Specify if a request exchanged by this Web service should be stored.
    * @param value store the request exchange if value is true, otherwise do not store the request
    */
   void setStoreRequest(boolean value);

   /**
    * Answers whether a response returned by this Web Service should be stored.
    * @return true if this response is to be stored
    */
   boolean isResponseStored();

   /**
    * Specifies whether a response returned by this Web service should be stored.
    * @param value store the response if value is true, otherwise do not store the response
    */
   void setStoreResponse(boolean value);

   /**
    * Return true if this Web service is currently deployed.
    * @return true if this Web service is currently deployed
    */
   boolean isDeployed();

   /**
    * Specifies if this Web service should be deployed.
    * @param value deploy the Web service if value is true, otherwise do not deploy the Web service
    */
   void setDeployed(boolean value);

   /**
    * Answers whether or not this WebService is configured to require authentication.
    * @return true if authentication is required
    */
   boolean isAuthenticationRequired();

   /**
    * Specifies whether or not this WebService is configured to require authentication.
    * @param value flag
    */
   void setAuthenticationRequired(boolean value);

   /**
    * Answers whether or not to skip validating the incoming request messages.
    * @return true to skip validating the incoming request messages
    */
   boolean isSkipRequestValidation();

   /**
    * Specifies whether or not to skip validating the incoming request message.
    * @param value true to skip validating the incoming request messages
    */
   void setSkipRequestValidation(boolean value);

   /**
    * Answers whether or not to skip validating the outgoing response messages.
    * @return true to skip validating the outgoing response messages
    */
   boolean isSkipResponseValidation();

   /**
    * Specifies whether or not to skip validating the outgoing response message.
    * @param value true to skip validating the outgoing response messages
    */
   void setSkipResponseValidation(boolean value);

   /**
    * Save the changes made to this Web service.
    */
   void save();

   /**
    * Delete this Web service.
    */
   void delete();

   /**
    * Get the WebService transactions that were received between the two dates.
    * @param startDate start date of the information to include
    * @param endDate end date of the information to include
    * @return transactions occurring within the time frame provided
    */
   PIMCollection<WebServiceTransaction> getTransactions(Date startDate, Date endDate);

   /**
    * Answers whether or not this WebService is (implemented in) Java.
    * @return true if this WebService is Java based
    */
   boolean isJavaBased();

}
