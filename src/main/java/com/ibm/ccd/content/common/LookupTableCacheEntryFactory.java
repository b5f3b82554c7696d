/*
 * Builds lookup table cache entries on a miss: fetchEntry casts the key to LookupTableCache.Key,
 * and loadTable loads the catalog at that ID and version and wraps it in a new LookupTable.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;

public class LookupTableCacheEntryFactory implements MdmCacheEntryFactory {

    public Object fetchEntry(Object key) {
        LookupTableCache.Key theKey = (LookupTableCache.Key)key;
        return loadTable(theKey.objId, theKey.verId);
    }

    ILookupTable loadTable(int lkpId, int verId) throws AustinException {
        ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(lkpId, verId);
        ILookupTable lkp = new LookupTable(ctg);
        return lkp;
    }
}
