/*
 * Renders the console page that lists the current company's lookup tables, with six columns per
 * row: a selection radio button, name, key type, spec, a version drop-down and a browse action.
 * initialize creates the privilege map and, when the request's doit parameter is "delete",
 * schedules an immediate catalog-delete job for lkp_id and prints the outcome. The page's ids are
 * loaded through a CatalogSet; processTrigoObjectSet records each table's permitted actions, and
 * processTrigoObject builds each row's HTML. The per-column arrays below are indexed like the
 * headers. initialize must run before processTrigoObjectSet, since the privilege map is null until
 * then.
 */
package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.console.catalog.CatalogSet;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.controls.CatalogCtrls;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console listing the lookup tables.
 * 
 */
public class LookupTableConsole extends AbstractConsole {
	public static final String copyright = "Example Software Confidential OCO Source Materials, 5725-E59. Copyright Example Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(LookupTableConsole.class.getName());
    /**
     * Rebuilt on each getColumnHearders call, so the header text follows the current context's
     * messages.
     */
    private String[] ms_aColumnHeaders = null;
    /**
     * Maps a catalog id string to the HashSet of Integer object-action ids the user may perform on
     * that catalog; each initialize call recreates it empty.
     */
    private Map m_lookupPrivilegesMap = null;	


    /**
     * One entry per column, in header order; 0 marks a column with no search option, so only name
     * (column 1) and spec (column 3) can be searched.
     */
    private static final int[] ms_aSearchColumnEnumInts
        = {   0,
			ConsoleSearchCriteriaEnum.LOOKUP_TABLE_NAME,		// lookup table name
			0,
			ConsoleSearchCriteriaEnum.SPEC_NAME,		// spec name
			0,
			0,
            };

	/**
	 * Same column order as the headers; name, type and spec (columns 1 to 3) can be sorted, and
	 * the rest hold 0.
	 */
	private static final int[] ms_aSortingColumnEnumInts 
        = {   0,
			ConsoleSortingCriteriaEnum.LOOKUP_TABLE_NAME,
			ConsoleSortingCriteriaEnum.TYPE,
			ConsoleSortingCriteriaEnum.SPEC_NAME,
			0,
            0,            
            };

	/**
	 * Flags the selection column (0) and the version column (4) as required.
	 */
	private static final boolean[] ms_aRequiredColumns = {
			true, false, false, false, true, false
			};
    /**
     * Set only while rows are rendered, when a row's id equals the radio_lkp_id request parameter;
     * stays null otherwise.
     */
    private ICatalog m_selectedLookupTable = null;

	public LookupTableConsole(HttpServletRequest request, JspWriter out,
			int iSubMenu) {
        super(request,out, iSubMenu);
        
	}

