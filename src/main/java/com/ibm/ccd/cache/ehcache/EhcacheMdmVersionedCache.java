/*
 * Layers version resolution over the plain Ehcache wrapper. A get first turns the requested
 * version into a start version, from the current-version store or the (key, version) store, asking
 * the provider when the store has none. It then reads the entry under the versioned key and, if
 * absent, loads it through the provider and keeps it through put. Removal, clear and new-version
 * notices keep the three stores in step, while contains and getLatestVersionMap only peek.
 */
package com.ibm.ccd.cache.ehcache;

import com.ibm.ccd.cache.MdmCacheVersionProvider;
import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.cache.MdmVersionedCache;
import com.ibm.ccd.cache.MdmVersionedKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.ehcache.Ehcache;

/**
 * An MdmVersionedCache over three Ehcaches: the entries under their MdmVersionedKey, the start
 * version of the current entry of each key, and the start version that serves each requested
 * (key, version). getBackingCache returns the three in that order, the last two as MdmCaches.
 */
public class EhcacheMdmVersionedCache extends EhcacheMdmCache implements MdmVersionedCache {

	private final MdmCacheVersionProvider m_provider;
	/**
	 * Wrapped without loaders, so their misses return null and this class asks the provider
	 * itself; they keep their own hit and miss counts, apart from this cache's.
	 */
	private final EhcacheMdmCache m_keyToStartVersion;
	private final EhcacheMdmCache m_keyVersionToStartVersion;

	public EhcacheMdmVersionedCache(Ehcache cache, Ehcache keyToStartVersion, Ehcache keyVersionToStartVersion,
			MdmCacheVersionProvider provider) {
		// No entry factory: loading happens in get through the provider, which needs a versioned
		// key rather than the plain key.
		super(cache, null);
		m_provider = provider;
		m_keyToStartVersion = new EhcacheMdmCache(keyToStartVersion, null);
		m_keyVersionToStartVersion = new EhcacheMdmCache(keyVersionToStartVersion, null);
	}

	@Override
	public MdmVersioned get(Serializable key) {
		return get(key, m_provider.getMagicCurrentVersionId());
	}

	@Override
	public MdmVersioned get(Serializable key, int requestedVersionId) {
		int startVersion = getStartVersion(key, requestedVersionId);
		// A negative start version means the provider knows no entry of the key at that version,
		// so nothing is fetched.
		if (startVersion < 0) {
			return null;
		}
		MdmVersionedKey vk = new MdmVersionedKey(key, startVersion, m_provider);
		// Counts a hit or a miss on this cache and, having no factory, gives null on a miss.
		MdmVersioned value = (MdmVersioned) super.get(vk);
		if (value == null) {
			value = (MdmVersioned) m_provider.fetchEntry(vk);
			if (value != null) {
				// Kept through put, so a loaded latest entry also becomes the key's current start
				// version.
				put(key, value);
			}
		}
		return value;
	}

	private int getStartVersion(Serializable key, int requestedVersionId) {
		if (requestedVersionId == m_provider.getMagicCurrentVersionId()) {
			return getStartVersionForKeyAtCurrentVersion(key);
		}
		// For example, asking for version 7 of key A builds the request key A@7; if the provider
		// says the entry seen at 7 starts at 5, A@7 is mapped to 5 and the entry is then read
		// under A@5.
		MdmVersionedKey requestKey = new MdmVersionedKey(key, requestedVersionId, m_provider);
		Integer startVersion = (Integer) m_keyVersionToStartVersion.get(requestKey);
		if (startVersion == null) {
			startVersion = m_provider.getStartVersionForKeyVersion(key, requestedVersionId);
			// Negative answers are not kept, so an unknown (key, version) asks the provider again
			// on every request.
			if (startVersion >= 0) {
				m_keyVersionToStartVersion.put(requestKey, startVersion);
			}
		}
		return startVersion;
	}

	@Override
	public int getStartVersionForKeyAtCurrentVersion(Serializable key) {
		Integer startVersion = (Integer) m_keyToStartVersion.get(key);
		if (startVersion == null) {
			startVersion = m_provider.getStartVersionCurrentForKeyVersionAtCurrent(key);
			// As above, -1 is returned but not kept.
			if (startVersion >= 0) {
				m_keyToStartVersion.put(key, startVersion);
			}
		}
		return startVersion;
	}

