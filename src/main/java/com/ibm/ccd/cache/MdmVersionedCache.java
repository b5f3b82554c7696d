/*
 * Extends the plain cache contract so that each lookup can name a version; the one-argument get
 * and containsKey mean the current version. The proxy methods hand back the exact versioned key in
 * a one-element array, so the caller can forward a removal of that stored entry.
 */
package com.ibm.ccd.cache;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A cache whose entries exist in several versions. An entry is stored under an MdmVersionedKey
 * made of its key and the version it starts at; the MdmCacheVersionProvider of the cache maps a
 * requested version to that start version and fetches missing entries.
 */
public interface MdmVersionedCache extends MdmCache {

	/**
	 * @return the entry of the key at the current version
	 */
	@Override
	public MdmVersioned get(Serializable key);

	/**
	 * @return the entry of the key as it was at the requested version
	 */
	public MdmVersioned get(Serializable key, int requestedVersionId);

	/**
	 * Whether the entry that serves that version is already cached.
	 */
	public boolean contains(Serializable key, int requestedVersionId);

	/**
	 * Only the stored values, without their versioned keys.
	 */
	public Collection getCacheValues();

	public MdmCacheVersionProvider getCacheVersionProvider();

	/**
	 * @return for each key, the start version of its current entry
	 */
	public Map<Serializable, Integer> getLatestVersionMap(List<Serializable> keys);

	/**
	 * The start version of the key's current entry, which the versioned key of that entry is built
	 * from.
	 */
	public int getStartVersionForKeyAtCurrentVersion(Serializable key);

	/**
	 * Returns the current value of the key and puts its versioned key into vk[0], for a proxy
	 * that replicates the removal.
	 */
	public Object getValueForProxy(Serializable key, MdmVersionedKey[] vk);

	/**
	 * Returns the value of the key at the given version and puts its versioned key into vk[0].
	 */
	public MdmVersioned getValueForProxy(Serializable key, Integer version, MdmVersionedKey[] vk);
}
