package com.ibm.ccd.common.util;

import java.util.HashMap;
import java.util.Iterator;

/**
 * HashMapUtil: Helper class to convert a HashMap into an array of keys
 * and an array of values.
 *
 * Keys and values of the HashMap are assumed to be String typed.
 */
public class HashMapUtil
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	/**
	* Creates a new HashMapUtil with HashMap given.
	*/
	public HashMapUtil(HashMap hm)
	{
		this.hm = hm;
		
		keys = new String[hm.size()];
		vals = new String[hm.size()];
		
		int index = 0;		
		
		// Keys and values are filled in one pass, so keys[i] pairs with vals[i]. The order is the
		// HashMap's iteration order.
		Iterator i = hm.keySet().iterator();
		while(i.hasNext()) 
		{
			Object key = i.next();
      // A non-String key or value throws ClassCastException. A null value stays null.
      vals[index] = (String)hm.get(key);
      keys[index] = (String)key;
      index++;
    }
	}
	
	/**
	* Return the available keys of this HashMapUtil as a String Array
	*/
	public String[] getKeysArray()
	{
		// The arrays are a snapshot taken at construction and are returned directly, so later map
		// changes are not seen.
		return keys;
	}
	
	/**
	* Return the available values of this HashMapUtil as a String Array
	*/
	public String[] getValuesArray()
	{
		return vals;
	}
	
	/**
	 * Pointer to the HashMap given
	 */ 
	HashMap hm;
	
	/**
	 * Array of keys
	 */
	String[] keys;
	
	/**
	 * Array of values, in the same order as the keys
	 */
	String[] vals;
}
