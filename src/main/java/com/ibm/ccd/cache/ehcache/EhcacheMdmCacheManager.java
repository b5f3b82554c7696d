/*
 * Builds caches lazily from two configuration sources and keeps one wrapper per name. getCache
 * reads the common properties to choose, per name, between a versioned cache over three Ehcaches
 * and a plain cache with an optional loader, creating any Ehcache that is missing through
 * addCacheIfAbsent. The wrappers live in a map guarded by the manager's lock until shutdown
 * empties it and stops Ehcache.
 */
package com.ibm.ccd.cache.ehcache;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.cache.MdmCacheManager;
import com.ibm.ccd.cache.MdmCacheVersionProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

/**
 * MdmCacheManager over Ehcache 2. The custom config file is an Ehcache XML configuration (sizes,
 * expiry, replication); a cache it does not name is made from its defaultCache. The common config
 * file is a properties file:
 * <ul>
 * <li><code>use_multicast</code>: true when Ehcache replicates the caches itself (default false)</li>
 * <li><code>NAME.entry_factory</code>: MdmCacheEntryFactory class that loads missing entries of
 * cache NAME</li>
 * <li><code>NAME.version_provider</code>: MdmCacheVersionProvider class; makes NAME an
 * MdmVersionedCache</li>
 * </ul>
 */
public class EhcacheMdmCacheManager implements MdmCacheManager {

	private final Properties m_config = new Properties();
	private final CacheManager m_cacheManager;
	/**
	 * One wrapper per name, so repeated getCache calls share its counters and listeners; it is
	 * only touched inside the synchronized methods.
	 */
	private final Map<String, MdmCache> m_caches = new HashMap<String, MdmCache>();

	/**
	 * Either file may be null or missing. Without the XML, every cache keeps up to 10000 entries in
	 * memory, without expiry.
	 */
	public EhcacheMdmCacheManager(String commonConfigFile, String customConfigFile) throws IOException {
		// Without a properties file no setting is present: no versioned caches, no loaders and no
		// multicast.
		if (commonConfigFile != null && new File(commonConfigFile).exists()) {
			try (InputStream in = new FileInputStream(commonConfigFile)) {
				m_config.load(in);
			}
		}
		m_cacheManager = (customConfigFile != null && new File(customConfigFile).exists())
				? CacheManager.newInstance(customConfigFile)
				: CacheManager.newInstance(new Configuration().defaultCache(new CacheConfiguration("default", 10000).eternal(true)));
	}

	@Override
	public synchronized MdmCache getCache(String name) {
		MdmCache cache = m_caches.get(name);
		if (cache == null) {
			// The version provider is checked first, so a name that has both a version_provider
			// and an entry_factory gets a versioned cache and its factory is not used.
			MdmCacheVersionProvider provider = (MdmCacheVersionProvider) newInstance(m_config.getProperty(name + ".version_provider"));
			if (provider != null) {
				// For a cache named item, three Ehcaches are used: item for the entries,
				// itemKeyToStartVersion and itemKeyVersionToStartVersion for the version lookups;
				// each one is created from the default cache settings if it does not exist yet.
				cache = new EhcacheMdmVersionedCache(m_cacheManager.addCacheIfAbsent(name),
						m_cacheManager.addCacheIfAbsent(name + "KeyToStartVersion"),
						m_cacheManager.addCacheIfAbsent(name + "KeyVersionToStartVersion"), provider);
			} else {
				// A name without entry_factory gets a null factory, so that cache only holds what
				// is put into it.
				cache = new EhcacheMdmCache(m_cacheManager.addCacheIfAbsent(name),
						(MdmCacheEntryFactory) newInstance(m_config.getProperty(name + ".entry_factory")));
			}
			m_caches.put(name, cache);
		}
		return cache;
	}

	private static Object newInstance(String className) {
		if (className == null) {
			return null;
		}
		try {
			// The class needs an accessible no-argument constructor; spaces around the property
			// value are trimmed first.
			return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// A missing class or a failing constructor comes out of getCache as an unchecked
			// exception, and nothing is stored under that name, so the next call tries again.
			throw new IllegalStateException("Cannot create cache class " + className, e);
		}
	}

	@Override
	public synchronized void shutdown() {
		// The wrappers are dropped first, so none over a stopped Ehcache is handed out again.
		m_caches.clear();
		m_cacheManager.shutdown();
	}

	@Override
	public boolean getUseMulticast() {
		// Read on each call; only the text true, in any letter case and with spaces around it,
		// turns multicast on.
		return Boolean.parseBoolean(m_config.getProperty("use_multicast", "false").trim());
	}
}
