/*
 * Extends the raw Iterator so that callers can walk entries with next and also read the int key of
 * each entry without boxing.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.Iterator;

/**
 * An iterator over the entries of an int to Object map. next returns the value of the next entry
 * and key the key of the entry next returned last.
 */
public interface FastIntObjectIterator extends Iterator {

    public Object next();

    public boolean hasNext();

    public int key();
}
