package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.CheckUtils;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * This Processor implementation is used to read one (1st) column from an arbitrary SELECT query
 * storing entries in a one-dimensional array. NULL values are converted to -1.
 *
 * <p>It is also possible to verify the uniqueness of the data. If the instance was created with
 * <code>CHECK_UNIQUE</code> and the run is not a production run, then uniqueness of the data
 * will be verified and non-unique values being reported.
 */
public class Long1DProcessor implements IRsProcessor {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Two shared instances, one per uniqueness setting. They hold no per-call state, so inst()
     * hands these out instead of creating new ones.
     */
    private static IRsProcessor _inst = new Long1DProcessor();
    private static IRsProcessor _checkUniqueInst = new Long1DProcessor(true);
    public static final boolean CHECK_UNIQUE = true;

    private boolean _checkUnique = false;

    private Long1DProcessor() {

    }

    private Long1DProcessor(boolean checkUnique) {
        _checkUnique = checkUnique;
    }

    /**
     * This method returns an instance of Long1DProcessor class
     * (default uniqueness check is off for this instance)
     */
    public static IRsProcessor inst() {
        return inst(false);
    }

    /**
     * This method returns an instance of Long1DProcessor class with optional uniqueness check
     * @param checkUnique if true uniqueness check will be performed
     */
    public static IRsProcessor inst(boolean checkUnique) {
        if (checkUnique) return _checkUniqueInst;
        return _inst;
    }

    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Starts with 32 slots and doubles when full. For example, 100 rows grow it from 32 to 64
        // to 128, and it is then trimmed to 100.
        long[] buf = new long[32] ;
        int bufLength = buf.length ;
        int bufIndex = 0 ;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");

        while ( rs.next() ) {

            /*
             * Enlarge array by doubling its size.
             */

            if ( bufIndex == bufLength ) {
                long[] newBuf = new long[2*bufLength];
                System.arraycopy(buf , 0 , newBuf , 0 , buf.length) ;
                buf = newBuf ;
                bufLength = newBuf.length ;
            }
            // getLong yields 0 for SQL NULL. wasNull must be checked right after this read, and
            // the value is then replaced by -1, so a stored -1 and a NULL look the same in the
            // result.
            buf[bufIndex] = rs.getLong(1);

            //
            // Convert null value ?

            if ( rs.wasNull() ) {
                buf[bufIndex] = -1;
            }

            bufIndex++ ;
        }

        //
        // Trim an array

        long[] newBuf = new long[bufIndex] ;
        // Copies exactly bufIndex values, so the array length equals the row count. An empty
        // result set gives a zero-length array.
        System.arraycopy(buf , 0 , newBuf , 0 , bufIndex);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");

        // Runs only for the CHECK_UNIQUE instance and outside production runs. Duplicates raise an
        // Error listing the repeated values, not an AustinException.
        if (_checkUnique && !Configuration.isProductionRun()) {
            // check uniqueness
            Set nonUnique = new HashSet();
            if (!CheckUtils.checkUnique(newBuf, nonUnique)) {
                throw new Error(
                        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES,
                                new Object[]{nonUnique}));
            }
        }

        return (Object) newBuf;
    }
}
