package com.ibm.ccd.common.cache;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheListener;
import com.ibm.ccd.cache.MdmCacheStatistics;
import com.ibm.ccd.common.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wraps a cache so that remove and notifyOfNewVersion are also sent to the other services over
 * RMI. All other calls only reach the local cache.
 */
public class MdmCacheProxy implements MdmCache{
	protected static Logger logger = Logger.getLogger( MdmCacheProxy.class.getName() );
	
	
	private MdmCache m_realCache;
	
	private MdmCacheProxy(){
		
	}
	
	public MdmCacheProxy(MdmCache realCache){
		m_realCache = realCache;
	}
	
	/**
	 * 
	 * @param key
	 * @return the value for the key, or null if not found or not locally accessible
	 */
	@Override
	public Object get(Serializable key){
		return m_realCache.get(key);
	}
	
	
	/**
	 * Add a key/value pair into the cache
	 * @param key
	 * @param value
	 */
	@Override
	public void put(Serializable key, Object value){
		m_realCache.put(key, value);
	}
	
	/**
	 * Remove the value associated with <code>key</code>, if it exists
	 * @param key
	 * @return the value for the key just removed, if it exists; null otherwise
	 */
	@Override
	public Object remove(Serializable key){
		System.out.println("remove from cache "+m_realCache.getReplicatedName()+" and key "+key);
		// The value is read before removal so it can be returned. Remote removal runs after the
		// local one, and its outcome does not change the return value.
		Object result = m_realCache.get(key);
		m_realCache.remove(key);
		replicateRemove(m_realCache, key);
		return result;
	}

	
	/**
	 * Sends the removal to every service RMIUtils finds, except the one whose name equals the
	 * svc_name property. That name is the last "/" segment of the service's full name. A
	 * RemoteException from one service is logged and the loop goes on, so that service keeps its
	 * entry.
	 */
	public static void replicateRemove(MdmCache cache, Serializable key){
		String cacheName = cache.getReplicatedName();
		String thisSvcFullName = System.getProperty("svc_name");
		
		System.out.println("replicateRemove for cache "+cacheName+" and key "+key);
		
		// nothing is replicated from the default service
		if (!thisSvcFullName.equals("default")) {
		
			List svcs = RMIUtils.findSvcFullNames();
			if( svcs != null ) {

				for( int j = 0; j < svcs.size(); j++ ) { 
					IRemoteSvc svc = RMIUtils.getSvc((String)svcs.get(j)); 
					try {
						
						// skip this service itself
						String[] parts = svc.getSvcFullName().split("/");
						String svcName = parts[parts.length-1];
						if(!svcName.equals(thisSvcFullName)){
							
							System.out.println("Call invalidateCacheEntry for cache "+cacheName+" and key "+key+" on svc "+svc.getSvcFullName());
							svc.invalidateCacheEntry(cacheName, key); 
						}
					}	
					catch( RemoteException e ) {
						e.printStackTrace();
						logger.error("Replicated cache invalidation failed", e );
					}
				}
			}
		}
	}
	
	/**
	 * Returns whether the cache has the key
	 * @param key
	 * @return
	 */
	@Override
	public boolean containsKey(Serializable key){
		return m_realCache.containsKey(key);
	}
	
	/**
	 * @return the maximum items allowed in the cache in-memory portion 
	 */
	@Override
	public int getMaxElementsInMemory(){
		return m_realCache.getMaxElementsInMemory();
	}	
	
	/**
	 * Returns the associated statistics object
	 * @return
	 */
	@Override
	public MdmCacheStatistics getStatistics(){
		return m_realCache.getStatistics();
	}
	
	@Override
	public void clearStatistics(){
		m_realCache.clearStatistics();
	}
	
	/**
	 * Returns the actual caching object if it exists
	 * @return
	 */
	@Override
	public Object getBackingCache(){
		return m_realCache.getBackingCache();
	}
	
