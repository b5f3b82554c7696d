package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

/**
 * Lazy collection of Feeds whose data is fetched before it can be given back to the caller.
 */
public class FeedSet extends AbstractTrigoObjectSet {

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    

    /**
     * Only the ids are kept here; feed data is fetched per range in fetchTrigoObjects.
     */
    public FeedSet(int[] aTrigoObjectIds, boolean bReadOnly) throws AustinException {

        setReadOnly(bReadOnly);
        m_idSource = new ArrayIdSource(aTrigoObjectIds);
    }


    // Builds and returns a map of trigo object data where the keys are the ids.
    // If it encounters no data for an id, it just doesn't put that id in the map.
    private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {

        // The company filter means an id that belongs to another company returns no row.
        String sQuery =
                "\n SELECT * " +
                "\n   FROM TCTG_FEE_FEED " +
                "\n  WHERE " +
                DelimitedStringTools.fixInStatementMaxExpression("FEE_FEED_ID IN", sDelimitedIds, false) +
                "\n    AND FEE_COMPANY_ID = " + 
                      AustinContext.getCurrentContext().getCompanyId();
                

            IQuery query = new Query(sQuery);
        // The processor keys the map by the feed id as a String.
        return (Map) query.execute(new GetGenCtgFeeFeedByIdProcessor());
    }


    // Fetches the data for the trigo objects represented by start index till end index.
    // It first fetches the data using a map (where the keys are the ids) and then
    // places the data in the array in the same order as the corresponding trigo ids are in.
    protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

        // Only the ids in the requested range are read, so each fetch queries one slice.
        int[] aIds = m_idSource.getIds(iStart, iEnd);
        String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
        Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
        m_trigoObjectArray = null; // need to null it out to give memory chance to reclaim item object's memory.
        m_trigoObjectArray = new GenCtgFeeFeed[aIds.length]; 
        for (int i = 0; i < aIds.length; i++)  {
               // Looks up by the id's String form to match the processor's keys. An id with no row
               // leaves a null slot, so the array keeps the length and order of aIds.
               m_trigoObjectArray[i] = (GenCtgFeeFeed) idToTrigoObjectMap.get(aIds[i]+"");
            }
        idToTrigoObjectMap = null;
    }
}
