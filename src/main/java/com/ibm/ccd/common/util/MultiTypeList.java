/*
 * ArrayList with int-typed helpers that box their arguments as Integer and unbox their results by
 * cast. Every element read through these helpers must therefore be a non-null Integer. Because the
 * class is itself an ArrayList, the inherited methods stay available and can store other types.
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MultiTypeList extends ArrayList {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    public MultiTypeList () {
        super();
    }


    public MultiTypeList (Collection c) {
        super(c);
    }

    public MultiTypeList(int initialCapacity) {
        super(initialCapacity);
    }



    public void addInt(int elem) {
        add(new Integer(elem));
    }


    /**
     * Inserts at index and shifts later elements right. index must be between 0 and size(), or
     * IndexOutOfBoundsException is thrown.
     */
    public void addInt(int index, int elem) {
        add(index, new Integer(elem));
    }


    /**
     * Matches by Integer.equals, that is, by numeric value.
     */
    public boolean containsInt(int elem) {
        return contains(new Integer(elem));
    }



    /**
     * Throws ClassCastException for a non-Integer element and NullPointerException for a null one.
     */
    public int getInt(int index) {
        return ((Integer)get(index)).intValue();
    }



    public void setInt(int index, int elem) {
        set(index, new Integer(elem));
    }




    /**
     * Returns -1 when the value is absent.
     */
    public int lastIndexOfInt(int elem) {
        return lastIndexOf(new Integer(elem));
    }



    public int indexOfInt(int elem) {
        return indexOf(new Integer(elem));
    }



    /**
     * Removes by position, not by value. On [5, 7, 9], removeInt(2) removes and returns 9.
     */
    public int removeInt(int index) {
        return ((Integer) remove(index)).intValue();
    }



    /**
     * Its iterator is taken when the object is built. A structural change to the list other than
     * through its remove makes next throw ConcurrentModificationException.
     */
    public class IteratorInt {
        private Iterator it = iterator();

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
     * Values come out in list order, and an empty list gives a zero-length array.
     */
    public int[] toArrayInt() {
        Object[] res = toArray();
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
