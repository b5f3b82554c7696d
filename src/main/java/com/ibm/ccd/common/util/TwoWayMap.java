package com.ibm.ccd.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is a modification of a HashMap that allows a reverse lookup operation:
 * from a value, we can retrieve the list of keys. The goal is to be able to to
 * so while still maintaing a reasonable performance
 * 
 */
public class TwoWayMap extends HashMap {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
	"The source code for this program is not published or otherwise divested of its trade secrets, " + 
	"irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/** Reverse map. Maps each value of the outer map to the array of keys pointing to it */
	private Map reverseMap;

	/** 
	 * If true, reverseMap is valid and up to date. Else it's not.
	 * It becomes invalid whenever this map is modified.
	 */
	private boolean isReverseMapValid = true;

	/**
	 * Constructors an empty map. The internal data sutructore will be build
	 * only on demand (when reverseGet is first called), so if no reverse
	 * retrival are to be performed, there's no penalty
	 */
	public TwoWayMap() {
		// Starts invalid so the first reverse lookup builds reverseMap, which stays null until
		// then; maps never used in reverse pay nothing.
		isReverseMapValid = false;
	}
	
	 /** Constructor. Constructs a new map containing the same mappings as the gicven Map.
	 *	@param t - Map whose mappings are placed in this map.
	 */
	public TwoWayMap(Map t)
	{
		super(t);
		isReverseMapValid = false;
	}
	
	/**
	 * Returns the list of keys that point to a value in a two way map. In a one to many scenario,
	 * this can be used to get the list of keys corresponding to a particular value.
	 * 
	 * @param key Object, the value whose keys we want to get from the map.
	 * @return Object[] the keys mapped to the given value, or null if none
	 */
	public Object[] reverseGet(Object key)
	{
		if (!isReverseMapValid)
		{
			recomputeReverseMap();
		}
		// Returns null when no key maps to the value. The array is the cached one, so changing it
		// changes later results until the next rebuild.
		return (Object[]) reverseMap.get(key);
	}
	
	/**
	 * Returns the contents of the reverse map of a two way map as a set.
	 * 
	 * @return Set
	 */
	public Set reverseKeySet()
	{
		if (!isReverseMapValid)
		{
			recomputeReverseMap();
		}
		// This set is a view of the current reverseMap; after any change the next lookup builds a
		// new map, and a set obtained earlier no longer follows it.
		return reverseMap.keySet();
	}
	
	/** Removes all mappings from this map. Clears the reverseMap as well. */
    public void clear()
    {
    	super.clear();
    	// The validity flag is left alone: a valid cache stays valid once emptied, and an invalid
    	// one is rebuilt on the next reverse lookup anyway.
    	if (reverseMap != null)
    	{
    		reverseMap.clear();
    	}
    }
    
    /**
	  * Associates the specified value with the specified key in this map. 
	  * If the map previously contained a mapping for this key, the old value is replaced.
	  * The reverseMap is marked invalid.
     * 
     * @param key
     * @param value
	 * @return Object the previous value for the key, or null
     */
    public Object put(Object key, Object value)
    {
   		// Any write invalidates the whole reverse index instead of patching it, so the next
   		// reverse lookup costs a full pass over the map.
   		isReverseMapValid = false;
   		return super.put(key, value);
    }
    
    /**
	 * Copys all of the mappings from the specified map to this map
	 * These mappings will replace any mappings that this map had for any of the keys
	 * currently in the specified map. 
	 * The reverseMap is marked invalid.
	 * @param <code>Map</code>
	 */
	public void putAll(Map t)
	{
		isReverseMapValid = false;
		super.putAll(t);
	}
	
	/** Removes the mapping for this key from this map if present.
	  * The reverseMap is marked invalid.
	  * @param key Object
	  * @return Object
	  */
	public Object remove(Object key)
	{
		isReverseMapValid = false;
		return super.remove(key);
	}
	
	/**
	  * Calculating the reverseMap
	  */
	private void recomputeReverseMap()
	{
		reverseMap = new HashMap();

		Iterator it = keySet().iterator();
		while(it.hasNext())
		{
			Object key = it.next();
			Object value = get(key);
			Object[] hs = (Object[]) reverseMap.get(value);
			if (null == hs)
			{
				hs = new Object[1];
				hs[0] = key;
				reverseMap.put(value, hs);
			}
			else
			{
				// Each extra key for the same value copies the array once more: four keys for "a"
				// copy 1+2+3 = 6 elements. Keys follow keySet iteration order, not insertion
				// order.
				int newLength = hs.length + 1;
				hs = growArray(hs, newLength);
				hs[newLength - 1] = key;
				reverseMap.put(value, hs);
			}
		}
		isReverseMapValid = true;
	}
	
	/**
	 * Array size-incrementing utility function.
	 * 
	 * @param original
	 * @param size
	 * @return Object[]
	 */
	private static Object[] growArray(Object[] original, int size)
	{
		Object[] newArray = new Object[size];
		System.arraycopy(original, 0, newArray, 0, original.length);
		return newArray;
	}

	  /**
	   * A simple unittest with a behavior to demonstrate the reverseMap
	   */
	  static public class UnitTest01
	  {
		 public static void main(String[] argv)
		  {
			  TwoWayMap hm = new TwoWayMap();
			  hm.put("1","a");
			  hm.put("2","b");
			  hm.put("3","c");
			  hm.put("4","a");
			  System.out.println("hm is [" + hm + "]");

			  Iterator it = hm.reverseKeySet().iterator();
			  System.out.print("hmRev is [");
			  while(it.hasNext())
			  {
				  Object key = it.next();
				  System.out.print(key + "=>");
				  Object[] values = hm.reverseGet(key);
				  System.out.print("{");
				  for(int i=0; i<values.length; i++)
				  {
					  System.out.print((i != 0 ? "," : "") + values[i]);
				  }
				  System.out.print("}");
				  System.out.print(",");
			  }
			  System.err.println("]");
		  }
	  }
}
