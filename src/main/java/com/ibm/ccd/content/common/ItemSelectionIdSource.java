/*
 * Both queries start from the SQL of the same selection. getIds pages through the ids with start
 * and end, and sorts by an attribute only when _sortOrder and _nodeId, inherited from
 * AbstractEntryIdSource, ask for it. size counts the selection's rows without any sorting or
 * version filter of its own. The selection's WITH clause goes in front of either query.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntrySelection;

/**
 * Id source whose item ids come from running the selection's SQL, either as is or sorted by the
 * value of an attribute (items without a value sort as the null value of its type). The row count
 * is computed once and cached in _size.
 */
class ItemSelectionIdSource extends AbstractEntryIdSource
{
    /**
     * A value of -1 means the count has not been taken yet.
     */
    private int           _size;
    private IEntrySelection _selection;

    ItemSelectionIdSource(IEntrySelection selection)
    {
        super(selection.getContainer());
        _size       = -1;
        _selection  = selection;
    }

    public int[] getIds(int start, int end) throws AustinException
    {
        String selection_sql = _selection.toSql(false);
        // A null SQL means the selection yields nothing.
        if (null == selection_sql)
            return new int[0];

        // When sorting, the selection's own WITH clause is passed on as previousWithClause, so the
        // new clause is built on top of it.
        String topWithClause = _selection.getTopWithClause();
        String sql = selection_sql;
        // Sorting needs both a defined order and a node id of 0 or more. A negative node id
        // returns the selection's SQL unsorted, even when an order is set.
        if (_sortOrder != SortingOrderEnum.UNDEFINED_ENUM && _nodeId >= 0)
        {
            // Only item rows valid in the container's version are sorted, meaning those with
            // itm_version_id <= versionId <= itm_next_version_id.
            int versionId = _selection.getContainer().getVersionId();
            String valueExpr = DBTypeUtility.getColumnNameForType(_nodeType);
            // The selection's SQL is embedded twice: once as a restriction on the value rows and
            // once inside the set of item ids.
            String restriction = "AND itm_id IN (" + selection_sql + ")";
            String source = "(SELECT itm_id FROM tctg_itm_item WHERE itm_id IN (" + selection_sql + ")"
                + " AND itm_version_id <= " + versionId + " AND itm_next_version_id >= " + versionId + ")";
            // The null value of the node's type stands in for items that have no value, so they
            // still take part in the sort.
            String nullValue = DBTypeUtility.getDbNullValueForType(_nodeType);
            int companyId = AustinContext.getCurrentContext().getCompanyId();
            int catalogId = _selection.getContainer().getId();
            String previousWithClause = topWithClause;
            topWithClause = SQLConstJava.getIdsItemSelectionIdSourceTopWithClause(valueExpr, _nodeId, companyId,
                catalogId, versionId, restriction, nullValue, source, previousWithClause);
            // VARCHAR2 values are sorted on UPPER(value) so the order ignores case.
            sql = SQLConstJava.getIdsItemSelectionIdSource(valueExpr, _nodeId, companyId, catalogId, versionId,
                restriction, nullValue, source,
                (_nodeType == DbTypeEnum.VARCHAR2_ENUM) ? "UPPER(value)" : "value",
                (_sortOrder == SortingOrderEnum.DESCENDING_ENUM) ? " DESC " : "");
        }
        // start and end go to newQuery to limit the range of rows returned, and the ids are read
        // into an int array.
        return (int[]) ThreadResource.getResourceForCurrentThread().getDBContext()
            .newQuery(topWithClause, sql, start, end).execute(Int1DProcessor.inst(true));
    }

    public int size()
    {
        // The count is taken once per instance.
        if (_size == -1)
        {
            String selectionSql = _selection.toSql(true);
            // A null SQL returns 0 but leaves _size at -1, so the next call checks again.
            if (null == selectionSql)
                return 0;
            IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                .newQuery(_selection.getTopWithClause() + selectionSql);
            // The count query wraps the selection, and its single result is the first element of
            // the array.
            _size = ((int[]) q.getCountQuery().execute(Int1DProcessor.inst()))[0];
        }
        return _size;
    }
}
