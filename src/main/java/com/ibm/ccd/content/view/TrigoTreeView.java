/*
 * Reads category trees and catalog contents for a browsing view and hands each node or item to a
 * caller-supplied processor, filtered by the current user's rights. The renderCatNodes overloads
 * funnel into renderNodesForCategoryTree, which gets rows through browseCategory and
 * EntryDataGatherer and then calls the processor's preProcess, then process for each row that
 * starts a new category id, then postProcess. queryAndProcessItemData follows the same order for
 * items with an IItemProcessor. Each method reads the current thread's AustinContext for
 * permission checks and runs its SQL on that thread's database context; no state is kept between
 * calls. When the user lacks an object-group right, getSecuritySubQueryForItems and
 * getSecuritySubQueryForCategories supply IN sub-queries that narrow results to members of
 * selections the user may see, and most queries keep only rows whose version range contains verId.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * Holds only static members; every call receives the tree, catalog, version and selection it works
 * on, so nothing is cached between requests.
 */
public class TrigoTreeView {
    public static final String copyright   =
         "IBM Confidential OCO Source Materials, 5725-E59. " +
         "Copyright IBM Corp. 2000, 2020" +
         " All Rights Reserved." +
         " The source code for this program is not published or otherwise" +
         " divested of its trade secrets, irrespective of what has been" +
         " deposited with the U.S. Copyright Office.";

  /**
   * Written to only by getCatCountInCategory, which logs its generated SQL at debug level.
   */
  private static Logger logger =
      Logger.getLogger(TrigoTreeView.class.getName());

  //
  // PUBLIC methods
  //
  /**
   * This interface is implemented by any class which needs access to
   * the results of a category query.
   */
public static interface ICategoryProcessor {
    /**
     * This method is called before any process calls.
     */
  public void preProcess (int resultCount) throws IOException;

  /**
   * Process the current category data. This is called for each category
   * that is included in the result rows.
   *
   */
  public void process(ICategoryTree ctr, int categoryId,
                      String catPkValue, String catPathValue,
                      String catDisplayValue, String catDomainValue,
                      boolean hasChildren, int itmCnt,
                      String countCats,
                      Map privs,
                      boolean isCheckedOut) throws IOException;

  /**
   * This method is called after the last process call.
   */
  public void postProcess() throws IOException;
    }

  /**
   * Passes a null catalog and a null selection and turns off the has-items filter; fromPopup is
   * forwarded unchanged.
   */
  public static void renderCatNodes(ICategoryTree ctr,
                                    int catId,
                                    int verId,
                                    ICategoryProcessor processor,
                                    boolean fromPopup) throws AustinException, IOException {

    renderCatNodes(ctr, catId, null, verId, false,
        null, processor, fromPopup);
  }
  
  /**
   * Same as the first overload but with a catalog supplied and fromPopup fixed to false, so the
   * default row limit applies.
   */
  public static void renderCatNodes(ICategoryTree ctr,
                                    int catId,
                                    ICatalog ctg,
                                    int verId,
                                    ICategoryProcessor processor) throws AustinException, IOException {

    renderCatNodes(ctr, catId, ctg, verId, false,
        null, processor, false);
  }
  
  
  /**
   * Takes orgExplorer from CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED, so that
   * shared constant, not the caller, decides whether children are treated as items further down.
   */
  public static void renderCatNodes(ICategoryTree ctr,
                                    int catId,
                                    ICatalog ctg,
                                    int verId,
                                    boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
                                    ISelection selection,
                                    ICategoryProcessor processor,
                                    boolean fromPopup)
                                        throws AustinException, IOException
 {

    renderCatNodes(ctr, catId, ctg, verId,
        onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
        CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED,
        processor, fromPopup);
  }

  /**
   * The most general public form, where the other overloads end up. orgExplorer true means
   * children are not items and false means they are, because the flag is inverted before the
   * private renderer is called.
   */
  public static void renderCatNodes(ICategoryTree ctr,
                                    int catId,
                                    ICatalog ctg,
                                    int verId,
                                    boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
                                    ISelection selection,
                                    boolean orgExplorer,
                                    ICategoryProcessor processor,
                                    boolean fromPopup)
                                        throws AustinException, IOException
 {

    // flip the flag so that we have a makes sense name for the flag
    renderNodesForCategoryTree(ctr, catId, ctg, verId,
        onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
        orgExplorer == false, processor, fromPopup);
  }

