package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Server-side support for the catalog explorer. Generates XML describing the catalog tree structure. Also handles the
 * queries for categories and items.
 */
public class CatalogExplorerServer {
    /**
     * Read once when the class is initialized, so a later configuration change is not seen until
     * the class is loaded again. Only the value "true", in any letter case, disables the feature;
     * any other value leaves it enabled.
     */
    public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");

    /**
     * The current service request.
     */
    protected HttpServletRequest request;


    /**
     * Returns XML that describes a category tree. For use by the tree explorer viewing pane.
     * 
     * @param buf the buffer to render the XML into
     * @param count the number of categories to return in the list
     * @param startIdx the start index of the logical cursor over the result set
     * @param ctgId the catalog id
     * @param ctrId the tree id
     * @param catId the category id
     * @param selId the selection id
     * @param verId the catalog version
     * @param getItmCount false if the item counts does not need to be obtained
     * @param onlyDisplayCategoryIfHasItemsUnderDescendants whether categories are only rendered if there are items under
     *        their descendants
     * @throws IOException if there's a problem communicating with the client
     */
    public static void getCategories(final StringBuffer buf, final int count, final int startIdx, final int ctgId, final int ctrId, final int catId, final int selId, final int verId, final boolean getItmCount, final boolean onlyDisplayCategoryIfHasItemsUnderDescendants) throws IOException {
        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();
        ICategoryTree ctr = mgr.getCategoryTreeByIdVersion(ctrId, verId);
        ICatalog ctg = null;
        if (Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        ISelection selection = null;
        if (Checks.isSelectionIdValid(selId))
            selection = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(ctg, selId);

        final boolean getCount = true;

        TrigoTreeView.ICategoryProcessor processor = new TrigoTreeView.ICategoryProcessor() {
            public void preProcess(int resultCnt) {
                // The start attribute echoes the caller's cursor position, while count is the
                // result count handed over by the tree renderer.
                buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
            }

            public void process(ICategoryTree categoryTree, int catId, String catPkValue, String catPathValue, String catDisplayValue, String catDomainEntityAttributeValueString, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) {
                StringBuffer secBuf = new StringBuffer();

                // Collect user permissions on objects
                boolean secModifyItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items))).booleanValue();
                boolean secDeleteItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items))).booleanValue();
                boolean secRecategorizeItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items))).booleanValue();
                boolean secAddItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items))).booleanValue();
                boolean secCopyItems = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items))).booleanValue();
                boolean secAddCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes))).booleanValue();
                boolean secCopyCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes))).booleanValue();
                boolean secModifyCategoryAttributes = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes))).booleanValue();
                boolean secDeleteCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes))).booleanValue();
                boolean secRecategorizeCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes))).booleanValue();
                boolean secSpecmapCategories = ((Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes))).booleanValue();

                // Write category XML
                buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
                // These text values are HTML-escaped before being placed in the element, unlike
                // item values, which go into CDATA sections.
                buf.append("<pk>" + StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
                buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
                buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");
                buf.append("<domain>" + StringUtils.escapeForHTMLNoPreserve(catDomainEntityAttributeValueString) + "</domain>");
                buf.append("<items count=\"" + itmCnt + "\"></items>");

                // Only permissions that are granted are written, as short attributes set to "t"; a
                // missing attribute means false.
                if (secModifyItems)
                    secBuf.append(" im=\"t\"");
                if (secDeleteItems)
                    secBuf.append(" id=\"t\"");
                if (secRecategorizeItems)
                    secBuf.append(" ir=\"t\"");
                if (secAddItems)
                    secBuf.append(" ia=\"t\"");
                if (secCopyItems)
                    secBuf.append(" ic=\"t\"");

                if (secAddCategories)
                    secBuf.append(" ca=\"t\"");
                if (secCopyCategories)
                    secBuf.append(" cc=\"t\"");
                if (secModifyCategoryAttributes)
                    secBuf.append(" cm=\"t\"");
                if (secDeleteCategories)
                    secBuf.append(" cd=\"t\"");
                if (secRecategorizeCategories)
                    secBuf.append(" cr=\"t\"");
                if (secSpecmapCategories)
                    secBuf.append(" cs=\"t\"");

                if (isCheckedOut)
                    secBuf.append(" ch=\"t\"");

                String secStr = secBuf.toString();
                // The <s> element is left out entirely when no flag is set, so an empty <s/> never
                // appears.
                if (secStr.length() > 0) {
                    buf.append("<s");
                    buf.append(secStr);
                    buf.append("/>");
                }

                buf.append("</category>");
            }

            public void postProcess() {
                buf.append("</categories>");
            }
        };

        // -1 marks the count as not fetched; the itemCnt attribute is then left out of the output.
        int itemCnt = -1;

        if (getItmCount) {
            // Get the item count under the category
            int ctns[] = (int[]) QueryExec.getItemCountInCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), catId, verId, verId, ctrId, ctgId).execute(Int1DProcessor.inst());
            // This assumes the count query returns at least one row; an empty result would throw
            // ArrayIndexOutOfBoundsException.
            itemCnt = ctns[0];
        }

        buf.append("<results>");
        buf.append("<category id=\"" + catId + "\"" + (getItmCount ? " itemCnt=\"" + itemCnt + "\"" : "") + ">");

        // The processor appends into buf during this call, so the opening <category> tag must come
        // before it and the closing tags after it. The flag passed is the negation of the disabled
        // setting.
        TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED), processor, startIdx, count, getCount);
        buf.append("</category>");
        buf.append("</results>");
    }

    /**
     * Writes item rows as XML into a buffer owned by the caller. The output is well-formed only if
     * preProcess, then processItem for each item, then postProcess are called in that order.
     */
    private static class XmlItemProcessor implements IItemProcessor {

        StringBuffer m_buf;
        int m_startIdx;

        public XmlItemProcessor(StringBuffer buf, int startIdx) {
            m_buf = buf;
            m_startIdx = startIdx;
        }

        public void preProcess(int count) throws IOException {
            m_buf.append("<items start=\"" + m_startIdx + "\" count=\"" + count + "\">");
        }

        public void processItem(ICatalog catalog, int id, String pk, String displayValue, String domainEntityAttributeValue, ItemSecurity itmSec, boolean isCheckedOut) throws IOException {
            // The c attribute carries the checked-out flag as a single character. The id is
            // numeric and needs no escaping; the text values are wrapped in CDATA.
            m_buf.append("<item c=\"" + StringUtils.getCharForBoolean(isCheckedOut) + "\" id=\"" + id + "\"><pk><![CDATA[" + cdata(pk) + "]]></pk><display><![CDATA[" + cdata(displayValue) + "]]></display><domain><![CDATA[" + cdata(domainEntityAttributeValue) + "]]></domain></item>");
        }

        private static String cdata(String value) {
            if (value == null)
                return null;
            // "]]>" cannot appear inside a CDATA section, so it is split across two sections. For
            // example, "a]]>b" becomes "a]]]]><![CDATA[>b", which a parser reads back as "a]]>b".
            // A null value is returned as null, and string concatenation then writes the text
            // "null".
            return value.replace("]]>", "]]]]><![CDATA[>");
        }

        public void postProcess() throws IOException {
            m_buf.append("</items>");
        }
    }

    /**
     * Returns XML that describes items for a given selection.
     * 
     * @param buf the buffer to put the processed XML into
     * @param count the maximum number of items to return
     * @param startIdx the start index of the logical cursor over the result set
     * @param ctgId the catalog's id
     * @param ctrId the tree's id
     * @param catId the category's id
     * @param selId the selection's id
     * @param verId the catalog obect version
     * @param getCatCount false if the category count does not need to be obtained
     * @throws IOException if there's a problem communicating with the client
     */
    public static void getItems(final StringBuffer buf, final int count, final int startIdx, final int ctgId, final int ctrId, final int catId, final int selId, final int verId, final boolean getCatCount) throws AustinException, IOException {
        final boolean getCount = true;

        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();

        ICatalog ctg = null;
        if (Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        ISelection sel = null;
        if (Checks.isSelectionIdValid(selId))
            sel = mgr.getSelectionById(ctg, selId);

        // -1 marks the count as not fetched; the count attribute is then left out.
        int catCount = -1;
        if (getCatCount) {
            catCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrId, catId, verId, verId);
        }

        // The <items> element written by XmlItemProcessor is nested inside this <category>
        // element.
        buf.append("<results><category" + (getCatCount ? " count=\"" + catCount + "\"" : "") + ">");
        IItemProcessor processor = new XmlItemProcessor(buf, startIdx);

        TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, processor, startIdx, count, getCount);

        buf.append("</category></results>");
    }

    /**
     * Returns the requested hierarchy. If it is not a part of the tree list for the current catalog, then uses the primary
     * hierarchy.
     * 
     * @return the category tree to show the categories and items for
     * @throws IOException if there's a problem communicating with the client
     * @throws AustinException if there's a problem
     */
    public ICategoryTree getPrimaryHierarchy() throws IOException, AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        int ctgId = getCtgId();
        // The same version id is used by every request-driven method in this class; keep them in
        // step.
        int verId = 999999999;
        ICatalog ctg = getCatalog(ctgId, verId);
        // Returns null when no catalog is resolved for the request.
        if (ctg == null)
            return null;

        ICategoryTree ctr;
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
        int primaryCtrId = primaryCtr.getId();
        List trees = ctg.getCategoryTreeListIds();

        // The tree id list is compared as strings, so the int id is turned into a string before
        // contains.
        if (trees.contains(ctrId + "")) {
            ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        } else {
            // Directly use the primary hierarchy
            if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId) {
                ctr = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(primaryCtrId, verId);
            } else
                return null;
        }
        return ctr;
    }

    /**
     * Returns the categories under the requested catalog, tree and parent category, or the virtual unassigned category if
     * the unassigned option is selected and the catalog has one.
     * 
     * @param unassigned whether the showUnassigned option is selected
     * @return categories queried under the given catalog, tree and matching a given parent, if any
     * @throws IOException if there's a problem communicating with the client
     * @throws AustinException if there's a problem
     */
    public String[][] getCategories(final boolean unassigned) throws AustinException, IOException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[][] entryMatches = null;

        // Collect input data
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));

        int verId = 999999999;
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;

        ICatalog ctg = getCatalog(ctgId, verId);
        // Returns null when no catalog is resolved.
        if (ctg == null)
            return null;

        ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

        if (!unassigned) {
            int startIdx = 0;
            // A positive limit L requests L + 1 rows; for example, 500 gives 501. A limit of zero
            // or below is passed as 0.
            int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1 : 0;
            boolean getCount = false;
            EntryDataGatherer.OutputData outputData = TrigoTreeView.browseCategory(tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, CATEGORY_ITEM_COUNT_FEATURE_DISABLED, startIdx, rowLimit, getCount, false);
            entryMatches = outputData.queryResults;
        } else {
            // When unassigned is requested but the catalog has none, null is returned.
            if (hasUnassignedCategory()) {
                // Single row for the virtual unassigned category
                entryMatches = new String[1][6];
                // The virtual row has six columns: the fixed id -3, the localized label, and four
                // empty strings.
                entryMatches[0][0] = Integer.toString(-3);
                entryMatches[0][1] = ctx.getMessage(ResourceList.COMMON_INFO_UNASSIGNED).toString();
                entryMatches[0][2] = "";
                entryMatches[0][3] = "";
                entryMatches[0][4] = "";
                entryMatches[0][5] = "";

            }
        }

        return entryMatches;
    }

    /**
     * @param catId the category under which the subcategories count is to be queried
     * @return the number of subcategories under a category
     * @throws AustinException if there's a problem
     */
    public int getCategoryCountUnderCategory(int catId) throws AustinException {
        int hierarchyId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int categoryId = catId;
        int verId = 999999999;
        // The version id is passed twice, as in the other count queries in this class.
        return QueryExec.getCatCountInCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), categoryId, verId, verId, hierarchyId);
    }

    /**
     * @param catId the category to get item count for
     * @return the number of items beneath the specified category
     * @throws AustinException if there's a problem
     * @throws IOException if an IO exception occurs
     */
    public int getItemCountUnderCategory(int catId) throws AustinException, IOException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int itemCount = 0;

        // When the feature is disabled, 0 is returned without reading any request parameter.
        if (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
            int hierarchyId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
            int catalogId = Checks.checkCatalogId(request.getParameter("ctgId"));
            int categoryId = catId;
            int verId = 999999999;

            ICatalog ctg = getCatalog(catalogId, verId);
            // Returns 0 when no catalog is resolved.
            if (ctg == null)
                return 0;

            ISelection selection = getSelection(ctg, catalogId, verId, getSelIdFromRequest());
            ICategoryTree hieracrhy = ctx.getCatalogMgr().getCategoryTreeByIdVersion(hierarchyId, verId);
            itemCount = TrigoTreeView.getItemsCountForCategory(hieracrhy, ctg, categoryId, verId, selection);
        }
        return itemCount;
    }

    /**
     * @return the items beneath the specified category, up to the configured item row limit
     * @throws AustinException if there's an error
     * @throws IOException if an IO exception occurs
     */
    public String[][] getItemsUnderCategory() throws AustinException, IOException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Collect input data
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));

        int verId = 999999999;

        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null)
            return null;

        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());

        int startIdx = 0;
        // One row past the configured item limit; for example, 500 gives 501.
        int count = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT + 1;
        boolean getCount = true;
        // showItems defaults to true when the parameter is absent.
        boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);

        String[][] entryMatches = null;
        // null is returned when items are hidden or the count feature is disabled.
        if (showItems && (!CATEGORY_ITEM_COUNT_FEATURE_DISABLED)) {
            boolean restrictWithSelectionACGs = false;

            if (!ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), ObjectActionInfo.Catalog__view_items, ctg.getObjectGroupId())) {
                // Without "view items" permission on the catalog, restrict the query
                // to the selection's access control groups.
                restrictWithSelectionACGs = true;
            }

            EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();

            searchData.startIdx = startIdx;
            searchData.rowLimit = count;
            searchData.getCount = getCount;
            searchData.isItemQuery = true;
            searchData.entryParentContainer = ctg;
            searchData.selection = selection;
            searchData.verId = verId;
            searchData.parentCategoryId = catId;
            searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
            searchData.categoryTreeIdForChildrenUnderParentCategory = ctrId;
            searchData.catalogIdForItemsUnderParentCategory = (null != ctg ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE);
            // Organization catalogs do not fetch domain attribute values; all other catalog types
            // do.
            searchData.forOrganizationExplorer = (ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM);
            // For catalogs fetch domain attribute values.
            if (!searchData.forOrganizationExplorer)
                searchData.fetchDomainAttributeValues = true;
            searchData.parentCatalog = ctg;

            EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
            entryMatches = outputData.queryResults;
        }

        return entryMatches;
    }

    /**
     * @return the catalog id from the request, or the id of the catalog named by the ctgName parameter if the id is -1
     * @throws AustinException if there's an issue getting the catalog id
     */
    private int getCtgId() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // A missing or non-numeric ctgId throws NumberFormatException, because Integer.parseInt
        // rejects null and non-digits.
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        // A catalog id of -1 means the catalog is passed by name.
        if (ctgId == -1) {
            String ctgName = request.getParameter("ctgName");
            ICatalog ctg;
            try {
                // A failed lookup by name yields catalog id 0 instead of an exception.
                ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
            } catch (AustinException e) {
                ctg = null;
                // Return 0 as the catalog id.
                return 0;
            }
            ctgId = ctg.getId();
        }
        return ctgId;
    }
}
