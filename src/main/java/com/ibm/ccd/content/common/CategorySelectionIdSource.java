/*
 * Supplies the ids of the categories matched by an entry selection, one page at a time, with
 * optional sorting. getIds runs the selection's SQL either as it stands or wrapped by one of three
 * sorting queries: by level, by full name path, or by the value of a node. The inherited node id
 * and sort order fields choose which one, and buildSortedQuery makes the choice. size counts the
 * matching rows once and caches the count. Every sorting query limits its joined tables to rows
 * that are valid at the container's version id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntrySelection;

class CategorySelectionIdSource extends AbstractEntryIdSource
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    private static Logger logger = Logger.getLogger(CategorySelectionIdSource.class.getName());

    /**
     * Cached row count; -1 means it has not been computed yet. Once size() stores a count, it is
     * reused for the life of this instance.
     */
    private int           _size;
    /**
     * Supplies the SQL of candidate category ids, the top-with clause prefixed to each query, and
     * the container whose id and version restrict the sort joins.
     */
    private IEntrySelection _selection;

    CategorySelectionIdSource(IEntrySelection selection)
    {
        super(selection.getContainer());
        _size       = -1;
        _selection  = selection;
    }

    public int[] getIds(int start, int end) throws AustinException
    {
        int[]  ids;

        // A null SQL means there is nothing to select, so an empty array is returned without a
        // database call. size() passes true to toSql instead of false.
        String selection_sql = _selection.toSql(false);

        if (null == selection_sql)
            return new int[0];

        // Sorting applies only when a sort order has been set; otherwise the ids come back in
        // whatever order the selection's own SQL yields.
        boolean sort = _sortOrder != SortingOrderEnum.UNDEFINED_ENUM;

        if (sort)
        {
            String[] query = buildSortedQuery(selection_sql);

            // query[0] is the top-with prefix and query[1] the query body. start and end bound the
            // page that the query object returns.
            ids = (int[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query[0], query[1], start, end).execute(Int1DProcessor.inst(true));
        }

        else
        {
            // The unsorted path pairs the selection's top-with clause with its raw SQL.
            ids = (int[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(_selection.getTopWithClause(), selection_sql, start, end).execute(Int1DProcessor.inst(true));
        }

        return ids;
    }

    public int size()
    {
        // The count is computed lazily on the first call.
        if (_size == -1)
        {
            String selectionSql = _selection.toSql(true);
            // A null SQL returns 0 without caching it, so later calls evaluate toSql again.
            if(null==selectionSql)
                return 0;
            String sql  = _selection.getTopWithClause() + selectionSql;
            IQuery q    = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
            q.getCountQuery();
            // The count query's single value becomes the cached size.
            _size       = ((int[]) q.getCountQuery().execute(Int1DProcessor.inst())) [0];
        }

        return _size;
    }

    /**
     * Starts from the unsorted pair [top-with clause, selection SQL]. Node id -104 replaces the
     * body with the level sort and -101 with the name-path sort, and both keep the top-with
     * clause. Any id of 0 or more replaces both parts with the node sort. Any other negative id,
     * for example -5, leaves the pair unsorted.
     */
    public String[] buildSortedQuery(String sSelectionSql) throws AustinException
    {
        String[] sQuery = new String[2];
        sQuery[0] = _selection.getTopWithClause();
        sQuery[1] = sSelectionSql;

        if (_nodeId == -104)
        {
            sQuery[1] = buildQuerySortedByLevel( sSelectionSql);
        }
        else if (_nodeId == -101)
        {
            sQuery[1] = buildQuerySortedByNamePath( sSelectionSql);
        }
        else if (_nodeId >= 0)
        {
            sQuery = buildQuerySortedByNode( sSelectionSql);
        }
        return sQuery;
    }

    /**
     * Joins each selected category to its PATH_FULL_PATH rows whose version range covers the
     * container's version. The correlated MIN subquery keeps only the smallest path of each
     * category, so a category with several paths is listed once. Rows are ordered by the
     * upper-cased path, with DESC appended for descending order.
     */
    public String buildQuerySortedByNamePath( String sSelectionSql) throws AustinException
    {
        String sQuery =
            "\n SELECT CAT_ID AS id, CFP_FULL_PATH AS value" +
            "\n FROM TCTG_CAT_CATEGORY, TCTG_CFP_CAT_FULL_PATHS cfp1" +
            "\n WHERE CAT_CONTAINER_ID = " + _selection.getContainer().getId() +
            "\n AND   CAT_VERSION_ID <= " + _selection.getContainer().getVersionId() +
            "\n AND   CAT_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n AND   CFP_CAT_TREE_ID = " + _selection.getContainer().getId() +
          "\n AND   CFP_VERSION_ID <= " + _selection.getContainer().getVersionId() +
          "\n AND   CFP_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n AND   CAT_ID = CFP_CATEGORY_ID" +
            "\n AND   CFP_FULL_PATH_TYPE = 'PATH_FULL_PATH'" +
            "\n AND   CAT_ID IN (" + sSelectionSql + ")" +
            "\n AND   CFP_FULL_PATH =" +
            "\n ( SELECT MIN(CFP_FULL_PATH)" +
            "\n   FROM TCTG_CFP_CAT_FULL_PATHS cfp2" +
            "\n   WHERE cfp1.CFP_CATEGORY_ID = cfp2.CFP_CATEGORY_ID" +
            "\n   AND   cfp2.CFP_CAT_TREE_ID = " + _selection.getContainer().getId() +
            "\n   AND   cfp2.CFP_VERSION_ID <= " + _selection.getContainer().getVersionId() +
            "\n   AND   cfp2.CFP_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n   AND   cfp2.CFP_FULL_PATH_TYPE = 'PATH_FULL_PATH' )" +
            "\n ORDER BY UPPER(CFP_FULL_PATH)" +
             "\n" + ((_sortOrder == SortingOrderEnum.DESCENDING_ENUM) ? " DESC " : "");

        return sQuery;
    }

    /**
     * Same shape as the name-path sort, but it uses the category system attribute named LEVEL. The
     * smallest LEVEL value is kept per category and rows are ordered by UPPER(CSA_VALUE).
     */
    public String buildQuerySortedByLevel( String sSelectionSql) throws AustinException
    {
        String sQuery =
            "\n SELECT CAT_ID AS id, CSA_VALUE AS value" +
            "\n FROM TCTG_CAT_CATEGORY, TCTG_CSA_CAT_SYS_ATTR csa1" +
            "\n WHERE CAT_CONTAINER_ID = " + _selection.getContainer().getId() +
            "\n AND   CAT_VERSION_ID <= " + _selection.getContainer().getVersionId() +
            "\n AND   CAT_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n AND   CSA_CAT_TREE_ID = " + _selection.getContainer().getId() +
          "\n AND   CSA_VERSION_ID <= " + _selection.getContainer().getVersionId() +
          "\n AND   CSA_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n AND   CAT_ID = CSA_CATEGORY_ID" +
            "\n AND   CSA_NAME = 'LEVEL'" +
            "\n AND   CAT_ID IN (" + sSelectionSql + ")" +
            "\n AND   CSA_VALUE =" +
            "\n ( SELECT MIN(CSA_VALUE)" +
            "\n   FROM TCTG_CSA_CAT_SYS_ATTR csa2" +
            "\n   WHERE csa1.CSA_CATEGORY_ID = csa2.CSA_CATEGORY_ID" +
            "\n   AND   csa2.CSA_CAT_TREE_ID = " + _selection.getContainer().getId() +
            "\n   AND   csa2.CSA_VERSION_ID <= " + _selection.getContainer().getVersionId() +
            "\n   AND   csa2.CSA_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() +
            "\n   AND   csa2.CSA_NAME = 'LEVEL')" +
            "\n ORDER BY UPPER(CSA_VALUE)" +
            "\n" + ((_sortOrder == SortingOrderEnum.DESCENDING_ENUM) ? " DESC " : "");

       return sQuery;
    }

    /**
     * Both the top-with clause and the body are built by SQLConstJava from the node's column name
     * and its database null value, both derived from the node type. The subtree flag is true
     * unless the selection covers the entire category tree. VARCHAR2 values are sorted through
     * UPPER(value). The top-with clause also receives a name made from "TEMP_" plus the
     * selection's hash code.
     */
    public String [] buildQuerySortedByNode( String sSelectionSql) throws AustinException
    {

        String[] query = new String[2];
        AustinContext currentContext = AustinContext.getCurrentContext();

        query[0] = SQLConstJava.getQueryCatSelIdSrcSortedByNodeTopWithClause(
                DBTypeUtility.getColumnNameForType(SessionBeanEnum.CATTREE_ENUM, _nodeType),
                _nodeId + "",
                currentContext.getCompanyId() + "",
                _selection.getContainer().getId() + "",
                _selection.getContainer().getVersionId() + "",
                !SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM.db.equals(_selection.getType()), //used to determine whether to use a subtree
                sSelectionSql,
                DBTypeUtility.getDbNullValueForType(_nodeType),
                _selection.getTopWithClause(),
                "TEMP_" + _selection.hashCode());

        query[1] = SQLConstJava.getQueryCatSelIdSrcSortedByNode(
                DBTypeUtility.getColumnNameForType(SessionBeanEnum.CATTREE_ENUM, _nodeType),
                _nodeId + "",
                currentContext.getCompanyId() + "",
                _selection.getContainer().getId() + "",
                _selection.getContainer().getVersionId() + "",
                !SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM.db.equals(_selection.getType()), //used to determine whether to use a subtree
                sSelectionSql,
                DBTypeUtility.getDbNullValueForType(_nodeType),
                (_nodeType == DbTypeEnum.VARCHAR2_ENUM) ? "UPPER(value)" : "value",
                (_sortOrder == SortingOrderEnum.DESCENDING_ENUM) ? " DESC " : "");
        return query;
    }

}
