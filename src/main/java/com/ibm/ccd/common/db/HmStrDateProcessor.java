package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HashMap by String Processor - reads a result set into <b>HashMap<String,List<int[]{int,int}></b> where key is category name, 
 * first int indicates node id and second indicates seconds of date value.
 * Resulset should be selected in the order of name of category, node id in category, date value
 * in that order -as data contained in resultset is accessed by the index.
 */
public class HmStrDateProcessor implements IRsProcessor {

    /**
     * One shared instance serves every caller, since process keeps all of its state in local
     * variables.
     */
    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private HmStrDateProcessor() {
    }

    private static HmStrDateProcessor _inst = new HmStrDateProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * create a hashmap of
     *     key = category name (trimmed)
     *      value = List of two element int arrays : [0] node id, [1] date value in seconds
     * @return HashMap
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Rows with the same category name are grouped under one key. Within a key, tuples keep
        // result-set order, so the query's ORDER BY decides their order.
        Map<String,List<int[]>> hm = new HashMap<String,List<int[]>>();

        ThreadResource.getResourceForCurrentThread().getPerfLog().
            beginIteration("HmStrDateProcessor::ReadingResultSet");

        while(rs.next()) {
            // Column 1 must not be SQL NULL, because trim is called on it. Names that differ only
            // in leading or trailing spaces merge into one key.
            String key = rs.getString(1).trim(); // category_name (string)
            List<int[]> tuples = hm.get(key);
            if( tuples == null ) {
                tuples = new ArrayList<int[]>();
                hm.put( key, tuples );
            }

            // get node id
            int id = rs.getInt( 2 );

            // get date value
            Date date = rs.getTimestamp( 3 );
            // Column 3 must not be NULL. Example: 1,500,000,000,999 ms becomes 1,500,000,000 s, so
            // the fraction of a second is dropped. The int cast holds at most 2,147,483,647
            // seconds.
            int time = (int) ( date.getTime() / 1000 ); // Convert milliseconds to seconds

            int[] tuple = new int[] { id, time };
            tuples.add( tuple );
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().
            endIteration("HmStrDateProcessor::ReadingResultSet");
        return hm;
    }
}
