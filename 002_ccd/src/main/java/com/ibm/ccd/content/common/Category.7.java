package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * A category entry in a category tree. It records parent changes, category map changes and pending
 * item spec pushes, so that revert can undo them and a save can apply them.
 */
public class Category extends AbstractEntry implements ICategory {

  private static Logger logger = Logger.getLogger(Category.class.getName());
  /**
   * Each instance takes the next CLASS_SEQ value. toString prints it as ObjectUId, so in-memory
   * copies sharing a database id can be told apart.
   */
  private int INSTANCE_SEQ = CLASS_SEQ++;

  private boolean m_inserted = false;
  private MultiTypeList m_descendantIds = null;

  private ICategory m_categoryToCopyItemsFrom = null;
  /**
   * Spec ids are held as strings and parsed back through Checks.checkSpecId when pushed. Adding
   * the same spec twice keeps one entry.
   */
  private java.util.HashSet m_itemSpecIdsToPushToChildren = new java.util.HashSet();
  private java.util.HashSet m_itemSpecIdsToPushToCousins = new java.util.HashSet();

  private java.util.HashSet m_hsModifiedCCMs = new java.util.HashSet();
  /**
   * Parents detached and attached since the last revert. revert re-adds the old ones and removes
   * this category from the new ones.
   */
  private java.util.HashSet m_hsOldParents = new java.util.HashSet();
  private java.util.HashSet m_hsNewParents = new java.util.HashSet();

  //item specs is the list of item specs associated with this category
  ArrayList m_itemSpecs;

  //categorySpecs is the list of category specs associated with this category
  ArrayList m_categorySpecs = null;

  // Core Attributes are defined here.
  private static String CONTAINER_ID_ATTR_NAME = "containerId";
  private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

  /**
   * True only when the tree is latest and the nextVersionId core attribute equals 999999999.
   */
  public boolean isLatest() {
    return getCategoryTree().isLatest() &&
        getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == 999999999;
  }

  /**
   * Precondition for a parent-child link. Both categories must be in the same tree. That is
   * checked first, so a cross-tree link reports the tree error rather than a version or ownership
   * error. Then both must pass failIfNot.
   */
  private void checkChildInSameCategoryTree(Category other) throws AustinException {
    if (other.getCategoryTreeId() != this.getCategoryTreeId()) {
      throw new AustinException(
          AustinContext.getCurrentContext().getErrorMessage(
              ResourceList.CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE, null));
    }
    other.failIfNot();
    failIfNot();
  }