	@Override
	public String getName(){
		return m_realCache.getName();
	}
	
	
	/**
	 * Removes all items from the cache
	 */
	@Override
	public void clear(){
		m_realCache.clear();
	}
	
	/**
	 * Returns the current size of the cache.
	 * @return
	 */
	@Override
	public int size(){
		return m_realCache.size();
	}
	
	/**
	 * Adds a listener to the cache
	 * @param listenerMdm
	 */	
	@Override
	public void addListener(MdmCacheListener listenerMdm){
		m_realCache.addListener(listenerMdm);
	}
	
	/**
	 * Removes listener from cache
	 * @param listerMdm
	 */
	@Override
	public void removeListener(MdmCacheListener listerMdm){
		m_realCache.removeListener(listerMdm);
	}
	
	public Collection getCacheValues(){
		// Returns the values held by the real cache.
		Collection values = new ArrayList();
		for (Object[] keyValue : m_realCache.getCacheKeyValues())
			values.add(keyValue[1]);
		return values;
	}
	
	@Override
	public Collection<Object[]> getCacheKeyValues(){
		return m_realCache.getCacheKeyValues();
	}
	
	@Override
	public Collection getCacheKeys(){
		return m_realCache.getCacheKeys();
	}
	
	/**
	 * Set Max elements in memory for cache
	 * @param size
	 */
	@Override
	public void setMaxElementsInMemory(int size){
		m_realCache.setMaxElementsInMemory(size);
	}
	
	/**
	Notifies the cache that the version for a given cache element has
	changed, and passes the notification on to the other services.
	*/
	@Override
	public void notifyOfNewVersion(Serializable key){
		System.out.println("notifyOfNewVersion "+m_realCache.getReplicatedName()+" and key "+key);
		// Local notification comes first, then each other service is told in turn.
		m_realCache.notifyOfNewVersion(key);
		replicateNotifyOfNewVersion(m_realCache, key);
	}
	
	/**
	 * Replicate notification to all other nodes
	 * @param cache
	 * @param key
	 */
	public static void replicateNotifyOfNewVersion(MdmCache cache, Serializable key){
		// Same service selection and per-service error handling as replicateRemove.
		String cacheName = cache.getReplicatedName();
		String thisSvcFullName = System.getProperty("svc_name");
		
		System.out.println("replicateNotifyNewVersion for cache "+cacheName+" and key "+key);
		
		// nothing is replicated from the default service
		if (!thisSvcFullName.equals("default")) {
			
			List svcs = RMIUtils.findSvcFullNames();
			if( svcs != null ) {
				
				for( int j = 0; j < svcs.size(); j++ ) { 
					IRemoteSvc svc = RMIUtils.getSvc((String)svcs.get(j)); 
					try {
						
						// skip this service itself
						String[] parts = svc.getSvcFullName().split("/");
						String svcName = parts[parts.length-1];
						if(!svcName.equals(thisSvcFullName)){
							
							System.out.println("Call notifyNewVersion for cache "+cacheName+" and key "+key+" on svc "+svc.getSvcFullName());
							svc.notifyOfNewVersion(cacheName, key); 
						}
					}	
					catch( RemoteException e ) {
						e.printStackTrace();
						logger.error("Replicated cache invalidation failed", e );
					}
				}
			}
		}
	}
	
	/**
	 * returns the long representing the last time a cache was accessed by key
	 * @return
	*/
	@Override
	public long getLastCacheFaultTimestamp(){
		return m_realCache.getLastCacheFaultTimestamp();
	}
	
	/**
	 * Resets the last cache fault timestamp
	 */
	@Override
	public void resetLastCacheFaultTimestamp(){
		m_realCache.resetLastCacheFaultTimestamp();
	}
	
	/**
	 * Returns the name under which the cache is replicated, which is
	 * the name of the cache itself.
	 */
	@Override
	public String getReplicatedName(){
		// Goes through getName, so a subclass that overrides getName also changes the name passed
		// to the other services.
		return getName();
	}

}
