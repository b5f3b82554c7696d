/*
 * Adapts one Ehcache to the MdmCache contract and serves as its own statistics object. Every get
 * counts either a hit or a miss in atomic counters and stamps the time of each miss; on a miss it
 * asks the optional factory and stores any non-null result, so the next get hits. Reads such as
 * peek, remove and getCacheKeyValues use Ehcache's quiet access, which counts nothing and loads
 * nothing. The versioned subclass builds on get, put and peek.
 */
package com.ibm.ccd.cache.ehcache;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.cache.MdmCacheListener;
import com.ibm.ccd.cache.MdmCacheStatistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicLong;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

/**
 * An MdmCache over an Ehcache. A get that misses loads the entry through the entry factory, when
 * the cache has one, and keeps it. The cache counts its own hits and misses.
 */
public class EhcacheMdmCache implements MdmCache, MdmCacheStatistics {

	/**
	 * Used directly by the versioned subclass, which returns it from getBackingCache.
	 */
	protected final Ehcache m_cache;
	private final MdmCacheEntryFactory m_entryFactory;
	/**
	 * Atomic, so concurrent gets lose no increments; every get adds to exactly one of the two, so
	 * their sum is the number of gets since the last clearStatistics.
	 */
	private final AtomicLong m_hits = new AtomicLong();
	private final AtomicLong m_misses = new AtomicLong();
	/**
	 * Volatile, so a new fault or a reset is seen by other threads; zero means no miss since
	 * construction or the last reset.
	 */
	private volatile long m_lastCacheFaultTimestamp;

	/**
	 * @param entryFactory loads missing entries; null for a cache that only holds what is put
	 */
	public EhcacheMdmCache(Ehcache cache, MdmCacheEntryFactory entryFactory) {
		m_cache = cache;
		m_entryFactory = entryFactory;
	}

	@Override
	public Object get(Serializable key) {
		Element element = m_cache.get(key);
		if (element != null) {
			m_hits.incrementAndGet();
			return element.getObjectValue();
		}
		m_misses.incrementAndGet();
		// Stamped before the factory runs, so a miss counts even when nothing can be loaded.
		m_lastCacheFaultTimestamp = System.currentTimeMillis();
		// Without a factory, a miss returns null and nothing is stored.
		if (m_entryFactory == null) {
			return null;
		}
		Object value = m_entryFactory.fetchEntry(key);
		// A null from the factory is not cached, so each later get of that key misses again and
		// calls the factory again.
		if (value != null) {
			m_cache.put(new Element(key, value));
		}
		return value;
	}

	@Override
	public void put(Serializable key, Object value) {
		m_cache.put(new Element(key, value));
	}

	@Override
	public Object remove(Serializable key) {
		// Read quietly before removing, so remove counts no hit or miss and never loads a missing
		// entry; an absent key gives null.
		Object value = peek(key);
		m_cache.remove(key);
		return value;
	}

	/**
	 * @return the cached value of the key, without loading it or counting a hit or miss
	 */
	protected Object peek(Serializable key) {
		Element element = m_cache.getQuiet(key);
		return element == null ? null : element.getObjectValue();
	}

	@Override
	public boolean containsKey(Serializable key) {
		return m_cache.isKeyInCache(key);
	}

	@Override
	public int getMaxElementsInMemory() {
		// Ehcache keeps the heap limit as a long, narrowed here to int.
		return (int) m_cache.getCacheConfiguration().getMaxEntriesLocalHeap();
	}

	@Override
	public void setMaxElementsInMemory(int size) {
		m_cache.getCacheConfiguration().setMaxEntriesLocalHeap(size);
	}

	@Override
	public MdmCacheStatistics getStatistics() {
		// The cache is its own statistics object, so the returned view shows later hits and misses
		// and is reset by clearStatistics.
		return this;
	}

	@Override
	public void clearStatistics() {
		m_hits.set(0);
		m_misses.set(0);
	}

	@Override
	public long getCacheHits() {
		return m_hits.get();
	}

	@Override
	public long getCacheMisses() {
		return m_misses.get();
	}

	@Override
	public Object getBackingCache() {
		return m_cache;
	}

	@Override
	public String getName() {
		return m_cache.getName();
	}

	@Override
	public String getReplicatedName() {
		// Replicated under its Ehcache name, the same as getName.
		return m_cache.getName();
	}

	@Override
	public void clear() {
		// Only the entries go; the hit and miss counts and the fault time stay.
		m_cache.removeAll();
	}

	@Override
	public int size() {
		return m_cache.getSize();
	}

	/**
	 * Only a listener that is also an Ehcache CacheEventListener hears the cache's events.
	 */
	@Override
	public void addListener(MdmCacheListener listener) {
		if (listener instanceof CacheEventListener) {
			m_cache.getCacheEventNotificationService().registerListener((CacheEventListener) listener);
		}
	}

	@Override
	public void removeListener(MdmCacheListener listener) {
		if (listener instanceof CacheEventListener) {
			m_cache.getCacheEventNotificationService().unregisterListener((CacheEventListener) listener);
		}
	}

	@Override
	public Collection<Object[]> getCacheKeyValues() {
		Collection<Object[]> result = new ArrayList<Object[]>();
		// Keys are listed first and each value is then read quietly; an entry removed or expired
		// in between is skipped, so the result can be shorter than the key list.
		for (Object key : m_cache.getKeys()) {
			Element element = m_cache.getQuiet(key);
			if (element != null) {
				result.add(new Object[] { key, element.getObjectValue() });
			}
		}
		return result;
	}

	@Override
	public Collection getCacheKeys() {
		return m_cache.getKeys();
	}

	/**
	 * The cached entry of the key is stale: it is dropped, and the next get loads it anew.
	 */
	@Override
	public void notifyOfNewVersion(Serializable key) {
		m_cache.remove(key);
	}

	@Override
	public long getLastCacheFaultTimestamp() {
		return m_lastCacheFaultTimestamp;
	}

	@Override
	public void resetLastCacheFaultTimestamp() {
		// Zero is also the value before any miss.
		m_lastCacheFaultTimestamp = 0;
	}
}
