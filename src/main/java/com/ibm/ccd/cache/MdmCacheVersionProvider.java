package com.ibm.ccd.cache;

/**
 * Version knowledge of an MdmVersionedCache: which stored version serves a requested one, and
 * how to load an entry at a version.
 */
public interface MdmCacheVersionProvider {

	/**
	 * @return the version at which the entry seen at browsingVersion starts, or -1
	 */
	public int getStartVersionForKeyVersion(Object key, int browsingVersion);

	/**
	 * @return the start version of the current entry of the key, or -1
	 */
	public int getStartVersionCurrentForKeyVersionAtCurrent(Object key);

	/**
	 * @return the entry of versionedKey.getKey() at versionedKey.getStartVersion(), or null
	 */
	public Object fetchEntry(MdmVersionedKey versionedKey);

	/**
	 * @return the hash code of the versioned key made of key and version
	 */
	public int createCombinedHashCode(Object key, int version);

	/**
	 * @return the version id that stands for "current"
	 */
	public int getMagicCurrentVersionId();
}
