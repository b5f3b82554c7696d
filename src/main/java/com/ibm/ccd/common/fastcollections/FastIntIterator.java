/*
 * Lets a collection hand out its int values one by one without boxing, and allows removal through
 * the iterator.
 */
package com.ibm.ccd.common.fastcollections;

/**
 * An iterator over int values that returns them unboxed.
 */
public interface FastIntIterator {

    public int next();

    public boolean hasNext();

    /**
     * Removes the value last returned by next from the underlying collection.
     */
    public void remove();
}
