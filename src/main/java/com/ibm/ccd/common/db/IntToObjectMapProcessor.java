package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This is a simple implementation of the IRsProcessor interface.
 * This should be used only for queries, where the value returned will be
 * used to initialize a FastIntObjectHashMap
 * The result first column indicates the key and the second column is the value.
 */
public class IntToObjectMapProcessor implements IRsProcessor {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * One shared instance serves every caller, since process keeps no state in fields.
     */
    private static IRsProcessor _inst = new IntToObjectMapProcessor();

    private IntToObjectMapProcessor() {}

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Creates a FastIntObjectHashMap from the result.
     * <p>
     * @return a FastIntObjectHashMap
     * <p>
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        FastIntObjectHashMap map = new FastIntObjectHashMap();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("IntToObjectMapProcessor::ReadingResultSet");
        while(rs.next()) {
            // getInt returns 0 for a NULL key, so a NULL key is stored under key 0.
            int key = rs.getInt(1);
            // The value is always read as a String, whatever the column type, and NULL is stored
            // as null.
            String val = rs.getString(2);
            map.put(key, val);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("IntToObjectMapProcessor::ReadingResultSet");
        return map;
    }
}
