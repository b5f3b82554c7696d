/*
 * Keeps counts of cached objects by class name for each cache manager in a weak map, so a manager
 * that is no longer referenced drops out together with its counts. Caches report inserts, removes
 * and clears, which do nothing unless init has turned the setting on. getHTMLCacheUsage sums the
 * counts across managers for display. All access to the map is synchronized on it, since
 * WeakHashMap is not thread-safe.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.util.AustinCounter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.interfaces.IAustinCounter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Counts the objects held in the session caches, per cache manager and class, when the
 * "enable_memory_monitor" setting is on. A manager's counts go away with the manager.
 */
public class MemoryMonitor {

	/**
	 * Set only by init; until init runs, recording stays off.
	 */
	private static boolean ENABLE_MEMMON = false;

	private static final IAustinCounter m_counter = new AustinCounter();

	/**
	 * Cache manager to (class name to Integer count).
	 */
	private static final Map m_cacheCounts = new WeakHashMap();

	/**
	 * Reads the setting; called once when the context class is loaded.
	 */
	public static void init() {
		ENABLE_MEMMON = Configuration.isOptionOn("enable_memory_monitor");
	}

	public static boolean getENABLE_MEMMON() {
		return ENABLE_MEMMON;
	}

	/**
	 * The counter of live objects per type, shared by every caller.
	 */
	public static IAustinCounter getAustinCounter() {
		return m_counter;
	}

	public static void recordCacheInsert(Object cacheMgr, Object o) {
		record(cacheMgr, o, 1);
	}

	public static void recordCacheRemove(Object cacheMgr, Object o) {
		record(cacheMgr, o, -1);
	}

	public static void recordCacheClear(Object cacheMgr) {
		if (ENABLE_MEMMON) {
			synchronized (m_cacheCounts) {
				m_cacheCounts.remove(cacheMgr);
			}
		}
	}

	private static void record(Object cacheMgr, Object o, int delta) {
		// Null objects are not counted; counts are not clamped, so a remove recorded before its
		// insert leaves -1 for that class.
		if (!ENABLE_MEMMON || o == null) {
			return;
		}
		synchronized (m_cacheCounts) {
			Map counts = (Map) m_cacheCounts.get(cacheMgr);
			if (counts == null) {
				counts = new HashMap();
				m_cacheCounts.put(cacheMgr, counts);
			}
			// Objects are counted by their runtime class name, so each subclass has its own count.
			String sClass = o.getClass().getName();
			Integer count = (Integer) counts.get(sClass);
			counts.put(sClass, Integer.valueOf((count == null ? 0 : count.intValue()) + delta));
		}
	}

	/**
	 * The cached objects per class, summed over all cache managers, as an HTML list.
	 */
	public static String getHTMLCacheUsage() {
		// The TreeMap sorts the summed counts by class name; e.g. {A:2} from one manager and {A:3,
		// B:1} from another give A: 5 and B: 1.
		TreeMap total = new TreeMap();
		synchronized (m_cacheCounts) {
			for (Iterator it = m_cacheCounts.values().iterator(); it.hasNext();) {
				for (Iterator e = ((Map) it.next()).entrySet().iterator(); e.hasNext();) {
					Map.Entry entry = (Map.Entry) e.next();
					Integer count = (Integer) total.get(entry.getKey());
					total.put(entry.getKey(), Integer.valueOf((count == null ? 0 : count.intValue())
							+ ((Integer) entry.getValue()).intValue()));
				}
			}
		}
		StringBuffer sb = new StringBuffer("<ul>");
		for (Iterator it = total.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Class names are escaped for HTML before they are written into the list.
			sb.append("<li>").append(StringUtils.escapeForHTML((String) entry.getKey())).append(": ")
					.append(entry.getValue()).append("</li>");
		}
		return sb.append("</ul>").toString();
	}
}
