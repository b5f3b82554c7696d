package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.CheckOutEntryProcessor;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.MacroEntryProcessor;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/*****************************************************************************
WorkListHolder class for storing information about Item worklist.
*****************************************************************************/
public class WorkListHolder extends AbstractWidget
{
	public static final String copyright = "Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** "Constants" used when clients need to specify the "Pane" to get the view for */
	public static final int RICH_SEARCH_PANE = 0;

	public static final int SINGLE_EDIT_PANE = 1;

	public static final int MULTI_EDIT_PANE = 2;

	//Used the logger for the content module.
	private static Logger 	logger = Logger.getLogger( WorkListHolder.class.getName() );

//	Base font size taken from the user setting.
	public static int 		m_fontSize = 0;

	/** A configuration flag to indicate whether the user has to save unsaved entries before switching
	between Single/Multi Edit of paging within a view */
	public static boolean 	MUST_SAVE_BEFORE_SWITCHING = Boolean.valueOf( Configuration.getValue( "must_save_before_switching_single_multi_edit", "false" ) ).booleanValue();

	/**
	 * These flags are read once when the class loads.
	 */
	public static boolean 	MUST_SAVE_BEFORE_PAGING    = Boolean.valueOf( Configuration.getValue( "must_save_before_paging_entries" , "true" ) ).booleanValue();

	public static final boolean ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN = Boolean.valueOf( Configuration.getValue( "entrypreview_refresh_entries_post_run", "true" ) ).booleanValue();

	public static final String ENTRIES_TO_PROCESS = "entriesToProcess"; // Key of the per-entry data in the action parameters

	public static final String ALL_ENTRY_IDS = "_all_entry_ids"; // Key of the list of all entry ids in the action parameters

	public static final String ACTIONS = "actions"; // Key of the edit actions within the data of one entry

    public static final String WORKFLOW_STEP = "_workflow_step"; // Key of the workflow step name in the action parameters

//	Required Properties
	public static final IWidget.IPropertyName PROPERTY_CONTAINER =
		new IWidget.PropertyName( "container" );
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA =
		new IWidget.PropertyName( "collaborationArea" );
	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION =
		new IWidget.PropertyName( "editOption" );
    public static final IWidget.IPropertyName PROPERTY_WORKLIST =
		new IWidget.PropertyName( "workList" );
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE =
		new IWidget.PropertyName( "workListSize" );
	public static final IWidget.IPropertyName PROPERTY_WINDOW =
		new IWidget.PropertyName( "window" );
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX =
		new IWidget.PropertyName( "activeIndex" );
    public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS =
		new IWidget.PropertyName( "windowHolders" );
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_HOLDER =
		new IWidget.PropertyName( "activeHolder" );
	public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED =
		new IWidget.PropertyName( "listChanged" );
    public static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED =
		new IWidget.PropertyName( "refreshCalled" );
    public static final IWidget.IPropertyName PROPERTY_REFRESH_BEING_PROCESSED =
		new IWidget.PropertyName( "refreshBeingProcessed" );
    public static final IWidget.IPropertyName PROPERTY_REVERT_BEING_PROCESSED =
		new IWidget.PropertyName( "revertBeingProcessed" );
     public static final IWidget.IPropertyName PROPERTY_SAVE_BEING_PROCESSED =
	new IWidget.PropertyName( "saveBeingProcessed" );
     public static final IWidget.IPropertyName PROPERTY_HTML_ELT_SINGLE_EDIT_STATE  =
	 new IWidget.PropertyName( "htmlEltSinglEditState");
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME =
		new IWidget.PropertyName( "viewName" );
	public static final IWidget.IPropertyName PROPERTY_SEARCHTEMPLATEID =
		new IWidget.PropertyName( "searchTemplateId" );
	public static final IWidget.IPropertyName PROPERTY_SINGLE_VIEW =
		new IWidget.PropertyName( "singleView" );
	public static final IWidget.IPropertyName PROPERTY_LOCATION_VIEW =
		new IWidget.PropertyName( "locationView" );
	public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW =
		new IWidget.PropertyName( "multiView" );
	public static final IWidget.IPropertyName PROPERTY_SEARCH_VIEW =
		new IWidget.PropertyName( "searchView" );
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE =
		new IWidget.PropertyName( "activePane" );
     public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD =
	    new IWidget.PropertyName( "categoryForAdd" );
     public static final IWidget.IPropertyName PROPERTY_DISABLE_STEP_BUTTONS =
		    new IWidget.PropertyName ("disableStepButtons");

	/** Widget that is the normal holder for work entries
	*/
	public static final IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER =
		new IWidget.WidgetName( "wWorkEntryHolder", "WEH", "content/WorkEntryHolder" );

	//Number of times list changed. Drives property list behavior.
	protected int m_nListChanged = 0;

	//Number of times refresh called.  Drives logic for messaging, etc.
	protected int m_nRefreshCalled = 0;

	//Number of times bulk add called.  Driver logic for counting.
	protected int m_nBulkAddCalled = 0;

	//The worklist to provide holders view into.
	protected IWorkEntryList m_workList = null;

	//The offset into the worklist being held into the currently loaded
	//holders.  Set by the PROPERTY_WINDOW.
	protected int m_windowStart = 0;

	//The end offset into the worklist.  Set by the PROPERTY_WINDOW.
	protected int m_windowEnd = 0;

	/** The currently active entry.  This is the index that will change in
	single entry edit view.  */
	protected int m_activeIndex = -1;

	/** Transient method results storage.  Set by computeActionStartEnd(). */
	protected int m_actionStart = 0;
	protected int m_actionEnd = 0; //Control one past last item to act on.

	/** Widget holders in use corresonding to worklist in use. */
	protected ArrayList 	m_alWindowWorkEntryHolders 	= new ArrayList();

	/** The view relevant to Multi Edit actions. */
	protected ICtgView 			m_multiView			= null;

	/** The view relevant to Single Entry Edit actions. */
	protected ICtgView 			m_singleView		= null;

	/** There is a single ICtgView relevant to Location Edit actions. */
	protected ICtgView 			m_locationView		= null;

	/** The view relevant to Rich Search actions. */
	protected ICtgView 			m_searchView 		= null;

	protected ICollaborationArea                m_collaborationArea = null;

	protected String                m_editOption = "";                         //Workflow Step Curation option

	protected IContainer                  m_container = null;

	/**
	 * Any IWorkEntry can be added, and duplicates collapse in the set.
	 */
	protected HashSet                     m_hsEntriesProcessing = new HashSet();

	/** Cached map of action id to access privilege for the entry in single edit */
	private Map<Integer, Boolean> m_EntryAccessPrivsForSE = null;

	/** Identifies the entry whose privileges are held in m_EntryAccessPrivsForSE */
	private String m_EntryAccessPrivsKeyForSE = null;


