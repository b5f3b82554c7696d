/*
 * Read-only counters of how often cache lookups found an entry or missed.
 */
package com.ibm.ccd.cache;

/**
 * Hit and miss counts of an MdmCache; hits plus misses give the number of requests.
 */
public interface MdmCacheStatistics {

	public long getCacheHits();

	public long getCacheMisses();
}
