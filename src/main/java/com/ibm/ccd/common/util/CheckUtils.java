package com.ibm.ccd.common.util;

import java.util.Arrays;
import java.util.Set;

/**
 * This class contains a set of Utility static methods
 */
public class CheckUtils {

    /**
     * Checks to see if all the values in an array are unique
     *
     * @param valuesToCheck
     * @param nonUniqueValues
     *            will contain the values that are non unique
     * @return true if all values are unique
     */

    public static boolean checkUnique(int valuesToCheck[], Set nonUniqueValues) {
        // A null or empty array returns true. nonUniqueValues is touched only when a duplicate
        // exists, so it may be null when all values are unique.
        boolean uniqueness = true;
        if (valuesToCheck != null) {
            // sort a copy so the caller's array is not modified
            int newBuf[] = new int[valuesToCheck.length];
            System.arraycopy(valuesToCheck, 0 , newBuf, 0, valuesToCheck.length);
            // Sorting puts equal values next to each other, so each element only needs comparing
            // with the one before it. Example: {3,1,3,3} sorts to {1,3,3,3}. The value 3 matches
            // its predecessor twice and is added twice, and the Set keeps one copy.
            Arrays.sort(newBuf);

             // saved the last value for comparing
            int lastValue = 0;

            int i;
            int value = 0;
            int len = newBuf.length;

            // iterate through each element of the array to see if they are
            // unique
            for (i = 0; i < len; ++i) {

                lastValue = value;
                value = newBuf[i];

                // The first element has no predecessor. Skipping it keeps the initial 0 in
                // lastValue from matching a real 0 at the start.
                if (i==0) {
                    continue;
                }

                // if the current one is same as the last one
                if (value == lastValue) {
                    nonUniqueValues.add(new Integer(value));
                    uniqueness = false;
                }
            }
        }
        return uniqueness;
    }

    /**
     * Checks to see if all the values in an array are unique
     *
     * @param valuesToCheck
     * @param nonUniqueValues
     *            will contain the values that are non unique
     * @return true if all values are unique
     */

    public static boolean checkUnique(long valuesToCheck[], Set nonUniqueValues) {
        // Same rules as the int version; duplicates are added as Long.
        boolean uniqueness = true;
        if (valuesToCheck != null) {
            long newBuf[] = new long[valuesToCheck.length];
            System.arraycopy(valuesToCheck, 0 , newBuf, 0, valuesToCheck.length);
            Arrays.sort(newBuf);

             // saved the last value for comparing
            long lastValue = 0;

            int i;
            long value = 0L;
            int len = newBuf.length;

            // iterate through each element of the array to see if they are
            // unique
            for (i = 0; i < len; ++i) {

                lastValue = value;
                value = newBuf[i];

                if (i==0) {
                    continue;
                }

                // if the current one is same as the last one
                if (value == lastValue) {
                    nonUniqueValues.add(new Long(value));
                    uniqueness = false;
                }
            }
        }
        return uniqueness;
    }

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

}
