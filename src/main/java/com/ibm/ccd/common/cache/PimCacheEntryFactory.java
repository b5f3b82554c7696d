package com.ibm.ccd.common.cache;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;

/**
 * Cache entry factory that fetches entries with the object query cache disabled.
 */
public abstract class PimCacheEntryFactory implements MdmCacheEntryFactory {
	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.cache.MdmCacheEntryFactory#fetchEntry(java.lang.Object)
	 */
	public Object fetchEntry(Object key) {
		// Force all model object fetches to get their latest data
		// from the DB.
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		// The runner's result is returned unchanged. Subclasses implement only pimFetchEntry and
		// run inside this wrapping.
		return dbContext.runCodeBlockWithoutObjectQueryCache(new DBContext.DBQueryCodeRunner() {
			/*
			 * (non-Javadoc)
			 * @see com.ibm.ccd.common.context.common.DBContext.DBQueryCodeRunner#runCode()
			 */
			@Override
			public Object runCode() {
				return pimFetchEntry(key);
			}
		});
	}

	/**
	 * Perform the actual data fetching.
	 *
	 * @param key
	 */
	protected abstract Object pimFetchEntry(Object key);
}
