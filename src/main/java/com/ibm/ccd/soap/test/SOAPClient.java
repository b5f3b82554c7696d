/*
 * Sends one RPC-style SOAP call through a dynamic Axis Call built fresh for each invocation,
 * typing every parameter and the return value as xsd:anyType.
 */
package com.ibm.ccd.soap.test;

import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

import javax.xml.namespace.QName;
import java.net.URL;

/**
 * Calls an RPC-style SOAP operation with named parameters.
 */
public class SOAPClient
{
    /**
     * Calls sMethodName of the namespace at sURL with the values, each under the name at the same
     * position, authenticating with the user name and password when a user name is given; returns
     * what the operation returns.
     */
    public static Object invokeSoap(String sURL, String sNamespace, String sMethodName, Object[] aValues,
                                    Object[] aNames, String sUserName, String sPassword) throws Exception
    {
        Call call = (Call) new Service().createCall();
        call.setTargetEndpointAddress(new URL(sURL));
        call.setOperationName(new QName(sNamespace, sMethodName));
        // With an empty or null user name no credentials are set, even if a password is given.
        if (sUserName != null && sUserName.length() > 0) {
            call.setUsername(sUserName);
            call.setPassword(sPassword);
        }
        // Parameters are declared in the order of aNames and filled from aValues by position, so
        // both arrays must line up.
        for (int i = 0; aNames != null && i < aNames.length; i++)
            call.addParameter(String.valueOf(aNames[i]), Constants.XSD_ANYTYPE, javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(Constants.XSD_ANYTYPE);
        // A null value array is sent as a call with no arguments.
        return call.invoke(aValues == null ? new Object[0] : aValues);
    }
}
