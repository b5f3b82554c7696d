/*
 * Builds one SQL statement per request that lists the items of a catalog or the categories of a
 * category tree, with their primary key, display, domain entity attribute and path values, then
 * runs it and returns the rows in OutputData. gatherData creates a short-lived instance. Its
 * constructor fills table synonyms and node information from InputData through computeNodeInfo and
 * derives the mode flags. getEntryData then calls createQuery, which fills a WITH-clause buffer
 * and a main buffer through the append helpers, runs the SQL with optional paging and counting,
 * and formats values for the current locale. Instance fields are written only while constructing
 * and are read by the query builders, so no builder gives a meaningful result before the
 * constructor finishes. getCatalogCategories is a separate static path that queries cfp and cab
 * directly, and the getCategoryDataForCategoryIds overloads turn gatherData output into a map
 * keyed by category id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.icu.text.DecimalFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class fetches basic item and category data using the category data
 *  structure.
 * The query used varies based upon the input parameters.
 */
public class EntryDataGatherer
{
    public static final String copyright =
        "Examplesoft Confidential OCO Source Materials, 5725-E59. "
            + "Copyright Examplesoft 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise divested of its "
            + "trade secrets, irrespective of what has been deposited with the U.S. Copyright "
            + "Office.";
    /**
    * Max rows to be fetched for showing categories in left navigation tree or
    * category search result. This atribute can have -1 as value which means no
    * limit i.e. return all the results. This is the default value if
    * leftnav_max_categories not specified in config.
    */
    public static final int DEFAULT_MAX_CATEGORY_ROW_LIMIT = Integer
        .parseInt(Configuration.getValue("leftnav_max_categories", "100"));

    // Max rows to be fetched for showing items in left navigation tree or
    // category search result. This atribute can have -1 as value which means
    // no limit i.e. return all the results This is the default value if
    // leftnav_max_items not specified in config.
    public static final int DEFAULT_MAX_ITEM_ROW_LIMIT = Integer
        .parseInt(Configuration.getValue("leftnav_max_items", "100"));

    /**
     * Used only by genQueryForNode, which logs numeric search strings it cannot parse before
     * keeping the fallback numeric literal in the SQL.
     */
    private static Logger logger = Logger.getLogger(EntryDataGatherer.class.getName());

    /**
     * The caller's input object, kept as the same reference. computeNodeInfo writes
     * entryParentContainerId back into it, so after gatherData the caller sees that field set from
     * the container.
     */
    InputData m_inputData;

    /**
     * Set once in the constructor from isItemQuery. It is the alias given to the mapping table in
     * the FROM clause and also the prefix of that table's columns, for example icm.icm_category_id
     * or chi.chi_parent_id.
     */
    private String m_hierarchyTableSyn; // table syn representing the relationship
                                        // table (icm or chi)
    private String m_entryTypeLowercase; // item or category
    /**
     * Alias of the attribute table: ita for items, cab for categories. The scalar display, domain
     * and path subqueries and genQueryForNode read attribute values from this table by node id.
     */
    private String m_entryAttributeTableSyn; //table syn for ita or cab
    /**
     * Full table name paired with the alias above; it appears in FROM lists of the search
     * subqueries, where the alias is given again per use such as show_display or pk_row.
     */
    private String m_entryAttributeTableFullName; //table name for ita or cab

    /**
     * Primary key node of the container's spec, resolved by computeNodeInfo. Later code
     * dereferences it without null checks when choosing column types, formatting results and
     * testing isLink.
     */
    private INode m_pkNode;
    /**
     * Assigned only for category queries, so it stays null for items; the constructor tests it for
     * null before deriving m_needToJoinPathItaRow.
     */
    private INode m_pathNode;
    /**
     * The three path flags are computed only for category queries and keep their default false for
     * item queries.
     */
    private boolean m_pathNodeIsPrimaryKeyNode;
    private boolean m_pathNodeIsDisplayNode;
    private boolean m_pathNodeIsString;

    /**
     * Display node of the container. When only the container id is known, computeNodeInfo may swap
     * it for the node of the user's entry display locale.
     */
    private INode m_displayNode;
    private boolean m_displayNodeIsPrimaryKeyNode;
    private boolean m_displayNodeIsString;
    /**
     * May be null when the container has no domain entity attribute; the SELECT clause then emits
     * an empty string column named dea.
     */
    private INode m_domainEntityAttributeNode;
    private boolean m_domainEntityAttributeNodeIsPrimaryKeyNode;
    private boolean m_domainEntityAttributeNodeIsString;
    private boolean m_pkNodeIsString;

    /**
     * True when searchColumns is non-null. It routes the WHERE clause to appendSearchClause and
     * makes the display, domain and path values correlated subqueries instead of joined attribute
     * rows.
     */
    private boolean m_queryTypeSearch;
    /**
     * The three search flags are set only in search mode, each by a substring test on
     * searchColumns, so "PK,PATH" sets m_pkSearch and m_pathSearch and leaves m_displaySearch
     * false.
     */
    private boolean m_pathSearch;
    private boolean m_pkSearch;
    private boolean m_displaySearch;
    /**
     * True for every non-search category query, including ones driven by categoryIds. The SELECT
     * clause adds child count columns for it unless categoryBasicDataQuery is set.
     */
    private boolean m_childCategoryOfCategoryQuery;

    /**
     * When one of these is false, the value is read from the primary key row (or for path also
     * from the display row), and no separate attribute row is joined for it.
     */
    private boolean m_needToJoinPathItaRow;
    private boolean m_needToJoinDisplayItaRow;
    private boolean m_needToJoinDomainEntityAttributeItaRow;
    /**
     * Root category id and name, kept as strings for OutputData so callers can find the root row
     * and relabel it.
     */
    private String m_rootCategoryId;
    private String m_rootCategoryName;

    /**
     * Entry table alias and name, itm or cat. The alias prefixes the id, container and version
     * columns in SELECT and WHERE, such as itm_container_id.
     */
    private String m_entryTableSyn;
    private String m_entryTableFullName;

    /**
     * Set only for a non-search category query that also has
     * onlyDisplayCategoryIfHasItemsUnderDescendants. It adds the derived table h to FROM and a
     * join on h to the WHERE clause.
     */
    boolean m_useFilterChildCategoryQuery;

    /**
     * Derived from catalogIdForItemsUnderParentCategory == -1. When true, no child item or child
     * user count column is selected.
     */
    private boolean m_categoryTreeOnlyQuery = false; //Is it a catalog or a category tree

    // used for recursive chi query
    private boolean m_recursiveChiQueryInFromClause = false;

    // true if this query is a category query and alsoGetParentCategories == true
    private boolean m_recursiveCategoryTypeSearch = false;

    /**
     * Decides whether the mapping table (icm or chi) is added to FROM. Search queries and basic
     * category data queries leave it out, while category tree view queries add it only for items.
     */
    private boolean m_needsToJoinMappingTable;
    // If user selected to do custom ordering
    private boolean m_includeCustomOrdering = false;
    /**
     * Category tree passed to parentCatalog.getOrdering. It stays null for basic category data
     * queries and for item queries that are searches or have no valid tree id.
     */
    private ICategoryTree m_parentCategoryTree = null;

    /**
     * Separator searched for in cfp full paths by getCatalogCategories; a row whose path lacks it
     * is skipped there as the root.
     */
    private static final char CATEGORY_SEPARATOR_CHAR = (char) 63743;
    /**
     * Column positions in rows of the category query in getCatalogCategories. They match the
     * explicit cfp select, which lists category id, tree id and full path in that order.
     */
    private static final int HIERARCHY_ID_INDEX = 1;
    private static final int CATEGORY_ID_INDEX = 0;
    private static final int CATEGORY_PATH_INDEX = 2;
    /**
     * Column positions in rows of the cab query in getCatalogCategories, matching its select list
     * of category id, numeric value and string value.
     */
    private static final int CAB_CATEGORY_ID = 0;
    private static final int CAB_VALUE_NUMERIC = 1;
    private static final int CAB_VALUE_STRING = 2;

    /**
     * Parameter holder for one gatherData call. Fields are public and read directly by the
     * constructor and the query builders; defaults apply to anything the caller leaves unset.
     */
    public static class InputData
    {
        //
        // input args
        //
        public boolean doOrdering = true;
        /**
         * Index of the first row of the requested page. With rowLimit > 0 the range query gets the
         * bounds startIdx and startIdx + rowLimit, and a short page also gives the count as
         * startIdx plus the rows returned.
         */
        public int startIdx = 0;
        /**
         * When false, OutputData.resultCount stays at COUNT_NOT_AVAILABLE.
         */
        public boolean getCount = false; // If true then also populate count
                                        // property in OutputData.
        public boolean isItemQuery = false;
        /**
         * When null, computeNodeInfo loads spec, display, path and root details from the database
         * by entryParentContainerId and verId. It must still be set for searches, for category
         * queries restricted by restrictWithSelectionACGs and for items whose primary key is a
         * link, because those paths call it directly.
         */
        public IContainer entryParentContainer; // spec or category tree

        /**
         * Overwritten from entryParentContainer when that is set; otherwise it is the only way the
         * container is identified.
         */
        public int entryParentContainerId; // catalog id for items, category tree
                                            // id for categories, required if
                                            // entryParentContainer is not avail
        public int verId = Const.MAX_VERSION;
        /**
         * Matched by substring, so the order and separators of the tokens do not matter; only PK,
         * DISPLAY and PATH have an effect.
         */
        public String searchColumns; // comma-delim cols to search:
                                    // PK,DISPLAY,PATH
        public String searchAtributeType; // class and type to search on
        /**
         * For string nodes it is a LIKE pattern with single quotes doubled and backslash as escape
         * character, so callers supply their own % wildcards. For numeric nodes commas are
         * removed, and a % switches from an exact match to a pattern.
         */
        public String searchStr;
        /**
         * Parent whose direct children are listed in non-search queries; the custom ordering
         * clauses are also keyed by it.
         */
        public int parentCategoryId;
        /**
         * For item queries it limits rows to the selection. Type "D" is cast to DynamicSelection
         * and its entry ids are listed inline; other types contribute their toSql subquery.
         */
        public ISelection selection;
        /**
         * Adds TrigoTreeView security subqueries to the WHERE clause, and for category queries
         * also a WITH clause.
         */
        public boolean restrictWithSelectionACGs = false;

        // If true then the counted items are restricted by the security filter.

        public boolean restrictWithSelectionACGsForItemsCount = false;

        // Category tree used for the children of the parent category
        public int categoryTreeIdForChildrenUnderParentCategory = -1;
        // for performance catalogIdForItemsUnderParentCategory
        // will be used to find whether category has items
        public boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;
        /**
         * The value -1 marks a category tree query without a catalog. The int default is 0, so
         * callers must set -1 explicitly for that case.
         */
        public int catalogIdForItemsUnderParentCategory;
        /**
         * When a catalog is involved, chooses between counting child items in icm and counting
         * child users in eem for each listed category.
         */
        public boolean childrenAreItems = true; // true if we are listing items,
                                                // false if listing users
        public boolean forOrganizationExplorer = false;
        /**
         * Only matters when entryParentContainer is null. It picks the lookup that also returns a
         * domain node id, which moves the later columns of that row one place right.
         */
        public boolean fetchDomainAttributeValues = false;
        /**
         * Makes the child count subqueries correlate on cat_id instead of the chi alias, and
         * limits mapping table joins to item queries.
         */
        public boolean isCategoryTreeViewQuery = false;
        /**
         * Category ids to look up. Together with alsoGetParentCategories or
         * categoryBasicDataQuery, this routes category queries to appendCategoryIdsSubquery.
         */
        public Collection categoryIds;
        /**
         * Custom ordering is used only when this catalog is ordered and returns an ordering for
         * the parent category tree.
         */
        public ICatalog parentCatalog = null; // Parent catalog for the items or categories.
        /**
         * Values above 0 page the query; 0 or -1 fetch all rows in one query.
         */
        public int rowLimit = DEFAULT_MAX_CATEGORY_ROW_LIMIT;

