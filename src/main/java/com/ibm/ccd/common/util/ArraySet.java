/*
 * Presents an ArrayList as a Set, passing almost every operation straight to the wrapped list, so
 * iteration order, lookups that scan the list and element handling all follow ArrayList behaviour.
 * add and addAll do not check for duplicates, so repeated elements are kept and counted by size.
 * The constructor taking an ArrayList keeps the caller's list, while the Collection constructor
 * and clone each build a list of their own.
 */
package com.ibm.ccd.common.util;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A class that implements the Set interface, but that has the same
 * memory and cpu efficiencies of an ArrayList.  Added elements are not
 * checked for duplicates.
 */

public class ArraySet extends AbstractSet implements Set, Cloneable, Serializable {

    public static final String copyright =
                "Acme Confidential OCO Source Materials, "+
                "5725-E59. "+
                "Copyright Acme Corp. 2000, 2020 "+
                "All Rights Reserved. "+
                "The source code for this program is not published or "+
                "otherwise divested of its trade secrets, "+
                "irrespective of what has been deposited with the "+
                "U.S. Copyright Office.";

    protected ArrayList _al;

    public ArraySet() {
        _al = new ArrayList();
    }


    /**
     * The given list is kept as it is, so later changes through either reference are seen by both.
     */
    public ArraySet( ArrayList al ) {
        _al = al;
    }


    public ArraySet( Collection col ) {
        _al = new ArrayList(col.size());
        _al.addAll( col );
    }


    public ArraySet(int initialCapacity) {
        _al = new ArrayList(initialCapacity);
    }


    public boolean add( Object o ) {
        return _al.add( o );
    }


    public boolean addAll( Collection c ) {
        return _al.addAll( c );
    }


    public void clear() {
        _al.clear();
    }


    public Object clone() {
        ArraySet copy = null;
        try{
            copy = (ArraySet) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // super.clone copies only the field reference, so the list is cloned to give the copy its
        // own list; the elements themselves stay shared.
        copy._al = (ArrayList) _al.clone();
        return copy;
    }


    public boolean contains( Object o ) {
        return _al.contains( o );
    }


    public boolean containsAll( Collection c ) {

        // Stops at the first element of c that is not found; an empty c yields true.
        boolean result = true;

        Iterator it = c.iterator();

        while( it.hasNext() ) {

            Object o = it.next();
            result = _al.contains( o );

            if( !result )
            return false;
        }

        return true;
    }


    /**
     * Two ArraySets compare as lists, so element order and duplicate counts matter; any other
     * object goes to the list's equals, which is true only for a List holding the same elements in
     * the same order.
     */
    public boolean equals( Object o ) {
        if (o instanceof ArraySet) {
            return _al.equals(((ArraySet) o)._al);
        }
        return _al.equals(o);
    }


    public int hashCode() {
        return _al.hashCode();
    }


    public boolean isEmpty() {
        return _al.isEmpty();
    }


    public Iterator iterator() {
        return _al.iterator();
    }


    public boolean remove( Object o ) {
        return _al.remove(o);
    }


    public boolean removeAll(Collection c) {
        return _al.removeAll(c);
    }


    public boolean retainAll(Collection c) {
        return _al.retainAll(c);
    }


    public int size() {
        return _al.size();
    }


    public Object[] toArray() {
        return _al.toArray();
    }


    public Object[] toArray(Object[] a) {
        return _al.toArray(a);
    }
}
