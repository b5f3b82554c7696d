/*
 * Immutable composite key that pairs an entry's own key with the version it starts at, so several
 * versions of one key can sit side by side in one store.
 */
package com.ibm.ccd.cache;

import java.io.Serializable;

/**
 * Key of an entry of an MdmVersionedCache: the entry's own key and the version it starts at. The
 * hash code is the one the cache's MdmCacheVersionProvider.createCombinedHashCode gives.
 */
public class MdmVersionedKey implements Serializable {

	private final Object m_key;
	private final int m_startVersion;
	private final int m_hashCode;

	public MdmVersionedKey(Object key, int startVersion, MdmCacheVersionProvider provider) {
		m_key = key;
		m_startVersion = startVersion;
		// The hash is computed once, at construction; equals never consults it, so only the key
		// and the version decide equality.
		m_hashCode = provider.createCombinedHashCode(key, startVersion);
	}

	public Object getKey() {
		return m_key;
	}

	public int getStartVersion() {
		return m_startVersion;
	}

	@Override
	public int hashCode() {
		return m_hashCode;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MdmVersionedKey)) {
			return false;
		}
		MdmVersionedKey other = (MdmVersionedKey) o;
		// The key must not be null, since its equals is called directly. For example, a key made
		// from A and 3 equals another made from A and 3, but not one made from A and 4.
		return m_startVersion == other.m_startVersion && m_key.equals(other.m_key);
	}

	@Override
	public String toString() {
		// Printed as key@version, for example A@3.
		return m_key + "@" + m_startVersion;
	}
}
