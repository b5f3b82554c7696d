/*
 * Wraps a LinkedHashSet of Integer values with int-based add, contains, remove, iteration and
 * array conversion, keeping insertion order and dropping duplicates. The int-returning helpers
 * unbox by cast. Any element that is not an Integer, for example one added through the Collection
 * constructor, throws ClassCastException there.
 */
package com.ibm.ccd.common.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class MultiTypeLinkedHashSet {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    private final LinkedHashSet m_linkedHashSet;

    public MultiTypeLinkedHashSet () {
        m_linkedHashSet = new LinkedHashSet();
    }

    /**
     * Copies c in its iteration order and drops duplicates.
     */
    public MultiTypeLinkedHashSet (Collection c) {
        m_linkedHashSet = new LinkedHashSet(c);
    }

    public MultiTypeLinkedHashSet(int initialCapacity) {
        m_linkedHashSet = new LinkedHashSet(initialCapacity);
    }


    public int size() {
        return m_linkedHashSet.size();
    }


    /**
     * Returns a MultiTypeList, not this class, holding the same elements in set order. Casting the
     * result to MultiTypeLinkedHashSet throws ClassCastException.
     */
    public Object clone() {
        return new MultiTypeList((Collection) m_linkedHashSet.clone());
    }



    /**
     * Adding a value already present leaves both the set and its order unchanged.
     */
    public void addInt(int elem) {
        m_linkedHashSet.add(new Integer(elem));
    }


    public void addInt(Integer elem) {
        m_linkedHashSet.add(elem);
    }



    public boolean containsInt(int elem) {
        return m_linkedHashSet.contains(new Integer(elem));
    }



    /**
     * Removes by value and returns whether it was present. MultiTypeList.removeInt removes by
     * position instead.
     */
    public boolean removeInt(int idToRemove) {
        return m_linkedHashSet.remove(new Integer(idToRemove));
    }


    public boolean removeInt(Integer idToRemove) {
        return m_linkedHashSet.remove(idToRemove);
    }

    public Iterator iterator() {
        return m_linkedHashSet.iterator();
    }


    /**
     * Reads the live set through an iterator created when this object is built. Its remove deletes
     * from the set. Any other change to the set before the next call to next makes next throw
     * ConcurrentModificationException.
     */
    public class IteratorInt {
        private Iterator it = m_linkedHashSet.iterator();

        public boolean hasNext() {
            return it.hasNext();
        }

        public int next() {
            return ((Integer) it.next()).intValue();
        }

        public void remove() {
            it.remove();
        }

    }

    public IteratorInt iteratorInt() {
        return new IteratorInt();
    }

    /**
     * Values come out in insertion order, and an empty set gives a zero-length array.
     */
    public int[] toArrayInt() {
        Object[] res = m_linkedHashSet.toArray();
        int[] resInt;

        if (res != null) {
            resInt = new int[res.length];

            for (int i = 0; i < res.length; i++) {
                resInt[i] = ((Integer) res[i]).intValue();
            }
        } else {
            resInt = null;
        }

        return resInt;
    }




}
