/*
 * Size-bounded LRU map that reports inserts, removals, evictions and clears to MemoryMonitor under
 * its session cache manager. It is built in access order, so reads refresh an entry's position.
 * removeEldestEntry evicts the least recently used entry once the size exceeds the limit and
 * records its value as removed. Monitor failures are logged and swallowed, so map operations
 * always proceed.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoredCacheLRU<K, V> extends LinkedHashMap<K, V>
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
        + "Copyright Acme Inc. 2000, 2020 All Rights Reserved. The source code for this program "
        + "is not published or otherwise divested of its trade secrets, irrespective of what "
        + "has been deposited with the U.S. Copyright Office.";

    private static Logger m_logger = Logger.getLogger(MonitoredCacheLRU.class.getName());

    /**
     * Maximum number of entries kept before the eldest is evicted.
     */
    private int m_lruCacheSize;

    private ISessionCacheMgr m_sessionCacheMgr;

    /**
     * Leaves the limit at 0 and the manager null, and keeps the default insertion-order map.
     */
    protected MonitoredCacheLRU()
    {

    }

    public MonitoredCacheLRU(ISessionCacheMgr mgr, int size)
    {
        // With accessOrder true and size 3, putting 1, 2 and 3, reading 1, then putting 4 evicts
        // 2.
        super(size, 0.75f, true);
        m_lruCacheSize = size;
        m_sessionCacheMgr = mgr;
    }

    @Override
    public V put(K key, V value)
    {
        // An insert is recorded even when the key already exists; the value it replaces is not
        // recorded as removed.
        recordInsert(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> t)
    {
        // record here, since super.putAll does not go through this.put
        for (Map.Entry<? extends K, ? extends V> e : t.entrySet())
        {
        	// Records each value before super.putAll, which then inserts the entries.
        	recordInsert(e.getValue());
        }
        super.putAll(t);
    }

    @Override
    public V remove(Object key)
    {
        // Looks the value up first so it can be recorded; keys mapped to null, or absent, record
        // nothing.
        Object o = get(key);
        if (o != null)
        {
            recordRemove(o);
        }
        return super.remove(key);
    }

    @Override
    public void clear()
    {
        recordClear();
        super.clear();
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
        // LinkedHashMap calls this after each insertion, so at most one entry is evicted per
        // insert.
        if (size() > m_lruCacheSize)
        {
            Object o = eldest.getValue();
            recordRemove(o);
            return true;
        }

        return false;
    }

    /**
     * Same size check, but it records the given key object rather than a value.
     */
    protected boolean removeEldestEntry(Object eldestKey)
    {
        if (size() > m_lruCacheSize)
        {
            recordRemove(eldestKey);
            return true;
        }

        return false;
    }

    private void recordClear()
    {
        // Any Throwable from the monitor is logged and dropped, so clear still runs.
        try
        {
            MemoryMonitor.recordCacheClear(m_sessionCacheMgr);
        }
        catch (Throwable t)
        {
            m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_CLEARING_RECORD), t);
        }
    }

    private void recordInsert(Object o)
    {
        try
        {
            MemoryMonitor.recordCacheInsert(m_sessionCacheMgr, o);
        }
        catch (Throwable t)
        {
            m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_INSERTING_RECORD), t);
        }
    }

    private void recordRemove(Object o)
    {
        try
        {
            MemoryMonitor.recordCacheRemove(m_sessionCacheMgr, o);
        }
        catch (Throwable t)
        {
            m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_REMOVING_RECORD), t);
        }

    }

    /**
     * Demonstration with two caches of limit 3. m1 receives six puts, so its three oldest entries
     * are evicted, then it has one removal and a clear. m2 is dropped, garbage collection is
     * requested repeatedly, and the process exits with status 1.
     */
    public static void main(String[] args) throws Exception
    {
        Map<String, String> m1 = new MonitoredCacheLRU<String, String>(new ISessionCacheMgr(){

            @Override
            public String getSessionCacheKey()
            {
                return "LkpMgr";
            }}, 3);
        Map<String, String> m2 = new MonitoredCacheLRU<String, String>(new ISessionCacheMgr(){

            @Override
            public String getSessionCacheKey()
            {
                return "CtgViewMgr";
            }}, 3);

        m1.put("1", "One");
        m1.put("2", "Two");
        m1.put("3", "Three");

        m2.put("1", "e");
        m2.put("2", "f");
        m2.put("3", "g");

        m1.put("11", "One1");
        m1.put("21", "Two1");
        m1.put("31", "Three1");

        m1.remove("11");
        m1.clear();

        m2.put("11", "e1");
        m2.put("21", "f1");
        m2.put("31", "g1");
        m2.remove("31");

        m2 = null;

        System.gc(); //1
        System.gc(); //2
        System.gc(); //3
        System.gc(); //4
        System.gc(); //5
        System.gc(); //6
        System.gc(); //7
        System.gc(); //8

        System.exit(1);
    }
}
