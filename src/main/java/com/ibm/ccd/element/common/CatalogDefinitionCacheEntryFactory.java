/*
 * Cache loader that turns a catalog id into that catalog's BaseObjectData at Const.MAX_VERSION. It
 * marks the data cached so that CachingBaseObject.ensureLocalCopyBaseObjectData replaces it with a
 * deep copy, and it returns null when no catalog is found.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CatalogMgr;

public class CatalogDefinitionCacheEntryFactory implements MdmCacheEntryFactory {

	@Override
	public Object fetchEntry(Object key) {
		// A key that is not an Integer throws ClassCastException, and a null key throws
		// NullPointerException on unboxing.
		int catalog_id = ((Integer)key).intValue();
        Catalog ctg = (Catalog)((CatalogMgr)AustinContext.getCurrentContext().getCatalogMgr()).getCatalogByIdVersion(catalog_id, Const.MAX_VERSION,false,false);
		
		if (ctg == null) {
			return null;
		}
		BaseObjectData bod = ctg.getBaseObjectData();

		bod.setCached(true);
		
		return bod;
	}

}
