/*
 * Holds a set of categories from one category tree and loads them in batches. The constructors and
 * getCategorySetForPrimaryKeys decide which category ids the set covers. fetchEntries takes a
 * range of those ids and reads the matching base rows, full paths, detail rows, system attributes
 * and hierarchy links, each filtered to the container's version and, except in
 * getCategorySetForPrimaryKeys, the current company. It groups the related rows in maps keyed by
 * the category id as a string, then has the CategoryTree build one category object per base row.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The fields m_idSource, m_container and m_trigoObjectArray are inherited from AbstractEntrySet.
 * This class fills the id source in its first constructor and the object array in fetchEntries.
 */
public class CategorySet extends AbstractEntrySet implements ICategorySet {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * Used to log failures while reading category rows and hierarchy rows.
     */
    private static Logger logger= Logger.getLogger(CategorySet.class.getName());

    /** Creates a set of all categories in the container, ordered by their full path.*/
    public CategorySet (IContainer container, boolean readOnly) throws AustinException {
        super(container, readOnly);
        AustinContext ctx = AustinContext.getCurrentContext();
        // The container's version id is passed in four argument positions, and the PATH_FULL_PATH
        // attribute names the path type used for ordering.
        IQuery qry = QueryExec.getCategoryTreeCategoryIdsOrderedQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                  ctx.getCompanyId(),
                                                                  container.getId(),
                                                                  container.getVersionId(),
                                                                  container.getVersionId(),
                                                                  CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                                  container.getVersionId(),
                                                                  container.getVersionId());

