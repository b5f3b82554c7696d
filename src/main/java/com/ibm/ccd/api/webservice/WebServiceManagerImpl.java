/*
 * Gives API callers one way to find, list and create web services. The four public create methods
 * all pass into the private create, which fills in defaults and derives the paths. It then hands
 * the values to the connectivity layer's createWebService and wraps the result in a WebServiceImpl
 * that shares this manager's context. Lookups by name and the full listing go through the same
 * layer. Any AustinException it raises reaches callers as the unchecked error that
 * WebServiceImpl.internalError builds. The manager keeps no state beyond the context, so its
 * methods can be called in any order.
 */
package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebService;
import com.ibm.pim.webservice.WebServiceManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds and creates the web services. A service made here is stored by its save().
 */
public class WebServiceManagerImpl implements WebServiceManager
{
    /**
     * Handed unchanged to every WebServiceImpl this manager builds, so all services it returns
     * share one context.
     */
    private final DefaultContextImpl m_context;

    public WebServiceManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        // Returns the fully qualified name of the WebServiceManager interface, not of this
        // implementation class.
        return WebServiceManager.class.getName();
    }

    private WebService create(String name, String description, Document wsdlDoc, Document wsddDoc,
            WebService.MessageStyle style, String className, boolean storeRequest, boolean storeResponse,
            boolean isDeployed, boolean isAuthenticationRequired, boolean skipRequestValidation,
            boolean skipResponseValidation)
    {
        // Only the name and the style are required here; the description, either document and the
        // class name may be null.
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(style, "style");
        try
        {
            // A null WSDL or WSDD document falls back to the path the connectivity layer derives
            // from the service name; a given document contributes its own path through
            // WebServiceImpl.path. The protocol is always SOAP over HTTP and the style is stored
            // by its enum name. The implementation script path is always derived from the name,
            // even when a Java class name is also passed.
            return new WebServiceImpl(m_context, com.ibm.ccd.connectivity.common.WebService.createWebService(name, className,
                    description, wsdlDoc == null ? com.ibm.ccd.connectivity.common.WebService._getWsdlDocPathForName(name)
                            : WebServiceImpl.path(wsdlDoc),
                    wsddDoc == null ? com.ibm.ccd.connectivity.common.WebService._getWsddDocPathForName(name)
                            : WebServiceImpl.path(wsddDoc),
                    WebServiceProtocolEnum.SOAP_HTTP_ENUM.db, style.name(),
                    com.ibm.ccd.connectivity.common.WebService._getImplScriptPathForName(name), storeRequest, storeResponse,
                    isDeployed, Boolean.valueOf(isAuthenticationRequired), skipRequestValidation, skipResponseValidation));
        }
        catch (AustinException ae)
        {
            // The cause is kept inside the unchecked error, so callers need no checked exception
            // handling.
            throw WebServiceImpl.internalError(ae);
        }
    }

    /** A service implemented by the script of the service's name in the web services directory. */
    public WebService createWebService(String name, String description, Document wsdlDoc, WebService.MessageStyle style,
            Document wsddDoc)
    {
        // Defaults are no stored request or response, deployed, no authentication and both
        // validations on; the null class name is what marks the service as script-implemented.
        return create(name, description, wsdlDoc, wsddDoc, style, null, false, false, true, false, false, false);
    }

    public WebService createWebService(String name, String description, Document wsdlDoc, WebService.MessageStyle style,
            Document wsddDoc, boolean storeRequest, boolean storeResponse, boolean isDeployed,
            boolean isAuthenticationRequired, boolean skipRequestValidation, boolean skipResponseValidation)
    {
        return create(name, description, wsdlDoc, wsddDoc, style, null, storeRequest, storeResponse, isDeployed,
                isAuthenticationRequired, skipRequestValidation, skipResponseValidation);
    }

    public WebService createWebServiceUsingJava(String name, String description, Document wsdl, Document wsdd,
            WebService.MessageStyle style, String javaClassName)
    {
        // The class name is checked before create checks the name and style, so a call missing
        // both reports the class name first.
        APIUtils.checkParameterForNullOrEmpty(javaClassName, "javaClassName");
        // Uses the same defaults as the short script variant, with only the implementation class
        // added.
        return create(name, description, wsdl, wsdd, style, javaClassName, false, false, true, false, false, false);
    }

    public WebService createWebServiceUsingJava(String name, String description, Document wsdlDoc, Document wsddDoc,
            WebService.MessageStyle style, String implementationClassName, boolean storeRequest, boolean storeResponse,
            boolean isDeployed, boolean isAuthenticationRequired, boolean skipRequestValidation,
            boolean skipResponseValidation)
    {
        // The class name is required here, while the script variants always pass null.
        APIUtils.checkParameterForNullOrEmpty(implementationClassName, "implementationClassName");
        return create(name, description, wsdlDoc, wsddDoc, style, implementationClassName, storeRequest, storeResponse,
                isDeployed, isAuthenticationRequired, skipRequestValidation, skipResponseValidation);
    }

    /** @return the service of that name, or null if there is none */
    public WebService getWebService(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            com.ibm.ccd.connectivity.common.WebService service = com.ibm.ccd.connectivity.common.WebService.getWebServiceByName(name);
            // A missing service gives null rather than an exception; a service that exists is
            // wrapped in a new object on every call.
            return service == null ? null : new WebServiceImpl(m_context, service);
        }
        catch (AustinException ae)
        {
            throw WebServiceImpl.internalError(ae);
        }
    }

    public Collection<WebService> getWebServices()
    {
        Collection<WebService> services = new ArrayList<WebService>();
        try
        {
            // Reads every web service row of the SOAP company through the current thread's
            // database context, then loads each full service by its row id, giving one wrapper per
            // row in the order the table returns them. No rows gives an empty collection. An error
            // partway through discards the partial list and throws.
            for (GenWbsWbsWebservice row : GenWbsWbsWebserviceTable.getByCompany(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), com.ibm.ccd.connectivity.common.WebService.getSoapCompanyId()))
                services.add(new WebServiceImpl(m_context, com.ibm.ccd.connectivity.common.WebService.getWebServiceById(row.getId())));
        }
        catch (AustinException ae)
        {
            throw WebServiceImpl.internalError(ae);
        }
        return services;
    }
}
