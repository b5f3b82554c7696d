/*
 * Callback that receives an object key and an unboxed int value during a map walk.
 */
package com.ibm.ccd.common.fastcollections;

/**
 * Called by forEachEntry for each key/value pair of a map. Returning false stops the walk where
 * the map supports it.
 */
public interface FastObjectIntProcedure {

    public boolean execute(Object key, int value);
}
