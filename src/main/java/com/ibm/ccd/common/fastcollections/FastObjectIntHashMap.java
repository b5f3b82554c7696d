/*
 * Maps object keys to int values by storing each value as a boxed Integer in a java.util.HashMap
 * and unboxing it on reads. Integer.MIN_VALUE is reserved as the not-found result of get, so put
 * refuses it. The order of getValues and forEachEntry follows the HashMap's iteration order.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FastObjectIntHashMap {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Not found value
   */
  public static final int NOT_FOUND = Integer.MIN_VALUE;

  private HashMap map;

  /**
   * Class Constructor
   */
  public FastObjectIntHashMap() {
    map = new HashMap();
  }

  public FastObjectIntHashMap(FastObjectIntHashMap original) {
    map = new HashMap(original.map);
  }

  public FastObjectIntHashMap(int n) {
    map = new HashMap(n);
  }


  public void put(Object key, int value) {
    // MIN_VALUE is rejected because get returns it for an absent key, so a stored MIN_VALUE could
    // not be told apart from a missing one.
    if (value == Integer.MIN_VALUE)
      throw new RuntimeException("FastIntIntHashMap cannot handle " + NOT_FOUND + " as a value");
  	map.put(key, new Integer(value));
  }

  public int get(Object key) {
  	Integer value = (Integer)map.get(key);
  	return (value == null) ? NOT_FOUND : value.intValue();
  }
  
  public boolean containsValue(int value) {
  	return map.containsValue(new Integer(value));
  }
  
  public int[] getValues() {
    Integer[] aIntegers = (Integer[])map.values().toArray(new Integer[0]);
    int[] aInts = new int[aIntegers.length];
    for (int i = 0; i < aIntegers.length; i++) {
      aInts[i] = aIntegers[i].intValue();
    }
    return aInts;
  }
  
  /**
   * Does nothing, because the backing HashMap manages its own capacity.
   */
  public void compact() {
  }
  
  public void clear() {
  	map.clear();
  }
  
  /**
   * Does this contain this key?
   */
  public boolean containsKey(Object key) {
  	return map.containsKey(key);
  }
  
  /**
   * Execute procedure for each Entry
   */
  public void forEachEntry(FastObjectIntProcedure proc) {
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      // execute
      Object key = entry.getKey();
      int value = ((Integer)entry.getValue()).intValue();
      // A false return from the procedure ends the walk early, and the remaining entries are
      // skipped.
      if (!proc.execute(key, value)) {
        break;
      }
    }
  	
  }
  
  /**
   * Remove the values for this key
   */
  public Object remove(Object key) {
  	// Returns the removed boxed Integer, or null when the key was absent, unlike get, which
  	// returns NOT_FOUND.
  	return map.remove(key);
  }

}
