package com.ibm.ccd.common.util;

import com.ibm.ccd.common.util.interfaces.IAustinCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class keeps a set of counters for various types of the
 * AustinEntity.  This will allow a developer to manually inspect
 * how many entities of each type are alive.
 */

public class AustinCounter implements IAustinCounter {

    public static final String copyright =
                "Acme Confidential OCO Source Materials, "+
                "5725-E59. "+
                "Copyright Acme Corp. 2000, 2020 "+
                "All Rights Reserved. "+
                "The source code for this program is not published or "+
                "otherwise divested of its trade secrets, "+
                "irrespective of what has been deposited with the "+
                "U.S. Copyright Office.";

    // mapping of KEY (entity name) and VALUE (a structure of count and max value)
    static HashMap m_hmCount = new HashMap(100);

    /**
     * All instances share the static map, so an instance carries no state of its own.
     */
    public AustinCounter() {

    }

    /**
    * structure that holds the count and the all time historical high of the
    * entity type
    */
    public static class CountAndMax {
       int m_iCount = 0;
       int m_iMax = 0;

       public CountAndMax(int iCount, int iMax) {
            m_iCount = iCount;
            m_iMax = iMax;
       }
    }

    public void increment(String sType) {
        // Every access locks the map, so a count and its max change together.
        synchronized (m_hmCount) {
            CountAndMax countAndMax = (CountAndMax)m_hmCount.get(sType);
            if (null == countAndMax) {
                // The first increment of a type starts it at count 1, max 1.
                m_hmCount.put(sType, new CountAndMax(1,1));
            } else {
                // The max keeps the highest count ever reached. For example, counts 1, 2, 3 then a
                // decrement leave count 2, max 3.
                countAndMax.m_iCount++;

                // check the max
                if (countAndMax.m_iCount > countAndMax.m_iMax)
                countAndMax.m_iMax = countAndMax.m_iCount;
            }
      }
    }

    public void decrement(String sType) {
        synchronized (m_hmCount) {
            CountAndMax countAndMax = (CountAndMax)m_hmCount.get(sType);
            // An unknown type is only reported and gets no entry. No lower bound is checked for
            // known types, so counts can go below zero.
            if (null == countAndMax) {
                System.err.println("error with entity " + sType);
            } else {
                countAndMax.m_iCount--;
            }
      }
    }

    /**
    * prints the counts and the high mark for all the current entity types
    */
    public static void dump() {
        String sRes = "";

        synchronized (m_hmCount) {
            // Sorting requires every key to be a String or otherwise mutually comparable.
            ArrayList list = new ArrayList(m_hmCount.keySet());
            Collections.sort(list);

            Iterator i = list.iterator();
            while (i.hasNext()) {
                String key = (String) i.next();
                CountAndMax value = (CountAndMax) m_hmCount.get(key);
                sRes += "  " + key + ": " + value.m_iCount + " (max: " + value.m_iMax + ")\n";
            }
        }
        System.err.print("Usage Count:\n" + sRes);
    }

    /**
    * get the current count from our in memory table.
    */
    public int[] getCounts() {
        // Each key lands in the first slot whose substring it contains, in the order below. That
        // is why "CategoryTree" is tested before "Category". If several keys match one slot, the
        // last one iterated wins, and HashMap order is unspecified. Slots with no matching key
        // stay 0.
        int [] ret = new int[8];

        synchronized (m_hmCount) {
            Iterator i = m_hmCount.keySet().iterator();
            while (i.hasNext()) {
                String key = (String) i.next();
                CountAndMax val = (CountAndMax) m_hmCount.get(key);
                int count = val.m_iCount;
                if (key.indexOf("Catalog") >= 0) {
                    ret[0] = count;
                } else if (key.indexOf("CategoryTree") >= 0) {
                    ret[1] = count;
                } else if (key.indexOf("Item") >= 0) {
                    ret[2] = count;
                } else if (key.indexOf("Category") >= 0) {
                    ret[3] = count;
                } else if (key.indexOf("EntryNode") >= 0) {
                    ret[4] = count;
                } else if (key.indexOf("AttrValue") >= 0) {
                    ret[5] = count;
                } else if (key.indexOf("FileSystemDoc") >= 0) {
                    ret[6] = count;
                } else if (key.indexOf("Spec") >= 0) {
                    ret[7] = count;
                }
            }
        }
        return ret;
    }
}