  /**
   * Return the number of items in the specified category in the catalog
   *
   * @param ctg The catalog
   * @param catId The category ID
   */
  public static int getItemsCountForCategory(ICategoryTree ctr,
                                             ICatalog ctg,
                                             int catId,
                                             int verId,
                                             ISelection selection)
                                                 throws AustinException, IOException {

    //Check access
    AustinContext ctx = AustinContext.getCurrentContext();
    // Set only when a catalog is given and the user lacks its view-items right; with no catalog
    // the count is not limited by selections.
    boolean restrictWithSelectionACGsForItemsCount = false;
    if((ctg != null) && !(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Catalog__view_items,
           ctg.getObjectGroupId())))
         restrictWithSelectionACGsForItemsCount = true;
    // A missing catalog or tree falls back to the Checks default ids, so the query always compares
    // against a concrete number.
    int ctgId = null == ctg ? Checks.CATALOG_ID_DEFAULT_VALUE :
                              ctg.getId();
    int ctrId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE :
                              ctr.getId();
    StringBuffer theQuery =
        new StringBuffer (300);
    // Counts item-to-category mapping rows, so the result is the number of mapping rows that also
    // match the catalog, tree and version filters below.
    theQuery.append("SELECT count(*) \n" +
                    " FROM icm \n" +
                    " WHERE icm_category_id = "
                    + catId);

    theQuery.append("\nAND icm_catalog_id = " + ctgId + "\n");


    theQuery.append("\n AND icm_cat_tree_id = " + ctrId + "\n");

    // Version window: a row belongs to verId when its version id is at most verId and its
    // next-version id is at least verId. For verId 5, a row spanning 3 to 7 is counted and one
    // spanning 6 to 9 is not.
    theQuery.append("\n AND icm_version_id <= " + verId + "\n");
    theQuery.append("AND icm_next_version_id >= " + verId + "\n");

    // The AND is written once and each branch below adds exactly one condition, which keeps the
    // SQL well-formed.
    if (selection != null) {
        theQuery.append("AND ");
        // A selection of type "D" is cast to DynamicSelection and filtered by its explicit entry
        // ids; any other type contributes its own SQL as a sub-query.
        if ("D".equals(selection.getType())) {
            int[] eIds = ((DynamicSelection)selection).getEntryIds();
            if (eIds.length > 0) {
                List<Integer> entryIds = Arrays.asList(ArrayUtils.toObject(eIds));
                theQuery.append(DelimitedStringTools.fixInStatementMaxExpression
                        ("icm_item_id in ",
                                entryIds,
                                false, false) + " \n");
            }
            else {
                // An empty id list would give the invalid clause IN (), so a single -1 takes its
                // place.
                theQuery.append("icm_item_id in ( -1 ) \n");
            }

        }
        else {
           theQuery.append("icm_item_id in ( " + selection.toSql() + " ) \n");
        }
    }

    // Appended only when the view-items check above failed, narrowing the count to items reachable
    // through the user's selections.
    if (restrictWithSelectionACGsForItemsCount) {
       theQuery.append("AND icm_item_id in ( "+
                       getSecuritySubQueryForItems(ctgId, ctrId, verId)
                       +")");

    }

