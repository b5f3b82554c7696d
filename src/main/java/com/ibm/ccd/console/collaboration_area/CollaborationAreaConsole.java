/*
 * Renders a web console that lists collaboration areas, one row per area, with columns for type,
 * name, description, source container, workflow, access control group and per-step item counts.
 * The constructor reads three display checkboxes from the request and folds them into one steps
 * choice from 1 to 8. initialize optionally deletes the area chosen in the request and reads user
 * settings. getBasicSearchCriterions turns the steps choice into search criteria.
 * processTrigoObjectSet batch-loads container, workflow and object group names into id maps, which
 * processTrigoObject then reads to build each row's HTML, so a set must be processed before its
 * rows.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.view.ColAreaStepsTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console for collaboration areas; rows are GenWflCoaCollaborationArea objects, and each row's
 * cells line up with the eight headers, sizes, sort ids and row attributes defined below.
 */
public class CollaborationAreaConsole extends AbstractConsole {
	public static final String copyright = 
			 "Acme Confidential " +
			 "OCO Source Materials, " +
			 "5725-E59. " +
			 "Copyright Acme Software 2000, 2020 All Rights Reserved. " +
			 "The source code for this program is not published or otherwise divested " +
			 "of its trade secrets, irrespective of what has been deposited with the " +
			 "U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(CollaborationAreaConsole.class.getName());

  /**
   * Maps each collaboration area id to its own HashSet of object actions; filled in
   * processTrigoObjectSet and returned by getColAreaPrivileges.
   */
  private FastIntObjectHashMap 			m_colAreaPrivilegesMap 		= null;
  /**
   * JavaScript text that starts by declaring the srcCatalogs and srcCtrs objects;
   * processTrigoObject appends one entry to each per rendered area.
   */
  private StringBuffer 							m_sExtraJavaScript;
  private boolean                   m_bShowLockIcon = false;
	private boolean                   m_bIsObjectViewable = false;
  /**
   * Encodes the three hide flags as a value from 1 to 8 (see recomputeStepsChoice); it picks the
   * steps search criterion and the step filtering applied inside each row.
   */
  private int												m_iStepsChoice = 1;
  private boolean 									m_bHideEmptyCA = false;
  private boolean 									m_bHideEmptySteps = false;
  private boolean 									m_bHideInaccessibleSteps = false;
  /**
   * Set by processTrigoObject when a row's id equals the col_area_id request parameter; stays null
   * if no row matches.
   */
  private GenWflCoaCollaborationArea 			m_selectedColArea = null;
  private String 										itemsTableHeader = null;
  private String[] 									ms_aColumnHeaders = null;
  private BackLink									m_backLink = null;
  
  /**
   * Collects the JavaScript of every steps table rendered in processTrigoObject; read through
   * getJSForConsole.
   */
  private StringBuffer jsBuf = new StringBuffer("");
  
  public CollaborationAreaConsole(HttpServletRequest request, JspWriter out, int iSubMenu) {
    super(request, out, iSubMenu);
    // Defaults to 1 when the parameter is absent, but recomputeStepsChoice below overwrites this
    // value from the three checkbox flags.
    m_iStepsChoice = StringUtils.checkInt(m_request.getParameter("steps_choice"), 1);
    String colAreaDisplayChoice1 = StringUtils.checkString(m_request.getParameter("display_choice1"), "");
    String colAreaDisplayChoice2 = StringUtils.checkString(m_request.getParameter("display_choice2"), "");
    String colAreaDisplayChoice3 = StringUtils.checkString(m_request.getParameter("display_choice3"), "");
    
    m_sExtraJavaScript			= new StringBuffer("srcCatalogs = new Object(); srcCtrs = new Object();");
    // Each flag is true only when its parameter holds exactly the checkbox value; any other or
    // missing value leaves the option off.
    m_bHideEmptySteps 			= colAreaDisplayChoice1.equals("cb_hide_empty_steps");
    m_bHideInaccessibleSteps = colAreaDisplayChoice2.equals("cb_hide_inaccessible_steps");
    m_bHideEmptyCA 					= colAreaDisplayChoice3.equals("cb_hide_empty_ca");
    
		setHasRefreshButton(true);
    // Must run after the three flags are set, because the steps choice is derived from them.
    recomputeStepsChoice();
    
    m_colAreaPrivilegesMap = new FastIntObjectHashMap();
  }

