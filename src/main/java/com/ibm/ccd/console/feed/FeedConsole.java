/*
 * Builds an HTML console table of import feeds, one row of twelve cells per feed, and handles the
 * delete-feed action posted back to it. initialize runs the optional delete inside a database
 * transaction. getBasicSearchCriterions turns request parameters and the user's object-group
 * rights into a single feed search criterion. performJavaFilter then drops feeds whose catalog,
 * category tree or workflow step cannot be resolved or that the user may not perform.
 * processTrigoObjectSet must run before processTrigoObject, because it fills the fetched-files map
 * and the display flag that each row reads; m_dataSourceMap is shared across rows as a lookup
 * cache.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Here is displayed list of 'ftm' files from CCD system.
 */
public class FeedConsole extends AbstractConsole
{
   public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Software Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * The logger
    */
   private static Logger logger = Logger.getLogger(FeedConsole.class.getName());

   /**
    * Fetched files per feed, keyed by the feed id as a string and holding an ArrayList of
    * GenCtgFtfFetchedFiles; stays null until processTrigoObjectSet fills it, so rows built before
    * that would fail on the lookup.
    */
   private Map m_fetchedFilesMap = null;
   /**
    * Cleared when the fetched-files column (index 3) is hidden; the load button's script reads the
    * ftfs_dropdown rendered in that column, so it is not offered when the column is absent.
    */
   private boolean m_bDisplayFilesAndGo = true;

   /**
    * Cache of DataSourceBean keyed by data source id as a string, so feeds sharing one data source
    * load it from the database only once per console instance.
    */
   private HashMap m_dataSourceMap = new HashMap();

   // search for catalog or category tree feeds
   private int m_iChosenCatalogId;
   /**
    * Like the catalog id above, filled from exp_ctr_id or ctr_id by getBasicSearchCriterions and
    * echoed back through getChosenCategoryTree and getConsoleParameters.
    */
   private int m_iChosenCategoryTreeId;

   /**
    * Built lazily by getColumnHearders and reused afterwards; its length (twelve) also sizes every
    * row array in processTrigoObject.
    */
   private String [] ms_aColumnHeaders;

   /**
    * HTML attributes for each cell, index for index with the column headers; the cell order in
    * processTrigoObject must stay in step with this array.
    */
   private static final String[] ms_aRowArguments =
   {
      "align=center", // delete feed
      "align=center", // type of feed
      "nowrap", //feed name, encoding
      "", // files that were previously fetched
      "align=center", // performer fetch an import files
      "align=center", // performer load files
      "nowrap", // feed semantics can not be wrapped
      "nowrap", // source
      "nowrap", // specs
      "align=center", // spec map
      "nowrap", // catalog/category tree/alcda/workspace path
      ""
   };

   /**
    * One search type per column, where 0 means the column cannot be searched; only the name column
    * (index 2) is searchable.
    */
   private static final int[] ms_aSearchColumnEnumInts =
   {
      0, // delete feed
      0, // type of feed
      ConsoleSearchCriteriaEnum.FEED_NAME, //feed name, encoding
      0, // files that were previously fetched
      0, // performer fetch an import files
      0, // performer load files
      0, // feed semantics can not be wrapped
      0, // source
      0, // specs
      0, // spec map
      0, // catalog/category tree/alcda/workspace path
      0
   };

   /**
    * One sort type per column, 0 meaning not sortable; type (index 1) and name (index 2) can be
    * sorted, and name is also the default sort column.
    */
   private static final int[] ms_aSortingColumnEnumInts =
   {
      0, // delete feed
      ConsoleSortingCriteriaEnum.TYPE, // type of feed
      ConsoleSortingCriteriaEnum.FEED_NAME, //feed name, encoding
      0, // files that were previously fetched
      0, // performer fetch an import files
      0, // performer load files
      0, // feed semantics can not be wrapped
      0, // source
      0, // specs
      0, // spec map
      0, // catalog/category tree/alcda/workspace path
      0
   };

   /**
    * C'tor for use in admin pages
    *
    * @param request - the http request
    * @param out - the jsp's output handle
    * @param iSubMenu - the sub menu
    */
   public FeedConsole(HttpServletRequest request, JspWriter out, int iSubMenu)
   {
      // All request, writer and sub-menu handling is left to the base console.
      super(request, out, iSubMenu);
   }

