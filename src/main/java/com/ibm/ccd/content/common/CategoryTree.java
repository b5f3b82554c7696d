/*
 * Models one category hierarchy: it loads the hierarchy's header row and its versioned attribute
 * rows, hands out Category objects for it, and writes the hierarchy and its changed categories
 * back. Reads are bounded by the browsing version that getVersionId returns, so each versioned
 * query only sees rows whose version range covers that version. Edited categories register in
 * m_categories_to_commit. A toDB overload stores its arguments in m_toDBArgs and asks the
 * persistence manager to persist the object, which calls back doPersist to insert, update or
 * delete the hierarchy in a transaction and then commit pending categories and hierarchy maps.
 * Path lookups swap the caller's delimiter for an internal one and search pending categories
 * before stored full-path rows, and static helpers turn parent/child query rows into sorted
 * display, raw and id paths.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCaxCategoryContentTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainer;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.QueryIdSource;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.json.java.OrderedJSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Hierarchy container whose persisted state is split between the header DbContainer and a list of
 * named attribute values. m_isDirty decides whether an update rewrites them, while categories are
 * saved separately through m_categories_to_commit.
 */
public class CategoryTree
   extends AbstractContainer
   implements
      ICategoryTree {

   private static Logger logger = Logger.getLogger(CategoryTree.class.getName());
   /**
    * Returned by getCategoryNameMaxLength when no usable positive limit is configured, so callers
    * can treat any negative result as "no limit".
    */
   public static int CATEGORY_NAME_MAX_LENGTH_UNDEFINED = -1;
   /**
    * Marker meaning the limit has not been read from the attributes yet. getCategoryNameMaxLength
    * parses the attribute only while the cached field holds this value, and clearAttributeCaches
    * puts it back.
    */
   public static int CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED = -2;
   /**
    * Cached result of getCategoryNameMaxLength. It starts uninitialized and, once computed, holds
    * either a positive limit or CATEGORY_NAME_MAX_LENGTH_UNDEFINED.
    */
   private int m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED;
   /**
    * Set by every setter that changes the header or the attribute list and cleared by _init,
    * getByIdVersion and insertCtrAttributes. On an update save it alone decides whether the header
    * row and attribute rows are rewritten.
    */
   boolean m_isDirty = false;
   /**
    * Self reference that the anonymous runnable in deleteCategoryTree uses to reach this
    * hierarchy's name and collaboration-area flag.
    */
   ICategoryTree m_ctr = this;
   /**
    * Lazily loaded by getRootCategory, or set once by setRootCategory, which refuses to replace a
    * non-null value. getAttributesFromDB resets it to null so a version switch reloads the root.
    */
   private ICategory m_rootCategory = null;
   /**
    * Pending categories keyed by their id as a string. Because it is a TreeMap the keys iterate in
    * string order, so "10" is committed before "9". Fully committed entries are removed by
    * commitCategories, and rollback or a reload of attributes replaces the whole map.
    */
   private TreeMap m_categories_to_commit = new TreeMap();
   /**
    * Hierarchy maps loaded through getCategoryTreeMap or getCategoryTreeMapByVersion, keyed as
    * "destinationId_version" by getKeyForCategoryTreeMap. commitCategoryTreeMaps saves only the
    * ones keyed at MAX_VERSION.
    */
   private HashMap m_hmCategoryTreeMaps = new HashMap();
   /**
    * Category objects keyed by id string. It is filled and read only while
    * m_bGetCategoryByIdInvariance is true, so that repeated getCategory calls return the same
    * instance; revert also looks here first.
    */
   private HashMap m_hmCatIdCatObj = new HashMap();
   public static final String DEFAULT_ROOT_NODE_NUMERICAL_VALUE = "-1";

   /**
    * Reads the header row by id through the current thread's DB context and returns its name. The
    * row is used without a null check.
    */
   public static String getNameById(int id) throws AustinException {
      DbContainer ctr = GenCtgCtrCategoryTreeTable.getById(ThreadResource.getResourceForCurrentThread()
                                                                          .getDBContext(),
                                                           id);
      return ctr.getName();
   }

   /**
    * Looks the name up only within the current context's company. The result is
    * GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE when no such hierarchy exists, which
    * getIdsFromNames uses to skip unknown names.
    */
   public static int getIdByName(String name) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      DbContainer genCtr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                                                                              .getDBContext(),
                                                                ctx.getCompanyId(),
                                                                name);
      if (genCtr != null) {
         return genCtr.getId();
      }
      return GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE;
   }

   /**
    * Gives a new instance a blank container for the current company: an id from
    * Checks.checkCategoryTreeId(null), the CATEGORY_TREE_ENUM type and the security context's
    * default object group. It also clears the dirty flag and counts the instance in the memory
    * monitor.
    */
   protected void _init() {
      AustinContext currentContext = AustinContext.getCurrentContext();
      setDbContainer(new DbContainer(currentContext.getCompanyId(),
                                     Checks.checkCategoryTreeId(null),
                                     "-1",
                                     CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db,
                                     currentContext.getSecurityContext()
                                                   .getDefaultObjectGroupId()));
      m_isDirty = false;
      MemoryMonitor.getAustinCounter().increment(CategoryTree.class.getName());
   }

   /*
    * ALL THE CONSTRUCTORS - START
    */
   public CategoryTree() {
      // Calls super first so that _init can replace whatever container the base class set up.
      super();
      _init();
   }

   /**
    * Factory returning a fresh, unsaved hierarchy with the blank container from _init.
    */
   public static ICategoryTree createCategoryTree()
   {
      return new CategoryTree();
   }

   /**
    * Builds a hierarchy from a stored header row at a given version. A null row fails the
    * assertion with the not-found message before any state is touched.
    */
   public CategoryTree(
      DbContainer ctr,
      int versionId) throws AustinException {
      super();
      Assertion.failIfNot(ctr != null,
                          ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex(),
                          new Object[] {
                             "null ctr"
                          });
      _init();
      // Has to be set before getAttributesFromDB, because that method reads rows at
      // getVersionId(), which returns this field.
      m_browsing_version = versionId;
      getAttributesFromDB(ctr);
      // Only writable hierarchies keep a copy, so read-only ones skip that work.
      if (!isReadOnly()) {
         keepCopy();
      }
   }

   @Override
   public ContainerTypeEnum getContainerType() {
      return ContainerTypeEnum.CATEGORY_TREE_ENUM;
   }

   /*
    * BY ID - START
    */
   public static ICategoryTree getById(int id) throws AustinException {
      // MAX_VERSION selects the latest state of the hierarchy.
      return getByIdVersion(id, Const.MAX_VERSION);
   }

   public static ICategoryTree getByIdVersion(
      int id,
      int versionId) throws AustinException {
      // The header row is read by id alone; company and version play no part in this lookup.
      DbContainer ctr = GenCtgCtrCategoryTreeTable.getById(ThreadResource.getResourceForCurrentThread()
                                                                          .getDBContext(),
                                                           id);
      CategoryTree returnVal = new CategoryTree(ctr, versionId);
      // Loading attributes goes through addToAttributeValues, which marks the object dirty, so the
      // flag is cleared to make a freshly read hierarchy count as unchanged.
      returnVal.m_isDirty = false;
      return returnVal;
   }

   public static ICategoryTree getByNameVersion(
      int companyId,
      String name,
      int versionId) throws AustinException {
      AustinContext.getCurrentContext();
      // Searches the given company first and then repeats the lookup with company id -2. The
      // method returns null only when both lookups find nothing.
      DbContainer ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                                                                           .getDBContext(),
                                                             companyId,
                                                             name);
      if (ctr == null) {
         ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                                                                  .getDBContext(),
                                                    -2,
                                                    name);
      }
      if (ctr == null) {
         return null;
      }
      // Reloads by id so the returned object is built the same way as getByIdVersion builds it,
      // with a cleared dirty flag.
      return CategoryTree.getByIdVersion(ctr.getId(),
                                         versionId);
   }

   public static boolean doesDuplicateNameExist(
      int companyId,
      String name) {
      // True when any hierarchy of that company already has the name. doPersist uses this to
      // refuse a duplicate on insert.
      return null != GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                                                                        .getDBContext(),
                                                          companyId,
                                                          name);
   }

   void getAttributesFromDB(DbContainer ctr) throws AustinException {
      // The header row is installed first, because getCompanyId and the version bounds of the
      // following read come from it.
      setDbContainer(ctr);
      // Reads the attribute rows valid at the browsing version, with the same version as both
      // bounds.
      GenCtgCtaCategTreeAttribute[] res = GenCtgCtaCategTreeAttributeTable.getByCategoryTreeVersion(ThreadResource.getResourceForCurrentThread()
                                                                                                                  .getDBContext(),
                                                                                                    getCompanyId(),
                                                                                                    ctr.getId(),
                                                                                                    getVersionId(),
                                                                                                    getVersionId());
      // The start and end version of the loaded state are taken from the first row, so at least
      // one attribute row must exist at that version; an empty array makes res[0] throw.
      m_startVersionId = res[0].getVersionId();
      m_endVersionId = res[0].getNextVersionId();
      for (int i = 0; i < res.length; i++) {
         // System attribute names are allowed here, since stored rows include reserved attributes
         // such as the root category id. Repeated values for one name are added only once.
         addToAttributeValues(res[i].getName(),
                              res[i].getValue(),
                              true);
      }
      // Drops the cached root and the pending categories so that objects built for a previously
      // browsed version are not mixed with the new one.
      m_rootCategory = null;
      m_categories_to_commit = new TreeMap();
   }

   @Override
   public int getCategoryNameMaxLength() throws AustinException {
      // Parses the attribute only once. For "40" the field becomes 40 and is returned from then
      // on. For "0" or "-5" it becomes CATEGORY_NAME_MAX_LENGTH_UNDEFINED. When the attribute is
      // absent the field keeps -2, which the check below turns into UNDEFINED.
      if (m_categoryNameMaxLength == CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED) {
         String sNameMaxLength = null;
         try {
            sNameMaxLength = getAttributeValue("CATEGORY_NAME_MAX_LENGTH");
         } catch (AustinException e) {
            // Returns UNDEFINED without caching it, so the attribute is read again on the next
            // call.
            return CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
         }
         if (sNameMaxLength != null) {
            try {
               m_categoryNameMaxLength = Integer.parseInt(sNameMaxLength);
            } catch (NumberFormatException e) {
               // A value such as "abc" also returns UNDEFINED without caching, so each call parses
               // it again.
               return CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
            }
         }
         // Covers both a non-positive configured value and the still-uninitialized -2 left when
         // the attribute is missing.
         if (m_categoryNameMaxLength <= 0) {
            m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
         }
      }
      return m_categoryNameMaxLength;
   }

   /**
    * Runs the named static-selection query with only the hierarchy id as parameter and boxes each
    * returned id into an Integer list. The list is empty when the query returns no ids.
    */
   public static List getStaticSelectionIdListForCategoryTree(int ctrId) throws AustinException {
      int[] aiParams = {ctrId
      };
      String[] asParams = null;
      String error = "Failed to execute 'getStaticSelectionIdListForCategoryTree' on 'CategoryTree'.";
      IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_STATIC_SEL_ID_LIST_FOR_CAT_TREE, aiParams, asParams);
      qry.setErrMsg( error );
      // Int1DProcessor turns the result into a flat int array holding the first column of each
      // row.
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      // Convert the int array to a list of Integers
      int length = selection_id_array.length;
      ArrayList al = new ArrayList();
      for (int i = 0; i < length; i++) {
         al.add(new Integer(selection_id_array[i]));
      }
      return al;
   }

   /**
    * Same as getStaticSelectionIdListForCategoryTree but uses the query that also takes
    * MAX_VERSION as its second parameter, so it works on the latest version.
    */
   public static List getStaticSelectionIdListWithCategoriesForCategoryTree(int ctrId) throws AustinException {
      int[] aiParams = {ctrId, Const.MAX_VERSION
      };
      String[] asParams = null;
      String error = "Failed to execute 'getStaticSelectionIdListWithCategoriesForCategoryTree' on 'CategoryTree'.";
      IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_STATIC_SELECTION_ID_LIST_WITH_CAT_FOR_CAT_TREE, aiParams, asParams);
      qry.setErrMsg( error );
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      // Convert the int array to a list of Integers
      int length = selection_id_array.length;
      ArrayList al = new ArrayList();
      for (int i = 0; i < length; i++) {
         al.add(new Integer(selection_id_array[i]));
      }
      return al;
   }

   /* ---------------------------------------
    * Data writing/refreshing
    * -------------------------------------*/
   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs) throws AustinException {
      // Shortest overload: the save event defaults to OTHER_ENUM and the remaining defaults come
      // from the next overload.
      toDB(action,
           invalidAttrs,
           SaveEventTypeEnum.OTHER_ENUM);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      SaveEventTypeEnum saveEvent) throws AustinException {
      // Defaults for callers that only pick the save event: no category map, failFast false, clear
      // changed entry nodes true and no workflow step.
      toDB(action,
           invalidAttrs,
           null,
           false,
           saveEvent,
           true,
           null);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      SaveEventTypeEnum saveEvent,
      IStepAtPath step) throws AustinException {
      // Same defaults as the previous overload, but the workflow step is passed through to the
      // categories' post-save handling.
      toDB(action,
           invalidAttrs,
           null,
           false,
           saveEvent,
           true,
           step);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      SaveEventTypeEnum saveEvent,
      IStepAtPath step,
      ICollaborationArea ca) throws AustinException {
      // Full default set plus an explicit collaboration area, passed on with the other arguments
      // to the eight-argument toDB.
      toDB(action,
           invalidAttrs,
           null,
           false,
           saveEvent,
           true,
           step,
           ca);
   }

   @Override
   public void setNewRootCategory() {
      ISpec primaryKeySpec = getSpec();
      // Without a spec there is no primary key node to fall back on, so the method fails before
      // creating anything.
      if (primaryKeySpec == null) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL,
                                                                                    new Object[] {
                                                                                       this
                                                                                    }));
      }
      INode pathAttribute = getPathAttribute();
      INode displayAttribute = getDisplayAttribute();
      INode primaryKeyNode = primaryKeySpec.getPrimaryKeyNode();
      // A missing display attribute is logged as an error and replaced by the primary key node, so
      // the hierarchy stays usable.
      if (displayAttribute == null) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY,
                                                   new Object[] {
                                                      getName(),
                                                      primaryKeyNode.getPath()
                                                   }));
         setDisplayAttribute(primaryKeyNode);
         displayAttribute = primaryKeyNode;
      }
      // A missing path attribute likewise falls back to the primary key node. setPathAttribute
      // then demands min occurrence 1 and an indexed node, and throws a RuntimeException if either
      // does not hold.
      if (pathAttribute == null) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY,
                                                   new Object[] {
                                                      getName(),
                                                      primaryKeyNode.getPath()
                                                   }));
         setPathAttribute(primaryKeyNode);
         pathAttribute = primaryKeyNode;
      }
      // The root category uses the hierarchy name for string attributes, "-1" otherwise
      String sCtrName = getName();
      INode pkNode = primaryKeySpec.getPrimaryKeyNode();
      DbTypeEnum pkNodeDbType = DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType());
      // A node counts as a string only when its basic type maps to the VARCHAR2 database type.
      boolean pkNodeIsString = pkNodeDbType.num == DbTypeEnum.VARCHAR2;
      DbTypeEnum pathNodeDbType = DBTypeUtility.getDbTypeForBasicType(pathAttribute.getBasicType());
      boolean pathNodeIsString = pathNodeDbType.num == DbTypeEnum.VARCHAR2;
      // For a hierarchy named "Products" with a string primary key and a numeric path attribute,
      // the root gets the key "Products" and the path value "-1".
      String pkValue = pkNodeIsString
                       ? sCtrName
                       : "-1";
      String pathValue = pathNodeIsString
                         ? sCtrName
                         : "-1";
      // The root gets an id at once, because newCategoryWithoutParents passes computeIdOnSave
      // false, and the entry build script runs on it.
      ICategory newRootCategory = newCategoryWithoutParents(pkValue,
                                                            pathValue);
      setRootCategory(newRootCategory);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      HashMap hmCategoriesToCommit,
      boolean failFast,
      SaveEventTypeEnum saveEvent,
      boolean clearChangedEntryNodesSinceLastSave) throws AustinException {
      // Keeps the category map and failFast chosen by the caller and defaults only the workflow
      // step to null.
      toDB(action,
           invalidAttrs,
           hmCategoriesToCommit,
           failFast,
           saveEvent,
           clearChangedEntryNodesSinceLastSave,
           null);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      HashMap hmCategoriesToCommit,
      boolean failFast,
      SaveEventTypeEnum saveEvent,
      boolean clearChangedEntryNodesSinceLastSave,
      IStepAtPath step) throws AustinException {
      // Adds a null collaboration area and delegates to the overload that stores the arguments.
      toDB(action,
           invalidAttrs,
           hmCategoriesToCommit,
           failFast,
           saveEvent,
           clearChangedEntryNodesSinceLastSave,
           step,
           null);
   }

   @Override
   public void toDB(
      int action,
      EntryValidationErrors invalidAttrs,
      HashMap hmCategoriesToCommit,
      boolean failFast,
      SaveEventTypeEnum saveEvent,
      boolean clearChangedEntryNodesSinceLastSave,
      IStepAtPath step,
      ICollaborationArea ca) throws AustinException {
      // doPersist has a fixed signature, so the save options are parked in m_toDBArgs for it to
      // read. Each call overwrites the previous arguments.
      m_toDBArgs = new ToDBArgs(invalidAttrs,
                                hmCategoriesToCommit,
                                failFast,
                                saveEvent,
                                clearChangedEntryNodesSinceLastSave,
                                step,
                                ca);
      // the persistence manager calls back doPersist, where persistence is done
      AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this,
                                                                          DatabaseActionEnum.getEnumFromIntValue(action),
                                                                          false);
   }

   @Override
   public boolean isOrgTree() {
      // A hierarchy counts as an organization tree only by its container type, which
      // setCategoryTreeTypeEnum sets.
      return getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM;
   }

   @Override
   protected int doPersist(
      int action,
      int currentVersion) {
      // get the arguments stored by toDB
      EntryValidationErrors invalidAttrs = m_toDBArgs.m_invalidAttrs;
      HashMap hmCategoriesToCommit = m_toDBArgs.m_hmCategoriesToCommit;
      boolean failFast = m_toDBArgs.m_failFast;
      SaveEventTypeEnum saveEvent = m_toDBArgs.m_saveEvent;
      boolean clearChangedEntryNodesSinceLastSave = m_toDBArgs.m_clearChangedEntryNodesSinceLastSave;
      IStepAtPath step = m_toDBArgs.m_step;
      ICollaborationArea ca = m_toDBArgs.m_ca;
      AustinContext ctx = AustinContext.getCurrentContext();
      // A read-only hierarchy is not saved. Only a validation message is added, and no transaction
      // or lock is taken.
      if (isReadOnly()) {
         invalidAttrs.addValidationError(new ValidationError(ctx.getMessage(ResourceList.ELEMENT_INFO_CATEGORYTREE_LOADED)));
         return 0;
      }
      String txToken = null;
      // Decides ownership of the transaction: only when none is open does this method start one,
      // and only then does it commit or roll back. Otherwise the caller's transaction decides the
      // outcome.
      boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
      try {
         if (!isInTransactionPreviously) {
            // start an own transaction when none is open
            txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("CategoryTree.toDB.autoTX");
         }
         // Baseline error count. Comparing invalidAttrs.size() against it after commitCategories
         // tells whether this save added errors.
         int initialSizeOfInvalidAttrs = invalidAttrs.size();
         if (0 != action) {
            if (2 == action) {
               // An update needs the slave lock on the hierarchy. If it is not granted, a
               // description of the write lock becomes the validation error, any transaction
               // opened here is rolled back and nothing is written.
               if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireSlaveLock(LockObjectEnum.CATEGORY_TREE_ENUM,
                                                                                               getId())) {
                  LockInfo ctrLock = new LockInfo(getId(),
                                                  LockObjectEnum.CATEGORY_TREE_ENUM,
                                                  LockInfo.WRITE_LOCK);
                  invalidAttrs.addValidationError(new ValidationError(ctrLock.toString()));
                  if (!isInTransactionPreviously) {
                     ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                  }
                  return 0;
               }
            } else if (1 == action) {
               // A delete is checked first for catalogs, collaboration areas or relation
               // containers that use the hierarchy. Message type 0 asks checkIfCanDelete for the
               // plain-text form without HTML.
               String errorMsg = checkIfCanDelete(0);
               if (errorMsg != null) {
                  invalidAttrs.addValidationError(new ValidationError(errorMsg));
                  if (!isInTransactionPreviously) {
                     ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                  }
                  return 0;
               }
               // A delete needs the master lock rather than the slave lock taken for updates.
               if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM,
                                                                                                getId())) {
                  LockInfo ctrLock = new LockInfo(getId(),
                                                  LockObjectEnum.CATEGORY_TREE_ENUM,
                                                  LockInfo.WRITE_LOCK);
                  invalidAttrs.addValidationError(new ValidationError(ctrLock.toString()));
                  if (!isInTransactionPreviously) {
                     ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                  }
                  return 0;
               }
               // an organization hierarchy that still has users cannot be deleted
               if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
                  // Any returned row counts as a user of the organization, and a single row is
                  // enough to stop the delete.
                  String[][] results = QueryExec.orgHasUsers(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                             getId(),
                                                             Const.MAX_VERSION);
                  if (results.length > 0) {
                     invalidAttrs.addValidationError(new ValidationError(ctx.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS)));
                     if (!isInTransactionPreviously) {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                     }
                     return 0;
                  }
               }
            }
         }
         // CLEAR CATALOG CACHE SO IT'LL BE REBUILT WITH UPDATED CONTENT!!!
         ctx.getSessionContext().flushSessionCacheByType("Catalog::getCategorySpecs::");
         ctx.getSessionContext().flushSessionCacheByType("Catalog::getSecondaryAttributeStandAloneNodes::");
         ctx.getSessionContext().flushSessionCacheByType("Catalog::getCategoryTreeSpecificAttributes::");
         ctx.getSessionContext().flushSessionCacheByType("CategoryTree::getSecondaryAttributeStandAloneNodes::");
         ctx.getSessionContext().flushShortTermCacheByType("CTR");
         // Version stamped on the rows written by this save.
         int current_version = getCurrentVersion();
         if (0 == action) {
            Assertion.failIfNot(isLatest(),
                                ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(),
                                null);
            // The duplicate check runs against the database before a new id is drawn, so a clash
            // throws before anything is inserted.
            if (CategoryTree.doesDuplicateNameExist(getCompanyId(),
                                                    getName())) {
               throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME));
            }
            // The id is drawn from the sequence before the header insert, and the attribute and
            // category rows written later carry this id.
            setId(GenCtgCtrCategoryTreeTable.getSequence(ThreadResource.getResourceForCurrentThread()
                                                                       .getDBContext()));
            GenCtgCtrCategoryTreeTable.insertAll(ThreadResource.getResourceForCurrentThread()
                                                               .getDBContext(),
                                                 getDbContainer());
            // Sets up lock bookkeeping for the new id, so the slave and master locks used by later
            // updates and deletes can be acquired.
            ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.CATEGORY_TREE_ENUM,
                                                                                    getId(),
                                                                                    false);
            String root_cat_id = getAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db);
            // A root id attribute exists only if the root was created before saving, for example
            // by createCategoryTree. Otherwise the root is created here, after the id exists.
            if (root_cat_id == null) {
               // CREATE NEW HIERARCHY ROOT-CATEGORY AND SET
               // ITS INFORMATION IN THE CTR...
               setNewRootCategory();
            }
            else {
               // A root created before this save still holds the container id the hierarchy had
               // then, so it is pointed at the id just assigned.
               Category rootNode = (Category) getRootCategory();
               rootNode.updateContainerId(getId());
            }
            // Attributes are inserted after the root step because setRootCategory writes the
            // root-id attribute; inserting them earlier would leave that value out of the stored
            // rows.
            insertCtrAttributes(current_version);
            commitCategories(current_version,
                             invalidAttrs,
                             hmCategoriesToCommit,
                             failFast,
                             saveEvent,
                             clearChangedEntryNodesSinceLastSave,
                             step,
                             ca);
            // With failFast false the save always continues. With failFast true, any error added
            // by the category commit skips the hierarchy maps, the first version record and the
            // organization catalog.
            if ((invalidAttrs.size() == initialSizeOfInvalidAttrs) ||
                (!failFast)) {
               commitCategoryTreeMaps(hmCategoriesToCommit);
               // Records the first version of the new hierarchy in the catalog manager.
               ctx.getCatalogMgr().insertNewVersion(this,
                                                    CtgVersionEnum.FIRST_VERSION_ENUM.db,
                                                    CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();
               // an organization hierarchy gets its organization catalog
               if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
                  // An organization hierarchy gets a catalog of the same name whose primary
                  // hierarchy is this one. deleteCategoryTree finds that catalog again by name.
                  ICatalog ctg = ctx.getCatalogMgr().newCatalog();
                  ctg.setCatalogTypeEnum(CatalogTypeEnum.ORGANIZATION_ENUM);
                  ctg.setName(getName());
                  ctg.setObjectGroupId(getObjectGroupId());
                  ctg.setPrimaryCategoryTree(this);
                  ctg.toDB(0);
               }
            }
         } else if (2 == action) {
            Assertion.failIfNot(isLatest(),
                                ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(),
                                null);
            // On update, categories are committed before the header, so a failFast error leaves
            // the header and attributes unchanged.
            commitCategories(current_version,
                             invalidAttrs,
                             hmCategoriesToCommit,
                             failFast,
                             saveEvent,
                             clearChangedEntryNodesSinceLastSave,
                             step,
                             ca);
            if ((invalidAttrs.size() == initialSizeOfInvalidAttrs) ||
                (!failFast)) {
               commitCategoryTreeMaps(hmCategoriesToCommit);
               // The header and attributes are rewritten only when a setter marked them changed.
               // Saving only categories leaves the attribute rows at their old version.
               if (m_isDirty) {
                  GenCtgCtrCategoryTreeTable.updById(ThreadResource.getResourceForCurrentThread()
                                                                   .getDBContext(),
                                                     getDbContainer());
                  // Removes the attribute rows that start at this version or later, so re-saving
                  // within the same version does not duplicate them.
                  GenCtgCtaCategTreeAttributeTable.delByCategoryTreeVersion(ThreadResource.getResourceForCurrentThread()
                                                                                          .getDBContext(),
                                                                            getCompanyId(),
                                                                            getId(),
                                                                            current_version,
                                                                            Const.MAX_VERSION);
                  // Passes current_version - 1 for the rows still open at MAX_VERSION; when saving
                  // version 7, for example, the value passed is 6.
                  QueryExec.updateCtaNextVersion(ThreadResource.getResourceForCurrentThread()
                                                               .getDBContext(),
                                                 current_version - 1,
                                                 getCompanyId(),
                                                 getId(),
                                                 Const.MAX_VERSION);
                  // Re-inserts every attribute value valid from current_version up to MAX_VERSION
                  // and clears the dirty flag.
                  insertCtrAttributes(current_version);
                  // Clears catalog-view cache entries kept for this hierarchy, since its
                  // attributes may have changed.
                  ctx.getCtgViewMgr().cleanCacheForCtg(getTypeEnum(),
                                                       getId());
               }
            }
         } else if (1 == action) {
            // Delete removes all dependent data in deleteCategoryTree under the master lock taken
            // above.
            deleteCategoryTree();
         }
         if (!isInTransactionPreviously) {
            ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
         }
      } catch (AustinException e) {
         if (!isInTransactionPreviously) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
         }
         String[] args = new String[] {
            e.getMessage()
         };
         String message = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE,
                                                                       args);
         throw new LocalizedException(message,
                                      ResourceList.CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE,
                                      args,
                                      e);
      }
      return 1;
   }

   /**
    * Builds an unsaved hierarchy through the catalog manager with its name, type, object group,
    * spec, display and path attributes. setNewRootCategory must come last because it reads the
    * spec and both attributes. The tree type is given as its database name.
    */
   public static ICategoryTree createCategoryTree(
      String sCtrName,
      String treeType,
      ISpec primaryKeySpec,
      INode displayNode,
      INode pathNode,
      int objectGroupId) {
      if (logger.isDebugEnabled()) {
         // The debug message reads names from the spec and both nodes, so with debug logging on,
         // all three must be non-null.
         logger.debug("Creating category tree (name=" + sCtrName + ", type=" + treeType + ", primary spec=" + primaryKeySpec.getName() + ", display node=" + displayNode.getName() + ", path node=" + pathNode.getName() + ", object group id=" + objectGroupId);
      }
      ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().newCategoryTree();
      ctr.setName(sCtrName);
      ctr.setCategoryTreeTypeEnum(CategoryTreeTypeEnum.getEnumFromDbName(treeType));
      ctr.setObjectGroupId(objectGroupId);
      // Setting primary key spec
      ctr.setSpec(primaryKeySpec);
      // Setting display attribute
      ctr.setDisplayAttribute(displayNode);
      // Setting path attribute
      ctr.setPathAttribute(pathNode);
      ctr.setNewRootCategory();
      return ctr;
   }

   private void commitCategoryTreeMaps(HashMap hmCategoriesToCommit) throws AustinException {
      // Maps loaded at an older version are left unsaved; only those keyed with MAX_VERSION are
      // written, each receiving the same category map as the category commit.
      Iterator i = m_hmCategoryTreeMaps.keySet().iterator();
      while (i.hasNext()) {
         ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(i.next());
         if (ctrMap.getVersionId() == Const.MAX_VERSION) {
            ctrMap.toDB(hmCategoriesToCommit);
         }
      }
   }

   private boolean commitCategories(
      int current_version,
      EntryValidationErrors invalidAttrs,
      HashMap hmCategoriesToCommit,
      boolean failFast,
      SaveEventTypeEnum saveEvent,
      boolean clearChangedEntryNodesSinceLastSave,
      IStepAtPath step,
      ICollaborationArea ca) throws AustinException {
      HashSet hsCommittedCatIds = new HashSet();
      HashSet hsCommittedCatPKs = new HashSet();
      boolean result = false;
      try {
         // The mere presence of the map marks the call as coming from the UI and also disables
         // validation for all categories.
         boolean fromUI = (hmCategoriesToCommit != null);
         Iterator i = m_categories_to_commit.values().iterator();
         while (i.hasNext()) {
            Category cat = (Category) i.next();
            int categoryId = cat.getId();
            // Categories whose id is still -1 are skipped here; addToCategoriesToCommit refuses to
            // register such ids in the first place.
            if (cat.getId() == -1) {
               continue;
            }
            int invalidAttrsInitialSize = invalidAttrs.size();
            // from the UI only the categories passed in are fully committed
            boolean fullCommit = (!fromUI) ||
                                 (hmCategoriesToCommit.containsKey(new Integer(cat.getId())));
            if (fullCommit) {
               // The root is never validated, and neither is any category in a UI save.
               boolean doNotValidate = isRootNode(cat) ||
                                       fromUI;
               IStepAtPath stepAtPath = step;
               WorkflowState wflState = cat.getWorkflowState();
               // A category in a workflow state is saved with the step it is at, which replaces
               // the step passed in.
               if (wflState != null) {
                  stepAtPath = wflState.stepAtPath;
               }
               cat.toDB(current_version,
                        invalidAttrs,
                        doNotValidate,
                        saveEvent,
                        clearChangedEntryNodesSinceLastSave,
                        fromUI,
                        stepAtPath,
                        ca);
            } else {
               cat.partialToDb(current_version,
                               invalidAttrs);
            }
            // With failFast, the first non-root category that adds errors stops the loop and
            // returns false. Categories not yet visited stay pending, and errors on the root never
            // stop the loop.
            if (!isRootNode(cat) &&
                (invalidAttrs.size() > invalidAttrsInitialSize) &&
                failFast) {
               return false;
            }
            // Only fully committed categories leave the pending map. A partially saved one is
            // kept, so a later save writes it again.
            if (cat.isFullyCommitted()) {
               hsCommittedCatIds.add("" + categoryId);
               hsCommittedCatPKs.add(cat.getPrimaryKey());
            }
         }
         // run post-save scripts for the passed-in categories that were not committed above
         if (hmCategoriesToCommit != null) {
            // Categories in the UI map that were not pending had nothing to write, so only their
            // post-save script runs. A pending category got its script through its own save.
            i = hmCategoriesToCommit.values().iterator();
            while (i.hasNext()) {
               Category cat = (Category) i.next();
               if (cat.getId() == -1) {
                  continue;
               }
               // The pending map is keyed by the id as a string, while the UI map is keyed by
               // Integer, hence the conversion before comparing.
               if (!m_categories_to_commit.containsKey("" + cat.getId())) {
                  cat.runPostSaveScript(saveEvent,
                                        step,
                                        ca);
               }
            }
         }
         result = true;
      } catch (Exception e) {
         throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE),
                                   e);
      } finally {
         // Removes the committed ids whether the loop finished, returned early or threw, so the
         // pending map matches what was written.
         m_categories_to_commit.keySet().removeAll(hsCommittedCatIds);
      }
      return result;
   }

   boolean isRootNode(IEntry category) throws AustinException {
      // Compares references, so a second, separately loaded object for the root's id does not
      // count as the root.
      return (getRootCategory() == category);
   }

   public void rollback() {
      // Forgets all pending categories without touching the database or the category objects
      // themselves.
      m_categories_to_commit = new TreeMap();
   }

   /**
    * Revert function. Should be used while a user is viewing elements in
    * a hierarchy.
    *
    * @param iCategoryId Category id to be reverted to its DB persisted value
    * @throws AustinException
    */
   @Override
   public void revert(int iCategoryId) throws AustinException {
      // Prefers the cached instance so that the object the caller is viewing is the one reverted.
      // An AustinException drops the cache entry, so the next lookup loads a fresh object, and is
      // logged only at debug level.
      try {
         ICategory cat = (ICategory) m_hmCatIdCatObj.get("" + iCategoryId);
         if (cat == null) {
            cat = getCategory(iCategoryId);
         }
         if (cat != null) {
            cat.revert();
         }
      } catch (AustinException e) {
         m_hmCatIdCatObj.remove("" + iCategoryId);
         logger.debug("Exception thrown when trying to revert category " + e);
      }
   }

   /**
    * Builds (or finds) the category at the given path, using catDelimiter
    * as the path delimiter. Returns null for an empty path or delimiter.
    */
   @Override
   public ICategory scriptBuildCategory(
      String fullPath,
      String catDelimiter,
      String primaryKey,
      String sStepPath) throws AustinException {
      // A null or empty path or delimiter gives null rather than an error.
      if ((null != fullPath) &&
          !("".equals(fullPath)) &&
          (catDelimiter != null) &&
          (!"".equals(catDelimiter))) {
         // For "Tree/A/B" with delimiter "/", every "/" is replaced by the internal delimiter that
         // stored full paths use.
         fullPath = StringUtils.replaceString(fullPath,
                                              catDelimiter,
                                              "\uf8ff");
         return scriptBuildCategoryHelper(fullPath,
                                          primaryKey,
                                          sStepPath);
      }
      return null;
   }

   @Override
   public IEntry getEntryByPrimaryKey(String primaryKey) throws AustinException {
      // Loads a full, writable category.
      return getEntryByPrimaryKey(primaryKey,
                                  false,
                                  false);
   }

   @Override
   public IEntry getEntryById(int id) {
      // Same lookup order as getCategory: cache, then pending categories, then the database.
      return getCategory(id);
   }

   @Override
   public IEntry getEntryById(
      int id,
      boolean runEntryBuildScript) {
      return null;
   }

   @Override
   public IEntry getEntryByPrimaryKey(
      String primaryKey,
      boolean bLight,
      boolean bReadOnly) throws AustinException {
      // The key is converted to its database form before the row lookup, which is bounded by the
      // company and the browsing version.
      String convertedPrimaryKey = convertPrimaryKeyStringForDB(primaryKey);
      IEntry cat = null;
      AustinContext currentContext = AustinContext.getCurrentContext();
      DbEntry row = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                  currentContext.getCompanyId(),
                                                                  getId(),
                                                                  convertedPrimaryKey,
                                                                  getVersionId(),
                                                                  getVersionId());
      if (row != null) {
         int categoryId = row.getId();
         // Goes through getCategory rather than building from the row, so a cached or pending
         // instance is returned when one exists. The result is null when no row matches.
         cat = getCategory(categoryId,
                           bLight,
                           bReadOnly);
      }
      return cat;
   }

   /**
    * This function tries to get a Category object from the internal list of categories to be saved.
    * @param fullPath Path of category to be found in list
    * @return A Category Object that matches the passed in path, null if none found.
    */
   public ICategory getCategoryByPathInsideOfCategoriesToCommit(String fullPath) throws AustinException {
      // Go through the internal list of categories to commit
      // and search for a category that matches the fullPath that was passed in
      Iterator categoryIterator = m_categories_to_commit.values().iterator();
      while (categoryIterator.hasNext()) {
         Category category = (Category) categoryIterator.next();
         ArrayList fullPaths = category.getFullPaths("\uf8ff",
                                                     true);
         Iterator pathIterator = fullPaths.iterator();
         while (pathIterator.hasNext()) {
            String testFullPath = (String) pathIterator.next();
            if (testFullPath.equals(fullPath)) {
               return category; // found what we are looking for
            }
         }
      }
      return null; // did not find anything
   }

   public static String getChangedPathInCtr(
      ICategoryTree srcCtr,
      String sFullPath) {
      // Swaps the first path segment for the source hierarchy's name. "Area|A|B" with source
      // "Main" gives "Main|A|B" (| standing for the internal delimiter). A path without a
      // delimiter becomes just "Main".
      String newPath = srcCtr.getName();
      int iFirst = sFullPath.indexOf("\uf8ff");
      if (iFirst != -1) {
         newPath = newPath + "\uf8ff" +
                   sFullPath.substring(iFirst + 1,
                                       sFullPath.length());
      }
      return newPath;
   }

   /**
    * Builds the category at the given full path, creating missing parent
    * categories recursively. Existing categories are returned as they are.
    *
    * @param fullPath
    * @param primaryKey
    * @param collabAreaEntryIds receives the ids of newly created categories, may be null
    * @return the category at the path
    * @throws AustinException
    */
   @Override
   public ICategory buildCategory(
      String fullPath,
      String primaryKey,
      FastIntArrayList collabAreaEntryIds) throws AustinException {
      // Returns the category at fullPath, given with the internal delimiter, and creates any
      // missing ancestors. Ids of newly created categories are appended to collabAreaEntryIds,
      // parents before children.
      return internalRecursiveBuildCategory(fullPath,
                                            primaryKey,
                                            collabAreaEntryIds);
   }

   private ICategory internalRecursiveBuildCategory(
      String fullPath,
      String primaryKey,
      FastIntArrayList collabAreaEntryIds) throws AustinException {
      if (fullPath.equals(getName())) {
         return getRootCategory();
      }
      int lastPathDelimiterPos = fullPath.lastIndexOf("\uf8ff");
      // For "Tree|A|B" (| standing for the internal delimiter) the new category's path value is
      // "B" and the parent path is "Tree|A".
      String pathAttributeValue = fullPath.substring(lastPathDelimiterPos + "\uf8ff".length(),
                                                     fullPath.length());
      // Check if category already exists
      ICategory resultCat = getCategoryByPath(fullPath,
                                              "\uf8ff");
      boolean willNeedToAddAsChildToParent = resultCat == null;
      // A single-segment path that is not the hierarchy name cannot be built, because only the
      // root has no parent. This throws even when such a category exists.
      if (lastPathDelimiterPos == -1) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY,
                                                   new Object[] {
                                                      getName(),
                                                      fullPath
                                                   }));
         logger.debug("Root category's name is: " + getName());
         logger.debug("sFullPath is [" + fullPath + "]");
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY,
                                                                                    null));
      }
      ICategory catParent = null;
      if (willNeedToAddAsChildToParent) {
         String parentFullPath = fullPath.substring(0,
                                                    lastPathDelimiterPos);
         // Parents are built first with a null primary key, so only the last segment uses the key
         // passed in.
         catParent = internalRecursiveBuildCategory(parentFullPath,
                                                    null,
                                                    collabAreaEntryIds);
      }
      // For an existing non-root category, a key that differs from the requested one is an error.
      // A null on either side skips the check.
      if (!willNeedToAddAsChildToParent &&
          (getRootCategory().getId() != resultCat.getId())) {
         // CATEGORY ALREADY EXISTS...
         // MAKE SURE ITS PRIMARY KEY IS SET TO THE SAME IF WE'VE DECIDED TO
         // SET A CATEGORY'S PRIMARY KEY MANUALLY ...
         String testPk = resultCat.getPrimaryKeyWithoutThrowingException();
         if ((testPk != null) &&
             (primaryKey != null) &&
             !(testPk.equals(primaryKey))) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY,
                                                                                       new Object[] {
                                                                                          primaryKey,
                                                                                          Integer.valueOf(resultCat.getId()),
                                                                                          testPk,
                                                                                          Integer.valueOf(resultCat.getId())
                                                                                       }));
         }
      }
      if (willNeedToAddAsChildToParent) {
         List catParents = new ArrayList(1);
         catParents.add(catParent);
         // The new category gets its id at once (computeIdOnSave false) and runs the entry build
         // script, with the parent built above as its only parent.
         resultCat = newCategory(primaryKey,
                                 pathAttributeValue,
                                 false,
                                 true,
                                 false,
                                 catParents);
         if (collabAreaEntryIds != null) {
            // Because parents are built before children, building "Tree|A|B" from scratch records
            // A's id before B's.
            collabAreaEntryIds.add(resultCat.getId());
         }
      }
      return resultCat;
   }

   private ICategory scriptBuildCategoryHelper(
      String fullPath,
      String primaryKey,
      String sStepPath) throws AustinException {
      if (isCollaborationArea()) {
         AustinContext currentContext = AustinContext.getCurrentContext();
         ICollaborationArea colArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(this);
         ICategoryTree srcCtr = (ICategoryTree) colArea.getSrcContainer();
         // The first segment names the collaboration area's own hierarchy, so it is swapped for
         // the source hierarchy's name before searching the source.
         String srcFullPath = CategoryTree.getChangedPathInCtr(srcCtr,
                                                               fullPath);
         ICategory srcCat = srcCtr.getCategoryByPath(srcFullPath,
                                                     "\uf8ff");
         if (srcCat != null) {
            String testPk = srcCat.getPrimaryKey();
            if ((testPk != null) &&
                (primaryKey != null) &&
                !(testPk.equals(primaryKey))) {
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA,
                                                                                          new Object[] {
                                                                                             primaryKey,
                                                                                             Integer.valueOf(srcCat.getId()),
                                                                                             testPk,
                                                                                             Integer.valueOf(srcCat.getId())
                                                                                          }));
            }
            // Checked-out categories always start in the workflow's default initial step, whatever
            // sStepPath says.
            IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(),
                                                              Workflow.DEFAULT_INITIAL_STEP_NAME);
            // check out the source category into the collaboration area
            CheckoutEvent ce = new CheckoutEvent(colArea,
                                                 new int[] {
                                                    srcCat.getId()
                                                 },
                                                 stepAtPath,
                                                 true);
            // The checkout runs synchronously, so the entry is present in the area's container
            // right after this call when it succeeds.
            ce.processSynchronously();
            // Looks the entry up by the source category's primary key, which the check above made
            // equal to the requested key whenever both are set.
            IEntry checkedOutEntry = colArea.getContainer().getEntryByPrimaryKey(testPk);
            if (null == checkedOutEntry) {
               // the checked out entry could not be retrieved, so the checkout failed
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY,
                                                                                           new Object[] {
                                                                                              testPk,
                                                                                              srcCtr.getName(),
                                                                                              colArea.getName()
                                                                                           }));
            }
            return (ICategory) checkedOutEntry;
         }
         // category does not exist in src container, so just return destination category if it exists
         ICategory cat = getCategoryByPath(fullPath,
                                           "\uf8ff");
         if (cat != null) {
            String testPk = cat.getPrimaryKey();
            if ((testPk != null) &&
                (primaryKey != null) &&
                !(testPk.equals(primaryKey))) {
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2,
                                                                                          new Object[] {
                                                                                             primaryKey,
                                                                                             Integer.valueOf(cat.getId()),
                                                                                             testPk,
                                                                                             Integer.valueOf(cat.getId())
                                                                                          }));
            }
            return cat;
         }
         // build the new categories and put them all into a step of the collaboration area
         FastIntArrayList extraEntryIdsAddedToCollabArea = new FastIntArrayList();
         // The list collects the ids of every category that buildCategory created.
         cat = buildCategory(fullPath,
                             primaryKey,
                             extraEntryIdsAddedToCollabArea);
         // Makes sure the target itself is placed into the step even if buildCategory did not
         // record its id.
         if (!extraEntryIdsAddedToCollabArea.contains(cat.getId())) {
            extraEntryIdsAddedToCollabArea.add(cat.getId());
         }
         int size = extraEntryIdsAddedToCollabArea.size();
         // An unknown step id path falls back to the workflow's default initial step.
         IStepAtPath stepAtPath = StepAtPath.getByIdPath(sStepPath);
         if (stepAtPath == null) {
            stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(),
                                                  Workflow.DEFAULT_INITIAL_STEP_NAME);
         }
         for (int i = 0; i < size; i++) {
            int catId = extraEntryIdsAddedToCollabArea.get(i);
            // Each collected id is added to the chosen step on its own before one move event is
            // posted for all of them.
            colArea.addEntryToStepAtPath(catId,
                                         Checks.CATEGORY_ID_DEFAULT_VALUE,
                                         stepAtPath);
         }
         WorkflowEngine.postEventOnMoveEntriesToStep(colArea,
                                                     extraEntryIdsAddedToCollabArea,
                                                     false,
                                                     sStepPath);
         return cat;
      }
      return buildCategory(fullPath,
                           primaryKey,
                           null);
   }

   /**
    * Writes one attribute row per value, valid from current_version up to MAX_VERSION. A name with
    * three values gives three rows. Names whose value list is null are skipped.
    */
   private void insertCtrAttributes(int current_version) throws AustinException {
      Iterator i = getAttributes().keySet().iterator();
      while (i.hasNext()) {
         String attr_name = (String) i.next();
         ArrayList attr_list = (ArrayList) getAttributes().get(attr_name);
         if (attr_list != null) {
            for (int j = 0; j < attr_list.size(); j++) {
               GenCtgCtaCategTreeAttribute attr = new GenCtgCtaCategTreeAttribute(getCompanyId(),
                                                                                  getId(),
                                                                                  attr_name,
                                                                                  (String) attr_list.get(j),
                                                                                  current_version,
                                                                                  Const.MAX_VERSION);
               GenCtgCtaCategTreeAttributeTable.insert(ThreadResource.getResourceForCurrentThread()
                                                                     .getDBContext(),
                                                       attr);
            }
         }
      }
      // stored: a later save that changes no attribute leaves these rows at this version
      m_isDirty = false;
   }

   /**
    * Reloads attributes only when the version changes. The reload also drops the cached root and
    * all pending categories.
    */
   void setVersionId(int versionId) throws AustinException {
      if (m_browsing_version != versionId) {
         m_browsing_version = versionId;
         getAttributesFromDB(getDbContainer());
      }
   }

   /**
    * Allowed once per object: a second call throws with the existing root in the message. The
    * root's id is also stored as the root-category attribute, which marks the hierarchy dirty.
    */
   private void setRootCategory(ICategory root) {
      if (m_rootCategory != null) {
         throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_YOU_MAY_ONLY_SET_THE,
                                                                                 new Object[] {
                                                                                    m_rootCategory
                                                                                 }));
      }
      m_rootCategory = root;
      setAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db,
                        root.getId() +
                        "");
   }

   @Override
   public ICategory newCategoryWithoutParents(
      String primaryKey,
      String pathAttribute) throws AustinException {
      // Creates a parentless category whose id is assigned at once and whose entry build script
      // runs.
      ICategory cat = newCategory(primaryKey,
                                  pathAttribute,
                                  false,
                                  true,
                                  false,
                                  null);
      return cat;
   }

   @Override
   public ICategory newCategoryWithoutParentsAndWithoutNewCategoryId(
      String primaryKey,
      String pathAttribute) throws AustinException {
      // Same as newCategoryWithoutParents except that computeIdOnSave is true, so the id is left
      // to be assigned on save.
      ICategory cat = newCategory(primaryKey,
                                  pathAttribute,
                                  true,
                                  true,
                                  false,
                                  null);
      return cat;
   }

   @Override
   public ICategory newCategory(
      String primaryKey,
      String pathAttribute,
      boolean computeIdOnSave,
      boolean runEntryBuildScript,
      boolean avoidUniqueSeqAttrs,
      Collection pendingParentCategories) throws AustinException {
      // Category.addNewCategory builds the category for this hierarchy; pendingParentCategories
      // may be null for a parentless category.
      ICategory cat = Category.addNewCategory(this,
                                              primaryKey,
                                              pathAttribute,
                                              computeIdOnSave,
                                              runEntryBuildScript,
                                              pendingParentCategories);
      // Under id invariance the new category is cached at once, so later getCategory calls return
      // this same object.
      if (m_bGetCategoryByIdInvariance) {
         m_hmCatIdCatObj.put("" + cat.getId(),
                             cat);
      }
      return cat;
   }

   @Override
   public boolean isLookupTable() {
      return false;
   }

   @Override
   public boolean isCollaborationArea() {
      return CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db.equals(getCategoryTreeType());
   }

   @Override
   public int getRootCategoryId() throws AustinException {
      // Reads and checks the id stored in the root-category attribute.
      return Checks.checkCategoryId(getAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db));
   }

   @Override
   public ICategory getRootCategory() throws AustinException {
      // Loads the root as a full object on first use.
      return getRootCategory(false);
   }

   @Override
   public ICategory getRootCategory(boolean bLight) throws AustinException {
      // bLight only matters on the first load; later calls return the cached root whatever flag
      // they pass. The root is always loaded read-only. An invalid stored id leaves the field
      // null, so the result is null and the next call tries again.
      if (m_rootCategory == null) {
         int id = getRootCategoryId();
         if (Checks.isCategoryIdValid(id)) {
            m_rootCategory = getCategory(id,
                                         bLight,
                                         true);
         }
      }
      return m_rootCategory;
   }

   IEntry newCategory(
      CategoryTree ctr,
      DbEntry cat,
      GenCtgCadCategoryDetail entryDetail,
      GenCtgCsaCatSysAttr[] csas,
      GenCtgCfpCatFullPaths[] cfps,
      GenCtgChiCategoryHierarchy[] mychildren,
      GenCtgChiCategoryHierarchy[] myparents,
      boolean bReadOnly) throws AustinException {
      boolean runEntryBuildScript = true;
      IEntry category = new Category(this,
                                     cat,
                                     entryDetail,
                                     csas,
                                     cfps,
                                     mychildren,
                                     myparents,
                                     bReadOnly,
                                     runEntryBuildScript);
      if (m_bGetCategoryByIdInvariance) {
         m_hmCatIdCatObj.put("" + category.getId(),
                             category);
      }
      return category;
   }

   @Override
   public IEntry newCategory(
      CategoryTree ctr,
      DbEntry cat,
      GenCtgCadCategoryDetail entryDetail,
      GenCtgCsaCatSysAttr[] csas,
      GenCtgCfpCatFullPaths[] cfps,
      GenCtgChiCategoryHierarchy[] mychildren,
      GenCtgChiCategoryHierarchy[] myparents,
      boolean bReadOnly,
      HashMap<String, RelatedEntry> hmRelatedEntry) throws AustinException {
      boolean runEntryBuildScript = true;
      IEntry category = new Category(this,
                                     cat,
                                     entryDetail,
                                     csas,
                                     cfps,
                                     mychildren,
                                     myparents,
                                     bReadOnly,
                                     runEntryBuildScript,
                                     hmRelatedEntry);
      if (m_bGetCategoryByIdInvariance) {
         m_hmCatIdCatObj.put("" + category.getId(),
                             category);
      }
      return category;
   }

   /**
    * Return a list of the parents of a given category id
    *
    * @param entryId
    * @return MultiTypeList(int)
    */
   @Override
   public MultiTypeList getEntryParentIds(int entryId) throws AustinException {
      // Reads the hierarchy rows where entryId is the child at the browsing version and collects
      // each row's parent id in row order. The list is empty when the entry has no parents.
      int company_id = getCompanyId();
      int version_id = getVersionId();
      MultiTypeList ids = new MultiTypeList();
      // Get the category from the DB from the Hierarchy table
      GenCtgChiCategoryHierarchy[] catList = GenCtgChiCategoryHierarchyTable.getByChildId(ThreadResource.getResourceForCurrentThread()
                                                                                                        .getDBContext(),
                                                                                          company_id,
                                                                                          getId(),
                                                                                          entryId,
                                                                                          version_id,
                                                                                          version_id);
      if (catList != null) {
         for (int i = 0; i < catList.length; i++) {
            ids.addInt(catList[i].getParentId());
         }
      }
      return ids;
   }

   @Override
   public ICategory getCategory(int iCatId) throws AustinException {
      return getCategory(iCatId,
                         false,
                         false);
   }

   @Override
   public ICategory getCategory(
      int iCatId,
      boolean bLight,
      boolean bReadOnly) throws AustinException {
      String sCatId = iCatId +
                      "";
      ICategory category = null;
      if (m_bGetCategoryByIdInvariance &&
          m_hmCatIdCatObj.containsKey(sCatId)) {
         category = (ICategory) m_hmCatIdCatObj.get(sCatId);
      } else {
         // A pending category is returned as is, so unsaved edits are visible to lookups.
         if (m_categories_to_commit.containsKey(sCatId)) {
            category = (ICategory) m_categories_to_commit.get(sCatId);
         } else {
            try {
               category = Category.getById(this,
                                           iCatId,
                                           bLight,
                                           bReadOnly ||
                                           isReadOnly());
            } catch (AustinException e) {
               // A failed load is logged and gives null instead of throwing.
               logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                            e);
            }
         }
         // Under invariance whatever was found is cached, including a null from a failed load, so
         // later calls for that id return null without trying again.
         if (m_bGetCategoryByIdInvariance) {
            m_hmCatIdCatObj.put(sCatId,
                                category);
         }
      }
      return category;
   }

   @Override
   public boolean categoryIdExists(int categoryId) {
      // Checks for a row of that id in this hierarchy and company at the browsing version.
      DbEntry tmp = GenCtgCatCategoryTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          getCompanyId(),
                                                          getId(),
                                                          categoryId,
                                                          getVersionId(),
                                                          getVersionId());
      return (tmp != null);
   }

   /**
    *  Get all categories having a primary stand alone SPEC Id
    *  Returns them as a category set.
    */
   @Override
   public ICategorySet getCategoriesHavingStandAloneSpec(int specId) throws AustinException {
      // The set is backed by the query as an id source rather than by a fetched list of ids.
      IQuery query = QueryExec.getCategoriesHavingStandAloneSpecQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                  getId(),
                                                                  CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db,
                                                                  specId +
                                                                  "",
                                                                  getVersionId(),
                                                                  getVersionId());
      IIdSource idSource = new QueryIdSource(query);
      return new CategorySet(this,
                             idSource,
                             false);
   }

   @Override
   public ICategorySet getCategoriesHavingItemSecondarySpec(int specId) throws AustinException {
      // Same pattern for the query that finds categories by an item secondary spec; the current
      // company id goes in as an extra parameter.
      IQuery query = QueryExec.getCategoriesHavingItemSecondarySpecQ(ThreadResource.getResourceForCurrentThread()
                                                                                   .getDBContext(),
                                                                     getId(),
                                                                     specId,
                                                                     getVersionId(),
                                                                     getVersionId(),
                                                                     AustinContext.getCurrentContext().getCompanyId());
      IIdSource idSource = new QueryIdSource(query);
      return new CategorySet(this,
                             idSource,
                             false);
   }

   public int[] getCategoryIdsHavingStandAloneSpecs(List specIds) throws AustinException {
      // The ids are compared against the stored attribute value column. The IN clause text comes
      // from fixInStatementMaxExpression. Bounds are the browsing version on both sides.
      String inClause = DelimitedStringTools.fixInStatementMaxExpression(" csa_value in ",
                                                                         specIds,
                                                                         false);
      String qryStr = "SELECT csa_category_id\n" +
                      " FROM tctg_csa_cat_sys_attr\n" +
                      " WHERE csa_cat_tree_id = " +
                      getId() +
                      " AND csa_name = \'" +
                      CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db +
                      "\' AND " +
                      inClause +
                      "\n AND csa_version_id <= " +
                      getVersionId() +
                      " AND csa_next_version_id >= " +
                      getVersionId();
      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qryStr);
      int[] categoryIds = (int[]) query.execute(Int1DProcessor.inst());
      return categoryIds;
   }

   public int[] getCategoryIdsHavingItemSecondarySpecs(List specIds) throws AustinException {
      // Same form as the stand-alone-spec query but against the category spec map rows, and also
      // limited to the current company.
      String inClause = DelimitedStringTools.fixInStatementMaxExpression(" csm_spec_id in ",
                                                                         specIds,
                                                                         false);
      String qryStr = "SELECT csm_category_id \n" +
                      " FROM tctg_csm_category_spec_map \n" +
                      " WHERE csm_cat_tree_id = " +
                      getId() +
                      " AND " +
                      inClause +
                      "\n AND csm_version_id <= " +
                      getVersionId() +
                      " AND csm_next_version_id >= " +
                      getVersionId() +
                      " AND csm_company_id = " +
                      AustinContext.getCurrentContext().getCompanyId();
      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qryStr);
      int[] categoryIds = (int[]) query.execute(Int1DProcessor.inst());
      return categoryIds;
   }

   @Override
   public ICategorySet getCategorySet(boolean bIsReadOnly) throws AustinException {
      // A set over all categories of this hierarchy.
      return new CategorySet(this,
                             bIsReadOnly);
   }

   @Override
   public ICategorySet getCategorySet() throws AustinException {
      return getCategorySet(false);
   }

   @Override
   public ICategorySet getCategorySetWithoutRootAndDuplicates(boolean bIsReadOnly) throws AustinException {
      // Uses MAX_VERSION for both bounds instead of the browsing version, so the result always
      // reflects the latest state.
      IQuery qry = QueryExec.getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                             AustinContext.getCurrentContext().getCompanyId(),
                                                                                             getId(),
                                                                                             Const.MAX_VERSION,
                                                                                             Const.MAX_VERSION,
                                                                                             getRootCategoryId());
      int[] nIds = (int[]) qry.execute(Int1DProcessor.inst());
      return new CategorySet(this,
                             nIds,
                             bIsReadOnly);
   }

   @Override
   public IEntrySet getEntrySet() throws AustinException {
      return getCategorySet();
   }

   @Override
   public IEntrySet getEntrySet(int[] entry_ids) throws AustinException {
      return new CategorySet(this,
                             entry_ids,
                             false);
   }

   @Override
   public ICategorySet getCategorySetByLevel(
      int level,
      boolean bIsReadOnly) throws AustinException {
      // Level is compared as a string value of the level system attribute.
      String[][] res = QueryExec.getCategoriesBySysAttrib(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          getCompanyId(),
                                                          getId(),
                                                          CategoryAttributeEnum.LEVEL_ENUM.db,
                                                          "" +
                                                          level,
                                                          getVersionId(),
                                                          getVersionId());
      return new CategorySet(this,
                             res,
                             bIsReadOnly);
   }

   @Override
   public ICategorySet getCategorySetWithDomainEntities() throws AustinException {
      // Finds categories holding any value for the domain-entity attribute at the browsing
      // version. With no such rows the method gives null rather than an empty set.
      INode domainEntityAttribute = getDomainEntityAttributeForViewing();
      String sQuery = "\nselect distinct cab_category_id " +
                      "\n  from tctg_cab_category_attributes " +
                      "\n where cab_company_id = " +
                      getCompanyId() +
                      "\n   and cab_cat_tree_id = " +
                      getId() +
                      "\n   and cab_node_id = " +
                      domainEntityAttribute.getId() +
                      "\n   and cab_version_id <= " +
                      getVersionId() +
                      "\n   and cab_next_version_id >= " +
                      getVersionId();
      String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
      if (null != res &&
          res.length > 0) {
         return new CategorySet(this,
                                res,
                                false);
      }
      return null;
   }

   @Override
   public ICategorySet getCategorySetByAttributeValue(
      String sAttribPath,
      String sSearchValue,
      boolean bIsReadOnly) throws AustinException {
      // The node comes from the cached nodes first, then from the spec named by the first segment
      // of the "/"-separated path. When neither finds it, the method returns null.
      INode node = getCachedNodeByPath(sAttribPath);
      AustinContext currentContext = AustinContext.getCurrentContext();
      if (null == node) {
         ISpec spc = getContext().getCatalogMgr().getSpecByNameVersion(StringUtils.getRootNameFromPath(sAttribPath,
                                                                                                       "/"),
                                                                       currentContext.getCompanyId(),
                                                                       getVersionId());
         if (null != spc) {
            node = spc.getINode(sAttribPath);
         }
      }
      if (null != node) {
         // Only indexed attributes have values in the attribute table, so a non-indexed one is
         // refused.
         if (!node.isIndexed()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED,
                                                                                        new Object[] {
                                                                                           sAttribPath
                                                                                        }));
         }
         BasicTypeEnum basicType = node.getBasicType();
         String sColumnName = DBTypeUtility.getCABColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));
         boolean bNumeric;
         String sSearchData;
         DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
         switch (dbType.num) {
            case DbTypeEnum.NUMBER:
            case DbTypeEnum.INTEGER:
               // Numbers are escaped for SQL and compared numerically.
               sSearchData = null == sSearchValue
                             ? null
                             : StringUtils.escapeSqlExact(sSearchValue);
               bNumeric = true;
               break;
            case DbTypeEnum.DATE:
               if (null != sSearchValue) {
                  try {
                     // Dates are parsed in the current locale and compared as epoch milliseconds,
                     // so a date string becomes its getTime() value.
                     Date d = (Date) DBTypeUtility.convertStringToValueWithBasicTypeEnum(sSearchValue,
                                                                                         basicType,
                                                                                         currentContext.getLocaleContext()
                                                                                                       .getLocale());
                     sSearchData = "" + d.getTime();
                  } catch (TypeConversionException e) {
                     throw new AustinException(e);
                  }
               } else {
                  sSearchData = null;
               }
               bNumeric = true;
               break;
            case DbTypeEnum.VARCHAR2:
               // Strings are compared case-insensitively: the value is upper-cased here and the
               // column is wrapped in upper(). Searching "abc" on a string node compares
               // upper(column) with "ABC".
               sSearchData = null == sSearchValue
                             ? null
                             : StringUtils.toSqlUpperCase(sSearchValue);
               bNumeric = false;
               sColumnName = "upper(" +
                             sColumnName +
                             ")";
               break;
            default:
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVLID_DB_TYPE,
                                                                                           new Object[] {
                                                                                              Integer.valueOf(dbType.num)
                                                                                           }));
         }
         // A null or empty search value becomes an EMPTY search instead of an equality test.
         SearchPredicateEnum searchPredicateEnum = (null == sSearchData) ||
                                                   (0 == sSearchData.length())
                                                   ? SearchPredicateEnum.EMPTY_ENUM
                                                   : SearchPredicateEnum.EQ_ENUM;
         String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(searchPredicateEnum.num,
                                                                             sSearchData,
                                                                             false,
                                                                             bNumeric);
         String sQuery;
         // A string primary key is searched in the category table at MAX_VERSION, while other
         // attributes are searched in the attribute table at the browsing version.
         if (node.isPrimaryKey() &&
             (!bNumeric)) {
            // search on the primary key column of the category table
            sQuery = new StringBuilder().append("select cat_id from tctg_cat_category \n")
                                        .append(" where cat_company_id = ")
                                        .append(getCompanyId())
                                        .append("\n   and cat_container_id = ")
                                        .append(getId())
                                        .append("\n   and cat_version_id <= ")
                                        .append(Const.MAX_VERSION)
                                        .append("\n   and cat_next_version_id >= ")
                                        .append(Const.MAX_VERSION)
                                        .append("\n   and upper(cat_primary_key) ")
                                        .append(sSqlForCondition)
                                        .toString();
         } else {
            sQuery = "select distinct cab_category_id from tctg_cab_category_attributes " +
                     "\n where cab_company_id = " +
                     getCompanyId() +
                     "\n   and cab_cat_tree_id = " +
                     getId() +
                     "\n   and cab_node_id = " +
                     node.getId() +
                     "\n   and cab_version_id <= " +
                     getVersionId() +
                     "\n   and cab_next_version_id >= " +
                     getVersionId() +
                     "\n   and " +
                     sColumnName +
                     " " +
                     sSqlForCondition +
                     (searchPredicateEnum == SearchPredicateEnum.EMPTY_ENUM
                      ? "\n   and cab_category_id != " +
                        getRootCategoryId()
                      : "");
         }
         String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
         return new CategorySet(this,
                                res,
                                bIsReadOnly);
      } else {
         return null;
      }
   }

   @Override
   public ICategorySet getCategorySetByPrimaryKey(
      String name,
      boolean bIsReadOnly) throws AustinException {
      // Delegates to the display-name query with the given name.
      String[][] res = QueryExec.getCategoriesByDisplayName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            getCompanyId(),
                                                            getId(),
                                                            name,
                                                            getVersionId(),
                                                            getVersionId());
      return new CategorySet(this,
                             res,
                             bIsReadOnly);
   }

   @Override
   public ICategorySet getCategorySetByFullNamePath(
      ArrayList fullPaths,
      String sDelimiter) throws AustinException {
      // The LinkedHashSet keeps the input order and drops duplicates, so ["A/B", "A/B"] with "/"
      // gives one id.
      Collection al = new LinkedHashSet();
      if (fullPaths != null) {
         for (int x = 0; x < fullPaths.size(); x++) {
            String fullPath = (String) fullPaths.get(x);
            // Stored full paths start with the hierarchy name, so "A/B" with "/" is searched as
            // the hierarchy name followed by A and B, joined by the internal delimiter.
            String sEscapedPath = getName() +
                                  "\uf8ff" +
                                  StringUtils.replaceString(fullPath,
                                                            sDelimiter,
                                                            "\uf8ff");
            GenCtgCfpCatFullPaths[] genCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                                getCompanyId(),
                                                                                                getId(),
                                                                                                CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                                                                sEscapedPath,
                                                                                                getVersionId(),
                                                                                                getVersionId());
            // Paths with no stored row are skipped; when several rows match, the first one's
            // category id is used.
            if (genCfps.length != 0) {
               String s = Integer.toString(genCfps[0].getCategoryId());
               al.add(s);
            }
         }
      }
      ArrayList list = new ArrayList(al);
      return new CategorySet(this,
                             list,
                             false);
   }

   @Override
   public ICategoryCache getCategoryCache(
      int size,
      boolean get_all) throws AustinException {
      // A category cache over this hierarchy, with the given size and get_all flag.
      return new CategoryCache(this,
                               size,
                               get_all);
   }

   @Override
   public ArrayList getCatIdsAtLevel(int level) throws AustinException {
      // Ids are returned as strings, one per level system-attribute row whose value equals the
      // level.
      GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCtrIdNameValue(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                getCompanyId(),
                                                                                getId(),
                                                                                CategoryAttributeEnum.LEVEL_ENUM.db,
                                                                                level +
                                                                                "",
                                                                                getVersionId(),
                                                                                getVersionId());
      ArrayList catIdsAtLevel = new ArrayList();
      for (int i = 0; i < csas.length; i++) {
         catIdsAtLevel.add(csas[i].getCategoryId() +
                           "");
      }
      return catIdsAtLevel;
   }

   @Override
   public ScriptContextEnum getScriptContextType() {
      return ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM;
   }

   @Override
   public String getCategoryTreeType() {
      // The hierarchy type is stored as the container type string.
      return super.getDbContainerType();
   }

   /**
    * Get category tree type
    *
    * @return category tree type
    */
   @Override
   public CategoryTreeTypeEnum getCategoryTreeTypeEnum() {
      // The same stored type string, mapped to its enum by database name.
      return CategoryTreeTypeEnum.getEnumFromDbName(getDbContainerType());
   }

   /**
    * Get type for CTR (used by session beans)
    *
    * @return type
    */
   @Override
   public SessionBeanEnum getTypeEnum() {
      return SessionBeanEnum.CATTREE_ENUM;
   }

   @Override
   public AustinContext getContext() {
      return AustinContext.getCurrentContext();
   }

   @Override
   public int getVersionId() {
      // Every versioned read in this class is bounded by this value, which the constructor or
      // setVersionId sets.
      return m_browsing_version;
   }

   @Override
   public ISpec getSpec() throws AustinException {
      // The spec id comes from the spec-id attribute and the spec is loaded at the browsing
      // version.
      int spec_id = Checks.checkSpecId(getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db));
      return AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(spec_id,
                                                                                  getVersionId());
   }

   /**
    * Get whether this CTR is locked
    *
    * @return true if locked
    */
   @Override
   public boolean isLocked() throws AustinException {
      // Only the master lock counts; slave locks held by updates do not make this true.
      return ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATEGORY_TREE_ENUM,
                                                                                      getId());
   }

   /**
    * Checks to see if there is a CCM for this CTR
    *
    * @return true if a CCM exists
    * @throws AustinException
    */
   @Override
   public boolean isMapped() throws AustinException {
      // Caches the answer per hierarchy id and version in the session's short-term cache, so at
      // most one query runs per key until that cache is cleared.
      String cache_key = "CategoryTree::isMapped::" + getId() + "::" + getVersionId();
      AustinContext currentContext = AustinContext.getCurrentContext();
      Boolean isMapped = (Boolean) currentContext.getSessionContext().getFromShortTermCache(cache_key);
      if (null == isMapped) {
         int res = QueryExec.doesCcmExistForTree(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                 getCompanyId(),
                                                 getVersionId(),
                                                 getVersionId(),
                                                 getId(),
                                                 getId());
         isMapped = new Boolean(res > 0);
         currentContext.getSessionContext().putInShortTermCache(cache_key,
                                                                isMapped);
      }
      return isMapped.booleanValue();
   }

   @Override
   public boolean itemsOnlyOnLeaves() {
      // Only the presence of the attribute name matters; its value is never read.
      return getAttributes().get(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db) != null;
   }

   /**
    * Set the object group id
    *
    * @param obgId object group id
    */
   @Override
   public void setObjectGroupId(int obgId) {
      super.setObjectGroupId(obgId);
      // -1 does not mark the hierarchy dirty, so that value alone does not make an update rewrite
      // the header.
      if (-1 != obgId) {
         m_isDirty = true;
      }
   }

   /**
    * Set category tree name
    *
    * @param name category tree name
    */
   @Override
   public void setName(String name) throws AustinException {
      // Names with characters outside the set StringUtils.checkValidChars accepts are refused
      // before anything is stored; the error lists the characters.
      if (!StringUtils.checkValidChars(name)) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
                                                                                     new String[] {
                                                                                        "hierarchy",
                                                                                        "[]{}:\\/\"'#@<>,*|"
                                                                                     }));
      }
      super.setName(name);
      m_isDirty = true;
   }

   @Override
   public void setCategoryTreeType(String type) throws AustinException {
      // Only plain hierarchies and collaboration areas may be set through the string setter. Other
      // types, such as organization trees, need setCategoryTreeTypeEnum.
      if (!(type.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db)) &&
          !(type.equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db))) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_CATEGORY_TYPE,
                                                                                     new String []{
                                                                                        type,
                                                                                        getName()
                                                                                     }));
      }
      super.setDbContainerType(type);
      m_isDirty = true;
   }

   @Override
   public void setCategoryTreeTypeEnum(CategoryTreeTypeEnum type) throws AustinException {
      // Takes any enum value without a check.
      super.setDbContainerType(type.db);
      m_isDirty = true;
   }

   /**
    * Delete a category tree attribute
    *
    * @param attr_name attribute name
    */
   @Override
   public void deleteAttribute(String attr_name) {
      // Drops the cached name-length limit first when that attribute is the one being removed.
      clearAttributeCaches(attr_name);
      super.deleteAttribute(attr_name);
      m_isDirty = true;
   }

   /**
    * Set an attribute value of the category tree, e.g. the path and primary
    * key attributes
    *
    * @param attr_name attribute name
    * @param attr_value attribute value
    */
   @Override
   public void setAttributeValue(
      String attr_name,
      String attr_value) {
      // Every attribute write marks the hierarchy dirty, so the next update rewrites all attribute
      // rows.
      super.setAttributeValue(attr_name,
                              attr_value);
      m_isDirty = true;
   }

   /**
    * Clear cached attributes based on the attribute name
    *
    * @param attr_name attribute name
    */
   private void clearAttributeCaches(String attr_name) {
      // Only CATEGORY_NAME_MAX_LENGTH has a cached value; other names change nothing here.
      if (attr_name != null) {
         if (attr_name.equals("CATEGORY_NAME_MAX_LENGTH")) {
            m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED;
         }
      }
   }

   /**
    * Set a list of values for a category tree attribute.
    *
    * @param attr_name attribute name
    * @param attr_values list of values
    */
   @Override
   public void setAttributeValues(
      String attr_name,
      ArrayList attr_values) {
      // Clears a cached value derived from this attribute before replacing its values.
      clearAttributeCaches(attr_name);
      super.setAttributeValues(attr_name,
                               attr_values);
      m_isDirty = true;
   }

   /**
    * Adds a value to a list of values for a category tree attribute. System
    * attributes are only allowed if the boolean is true.
    *
    * @param attr_name attribute name
    * @param attr_value attribute value
    * @param allowSysParams boolean to determine if system attributes can be used
    */
   @Override
   public void addToAttributeValues(
      String attr_name,
      String attr_value,
      boolean allowSysParams) {
      // Reserved names may only be added by internal loads such as getAttributesFromDB, which pass
      // true.
      if (!allowSysParams &&
          isSystemAttribute(attr_name)) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED,
                                                                                     new String[] {
                                                                                        attr_name
                                                                                     }));
      }
      List<Object> values = (List) getFreeFormAttr(attr_name);
      // A value already present is not added again and does not mark the hierarchy dirty.
      if ((values == null) ||
          !values.contains(attr_value)) {
         addFreeFormAttr(attr_name,
                         attr_value);
         m_isDirty = true;
      }
   }

   /**
    * Sets the attributes on the category tree object
    *
    * @param hmAttrs mapping of CTR attribute names to values
    */
   @Override
   public void setAttributes(Map<String, List<Object>> hmAttrs) {
      // Replaces the whole attribute map and marks the hierarchy dirty.
      super.setAttributes(hmAttrs);
      m_isDirty = true;
   }

   /**
    * Set the category builder script name
    *
    * @param sScriptName name of script that builds categories
    */
   @Override
   public void setEntryBuildScript(String sScriptName) {
      // The script name is stored as an ordinary attribute value, so it is saved with the
      // hierarchy attributes.
      setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db,
                        sScriptName);
   }

   /**
    * Retrieve the name of the category builder script name
    *
    * @return name of the script that builds categories
    */
   @Override
   public String getEntryBuildScriptName() throws AustinException {
      return getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
   }

   /**
    * Retrieve the category builder script, or null if none is set
    */
   @Override
   public Script getEntryBuildScript() throws AustinException {
      String scriptName = getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
      // A null or blank name gives null without any docstore access.
      if ((scriptName != null) &&
          (scriptName.trim().length() != 0)) {
         // The name is resolved under the entry-build-scripts directory of the docstore.
         String scriptPath = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str +
                             scriptName;
         Script categoryTreeScript = null;
         try {
            categoryTreeScript = Script.getScriptFromDocstore(null,
                                                              scriptPath,
                                                              true);
         } catch (Exception e) {
            // A script that cannot be loaded is logged and null is returned instead of an
            // exception.
            logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE,
                                                                           new Object[] {
                                                                              scriptName
                                                                           }),
                         e);
         }
         return categoryTreeScript;
      }
      return null;
   }

   /**
    * Retrieve the names of the category tree scripts specific to this
    * category tree
    *
    * @return the names of the scripts for this category tree
    */
   @Override
   public String[] getScriptNames() throws AustinException {
      // Lists the docstore subtree for hierarchy scripts and keeps those
      // filterScriptPathsForThisContainer selects for this hierarchy.
      return filterScriptPathsForThisContainer(AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str),
                                               "/scripts/category_tree/");
   }

   /**
    * Retrieve the directories enum type
    *
    * @return DirectoriesEnum
    */
   @Override
   protected DirectoriesEnum getDirectoriesEnum() {
      return DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM;
   }

   /**
    * Gets the script retrieval error message
    *
    * @return error message
    */
   @Override
   protected int getScriptRetrievalError() {
      return ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG.getIndex();
   }

   @Override
   public String getEntryCollabInfoByPrimaryKey(String primaryKey) {
      String collabInfo = null;
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Unlike getEntryByPrimaryKey, the key is used as given, without conversion to its database
      // form.
      DbEntry row = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread()
                                                                                .getDBContext(),
                                                                  currentContext.getCompanyId(),
                                                                  getId(),
                                                                  primaryKey,
                                                                  getVersionId(),
                                                                  getVersionId());
      if (row != null) {
         collabInfo = row.getCollabInfo();
      }
      return collabInfo;
   }

   /**
    * Retrieve the docattrs enumeration type
    *
    * @return DocAttrsEnum
    */
   @Override
   protected DocAttrsEnum getDocAttrsEnum() {
      return DocAttrsEnum.CATEGORY_TREE_ID_ENUM;
   }

   @Override
   public String[] getPreviewScriptNames(boolean bIncludeFullPath) throws AustinException {
      // return the generic scripts (category tree id "-2") and the scripts of this category tree
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Lookups by the hierarchy-id document attribute: first with the value "-2", then with this
      // hierarchy's id.
      String[] fullPathsGeneric = currentContext.getDocStoreMgr().getDocsWithAttributes(DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str,
                                                                                        new String[] {
                                                                                           DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db
                                                                                        },
                                                                                        new String[] {
                                                                                           "-2"
                                                                                        });
      String[] fullPathsThisCtr = currentContext.getDocStoreMgr().getDocsWithAttributes(DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str,
                                                                                        new String[] {
                                                                                           DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db
                                                                                        },
                                                                                        new String[] {
                                                                                           "" +
                                                                                           getId()
                                                                                        });
      int sizeGeneric = fullPathsGeneric.length;
      int sizeThisCtr = fullPathsThisCtr.length;
      // Entries from the "-2" lookup come first, then this hierarchy's; without bIncludeFullPath
      // only the last name of each path is kept.
      String[] names = new String[sizeGeneric + sizeThisCtr];
      for (int i = 0; i < sizeGeneric; i++) {
         if (bIncludeFullPath) {
            names[i] = fullPathsGeneric[i];
         } else {
            names[i] = StringUtils.getNameFromPath(fullPathsGeneric[i]);
         }
      }
      for (int i = 0; i < sizeThisCtr; i++) {
         if (bIncludeFullPath) {
            names[sizeGeneric + i] = fullPathsThisCtr[i];
         } else {
            names[sizeGeneric + i] = StringUtils.getNameFromPath(fullPathsThisCtr[i]);
         }
      }
      return names;
   }

   /**
    * Sets which attribute will be used for the category path
    *
    * @param pathAttribute the attribute node to be used for the path
    */
   @Override
   public void setPathAttribute(INode pathAttribute) throws AustinException {
      // The path attribute can be set once only, must occur exactly once at minimum and must be
      // indexed, since path lookups search the attribute index. Each violation throws a
      // RuntimeException.
      if (pathAttribute == null) {
         throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE));
      }
      if (getPathAttribute() != null) {
         throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE,
                                                                                 new Object[] {
                                                                                    getPathAttribute()
                                                                                 }));
      }
      if (pathAttribute.getMinOccurrence() != 1) {
         throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR));
      }
      if (!pathAttribute.isIndexed()) {
         throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX));
      }
      // A node without a valid id is accepted but not stored, so the attribute stays unset.
      if (Checks.isNodeIdValid(pathAttribute.getId())) {
         setAttributeValue(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db,
                           "" +
                           pathAttribute.getId());
      }
   }

   @Override
   public INode getPathAttribute() throws AustinException {
      // Resolves the stored node id within the hierarchy's spec at the browsing version.
      String nodeId = getAttributeValue(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db);
      ISpec spec = getSpec();
      return spec.getINode(nodeId);
   }

   @Override
   public void itemsOnlyOnLeaves(boolean flag) {
      // True stores the attribute with its own name as value; false removes it, which also marks
      // the hierarchy dirty.
      if (flag) {
         setAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db,
                           CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db);
      } else {
         deleteAttribute(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db);
      }
   }

   @Override
   public int getEntryIdByPrimaryKey(String sPrimaryKey) throws AustinException {
      // Returns Checks.CATEGORY_ID_DEFAULT_VALUE when no category has that key at the browsing
      // version.
      DbEntry genCat = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                     AustinContext.getCurrentContext().getCompanyId(),
                                                                     getId(),
                                                                     sPrimaryKey,
                                                                     getVersionId(),
                                                                     getVersionId());
      if (genCat != null) {
         return genCat.getId();
      }
      return Checks.CATEGORY_ID_DEFAULT_VALUE;
   }

   @Override
   public ICategory getCategoryByPath(
      String sPath,
      String sDelimiter) throws AustinException {
      // Full, writable category.
      return getCategoryByPath(sPath,
                               sDelimiter,
                               false,
                               false);
   }

   @Override
   public ICategory getCategoryByPath(
      String sPath,
      String sDelimiter,
      boolean bLight,
      boolean bReadOnly) throws AustinException {
      // Searches the pending categories first so unsaved categories are found, then the stored
      // full paths.
      String sEscapedPath = StringUtils.replaceString(sPath,
                                                      sDelimiter,
                                                      "\uf8ff");
      ICategory cat;
      if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscapedPath)) == null) {
         cat = getCategoryByPathFromDB(sEscapedPath,
                                       bLight,
                                       bReadOnly);
      }
      if (cat == null) {
         INode pathAttrib = getPathAttribute();
         // Only for a numeric path attribute, a miss is retried with the path rewritten by
         // normalizePath.
         if (BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType())) {
            String sEscaped = normalizePath(sEscapedPath);
            if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscaped)) == null) {
               cat = getCategoryByPathFromDB(sEscaped,
                                             bLight,
                                             bReadOnly);
            }
         }
      }
      return cat;
   }

   /**
    * This function normalizes the path in case of number path attribute for it to match main category
    * @param sEscapedPath
    * @return the normalized path
    */
   private String normalizePath(String sEscapedPath) {
      // Rewrites numeric segments in Double.toString form so they match stored numeric path
      // values: "23" becomes "23.0" and "1e2" becomes "100.0". Non-numeric segments, such as the
      // hierarchy name, are kept. Each segment is followed by the internal delimiter, and the
      // result goes through getParentFromDelimitedPath. Other path types return the input
      // unchanged.
      INode pathAttrib = getPathAttribute();
      if (BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType())) {
         // numeric tokens are rewritten in their double form so that
         // e.g. .2300 and .23 give the same path
         StringTokenizer st = new StringTokenizer(sEscapedPath.trim(),
                                                  "\uf8ff");
         double f = 10.0;
         StringBuffer sbModifiedString = new StringBuffer();
         // StringTokenizer skips empty segments, so doubled delimiters collapse.
         while (st.hasMoreTokens()) {
            boolean isNumber = true;
            String token = st.nextToken();
            try {
               f = Double.parseDouble(token);
            } catch (NumberFormatException e) {
               isNumber = false;
               sbModifiedString.append(token + "\uf8ff");
            }
            if (isNumber) {
               sbModifiedString.append(Double.toString(f) + "\uf8ff");
            }
         }
         String sEscaped = StringUtils.getParentFromDelimitedPath(sbModifiedString.toString(),
                                                                  "\uf8ff");
         return sEscaped;
      }
      return sEscapedPath;
   }

   private ICategory getCategoryByPathFromDB(String sEscapedPath,
                                             boolean bLight,
                                             boolean bReadOnly) {
      ICategory cat = null;
      // Looks up the full-path rows of this hierarchy at the browsing version. When several match,
      // the first one's category goes through getCategory, so cached or pending objects win.
      GenCtgCfpCatFullPaths[] aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread()
                                                                                                          .getDBContext(),
                                                                                           getCompanyId(),
                                                                                           getId(),
                                                                                           CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                                                           sEscapedPath,
                                                                                           getVersionId(),
                                                                                           getVersionId());
      if ((null != aGenCfps) &&
          (aGenCfps.length > 0)) {
         cat = getCategory(aGenCfps[0].getCategoryId(),
                           bLight,
                           bReadOnly);
      }
      return cat;
   }

   @Override
   public ICategory getCategoryByPathNoCfp(String sPath, String sDelimiter, boolean bLight, boolean bReadOnly) {
      ICategory cat = null;

      INode pathNode = getPathAttribute();
      INode pkNode = getSpec().getPrimaryKeyNode();
      // if the path is constructed with the pk, then we can use the pk method
      if (pathNode.getId() == pkNode.getId()) {
         int lastDelim = sPath.lastIndexOf(sDelimiter);
         // With "/" as delimiter, "Tree/A/B" gives the key "B"; a path without a delimiter is used
         // whole.
         String pk = lastDelim > 0 ? sPath.substring(lastDelim + 1) : sPath;
         cat = (ICategory) getEntryByPrimaryKey(pk, bLight, bReadOnly);
      } else {
         // otherwise walk the hierarchy level by level in a nested query
         int firstDelimPosition = sPath.indexOf(sDelimiter);
         String treeName = sPath.substring(0, firstDelimPosition);
         // The first segment has to be this hierarchy's name, since the walk starts at this
         // hierarchy's root.
         if (!treeName.equals(getName())) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID,
                                                                                        new Object[] {
                                                                                           sPath,
                                                                                           getName()
                                                                                        }));
         }
         sPath = sPath.substring(firstDelimPosition + 1);
         DbTypeEnum pathNodeDbType = DBTypeUtility.getDbTypeForBasicType(pathNode.getBasicType());
         boolean pathNodeIsString = pathNodeDbType.num == DbTypeEnum.VARCHAR2;

         // For "A/B" the query finds B among the children of the category that the inner query
         // finds for A among the root's children.
         String sql = generateLevelQuery(sPath, sDelimiter, pathNode.getId(), pathNodeIsString);
         IQuery q = new Query(sql);
         q.setErrMsg("Failed to execute query");
         int[] res = (int[]) q.execute(Int1DProcessor.inst());
         // No match gives null; with several matches the first id is used.
         if (res.length == 0) {
            cat = null;
         } else {
            int catId = res[0];
            cat = getCategory(catId, bLight, bReadOnly);
         }
      }
      return cat;
   }

   private String generateLevelQuery(String path, String delim, int pathNodeId, boolean pathNodeIsString) {
      // Builds the query for the last segment and nests the query for the rest as its parent, so
      // recursion depth equals the segment count. A delimiter at position 0 is not treated as a
      // split, so the whole path is then the first segment under the root.
      int lastDelimPosition = path.lastIndexOf(delim);
      String chiParentId;
      String pathValue;
      if (lastDelimPosition > 0) {
         chiParentId = " ( " + generateLevelQuery(path.substring(0,
                                                                 lastDelimPosition),
                                                  delim,
                                                  pathNodeId,
                                                  pathNodeIsString) +
                       " ) ";
         pathValue = path.substring(lastDelimPosition + 1);
      } else {
         chiParentId = getRootCategoryId() + "";
         pathValue = path;
      }
      // quotes inside string values are doubled for the SQL literal,
      // numeric values are written as plain decimal numbers
      String sqlPathValue = pathNodeIsString ? pathValue.replace("'", "''") : new BigDecimal(pathValue.trim()).toPlainString();
      StringBuffer sql = new StringBuffer();
      sql.append("\n select cab_category_id  ");
      sql.append("\n from tctg_chi_category_hierarchy, ");
      sql.append("tctg_cab_category_attributes ");
      sql.append("\n where ");
      sql.append("\n   chi_cat_tree_id = " + getId());
      sql.append("\n   and chi_version_id  <= " + getVersionId());
      sql.append("\n   and chi_next_version_id >= " + getVersionId());
      sql.append("\n   and cab_node_id = " + pathNodeId);
      sql.append("\n   and cab_category_id = chi_child_id ");
      sql.append("\n   and cab_version_id <= " + getVersionId());
      sql.append("\n   and cab_next_version_id >= " + getVersionId());
      // Compares against the string or numeric value column, depending on the path attribute's
      // type.
      sql.append("\n   and cab_value_" + (pathNodeIsString ? "string" : "numeric") + " = " + (pathNodeIsString ? "'" : "") + sqlPathValue + (pathNodeIsString ? "'" : ""));
      sql.append("\n   and chi_parent_id = ");
      sql.append("\n   " + chiParentId);
      return sql.toString();
   }

   @Override
   public int getCategoryIdByPath(
      String sPath,
      String sDelimiter) throws AustinException {
      // Unlike getCategoryByPath, the path is normalized up front and pending categories are not
      // searched.
      String sEscapedPath = StringUtils.replaceString(sPath,
                                                      sDelimiter,
                                                      "\uf8ff");
      sEscapedPath = normalizePath(sEscapedPath);
      GenCtgCfpCatFullPaths[] aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread()
                                                                                                          .getDBContext(),
                                                                                           getCompanyId(),
                                                                                           getId(),
                                                                                           CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                                                           sEscapedPath,
                                                                                           getVersionId(),
                                                                                           getVersionId());
      if (aGenCfps.length > 0) {
         return aGenCfps[0].getCategoryId();
      }
      logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH,
                                                new Object[] {
                                                   sPath,
                                                   Integer.valueOf(getVersionId())
                                                }));
      // -3 is returned, and the miss logged, when no stored path matches.
      return -3;
   }

   /**
    * Removes everything that belongs to the hierarchy: its organization catalog, feeds,
    * syndications, sequence attributes, capabilities, category data and the header row, then
    * version records, locks and explorer windows. It is called from doPersist inside its
    * transaction, except for the explorer-window part. Progress is reported through
    * setPercentCompleted from 0 to 100.
    */
   private void deleteCategoryTree() throws AustinException {
      setPercentCompleted(0);
      AustinContext currentContext = AustinContext.getCurrentContext();
      // delete the org if its type is 'organization'
      if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
         // Finds the organization catalog that doPersist created under the same name, and deletes
         // it only if it is of the organization type.
         ICatalog ctg = currentContext.getCatalogMgr().getCatalogByName(getName());
         if (null != ctg &&
             ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM) {
            ctg.deleteCatalog();
         }
      }
      // Delete all feeds associated with this category tree
      GenCtgFeeFeed[] fee = GenCtgFeeFeedTable.getByCategoryTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                   getCompanyId(),
                                                                   getId());
      for (int feeI = 0; feeI < fee.length; feeI++) {
         Feed.deleteById(fee[feeI].getFeedId());
      }
      // Delete all syndications associated with this category tree
      GenCtgSynSyndication[] syn = GenCtgSynSyndicationTable.getByCategoryTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                 currentContext.getCompanyId(),
                                                                                 getId());
      for (int synI = 0; synI < syn.length; synI++) {
         Syndication.deleteById(syn[synI].getSyndicationId());
      }
      // We also need to delete the ID attribute sequence numbers here...
      if (null != getSpec()) {
         Iterator it = getSpec().getNodes().getIterator();
         while (it.hasNext()) {
            INode node = (INode) it.next();
            BasicTypeEnum type = node.getBasicType();
            if (type == BasicTypeEnum.SEQUENCE_ENUM) {
               String seqName = buildAttributeSequenceName(node);
               int[] aiParams = null;
               String[] asParams = {seqName
               };
               String error = "Failed to execute item 'deleteCategoryTree' on 'CategoryTree.java'";
               // A failure to drop one sequence does not stop the delete.
               try {
                  ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.DELETE_CATEGORY_TREE,
                                                                                            aiParams,
                                                                                            asParams,
                                                                                            error);
               } catch (AustinException e1) {
                  // ignored: the sequence may not exist
               }
            }
         }
      }
      // Delete all capabilities associated with this Category Tree
      GenSecCmaCapRoleObjectMap[] cma = GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread()
                                                                                                  .getDBContext(),
                                                                                   getId(),
                                                                                   getType());
      // Each mapping row's capability id is used to delete that capability's access rows. The
      // object's mappings are deleted by object on every pass.
      for (int i = 0; i < cma.length; i++)
      {
         GenSecCmaCapRoleObjectMap genSecCmaCapRoleObjectMap = cma[i];
         int capId = genSecCmaCapRoleObjectMap.getCapId();
         GenSecCmaCapRoleObjectMapTable.delByObject(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    getId(),
                                                    getType());
         GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                               capId);
      }
      setPercentCompleted(5);
      // Delete all entry processor runs associated with this category tree
      GenCtgEprEntryProcessorRunTable.delByContainerIdType(ThreadResource.getResourceForCurrentThread()
                                                                         .getDBContext(),
                                                           currentContext.getCompanyId(),
                                                           ContainerTypeEnum.CATEGORY_TREE_ENUM.db,
                                                           getId());
      GenCtgChiCategoryHierarchyTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     getCompanyId(),
                                                     getId());
      setPercentCompleted(10);
      GenCtgIcmItemCategoryMapTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   getCompanyId(),
                                                   getId());
      setPercentCompleted(50);
      // Category rows are deleted after the hierarchy links and item mappings that reference them.
      GenCtgCatCategoryTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                            getCompanyId(),
                                            getId());
      setPercentCompleted(55);
      GenCtgCabCategoryAttributesTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                      getCompanyId(),
                                                      getId());
      GenCtgCadCategoryDetailTable.delByContainerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    getCompanyId(),
                                                    getId());
      setPercentCompleted(70);
      GenCtgCaxCategoryContentTable.delByContainerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     getCompanyId(),
                                                     getId());
      setPercentCompleted(75);
      GenCtgCsaCatSysAttrTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              getCompanyId(),
                                              getId());
      GenCtgCfpCatFullPathsTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                getCompanyId(),
                                                getId());
      setPercentCompleted(80);
      GenCtgCtaCategTreeAttributeTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                      getCompanyId(),
                                                      getId());
      // Category maps are removed where this hierarchy is the source as well as where it is the
      // destination.
      GenCtgCcmCategoryCategoryMapTable.delBySrcCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          getCompanyId(),
                                                          getId());
      setPercentCompleted(90);
      GenCtgCcmCategoryCategoryMapTable.delByDstCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          getCompanyId(),
                                                          getId());
      setPercentCompleted(92);
      // Removes catalog attribute rows whose hierarchy-id value is this id, so no catalog keeps
      // pointing at it.
      GenCtgCaaCatalogAttributesTable.delByNameValue(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     getCompanyId(),
                                                     CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db,
                                                     getId() +
                                                     "");
      setPercentCompleted(95);
      GenCtgCtrCategoryTreeTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                getCompanyId(),
                                                getId());
      setPercentCompleted(98);
      GenCtgCsmCategorySpecMapTable.delByCategoryTree(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                      getId(),
                                                      getCompanyId());
      setPercentCompleted(99);
      // Deletes version records from version 0 up, using the object type both as the type and
      // inside a LIKE pattern.
      QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getType(),
                                      getCompanyId(),
                                      0,
                                      getId(),
                                      "%" +
                                      getType() +
                                      "%");
      // remove the locks
      ThreadResource.getResourceForCurrentThread().getLockMgr().cleanupForEntity(LockObjectEnum.CATEGORY_TREE_ENUM, getId());
      // remove the explorer windows of this hierarchy in a separate DB context
      DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
         @Override
         public Object run(IDBContext dbc) {
            try {
               int maxWait = 60;
               // Explorer windows are found by a moniker of the prefix, "::" and the hierarchy
               // name; the prefix depends on whether this is a collaboration area.
               String prefix = m_ctr.isCollaborationArea()
                               ? "ColAreaExplorer"
                               : "CategoryTreeExplorer";
               IQuery removeWindowsQ = dbc.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYMONIKER,
                                                    new int[] {
                                                       AustinContext.getCurrentContext().getCompanyId()
                                                    },
                                                    new String[] {
                                                       prefix +
                                                       "::" +
                                                       m_ctr.getName()
                                                    });
               LeftPaneUtils.removeWindows(dbc,
                                           removeWindowsQ,
                                           maxWait);
               return null;
            } catch (AustinException e) {
               logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES));
               // The failure is logged and rethrown, so it reaches the caller.
               throw e;
            }
         }
      },
                                 "deleteExplorerModules");
      setPercentCompleted(100);
   }

   @Override
   public void rollbackToVersion(int rollbackToVersion) throws AustinException {
      setPercentCompleted(0);
      AustinContext currentContext = AustinContext.getCurrentContext();
      QueryExec.rollbackVersionChiDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(5);
      QueryExec.rollbackVersionChiUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(7);
      QueryExec.rollbackVersionCatDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(10);
      QueryExec.rollbackVersionCatUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(13);
      QueryExec.rollbackVersionCadDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      QueryExec.rollbackVersionCabDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(20);
      QueryExec.rollbackVersionCadUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      QueryExec.rollbackVersionCabUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(30);
      QueryExec.rollbackVersionCsaDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(31);
      QueryExec.rollbackVersionCsaUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(32);
      QueryExec.rollbackVersionCsmDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      rollbackToVersion,
                                      getId(),
                                      getCompanyId());
      setPercentCompleted(33);
      QueryExec.rollbackVersionCsmUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(34);
      QueryExec.rollbackVersionCfpDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(36);
      QueryExec.rollbackVersionCfpUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(38);
      QueryExec.rollbackVersionCtaDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(40);
      QueryExec.rollbackVersionCtaUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(42);
      QueryExec.rollbackVersionCcmSrcDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                         getCompanyId(),
                                         rollbackToVersion,
                                         getId());
      setPercentCompleted(45);
      QueryExec.rollbackVersionCcmDstDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                         getCompanyId(),
                                         rollbackToVersion,
                                         getId());
      QueryExec.rollbackVersionCcmUpd(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId());
      setPercentCompleted(48);
      // Version records are cleared from rollbackToVersion up, using the same type pattern as in
      // deleteCategoryTree.
      QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      getType(),
                                      getCompanyId(),
                                      rollbackToVersion,
                                      getId(),
                                      "%" +
                                      getType() +
                                      "%");
      setPercentCompleted(50);
      // An organization hierarchy passes the ids of the default organization and its hierarchy
      // into the update, both found by names read from messages in the default locale.
      if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
         String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
         String defaultOrgHierachyName = currentContext.getMessageByNameAndLocale(msgIndex,
                                                                                  LocaleContext.getDefaultLocale());
         DbContainer defaultOrganizationTree = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                                                                                                  .getDBContext(),
                                                                                    getCompanyId(),
                                                                                    defaultOrgHierachyName);
         msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
         String defaultOrgName = currentContext.getMessageByNameAndLocale(msgIndex,
                                                                          LocaleContext.getDefaultLocale());
         DbEntry defaultOrganization = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread()
                                                                                                   .getDBContext(),
                                                                                     getCompanyId(),
                                                                                     defaultOrganizationTree.getId(),
                                                                                     defaultOrgName,
                                                                                     Const.MAX_VERSION,
                                                                                     Const.MAX_VERSION);
         int[] aiParams = {defaultOrganization.getId(), defaultOrganizationTree.getId(), getCompanyId(), getId(), rollbackToVersion, getCompanyId(), getId()};
         String[] asParams = null;
         String error = "Failed to execute category 'rollbackToVersion' on 'CategoryTree.java'";
         ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.UPDATE_ROLL_BACK_TO_VERSION_CATEGORY,
                                                                                   aiParams,
                                                                                   asParams,
                                                                                   error);
      } else {
         // Other hierarchies use the item rollback update, with -3 as its first parameter.
         int[] aiParams = {-3, getCompanyId(), getId(), rollbackToVersion, getCompanyId(), getId()};
         String[] asParams = null;
         String error = "Failed to execute item 'rollbackToVersion' on 'CategoryTree.java'";
         ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.UPDATE_ROLL_BACK_TO_VERSION_ITEM,
                                                                                   aiParams,
                                                                                   asParams,
                                                                                   error);
      }
      setPercentCompleted(100);
   }

   /**
    * Progress of the current delete or rollback on this object. It is public and held per
    * instance, so a reader must poll the same object that does the work.
    */
   public int percentCompleted = 0;

   @Override
   public int getPercentCompleted() {
      return percentCompleted;
   }

   /**
    * Besides storing the value, it forwards it to the thread's schedule performance log when one
    * exists.
    */
   private void setPercentCompleted(int iPercent) {
      percentCompleted = iPercent;
      if (null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog()) {
         ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(percentCompleted);
      }
   }

   private String buildAttributeSequenceName(INode node) {
      // A hierarchy "Prod" with node path "Spec/Code" gives "Prod_CATTREE_Spec/Code".
      return getName() + "_CATTREE_" + node.getPath();
   }

   /**
    * Command-line helper that loads a hierarchy by name and looks up a category by a "/"-separated
    * path. Because System.exit(0) runs in finally, the process ends with code 0 even after an
    * exception. printUsage ends it earlier when arguments are missing.
    */
   static public void main(String[] argv) {
      if ((argv.length < 1) ||
          "--help".equals(argv[0])) {
         printUsage(0);
      }
      final String COMPANY_CODE = "company_code";
      final String CATEGORY_TREE_NAME = "category_tree_name";
      final String CATEGORY_PATH = "category_path";
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
      String sCompanyCode = StringUtils.checkString((String) hmParameters.get(COMPANY_CODE),
                                                    "trigo");
      String sCategoryTreeName = (String) hmParameters.get(CATEGORY_TREE_NAME);
      String sCategoryPath = (String) hmParameters.get(CATEGORY_PATH);
      if (((null == sCategoryTreeName) ||
           (null == sCategoryPath))) {
         printUsage(1);
      }
      AustinContext ctx = AustinContext.getInitializedContext("trigo",
                                                              "Admin");
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      try {
         // The effective company is first set by id 1 and then by code; an unknown code only
         // prints a message.
         ctx.getSecurityContext().setEffCmpUsingId(1);
         boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
         if (!bSucc) {
            System.err.println("--- Unknown company code <" + sCompanyCode + ">");
         } else {
            final ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCategoryTreeName);
            final ICategory cat = ctr.getCategoryByPath(sCategoryPath,
                                                        "/");
            ArrayList ids = new ArrayList();
            ids.add(cat.getId() +
                    "");
         }
      } catch (Exception e) {
         e.printStackTrace();
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         return;
      } finally {
         ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
         System.exit(0);
      }
   }

   static public void printUsage(int nReturnCode) {
      System.out.println("Usage:\n-category_tree_name=ctr -category_path=path -company_code=cmp\n--help");
      System.exit(nReturnCode);
   }

   @Override
   public ArrayList getSecondaryNodes() throws AustinException {
      // The secondary nodes are those of getOrderedSecondaryNodes.
      return getOrderedSecondaryNodes();
   }

   public ArrayList getOrderedSecondaryNodes() throws AustinException {
      // Collects the ordered nodes of each secondary spec in the row order of getSecondarySpecs.
      // All specs are fetched in one bulk call first, so the single lookups below hit that
      // prefetch. Specs that cannot be found add nothing.
      ArrayList orderedSecondaryNodes = new ArrayList();
      String[][] catSpecRes = getSecondarySpecs();
      if (null != catSpecRes) {
         Set prefetchSpecs = new HashSet();
         for (int specIndex = 0; specIndex < catSpecRes.length; specIndex++) {
            prefetchSpecs.add(Checks.checkSpecId(catSpecRes[specIndex][0]) +
                              "");
         }
         AustinContext currentContext = AustinContext.getCurrentContext();
         currentContext.getCatalogMgr().bulkGetSpecs(prefetchSpecs,
                                                     getVersionId());
         for (int specIndex = 0; specIndex < catSpecRes.length; specIndex++) {
            ISpec spc = currentContext.getCatalogMgr().getSpecById(Checks.checkSpecId(catSpecRes[specIndex][0]));
            if (null != spc) {
               orderedSecondaryNodes.addAll(spc.getOrderedNodeList());
            }
         }
      }
      return orderedSecondaryNodes;
   }

   public SelectFromWhere getCategorySecondaryAttributesQuery(ArrayList nodeAttributesToRetrieve)
      throws AustinException {
      StringBuffer selectClause = new StringBuffer();
      selectClause.append("\n        nod_id, ");
      selectClause.append("\n        spc_name, ");
      selectClause.append("\n        nod_name, ");
      selectClause.append("\n        noa_name, ");
      selectClause.append("\n        noa_value, ");
      selectClause.append("\n        nod_spec_id, ");
      selectClause.append("\n        ctr_id , ");
      selectClause.append("\n        ctr_name ");
      // Starts with '' so the IN list is never empty. Two facets "a" and "b" give "'', 'a', 'b'";
      // null facets are skipped.
      StringBuffer attrList = new StringBuffer("''");
      for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
         SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
         if (null != sfe) {
            attrList.append(", '");
            attrList.append(sfe.db);
            attrList.append("'");
         }
      }
      // Restricts nodes to specs whose id, as text, appears as a spec-id system attribute of this
      // hierarchy at the browsing version.
      StringBuffer fromClause = new StringBuffer("\n        tctg_nod_node, " + "\n        tctg_noa_node_attributes, " + "\n        tctg_noh_node_hierarchy, " + "\n        (select \n         spc_name, \n         spc_id, \n         ctr_name, \n         ctr_id \n         from tctg_spc_specification, \n              tctg_ctr_category_tree \n         where ctr_id = " + getId() + "\n           and " + DBConst.TO_CHAR_FUNCTION_STR + "(spc_id) in \n           (select csa_value \n              from tctg_csa_cat_sys_attr \n              where csa_name = \'" + CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db + "\'\n                and csa_cat_tree_id = ctr_id \n                and csa_version_id <= " + getVersionId() + "\n                and csa_next_version_id >= " + getVersionId() + "\n            ) \n        ) " + DBConst.DUMMY_ALIAS_01);
      // Rows are ordered by spec name and then node name, and only attribute nodes are kept.
      StringBuffer whereClause = new StringBuffer("\n        noh_spec_id = spc_id \n    and noh_child_node_id = nod_id \n    and nod_type = \'" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "\' \n    and noa_spec_id = nod_spec_id \n    and noa_node_id = nod_id \n    and nod_version_id <= " + getVersionId() + "\n    and nod_next_version_id >= " + getVersionId() + "\n    and noh_version_id <= " + getVersionId() + "\n    and noh_next_version_id >= " + getVersionId() + "\n    and noa_version_id <= " + getVersionId() + "\n    and noa_next_version_id >= " + getVersionId() + "\n    and noa_name in ( " + attrList + " ) \n  order by spc_name, nod_name ");
      SelectFromWhere query = new SelectFromWhere(selectClause.toString(),
                                                  fromClause.toString(),
                                                  whereClause.toString());
      logger.debug("category secondary spec get query is [" + query.getQuery() +
                   "]");
      return query;
   }

   /**
    *  Get all the Secondary node Ids
    */
   @Override
   public ArrayList getSecondaryAttributeIds() throws AustinException {
      String this_function = "CategoryTree::getSecondaryAttributeIds";
      AustinContext currentContext = AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      String cache_key = this_function + "::" + getName();
      // The short-term cache key is built from the function name and the hierarchy name.
      ArrayList al = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);
      if (null == al) {
         al = new ArrayList();
         StringBuffer secondaryNodeIdsQStr = new StringBuffer("\n" + "select noh_child_node_id\n" + "  from tctg_noh_node_hierarchy\n" + "  where noh_spec_id in \n" + "        (select \n" + "         spc_id \n" + "         from tctg_spc_specification, \n" + "              tctg_ctr_category_tree \n" + "         where ctr_id = " + getId() + "\n" + "           and " + DBConst.TO_CHAR_FUNCTION_STR + "(spc_id) in \n" + "           (select csa_value \n" + "              from tctg_csa_cat_sys_attr \n" + "              where csa_name = \'" + CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db + "\'\n" + "                and csa_cat_tree_id = ctr_id \n" + "                and csa_version_id <= " + getVersionId() + "\n" + "                and csa_next_version_id >= " + getVersionId() + "\n" + "            )\n" + "          )\n" + "    and noh_version_id <= " + getVersionId() + "\n" + "    and noh_next_version_id >= " + getVersionId());
         IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(secondaryNodeIdsQStr.toString());
         // Child node ids of every secondary spec's hierarchy rows at the browsing version, kept
         // as strings.
         String ids[] = (String[]) query_obj.execute(String1DProcessor.inst());
         for (int i = 0; i < ids.length; i++) {
            al.add("" + ids[i]);
         }
         currentContext.getSessionContext().putInShortTermCache(cache_key,
                                                                al);
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      return al;
   }

   @Override
   public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException {
      String this_function = "CategoryTree::getSecondaryAttributeStandAloneNodes";
      String cache_key = this_function + "::" + getName();
      AustinContext currentContext = AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      // The short-term cache key is built from the function name and the hierarchy name; on a miss
      // the query runs once and its result is stored.
      ArrayList al_csas = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);
      if (null == al_csas) {
         SelectFromWhere query = getCategorySecondaryAttributesQuery(CategorySpecAttrib.attributesToRetrieve());
         String query_str = query.getQuery();
         IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
         // CategorySpecAttrib turns each row of the query into an entry of the list.
         al_csas = (ArrayList) query_obj.execute(CategorySpecAttrib.inst(this));
         currentContext.getSessionContext().putInShortTermCache(cache_key,
                                                                al_csas);
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      return al_csas;
   }

   public String[][] getSecondarySpecs() throws AustinException {
      String this_function = "CategoryTree::getSecondarySpecs";
      AustinContext currentContext = AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      String cache_key = this_function + "::" + getName();
      // Cached under the function name and hierarchy name. The named query gets the company, the
      // id, the version twice and the spec-id attribute name.
      String res[][] = (String[][]) currentContext.getSessionContext().getFromShortTermCache(cache_key);
      if (null == res) {
         int[] aiParams = {currentContext.getCompanyId(), getId(), getVersionId(),
                           getVersionId()};
         String[] asParams = {CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db
         };
         String error = "Failed to execute 'getSecondarySpecs' on 'CategoryTree'.";
         IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SECONDARY_SPECS,
                                                                                             aiParams,
                                                                                             asParams);
         query.setErrMsg(error);
         res = (String[][]) query.execute(String2DProcessor.inst());
         currentContext.getSessionContext().putInShortTermCache(cache_key,
                                                                res);
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      return res;
   }

   @Override
   public ArrayList getMappedCategoryTreeList() throws AustinException {
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Each mapping row's first column holds a hierarchy id, which is loaded at this hierarchy's
      // browsing version.
      String[][] res = QueryExec.getCcmBySrcCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  currentContext.getCompanyId(),
                                                  getId(),
                                                  getVersionId(),
                                                  getVersionId());
      ArrayList alTrees = new ArrayList();
      for (int i = 0; i < res.length; i++) {
         alTrees.add(currentContext.getCatalogMgr().getCategoryTreeByIdVersion(Checks.checkCategoryTreeId(res[i][0]),
                                                                               getVersionId()));
      }
      return alTrees;
   }

   @Override
   public ICategoryTreeMap getCategoryTreeMap(ICategoryTree dst) throws AustinException {
      String sKey = getKeyForCategoryTreeMap(dst,
                                             Const.MAX_VERSION);
      ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(sKey);
      if (ctrMap == null) {
         ctrMap = CategoryTreeMap.getMap(this,
                                         dst,
                                         Const.MAX_VERSION);
         m_hmCategoryTreeMaps.put(sKey,
                                  ctrMap);
      }
      return ctrMap;
   }

   @Override
   public ICategoryTreeMap getCategoryTreeMapByVersion(
      ICategoryTree dst,
      int versionId) throws AustinException {
      String sKey = getKeyForCategoryTreeMap(dst,
                                             versionId);
      ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(sKey);
      if (ctrMap == null) {
         ctrMap = CategoryTreeMap.getMap(this,
                                         dst,
                                         versionId);
         m_hmCategoryTreeMaps.put(sKey,
                                  ctrMap);
      }
      return ctrMap;
   }

   private String getKeyForCategoryTreeMap(
      ICategoryTree dst,
      int versionId) {
      // Destination id 12 at version 3 gives "12_3".
      return dst.getId() +
             "_" +
             versionId;
   }

   private GenCtgCaaCatalogAttributes[] getCatalogsWithThisCategoryTreeAsCategoryTree(boolean primary)
      throws AustinException {
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Both bounds use MAX_VERSION, so only current catalog data counts, for the current company.
      int[] aiParams = {currentContext.getCompanyId(), Const.MAX_VERSION, Const.MAX_VERSION, currentContext.getCompanyId()
      };
      // primary selects the primary-hierarchy attribute; false selects the general hierarchy-id
      // attribute. The id goes in as text.
      String[] asParams = {primary
                           ? CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db
                           : CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, String.valueOf(getId()), CatalogTypeEnum.ORGANIZATION_ENUM.db};
      IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CATALOGS_WITH_THIS_CTREE_AS_CTREE,
                                                                                         aiParams,
                                                                                         asParams);
      return (GenCtgCaaCatalogAttributes[]) qry.execute(GenCtgCaaCatalogAttributesTable.inst());
   }

   @Override
   public String checkIfCanDelete(int messageType) throws AustinException {
      StringBuffer errorMessage = new StringBuffer();
      GenCtgCaaCatalogAttributes[] primaryDependencies = getCatalogsWithThisCategoryTreeAsCategoryTree(true);
      GenCtgCaaCatalogAttributes[] secondaryDependencies = getCatalogsWithThisCategoryTreeAsCategoryTree(false);
      AustinContext currentContext = AustinContext.getCurrentContext();
      if ((primaryDependencies.length > 0) ||
          (secondaryDependencies.length > 0)) {
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY));
         if (messageType == 1) {
            errorMessage.append("<br>");
         }
         // Lists primary catalogs first and adds secondary ones not already listed.
         String ctgList = concatCatalogNamesForCheckDeleteMessage(primaryDependencies,
                                                                  secondaryDependencies);
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG,
                                                       new Object[] {
                                                          ctgList
                                                       }));
         return errorMessage.toString();
      }
      ICollaborationArea[] cas = getCollaborationAreas();
      if ((cas != null) &&
          (cas.length > 0)) {
         if (messageType == 1) {
            errorMessage.append("<font color=\'DD0000\'><b>&nbsp;");
         }
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ATTENTION_USING_HIERARCHY));
         if (messageType == 1) {
            errorMessage.append("<br>");
         } else {
            errorMessage.append("\n");
         }
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_DELETE_COLLABORATION_AREAS));
         if (messageType == 1) {
            errorMessage.append("<br></b></font>");
            errorMessage.append("<font color=\'000000\'>");
         }
         // Each area name is preceded by a newline for the first and "<br>" after that.
         for (int i = 0; i < cas.length; i++) {
            if (i > 0) {
               errorMessage.append("<br>");
            } else {
               errorMessage.append("\n");
            }
            errorMessage.append(cas[i].getName());
            if (messageType == 1) {
               errorMessage.append("</b></font>" + "<br>");
            }
         }
         return errorMessage.toString();
      }
      GenCtgRecRelationContainer[] dependencies = GenCtgRecRelationContainerTable.getByCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                             getId());
      if (dependencies != null &&
          dependencies.length > 0) {
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY));
         if (messageType == 1) {
            errorMessage.append("<br>");
         }
         String ctgList = concatCatalogNamesForCheckDeleteMessage(dependencies);
         errorMessage.append(currentContext.getMessage(ResourceList.CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG,
                                                       new Object[] {
                                                          ctgList
                                                       }));
         return errorMessage.toString();
      }
      return null;
   }

   private String concatCatalogNamesForCheckDeleteMessage(GenCtgRecRelationContainer[] dependencies) {
      // Catalogs that cannot be loaded are left out, and the separator is added only once the list
      // is non-empty.
      StringBuffer catalogList = new StringBuffer();
      for (int i = 0; i < dependencies.length; i++) {
         ICatalog ctg = null;
         AustinContext currentContext = AustinContext.getCurrentContext();
         try {
            ctg = currentContext.getCatalogMgr().getCatalogById(dependencies[i].getCtgId());
            if (catalogList.length() > 0) {
               catalogList.append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
            }
            catalogList.append(ctg.getName());
         } catch (AustinException e) {
            // catalogs that cannot be loaded are left out
         }
      }
      return catalogList.toString();
   }

   private String concatCatalogNamesForCheckDeleteMessage(
      GenCtgCaaCatalogAttributes[] primaryDependencies,
      GenCtgCaaCatalogAttributes[] secondaryDependencies) {
      StringBuffer catalogList = new StringBuffer();
      ArrayList catalogs = new ArrayList();
      AustinContext currentContext = AustinContext.getCurrentContext();
      for (int i = 0; i < primaryDependencies.length; i++) {
         ICatalog ctg = currentContext.getCatalogMgr().getCatalogById(primaryDependencies[i].getCatalogId());
         catalogs.add(new Integer(primaryDependencies[i].getCatalogId()));
         if (i > 0) {
            catalogList.append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
         }
         catalogList.append(ctg.getName());
      }
      for (int i = 0; i < secondaryDependencies.length; i++) {
         if (!catalogs.contains(new Integer(secondaryDependencies[i].getCatalogId()))) {
            ICatalog ctg = currentContext.getCatalogMgr().getCatalogById(secondaryDependencies[i].getCatalogId());
            if (catalogList.length() > 0) {
               catalogList.append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
            }
            catalogList.append(ctg.getName());
         }
      }
      return catalogList.toString();
   }

   @Override
   public String toString() {
      // Used in messages such as the root-already-set error.
      return "hierarchy '" + getName() + "' (id=" + getId() + ")";
   }

   /**
    * Turns on caching of category objects by id in m_hmCatIdCatObj. Nothing in this class sets it
    * back to false.
    */
   private boolean m_bGetCategoryByIdInvariance = false;

   @Override
   public void enforceGetCategoryByIdInvariance() {
      m_bGetCategoryByIdInvariance = true;
   }

   void addToCategoriesToCommit(IEntry cat) {
      // Read-only hierarchies and categories still at id -1 are never registered.
      if (isReadOnly()) {
         return;
      }
      if (cat.getId() == -1) {
         return;
      }
      if (m_bGetCategoryByIdInvariance) {
         m_hmCatIdCatObj.put("" + cat.getId(),
                             cat);
      }
      // Re-adding an id replaces the earlier object under the same key.
      m_categories_to_commit.put("" + cat.getId(),
                                 cat);
   }

   void removeFromCategoriesToCommit(IEntry cat) {
      m_categories_to_commit.remove("" + cat.getId());
   }

   boolean isCategoryToCommit(int iCatId) {
      // Keys are id strings, matching addToCategoriesToCommit.
      return (m_categories_to_commit.containsKey("" + iCatId));
   }

   ICategory getFromCategoriesToCommit(int iCatId) {
      return (ICategory) m_categories_to_commit.get("" + iCatId);
   }

   @Override
   public IQuery getSecondarySpecIdsQuery() throws AustinException {
      int[] aiParams = {getId(), getVersionId(), getVersionId()
      };
      String[] asParams = {CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db
      };
      String error = "Failed to execute 'getSecondarySpecIdsQuery' on 'CategoryTree.java'";
      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SECONDARY_SPEC_IDS_QUERY,
                                                                                          aiParams,
                                                                                          asParams);
      query.setErrMsg(error);
      return query;
   }

   @Override
   public boolean isSystemAttribute(String attributeName) {
      // A name is reserved when it is a hierarchy attribute or a container attribute enum name.
      return (CategoryTreeAttributeEnum.getEnumFromDbName(attributeName) != null) ||
             (ContainerAttributeEnum.getEnumFromDbName(attributeName) != null);
   }

   @Override
   public int getDefaultCoreAttributeGroupId() throws AustinException {
      // Read from the core-attribute-group container attribute and checked by
      // Checks.checkAttrGroupId.
      return Checks.checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db));
   }

   @Override
   public int getUserDefinedCoreAttributeGroupId() throws AustinException {
      return Checks.checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
   }

   @Override
   public IAttrGroup getDefaultCoreAttributeGroup() throws AustinException {
      return getContext().getCatalogMgr().getAttrGroupById(getDefaultCoreAttributeGroupId());
   }

   @Override
   public IAttrGroup getUserDefinedCoreAttributeGroup() throws AustinException {
      return getContext().getCatalogMgr().getAttrGroupById(getUserDefinedCoreAttributeGroupId());
   }

   public String getNodeIdColumnName() {
      return "cab_node_id";
   }

   /**
    * Returns the display paths of a category as tuples of
    * display path, raw path, category id, category tree id and id path.
    * If the root category is passed in, a path made of the root alone is returned.
    */
   @Override
   public List getDisplayPathsForCategory(
      int iCategoryId,
      int versionId,
      String displayPathDelimiter,
      String rawPathDelimiter,
      String idPathDelim) {
      final String this_function = "CategoryTree::getDisplayPathsForCategories1";
      AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      List alPaths;
      Map categoryTreeIdsToCategoryIds;
      // versionId is only used for non-root categories, where getIdPaths needs it.
      if (getRootCategoryId() == iCategoryId) {
         List path = new LinkedList();
         path.add(iCategoryId +
                  "");
         alPaths = new LinkedList();
         alPaths.add(path);
         Set categoryIdsForTree = new HashSet();
         categoryIdsForTree.add(iCategoryId +
                                "");
         categoryTreeIdsToCategoryIds = new HashMap();
         categoryTreeIdsToCategoryIds.put(getId() +
                                          "",
                                          categoryIdsForTree);
      } else {
         Collection allLeafCategoryIds = new ArrayList(1);
         allLeafCategoryIds.add(iCategoryId +
                                "");
         Object[] o = getIdPaths(allLeafCategoryIds,
                                 versionId);
         alPaths = (List) o[0];
         categoryTreeIdsToCategoryIds = (Map) o[1];
      }
      Map categoryIdsToCategoryData = new HashMap();
      Iterator iterator = categoryTreeIdsToCategoryIds.keySet().iterator();
      while (iterator.hasNext()) {
         Object categoryTreeId = iterator.next();
         Set categoryIdsForCtrId = (Set) categoryTreeIdsToCategoryIds.get(categoryTreeId);
         EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId,
                                                         this,
                                                         false,
                                                         categoryIdsToCategoryData);
      }
      List displayPrimaryPaths = constructPaths(alPaths,
                                                categoryIdsToCategoryData,
                                                displayPathDelimiter,
                                                rawPathDelimiter,
                                                idPathDelim);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories1");
      return displayPrimaryPaths;
   }

   /**
    * Returns the display paths of the given categories, see getDisplayPathsForCategory
    */
   @Override
   public List getDisplayPathsForCategories(
      Collection allLeafCategoryIds,
      int versionId,
      String displayPathDelimiter,
      String rawPathDelimiter,
      String idPathDelim) {
      final String this_function = "CategoryTree::getDisplayPathsForCategories1";
      AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      // An empty id collection returns an empty list before any query runs.
      if (allLeafCategoryIds.size() == 0) {
         return new ArrayList();
      }
      Object[] o = getIdPaths(allLeafCategoryIds,
                              versionId);
      List alPaths = (List) o[0];
      Map categoryTreeIdsToCategoryIds = (Map) o[1];
      Map categoryIdsToCategoryData = new HashMap();
      Iterator iterator = categoryTreeIdsToCategoryIds.keySet().iterator();
      while (iterator.hasNext()) {
         Object categoryTreeId = iterator.next();
         Set categoryIdsForCtrId = (Set) categoryTreeIdsToCategoryIds.get(categoryTreeId);
         EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId,
                                                         this,
                                                         false,
                                                         categoryIdsToCategoryData);
      }
      List displayPrimaryPaths = constructPaths(alPaths,
                                                categoryIdsToCategoryData,
                                                displayPathDelimiter,
                                                rawPathDelimiter,
                                                idPathDelim);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories1");
      return displayPrimaryPaths;
   }

   @Override
   public INode getLeafPathAttribute() {
      // A localized path attribute with children uses its first child as the leaf; otherwise the
      // attribute itself is used.
      INode pathAttribute = getPathAttribute();
      if ((pathAttribute != null) &&
          pathAttribute.isLocalized() &&
          (pathAttribute.getChildrenCount() > 0)) {
         return (INode) pathAttribute.getChildByPos(0);
      }
      return pathAttribute;
   }

   @Override
   public boolean canAddItemToCategoryId(int categoryId) {
      // Without the items-only-on-leaves attribute any category accepts items; with it, only
      // categories without children at the browsing version.
      if (!itemsOnlyOnLeaves()) {
         return true;
      }
      GenCtgChiCategoryHierarchy myChildren[] = GenCtgChiCategoryHierarchyTable.getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                              getCompanyId(),
                                                                                              getId(),
                                                                                              categoryId,
                                                                                              getVersionId(),
                                                                                              getVersionId());
      boolean hasChildren = ((myChildren != null) &&
                             (myChildren.length > 0));
      return !hasChildren;
   }

   @Override
   public ICategory getLazyCategoryByPath(
      String path,
      String delimiter,
      boolean light,
      boolean readOnly) {
      String sEscapedPath = StringUtils.replaceString(path,
                                                      delimiter,
                                                      "\uf8ff");
      ICategory cat;
      if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscapedPath)) == null) {
         GenCtgCfpCatFullPaths[] aGenCfps = null;
         aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread()
                                                                                    .getDBContext(),
                                                                      getCompanyId(),
                                                                      getId(),
                                                                      CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                                      sEscapedPath,
                                                                      getVersionId(),
                                                                      getVersionId());
         if ((null != aGenCfps) &&
             (aGenCfps.length > 0)) {
            int catId = aGenCfps[0].getCategoryId();
            cat = new LazyCategory(this,
                                   catId,
                                   light,
                                   readOnly);
         }
      }
      if (cat == null) {
         INode pathAttrib = getPathAttribute();
         // The numeric retry loads the category through getCategoryByPathFromDB, so that result is
         // not lazy.
         if (BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType())) {
            String sEscaped = normalizePath(sEscapedPath);
            if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscaped)) == null) {
               cat = getCategoryByPathFromDB(sEscaped,
                                             light,
                                             readOnly);
            }
         }
      }
      return cat;
   }

   @Override
   public ICategory getLazyCategory(int category_id) throws AustinException {
      // Wraps the id in a writable, non-light LazyCategory for this hierarchy.
      return new LazyCategory(this,
                              category_id,
                              false,
                              false);
   }

   public static List getDisplayPathsForCategoriesAcrossCatTrees(
      Collection allLeafCategoryIds,
      int versionId,
      String displayPathDelimiter,
      String rawPathDelimiter,
      String idPathDelim) {
      final String this_function = "CategoryTree::getDisplayPathsForCategories2";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      if (allLeafCategoryIds.size() == 0) {
         return new ArrayList();
      }
      Object[] o = getIdPaths(allLeafCategoryIds,
                              versionId);
      List alPaths = (List) o[0];
      Map categoryTreeIdsToCategoryIds = (Map) o[1];
      Map categoryIdsToCategoryData = new HashMap();
      Iterator iterator = categoryTreeIdsToCategoryIds.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String categoryTreeId = (String) entry.getKey();
         int ctrId = Integer.parseInt(categoryTreeId);
         Set categoryIdsForCtrId = (Set) entry.getValue();
         EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId,
                                                         ctrId,
                                                         false,
                                                         categoryIdsToCategoryData);
      }
      List displayPrimaryPaths = constructPaths(alPaths,
                                                categoryIdsToCategoryData,
                                                displayPathDelimiter,
                                                rawPathDelimiter,
                                                idPathDelim);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories2");
      return displayPrimaryPaths;
   }

   private static List constructPaths(
      List paths,
      Map categoryIdsToCategoryData,
      String displayPathDelimiter,
      String rawPathDelimiter,
      String idPathDelimiter) {
      List displayPrimaryPaths = new ArrayList();
      AustinContext ctx = AustinContext.getCurrentContext();
      Iterator pathsIterator = paths.iterator();
      while (pathsIterator.hasNext()) {
         List path = (List) pathsIterator.next();
         StringBuffer displayPath = new StringBuffer();
         StringBuffer rawPath = new StringBuffer();
         StringBuffer idPath = new StringBuffer();
         String categoryTreeId = null;
         int size = path.size();
         Iterator pathIterator = path.iterator();
         while (pathIterator.hasNext()) {
            String categoryId = (String) pathIterator.next();
            String[] data = (String[]) categoryIdsToCategoryData.get(categoryId);
            String pkValue = null;
            // Positions in the data array: 0 primary key, 1 display value, 2 path value, 3
            // hierarchy id. Shorter arrays leave the missing ones null.
            if ((data != null) &&
                (data.length > 0)) {
               pkValue = data[0];
            }
            String displayValue = null;
            if ((data != null) &&
                (data.length > 1)) {
               displayValue = data[1];
            }
            String pathValue = null;
            if ((data != null) &&
                (data.length > 2)) {
               pathValue = data[2];
            }
            // The hierarchy id is taken from each element that has one, so the last such element
            // wins.
            if ((data != null) &&
                (data.length > 3)) {
               categoryTreeId = data[3];
            }
            if (displayPath.length() > 0) {
               displayPath.append(displayPathDelimiter);
               rawPath.append(rawPathDelimiter);
               idPath.append(idPathDelimiter);
            }
            // use the display value, falling back to the primary key
            if ((displayValue != null) &&
                (displayValue.length() > 0)) {
               // Values are HTML-escaped only when the display delimiter equals the context's
               // category display path delimiter.
               if (ctx.getCategoryDisplayPathDelimiter().equals(displayPathDelimiter)) {
                  displayValue = StringUtils.escapeForHTML(displayValue);
               }
               displayPath.append(displayValue);
            } else {
               if (ctx.getCategoryDisplayPathDelimiter().equals(displayPathDelimiter)) {
                  pkValue = StringUtils.escapeForHTML(pkValue);
               }
               displayPath.append(pkValue);
            }
            rawPath.append(pathValue);
            idPath.append(categoryId);
         }
         // the last id of the path is the category itself
         String categoryIdToSave = (String) path.get(size - 1);
         String[] tuple = {
            displayPath.toString(),
            rawPath.toString(),
            categoryIdToSave,
            categoryTreeId,
            idPath.toString()
         };
         displayPrimaryPaths.add(tuple);
      }
      Collections.sort(displayPrimaryPaths,
                       new Comparator() {
         @Override
         public int compare(
            Object o1,
            Object o2) {
            String[] t1 = (String[]) o1;
            String[] t2 = (String[]) o2;
            return SortingHelper.getCollator(AustinContext.getCurrentContext()
                                                         .getLocaleContext()
                                                         .getLocale()).compare(t1[0].toUpperCase(),
                                                                               t2[0].toUpperCase());
         }
      });
      return displayPrimaryPaths;
   }

   private static Object[] getIdPaths(
      Collection allLeafCategoryIds,
      int versionId) {
      String queryStr = SQLConstJava.getCategoryPathsForCategories(allLeafCategoryIds,
                                                                   versionId);
      IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
      String[][] res = (String[][]) q.execute();
      Map childToParents = new HashMap();
      Map categoryTreeIdsToCategoryIds = new HashMap();
      for (int i = 0; i < res.length; i++) {
         String parentId = res[i][0];
         String childId = res[i][1];
         String ctrId = res[i][3];
         Set categoryIdsForTree = (Set) categoryTreeIdsToCategoryIds.get(ctrId);
         if (categoryIdsForTree == null) {
            categoryIdsForTree = new HashSet();
            categoryTreeIdsToCategoryIds.put(ctrId,
                                             categoryIdsForTree);
         }
         categoryIdsForTree.add(parentId);
         categoryIdsForTree.add(childId);
         Object existing = childToParents.get(childId);
         // a single parent is stored as a String, several parents as a Set
         if (existing != null) {
            if (existing instanceof Set) {
               Set existingSet = (Set) existing;
               existingSet.add(parentId);
            } else if (!existing.equals(parentId)) {
               Set set = new HashSet();
               set.add(existing);
               set.add(parentId);
               childToParents.put(childId,
                                  set);
            }
         } else {
            childToParents.put(childId,
                               parentId);
         }
      }
      List allPaths = new ArrayList();
      List rootCategories = new ArrayList();
      Iterator it = allLeafCategoryIds.iterator();
      // Rows (1,5), (5,9) and (2,9) give 9 → {5,2} and 5 → 1, so leaf 9 yields the paths [1,5,9]
      // and [2,9], in the order of the HashSet.
      while (it.hasNext()) {
         String childId = it.next() +
                          "";
         Object o = childToParents.get(childId);
         if (o != null) {
            List paths = getPathsForCategoryWorker(childId,
                                                   childToParents);
            allPaths.addAll(paths);
         } else {
            rootCategories.add(childId);
         }
      }
      // categories without a parent are looked up separately
      if (rootCategories.size() > 0) {
         processRootCategories(versionId,
                               childToParents,
                               categoryTreeIdsToCategoryIds,
                               rootCategories,
                               allPaths);
      }
      return new Object[]{
         allPaths,
         categoryTreeIdsToCategoryIds
      };
   }

   private static void processRootCategories(
      int versionId,
      Map childToParents,
      Map categoryTreeIdsToCategoryIds,
      List rootCategories,
      List allPaths) throws AustinException {
      String inClause = DelimitedStringTools.fixInStatementMaxExpression(" cat_id in ",
                                                                         rootCategories,
                                                                         false);
      String qryStr = "SELECT cat_id, cat_container_id \n" +
                      "  FROM tctg_cat_category \n" +
                      " WHERE cat_next_version_id >= " +
                      versionId +
                      " \n" +
                      "   AND cat_version_id <= " +
                      versionId +
                      " \n" +
                      "   AND " +
                      inClause;
      IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qryStr);
      String[][] res = (String[][]) qry.execute();
      for (int i = 0; i < res.length; i++) {
         String[] tuple = res[i];
         String catId = tuple[0];
         String ctrId = tuple[1];
         Set categoryIdsForTree = (Set) categoryTreeIdsToCategoryIds.get(ctrId);
         if (categoryIdsForTree == null) {
            categoryIdsForTree = new HashSet();
            categoryTreeIdsToCategoryIds.put(ctrId,
                                             categoryIdsForTree);
         }
         categoryIdsForTree.add(catId);
         List paths = getPathsForCategoryWorker(catId,
                                                childToParents);
         allPaths.addAll(paths);
      }
   }

   /*
    * recursive helper method
    */
   private static List getPathsForCategoryWorker(
      String childId,
      Map childToParents) {
      // Recurses up to a category with no parent, creating fresh lists there and appending each
      // child on the way back. It relies on parent links ending at a category with no parent.
      Object o = childToParents.get(childId);
      List paths;
      if (o == null) {
         // must be at root
         paths = new LinkedList();
         List path = new LinkedList();
         path.add(childId);
         paths.add(path);
      } else {
         List parentPaths = null;
         if (o instanceof Set) {
            Set parents = (Set) o;
            Iterator parentsIterator = parents.iterator();
            while (parentsIterator.hasNext()) {
               String parentId = (String) parentsIterator.next();
               List parentPathsForParent = getPathsForCategoryWorker(parentId,
                                                                     childToParents);
               // With several parents, the path lists of all parents are concatenated, so a
               // category gets one path per route to a root.
               if (parentPaths == null) {
                  parentPaths = parentPathsForParent;
               } else {
                  parentPaths.addAll(parentPathsForParent);
               }
            }
         } else {
            String parentId = (String) o;
            parentPaths = getPathsForCategoryWorker(parentId,
                                                    childToParents);
         }
         Iterator iterator = parentPaths.iterator();
         while (iterator.hasNext()) {
            List path = (List) iterator.next();
            path.add(childId);
         }
         paths = parentPaths;
      }
      return paths;
   }

   @Override
   public LockObjectEnum getLockEntityType() {
      // The lock type reported here is the category type, for entries of the hierarchy, not the
      // hierarchy's own lock type.
      return LockObjectEnum.CATEGORY_ENUM;
   }

   public MultiTypeList getItemSpecIds(
      int categoryId,
      ICatalog ctg) {
      // Item spec ids are picked from the category's system attributes for the given catalog.
      Map sysAttrNameToValues = getSysAttrNameToValuesForCategoryId(categoryId);
      return Category.getItemSpecIdsByCatalog(ctg,
                                              sysAttrNameToValues);
   }

   private Map getSysAttrNameToValuesForCategoryId(int categoryId) {
      // Groups the category's system attribute values by name at the browsing version and drops
      // repeated values. A list is put into the map when its first value is added.
      Map sysAttrNameToValues = new HashMap();
      GenCtgCsaCatSysAttr csas[] = GenCtgCsaCatSysAttrTable.getByCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                            getCompanyId(),
                                                                            categoryId,
                                                                            getVersionId(),
                                                                            getVersionId());
      if (csas != null) {
         for (int i = 0; i < csas.length; i++) {
            String attr_name = csas[i].getName();
            Object attr_value = csas[i].getValue();
            ArrayList al = (ArrayList) sysAttrNameToValues.get(attr_name);
            if (al == null) {
               al = new ArrayList();
            }
            if (!al.contains(attr_value)) {
               al.add(attr_value);
               sysAttrNameToValues.put(attr_name,
                                       al);
            }
         }
      }
      return sysAttrNameToValues;
   }

   public static Collection<String> getNamesFromIds(int[] ids) {
      Collection<String> names = new Vector<String>();
      // Keeps one element per input id, with "" for ids that give no hierarchy, so positions match
      // the input.
      for (int id : ids) {
         ICategoryTree ctr = CategoryTree.getById(id);
         if (ctr == null) {
            names.add("");
         } else {
            names.add(ctr.getName());
         }
      }
      return names;
   }

   public static FastIntArrayList getIdsFromNames(Collection<String> ctrNames) {
      FastIntArrayList ids = new FastIntArrayList();
      // Unknown names are skipped, so the result can be shorter than the input and positions may
      // not match.
      for (String name : ctrNames) {
         int id = CategoryTree.getIdByName(name);
         if (id != GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE) {
            ids.add(id);
         }
      }
      return ids;
   }

   @Override
   public OrderedJSONObject toJSON() {
      // Writes the id, name and type, then one put per attribute value under the attribute name.
      // With the last argument false every value is stored as a plain string.
      OrderedJSONObject hieraryAttribs = new OrderedJSONObject();
      hieraryAttribs.put("_mdmpim_id",
                         getJsonObjectValue(BasicTypeEnum.INTEGER_ENUM,
                                            String.valueOf(getId()),
                                            false));
      hieraryAttribs.put("name",
                         getJsonObjectValue(BasicTypeEnum.STRING_ENUM,
                                            getName(),
                                            false));
      hieraryAttribs.put("_mdmpim_type",
                         getType());
      Map<String, List<Object>> attribs = getAttributes();
      Set<String> keys = attribs.keySet();
      Iterator<String> iter = keys.iterator();
      while (iter.hasNext()) {
         String attribName = iter.next();
         List attribvalues = attribs.get(attribName);
         for (int i = 0; i < attribvalues.size(); i++) {
            hieraryAttribs.put(attribName,
                               getJsonObjectValue(BasicTypeEnum.STRING_ENUM,
                                                  (String) attribvalues.get(i),
                                                  false));
         }
      }
      return hieraryAttribs;
   }

   @Override
   public boolean doesCategoryExistById(int catId) {
      int res = QueryExec.doesCatExist(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                       catId,
                                       getCompanyId(),
                                       Const.MAX_VERSION,
                                       Const.MAX_VERSION);
      // The query is limited by company and MAX_VERSION but not by this hierarchy's id. A count
      // above 1 is treated as an error.
      if (res > 1) {
         throw new RuntimeException("invalid assumption that doesCatExist always returns zero or 1");
      }
      return (res == 1) ? true : false;
   }

   @Override
   public int getCategoryNumChildren(int catId) {
      // Counts children at MAX_VERSION within this hierarchy and company.
      int res = QueryExec.getCatNumChildren(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                            catId,
                                            getId(),
                                            getCompanyId(),
                                            Const.MAX_VERSION,
                                            Const.MAX_VERSION);
      return res;
   }

   private Object getJsonObjectValue(
      BasicTypeEnum nodeType,
      String nodeValue,
      boolean isNodeTypeNeeded) {
      // With isNodeTypeNeeded false the value is returned as is; otherwise it is wrapped with its
      // type's database name.
      if (!isNodeTypeNeeded) {
         return nodeValue;
      }
      OrderedJSONObject nodeInfoAsJson = new OrderedJSONObject();
      nodeInfoAsJson.put("type",
                         nodeType.db);
      nodeInfoAsJson.put("value",
                         nodeValue);
      return nodeInfoAsJson;
   }

   /**
    * Core attribute names come from the header table's columns, computed once for the class.
    */
   private static Collection<String> coreAttributeNames = getJavaColumnNames(GenCtgCtrCategoryTreeTable.tableColumns);

   public CategoryTree(BaseObjectData baseObjectData) {
      // Unlike the other constructors this one skips _init, so the container comes from
      // baseObjectData.
      super(baseObjectData);
   }

   @Override
   protected BaseObject getNewObject(BaseObjectData baseObjectData) {
      // Copies are built through the constructor that takes the base data.
      return new CategoryTree(baseObjectData);
   }

   @Override
   public BaseObject.ObjectType getObjType() {
      return BaseObject.ObjectType.CATTREE;
   }

   @Override
   protected Collection<String> getSupportedCoreAttributeNames() {
      return coreAttributeNames;
   }

   @Override
   public String getScriptContextKey() {
      return ScriptContextEnum.CTR_ENUM.db;
   }

   /**
    * Carries the options of one toDB call to doPersist, because the persistence manager calls
    * doPersist with only the action and version.
    */
   private static class ToDBArgs {

      EntryValidationErrors m_invalidAttrs;
      HashMap m_hmCategoriesToCommit;
      boolean m_failFast;
      SaveEventTypeEnum m_saveEvent;
      boolean m_clearChangedEntryNodesSinceLastSave;
      IStepAtPath m_step;
      ICollaborationArea m_ca;

      public ToDBArgs(
         EntryValidationErrors invalidAttrs,
         HashMap hmCategoriesToCommit,
         boolean failFast,
         SaveEventTypeEnum saveEvent,
         boolean clearChangedEntryNodesSinceLastSave,
         IStepAtPath step,
         ICollaborationArea ca) {
         m_invalidAttrs = invalidAttrs;
         m_hmCategoriesToCommit = hmCategoriesToCommit;
         m_failFast = failFast;
         m_saveEvent = saveEvent;
         m_clearChangedEntryNodesSinceLastSave = clearChangedEntryNodesSinceLastSave;
         m_step = step;
         m_ca = ca;
      }
   }

   /**
    * Null until the first toDB call; each call replaces it.
    */
   private ToDBArgs m_toDBArgs = null;

   public EntryValidationErrors getEntryValidationErrors() {
      // Gives the error list of the latest toDB call, so it needs a prior toDB call.
      return m_toDBArgs.m_invalidAttrs;
   }

   public static String getPrimaryKeyFromCategoryId(int categoryId) {
      String[][] pkStuff = QueryExec.getPkForCatId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                   categoryId,
                                                   Const.MAX_VERSION,
                                                   Const.MAX_VERSION);
      // Exactly one row gives its key; no rows or several rows give null.
      if (pkStuff.length == 1) {
         return pkStuff[0][0];
      }
      return null;
   }

   @Override
   public String getDomainEntityId() {
      // The domain entity id is stored as an ordinary container attribute.
      return getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_CATEGORY_ENUM.db);
   }

   @Override
   public String getEntryCollabInfoByEntryId(int entryId) {
      String collabInfo = null;
      // Reads the row by id at the browsing version and returns its collaboration info, or null
      // when no row exists.
      DbEntry row = GenCtgCatCategoryTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          AustinContext.getCurrentContext().getCompanyId(),
                                                          getId(),
                                                          entryId,
                                                          getVersionId(),
                                                          getVersionId());
      if (row != null) {
         collabInfo = row.getCollabInfo();
      }
      return collabInfo;
   }
}