    IQuery query = ThreadResource.getResourceForCurrentThread().
                                getDBContext().newQuery(theQuery.toString());
    String[][] queryResults = (String[][])query.execute(String2DProcessor.inst());
    // Any result other than exactly one row yields 0; a single non-numeric cell would throw
    // NumberFormatException.
    int countItems =  null != queryResults && queryResults.length == 1 ?  Integer.parseInt(queryResults[0][0]) : 0;
    return countItems;
  }

  /**
   * Return the number of sub-categories in the specified category
   *
   * @param ctr The category tree
   * @param ctg The catalog
   * @param catId The category ID
   * @param verId The catalog/category tree version */
  public static int getCatCountInCategory(ICategoryTree ctr,
                                          ICatalog ctg,
                                          int catId,
                                          int verId,
                                          int ctrId,
                                          ISelection selection,
                                          boolean orgExplorer)
                                              throws AustinException, IOException {

    int countCategories = 0;
    // setId stays -1 without a selection and is passed on as the selection id that
    // getSecuritySubQueryForCategories may narrow to.
    int ctgId = -1, setId = -1;

    //Check access
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean restrictWithSelectionACGs              = false;
    boolean restrictWithSelectionACGsForItemsCount = false;
    // The hierarchy right is checked on the tree's object group, or on the catalog's when ctr is
    // null, so at least one of ctr and ctg must be non-null.
    if(!(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
           ctr != null ? ctr.getObjectGroupId() : ctg.getObjectGroupId()
         )))
       restrictWithSelectionACGs = true;
    if((ctg != null) && !(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Catalog__view_items,
           ctg.getObjectGroupId())))
         restrictWithSelectionACGsForItemsCount = true;
    ctgId = null == ctg ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId();
    if(null != selection)
      setId = selection.getId();

    StringBuffer theQuery =
        new StringBuffer (300);
    // Counts child links of catId in the hierarchy table; the tree filter uses the ctrId argument,
    // not ctr's own id.
    theQuery.append("SELECT count(*) \n" +
                    " FROM tctg_chi_category_hierarchy \n" +
                    " WHERE chi_parent_id = "
                    + catId);


    theQuery.append("\n AND chi_cat_tree_id = " + ctrId + "\n");


    theQuery.append("\n AND chi_version_id <= " + verId + "\n");
    theQuery.append("AND chi_next_version_id >= " + verId + "\n");

    // A selection limits the counted children to the category ids its SQL produces.
    if(null != selection)
        theQuery.append(" AND "+
                        "chi_child_id in ( " +
                        selection.toSql() +
                        " ) \n");
    // The selection sub-query is added when the user lacks the hierarchy view right, as for the
    // categories that the tree lists.
    if (restrictWithSelectionACGs)
       theQuery.append("AND chi_child_id in ( "+
                       getSecuritySubQueryForCategories(
                           ctgId, ctrId, setId, verId, orgExplorer)
                       +")");

    IQuery query = ThreadResource.getResourceForCurrentThread().
                           getDBContext().
                           newQuery(theQuery.toString());
    logger.debug("getCatCountInCategory query is ["+theQuery.toString()+"]");
    String[][] queryResults = (String[][])query.execute(String2DProcessor.inst());
    // Same single-row rule as getItemsCountForCategory: any other result counts as 0.
    countCategories = null != queryResults && queryResults.length == 1 ?
        Integer.parseInt(queryResults[0][0]) : 0;
    return countCategories;
  }


  /**
   * Returns the raw child rows of catId without any processor callbacks; no start index or row
   * limit is set, so paging comes from InputData's defaults.
   */
  public static String [][] getNodesForCategoryTree(
      ICategoryTree ctr,
      int catId,
      ICatalog ctg,
      int verId,
      boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
      ISelection selection,
      boolean bChildrenAreItems)
          throws AustinException, IOException {

    //Check access
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean restrictWithSelectionACGs = false;
    boolean restrictWithSelectionACGsForItemsCount = false;
    // Same right checks as browseCategory, but unlike there the flags are not cleared for an
    // organization catalog.
    if (!(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
         ctr != null ? ctr.getObjectGroupId() : ctg.getObjectGroupId()
    )))
         restrictWithSelectionACGs = true;
    if ((ctg != null) && !(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Catalog__view_items,
           ctg.getObjectGroupId())))
         restrictWithSelectionACGsForItemsCount = true;

    // Checks.CATALOG_ID_DEFAULT_VALUE signifies that no catalog is present.
    int ctgId = null == ctg ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId();
    boolean treeOnly = ctgId == Checks.CATALOG_ID_DEFAULT_VALUE;


    EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();

    // isItemQuery false marks a category query; the tree is the parent container and its id is
    // read below without a null check, so ctr must be non-null.
    searchData.isItemQuery = false;
    searchData.entryParentContainer = ctr;
    searchData.verId = verId;
    searchData.parentCategoryId = catId;
    searchData.selection = selection;
    searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
    searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
    searchData.onlyDisplayCategoryIfHasItemsUnderDescendants = onlyDisplayCategoryIfHasItemsUnderDescendants;
    searchData.catalogIdForItemsUnderParentCategory = ctg != null ?
                                                      ctg.getId() : -1;
    searchData.childrenAreItems = bChildrenAreItems;
    searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
    // Organization mode follows the catalog type only, and is false when there is no catalog.
    searchData.forOrganizationExplorer = ctg != null && ctg.getCatalogTypeEnum() ==
                                CatalogTypeEnum.ORGANIZATION_ENUM;
    searchData.parentCatalog = ctg;
    EntryDataGatherer.OutputData outputData =
        EntryDataGatherer.gatherData(searchData);

    String [][] entryMatches = outputData.queryResults;

    return entryMatches;
  }


  /**
   * Applies the default paging for tree rendering: start at the first row, ask for one row past
   * the configured category limit, and never ask for a total count.
   */
  private static void renderNodesForCategoryTree(
                                    ICategoryTree ctr,
                                    int catId,
                                    ICatalog ctg,
                                    int verId,
                                    boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
                                    ISelection selection,
                                    boolean bChildrenAreItems,
                                    ICategoryProcessor processor,
                                    boolean fromPopup)
                                        throws AustinException, IOException
  {
   int startIdx = 0;
   // A positive limit is raised by one: for a limit of 100 the query asks for 101 rows and the
   // public renderer processes at most 100. A non-positive configured limit becomes 0.
   int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ?
                    EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1 : 0;

   // Popup callers get no limit: with rowLimit 0 the public renderer processes every row it is
   // given.
   if (fromPopup) rowLimit = 0;

   boolean getCount = false;

   renderNodesForCategoryTree(ctr, catId, ctg, verId,
       onlyDisplayCategoryIfHasItemsUnderDescendants,
       selection,
       bChildrenAreItems,
       processor,
       startIdx,
       rowLimit,
       getCount);
 }

  /**
   * Fetches one page of child rows through browseCategory and reports each new category to the
   * processor with its labels, child flag, item count, privilege map and checked-out state.
   */
  public static void renderNodesForCategoryTree(
                                    ICategoryTree ctr,
                                    int catId,
                                    ICatalog ctg,
                                    int verId,
                                    boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
                                    ISelection selection,
                                    boolean bChildrenAreItems,
                                    ICategoryProcessor processor,
                                    int startIdx,
                                    int rowLimit,
                                    boolean getCount)
                                        throws AustinException, IOException
  {

    // Privileges below are looked up with this id, which is the Checks default when no catalog is
    // given.
    int ctgId = null == ctg ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId();

    EntryDataGatherer.OutputData outputData = browseCategory(
        ctr,catId,ctg,verId,onlyDisplayCategoryIfHasItemsUnderDescendants,
        selection,bChildrenAreItems,startIdx,rowLimit,getCount, true);
    String[][] entryMatches = outputData.queryResults;

    Set set;
    // Checked-out state is looked up only for the latest version, Const.MAX_VERSION; for any other
    // version every node is reported as not checked out.
    if (verId == Const.MAX_VERSION)
        set = getCheckedOutCategoryIds(StringUtils.toIntArray(entryMatches));
    else
        set = new HashSet();
    int ctrId = ctr.getId();
    // With rowLimit 101 and 101 rows returned, mc is 101 and, when getCount is false, drops to
    // 100; with 40 rows mc stays 40. With rowLimit 0 every row is kept, and an empty result only
    // gives mc -1 and no iterations.
    int mc = entryMatches.length >= rowLimit && rowLimit != 0 ?
             rowLimit : entryMatches.length;
    if (!getCount && mc == rowLimit) mc--;

    String prev_id = null;
    // Column layout of each row: 0 category id, 1 primary-key value, 2 display value, 3 domain
    // value, 4 path value, 5 child category count, 6 item count.
    int itemCountIndex = 6;
    int catCountIndex = 5;
    // resultCount comes from the gatherer and need not equal the number of process calls after
    // trimming and de-duplication.
    processor.preProcess(outputData.resultCount);
    for (int i=0;i<mc;i++) {
      String categoryIdString = entryMatches[i][0];
      // Rows with a null id, and rows repeating the id of the row just before, are skipped. Only
      // adjacent duplicates collapse, so each category appears once only if the rows are grouped
      // by id.
      if (!(categoryIdString == null || categoryIdString.equals(prev_id))) {
          prev_id = categoryIdString;
          String catPkValue = entryMatches[i][1];

          String catDisplayValue = entryMatches[i][2];
          String catDomainValue = entryMatches[i][3];
          String catPathValue = entryMatches[i][4];

          // In some cases the display node is the same as the pk node
          // in that case the display value is null. for now, just
          // use the pk value.
          if (outputData.displayNodeIsPrimaryKeyNode || catDisplayValue == null) {
            catDisplayValue = catPkValue;
         }

         // same here for domain entity attributes.
         if (outputData.domainEntityAttributeNodeIsPrimaryKeyNode) {
            catDomainValue = catPkValue;
         }

         // The path value may be replaced by the primary-key value, or otherwise by the display
         // value after that value's own fallback.
         if (outputData.pathNodeIsPkNode) {
            catPathValue = catPkValue;
         }
         else  if (outputData.pathNodeIsDisplayNode) {
            catPathValue = catDisplayValue;
         }

          int categoryId = Integer.parseInt(categoryIdString);

          // Starting privilege map for the category as a node, not an item; it is replaced below
          // when the user has neither hierarchy-view right.
          HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctr.getId(),
              false/*is_item*/,categoryId,verId);

          int itmCnt;
          AustinContext ctx = AustinContext.getCurrentContext();


          // When children are items, the count column is used for every user; the admin check
          // below applies only when children are categories.
          if (bChildrenAreItems) {
            itmCnt = ctg != null ? StringUtils.checkInt(entryMatches[i][itemCountIndex],-1) : -1;
          }
          else {
            // users without admin or user-modify rights always get a non-zero item count
            if (ctx.getSecurityContext().isAdmin() ||
                ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users) ) {
              itmCnt = ctg != null ? StringUtils.checkInt(entryMatches[i][itemCountIndex],-1) : -1;
            }
            else {
              itmCnt = 1;
            }
          }

          String countCats = entryMatches[i][catCountIndex];

          // Do they have view categories explicity on the object group?
          int obgId = ctr.getObjectGroupId();
          // The hierarchy-view right is rechecked on the tree's object group and written into
          // privs, overriding what the per-entry lookup stored under that key.
          boolean bHier_ViewHieararchyNodes = ctx.getSecurityContext().hasAccessToObjectActionForUser(
              ctx.getSecurityContext().getUserId(),
              ctx.getCompanyId(),
              ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
              obgId );
          boolean hasChildren = false;
          privs.put(new Integer(ObjectActionInfo.Hierarchy__view_hierarchy_nodes), new Boolean(bHier_ViewHieararchyNodes));
          // attempt to allow some access even if user has no rights
          Object oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
          // A missing or false entry reads as no access.
          boolean bSelMem_ViewHieararchyNodes = null != oSelMem_ViewHierarchyNodes &&
          (Boolean)oSelMem_ViewHierarchyNodes;

          // no or PARTIAL access on the hierarchy object group.
          // need to evaluate catalog view items
          if (!bHier_ViewHieararchyNodes && !bSelMem_ViewHieararchyNodes) {

            // need to take catalog into consideration here.
            privs = CtgView.entryAccessPrivilegesForCategoryRecursive(
                  ctgId, ctr.getId(), categoryId,verId);

            // In this branch privs is replaced by the recursive lookup that also weighs the
            // catalog, so the hierarchy entry put above is not in the map the processor receives.
            // Children are shown only if that lookup grants selection-member hierarchy view.
            oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
            bSelMem_ViewHieararchyNodes = null != oSelMem_ViewHierarchyNodes &&
            (Boolean)oSelMem_ViewHierarchyNodes;

            if (bSelMem_ViewHieararchyNodes) {
              // countCats must be numeric here, as on the other branch; a null or non-numeric
              // value throws NumberFormatException, and a count of 0 leaves hasChildren false.
              hasChildren =  Integer.parseInt(countCats) > 0 ? true : false;
            }
          }
          else {
             int catCount = Integer.parseInt(countCats);
             hasChildren = catCount > 0;
          }


          // The set holds Integer keys, so the id is boxed to match.
          boolean isCheckedOut = set.contains(new Integer(categoryId));
          // A String key is mixed into the otherwise Integer-keyed map to pass the total row
          // count, including rows trimmed by mc, to the processor.
          privs.put("entryMatches.length",new Integer(entryMatches.length));
          processor.process(ctr, categoryId,
              catPkValue,
              catPathValue,
              catDisplayValue,
              catDomainValue,
              hasChildren,
              itmCnt,
              countCats,
              privs,
              isCheckedOut);
        }
      }
    // Runs once even when no row was processed.
    processor.postProcess();
  }


   /**
    * Returns those ids from catIds that appear as a child in the hierarchy at the given version
    * and have no child of their own in that version. An empty array gives an empty set with no
    * query; an id with no hierarchy row as a child is never returned.
    */
   public static Set getLeafCatIds(int[] catIds, int version) {
     int len = catIds.length;
     Set set = new HashSet();
     if (len > 0) {
        String inClause = DelimitedStringTools.fixInStatementMaxExpression(
                " chi_child_id in ", catIds, false);
        String isLeafQuery = "SELECT chi_child_id\n" +
         "  FROM tctg_chi_category_hierarchy a\n" +
         " WHERE " + inClause + "\n" +
         "   AND chi_next_version_id >= " + version + "\n" +
         "   AND chi_version_id <= " + version + "\n" +
         "   AND NOT EXISTS (SELECT 1\n" +
         "                     FROM tctg_chi_category_hierarchy b\n" +
         "                    WHERE b.chi_parent_id = a.chi_child_id\n" +
         "                      AND b.chi_next_version_id >= " + version + "\n" +
         "                      AND b.chi_version_id <= " + version + ")";

      int[] res = (int[])ThreadResource.getResourceForCurrentThread().
          getDBContext().newQuery(isLeafQuery).execute(Int1DProcessor.inst());

      for (int i=0;i<res.length;i++) {
          set.add(new Integer(res[i]));
      }
     }
   return set;
  }
   /**
    * A wrapper that fixes the entry type to items; getCheckedOutCategoryIds below does the same
    * for categories.
    */
   public static Set getCheckedOutItemIds(int[] ids) {
       return getCheckedOutEntryIds(ids, EntryTypeEnum.ITEM_ENUM);
   }
   public static Set getCheckedOutCategoryIds(int[] ids) {
       return getCheckedOutEntryIds(ids, EntryTypeEnum.CATEGORY_ENUM);
   }
   /**
    * Given the ids for some entries, which of these entries is in the
    * checked out state?
    * @param ids
    * @param type
    * @return Set <Integer> of entry ids of the checked out entries, if any.
    */
   public static Set getCheckedOutEntryIds(int[] ids, EntryTypeEnum type) {
       // Only item and category types have a table mapping below; any other type raises
       // AustinException with the invalid-type message.
       if (type != EntryTypeEnum.ITEM_ENUM && type != EntryTypeEnum.CATEGORY_ENUM)
           throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                   ResourceList.CONTENT_ERROR_INVALIDTYPE, new Object[]{type}));
       int len = ids.length;
       Set set = new HashSet();
       // Empty input returns at once, so no IN list is built from zero ids.
       if (len == 0) return set;
       String prefix = null;
       String tableName = null;
       // The prefix selects both the table and the column names, e.g. itm_id and itm_collab_info
       // in tctg_itm_item for items.
       if (type == EntryTypeEnum.ITEM_ENUM) {
           prefix = "itm";
           tableName = "tctg_itm_item";
       }
       else
       if (type == EntryTypeEnum.CATEGORY_ENUM) {
           prefix = "cat";
           tableName = "tctg_cat_category";
       }
       // An entry counts as checked out when its row with the next-version value fixed in this
       // query has a non-null collaboration-info column; only ids from the input can come back.
       String collabInfoQuery =
           "SELECT " + prefix + "_id" +
           "   FROM " + tableName +
           "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression(
                           prefix + "_id in ", ids, false) +
           "   AND " + prefix + "_next_version_id = 999999999" +
           "    AND " + SQLConstJava.varcharNotIsNull(prefix + "_collab_info");
       int[] res = (int[])ThreadResource.getResourceForCurrentThread().
       getDBContext().newQuery(collabInfoQuery).execute(Int1DProcessor.inst());

       for (int i=0;i<res.length;i++) {
           set.add(new Integer(res[i]));
       }
       return set;
   }

  /**
   * Lists one page of items under a category and reports each to the processor with labels,
   * derived rights and checked-out state. ctg must be non-null, since its object group and type
   * are read unconditionally.
   */
  public static  void queryAndProcessItemData(
      ICatalog ctg,
      ISelection sel,
      int ctrId,
      int catId,
      int verId,
      IItemProcessor processor,
      int startIdx,
      int count,
      boolean getCount)
          throws IOException {

    boolean restrictWithSelectionACGs = false;
    AustinContext ctx = AustinContext.getCurrentContext();
    // Only the catalog's view-items right is checked; without it the gatherer is told to narrow
    // items to allowed selections.
    if(!(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Catalog__view_items,
           ctg.getObjectGroupId())))
      restrictWithSelectionACGs = true;

    EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
    // Paging goes straight to the gatherer: unlike the category renderer, no extra row is added or
    // trimmed, so every returned row is processed.
    searchData.startIdx = startIdx;
    searchData.rowLimit = count;
    searchData.getCount = getCount;
    searchData.isItemQuery = true;
    searchData.entryParentContainer = ctg;
    searchData.selection = sel;
    searchData.verId = verId;
    searchData.parentCategoryId =  catId;
    searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
    searchData.categoryTreeIdForChildrenUnderParentCategory = ctrId;
    searchData.catalogIdForItemsUnderParentCategory = null !=  ctg ?  ctg.getId() :  Checks.CATALOG_ID_DEFAULT_VALUE;
    searchData.forOrganizationExplorer = ctg.getCatalogTypeEnum() ==  CatalogTypeEnum.ORGANIZATION_ENUM;
    searchData.parentCatalog = ctg;

    EntryDataGatherer.OutputData outputData =
        EntryDataGatherer.gatherData(searchData);

    String [][] entryMatches = outputData.queryResults;

    // Called before the checked-out lookup and the privilege query; postProcess follows even when
    // there are no rows.
    processor.preProcess(outputData.resultCount);
    //Iterate through the collection
    Set set;
    if (verId == Const.MAX_VERSION)
        set = getCheckedOutItemIds(StringUtils.toIntArray(entryMatches));
    else
        set = new HashSet();
    if (entryMatches.length > 0) {

        // Column 0 of each row is the item id; a non-numeric id throws NumberFormatException.
        int[] itemIds = new int[entryMatches.length];


        for (int i = 0; i < entryMatches.length; i++) {
            itemIds[i] = Integer.parseInt(entryMatches[i][0]);
        }

        // One batched privilege lookup for all item ids, keyed by item id, instead of one call per
        // row.
        Map<Integer,Map<Integer,Boolean>> privsSet =
           CtgView.entryAccessPrivileges(
               ctg.getId(), ctrId,
               true /* items */,
               itemIds,
               verId
           );
        for (int i = 0; i < entryMatches.length; i++ ) {
          String[] itemData = entryMatches[i];
          String pkValue = itemData[1];
          String displayValue = StringUtils.checkString(itemData[2],"");
          String domainEntityAttributeValue = StringUtils.checkString(itemData[3],"");
          int itemId = itemIds[i];
          Integer itemIdKey = new Integer(itemId);
          Map<Integer,Boolean> privs = privsSet.get(itemIdKey);

          //Get Display/DomainEntityAttribute Node Value if they are primary key
          //nodes
          // in the case of a view link, will be false for both booleans
          if (!outputData.pkNodeIsLink &&
              (outputData.displayNodeIsPrimaryKeyNode ||
              displayValue == null) )
          {
            displayValue = pkValue;
          }
          if (!outputData.pkNodeIsLink &&
              (outputData.domainEntityAttributeNodeIsPrimaryKeyNode || domainEntityAttributeValue == null))
          {
            domainEntityAttributeValue = pkValue;
          }

             // Each right is read from the catalog-level entry first; when that is missing or
             // false, the selection-member entry is used. For example, catalog modify false with
             // selection-member modify true gives modify true.
             Boolean modify = privs.get(new Integer(
                   ObjectActionInfo.Catalog__modify_items));
             if (modify == null || modify.booleanValue() != true)
                 modify = privs.get(
                         new Integer(
                   ObjectActionInfo.SelectionMembers__modify_items));
             Boolean delete =privs.get(new Integer(
                   ObjectActionInfo.Catalog__delete_items));
             if (delete == null || delete.booleanValue() != true)
                 delete = privs.get(new Integer(
                         ObjectActionInfo.SelectionMembers__delete_items));
             Boolean recategorize = privs.get(
                   new Integer(ObjectActionInfo.Catalog__recategorize_items));
             if (recategorize == null || recategorize.booleanValue() != true)
                 recategorize = privs.get(new Integer(
                         ObjectActionInfo.SelectionMembers__recategorize_items));

          // Rights still missing after both lookups become false.
          ItemSecurity itmSec = new ItemSecurity(
             modify != null ? modify.booleanValue() : false,
             recategorize != null ? recategorize.booleanValue() : false,
             delete != null ? delete.booleanValue() : false
          );
          boolean isCheckedOut = set.contains(itemIdKey);
          processor.processItem(ctg, itemId, pkValue, displayValue,
              domainEntityAttributeValue, itmSec,isCheckedOut);
        }
      }
      processor.postProcess();
 }


  /**
   * browseCategory starts from any location on the tree (Catalog or Tree),
   *
   * @param catId category ID from where categories are to be fetched
   * @param verId version
   */
  public static EntryDataGatherer.OutputData browseCategory(
      ICategoryTree ctr,
      int catId,
      ICatalog ctg,
      int verId,
      boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
      ISelection selection,
      boolean bChildrenAreItems,
      int startIdx,
      int rowLimit,
      boolean getCount,
      boolean isCategorySelection)
          throws AustinException, IOException {

    boolean isOrgTree =
        ctr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM;

    // The flags follow the same checks as the other methods: hierarchy view on the tree's group,
    // or the catalog's when ctr is null, and view items on the catalog's group when one is given.
    // ctr must still be non-null, because its type and id are read unconditionally.
    boolean restrictWithSelectionACGs              = false;
    boolean restrictWithSelectionACGsForItemsCount = false;
    AustinContext ctx = AustinContext.getCurrentContext();
    if(!(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
           ctr != null ? ctr.getObjectGroupId() : ctg.getObjectGroupId()
         )))
       restrictWithSelectionACGs = true;
    if((ctg != null) && !(ctx.getSecurityContext().hasAccessToObjectActionForUser(
           ctx.getSecurityContext().getUserId(),
           ctx.getCompanyId(),
           ObjectActionInfo.Catalog__view_items,
           ctg.getObjectGroupId())))
         restrictWithSelectionACGsForItemsCount = true;

    // Checks.CATALOG_ID_DEFAULT_VALUE signifies that no catalog is present.
    int ctgId = null == ctg ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId();
    boolean treeOnly = ctgId == Checks.CATALOG_ID_DEFAULT_VALUE;

    EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
    // Unlike getNodesForCategoryTree, paging, the count request and isCategorySelection are passed
    // through, so callers choose the page.
    searchData.rowLimit = rowLimit;
    searchData.startIdx = startIdx;
    searchData.isItemQuery = false;
    searchData.entryParentContainer = ctr;
    searchData.verId = verId;
    searchData.parentCategoryId = catId;
    searchData.selection = selection;
    searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
    searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
    searchData.onlyDisplayCategoryIfHasItemsUnderDescendants = onlyDisplayCategoryIfHasItemsUnderDescendants;
    searchData.catalogIdForItemsUnderParentCategory = ctg != null ? ctg.getId() : -1;
    searchData.childrenAreItems = bChildrenAreItems;
    searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
    searchData.forOrganizationExplorer = ctg != null && ctg.getCatalogTypeEnum() ==
                        CatalogTypeEnum.ORGANIZATION_ENUM;
    searchData.parentCatalog = ctg;
    searchData.getCount = getCount;
    searchData.isCategorySelection = isCategorySelection;
                                        // Organization mode is set only for a catalog of
                                        // organization type, and then both restriction flags are
                                        // cleared after being computed.
                                        if (searchData.forOrganizationExplorer) {
      // we have to override any restrictions on the organization explorer.
      searchData.restrictWithSelectionACGs = false;
      searchData.restrictWithSelectionACGsForItemsCount = false;
    }
    EntryDataGatherer.OutputData outputData =
          EntryDataGatherer.gatherData(searchData);

    return outputData;
  }

  /**
   * Builds a query that describes the access restrictions due to
   * access control groups (selections) for the user currently in session.
   * The query returns all items to which the user has access.
   *
   * @return query as a String
   */
  public static String getSecuritySubQueryForItems(int ctgId, int ctrId,
      int verId) throws AustinException
  {
    // Selections on the catalog, with -1 for the tree, that grant the view-items right to
    // selection members.
    Set selection_ids = CtgView.getSelectionsWithPrivelege(
        ctgId,-1,ObjectActionInfo.SelectionMembers__view_items);

    // Joined with commas: selections 3 and 7 give "3,7" and the clause sit_selection_id in (3,7).
    String selection_id_str = StringUtils.serialize(selection_ids,",");
    if(StringUtils.isEmpty(selection_id_str))
      // no selections: fall back to an id that matches nothing
      selection_id_str = "0";
    // Returns SQL text without surrounding parentheses for callers to wrap in an IN clause; items
    // come from the selections directly, or through categories those selections hold, mapped at
    // verId.
    return	new String(

         "   SELECT sit_item_id as itm_id " +
         "     FROM tctg_sit_selected_item " +
         "    WHERE sit_selection_id in (" + selection_id_str + ")" +
         "    UNION " +
         "   SELECT icm_item_id as itm_id " +
         "     FROM tctg_sca_selected_category, " +
         "          tctg_icm_item_category_map " +
         "    WHERE sca_category_id = icm_category_id " +
         "      AND sca_selection_id in ("
                  + selection_id_str + ")" +
         "      AND icm_version_id <= " + verId +
         "      AND icm_next_version_id >= " + verId + "");
  }

  /**
   * Returns a sub query which lists all the categories the user may see
   * through selections
   * @return the subquery as a string
   */
  public static String getSecuritySubQueryForCategories(int ctgId, int ctrId,
             int selId, int verId, boolean forOrganizationExplorer)
                                               throws AustinException
  {
    Set selection_ids_1 = null;
    // Tree-level set: selections granting hierarchy-node view on the tree, left null when ctrId is
    // the default tree id.
    if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctrId)
      selection_ids_1 =
         CtgView.getSelectionsWithPrivelege(
             ctgId,
             ctrId,
             ObjectActionInfo.SelectionMembers__view_hierarchy_nodes);

    String selection_id_str_1 = StringUtils.serialize(selection_ids_1,",");
    if(StringUtils.isEmpty(selection_id_str_1))
      // no selections: fall back to an id that matches nothing
      selection_id_str_1 = "0";

    Set selection_ids_2 = null;
    // Catalog-level set: selections granting item view, left null when there is no catalog.
    if (Checks.CATALOG_ID_DEFAULT_VALUE != ctgId)
      selection_ids_2 =
         CtgView.getSelectionsWithPrivelege(
             ctgId, -1,
             ObjectActionInfo.SelectionMembers__view_items);

    String selection_id_str_2 = StringUtils.serialize(selection_ids_2,",");
    if(StringUtils.isEmpty(selection_id_str_2))
      // no selections: fall back to an id that matches nothing
      selection_id_str_2 = "0";
    // By default both branches use the full sets: the first lists categories placed in selections,
    // the second lists categories of items placed in selections.
    String extraForScaQuery = "    WHERE sca_selection_id in ("+ selection_id_str_1 + ")";
    String extraForSitQuery = "      AND sit_selection_id in ("+ selection_id_str_2 + ")";
    // With a specific selection id, the category branch is narrowed to that id when it is in the
    // tree-level set and otherwise to Checks.SELECTION_ID_DEFAULT_VALUE; the item branch is
    // narrowed to it when it is in the catalog-level set.
    if (selId != Checks.SELECTION_ID_DEFAULT_VALUE) {
      Integer selIdInt = new Integer(selId);
      if (selection_ids_1.contains(selIdInt))
         extraForScaQuery = "    WHERE sca_selection_id = "+ selId ;
      else
         extraForScaQuery = "    WHERE sca_selection_id = "+ Checks.SELECTION_ID_DEFAULT_VALUE ;
      if (selection_ids_2.contains(selIdInt))
         extraForSitQuery = "      AND sit_selection_id = "+ selId;
      else
        extraForSitQuery = "";
    }
    // For the organization explorer the item branch is left out, so only categories placed
    // directly in selections are returned.
    return	"  SELECT sca_category_id as cat_id " +
           "     FROM tctg_sca_selected_category "
                + extraForScaQuery
                  + (!forOrganizationExplorer ?
           "    UNION " +
           "   SELECT icm_category_id as cat_id " +
           "     FROM tctg_sit_selected_item, " +
           "          tctg_icm_item_category_map " +
           "    WHERE sit_item_id = icm_item_id "
    + extraForSitQuery +
           "      AND icm_version_id <= " + verId +
           "      AND icm_next_version_id >= " + verId + "" : "");

  }

  public static String getSecuritySubQueryForCategoriesWithNecessaryParents(
     int ctgId, int ctrId, int selId, int verId,
     boolean forOrganizationExplorer) throws AustinException
  {
    // The base sub-query text appears twice, once as is and once inside the SQL that SQLConstJava
    // builds from verId and that same text; UNION joins them and drops duplicate ids.
    String subQry = getSecuritySubQueryForCategories(ctgId, ctrId,
        selId, verId, forOrganizationExplorer);
    return subQry + " UNION " +
       SQLConstJava.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents
       (verId,subQry);

  }


}
