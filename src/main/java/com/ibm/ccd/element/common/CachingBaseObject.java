/*
 * Base object whose data may be a shared cache instance. Before local use it swaps that instance
 * for a private deep copy, and it evicts its own cache entry by id once its data is no longer the
 * cached instance.
 */
package com.ibm.ccd.element.common;

public abstract class CachingBaseObject extends BaseObject {

	public CachingBaseObject() {
		super();
	}

	public CachingBaseObject(BaseObjectData baseObjectData) {
		super(baseObjectData);
	}
	
	/**
	 * The copy's cached flag is false, so later calls return at once.
	 */
	@Override
	protected void ensureLocalCopyBaseObjectData() {
		if (!getBaseObjectData().isCached()) {
			return;
		}
		
		BaseObjectData deepCopy = getBaseObjectData().getDeepCopy();
		setBaseObjectData (deepCopy);
	}
	
	/**
	 * Returning null turns eviction off unless a subclass overrides this.
	 */
	protected SimpleCache getBaseObjectCache() {
		return null;
	}


	@Override
	protected void faultBaseObjectDefinitionCacheIfNecessary() {
		SimpleCache cache = getBaseObjectCache();
		if (cache != null && !getBaseObjectData().isCached()) {
			cache.remove(getId());
		}
		
	}

	@Override
	protected boolean usesCachedBasedObject() {
		return true;
	}

}
