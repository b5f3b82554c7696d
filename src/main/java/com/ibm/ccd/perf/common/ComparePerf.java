package com.ibm.ccd.perf.common;

import java.util.Comparator;

/**
 * Used internally by AustinPerformance to sort database statistic based
 * on the column being sorted.
 */
class ComparePerf implements Comparator {
    /**
     * Selects the compared field, numbered as listed in compare().
     */
    int whichKey;
    int order;            // 0 == descending, otherwise ascending
    public ComparePerf(int whichKey, int order) {
        this.whichKey = whichKey;
        this.order = order;
    }
    /**
     * Takes two arguments, so it overloads rather than overrides Comparator.equals(Object), and
     * TreeSet never calls it.
     */
    public boolean equals(Object ob1, Object ob2) {
        return (compare(ob1, ob2) == 0);
    }
    public int compare(Object ob1, Object ob2) {
      
        // 0 == pageName    <- general advice....don't mess with the order
        // 1 == Total Time        of these things.  Things aren't necessarily
        // 2 == totalHits         coded to handle it.
        // 3 == avgTime     
        // 4 == max
        // 5 == min
        // 6 == db Time
        // 7 == db Time percentage
        // otherwise last
        PerfData pd1,pd2; 
        // Order 0 swaps the operands, which turns the ascending comparisons below into descending.
        if (order == 0) {
            pd1 = (PerfData)ob2;
            pd2 = (PerfData)ob1;
        }
        else {
            pd1 = (PerfData)ob1;
            pd2 = (PerfData)ob2;
        }

        // Numeric keys return 1 instead of 0 on a tie so TreeSet keeps both entries rather than
        // dropping one as a duplicate.
        if (whichKey == 0)
            return pd1.name.compareTo(pd2.name);
        else if (whichKey == 1)
            return (pd1.total - pd2.total == 0) ? 
                1:   (int)(pd1.total - pd2.total);
        else if (whichKey == 2)
            return (pd1.count - pd2.count == 0) ? 
                1: (int)(pd1.count - pd2.count);
        else if (whichKey == 3) {
            // A zero count would divide by zero, so such entries just sort after.
            if (pd1.count == 0 || pd2.count == 0) {
                return 1;
            }
            return (pd1.total / pd1.count - pd2.total / pd2.count == 0) ? 
                1:    (int) (pd1.total / pd1.count - pd2.total / pd2.count);
        }
        else if (whichKey == 4) {
            return (pd1.max - pd2.max == 0) ?
                1:   (int)(pd1.max - pd2.max);
        }
        else if (whichKey == 5) {
            return (pd1.min - pd2.min == 0) ?
                1:   (int)(pd1.min - pd2.min);
        }
        else if (whichKey == 6) {
            if (pd1.count == 0 || pd2.count == 0) {
                return 1;
            }
            if ((int) (pd1.dbTotal / pd1.count - pd2.dbTotal / pd2.count) == 0) {
                return 1;
            }
            return (int) (pd1.dbTotal / pd1.count - pd2.dbTotal / pd2.count);
        }
        else if (whichKey == 7) {
            // The ratios are compared by sign, e.g. 0.30 against 0.25 gives a positive result.
            int cmp = Float.compare((float) pd1.dbTotal / (float) pd1.total,
                    (float) pd2.dbTotal / (float) pd2.total);
            return cmp == 0 ? 1 : cmp;
        }   
        else  {  // must be "last"
            // Covers key 8 and any other unlisted value.
            return (pd1.last - pd2.last == 0) ? 
                1: (int)  (pd1.last - pd2.last);
        }
    }

}