        // The ids are read once, at construction, into an array-backed source. Categories added to
        // the tree afterwards are not part of this set.
        m_idSource = new ArrayIdSource((int[])qry.execute(Int1DProcessor.inst()));
    }

    /** Create a Category Set to be any category ID in an Array */
    public CategorySet (IContainer container, String categoryIds[][], boolean readOnly) throws AustinException {
        super(container, categoryIds, readOnly);
    }

    /** Create a Category Set for the given CategoryTree,  where the categories
     * are defined by the CategoryIds passed in
     */
    public CategorySet (ICategoryTree ctr, int categoryIds[], boolean readOnly) throws AustinException {
        super(ctr, categoryIds, readOnly);
    }

    /** The categories with the given ids; the context is the current one. */
    public CategorySet (AustinContext ctx, ICategoryTree ctr, int categoryIds[], boolean readOnly) throws AustinException {
        this(ctr, categoryIds, readOnly);
    }

    /** Create a Category Set for the given CategoryTree,  where the categories
     * are having all ids from passed IIdSource parameter
     */
    public CategorySet (ICategoryTree ctr, IIdSource idSource, boolean readOnly) throws AustinException {
        super(ctr, idSource, readOnly);
    }

    /** Create a Category Set for the given CategoryTree,  where the categories
     * are defined by the CategoryIds passed in
     */
    public CategorySet (ICategoryTree ctr, ArrayList categoryIds, boolean readOnly) throws AustinException {
        super(ctr, categoryIds, readOnly);
    }

    /*
     * Creates a CategorySet for the given <tt>ICategoryTree</tt> and the array of
     * ICategories as well as the read only flag
     */
    public CategorySet(ICategoryTree ctr, ICategory[] aCategories, boolean readOnly)
                  throws AustinException {
        super(ctr, aCategories, readOnly);
    }

    /**
     * A null or empty collection yields an empty set without any query. Otherwise the keys are
     * quoted as strings inside an IN expression built by fixInStatementMaxExpression.
     */
    public static CategorySet getCategorySetForPrimaryKeys(ICategoryTree ctr, Collection pkValues, boolean readOnly) {
        StringBuffer query = new StringBuffer();
        boolean quote = true;
        int[] catIds = null;
        if (pkValues != null && ! pkValues.isEmpty()) {
            query.append("  select cat_id \n");
            query.append("  FROM tctg_cat_category \n");
            query.append("  WHERE cat_container_id = " + ctr.getId() + "\n");
            String s = DelimitedStringTools.fixInStatementMaxExpression("cat_primary_key in", pkValues, false,quote);
            query.append("  AND " + s);
            // A row matches only if its version range includes 999999999.
            query.append("    AND cat_version_id <= 999999999");
            query.append("    AND cat_next_version_id >= 999999999");
            IQuery q = new Query(query.toString());
            q.setErrMsg("Failed to execute query");
            // The first column of each result row is the category id. Ids follow the order the
            // database returns, not the order of pkValues, and keys with no matching row add
            // nothing.
            int[][] res = (int[][])q.execute(Int2DProcessor.inst());
            catIds = new int[res.length];
            for (int i = 0; i < res.length; i++) {
                int[] row= res[i];
                int catId = row[0];
                catIds[i] = catId;
            }
        }
        else {
            catIds = new int[0];
        }
        // Built through the int[] constructor with the tree as container.
        return new CategorySet(ctr, catIds, readOnly);
    }

    /**
     * <p>Fetches the category rows for the categories defined by <tt>ids</tt> and returns
     * them in the order of <tt>ids</tt>.</p>
     * @param ids array of category IDs to populate.
     */
    private DbEntry[] populateGenCAT(IContainer ctr, int[] ids) throws AustinException {
        List<DbEntry> categoryList = null;
        try {
            AustinContext currentContext= AustinContext.getCurrentContext();
            // Restricts rows to the given ids and to those live at the container's version, in
            // this container and the current company.
            String query = " SELECT cat_id, cat_primary_key, cat_version_id, cat_next_version_id, cat_status, cat_collab_info, cat_last_modified" +
                                 " FROM tctg_cat_category" +
                                " WHERE " + DelimitedStringTools.fixInStatementMaxExpression("cat_id in", ids, false) +
                                  " AND cat_version_id <= " + ctr.getVersionId() +
                                  " AND cat_next_version_id >= " + ctr.getVersionId() +
                                  " AND cat_container_id = " + ctr.getId() +
                                  " AND cat_company_id = " + currentContext.getCompanyId();
            String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
            // Keyed by category id; if two rows share an id, the later one replaces the earlier.
            HashMap<Integer, DbEntry> dbEntriesMap = new HashMap<Integer,DbEntry>(res.length);
            for (int i = 0; i < res.length; i++) {
                int categoryId = Integer.parseInt(res[i][0]);
                // Column order follows the SELECT list: primary key, version, next version,
                // status, collab info, then last-modified parsed as a long.
                DbEntry cat =  new DbEntry(currentContext.getCompanyId(), categoryId , ctr.getId(), res[i][1],
                        Integer.parseInt(res[i][2]), Integer.parseInt(res[i][3]), res[i][4], res[i][5], EntryTypeEnum.CATEGORY_ENUM.db, Long.parseLong(res[i][6]));
                dbEntriesMap.put(categoryId,cat);
            }
            // Add categories to the list
            categoryList = new ArrayList<DbEntry>();
            // Walks ids rather than the result rows, so the output keeps the caller's order. Ids
            // with no live row are skipped, so the array can be shorter than ids. For example, ids
            // {5, 9, 3} with no row for 9 gives entries for 5 and 3, in that order.
            for(int iCount = 0; iCount < ids.length; iCount++) {
                DbEntry category = dbEntriesMap.get(ids[iCount]);
                if(category != null) {
                    categoryList.add(category);
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_CATEGORY_SET),e);
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP),e);
        }
        return categoryList.toArray(new DbEntry[categoryList.size()]);
    }


    /**
     * Maps each category id, as a decimal string, to its detail row valid at the container's
     * version. A later row for the same id replaces an earlier one. Query failures are not caught
     * here and propagate to fetchEntries.
     */
    private HashMap populateCADHashMap(IContainer ctr, int[] ids) throws AustinException {
        String query = " SELECT cad_company_id, cad_category_id, cad_container_id, cad_blob, "+
                                 " cad_version_id, cad_next_version_id" +
                             " FROM TCTG_CAD_CATEGORY_DETAIL" +
                            " WHERE " +
                              DelimitedStringTools.fixInStatementMaxExpression("CAD_CATEGORY_ID IN", ids, false) +
                              " AND CAD_NEXT_VERSION_ID >= " + ctr.getVersionId() +
                              " AND CAD_VERSION_ID <= " + ctr.getVersionId() +
                              " AND CAD_CONTAINER_ID = " + ctr.getId() +
                              " AND CAD_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();

        IQuery query_obj = new Query(query);
        String error = "Failed to execute 'populateCADHashMap' from CATEGORYSET.";
        query_obj.setErrMsg(error);

        HashMap idToDataMap = new HashMap();
        GenCtgCadCategoryDetail[] res = (GenCtgCadCategoryDetail[]) query_obj.execute(GenCtgCadCategoryDetailTable.inst());
        for (int i = 0; i < res.length; i++) {
            idToDataMap.put(res[i].getCategoryId() + "", res[i]);
        }

        return idToDataMap;

    }

    /**
     * Reads every system-attribute column for the given ids at the container's version.
     * fetchEntries reads the map as category id strings to ArrayLists of GenCtgCsaCatSysAttr.
     */
    private HashMap populateCSAHashMap(IContainer ctr, int[] ids) throws AustinException {

        String query = " SELECT * FROM tctg_csa_cat_sys_attr" +
                            " WHERE " + DelimitedStringTools.fixInStatementMaxExpression("csa_category_id in", ids, false) +
                              " AND csa_next_version_id >= " + ctr.getVersionId() +
                              " AND csa_version_id <= " + ctr.getVersionId() +
                              " AND csa_cat_tree_id = " + ctr.getId() +
                              " AND csa_company_id = " + AustinContext.getCurrentContext().getCompanyId();

        IQuery query_obj = new Query(query);
        String error = "Failed to execute 'populateCSAHashMap' from CATEGORYSET.";
        query_obj.setErrMsg(error);

        // The grouping into the map is done by GetCsaByCategoryIdProcessor.
        return (HashMap)query_obj.execute(GetCsaByCategoryIdProcessor.inst());
    }

    /**
     * Same pattern as populateCSAHashMap, for full-path rows. fetchEntries reads the map as id
     * strings to ArrayLists of GenCtgCfpCatFullPaths.
     */
    private HashMap populateCFPHashMap(IContainer ctr, int[] ids) throws AustinException {

        String query = " SELECT * FROM tctg_cfp_cat_full_paths" +
                            " WHERE " + DelimitedStringTools.fixInStatementMaxExpression("cfp_category_id in", ids, false) +
                              " AND cfp_next_version_id >= " + ctr.getVersionId() +
                              " AND cfp_version_id <= " + ctr.getVersionId() +
                              " AND cfp_cat_tree_id = " + ctr.getId() +
                              " AND cfp_company_id = " + AustinContext.getCurrentContext().getCompanyId();

        IQuery query_obj = new Query(query);
        String error = "Failed to execute 'populateCFPHashMap' from CATEGORYSET.";
        query_obj.setErrMsg(error);

        return (HashMap)query_obj.execute(GetCfpByCategoryIdProcessor.inst());

    }

    /**
     * A single query fetches every hierarchy row where a given id is either the parent or the
     * child. Each row goes into both maps: ret[0] under the child id, listing that category's
     * parents, and ret[1] under the parent id, listing its children. For example, parent 7 and
     * child 12 adds the row to ret[0]["12"] and ret[1]["7"]. Failures are logged and not rethrown,
     * and the maps as filled so far are returned.
     */
    private HashMap[] populateCHIParentsChildrenHashMap(IContainer ctr, int[] ids) {
        // both map a category id to an ArrayList of hierarchy rows
        HashMap [] ret = new HashMap[2];
        // Initial capacity comes from the set's fetch size.
        HashMap myParents= new HashMap(this.getFetchSize());
        HashMap myChildren= new HashMap(this.getFetchSize());
        ret[0]=myParents;
        ret[1]=myChildren;
        try{
            String query = " SELECT chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id" +
                                 " FROM tctg_chi_category_hierarchy" +
                                " WHERE " +
                                  " chi_next_version_id >= " + ctr.getVersionId() +
                                  " AND chi_version_id <= " + ctr.getVersionId() +
                                  " AND chi_cat_tree_id = " + ctr.getId() +
                                  " AND chi_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
                                  " AND ("+ DelimitedStringTools.fixInStatementMaxExpression("chi_parent_id in", ids, false)+
                                      " OR " +DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in", ids, false)+")";
            String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
            for (int i = 0; i < res.length; i++) {
                int parentCategoryId = Integer.parseInt(res[i][0]);
                int childCategoryId = Integer.parseInt(res[i][1]);

                GenCtgChiCategoryHierarchy chi = new GenCtgChiCategoryHierarchy( AustinContext.getCurrentContext().getCompanyId(), ctr.getId(),
                                                                                 parentCategoryId, childCategoryId, Integer.parseInt(res[i][2]), Integer.parseInt(res[i][3]));

                // Keys are strings so that the lookups in fetchEntries, which use getId() + "",
                // match.
                ArrayList alist = (ArrayList)myParents.get(childCategoryId + "");
                if(alist==null)
                        myParents.put(childCategoryId + "", alist=new ArrayList(5));
                alist.add(chi);

                alist = (ArrayList)myChildren.get(parentCategoryId + "");
                if(alist==null)
                myChildren.put(parentCategoryId + "", alist=new ArrayList(5));
                alist.add(chi);

            }
        }catch (Exception e){
            e.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_CATEGORY_SET),e);
        }
        return ret;
    }

    /**
     * Runs once per batch: the id source supplies the ids for the range, and each helper queries
     * only those ids.
     */
    protected void fetchEntries(int start, int end) throws AustinException {
        int[] ids = m_idSource.getIds(start, end);

        // This sequence of steps is executed for each batch of categories.
        try {
            // 1. Fetch & create the re-usable GenCTG objects.
            DbEntry[] categoryList = populateGenCAT(m_container, ids);
            // 1.1 Fetch the additional repeatable data about full paths.
            HashMap hmCFP = populateCFPHashMap(m_container, ids);
            // 2. Fetch supplemental row data (CTGCat_Detail column) unique to each catgegory row.
            HashMap hmCAD = populateCADHashMap(m_container, ids);
            // 3. Fetch supplemental row data (attribute systems) unique to each catgegory row.
            HashMap hmCSA = populateCSAHashMap(m_container, ids);
            // 4. Create an array of GenCTG category objects updated with supporting info.
            HashMap [] hmParentsChildren= populateCHIParentsChildrenHashMap( m_container,  ids);
            // Index 0 holds parents keyed by child id, and index 1 holds children keyed by parent
            // id.
            HashMap hmMyParents = hmParentsChildren[0];
            HashMap hmMyChildren = hmParentsChildren[1];
            // The previous batch's objects are dropped before the new batch is built.
            m_trigoObjectArray      = null;
            // Sized from the base rows actually found, so ids without a live row leave no empty
            // slots.
            m_trigoObjectArray = new Object[categoryList.length];

            for (int i = 0; i < categoryList.length; i++) {
                // A category with no row in one of the maps gets a null lookup. The lists below
                // then become the matching EMPTY_ARRAY, while a missing detail row is passed on as
                // null.
                GenCtgCadCategoryDetail entryDetail = (GenCtgCadCategoryDetail)hmCAD.get(categoryList[i].getId() + "");
                ArrayList alCSA = (ArrayList)hmCSA.get(categoryList[i].getId() + "");
                ArrayList alCFP = (ArrayList)hmCFP.get(categoryList[i].getId() + "");
                ArrayList alMyParentsCHI = (ArrayList)hmMyParents.get(categoryList[i].getId() + "");
                ArrayList alMyChildrenCHI = (ArrayList)hmMyChildren.get(categoryList[i].getId() + "");
                // The container must be a CategoryTree. A ClassCastException here is wrapped by
                // the catch below.
                CategoryTree ctr = (CategoryTree)m_container;
                IEntry category= ctr.newCategory(ctr, categoryList[i], entryDetail,
                                        (
                                                alCSA == null ? GenCtgCsaCatSysAttr.EMPTY_ARRAY : (GenCtgCsaCatSysAttr[]) alCSA.toArray(GenCtgCsaCatSysAttr.EMPTY_ARRAY)
                                        ),
                                        (
                                                alCFP == null ? GenCtgCfpCatFullPaths.EMPTY_ARRAY : (GenCtgCfpCatFullPaths[]) alCFP.toArray(GenCtgCfpCatFullPaths.EMPTY_ARRAY)
                                        ),
                                        (
                                                alMyChildrenCHI == null ? GenCtgChiCategoryHierarchy.EMPTY_ARRAY : (GenCtgChiCategoryHierarchy[]) alMyChildrenCHI.toArray(GenCtgChiCategoryHierarchy.EMPTY_ARRAY)
                                        ),
                                        (
                                                alMyParentsCHI == null ? GenCtgChiCategoryHierarchy.EMPTY_ARRAY : (GenCtgChiCategoryHierarchy[]) alMyParentsCHI.toArray(GenCtgChiCategoryHierarchy.EMPTY_ARRAY)
                                        ),
                                        this.isReadOnly()
                                     );

                // Slot i matches categoryList[i], so the batch keeps the order of the ids.
                m_trigoObjectArray [i] = category;
            }
        } catch (Exception e) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES),e);
        }
    }

}
