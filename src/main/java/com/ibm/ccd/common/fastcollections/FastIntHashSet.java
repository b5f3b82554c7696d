/*
 * Stores a set of ints by boxing each value into an Integer held in a private HashSet, and unboxes
 * values on the way out through FastIntIterator and toNativeArray. Every operation shares that one
 * set, so ordering and duplicates follow HashSet: adding a value twice keeps one copy.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An int version of Java's java.util.HashSet.
 * This uses the HashSet class and boxes and unboxes
 * values as Integers as necessary.
 */

public class FastIntHashSet {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private HashSet set;

    /**
     * Gives package code the backing set itself, so changes made through it show in this object.
     */
    HashSet getSet() {
        return set;
    }

    /** Constructor */

    public FastIntHashSet()
    {
        set = new HashSet();
    }

    public FastIntHashSet(FastIntHashSet fis) {

        // clone makes a shallow copy of the HashSet. Because the elements are immutable Integers,
        // later adds or removes on either set leave the other unchanged.
        set = (HashSet) fis.set.clone();

    }

    public FastIntHashSet(int n)
    {
        set = new HashSet(n);
    }

    public void add(int value)
    {
        set.add(new Integer(value));
    }

    /**
     * Each element must be an Integer. Another type throws ClassCastException, and a null fails
     * when unboxed for add; elements added before the failure stay in the set.
     */
    public void addAll(Collection c)
    {
        Iterator i = c.iterator();
        while (i.hasNext()) {
            Integer o = (Integer) i.next();
            add(o);
        }
    }

    public boolean contains(int key)
    {
        return set.contains(new Integer(key));
    }

    public int size()
    {
        return set.size();
    }

    private class FastIntIteratorForFastIntHashSet implements FastIntIterator
    {
        private Iterator m_iterator;

        FastIntIteratorForFastIntHashSet(FastIntHashSet fihs)
        {
            // The iterator runs over the backing set, so remove deletes the last returned value
            // from this set, and changes made outside the iterator during a walk follow HashSet's
            // fail-fast rule.
            m_iterator = fihs.set.iterator();
        }

        public int next()
        {
            return ((Integer) m_iterator.next()).intValue();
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

    public FastIntIterator iterator()
    {
        return new FastIntIteratorForFastIntHashSet(this);
    }

    /**
     * Returns true only when the value was present and has been removed.
     */
    public boolean remove(int value)
    {
        return set.remove(new Integer(value));
    }

    /**
     * The array is sized from size() and then filled in iteration order, so it holds each value
     * once in no set order; an empty set gives an array of length 0.
     */
    public int[] toNativeArray()
    {
        int size = set.size();
        int[] aInts = new int[size];
        int i = 0;
        FastIntIterator it = iterator();
        while (it.hasNext()) {
            aInts[i++] = it.next();
        }
        return aInts;
    }

    public String toString()
    {
        return set.toString();
    }

}
