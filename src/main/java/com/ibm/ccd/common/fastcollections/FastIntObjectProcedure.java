/*
 * Callback that receives an unboxed int key and an object value during a map walk.
 */
package com.ibm.ccd.common.fastcollections;

/**
 * Called by forEachEntry for each key/value pair of a map. Returning false stops the walk where
 * the map supports it.
 */
public interface FastIntObjectProcedure {

    public boolean execute(int key, Object value);
}