	@Override
	public void initialize() throws AustinException {
		super.initialize();
		m_lookupPrivilegesMap = new HashMap();
		
		// A missing doit parameter becomes the empty string, so the equality check below cannot
		// hit null.
		String doit = getStringParameter("doit", "");

		//get a lkp_id 
		if(doit.equals("delete")) {
			
			// The lkp_id request value goes through Checks.checkCatalogId before it is used as the
			// id to delete.
			int sDelLkpId = Checks.checkCatalogId(m_request.getParameter("lkp_id"));
							
			/* Schedule immediate delete. */
			try {	
				AustinContext currentContext = AustinContext.getCurrentContext();
				
				// The nested handlers split failures. An AustinException while creating or storing
				// the job prints the schedule-failed message. One from loading the table by id, or
				// one rethrown from an IOException while printing the inner error, reaches the
				// outer handler, which prints the deleted-error message.
				try {
                    ILookupTable lkp_to_delete = currentContext.getLkpMgr().getById(sDelLkpId);
				    try {
				        try {
						int user_id = currentContext.getSecurityContext().getUserId();
                        ExecutableEnum exe = ExecutableEnum.CATALOG_DELETE_ENUM;
                   
                        Attributes at = new Attributes();
                        at.addToValues("catalog_id", sDelLkpId);
                        
                                // The job runs the catalog-delete executable for the current user
                                // and effective company, carries the table id as the catalog_id
                                // attribute, and has a description naming the table.
                                Job job = new Job( exe,
                                    currentContext.getMessage(ResourceList.CONTENT_INFO_LOOKUP_DELETING, new Object[] {lkp_to_delete.getName()}) ,            
                                    user_id,
                                    currentContext.getSecurityContext().getEffCmpId(),
                                    at,
                                    'N');

                     
                            // The job gets one schedule of immediate type, created with -1 as its
                            // id argument.
                            Schedule sch = new Schedule(-1, currentContext.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE), ScheduleTypeEnum.IMMEDIATE_ENUM);
                            job.addSchedule(sch);
			
							job.insertToDb();
							
							// Read after insertToDb, so the button's JavaScript gets the schedule
							// id as it stands after the insert, for example
							// submit_schedule_information_form(42).
							String sch_id = (""+sch.getScheduleId());
			   
							// schedule button image
							String schedButton = UtilBean.getSubmitButtonJS( 
							  currentContext.getImage(1668),
							  "onClick='submit_schedule_information_form("+
							  sch_id +
							  "); return false'", true, null);
							
							m_out.println(UtilBean.showResult(currentContext.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED,
									new Object[] {schedButton}).toString() ));                                            
                        } /* end of try */
				        catch (AustinException e) {
				            m_out.println(
						            UtilBean.showError(currentContext.getMessage(ResourceList.CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED),
							        e));
                        }
                    }
                    catch(IOException e1) {
                        // An IOException from printing the error is rethrown as AustinException,
                        // which the enclosing handler then reports.
                        throw new AustinException(e1);
                    }
                }
                catch(AustinException e){
                    m_out.println(
                    UtilBean.showError(currentContext.getMessage(ResourceList.CONTENT_ERROR_LOOKUP_TABLE_DELETED),
                        e));
                }
			}
			catch(IOException e1) {
			    // An IOException while printing the outer error leaves initialize as an
			    // AustinException.
			    throw new AustinException(e1);
			}

        }
    	
    	
    }
	
	@Override
	public String[] getColumnHearders() {
		AustinContext currentContext = AustinContext.getCurrentContext();
        ms_aColumnHeaders
            = new String[] {
                 		currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT),
						currentContext.getMessage(ResourceList.CONTENT_INFO_NAME),
						currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_TYPE),
						currentContext.getMessage(ResourceList.CONTENT_INFO_CATEGORY_SPEC),
						currentContext.getMessage(ResourceList.CONTENT_INFO_VERSION),
						currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)
						};
        return ms_aColumnHeaders;
    } 

    @Override
    public int[] getSortColumns() {
    	return ms_aSortingColumnEnumInts;
    }
    
    /**
     * Filled by processTrigoObjectSet; empty until it runs, and null before initialize.
     */
    public Map getLookupPrivileges(){
        return m_lookupPrivilegesMap;
    }
    @Override
    public int getDefaultSortColumn() {
    	return ConsoleSortingCriteriaEnum.LOOKUP_TABLE_NAME; 
    }
    
    @Override
    public int[] getSearchColumns() {
    	return ms_aSearchColumnEnumInts;
    }

    @Override
    public boolean[] getRequiredColumns() {
    	return ms_aRequiredColumns;
    }

	/*
	 * @see com.ibm.ccd.console.common.AbstractConsole#getBasicSearchCriterions()
	 */
	@Override
	public List getBasicSearchCriterions() {

		List basicSearchCriterionList = new ArrayList();
		LookupTableSearchCriteria searchCriterion=null;


		// The single basic criterion is the default-all search, which selects every lookup table
		// of the current company.
		searchCriterion = new LookupTableSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM);
		basicSearchCriterionList.add(searchCriterion);

		return basicSearchCriterionList;
	}

    @Override
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {
        LookupTableSearchCriteria searchCriteria = new LookupTableSearchCriteria(enSearchType);
        searchCriteria.setNegated(bNegateSearchFunction);
        searchCriteria.setPredicate(enSearchPredicate);
        searchCriteria.setSearchData(sSearchString, true);

        return searchCriteria;
    }
    @Override
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        return new LookupTableSortCriteria(enSortType, enSortOrder);
    }

	/*
	 * @see com.ibm.ccd.console.common.AbstractConsole#getTrigoObjectSet(int[])
	 */

	@Override
	public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
		// The page's ids are loaded as a CatalogSet with the read-only flag false;
		// processTrigoObjectSet and processTrigoObject cast its objects to ICatalog.
		return new CatalogSet(aIdList, false);
	}

	/*
	 * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObjectSet(ITrigoObjectSet)
	 */
	@Override
	public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
        Iterator catalogIterator = trigoObjectSet.getIterator();
        ICatalog catalog=null;
      //-- start iterator
        while (catalogIterator.hasNext()) {
            catalog = ((ICatalog) catalogIterator.next());

            // Load the user's privileges for this catalog.
            ArrayList allObjectActionsForCatalogs = (ArrayList)ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog).clone();
            // A cloned copy of the catalog object type's action list is filtered, so removing
            // denied actions leaves the shared list unchanged. Each action is kept only if the
            // security context grants it for this catalog's object group.
            int iCatalogObjectGroupId = catalog.getObjectGroupId();

            for (Iterator iterator = allObjectActionsForCatalogs.iterator();iterator.hasNext();) {
                int iObjectActionId = ((Integer) iterator.next()).intValue();
                if ( !AustinContext.getCurrentContext().getSecurityContext().hasAccess(iObjectActionId, iCatalogObjectGroupId))                {
                    iterator.remove();
                }
            }

            HashSet objectActionSet = new HashSet();
            objectActionSet.addAll(allObjectActionsForCatalogs );
            // Keyed by the id as a string, so catalog 15 becomes "15"; a catalog met twice keeps
            // the last set.
            m_lookupPrivilegesMap.put(catalog.getId()+"",objectActionSet);
        }//--end - while
    }
     


	/*
	 * @see com.ibm.ccd.console.common.AbstractConsole#getRowArgumentsForTrigoObject(Object)
	 */
	@Override
	public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
		return null;
	} //--getRowArgumentsForTrigoObject

	/*
	 * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObject(Object)
	 */
	@Override
	public String[] processTrigoObject(Object trigoObject, int iIndex) {
        ICatalog catalog = (ICatalog) trigoObject;
		// Six cells; when catalog is null, the array is returned with every cell null.
		String[] aRowData = new String[getColumnHearders().length];
		int iColumn = 0;
        if (catalog != null) {
            try {
                String sCatalogName = catalog.getName();
                int iCatalogId = catalog.getId();
				
				//the lkp_id radio button 
				boolean bIsChecked = false;
			  
			    // With no radio_lkp_id parameter, the default -1 matches no catalog, so no button
			    // is checked and no table is selected.
			    if ( iCatalogId == getIntParameter("radio_lkp_id", -1) ){
				     bIsChecked = true;
					 m_selectedLookupTable = catalog;
				}
				// For catalog 15 in the selected case this yields <input type=radio
				// name=radio_lkp_id value='15' checked>.
				aRowData[iColumn]  = "<input type=radio name=radio_lkp_id value='"+
					iCatalogId+
					"'"+
					(bIsChecked ? " checked" : "")+">";
				iColumn++;
				
                 //--lookup table name
                aRowData[iColumn] = StringUtils.escapeForHTML(sCatalogName);
                iColumn++;
                //-- lookup table type
                String lookupTableType = catalog.getAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db);
                // The stored lookup key type attribute is mapped back to its enum for display.
                aRowData[iColumn] = CatalogAttributeEnum.getEnumFromDbName(lookupTableType).toString();
				iColumn++;
				
				//-- spec name
                int iSpecId = catalog.getSpecId();
                // The spec cell is a view-spec action labelled with the spec's name.
                ViewSpecWA viewSpecWA = new ViewSpecWA(iSpecId, SpecTypeEnum.LKP_SPEC_ENUM.toString() );
                AustinContext currentContext = AustinContext.getCurrentContext();
                aRowData[iColumn++] = viewSpecWA.getSubmit(currentContext.getCatalogMgr().getSpecNameById(iSpecId));
				
                //-- version
				SelectIdCtrl versions = CatalogCtrls.newDropDownVersions("version_id_" + iIndex, iCatalogId);
				// The drop-down's name carries the row index, for example version_id_3 for row 3,
				// so each row's control stays separate; the form then fills the control from the
				// request's parameters.
				Form form = new  Form(m_consoleTable.getTableBeanFormName());
				form.addCtrl(versions);
				form.populateCtrls(m_request);	
                aRowData[iColumn] = versions.toString();
                iColumn++;

                //Action
                BrowseLookupTableWA browseAction = new BrowseLookupTableWA(iCatalogId, -1, -1);
                // The browse action takes its version id from the drop-down's current value in the
                // browser, as a JavaScript expression rather than a fixed number.
                browseAction.setVersionId(new Exp(versions.getJSHandle() + ".value"));
				aRowData[iColumn] = browseAction.getSubmit(true);
                iColumn++;
                                   
            } catch (Exception e) {
                 // Any failure while building the row is logged with the catalog id, and the row
                 // is dropped by returning null instead of a partly filled array.
                 logger.error(
                     MessageUtils.getErrorMessage(
                         ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE,
                         new Object[] { Integer.valueOf(catalog.getId())}),
                         e);
                return null;
            }
        }
        
        
        return aRowData;
	}

	/**
	 * Returns the catalog whose radio button was checked while rows were built, so it is set only
	 * after processTrigoObject has run for that row.
	 */
	public ICatalog getSelectedLookupTable() {
		return m_selectedLookupTable;
	}

}
