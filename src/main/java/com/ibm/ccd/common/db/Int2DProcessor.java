/*
 * Reads every row of a result set into an int[][] whose rows are as wide as the result's column
 * count. Each cell is read with getInt, and SQL NULL becomes -1. Rows collect in a buffer that
 * starts with 32 slots and doubles when full. At the end they are copied into an array sized
 * exactly to the row count. One shared instance from inst() serves all callers.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Processor to return a 2D int array from the result
 * whose columns should all be of type INTEGER.
 */
public class Int2DProcessor implements IRsProcessor {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private Int2DProcessor() {
    }

    private static IRsProcessor _inst = new Int2DProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * @return int[][]
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        int[][] buf = new int[32][];
        int bufLength = buf.length;
        int bufIndex = 0;
        ResultSetMetaData rsmd = rs.getMetaData();
        int dim = rsmd.getColumnCount();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int2DProcessor::ReadingResultSet");
        while(rs.next()) {
            // Growth example: the 33rd row finds bufIndex 32 equal to bufLength 32, so a 64-slot
            // buffer is made and the 32 row references are copied over.
            if(bufIndex == bufLength) { // double buffer, copy elements, refer buffer
                int[][] newBuf = new int[2*bufLength][];
                System.arraycopy(buf, 0, newBuf, 0, buf.length);
                buf = newBuf; bufLength = newBuf.length;
            }
            int[] row = new int[dim];
            for(int i = 0; i < dim; i++) {
                row[i] = rs.getInt(i+1);
                // getInt returns 0 for NULL, so wasNull is checked right after each read, and -1
                // is stored instead so a null stays apart from a real 0.
                if (rs.wasNull()) {
                    row[i] = -1;
                }
            }
            buf[bufIndex++] = row;
        }
        // finally copy values of buffer into return object
        int[][] newBuf = new int[bufIndex][];
        // With no rows, bufIndex stays 0 and the result is an empty int[0][].
        System.arraycopy(buf, 0, newBuf, 0, bufIndex);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int2DProcessor::ReadingResultSet");
        return newBuf;
    }
}
