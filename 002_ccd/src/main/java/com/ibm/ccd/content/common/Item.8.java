package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrPath;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class Item extends AbstractEntry implements IItem {
    private static Logger logger = Logger.getLogger(Item.class.getName());

    private HashMap<String, IItem> m_hmCtgNameToItemObject = null;

    /** Cache of the generated item objects. */
    private ArrayList<DbEntry> m_alGenItmObj = null;

    private boolean m_bIgnoreCategorySpecificAttributes = false;

    /*
     * Returns the related items of this item, keyed by the SpecNodeId
     * (spec id and node id of the relationship attribute) through which they
     * are related.
     */
    private Map getRelatedItemsFromDb() throws AustinException {
        Collection<ISpec> itmSpecs = getSpecsDefiningMyAttrs();
        int[] specIds = new int[itmSpecs.size()];
        int j = 0;
        for (ISpec spec : itmSpecs) {
            specIds[j++] = spec.getId();
        }

        String specIdStr = com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(specIds);

        StringBuilder sql = new StringBuilder();
        // Rows are limited to the version window version_id <= v <= next_version_id, and to TYPE =
        // RELATIONSHIP nodes of the specs holding this item's attributes. The related item is the
        // one whose id equals the numeric attribute value.
        sql.append("\n" + "  select distinct noa_node_id, noa_spec_id, itm_container_id, itm_id \n"
                + "    from noa, itm, ita \n" + "   where \n" + "   ita_company_id = " + getCompanyId()
                + "\n" + "     and ita_version_id <= " + getVersionId() + "\n" + "     and ita_next_version_id >= "
                + getVersionId() + "\n" + "     and ita_item_id = " + getId() + "\n" + "     and noa_spec_id IN  ( "
                + specIdStr + " )\n" + "     and noa_name = 'TYPE'\n" + "     and noa_value = 'RELATIONSHIP'\n"
                + "     and noa_node_id = ita_node_id\n" + "     and noa_next_version_id >= " + getVersionId() + "\n"
                + "     and noa_version_id <= " + getVersionId() + "\n" + "    and ITA_VALUE_NUMERIC = itm_id");

        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
        String[][] res = (String[][]) qry.execute(String2DProcessor.inst());

        if (logger.isDebugEnabled()) {
            logger.debug("item_id: [" + getId() + "] no. of related items: [" + res.length + "]");
        }

        Map<SpecNodeId, Collection<IItem>> m_hmSpecNodeIdToItemsObject = new HashMap<SpecNodeId, Collection<IItem>>();

        // the query result may be null
        if (null != res) {
            // Columns are node_id, spec_id, catalog id, item_id; distinct rows mean each related
            // item appears once per node.
            for (int i = 0; i < res.length; i++) {
                ICatalog relatedItemCtg = AustinContext.getCurrentContext().getCatalogMgr()
                        .getCatalogByIdVersion(Integer.parseInt(res[i][2]), getVersionId());

                IItem relatedItem = relatedItemCtg.getItemById(Integer.parseInt(res[i][3]));

                // res[i][0] - node_id, res[i][1] - spec_id
                SpecNodeId specNodeId = new SpecNodeId(Integer.parseInt(res[i][1]), Integer.parseInt(res[i][0]));

                // Items related through the same relationship node are collected in one list under
                // one key.
                if (m_hmSpecNodeIdToItemsObject.containsKey(specNodeId)) {
                    m_hmSpecNodeIdToItemsObject.get(specNodeId).add(relatedItem);
                } else {
                    Collection<IItem> colItems = new ArrayList<IItem>();

                    colItems.add(relatedItem);
                    m_hmSpecNodeIdToItemsObject.put(specNodeId, colItems);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Item.java: inserting in the HashMap: node id: [" + res[i][0] + "] spec id: ["
                            + res[i][1] + "] catalog id: [" + res[i][2] + "] item id: [" + res[i][3] + "]");
                }
            }
        }

        return m_hmSpecNodeIdToItemsObject;
    }

    @Override
    public Map<SpecNodeId, Collection<IItem>> getAllRelatedItems() throws AustinException {
        return getRelatedItemsFromDb();
    }

    @Override
    public Map<SpecNodeId, Collection<IItem>> getAllFromRelatedItems() throws AustinException {
        return getFromRelatedItems();
    }

    /**
     * Converts the value of a relationship attribute into a primary key string
     * usable for looking up the linked item in the given catalog.
     */
    public static String prepPrimaryKeyForLinkedItemMatch(ICatalog ctg, INode node, Object av) {
        String value = null;
        INode pkNode = ctg.getSpec().getPrimaryKeyNode();

        if (av instanceof NullOverrideObject) {
            return null;
        }
        if (null == av) {
            return null;
        }

        value = av.toString();
        // if primary key of linked item is of integer type and the node is of
        // number type
        try {
            DbTypeEnum pkDbType = DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType());
            DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

            if ((pkDbType == DbTypeEnum.INTEGER_ENUM) && (dbType == DbTypeEnum.NUMBER_ENUM)) {
                Double dbl = (Double) av;

                // if value is integral then
                if (Math.round(dbl.doubleValue()) == dbl.doubleValue()) {
                    value = "" + dbl.longValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param nodeId
     *            Id of the node of type relationship
     * @return IItem pointed to by the value of the node, or null
     */
    @Override
    public IItem getLinkedItemForNode(int nodeId) throws AustinException {
        // Returns null when the node has no linked catalog or its value yields no primary key.
        INode node = getNode(nodeId);
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(nodeId);
        if (ctg == null) {
            return null;
        }
        Object av = getGlobalAttribute(node.getPath());

        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av);
        if (null == pk) {
            return null;
        }

        // now get item in that catalog by primary_key
        return (IItem) ctg.getEntryByPrimaryKey(pk);
    }

    /**
     * @param node_path
     *            Path of the node of type relationship
     * @return IItem pointed to by the value of the node, or null
     */
    @Override
    public IItem getLinkedItemForNode(String node_path) throws AustinException {
        AttrPath path = new AttrPath(node_path);

        // check if node_path is for current catalog or not
        String catalogName = getCatalog().getName();
        if (path.getCatalogName() != null && !path.getCatalogName().equals(catalogName)) {
            // node_path points to some other catalog
            return null;
        }

        // strip occurrence markers like [1] from the path to find the node
        String orig_node_path = path.getAttrPath();
        node_path = StringUtils.getNodePathFromPathWithOccurences(path.getAttrPath());

        INode node = getNode(node_path);
        if (node == null) {
            return null;
        }
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(node.getId());
        if (ctg == null) {
            return null;
        }

        // the value is read with the original path, which may hold occurrences
        Object av = getGlobalAttribute(orig_node_path);

        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av);
        if (null == pk) {
            return null;
        }

        // now get item in that catalog by primary_key
        return (IItem) ctg.getEntryByPrimaryKey(pk);
    }

    @Override
    public String getLinkedItemAttributeValueForNode(String node_path) throws AustinException {
        AttrPath path = new AttrPath(node_path);

        node_path = path.getAttrPath();

        EntryNode node = getEntryNode(node_path);
        if (node == null) {
            return null;
        }

        return getLinkedAttributeValue(node);
    }

    /*
     * @see
     * com.ibm.ccd.content.interfaces.IItem#getAttributeValuesUsingPath(java
     * .lang.String)
     *
     * Paths of this catalog are handled by the base class; paths naming
     * another catalog yield an empty list.
     */
    @Override
    public ArrayList getAttributeValuesUsingPath(String attr_path) throws AustinException {
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);

        // check if path contains catalog name
        if (path.getCatalogName() == null || path.getCatalogName().equals(catalogName)) {
            return super.getAttributeValuesUsingPath(path.getAttrPath());
        } else {
            // this is a path of type catname.abc.xyf
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if (itemContext != null) {
                itemContext.getAttributeValuesUsingPath(path.getAttrPath());
            }

            return new ArrayList();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.content.interfaces.IItem#getGlobalAttribute(java.lang
     * .String)
     */
    @Override
    public Object getGlobalAttribute(String attr_path) throws AustinException {
        // A path with no catalog name or this catalog's name is read here; a path naming any other
        // catalog returns null.
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);

        // check if path contains catalog name
        if ((path.getCatalogName() == null) || (path.getCatalogName().equals(catalogName))) {
            return super.getGlobalAttribute(path.getAttrPath());
        } else {
            // this is a path of type catname.abc.xyf
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if (itemContext != null) {
                itemContext.getGlobalAttribute(path.getAttrPath());
            }

            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.element.interfaces.IEntry#deleteAttributeValueUsingPath(
     * java.lang.String)
     */
    @Override
    public void deleteAttributeValueUsingPath(String attr_path) throws AustinException {
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);
        // only paths of this catalog are deleted
        if (path.getCatalogName() == null || path.getCatalogName().equals(catalogName)) {
            super.deleteAttributeValueUsingPath(attr_path);
        }
    }

    /**
     * @param name
     *            name of the catalog of the linked item
     * @return the linked item from that catalog, or null
     */
    @Override
    @Deprecated
    public IItem getLinkedItemByCatalogName(String name) throws AustinException {
        // first check if such a linked item has already been fetched or not
        if (m_hmCtgNameToItemObject == null) { // this will trigger fetch in db
            getLinkedItemsFromDb();
        }
        return m_hmCtgNameToItemObject.get(name);
    }

    @SuppressWarnings("unused")
    private ArrayList getAttributeValuesUsingFullId(int nCurrentObjId, String sFullId) throws AustinException {
        int nObjId = Node.getObjIdFromFullId(sFullId);
        int nId = Node.getIdFromFullId(sFullId);
        if (nCurrentObjId == nObjId) {
            return getAttributeValues(nId);
        }
        IItem item = (IItem) getLinkedItems().get("" + nObjId);
        if (null != item) {
            return item.getAttributeValues(nId);
        }

        return null;
    }

    @Override
    public ArrayList getItemsLinkedToThisItem() throws AustinException {

        String[][] res = null;
        // Links are searched only for a non-empty primary key; otherwise null is returned.
        String primary_key = this.getPrimaryKeyWithoutThrowingException();

        if ((primary_key != null) && (!(primary_key.equals("")))) {

            int catalog_id;

            // A collaboration area item is matched against the source catalog of the area, not
            // against the area's own container.
            if (this.getContainer().isCollaborationArea()) {
                // we need to take the base catalog
                ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr()
                        .getCollaborationAreaByContainer(this.getContainer());
                ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
                catalog_id = srcCtg.getId();
            } else {
                catalog_id = getCatalog().getId();
            }

            AustinContext context = AustinContext.getCurrentContext();
            int companyId = context.getCompanyId();
            int versionId = getVersionId();
            // A numeric key is matched as a number and any other key as a string, using separate
            // queries.
            if (this.isPrimaryKeyNumeric()) {
                double numeric_value = StringUtils.checkDouble(primary_key, Double.MIN_VALUE);
                // Double.MIN_VALUE is passed as the fallback and compared against; when it comes
                // back, no query runs and the method returns null.
                if (numeric_value != Double.MIN_VALUE) {
                    res = QueryExec.getItemsLinkedToThisItemNumber(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            numeric_value, catalog_id, companyId, companyId, versionId, versionId, companyId, versionId);
                }
            } else {
                res = QueryExec.getItemsLinkedToThisItemString(ThreadResource.getResourceForCurrentThread().getDBContext(), primary_key,
                        catalog_id, companyId, companyId, versionId, versionId, companyId, versionId);

            }

            // No rows gives null rather than an empty list; the m_alGenItmObj cache is replaced
            // only when rows are found.
            if (null != res && res.length > 0) {
                int size = res.length;
                m_alGenItmObj = new ArrayList<DbEntry>(size);
                DbEntry genItm;
                String[] row;

                for (int i = 0; i < size; i++) {
                    row = res[i];
                    // Row columns feed the DbEntry constructor in order; the company id comes from
                    // the context, not from the row.
                    genItm = new DbEntry(companyId, Integer.parseInt(row[0]), Integer.parseInt(row[1]), row[2],
                            Integer.parseInt(row[3]), Integer.parseInt(row[4]), row[5], row[6], EntryTypeEnum.ITEM_ENUM.db);
                    m_alGenItmObj.add(genItm);
                }

                return m_alGenItmObj;
            } else {
                return null;
            }

        } else {
            return null;
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "<== object 'Item' [Id [" + getId() + "]" + "\n### serialized form ["
                + getEntryNodeManager().getModelBasedSerializedTree() + "]" + "\n==>\n";
    }

    public boolean bIgnoreCategorySpecificAttributes() {
        return m_bIgnoreCategorySpecificAttributes;
    }

    @Override
    public void setIgnoreCategorySpecificAttributes(boolean b) {
        // also applied to the entry read from the database
        m_bIgnoreCategorySpecificAttributes = b;
        if (null != m_entryInDatabase) {
            ((IItem) m_entryInDatabase).setIgnoreCategorySpecificAttributes(b);
        }
    }

    @Override
    public void setOldEntry(IEntry entryToSetAsOldEntry) throws AustinException {
        // A null old entry skips the check; otherwise it must be an Item of the same catalog with
        // an equal primary key.
        if (null != entryToSetAsOldEntry) {
            Assertion.failIfNot(((Item) entryToSetAsOldEntry).getCatalogId() == this.getCatalogId()
                            && entryToSetAsOldEntry.getPrimaryKey().equals(this.getPrimaryKey()),
                    "Bad item used to set old item");
        }
        super.setOldEntry(entryToSetAsOldEntry);
    }

    public boolean isNewItem() throws AustinException {
        // Callers must have looked up the database entry first, or this assertion fails.
        Assertion.failIfNot(m_oldEntryRetrievedFromDb, "Item has not been searched in the database");
        // New means no entry was found in the database and this item has no valid id yet.
        return null == m_entryInDatabase && !Checks.isItemIdValid(this.getId());
    }

    public void mergeWithExistingItem(DatabaseActionEnum action) throws AustinException {
        final String this_function = "Item::mergeWithExistingItem";

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        Item oldItem = (Item) this.getOriginalEntry();

        if (null == oldItem) {

            // Save results set here: 0 for a pure insert, and 2 when a missing entry is inserted
            // under a non-zero action.
            if (0 == action.num) {
                // this is a pure insert
                this.setSaveResult(0);
            } else {
                // this is an insert as action for non-existing entries is
                // "insert"
                this.setSaveResult(2);
            }
            // Begin and end of the perf log iteration must pair, so the early return closes it as
            // well.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return;
        }

        if (oldItem != null) {
            boolean bAttributesChanged = !isEqualAttributes(oldItem);
            boolean bICMsChanged = !isEqualICMs(oldItem);

            // Collaboration area info groups are always carried over from the stored item, even
            // when nothing else changed.
            setColAreaInfoGroups(oldItem.getColAreaInfoGroups());

            if (!bAttributesChanged && !bICMsChanged) {
                // nothing to update
                this.setSaveResult(3);
            } else {
                // ICMs and attributes are checked separately
                if (getMergeDbIcmFlag()) {
                    mergeICMs(oldItem, action);
                }
                if (bAttributesChanged) {
                    mergeAttributes();
                }
            }
            // This runs whether or not anything changed, so the final save result is 2 when the
            // old item has a positive id and -1 otherwise.
            if (oldItem.getId() > 0) {
                // The stored id is taken over only when this item has no positive id of its own.
                if ((getId() <= 0) && oldItem.getId() >= 0) {
                    this.setId(oldItem.getId());
                }

                // this is an update as action for existing entries is "update"
                this.setSaveResult(2);
            } else // oldItem.getId() <= 0
            {
                this.setSaveResult(-1);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    @Override
    public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException {
        // At most one lock is reported, since checkRequiredLocks returns a single LockInfo or
        // null.
        List unobtainedLocks = new ArrayList();
        LockInfo lock = this.checkRequiredLocks(action);
        if (lock != null) {
            unobtainedLocks.add(lock);
        }
        return unobtainedLocks;
    }

    @Override
    public LockObjectEnum getLockEntityType() {
        return LockObjectEnum.ITEM_ENUM;
    }

    @Override
    public ArrayList<ISpec> getSpecsDefiningMyAttrs() {
        // a LinkedHashSet preserves the ordering from the categories
        Collection lst = new LinkedHashSet();
        lst.add(getCatalog().getSpec());
        lst.addAll(getCategorySpecs());
        return new ArrayList<ISpec>(lst);
    }

    @Override
    public ArrayList getOrganizations() throws AustinException {
        // Only categories whose tree is an organization tree are returned.
        ArrayList<ICategory> organizations = new ArrayList<ICategory>();
        ArrayList icm_cats = this.getCategories();
        ICategory cat;
        for (int i = 0; i < icm_cats.size(); i++) {
            cat = (ICategory) icm_cats.get(i);
            if (((ICategoryTree) cat.getContainer()).getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
                organizations.add(cat);
            }
        }

        return organizations;
    }

    public List getStaticSelectionIdList() throws AustinException {
        return getStaticSelectionIdListForItems(this.getId(), this.getVersionId());
    }

    public static List getStaticSelectionIdListForItems(int itemId, int versionId) throws AustinException {
        // A selection counts when it names the item directly or names a category the item is
        // mapped to in this version.
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(" SELECT DISTINCT \n"
                + "        sel_selection_id \n" + "   FROM tctg_sel_selection \n"
                + "  WHERE sel_selection_id in \n" + "        ( SELECT sit_selection_id \n"
                + "            FROM tctg_sit_selected_item" + "           WHERE sit_item_id = " + itemId + "\n"
                + "           UNION \n" + "          SELECT sca_selection_id \n"
                + "            FROM tctg_sca_selected_category, \n" + "                 tctg_icm_item_category_map \n"
                + "           WHERE sca_category_id = icm_category_id \n" + "             AND icm_item_id = " + itemId + "\n"
                + "             AND icm_version_id <= " + versionId + "\n"
                + "             AND icm_next_version_id >= " + versionId + "\n" + "        )");
        int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
        int length = selection_id_array.length;
        ArrayList<Integer> al = new ArrayList<Integer>();

        for (int i = 0; i < length; i++) {
            al.add(new Integer(selection_id_array[i]));
        }

        return al;
    }

    /**
     * Items with no selection get no key in the returned map.
     */
    public static Map<Integer, List<Integer>> getStaticSelectionIdListForItems(int[] itemIds, int versionId) throws AustinException {
        Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>(itemIds.length);

        // An empty id array returns an empty map without querying.
        if (itemIds.length > 0) {

            IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(" SELECT DISTINCT itm_id, sel_id \n"
                    + " FROM (\n" + "   SELECT sit_item_id itm_id, sit_selection_id sel_id \n"
                    + "   FROM tctg_sit_selected_item \n" + "   WHERE "
                    + DelimitedStringTools.fixInStatementMaxExpression("sit_item_id in", itemIds, false) + "\n"
                    + " UNION \n" + "   SELECT icm_item_id itm_id, sca_selection_id sel_id \n"
                    + "   FROM tctg_sca_selected_category, tctg_icm_item_category_map \n"
                    + "   WHERE sca_category_id = icm_category_id \n" + "   AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIds, false) + "\n"
                    + " AND icm_version_id <= " + versionId + "\n" + " AND icm_next_version_id >= " + versionId + "\n" + " ) X");
            int[][] sel_itm_array = (int[][]) qry.execute(Int2DProcessor.inst());
            int length = sel_itm_array.length;

            // Rows of one item are grouped in one list, in query order.
            for (int i = 0; i < length; i++) {
                int itm_id = sel_itm_array[i][0];
                Integer itm_key = new Integer(itm_id);

                List<Integer> sel_ids = result.get(itm_key);
                if (sel_ids == null) {
                    sel_ids = new ArrayList<Integer>();
                    result.put(itm_key, sel_ids);
                }
                sel_ids.add(new Integer(sel_itm_array[i][1]));
            }
        }

        return result;
    }

    public static List getDynamicSelectionIdListForItems(int itemId, int versionId) {
        List result = null;

        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalogMgr ctgMgr = ctx.getCatalogMgr();

        // The catalog manager setting picks between the search based lookup and the general one.
        if (ctgMgr.isDynamicSelectionIdSortedItemIdsMapActive()) {
            result = getDynamicSelectionIdListForItemsSearch(ctx, itemId, versionId, ctgMgr);
        } else {
            result = getDynamicSelectionIdListForItemsGeneral(ctx, itemId, versionId);
        }

        return result;
    }
}