	/**
	 * Looks only at what is cached; nothing is loaded.
	 */
	@Override
	public boolean contains(Serializable key, int requestedVersionId) {
		// Peeking keeps contains free of counts and provider calls; a start version not resolved
		// yet makes the answer false even when the entry itself is stored.
		Integer startVersion = (Integer) (requestedVersionId == m_provider.getMagicCurrentVersionId()
				? m_keyToStartVersion.peek(key)
				: m_keyVersionToStartVersion.peek(new MdmVersionedKey(key, requestedVersionId, m_provider)));
		return startVersion != null && super.containsKey(new MdmVersionedKey(key, startVersion, m_provider));
	}

	@Override
	public boolean containsKey(Serializable key) {
		// Means present at the current version, not that any version of the key is stored.
		return contains(key, m_provider.getMagicCurrentVersionId());
	}

	/**
	 * The value must be an MdmVersioned; it is stored under its start version, and a latest one
	 * becomes the current entry of the key.
	 */
	@Override
	public void put(Serializable key, Object value) {
		// A value that is not an MdmVersioned fails this cast with a ClassCastException.
		MdmVersioned versioned = (MdmVersioned) value;
		super.put(new MdmVersionedKey(key, versioned.getStartVersion(), m_provider), versioned);
		// An older version is stored without moving the key's current start version, so get(key)
		// still finds the latest one.
		if (versioned.isLatest()) {
			m_keyToStartVersion.put(key, versioned.getStartVersion());
		}
	}

	/**
	 * Removes the current entry of the key, or, for an MdmVersionedKey (as a replicated removal
	 * sends), that very entry.
	 */
	@Override
	public Object remove(Serializable key) {
		if (key instanceof MdmVersionedKey) {
			MdmVersionedKey vk = (MdmVersionedKey) key;
			// The current pointer is dropped only when it points at this very version, so removing
			// an old version leaves the current entry reachable.
			Integer current = (Integer) m_keyToStartVersion.peek((Serializable) vk.getKey());
			if (current != null && current.intValue() == vk.getStartVersion()) {
				m_keyToStartVersion.remove((Serializable) vk.getKey());
			}
			return super.remove(vk);
		}
		// A plain key loses its pointer and its current entry together; with no pointer cached,
		// nothing is removed and null comes back, even if a stored entry exists.
		Integer startVersion = (Integer) m_keyToStartVersion.remove(key);
		return startVersion == null ? null : super.remove(new MdmVersionedKey(key, startVersion, m_provider));
	}

	@Override
	public void notifyOfNewVersion(Serializable key) {
		// Drops the current entry and its pointer, so the next get asks the provider for the start
		// version again.
		remove(key);
	}

	@Override
	public void clear() {
		// All three stores are emptied, so no pointer is left behind referring to a cleared entry.
		super.clear();
		m_keyToStartVersion.clear();
		m_keyVersionToStartVersion.clear();
	}

	@Override
	public Object getBackingCache() {
		return new Object[] { m_cache, m_keyToStartVersion, m_keyVersionToStartVersion };
	}

	@Override
	public Collection getCacheValues() {
		Collection result = new ArrayList();
		// Values only, in the order getCacheKeyValues gives them; their versioned keys are left
		// out.
		for (Object[] keyValue : getCacheKeyValues()) {
			result.add(keyValue[1]);
		}
		return result;
	}

	@Override
	public MdmCacheVersionProvider getCacheVersionProvider() {
		return m_provider;
	}

	/**
	 * Only keys whose current start version is cached are in the result.
	 */
	@Override
	public Map<Serializable, Integer> getLatestVersionMap(List<Serializable> keys) {
		Map<Serializable, Integer> result = new HashMap<Serializable, Integer>();
		for (Serializable key : keys) {
			// Peeked, so no provider call and no counts; the values are start versions, not whole
			// entries.
			Integer startVersion = (Integer) m_keyToStartVersion.peek(key);
			if (startVersion != null) {
				result.put(key, startVersion);
			}
		}
		return result;
	}

	/**
	 * Removes the current entry of the key and puts its versioned key into vk[0].
	 */
	@Override
	public Object getValueForProxy(Serializable key, MdmVersionedKey[] vk) {
		// Resolving first may ask the provider and keep the pointer, which remove then uses; when
		// the provider answers -1, vk[0] carries version -1 and null is returned. The array needs
		// at least one slot.
		vk[0] = new MdmVersionedKey(key, getStartVersionForKeyAtCurrentVersion(key), m_provider);
		return remove(key);
	}

	@Override
	public MdmVersioned getValueForProxy(Serializable key, Integer version, MdmVersionedKey[] vk) {
		vk[0] = new MdmVersionedKey(key, version.intValue(), m_provider);
		// Only peeks, so an uncached version gives null and nothing is loaded or counted; the
		// version must not be null.
		return (MdmVersioned) peek(vk[0]);
	}
}
