/*
 * Entry point of the cache layer: one manager creates each named cache on demand, says how
 * replication is done, and ends all caches together through shutdown.
 */
package com.ibm.ccd.cache;

/**
 * Creates and holds the named caches. AustinContext builds the implementation named by the
 * CACHE_MANAGER setting through its public (String commonConfigFile, String customConfigFile)
 * constructor.
 */
public interface MdmCacheManager {

	public MdmCache getCache(String name);

	public void shutdown();

	/**
	 * @return true when the caches replicate by themselves over multicast; otherwise removals and
	 *         new versions are sent to the other services by the cache proxies
	 */
	public boolean getUseMulticast();
}
