/*
 * put removes a key and inserts it again. The superclass iterates in insertion order, so this
 * order becomes last-put order.
 */
package com.ibm.ccd.common.util;

import java.util.Iterator;

/**
 * A map that keeps its keys in the order they were last put: putting an existing key moves it to
 * the end, unless putWithoutChangingOrder is used.
 */
public class LinkedHashMap extends java.util.LinkedHashMap
{
    public Object put(Object key, Object value)
    {
        // Removing first moves an existing key to the end. The removed value is returned as put's
        // previous value, or null for a new key.
        Object old = super.remove(key);
        super.put(key, value);
        return old;
    }

    /** Replaces the value of an existing key in place; a new key goes to the end. */
    public Object putWithoutChangingOrder(Object key, Object value)
    {
        return super.put(key, value);
    }

    public Iterator getKeyIterator()
    {
        return keySet().iterator();
    }

    public Iterator getValueIterator()
    {
        return values().iterator();
    }
}