   /**
    * The initialization function for the console (do not modify)
    *
    * @throws AustinException
    */
   public void initialize() throws AustinException
   {
      // this is important to make this work properly
      m_useJavaFilter = true;

      // m_useJavaFilter is set before the base initialization runs, so the Java filtering setting
      // is already in place during it.
      super.initialize();

      // A missing doit parameter defaults to the empty string, so only an explicit delete_feed
      // value triggers the delete; any other value just initializes the console.
      String sDoit = getStringParameter("doit", "");

      if (sDoit.equals("delete_feed"))
      {
         //get the values
         int iFeedId = Checks.checkFeedId(getStringParameter("feed_id", null));
         // The feed name is used only in the result messages, and is HTML-escaped there before
         // being printed.
         String sFeedName = getStringParameter("feed_name", "");

         // Resolved once here so both the success and the error branch can build localized
         // messages.
         AustinContext currentContext = AustinContext.getCurrentContext();

         try
         {
            // The delete runs in an explicit transaction so the later commit or rollback covers
            // everything Feed.deleteById writes.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            // Feed id comes from Checks.checkFeedId, which normalizes the raw feed_id request
            // parameter before it reaches the delete.
            Feed.deleteById(iFeedId);
            
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            
            // The success message is printed only after the commit has returned, so a failing
            // commit falls into the catch block and shows the error instead.
            m_out.println(UtilBean.showResult(currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_IMPORT_FILE_SUCESSFULLY,
               new Object [] {StringUtils.escapeForHTML(sFeedName)})));
         }
         catch (Exception e)
         {
        	 // Any failure in delete or commit is rolled back and reported on the page rather than
        	 // thrown, so the console still renders afterwards.
        	 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            try
            {
               m_out.println(UtilBean.showError(currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_IMPORT_COULD_NOT_BE_DELETED,
                  new Object [] {StringUtils.escapeForHTML(sFeedName)}), e));
            }
            catch (IOException e1)
            {
               // Only a failure to write the error message itself escapes initialize, wrapped as
               // an AustinException.
               throw new AustinException(e1);
            }
         }
      }
   }

   /**
    * Applies additional filter on set of objects (db id's) after database performs it's filter. It should test each object and determines
    * if it is relevant. The default implementation retain all objects passed thru. Do not modify unless you know exactly what are you doing.
    *
    * @param sourceIds
    * @return remaining set of objects
    */
   public int[] performJavaFilter(int[] sourceIds)
   {
	   // Wraps the ids left by the database filter; iterating it yields GenCtgFeeFeed objects,
	   // which is what the cast below relies on.
	   ITrigoObjectSet trigoObjectSet = getTrigoObjectSet(sourceIds);

      GenCtgFeeFeed feed = null;
      AustinContext currentContext = AustinContext.getCurrentContext();

      // Collects the ids of feeds that pass, in the order the set iterates them.
      ArrayList<Integer> aList = new ArrayList<Integer>();

      for (Iterator iterator = trigoObjectSet.getIterator(); iterator.hasNext();) 
      {
         Object trigoObject =  iterator.next();
         
         // The cast assumes every element of the set is a feed; a null element is skipped by the
         // check below.
         feed = (GenCtgFeeFeed) trigoObject;

         if (feed != null)
         {
            try
            {
               IStepAtPath workflowStepAtPath = null;
               IWorkflowStep workflowStep = null;
               ICollaborationArea collaborationArea = null;
               IWorkflow workflow = null;

               // The catalog is looked up only for a valid id, so a feed without a catalog leaves
               // catalog null for the checks that follow.
               int iCatalogId = feed.getCtgId();
               ICatalog catalog = null;
               if (Checks.isCatalogIdValid(iCatalogId))
                  catalog = currentContext.getCatalogMgr().getCatalogById(iCatalogId);

               int iCategoryTreeId = feed.getCtrId();
               ICategoryTree categoryTree = null;
               if (Checks.isCategoryTreeIdValid(iCategoryTreeId))
                  categoryTree = currentContext.getCatalogMgr().getCategoryTreeById(iCategoryTreeId);

               // Binary feeds are allowed through the non-collaboration branch even when they have
               // neither a catalog nor a category tree.
               boolean isBinaryFeed = FeedTypeEnum.BINARY_FEED_ENUM.db.equals(feed.getFeedType());
               //is the catalog or the category tree a collaboration area?
               if ((null != catalog && catalog.isCollaborationArea()) || (null != categoryTree && categoryTree.isCollaborationArea()))
               {
                  // When both catalog and category tree are collaboration areas, the tree's area
                  // wins because it is assigned second.
                  if (null != catalog && catalog.isCollaborationArea())
                     collaborationArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(catalog);

                  if (null != categoryTree && categoryTree.isCollaborationArea())
                     collaborationArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(categoryTree);

                  // Every missing link in the chain from collaboration area to workflow to step
                  // drops the feed through continue, so it never reaches aList.
                  if (null == collaborationArea)
                  {
                     System.out.println("colArea is null");
                     continue;
                  }

                  workflow = collaborationArea.getWorkflow();
                  if (null == workflow)
                  {
                     System.out.println("wfl is null");
                     continue;
                  }

                  // The workflow step path is stored in the feed's flattened extra attributes;
                  // checkString turns an absent value into null.
                  IAttributes attributes = Attributes.unflatten(feed.getExtraAttribs());
                  String sStepPath = StringUtils.checkString(attributes.getValue(
                     ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db), null);

                  // A path that resolves to no step excludes the feed without any message.
                  workflowStepAtPath = StepAtPath.getByIdPath(sStepPath);

                  if (null == workflowStepAtPath)
                     continue;

                  workflowStep = workflowStepAtPath.getStep();
                  if (null == workflowStep)
                  {
                     System.out.println("wflStep is null");
                     continue;
                  }
                  
                  //check to see if principal has access to take this step
                  if (!AbstractStep.isUserPerformer(currentContext.getSecurityContext().getUsername(), StepAtPath.getLeafStepIdFromPath(sStepPath)) &&
                		 !collaborationArea.isUserAdmin(currentContext.getSecurityContext().getUsername()))
                  {
                	 continue;
                  }
                                    
                  // Reached only when the current user performs the leaf step of the path or
                  // administers the collaboration area; otherwise the continue above skipped it.
                  aList.add(feed.getFeedId());
               }
               else
               {
                  // Non-collaboration feeds are kept when they are binary or when at least one of
                  // catalog and category tree resolved; for example an item feed whose catalog id
                  // is invalid has both null and is dropped.
                  if (!isBinaryFeed && catalog == null && categoryTree == null)
                  {
                     continue;
                  }
                  aList.add(feed.getFeedId());
               }
            }
            catch (Exception e)
            {
               // A feed whose checks throw is dropped, because its id is added only at the end of
               // a successful try block; the loop continues with the next feed.
               e.printStackTrace();
               logger.debug(e);
            }
         }
      }

      // Copies the kept ids into a primitive array; when nothing passes, an empty array is
      // returned.
      int[] filteredIds = new int[aList.size()];
      for (int i = 0; i < aList.size(); i++)
      {
         filteredIds[i] = aList.get(i).intValue();
      }
      return filteredIds;
   }

   /*------------------------------------------------------------------- Layout Related Methods----------------------------------------------------------------*/
   /**
    * Function should build and return String[] containing console column headers. Do not modify
    *
    * @return String[] containing column headers
    */
   public String[] getColumnHearders()
   {
      // The first column holds the delete button and has no title, so its header is the empty
      // string.
      String image = "";
      // Headers are built on the first call and the same array is returned on every later call.
      if (ms_aColumnHeaders == null)
      {
         AustinContext currentContext = AustinContext.getCurrentContext();

         ms_aColumnHeaders = new String[] { image, 
               // type
               currentContext.getMessage(ResourceList.CONSOLE_INFO_IMP_TYPE),
               // imp. nam. and encoding of txt files
               currentContext.getMessage(ResourceList.CONSOLE_INFO_NAME),
               // previously fetched files
               currentContext.getMessage(ResourceList.CONSOLE_INFO_RETRIEVED_FILES),
               // retrieve and imp. feeds
               currentContext.getMessage(ResourceList.CONSOLE_INFO_RETRIEVE),
               currentContext.getMessage(ResourceList.CONSOLE_INFO_LOAD),
               // semantics (dte files and txt files)
               currentContext.getMessage(ResourceList.CONSOLE_INFO_SEMANTICS),
               // data source
               currentContext.getMessage(ResourceList.CONSOLE_INFO_SOURCE),
               // spec, script, and docs path with params txt files
               currentContext.getMessage(ResourceList.CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT),
               // spec map from feeds to catalogs (dte files and txt files)
               currentContext.getMessage(ResourceList.CONSOLE_INFO_MAP),
               // path (dte files and translated txt files)
               currentContext.getMessage(ResourceList.CONSOLE_INFO_CTLG_CAT_TREE),
               // object groups (dte files and txt files)
               currentContext.getMessage(ResourceList.CONSOLE_INFO_ACG) };
      }

      return ms_aColumnHeaders;
   }

   /**
    * Function should build and return String[] containing width for each column. Do not modify
    *
    * @return String[] containing sizes
    */
   public String[] getColumnSizes()
   {
      // Widths follow the column order of the headers; index 3 is the fetched-files column, which
      // is also listed in getComputedWidthColumns.
      return new String[]
      {
         "83px", // delete feed
         "35px", // type of feed
         "135px", // import name and encoding of text files
         "6", // files that were pre viously fetched
         "53px", // retrieve and load feeds
         "58px", // retrieve and load feeds
         "90px", // semantics (dte files and txt files)
         "135px", // data source
         "135px", // spec, script, and docs path with params (dte files and txt files)
         "50px", // spec map from feeds to catalogs (dte files and txt files)
         "135px", // path (dte files and translated txt files)
         "90px" // object groups (dte files and txt files)
      };
   }

   /**
    * Function should build and return int[] containing the indexes of columns which have fixed with. Do not modify
    *
    * @return int[] containing indexes of columns with fixed width
    */
   public int[] getComputedWidthColumns()
   {
      // Index 3 is the fetched-files column, the same index processTrigoObjectSet checks for being
      // hidden.
      return new int[] { 3 };
   }

   /**
    * Function should build and return int[] containing enum values of sort types this console supports Do not modify
    *
    * @return
    */
   public int[] getSortColumns()
   {
      // Returns the shared static array itself, so callers must not change its entries.
      return ms_aSortingColumnEnumInts;
   }

   /**
    * Function should return for the console column that is sorted by default
    *
    * @return enum value of the column that is sorted by default
    */
   public int getDefaultSortColumn()
   {
      // Name is also marked sortable in ms_aSortingColumnEnumInts, index 2.
      return ConsoleSortingCriteriaEnum.FEED_NAME;
   }

   /*--------------------------------------------------------- Search Related Methods--------------------------------------------------------------------------*/
   /**
    * Function should build and return int[] containing enum values of search types this console supports Do not modify
    *
    * @return
    */
   public int[] getSearchColumns()
   {
      // Returns the shared static array; only index 2 carries a search type.
      return ms_aSearchColumnEnumInts;
   }

   /**
    * Builds the basic set of search criteria for this console without any user search criteria. This method should not need to be
    * modified.
    *
    * @return - List of search criteria describing the how to inclue in the set of returned objects.
    */
   public List getBasicSearchCriterions()
   {
      // exp_ctg_id is preferred and ctg_id is the fallback; for example with no exp_ctg_id and
      // ctg_id=12 the chosen catalog becomes 12, provided Checks accepts it as valid.
      m_iChosenCatalogId = Checks.checkCatalogId(getStringParameter("exp_ctg_id", null));
      if (Checks.isCatalogIdValid(m_iChosenCatalogId) == false)
      {
         m_iChosenCatalogId = Checks.checkCatalogId(getStringParameter("ctg_id", null));
      }
      
      // Same precedence for the category tree: exp_ctr_id first, then ctr_id.
      m_iChosenCategoryTreeId = Checks.checkCategoryTreeId(getStringParameter("exp_ctr_id", null));
      if (Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId) == false)
      {
         m_iChosenCategoryTreeId = Checks.checkCategoryTreeId(getStringParameter("ctr_id", null));
      }      
      
      List basicSearchCriterionList = new ArrayList();
      
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      // Non-admins see only feeds in object groups granting Import__list; admins get the
      // unrestricted criteria in the else branch.
      if (!m_bIsAdmin)
      {
         // get all objects that this user can see
         // since the object group ID is kept in separate string column, we have decided instead
         // of traversing ALL objects and bulk getting their OG ID and then comparing them, to get first all OG Id's
         // that current user can see and then search for objects with these ID's.
         int iObjectActionId = ObjectActionInfo.Import__list;

         MultiTypeList objectGroupIdList = currentContext.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
         // Object group ids are joined with commas, for example groups 3 and 7 give "3,7"; if the
         // join yields nothing, -1 is used so the IN predicate still receives a value.
         String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");

         // create search criterion using collected members
         FeedSearchCriteria searchCriterion = null;
         // A valid catalog takes precedence over a valid category tree; with neither, all
         // accessible feeds are searched.
         if(Checks.isCatalogIdValid(m_iChosenCatalogId))
         {
           searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_FEEDS_ENUM, Const.MAX_VERSION);
           searchCriterion.setChosenCatalogId(m_iChosenCatalogId);	       
         }
         else if(Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId))
         {
           searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_FEEDS_ENUM, Const.MAX_VERSION);
           searchCriterion.setChosenCategoryTreeId(m_iChosenCategoryTreeId);	     
         }
         else
         {
           searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, Const.MAX_VERSION);
         }

         // The IN predicate matches the feed's object group against the comma list built above.
         searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
         searchCriterion.setSearchData(sDelimitedObjectGroupIds);

         // add new search criterion
         basicSearchCriterionList.add(searchCriterion);
      }
      else
      {
    	  // Admins get the same catalog-before-tree choice but no object group restriction, so no
    	  // predicate or search data is set.
    	  FeedSearchCriteria searchCriterion = null;
    	  if(Checks.isCatalogIdValid(m_iChosenCatalogId))
          {
            searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.ALL_CATALOG_FEEDS_ENUM, Const.MAX_VERSION);
            searchCriterion.setChosenCatalogId(m_iChosenCatalogId);	       
          }
          else if(Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId))
          {
            searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_FEEDS_ENUM, Const.MAX_VERSION);
            searchCriterion.setChosenCategoryTreeId(m_iChosenCategoryTreeId);	     
          }
          else
          {
              searchCriterion = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);
          }

         // add new search criterion
         basicSearchCriterionList.add(searchCriterion);
      }
      // The list always holds exactly one criterion, whichever branch ran.
      return basicSearchCriterionList;
   }

   /**
    * Function should return the basic criteria to be used when searching. It shoud return the same search criteria as
    * will be returned by getBasicSearchCriterions().
    *
    * @param enSearchType - the desired search type
    * @param bNegateSearchFunction - TRUE if the search function should be negated
    * @param enSearchPredicate - the search predicate
    * @param sSearchString - the search string
    * @return instance of ISearchCriteria with desired parameters set
    */
   public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction,
      SearchPredicateEnum enSearchPredicate, String sSearchString)
   {
      // Builds a criterion from the user's search input, unlike getBasicSearchCriterions which
      // builds the fixed access criterion.
      FeedSearchCriteria searchCriteria = new FeedSearchCriteria(enSearchType);

      // negate function (for searching NOT TEXT)
      searchCriteria.setNegated(bNegateSearchFunction);

      // predicate
      searchCriteria.setPredicate(enSearchPredicate);

      // search string
      searchCriteria.setSearchData(sSearchString, true);

      // Negation, predicate and search string are all taken as given; no access restriction is
      // added here.
      return searchCriteria;
   }

   /**
    * Function should return the basic criteria to be used when sorting. It shoud return the same sort criteria as will be returned
    * by getBasicSortCriterion().
    *
    * @param enSortType - the desired sort type
    * @param enSortOrder - sort order (ASC or DESC)
    * @return
    */
   public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
   {
      // Sorting always applies to the maximum version, like the basic search criteria.
      return new FeedSortCriteria(Const.MAX_VERSION, enSortType, enSortOrder);
   }

   /*--------------------------------------------- Data Fetch Related Methods------------------------------------------------------------------------------------*/
   /**
    * Function should return instance of trmgObjectSet descendant specific for given console. It can be reused it this class does not
    * need special initialization. This operation should not do any db select command.
    *
    * @param aIdList - list of trigo object ids
    * @return
    */

   public ITrigoObjectSet getTrigoObjectSet(int[] aIdList)
   {
      // Only wraps the ids; per the contract above it issues no database select here.
      return new FeedSet(aIdList, false);
   }

   /**
    * Function should take given set of trmgObjects and performs any needed db command to fetch additional info from db. All important
    * calls for building display table can be performed here using bulk operations. Default implementation does nothing. Do not
    * override unless you know exactly what are you doing.
    *
    * @param trigoObjectSet -
    */
   public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
   {
      // Feed ids are collected as strings because the fetched-files map is keyed by string ids,
      // which processTrigoObject uses when reading it.
      ArrayList feedFetchedFiles = new ArrayList();
      for (Iterator iterator = trigoObjectSet.getIterator(); iterator.hasNext();)
      {
         GenCtgFeeFeed feed = (GenCtgFeeFeed) iterator.next();
         feedFetchedFiles.add(feed.getFeedId()+"");
      }
      // One bulk call loads the fetched files for all feeds on the page instead of one query per
      // row.
      m_fetchedFilesMap = Feed.bulkGetFetchedFiles(feedFetchedFiles);

      // Index 3 is the fetched-files column; when hidden, rows will not offer the load button that
      // reads its dropdown.
      if (m_consoleTable.isColumnHidden(3 /*FETCHED FILES COLUMN*/))
         m_bDisplayFilesAndGo = false;
   }

   /**
    * Returns the arguments for current row that are used for row layout. The default implementation returns list of generic arguments
    * shared by all rows. The alternate implementation can compute optional row arguments based on data in TRIGO object.
    *
    * @param trigoObject
    * @return
    */
   public String[] getRowArgumentsForTrigoObject(Object trigoObject)
   {
      // Every row uses the same shared attribute array; nothing depends on the feed.
      return this.ms_aRowArguments;
   }

   /**
    * Function should returns String[] containing traditional cell data (cell values) for 1 row of console table.
    *
    * @param trigoObject -
    * @param iIndex -
    * @return
    */
   public String[] processTrigoObject(Object trigoObject, int iIndex)
   {
      // The row array has one slot per header, twelve in all; a null feed returns an array of
      // nulls.
      GenCtgFeeFeed feed = (GenCtgFeeFeed) trigoObject;
      String[] aRowData = new String[this.getColumnHearders().length];

      // iColumn is advanced after each cell, so the cell order below must follow the header order
      // exactly.
      int iColumn = 0;
      if (feed != null)
      {
         try
         {
            IStepAtPath workflowStepAtPath = null;
            IWorkflowStep workflowStep = null;
            ICollaborationArea collaborationArea = null;
            IWorkflow workflow = null;

            int iFeedId = feed.getFeedId();
            String sFeedName = feed.getName();
            String sFeedType = feed.getFeedType();
            String sFeedSemantics = feed.getFeedSemantics();
            String sFeedSemanticsFriendlyName = "";
            // The object group id is normalized by Checks before it is used for the delete and
            // import permission checks.
            int iObjectGruopId = Checks.checkObjectGroupId(feed.getObjectGroupId()+"");
            AustinContext currentContext = AustinContext.getCurrentContext();
            // Inverted flag: true means the user lacks Import__delete on the feed's object group
            // and the delete button is replaced by a dash.
            boolean bCannotDelete = !currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Import__delete, iObjectGruopId);
            boolean bCanPerformImport = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Import__perform_import, iObjectGruopId);
            
            int iCatalogId = feed.getCtgId();
            ICatalog catalog = null;
            if (Checks.isCatalogIdValid(iCatalogId))
               catalog = currentContext.getCatalogMgr().getCatalogById(iCatalogId);

            int iCategoryTreeId = feed.getCtrId();
            ICategoryTree categoryTree = null;
            if (Checks.isCategoryTreeIdValid(iCategoryTreeId))
               categoryTree = currentContext.getCatalogMgr().getCategoryTreeById(iCategoryTreeId);

            // Extra attributes carry the parameters document path, used in the spec column and the
            // load script, and the workflow step path.
            IAttributes attributes = Attributes.unflatten(feed.getExtraAttribs());
            String sParamsDocPath = StringUtils.checkString(attributes.getValue("params_doc_path"), "");
            String sStepPath = StringUtils.checkString(attributes.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db), null);

            // Repeats the collaboration-area chain of performJavaFilter, but a missing link
            // returns null for the whole row instead of skipping a feed.
            if ((null != catalog && catalog.isCollaborationArea()) || (null != categoryTree && categoryTree.isCollaborationArea()))
            {
               if (null != catalog && catalog.isCollaborationArea())
                  collaborationArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(catalog);

               if (null != categoryTree && categoryTree.isCollaborationArea())
                  collaborationArea = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(categoryTree);

               if (null == collaborationArea)
                  {
                     System.out.println("colArea is null");
                     // A null return here means no cells at all are produced for this feed.
                     return null;
                  }

               workflow = collaborationArea.getWorkflow();
               if (null == workflow)
                  {
                     System.out.println("wfl is null");
                     return null;
                  }

               // Resolving the step here also guarantees workflow and workflowStep are non-null
               // later whenever catalog or category tree is a collaboration area.
               workflowStepAtPath = StepAtPath.getByIdPath(sStepPath);

               if (null == workflowStepAtPath)
                  return null;

               workflowStep = workflowStepAtPath.getStep();
               if (null == workflowStep)
                  {
                     System.out.println("wflStep is null");
                     return null;
                  }
            }
            
            // LOAD JOB's ID
            int iLoadJobId = feed.getLoadJobId();
            // Fetch and load jobs are checked separately; either one running blocks deletion.
            int iFetchJobId = feed.getFetchJobId();

            // check if LoadJob is running
            RunningInfo[] aLoadJobRunningInfo = new RunningInfo[0];
            // Empty arrays are the default so a feed with an invalid job id counts as not running.
            RunningInfo[] aFetchJobRunningInfo = new RunningInfo[0];

            if (Checks.isJobIdValid(iLoadJobId))
            {
               aLoadJobRunningInfo = JobStatus.getRunningByJobId(iLoadJobId);
            }

            // A job counts as running when JobStatus reports at least one running entry for it.
            boolean bLoadJobRunning = (aLoadJobRunningInfo.length > 0);

            if (Checks.isJobIdValid(iFetchJobId))
            {
               aFetchJobRunningInfo = JobStatus.getRunningByJobId(iFetchJobId);
            }
            boolean bFetchJobRunning = (aFetchJobRunningInfo.length > 0);

            // 1. DELETE FEED BUTTON
            // do not display the delete button if the load job is running now
            // cause this will try to delete the running process, and if we
            // display the job button in the same cell then the user will be
            // able to stop running loading of the file (which will be VERY bad)
            if ((bLoadJobRunning == false) && (bFetchJobRunning == false) && !bCannotDelete)
            {
               // Shown only when neither job is running and the user may delete; the script gets
               // the feed id and the HTML-escaped name.
               aRowData[iColumn] = UtilBean.getSubmitGridCellButtonJS(currentContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), // image
                  currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT), // tip
                  "onclick='delete_feed(\"" + iFeedId + "\", \"" + StringUtils.escapeForHTMLNoPreserve(sFeedName) + "\") ; return false'", // js
                  true, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT));
            }
            else
            {
               // A dash fills the cell when deletion is not allowed, keeping the column count
               // intact.
               aRowData[iColumn] = "-";
            }

            iColumn++;

            // 2. SHOW FEED TYPE
            if (sFeedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db))
            {
               // Item feeds pick their icon by whether the catalog is a collaboration area, and
               // their semantics label from the item semantics enum.
               if (catalog.isCollaborationArea())
               {
                  aRowData[iColumn] = currentContext.getImageString(5253, -1, -1, "absmiddle");
               }
               else
               {
                  aRowData[iColumn] = currentContext.getImageString(5249, -1, -1, "absmiddle");
               }
               // The friendly name computed here is only displayed later, in the semantics column.
               sFeedSemanticsFriendlyName = ItmFeedSemanticsEnum.getEnumFromDbName(sFeedSemantics).toString();
            }
            else if (sFeedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
            {
               // Item-to-category map feeds have a single icon, whatever their container.
               aRowData[iColumn] = currentContext.getImageString(5250, -1, -1, "absmiddle");
               sFeedSemanticsFriendlyName = IcmFeedSemanticsEnum.getEnumFromDbName(sFeedSemantics).toString();
            }
            else if (sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
            {
               // Category tree feeds pick their icon by whether the tree is a collaboration area.
               if(categoryTree.isCollaborationArea())
               {
                  aRowData[iColumn] = currentContext.getImageString(5255, -1, -1, "absmiddle");
               }
               else
               {
                  aRowData[iColumn] = currentContext.getImageString(5251, -1, -1, "absmiddle");
               }
               sFeedSemanticsFriendlyName = CtrFeedSemanticsEnum.getEnumFromDbName(sFeedSemantics).toString();
            }
            else if (sFeedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db))
            {
               // Binary feeds use their own icon and the image semantics enum.
               aRowData[iColumn] = currentContext.getImageString(5252, -1, -1, "absmiddle");
               sFeedSemanticsFriendlyName = ImgFeedSemanticsEnum.getEnumFromDbName(sFeedSemantics).toString();
            }
            else
            {
               // Any other feed type is shown with the item feed icons and an unknown-semantics
               // message in place of a friendly name.
               if (catalog.isCollaborationArea())
               {
                  aRowData[iColumn] = currentContext.getImageString(5253, -1, -1, "absmiddle");
               }
               else
               {
                  aRowData[iColumn] = currentContext.getImageString(5249, -1, -1, "absmiddle");
               }
               sFeedSemanticsFriendlyName = "<br>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UNKNOWN) + "</br>";
            }

            iColumn++;

            // 3.SHOW FEED'S FTM FILE NAME
            aRowData[iColumn] = StringUtils.escapeForHTML(sFeedName);
            
            // The encoding is appended only when it differs from the upload default, is non-empty
            // and the feed is not binary; for example a text feed stored with a non-default
            // charset shows that name in brackets under its feed name.
            String charset = feed.getCharsetName();
            if( !charset.equals(Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE) &&
               charset.length() != 0 &&
               !sFeedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db) )
            {
               aRowData[iColumn] += " <br>[encoding: " + StringUtils.escapeForHTML(charset) + "]";
            }

            iColumn++;

            // 3a.SHOW CURRENT DATA SOURCE
            // Chceck if we have a STAGING AREA FEED
            boolean bFromStagingArea = false;

            // The data source is looked up before the fetched-files cell because a staging area
            // source changes where the files come from.
            int iDataSourceId = feed.getDataSourceId();
            DataSourceBean dataSource = null;

            if (Checks.isDataSourceIdValid(iDataSourceId) == true)
            {
               try
               {
                  // Reuses a bean already loaded for an earlier row with the same data source id.
                  dataSource = (DataSourceBean) m_dataSourceMap.get(iDataSourceId + "");
                  if (dataSource == null)
                  {
                     dataSource = new DataSourceBean(currentContext.getCompanyId());
                     dataSource.getById(iDataSourceId);
                     m_dataSourceMap.put(iDataSourceId + "", dataSource);
                  }
                  // A feed counts as a staging area feed when its data source's source type
                  // matches the staging area type.
                  bFromStagingArea = DataSourceTypeEnum.STAGING_AREA_ENUM.db.equals(dataSource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
               }
               catch (Exception e)
               {
                  // A failed lookup leaves dataSource null, so the feed is treated as a
                  // non-staging feed and the source column shows the unknown data source message.
                  dataSource = null;
               }
            }

            // 4. DISPLAY FILES THAT WERE PREVIOUSLY FETCHED
            // and drop down def entry
            aRowData[iColumn] = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NO_FILES_FOR_IMPORT);

            String[] aValuesFetched = null;
            String[] aTextsFetched = null;

            boolean bFoundFetched = false;
            if (!bFromStagingArea)
            {
               // Regular feeds list the files recorded in the bulk-loaded map: the docstore path
               // becomes the option value and the file name the shown text.
               ArrayList fetchedFilesList = (ArrayList) m_fetchedFilesMap.get(iFeedId+"");
               if (fetchedFilesList != null && fetchedFilesList.size() > 0)
               {
                  bFoundFetched = true;

                  aValuesFetched = new String[fetchedFilesList.size()];
                  aTextsFetched = new String[fetchedFilesList.size()];

                  for (int j = 0; j < fetchedFilesList.size(); j++)
                  {
                     GenCtgFtfFetchedFiles fetchFile = (GenCtgFtfFetchedFiles) fetchedFilesList.get(j);
                     aValuesFetched[j] = fetchFile.getDocStorePath();
                     aTextsFetched[j] = fetchFile.getFilename();
                  }
               }
            }
            else
            // IF IT IS A STAGING AREA FEED, THEN WE LOOK FOR THE ALREADY SUCCESSFULLY EXPLORED "NEW" FILES
            // FROM STAGING AREA AND PROVIDE THEM AS EXISTING FETCHED FILES FOR IMPORT
            {
               try
               {
                  // Staging feeds instead list every document under the data source's docstore
                  // path, each shown by its last path segment.
                  String sStagingPath = dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
                  String[] aSubTree = currentContext.getDocStoreMgr().getSubTree(sStagingPath);
                  if (null != aSubTree && 0 != aSubTree.length)
                  {
                     bFoundFetched = true;

                     aValuesFetched = aSubTree;
                     aTextsFetched = new String[aSubTree.length];
                     for (int j = 0; j < aSubTree.length; j++)
                     {
                        aTextsFetched[j] = StringUtils.getNameFromPath(aSubTree[j]);
                     }
                  }
               }
               catch (AustinException e)
               {
               }
            }

            // The dropdown preselects the first file; its name ends with the row index so the load
            // button of the same row can read it.
            if (bFoundFetched)
            {
               String sDropDownName = "ftfs_dropdown" + iIndex;
               aRowData[iColumn] = "<table border=0 cellspacing=0 cellpadding=0>" + "<tr>" + "<td nowrap>"
                     + UtilBean.dropDown(sDropDownName, aValuesFetched, aTextsFetched, aValuesFetched[0], null, false) + "</td>"
                     + "<td width=\"100%\"> </td>";
               // The view button reads whichever path is currently selected in this row's dropdown
               // through a script expression.
               ViewDocStoreDocWA docstore = new ViewDocStoreDocWA("");
               docstore.setDocstoreSelectedPath(new Exp("document.main_feeds_form." + sDropDownName + ".value"));
               aRowData[iColumn] += "<td>" + docstore.getSubmitForGridCell() + "</td>";
               aRowData[iColumn] += "</tr></table>";
            }

            iColumn++;
            // 5. DISPLAY GO FETCH THAT FEED
            if (!bFromStagingArea)
            {
               // Regular feeds get the fetch job's status, when a valid job exists, followed by a
               // fetch button carrying feed, data source and job ids.
               ButtonList fetchButtonList = new ButtonList();

               // insert fetch running job if needed
               if (Checks.isJobIdValid(iFetchJobId))
               {
                  fetchButtonList.addButton(JobStatus.getHTMLforJob(iFetchJobId, aFetchJobRunningInfo));
               }
               // insert fetch button
               String js = "onclick=' go_fetch(\"" + iFeedId + "\",\"" + StringUtils.escapeForHTML(sFeedName) + "\", \"" + iDataSourceId + "\", \""
                     + iFetchJobId + "\") ; return false'";

               fetchButtonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1679), currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FETCH_FILE_FOR_THE_CURRENT_IMPORT), js, false, null));

               aRowData[iColumn] = fetchButtonList.toString();
            }
            else
            // No fetch option for the data source staging area feeds
            {
               // Staging area feeds have no fetch step, so the cell shows a dash.
               aRowData[iColumn] = "-";
            }

            iColumn++;

            // 6. LOAD FETCHED FILES button
            ButtonList loadButtonList = new ButtonList();

            // insert load running job if needed
            if (Checks.isJobIdValid(iLoadJobId))
            {
               loadButtonList.addButton(JobStatus.getHTMLforJob(iLoadJobId, aLoadJobRunningInfo));
            }

            // insert load fetched files button
            int iRequestId = feed.getRequestId();
            // The feed's request is loaded for the effective company id; its status controls the
            // status image and whether loading is allowed.
            GenAppReqRequest req = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getSecurityContext().getEffCmpId(), iRequestId);

            RequestStatusEnum statusEnum = null;

            // If there is already a request for this feed, then create a status image that will allow the user to look at the status details
            if (req != null)
            {
               statusEnum = RequestStatusEnum.getEnumFromDbName(req.getStatus());
               if (statusEnum != null)
               {
                  MessageBundle.Image image = ApprovalModule.getStatusImage(statusEnum);
                  // A status image linking to the request details is added for any status except
                  // NEW that has an image.
                  if (image != null && statusEnum.num != RequestStatusEnum.NEW)
                  {
                     loadButtonList.addButton(UtilBean.getSubmitButtonJS(image, "onClick='submit_request_detail_form(\"" + iRequestId + "\"); return false'", false, null));
                  }
               }
            }

         //check to see if the current user has the right for performing an import
            if (bFoundFetched && m_bDisplayFilesAndGo && bCanPerformImport &&
               ((req == null) || ((statusEnum != null) && (statusEnum.num != RequestStatusEnum.PENDING))))
            {
               // The load button needs fetched files, a visible files column, the import right,
               // and either no request or a request whose status is known and not PENDING; for
               // example a PENDING request hides the button, while no request at all shows it.
               loadButtonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1679), currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE),
                        "onclick=' go_load(\"" + iFeedId + "\", document.main_feeds_form.ftfs_dropdown" + iIndex
                              + ".value, \""
                              // get some additional parameters for the load event
                              + StringUtils.escapeForHTMLNoPreserve(sParamsDocPath) + "\", \"" + iRequestId + "\", \""
                              // adding the loadJobId in order to
                              // navigate to it's progress in the
                              // case of collab events
                              + iLoadJobId
                              + "\") ; return false'",
                        false,
                        null));
            }

            // The load cell may hold the job status, the request status image and the load button,
            // or stay empty.
            aRowData[iColumn] = loadButtonList.toString();
            iColumn++;

            // 7. SHOW FEED SEMANTICS
            aRowData[iColumn] = sFeedSemanticsFriendlyName;
            iColumn++;

            if (null != dataSource)
            {
               // Shown from the cached bean; a feed with no valid data source id, or a failed
               // lookup, gets the unknown data source message.
               aRowData[iColumn] = dataSource.getDisplayString();
            }
            else
            {
               aRowData[iColumn] = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UNKNOWN_DATA_SOURCE);
            }
            iColumn++;

            // 8. SHOW SPEC, SCRIPT AND DOCSTORE PATH WITH PARAMS

            //8.1 SHOW SPECS
            int iFileSpecId = feed.getFileSpecId();
            String sFileSpecName = "";
            // Only the last segment of the script path is displayed and passed to the view script
            // form.
            String sScriptPath = feed.getScriptPath();
            String sScriptName = StringUtils.getNameFromPath(sScriptPath);
            String sScriptCaption = "";
            
            // A script name of -1 or the empty string means no script and leaves the caption
            // empty.
            if (null != sScriptName && !"".equals(sScriptName) && !"-1".equals(sScriptName))
            {
            	// Category tree feeds open their script with the category tree import script type;
            	// all others use the catalog import type.
            	if (sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)) //parsers on classifications have different scriptId = 14
                {	            		
                     sScriptCaption = "<a href='' onClick='submit_view_script_form(\"" + StringUtils.escapeForHTMLNoPreserve(sScriptName) + "\", \"" + ScriptTypeEnum.CTR_IMPORT + "\"); return false'>" + StringUtils.escapeForHTML(sScriptName) +
                        "</a>";
                  
                }
                else
                {
                  sScriptCaption = "<a href='' onClick='submit_view_script_form(\"" + StringUtils.escapeForHTMLNoPreserve(sScriptName) + "\", \"" + ScriptTypeEnum.CTG_IMPORT + "\"); return false'>" + StringUtils.escapeForHTML(sScriptName) +
                        "</a>";
                }
            }
            
            if (!"".equals(sScriptCaption) && !sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
            {
               // For non-tree feeds the spec link may precede the script link in the same cell, so
               // a line break separates them.
               sScriptCaption = "<BR>" + sScriptCaption;
            }

            aRowData[iColumn] = "";
            
            boolean bSpecMapIsAutoGenerated = false;
            
            // The spec link is shown only for non-tree feeds; tree feeds keep just the script and
            // params links.
            if (Checks.isSpecIdValid(iFileSpecId))
            {
               sFileSpecName = StringUtils.checkString(
                  currentContext.getCatalogMgr().getSpecNameById(iFileSpecId));
               
               if(!sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
               {
                  // A spec name ending in the generated-during-feed suffix is shown as a message,
                  // and the flag also changes the spec map cell.
                  if (sFileSpecName.endsWith(ExpImpConstants.GEN_DURING_FEED_TXT))
                  {
                     bSpecMapIsAutoGenerated = true;
                     aRowData[iColumn] = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SPEC_GENERATED_DURING_IMPORT);
                  }
                  else
                  {
	                  aRowData[iColumn] = "<a href='' onClick='submit_view_spec_form(\"" + iFileSpecId + "\"); return false'>" + StringUtils.escapeForHTML(
	                     sFileSpecName) + "</a>";
                  }
               }
            }

            // The params document name is taken from the path, and cleared below when the document
            // is not found in the docstore.
            String sParamsDocName = StringUtils.getNameFromPath(StringUtils.checkString(sParamsDocPath, ""));
            
            // Defaults to the default spec id and is replaced by the document's input spec
            // attribute when the params document exists.
            String sInputSpecId = Checks.SPEC_ID_DEFAULT_VALUE + "";
            
            IDoc docParams = currentContext.getDocStoreMgr().get(sParamsDocPath,false);
            if (null != docParams)
            {
               sInputSpecId = docParams.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db);
            }
            else
            {
            	// Without a params document no params link is added.
            	sParamsDocName = "";
            }
            
            //SET FILE SPEC FOR DOCSTORE IMPORT params and script
            aRowData[iColumn] += (sScriptCaption + (!"".equals(sParamsDocName) ? " / <a href='' onClick='submit_view_params_form(\"" + StringUtils.escapeForHTMLNoPreserve(sParamsDocPath) + "\",\"" + 
               StringUtils.escapeForHTMLNoPreserve(sInputSpecId) + "\"); return false'>" + StringUtils.escapeForHTML(sParamsDocName) + "</a>" : ""));
            
            // The cell now holds the spec link or message, then the script link and optional
            // params link.
            iColumn++;

            // 9. SHOW SPEC MAP (exist when the mapping is done previously)
            if (Checks.isSpecIdValid(iFileSpecId) && Checks.isCatalogIdValid(iCatalogId))
            {
               // A spec map needs both a valid file spec and a valid catalog; the button passes
               // the feed's spec map id, the catalog spec id and the file spec id.
               int ctgspec_id = catalog.getSpecId();
               
               if (bSpecMapIsAutoGenerated)
               {
                  // A generated spec map is only shown as an image with a message, not as a
                  // button.
                  aRowData[iColumn] = currentContext.getImageString(1684, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SPECMAP_GENERATED_DURING_IMPORT));
               }
               else // the spec map button is AVAILABLE
               {
                  aRowData[iColumn] = UtilBean.getSubmitButtonJS(
                		  currentContext.getImage(1684),
                     currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_SPEC_TO_CATALOG_SPEC_MAP),
                     "onClick='submit_ctg_file_spec_map_form(" + feed.getSpecMapId() + "," + ctgspec_id + "," + iFileSpecId + "); return false;'",
                     false, null);
               }
            }
            else
            {
               aRowData[iColumn] = "";
            }

            iColumn++;

            // 10. SHOW CATALOG OR CATEGORY TREE PATH WITH ALCDA OBJECT GROUP AND WORKFLOW
            String sObjectName = "-";
            String sHrefText = "";

            // The catalog part is skipped for category tree feeds; lookup tables get a browse
            // link, other catalogs a name.
            if (catalog != null && !sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
            {
               if (catalog.isLookupTable())
               {
                  sHrefText = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_LOOKUP_TABLE) + " " + new BrowseLookupTableWA(catalog.getId(), -1, -1).getSubmit(StringUtils.escapeForHTML(catalog.getName()));
               }
               else
               {
                  sObjectName = catalog.getName();
                  if (catalog.isCollaborationArea())
                  {
                     // Non-null here, because a collaboration-area catalog that reached this point
                     // passed the null checks on workflow and step earlier in this method.
                     String wflName = workflow.getName();
                     String wflStepName = workflowStep.getName();
                     sObjectName = sObjectName + " [" + wflName + "/" + wflStepName + "]";
                  }
                
                  // The catalog name, with any workflow and step suffix, is escaped as one string.
                  sHrefText = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG) + " " + StringUtils.escapeForHTML(sObjectName);
               }
            }
            
            // ABOUT THE CATEGORY TREE, CHECK FOR CATEGORY TREE AND ADD A HTML ROW BREAK IF BOTH, CTG AND CTR, EXIST FOR THE FEED
            if ((!sFeedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db)) && !sFeedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db) && (feed.getCtrId() != -1) && (categoryTree != null))
            {
               // The tree part is shown for non-item, non-binary feeds with a category tree; when
               // a catalog part already exists a line break separates them.
               sObjectName = categoryTree.getName();
               if (!"".equals(sHrefText))
               {
                  sHrefText = sHrefText + "<br>";
               }
               sHrefText = sHrefText + currentContext.getMessage(ResourceList.CONSOLE_INFO_HIERARCHY) + " <a href='' onClick='submit_ctr_edit_form(\"" + categoryTree.getId() +
                  "\"); return false'>" + StringUtils.escapeForHTML(sObjectName) + "</a>";
               if (sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
               {
                  if(categoryTree.isCollaborationArea())
                  {
                     // Safe to call for the same reason as the catalog case: a collaboration-area
                     // tree passed the workflow and step checks above.
                     String wflName = workflow.getName();
                     String wflStepName = workflowStep.getName();
                     sHrefText = sHrefText + " [" + StringUtils.escapeForHTML(wflName)+"/"+StringUtils.escapeForHTML(wflStepName) + "]";
                  } 
               }
            }

            // Empty when neither a catalog nor a category tree part applied.
            aRowData[iColumn] = sHrefText;
            iColumn++;

            // 11. SHOW OBJECT GROUP WITH LINK TO SECURITY PAGE
            boolean bViewObg = currentContext.getSecurityContext().hasAccess(
               ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);

            // The action is built from the normalized object group id and also supplies the id
            // used for the name lookup below.
            EditObjectGroupWA editObjectGroup = new EditObjectGroupWA(iObjectGruopId);
            

            String sObjectGroupName = null;

            try
            {
               // Any failure in the lookup leaves the name null, which shows the no-access-control
               // message instead of the group.
               GenSecObgObjectGroup objectGroup = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), editObjectGroup.getObgId());
               if (null != objectGroup)
               {
                  sObjectGroupName = objectGroup.getName();
               }
            }
            catch (Exception e)
            {
            }

            if (sObjectGroupName != null)
            {
               // Users with view access to the object group page get a link; others see only the
               // escaped name.
               if (bViewObg == true)
               {
                  aRowData[iColumn] = editObjectGroup.getSubmit(sObjectGroupName);
               }
               else
               {
                  aRowData[iColumn] = StringUtils.escapeForHTML(sObjectGroupName);
               }
            }
            else
            {
               aRowData[iColumn] = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NO_ACCESS_CONTROL_AVAILABLE);
            }

            // end of columns
         }
         catch (Exception e)
         {
            // Any unexpected failure while building a row is logged with the feed id, and null is
            // returned for that row.
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_IMPORT, new Object []
               {
                  Integer.valueOf(feed.getFeedId())
               }), e);
            return null;
         }
      }
      // On success all twelve cells are filled, in the header order.
      return aRowData;
   }
   
   public int getChosenCatalog()
   {
     // Valid only after getBasicSearchCriterions has read the request parameters.
     return m_iChosenCatalogId;
   }
   
   public int getChosenCategoryTree()
   {
     // Valid only after getBasicSearchCriterions has read the request parameters.
     return m_iChosenCategoryTreeId;
   }

   //Returns the console specific parameters
   public String[][] getConsoleParameters()
   {
      // Passes the chosen ids back as exp_ctg_id and exp_ctr_id, which getBasicSearchCriterions
      // reads ahead of ctg_id and ctr_id, so the same selection applies on the next request.
      return new String[][] {{"exp_ctg_id", m_iChosenCatalogId+""},
         {"exp_ctr_id", m_iChosenCategoryTreeId+""}};
   }
}
