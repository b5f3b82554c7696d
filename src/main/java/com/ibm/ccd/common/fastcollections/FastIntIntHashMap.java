/*
 * Maps int keys to int values over a HashMap of Integer to Integer, boxing on the way in and
 * unboxing on the way out. A missing key is reported with the NOT_FOUND sentinel instead of null.
 * This is why put refuses that value: a stored Integer.MIN_VALUE could not be told apart from an
 * absent key. Keys can be walked with keySetIterator, and entries with forEachEntry, whose
 * callback may stop early.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An int version of Java's java.util.HashMap for <int, int>
 * key/value pairs. This uses the HashMap class and boxes and
 * unboxes values as Integers as necessary.
 */

public class FastIntIntHashMap {
    public final static int NOT_FOUND = Integer.MIN_VALUE;
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    final HashMap map;

    public FastIntIntHashMap()
    { map = new HashMap(); }

    public FastIntIntHashMap(int n)
    { map = new HashMap(n); }

    /**
     * The new HashMap copies the original's entries, so later puts or removes on either map leave
     * the other unchanged.
     */
    public FastIntIntHashMap(FastIntIntHashMap original)
    { map = new HashMap(original.map); }


    public void put(int key, int value)
    {
        // The sentinel is rejected with a RuntimeException before the map is touched, so an
        // existing entry for the key keeps its old value.
        if (value == NOT_FOUND)
            throw new RuntimeException("FastIntIntHashMap cannot handle " + NOT_FOUND + " as a value");
        map.put(new Integer(key), new Integer(value));
    }

    /**
     * For example, removing key 3 mapped to 9 returns 9, and a second call returns NOT_FOUND.
     */
    public int remove(int key)
    {
        Integer oneRemoved = (Integer) map.remove(new Integer(key));
        if (oneRemoved == null)
            return NOT_FOUND;
        else
            return oneRemoved.intValue();
    }

    /**
     * Because put never stores NOT_FOUND, a NOT_FOUND result from values stored through put means
     * the key is absent.
     */
    public int get(int key)
    {
        Integer value = (Integer) map.get(new Integer(key));
        return (value == null) ? NOT_FOUND : value.intValue();
    }


    public boolean containsKey (int key)
    { return map.containsKey(new Integer(key)); }

    public boolean containsValue (int value)
    { return map.containsValue(new Integer(value)); }

    public void compact()
    {
    }

    private class FastIntIteratorForFastIntIntHashMap implements FastIntIterator
    {
        private Iterator m_iterator;

        FastIntIteratorForFastIntIntHashMap(FastIntIntHashMap fiihm)
        {
            // The walk runs over the live key set, so remove deletes the whole key/value entry
            // from the map.
            m_iterator = fiihm.map.keySet().iterator();
        }

        public int next()
        {
            return  ((Integer) m_iterator.next()).intValue();
        }

        public boolean hasNext()
        {
            return m_iterator.hasNext();
        }

        public void remove()
        {
            m_iterator.remove();
        }
    }

    public FastIntIterator keySetIterator()
    {
        return new FastIntIteratorForFastIntIntHashMap(this);
    }

    /**
     * Visits entries in HashMap order and stops at the first proc.execute that returns false;
     * later entries are not visited.
     */
    public void forEachEntry(FastIntIntProcedure proc)
    {
        Iterator iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int key = ((Integer) entry.getKey()).intValue();
            int value = ((Integer) entry.getValue()).intValue();
            if (!proc.execute(key, value))
                break;
        }
    }

    public void clear()
    {
        map.clear();
    }

    public int size()
    {
        return map.size();
    }

    public String toString()
    {
        // Uses HashMap's text form, for example {1=2} for key 1 mapped to 2.
        return map + "";
    }


}
