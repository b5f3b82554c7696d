/*
 * Reads each row's first two columns as strings into a raw HashMap, with column 1 as the key and
 * column 2 as the value, and returns that map. One shared instance comes from inst(), and process
 * keeps no state between calls.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
	* create a java.util.HashMap of String, String from result of a query
	* whose first column is the key and second column is the value
	*
	*/
public class HmStrStrProcessor implements IRsProcessor {

    public final static String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private HmStrStrProcessor() {
    }

    private static HmStrStrProcessor _inst = new HmStrStrProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * @return HashMap
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        HashMap hm = new HashMap();

        ThreadResource.getResourceForCurrentThread().getPerfLog().
            beginIteration("HmStrStrProcessor::ReadingResultSet");

        while(rs.next()) {
            String sKey = rs.getString(1);
            String sValue = rs.getString(2);
            // Keys are stored as read, untrimmed; a later row with the same key replaces the
            // earlier value.
            hm.put(sKey, sValue);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().
            endIteration("HmStrStrProcessor::ReadingResultSet");
        return hm;
    }
}
