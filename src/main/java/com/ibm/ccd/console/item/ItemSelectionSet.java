/*
 * Console row set of item selections, filled one page at a time by fetchTrigoObjects. It runs a
 * single query for the page's ids and puts the rows back into the order of those ids.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;

/**
 * The item selections of the console, one row (String[]) per selection: id, name, type, catalog
 * name, catalog version name, access control group id, version id, catalog id and the access
 * control group id of the catalog.
 */
public class ItemSelectionSet extends AbstractTrigoObjectSet
{
    private final AustinContext m_ctx;

    public ItemSelectionSet(AustinContext ctx, int[] aSelectionIds, boolean bReadOnly)
    {
        m_ctx = ctx;
        setReadOnly(bReadOnly);
        // The ids are fixed when the set is created; pages are sliced from this source.
        m_idSource = new ArrayIdSource(aSelectionIds);
    }

    /** The rows come in the order of the ids; an id of no selection gives a null row. */
    protected void fetchTrigoObjects(int rowstart, int rowend) throws AustinException
    {
        int[] ids = m_idSource.getIds(rowstart, rowend);
        // Starting the list with -1 keeps it from being empty when a page has no ids: ids 4 and 9
        // give "-1,4,9".
        StringBuffer sbIds = new StringBuffer("-1");
        for (int i = 0; i < ids.length; i++)
            sbIds.append(',').append(ids[i]);
        String[][] rows = m_ctx.getDBContext().executeQuery(
            SQLConstJava.itemSelectionSetPopulateTrigoObjectMap(m_ctx.getCompanyId(), sbIds.toString()));
        // Rows are keyed by their first column as a String, so the lookup below converts each id
        // with String.valueOf to match.
        HashMap hmIdToRow = new HashMap(rows.length);
        for (int i = 0; i < rows.length; i++)
            hmIdToRow.put(rows[i][0], rows[i]);
        m_trigoObjectArray = new Object[ids.length];
        // Each slot takes the row of its id. Rows come back from the query in any order, a
        // duplicate id gets the same row twice, and an id with no row stays null.
        for (int i = 0; i < ids.length; i++)
            m_trigoObjectArray[i] = hmIdToRow.get(String.valueOf(ids[i]));
    }
}
