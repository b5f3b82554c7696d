package com.ibm.pim.webservice;

import com.ibm.pim.common.Manager;
import com.ibm.pim.docstore.Document;

import java.util.Collection;

/**
 * <code>WebServiceManager</code> provides an interface to retrieve
 * web services in the PIM domain.
 * 
 */
public interface WebServiceManager extends Manager {
   /**
    * The overloads do not take their documents in the same order. createWebService takes (name,
    * description, wsdlDoc, style, wsddDoc), while createWebServiceUsingJava takes (name,
    * description, wsdl, wsdd, style, className). In the Java variant both Document arguments are
    * adjacent and of the same type, so swapping wsdl and wsdd still compiles. The long overloads
    * append six booleans in a fixed order: storeRequest, storeResponse, isDeployed,
    * isAuthenticationRequired, skipRequestValidation, skipResponseValidation. A call that gets two
    * of them mixed up also still compiles. This string is implicitly public static final and is
    * inlined into the classes that read it.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Return the web service in the PIM domain with the given name.
    * @param name name of a web service
    * @return the web service defined in the domain with the given name
    */
   WebService getWebService(String name);

   /**
    * Create a Web service with the given attributes.
    * @param name Web service name
    * @param description Web service description
    * @param style Web service style
    * @param wsdlDoc Web service wsdl document
    * @param wsddDoc Web service wsdd document
    * @return the newly created Web Service
    */
   WebService createWebService(String name, String description, Document wsdlDoc, WebService.MessageStyle style, Document wsddDoc);

   /**
    * Create a Web service with the specified attributes.
    * @param name Web service name
    * @param description Web service description
    * @param wsdlDoc Web service wsdl document
    * @param style Web service style
    * @param wsddDoc Web service wsdd document
    * @param storeRequest Should store request
    * @param storeResponse Should store response
    * @param isDeployed Deployed
    * @param isAuthenticationRequired Whether authentication is required
    * @param skipRequestValidation Should not validate the incoming request messages
    * @param skipResponseValidation Should not validate the outgoing response messages
    * @return the newly created Web Service
    */
   WebService createWebService(String name, String description, Document wsdlDoc, WebService.MessageStyle style, Document wsddDoc, boolean storeRequest,
                boolean storeResponse, boolean isDeployed, boolean isAuthenticationRequired, boolean skipRequestValidation, boolean skipResponseValidation);

   /**
    * Create a Web service given the Java class implementation.
    * @param name the name of WebService
    * @param description WebService description
    * @param wsdl WSDL document
    * @param wsdd WSDD document
    * @param style WebService message style
    * @param javaClassName Java class name
    * @return the created WebService
    */
   WebService createWebServiceUsingJava(String name, String description, Document wsdl, Document wsdd, WebService.MessageStyle style, String javaClassName);

   /**
    * Create a Web service with the specified attributes that uses the specified Java class
    * as the rpc target.
    * @param name Web service name
    * @param description Web service description
    * @param wsdlDoc Web service wsdl document
    * @param wsddDoc Web service wsdd document
    * @param style Web service style
    * @param implementationClassName implementation class name
    * @param storeRequest Should store request
    * @param storeResponse Should store response
    * @param isDeployed Deployed
    * @param isAuthenticationRequired Whether authentication is required
    * @param skipRequestValidation Should not validate the incoming request messages
    * @param skipResponseValidation Should not validate the outgoing response messages
    * @return the newly created Web Service
    */
   WebService createWebServiceUsingJava(String name, String description, Document wsdlDoc, Document wsddDoc, WebService.MessageStyle style, String implementationClassName,
        boolean storeRequest, boolean storeResponse, boolean isDeployed, boolean isAuthenticationRequired, boolean skipRequestValidation, boolean skipResponseValidation);

   /**
    * Retrieves all of the  web services in the domain.
    * @return all of the web services in the domain
    */
   Collection<WebService> getWebServices();

}
