/*
 * A cache contract that reports its object count and its size as separate values, counts hits and
 * requests, lists its entries as key-value pairs and can be emptied.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.Collection;

/**
 * A cache that reports its size and statistics and can be flushed.
 */
public interface ICache
{
	public static final String copyright = IConstants.copyright;

	public int getCachedObjectCount();

	public int getCacheSize();

	/**
	 * Each element holds a key and its cached value.
	 */
	public Collection<Object[]> getCachedKeyValues() throws AustinException;

	public void flushCache();

	public long getCacheHits();

	public long getCacheRequests();
}