        /**
         * Marks a lookup of listed categories rather than the children of a parent. It skips the
         * tree lookup, the child count columns and the mapping table join.
         */
        public boolean categoryBasicDataQuery = false;
        // If true then get data for this category and its parent categories (
        // using listed category ids ) else get data for listed categories (
        // using listed category ids ).
        public boolean alsoGetParentCategories = true;
        /**
         * Only category searches check it; when false, each search subquery excludes the root
         * category id.
         */
        public boolean allowRootSelection = false; // allows the root category in search results

        // optional extra select:
        // 'foobar f' etc

        public String searchExtraFrom;
        /**
         * Placed straight after WHERE and followed by AND, so it must be a complete condition that
         * joins the rest of the WHERE body.
         */
        public String searchExtraWhere;

        public boolean childrenAreExceptions;
        /**
         * Lets the child category count apply category security when there is no catalog (catalog
         * id -1) and restrictWithSelectionACGs is set.
         */
        public boolean isCategorySelection = false;

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            // Debug text for a subset of the fields; container and selection are shown by name, or
            // as empty text when null.
            StringBuffer sb = new StringBuffer("\n\n<== InputData ----------------------");

            sb.append("\n\tisItemQuery = " + isItemQuery);
            sb.append("\n\tcontainer = "
                        + (null != entryParentContainer ? entryParentContainer.getName() : ""));
            sb.append("\n\tverId = " + verId);
            sb.append("\n\tsearchColumns = " + searchColumns);
            sb.append("\n\tsearchAtributeType = " + searchAtributeType);
            sb.append("\n\tsearchStr = " + searchStr);
            sb.append("\n\tselection = "
                        + (null != selection ? selection.getName() : ""));
            sb.append("\n\trestrictWithSelectionACGs = " + restrictWithSelectionACGs);
            sb.append("\n\trestrictWithSelectionACGsForItemsCount = "
                        + restrictWithSelectionACGsForItemsCount);
            sb.append("\n\tcategoryTreeIdForItemsUnderParentCategory = "
                        + categoryTreeIdForChildrenUnderParentCategory);
            sb.append("\n\tonlyDisplayCategoryIfHasItemsUnderDescendants = "
                        + onlyDisplayCategoryIfHasItemsUnderDescendants);
            sb.append("\n\tcatalogIdForItemsUnderParentCategory = "
                        + catalogIdForItemsUnderParentCategory);
            sb.append("\n\tchildrenAreItems = " + childrenAreItems);
            sb.append("\n\tforOrganizationExplorer = " + forOrganizationExplorer);
            sb.append("\n\tisCategorySelection = " + isCategorySelection);
            sb.append("\n ---------------------- InputData =>");

