/*
 * Keeps one parsed WSDL per service name in a single process-wide instance, stored with the time
 * stamp it was added under. A lookup returns the document only when the caller's time stamp
 * matches exactly, so a caller with a newer stamp gets null and must parse the WSDL and call
 * addToCache again. Every method synchronizes on the one instance, which guards the map and both
 * counters together.
 */
package com.ibm.ccd.soap.common;

import org.w3c.dom.Document;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The WSDL cache of this JVM. An entry is found only for the time stamp it was added with, so a
 * changed WSDL document is parsed anew.
 */
public class WSDLCache implements IWSDLCache
{
    /**
     * Created eagerly; the private constructor keeps this the only instance, so getInstance always
     * returns it.
     */
    private static final WSDLCache inst = new WSDLCache();

    /** Service name to {time stamp, WSDL}. */
    private final Map<String, Object[]> m_hmWSDLs = new HashMap<String, Object[]>();

    /**
     * Lookups that returned a document; with m_lRequests this gives the hit rate, e.g. 3 hits of 4
     * requests.
     */
    private long m_lHits = 0;
    private long m_lRequests = 0;

    private WSDLCache()
    {
    }

    public static IWSDLCache getInstance()
    {
        return inst;
    }

    public synchronized Object getWSDLByServiceName(String sServiceName, long lTimestamp)
    {
        m_lRequests++;
        Object[] entry = m_hmWSDLs.get(sServiceName);
        // An entry added with stamp 100 and asked for with 200 counts as a request but not a hit,
        // and stays until addToCache replaces it.
        if (entry == null || ((Long) entry[0]).longValue() != lTimestamp)
            return null;
        m_lHits++;
        return entry[1];
    }

    public synchronized void addToCache(String sServiceName, long lTimestamp, Document wsdl)
    {
        // Replaces any earlier entry of the same name, so there is at most one entry per service.
        m_hmWSDLs.put(sServiceName, new Object[] {Long.valueOf(lTimestamp), wsdl});
    }

    public synchronized void removeFromCache(String sServiceName)
    {
        m_hmWSDLs.remove(sServiceName);
    }

    public synchronized int getCachedObjectCount()
    {
        return m_hmWSDLs.size();
    }

    /** The cache holds one WSDL for each service it has seen, with no limit. */
    public synchronized int getCacheSize()
    {
        return m_hmWSDLs.size();
    }

    public synchronized Collection<Object[]> getCachedKeyValues()
    {
        Collection<Object[]> col = new ArrayList<Object[]>();
        for (Iterator<Map.Entry<String, Object[]>> it = m_hmWSDLs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object[]> e = it.next();
            // Pairs of name and document, leaving out the time stamp, copied into a new list that
            // later cache changes do not touch.
            col.add(new Object[] {e.getKey(), e.getValue()[1]});
        }
        return col;
    }

    public synchronized void flushCache()
    {
        m_hmWSDLs.clear();
    }

    public synchronized long getCacheHits()
    {
        return m_lHits;
    }

    public synchronized long getCacheRequests()
    {
        return m_lRequests;
    }
}
