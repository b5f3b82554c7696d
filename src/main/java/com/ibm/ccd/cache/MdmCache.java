/*
 * The contract of a named cache: lookups that may load missing entries, puts and removals, a limit
 * on entries held in memory, hit and miss counts, listeners, and signals that a cached entry has
 * gone stale. A versioned cache extends this same contract, so code that holds an MdmCache may be
 * holding a versioned one.
 */
package com.ibm.ccd.cache;

import java.io.Serializable;
import java.util.Collection;

/**
 * A named cache handed out by MdmCacheManager.getCache(name). Entries missing on get are
 * fetched through the MdmCacheEntryFactory configured for the cache.
 */
public interface MdmCache {

	/**
	 * @return the value for the key, or null if not found or not locally accessible
	 */
	public Object get(Serializable key);

	public void put(Serializable key, Object value);

	/**
	 * @return the value removed, or null if there was none
	 */
	public Object remove(Serializable key);

	public boolean containsKey(Serializable key);

	/**
	 * The limit on entries held in memory; setMaxElementsInMemory changes it on a cache already in
	 * use.
	 */
	public int getMaxElementsInMemory();

	public void setMaxElementsInMemory(int size);

	public MdmCacheStatistics getStatistics();

	public void clearStatistics();

	/**
	 * @return the underlying caching object of the implementation
	 */
	public Object getBackingCache();

	public String getName();

	/**
	 * @return the name under which removals and new versions are sent to the other services
	 */
	public String getReplicatedName();

	public void clear();

	public int size();

	public void addListener(MdmCacheListener listener);

	public void removeListener(MdmCacheListener listener);

	/**
	 * @return one {key, value} pair per entry
	 */
	public Collection<Object[]> getCacheKeyValues();

	/**
	 * Keys only, without values; getCacheKeyValues gives the pairs.
	 */
	public Collection getCacheKeys();

	/**
	 * Tells the cache that the entry of the key has a new version, so the cached one is stale.
	 */
	public void notifyOfNewVersion(Serializable key);

	/**
	 * @return the time in milliseconds of the last lookup that missed the cache
	 */
	public long getLastCacheFaultTimestamp();

	/**
	 * Sets the fault time back to zero, so a nonzero value read later means a miss happened after
	 * the reset.
	 */
	public void resetLastCacheFaultTimestamp();
}
