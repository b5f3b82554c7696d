/*
 * Stores entries under the upper-cased form of their String keys, so put, get, remove and
 * containsKey match a key whatever its case.
 */
package com.ibm.ccd.common.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CaseInsensitiveHashMap extends HashMap {

    public CaseInsensitiveHashMap() {
        super();
    }

    /**
     * Routes each entry of m through put so its keys are upper-cased. Keys of m that differ only
     * in case collapse into one entry, and the one iterated last keeps its value.
     */
    public CaseInsensitiveHashMap(Map m) {
        putAll(m);

    }

     public Object put(Object key, Object value) {
        return super.put( transformKey(key), value );
    }

    public Object remove(Object key) {
        return super.remove( transformKey(key) );
    }

    public Object get(Object key) {
        return super.get( transformKey(key) );
    }

    /**
     * Keys come back in their stored upper-case form, not as callers passed them.
     */
    public Set entrySet() {
        return super.entrySet();
    }

    public Set keySet() {
        return super.keySet();
    }

    /**
     * Every key must be a String: a null key throws NullPointerException and any other type throws
     * ClassCastException. Upper-casing follows the default locale.
     */
    private String transformKey(Object key)    {
        return ((String)key).toUpperCase();
    }
    
    @Override
    public void putAll(Map m) {
        Collection es = m.keySet();
        for(Iterator iterator = es.iterator();iterator.hasNext();) {
            Object key = iterator.next();
            Object value = m.get(key);
            this.put(key,value);
        }
    }
    
    public boolean containsKey(Object key) {
        return super.containsKey(transformKey(key));
    }

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

}