  /**
   * Id-to-name maps for catalogs, containers and object groups, and an id-to-definition map for
   * workflows; created empty in initialize and filled by processTrigoObjectSet.
   */
  private FastIntObjectHashMap m_ctgIdName = null;
	private FastIntObjectHashMap m_ctrIdName = null;
	private FastIntObjectHashMap m_wfdIdObject = null;
	private FastIntObjectHashMap m_obgIdName = null;

  public void initialize() throws AustinException {
    super.initialize();
    m_ctgIdName = new FastIntObjectHashMap();
		m_ctrIdName = new FastIntObjectHashMap();
		m_wfdIdObject = new FastIntObjectHashMap();
		m_obgIdName = new FastIntObjectHashMap();
		// Only doit=delete_col_area triggers a delete; any other value just initializes the
		// console.
		String sDoit = getStringParameter("doit", "");
    AustinContext currentContext = AustinContext.getCurrentContext();
    if (sDoit.equals("delete_col_area")) {
      // The area id comes from the selected radio button; a missing or non-numeric value becomes
      // -1 and the id check skips the delete and prints no message.
      int iColAreaId = StringUtils.checkInt(m_request.getParameter("radio_coa_id"), -1);
      if (Checks.isCatalogIdValid(iColAreaId)) {
        ICollaborationArea cur_col_area = currentContext.getWorkflowMgr().getCollaborationAreaById(iColAreaId);
        boolean bIsUserAdmin = cur_col_area.isUserAdmin(currentContext.getSecurityContext().getUsername());
        boolean bHasItems = cur_col_area.hasEntries();
        String sRes = "";
        // Deletion needs both conditions: the current user is an admin of the area and the area
        // has no entries. An area with entries reports that it could not be deleted even to an
        // admin; otherwise the user is told they are not an admin.
        if (bIsUserAdmin && !bHasItems) {
          // The delete runs in a transaction on the thread's DB context: commit on success,
          // rollback on any exception, and cleanUp in every case through finally.
          ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
          try {
            // 1 = delete operation
            cur_col_area.toDB(DatabaseActionEnum.DELETE);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY);
          } catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA);
            e.printStackTrace();
          } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
          }
        }
        else if (bHasItems) { // If it has items
          sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED);
        } else { // User not an admin
          sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT);
        }
        try {
          // The outcome message is written straight into the page output, and an IOException is
          // rethrown as an AustinException.
          m_out.println(UtilBean.showResult(sRes));
        } catch (IOException e) { throw new AustinException(e); }
      }
    }
    // The lock icon user setting is parsed as a boolean and falls back to false when it cannot be
    // read as one.
    m_bShowLockIcon = StringUtils.checkBoolean(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE"), false);
		// Decides in processTrigoObject whether the object group name becomes an edit link or
		// plain escaped text.
		m_bIsObjectViewable = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view); 
  }

  /**
   * Equivalent to 1 + (hide empty steps ? 1 : 0) + (hide inaccessible steps ? 2 : 0) + (hide empty
   * areas ? 4 : 0). For example, hiding empty steps and empty areas gives 1 + 1 + 4 = 6, and all
   * three flags give 8.
   */
  private void recomputeStepsChoice() {
    if (m_bHideEmptySteps) {
      if (m_bHideInaccessibleSteps) {
        if (m_bHideEmptyCA) {
          m_iStepsChoice = 8;
        } else {
          m_iStepsChoice = 4;
        }
      } else {
        if (m_bHideEmptyCA) {
          m_iStepsChoice = 6;
        } else {
          m_iStepsChoice = 2;
        }
      }
    } else {
      if (m_bHideInaccessibleSteps) {
        if (m_bHideEmptyCA) {
          m_iStepsChoice = 7;
        } else {
          m_iStepsChoice = 3;
        }
      } else {
        if (m_bHideEmptyCA) {
          m_iStepsChoice = 5;
        } else {
          m_iStepsChoice = 1;
        }
      }
    }
  }

  /**
   * Orders step rows (String arrays returned by the step count query) for the steps column. A null
   * row compares as -1, and any exception is logged and also yields -1.
   */
  Comparator resultsComparator = new Comparator() {

		// Two-argument helper that reports equality when compare returns 0; it takes two
		// arguments, so it is separate from the single-argument equals.
		public boolean equals(Object ob1, Object ob2) {
			return (compare(ob1, ob2) == 0);
		}

		/**
		 * Compares two objects 
		 * @param ob1 Object to be compared
		 * @param ob2 Object to be compared
		 * @return int indicating the position of the objects ob1 and ob2
		 */
		public int compare(Object ob1, Object ob2) {

			try {
				String[] res_obj1 = (String[]) ob1;
				String[] res_obj2 = (String[]) ob2;

				if (null == res_obj1) return -1;
				if (null == res_obj2) return -1;

				// The sort key is index 1 of each step row; upper-casing it before the locale
				// collator makes the order case-insensitive.
				String sArr1 = res_obj1[1].toUpperCase();
				String sArr2 = res_obj2[1].toUpperCase();

				return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(sArr1, sArr2);
			} catch (Exception ae) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING), ae);
			}
			return -1;
		}
	};


  // obligatory methods
  public String[] getColumnHearders() {
    // Headers are built once from localized messages and cached in fields. The array always has
    // eight entries, and its length also sizes each row array in processTrigoObject.
    AustinContext currentContext = AustinContext.getCurrentContext();
    if (null == itemsTableHeader)
      itemsTableHeader = "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_STEP_DETAILS);
    if (null == ms_aColumnHeaders) {
      ms_aColumnHeaders = new String[]{
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_SELECT),  // not sortable
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_TYPE), 
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_NAME), 
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_DESCRIPTION), 
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_SOURCE), 
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_WORKFLOW), 
          "" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_ACG), 
          itemsTableHeader};
    }
    return ms_aColumnHeaders;
  }

  public String[] getColumnSizes() {
    // Relative widths for the eight columns, in header order; the steps column gets the largest
    // share, 6.
    return new String[]{"1", "1", "2", "2", "2", "2", "2", "6"};
  }

  // sorting and search
  private static final int[] ms_aSearchColumnEnumInts = {
      0, // select col area
      0, // catalog or container
      ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME,
      ConsoleSearchCriteriaEnum.COLLABORATION_AREA_DESC,
      ConsoleSearchCriteriaEnum.SOURCE_CONTAINER_NAME,
      ConsoleSearchCriteriaEnum.WORKFLOW_NAME,
      ConsoleSearchCriteriaEnum.ACG_NAME,
      0  // steps available
  };

  /**
   * Positions match the columns; a 0 entry marks a column that cannot be sorted, and likewise a 0
   * in the search array marks one that cannot be searched.
   */
  private static final int[] ms_aSortingColumnEnumInts = {
      0, // selection column
      ConsoleSortingCriteriaEnum.COLLABORATION_AREA_TYPE, // catalog or container
      ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME,
      ConsoleSortingCriteriaEnum.COLLABORATION_AREA_DESC, 
      ConsoleSortingCriteriaEnum.SOURCE_CONTAINER_NAME, 
      ConsoleSortingCriteriaEnum.WORKFLOW_NAME,
      ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME, 
      0 // steps available
      };

  public int[] getSortColumns() {
    return ms_aSortingColumnEnumInts;
  }
  
  public int getDefaultSortColumn() {
    // Rows are ordered by area name unless another column is chosen.
    return ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME; // name column
  }

  public int[] getSearchColumns() {
    return ms_aSearchColumnEnumInts;
  }
  
  public List getBasicSearchCriterions(){
		// Non-admins first get a criterion that limits areas to object groups where they hold the
		// list action. The steps criterion follows, so the list holds one or two entries.
		List basicSearchCriterionList = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (false == m_bIsAdmin) {
		  int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
		  MultiTypeList objectGroupIdList = currentContext.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
		  // When the user has no such groups, the joined id string is empty and -1 is used in its
		  // place, so the IN filter still has a value.
		  String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
		  CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, true); 
		  searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
      searchCriterion.setSearchData(sDelimitedObjectGroupIds);
      basicSearchCriterionList.add(searchCriterion);
		}
		CollaborationAreaSearchCriteria searchCriterion;
    // The all-steps criterion is the fallback, added for choice 1 and for any value outside 2 to
    // 8.
    searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM, true);
		// Each choice from 2 to 8 replaces the fallback with its own criterion, so exactly one
		// steps criterion is added.
		switch (m_iStepsChoice) {
		case 2:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
    break;
		case 3:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 4:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 5:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_HIDE_EMTPY_CA_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 6:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 7:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 8:
      searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM, true);
      basicSearchCriterionList.add(searchCriterion);
		break;
		case 1:
		default:
		  basicSearchCriterionList.add(searchCriterion);
		break;
		}
		return basicSearchCriterionList;
	}
 
  
	public com.ibm.ccd.console.interfaces.ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction,
			SearchPredicateEnum enSearchPredicate, String sSearchString) {
		// Builds a criterion from the user's search entry, applying negation and the predicate
		// before the search text.
		CollaborationAreaSearchCriteria searchCriteria = new CollaborationAreaSearchCriteria(enSearchType);
		searchCriteria.setNegated(bNegateSearchFunction);
		searchCriteria.setPredicate(enSearchPredicate);
		searchCriteria.setSearchData(sSearchString, true);
		return searchCriteria;
	}
	
	public com.ibm.ccd.console.interfaces.ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
		return new CollaborationAreaSortCriteria(true,  enSortType, enSortOrder);
  }
	
	public com.ibm.ccd.element.interfaces.ITrigoObjectSet getTrigoObjectSet(int [] aIdList) {
		// Wraps the requested ids in a CollaborationAreaSet, passing false as its second argument.
		return new CollaborationAreaSet(aIdList, false);
	}

  public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) throws AustinException {
    // Copies the set's iterator into a list so the areas can be walked more than once below.
    ArrayList l = new ArrayList();
    Iterator colAreaIterator = trigoObjectSet.getIterator();
    while (colAreaIterator.hasNext()) {
      GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) colAreaIterator.next();
      l.add(colArea);
    }
    Iterator colAreaIterator1 = l.iterator();
    while (colAreaIterator1.hasNext()) {
      GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) colAreaIterator1.next();
      // The Catalog action list is cloned and copied into a new HashSet for every area, so no two
      // areas share the same set.
      ArrayList allObjectActionsForColAreas = (ArrayList) ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog).clone();
      HashSet objectActionSet = new HashSet();
      objectActionSet.addAll(allObjectActionsForColAreas);
      m_colAreaPrivilegesMap.put(colArea.getId(), objectActionSet);
    }

    // Ids are collected as strings for the IN lists. The source container id goes to the catalog
    // list or the container list depending on the area's type. Duplicate ids are kept.
    ArrayList alCtgIds = new ArrayList();
		ArrayList alCtrIds = new ArrayList();
		ArrayList alWfdIds = new ArrayList();
		ArrayList alObgIds = new ArrayList();
      Iterator colAreaIterator2 = l.iterator();
			while (colAreaIterator2.hasNext()) {
				GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) colAreaIterator2.next();
				int iSrcContainerId = colArea.getSrcContainerId();
				boolean bIsContainerTypeCatalog = colArea.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db);
        if (bIsContainerTypeCatalog) {
          alCtgIds.add("" + iSrcContainerId);
        } else {
          alCtrIds.add("" + iSrcContainerId);
        }
				alWfdIds.add("" + colArea.getWflId());
				alObgIds.add("" + colArea.getObjectGroupId());
			}
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			
			// Each id kind is resolved with one query scoped to the current company; the result
			// maps id to name. An empty id list skips the query and leaves an empty map.
			if (alCtgIds.size() > 0) {
				String queryString = 
					" select ctg_id, ctg_name from ctg\n" +
					" where ctg_company_id = " + currentContext.getCompanyId() + "\n" +
					" AND " + DelimitedStringTools.fixInStatementMaxExpression("ctg_id in", alCtgIds, false);
				IQuery q = new Query(queryString);
				m_ctgIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
			} else {
				m_ctgIdName = new FastIntObjectHashMap();
      }

      if (alCtrIds.size() > 0) {
				String queryString = 
					" select ctr_id, ctr_name from ctr\n" +
					" where ctr_company_id = " + currentContext.getCompanyId() + "\n" +
					" AND " + DelimitedStringTools.fixInStatementMaxExpression("ctr_id in", alCtrIds, false);
				IQuery q = new Query(queryString);
				m_ctrIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
			} else {
				m_ctrIdName = new FastIntObjectHashMap();
      }
			
			if (alObgIds.size() > 0) {
				String queryString = 
						" select obg_id, obg_name from obg\n" +
						" where obg_company_id = " + currentContext.getCompanyId() + "\n" +
						" AND " + DelimitedStringTools.fixInStatementMaxExpression("obg_id in", alObgIds, false);
					IQuery q = new Query(queryString);
					m_obgIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
			} else {
				m_obgIdName = new FastIntObjectHashMap();
			}

			// Whole workflow definition rows are loaded, and each one is put into the existing
			// m_wfdIdObject map by its id.
			if (alWfdIds.size() > 0) {
				String queryString = 
					" select * from wfd\n" +
					" where wfd_cmp_id = " + currentContext.getCompanyId() + "\n" +
					" AND " + DelimitedStringTools.fixInStatementMaxExpression("wfd_id in", alWfdIds, false);
				IQuery q = new Query(queryString);
				GenWflWfdWorkflowDef[] wfd = (GenWflWfdWorkflowDef[]) q.execute(GenWflWfdWorkflowDefTable.inst());
				for (int x = 0; x < wfd.length; x++) {
					m_wfdIdObject.put(wfd[x].getId(), wfd[x]);
				}
			} else {
				m_wfdIdObject = new FastIntObjectHashMap();
			}
  }
	
	public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException {
		GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) trigoObject;
		// The row array is sized from the header count, eight. A null area returns it with every
		// cell still null.
		String[] aRowData = new String[getColumnHearders().length];
		int iColumn = 0;
		if (colArea != null) {
			int iColAreaId = colArea.getId();
		  AustinContext currentContext = AustinContext.getCurrentContext();
			// Whether the user is a performer on the area decides the radio button state, whether
			// the name is a link, and, for choices 3, 4, 7 and 8, which steps are shown.
			boolean bIsUserPerformerForColArea = CollaborationArea.isUserPerformer(currentContext.getSecurityContext().getUsername(), iColAreaId);
			boolean bIsContainerTypeCatalog = colArea.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db);
      // The destination container id is recorded under srcCatalogs or srcCtrs according to the
      // area type, with -1 under the other object. For example, catalog area 12 with container 40
      // adds srcCatalogs[12] = 40 and srcCtrs[12] = -1.
      int iContainerId = colArea.getDstContainerId();
			if (bIsContainerTypeCatalog) {
        m_sExtraJavaScript.append("\nsrcCatalogs[" + iColAreaId + "] = " + iContainerId + ";");
        m_sExtraJavaScript.append("\nsrcCtrs[" + iColAreaId + "] = -1;");
      } else {
        m_sExtraJavaScript.append("\nsrcCatalogs[" + iColAreaId + "] = -1;");
        m_sExtraJavaScript.append("\nsrcCtrs[" + iColAreaId + "] = " + iContainerId + ";");
      }
			// Select Column Area Column
			boolean bIsChecked = false;
			// coming back to page after a doit check if this is the col area that should be set
			if (iColAreaId == getIntParameter("col_area_id", -1)) {
				// The area named by col_area_id is pre-selected and kept as the selected area.
				bIsChecked = true;
				m_selectedColArea = colArea;
			}
			
			// Performers get a selectable radio button that carries the key handler; everyone else
			// gets a disabled one with the same value.
			if (bIsUserPerformerForColArea) {
        aRowData[iColumn++] = "<input type=radio name=radio_coa_id value='" + iColAreaId + "'" 
 					  + (bIsChecked ? " checked;" : "") + " onkeyup=\"radioBtnOnclick(event);\">";
			} else {
        aRowData[iColumn++] = "<input type=radio name=radio_coa_id value='" + iColAreaId + "' disabled>";
			}
			
			// The type column holds a different image for catalog areas and for container areas.
			if (bIsContainerTypeCatalog) {
        aRowData[iColumn++] = currentContext.getImageString(11351, -1, -1, "absmiddle");
			} else {
        aRowData[iColumn++] = currentContext.getImageString(11352, -1, -1, "absmiddle");
      }
			
			String sLockStatus 	= "";
			// Type code passed to the view_ca_gui JavaScript call of the view button.
			String containerType = bIsContainerTypeCatalog ? "CTG" : "CTR";
	
			EditColAreaWA editColAreaWA = new EditColAreaWA(iColAreaId);
			// The tooltip uses the escaped description, or the escaped name when the description
			// is empty.
			String sDesc = StringUtils.checkString( StringUtils.escapeForHTML(colArea.getDesc())  ,StringUtils.escapeForHTML(colArea.getName()));
			
			String sDisplayStr = null;
			
			// Performers get the name as an edit-area submit link; others see only the escaped
			// name.
			if(bIsUserPerformerForColArea){
				sDisplayStr = editColAreaWA.getSubmit(colArea.getName());
			}else{
				sDisplayStr = StringUtils.escapeForHTML(colArea.getName());
			}
			//View GUI button
			String sViewGUIButton = UtilBean.getSubmitButtonJS(currentContext.getImage(6531),
					currentContext.getMessage(ResourceList.CONSOLE_INFO_VIEW_GUI),
					"onclick='view_ca_gui(" + iColAreaId + ", \"" + containerType + "\"); return false'", true,null);
			
			// The map element carries the tooltip. The cell is a one-row table holding the name,
			// an empty spacer, the lock status text and the view button on the right.
			sDisplayStr = "<map title=\"" + sDesc + "\">" + sDisplayStr + "</map>";
			aRowData[iColumn++] = "<table cellpadding=0 cellspacing=0 width='100%'><tr><td width=100% align=left style=\"word-break:inherit; word-wrap:break-word\">" + sDisplayStr + "</td><td>&nbsp;</td><td>" + sLockStatus + "</td><td align=right>" + sViewGUIButton + "</td></table>";

			// Description Column
			aRowData[iColumn++] = StringUtils.escapeForHTML(colArea.getDesc());				
      
			// Source Column
      int iSrcContainerId = colArea.getSrcContainerId();
      String sSrcContainerName;
      // The source name comes from the map matching the area type, keyed by source container id; a
      // missing or empty name leaves the cell empty.
      if (bIsContainerTypeCatalog) {
        sSrcContainerName = (String) m_ctgIdName.get(iSrcContainerId);
      } else {
        sSrcContainerName = (String) m_ctrIdName.get(iSrcContainerId);
      }
			if (null != sSrcContainerName && false == sSrcContainerName.equals("")) {
        aRowData[iColumn++] = StringUtils.escapeForHTML(sSrcContainerName); // source column
			} else {
			  aRowData[iColumn++] = "";
			}
		  
		  // Workflow column
			int iWflInstId = colArea.getWflId(); 
      
		  // The workflow definition is looked up by the area's workflow id. When none was loaded,
		  // the action gets the name "-" and the cell shows the localized none message instead of
		  // a link.
		  GenWflWfdWorkflowDef wfd = (GenWflWfdWorkflowDef) m_wfdIdObject.get(iWflInstId);
			String sWflInstName = "-";
      
			if (null != wfd) {
			  sWflInstName = wfd.getName();
			}
			EditWorkflowWA editWflWA;
			editWflWA = new EditWorkflowWA(iWflInstId, sWflInstName);
		  if (null != wfd) {
				sDesc = StringUtils.checkString(StringUtils.escapeForHTML(wfd.getDesc()), StringUtils.escapeForHTML(sWflInstName));
				sDisplayStr = "<map title=\"" + sDesc + "\">" + editWflWA.getSubmit(sWflInstName) + "</map>";
			} else {
			  sDisplayStr = currentContext.getMessage(ResourceList.WORKFLOW_INFO_NONE);
			}
			aRowData[iColumn++] = sDisplayStr;
		  
      // Obj Grp Column
      
			EditObjectGroupWA editObjectGroup = new EditObjectGroupWA(colArea.getObjectGroupId());
			// An object group name becomes a link only when the user may view access control
			// groups. If no name was found, the no-access-control message is shown.
			String sObgName = (String) m_obgIdName.get(colArea.getObjectGroupId());
			if (null != sObgName) {
			  if (m_bIsObjectViewable) {
        aRowData[iColumn] = editObjectGroup.getSubmit(sObgName);
			  } else {
			    aRowData[iColumn] = StringUtils.escapeForHTML(sObgName);
			  }
			  					
			} else {
				aRowData[iColumn] = currentContext.getMessage(ResourceList.CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE);
			}			
			// The column index is advanced once here because every branch above writes to the same
			// index.
			iColumn++;
			// Get detailed list in form of array
      String[][] res = QueryExec.getColAreaEntriesCountInSteps(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          currentContext.getCompanyId(),
          iColAreaId,
          currentContext.getCompanyId(), iWflInstId);
			// Each step row is used by index: 0 is the step path id, 1 the sort key, 2 the step
			// id, 3 the step type and 6 the item count. A null or empty result shows "-".
			if (null != res && res.length > 0) {
			  ArrayList al_res;
				al_res = new ArrayList(res.length);
				// Choices 1, 2, 5 and 6 keep inaccessible steps; choices 3, 4, 7 and 8 also
				// require the user to be a performer.
				switch (m_iStepsChoice) {
				case 1: // common case
				case 2:
				case 5:
				case 6:
          for (int j=0; j<res.length; j++) {
            String sStepType = res[j][3];
            int iItemCount = StringUtils.checkInt(res[j][6], 0);
            // Choices 2 and 6 keep only steps with items. Choices 1 and 5 keep a step with items,
            // or an empty step that is not one of the five system types. For example, with choice
            // 1 an empty SUCCESS step is dropped, but the same step holding 3 items is kept.
            if (((m_iStepsChoice == 2 || m_iStepsChoice == 6)? (iItemCount != 0) : true) &&
                 (((m_iStepsChoice == 1 || m_iStepsChoice == 5)) ? (iItemCount != 0 || 
                                                        !(sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db) 
                                                          || sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)
                                                          || sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db)
                                                          || sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)
                                                          || sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db))) 
                                                        : true))  {
              // remove steps with 0 items for view "STEPS_WITH_ITEMS"; otherwise hide empty system steps
              al_res.add(res[j]);
            }
          }
          // The surviving steps are sorted by the comparator; if none remain the cell shows "-"
          // and the table below is skipped.
          Collections.sort(al_res, resultsComparator);
          // The inner size in the template array only sets the array type; toArray returns a new
          // array sized to the kept rows.
          res = (String[][]) (al_res.toArray(new String[0][3]));
          if (res.length == 0) {
            aRowData[iColumn] = "-";
          }
        break;
        case 3:
				case 4:
				case 7:
				case 8:
          for (int j=0; j<res.length; j++) {
            String sStepPathId = res[j][0];
            String sStdId = res[j][2];
            // Both the step id and the path id go through checkStepId; only the step id is used
            // for the performer check.
            int iStdId = Checks.checkStepId(sStdId);
            Checks.checkStepId(sStepPathId);
            String sStepType = res[j][3];
            int iItemCount = StringUtils.checkInt(res[j][6], 0);
            boolean bIsUserPerformer = false;
            
            // Automated steps never count the user as a performer, so these choices always drop
            // them. Other steps pass when the user performs the whole area or that step.
            if (!sStepType.equals(com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum.AUTOMATED_ENUM.db))
              bIsUserPerformer = bIsUserPerformerForColArea || AbstractStep.isUserPerformer(currentContext.getSecurityContext().getUsername(), iStdId);
            // Choices 4 and 8 need items. Choices 3 and 7 need items or a type outside the five
            // system types. All four need the user to be a performer. For example, with choice 3
            // an empty FIXIT step is dropped, and an empty manual step is kept for a performer.
            if (((m_iStepsChoice == 4 || m_iStepsChoice == 8)? (iItemCount != 0) : true) &&
                (((m_iStepsChoice == 3 || m_iStepsChoice == 7)) ? (iItemCount != 0 || !displayStepOnlyIfHasItems(sStepType)) : true) &&
                (bIsUserPerformer))  {
              // remove unaccessible steps; remove steps with 0 items for view "STEPS_WITH_ITEMS"
              al_res.add(res[j]);
            }
					}
					Collections.sort(al_res, resultsComparator);
					res = (String[][]) (al_res.toArray(new String[0][3]));
					if (res.length == 0) {
						aRowData[iColumn] = "-";
					}
				break;
				}
				// Remaining rows are rendered by ColAreaStepsTable with the console's back link,
				// and the table's JavaScript is appended to jsBuf.
				if (res.length > 0) {
					ColAreaStepsTable colAreaStepsTable = new ColAreaStepsTable(iColAreaId, bIsUserPerformerForColArea, m_backLink);
					aRowData[iColumn] = colAreaStepsTable.getView(res);
					jsBuf.append(colAreaStepsTable.getJSForTable());
				}
			} else {
				aRowData[iColumn] = "-";
			}
		}
		return aRowData;
	} 
  
  // system step types that are shown only when they hold items
  public static boolean displayStepOnlyIfHasItems(String sStepType) {
    // True for the INITIAL, SUCCESS, FAILURE, NESTED_WORKFLOW and FIXIT types. Choices 3 and 7
    // call it, while choices 1 and 5 repeat the same five types inline, so both places must change
    // together.
    return sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)
    || sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)
    || sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db)
    || sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)
    || sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db);
  }
  
	// optional methods

  public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
    // One attribute string per column, eight in all. The name column carries the context menu
    // handler with the area id, and the cast expects a GenWflCoaCollaborationArea.
    return new String[] { "",
    "nowrap oncontextmenu='showContextMenu(" + ((GenWflCoaCollaborationArea) trigoObject).getId() + ", event)'",
    "nowrap", "", "", "nowrap", "", ""
    };
  }

  public GenWflCoaCollaborationArea getSelectedColArea() {
    // Null until processTrigoObject has rendered the row named by col_area_id.
    return m_selectedColArea;
  }
  
  public FastIntObjectHashMap getColAreaPrivileges() {
    // Filled only by processTrigoObjectSet; it is empty before a set has been processed.
    return m_colAreaPrivilegesMap;
  }

  public void setHideEmptyStepsFlag(boolean bHideEmptySteps) {
    // Each setter recomputes the steps choice. Call them before building search criteria or rows
    // so both use the new combination.
    m_bHideEmptySteps = bHideEmptySteps;
    recomputeStepsChoice();
  }

  public void setHideInaccessibleStepsFlag(boolean bHideInaccessibleSteps) {
    m_bHideInaccessibleSteps = bHideInaccessibleSteps; 
    recomputeStepsChoice();
  }

  public void setbHideEmptyCAFlag(boolean bHideEmptyCA) {
    m_bHideEmptyCA = bHideEmptyCA; 
    recomputeStepsChoice();
  }

  public void setBackLink(BackLink back_link) {
    // The link is handed to every steps table built after this call; rows built before keep the
    // earlier value.
    m_backLink = back_link;
  }
  
  public String[][] getConsoleParameters() {
    // doit is passed as empty, and the three display choices repeat the current request values so
    // the checkbox state carries over. The col_area_id and catalog_id entries hold placeholder
    // tokens.
    return new String[][] {
        {"doit", ""}, 
        {"display_choice1", getStringParameter("display_choice1", "")},
        {"display_choice2", getStringParameter("display_choice2", "")},
        {"display_choice3", getStringParameter("display_choice3", "")},
        {"col_area_id", "@COL_AREA_ID@"},
        {"catalog_id", "@CTG_ID@"}
    };
  }

  /**
   * Holds the constructor's declarations plus one entry pair per rendered row, so it is complete
   * only after all rows are processed.
   */
  public StringBuffer getExtraJavaScript() {
		return m_sExtraJavaScript;
	}  

  public String getJSForConsole() {
    // Returns the JavaScript of all steps tables rendered so far; it is empty until
    // processTrigoObject has drawn one.
    return jsBuf.toString();
  }
}
