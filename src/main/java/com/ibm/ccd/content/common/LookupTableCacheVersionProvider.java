/*
 * Supplies lookup table entries to a versioned cache whose keys are Integer lookup table IDs. A
 * browsing version is used as its own start version, and the current version's start is queried
 * from the database. fetchEntry loads the catalog at the start version and wraps it in a
 * LookupTable.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.cache.MdmCacheVersionProvider;
import com.ibm.ccd.cache.MdmVersionedKey;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;

public class LookupTableCacheVersionProvider implements MdmCacheVersionProvider, MdmCacheEntryFactory {

    public int getStartVersionForKeyVersion(Object key, int browsingVersion) {
        return browsingVersion;
    }

    public int getStartVersionCurrentForKeyVersionAtCurrent(Object key) {
        Integer id = (Integer) key;
        int result[] = (int[]) QueryExec.getStartVersionForMaxVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext(), id,
                Const.MAX_VERSION).execute(Int1DProcessor.inst());

        // No row for the current version is reported as -1.
        if (result.length == 0)
            return -1;
        return result[0];
    }
    
    
    public Object fetchEntry(MdmVersionedKey versionedKey) {
        Integer id = (Integer) versionedKey.getKey();
        ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr()
                .getCatalogByIdVersion(id.intValue(), versionedKey.getStartVersion());
        ILookupTable lkp = new LookupTable(ctg);
        return lkp;
    }

    public int createCombinedHashCode(Object key, int version) {
        long longKey = ((Integer) key).longValue();
        
        // The ID goes in the high 32 bits plus the version, then the halves are folded by XOR; ID
        // 1 with version 2 gives 2^32+2, which folds to 3.
        long combined = (longKey << 32) + version;
        return (int) (combined ^ (combined >>> 32));
        
    }

    public int getMagicCurrentVersionId() {
        return Const.MAX_VERSION;
    }

    /**
     * Casts the key and delegates to the versioned overload.
     */
    public Object fetchEntry(Object key) {
        return fetchEntry((MdmVersionedKey)key);
    }
}
