/*
 * Registers two Axis WSDD provider types for deployed services. Axis matches the provider named in
 * a service against getName and then calls newProviderInstance to build its handler. The base
 * class yields the document-style handler and the nested RPC class the RPC-style one.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.soap.common.SOAPWebService;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.Handler;
import org.apache.axis.deployment.wsdd.WSDDProvider;
import org.apache.axis.deployment.wsdd.WSDDService;

/**
 * Makes the provider java:DocumentTrigoScriptProvider of a deployed service known to Axis, and
 * its subclass RPC the provider java:RPCTrigoScriptProvider. Axis finds both through
 * META-INF/services/org.apache.axis.deployment.wsdd.Provider.
 */
public class WSDDTrigoScriptProvider extends WSDDProvider
{
    public String getName()
    {
        return SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME;
    }

    public Handler newProviderInstance(WSDDService service, EngineConfiguration registry)
    {
        // Each call builds a new handler, so no handler is shared between services.
        return new DocumentTrigoScriptProvider();
    }

    public static class RPC extends WSDDTrigoScriptProvider
    {
        public String getName()
        {
            return SOAPWebService.TRIGO_RPCPROVIDER_NAME;
        }

        public Handler newProviderInstance(WSDDService service, EngineConfiguration registry)
        {
            return new RPCTrigoScriptProvider();
        }
    }
}