	/** Queries the UserSetting for a value and returns the integer value.
	*/
	public static int getSettingMultiRows() throws AustinException
	{
		// The user setting is tried first, then the configuration value, then 20. A non-numeric
		// value throws NumberFormatException.
		String sMultiRows = StringUtils.checkString( StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,TableRowsPerPageEnum.MULTI_EDIT_ENUM.db),Configuration.getValue(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db)),"20") ;
		return Integer.parseInt (sMultiRows);
	}

	/** Convenience method to return the container of the work list.
	*/
	public IContainer getContainer()
	{
		// No worklist gives null.
		return null==m_workList ? null : m_workList.getContainer();
	}

	//Convenience method to return the work list.
	public IWorkEntryList getWorkList()
	{
		return m_workList;
	}

	/** Convenience method to return the PROPERTY_WORKLIST_SIZE.
	 *	@return the size of the work list
	*/
	public int getWorkListSize()
	{
		return getPropertyAsInt(PROPERTY_WORKLIST_SIZE);
	}

	/** Convenience method to return the single edit view.
	*/
	public ICtgView getSingleView()
	{
		return m_singleView;
	}

	/** Convenience method to return the multi edit view.
	*/
	public ICtgView getMultiView()
	{
		return m_multiView;
	}

	/** Convenience method to return the search view.
	*/
	public ICtgView getSearchView()
	{
		return m_searchView;
	}

	/** Returns the search, single or multi page view depending upon the active pane.  This should only be called after
	the views have been fetched for the container like something calling refresh or changing the view name. */
	public ICtgView getApplicableView()
	{
		// The pane starts at -1 in _init, so this throws until a pane has been set.
		switch( getPropertyAsInt( PROPERTY_ACTIVE_PANE ) )
		{
			case RICH_SEARCH_PANE:
				return m_searchView;
			case SINGLE_EDIT_PANE:
				return m_singleView;
			case MULTI_EDIT_PANE:
				return m_multiView;
		}
		throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH));
	}

	/** Property setting coordinates a window range change. */
	public void setWindow( int windowStart, int windowEnd )
	{
		// The window is stored as strings under keys "0" and "1". Setting it goes through
		// _setProperty, which validates it and rebuilds the holders.
		HashMap hm = new HashMap();
		hm.put( "0", "" + windowStart );
		hm.put( "1", "" + windowEnd );
		setProperty( PROPERTY_WINDOW, hm );
	}

	/** Accessor for active index.
	 *	@return the active index value for this pane
	*/
	public int getActiveIndex ()
	{
		return m_activeIndex;
	}

	/** Accessor for the current start of the window.
	*/
	public int getWindowStart()
	{
		// This reads the stored property, which after a rejected request holds the last accepted
		// window.
		return extractInt( ( (HashMap)getProperty( PROPERTY_WINDOW ) ).get("0") );
	}

	/** Accessor for the current end of the window.
	*/
	public int getWindowEnd()
	{
		return extractInt( ( (HashMap)getProperty( PROPERTY_WINDOW ) ).get("1") );
	}

	/** Convenience accessor for getting the holder at an absolute index.  The
	holder is derived from the current relative window.  Handle nulls!
	*/
	public WorkEntryHolder getWorkEntryHolder( int index )
	{
		//Offset bounds check on absolute index
		if( index < m_windowStart || index >= m_windowEnd
		//Now check relative index
			|| index - m_windowStart >= m_alWindowWorkEntryHolders.size() )
			return null;
		// Only indices inside the window that already have a holder give one. With a window of 40
		// to 60 and 15 holders, index 57 gives null.
		return (WorkEntryHolder) m_alWindowWorkEntryHolders.get(index - m_windowStart);
	}

	/** Accessor for all the entry holders.
	*/
	public WorkEntryHolder[] getWorkEntryHolders()
	{
		return (WorkEntryHolder[]) m_alWindowWorkEntryHolders.toArray( new WorkEntryHolder[0] );
	}

	//Method used by adds and cut/copies to set the range of work entries intended
	//to by acted on based upon the active pane.  The active entry gets marked.
	public int[] computeActionStartEnd()
	{
		//Routine used for most stuff.
		return computeActionStartEnd( true );
	}

	//Method used by adds and cut/copies to set the range of work entries intended
	//to by acted on based upon the active pane.
	public int[] computeActionStartEnd( boolean bSetMarked )
	{
		// In the single edit pane the range is only the active entry. An active index of 7 gives
		// [7, 8), and with no active entry (-1) the range is [-1, 0). Every other pane acts on the
		// whole list, 0 to size. The range is also stored in m_actionStart and m_actionEnd, which
		// most of the methods below read.
		if( getPropertyAsInt( PROPERTY_ACTIVE_PANE ) == SINGLE_EDIT_PANE ) //Add, cut/copy from single edit go one past.
		{
			m_actionStart = m_activeIndex;
			m_actionEnd   = m_activeIndex + 1;
			//The attempt to set IS_MARKED on the current entry to true is made only if there is an active holder.
			WorkEntryHolder wWorkEntryHolder = getWorkEntryHolder( getActiveIndex() );
			if( wWorkEntryHolder != null && bSetMarked )
				wWorkEntryHolder.setMarked(true);
		}
		else //Anything that can be run in the multi-edit pane goes to the whole worklist
		{
			m_actionStart = 0;
			m_actionEnd   = m_workList.size(); //Whole thing.
		}
		int aActionWindow[] = new int[2];
		aActionWindow[0] = m_actionStart;
		aActionWindow[1] = m_actionEnd;
		return aActionWindow;
	}

	/** Returns the end points of the currently being worked on partition of the worklist per
	active pane and active Index.  Does not modify values.  Indices unlike actionStartEnd,
	might be outside the holder window.  Start is inclusive end is exclusive.*/
	public int[] computeVisibleChunk()
	{
		int aVisibleWindow[] = new int[2];
		if( getPropertyAsInt( PROPERTY_ACTIVE_PANE ) == SINGLE_EDIT_PANE )
		{//Just one item
			aVisibleWindow[0] = m_activeIndex;
			aVisibleWindow[1] = m_activeIndex+1;
		}
		else if( getPropertyAsInt( PROPERTY_ACTIVE_PANE ) == MULTI_EDIT_PANE )
		{//Rows on page
			aVisibleWindow[0] = getWindowStart();
			aVisibleWindow[1] = getWindowEnd();
		}
		else //RICH_SEARCH_PANE
		{//No rows are visible.
			// In the rich search pane no rows are visible. Start is the list size and end is -1,
			// so no index can satisfy start <= i < end.
			aVisibleWindow[0] = m_workList.size();
			aVisibleWindow[1] = -1; //An invalid range.
		}
		return aVisibleWindow;
	}

	/**
	 * Returns a hash map that has a count of elements for each possible work entry state (as defined
	 * by the WorkEntryStateEnum enumeration).
	 *
	 * @param onlyCheckMarked if <code>true</code> only tallys marked entries into workListStats
	 * @return a hashmap of work entries stats for each WorkEntryStateEnum; <code>null</code> if
	 *         worklist in <code>null</code>
	 * @see WorkEntryStateEnum
	 */
	public HashMap getWorklistStateCounts( boolean onlyCheckMarked )
	{
		IWorkEntryList workList = getWorkList();
		IWorkEntry workEntry;
		Integer enumCount;
		WorkEntryStateEnum stateEnum;

		HashMap workListStats = new HashMap( WorkEntryStateEnum.getEnums().length );

		// The map is allocated before the null check and dropped when there is no worklist.
		// Entries whose state is null are never counted, even when they are marked.
		if ( null == workList ) return null;

		// iterate all work list elements
		for ( int i=0; i<workList.size(); i++ )
		{
			// retrieve the work entry
			workEntry = workList.shallowGet( i );

			// check the marked value
			if ( onlyCheckMarked && !workEntry.isMarked() ) continue;

			// retrieve the entry state
			stateEnum = workEntry.getState();

			// increment enum count in work list status map
			enumCount = (Integer) workListStats.get( stateEnum );
			if ( null == stateEnum ) continue; // entries without a state are not counted
			else if ( null == enumCount ) enumCount = new Integer( 1 );
			else enumCount = new Integer( enumCount.intValue() + 1 );

			workListStats.put( stateEnum, enumCount );
		}

		return workListStats;
	}
	/** Produces the status message string for the worklist
	 *@return the status message string for the worklist
	*/
	@Override
	public String statusMessage()
	{
		IWorkEntryList workList = getWorkList();
		if( null == workList ) return null;
		int cNew = 0;
		int cModified = 0;
		int cFailed = 0;
		int cProcessing = 0;

		// This call is made only for the log line, but it still overwrites m_actionStart and
		// m_actionEnd. The false argument keeps it from marking the active entry.
		int []aActionWindow = computeActionStartEnd(false);
		int []aVisibleChunk = computeVisibleChunk();

		int nActionStart  = aActionWindow[0];
		int nActionEnd    = aActionWindow[1];
		int nVisibleStart = aVisibleChunk[0];
		int nVisibleEnd   = aVisibleChunk[1];
		logger.debug("nActionStart="+nActionStart+", nActionEnd="+nActionEnd+", nVisibleStart="+nVisibleStart+", nVisibleEnd="+nVisibleEnd);


		IWorkEntry workEntry;
		for ( int i=0; i<workList.size(); i++ )
		{
			workEntry = workList.shallowGet( i );
//Ignore the record if it is currently being shown in the holders.
			if ( i >= nVisibleStart && i < nVisibleEnd )
			{}
			//An entry without a shallow record or state counts as processing.
			else if( null== workEntry ||workEntry.getState()== null )
				cProcessing += 1;
			else
			{
				int state = workEntry.getState().num;

				// Each entry is counted in at most one bucket. New wins over dirty, so a modified
				// new entry counts only as new. States other than those listed are not counted at
				// all. Entries in the visible chunk are skipped, so the rows on screen are left
				// out of the message.
				if ( workEntry.isMarkedNew() ) 			cNew++;
				else if( state == WorkEntryStateEnum.DIRTY_ENUM.num )			cModified++;
				else if( state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM.num
					  || state == WorkEntryStateEnum.SAVE_FAILED_ENUM.num )		cFailed++;
				else if( state == WorkEntryStateEnum.PROCESSING_ENUM.num	)		cProcessing++;
			}
		}

		//Message structure represents new, modified, failed, processing,
		//where the values are integers.
		String sConfirm = cNew + ":" + cModified + ":" + cFailed + ":" + cProcessing;
		return sConfirm;
	}

	/** Moves to the front of the work based state. */
	public void moveToFront( String sState )throws AustinException
	{
		// sState must not be null, and any other value only resets the window.
		if( sState.equals( "DB_SYNC" ) || sState.equals( "DIRTY" ) || sState.equals( "PROCESSING" ) || sState.equals( "NEW") )
			m_workList.moveToFront( WorkEntryStateEnum.getEnumFromStrValue( sState ));
		else if( sState.equals( "FAILED" ) )
		{
			// The order of these two calls decides which failed group ends up first.
			m_workList.moveToFront( WorkEntryStateEnum.getEnumFromStrValue( "SAVE_FAILED" ));
			m_workList.moveToFront( WorkEntryStateEnum.getEnumFromStrValue( "VALIDATION_FAILED" ));
		}
		else if( sState.equals( "SELECTED" ) )
			m_workList.moveMarkedToFront();
		// The window goes back to the start with the same width, capped at the list size.
		setWindow( 0, Math.min( m_workList.size(), getWindowEnd() - getWindowStart()));
		setProperty( PROPERTY_ACTIVE_INDEX, 0 );
		updateWorkEntryHolders();
		notifyListChanged();
	}

    public ICategory getCategoryForAdd()
    {
	return (ICategory)getProperty(PROPERTY_CATEGORY_FOR_ADD);
    }

	/**
	 * Appends the specified number of new entries to the current worklist, using the
	 * category for add as parent if one is set.
	 *
	 * @param cToAdd the number of entries to add to the current worklist
	 * @see #addNewEntries(int, ArrayList)
	 * @see ICategory
	 */
	public void addNewEntries( int cToAdd ) throws AustinException
	{
		addNewEntries( cToAdd, getCategoryForAdd() );
	}

	/**
	 * Appends the specified number of new entries to the current worklist with a parent.
	 * In the multi edit pane all existing marks are cleared first.
	 *
	 * @param cToAdd the number of entries to add to the current worklist
	 * @param parentEntry the parent of the new entries; may be null
	 * @see #addNewEntries(int, ArrayList)
	 */
	public void addNewEntries( int cToAdd, IEntry parentEntry ) throws AustinException
	{
		// In the multi edit pane every existing mark is cleared, so only the new entries can end
		// up marked.
		if( getPropertyAsInt( PROPERTY_ACTIVE_PANE ) == MULTI_EDIT_PANE )
		{
			int cSizeBefore = m_workList.size();
			m_workList.clearMarked( 0, cSizeBefore ); //New guys are only things marked
		}
		ArrayList alParentEntries = new ArrayList();
		if( parentEntry != null )
			alParentEntries.add( parentEntry );
		addNewEntries( cToAdd, alParentEntries );
	}

	/**
	 * Appends the specified number of new entries to the current worklist with parents.
	 * The active index and the window are moved to the first new entry.
	 *
	 * @param cToAdd the number of entries to add to the current worklist
	 * @param alParentEntries the parents of the new entries
	 */
	public void addNewEntries( int cToAdd, ArrayList alParentEntries ) throws AustinException
	{
		if( cToAdd > 0 )
		{
			// The active index and window move to the first new entry. With 30 entries, 5 added
			// and 20 rows per page, the active index is 30 and the window is 30 to 35. The size is
			// set before the window so the window is accepted. A count of 0 or less does nothing.
			int cSizeBefore = m_workList.size();

		// add to worklist
			m_workList.addNewEntries(cToAdd, alParentEntries);
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			setProperty( PROPERTY_ACTIVE_INDEX, cSizeBefore );
			setWindow( cSizeBefore,
				Math.min( m_workList.size(), cSizeBefore+getSettingMultiRows() ) );
			notifyListChanged();
		}
	}

	/** Counts the marked entries in the range to act on.  This will honor the focus on the single entry
	edit pane.
	@return the number of marked entries; 0 if there is no worklist. */
	public int countMarked()
	{
		// Counting recomputes the range, and in the single edit pane it marks the active entry, so
		// that entry is always included in the count.
		computeActionStartEnd();
		return ( m_workList != null ) ? m_workList.countMarked(m_actionStart, m_actionEnd) : 0;
	}

	/** Clones marked entries.
	@param bCloneSubEntries If true any subentries will be cloned.
	throws AustinException
	*/
	public void cloneMarked( boolean bCloneSubEntries ) throws AustinException
	{
		// The view and window move only when cloning actually added rows. The window then starts
		// at the first clone, like addNewEntries.
		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.cloneMarked( m_actionStart, m_actionEnd, bCloneSubEntries );
		// need to update view and windows if rows were actually added
		if( cSizeBefore < m_workList.size() )
		{
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			setProperty( PROPERTY_ACTIVE_INDEX, cSizeBefore );
			setWindow( cSizeBefore,
				Math.min( m_workList.size(), cSizeBefore+getSettingMultiRows() ) );
			notifyListChanged();
		}
	}

	/** Drops all marked entries in the range to act on.  All work is lost.
	*/
	public void dropMarked() throws AustinException
	{
		// The window is not reset here. The size handler clamps it to the shorter list.
		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.dropMarked( m_actionStart, m_actionEnd );
		// need to update view and windows if rows were actually Dropped
		if( cSizeBefore > m_workList.size() )
		{
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			updateWorkEntryHolders();
			notifyListChanged();
		}
	}

	/** Drops all marked new entries in the entire work list.  All work is lost.
	*/
	public void dropMarkedNew() throws AustinException
	{
		// Covers the whole list regardless of the active pane.
		int cSizeBefore = m_workList.size();
		m_workList.dropMarkedNew( 0, cSizeBefore );
		// need to update view and windows if rows were actually Dropped
		if( cSizeBefore > m_workList.size() )
		{
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			updateWorkEntryHolders();
			notifyListChanged();
		}
	}

	/**
	 *  Drops all given entries in the range to act on.  All work is lost.
	 *  @param entriesToDrop
	 *  @throws AustinException
	 */
	public void dropEntrySet(  IEntrySet entriesToDrop  ) throws AustinException
	{
		// A null or empty set changes nothing.
		if ( entriesToDrop == null || entriesToDrop.isEmpty() ) return;
		else if ( entriesToDrop.getSize() < 1 ) return;

		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.dropEntrySet( entriesToDrop, m_actionStart, m_actionEnd );
		// need to update view and windows if rows were actually Dropped
		if( cSizeBefore > m_workList.size() )
		{
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			updateWorkEntryHolders();
			notifyListChanged();
		}  // eo if cSizeBefore > workList.size()
   		return;
	}

	/** Refreshes marked new entries in the entire work list.
	*/
	public void refreshMarkedNew() throws AustinException
	{
		int cSizeBefore = m_workList.size();
		m_workList.refreshMarkedNew( 0, cSizeBefore );
	}

	/** Queries whether the marked entries should all be clonable.
	This will honor the focus on the single entry
	edit pane.
	@return bClonable boolean.  True if clonable.
	throws AustinException
	*/
	public boolean areMarkedClonable() throws AustinException
	{
		computeActionStartEnd();
		return m_workList.areMarkedClonable( m_actionStart, m_actionEnd );
	}

	/** Queries the deletability of marked entries.
	@return deleteMsg String  A human message indicating why the items cannot be deleted.

	@throws AustinException Either in case of a failure to calculate the marked range
	or to get the deletability.
	*/
	public String getMarkedDeletableMessage() throws AustinException
	{
		computeActionStartEnd();
		return m_workList.areMarkedDeletable(m_actionStart, m_actionEnd);
	}

	/** Deletes those entries that are marked and deletable within a transaction.  If the delete fails messages
	are logged and the transaction is rolled back.
	 @throws AustinException Thrown on all errors.
	 */
	public void deleteMarked() throws AustinException
	{
		//Calculate which chunk we are working on.
		computeActionStartEnd();
		boolean success = false;
		EntryValidationErrors invalidAttrs = new EntryValidationErrors();
		boolean  failFast = true;
		// The marked entries are deleted in one transaction. Validation errors roll the
		// transaction back just like an exception does, since success is set only after the
		// commit.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try
		{
			m_workList.deleteMarked( m_actionStart, m_actionEnd, invalidAttrs, failFast );
			if( !invalidAttrs.hasErrors() )
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				success = true;
			}
		}
		catch( AustinException e )
		{
			logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_ERROR_IN_DELETE ), e );
			throw e;
		}
		finally
		{
			if ( !success )
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY, new Object[] { invalidAttrs }));
			} // eo if failed

			// The holders and size are refreshed whether the delete committed or not.
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			updateWorkEntryHolders();
			notifyListChanged();
		} // eo try finally to delete and rollback and log on failures
	} // eo deleteMarked

	/**
    Apply a macro script to each marked entry in the
    worklist and return output.
    @param sScriptPath path to script to run for each marked entry.
    @param requestParams key/value map that can be used by the macro
	@return String error from script when run synchronously; null otherwise.
    @throws AustinException if error occurs.
    */
    public String runMacroOnMarked( String sScriptPath, HashMap requestParams, OrderedJSONObject macroParamsInJSON )
		throws AustinException
	{
		// With JSON macro parameters the range is the whole list. Only entries that have a holder
		// in the current window get marked here, so getWorkEntryHolder returns null for the rest.
		if(macroParamsInJSON != null)  {
			m_actionStart = 0;
			m_actionEnd = m_workList.size();
			for( int i=m_actionStart; i<m_actionEnd; ++i )
				{
					WorkEntryHolder wWorkEntryHolder = getWorkEntryHolder( i );
					if( wWorkEntryHolder != null)
						wWorkEntryHolder.setMarked(true);
				}
		}
		else  {
			computeActionStartEnd();
		}

		HashMap hmContext = new HashMap();

		hmContext.put( ScriptContextEnum.INPUTS_ENUM.db, requestParams );
		hmContext.put( MacroScriptRunner.PROPERTY_REQ_MACRO_PARAMS_IN_JSON, macroParamsInJSON );
		hmContext.put( ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out, true) );
		hmContext.put( ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
		hmContext.put( ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);

		String sError = null;

		// Only entries queued here are handed to the processor. When nothing is queued, no
		// processor runs, the holders are not refreshed, and null is returned.
		int size = m_workList.queueMarkedEntries(m_actionStart, m_actionEnd);
		if ( size > 0 )
		{
			IEntryProcessor processor = buildMacroProcessor( sScriptPath, hmContext );
			// The default sync threshold is 1, so a single entry runs here and two or more go to
			// the engine.
			boolean executeSynchronously = executeSynchronously( size );
			// Runs with JSON macro parameters are always asynchronous, whatever the threshold
			// says. The returned error is only filled on a synchronous run, so it is always null
			// in this case.
			if (macroParamsInJSON != null)  {
				executeSynchronously = false;
			}

			if ( executeSynchronously )
			{
				processor.processEntries( null, null, true, true );
				sError = ((MacroEntryProcessor)processor).getLastError();
			}
			else
			{
				EntryProcessorEngine.run( processor );
			}

			updateWorkEntryHolders();
			notifyListChanged();
		} // eo if entriesToProcess
		return sError;
	} // eo runMacroOnMarked

	public String previewMarked( String sScriptPath, HashMap requestParams, OrderedJSONObject actionParamsInJSON )
		throws AustinException
	{
		// With JSON action parameters the window end is moved to the list end directly, not
		// through setWindow. The holders are then built from the current window start to the last
		// entry, while PROPERTY_WINDOW keeps its old value. Marking covers only entries that have
		// a holder, so entries before the window start stay as they were.
		if(actionParamsInJSON != null)  {
			m_actionStart = 0;
			m_actionEnd = m_workList.size();
			m_windowEnd = m_actionEnd;
			updateWorkEntryHolders();
			for( int i=m_actionStart; i<m_actionEnd; ++i )
			{
				WorkEntryHolder wWorkEntryHolder = getWorkEntryHolder( i );
				if( wWorkEntryHolder != null)
					wWorkEntryHolder.setMarked(true);
			}
		}
		else  {
			computeActionStartEnd();
		}

		Script       sc      = ScriptUtils.getScript( sScriptPath );
		StringWriter outWriter  = new StringWriter();
		PrintWriter  printWriter = new PrintWriter( outWriter );
		HashMap      hmContext = new HashMap();

		OrderedJSONObject obj;
		JSONArray jsonArr = actionParamsInJSON == null ? null : (JSONArray)actionParamsInJSON.get(ALL_ENTRY_IDS);
		if ( jsonArr != null )  {
			Object[] idsArr = jsonArr.toArray();
			int[] allEntryIdsArr = new int[idsArr.length];
			// Each element of the ALL_ENTRY_IDS array must be an object whose "entry_id" parses as
			// an int. Anything else throws out of this method before the script runs.
			for ( int i=0 ; i<idsArr.length; i++ )  {
				obj = (OrderedJSONObject)idsArr[i];
				Object attrType = obj.get("entry_id");
				String attr = attrType.toString();
			    allEntryIdsArr[i] = Integer.parseInt(attr);
			}
			// The ids are also loaded as an item set of m_container, which must be an ICatalog
			// here.
			hmContext.put( ScriptContextEnum.ALL_ENTRY_IDS_ENUM.db, allEntryIdsArr);

			// Add all entry ids as a 'IEntrySet' to the context of the script
			IEntrySet allEntrySet = AustinContext.getCurrentContext().getCatalogMgr().getItemSet( (ICatalog) m_container, allEntryIdsArr, false );
			hmContext.put( ScriptContextEnum.ALL_ENTRY_SET_ENUM.db, allEntrySet );
		}
		hmContext.put( ScriptContextEnum.INPUTS_ENUM.db, requestParams );

		hmContext.put( ScriptContextEnum.OUT_ENUM.db, printWriter );
		hmContext.put( ScriptContextEnum.WORK_ENTRY_LIST_ENUM.db, m_workList );
		hmContext.put( ScriptContextEnum.WORK_ENTRY_INDEX_ENUM.db, new Integer(m_activeIndex) );
		String viewName = getPropertyAsString(PROPERTY_VIEWNAME);
		hmContext.put(  ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName );
		IContainer container = m_workList.getContainer();
		hmContext.put( ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, container );
		hmContext.put( ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db,
			m_workList.getMarkedEntries(m_actionStart, m_actionEnd) );
		hmContext.put( PreviewScriptRunner.PROPERTY_REQ_ACTION_PARAMS_IN_JSON, actionParamsInJSON );

		// The edit actions are applied after the current entry set was put in the context but
		// before the script runs. The script therefore sees the edited entries.
		if(actionParamsInJSON != null)  {
			// Apply the edit actions passed in the action parameters to the marked entries
			applyEditActionsToEntries(actionParamsInJSON);
		}
		// Adds common items to hmContext
		this.completePreviewHmContext( hmContext, actionParamsInJSON );

		try
		{
			// Any failure, whether from reflection or from the script run itself, is printed to
			// System.err. It returns an empty string and skips the refresh of the holders.
			Class<?> cls = Class.forName( "com.ibm.ccd.api.extensionpoints.EntryPreviewFunctionArgumentsImpl" );
			Object epfao = cls.getConstructor().newInstance();
			sc.setExitPoint( hmContext, epfao );
			sc.run( hmContext );
		}
		catch ( Throwable t )
		{
			// Prepare message for logs
			String message =
					"Exception [ReportSearchResultButton]: Error "
						+ "encountered while attempting to instantiate "
						+ "com.ibm.ccd.api.extensionpoints.EntryPreviewFunctionArgumentsImpl "
						+ "through Java reflection."
					;

			System.err.println( message );
			System.err.println( t.toString() );

			// Return without refreshing the entries
			return "";
		}

		// The holders are refreshed only when the configuration flag allows it. Otherwise what the
		// script changed is not shown until the next refresh.
		if( ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN )
		{
			updateWorkEntryHolders();
			notifyListChanged();
		}

		return outWriter.toString();
	} // eo previewMarked

	/**
     * Applies the edit actions given per entry id in the action parameters to the marked entries.
     * @param actionParamsInJSON
     */
    private void applyEditActionsToEntries(OrderedJSONObject actionParamsInJSON)
    {
	if(actionParamsInJSON == null)  {
	    return;
	}
	for ( int i=m_actionStart; i<m_actionEnd ; i++ )  {
	    IWorkEntry workEntry = m_workList.shallowGet(i);
	    boolean marked = workEntry.isMarked();
	    if(marked)  {
		IWorkEntry wentry = m_workList.get(i);
		IEntry entry = wentry.getEntry();

		OrderedJSONObject entriesToProcess = (OrderedJSONObject)actionParamsInJSON.get(ENTRIES_TO_PROCESS);
		if(entriesToProcess != null && entriesToProcess.size()>0) {
		    // The per-entry data is keyed by the entry id as a string. Marked entries without data
		    // are left untouched.
		    OrderedJSONObject entryData = (OrderedJSONObject)entriesToProcess.get(String.valueOf(entry.getId()));
		    if( entryData != null ) {
			JSONArray editActions = (JSONArray)entryData.get(ACTIONS);
			entry.applyEditActionsToEntry(editActions);
		    }
		}
	    }
	}
    }

	/** Cuts or copies selected standalone specs to entries that are marked.
	@param alSelectedSpecsIds ArrayList of spec Ids.
	@param bCut     boolean.  True if this is a cut action.  False if it is a copy action.
	@throws AustinException Thrown on all errors.
	 */
	public void cutCopyStandAloneSpecsForMarked(ArrayList alSelectedSpecsIds, boolean bCut) throws AustinException
	{
		computeActionStartEnd();
		m_workList.cutCopyStandAloneSpecsForMarked( m_actionStart, m_actionEnd,
			alSelectedSpecsIds,	bCut );
		updateWorkEntryHolders();
	}

	/** Cuts or copies selected sub entry specs to entries that are marked.
	@param alSelectedSpecsIds ArrayList of spec Ids.
	@param bCut     boolean.  True if this is a cut action.  False if it is a copy action.
	@param bAddToChildren whether to add to children
	@param bAddToCousins whether to add to cousins
	@param alContainerIds container ids involved
	@throws AustinException Thrown on all errors.
	 */
	public void cutCopySubEntrySpecsForMarked(ArrayList alSelectedSpecsIds, boolean bCut,
		boolean bAddToChildren, boolean bAddToCousins, ArrayList alContainerIds) throws AustinException
	{
		computeActionStartEnd();
		m_workList.cutCopySubEntrySpecsForMarked( m_actionStart, m_actionEnd,
			alSelectedSpecsIds,	bCut, bAddToChildren, bAddToCousins, alContainerIds );
		updateWorkEntryHolders();
	}

	/** Cuts or copies categories to entries that are marked.
	@param ctr Category tree for categories that the removal /addition is for.
	@param alSelectedCategoriesIds The ids that are to be cut or copied to the entries.
	@param bCut     boolean.  True if this is a cut action.  False if it is a copy action.
	@return the set of invalid categories reported by the worklist.
	@throws AustinException Thrown on all errors.
	 */
	public HashSet cutCopyCategoriesForMarked( ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut ) throws AustinException
	{
		computeActionStartEnd();
		HashSet hsInvalidCategories = m_workList.cutCopyCategoriesForMarked( m_actionStart, m_actionEnd,
			ctr, alSelectedCategoriesIds, bCut );
		updateWorkEntryHolders();
		return hsInvalidCategories;
	}

	/** Validates and saves all marked work entries.  Processing is synchronous or not
    based on the number of records operated on.
    @param skipValidation true to force skip validation
    @return true if validation succeeded for all entries and all entries were saved, false if any failures occur
    @throws AustinException Thrown on all errors.
    */
	public boolean saveMarked(boolean skipValidation) throws AustinException
	{
		// This goes through the threshold check, so larger batches may run asynchronously.
		return saveMarked(skipValidation, false); //don't forceSynchronous
	} // eo save Marked

	/** Validates and saves all marked work entries.  Processing is synchronous if forced
    or if the number of records operated on is within the threshold.
    @param skipValidation - if true, entries are saved without validation
    @param forceSynchronous - if true, processing is synchronous
    @return true if validation succeeded for all entries and all entries were saved, false if any failures occur
    @throws AustinException Thrown on all errors.
    */
	public boolean saveMarked(boolean skipValidation, boolean forceSynchronous) throws AustinException
	{
		boolean result = true;
		computeActionStartEnd();
		int size = m_workList.queueMarkedEntries(m_actionStart, m_actionEnd);
		if ( size > 0 )
		{
			IEntryProcessor processor;
			processor = buildSaveProcessor(m_workList, m_actionStart, m_actionEnd, skipValidation);
			// Nothing queued leaves the result true without running a processor.
			if ( forceSynchronous || executeSynchronously( size ) )
			{
				result = processor.processEntries( null, null, true, true );
			}
			else
			{
				result = EntryProcessorEngine.run( processor );
			}

			updateWorkEntryHolders();
			notifyListChanged();
		}

		return result;
	} // eo save Marked

	/** Adds an entry to the processing marks.
	@param wentry An entry
	*/
	public void addProcessing( IWorkEntry wentry )
	{
		m_hsEntriesProcessing.add( wentry );
	}

	/** Removes an entry from the processing marks.
	@param wentry An entry
	*/
	public void removeProcessing( IWorkEntry wentry )
	{
		m_hsEntriesProcessing.remove( wentry );
	}

	/** Returns true if there are records marked processing.  An entry can
	be added as processing by calls to addProcessing.  Removing is done by
	removeProcessing.
	@return True if there are records marked processing.
	*/
	public boolean areEntriesProcessing()
	{
		// Entries stay listed until removeProcessing is called for them.
		return !m_hsEntriesProcessing.isEmpty();
	}

	/** Checks out currently marked entries, synchronously or not based on the number of entries. */
	public void checkout() throws AustinException
	{
		computeActionStartEnd();
		IEntrySet entrySet = m_workList.getMarkedEntriesForProcessing(m_actionStart, m_actionEnd);

		int size = entrySet.getSize();
		if ( size > 0 )
		{
			// The processor also gets the range and the collaboration area of this holder.
			IEntryProcessor processor = new CheckOutEntryProcessor( m_workList, m_actionStart, m_actionEnd, entrySet, m_collaborationArea );

			if ( executeSynchronously( size ) )
				processor.processEntries( null, null, true, true );
			else
				EntryProcessorEngine.run( processor );

			updateWorkEntryHolders();
			notifyListChanged();
		}
	} // eo checkout

	/** Refreshes the state of the records in the worklist and updates the holders.
	@throws AustinException
	*/
	public void refreshWindow() throws AustinException
	{
		m_workList.refreshState();
		updateWorkEntryHolders();
		// The refresh counter changes on every call, so each refresh publishes a new value.
		setProperty( PROPERTY_REFRESH_CALLED, ++m_nRefreshCalled );
	}

	/** Revert All Marked entries back to their db version.
	 * <p>
	 * Operates on the range to act on, and only if there are marked entries in it.
	 * @throws AustinException in case of any failure.
	 */
	public void revertMarked() throws AustinException
	{
		computeActionStartEnd();
		// Nothing happens unless the range to act on has a marked entry.
		if( m_workList.countMarked( m_actionStart, m_actionEnd ) > 0 )
		{
			m_workList.revertMarked( m_actionStart, m_actionEnd );
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
			updateWorkEntryHolders();
			notifyListChanged();
		}
	}

	/** Sorts the page or the whole list, depending on the user setting.  Entries
	 *without a value are placed last.
	 * \param sAttribPath String path to the attribute or special attribute id string name.
	 * \param bAsc Boolean true ascending, false descending.
	 *@throws AustinException in case of any failure.
	 */
	public void sort( String sAttribPath, final boolean bAsc ) throws Exception
	{
		//Figure window start.
		boolean bSortInPage = sortInPage();
		// A sort in the page covers only the holder window. Otherwise the whole list, 0 to size,
		// is read, sorted and written back.
		final int windowStart   =  bSortInPage ? m_windowStart : 0;
		final int windowEnd     =  bSortInPage ? m_windowEnd   : m_workList.size();
		final int sizeToSort    = windowEnd - windowStart;
		// The fetch window is pointed at the range being sorted before the entries are read with
		// get. The updateWorkEntryHolders call at the end points it back at the holder window.
		m_workList.setFetchWindowSize( sizeToSort );
		m_workList.setFetchWindowStart( windowStart );

		final IWorkEntry [] aEntries = new IWorkEntry[ sizeToSort ];
		for( int j=windowStart; j<windowEnd; ++j )
			aEntries[ j - windowStart ] = m_workList.get( j );

		// Nulls sort after every value. Booleans sort false before true. Any other pair must both
		// be Comparable, or a ClassCastException carrying both values is thrown and the sort
		// aborts without writing anything back.
		Arrays.sort( aEntries, new Comparator()
		{
			@Override
			public int compare( Object o1, Object o2 )
			{
				Object av1 = getValue( o1 );
				Object av2 = getValue( o2 );

				//Evaluate null cases
				if( av1 == null && av2 == null )
					return 0;
				if( av1 == null && av2 != null )
					return 1;
				if( av1 != null && av2 == null )
					return - 1;

				if( av1 instanceof Boolean && av2 instanceof Boolean )
				{
					if( av1.equals( av2 ))
						return 0;
					else if( ((Boolean) av1).booleanValue())
						return 1;
					else
						return -1;
				}
				else if( av1 instanceof Comparable && av2 instanceof Comparable )
				{
					return ((Comparable) av1).compareTo( av2 );
				}
				throw new ClassCastException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ILLEGAL_TYPE_FOR, new Object[] { av1, av2 }) );
			}

			@Override
			public boolean equals( Object obj )
			{
				return obj.toString() == this.toString();
			}

			private Object getValue( Object obj ) throws AustinException
			{
				IWorkEntry w = (IWorkEntry) obj;
				return WorkEntryHolder.getEntryValue( w.getEntry(), sAttribPath );
			}
		} );

		//Flush all the records back into the list.
		boolean bChanged = false;
		for( int i=0; i<aEntries.length; ++i )
		{
			// The ascending result is written back in reverse to get a descending order. For a
			// range of 20 to 30, ascending puts aEntries[0] at 20, while descending puts it at 29.
			// Entries without a value sort last in the array, so in a descending sort they land at
			// the start of the range.
			int j = bAsc ? ( windowStart + i ) : ( windowEnd - (i + 1 )); //Reverse index
			bChanged = bChanged || j != i ;
			m_workList.set( j, aEntries[ i ] );
		}

		updateWorkEntryHolders();
		if( bChanged )
			notifyListChanged();
	}

	/** Helper method that sets the value for multiedit or singleedit for
	 * node of type relation. Returns the new value of the relation
	 *
	 * @param entry The primary entry to perform the update on.
	 * @param relationPath The attrib id path or special attribute id to get the node to set the
	 * relation to.
	 * @param relationValue The string value of the relationship, formatted as "catalogName/pk"
	 * @param wWorkEntryHolder The Work Entry Holder of the entry, or null
	 * @param workEntry The work entry being updated
	 * @return String the string representation of the new relation value
	 */
	protected String setValueForRelationship( IEntry entry,
										String relationPath,
										String relationValue,
										WorkEntryHolder wWorkEntryHolder,
										IWorkEntry workEntry )
	{
		EntryNode masterNode = entry.getMasterNode();
		EntryNode entryNode = masterNode.getEntryNode( relationPath );

		// relationValue is in the format "catalogName/pk"
    	int index = relationValue.indexOf( "/" );

    	// The value is split at the first "/". "Parts/A/B" gives catalog "Parts" and primary key
    	// "A/B". Without a "/", cat_id stays -1, so sRelatedEntryValue stays null and a null value
    	// is set on the node.
    	int cat_id = -1;
    	String sCategoryName = "";
    	String sItemPK = "";
    	if ( index >= 0 )  // Continue if catalog separator is found
    	{
	    	sCategoryName  = relationValue.substring( 0, index );

	    	sItemPK        = relationValue.substring( index + 1 , relationValue.length() );
	    	cat_id         = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName( sCategoryName );
    	}
    	// Else -> There is no catalog separator "/"

    	String sRelatedEntryValue = null;
    	if ( cat_id != -1 ) // Continue if catalog is found by name
    	{
	    	int primary_id = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(cat_id);

	    	ISpec    spec = null;

	    	spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( primary_id );

			// Get the item by PK to add a relatedEntry
			BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();

			// Numeric primary keys are parsed from the user's locale
			if( type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
			{
				// A numeric primary key typed in the user's locale is normalized through
				// Number.toString. If parsing fails, the raw text is used.
				try {
					Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sItemPK, AustinContext.getCurrentContext().getLocaleContext().getLocale());
					if(nm!=null)
					    sItemPK = nm.toString();
					}
				catch(TypeConversionException e)
					{	//do nothing... we will use the unparsed sItemPK
					}
			}

			entryNode.getEntry().setRelationType(type.num);			// Needed for format

			// A numeric key with both total and fraction digits uses its fraction digits as
			// precision. Every other key uses the node precision.
			if ( spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
				&& spec.getPrimaryKeyNode().hasTotalDigits()
				&& spec.getPrimaryKeyNode().hasFractionDigits() )  {
			entryNode.getEntry().setRelationPrecision( spec.getPrimaryKeyNode().getFractionDigits() ); 			// Pulled from primary key node
			}
			else  {
			entryNode.getEntry().setRelationPrecision( spec.getPrimaryKeyNode().getPrecision()); 			// Pulled from primary key node
			}

			RelatedEntry relEntry = null;

			// An empty sItemPK removes the relationship
			if( sItemPK.equals("") == false ) {
				relEntry = entryNode.getEntry().getRelatedEntryFromDB( sItemPK, sCategoryName );  // Gets relEntry directly from DB

				if ( relEntry != null )
					entryNode.getEntry().addRelatedEntryInfo(relEntry);
			}

			// When no related entry is found, including when the primary key is empty, the node is
			// set to this marker string. The marker carries the catalog name and key given.
			sRelatedEntryValue = ( relEntry!=null ?   relEntry.getItemId()+""
														: "INVALID RELATIONSHIP SPECIFIED|" + sCategoryName + "|" + sItemPK );
    	} // eo if cat_id != -1


    	// If entryNode is not null then...
    	if ( entryNode != null )  {
		WorkEntryHolder.setEntryNodeValue(entry, relationPath, sRelatedEntryValue, wWorkEntryHolder, workEntry);
    	}

    	return sRelatedEntryValue;
	}

	/** Sets a column on a worklist.  This stores the modified values on each
	marked record.  The marked records are saved only if their count exceeds the
	save threshold.
	* \param sAttribPath  String path to the attribute or special attribute id string name.
	* \param sNewValue New text value of the attribute.
	*@throws AustinException in case of any failure.
	 */
	public void setColumn( String sAttribPath, String sNewValue, INode node ) throws AustinException
	{
		boolean bEntryChanged = false;
		String sSetValue = "";
		// Every marked entry in the whole list is changed, not just the range to act on. Read-only
		// checks are made only through the holders, so they apply only to entries inside the
		// window.
		for( int i = 0; i< m_workList.size(); i++  )
		{
			IWorkEntry workEntry = m_workList.shallowGet( i );
			if( workEntry.isMarked() )
			{
				IEntry entry = null;
				AustinContext.getCurrentContext();
				if( i >= m_windowStart && i < m_windowEnd )
				{
					WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get( i - m_windowStart );
					if( ! wWorkEntryHolder.isReadOnly( sAttribPath ))
					{
						entry = m_workList.get( i ).getEntry();
						if( BasicTypeEnum.RELATIONSHIP_ENUM.equals( node.getBasicType() ))
							sSetValue = setValueForRelationship( entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get( i ) );
						else
							bEntryChanged = WorkEntryHolder.setEntryNodeValue( entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get( i ) );
					}
				}

				else
				{
					IWorkEntry we = m_workList.get( i );
					entry = we.getEntry();
					if( BasicTypeEnum.RELATIONSHIP_ENUM.equals( node.getBasicType() ))
						sSetValue = setValueForRelationship( entry, sAttribPath, sNewValue, null, m_workList.get( i ) );
					else
						bEntryChanged = WorkEntryHolder.setEntryNodeValue( entry, sAttribPath, sNewValue, null, m_workList.get( i ) );
				}
			}
		}
		// countMarked recomputes the range to act on, so in the single edit pane only the active
		// entry counts, and it also gets marked. The entries are saved only when this count
		// exceeds the save threshold. With the default of 100, 150 marked entries are saved and
		// 100 are not.
		int countMarked = countMarked();
		if ( countMarked > 0 )
		{
			if (saveEntries(countMarked))
				saveMarked(false); //Save marked
			else {
				updateWorkEntryHolders();
				notifyListChanged();
			}
		}
	}

	/**
	 * Flushes the worklist and updates the holders, flushing again until
	 * the holders could be updated.
	 *
	 *@throws AustinException in case of any failure.
	*/
	public void flushWorkList() throws AustinException
	{
		m_workList.flush();
		// updateWorkEntryHolders returns false when an entry in the window that is not new has no
		// id yet (-1). The list is flushed again, and the size is republished, until every entry
		// in the window has an id.
		while( ! updateWorkEntryHolders() )
		{
			// The holders could not be updated because an entry in the window
			// has no id yet, so flush again.
			m_workList.flush();
			setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
		}
		notifyListChanged();
	}


	/**
	*Clears the marked bit for all entries outside the current window.
	*/
	public void unMarkOutsideWindow()
	{
		for( int i=0; i< m_workList.size(); i++)
		{
			if( i < m_windowStart || i >= m_windowEnd )
				m_workList.shallowGet( i ).setMarked( false );
		}
	}

	/**
	*Returns the set of indices that are currently marked in the entire work
	*list.
	*@return A list of marked indices.
	*/
	MultiTypeList getMarkedIndices()
	{
		MultiTypeList alIndices = new MultiTypeList();
		for( int i=0; i< m_workList.size(); i++  )
		{
			// Inside the window the mark is read from the holder's work entry, and outside it from
			// the shallow record.
			if( i >= m_windowStart && i < m_windowEnd )
			{
				WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get( i - m_windowStart );
				if( wWorkEntryHolder.getWorkEntry().isMarked() )
					alIndices.addInt( i );
			}
			else if( m_workList.shallowGet( i ).isMarked() )
					alIndices.addInt( i );
		}
		return alIndices;
	}

	/**
	*Marks the records at the given indices of this worklist.
	@param alIndices worklist indices that should be marked.
	*/
	void setMarkedIndices( MultiTypeList alIndices )
	{
		boolean bChanged = false;
		for( int i=0; i<alIndices.size(); i++  )
		{
			int currentIndex         = alIndices.getInt( i );

			// Entries in state 7 keep their current mark. getState must not be null for any index
			// passed in. Only newly marked entries count as a change for notifyListChanged.
			if( m_workList.shallowGet(currentIndex).getState().num == WorkEntryStateEnum.PROCESSING )
				continue; //Entries in state 7 keep their marks.

			if( !m_workList.shallowGet( currentIndex ).isMarked())
				bChanged = true;

			// Entries inside the window are marked through their holder, so the holder stays in
			// sync and refreshes if the state changed. Entries outside are marked on the shallow
			// record.
			if( currentIndex >= m_windowStart && currentIndex < m_windowEnd )
			{
				WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get(currentIndex - m_windowStart );
				wWorkEntryHolder.setMarked( true );
				//Some of the marked records may have changed states
				//during this operation.  They may require some updating.
				wWorkEntryHolder.refreshIfStateChanged();
			}
			else
				m_workList.shallowGet( currentIndex ).setMarked( true );
		}
		if( bChanged )
			notifyListChanged();
	}

	/** Marks or unmarks all records in the current window or the whole work list.
	* \param bMarked boolean indicator desired mark status of entries.
	* \param bNotJustWindow boolean.  True means all entries in the whole
	* worklist.  False means only those in the window.
	*/
	public void markAll( boolean bMarked, boolean bNotJustWindow  )
	{
		boolean bChanged = false;
		// The range is the window, or the whole list when bNotJustWindow is true. Entries in state
		// 7 are skipped and must have a state.
		for( int i=(!bNotJustWindow ? m_windowStart : 0); i<(!bNotJustWindow ? m_windowEnd : m_workList.size()); i++)
		{
            if( m_workList.shallowGet( i ).getState().num == WorkEntryStateEnum.PROCESSING )
                continue; //Entries in state 7 keep their marks.

            if( m_workList.shallowGet( i ).isMarked() != bMarked )
				bChanged = true;
			if( i >= m_windowStart && i < m_windowEnd )
			{
				WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get( i - m_windowStart );
				wWorkEntryHolder.setMarked(bMarked);
				wWorkEntryHolder.refreshIfStateChanged();
			}
			else
				m_workList.shallowGet( i ).setMarked(bMarked);
		}
		if( bChanged )
			notifyListChanged();
	}

	/**
	 * Adds additional items to hmContext that will be used in Entry Preview.
	 */
	protected void completePreviewHmContext( HashMap hmContext, OrderedJSONObject actionParamsInJSON )
	{
		// Item worklists get the marked entries as an item set and the catalog. A workflow holder
		// adds its step and collaboration area.
		if ( m_workList instanceof ItemWorkEntryList )
		{
			IEntrySet entrySet = m_workList.getMarkedEntries(m_actionStart, m_actionEnd);
			hmContext.put( ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[] { (IItemSet) entrySet } );
			hmContext.put( ScriptContextEnum.CURRENT_CATALOG_ENUM.db, m_workList.getContainer() );
            IStepAtPath stepAtPath = null;
            ICollaborationArea collabArea = null;

            // Add workflow information when previewing entries that are in a workflow
            if ( this instanceof WorkflowWorkListHolder )
            {
                WorkflowWorkListHolder wflWorkListHolder = ( WorkflowWorkListHolder )this;
                stepAtPath = wflWorkListHolder.getWorkflowStep();
                collabArea = wflWorkListHolder.getCollaborationArea();
            }
            // JSON action parameters replace the collaboration area with the one named like the
            // container. A non-empty step name replaces the step, looked up in that area's
            // workflow after normalizing the name.
            if ( actionParamsInJSON != null)  {
            	IContainer container = m_workList.getContainer();
            	collabArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(container.getName());
            	String stepName = (String)actionParamsInJSON.get(WORKFLOW_STEP);
            	if(stepName != null && !stepName.isEmpty())
            		stepAtPath = StepAtPath.getByTextPath(collabArea.getWorkflow().getId(), Workflow.normalizedWorkflowStepName(stepName));
            }
            AbstractEntry.initScriptContextForWorkflowAndLocation( hmContext, stepAtPath, collabArea, null, -1 );
		}
		else
		{	// Category work lists get the category tree
			// Any list that is not an item worklist passes its container as the category tree.
			hmContext.put( ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM.db, m_workList.getContainer() );
		}
	}

	/**
	* Builds a macro script processor that is suitable for handling
	* the execution of the given scripts against each entry in the worklist.
	* @param sScriptPath - the path to the script to run
	* @param hmContext - the script context to pass to the script
	*/
	protected IEntryProcessor buildMacroProcessor( String sScriptPath, HashMap hmContext ) throws AustinException
	{
		return new MacroEntryProcessor(m_workList, m_actionStart, m_actionEnd, sScriptPath, hmContext, null, null);
	}

	/**
	* Builds a save processor that is suitable for handling the
	* save operation on the given worklist.
	*/
	protected AbstractSaveEntryProcessor buildSaveProcessor( IWorkEntryList workEntryList, int start, int end, boolean skipValidation ) throws AustinException
	{
		// Item and category worklists both save as an aggregate update, with validation skipped
		// only when asked.
		if( workEntryList instanceof ItemWorkEntryList )
			return new ItemSaveEntryProcessor( AustinContext.getCurrentContext(), workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation );
		else
			return new CategorySaveEntryProcessor( workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation  );
	}

	@Override
	protected void _init() throws Exception
	{
		// All properties start empty. The window is 0 to 0, the active index and pane are -1, and
		// the search template id is -1.
		setWindow( 0, 0 );
		setProperty( PROPERTY_CONTAINER, null );
		setProperty( PROPERTY_WORKLIST, null );
		setProperty( PROPERTY_WORKLIST_SIZE, 0 );
		setProperty( PROPERTY_ACTIVE_INDEX, -1 );
		setProperty( PROPERTY_VIEWNAME, "[System Default]");
		setProperty( PROPERTY_SEARCHTEMPLATEID, new Integer( -1 ) );
		setProperty( PROPERTY_ACTIVE_PANE, -1 );
		setProperty( PROPERTY_SINGLE_VIEW, null );
		setProperty( PROPERTY_LOCATION_VIEW, null );
		setProperty( PROPERTY_MULTI_VIEW,  null );
		setProperty( PROPERTY_SEARCH_VIEW, null );
		setProperty( PROPERTY_WINDOW_HOLDERS, null );
		setProperty( PROPERTY_ACTIVE_HOLDER, null );
        setProperty( PROPERTY_CATEGORY_FOR_ADD, null );
		setProperty( PROPERTY_LIST_CHANGED, m_nListChanged, CANCEL  );
		setProperty( PROPERTY_REFRESH_CALLED, m_nRefreshCalled, CANCEL  );

		// The font size is static, so every init overwrites it for all instances.
		m_fontSize = getFontSize();
	}

	@Override
	protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f ) throws Exception
	{
		//Switch on the property recived.  Datastorage not necessarly done here.
		if( pn.equals( PROPERTY_WORKLIST ) )
		{
			// The order matters. The size is set first so the window is clamped to the new list.
			// New, unsaved records are dropped, the list is flushed, and page one is shown.
			// Setting the container below sets the view name and search template id, and each of
			// those refetches the views with a flush.
			m_workList = (IWorkEntryList)oValue;
			if( null != m_workList )
			{
				setProperty( PROPERTY_WORKLIST_SIZE, m_workList.size() );
				dropMarkedNew(); //We get rid of newly created records when the worklist is swapped out.
				flushWorkList();
				setWindow( 0, Math.min( getSettingMultiRows(), m_workList.size() ) ); //On worklist fetch page one.
				// The views are fetched without a flush because the list was just flushed above.
				fetchViews( false );
				setProperty( PROPERTY_CONTAINER, m_workList.getContainer() );
				updateWorkEntryHolders();
			}
		}
		else if( pn.equals( PROPERTY_WORKLIST_SIZE ) )
		{
			if( m_workList != null )
			{
				// The window is kept inside a list that changed size, keeping its width where
				// possible. With a window of 40 to 60 and a new size of 50, newEnd is 50 and
				// newStart is 30. With a new size of 10, the window becomes 0 to 10.
				int windowSize = getWindowEnd() - getWindowStart();
				int newEnd     = Math.min( m_workList.size(), getWindowEnd() );
				int newStart   = Math.max( 0, newEnd - windowSize );
				setWindow( newStart, newEnd );
			}
		}
		else if( pn.equals( PROPERTY_WINDOW ) )
		{
			//Calculate start and end.
			int newStart = getWindowStart();
			int newEnd = getWindowEnd();
			int listSize = ( m_workList == null ? 0 : m_workList.size());
			// A window is accepted only when 0 <= start <= end <= list size. An invalid request
			// re-sets the last accepted window, which re-enters this handler with valid values.
			// Callers that grow the list must set PROPERTY_WORKLIST_SIZE first, or a window
			// reaching the new end is refused.
			if( newStart >= 0 && newStart <= newEnd && newEnd <= listSize )
			{
				m_windowStart = newStart;
				m_windowEnd = newEnd;
				//If the active index is out of this range then move it to the front of the window
				if( m_activeIndex < m_windowStart || m_activeIndex >= m_windowEnd )
					setProperty( PROPERTY_ACTIVE_INDEX, m_windowStart );
				if( m_workList != null )
					updateWorkEntryHolders();
			}
			else
				setWindow( m_windowStart, m_windowEnd ); //Invalid range: restore the previous window.
		}
		else if( pn.equals( PROPERTY_ACTIVE_INDEX ) )
		{
			m_activeIndex = extractInt(oValue);
			//If the active index is not inside the current window adjust the window
			int windowSize = m_windowEnd - m_windowStart;
			if( windowSize > 0 &&  ( m_activeIndex < m_windowStart || m_activeIndex >= m_windowEnd ))
			{
				//Move to the page that contains the active index.
				int windowStart = ( m_activeIndex/windowSize)*windowSize;
				// This moves the window to the page that contains the active index, keeping the
				// page size. With a size of 20 and an active index of 45, the window becomes 40 to
				// min(size, 60), so 40 to 50 in a 50 entry list. When the window is empty the
				// window is left alone and only the active holder is set.
				int windowEnd = Math.min( m_workList.size(),( m_activeIndex/windowSize + 1)*windowSize );
				setWindow( windowStart, windowEnd );
			}
			else
				setProperty( PROPERTY_ACTIVE_HOLDER, getWorkEntryHolder( m_activeIndex ) );
		}
		else if( pn.equals (PROPERTY_VIEWNAME))
		{
			fetchViews( true );
		}
		else if( pn.equals (PROPERTY_SEARCHTEMPLATEID))
		{
			fetchViews( true );
		}
		else if( pn.equals(PROPERTY_SINGLE_VIEW ))
			m_singleView =  (ICtgView)oValue;
        else if( pn.equals(PROPERTY_LOCATION_VIEW ))
        		m_locationView = (ICtgView)oValue;
        else if( pn.equals(PROPERTY_MULTI_VIEW ))
			m_multiView =  (ICtgView)oValue;
		else if( pn.equals(PROPERTY_SEARCH_VIEW ))
			m_searchView =  (ICtgView)oValue;
		else if( pn.equals(PROPERTY_CONTAINER))
                {
                        m_container = (IContainer)oValue;
                        setProperty( PROPERTY_VIEWNAME, getDefaultCtgViewName( (IContainer) oValue ));
                        // Search template id is reset when the container changes
                       setProperty( PROPERTY_SEARCHTEMPLATEID, -1);
		}
		else if( pn.equals(PROPERTY_COLLABORATION_AREA)) {
			if(null != oValue)
				m_collaborationArea = (ICollaborationArea)oValue;
		}
                else if( pn.equals(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION)) {
                        if(null != oValue && oValue instanceof String)
                                m_editOption = (String)oValue;
		}
		else if( pn.equals(PROPERTY_ACTIVE_PANE))
		{
            // When saving before switching is required, fetchViews loads only the active pane's
            // attribute groups. A pane switch must therefore refetch the views and flush.
            // Otherwise the holders are only resynced from their state, without touching the
            // database.
            if(MUST_SAVE_BEFORE_SWITCHING){
            	if( m_workList != null )
            		fetchViews(true);
            }
            else{
			//When the user switches between any two of Single Edit, Multi Edit and Rich Search
                        //refresh the holders whose state changed.
			for( int i=0; i<m_alWindowWorkEntryHolders.size(); i++ ) //Sync up all holders without touching database.
				((WorkEntryHolder)m_alWindowWorkEntryHolders.get(i)).refreshIfStateChanged();
            	}
		}
	}

	@Override
	protected void _onchange( String sModifiedPath ) throws Exception
	{
		// Only edits inside this holder's own window holders count as list changes.
		IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath( sModifiedPath );
		if( m_alWindowWorkEntryHolders.contains( wSource  ) )
			notifyListChanged();
	}

	/**
	 * Fetches the single, location, multi edit and search views for the container of the
	 * work list and registers their attribute groups for processing.
	 *
	 * @param flush <code>true</code> is work list should be flushed; <code>false</code> do not flush
	 * @throws AustinException 
	 *
	 * @see #PROPERTY_MULTI_VIEW
	 * @see #PROPERTY_CONTAINER
	 * @see #PROPERTY_VIEWNAME
	 * @see #PROPERTY_SINGLE_VIEW
	 * @see #PROPERTY_SEARCHTEMPLATEID
	 * @see #PROPERTY_SEARCH_VIEW
	 * @see #PROPERTY_LOCATION_VIEW
	 */
	protected void fetchViews( boolean flush ) throws AustinException
	{
		// must have a work list
		if ( m_workList == null ) return;
		String this_function = "WorkListHolder::fetchViews";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// retrieve the container
		IContainer container = m_workList.getContainer();

		// retrieve the view name
		String sViewName = getPropertyAsString( PROPERTY_VIEWNAME );

		// retrieve the rich search template id
		int iSearchTemplateId = getPropertyAsInt ( PROPERTY_SEARCHTEMPLATEID );

		ICtgView singleEditView = null;
                ICtgView locationEditView = null;
		ICtgView multiEditView  = null;
		ICtgView searchView     = null;

		// The groups to process start over from the two core attribute groups on every fetch.
		// Views then add their own groups on top.
		int [] iAttrGroupIds = new int [2];
		iAttrGroupIds[0] = container.getDefaultCoreAttributeGroupId();
		iAttrGroupIds[ 1 ] = container.getUserDefinedCoreAttributeGroupId();

		container.setAttributeGroupsToProcess( iAttrGroupIds );
	
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// item container
		if ( container.getContainerType().num == ContainerTypeEnum.CATALOG )
		{
			// get the single entry edit view by name
			singleEditView = currentContext.getCtgViewMgr().getByName( container, sViewName, new CtgSubView(  CatalogViewEnum.ITEM_EDIT_ENUM, 0 ) );
		    locationEditView = currentContext.getCtgViewMgr().getByName( container, sViewName, new CtgSubView(  CatalogViewEnum.ITEM_LOCATION_ENUM, 0 ) );
			
			// get the rich search view by id
			searchView = getViewForClassicUICatalog(container,iSearchTemplateId);
		    // get the multi-edit view by name
			multiEditView = currentContext.getCtgViewMgr().getByName( container, sViewName, new CtgSubView( CatalogViewEnum.BULK_EDIT_ENUM, 0 ) );

		} else {	// hierarchy container
			
			// get the single entry edit view by name
			singleEditView = currentContext.getCtgViewMgr().getByName( container, sViewName, new CtgSubView( CatalogViewEnum.CATEGORY_EDIT_ENUM, 0 ) );
			
			// get the rich search view by id
			searchView = getViewForClassicUIHierarchy(container,iSearchTemplateId);
			
		    // get the multi-edit view by name
			multiEditView = currentContext.getCtgViewMgr().getByName( container, sViewName, new CtgSubView( CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, 0 ) );
		}// eo get the various views based on container type

		String this_sub_function = "WorkListHolder::fetchViews::AttributeGroups";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_sub_function);

		// With MUST_SAVE_BEFORE_SWITCHING set, only the view of the active pane adds its attribute
		// groups. With the pane at -1 (the initial value), none do.
		int activePane = getPropertyAsInt(PROPERTY_ACTIVE_PANE);
		// when saving is required before switching, only the active pane's view contributes attribute groups
		boolean bAddForSingleEdit = !MUST_SAVE_BEFORE_SWITCHING || activePane == SINGLE_EDIT_PANE;
		boolean bAddForMultiEdit = !MUST_SAVE_BEFORE_SWITCHING  || activePane == MULTI_EDIT_PANE;
		boolean bAddForSearch =  !MUST_SAVE_BEFORE_SWITCHING || activePane == RICH_SEARCH_PANE;
		
		// add necessary attribute groups so they can be retrieved
		if ( null != singleEditView && bAddForSingleEdit)
		    		container.addToAttributeGroupsToProcess( singleEditView.getListofAttrGroupIds() );
		
		if ( null != multiEditView && bAddForMultiEdit )
		    		container.addToAttributeGroupsToProcess( multiEditView.getListofAttrGroupIds() );
				
		if ( null != searchView && bAddForSearch)
		    		container.addToAttributeGroupsToProcess( searchView.getListofAttrGroupIds() );
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_sub_function);

		if ( flush )
		{
			// New entries are refreshed before the flush so they are not lost by it.
			refreshMarkedNew ();  // "New" entries are refreshed before the worklist is flushed
			flushWorkList();
		}

		// The view properties are set last, and each one only stores its view.
		setProperty( PROPERTY_SINGLE_VIEW, singleEditView );
		setProperty( PROPERTY_LOCATION_VIEW, locationEditView );
		setProperty( PROPERTY_SEARCH_VIEW, searchView );
		setProperty( PROPERTY_MULTI_VIEW,  multiEditView  );
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	} // eo fetchViews

	/**
	 * Get the view for the specified container, view id and sub view, cached in the session.
	 */
	protected ICtgView getSessionCachedView( IContainer container, int viewId, CtgSubView subView )
	{
		return getSessionCachedView( container, viewId, subView, null );
	}
	/**
	 * Get the view for the specified container, view id, sub view and workflow step, cached in the session.
	 */
	protected ICtgView getSessionCachedView( IContainer container, int viewId, CtgSubView subView, IWorkflowStep step )
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
	    String sKeyView = CtgViewQueryCacheManager.computeKeyForView( container, viewId, subView, step );
	    ISessionContext sessionContext = currentContext.getSessionContext();
	    // A cached null counts as a miss, so a view that could not be found is looked up again on
	    // every call. The key includes the workflow step, so the same view id can be cached once
	    // per step.
	    ICtgView fromShortTermCache = (ICtgView) sessionContext.getFromSession( sKeyView );
	    if ( fromShortTermCache != null )  {
		return fromShortTermCache;
	    }

	    ICtgView searchView = currentContext.getCtgViewMgr().getById( container, viewId, subView, true );
	    sessionContext.saveIntoSession( sKeyView, searchView );

	    return searchView;
	}

	public ICtgView getViewForClassicUIHierarchy(IContainer container, int iSearchTemplateId) {
		CtgSubView subView = new CtgSubView( CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM, 0 );
		return getSessionCachedView( container, iSearchTemplateId, subView );
	}
	
	public ICtgView getViewForClassicUICatalog(IContainer container, int iSearchTemplateId) {
		CtgSubView ctgSubView = new CtgSubView( CatalogViewEnum.ITEM_RICH_SEARCH_ENUM, 0 );
		return getSessionCachedView( container, iSearchTemplateId, ctgSubView );
	}
	
	/**
	 * Updates the wWorkEntryHolders within the window and properly deletes all
	 * superfluous ones if the window shrunk.
	 *
	 * @return <code>true</code> if successful; <code>false</code> if an entry in the window has no id yet
	 * @see #PROPERTY_WINDOW_HOLDERS
	 * @see #PROPERTY_ACTIVE_HOLDER
	 */
	protected boolean updateWorkEntryHolders()
	{
		// Holders are reused by their slot in the window and only built when the window is wider
		// than the current list of holders. Each holder is named by the slot it was built for, not
		// by the entry it shows.
		int cWorkEntryHolders = m_alWindowWorkEntryHolders.size();
		int windowSize        = m_windowEnd - m_windowStart;

		// The worklist fetch window is kept equal to the holder window before any entry is read
		// with get.
		m_workList.setFetchWindowSize( windowSize );
		m_workList.setFetchWindowStart( m_windowStart );

		// delete excess holders
		if( cWorkEntryHolders - windowSize > 0 )
			for( int i=cWorkEntryHolders - 1; i >= windowSize; i-- )
			{
				// Surplus holders are removed from the end, so the remaining indices stay valid.
				// Each one is deleted as a widget.
				WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.remove(i);
				wWorkEntryHolder.delete();
			}

		// add/get/update holders
		for( int relativeIndex=0; relativeIndex<windowSize; relativeIndex++ )
		{
			// calc and absolute index for window
			int absoluteIndex = relativeIndex + m_windowStart;

			// add holders until there is one for this index
			while (relativeIndex>=m_alWindowWorkEntryHolders.size() )
				m_alWindowWorkEntryHolders.add( buildWorkEntryHolder( m_alWindowWorkEntryHolders.size() ) );

			// get work entry holder
			WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.get(relativeIndex);

			// get entry
			IWorkEntry wentry = null;
			// A runtime failure reading an entry is logged and rethrown as an AustinException.
			// After the read, an entry that is not new and still has id -1 stops the update at
			// once with false. In that case the holders after it and the window and active holder
			// properties are not refreshed.
			try
			{
				wentry = m_workList.get( absoluteIndex );
			}
			catch( RuntimeException e)
			{
				logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS, new Object [] { e }), e );
				throw new AustinException(e);
			}
			// An entry that is not new and has no id yet (-1) makes the update fail.
			if( wentry.isMarkedNew() || wentry.getId() !=  -1 )
				updateWorkEntryHolder(wWorkEntryHolder, wentry, absoluteIndex, relativeIndex );
			else
				return false;
		}

		// cleanup and reset property
		setProperty( PROPERTY_WINDOW_HOLDERS, ScriptUtils.buildHashMapFromArray( m_alWindowWorkEntryHolders ) );
		// FORCE re-publishes the active holder even when it is the same object, because its work
		// entry may have changed.
		setProperty( PROPERTY_ACTIVE_HOLDER, getWorkEntryHolder(m_activeIndex), IWidget.FORCE );
		return true;
	} // eo updateWorkEntryHolders


	/**
	 * Builds a work entry holder widget registered with this holder.
	 *
	 * @param absoluteIndex the index used to name the work entry holder
	 */
	protected WorkEntryHolder buildWorkEntryHolder( int absoluteIndex )
	{
		// build the holder widget named with the index
		WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)buildWidget(new IWidget.WidgetName(WIDGET_WWORKENTRYHOLDER, ""+absoluteIndex ));

		// set worklist holder
		wWorkEntryHolder.setProperty( WorkEntryHolder.PROPERTY_WORKLIST_HOLDER, this );

		// add this work list holder as a sync listener
		wWorkEntryHolder.addSyncListener( this );

		return wWorkEntryHolder;
	} // eo buildWorkEntryHolder


	/**
	 * Updates a single worklist entry holder.
	 *
	 * @param wWorkEntryHolder the holder to update
	 * @param workEntry the work entry to update with
	 * @see #setProperty
	 */
	protected void updateWorkEntryHolder( WorkEntryHolder wWorkEntryHolder, IWorkEntry workEntry, int absoluteIndex, int relativeIndex )
	{
		// The work entry is forced last so the holder sees its new indices first.
		wWorkEntryHolder.setProperty( WorkEntryHolder.PROPERTY_ABSOLUTE_INDEX, absoluteIndex );
		wWorkEntryHolder.setProperty( WorkEntryHolder.PROPERTY_RELATIVE_INDEX, relativeIndex );
		wWorkEntryHolder.setProperty( WorkEntryHolder.PROPERTY_WORKENTRY, workEntry, FORCE );
	}

	/** Tells holders that they need to update their state.
	*/
	protected void notifyListChanged()
	{
		// The counter is published as a string that differs on every call.
		setProperty( PROPERTY_LIST_CHANGED, "" + ++m_nListChanged  );
	}

	/** Check the UserSetting for a SortInPage value.  If the value is true then the
	sort is done within the page rather than over the whole worklist.
	*@return true If the sort is in page.  False if the sort is over the whole worklist.
	*@throws AustinException in case of any failure due to the query.
	*/
	protected boolean sortInPage() throws AustinException
	{
		// A missing setting counts as "true", so sorting stays in the page.
		return "true".equals( StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE"  ), "true" ));
	}

	/** Determines if the current operation should be synchronous or not.
	@param iNoOfEntries Int.  Total number of entries being processed on.
	@return true if the processing should be synchronous.  False otherwise.
	*/
	protected boolean executeSynchronously( int iNoOfEntries ) throws AustinException
	{
		// A missing or unreadable setting gives a threshold of 1. Counts up to the threshold run
		// synchronously.
		int iThreshold = StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);

		return (iNoOfEntries <= iThreshold);
	} // eo executeSynchronously


	/** Determines if the current operation should save the entries being changed in the multi edit table.
	@param iNoOfEntries Int.  Total number of entries being processed on.
	@return true if the saving of the entries changed in the multi edit table.  False otherwise.
	*/
	protected boolean saveEntries( int iNoOfEntries ) throws AustinException
	{
		// The save threshold defaults to 100. Only counts above it save, so exactly 100 does not.
		int iThreshold = StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);

		return (iNoOfEntries > iThreshold);
	} // eo saveEntries

    /** Gets the name of the default view of the container.
    @param container The container to find the default view for.
    *@return View name, or [System Default] if there is none
    */
    protected String getDefaultCtgViewName( IContainer container ) throws AustinException
    {
	// "[System Default]" matches the view name set in _init.
	GenSecCviCtgView dbView = AustinContext.getCurrentContext().getCtgViewMgr().getDefaultDbView( container.getId(), container.getTypeEnum() );
	return ( null==dbView ? "[System Default]" : dbView.getViewName());
    }

	/**Verifies whether all items in Item Set have access to a particular action privilege
	  * \param entrySet The set of items to check if all have access to a particular action privilege
	  * \param objectActionId int The object involved in the action eg. Specification
	  @return boolean indicating whether all items in the entrySet have access to a particular action privilege
	  @throws AustinException 
	  */
	protected boolean isActionAllowedForEntrySet(IEntrySet entrySet,  int objectActionId)   throws AustinException
	{
       boolean combinedPrivelege = true;

       // Loop through individual entries in the item set to determine if each
       //  ...entry has access to privilege for a particular object action.
       Iterator entrySetIterator = entrySet.getIterator();
       while ( entrySetIterator.hasNext() )
       {
    	   IEntry entry = (IEntry) entrySetIterator.next();
    	   if(null == entry) continue;

    	   boolean doesEntryHaveAccess = false;
    	   AustinContext.getCurrentContext();
    	   // A new entry is judged by the category for add and is denied when there is none. Null
    	   // entries are skipped, and an empty set gives true. The loop stops at the first denial.
    	   if(entry.isNew())  {
    		   ICategory categoryForAdd = getCategoryForAdd();
    		   if(null != categoryForAdd)
    			   doesEntryHaveAccess = CtgView.doesEntryHaveAccess(categoryForAdd, objectActionId);
    	   }   else
    		   doesEntryHaveAccess = CtgView.doesEntryHaveAccess(entry, objectActionId);

           // ...logically AND together the privelege of the current
           combinedPrivelege = combinedPrivelege && doesEntryHaveAccess;
           if(!combinedPrivelege) break;           // ...stop loop once a false privilege is found
       }
       return combinedPrivelege;
	}

    /** Checks whether the user has the privilege to take an action on the entries to act on.
     * \param objectActionId int The object involved in the action eg. Specification
     @throws AustinException thrown if a database issue arises whilst checking for an action
       @return boolean indicating whether the entries have access to a particular action privilege
     */
    protected boolean isActionAllowedForActionableEntries(int objectActionId) throws AustinException
	{
    	// A null or empty worklist always gives false.
    	if ( null != m_workList && m_workList.size() != 0 )
    	{
	    	boolean combinedPrivelege = false;
	
	    	this.computeActionStartEnd(false); // false -> Don't set marked for active
	
	    	// User is in 'Single Entry Edit' pane
	    	if(getPropertyAsInt(PROPERTY_ACTIVE_PANE) == SINGLE_EDIT_PANE){
		    	// In the single edit pane only the active entry is checked. A new entry is checked
		    	// against the category for add, and with no category for add, or no active holder,
		    	// the answer is false.
		    	WorkEntryHolder wWorkEntryHolder = getWorkEntryHolder(  getActiveIndex() );
		    	if(wWorkEntryHolder != null){
			    	IEntry entry = wWorkEntryHolder.getEntry();
			    	if(null != entry)   {
			    		if(entry.isNew())  {
			    			ICategory categoryForAdd = getCategoryForAdd();
			    			if(null != categoryForAdd)
			    				combinedPrivelege = getEntryAccessPriv( objectActionId, categoryForAdd );
			    		}   else
		    				combinedPrivelege = getEntryAccessPriv( objectActionId, entry );
			    	}
		    	}
	    	}
	    	else    // Any other pane acts on the whole worklist
	    	{
		    	// In every other pane all entries in the range must allow the action.
		    	IEntrySet entrySet = m_workList.getEntries( m_actionStart, m_actionEnd );
		    	// AND all privs based on objectActionId supplied
		    	combinedPrivelege = isActionAllowedForEntrySet(entrySet, objectActionId);
	    	}
	
	    	return combinedPrivelege;
    	}
    	return false;
    }

	 /**
	  * @param objectActionId
	  * @param entry
	  */
	private boolean getEntryAccessPriv( int objectActionId, IEntry entry )
	{
		Boolean combinedPrivelege = false;
		int entryId = entry.getId();
		int versionId = entry.getVersionId();
		boolean isItem = (entry.getEntryType() == EntryTypeEnum.ITEM_ENUM);
		int containerId = entry.getContainer().getId();
		boolean isColArea = entry.getContainer().isCollaborationArea();

		// The map is fetched again whenever a different entry is passed. Later calls for the same
		// entry reuse it. An action id missing from the map counts as not allowed.
		String sEntryKey = entryId + ":" + versionId + ":" + isItem + ":" + containerId;
		if(m_EntryAccessPrivsForSE == null || !sEntryKey.equals(m_EntryAccessPrivsKeyForSE))	 	    // Handles caching here
		 {
		 	m_EntryAccessPrivsForSE = CtgView.getEntryAccessPrivs(entryId, objectActionId, versionId, isItem, containerId, isColArea);
		 	m_EntryAccessPrivsKeyForSE = sEntryKey;
		 }

		combinedPrivelege = m_EntryAccessPrivsForSE.get(new Integer(objectActionId));
		if(null==combinedPrivelege)	combinedPrivelege = Boolean.FALSE;
		return combinedPrivelege;
	}

	public IEntry getMarkedEntryForHierarchyMapping() {
	    // This uses the range from the last computeActionStartEnd call and returns the first
	    // marked entry, or null.
	    IEntrySet entrySet = m_workList.getMarkedEntries( m_actionStart, m_actionEnd );

	    Iterator entrySetIterator = entrySet.getIterator();

	    if(entrySetIterator.hasNext())
			return (IEntry) entrySet.getIterator().next();
	    else
			return null;
	}

    @Override
    protected boolean doesRenderItself()
    {
        return false;
    }

	/**
	 * Returns a message about what is pending for the range to act on.
	 * @return The message or null for no pending work.
	 */
	public String summarizeCounts()
	{
		return summarizeCounts( computeActionStartEnd() );
	}

	/** Computes counts of marked entries in the given range to generate summaries of pending
	*work to be done before synchronizing to the database.  aActionWindow holds the start and
	*end of the range on which the operation is to evaluate.
	*@return A message representing the pending work, or null if there is none.
	*/
	protected String summarizeCounts( int [] aActionWindow )
	{
		//Fetch the worklist.
		IWorkEntryList workList = getWorkList();
		// The loop is also capped at the list size, so a stale range cannot read past the end.
		// Only marked entries count, and a null result means there is no unsaved work.
		if( null == workList ) return null;
		int cNew = 0;
		int cModified = 0;
		int cFailed = 0;

		int nActionStart = aActionWindow[0];
		int nActionEnd   = aActionWindow[1];

		IWorkEntry workEntry;
		//Use the action window.
		for ( int i=nActionStart; i<nActionEnd && i < workList.size(); i++ )
		{
			workEntry = workList.shallowGet( i );
			if( workEntry != null )
			{
				if( workEntry.isMarked() )
				{
					int state = workEntry.getState().num;

					if ( workEntry.isMarkedNew() ) 			cNew++;
					else if( state == WorkEntryStateEnum.DIRTY_ENUM.num )			cModified++;
					else if( state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM.num
						  || state == WorkEntryStateEnum.SAVE_FAILED_ENUM.num)		cFailed++;
				}
			}
		}

		//Proceed to create a set of messages about the work list.
		if( cNew+cModified+cFailed==0 )
		{
			return null;
		}
		return summarizeCounts( cNew, cModified, cFailed );
	}

	/** Creates messages from counts on the new, modified and failed entries.
	* \param cNew - int count Int count of new entries to be saved/added.
	* \param cModified - int count Int count of modified entries to be saved.
	* \param cFailed - int count Int count of failed entries to be reworked.
	* @return String representing with newlines entry summaries.
	*/
	public String summarizeCounts( int cNew, int cModified, int cFailed )
	{
		// All counts zero gives an empty string, not null. Each non-zero count adds one line after
		// the heading.
		String sRet = "";
		if( cNew+cModified+cFailed>0 )
		{
			AustinContext context = AustinContext.getCurrentContext();
			sRet = context.getMessage(ResourceList.CONTENT_INFO_HAVE_UNSAVED_WORK);
			if ( cNew >= 1 )
				sRet +=  "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_NEW_ENTRIES, new Object[] { cNew+"" });
			if ( cModified >= 1)
				sRet += "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES, new Object[] {  cModified+"" });
			if ( cFailed >= 1 )
				sRet +=   "\n" + context.getMessage(ResourceList.CONTENT_INFO_FAILED_ENTRIES, new Object[] {  cFailed+"" });
		}
		return sRet;
	} // #eo summarizeCounts

    /**
     * Retrieves the user settings value which represents the base font size,
     * falling back to the default for the locale.
     *
     *@return font size
     */
    public int getFontSize()
    {
        // A missing user setting falls back to the locale's default base font size.
        int fontSize = StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
        	    UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE" ),
        	    LocaleUtils.getDefaultBaseFontSizeForLocale(AustinContext.getCurrentContext().getLocaleContext().getLocale()) );

        return fontSize;
    } // o getFontSize

} // eo WorkListHolder
