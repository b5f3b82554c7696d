/*
 * Wraps a versioned cache and forwards nearly every call to it unchanged. The two remove methods
 * and notifyOfNewVersion also call static MdmCacheProxy helpers, so a change made here is
 * replicated after the delegate has been used. Each remove first asks the delegate, through
 * getValueForProxy, for the stored value together with its versioned key. That key comes back in a
 * one-element array, and replication is keyed by it rather than by the plain key. The proxy's own
 * getValueForProxy overloads throw, so that lookup always goes to the delegate.
 */
package com.ibm.ccd.common.cache;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheListener;
import com.ibm.ccd.cache.MdmCacheStatistics;
import com.ibm.ccd.cache.MdmCacheVersionProvider;
import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.cache.MdmVersionedCache;
import com.ibm.ccd.cache.MdmVersionedKey;
import com.ibm.ccd.common.logger.Logger;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Proxy around a versioned cache. Delegates to the real cache and replicates
 * removes and new-version notifications.
 */
public class MdmVersionedCacheProxy implements MdmVersionedCache {
	protected static Logger logger = Logger.getLogger(MdmVersionedCacheProxy.class.getName());
	/**
	 * Delegate that receives every forwarded call; it is set once, in the public constructor.
	 */
	private MdmVersionedCache m_realVersionedCache;

	/**
	 * Leaves the delegate null, so any forwarded call on such an instance would fail; use the
	 * public constructor instead.
	 */
	private MdmVersionedCacheProxy() {}
	
	public MdmVersionedCacheProxy(MdmCache realVersionedCache) {
		// The cast throws ClassCastException when the given cache does not implement
		// MdmVersionedCache.
		m_realVersionedCache = (MdmVersionedCache)realVersionedCache;
	}
	
	@Override
	public int getMaxElementsInMemory() {
		return m_realVersionedCache.getMaxElementsInMemory();
	}

	@Override
	public MdmCacheStatistics getStatistics() {
		return m_realVersionedCache.getStatistics();
	}

	@Override
	public void clearStatistics() {
		m_realVersionedCache.clearStatistics();
	}

	@Override
	public Object getBackingCache() {
		return m_realVersionedCache.getBackingCache();
	}

	@Override
	public String getName() {
		return m_realVersionedCache.getName();
	}

	@Override
	public void clear() {
		m_realVersionedCache.clear();
	}

	@Override
	public int size() {
		return m_realVersionedCache.size();
	}

	@Override
	public void addListener(MdmCacheListener listenerMdm) {
		m_realVersionedCache.addListener(listenerMdm);
	}

	@Override
	public void removeListener(MdmCacheListener listerMdm) {
		m_realVersionedCache.removeListener(listerMdm);
	}

	@Override
	public Collection getCacheValues() {
		return m_realVersionedCache.getCacheValues();
	}

	@Override
	public Collection<Object[]> getCacheKeyValues() {
		return m_realVersionedCache.getCacheKeyValues();
	}

	@Override
	public Collection getCacheKeys() {
		return m_realVersionedCache.getCacheKeys();
	}

	@Override
	public void setMaxElementsInMemory(int size) {
		m_realVersionedCache.setMaxElementsInMemory(size);
	}

	@Override
	public long getLastCacheFaultTimestamp() {
		return m_realVersionedCache.getLastCacheFaultTimestamp();
	}

	@Override
	public void resetLastCacheFaultTimestamp() {
		m_realVersionedCache.resetLastCacheFaultTimestamp();
	}

	@Override
	public MdmVersioned get(Serializable key, int requestedVersionId) {
		return m_realVersionedCache.get(key, requestedVersionId);
	}

	@Override
	public MdmVersioned get(Serializable key) {
		return m_realVersionedCache.get(key);
	}

	@Override
	public Object remove(Serializable key) {
		System.out.println("remove from versioned cache " + m_realVersionedCache.getReplicatedName() + " and key " + key);
		Object result = null;
		// The int result is boxed to an Integer here before the null check.
		Integer latestStartVersionForKey = getStartVersionForKeyAtCurrentVersion(key); 
		if (latestStartVersionForKey != null) {
			// One-element out parameter that getValueForProxy fills with the versioned key of the
			// entry it returns.
			MdmVersionedKey[] vk = new MdmVersionedKey[1];
			result = m_realVersionedCache.getValueForProxy(key, vk);
			// Replicates the removal using that versioned key. This overload only reads through
			// the delegate and makes no remove call on it.
			MdmCacheProxy.replicateRemove(m_realVersionedCache, vk[0]);
		}
		return result;
	}

	public MdmVersioned remove(Serializable key, Integer version) {
		System.out.println("remove from versioned cache " + m_realVersionedCache.getName() + " , key " + key + " and version " + version);
		MdmVersionedKey[] vk = new MdmVersionedKey[1];
		// Looks up the entry for this exact version and captures its versioned key in vk[0].
		MdmVersioned result = m_realVersionedCache.getValueForProxy(key, version, vk);
		// When no entry exists for that version, nothing is removed or replicated and null is
		// returned.
		if (result != null) {
			// Removes by plain key in the delegate, then replicates using the versioned key found
			// above.
			m_realVersionedCache.remove(key);
			MdmCacheProxy.replicateRemove(m_realVersionedCache, vk[0]);
		}

		return result;
	}

	@Override
	public MdmCacheVersionProvider getCacheVersionProvider() {
		return m_realVersionedCache.getCacheVersionProvider();
	}

	@Override
	public void put(Serializable key, Object value) {
		m_realVersionedCache.put(key, value);
	}

	@Override
	public boolean containsKey(Serializable key) {
		return m_realVersionedCache.containsKey(key);
	}

	@Override
	public Map<Serializable, Integer> getLatestVersionMap(List<Serializable> keys) {
		return m_realVersionedCache.getLatestVersionMap(keys);
	}

	@Override
	public int getStartVersionForKeyAtCurrentVersion(Serializable key) {
		return m_realVersionedCache.getStartVersionForKeyAtCurrentVersion(key);
	}

	@Override
	public boolean contains(Serializable key, int requestedVersionId) {
		return m_realVersionedCache.contains(key, requestedVersionId);
	}

	@Override
	public void notifyOfNewVersion(Serializable key) {
		System.out.println("notifyOfNewVersion " + m_realVersionedCache.getReplicatedName() + " and key " + key);
		// The delegate is notified first, and only then is the notification replicated with the
		// same key.
		m_realVersionedCache.notifyOfNewVersion(key);
		MdmCacheProxy.replicateNotifyOfNewVersion(m_realVersionedCache, key); 
	}

	@Override
	public String getReplicatedName() {
		return m_realVersionedCache.getReplicatedName();
	}

	// getValueForProxy cannot be called on a cache proxy
	@Override
	public Object getValueForProxy(Serializable key, MdmVersionedKey[] vk) {
		// The proxy holds no entries of its own to fill vk from. Its remove methods call this on
		// the delegate instead.
		throw new UnsupportedOperationException("Should not be called on proxy.");
	}

	// getValueForProxy cannot be called on a cache proxy
	@Override
	public MdmVersioned getValueForProxy(Serializable key, Integer version, MdmVersionedKey[] vk) {
		throw new UnsupportedOperationException("Should not be called on proxy.");
	}


}
