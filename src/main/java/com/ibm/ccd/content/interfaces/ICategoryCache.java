/*
 * Declares a cache of categories tied to one ICategoryTree that serves lookups by id or by
 * localized path, counts hits and lookups, and has a tunable bulk-fetch size.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface ICategoryCache {
    static final String copyright =
        "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Holdings 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The default and minimum cache sizes are both 100, so the default sits exactly at the floor.
     */
    public static final int DEFAULT_CACHE_SIZE = 100;
    public static final int MINIMUM_SIZE_OF_CACHE = 100;
    
    public static final int DEFAULT_FETCH_SIZE_FOR_BULK_GET = 100;

    /**
     * The bulk fetch size ranges from 10 to 1000, and the default of 100 lies inside that range.
     */
    public static final int MIN_FETCH_SIZE_FOR_BULK_GET = 10;
    public static final int MAX_FETCH_SIZE_FOR_BULK_GET = 1000;
    
    public ICategory getCategoryByPath(String fullPath, String locale) throws AustinException;
    public ICategory getCategoryById(int catId) throws AustinException;
    public ICategoryTree getCategoryTree();
    public int getCacheSize();
    /**
     * Hits over lookups gives a hit ratio, e.g. 80 hits over 100 lookups is 0.8; zero lookups
     * needs a guard before dividing.
     */
    public int getCacheHits();
    public int getCacheLookups();

    public void addToCache(ICategory ctg) throws AustinException;
    
    public void setFetchSizeForBulkGet(int fetchSize);
    public int getFetchSizeForBulkGet();
}
