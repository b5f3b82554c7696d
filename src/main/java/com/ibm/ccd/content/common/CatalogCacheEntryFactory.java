/*
 * Builds a missing catalogCache entry: it unpacks the CatalogCache.Key, loads the catalog with
 * that id and version through the current context's catalog manager, and constructs a
 * CachedCatalog that loads every item of the catalog. A key of any other type fails the cast.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * Allows for the fetching of an entry from the catalog cache
 * when one isn't in the cache.
 */
public class CatalogCacheEntryFactory implements MdmCacheEntryFactory
{
    /**
     * Fetches a cache entry.
     */
    public Object fetchEntry( Object key )
    {
        CatalogCache.Key theKey = (CatalogCache.Key)key;
        
        ICatalog ctg =
            AustinContext.getCurrentContext().
                getCatalogMgr().getCatalogByIdVersion( theKey.objId,
                                                       theKey.verId );

        // Create the cached catalog from scratch.

        return new CachedCatalog( ctg );
    }

}
