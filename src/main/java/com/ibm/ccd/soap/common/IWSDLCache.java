/*
 * Adding stores the parsed document under a service name and a time stamp; removing drops the
 * service's entry.
 */
package com.ibm.ccd.soap.common;

import com.ibm.ccd.element.interfaces.ICache;

import org.w3c.dom.Document;

/**
 * The parsed WSDL of each web service, kept with the time stamp of the WSDL document it was parsed
 * from.
 */
public interface IWSDLCache extends ICache
{
    /**
     * The WSDL of the service, or null when none is cached for that time stamp.
     */
    public Object getWSDLByServiceName(String sServiceName, long lTimestamp);

    /**
     * The time stamp is the one a later lookup must give for a hit.
     */
    public void addToCache(String sServiceName, long lTimestamp, Document wsdl);

    public void removeFromCache(String sServiceName);
}
