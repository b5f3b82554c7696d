package com.ibm.ccd.common.cache;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheManager;
import com.ibm.ccd.cache.MdmVersionedCache;

/**
A proxy class that delegates most of its responsibilities to a real MdmCacheManager, but returning
proxy instances instead of the real thing for caches returned by getCache().
*/
public class MdmCacheManagerProxy implements MdmCacheManager {

	/**
	 * Every call except getUseMulticast goes to this manager.
	 */
	private MdmCacheManager m_realCacheManager;
	
	/**
	 * Private so that a proxy always wraps a real manager.
	 */
	private MdmCacheManagerProxy(){
		
	}
	
	/**
	 * C'tor
	 */
	public MdmCacheManagerProxy(MdmCacheManager realCacheManager){
		m_realCacheManager = realCacheManager;
	}
	
	@Override
	public MdmCache getCache(String name){
		// Each call wraps the cache in a new proxy. Versioned caches get the versioned proxy, so
		// the versioned interface stays reachable.
		MdmCache realCache = m_realCacheManager.getCache(name);
		MdmCache result;
		
		if (realCache instanceof MdmVersionedCache){
			result = new MdmVersionedCacheProxy(realCache);
		} else {
			result = new MdmCacheProxy(realCache);
		}
		
		return result;
		
	}
	
	@Override
	public void shutdown(){
		m_realCacheManager.shutdown();
	}
	
	/**
	 * Returns the cache used by this proxy, without the proxy around it.
	 * @return the real cache of the given name
	 */
	public MdmCache getRealCache(String name){
		
		// The result is not wrapped, so remove and notifyOfNewVersion on it stay local.
		return m_realCacheManager.getCache(name);
	}
	
	/**
	Not supported by the proxy.

	@exception UnsupportedOperationException always
	*/
	@Override
	public boolean getUseMulticast()
	{
		throw new UnsupportedOperationException("Should not be called for MdmCacheManagerProxy");
	}

}