            return sb.toString();
        }
    }

    /**
     * Returns the text wrapped in double quotes after StringUtils.escapeForJS, or the unquoted
     * word null for null or empty input. For example, abc becomes "abc" with the quotes included,
     * so the result can be placed into script as a literal.
     */
    public static String escapeForDisplay(String sTxt)
    {
        if (null != sTxt && 0 != sTxt.length()) {
            sTxt = "\"" + StringUtils.escapeForJS(sTxt) + "\"";
        } else {
            sTxt = "null";
        }
        return sTxt;
    }

    /**
     * Result of getEntryData: the rows plus flags that tell callers which columns hold real values
     * and which must be taken from another column.
     */
    public static class OutputData
    {
        /**
         * Value of resultCount when getCount was not requested.
         */
        public static final int COUNT_NOT_AVAILABLE = -1;
        // id, PK, Display, DomainNodeValue, Path, cat count, item count,
        public String[][] queryResults;

        /**
         * When true, column 2 holds an empty string and the display value is the primary key in
         * column 1.
         */
        public boolean displayNodeIsPrimaryKeyNode;
        public boolean pathNodeIsPkNode;
        public boolean pathNodeIsDisplayNode;
        public boolean pkNodeIsString;
        public boolean pkNodeIsLink;
        public boolean displayNodeIsString;
        public boolean domainEntityAttributeNodeIsString;
        public String entryTypeLowercase;
        public String rootCategoryId;
        public String rootCategoryName;
        public int resultCount = -1;
        public boolean domainEntityAttributeNodeIsPrimaryKeyNode;

    }

    //
    // constructor
    //
    private EntryDataGatherer(InputData inputData)
    {
        // Derives the table names and mode flags from the input once. computeNodeInfo must run
        // before the join flags at the end, because those read the node comparisons it sets.
        m_inputData = inputData;
        // Each pair is chosen by isItemQuery alone; a category query uses tctg_cat_category with
        // alias cat, cab for attributes and chi for the hierarchy.
        m_entryTypeLowercase = (m_inputData.isItemQuery ? "item" : "category");
        m_hierarchyTableSyn = (m_inputData.isItemQuery ? "icm" : "chi");
        m_entryTableSyn = (m_inputData.isItemQuery ? "itm" : "cat");
        m_entryTableFullName = (m_inputData.isItemQuery ? "tctg_itm_item" : "tctg_cat_category");
        m_entryAttributeTableSyn = (m_inputData.isItemQuery ? "ita" : "cab");
        m_entryAttributeTableFullName = (m_inputData.isItemQuery ? "tctg_ita_item_attributes" : "tctg_cab_category_attributes");
        computeNodeInfo();

        m_queryTypeSearch = (null != m_inputData.searchColumns);
        // Listed category ids with parent lookup make this a recursive category lookup, which adds
        // a parent id column to the SELECT.
        m_recursiveCategoryTypeSearch = (null != m_inputData.categoryIds)
                                        && m_inputData.alsoGetParentCategories;
        // Only non-basic category lookups put the recursive chi join into FROM and its matching
        // condition into WHERE.
        m_recursiveChiQueryInFromClause = m_recursiveCategoryTypeSearch
                                            && !m_inputData.isItemQuery
                                            && !m_inputData.categoryBasicDataQuery;
        m_childCategoryOfCategoryQuery = (!m_queryTypeSearch && !m_inputData.isItemQuery);

        // No catalog means a category tree only query
        m_categoryTreeOnlyQuery = (m_inputData.catalogIdForItemsUnderParentCategory == -1);

        // Basic data queries skip the tree lookup, so m_parentCategoryTree stays null for them.
        if (!m_inputData.categoryBasicDataQuery) {
            AustinContext currentContext = AustinContext.getCurrentContext();

            if (!m_inputData.isItemQuery) {
                // For child category queries the tree comes from the catalog manager by id; for
                // category searches the container itself is the tree and is cast without a type
                // check.
                if (m_childCategoryOfCategoryQuery) {
                    m_parentCategoryTree =
                        currentContext.getCatalogMgr()
                            .getCategoryTreeById(
                                m_inputData.categoryTreeIdForChildrenUnderParentCategory);
                } else {
                    m_parentCategoryTree = (ICategoryTree) m_inputData.entryParentContainer;
                }
            } else if (!m_queryTypeSearch
                        && Checks
                            .isCategoryTreeIdValid(m_inputData.categoryTreeIdForChildrenUnderParentCategory)) {
                // Item queries outside search mode look up the tree only when its id passes
                // Checks.isCategoryTreeIdValid.
                m_parentCategoryTree =
                    currentContext.getCatalogMgr()
                        .getCategoryTreeById(
                            m_inputData.categoryTreeIdForChildrenUnderParentCategory);
            }
        }

        boolean useSecurity = m_inputData.onlyDisplayCategoryIfHasItemsUnderDescendants;

        // used only if m_childCategoryOfCategoryQuery && useSecurity
        m_useFilterChildCategoryQuery = m_childCategoryOfCategoryQuery && useSecurity;

        if (m_queryTypeSearch) {
            // Any occurrence counts, so a searchColumns value of "DISPLAY" sets only
            // m_displaySearch.
            m_pkSearch = m_inputData.searchColumns.indexOf("PK") >= 0;
            m_displaySearch = m_inputData.searchColumns.indexOf("DISPLAY") >= 0;
            m_pathSearch = m_inputData.searchColumns.indexOf("PATH") >= 0;
        }

        // Need this flag to join mapping table for following cases
        m_needsToJoinMappingTable =
        // Normal query
            (!m_queryTypeSearch && !m_inputData.isCategoryTreeViewQuery && !m_inputData.categoryBasicDataQuery)
                        // For CTV category query on items
                        || (m_inputData.isCategoryTreeViewQuery && m_inputData.isItemQuery);

        // getOrdering receives m_parentCategoryTree, which may be null at this point; a null
        // ordering leaves custom ordering off.
        if (m_inputData.parentCatalog != null && m_inputData.parentCatalog.getOrdered()) {
            GenCtgOrdOrdering ord = m_inputData.parentCatalog.getOrdering(m_parentCategoryTree);
            m_includeCustomOrdering = (ord != null);
        }

        // For example, if the display node is the primary key node, no display_row join is added
        // and the SELECT emits '' d. The path row is joined only for categories whose path node
        // differs from both the primary key node and the display node.
        m_needToJoinDisplayItaRow = !m_displayNodeIsPrimaryKeyNode;
        m_needToJoinDomainEntityAttributeItaRow = !m_domainEntityAttributeNodeIsPrimaryKeyNode;
        m_needToJoinPathItaRow =
            (null == m_pathNode ? false : !m_pathNodeIsPrimaryKeyNode
                                            && !m_pathNodeIsDisplayNode);
    } // end of constructor

    /**
     * Fills the node fields either from the supplied container or, when only an id is known, from
     * a database lookup of spec and node ids at verId. It then derives the type and identity flags
     * from the resolved nodes.
     */
    private void computeNodeInfo()
    {
        if (null != m_inputData.entryParentContainer) {
            // With a container, the display and domain nodes come from its viewing accessors, and
            // for categories the path node comes from the tree.
            m_pkNode = m_inputData.entryParentContainer.getSpec().getPrimaryKeyNode();
            m_displayNode = m_inputData.entryParentContainer.getDisplayAttributeForViewing();
            m_domainEntityAttributeNode =
                m_inputData.entryParentContainer.getDomainEntityAttributeForViewing();

            if (!m_inputData.isItemQuery) {
                m_pathNode = ((ICategoryTree) m_inputData.entryParentContainer).getPathAttribute();
            }
            // Writes the id back into the input, so SQL later built from entryParentContainerId
            // matches the supplied container.
            m_inputData.entryParentContainerId = m_inputData.entryParentContainer.getId();
            // Root details are read only when the container is a category tree; for a catalog they
            // stay null.
            if (m_inputData.entryParentContainer instanceof ICategoryTree) {
                ICategoryTree ctr = (ICategoryTree) m_inputData.entryParentContainer;

                m_rootCategoryId = ctr.getRootCategoryId() + "";
                m_rootCategoryName = ctr.getName();
            }
        } else {
            // columns from 1: spec id, display node id, [domain node id], path node id,
            // root category id, root category name
            String[][] rows = new String[0][0];

            // The same container id and version are passed for every parameter slot the lookup
            // takes. The variant with the domain node returns one more id column and takes two
            // more version arguments.
            if (m_inputData.fetchDomainAttributeValues) {
                rows =
                    QueryExec
                        .getSpecDisplayPathDomainNodeIdsRootNodeInfoForCtr(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId);
            } else {
                rows =
                    QueryExec
                        .getSpecDisplayPathNodeIdsRootNodeInfoForCtr(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.entryParentContainerId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId,
                            m_inputData.verId);
            }

            // Only the first row is read, and column 0 is ignored. An empty result ends in an
            // array index exception, so the container id must exist at verId.
            String[] row = rows[0];

            String specId = row[1];
            String displayNodeId = row[2];

            String domainNodeId = "";
            String pathNodeId = "";
            // For example, with fetchDomainAttributeValues the row holds spec, display, domain,
            // path, root id and root name from column 1. Without it the domain column is absent
            // and path moves to column 3.
            if (m_inputData.fetchDomainAttributeValues) {
                domainNodeId = row[3];
                pathNodeId = row[4];
                m_rootCategoryId = row[5];
                m_rootCategoryName = row[6];
            } else {
                pathNodeId = row[3];
                m_rootCategoryId = row[4];
                m_rootCategoryName = row[5];
            }

            int specIdInt = Integer.parseInt(specId);
            int displayNodeIdInt = Integer.parseInt(displayNodeId);
            // The domain id goes through checkInt with -1 as the fallback, so an empty value, as
            // when domain values were not fetched, leaves the domain node null.
            int domainNodeIdInt = StringUtils.checkInt(domainNodeId, -1);
            int pathNodeIdInt = Integer.parseInt(pathNodeId);

            ISpec spec = SpecLoader.getByIdVersion(specIdInt, m_inputData.verId);

            m_pkNode = spec.getPrimaryKeyNode();
            m_displayNode = spec.getINode(displayNodeIdInt);
            // In this branch only, a localized display or domain node is replaced by its node for
            // the entry display locale when one exists; otherwise the base node stays.
            Locale locale = UtilBean.getEntryDisplayLocale();
            if (m_displayNode.isLocalized() && locale != null) {
                if (m_displayNode.getLocaleNode(locale) != null) {
                    m_displayNode = m_displayNode.getLocaleNode(locale);
                }
            }
            if (-1 != domainNodeIdInt) {
                m_domainEntityAttributeNode = spec.getINode(domainNodeIdInt);
            }
            if (null != m_domainEntityAttributeNode
                && m_domainEntityAttributeNode.isLocalized() && locale != null) {
                if (m_domainEntityAttributeNode.getLocaleNode(locale) != null) {
                    m_domainEntityAttributeNode =
                        m_domainEntityAttributeNode.getLocaleNode(locale);
                }
            }
            // The path node is resolved only for categories, as in the container branch.
            if (!m_inputData.isItemQuery) {
                m_pathNode = spec.getINode(pathNodeIdInt);
            }
        }

        // These locals have an m_ prefix but are not fields; each holds the database type mapped
        // from the node's basic type.
        DbTypeEnum m_pkNodeDbType =
            DBTypeUtility.getDbTypeForBasicType(m_pkNode.getBasicType());
        DbTypeEnum m_displayNodeDbType =
            DBTypeUtility.getDbTypeForBasicType(m_displayNode.getBasicType());
        DbTypeEnum m_domainNodeDbType =
            (null != m_domainEntityAttributeNode
                                                ? DBTypeUtility
                                                    .getDbTypeForBasicType(m_domainEntityAttributeNode
                                                        .getBasicType())
                                                : null);

        // db type number 3 is the string type
        m_displayNodeIsPrimaryKeyNode = m_pkNode.getId() == m_displayNode.getId();
        // A node counts as a string when its database type is VARCHAR2. That choice selects
        // _value_string over _value_numeric columns and adds UPPER in ORDER BY.
        m_displayNodeIsString = m_displayNodeDbType.num == DbTypeEnum.VARCHAR2;
        m_domainEntityAttributeNodeIsString =
            (null != m_domainNodeDbType ? m_domainNodeDbType.num == DbTypeEnum.VARCHAR2
                                                                        : false);

        m_pkNodeIsString = m_pkNodeDbType.num == DbTypeEnum.VARCHAR2;
        if (!m_inputData.isItemQuery) {
            DbTypeEnum m_pathNodeDbType =
                DBTypeUtility.getDbTypeForBasicType(m_pathNode.getBasicType());
            m_pathNodeIsString = m_pathNodeDbType.num == DbTypeEnum.VARCHAR2;

            // Node identity is compared by id, so two node objects with the same id count as the
            // same node.
            m_pathNodeIsPrimaryKeyNode = m_pathNode.getId() == m_pkNode.getId();
            m_pathNodeIsDisplayNode = m_pathNode.getId() == m_displayNode.getId();
        }
    }

    /**
     * Builds a map from category id to a list holding its tree id and full path, any further paths
     * of the same category from other trees, and then display values found in cab. A "-3" entry
     * lists the requested tree ids followed by the localized unassigned label. When isFullAdmin is
     * false, selectionCategoryIdList is read for its length, so it must not be null then.
     */
    public static Map<String, List<String>> getCatalogCategories(int catalogId,
                                                                    boolean isFullAdmin,
                                                                    List<Integer> hierarchyIdList,
                                                                    int[] selectionCategoryIdList,
                                                                    List<Integer> selectionHierarchyIdList)
    {
        AustinContext context = AustinContext.getCurrentContext();
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String[][] categories = null;
        int companyId = context.getCompanyId();
        int[] aiParams =
            new int[] { companyId };
        String[] asParams = null;

        String categoriesQuery = "";
        IQuery catQuery;
        Map<String, List<String>> categoriesMap = new HashMap<String, List<String>>();

        // For example, tree ids 4 and 9 append "and (  CFP_CAT_TREE_ID =4 OR  CFP_CAT_TREE_ID =9 )
        // " to the SQL of GET_CATALOG_CATEGORIES, which is built with the company id as its only
        // int parameter.
        if (hierarchyIdList != null && hierarchyIdList.size() > 0) {
            categoriesQuery =
                dbContext.newQuery(QueryXML.GET_CATALOG_CATEGORIES, aiParams, asParams)
                    .getSQL();
            boolean firstIndex = true;
            categoriesQuery = categoriesQuery.concat("and ( ");
            for (Integer hierarchyId : hierarchyIdList) {
                if (!firstIndex) {
                    categoriesQuery = categoriesQuery.concat(" OR ");
                }
                categoriesQuery =
                    categoriesQuery.concat(" CFP_CAT_TREE_ID =" + hierarchyId);
                firstIndex = false;
            }
            categoriesQuery = categoriesQuery.concat(" ) ");
        }
        // Add the categories of the selections when not a full admin
        if (isFullAdmin == false) {
            // For users who are not full admins, the selection's categories are added with UNION
            // when tree ids were given, or used alone when they were not.
            if (selectionCategoryIdList.length > 0) {
                // When not full admin and if selection list exists the query needs to
                // be built differently. If hierarchyIdList passed in this function is
                // empty then only the results of the below statement are used

                if (hierarchyIdList != null && hierarchyIdList.size() > 0) {
                    categoriesQuery = categoriesQuery.concat(" UNION ");
                }
                categoriesQuery =
                    categoriesQuery
                        .concat(" select CFP_CATEGORY_ID,CFP_CAT_TREE_ID,CFP_FULL_PATH from cfp where CFP_COMPANY_ID = "
                            + companyId + " and CFP_CATEGORY_ID in (");
                // For example, ids 10, 11 and 12 produce "10,11,12", with a comma only between
                // items.
                for (int i = 0; i < selectionCategoryIdList.length; i++) {
                    categoriesQuery =
                        categoriesQuery.concat(String.valueOf(selectionCategoryIdList[i]));
                    if (i < selectionCategoryIdList.length - 1) {
                        categoriesQuery = categoriesQuery.concat(",");
                    }
                }
                categoriesQuery =
                    categoriesQuery.concat(" ) and CFP_FULL_PATH_TYPE = 'PATH_FULL_PATH' and CFP_NEXT_VERSION_ID=999999999");
            }
        }

        // With no tree ids and no selection categories there is nothing to run, so the empty map
        // is returned.
        if (categoriesQuery.equals("")) {
            return categoriesMap;
        }

        List<String> categoryDetailsMap;
        catQuery = dbContext.newQuery(categoriesQuery);
        categories = (String[][]) catQuery.execute(String2DProcessor.inst());
        if (categories != null && categories.length > 0) {
            // Get Category Display Name
            HashMap<String, String> hierarchyCategories = new HashMap<String, String>();
            for (int i = 0; i < categories.length; i++) {
                String hierarchyId = categories[i][HIERARCHY_ID_INDEX];
                // A category that belongs to several trees comes back once per tree, so the same
                // id can appear in several rows.
                if (categories[i][CATEGORY_PATH_INDEX].lastIndexOf(CATEGORY_SEPARATOR_CHAR) >= 0) {// Not the root category
                    categoryDetailsMap = new ArrayList<String>();
                    // if The categoryID already present in the map that means the category is mapped to more than one hierarchy . Hence there will be duplcate categoryId/Hierarchy id combination present in the categories 2-D array
                    if (categoriesMap.containsKey(categories[i][CATEGORY_ID_INDEX])) {
                        // Keep the existing details and add this path of the category
                        categoryDetailsMap.addAll(categoriesMap
                            .get(categories[i][CATEGORY_ID_INDEX]));
                        // For example, category 7 in tree 1 with path A and in tree 2 with path B
                        // yields ["1", A, B]. Only the first tree id is kept, while
                        // hierarchyCategories still lists 7 under both trees.
                        categoryDetailsMap.add(categories[i][CATEGORY_PATH_INDEX]);
                    } else {
                        categoryDetailsMap.add(hierarchyId);
                        categoryDetailsMap.add(categories[i][CATEGORY_PATH_INDEX]);
                    }
                    categoriesMap.put(categories[i][CATEGORY_ID_INDEX], categoryDetailsMap);

                    // Builds a comma list of category ids per tree, such as "1" -> "7,8", which
                    // becomes the cab IN lists below.
                    if (hierarchyCategories.containsKey(hierarchyId)) {
                        hierarchyCategories.put(hierarchyId, hierarchyCategories
                            .get(hierarchyId).concat("," + categories[i][CATEGORY_ID_INDEX]));
                    } else {
                        hierarchyCategories.put(hierarchyId,
                            categories[i][CATEGORY_ID_INDEX]);
                    }
                }
            }

            // Based on current logged in user's display locale, the value for Unassigned category should be fetched.
            // This gets the locale id from user settings.
            int userid = context.getSecurityContext().getUserId();
            // The locale comes from the user's LOCALE setting, falling back to en_US when there is
            // none; only the first setting is used.
            IUserSetting[] userSetting =
                context.getSecurityContext().directGetUserSettingSet(userid,
                    "LOCALE");
            String localeString = "en_US";

            if (userSetting.length != 0) {
                localeString = userSetting[0].getValue();
            }
            Locale locale = LocaleUtils.getLocaleFromLocaleString(localeString);

            // Get the display value for "UNASSIGNED" category
            String unassignedDisplayName =
                context.getMessageByNameAndLocale(
                    "COMMON_INFO_UNASSIGNED", locale);

            Map<String, String> hierarchyDisplayAttributeMap =
                new HashMap<String, String>();
            Set<String> hierarchyIds = hierarchyCategories.keySet();

            // get display attribute for each hierarchy
            for (String hierarchyId : hierarchyIds) {
                // Each tree is loaded from the catalog manager. Trees whose display attribute is
                // null get no cab predicate, so their categories receive no display value.
                INode displayAttribute =
                    context.getCatalogMgr()
                        .getCategoryTreeById(Integer.parseInt(hierarchyId))
                        .getDisplayAttribute();
                if (displayAttribute != null) {
                    hierarchyDisplayAttributeMap.put(hierarchyId,
                        String.valueOf(displayAttribute.getId()));
                }
            }

            // get the display attribute values of the collected categories
            if (categoriesMap.size() > 0) {
                // For example, tree 1 with display node 50 and categories 7,8 gives
                // "(CAB_CAT_TREE_ID=1 and CAB_NODE_ID=50 and CAB_CATEGORY_ID in (7,8))". Each
                // further tree adds an OR group inside the outer parentheses.
                String CAB_querySQL =
                    "select CAB_CATEGORY_ID,CAB_VALUE_NUMERIC ,CAB_VALUE_STRING from cab where ";
                CAB_querySQL =
                    CAB_querySQL.concat("CAB_COMPANY_ID =" + companyId
                        + " and CAB_NEXT_VERSION_ID=999999999 AND (");
                boolean firstEntry = true;
                // get the display attribute values for each category
                for (Map.Entry<String, String> hierarchyDispAttr : hierarchyDisplayAttributeMap
                    .entrySet()) {
                    if (!firstEntry) {
                        CAB_querySQL = CAB_querySQL.concat(" OR ");
                    }
                    firstEntry = false;
                    CAB_querySQL =
                        CAB_querySQL.concat("(CAB_CAT_TREE_ID="
                            + hierarchyDispAttr.getKey() + " and CAB_NODE_ID="
                            + hierarchyDispAttr.getValue() + " and CAB_CATEGORY_ID in ("
                            + hierarchyCategories.get(hierarchyDispAttr.getKey()) + "))");
                }
                CAB_querySQL = CAB_querySQL.concat(")");
                IQuery CAB_query = dbContext.newQuery(CAB_querySQL);
                String[][] cabQueryData = (String[][]) CAB_query.execute(String2DProcessor.inst());
                if (cabQueryData != null && cabQueryData.length > 0) {
                    for (int i = 0; i < cabQueryData.length; i++) {
                        // Each cab row appends one value, so a category with display values in two
                        // trees gets two. The numeric column is used whenever it is not empty, and
                        // the string column otherwise.
                        categoryDetailsMap = categoriesMap.get(cabQueryData[i][CAB_CATEGORY_ID]);
                        if (categoryDetailsMap != null) {
                            // For DisplayAttribute which is of Type number the query pushes the values to CAB_VALUE_NUMERIC
                            // else for other DisplayAttribute CAB_VALUE_STRING will be available
                            if (!StringUtils.isEmpty(cabQueryData[i][CAB_VALUE_NUMERIC])) {
                                categoryDetailsMap.add(cabQueryData[i][CAB_VALUE_NUMERIC]);
                            } else {
                                categoryDetailsMap.add(cabQueryData[i][CAB_VALUE_STRING]);
                            }
                            categoriesMap.put(cabQueryData[i][CAB_CATEGORY_ID], categoryDetailsMap);
                        }
                    }
                }
            }

            // The unassigned entry lists the requested tree ids, then the selection tree ids, then
            // the label. It is stored only when one of those lists gave an id.
            categoryDetailsMap = new ArrayList<String>();
            if (hierarchyIdList != null && hierarchyIdList.size() > 0) {
                for (Integer hierarchyId : hierarchyIdList) {
                    categoryDetailsMap.add("" + hierarchyId);
                }
            }
            if (selectionHierarchyIdList != null && selectionHierarchyIdList.size() > 0) {
                for (Integer hierarchyId : selectionHierarchyIdList) {
                    categoryDetailsMap.add("" + hierarchyId);
                }
            }
            // If the category details map size > 0 then add unassigned category.

            if (categoryDetailsMap.size() > 0) {
                categoryDetailsMap.add(unassignedDisplayName);
                categoriesMap.put("-3", categoryDetailsMap);
            }
        }

        return categoriesMap;
    }

    /**
     * Builds the SQL with createQuery and runs it once, paged when rowLimit > 0, and works out the
     * total count if asked. It then rewrites the primary key and display columns, and for
     * categories the path column, into locale-formatted values.
     */
    public OutputData getEntryData()
    {
        String theQuery = createQuery();
        int cnt = OutputData.COUNT_NOT_AVAILABLE;

        boolean doRangeQuery = (m_inputData.rowLimit > 0);
        IQuery query;
        IQuery q = null;

        if (doRangeQuery) {
            q =
                ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(theQuery);
            // custom ordering SQL has a WITH clause which the range query must keep
            boolean sqlWithWithQry = m_includeCustomOrdering;
            // The WITH flag tells the range query that the SQL may start with a WITH clause. The
            // bounds here are startIdx and startIdx + rowLimit, such as 100 and 150 for startIdx
            // 100 and rowLimit 50.
            query =
                q.getRangeQuery(m_inputData.startIdx, m_inputData.startIdx
                                                        + m_inputData.rowLimit, sqlWithWithQry);
        } else {
            query =
                ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(theQuery);
        }

        String[][] queryResults = Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;

        // cnt == -1 means disregard
        if (cnt == -1 || cnt > 0) {
            queryResults = (String[][]) query.execute(String2DProcessor.inst());

            // For example, with rowLimit 50 and startIdx 100, 30 rows give a count of 130 with no
            // further query. A full page of 50 means more rows may exist, so the count query
            // derived from the plain query q is run and its first value is used.
            if (m_inputData.getCount) {
                if (!doRangeQuery) {
                    cnt = queryResults.length;
                } else if (queryResults.length < m_inputData.rowLimit) {
                    cnt = (m_inputData.startIdx + queryResults.length);
                } else {
                    IQuery cntQuery = q.getCountQuery();
                    int[] counts = (int[]) cntQuery.execute(Int1DProcessor.inst());
                    cnt = counts[0];
                }
            }
        }
        ILocaleContext localeContext =
            AustinContext.getCurrentContext().getLocaleContext();

        // Item rows hold the id in column 0, the primary key in 1 and the display value in 2;
        // column 3 keeps the raw domain value.
        if (m_inputData.isItemQuery) {
            for (int i = 0; i < queryResults.length; i++) {
                String sPkValue = queryResults[i][1];
                String sDisplayValue = queryResults[i][2];

                // G11NHelper turns the raw database text into the form used for the node's type in
                // the user's locale; the same helper serves primary key, display and path nodes.
                sPkValue =
                    G11NHelper.formatDbValueForPKAndDisplayNode(sPkValue, m_pkNode,
                        localeContext.getLocale());
                sDisplayValue =
                    G11NHelper.formatDbValueForPKAndDisplayNode(sDisplayValue,
                        m_displayNode, localeContext.getLocale());

                queryResults[i][1] = sPkValue;
                // For a link primary key the entry is loaded by its formatted key. When the entry
                // has link info, the display column takes the linked attribute value instead.
                if (m_pkNode.isLink()) {
                    IEntry entry = m_inputData.entryParentContainer.getEntryByPrimaryKey(sPkValue);
                    LinkedEntry linkedEntry = entry.getLinkedEntryInfo(entry.getEntryNode(m_pkNode.getPath()));
                    if (linkedEntry != null) {
                        sDisplayValue = getDisplayValueForLinkedNode(m_pkNode, entry);
                    }
                }
                queryResults[i][2] = sDisplayValue;
            }
        } else {
            // Category rows also carry the path in column 4, formatted with the path node; the
            // count and parent columns after it are left as returned.
            for (int i = 0; i < queryResults.length; i++) {
                String sPkValue = queryResults[i][1];
                String sDisplayValue = queryResults[i][2];
                String sPathValue = queryResults[i][4];

                sPkValue =
                    G11NHelper.formatDbValueForPKAndDisplayNode(sPkValue, m_pkNode,
                        localeContext.getLocale());
                sDisplayValue =
                    G11NHelper.formatDbValueForPKAndDisplayNode(sDisplayValue,
                        m_displayNode, localeContext.getLocale());
                sPathValue =
                    G11NHelper.formatDbValueForPKAndDisplayNode(sPathValue, m_pathNode,
                        localeContext.getLocale());

                queryResults[i][1] = sPkValue;
                queryResults[i][2] = sDisplayValue;
                queryResults[i][4] = sPathValue;
            }
        }

        // The flags let callers rebuild values the SQL left blank, for example the display value
        // from the primary key when displayNodeIsPrimaryKeyNode is true.
        OutputData outputData = new OutputData();

        outputData.queryResults = queryResults;
        outputData.displayNodeIsPrimaryKeyNode = m_displayNodeIsPrimaryKeyNode;
        outputData.domainEntityAttributeNodeIsPrimaryKeyNode =
            m_domainEntityAttributeNodeIsPrimaryKeyNode;
        outputData.pkNodeIsString = m_pkNodeIsString;
        outputData.displayNodeIsString = m_displayNodeIsString;
        outputData.domainEntityAttributeNodeIsString = m_domainEntityAttributeNodeIsString;

        outputData.entryTypeLowercase = m_entryTypeLowercase;

        outputData.pathNodeIsPkNode = m_pathNodeIsPrimaryKeyNode;
        outputData.pathNodeIsDisplayNode = m_pathNodeIsDisplayNode;

        outputData.resultCount = cnt;
        outputData.pkNodeIsLink = m_pkNode.isLink();
        outputData.rootCategoryId = m_rootCategoryId;
        outputData.rootCategoryName = m_rootCategoryName;

        return (outputData);
    }

    /**
     * Reads the linked value of the entry node found at the given node's path.
     */
    private String getDisplayValueForLinkedNode(INode node, IEntry entry)
    {
        // fetching linked value
        return entry.getLinkedAttributeValue(entry.getEntryNode(node.getPath()));

    }

    /**
     * Assembles the SQL in two buffers. Helpers may add common table expressions to the WITH
     * buffer while the main buffer gets SELECT, FROM and WHERE, and the WITH buffer is put first
     * in the returned text. The steps must keep this order because each appends to the same
     * buffers in statement order.
     */
    private String createQuery()
    {
        // With clause is kept separate from the query so that it can be
        // put at the beginning of the query.

        StringBuffer theQueryWithClause = new StringBuffer(300);
        StringBuffer theQuery = new StringBuffer(300);

        //
        // SELECT CAT_ID, PK , DISPLAY , DOMAIN_ATTR , PATH
        // FROM ...
        appendMainSelectClause(theQueryWithClause, theQuery);
        appendFromClause(theQueryWithClause, theQuery);

        // filter table h appended after the FROM tables
        if (m_useFilterChildCategoryQuery) {
            // The h derived table is appended with a leading comma, so it must follow the FROM
            // tables and come before any extra FROM text.
            appendSelectionAndSecurityFilterForCategories(theQueryWithClause, theQuery);
        }
        //
        // column order: catId, PK, DISPLAY, DOMAIN_ATTR, PATH
        //

        // optionally append the extra FROM and WHERE parts

        if (null != m_inputData.searchExtraFrom) {
            // Extra FROM text is added after a comma, so it must be a list of table references.
            theQuery.append(", ");
            theQuery.append(m_inputData.searchExtraFrom);
        }
        theQuery.append("\nWHERE ");
        if (null != m_inputData.searchExtraWhere) {
            theQuery.append(m_inputData.searchExtraWhere);
            theQuery.append(" AND ");
        }

        // Exactly one WHERE body is chosen. Search wins over item listing, then listed or
        // recursive category ids, then the children of parentCategoryId.
        if (m_queryTypeSearch) {
            appendSearchClause(theQuery);
        } else if (m_inputData.isItemQuery) {
            appendParentCategoryJoinForItems(theQuery);
        } else if (m_recursiveCategoryTypeSearch || m_inputData.categoryBasicDataQuery) {
            appendCategoryIdsSubquery(theQueryWithClause, theQuery);
        } else {
            appendParentCategoryJoinForCategories(theQuery);
        }

        // append where clause for the h parent
        if (m_recursiveChiQueryInFromClause) {
            // Adds the WHERE half of the chi join whose FROM half appendFromClause added for the
            // same flag.
            SQLConstJava.entryDataGathererAppendJoinToChiWhereClause(theQuery);
        }
        int selId = null != m_inputData.selection ? m_inputData.selection.getId()
                                                  : Checks.SELECTION_ID_DEFAULT_VALUE;

        // Each appended condition begins with AND, because the WHERE body already holds at least
        // one condition.
        if (null != m_inputData.selection && m_inputData.isItemQuery) {
            theQuery.append("AND ");
            // For dynamic selection retrieve the entry id list from dyanmic object and build sql query using that.
            if ("D".equals(m_inputData.selection.getType())) {
                // An empty dynamic selection gives a literal one-value list instead of an empty IN
                // list.
                int eIds[] = ((DynamicSelection) m_inputData.selection).getEntryIds();
                if (eIds.length > 0) {
                    List<Integer> entryIds = Arrays.asList(ArrayUtils.toObject(eIds));
                    theQuery
                        .append(DelimitedStringTools.fixInStatementMaxExpression(
                            "itm_id in ", entryIds, false, false));
                } else {
                    theQuery.append("itm_id in ( -1 )");
                }
            } else {
                theQuery.append("itm_id in ( " + m_inputData.selection.toSql() + " ) ");
            }
        }
        AustinContext.getCurrentContext();

        // Category security also adds a WITH clause built by SQLConstJava around the TrigoTreeView
        // category subquery.
        if (m_inputData.restrictWithSelectionACGs && !m_inputData.isItemQuery) {
            String subQry =
                TrigoTreeView
                    .getSecuritySubQueryForCategories(
                        m_inputData.catalogIdForItemsUnderParentCategory,
                        m_inputData.entryParentContainer.getId(), selId, m_inputData.verId,
                        m_inputData.forOrganizationExplorer);

            SQLConstJava
                .trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(
                    theQueryWithClause, m_inputData.verId, subQry);
        }

        if (m_inputData.restrictWithSelectionACGs) {
            if (m_inputData.isItemQuery) {
                theQuery
                    .append(" AND itm_id in ( "
                            + TrigoTreeView
                                .getSecuritySubQueryForItems(
                                    m_inputData.catalogIdForItemsUnderParentCategory,
                                    m_inputData.categoryTreeIdForChildrenUnderParentCategory,
                                    m_inputData.verId) + " ) ");
            } else {
                theQuery
                    .append(" AND cat_id in ( "
                            + TrigoTreeView
                                .getSecuritySubQueryForCategoriesWithNecessaryParents(
                                    m_inputData.catalogIdForItemsUnderParentCategory,
                                    m_inputData.categoryTreeIdForChildrenUnderParentCategory,
                                    selId,
                                    m_inputData.verId,
                                    m_inputData.forOrganizationExplorer) + " ) ");
            }
        }

        // The container and version window limit rows to this container at verId. For verId 5, a
        // row with version 3 and next version 7 matches, while a row created at version 6 does
        // not.
        theQuery.append(" AND " + m_entryTableSyn + "_container_id = "
                        + m_inputData.entryParentContainerId + "\n");

        theQuery.append(" AND " + m_entryTableSyn + "_version_id <= " + m_inputData.verId
                        + "\n");
        theQuery.append(" AND " + m_entryTableSyn + "_next_version_id >= "
                        + m_inputData.verId + "\n");

        // Non-search category listings outside the tree view also filter the chi child ids by the
        // same security subquery.
        if (m_inputData.restrictWithSelectionACGs && !m_inputData.isItemQuery
            && !m_queryTypeSearch && !m_inputData.isCategoryTreeViewQuery) {
            theQuery
                .append("AND chi.chi_child_id in ( "
                        + TrigoTreeView
                            .getSecuritySubQueryForCategoriesWithNecessaryParents(
                                m_inputData.catalogIdForItemsUnderParentCategory,
                                m_inputData.categoryTreeIdForChildrenUnderParentCategory,
                                selId, m_inputData.verId,
                                m_inputData.forOrganizationExplorer) + " ) ");
        }

        // optionally append join clause for ita/cab
        if (!m_queryTypeSearch) {
            // Search queries skip these joins because their display, domain and path values come
            // from correlated subqueries in the SELECT list.
            appendAttributeTableJoins(theQuery);
        }

        if (m_includeCustomOrdering) {
            appendOrderingJoin(theQuery);
        }

        if (m_inputData.doOrdering) {
            appendOrderBy(theQuery);
        }
        // The WITH text goes first so any common table expressions come before the SELECT that
        // uses them.
        return (theQueryWithClause.toString() + theQuery.toString());
    }

    //
    // append "SELECT CAT_ID, PK , DISPLAY"
    //
    private void appendMainSelectClause(StringBuffer theQueryWithClause,
                                        StringBuffer theQuery)
    {
        // With custom ordering, the ordering's WITH clause is written first, using the item or
        // category ordering type and the parent catalog's ordering id for this tree.
        if (m_includeCustomOrdering) {

            OrderingElementType orderType =
                (m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
                                            : OrderingElementType.CATEGORY_CATEGORY_ENUM);

            String orderDbCode = orderType.db;
            int orderId = m_inputData.parentCatalog.getOrdering(m_parentCategoryTree).getId();
            int companyId = AustinContext.getCurrentContext().getCompanyId();

            int versionId = m_inputData.verId;
            SQLConstJava.entryDataGathererAppendOrdererWithClause(theQuery,
                theQueryWithClause, companyId, m_inputData.parentCategoryId, orderId,
                orderDbCode, versionId);

        }

        // Column order is id, pk, d, dea, then path for categories, then any count columns and the
        // parent column. getEntryData and the map worker read values by these positions.
        theQuery.append("SELECT " + m_entryTableSyn + "_id, ");

        String pkColumn = "";
        // Search mode reads the primary key from the entry table's own column; other modes read it
        // from the joined pk_row attribute row.
        if (m_queryTypeSearch) {
            pkColumn = m_entryTableSyn + "_primary_key";
        } else {
            // Format: ALIAS_NAME_row.table_syn + (_value_numeric or _value_string)
            pkColumn =
                "pk_row."
                    + m_entryAttributeTableSyn
                        + ((m_pkNodeIsString) ? "_value_string" : "_value_numeric");
        }
        theQuery.append(pkColumn + " pk ");

        if (!m_displayNodeIsPrimaryKeyNode) {
            String displayColumn = "";
            // In search mode each value is a correlated subquery on the attribute table, matched
            // on the entry id, the node id and the version window.
            if (m_queryTypeSearch) {
                displayColumn =
                    "( \n"
                        + "select "
                        + ((m_displayNodeIsString) ? "show_display."
                                                                    + m_entryAttributeTableSyn
                                                                        + "_value_string"
                                                   : "show_display."
                                                                   + m_entryAttributeTableSyn
                                                                       + "_value_numeric")
                        + " \n"
                        + "from "
                        + m_entryAttributeTableFullName
                        + " show_display \n"
                        + "where show_display."
                        + m_entryAttributeTableSyn
                        + (m_inputData.isItemQuery ? "_item_id" : "_category_id")
                        + " = "
                        + m_entryTableSyn
                        + "_id " // = itm_id or cat_id
                        + " \n  and show_display."
                        + m_entryAttributeTableSyn
                        + "_next_version_id >= "
                        + m_inputData.verId
                        + " \n  and show_display."
                        + m_entryAttributeTableSyn
                        + "_version_id <= "
                        + m_inputData.verId
                        + " \n  and show_display."
                        + m_entryAttributeTableSyn
                        + "_node_id = "
                        + m_displayNode.getId() + " \n)";
            } else {
                // Format: ALIAS_NAME_row.table_syn + (_value_numeric or _value_string)
                displayColumn =
                    ((m_displayNodeIsString) ? "display_row." + m_entryAttributeTableSyn
                                                                + "_value_string"
                                             : "display_row." + m_entryAttributeTableSyn
                                                                + "_value_numeric");
            }
            // For example, a string display node in a non-search item query gives
            // "display_row.ita_value_string d"; appendOrderBy sorts on the alias d.
            theQuery.append(", " + displayColumn + " d \n");
        } else {
            // the m_displayNode is also the primary key node of the entry
            theQuery.append(", '' d ");
        }

        if (null != m_domainEntityAttributeNode
            && !m_domainEntityAttributeNodeIsPrimaryKeyNode) {
            String deaColumn = "";
            if (m_queryTypeSearch) {
                deaColumn =
                    "( \n"
                        + "select "
                        + ((m_domainEntityAttributeNodeIsString) ? "show_domain."
                                                                                + m_entryAttributeTableSyn
                                                                                    + "_value_string"
                                                                 : "show_domain."
                                                                               + m_entryAttributeTableSyn
                                                                                   + "_value_numeric")
                        + " \n"
                        + "from "
                        + m_entryAttributeTableFullName
                        + " show_domain \n"
                        + "where show_domain."
                        + m_entryAttributeTableSyn
                        + (m_inputData.isItemQuery ? "_item_id" : "_category_id")
                        + " = "
                        + m_entryTableSyn
                        + "_id " // = itm_id or cat_id
                        + " \n  and show_domain."
                        + m_entryAttributeTableSyn
                        + "_next_version_id >= "
                        + m_inputData.verId
                        + " \n  and show_domain."
                        + m_entryAttributeTableSyn
                        + "_version_id <= "
                        + m_inputData.verId
                        + " \n  and show_domain."
                        + m_entryAttributeTableSyn
                        + "_node_id = "
                        + m_domainEntityAttributeNode.getId() + " \n)";
            } else {
                deaColumn =
                    ((m_domainEntityAttributeNodeIsString) ? "domain_row."
                                                                            + m_entryAttributeTableSyn
                                                                                + "_value_string"
                                                           : "domain_row."
                                                                           + m_entryAttributeTableSyn
                                                                               + "_value_numeric");
            }
            // appendOrderBy never sorts on dea, and getEntryData leaves this column unformatted.
            theQuery.append(", " + deaColumn + " dea \n");
        } else {
            // no domain entity attribute node, or it is the primary key node of the entry
            theQuery.append(", '' dea ");
        }

        // The path column exists only for categories; it is an empty string when the path row is
        // not joined.
        if (!m_inputData.isItemQuery) {

            if (m_needToJoinPathItaRow) {
                String pathColumn;

                if (m_queryTypeSearch) {
                    pathColumn =
                        "(select "
                            + ((m_pathNodeIsString) ? "show_path."
                                                                    + m_entryAttributeTableSyn
                                                                        + "_value_string"
                                                   : "show_path."
                                                                   + m_entryAttributeTableSyn
                                                                       + "_value_numeric")
                            + " \n"
                            + "from "
                            + m_entryAttributeTableFullName
                            + " show_path \n"
                            + "where show_path."
                            + m_entryAttributeTableSyn
                            + (m_inputData.isItemQuery ? "_item_id" : "_category_id")
                            + " = "
                            + m_entryTableSyn
                            + "_id " // = itm_id or cat_id
                            + " \n  and show_path."
                            + m_entryAttributeTableSyn
                            + "_next_version_id >= "
                            + m_inputData.verId
                            + " \n  and show_path."
                            + m_entryAttributeTableSyn
                            + "_version_id <= "
                            + m_inputData.verId
                            + " \n  and show_path."
                            + m_entryAttributeTableSyn
                            + "_node_id = "
                            + m_pathNode.getId() + " \n)";
                } else {
                    pathColumn =
                        ((m_pathNodeIsString) ? "path_row." + m_entryAttributeTableSyn
                                                                + "_value_string"
                                             : "path_row." + m_entryAttributeTableSyn
                                                                + "_value_numeric");
                }
                // appendOrderBy sorts on the alias path only when the path row is joined.
                theQuery.append(", " + pathColumn + " path ");

            } else {
                theQuery.append(", '' path ");
            }
        }

        //
        // categories have number of child cats and child items rows
        //
        if (m_childCategoryOfCategoryQuery && !m_inputData.categoryBasicDataQuery) {
            // Child counts are added only to non-basic child category queries. The item or user
            // count is skipped when the catalog id is -1.
            appendCountChildCatsQuery(theQuery);

            if (!m_categoryTreeOnlyQuery) {
                if (m_inputData.childrenAreItems) {
                    appendCountChildItemsQuery(theQuery);
                } else {
                    appendCountChildUsersQuery(theQuery);
                }
            }
        }

        if (m_recursiveCategoryTypeSearch && !m_inputData.categoryBasicDataQuery) {
            appendColumnsForCategoryTreeView(theQuery);
        }

    }

    /**
     * Adds the parent column used by recursive lookups: the icm category id for items and the chi
     * parent id for categories.
     */
    private void appendColumnsForCategoryTreeView(StringBuffer theQuery)
    {
        // For item and cateory
        if (m_inputData.isItemQuery) {
            theQuery.append(", icm_category_id");
        } else {
            theQuery.append(", chi_parent_id ");
        }
    } // end of appendColumnsForCategoryTreeView method

    /**
     * Writes the WHERE body for listed category ids. Basic data queries either expand the ids to
     * include their parents through SQLConstJava or use a plain IN list. Other lookups union three
     * id sets: children of a parent set, a second SQLConstJava subquery, and the listed categories
     * themselves.
     */
    private void appendCategoryIdsSubquery(StringBuffer theQueryWithClause,
                                            StringBuffer theQuery)
    {
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        int categoryTreeId = m_inputData.categoryTreeIdForChildrenUnderParentCategory;
        int versionId = m_inputData.verId;
        Collection categoryIdList = m_inputData.categoryIds;

        String inStatement;
        if (m_inputData.isItemQuery) {
            inStatement = m_hierarchyTableSyn + ".icm_category_id in ";
        } else {
            inStatement = "cat_id in ";
        }

        boolean startWithChiChildIdEqualsCategoryIds =
            m_inputData.categoryBasicDataQuery;

        if (m_inputData.categoryBasicDataQuery) {
            // For basic category data the query optionally includes the
            // parent categories
            if (m_inputData.alsoGetParentCategories) {
                theQuery.append(inStatement);

                theQuery.append("\n       (");

                // The first SQLConstJava subquery is told to start from the listed ids themselves,
                // because startWithChiChildIdEqualsCategoryIds equals categoryBasicDataQuery,
                // which is true here.
                SQLConstJava
                    .entryDataGathererAppendCategoryIdsSubquery1(companyId,
                        categoryTreeId, versionId, categoryIdList, theQueryWithClause,
                        theQuery, startWithChiChildIdEqualsCategoryIds);

                theQuery.append("\n                                    ) ");
            } else {
                // Without parents, the IN list holds just the listed ids.
                String inExpression =
                    DelimitedStringTools.fixInStatementMaxExpression(inStatement,
                        categoryIdList, false);
                theQuery.append(inExpression);
            }
        } else {

            theQuery.append(inStatement);

            theQuery.append("\n       (");

            //
            // Part1
            //
            theQuery.append("\n       select chi_child_id ");
            // Part 1 selects children in this tree whose parent is in the set SQLConstJava builds
            // from the listed ids, limited to the chi version window.
            theQuery.append("\n             from tctg_chi_category_hierarchy");
            theQuery.append("\n            where chi_company_id = " + companyId);
            theQuery.append("\n              and chi_cat_tree_id = " + categoryTreeId);
            theQuery.append("\n              and chi_parent_id in ( ");

            // When the chi join is in FROM, the parent set uses the second SQLConstJava variant,
            // which does not take the WITH buffer.
            if (m_recursiveChiQueryInFromClause) {
                SQLConstJava.entryDataGathererAppendCategoryIdsSubquery2(companyId,
                    categoryTreeId, versionId, categoryIdList, theQuery,
                    startWithChiChildIdEqualsCategoryIds);
            } else {
                SQLConstJava
                    .entryDataGathererAppendCategoryIdsSubquery1(companyId,
                        categoryTreeId, versionId, categoryIdList, theQueryWithClause,
                        theQuery, startWithChiChildIdEqualsCategoryIds);
            }

            theQuery.append("\n                                    ) ");

            theQuery.append("\n              and chi_version_id <= " + versionId);
            theQuery.append("\n              and chi_next_version_id >= " + versionId);

            //
            // Part2
            //
            theQuery.append("\n          union ");
            // Part 2 appends the second SQLConstJava subquery for the listed ids; the basic data
            // flag passed here is false on this branch.
            SQLConstJava.entryDataGathererAppendCategoryIdsSubquery2(companyId,
                categoryTreeId, versionId, categoryIdList, theQuery,
                m_inputData.categoryBasicDataQuery);

            //
            // Part 3;  the category themselves
            // 
            theQuery.append("\n          union");

            // select from the entry table
            theQuery.append("\n           select cat_id ");
            theQuery.append("\n             from tctg_cat_category");
            theQuery.append("\n            where cat_company_id = "
                            + companyId);
            theQuery.append("\n              and cat_container_id = "
                            + categoryTreeId);
            theQuery.append("\n              and ");

            // Part 3 adds the listed ids themselves as an IN expression built by
            // DelimitedStringTools, limited to this tree and the cat version window.
            String inExpression =
                DelimitedStringTools.fixInStatementMaxExpression("cat_id in",
                    categoryIdList, false);

            theQuery.append(inExpression);

            theQuery.append("\n              and cat_version_id <= " + versionId);
            theQuery.append("\n              and cat_next_version_id >= " + versionId);
            theQuery.append("\n              )\n");

        }

    } // end of appendCategoryIdsSubquery method

    /**
     * Appends a derived table named h, built by SQLConstJava from the input.
     * appendParentCategoryJoinForCategories joins it on its child id column.
     */
    private void appendSelectionAndSecurityFilterForCategories(StringBuffer theQueryWithClause,
                                                                StringBuffer theQuery)
    {
        theQuery.append(", ( ");

        SQLConstJava
            .entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(
                m_inputData, theQueryWithClause, theQuery);

        if (!m_inputData.onlyDisplayCategoryIfHasItemsUnderDescendants) {
            SQLConstJava
                .entryDataGathererAppendCategorySelectionAndSecuritySubQuery(
                    m_inputData, theQueryWithClause, theQuery);
        }
        theQuery.append(") h ");
    }

    /**
     * Appends a correlated count of icm rows for each listed category in the catalog and version
     * window, named countChildItems. The selection and, when asked, item security narrow it
     * further.
     */
    private void appendCountChildItemsQuery(StringBuffer theQuery)
    {
        //, ( SELECT count(*) FROM icm WHERE icm_category_id = cat_id AND
        //   icm_catalog_id = 1 AND icm_version_id <= 999999999 AND icm_next_version_id >= 999999999 ) countChildItems
        //

        theQuery.append(", ( SELECT count(*) \n" + " FROM icm \n"
                        + " WHERE icm_category_id = ");

        // Tree view queries have no chi alias in FROM, so they correlate on cat_id.
        if (m_inputData.isCategoryTreeViewQuery) {
            theQuery.append("cat_id");
        } else {
            theQuery.append("chi." + m_hierarchyTableSyn + "_child_id");
        }

        theQuery.append("\nAND icm_catalog_id = "
                        + m_inputData.catalogIdForItemsUnderParentCategory);
        theQuery.append("\n AND icm_version_id <= " + m_inputData.verId + "\n");
        theQuery.append("AND icm_next_version_id >= " + m_inputData.verId + "\n");

        // Without the selection, the count covers every item in the catalog mapped to the category
        // at verId.
        if (m_inputData.selection != null) {
            theQuery.append(" AND icm_item_id in ( "
                            + m_inputData.selection.toSql() + " ) \n");
        }

        if (m_inputData.restrictWithSelectionACGsForItemsCount) {
            theQuery
                .append("AND icm_item_id in ( "
                        + TrigoTreeView
                            .getSecuritySubQueryForItems(
                                m_inputData.catalogIdForItemsUnderParentCategory,
                                m_inputData.categoryTreeIdForChildrenUnderParentCategory,
                                m_inputData.verId) + ")");
        }

        theQuery.append(" ) countChildItems \n");
    }

    //
    // count the child users of a category
    //
    private void appendCountChildUsersQuery(StringBuffer theQuery)
    {
        //, ( SELECT count(*) FROM eem WHERE eem_dst_entry_id = chi.chi_child_id AND eem_version_id <= 999999999 AND eem_next_version_id >= 999999999 ) countChildItems
        //

        theQuery
            .append(", ( SELECT count(*) FROM eem WHERE eem_dst_entry_id = chi."
                    + m_hierarchyTableSyn
                    + "_child_id AND eem_version_id <= "
                    + m_inputData.verId + " AND eem_next_version_id >= "
                    + m_inputData.verId + " ) countChildItems \n");
    }

    //
    // count the children categories of a category
    //
    private void appendCountChildCatsQuery(StringBuffer theQuery)
    {
        // Appends a correlated count of chi rows, aliased b, whose parent is the current category
        // in the same tree and version window, named countChildCats.
        int selId = null != m_inputData.selection ? m_inputData.selection.getId()
                                                  : Checks.SELECTION_ID_DEFAULT_VALUE;
        theQuery.append(", ( SELECT count(chi_child_id) FROM chi b \n");

        theQuery.append("WHERE b.chi_parent_id = ");

        if (m_inputData.isCategoryTreeViewQuery) {
            theQuery.append("cat_id");
        } else {
            theQuery.append("chi." + m_hierarchyTableSyn + "_child_id");
        }

        theQuery.append("\n AND chi_cat_tree_id = "
                        + m_inputData.categoryTreeIdForChildrenUnderParentCategory + "\n");

        theQuery.append("\n AND b.chi_version_id <= " + m_inputData.verId + "\n");

        theQuery.append("\nAND b.chi_next_version_id >= " + m_inputData.verId + "\n");

        // For example, security applies when both restrict flags are set, or when
        // restrictWithSelectionACGs is set with catalog id -1 and isCategorySelection true.
        if ((m_inputData.restrictWithSelectionACGs && m_inputData.restrictWithSelectionACGsForItemsCount)
            || (m_inputData.restrictWithSelectionACGs
                && m_inputData.catalogIdForItemsUnderParentCategory == -1 && m_inputData.isCategorySelection)) {
            theQuery
                .append("AND chi_child_id in ( "
                        + TrigoTreeView
                            .getSecuritySubQueryForCategories(
                                m_inputData.catalogIdForItemsUnderParentCategory,
                                m_inputData.categoryTreeIdForChildrenUnderParentCategory,
                                selId, m_inputData.verId,
                                m_inputData.forOrganizationExplorer) + ")");
        }
        theQuery.append(" ) countChildCats \n");
    }

    //
    // append FROM .....
    //
    private void appendFromClause(StringBuffer theQueryWithClause, StringBuffer theQuery)
    {
        // Lists the entry and attribute tables, then the mapping table, the ordering table and the
        // recursive chi join, each only when its flag is set.
        theQuery.append("\nFROM ");

        int orderId = 0;
        String orderDbCode = null;
        if (m_includeCustomOrdering) {
            OrderingElementType orderType =
                (m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
                                            : OrderingElementType.CATEGORY_CATEGORY_ENUM);
            orderId = m_inputData.parentCatalog.getOrdering(m_parentCategoryTree).getId();
            orderDbCode = orderType.db;

        }
        // Search queries pass false for every join flag, so no attribute rows are joined and
        // values come from the SELECT subqueries.
        if (m_queryTypeSearch) {
            // search query: no attribute table joins
            SQLConstJava.entryDataGathererAppendFromSubClause(theQuery, false, false,
                false, false,

                //entId,entTbl
                m_entryTableSyn, m_entryTableFullName,
                // atrId, atrTbl
                m_entryAttributeTableSyn, m_entryAttributeTableFullName,

                //item_category/item,
                m_entryTypeLowercase,
                //pk - j0
                m_pkNode,
                //d  - j1
                m_displayNode,
                //dea
                m_domainEntityAttributeNode,
                // "path" - j2
                m_pathNode,
                // versionId
                m_inputData.verId, m_includeCustomOrdering, orderId,
                m_inputData.parentCategoryId, orderDbCode);
        } else {
            // Non-search queries always join the primary key row and add the display, domain and
            // path rows per flag.
            SQLConstJava.entryDataGathererAppendFromSubClause(theQuery, true,
                m_needToJoinDisplayItaRow, m_needToJoinDomainEntityAttributeItaRow,
                m_needToJoinPathItaRow,
                // entId, entTbl
                m_entryTableSyn, m_entryTableFullName,
                // atId,  atTbl
                m_entryAttributeTableSyn, m_entryAttributeTableFullName,
                //item_category/item,
                m_entryTypeLowercase,
                // pk - j0
                m_pkNode,
                // d  - j1
                m_displayNode,
                // domain- j1
                m_domainEntityAttributeNode,
                // path - j2
                m_pathNode,
                // versionId
                m_inputData.verId, m_includeCustomOrdering, orderId,
                m_inputData.parentCategoryId, orderDbCode);

        }
        // The mapping table gets the hierarchy alias, for example ", tctg_chi_category_hierarchy
        // chi".
        if (m_needsToJoinMappingTable) {
            if (m_inputData.isItemQuery) {
                theQuery.append(", tctg_icm_item_category_map ");
            } else {
                theQuery.append(", tctg_chi_category_hierarchy ");
            }
            theQuery.append(m_hierarchyTableSyn);
        }

        if (m_includeCustomOrdering) {
            SQLConstJava.entryDataGathererAppendOrdererFromClause(theQuery, orderId,
                m_inputData.parentCategoryId, orderDbCode, m_inputData.verId);
        }

        // append ", chi childH"
        if (m_recursiveChiQueryInFromClause) {
            // The recursive chi join also receives the WITH buffer and the listed ids.
            int companyId = AustinContext.getCurrentContext().getCompanyId();
            int categoryTreeId = m_inputData.categoryTreeIdForChildrenUnderParentCategory;
            int versionId = m_inputData.verId;
            Collection categoryIdList = m_inputData.categoryIds;
            SQLConstJava.entryDataGathererAppendJoinToChiFromClause(companyId,
                categoryTreeId, versionId, categoryIdList, theQueryWithClause, theQuery,
                m_inputData.categoryBasicDataQuery);
        }
        theQuery.append("\n");

    } //end of appendFromClause method

    /**
     * Orders by the custom ordering level first when present, then display, then path, then
     * primary key, with UPPER on string columns so the order ignores case. For example, a string
     * display and a string key with no path join give " ORDER BY UPPER(d), UPPER(pk) ".
     */
    private void appendOrderBy(StringBuffer theQuery)
    {
        boolean nextNeedsComma = false;

        theQuery.append(" ORDER BY ");

        if (m_includeCustomOrdering) {
            theQuery.append("orderer.oddLevel,  ");
        }

        if (!m_displayNodeIsPrimaryKeyNode) {
            if (m_displayNodeIsString) {
                theQuery.append("UPPER(d)");
            } else {
                theQuery.append("d");
            }
            nextNeedsComma = true;
        }

        if (m_needToJoinPathItaRow) {
            if (nextNeedsComma) {
                theQuery.append(", ");
            }

            if (m_pathNodeIsString) {
                theQuery.append("UPPER(path)");
            } else {
                theQuery.append("path");
            }

            nextNeedsComma = true;
        }

        if (nextNeedsComma) {
            theQuery.append(", ");
        }

        if (m_pkNodeIsString) {
            theQuery.append("UPPER(pk) ");
        } else {
            theQuery.append("pk");
        }
    } // end of appendOrderBy method

    /**
     * Adds the WHERE conditions that tie pk_row and, per flag, display_row, domain_row and
     * path_row to the entry at verId.
     */
    private void appendAttributeTableJoins(StringBuffer theQuery)
    {

        // joins of the attribute table rows (pk_row, display_row, domain_row, path_row)
        SQLConstJava.entryDataGathererAppendAttributeTableJoins(theQuery, true,
            m_needToJoinDisplayItaRow, m_needToJoinDomainEntityAttributeItaRow,
            m_needToJoinPathItaRow,
            //table syn
            m_entryTableSyn,
            // table_syn_condition_name
            m_entryAttributeTableSyn,
            //item_category/item,
            m_entryTypeLowercase,
            //pk - j0
            m_pkNode,
            //d  - j1
            m_displayNode,
            m_domainEntityAttributeNode,
            // "path" - j2
            m_pathNode,
            // versionId
            m_inputData.verId);

    }

    //
    // joins the tctg_icm_item_category_map table in the WHERE clause
    //
    private void appendParentCategoryJoinForItems(StringBuffer theQuery)
    {
        // Joins icm on the item id and limits it to this catalog and the child tree.
        theQuery.append(" " + m_hierarchyTableSyn + ".icm_item_id = itm_id \n");
        theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_catalog_id = "
                        + m_inputData.entryParentContainerId + "\n");
        theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_cat_tree_id = "
                        + m_inputData.categoryTreeIdForChildrenUnderParentCategory + "\n");

        // Recursive lookups match any of the listed category ids; other item queries match
        // parentCategoryId alone.
        if (m_recursiveCategoryTypeSearch) {
            Collection categoryIdList = m_inputData.categoryIds;
            theQuery.append(" AND ");
            String inExpression =
                DelimitedStringTools.fixInStatementMaxExpression(m_hierarchyTableSyn
                                                                    + ".icm_category_id in",
                    categoryIdList, false);
            theQuery.append(inExpression);
        } else {
            theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_category_id = "
                            + m_inputData.parentCategoryId + "\n");
        }

        theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_version_id <= "
                        + m_inputData.verId + "\n");
        theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_next_version_id >= "
                        + m_inputData.verId + "\n");
    }

    //
    // joins the tctg_chi_category_hierarchy table in the WHERE clause
    //
    private void appendParentCategoryJoinForCategories(StringBuffer theQuery)
    {
        // Limits chi to the direct children of parentCategoryId in the tree given by
        // entryParentContainerId at verId.
        theQuery.append(m_hierarchyTableSyn + ".chi_child_id = cat_id \n");
        theQuery.append("AND " + m_hierarchyTableSyn + ".chi_cat_tree_id = "
                        + m_inputData.entryParentContainerId + " \n");
        theQuery.append("AND " + m_hierarchyTableSyn + ".chi_parent_id = "
                        + m_inputData.parentCategoryId + " \n");
        theQuery.append("AND " + m_hierarchyTableSyn + ".chi_version_id <= "
                        + m_inputData.verId + " \n");
        theQuery.append("AND " + m_hierarchyTableSyn + ".chi_next_version_id >= "
                        + m_inputData.verId + " \n");

        // With the h filter table, only children that also appear in h remain.
        if (m_useFilterChildCategoryQuery) {
            theQuery.append("AND " + m_hierarchyTableSyn + ".chi_child_id = h."
                            + m_hierarchyTableSyn + "_child_id \n");
        }
    }

    /**
     * Adds the join to the custom ordering for the parent category; rowLimit is passed on to
     * SQLConstJava as well.
     */
    private void appendOrderingJoin(StringBuffer theQuery)
    {
        // joins the custom ordering of the parent catalog
        OrderingElementType orderType =
            (m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
                                        : OrderingElementType.CATEGORY_CATEGORY_ENUM);
        SQLConstJava.entryDataGathererAppendOrderingTableJoin(theQuery, m_entryTableSyn,
            m_inputData.parentCatalog.getOrdering(m_parentCategoryTree).getId(),
            m_inputData.parentCategoryId, orderType.db, m_inputData.verId,
            m_inputData.isItemQuery, m_inputData.rowLimit);
    }

    //
    // appends "itm_id IN ( ... )" or "cat_id IN ( ... )" with a union of the
    // searches on the primary key, display and path nodes
    //
    private void appendSearchClause(StringBuffer theQuery)
    {
        // Builds "itm_id IN (" or "cat_id IN (" over a UNION with one subquery per searched node.
        theQuery
            .append((m_inputData.isItemQuery ? "itm_id" : "cat_id") + " IN ( \n");
        StringBuffer inClause = new StringBuffer();

        // For example, a DISPLAY search where the display node is the primary key node searches
        // pk_row only and skips display_row, so no node is queried twice.
        boolean searchOnPrimaryKeyOfEntry =
            m_pkSearch
                || (m_displayNodeIsPrimaryKeyNode && m_displaySearch)
                || (m_pathNodeIsPrimaryKeyNode && m_pathSearch);

        boolean searchOnDisplay =
            m_displaySearch && (!m_displayNodeIsPrimaryKeyNode);

        if (searchOnPrimaryKeyOfEntry) {
            inClause.append(genQueryForNode("pk_row", m_pkNode));
        }

        if (searchOnDisplay) {
            if (searchOnPrimaryKeyOfEntry) {
                inClause.append(" UNION \n");
            }

            inClause.append(genQueryForNode("display_row", m_displayNode));
        }

        // The path row is searched only when the path node differs from both the primary key node
        // and the display node.
        if (m_pathSearch && !m_pathNodeIsPrimaryKeyNode && !m_pathNodeIsDisplayNode) {
            if (searchOnDisplay || searchOnPrimaryKeyOfEntry) {
                inClause.append(" UNION \n");
            }

            inClause.append(genQueryForNode("path_row", m_pathNode));
        }

        // row-limit-check
        String inClauseQuery = inClause.toString();
        // When the configured maximum is above 0, the union is passed through
        // SQLConstJava.appendRowNumLessThanClause with that maximum.
        int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;

        if (maxSearchResults > 0) {
            inClauseQuery = SQLConstJava.appendRowNumLessThanClause(inClause.toString(), maxSearchResults);
        }

        theQuery.append(inClauseQuery);
        theQuery.append(")");
    } //end of appendSearchClause method

    //
    // Converts a localized numeric search string with delim wildcards into a
    // plain number string. The string is split at the delim, each piece is
    // parsed as a localized integer; pieces starting with 0 are kept as they are.
    //
    private static String IMPOSSIBLE_NUMERIC_SEARCH_STRTING = "999999999.999999999";

    /**
     * Example in a locale with '.' as decimal separator: "12%.5" splits at the separator into
     * "12%" and "5", each piece is converted, and the result is joined as "12%.5". Blank input or
     * a piece that cannot be parsed gives the fallback constant.
     */
    private static String converNumberSearchString(String searchStr, String delim,
                                                    Locale userLocale)
    {

        String realSearchStr;

        if (searchStr == null || "".equals(searchStr.trim()))
            return IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
        // The decimal separator comes from the ICU DecimalFormat for the user's locale.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(userLocale);
        char decimalSeperator =
            df.getDecimalFormatSymbols().getDecimalSeparator();

        int sepPos = searchStr.indexOf(decimalSeperator);
        try {
            if (sepPos == -1) {
                realSearchStr = converIntegerSearchString(searchStr, delim, userLocale);
            } else {
                realSearchStr = converIntegerSearchString(searchStr.substring(0, sepPos), delim, userLocale) + '.'
                                + converNumberSearchString(searchStr.substring(sepPos + 1), delim, userLocale);
            }
        } catch (TypeConversionException tce) {
            realSearchStr = IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
        }
        return realSearchStr;
    }

    /**
     * For example, "1%23" gives "1%23" and "%5" gives "%5": empty pieces between delimiters are
     * dropped but the delimiter is kept. The step past each delimiter is one character, which fits
     * the single "%" its caller passes.
     */
    private static String converIntegerSearchString(String intStr, String delim,
                                                    Locale userLocale)
                                                                      throws TypeConversionException

    {
        if (intStr == null || "".equals(intStr))
            return "";
        StringBuffer sb = new StringBuffer();
        int start = 0;
        boolean reachEnd = false;
        while (!reachEnd) {
            int nextPos = intStr.indexOf(delim, start);
            if (nextPos >= 0) {
                String piece = intStr.substring(start, nextPos);
                if (!"".equals(piece))
                    sb.append(NumberGlobalizationHelper.parseLocalizedIntegarString(
                        piece, userLocale).toString());
                sb.append(delim);
                start = nextPos + 1;

            } else {
                String piece = intStr.substring(start);
                if (!"".equals(piece)) {
                    //0000 is valid search string in EN locale, we should treate it as integer 0 before number parse
                    if (piece.charAt(0) == '0') {
                        sb.append(piece.toString());
                    } else {
                        sb.append(NumberGlobalizationHelper
                            .parseLocalizedIntegarString(piece, userLocale).toString());
                    }
                }
                reachEnd = true;
            }
        }

        return sb.toString();
    }

    // doubles the single quotes of a value put into an SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        // For example, O'Neil becomes O''Neil; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    //
    // helper method to avoid replication of code for each field like primary key or display etc
    //
    private String genQueryForNode(String nodeName, INode node)
    {
        // Returns a subquery selecting the entry ids whose attribute row for the node matches
        // searchStr at verId in this container.
        boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
        StringBuffer theQuery = new StringBuffer();

        theQuery.append("    select " + nodeName + "." + m_entryAttributeTableSyn
                        + (m_inputData.isItemQuery ? "_item_id" : "_category_id") + "\n");
        theQuery.append("      from " + m_entryAttributeTableFullName + " " + nodeName
                        + " \n");
        theQuery.append("     where " + nodeName + "." + m_entryAttributeTableSyn
                        + "_node_id = " + node.getId() + "\n");
        // Nodes that are not number or integer use LIKE on the plain or ignore-case string column,
        // depending on SearchUtils.doesSearchIgnoreCase.
        if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) != DbTypeEnum.NUMBER_ENUM
            && DBTypeUtility
                .getDbTypeForBasicType(node.getBasicType()) != DbTypeEnum.INTEGER_ENUM) {

            if (doesSearchIgoreCase) {
                theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                                + "_value_string_ignorecase like '"
                                + escapeSqlLiteral(m_inputData.searchStr) + "'  ESCAPE '\\' \n");
            } else {
                theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                                + "_value_string like '" + escapeSqlLiteral(m_inputData.searchStr)
                                + "'  ESCAPE '\\' \n");
            }

        } else {
            // comma is a legel character in user input, need to remove them for numeric
            String numStr = m_inputData.searchStr;
            // For example, "1,234" becomes "1234" before parsing.
            if (numStr.contains(","))
                numStr = numStr.replace(",", "");

            Locale userLocale =
                AustinContext.getCurrentContext().getLocaleContext().getLocale();

            // Without % the search is an exact numeric match. The fallback literal is kept when
            // parsing fails or gives null.
            if (numStr.indexOf('%') == -1) {
                String realSearchString = IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
                if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) == DbTypeEnum.NUMBER_ENUM) {
                    try {
                        int precision = -1;

                        // Precision is the fraction digit count for NUMBER nodes that declare both
                        // total and fraction digits, and the node's precision otherwise.
                        if (node.hasTotalDigits() && node.hasFractionDigits()
                            && node.getBasicType() == BasicTypeEnum.NUMBER_ENUM) {
                            precision = node.getFractionDigits();
                        } else {
                            precision = node.getPrecision();
                        }
                        Number number =
                            NumberGlobalizationHelper.parseLocalizedNumberString(numStr,
                                precision, userLocale);
                        // Formatting with Locale.US gives a '.' decimal point, so the value can be
                        // placed in the SQL as a numeric literal.
                        if (number != null)
                            realSearchString =
                                NumberGlobalizationHelper.formatNumberToLocalizedString(
                                    number, precision, Locale.US);
                    } catch (TypeConversionException tce) {
                        logger
                            .error(MessageUtils
                                .getErrorMessage(
                                    ResourceList.CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH,
                                    new Object[] { numStr }), tce);
                    }
                } else { // The only other one is integer for numerice type
                    try {
                        Integer integer =
                            NumberGlobalizationHelper.parseLocalizedIntegarString(numStr,
                                userLocale);
                        if (integer != null)
                            realSearchString =
                                NumberGlobalizationHelper.formatIntegerToLocalizedString(
                                    integer, Locale.US);

                    } catch (TypeConversionException tce) {
                        logger
                            .error(MessageUtils
                                .getErrorMessage(
                                    ResourceList.CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH,
                                    new Object[] { numStr }), tce);
                    }
                }
                theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                                + "_value_numeric = " + realSearchString + "\n");
            } else {
                // With % the number is converted piece by piece and matched as a pattern against
                // the ignore-case string column.
                String convertedSearchString =
                    converNumberSearchString(numStr, "%", userLocale);
                theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                                + "_value_string_ignorecase like '"
                                + escapeSqlLiteral(convertedSearchString) + "'  ESCAPE '\\' \n");
            }
        }
        theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                        + "_next_version_id >= " + m_inputData.verId + "\n");
        theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                        + "_version_id <= " + m_inputData.verId + "\n");
        // This uses entryParentContainer directly, so search queries need the container object,
        // not just its id.
        theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                        + (m_inputData.isItemQuery ? "_catalog_id" : "_cat_tree_id")
                        + " = " + m_inputData.entryParentContainer.getId() + "\n");

        // Root exclusion casts the container to CategoryTree and adds a not-equal test on the root
        // id to every search subquery.
        if (!m_inputData.isItemQuery && m_queryTypeSearch
            && !m_inputData.allowRootSelection) {
            // do not allow Root Category Search ...
            // cat_id <> root_id 
            CategoryTree ctr = (CategoryTree) m_inputData.entryParentContainer;
            int rootNodeId = ctr.getRootCategory().getId();

            theQuery.append("       and " + nodeName + "." + m_entryAttributeTableSyn
                            + "_category_id <> " + rootNodeId + "\n");
        }

        return theQuery.toString();

    } //end of genQueryForNode method

    /**
     * Builds a gatherer for one input and returns its result; each call uses a new instance.
     */
    public static OutputData gatherData(InputData inputData)
    {
        EntryDataGatherer gatherer = new EntryDataGatherer(inputData);
        OutputData outputData = gatherer.getEntryData();
        return outputData;
    }

    /**
     * Fetches basic data for the listed categories only, without parents or security, paged by
     * start and rowLimit, with a result count and the default ordering.
     */
    public static OutputData getOrderedCategoryDataForCategoryIds(
                                                                  ICategoryTree ctr,
                                                                  Collection catIds,
                                                                  int start, int rowLimit)
    {
        InputData searchData = new InputData();

        searchData.isItemQuery = false;
        searchData.entryParentContainer = ctr;
        searchData.catalogIdForItemsUnderParentCategory = Checks.CATALOG_ID_DEFAULT_VALUE;
        searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
        searchData.verId = Const.MAX_VERSION;
        searchData.parentCategoryId = -3;
        searchData.restrictWithSelectionACGs = false; // no security
        searchData.forOrganizationExplorer = false;
        searchData.categoryIds = catIds;
        searchData.alsoGetParentCategories = false;
        searchData.categoryBasicDataQuery = true;
        searchData.getCount = true;
        searchData.rowLimit = rowLimit;
        searchData.startIdx = start;

        OutputData outputData = EntryDataGatherer.gatherData(searchData);

        return outputData;
    }

    //
    // convenience method that takes a categoryTree and calls the main workhorse
    //
    public static Map getCategoryDataForCategoryIds(Collection categoryIdList,
                                                    CategoryTree categoryTree,
                                                    boolean alsoGetParentCategories,
                                                    Map map)
    {
        // The container is set, so computeNodeInfo takes its nodes from the tree instead of
        // querying by id.
        InputData inputData = new InputData();
        inputData.entryParentContainer = categoryTree;
        return (getCategorytDataForCategoryIdsWorker(categoryIdList, inputData,
            alsoGetParentCategories, map));
    }

    //
    // convenience method that does not require a categoryTree (but if known
    // it could speed processing)
    //
    public static Map getCategoryDataForCategoryIds(Collection categoryIds,
                                                    int categoryTreeId,
                                                    boolean alsoGetParentCategories,
                                                    Map map)
    {
        // Only the id is set, so computeNodeInfo loads spec and nodes from the database at the
        // default version.
        InputData inputData = new InputData();
        inputData.entryParentContainerId = categoryTreeId;
        return (getCategorytDataForCategoryIdsWorker(categoryIds, inputData,
            alsoGetParentCategories, map));
    }

    /**
     * Runs a basic category data query for all listed ids with no paging and no ORDER BY, then
     * stores each row under its category id as String[] {pk, display, path, tree id}. A null map
     * is replaced by a new HashMap; otherwise rows go into the caller's map, replacing existing
     * keys.
     */
    private static Map getCategorytDataForCategoryIdsWorker(Collection categoryIdList,
                                                            InputData inputData,
                                                            boolean alsoGetParentCategories,
                                                            Map map)
    {

        inputData.isItemQuery = false;
        inputData.categoryIds = categoryIdList;
        inputData.rowLimit = 0;
        inputData.categoryBasicDataQuery = true;
        inputData.alsoGetParentCategories = alsoGetParentCategories;
        inputData.doOrdering = false;

        // The tree id is taken from the container when given, else from the id field; it is kept
        // as text for the map values and as an int for the child tree field.
        String ctrId =
            ((inputData.entryParentContainer != null ? inputData.entryParentContainer
                .getId() : inputData.entryParentContainerId)
                                + "");
        int ctrIdInt =
            (inputData.entryParentContainer != null ? inputData.entryParentContainer
                .getId() : inputData.entryParentContainerId);
        inputData.categoryTreeIdForChildrenUnderParentCategory = ctrIdInt;

        OutputData output = gatherData(inputData);

        String[][] results = output.queryResults;
        if (map == null) {
            map = new HashMap(results.length);
        }
        // Row columns are 0 id, 1 pk, 2 display, 3 domain and 4 path; a basic data query adds no
        // count or parent columns.
        for (int i = 0; i < results.length; i++) {
            String[] row = results[i];
            String key = row[0];

            String pk = row[1];

            String display;
            // Display and path are taken from the primary key or display value when the SQL left
            // their columns empty.
            if (output.displayNodeIsPrimaryKeyNode) {
                display = pk;
            } else {
                display = row[2];
            }

            String domain;
            if (output.domainEntityAttributeNodeIsPrimaryKeyNode) {
                domain = pk;
            } else {
                domain = row[3];
            }

            String path;
            if (output.pathNodeIsPkNode) {
                path = pk;
            } else if (output.pathNodeIsDisplayNode) {
                path = display;
            } else {
                path = row[4];
            }

            // ctrId is stored as a string
            Object value =
                new String[] { pk, display, path,
                        ctrId, };
            map.put(key, value);
        }

        // The root's entry, found by the root id text, shows the tree name in its primary key,
        // display and path slots.
        String[] rootRow = (String[]) map.get(output.rootCategoryId);

        if (null != rootRow) {

            rootRow[0] = output.rootCategoryName;
            rootRow[1] = output.rootCategoryName;
            rootRow[2] = output.rootCategoryName;
        }

        return (map);
    }
} // end of Class EntryDataGatherer
