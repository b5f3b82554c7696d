/*
 * Turns each row of a Feed result set into a record object and gathers them in a HashMap keyed by
 * the feed id in decimal text, the same form FeedSet uses when it looks up each id.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Result set processor that parses the incoming data into a Map where the key is the object's id and the value is the
 * actual object
 */
class GetGenCtgFeeFeedByIdProcessor implements IRsProcessor {

    public Object process(ResultSet resultSet) throws AustinException, SQLException {

        String sThisFunction = "FeedSet::GetGenCtgFeeFeedByIdProcessor::ReadingResultSet";
        // Opens a timing iteration under this name; the endIteration call after the loop closes
        // it.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sThisFunction);
        Map idToTrigoObjectMap = new HashMap();
        while (resultSet.next ()) {

            GenCtgFeeFeedTable genTable = (GenCtgFeeFeedTable) GenCtgFeeFeedTable.inst();
            GenCtgFeeFeed genData = 
               (GenCtgFeeFeed) genTable.processRecord(resultSet);
            // Rows the table turns into null are skipped, and a repeated id overwrites the earlier
            // entry.
            if (genData != null) {
                idToTrigoObjectMap.put( genData.getFeedId() + "", genData);
            }

        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sThisFunction);

        return idToTrigoObjectMap;
    }
}
