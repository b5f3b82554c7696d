package com.ibm.ccd.cache;

/**
 * Loads the value of a key that is not in the cache.
 */
public interface MdmCacheEntryFactory {

	/**
	 * @return the value for the key, or null if there is none
	 */
	public Object fetchEntry(Object key);
}
