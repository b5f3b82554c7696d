/*
 * Models a static selection: a fixed set of item ids and category ids within one catalog and one
 * of its category trees. A selection can be created empty for a catalog or loaded from a selection
 * row, which fills both id lists with two queries. It can then be edited in memory, saved with
 * toDB, deleted, and turned into SQL that yields the selected item ids. toSql picks between a
 * query that reads the saved selection tables and one that inlines the in-memory ids, so the
 * choice depends on whether the selection id is valid. Every SQL builder adds a security subquery
 * when the current user lacks the relevant view permission on the object group.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class StaticSelection implements ISelection {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Catalog the selection belongs to; its id and version id go into every generated query and
     * into the rows toDB writes.
     */
    ICatalog m_ctg;

    /**
     * toDB rejects an empty name and uses the name to find an already saved selection to replace.
     */
    String m_selectionName = "";

    /**
     * Starts at the Checks default for no id and changes only through setId or toDB;
     * Checks.isSelectionIdValid on it decides between saved and unsaved SQL and between reusing an
     * id and drawing a new one in toDB.
     */
    int m_selectionId = Checks.checkSelectionId(null);

    /**
     * Taken from the catalog for a new selection or from the row when loaded; written into the
     * selection row by toDB.
     */
    int m_object_group_id;

    /**
     * Written to the selection row by toDB; stays "F" unless the selection was loaded from a row.
     */
    String m_hiddenFlag = "F";

    /**
     * Item ids held in memory; addItemId keeps them distinct, and they feed the unsaved SQL and
     * the selected-item rows written by toDB.
     */
    MultiTypeList m_item_ids = new MultiTypeList();

    /**
     * Category ids held in memory; addCategoryId keeps them distinct, and they feed the unsaved
     * SQL and the selected-category rows written by toDB.
     */
    MultiTypeList m_category_ids = new MultiTypeList();

    /**
     * Tree the category ids refer to: the catalog's primary tree for a new selection, the row's
     * tree when loaded, or whatever setCategoryTree last accepted.
     */
    ICategoryTree m_ctr;

    /**
     * Builds an unsaved selection with empty id lists; the id stays at its default until toDB
     * runs.
     */
    public StaticSelection(ICatalog catalog, String selectionName) throws AustinException {
        m_ctg = catalog;
        m_selectionName = selectionName;
        m_ctr = catalog.getPrimaryCategoryTree();
        m_object_group_id = catalog.getObjectGroupId();
    }

    /**
     * The empty name lets the selection be edited and turned into SQL, but toDB throws until
     * setName gives it a name.
     */
    public StaticSelection(ICatalog catalog) throws AustinException {
        this(catalog, "");
    }

    /**
     * Needs a current AustinContext and a thread DB context; the catalog is looked up by both
     * catalog id and version id from the row, so the generated SQL filters on that version.
     */
    StaticSelection(GenCtgSelSelection selDb) {
        AustinContext ctx = AustinContext.getCurrentContext();
        m_ctg = ctx.getCatalogMgr().getCatalogByIdVersion(selDb.getCatalogId(), selDb.getVersionId());
        m_selectionName = selDb.getSelectionName();
        m_hiddenFlag = selDb.getHiddenFlag();
        m_selectionId = selDb.getSelectionId();
        m_ctr = m_ctg.getCategoryTree(selDb.getCatTreeId());
        m_object_group_id = selDb.getObjectGroupId();

        int[] id_array;
        // Both queries take the company id then the selection id; no string parameters are needed,
        // so strParams stays null.
        int[] intParams = new int[] { ctx.getCompanyId(), selDb.getSelectionId() };
        String[] strParams = null;
        /*
         * 2 param(s) for query 'getDistinctItemIdsFromStaticSelection'
         */
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        String error = "Failed to execute 'getDistinctItemIdsFromStaticSelection' on 'StaticSelection'.";
        IQuery qry = dbCtx.newQuery(QueryXML.GET_DISTINCT_ITEM_IDS_FROM_STATIC_SELECTION, intParams, strParams);
        qry.setErrMsg(error);
        // Int1DProcessor returns one int per result row; the list is presized and each id appended
        // in turn, so three returned ids give a three-element list.
        id_array = (int[]) qry.execute(Int1DProcessor.inst());
        m_item_ids.ensureCapacity(id_array.length);
        int itemIdCount = id_array.length;
        for (int i = 0; i < itemIdCount; i++)
            m_item_ids.addInt(id_array[i]);

        /*
         * 2 param(s) for query 'getDistinctCategoryIdsFromStaticSelection'
         */

        error = "Failed to execute 'getDistinctCategoryIdsFromStaticSelection' on 'StaticSelection'.";
        // The same company and selection parameters are reused for the category query, with a new
        // error message set first.
        qry = dbCtx.newQuery(QueryXML.GET_DISTINCT_CATEGORY_IDS_FROM_STATIC_SELECTION, intParams, strParams);
        qry.setErrMsg(error);
        id_array = (int[]) qry.execute(Int1DProcessor.inst());
        m_category_ids.ensureCapacity(id_array.length);
        int categoryIdCount = id_array.length;
        for (int i = 0; i < categoryIdCount; i++)
            m_category_ids.addInt(id_array[i]);
    }

    /**
     * Loads the row by company and id and refuses both a missing row and a row of another
     * selection type, so only static selections are wrapped; the error message carries the
     * requested id.
     */
    public static StaticSelection getById(int selectionId) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgSelSelection res_sel = GenCtgSelSelectionTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selectionId);
        if (res_sel == null || !res_sel.getSelectionType().equals(SelectionTypeEnum.STATICSELECTION_ENUM.db)) {
            throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND,
                    new Object[] { "" + selectionId }));
        }
        return new StaticSelection(res_sel);
    }

    /**
     * Removes by iterating over clones, so the loops never walk a list while they shrink it; both
     * lists end up empty, and the database is untouched until toDB.
     */
    public void unselectEntries() {
        removeItemIds((MultiTypeList) m_item_ids.clone());
        removeCategoryIds((MultiTypeList) m_category_ids.clone());
    }

    /**
     * Passes failIfExists as false, so a saved selection with the same name can be replaced when
     * the user may delete it.
     */
    @Override
    public void toDB() throws AustinException {
        toDB(false);
    }

    /**
     * A valid id means saved rows exist to query; otherwise the in-memory ids are written into the
     * SQL directly.
     */
    @Override
    public String toSql() throws AustinException {
        if (Checks.isSelectionIdValid(getId())) {
            return toSqlForSavedSelection();
        } else {
            return toSqlForUnsavedSelection();
        }
    }

    /**
     * Splits the ids into chunks of at most 1000 per IN list and joins the chunks with UNION;
     * every branch keeps only item versions whose range covers the catalog's version.
     */
    private String toSqlForUnsavedSelection() throws AustinException {
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // When the user cannot view items in the catalog's object group, each generated part gets
        // an extra IN condition from the security subquery.
        if (!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
                ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }

        int[] itemIds = m_item_ids.toArrayInt();
        int itemsCount = itemIds.length;

        String staticQuery = null;

        // Upper bound on the number of values in one IN list; larger id lists are spread over
        // several unioned selects.
        int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
        // Rounds up. For example, 2500 ids give 2 + 1 = 3 loops, while 2000 ids give exactly 2.
        int noOfLoops = (itemsCount / MAX_SQL_EXPR_IN_A_LIST_LIMIT)
                + ((itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0) ? 0 : 1);

        for (int curLoop = 0; curLoop < noOfLoops; curLoop++) {
            int itemStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop;

            int curLimit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
            // Only the last chunk can be short. With 2500 ids it holds 2500 % 1000 = 500; with
            // 2000 the remainder is 0, so it holds the full 1000.
            if (((noOfLoops - 1) == curLoop)) {
                int modItems = itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT;
                curLimit = (modItems == 0) ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modItems;
            }

            int[] limitedSizeItemIds = new int[curLimit];
            System.arraycopy(itemIds, itemStart, limitedSizeItemIds, 0, (curLimit));

            // staticQuery stays null only when there are no item ids and the loop never runs; the
            // final combination relies on that null.
            if (null == staticQuery) {
                staticQuery = "";
            }

            if (limitedSizeItemIds.length > 0) {
                staticQuery += "select itm_id \n" + "  from itm where itm_id in ("
                        + StringUtils.getCommaSeperatedList(limitedSizeItemIds) + ")\n" + "   and itm_version_id  <= "
                        + m_ctg.getVersionId() + "\n" + "   and itm_next_version_id >= " + m_ctg.getVersionId() + " \n"
                        + (restrictWithSelectionACGs ? "               AND itm_id in ( "
                                + TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(),
                                        this.getCategoryTree().getId(), m_ctg.getVersionId())
                                + " ) "
                                : "");
            }

            // UNION goes between chunks and never after the last one, so the string ends with a
            // complete select.
            if (curLoop < noOfLoops - 1) {
                staticQuery += " UNION\n";
            }
        } // End of :: for (int curLoop = 0; curLoop < noOfLoops; curLoop++)

        int[] categoryIds = m_category_ids.toArrayInt();
        int categoryCount = categoryIds.length;

        String categoryQuery = null;
        // Same chunking for categories. Each chunk selects the items mapped to those categories in
        // this catalog and tree, filtered by the catalog version.
        noOfLoops = (categoryCount / MAX_SQL_EXPR_IN_A_LIST_LIMIT)
                + ((categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0) ? 0 : 1);

        for (int curLoop = 0; curLoop < noOfLoops; curLoop++) {
            int categoryStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop;

            int curLimit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
            if (((noOfLoops - 1) == curLoop)) {
                int modCategories = categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT;
                curLimit = (modCategories == 0) ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modCategories;
            }

            int[] limitedSizeCatIds = new int[curLimit];
            System.arraycopy(categoryIds, categoryStart, limitedSizeCatIds, 0, (curLimit));

            if (null == categoryQuery) {
                categoryQuery = "";
            }

            if (categoryIds.length > 0) {
                categoryQuery += "select icm_item_id as itm_id \n" + " from tctg_icm_item_category_map where \n"
                        + "   icm_company_id = " + currentContext.getCompanyId() + " \n" + "   AND icm_catalog_id = "
                        + m_ctg.getId() + " \n" + "   AND icm_cat_tree_id = " + this.getCategoryTree().getId()
                        + " \n" + "   AND icm_category_id in ("
                        + StringUtils.getCommaSeperatedList(limitedSizeCatIds) + ") \n"
                        + "   AND icm_version_id <= " + m_ctg.getVersionId() + " \n"
                        + "   AND icm_next_version_id >= " + m_ctg.getVersionId() + " \n"
                        + (restrictWithSelectionACGs
                                ? "               AND icm_item_id in ( "
                                        + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                                                this.getCategoryTree().getId(), m_ctg.getVersionId())
                                        + " ) "
                                : "");
            }

            if (curLoop < noOfLoops - 1) {
                categoryQuery += " UNION\n";
            }
        } // End of :: for (int curLoop = 0; curLoop < noOfLoops; curLoop++)

        // With no ids at all, returns a select whose condition is never true, so callers still get
        // a valid query that returns no rows. When both kinds of id exist, the two parts are
        // unioned, each wrapped in parentheses.
        if (staticQuery == null && categoryQuery == null) {
            return "select itm_id from itm where 0 = 1";
        } else if (staticQuery != null && categoryQuery == null) {
            return staticQuery;
        } else if (staticQuery == null && categoryQuery != null) {
            return categoryQuery;
        } else {
            return "select itm_id from (\n                    " + staticQuery
                    + "\n                   ) \n" + "                   union \n"
                    + "                   (\n                    " + categoryQuery + "\n                   )";
        }
    }

    /**
     * Reads the saved selected-category and selected-item tables by selection id, so it reflects
     * what toDB last stored rather than unsaved edits in the lists. Categories are mapped to items
     * through the item-category map, and both halves keep only rows whose version range covers the
     * catalog version.
     */
    private String toSqlForSavedSelection() throws AustinException {
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
                ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }

        // The category half and the item half each get their own security condition, appended just
        // before and just after the UNION.
        return "         select icm_item_id as itm_id\n" + "          from tctg_icm_item_category_map \n"
                + "         where icm_company_id = " + currentContext.getCompanyId() + " \n"
                + "           and icm_catalog_id = " + m_ctg.getId() + " \n" + "           and icm_cat_tree_id = "
                + this.getCategoryTree().getId() + " \n"
                + "           and icm_category_id in ( select sca_category_id \n"
                + "                                      from tctg_sca_selected_category \n"
                + "                                     where sca_company_id = " + currentContext.getCompanyId()
                + " \n" + "                                       and sca_catalog_id = " + m_ctg.getId() + " \n"
                + "                                       and sca_cat_tree_id = " + this.getCategoryTree().getId()
                + " \n" + "                                       and sca_selection_id = " + this.getId() + ") \n"
                + "           and icm_version_id <= " + m_ctg.getVersionId() + " \n"
                + "           and icm_next_version_id >= " + m_ctg.getVersionId() + " \n"
                + (restrictWithSelectionACGs
                        ? "               AND icm_item_id in ( "
                                + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                                        this.getCategoryTree().getId(), m_ctg.getVersionId())
                                + " ) "
                        : "")
                + "     UNION \n" + "        select itm_id \n" + "          from tctg_itm_item \n"
                + "         where itm_company_id = " + currentContext.getCompanyId() + " \n"
                + "           and itm_container_id = " + m_ctg.getId() + " \n"
                + "           and itm_id in ( select sit_item_id \n" + "                             from tctg_sit_selected_item \n"
                + "                            where sit_company_id = " + currentContext.getCompanyId() + " \n"
                + "                              and sit_catalog_id = " + m_ctg.getId() + " \n"
                + "                              and sit_selection_id = " + this.getId() + ") \n"
                + "           and itm_version_id <= " + m_ctg.getVersionId() + " \n"
                + "           and itm_next_version_id >= " + m_ctg.getVersionId() + " \n"
                + (restrictWithSelectionACGs
                        ? "               AND itm_id in ( "
                                + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                                        this.getCategoryTree().getId(), m_ctg.getVersionId())
                                + " ) "
                        : "");
    }

    /**
     * Appends to the caller's buffer instead of returning a string. In the saved case it uses
     * inputData.verId for the version filters and inputData.entryParentContainer's id for the tree
     * filter, rather than the catalog's version.
     */
    public void toSqlForManuallySelectedItems(StringBuffer theQuery, EntryDataGatherer.InputData inputData)
            throws AustinException {
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
                ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }

        // For a saved selection, unions distinct items of the selected categories with the
        // selected item rows of this selection.
        if (Checks.isSelectionIdValid(this.getId())) {
            theQuery.append("\n select distinct icm_item_id");
            theQuery.append("\n from icm");
            theQuery.append("\n where icm_category_id in");
            theQuery.append("\n (select sca_category_id");
            theQuery.append("\n     from tctg_sca_selected_category");
            theQuery.append("\n    where sca_catalog_id = " + m_ctg.getId());
            theQuery.append("\n     and sca_cat_tree_id = " + this.getCategoryTree().getId());
            theQuery.append("\n     and sca_selection_id = " + this.getId() + ")");
            theQuery.append("\n and icm_version_id <= " + inputData.verId);
            theQuery.append("\n and icm_next_version_id >= " + inputData.verId);
            theQuery.append("\n UNION");
            theQuery.append("\n select sit_item_id");
            theQuery.append("\n     from tctg_sit_selected_item");
            theQuery.append("\n    where sit_catalog_id = " + m_ctg.getId());
            theQuery.append("\n     and sit_selection_id = " + this.getId());
            if (restrictWithSelectionACGs) {
                theQuery.append("\n and icm_category_id in");
                theQuery.append(" (" + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                        this.getCategoryTree().getId(), m_ctg.getVersionId()) + " ) ");
            }
            theQuery.append("\n and icm_version_id <= " + inputData.verId);
            theQuery.append("\n and icm_next_version_id >= " + inputData.verId);
            theQuery.append("\n and icm_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
        } else {
            theQuery.append("select " + this.m_item_ids.get(0) + " from dual where");
            theQuery.append("\n icm_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
            if (restrictWithSelectionACGs) {
                theQuery.append("\n and icm_category_id in");
                theQuery.append(" (" + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                        this.getCategoryTree().getId(), m_ctg.getVersionId()) + " ) ");
            }
            theQuery.append("\n and icm_version_id <= " + inputData.verId);
            theQuery.append("\n and icm_next_version_id >= " + inputData.verId);
        }
    }

    /**
     * Returns the saved selected category ids for this catalog, tree and selection id. alias, when
     * not null, renames the column; extra, when not null, is placed right after the column.
     */
    public String toSqlForManuallySelectedCategories(String alias, String extra) throws AustinException {
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Unlike the item builders, this checks the hierarchy-view permission against the category
        // tree's object group.
        if (!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
                ObjectActionInfo.Hierarchy__view_hierarchy_nodes, this.getCategoryTree().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }

        ICatalog catalog = (ICatalog) this.getContainer();
        // Organization catalogs are flagged, so the category security subquery is built for that
        // catalog type.
        boolean forOrganizationExplorer = catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
        return "         select sca_category_id " + ((null != alias) ? " as " + alias : "")
                + ((null != extra) ? extra : "") + "           from tctg_sca_selected_category "
                + "          where sca_catalog_id = " + m_ctg.getId() + "            and sca_cat_tree_id = "
                + this.getCategoryTree().getId() + "            and sca_selection_id = " + this.getId()
                + (restrictWithSelectionACGs
                        ? "               AND sca_category_id in ( "
                                + TrigoTreeView.getSecuritySubQueryForCategories(m_ctg.getId(),
                                        this.getCategoryTree().getId(), this.getId(), m_ctg.getVersionId(),
                                        forOrganizationExplorer)
                                + " ) "
                        : "");
    }

    /**
     * The item set is built over this catalog from a fresh id source for this selection.
     */
    @Override
    public IItemSet getItemSet(boolean readOnly) throws AustinException {
        return new ItemSet(m_ctg, getIdSource(), readOnly);
    }

    /**
     * Same as getItemSet, but the id source is built with the request.
     */
    public IItemSet getItemSetWithRequest(HttpServletRequest request, boolean readOnly) throws AustinException {
        return new ItemSet(m_ctg, getIdSource(request), readOnly);
    }

    /**
     * Returns a map from category id strings to item ids joined with "|". Grouping only works when
     * the rows of one category come back adjacent. For example, rows (5,10), (5,11), (7,12) give
     * "5" to "10|11" and "7" to "12".
     */
    public HashMap getManuallySelectedCategoryItemIdsForDisplay() throws AustinException {
        String[][] res = null;
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
            res = QueryExec.getStaticSelectionManuallySelectedItemCategoriesForDisplay(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(),
                    m_ctg.getId(), this.getCategoryTree().getId(), currentContext.getCompanyId(), m_ctg.getId(),
                    this.getCategoryTree().getId(), getId(),
                    m_ctg.getVersionId(), m_ctg.getVersionId());
        } catch (AustinException e) {
            // Any query failure is rethrown with the generic selection message and the original
            // exception as its cause.
            throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION, null), e);
        }

        int category_id = -1, old_category_id = -1;
        String itemIds = "";
        HashMap hmCatIdDstIds = new HashMap();

        // A new category id stores the group collected so far under the previous id and starts a
        // new string; a repeated id appends. Because old_category_id starts at -1, the map always
        // also holds "-1" mapped to "".
        for (int i = 0; i < res.length; i++) {
            category_id = Integer.parseInt(res[i][0]);
            if (category_id != old_category_id) {
                hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
                itemIds = res[i][1];
            } else {
                itemIds += "|" + res[i][1];
            }
            old_category_id = category_id;
        }
        // last one
        hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
        return hmCatIdDstIds;
    }

    /**
     * Checks that the item exists in this catalog at the catalog's version before adding it, and
     * throws if not. An id already in the list is silently ignored.
     */
    public void addItemId(int item_id) {
        DbEntry entry = GenCtgItmItemTable.getByIdCtgVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), m_ctg.getId(), item_id, m_ctg.getVersionId(),
                m_ctg.getVersionId());
        if (entry == null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM));
        }

        if (!m_item_ids.containsInt(item_id)) {
            m_item_ids.addInt(item_id);
        }
    }

    /**
     * Each id goes through addItemId, so an invalid id throws after the earlier ids in the list
     * are already added.
     */
    public void addItemIds(MultiTypeList item_ids) {
        for (int i = 0; i < item_ids.size(); i++) {
            addItemId(item_ids.getInt(i));
        }
    }

    /**
     * Same per-id validation as the list overload, for the ids returned by the id source.
     */
    public void addItemIds(IIdSource idSource) {
        int[] ids = idSource.getIds();
        for (int i = 0; i < ids.length; i++) {
            addItemId(ids[i]);
        }
    }

    /**
     * Any other category id must exist in the current tree or an exception is thrown; duplicates
     * are ignored rather than added twice.
     */
    public void addCategoryId(int category_id) {
        // -3 is accepted without looking it up in the category tree
        if (!"-3".equals("" + category_id) && m_ctr.getCategory(category_id) == null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY));
        }

        if (!m_category_ids.containsInt(category_id)) {
            m_category_ids.addInt(category_id);
        }
    }

    /**
     * Each id is validated on its own, so a failure partway through leaves the earlier ids added.
     */
    public void addCategoryIds(MultiTypeList category_ids) {
        for (int i = 0; i < category_ids.size(); i++) {
            addCategoryId(category_ids.getInt(i));
        }
    }

    /**
     * Removes the id at the index where it is found; an id not in the list is ignored.
     */
    public void removeCategoryId(int category_id) {
        int location = -1;
        if ((location = m_category_ids.indexOfInt(category_id)) >= 0) {
            m_category_ids.removeInt(location);
        }
    }

    /**
     * Absent ids are skipped, so the loop never fails because of ids that are not present.
     */
    public void removeCategoryIds(MultiTypeList category_ids) {
        for (int i = 0; i < category_ids.size(); i++) {
            removeCategoryId(category_ids.getInt(i));
        }
    }

    public void removeItemId(int item_id) {
        int location = -1;
        if ((location = m_item_ids.indexOfInt(item_id)) >= 0) {
            m_item_ids.removeInt(location);
        }
    }

    /**
     * Absent ids are skipped; unselectEntries passes a clone of m_item_ids so that list is not
     * changed while it is iterated.
     */
    public void removeItemIds(MultiTypeList item_ids) {
        for (int i = 0; i < item_ids.size(); i++) {
            removeItemId(item_ids.getInt(i));
        }
    }

    /**
     * Changing the id changes which saved rows toSql reads and which rows toDB replaces.
     */
    @Override
    public void setId(int newId) {
        m_selectionId = newId;
    }

    @Override
    public void setName(String name) {
        m_selectionName = name;
    }

    /**
     * A value of -1 is ignored, leaving the previous object group in place.
     */
    @Override
    public void setObjectGroupId(int obgId) {
        if (-1 != obgId)
            m_object_group_id = obgId;
    }

    @Override
    public int getObjectGroupId() throws AustinException {
        return m_object_group_id;
    }

    /**
     * Returns the live list, so changes made through it bypass the category validation in
     * addCategoryId.
     */
    public MultiTypeList getCategoryIds() {
        return m_category_ids;
    }

    /**
     * Returns the live list, so changes made through it bypass the item lookup in addItemId.
     */
    public MultiTypeList getItemIds() {
        return m_item_ids;
    }

    @Override
    public IContainer getContainer() {
        return m_ctg;
    }

    @Override
    public int getId() {
        return m_selectionId;
    }

    @Override
    public String getName() {
        return m_selectionName;
    }

    @Override
    public String getType() {
        return SelectionTypeEnum.STATICSELECTION_ENUM.db;
    }

    @Override
    public String getHiddenFlag() {
        return m_hiddenFlag;
    }

    public ICategoryTree getCategoryTree() throws AustinException {
        return m_ctr;
    }

    /**
     * The tree id, compared as a string, must appear in the catalog's tree id list. Category ids
     * added earlier are not checked again against the new tree.
     */
    public void setCategoryTree(ICategoryTree ctr) {
        if (!m_ctg.getCategoryTreeListIds().contains(ctr.getId() + "")) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_HIERARCHY));
        }

        m_ctr = ctr;
    }

    /**
     * Deletes by this object's current id; the in-memory lists and id are left as they are.
     */
    @Override
    public int delete(boolean checkReference) throws AustinException {
        return delete(checkReference, this.getId());
    }

    /**
     * When checkReference is true, returns -1 and deletes nothing if any syndication or aggregate
     * update still uses the selection. Otherwise removes the selection row, its selected item and
     * category rows, and its syndication rows, and returns the sum of the four delete results.
     */
    public static int delete(boolean checkReference, int selectionId) {
        AustinContext ctx = AustinContext.getCurrentContext();

        if (checkReference) {
            int res = QueryExec.getSelectionUseCountInSyn(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    selectionId);
            if (res > 0) {
                return -1;
            }

            res = QueryExec.getSelectionUseCountInAggregateUpdate(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), ("" + selectionId));
            if (res > 0) {
                return -1;
            }
        }

        int resUpd = 0;
        resUpd += GenCtgSelSelectionTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), selectionId);
        resUpd += GenCtgSitSelectedItemTable.delBySelection(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), ctx.getCompanyId(), selectionId);
        resUpd += GenCtgScaSelectedCategoryTable.delBySelection(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), ctx.getCompanyId(), selectionId);
        resUpd += GenCtgSynSyndicationTable.delBySelectionId(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), ctx.getCompanyId(), selectionId);
        return resUpd;
    }

    /**
     * Counts through a newly built ItemIdSource each time rather than a cached value.
     */
    @Override
    public int size() {
        return getIdSource().size();
    }

    /**
     * A new ItemIdSource is built on every call.
     */
    @Override
    public IIdSource getIdSource() {
        return new ItemIdSource(this);
    }

    public IIdSource getIdSource(HttpServletRequest request) {
        return new ItemIdSource(request, this);
    }

    @Override
    public ISelection getSelection() {
        return this;
    }

    /**
     * Name checks come first. Existing rows for the id are then removed or a new id is drawn, and
     * the selection, item and category rows are inserted. The id is stored and the cache rebuilt
     * last.
     */
    @Override
    public void toDB(boolean failIfExists) throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();

        if (getName().equals("")) {
            throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE, null));
        }

        int id = Checks.checkSelectionId(null);
        GenCtgSelSelection old_sel = GenCtgSelSelectionTable.getByName(
                ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getName());
        // Another selection already uses this name. It is replaced only when failIfExists is false
        // and the user may delete it: rows under this object's own id are deleted first, then the
        // object takes over the other selection's id so the steps below overwrite it.
        if (old_sel != null && old_sel.getSelectionId() != this.getId()) {
            if (failIfExists
                    || !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete,
                            old_sel.getObjectGroupId())) {
                throw new AustinException(currentContext.getErrorMessage(
                        ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE, null));
            }
            delete(false);
            this.setId(old_sel.getSelectionId());
        }

        // A valid id means a rewrite: the selection, item and category rows for it are deleted
        // before re-inserting, so ids removed from the lists vanish from the tables as well.
        if (Checks.isSelectionIdValid(this.getId())) {
            id = this.getId();
            // delete the old one
            GenCtgSelSelectionTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(), id);
            GenCtgSitSelectedItemTable.delBySelection(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(), id);
            GenCtgScaSelectedCategoryTable.delBySelection(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), currentContext.getCompanyId(), id);
        } else {
            // An unsaved selection takes its new id from the selection table's sequence.
            id = GenCtgSelSelectionTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        }

        // The row stores the catalog version and the current tree, so a later load rebuilds the
        // same catalog version and tree.
        GenCtgSelSelection tmp_sel = new GenCtgSelSelection(currentContext.getCompanyId(), m_ctg.getId(),
                m_ctg.getVersionId(), getName(), id, getType(), getCategoryTree().getId(), getHiddenFlag(),
                m_object_group_id);
        GenCtgSelSelectionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), tmp_sel);
        // The audit event is queued only after the selection row is inserted.
        Enqueue.enQueueBasicSelAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_BASIC_SELECTION_ADDED", null),
                getName());

        // One selected-item row per in-memory item id, each tagged with the tree id and catalog
        // id.
        MultiTypeList.IteratorInt itemIt = m_item_ids.iteratorInt();
        while (itemIt.hasNext()) {
            int item_id = itemIt.next();
            GenCtgSitSelectedItem tmp = new GenCtgSitSelectedItem(currentContext.getCompanyId(), id,
                    this.getCategoryTree().getId(), m_ctg.getId(), item_id);
            GenCtgSitSelectedItemTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), tmp);
        }

        // One selected-category row per in-memory category id for the same tree.
        MultiTypeList.IteratorInt categoryIt = m_category_ids.iteratorInt();
        while (categoryIt.hasNext()) {
            int category_id = categoryIt.next();
            GenCtgScaSelectedCategory tmp = new GenCtgScaSelectedCategory(currentContext.getCompanyId(), id, m_ctg
                    .getId(), this.getCategoryTree().getId(), category_id);
            GenCtgScaSelectedCategoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), tmp);
        }

        // The id is stored only after all rows are written, so a later toSql takes the
        // saved-selection branch; the selection ACG cache is then rebuilt in CtgView.
        this.m_selectionId = id;
        CtgView.rebuildSelectionsACGCache();
    }
}