  /**
   * Checked in this order, so the first failing rule decides the error: an id of -1, then a
   * version that is not latest, then a company mismatch. The company check applies only when the
   * context isAustin, and never when this category's company id is -2.
   */
  private void failIfNot() throws AustinException {
    AustinContext currentContext = AustinContext.getCurrentContext();
    if (this.getId() == -1) {
      throw new AustinException(currentContext.getErrorMessage(
          ResourceList.CONTENT_ERROR_INVALID_CATEGORY, null));
    }
    if (!isLatest()) {
      throw new AustinException(currentContext.getErrorMessage(
          ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED, null));
    }
    if ((this.getCompanyId() != -2)
        &&
        (currentContext.isAustin() && currentContext.getCompanyId() != this.getCompanyId())
    ) {
      throw new AustinException(
          currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_THE_OWNING_COMPANY, null));
    }
  }

  /**
   * An AustinException while building paths or the master node is written into the text instead of
   * thrown, so the output can be partial.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    try {
      sb.append("Id = [").append(getId()).append("]\n");
      sb.append("ObjectUId = [").append(INSTANCE_SEQ).append("]\n");
      sb.append("Pk = [").append(getPrimaryKeyWithoutThrowingException()).append("]\n");
      sb.append("Paths= [");
      List paths = getFullDisplayPathsAndRawPathsSorted("/", "/", "/");
      Iterator pathIterator = paths.iterator();
      while (pathIterator.hasNext()) {
        String[] tuple = (String[]) pathIterator.next();
        sb.append("\n").append(tuple[0]).append(" (").append(tuple[1]).append(")");
      }
      sb.append("\n]\n"); //end of paths
      sb.append(this.getMasterNode().toString());
    } catch (AustinException e) {
      sb.append("Exception [").append(e).append("] occurred ");
    }
    return "<== object 'Category' [" + sb.toString() + "] ==>\n";
  }

  /**
   * Returns a list of category Ids that the given category Id is mapped to in the given
   * destination Category Tree
   * @param src_cat_id int
   * @param src_ctr_id int
   * @param version_id int
   * @param dst_ctr_id int
   * @throws AustinException
   * @return ArrayList
   */
  public static ArrayList getMappedCategories(int src_cat_id, int src_ctr_id,
                                              int version_id, int dst_ctr_id)
  throws AustinException {
    // The order must match the placeholders of GET_MAPPED_CATEGORIES. version_id fills two of
    // them.
    int[] aiParams = new int[] {
        src_ctr_id, dst_ctr_id, src_cat_id,
        version_id, version_id};
    String[] asParams = null;
    String error = "Failed to execute 'getMappedCategories' on 'Category.java'.";

    IQuery qry;
    qry = ThreadResource.getResourceForCurrentThread()
        .getDBContext()
        .newQuery(QueryXML.GET_MAPPED_CATEGORIES, aiParams
        , asParams);
    qry.setErrMsg(error);
    int[] res = (int[]) qry.execute(Int1DProcessor.inst());
    //convert it to MultiTypeList
    MultiTypeList al_ids = new MultiTypeList(res.length);
    for (int i=0 ; i<res.length ; i++) {
      al_ids.addInt(res[i]);
    }
    return al_ids;
  }

  public boolean hasDescendant(int catId) throws AustinException {
    String sql = SQLConstJava.getCountIsCategoryAncestorQuery(getId(), catId,
        getVersionId());
    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().
        newQuery(sql);
    int[] res = (int[]) q.execute(Int1DProcessor.inst());
    // A null or empty result counts as zero, so the method answers false.
    int countAncestors = (res != null && res.length > 0) ? res[0] : 0;
    if (logger.isDebugEnabled()) {
     logger.debug("hasDescendant countAncestors = " + countAncestors +
                    ", query = \n" + sql);
    }
    return countAncestors > 0;
  }

  /**
   * @return ArrayList A List of ICategory(s) which represent the various Organizations
   * those have been mapped to this Category.
   */
  public ArrayList getOrganizations() throws AustinException {
    ArrayList organizations = new ArrayList();
    ArrayList ccm_cats = this.getMappedCategories();
    //get the Organizations only
    for (int i = 0; i < ccm_cats.size(); i++) {
      ICategory cat = (ICategory) ccm_cats.get(i);
      // Only categories whose container is an organization-type tree are kept.
      if (((ICategoryTree) cat.getContainer()).getCategoryTreeTypeEnum() ==
          CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
        organizations.add(cat);
      }
    }
    return organizations;
  }



  /**
   * Returns whether this Category instance is flagged as new.
   * @return boolean the inserted flag of this instance
   */
  public boolean isNewCategory() {
     return m_inserted;
  }

  /**
   * Returns the mapped catgories ids of this category
   * @return List returns empty array list if no categories are mapped
   */
  public Collection<Integer> getMappedCategoryIds() {
 	  // Ids from each mapped tree are appended in tree order. An id found through several trees
 	  // appears once per tree.
 	  Collection<Integer> categoryIds = new ArrayList<Integer>();
	  java.util.ArrayList alMappedTrees = getCategoryTree().getMappedCategoryTreeList();
	  for (int i = 0; i < alMappedTrees.size(); i++) {
		  ICategoryTree mappedCtr = (ICategoryTree) alMappedTrees.get(i);
		  java.util.Collection alDstCategoryIds = getMappedCategoryIdsForCategoryTree(mappedCtr);
		  categoryIds.addAll(alDstCategoryIds);
	  }
	  return categoryIds;
  }
  

  /**
   * Returns the mapped catgories of this category
   * @return List returns empty array list if no categories are mapped
   */
  public ArrayList getMappedCategories() throws AustinException {
    ArrayList alCategories = new ArrayList();
    java.util.ArrayList alMappedTrees = getCategoryTree().getMappedCategoryTreeList();
    for (int i = 0; i < alMappedTrees.size(); i++) {
      ICategoryTree mappedCtr = (ICategoryTree) alMappedTrees.get(i);
      alCategories.addAll(getMappedCategoriesForCategoryTree(mappedCtr));
    }
    return alCategories;
  }

  /**
   * Method getMappedCategoriesForCategoryTreeId
   *
   * @param    iCategoryTreeId     an int
   *
   * @return   a java.util.ArrayList
   *
   * @throws   com.ibm.ccd.common.error.AustinException
   *
   */
  public java.util.ArrayList getMappedCategoriesForCategoryTreeId(int iCategoryTreeId) throws com.ibm.ccd.common.error.AustinException {
    // Looks the tree up at this category's version, not at the latest one.
    com.ibm.ccd.content.interfaces.ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(iCategoryTreeId, this.getVersionId());
    return getMappedCategoriesForCategoryTree(ctr);
  }

  private MultiTypeList getMappedCategoryIdsForCategoryTree(ICategoryTree mappedCtr)
      throws AustinException {
    ICategoryTreeMap ccm = getCategoryTree().getCategoryTreeMap(mappedCtr);
    return ccm.getDstCategoryIdList(this.getId());
  }

  private ArrayList getMappedCategoriesForCategoryTree(ICategoryTree mappedCtr)
      throws AustinException {
    ArrayList alCategories = new ArrayList();
    MultiTypeList alDstCategoryIds = getMappedCategoryIdsForCategoryTree(mappedCtr);
    for (int j = 0; j < alDstCategoryIds.size(); j++) {
      alCategories.add(mappedCtr.getCategory(alDstCategoryIds.getInt(j)));
    }
    return alCategories;
  }

  /**
   * Locking implementations
   */

  public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action,
                                            HashMap[] lckCache) {
    return null;
      }

  public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action)
      throws AustinException {
    List lockInfoList = new ArrayList();
    // Both the category lock and the paths lock use this category's id. Locks are only queried
    // through isLocked, never taken. A category flagged new always gets an empty list.
    LockInfo catLock = new LockInfo(this.getId(), LockObjectEnum.CATEGORY_ENUM, 1);
    if (!m_inserted &&
        ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(catLock)) {
      lockInfoList.add(catLock);
    }
    LockInfo pathLock = new LockInfo(this.getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM,
                                     1);
    if (!m_inserted &&
        ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(pathLock)) {
      lockInfoList.add(pathLock);
    }
    return lockInfoList;
  }

  public LockObjectEnum getLockEntityType() {
    return LockObjectEnum.CATEGORY_ENUM;
  }

  /**
   * Saved categories (id >= 0) are root only when their id equals the tree's root category id.
   * Unsaved ones (negative id) are root when they have no parents and are not deleted.
   */
  public boolean isRoot()
      throws AustinException {
    boolean isRoot = false;
    if (this.getId() >= 0 &&
        this.getId() == this.getCategoryTree().getRootCategoryId()) {
      isRoot = true;
    }
    else if (this.getId() < 0 &&
        numberOfParents() == 0 && !this.isM_deleted()) {
      isRoot = true;
    }
    return isRoot;
  }

  /**
   * Specifies that the items and workflows from this categories current paths are to be copied
   * when this category gets saved back to the database.
   *
   * @param category ICategory
   */
  public void onSaveCopyItemsFrom(ICategory category) {
    // Only the last category given is kept.
    this.m_categoryToCopyItemsFrom = category;
  }

  /**
   * Specifies that the given item spec is to be pushed to each of this categories cousins that will
   * be created as a result of this category creation.
   */
  public void onSavePushItemSpecToCousins(ISpec spec) {
    // Also applied to this category itself when pushed, because pushItemSpecsToCousins adds this
    // category's own id to the list it queries.
    m_itemSpecIdsToPushToCousins.add(spec.getId() + "");
  }

  /**
   * Specifies that the given item spec is to be pushed to each of this categories descendants when
   * this category is saved back to the database.
   */
  public void onSavePushItemSpecToChildren(ISpec spec) {
    m_itemSpecIdsToPushToChildren.add(spec.getId() + "");
  }

  /**
   * Filled on the first call only; later calls return the cached list. The query takes the context
   * company id and the tree id twice each. Column 1 of each row is parsed as a descendant id.
   */
  MultiTypeList getDescendantIdsAsList() throws AustinException {
    if (m_descendantIds == null) {
      m_descendantIds = new MultiTypeList();
      int iCtrId = getCategoryTreeId();
      AustinContext currentContext = AustinContext.getCurrentContext();
      String[][] res = CallDebrisMethods.getChiBelowCatId(currentContext.getCompanyId(), iCtrId,
       999999999,
       999999999,
       currentContext.getCompanyId(), iCtrId,
       new Integer(getId()).intValue(),
       999999999,
       999999999);
      for (int i = 0; i < res.length; i++) {
        m_descendantIds.addInt(Integer.parseInt(res[i][1]));
      }
    }
    return m_descendantIds;
  }

  /**
   * For each pending spec, every descendant gets the spec with this category's catalog ids for it.
   * The tree, taken at its current version, is then saved with toDB. So the tree is saved once per
   * spec.
   */
  private void pushItemSpecsToChildren(SaveEventTypeEnum saveEvent) throws AustinException {
    Iterator specIterator = m_itemSpecIdsToPushToChildren.iterator();
    while (specIterator.hasNext()) {
      int iSpecId = Checks.checkSpecId( (String) specIterator.next());
      MultiTypeList ilCatIds = this.getDescendantIdsAsList();
      ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().
                      getCategoryTreeByIdVersion( this.getCategoryTreeId(),
                            ( this.getCategoryTree()).getVersionId());
      for (int i = 0; i < ilCatIds.size(); i++) {
        int iCatId = ilCatIds.getInt(i);
        ICategory childCat = ctr.getCategory(iCatId);
        childCat.addItemSpecById(iSpecId, this.getCtgIdsForItemSpecId(iSpecId));
      }
      ctr.toDB(2, new EntryValidationErrors(),
               saveEvent);
    }
  }

  /**
   * Takes all descendants plus this category itself and queries for rows of tree id (column 0) and
   * category id (column 1). Every cousin gets every pending spec. Each tree is loaded once, keyed
   * by its id string, and saved once. For example, three rows over two trees give two toDB calls.
   */
  private void pushItemSpecsToCousins(SaveEventTypeEnum saveEvent) throws AustinException {
    HashMap hmTreeToCommit = new HashMap();
    MultiTypeList ilCatIds = getDescendantIdsAsList();
    ilCatIds.addInt(getId());
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sql = SQLConstJSP.getHeirarchicalQuery(currentContext.getCompanyId(),
            999999999,
                  ilCatIds);

    /*build hashmap of categorytrees to commit */
    String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().
                     executeQuery(sql);
    for (int i = 0; i < res.length; i++) {
      ICategoryTree tree = (ICategoryTree) hmTreeToCommit.get(res[i][0]);
      if (tree == null) {
        hmTreeToCommit.put(res[i][0], tree = currentContext.getCatalogMgr().
                                                          getCategoryTreeById(Integer.parseInt(res[i][0])));
      }
      ICategory cousinCat = (ICategory) tree.getCategory(Integer.parseInt(res[i][1]));
      Iterator specIterator = m_itemSpecIdsToPushToCousins.iterator();
      while (specIterator.hasNext()) {
        int iSpecId = Checks.checkSpecId( (String) specIterator.next());
        cousinCat.addItemSpecById(iSpecId, this.getCtgIdsForItemSpecId(iSpecId));
      }
    }
    Iterator treeIterator = hmTreeToCommit.values().iterator();
    while (treeIterator.hasNext()) {
      EntryValidationErrors errs = new EntryValidationErrors();
      ( (ICategoryTree) treeIterator.next()).toDB(2, errs, saveEvent);
    }
  }

  private void trackOldParent(ICategory cat) {
    m_hsOldParents.add(cat);
  }

  private void trackNewParent(ICategory cat) {
    m_hsNewParents.add(cat);
  }

  void trackCCMChange(ICategoryTreeMap ccm) {
    m_hsModifiedCCMs.add(ccm);
  }

  /**
   * Undo order matters. Parent links and map changes are rolled back first. Then cached spec lists
   * and freeform attributes are cleared. Last, system and spec-driven attributes are copied back
   * from the database version.
   */
  public void revert() throws AustinException {
    // The database copy is fetched before any in-memory state is changed.
    ICategory dbCat = getById( (CategoryTree) getCategoryTree(), this.getId() );
    this.getEntryNodeManager().dumpFailedTypeConversionEntryNodes();
    // The loops run over copies, so changes that addChild or removeChild make to the tracking sets
    // do not disturb them.
    HashSet hsOldParents = (HashSet) m_hsOldParents.clone();
    HashSet hsNewParents = (HashSet) m_hsNewParents.clone();

    Iterator oldParentIterator = hsOldParents.iterator();
    while (oldParentIterator.hasNext()) {
      ( (ICategory) oldParentIterator.next()).addChild(this);
    }
    Iterator newParentIterator = hsNewParents.iterator();
    while (newParentIterator.hasNext()) {
      ( (ICategory) newParentIterator.next()).removeChild(this);
    }
    Iterator ccmIterator = m_hsModifiedCCMs.iterator();
    while (ccmIterator.hasNext()) {
      ( (ICategoryTreeMap) ccmIterator.next()).revertMappingsFromCategory(this);
    }
    this.m_itemSpecs = null;
    this.m_categorySpecs = null;
    this.clearAttributes(BaseObject.AttributeNameSpace.Freeform);

    Category category = getRealCategory(dbCat);

    category.copySystemAttributes(this, true);

    category.copySpecDrivenAttributes(this, false);

    m_hsNewParents = new HashSet();
    m_hsModifiedCCMs = new HashSet();
  }

  public IEntry getLatestDatabaseVersion() throws AustinException {
    return getById((CategoryTree) getCategoryTree(), this.getId());
  }

  /**
   * Returns a list of selection Ids
   * @param entryId int
   * @param ctrId int
   * @throws AustinException
   * @return List
   */
  public static List getStaticSelectionIdListForCategories(int entryId, int ctrId) throws AustinException {
    // The order must match the placeholders of GET_STATIC_SEL_ID_LIST_FOR_CAT.
    int[] aiParams = new int[] {entryId, ctrId};
    String[] asParams = null;
    String error = "Failed to execute 'getStaticSelectionIdListForCategories' on 'Category'.";

    IQuery qry;
    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
        QueryXML.GET_STATIC_SEL_ID_LIST_FOR_CAT, aiParams
        , asParams);
    qry.setErrMsg(error);
    int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());

    int length = selection_id_array.length;
    ArrayList al = new ArrayList();
    for (int i = 0; i < length; i++) {
      al.add(new Integer(selection_id_array[i]));
    }
    return al;
  }


  /**
   * Returns a list of selection Ids recursively looking up the tree with category ids
   * @param entryId int
   * @param ctrId int
   * @throws AustinException
   * @return List
   */
  public static List getStaticSelectionIdListForCategoriesRecursive(int entryId, int ctrId) throws
      AustinException {
    AustinContext currentContext = AustinContext.getCurrentContext();
    IQuery qry;

    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
        "" +
        SQLConstJava.getDynamicCategorySelectionSubselect("TMP_CHI", currentContext.getCompanyId(),
        ctrId,
        999999999, "" + entryId)
        );

    // The first query finds the categories dynamically selected for entryId. When it returns none,
    // the second query is skipped and an empty list comes back.
    int[] category_id_array = (int[]) qry.execute(Int1DProcessor.inst());
    ArrayList al = new ArrayList();
    if (category_id_array.length > 0) {
      // The category ids are joined into one comma-separated string for the second query.
      String catCSV = StringUtils.getCommaSeperatedList(category_id_array);
      qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
          "" +
          SQLConstJava.getStaticSelectionIdListForCategories(currentContext.getCompanyId(), ctrId,
          999999999, catCSV)
          );

      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());

      int length = selection_id_array.length;
      for (int i = 0; i < length; i++) {
        al.add(new Integer(selection_id_array[i]));
      }
    }
    return al;
  }



  /**
   * Sets the container id core attribute of the Category to the given id.
   *
   * @param containerId int
   */
  void updateContainerId(int containerId) {
    this.setCoreAttr(this.CONTAINER_ID_ATTR_NAME, new Integer(containerId));
  }

  /**
   * Marks the database copy as already fetched and snapshots the current state with the copy
   * constructor. Later comparisons then see the current values as stored.
   */
  public void setMemberVariableEntryInDBToMatchCurrentEntry() throws AustinException {
    m_oldEntryRetrievedFromDb = true;
    m_entryInDatabase = new Category(this);
  }

  /**
   * Returns whether this category is flagged as new.
   *
   * @return boolean
   */
  public boolean isNew() {
    return m_inserted;
  }

  /**
   * Sets the path attribute(Entry Node) for this category. It is a special entry node which defines
   * the path for this category.
   * @param value String
   */
  public void setPathAttribute(String value) {
      // The value goes into the tree's leaf path attribute. A value that cannot be converted to
      // that attribute's type throws.
      INode pathAttribute = this.getCategoryTree().getLeafPathAttribute();
      this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(pathAttribute.getPath(), value);
  }

  /**
   * Builds one CSV line per association. Each full path gives CATEGORY_PATH|path, and each
   * secondary spec gives CATEGORY_SPEC|name. An item spec valid for all catalogs gives
   * ITEM_SPEC|name. Otherwise the catalog names are appended, for example ITEM_SPEC|S|C1|C2.
   */
  public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
    ArrayList resultAl, al = this.getFullPaths("~~~~~", true);

    int size = al.size();
    resultAl = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      String path = (String) al.get(i);
      resultAl.add("CATEGORY_PATH|" + path);
    }

    ArrayList alCategorySpecs = this.getSecondarySpecsDefiningMyAttrs();
    size = alCategorySpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alCategorySpecs.get(i);
      resultAl.add("CATEGORY_SPEC|" + spc.getName());
    }

    ArrayList alItemSpecs = this.getItemSpecs();
    size = alItemSpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alItemSpecs.get(i);
      if (this.isItemSpecValidForAllCtgs(spc.getId())) {
        resultAl.add("ITEM_SPEC|" + spc.getName());
      }
      else {
        ArrayList alCtgIds = getCtgIdsForItemSpecId(spc.getId());
        StringBuffer buf = new StringBuffer("ITEM_SPEC|" + spc.getName());
        ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
        for (int j = 0; j < alCtgIds.size(); j++) {
          // Catalog ids come back as strings and are parsed before the name lookup.
          int ctgId = Integer.parseInt( (String) alCtgIds.get(j));
          String ctgName = ctgMgr.getCatalogNameById(ctgId);
          buf.append("|" + ctgName);
        }
        resultAl.add(buf.toString());
      }
    }
    return DelimitedStringTools.buildCSV(resultAl);
  }

  /**
   * Unlike the CSV form, item specs are listed without their catalog restriction. Each child
   * element is indented by three spaces.
   */
  public String getAssociationsXMLRepresentation() throws AustinException {
    StringBuffer result = new StringBuffer();
    ArrayList al = this.getFullPaths("~~~~~", true);
    String PADDING = StringUtils.padLeft("", 3, ' ');
    result.append("\n").append("<Paths>");
    int size = al.size();
    for (int i = 0; i < size; i++) {
      String path = (String) al.get(i);
      result.append("\n").append(PADDING).append("<Path>").append(path).append("</Path>");
    }
    result.append("\n").append("</Paths>");

    result.append("\n").append("<CategorySpecs>");
    ArrayList alCategorySpecs = this.getSecondarySpecsDefiningMyAttrs();
    size = alCategorySpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alCategorySpecs.get(i);
      result.append("\n").append(PADDING).append("<CategorySpec>").append(spc.getName()).append(
          "</CategorySpec>");
    }
    result.append("\n").append("</CategorySpecs>");

    result.append("\n").append("<ItemSpecs>");
    ArrayList alItemSpecs = this.getItemSpecs();
    size = alItemSpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alItemSpecs.get(i);
      result.append("\n").append(PADDING).append("<ItemSpec>").append(spc.getName()).append(
          "</ItemSpec>");
    }
    result.append("\n").append("</ItemSpecs>");
    return result.toString();
  }
}
