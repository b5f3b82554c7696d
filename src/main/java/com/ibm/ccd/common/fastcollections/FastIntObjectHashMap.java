/*
 * Maps int keys to arbitrary objects by boxing the keys into Integers in a HashMap, while values
 * are stored as given. As with HashMap, get and remove return null both for an absent key and for
 * a key mapped to null, so containsKey is the way to tell the two apart. Entries can be read back
 * as a value array, a key array, the map's own entry set, an iterator that also exposes the
 * current key, or a callback through forEachEntry that may stop early.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An int-keyed version of Java's java.util.HashMap for <int, Object>
 * key/value pairs. This uses the HashMap class and boxes and
 * unboxes keys as Integers as necessary.
 */

public class FastIntObjectHashMap {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    Map m_map;

    public FastIntObjectHashMap()
    { m_map = new HashMap(); }

    public FastIntObjectHashMap(int n)
    { m_map = new HashMap(n); }

    /**
     * Copies the entries into a new HashMap, while the value objects themselves are shared with
     * the original.
     */
    public FastIntObjectHashMap(FastIntObjectHashMap original)
    { m_map = new HashMap(original.m_map); }

    public void put(int key, Object value)
    {
        m_map.put( new Integer(key), value);
    }

    public boolean containsKey (int key)
    { return m_map.containsKey(new Integer(key)); }

    public Object get(int key)
    {
        return  m_map.get(new Integer(key));
    }

    public Object remove(int key)
    {
        return m_map.remove(new Integer(key));
    }

    /**
     * toArray returns a new array of the values in iteration order, so changing the array does not
     * change the map.
     */
    public Object[] getValues()
    {
        return m_map.values().toArray();
    }

    /**
     * Fills an array sized to the key count by unboxing each key in HashMap order; an empty map
     * gives an array of length 0.
     */
    public int[] keys()
    {
        Collection keys = m_map.keySet();
        int[] aInts = new int[keys.size()];
        int i = 0;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
            aInts[i++] = ((Integer) iterator.next()).intValue();
        return aInts;
    }

    public int size()
    {
        return m_map.size();
    }

    public void clear()
    {
        m_map.clear();
    }

    public void compact()
    {
    }


    /**
     * Returns the HashMap's own entry set, whose keys are Integer objects, so removing an entry
     * through it changes this map.
     */
    public Set entrySet()
    {
        return m_map.entrySet();
    }

    public String toString()
    {
        return m_map + "";
    }

    /**
     * Iterates over the values; key() gives the key of the value next returned last.
     */
    public FastIntObjectIterator getIterator()
    {
        final Iterator iterator = m_map.entrySet().iterator();
        return new FastIntObjectIterator() {
            // Holds the key of the entry last returned by next; it is 0 before the first call to
            // next.
            private int m_key;

            public boolean hasNext()
            {
                return iterator.hasNext();
            }

            public Object next()
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                m_key = ((Integer) entry.getKey()).intValue();
                return entry.getValue();
            }

            public int key()
            {
                return m_key;
            }
        };
    }

    /**
     * Calls proc.execute with each unboxed key and its value in HashMap order, and ends at the
     * first call that returns false.
     */
    public void forEachEntry(FastIntObjectProcedure proc)
    {
        Iterator iterator = this.m_map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int key = ((Integer) entry.getKey()).intValue();
            Object value = entry.getValue();
            if (!proc.execute(key, value))
                break;
        }
    }

}
