/*
 * Exposes a named cache from the context's cache manager through the ICache interface. The
 * constructor looks the cache up once by name, and every method delegates to that MdmCache, so
 * this wrapper holds no entries of its own.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheStatistics;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ICache;

import java.io.Serializable;
import java.util.Collection;

/**
 * A simple cache class, wrapping a named <code>MdmCache</code> from the cache manager.
 */
public class SimpleCache implements ICache {
	
    /** {@value} */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
    protected MdmCache m_hmCache;

    public SimpleCache(String cacheName) {
        m_hmCache = AustinContext.getCacheManager().getCache(cacheName);
    }

    
	public Object get(Serializable key) {
        return m_hmCache.get(key);
    }

	public void put(Serializable key, Object value) {
		m_hmCache.put(key, value);
	}	
    
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ICache#getCachedObjectCount()
	 */
	@Override
	public int getCachedObjectCount() {
		// Counts the entries currently held, unlike getCacheSize, which reports the configured
		// in-memory capacity.
		return m_hmCache.size();
	}
    
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ICache#getCacheSize()
	 */
	@Override
	public int getCacheSize() {
		return m_hmCache.getMaxElementsInMemory();
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ICache#getCachedKeyValues()
	 */
	@Override
	public Collection<Object[]> getCachedKeyValues() throws AustinException {
		return m_hmCache.getCacheKeyValues();
	}
    
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ICache#flushCache()
	 */
	@Override
	public void flushCache() {
		m_hmCache.clear();
	}

    public void remove(Object key) {
        // The key is cast to Serializable, so a key that is not Serializable throws
        // ClassCastException here.
        m_hmCache.remove((Serializable)key);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#getCacheHits()
     */
    @Override
	public long getCacheHits() {
        return m_hmCache.getStatistics().getCacheHits();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#getCacheRequests()
     */
    @Override
    public long getCacheRequests() {
    	MdmCacheStatistics mdmCacheStatistics = m_hmCache.getStatistics();
        // Every lookup counts as either a hit or a miss, so requests are their sum; for example,
        // 30 hits and 10 misses give 40.
        return mdmCacheStatistics.getCacheHits() + mdmCacheStatistics.getCacheMisses();
    }
    
    public MdmCache getBackingCache() {
    	// Returns the live backing cache, so changes made through it are also seen through this
    	// wrapper.
    	return m_hmCache;
    }
}
