/*
 * Deploys or undeploys the service by sending commands to the Axis AdminService under
 * getSoapBaseUrl. Deploying prefers the WSDD stored in the docstore; when that file is blank, a
 * deployment is generated whose provider, style and use follow the service's style. Any failure,
 * from building the URL, reading the docstore or calling Axis, is thrown again wrapped in an
 * AustinException.
 */
package com.ibm.ccd.soap.common;

import com.ibm.ccd.common.enums.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;

import org.apache.axis.client.AdminClient;

import java.io.ByteArrayInputStream;
import java.net.URL;

/**
 * A web service over SOAP and HTTP, deployed into the SOAP engine of the application through its
 * admin service.
 */
public class SOAPWebService extends WebService
{
    /** Local names of the two providers that run the implementation of a service. */
    public static final String TRIGO_DOCUMENTPROVIDER_NAME = "DocumentTrigoScriptProvider";
    public static final String TRIGO_RPCPROVIDER_NAME = "RPCTrigoScriptProvider";

    private static final String WSDD_NAMESPACE = "http://xml.apache.org/axis/wsdd/";
    private static final String WSDD_PROVIDER_NAMESPACE = "http://xml.apache.org/axis/wsdd/providers/java";

    /** The URL under which the services are reached, e.g. http://host:port/services. */
    public static String getSoapBaseUrl()
    {
        // The web service configuration is checked before the URL is built.
        validateWBSConfig();
        return getTrigoUrl() + "/services";
    }

    /**
     * Deploys the service with its WSDD, or with a deployment for its style when the WSDD is
     * empty; or undeploys it.
     */
    @Override
    protected void _deploy(boolean deploy)
    {
        try {
            AdminClient admin = new AdminClient();
            // The admin service sits under the same base URL as the services.
            admin.setTargetEndpointAddress(new URL(getSoapBaseUrl() + "/AdminService"));
            if (deploy) {
                String sWsdd = StringUtils.checkString(getDocstoreFile(getWsddDocPath()).getContent(), "");
                // A WSDD of only whitespace counts as empty and is replaced by the generated one.
                if (sWsdd.trim().length() == 0)
                    sWsdd = getDefaultWsdd();
                // The WSDD is sent to the admin client as UTF-8 bytes.
                admin.process(new ByteArrayInputStream(sWsdd.getBytes("UTF-8")));
            }
            else {
                // Undeploying needs only the service name.
                admin.undeployService(getName());
            }
        }
        catch (Exception e) {
            throw new AustinException(e);
        }
    }

    private String getDefaultWsdd()
    {
        // Only the RPC-encoded style picks the RPC provider; any other style, including null, gets
        // document and literal.
        boolean bRpc = WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db.equals(getStyle());
        // The service name is XML-escaped, and allowedMethods set to * lets every method of the
        // provider be called.
        return "<deployment xmlns=\"" + WSDD_NAMESPACE + "\" xmlns:java=\"" + WSDD_PROVIDER_NAMESPACE + "\">"
            + "<service name=\"" + StringUtils.escapeForXML(getName()) + "\" provider=\"java:"
            + (bRpc ? TRIGO_RPCPROVIDER_NAME + "\" style=\"rpc\" use=\"encoded\">" : TRIGO_DOCUMENTPROVIDER_NAME + "\" style=\"document\" use=\"literal\">")
            + "<parameter name=\"allowedMethods\" value=\"*\"/></service></deployment>";
    }
}
