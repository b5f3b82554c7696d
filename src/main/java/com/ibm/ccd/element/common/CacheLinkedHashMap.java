package com.ibm.ccd.element.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheLinkedHashMap<K,V> extends LinkedHashMap<K,V> {

	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
		
	private final int m_cacheSize;

	/**
	 * @return the cacheSize
	 */
	public int getCacheSize()
	{
		return m_cacheSize;
	}

	/**
	 * @param size maximum number of entries kept
	 */
	public CacheLinkedHashMap(int size)
	{
		super(size, 0.75f, true); // access order, so the eldest entry is the least recently used
		m_cacheSize = size;
	}
	/**
	 *  LinkedHashMap's removeEldest support was designed to
	 *  be overridden to allow lru caches. The map is set up so
	 *  that it is kept in access order, not in insertion order.
	 */
	@Override
	protected boolean removeEldestEntry(Map.Entry<K,V> eldest)
	{		
		// LinkedHashMap calls this after each put, and returning true drops the least recently
		// accessed entry. With size 2: put a, put b, get a, put c removes b.
		return size() > m_cacheSize;		
	}
		
}
