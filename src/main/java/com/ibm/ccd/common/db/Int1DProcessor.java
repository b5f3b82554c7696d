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
 * Processor to return a 1D int array from the result
 * which should have only ONE column of type <B>INTEGER</B>.
 */
public class Int1DProcessor implements IRsProcessor {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * There are two shared instances, one per value of the uniqueness flag. inst(boolean) picks
     * between them, so no processor is created per call.
     */
    private static IRsProcessor _inst = new Int1DProcessor();
    private static IRsProcessor _checkUniqueInst = new Int1DProcessor( true );

    /**
     * Pass this to inst(boolean) instead of a bare true, for readability.
     */
    public static final boolean CHECK_UNIQUE = true;

    /**
     * Set only by the constructor, so each shared instance keeps a fixed mode.
     */
    private boolean _checkUnique = false;

    private Int1DProcessor() {
    }

    private Int1DProcessor( boolean checkUnique ) {
        _checkUnique = checkUnique;
    }

    public static IRsProcessor inst() {
        return inst( false );
    }

    /**
     * Returns an instance of Int1DProcessor
     *
     * @param checkUnique - check that values in resulting
     * array are unique (should be set to true when result
     * of query should not contain duplicates)
     * @return Int1DProcessor
     */
    public static IRsProcessor inst( boolean checkUnique ) {
        if( checkUnique ) {
            return _checkUniqueInst;
        }
        return _inst;
    }

    /**
     * @return int[]
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // The buffer grows by doubling from 32 (32, 64, 128, ...). For example, 100 rows trigger
        // two copies, and the final copy trims the array to the exact length.
        int[] buf = new int[32];
        int bufLength = buf.length;
        int bufIndex = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");

        while(rs.next()) {
            if(bufIndex == bufLength) { // double buffer, copy elements, refer buffer
                int[] newBuf = new int[2*bufLength];
                System.arraycopy(buf, 0, newBuf, 0, buf.length);
                buf = newBuf; bufLength = newBuf.length;
            }
            buf[bufIndex] = rs.getInt(1);
            if (rs.wasNull()) {
                // SQL NULL is stored as -1, so a -1 in the result may be either NULL or a stored
                // -1.
                buf[bufIndex] = -1;
            }
            bufIndex++;
        }
        // finally copy values of buffer into return object
        int[] newBuf = new int[bufIndex];
        // An empty result gives a zero-length array, never null.
        System.arraycopy(buf, 0, newBuf, 0, bufIndex);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");
        // The check runs after the timed iteration ends, so its cost is not logged, and only
        // outside production runs. Duplicates raise java.lang.Error, which catch (Exception) does
        // not catch.
        if( _checkUnique && !Configuration.isProductionRun() ) {
            Set nonUnique = new HashSet();
            if( !CheckUtils.checkUnique( newBuf, nonUnique ) ) {
                throw new Error(
                    AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES,
                        new Object[] { nonUnique }
                        )
                    );
            }
        }
        return newBuf;
    }
}
