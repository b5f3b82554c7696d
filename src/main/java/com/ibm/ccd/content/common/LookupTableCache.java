package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.ICache;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of lookup table objects, keyed by lookup table ID and version.
 */
public class LookupTableCache implements ICache  {

    /**
     * Key within the lookup table cache, made of a lookup table ID and a version ID
     */
    public static class Key implements Serializable {
        
        public final int objId, verId;
        
        public Key(int objId, int verId) {
            this.objId = objId;
            this.verId = verId;
        }
        
        /**
         * Equal keys always give equal hashes. Different keys can collide, because the top 16 bits
         * of objId are shifted out and only the low 16 bits of verId are kept; equals still tells
         * them apart. Example: objId 3, verId 5 gives 196608 | 5 = 196613.
         */
        public int hashCode() {
            return (objId << 16) | (verId & 65535);
        }
        
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key k = (Key)obj;
                return k.objId == this.objId && k.verId == this.verId;
            }
            return false;
        }
        
        /**
         * Returns a string representation of this key.
         * @return java.lang.String
         */
        public String toString() {
            return "[" + objId + ", " + verId + "]";
        }
    }
    
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger m_logger = Logger.getLogger(LookupTableCache.class.getName());

    private static LookupTableCache inst = new LookupTableCache();

    /**
     * The cache which stores ILookupTable objects
     */
    private MdmCache m_cache;

    /**
     * Map which maps the IDs of catalogs to lookup tables to the IDs of lookup table specs. 
     */
    private static volatile Map m_lkpIdsToSpecIdsMap;
    
    /**
     * Name of the cache, as specified in the EHCache configuration file
     */
    private static final String CACHE_NAME = "lookupCache";
    
    
    public static LookupTableCache getInstance() {
        return inst;
    }

    /**
     * Private constructor. Allocates the cache which stores ILookupTable objects.
     */
    private LookupTableCache() {
    	AustinContext.getCurrentContext(); // This is to make sure the CacheManager
    	// gets initialized before we access it below.
        m_cache = AustinContext.getCacheManager().getCache(CACHE_NAME);
    }
    
    
    /**
     * Returns the cached table for the ID and version. For the current version, the database
     * timestamp is compared at most once per session until the short-term cache entry is flushed.
     */
    public ILookupTable get(int lkpId, int verId) throws AustinException {
        Key objectAndVersionKey = new Key(lkpId, verId); // Need key for getting/removing Lookup Table from cache
        ILookupTable lkp = (ILookupTable)m_cache.get(objectAndVersionKey);
        ISessionContext sessionCtx = AustinContext.getCurrentContext().getSessionContext();
        
        // This key must stay identical to the one built in MutableLookupTable.updateLkpTimestamp,
        // or writes there will not force a recheck here.
        String shortTermCacheKey = this.getClass().getName() + "@cached.lkp.id=" + lkpId;
        
        // If it's an old version, or there is a short-term put, then the cached item is considered fresh for now.
        if (verId == Const.MAX_VERSION) {                    
            long lastUpdate = lkp.getLastUpdate();
        	
            if (sessionCtx.getFromShortTermCache(shortTermCacheKey) == null) {
        		// Hasn't yet been checked after short-term cache flush			
                long updateTimestamp = MutableLookupTable.getLkpTimestamp(lkpId);
                
                // Only equality is tested, so any change to the stored sequence value counts as an
                // update; its ordering does not matter. A mismatch drops the entry, and the key is
                // read again.
                if (updateTimestamp != lastUpdate) {                 
                    m_cache.remove(objectAndVersionKey); // Invalid
                    lkp = (ILookupTable)m_cache.get(objectAndVersionKey);
                }
            	// Marks the check as done, so later gets in this session skip the database query
            	// until the flag is flushed.
            	sessionCtx.putInShortTermCache(shortTermCacheKey, Boolean.TRUE);
            }
        } 
          
        return lkp;
    }

    
    public ILookupTable remove(int lkpId, int verId) throws AustinException {
        Key objectAndVersionKey = new Key(lkpId, verId); // Need key for getting/removing Lookup Table from cache
        return (ILookupTable)m_cache.remove(objectAndVersionKey);
    }

    /**
	 * Get the ID of the lookup table spec associated with the passed-in lookup table
	 * 
	 * @param lkpId
	 * @return int The spec ID, or -1 if no spec is defined for this lookup table
	 */
	public static int getLkpSpecId(int lkpId) {	
		// The static map is filled once by a bulk query over all lookup-table catalogs. If that
		// query returns no rows, the map stays null, every call reruns it, and -1 is returned.
		int lkpSpecId = -1;
		
		if (null == m_lkpIdsToSpecIdsMap) {
			String sql = 
				"\nselect ctg_id, caa_value from caa, ctg where caa_name = 'SPEC_ID' \n" +
                "and caa_catalog_id = ctg_id\n" +
                "and caa_next_version_id = 999999999\n" +
                "and ctg_type = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "'";
			String[][] res = ThreadResource.getResourceForCurrentThread()
					.getDBContext().executeQuery(sql);			
			if ((null != res) && (res.length > 0)) {
				Map lkpMap = new ConcurrentHashMap(res.length);

				for (int i = 0; i < res.length; i++) {
					// -1 is passed as the fallback for values that checkInt cannot use.
					int lkpTblId = StringUtils.checkInt(res[i][0], -1);
					int lkpTblSpecId = StringUtils.checkInt(res[i][1], -1);
					lkpMap.put(new Integer(lkpTblId),
							new Integer(lkpTblSpecId));
				}
				m_lkpIdsToSpecIdsMap = lkpMap;
			}
		} 
		
		if (null != m_lkpIdsToSpecIdsMap) {
			Object lkpSpecObj = m_lkpIdsToSpecIdsMap.get(new Integer(lkpId));
			if (null != lkpSpecObj) {
				lkpSpecId = ((Integer)(lkpSpecObj)).intValue();
			}
			else {
				// Not in the map yet: query the database for this lookup table's spec
				String sql = 
					"\nselect caa_value from caa, ctg where caa_name = 'SPEC_ID' \n" +
	                "and caa_catalog_id = ctg_id\n" +
	                "and caa_next_version_id = 999999999\n" +
	                "and ctg_id = " + lkpId + "\n" +
	                "and ctg_type = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "'";
				String[][] res = ThreadResource.getResourceForCurrentThread()
						.getDBContext().executeQuery(sql);			
				if ((null != res) && (res.length > 0)) {
					lkpSpecId = StringUtils.checkInt(res[0][0], -1);
					m_lkpIdsToSpecIdsMap.put(new Integer(lkpId), new Integer(lkpSpecId));
				}
			}
		}

		return lkpSpecId;
	}
	
	public int getCachedObjectCount() {
		return m_cache.size();
	}

	public int getCacheSize() {
		return m_cache.getMaxElementsInMemory();
	}	
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#getCachedKeyValues()
     */
    public Collection<Object[]> getCachedKeyValues() throws AustinException {
        return m_cache.getCacheKeyValues();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#flushCache()
     */
    public void flushCache() {
        m_cache.clear();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#getCacheHits()
     */
    public long getCacheHits() {
        return m_cache.getStatistics().getCacheHits();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.ICache#getCacheRequests()
     */
    public long getCacheRequests() {
        // Requests are counted as hits plus misses.
        return m_cache.getStatistics().getCacheHits() + m_cache.getStatistics().getCacheMisses();
    }
}
