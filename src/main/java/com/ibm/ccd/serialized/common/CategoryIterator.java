/*
 * Supplies the category form of an entry iterator: its detail query loads each category id with
 * its blob, limited to the ids returned by a given range query.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.util.DBConst;

public class CategoryIterator extends EntryIterator {
    public CategoryIterator(String idsDynSql) { super(idsDynSql); }

    @Override
    IQuery getDetailQuery(IQuery idsRangeQuery) {
        // The range query's SQL is nested as a subselect under two aliases and joined on category
        // id, so rows come back ordered by category id.
        return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery("select cad_category_id, cad_blob from cad, ( select cat_id from ("
                + idsRangeQuery.getSQL()
                + ") "
                + DBConst.DUMMY_ALIAS_01
                + " ) "
                + DBConst.DUMMY_ALIAS_02
                + " where cad_category_id = cat_id and cad_next_version_id = 999999999 order by cad_category_id");
    }
}
