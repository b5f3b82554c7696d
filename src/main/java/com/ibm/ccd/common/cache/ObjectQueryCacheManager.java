package com.ibm.ccd.common.cache;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ICache;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * Manager for the ObjectQueryCache.
 */
public abstract class ObjectQueryCacheManager implements ICache {
	private static Logger m_logger = Logger.getLogger(ObjectQueryCacheManager.class.getName());

	// Map of object ids to object query caches.
	MdmCache m_objectIdToObjectQueryCache;

	/**
	 * Construct an ObjectQueryCacheManager for the cache with the specified name.
	 */
	public ObjectQueryCacheManager(String cacheName) {
		// The named cache is looked up once here. Every method of the manager then works on this
		// shared instance.
		m_objectIdToObjectQueryCache = AustinContext.getCacheManager().getCache(cacheName);
	}

	/**
	 * Get all of the keys known by this cache.
	 */
	public Collection getCacheKeys() {
		return m_objectIdToObjectQueryCache.getCacheKeys();
	}

	/**
	 * Get the ObjectQueryCache for the specified cache key.
	 *
	 * @param cacheKey
	 */
	ObjectQueryCache getObjectQueryCache(Serializable cacheKey) {
		ObjectQueryCache objectQueryCache = (ObjectQueryCache) m_objectIdToObjectQueryCache.get(cacheKey);
		return objectQueryCache;
	}

	/**
	 * Remove all elements from this cache
	 */
	@Override
	public void flushCache() {
		m_objectIdToObjectQueryCache.clear();
	}

	/**
	 * Returns the number of objects in this cache
	 */
	@Override
	public int getCachedObjectCount() {
		return m_objectIdToObjectQueryCache.size();
	}

	/**
	 * Removes a particular object from the Object Query cache.
	 * 
	 * @param objectId
	 */
	public void removeFromCache(Serializable objectId) {
		if (m_logger.isDebugEnabled())
			m_logger.debug(m_objectIdToObjectQueryCache.getName() + ": deleted object with key [" + objectId + "]");

		// The key is removed by announcing a new version rather than deleting the entry, so the
		// versioned cache decides how the stale entry is dropped.
		m_objectIdToObjectQueryCache.notifyOfNewVersion(objectId);
	}

	/**
	 * Retrieves the maximum number of elements in the cache
	 */
	@Override
	public int getCacheSize() {
		return m_objectIdToObjectQueryCache.getMaxElementsInMemory();
	}

	/**
	 * Get the key/value pairs of the objects in the cache.
	 */
	@Override
	public Collection<Object[]> getCachedKeyValues() throws AustinException {
		return m_objectIdToObjectQueryCache.getCacheKeyValues();
	}

	/**
	 * Clear the cache statistics.
	 */
	public void clearStatistics() {
		m_objectIdToObjectQueryCache.clearStatistics();
	}

	/**
	 * Get number of cache hits.
	 */
	public long getNumberCacheHits() {
		return m_objectIdToObjectQueryCache.getStatistics().getCacheHits();
	}

	/**
	 * Get number of cache misses.
	 */
	public long getNumberCacheMisses() {
		return m_objectIdToObjectQueryCache.getStatistics().getCacheMisses();
	}

	/**
	 * Total number of cache hits.
	 */
	@Override
	public long getCacheHits() {
		return getNumberCacheHits();
	}

	/**
	 * Total number of cache requests performed.
	 */
	@Override
	public long getCacheRequests() {
		// Requests are hits plus misses, for example 30 hits and 10 misses give 40. The two counts
		// are read separately, so they may change between the reads.
		return getNumberCacheHits() + getNumberCacheMisses();
	}

	/**
	 * Set the maximum number of cached items in this cache.
	 *
	 * @param cacheSize
	 */
	void setCacheSize(int cacheSize) {
		m_objectIdToObjectQueryCache.setMaxElementsInMemory(cacheSize);
	}

	/**
	 * Retrieves the dateTime of the last time an attempt was made to retrieve
	 * an object from this cache that missed.
	 */
	public long getLastCacheFaultTimestamp() {
		return m_objectIdToObjectQueryCache.getLastCacheFaultTimestamp();
	}

	/**
	 * Returns the object built by the creator, with the query cache for the creator's
	 * cache key pushed while it is built. Returns null if the object no longer exists.
	 *
	 * @param objectCreator
	 */
	protected Object getObjectUsingQueryCache(ObjectCreator objectCreator) {
		Serializable cacheKey = objectCreator.getCacheKey();

		// Taken once, so the finally block pops from the same context that was pushed to.
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

		ObjectQueryCache objectQueryCache = getObjectQueryCache(cacheKey);
		// Set only after a push succeeds, so the finally block pops only what this call pushed.
		// The early return for a missing object pushes nothing.
		boolean pushedOqc = false;
		Object result = null;

		try {
			if (objectQueryCache != null) {
				dbContext.pushObjectQueryCache(objectQueryCache);
				pushedOqc = true;
			} else {

				// The version is read only on a miss. An existing cached entry is reused without
				// checking its version here.
				Integer objectVersionId = objectCreator.getObjectVersionId();
				if (objectVersionId == null) {
					// The object no longer exists
					return null;
				}

				// No cached query for this object run, so create one
				// and push it so it will be populated.
				objectQueryCache = new ObjectQueryCache(cacheKey, objectCreator.getName());
				// Pushed before createObject, so the queries that createObject runs are recorded
				// into this new entry.
				dbContext.pushObjectQueryCache(objectQueryCache);
				pushedOqc = true;

				// Add this Id/version to the cache
				objectQueryCache.setObjectVersionId(objectVersionId);

				// Put the new query cache entry into the cache.
				m_objectIdToObjectQueryCache.put(cacheKey, objectQueryCache);
			}
			// Both branches run this with a query cache pushed. If createObject throws, a newly
			// created entry stays in the cache with no extra info.
			result = objectCreator.createObject();
			objectQueryCache.setExtraInfo(objectCreator.getExtraInfo(result));
		} finally {
			if (pushedOqc) {
				// Runs even when createObject throws, which keeps the context's query cache stack
				// balanced.
				dbContext.popObjectQueryCache();
			}
		}

		return result;
	}

	/**
	 * Get the extra info (if any) for the specified cache key. Null if the key has no cached entry.
	 *
	 * @param key
	 */
	public Map getExtraInfoForKey(Serializable key) {
		ObjectQueryCache oqc = getObjectQueryCache(key);
		if (oqc == null)
			return null;
		return oqc.getExtraInfo();
	}

	/**
	 * Creates the objects cached through the query cache.
	 */
	public interface ObjectCreator {
		/**
		 * Create an object with the key
		 */
		public Object createObject();

		/**
		 * What is the current version for this object.
		 *
		 * @return null if the specified object no longer exists
		 */
		public Integer getObjectVersionId();

		/**
		 * What is the key for caching the object for this creator.
		 */
		public Serializable getCacheKey();

		/**
		 * Get the name for the cache object to be cached.
		 */
		public String getName();

		/**
		 * Get the extraInfo Map to be associated with this cache object.
		 *
		 * @param createdObject The result of calling createObject
		 */
		public Map getExtraInfo(Object createdObject);
	}

}
