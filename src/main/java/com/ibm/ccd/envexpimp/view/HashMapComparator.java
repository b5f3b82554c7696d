/*
 * Compares two maps by the first entry each one's iterator yields, using key strings first and
 * value strings on a tie.
 */
package com.ibm.ccd.envexpimp.view;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders hierarchy maps, each a single-entry map of source to destination hierarchy, by source
 * and then by destination name.
 */
public class HashMapComparator implements Comparator<Map>
{
    public int compare(Map m1, Map m2)
    {
        Map.Entry e1 = (Map.Entry) m1.entrySet().iterator().next();
        Map.Entry e2 = (Map.Entry) m2.entrySet().iterator().next();
        int n = e1.getKey().toString().compareTo(e2.getKey().toString());
        // Example: {A=X} sorts before {A=Y}, and {A=Z} sorts before {B=X}. An empty map, a null
        // key or a null value makes compare throw.
        return n != 0 ? n : e1.getValue().toString().compareTo(e2.getValue().toString());
    }
}
