package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Map String by Int Processor - reads a result set into <b>Map(String,Integer)</b>.
 * Resulset should select the key string first and the integer value second
 * -as data contained in resultset is accessed by the index.
 */
public class HmStrIntProcessor implements IRsProcessor {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private HmStrIntProcessor() {
    }

    /**
     * Stateless singleton: process uses only local variables.
     */
    private static HmStrIntProcessor _inst = new HmStrIntProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * create a hashmap of trimmed key string to integer value
     *
     * @return HashMap of (String,Integer)
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {

	// If two rows trim to the same key, the later row overwrites the earlier one, so the last row
	// wins.
	Map<String,Integer> hm = new HashMap<String,Integer>();

	ThreadResource.getResourceForCurrentThread().getPerfLog().
	    beginIteration("HmStrIntProcessor::ReadingResultSet");

	while(rs.next()) {
	    // The key column must not be NULL, because trim is called on it.
	    String key = rs.getString(1).trim();
            // getInt returns 0 for SQL NULL, so a NULL value is stored as 0 and cannot be told
            // apart from a real 0.
            Integer iValue = new Integer(rs.getInt(2));
	    hm.put(key, iValue);
	}

	ThreadResource.getResourceForCurrentThread().getPerfLog().
	    endIteration("HmStrIntProcessor::ReadingResultSet");
	return hm;
    }
}
