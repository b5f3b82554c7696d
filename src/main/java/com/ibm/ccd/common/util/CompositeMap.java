package com.ibm.ccd.common.util;

import java.util.HashMap;

/**
 * This class creates a composite map out of all singleton maps.
 */
public class CompositeMap {
    /**
     * Creates a composite MAP out of all the SINGLETON MAPS A composite MAP is
     * like joining tables
     */
    public static HashMap build(HashMap aHms[]) {
        // Example from main: "1"->"a"->"A"->"x" puts "1"="x", while "3"->"c" has no entry in the
        // second map, so "3" is dropped. An empty array throws ArrayIndexOutOfBoundsException.
        HashMap hm = new HashMap();

        // get the keys for the first hashmap
        Object[] keys = ( aHms[0].keySet()).toArray();

        // for each key of the first map, follow the chain of lookups
        // through the remaining maps and place the final value into the
        // resulting hashmap
        for (int i = 0; i < keys.length; i++) {
            // we try to get the next value for the given key from the
            // 0th map row
            Object value = (aHms[0]).get(keys[i]);

            // if the value is not null, get values from the other rows
            for (int j = 1; j < aHms.length; j++) {
                // Once a lookup misses, value stays null for all later maps, which ends the chain.
                if (null != value)
                    value = (aHms [j]).get(value);
            }

            // if the value from the last row is not null, place it along with
            // the first map
            if (null != value) {
                // Keys come only from the first map; values come only from the last map.
                hm.put(keys[i], value);
            }
        }

        // return filled hashmap
        return hm;
    }

    public static void main(String[] argv) {
        // create HashMaps and fill them
        HashMap hm1 = new HashMap();
        hm1.put("1", "a");
        hm1.put("2", "b");
        hm1.put("3", "c");

        HashMap hm2 = new HashMap();
        hm2.put("a", "A");
        hm2.put("b", "B");

        HashMap hm3 = new HashMap();
        hm3.put("A", "x");
        hm3.put("B", "y");

        HashMap hm = build(new HashMap[] { hm1, hm2, hm3 });
        System.out.println("hm1 is [" + hm1 + "]");
        System.out.println("hm2 is [" + hm2 + "]");
        System.out.println("hm3 is [" + hm3 + "]");
        System.out.println("hm  is [" + hm + "]");
    }

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

}
