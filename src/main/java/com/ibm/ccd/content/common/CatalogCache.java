/*
 * Process-wide singleton over the MdmCache named catalogCache, which holds CachedCatalog snapshots
 * keyed by catalog id and version. getCachedCatalog reads through the cache. For the MAX_VERSION
 * snapshot, it also compares the recorded stamp with the one stored in the database, and drops and
 * re-reads the entry when they differ. The remaining methods expose the underlying cache's
 * statistics, capacity and contents, and let the cache be flushed.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.ICache;

import java.io.Serializable;
import java.util.Collection;

/**
 * Provides access to the in-memory catalog cache and updates as needed.
 */

public class CatalogCache implements ICache
{
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    /**
     * The name of the cache that caches catalogs.
     */
    public static final String CACHE_NAME = "catalogCache";

    /**
     * The underlying MDMCache that this object utilizes.
     */
    private MdmCache m_cache;

    /**
     * The singleton instance of the catalog cache.
     */
    private static CatalogCache inst = new CatalogCache();

    /**
     *  Returns access to the singleton cache instance.
     */
    public static CatalogCache getInstance()
    {
        return inst;
    }

    /**
     *  The private constructor.
     * 
     */
    private CatalogCache()
    {
        // This runs once during class initialization for the singleton, so the first thread to
        // touch CatalogCache must have a current context with a cache manager.
        AustinContext ctx = AustinContext.getCurrentContext();

        m_cache = ctx.getCacheManager().getCache( CACHE_NAME );
    }

    /**
     *  Access the catalog cache for a particular catalog.
     *
     *  This method utilizes access to the underlying cached catalog
     *  in order to return a fully populated catalog back to the
     *  caller.
     * 
     *  @param ctg the catalog that we are going to return a cache catalog for.
     *  @param versionId the version of the catalog that should be returned
     *                   (DRAFT or LIVE).
     */
    public CachedCatalog getCachedCatalog( ICatalog ctg, int versionId )
    {
        return getCachedCatalog(ctg.getId(),versionId);
    }

    /**
     * Access the catalog cache for a particular catalog.
     * 
     * This method utilizes access to the underlying cached catalog
     * in order to return a fully populated catalog back to the
     * caller.
     * 
     * 
     * @param ctgId
     *            The catalog id.
     * @param versionId
     *            The version of the catalog that should be returned(DRAFT or
     *            LIVE).
     */
    public CachedCatalog getCachedCatalog(int ctgId , int versionId)
    {
        CachedCatalog cachedCtg =
            (CachedCatalog)m_cache.get( new Key( ctgId,
                                                 versionId ) );

        // Only the MAX_VERSION snapshot is checked against the database; other versions are served
        // as cached. Each call for that version costs one timestamp query, and may insert the
        // stamp row if it is missing.
        if (versionId == Const.MAX_VERSION){
            //check that the timestamps are up to date
            long updateTimeStampInMemory = cachedCtg.getInMemoryTimeStamp();
            long updateTimestampInDb = CachedCatalog.getCachedCtgTimeStamp(ctgId);

            // Any difference counts as stale; for example, 41 in memory and 42 in the database.
            if ( updateTimestampInDb != updateTimeStampInMemory ){
                //if not, get a new one
                m_cache.remove( new Key( ctgId, versionId ) );
                // The entry is removed before the second get, so the cache cannot hand back the
                // stale snapshot.
                cachedCtg =(CachedCatalog)m_cache.get(new Key(ctgId, versionId));
            }
        }
        return cachedCtg;
    }

    /**
     *  This is the key that uniquely identifies the objects that are
     *  contained within the cache.
     */
    public static class Key implements Serializable
    {
        public final int objId, verId;

        public Key( int objId, int verId )
        {
            this.objId = objId;
            this.verId = verId;
        }

        public int hashCode()
        {
            // The catalog id goes in the upper bits and the low 16 bits of the version go in the
            // lower bits; for example, objId 3 and verId 5 give 3<<16 | 5 = 196613. Because equals
            // compares both fields exactly, equal keys always get equal hashes.
            return objId << 16 | (verId & 0xFFFF);
        }

        public boolean equals( Object obj )
        {
            if (obj == this)
                return true;

            // Only another Key can be equal to this one.
            if (!(
                obj instanceof Key))
                return false;

            Key k = (Key)obj;

            return k.objId == objId && k.verId == verId;
        }
    }

    // ICache interface methods.
    
    public void flushCache() 
    {
        // Flush the cache by clearing it of objects.
        
        m_cache.clear();
    }

    public long getCacheHits() 
    {
        return m_cache.getStatistics().getCacheHits();
    }

    public long getCacheRequests() 
    {
        // Requests are hits plus misses, as reported by the cache statistics.
        return m_cache.getStatistics().getCacheHits() +
                   m_cache.getStatistics().getCacheMisses();
    }

    public int getCacheSize() 
    {
        // This reports the configured in-memory capacity, not the number of entries present;
        // getCachedObjectCount gives that.
        return m_cache.getMaxElementsInMemory();
    }

    public int getCachedObjectCount() 
    {
        return m_cache.size();
    }

    public Collection<Object[]> getCachedKeyValues()
    throws AustinException
    {
        return m_cache.getCacheKeyValues();
    }    
}
