package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.util.DBConst;

public class ItemIterator extends EntryIterator {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";
    /**
     * idsDynSql must return item ids in a column named itm_id, because getDetailQuery selects that
     * column from it.
     */
    public ItemIterator(String idsDynSql) {
        super(idsDynSql);
    }
    /**
     * Given a query that returns item ids in the column itm_id, create a
     * detail query to get the serialized tree of each item.
     * 
     * @param idsRangeQuery
     * @return the detail query
     */
    IQuery getDetailQuery(IQuery idsRangeQuery) {

        // The id query is nested as two aliased derived tables and joined to itd. Only rows with
        // itd_next_version_id 999999999 are read, one blob per item, ordered by item id.
        IQuery itemsQuery =
            ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                "select itd_item_id, itd_blob from itd, ( select itm_id from ("
                    + idsRangeQuery.getSQL()
                    + ") "
                    + DBConst.DUMMY_ALIAS_01
                    + " ) "
                    + DBConst.DUMMY_ALIAS_02
                    + " where itd_item_id = itm_id and itd_next_version_id = 999999999 order by itd_item_id");

        return itemsQuery;
    }
}
