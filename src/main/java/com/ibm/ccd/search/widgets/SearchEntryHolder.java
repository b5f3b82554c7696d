/*
 * Holds the state of an entry search screen and turns its criteria into a query string, runs that
 * query and pushes the results as a new selection onto a stack of search spaces. Criteria live in
 * an insertion-ordered set and are sorted into three groups. Category restrictions with chosen
 * categories are joined by "or", other criteria by "and", and restrictions over all categories
 * become UNION branches. buildQueryString must run before the result is read, because it sets
 * criterionWithIncludeUnassigned and m_bSortAttributeIncludedInSelect, which decide whether a
 * second "not exists item.category" query is run and how its rows are merged. Subclasses supply
 * the select and from clauses, the work lists, the search spaces and the saving of selections.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.web.webactions.gen.CategoryDataEntryWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCategoryTreeInDataEntryScreenWA;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchJobUtils;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.LocationNodeSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.NodeSearchCriteria;
import com.ibm.ccd.search.widgets.util.SearchResultSetUtils;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

//----------------------------------------------------------------------
public abstract class SearchEntryHolder extends WorkEntryHolder
{
	//----------------------------------------------------------------------
	public static final String copyright = 
	"Acme Confidential OCO Source Materials, 5725-E59. "
	+ "Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
	+ "The source code for this program is not published or otherwise divested "
	+ "of its trade secrets, irrespective of what has been deposited with the "
	+ "U.S. Copyright Office.";

	//----------------------------------------------------------------------
	private static Logger logger = Logger.getLogger( SearchEntryHolder.class.getName() );

// .........................................................................

	//----------------------------------------------------------------------
	public static final int DO_NOT_SAVE = 0;
	/**
	 * Save modes stored in m_saveMode and tested by isSaveModeDoNotSave, isSaveModeStatic and
	 * isSaveModeDynamic. The field starts at 0, so a holder that never calls setSaveMode does not
	 * save.
	 */
	public static final int SAVE_AS_STATIC = 1;
	public static final int SAVE_AS_DYNAMIC = 2;
	/**
	 * Same value as the m_nResultPane == -1 case in updateWorklistAndPane, where the result pane
	 * is chosen from the match count.
	 */
	public static final int BASED_ON_MATCHES = -1;

	/**
	 * Sort path sentinel. While getSortNodePath() equals it, buildOrderbyClause returns an empty
	 * string and no sort column is added to the select clause.
	 */
	public static final String NO_SORT = "_NoSort";

	//----------------------------------------------------------------------
	public static final IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED =
	new IWidget.PropertyName( "criteriaCleared");	// int	incremented if criteria is cleared by user

	/**
	 * Re-set with FORCE after every push and reset, because the stack object stays the same
	 * instance while its contents change.
	 */
	public static final IWidget.IPropertyName PROPERTY_SELECTIONS_STACK =
	new IWidget.PropertyName( "selectionsStack");	// Stack	holds the stack of intermediate search selections

	/**
	 * Setting this runs setPropertyContainer, which stores the container and rebuilds the
	 * selection stack. _init pulls it from the work list holder.
	 */
	public static final IWidget.IPropertyName PROPERTY_CONTAINER =
	new IWidget.PropertyName( "container");	// IContainer	the container that is searched

	/**
	 * Setting this runs setPropertyActivePane, and pane 0 triggers a rebuild of the search entry.
	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE =
	new IWidget.PropertyName( "activePane");	// int	the active pane in the worklist table

	/**
	 * A value above 0 makes isTemplateLoaded true. Each change is forwarded to the work list
	 * holder as its search template id.
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCH_ATTR_GROUP_ID =
	new IWidget.PropertyName( "searchAttrGroupId" );	// int		id of search template attribute group


	//======================================================================
	//======= Fields    ====================================================

	protected IEntry m_dummySearchEntry = null;

	//----------------------------------------------------------------------
	protected Stack<IEntrySelection> m_stackSelections = new Stack<IEntrySelection>();

	//----------------------------------------------------------------------
	protected Set<AbstractEntrySearchCriteria> m_setCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();	// Set<AbstractEntrySearchCriteria>
	//----------------------------------------------------------------------
	protected boolean		m_bDescending = false;
	/**
	 * buildQueryString takes the single-query path only when this equals "ANY". Any other value
	 * builds one INTERSECT branch per selected category path. getQueryStringAndResultIdSource
	 * skips the unassigned second query for "ALL".
	 */
	protected String		m_sSearchByCategorySelection = "ANY";
	/**
	 * -1 picks the pane by match count, and 2 always shows pane 2. Any other value shows pane 1
	 * when there is at least one match, else pane 0.
	 */
	protected int			m_nResultPane = 1;

	/**
	 * Only ever incremented, by notifyCriteriaCleared, so each clear publishes a new value of
	 * PROPERTY_CRITERIA_CLEARED.
	 */
	private int 			m_nCriteriaCleared = 0;

	//----------------------------------------------------------------------
	private int 			m_intersectWith = 0;

	//----------------------------------------------------------------------
	private int				m_iActivePane = -1;		// 0 == search pane

	/**
	 * Counts every createQueryForCriterion call on a category restriction over the holder's life.
	 * Once above 1, a later category restriction is joined with " or ". Above 0, it lets
	 * buildOrderbyClause attach the extra messages.
	 */
	private int 			m_iCategoryRestrictionsSpecified = 0;

	/**
	 * Only stored and read back through isSearchInBackgroundSelected. The run methods here do not
	 * consult it.
	 */
	private boolean			m_runInBackground = false;

// .........................................................................

	private int				m_saveMode;

// .........................................................................
	private String			m_selectionName;

// =========================================================================
// CategoryRestrictionSearchCriteria	Criterion that includes unassigned entries; such entries
//										are found by a second query
	private CategoryRestrictionSearchCriteria criterionWithIncludeUnassigned;
// -------------------------------------------------------------------------

// .........................................................................
	// Whether the sort attribute is selected in the query.
	// If yes, the results of both queries are merged preserving the sort order,
	// otherwise the second result is appended to the first
	private boolean	m_bSortAttributeIncludedInSelect;
// .........................................................................

	// State of clearing the search: set while clearSearch() runs and
	// after it has finished, respectively
	private boolean m_isInClearSearch = false;
	/**
	 * Both flags are plain state for callers. m_isInClearSearch stays true after clearSearch until
	 * clearIsInClearSearch resets it.
	 */
	private boolean m_isStartingClearSearch = false;
	

// .........................................................................
//======================================================================

	//----------------------------------------------------------------------
	protected IContainer m_container;

	//----------------------------------------------------------------------
	protected String m_sortNodePath = NO_SORT;

// .........................................................................

	//======================================================================
	//======= Actions ======================================================

	//======================================================================
	public IWorkEntryList pushSelection( ISelection selection )
	throws AustinException
	{
		// All the public overloads pass the selection's id source and name on. Sort id -1 keeps
		// the sort parameters the id source already has.
		return pushSelection((IEntryIdSource)selection.getIdSource(), selection.getName(), true, -1 );
		
	}	//	pushSelection()


	//======================================================================
	public IWorkEntryList pushSelection( IEntrySelection selection )
	throws AustinException
	{
		return pushSelection( (IEntryIdSource)selection.getIdSource(), selection.getName(), true, -1 );
		
	}	//	pushSelection()


	//======================================================================
	public IWorkEntryList pushSelection( IEntrySelection selection, boolean bDescending, int sortNodeId )
	throws AustinException
	{
		// Only this overload forwards a caller's sort node and direction.
		return pushSelection((IEntryIdSource)selection.getIdSource(), selection.getName(), bDescending, sortNodeId );

	}	//	pushSelection()


	//======================================================================
	public IWorkEntryList pushSelection( IEntrySelection selection, String sName )
	throws AustinException
	{
		// Overrides the selection's name with sName, which also receives the "[count]" suffix.
		return pushSelection((IEntryIdSource)selection.getIdSource(), sName, true, -1 );
		
	}	//	pushSelection()


	//======================================================================
	public IWorkEntryList pushSelection( IEntryIdSource idSource, String sName, boolean bDescending, int sortNodeId )
	throws AustinException
	{
		// -1 means keep the current sort. An id of 0 or more gets the database type of its node.
		// Other negative ids, such as the -2 and -3 stored by saveSearchSettings, are passed with
		// a null type.
		if ( sortNodeId != -1 )
		{	
			// Apply sort parameters otherwise continue to use default parameters
			idSource.setSortParameters(
					sortNodeId,
					(sortNodeId>=0 ? DBTypeUtility.getDbTypeForBasicType( Node.getNodeTypeById( sortNodeId ) ) : null),
					( bDescending ? SortingOrderEnum.DESCENDING_ENUM : SortingOrderEnum.ASCENDING_ENUM ) );
		}
		
		// The work list is built after the sort parameters are applied, so it reflects the
		// requested order.
		IWorkEntryList workList = buildWorkList( idSource );

		// The match count is appended to the name. For example, "General Search" with 5 entries
		// becomes "General Search[5]", and an empty list keeps the plain name.
		IEntrySelection selectionToSave = buildSearchSpace( workList, sName + (workList.size() > 0? "[" + workList.size() + "]" : "" ));

		// The new space goes on top, so getSqlInitializer will use it as the scope of the next
		// search.
		m_stackSelections.push( selectionToSave );

		setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections, FORCE );

		return workList;

	} // pushSelection()

	//----------------------------------------------------------------------

	public void setWorkListOnWorkListHolder( IWorkEntryList workList )
	{
		// Replaces the work list shown by the work list holder widget. The stack is not touched
		// here.
		WorkListHolder wWorkListHolder = getWorkListHolder();

		wWorkListHolder.setProperty( WorkListHolder.PROPERTY_WORKLIST, workList );

	} // setWorkListOnWorkListHolder()

	//----------------------------------------------------------------------

	public IContainer getContainer()
	{
		return m_container;

	} // getContainer()


	//======================================================================
	public int countCriteria()
	{
		// Counts included criteria, with a category restriction counting only when it has selected
		// category paths. For example, one included node criterion plus one included restriction
		// with no paths gives 1.
		int count = 0;

		for ( Iterator<AbstractEntrySearchCriteria> it = m_setCriteria.iterator(); it.hasNext(); )
		{
			AbstractEntrySearchCriteria criteria = it.next();

			if ( !criteria.isIncluded() )
				continue;

			if ( criteria instanceof CategoryRestrictionSearchCriteria )
			{
				if ( ( (CategoryRestrictionSearchCriteria) criteria ).getSelectedCategoriesPaths().size() > 0 )
					count++;
			}
			else
			{
				count++;
			}

		}
		return count;

	} // countCriteria()


	//======================================================================
	public boolean hasIncludeUnassignedCriterion()
	{
		// Starts at true, so with no category restriction in the set the answer is true. Otherwise
		// only the first restriction found decides, whether or not it is included.
		boolean includeUnassigned = true;
		for ( Iterator<AbstractEntrySearchCriteria> it = m_setCriteria.iterator(); it.hasNext(); )
		{
			AbstractEntrySearchCriteria criteria = it.next();
			if ( criteria instanceof CategoryRestrictionSearchCriteria )
			{
				includeUnassigned = ((CategoryRestrictionSearchCriteria)criteria).includeUnassigned();
				break;
			}
		}
		return includeUnassigned;
	}	//	hasIncludeUnassignedCriterion()


	//======================================================================
	public Set<AbstractEntrySearchCriteria> getIncludedCriteria()
	{
		// A fresh LinkedHashSet, so the order of m_setCriteria is kept and callers may change the
		// result freely.
		Set<AbstractEntrySearchCriteria> includedCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();

		for ( Iterator<AbstractEntrySearchCriteria> it = m_setCriteria.iterator(); it.hasNext(); )
		{
			AbstractEntrySearchCriteria criteria = it.next();
			if ( criteria.isIncluded() )
				includedCriteria.add( criteria );
		}
		return includedCriteria;

	} // getIncludedCriteria()


	//======================================================================
	public Set<AbstractEntrySearchCriteria> getCriteriaSet()
	{
		// Returns the field itself and not a copy, so changes made through it alter every later
		// query and save.
		return m_setCriteria;
	}


	//======================================================================
	//======================================================================
	public void addCriteria( AbstractEntrySearchCriteria criteria )
	throws AustinException
	{
		// The set is a LinkedHashSet, so a criterion equal to one already present is ignored. New
		// criteria go last in the query order.
		m_setCriteria.add( criteria );

	} // addCriteria()


	//----------------------------------------------------------------------
	public void clearCriteriaSet()
	{
		// Removes only NodeSearchCriteria and keeps every other criterion, such as category
		// restrictions, in its original order.
		Set<AbstractEntrySearchCriteria> newSetCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
		// Keep all but NodeSearchCriteria
		for ( Iterator<AbstractEntrySearchCriteria> iter = m_setCriteria.iterator(); iter.hasNext(); )
		{
			Object c = iter.next();
			if ( !(c instanceof NodeSearchCriteria) )
			{
				newSetCriteria.add((AbstractEntrySearchCriteria) c);
			}
		}
		// Clears and refills the same set instance rather than replacing it, so references handed
		// out by getCriteriaSet stay valid.
		m_setCriteria.clear();
		m_setCriteria.addAll(newSetCriteria);
	}


	//======================================================================
	public void setDirection( boolean bDescending )
	{
		m_bDescending = bDescending;

	} // setDirection()


	//======================================================================
	public void setSearchByCategory( String sSearchByCategorySelection )
	{
		// Compared as "ANY" in buildQueryString and as "ALL" in getQueryStringAndResultIdSource.
		m_sSearchByCategorySelection = sSearchByCategorySelection;

	} // setSearchByCategory()

	//======================================================================
	public String getSearchByCategory()
	{
		return m_sSearchByCategorySelection;

	} // getSearchByCategory()

	//----------------------------------------------------------------------

	public void setSortNodePath( String sortNodePath )
	{
		// The path is placed verbatim inside the order by clause, and the sort column is selected
		// with it, as object['path'].
		m_sortNodePath = sortNodePath;

	} // setSortNodePath()

	//----------------------------------------------------------------------

	public void setResultPane( int nResultPane )
	{
		m_nResultPane = nResultPane;

	} // setResultPane()

	//----------------------------------------------------------------------

	protected boolean isSearchTooLargeForForeground()
	throws AustinException
	{
		// Every branch returns false, whatever the container, the criteria or the stack hold.
		if ( null != getContainer() && m_setCriteria.size() != 0 )
		{
			if ( m_stackSelections.isEmpty() )
			{	//	(nothing to intersect with)
				return false;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}

	} // isSearchTooLargeForForeground()

	//----------------------------------------------------------------------

	public void setRunInBackground( boolean value )
	{
		m_runInBackground = value;

	} // setRunInBackground()


	//======================================================================
	public int runSearchInForeground()
	{	////	run search in foreground

		// Builds and runs the query, shows the results, and saves a selection only when there are
		// matches and a save mode is set.
		Object[] queryStringAndResultIdSource = getQueryStringAndResultIdSource();

		String sExprQuery = (String)queryStringAndResultIdSource[0];
		ArraySearchResultIdSource resultIdSource = (ArraySearchResultIdSource)queryStringAndResultIdSource[1];

		// The size of the merged id source, so it includes rows from the unassigned-category query
		// when that query runs.
		int iMatches = resultIdSource.size();

		updateWorklistAndPane( resultIdSource, iMatches );

		// No selection is saved for zero matches, even when a save mode is set.
		if ( iMatches > 0 && ( !isSaveModeDoNotSave() ) )
		{	//	after successful search we may save selection

			if ( isSaveModeStatic() )
			{	//	user has requested to save as Static

				// A static selection stores the ids found, while a dynamic one stores the query
				// string so it can be rerun.
				saveAsStaticSelection( resultIdSource );
			}
			else if ( isSaveModeDynamic() )
			{	//	user has requested to save Dynamic selection

				saveAsDynamicSelection( sExprQuery );
			}

		} // if

		return iMatches;

	} // runSearchInForeground()


	//======================================================================
	public Object[] getQueryStringAndResultIdSource()
	{	////	build and execute the search query

		// getSqlInitializer comes first because it may pop intermediate selections. The top of the
		// stack after that is the scope of this search.
		String sSqlInitializer = getSqlInitializer();

		// Building the query string also sets criterionWithIncludeUnassigned and
		// m_bSortAttributeIncludedInSelect, which the branches below read.
		String sExprQuery = buildQueryString();
		SearchQuery query = null;
		try
		{
			query = new SearchQuery( sExprQuery, sSqlInitializer );
		}
		catch ( SearchException se )
		{
			// Search exceptions are rethrown unchanged. Anything else is wrapped in a localized
			// exception that carries the query text.
			throw se;
		}
		catch ( Exception e )
		{
			throw new LocalizedException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_ERROR_IN_SEARCH,
							new Object[] { sExprQuery } ),
							ResourceList.SEARCH_INFO_ERROR_IN_QUERY, new Object[] { sExprQuery }, e);
		}
		
		
		ArraySearchResultIdSource resultIdSource = null;
		// The second query runs when an unassigned-including restriction was met and the category
		// mode is not "ALL". It also runs for item searches outside workflow steps when
		// hasIncludeUnassignedCriterion is true, which includes searches with no category
		// restriction at all.
		if ( (criterionWithIncludeUnassigned != null && 
			!getSearchByCategory().equals("ALL")) ||
			((this instanceof SearchItemHolder && !(this instanceof SearchWorkflowStepItemHolder) ) && hasIncludeUnassignedCriterion()) )
		{
			// In order to handle entries without assigned categories a second query
			// is set up and the results of both queries are merged. The first query
			// covers the category restrictions with values, the second one the
			// entries that are not assigned to any category
			
			String sSecondQuery = buildQueryStringForCategoryRestrictionsIncludeUnassigned();
			SearchQuery secondQuery = null;
			try
			{
				secondQuery = new SearchQuery(sSecondQuery, sSqlInitializer);
			}
			catch ( SearchException se )
			{
				throw se;
			}
			catch ( Exception e )
			{
				throw new LocalizedException(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_ERROR_IN_SEARCH,
								new Object[] { sSecondQuery } ),
								ResourceList.SEARCH_INFO_ERROR_IN_QUERY, new Object[] { sExprQuery }, e);
			}

			// Both queries select the sort column only in this case, so their rows can be merged
			// in order.
			if ( m_bSortAttributeIncludedInSelect )
			{
				// merge the results while preserving sort order

				SearchResultSet qrs = query.execute();
				SearchResultSet qrs2 = secondQuery.execute();

				SqlColumnType[] metadata = qrs.getMetaData();
				// The modifier is -1 for descending and 1 for ascending and is handed to the merge
				// as the sign of the comparison.
				int modifierBasedOnSortOrder = m_bDescending ? -1 : 1;

				// Merges by entry ids only when the first result holds only entry ids, and by item
				// and location ids when it holds both. Any other shape throws.
				if (SearchResultSetUtils.hasOnlyEntryIds(getContainer(), qrs, true))
				{
					resultIdSource = SearchResultSetUtils.mergeResultSetsWhilePreservingSortOrder(
							getContainer(), qrs, qrs2, metadata, false, modifierBasedOnSortOrder );
				}
				else if (SearchResultSetUtils.hasItemAndLocationIds(qrs, true))
				{
					resultIdSource = SearchResultSetUtils.mergeResultSetsWhilePreservingSortOrder(
							getContainer(), qrs, qrs2, metadata, true, modifierBasedOnSortOrder );
				}
				else
				{
					throw new RuntimeException(
							AustinContext.getCurrentContext().getMessage(
									ResourceList.SEARCH_ERROR_UNEXPECTED_RESULT_SET ) );
				}
			}
			else
			{
				// append the results of the second query to the first one
				resultIdSource = executeSearchQuery( getContainer(), query );
				if (logger.isDebugEnabled())
				{
					logger.debug("getQueryStringAndResultIdSource--> query = " + query);
					logger.debug("getQueryStringAndResultIdSource--> secondQuery = " + secondQuery);
				}
				ArraySearchResultIdSource secondResultIdSource = executeSearchQuery( getContainer(), secondQuery );
				resultIdSource.append(secondResultIdSource.getSearchResults());
			}

		}
		else
		{
			resultIdSource = executeSearchQuery( getContainer(), query );
		}		
		
		
		// A two-slot array: slot 0 holds the query string and slot 1 the
		// ArraySearchResultIdSource. runSearchInForeground casts them in that order.
		Object[] retValue = new Object[2];
		retValue[0] = sExprQuery;
		retValue[1] = resultIdSource;
		
		return retValue;

	} // getQueryStringAndResultIdSource()


	//----------------------------------------------------------------------

	private String getSqlInitializer() 
	{
		// An intersect index inside the stack trims the stack down to that index. For example,
		// intersectWith 1 on a stack of 4 pops two selections, leaving 2.
		if ( getIntersectWith() >= 0 && 
				getIntersectWith() < m_stackSelections.size() )
		{	//	intersect with the previous query or pop out intermediate sel-s

			// Pops until the selection at the intersect index is on top. An out-of-range index
			// leaves the stack as it is.
			while ( getIntersectWith() < m_stackSelections.size() - 1 )
			{	//	(remove intermediate selections from the stack)

				m_stackSelections.pop();
			}

		}

		String sSqlInitializer = null;
		// A single remaining selection gives no initializer. With intersectWith 0 and a stack of
		// 3, two pops leave size 1, so the search runs unscoped.
		if( m_stackSelections.size() > 1 )
		{ 
			IEntrySelection selectionToSearchWithin = m_stackSelections.peek();

			// Scopes the new query to the selection now on top of the stack.
			sSqlInitializer = selectionToSearchWithin.toSql(false);

		} 

		return sSqlInitializer;

	} // getSqlInitializer()


	//----------------------------------------------------------------------

	public void runSearchInBackground()
	{	////	run search in background

		// The stack is trimmed the same way as for a foreground search before the query is handed
		// to the job.
		String sSqlInitializer = getSqlInitializer();

		String sExprQuery = buildQueryString();

		// The job is labeled "static selection" only in static mode. Every other mode, DO_NOT_SAVE
		// included, gets "dynamic selection".
		SearchJobUtils.buildAndScheduleJobForBackgroundSearch( sExprQuery, sSqlInitializer, getSelectionName(),
				( isSaveModeStatic() ? "static selection" : "dynamic selection" ) );

	} // runSearchInBackground()


	//----------------------------------------------------------------------

	protected void updateWorklistAndPane( ArraySearchResultIdSource resultIdSource, int iMatches )
	{
		// Pushes the results under the localized general-search name with the default sort, which
		// also records them as the new top search space.
		IWorkEntryList workList = pushSelection( resultIdSource,
			AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_GENERAL_SEARCH ) );

		//===========================================================
		// Set work list into work list holder

		setWorkListOnWorkListHolder( workList );

		int resultPane = 0;
		// For example, m_nResultPane -1 with 3 matches gives pane 2, with 1 match pane 1, and with
		// 0 matches pane 0. m_nResultPane 2 always gives pane 2.
		if ( (m_nResultPane == -1 && iMatches > 1) || m_nResultPane == 2 )
		{
			resultPane = 2;
		}
		else if ( iMatches > 0 )
		{
			resultPane = 1;
		}

		// Setting the active pane on the work list holder also reaches this widget, because _init
		// pulls PROPERTY_ACTIVE_PANE from it.
		getWorkListHolder().setProperty( WorkListHolder.PROPERTY_ACTIVE_PANE, resultPane );

	} // updateWorklistAndPane()


	//======================================================================
	private IWorkEntryList pushSelection(
		ArraySearchResultIdSource resultIdSource, String sName	)
	{
		// Descending with sort id -1, so the id source's own sort parameters are kept.
		return pushSelection( resultIdSource, sName, true, -1 );

	} // pushSelection()


	//======================================================================
	public static ArraySearchResultIdSource executeSearchQuery( IContainer container, SearchQuery query )
	{
		// Static, and depends only on its arguments. The entry-only check runs before the
		// item-and-location check.
		SearchResultSet qrs = query.execute();
		if (SearchResultSetUtils.hasOnlyEntryIds(container, qrs, false))
		{	//	SearchResultSet contains only entry IDs
			
			return SearchResultSetUtils.convertItemOnlyResultSetToIdSource( qrs, container );
		}
		else if (SearchResultSetUtils.hasItemAndLocationIds(qrs, false))
		{
			// result includes location IDs as well
			return SearchResultSetUtils.convertItemAndLocationResultSetToIdSource(qrs, container );				
		}
		else
		{	//	should never happen
			// Reached only when the result set has neither shape that the conversions accept.
			throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_UNEXPECTED_RESULT_SET ) );
		}

	} // executeSearchQuery()


	//======================================================================
	public IEntry getDummySearchEntry()
	{
		return m_dummySearchEntry;

	} // getDummySearchEntry()

	//======================================================================
	public void clearSearch()
	throws AustinException
	{
		// Raised only for the duration of the clear, so listeners reacting to the changes below
		// can tell a clear is in progress.
		m_isStartingClearSearch = true;
		
		m_dummySearchEntry = null;

		// Node criteria are dropped. The remaining criteria are kept but emptied by the loop
		// below.
		clearCriteriaSet();

		for ( Iterator<AbstractEntrySearchCriteria> i = m_setCriteria.iterator(); i.hasNext(); )
		{
			AbstractEntrySearchCriteria criteria = i.next();
			criteria.clear();
		}

		// m_dummySearchEntry was just set to null, so this builds a fresh search entry when a
		// search view and a container are present.
		updateSearchEntry();

		// Publishes a new counter value so that listeners see the clear.
		notifyCriteriaCleared();
		
		m_isStartingClearSearch = false;
		m_isInClearSearch = true;

	}	//	clearSearch()


	public boolean isInClearSearch()
	{
		return m_isInClearSearch;
	}	//	isInClearSearch()


	public boolean isStartingClearSearch()
	{
		return m_isStartingClearSearch;
	}	//	isStartingClearSearch()

	
	public void clearIsInClearSearch()
	{
		m_isInClearSearch = false;
		
	}	//	clearIsInClearSearch()

	//----------------------------------------------------------------------

	public void bookmarkSearch()
	{
		// A template id equal to the default value means no template is loaded, so there is
		// nothing to save.
		int tpl_id = getPropertyAsInt( PROPERTY_SEARCH_ATTR_GROUP_ID );

		if ( tpl_id != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE )
			saveSearchSettings( tpl_id );

	} // bookmarkSearch()


	//----------------------------------------------------------------------

	public boolean shouldRenderBookmarkButton()
	{
		// Starts false. Lookup-table containers never get the button, whatever the request action.
		boolean result = false;

		IWidget tw = getTopWidget();

		if ( m_container != null && m_container.isLookupTable() )
			return false;

		// The action name comes from the request through the top widget. A catalog search shows
		// the button when there is no back link, or when the back link starts with the catalog
		// console URL and title.
		String doit = tw.getPropertyAsString( new IWidget.PropertyName( "$fromRequest$doit"));
		if ( doit.equals( SearchCatalogInDataEntryScreenWA.DOIT ) )
		{
			String sBackLink = tw.getPropertyAsString( new IWidget.PropertyName( "$fromRequest$sBackLink" ) );
			if ( sBackLink == null || sBackLink.length() == 0 )
			{
				result = true;
			}
			else
			{
				int submenu = 108;	// catalog consoles
				AustinContext ctx = AustinContext.getCurrentContext();
				String title = ctx.getMessage( ResourceList.COMMON_INFO_CATALOG_CONSOLE );
				// The prefix has the form URL||title||, so any back link beginning with it counts
				// as coming from the catalog console.
				String ctgConsoleMatcher = Tools.getURL( submenu ) + "||" + title + "||";
				if ( sBackLink.startsWith( ctgConsoleMatcher ) )
					result = true;
			}
		}
		else if ( doit.equals( SearchCategoryTreeInDataEntryScreenWA.DOIT ) ||
					doit.equals( RichSearchInWorkflowStepWA.DOIT ) ||
					doit.equals( ModifyCategorySelectionInDataEntryScreenWA.DOIT ) ||
					doit.equals( CategoryDataEntryWA.DOIT ) ||
					doit.equals( EditColAreaItemsWA.DOIT ) ||
					doit.equals( EditColAreaItemWA.DOIT ) ||
					doit.equals( EditCategoryInDataEntryScreenWA.DOIT ) ||
					doit.equals( ModifyItemInDataEntryScreenWA.DOIT )
				)
			result = true;

		return result;

	} // shouldRenderBookmarkButton()


	//----------------------------------------------------------------------

	public boolean isTemplateLoaded()
	{
		// True only for a positive template id, so the default value and 0 both mean no template.
		return getPropertyAsInt( PROPERTY_SEARCH_ATTR_GROUP_ID ) > 0;

	} // isTemplateLoaded

//..........................................................................

	//======================================================================
	//======================================================================
	protected void _init()
	throws Exception
	{
		// The parent is set up first, so the work list holder used by the pulls below is
		// available.
		super._init();

		//-----------------------------------------------------
		// Supply values for internal (bound) properties

		setProperty( PROPERTY_CONTAINER, null );

		// A fresh WorkEntry in search mode. updateSearchEntry later places the search entry into
		// it.
		setProperty( PROPERTY_WORKENTRY, new WorkEntry() );

		setProperty( PROPERTY_SEARCH_MODE, true );

		setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections );

		// The CANCEL flag is passed for the initial counter value, unlike the later updates in
		// notifyCriteriaCleared.
		setProperty( PROPERTY_CRITERIA_CLEARED, m_nCriteriaCleared, CANCEL );

		// Container and active pane follow the work list holder's values, so changes there reach
		// _setProperty here.
		pullPropertyFromWidget( PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER );
		pullPropertyFromWidget( PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE );

	}	//	_init()

	//======================================================================
	protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f )
	throws Exception
	{
		// The parent handles the property first. The branches then react with the new value
		// already stored.
		super._setProperty( pn, oValue, f );

		if ( pn.equals( PROPERTY_CONTAINER ) )
		{
			setPropertyContainer( oValue );
		}
		else if ( pn.equals( PROPERTY_SEARCH_VIEW ) )
		{
			setPropertySearchView();
		}
		else if ( pn.equals( PROPERTY_ACTIVE_PANE ) )
		{
			setPropertyActivePane( oValue );
		}
		else if ( pn.equals( PROPERTY_SEARCH_ATTR_GROUP_ID ) )
		{
			setPropertySearchAttrGroupId();
		}

	}	//	_setProperty()


//..........................................................................

	//----------------------------------------------------------------------

	protected void setPropertySearchAttrGroupId()
	{
		// Copies the template id into the work list holder with FORCE so it is pushed even when
		// the value is unchanged.
		int iAttrGroupId = getPropertyAsInt(PROPERTY_SEARCH_ATTR_GROUP_ID);
		m_wWorkListHolder.setProperty(
				WorkListHolder.PROPERTY_SEARCHTEMPLATEID,
				iAttrGroupId, FORCE);

	} // setPropertySearchAttrGroupId()


	//----------------------------------------------------------------------

	protected void setPropertyActivePane( Object oValue )
	{
		// Pane 0 is the search pane, and only then is the search entry built, so other panes do
		// not pay for it.
		m_iActivePane = extractInt( oValue );

		//	on search pane build! entry
		if ( 0 == m_iActivePane )
		{
			updateSearchEntry();
		}

	} // setPropertyActivePane()


	//----------------------------------------------------------------------

	protected void setPropertySearchView()
	{	//	should cause the search entry to be reloaded under the new "search view"
		// Dropping the entry makes updateSearchEntry rebuild it under the new view, now or when
		// the search pane is next shown.
		m_dummySearchEntry = null;

		//	on search pane build! entry
		if ( 0 == m_iActivePane )
		{
			updateSearchEntry();
		}

	} // setPropertySearchView()


	//----------------------------------------------------------------------

	protected void setPropertyContainer( Object oValue )
	{
		// The cast accepts null. resetStack still runs, and updateSearchEntry returns early
		// without a container.
		m_container = (IContainer)oValue;
		// A new container makes the old selections meaningless, so the stack is reseeded from the
		// base search spaces.
		resetStack();

		//	on search pane build! entry
		if ( 0 == m_iActivePane )
		{
			updateSearchEntry();
		}

	} // setPropertyContainer()

//..........................................................................

	//----------------------------------------------------------------------
	protected void saveSearchSettings( int tpl_id )
	{
		// Settings are keyed by company, container, template and user. In a workflow work list the
		// collaboration area's id stands in for the container id.
		AustinContext ctx = AustinContext.getCurrentContext();
		int cmp_id = ctx.getCompanyId();
		int usr_id = ctx.getSecurityContext().getUserId();
		int ctr_id = -1;
		if ( m_wWorkListHolder instanceof WorkflowWorkListHolder )
		{	//	collab area
			ctr_id = ((WorkflowWorkListHolder)m_wWorkListHolder).getCollaborationArea().getId();
		}
		else
		{
			ctr_id = m_container.getId();
		}

		// management for bookmark

		// save sort settings

		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

		// The sort row is written only while a search entry exists, because the sort path is
		// resolved against that entry's nodes.
		IEntry dse = getDummySearchEntry();
		if ( dse != null )
		{
			INode node = dse.getNode( m_sortNodePath );
			// A path not found among the entry's nodes and not one of the two special names is
			// stored as node id -1.
			int node_id = -1;
			if ( node != null )
				node_id = node.getId();
			else if ( m_sortNodePath.equals( "_SortByLevel" ) )
				node_id = -2;	// sort by level in category tree context
			else if ( m_sortNodePath.equals( "_SortByPath" ) )
				node_id = -3;	// sort by full category tree path

			// Direction is stored as 'D' for descending and 'A' for ascending.
			char sort_ord = (m_bDescending) ? 'D' : 'A';

			GenCtgTssTemplateSearchSort sortRec = new GenCtgTssTemplateSearchSort(
				cmp_id, ctr_id, tpl_id, usr_id, node_id, sort_ord
			);
			// verify if record already exists (update, otherwise insert)
			GenCtgTssTemplateSearchSort[] recs =
			GenCtgTssTemplateSearchSortTable.getByCmpCtgTplUsr(
				idbContext, cmp_id, ctr_id, tpl_id, usr_id
			);
			// Inserts the first sort record for the key and updates it otherwise, so there is at
			// most one per template and user as far as this code writes.
			if ( recs == null || recs.length == 0 )
				GenCtgTssTemplateSearchSortTable.insert( idbContext, sortRec );
			else
				GenCtgTssTemplateSearchSortTable.updateAll( idbContext, sortRec );
		}

		// delete existing search data from table
		GenCtgTsdTemplateSearchDataTable.delByCmpCtgTplUsr(
			idbContext, cmp_id, ctr_id, tpl_id, usr_id
		);

		// add search data to table
		Iterator<AbstractEntrySearchCriteria> iter = m_setCriteria.iterator();
		// All saved rows for the key were deleted just above, so the rows inserted below replace
		// them. Only NodeSearchCriteria are saved, whether included or not.
		while ( iter.hasNext() )
		{
			ISearchCriteria criteria = iter.next();
			if ( criteria instanceof NodeSearchCriteria )
			{
				INode node = ((NodeSearchCriteria)criteria).getNode();
				// A criterion without a node is stored with node id -1.
				int node_id = node != null ? node.getId() : -1;
				char included = criteria.isIncluded() ? 'Y' : 'N';
				char negated = criteria.isNegated() ? 'Y' : 'N';
				char override = 'N';
				if (criteria instanceof LocationNodeSearchCriteria
					&& ((LocationNodeSearchCriteria)criteria).isOverride())
				{
					override = 'Y';
				}
				int operator_id = criteria.getPredicate().num;
				String[] values = ((NodeSearchCriteria)criteria).getValues();
				// Expects at least two values. value_2 stays empty unless a relationship, or a
				// non-lookup criterion with a second value, supplies one.
				String value_1 = values[0];
				String value_2 = new String( "" );
				char value_1_type = ' ';	// unspecified
				if ( ((NodeSearchCriteria)criteria).isRelationship() )
				{
					value_2 = values[1];
					value_1_type = 'R';	// relationship search
				}
				else if ( ((NodeSearchCriteria)criteria).isLookup() )
				{
					value_1_type = 'L';		// node id for lookup table
				}
				else
				if ( values[1] != null )
				{
					value_2 = values[1];
					value_1_type = 'D';
				}
				GenCtgTsdTemplateSearchData dataRec = new GenCtgTsdTemplateSearchData(
					cmp_id, ctr_id, tpl_id, usr_id, node_id,
					included, override, negated, operator_id,
					value_1_type, value_1, value_2
				);
				// insert template search data row
				GenCtgTsdTemplateSearchDataTable.insert( idbContext, dataRec );
			}
		}
	}

	//----------------------------------------------------------------------
	protected abstract void saveAsStaticSelection( ArraySearchResultIdSource resultIdSource );

	//----------------------------------------------------------------------

	protected abstract void saveAsDynamicSelection( String sExprQuery );


	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
	protected abstract IEntry buildSearchEntry()
	throws AustinException;

	//----------------------------------------------------------------------
	protected abstract IWorkEntryList buildWorkList()
	throws AustinException;

	//----------------------------------------------------------------------
	protected abstract IWorkEntryList buildWorkList( IEntryIdSource resultIdSource )
	throws AustinException;

	//----------------------------------------------------------------------
	protected abstract AbstractCollection<IEntrySelection> getBaseSearchSpaces()
	throws AustinException;

	//----------------------------------------------------------------------
	protected abstract IEntrySelection buildSearchSpace( IWorkEntryList workList, String sName )
	throws AustinException;

// .........................................................................

	//----------------------------------------------------------------------
	private void notifyCriteriaCleared()
	{
		// Pre-increment, so the first clear publishes 1 and each later clear a higher value.
		setProperty( PROPERTY_CRITERIA_CLEARED, ++m_nCriteriaCleared );

	} // notifyCriteriaCleared()


	//----------------------------------------------------------------------
	protected void updateSearchEntry()
	throws AustinException
	{
		// Without a search view or a container no entry can be built, so the method returns and
		// leaves the current entry in place.
		if ( null == getSearchView() )
		{	//	may be

			return;
		}

		if ( null == getContainer() )
		{	//	may be

			return;
		}

		if ( null == m_dummySearchEntry )
		{	//	(not built before)

			// Built once and reused until something sets m_dummySearchEntry back to null, such as
			// a clear, a view change or a container change.
			m_dummySearchEntry = buildSearchEntry();
			///// force to display all attributes
			m_dummySearchEntry.setEnabledForAllAttributes( true );
		}

		ICtgView ctgView = getSearchView();

		// Each category spec of a non-system view is added as a secondary spec, so its attributes
		// can be searched.
		if ( ! ctgView.isSystemView() )
		{	//	this is not a System View; may contain secondary specifications

			// enable secondary specifications

			Set<?> hsCatSpecs = ctgView.getCatSpecs();
			Iterator<?> it = hsCatSpecs.iterator();

			while ( it.hasNext() )
			{
				m_dummySearchEntry.addSecondarySpec( (ISpec)( it.next() ) );

			} // while

		} //end if .. (not a system view)

		//	that may replace the value in the 'Entry' CTO
		getWorkEntry().setEntry( m_dummySearchEntry );
		// Published after being placed in the work entry, so listeners on PROPERTY_ENTRY see a
		// work entry that already holds it.
		setProperty( PROPERTY_ENTRY, m_dummySearchEntry );

	} // updateSearchEntry();


	//----------------------------------------------------------------------
	public void resetStack()
	throws AustinException
	{
		// Clears the stack, shows a fresh unfiltered work list, then seeds the stack with the base
		// search spaces.
		WorkListHolder wWorkListHolder = getWorkListHolder();

		m_stackSelections.clear();

		wWorkListHolder.setProperty(
				WorkListHolder.PROPERTY_WORKLIST, buildWorkList() );

		// After a reset the stack size equals the number of base spaces. getSqlInitializer adds a
		// scope only when the size exceeds 1.
		m_stackSelections.addAll( getBaseSearchSpaces() );
		setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections, FORCE );

	} // resetStack();

//..........................................................................

	//***********************************************************************

	//----------------------------------------------------------------------
	protected String buildQueryString()
	throws AustinException
	{

		// Build query string.
		StringBuffer sb = new StringBuffer();

		// buildSelectClause and buildFromClause come from the subclass. The sort column may be
		// added to sSelectClause below.
		String sSelectClause = "select " + buildSelectClause();

		String sFromClause = " from " + buildFromClause();

		// "ANY" builds one query whose category restrictions are joined by "or", plus UNION
		// branches for restrictions over all categories. Other modes INTERSECT one query per
		// selected category path.
		if ( getSearchByCategory().equals( "ANY" ) )
		{
			// SELECT * FROM <object> WHERE <criteria> ORDER BY <field> <direction>
			String unionQuery = "";
			// The UNION branches drop unassigned-including restrictions exactly when
			// hasIncludeUnassignedCriterion is true, because that case is served by the separate
			// second query.
			if (this instanceof SearchItemHolder)
			{
				// queries for category restrictions without selected categories
				unionQuery = buildUnionQuery(!hasIncludeUnassignedCriterion(),					
						"select " + buildSelectClause() + " from " + buildFromClause() + " where " );
			}
			
			// Adjust the where clause for the first matching criterion with search data:
			// negated true/false conditions also match null values,
			// commas in the search data become decimal points
			//----------------------------------------------------------------------
			String sWhereClause = buildWhereClause();
			String str = "";
			Set<AbstractEntrySearchCriteria> setCriteria = getCriteriaSet();
			Iterator<AbstractEntrySearchCriteria> it = setCriteria.iterator();
			
			// Only the first criterion with a FLAG or NUMBER node and non-empty search data is
			// handled, because both branches break. A criterion that is not a NodeSearchCriteria
			// fails the cast and also ends up in the catch.
			while( it.hasNext() )
			{
				try{
						AbstractEntrySearchCriteria criteria = it.next();
					
						INode node = ((NodeSearchCriteria)criteria).getNode();
			
						String data = criteria.getSearchData();

						BasicTypeEnum type = node.getBasicType();
						
						
						if ((type.num == BasicTypeEnum.FLAG) && !"".equals(data))
					    {		  
								// Every " and " part holding "!" and "true" or "false" is wrapped
								// by addOrClause, so negated flag tests also match a missing
								// value.
								String arr[] = sWhereClause.split(" and ");
									
									int i;
									
									for (i = 0; i < arr.length; i++)
									{
										if(!(arr[i].indexOf("!") == -1) )
										{
											if ((arr[i].indexOf("true") != -1) || (arr[i].indexOf("false") != -1) ) 
												{									
													arr[i] = addOrClause(arr[i]);
												}
										}									
									}
									for (i = 0; i < arr.length; i++)
									{
										// Rejoins the parts and cuts at the last "and". For
										// example, parts A and B give "A and B and ", which is cut
										// to "A and B " with a trailing space.
										str = str + arr[i] +" and " ;												
									}					
									
									int index = str.lastIndexOf("and");
									
									str = str.substring(0,index); 
									
									sWhereClause = str;
									
									
									break;
						
					    }
						else if((type.num == BasicTypeEnum.NUMBER) && !"".equals(data))
					    {
							String temp = data;
							
							// Commas become decimal points, and the first occurrence text is
							// replaced throughout the where clause. For example, data "1,5" turns
							// every "1,5" in the clause into "1.5".
							if ( data.contains(",") )  
							{
								data = data.replace(",", ".");
								
							}
							
							sWhereClause = sWhereClause.replace(temp, data);
						
							break;
									
					    }

					
				}catch(Exception e)
				{
					// criteria without a node are skipped
				}
			}
			//----------------------------------------------------------------------
			
			if ( sWhereClause != null && sWhereClause.length() > 0 )
			{
				sWhereClause = " where " + sWhereClause; 
			}
			

			// The sort column is selected only when an unassigned-including restriction was met,
			// so the two result sets can later be merged in sort order.
			if ( criterionWithIncludeUnassigned != null && !getSortNodePath().equals( NO_SORT ) )
			{
				m_bSortAttributeIncludedInSelect = true;
				sSelectClause += ", " + getObjectForQueryString() + "['" + getSortNodePath() + "']";
			}
			else
			{
				m_bSortAttributeIncludedInSelect = false;
			}

			// With UNION branches but an empty where clause, the query consists of the UNION
			// branches alone, and no order by clause is appended.
			if (unionQuery.length() > 0)
			{
				sb.append( unionQuery );
				if ( sWhereClause.length() > 0 )
				{	//	additional where parameters should follow
					sb.append( " UNION " );
				}
			}
				
			// With neither UNION branches nor a where clause, the "ANY" path returns an empty
			// string.
			if ( sWhereClause.length() > 0 )
			{	//	there is at least one where clause
				sb.append( sSelectClause );
				sb.append( sFromClause );
				sb.append( sWhereClause );
				sb.append( buildOrderbyClause() );
			}

		}
		else
		{

			// need to execute a separate query for each category which means we need to
			// build a collection of StringBuffer objects which will be used to build
			// the actual query. The query itself will have the following form:
			//
			// SELECT * FROM item
			// WHERE <criterion1>
			// INTERSECT
			// SELECT * FROM item
			// WHERE <criterion2>
			// INTERSECT
			// SELECT * FROM item
			// WHERE <criterion1'>
			// INTERSECT
			// SELECT * FROM item
			// WHERE <criterion2'>
			// ORDER BY...
			// ---------------------------------------------------------
			ArrayList<StringBuffer> bufs = buildWhereClausesForInAllSelectedCategories( false );

			sb.append( sSelectClause );
			sb.append( sFromClause );
			// Expects at least one selected category path, because the first buffer is read
			// without a size check.
			StringBuffer whereClause = bufs.get( 0 );
			if ( whereClause.length() > 0 )
			{
				sb.append( " where " );
				sb.append( bufs.get( 0 ) );
				// Each INTERSECT branch gets the hook's extra conditions. Subclasses may append to
				// sb, and the base does nothing.
				addWorkflowStep( sb );
			}

			int nbrOfWhereClauses = bufs.size();

			for ( int i = 1; i < nbrOfWhereClauses; i++ )
			{
				sb.append( " INTERSECT " );
				sb.append( sSelectClause );
				sb.append( sFromClause );
				whereClause = bufs.get( i );
				if ( whereClause.length() > 0 )
				{
					sb.append( " where " );
					sb.append( bufs.get( i ) );
					addWorkflowStep( sb );
				}
			}

			// One order by clause follows the whole INTERSECT chain.
			sb.append( buildOrderbyClause() );

		}

		return sb.toString();

	} // buildQueryString


	//**********************************************************************
		
	// wraps the condition so that it also matches a null attribute value
	protected String addOrClause(String s)
	throws AustinException
	{
		// Takes everything up to the last "]" as the attribute reference. For example, "x['a'] !=
		// true" becomes "(x['a'] != true or x['a'] is null)".
		int index = s.lastIndexOf("]");
		
		String substr = s.substring(0,index + 1);				
		
		s = "(" + s +" or " +substr+" is null)";
		
		return s;
		
	}	//	addOrClause()
		


	//----------------------------------------------------------------------
	protected void addWorkflowStep( StringBuffer sb )
	{	//	does nothing by default

	} // addWorkflowStep


//**********************************************************************

	//----------------------------------------------------------------------
	private String buildQueryStringForCategoryRestrictionsIncludeUnassigned() 
	throws AustinException
	{
	      // Build query string.
	      StringBuffer sb = new StringBuffer();
	      
	      // Same select and from as the main query, plus the sort column when a sort is set, so
	      // its rows line up for the ordered merge.
	      String sSelectClause = "select " + buildSelectClause();

	      String sFromClause = " from " + buildFromClause();

	      if ( criterionWithIncludeUnassigned != null &&  !getSortNodePath().equals( NO_SORT ) )
	      {	//	need to select the sort attribute as well

	         sSelectClause += ", " + getObjectForQueryString() + "['" + getSortNodePath() + "']"; 
	      }
	      
	      sb.append( sSelectClause );
	      sb.append( sFromClause );
	      
	      // Passing true leaves out the unassigned-including restrictions, whose rows are what
	      // this query must find.
	      String sWhereClause  = buildWhereClause( true );
	   
	      if ( sWhereClause != null && sWhereClause.length() > 0 )
	      {
	         // For example, a where clause C gives " where C and not exists item.category". With
	         // no criteria, only category-less entries are selected.
	         sWhereClause = " where " + sWhereClause + " and not exists item.category"; 
	      }
	      else
	      {
	    	  sWhereClause = " where not exists item.category"; 
	      }

	      sb.append( sWhereClause );

	      sb.append( buildOrderbyClause() );
	         
	      return sb.toString();	   
	}
	
	//----------------------------------------------------------------------
	protected String buildWhereClause()
	{
		// The main query keeps every category restriction, including the unassigned-including
		// ones.
		return buildWhereClause( false );
	}

	//----------------------------------------------------------------------
	protected String  buildWhereClause( boolean bSkipUnassignedCategoryRestrictions ) 
	{

		// ------------------------------------------------------
		// Get/Set in three buckets:
		// 1) CategoryRestrictionSearchCriteria w/ selected categories
		// 		joined by "or"
		// 2) Other search criteria (e.g., Node Search Criteria)
		// 		joined by "and", can be empty
		// 3) CategoryRestrictionSearchCriteria without selected categories
		//		(apply to all categories), joined by "Union" in buildUnionQuery()
		// ------------------------------------------------------
		Set<AbstractEntrySearchCriteria>[] criteriaSet = 
					splitCriteria( getIncludedCriteria(), true );

		// Bucket 0 holds restrictions with selected categories, bucket 1 all other criteria, and
		// bucket 2 restrictions over all categories, all in set order.
		Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = criteriaSet[ 0 ];
		Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = criteriaSet[ 1 ];
		Set<AbstractEntrySearchCriteria> allCategoriesCriteria = criteriaSet[ 2 ];
	
		boolean bExistingConstraints = false;
		
		StringBuffer sb = new StringBuffer();

		if ( null != categoryRestrictionCriteria && categoryRestrictionCriteria.size() > 0 )
		{	
			// The category restrictions are wrapped as one group only if any produced text. The
			// other criteria are then joined to the group with " and ".
			bExistingConstraints = createQuery( bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints, categoryRestrictionCriteria );
						
			if ( bExistingConstraints )
			{
				sb.insert( 0, "(" );
				sb.append( ")" );
			}
			
			bExistingConstraints = createQuery( bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints, nonCategoryRestrictionCriteria );			
		}
		else
			if ( null == allCategoriesCriteria || allCategoriesCriteria.size() == 0 )
		{	//	there are no category restrictions over all categories

			bExistingConstraints = createQuery( bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints, nonCategoryRestrictionCriteria );
		}
		
		return sb.toString();
		
	} //	buildWhereClause()

	//----------------------------------------------------------------------
	protected String  buildUnionQuery(boolean bSkipUnassignedCategoryRestrictions, String selectFromClause) 
	{
		// Returns an empty string unless a restriction over all categories is included.
		StringBuffer sbACC = new StringBuffer();
		
		Set<AbstractEntrySearchCriteria>[] criteriaSet = 
				splitCriteria( getIncludedCriteria(), true );

		Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = criteriaSet[ 1 ];
		Set<AbstractEntrySearchCriteria> allCategoriesCriteria = criteriaSet[ 2 ];

		if ( null != allCategoriesCriteria && allCategoriesCriteria.size() > 0 )
		{
			StringBuffer sbNCRC = new StringBuffer();
			// The other criteria are rendered once and appended to every UNION branch.
			createQuery( bSkipUnassignedCategoryRestrictions, sbNCRC, false, nonCategoryRestrictionCriteria );
			createQuery( bSkipUnassignedCategoryRestrictions, sbACC, sbNCRC, allCategoriesCriteria, selectFromClause );
		}
		return sbACC.toString();
	}

	
	//----------------------------------------------------------------------
	// builds an array of StringBuffer objects using search criteria 
	// set to be searched by category
	//----------------------------------------------------------------------
	private ArrayList<StringBuffer> buildWhereClausesForInAllSelectedCategories( boolean bSkipUnassignedCategoryRestrictions )
	{

		// ------------------------------------------------------
		// Get/Set in two buckets:
		// 1) CategoryRestrictionSearchCriteria, one where clause per selected category
		// 2) Other search criteria (e.g., Node Search Criteria)
		// 		joined by "and", can be empty
		// ------------------------------------------------------
		Set<AbstractEntrySearchCriteria>[] criteriaSet = 	
					splitCriteria( getIncludedCriteria(), false );
		
		// Called with false, so every included category restriction lands in bucket 0, and bucket
		// 2 stays empty.
		Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = criteriaSet[ 0 ];
		Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = criteriaSet[ 1 ];

		// ------------------------------------------------------
		// build query for "otherSearchCriteria"
		// ------------------------------------------------------
		StringBuffer sbNonCategoryRestriction = new StringBuffer();

		// True when any other criterion produced text. Its clause is then ANDed into every
		// per-path clause.
		boolean bNonEmptyNonCategoryRestrictionSearchCriteriaSet = 
						createQuery( bSkipUnassignedCategoryRestrictions, sbNonCategoryRestriction , false, nonCategoryRestrictionCriteria );
		
		// ------------------------------------------------------
		// build query for CategoryRestrictionCriteria
		// ------------------------------------------------------
		ArrayList<StringBuffer> bufs = new ArrayList<StringBuffer>();

		for ( Iterator<AbstractEntrySearchCriteria> it = categoryRestrictionCriteria.iterator(); it.hasNext(); )
		{
			CategoryRestrictionSearchCriteria criteria = (CategoryRestrictionSearchCriteria)it.next();

			List<String> selectedCategoryPaths = criteria.getSelectedCategoriesPaths();
			// i counts the paths of one restriction and restarts at 0 for the next restriction.
			int i = 0;
			for ( Iterator<String> it2 = selectedCategoryPaths.iterator(); it2.hasNext(); )
			{

				// one where clause per selected category path
				String path = it2.next();

				StringBuffer sb = new StringBuffer();			        

				if ( criteria != null )
				{
					// Index i selects which of the restriction's paths getQuery renders, and the
					// index is set back to -1 right after.
					createQueryForCriterion( bSkipUnassignedCategoryRestrictions, sb, false, criteria, i );

					// reset the category path index
					criteria.setIndexOfCategoryPathToGenerateQuery( -1 );			 
				}				

				// if there are any non category restriction search criteria, 
				// we need to plug that into every sb
				if ( bNonEmptyNonCategoryRestrictionSearchCriteriaSet )
				{				
					// For example, path clause q with other criteria N gives "((q)) and (N)". Each
					// such buffer becomes one INTERSECT branch.
					sb.insert( 0, "(" );
					sb.append( ")" );
					sb.append(" and " );
					sb.append("(" + sbNonCategoryRestriction.toString() + ")" );
				}

				bufs.add( sb );

				i++;
			}  	

		}

		return bufs;

	} // buildWhereClausesForInAllSelectedCategories()


	//----------------------------------------------------------------------
	// Splits the criteria into category restrictions with selected categories,
	// other criteria and category restrictions over all categories
	//----------------------------------------------------------------------
	private Set<AbstractEntrySearchCriteria>[] splitCriteria( Set<AbstractEntrySearchCriteria> criteria, boolean bChkForAllCatSearch )
	{
		// LinkedHashSets keep the criteria in the order of the incoming set, which fixes the order
		// of the generated clauses.
		Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = 
						new LinkedHashSet<AbstractEntrySearchCriteria>();

		Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = 
						new LinkedHashSet<AbstractEntrySearchCriteria>();

		Set<AbstractEntrySearchCriteria> allCategoriesCriteria = 
						new LinkedHashSet<AbstractEntrySearchCriteria>();

		for ( Iterator<AbstractEntrySearchCriteria> it = criteria.iterator(); it.hasNext(); )
		{
			AbstractEntrySearchCriteria _criteria = it.next();

			if ( _criteria instanceof CategoryRestrictionSearchCriteria )
			{
				if (bChkForAllCatSearch)
				{
					if (((CategoryRestrictionSearchCriteria)_criteria).getSelectedCategoriesPaths().size() > 0)
					{	//	(a non empty list of selected categories)
						categoryRestrictionCriteria.add(_criteria);
					}
					else
					{	//	(search over all categories)
						allCategoriesCriteria.add(_criteria);
					}
				}
				else
				{
					categoryRestrictionCriteria.add(_criteria);
				}
			}
			else
			{
				nonCategoryRestrictionCriteria.add(_criteria);
			}

		} // for

		// An unchecked generic array of three sets. Callers read the slots by position, 0 to 2.
		Set<AbstractEntrySearchCriteria>[] criteriaSets = new Set[ 3 ];

		criteriaSets[ 0 ] = categoryRestrictionCriteria;
		criteriaSets[ 1 ] = nonCategoryRestrictionCriteria;
		criteriaSets[ 2 ] = allCategoriesCriteria;

		return criteriaSets;

	} // splitCriteria()

	//======================================================================
	private void createQuery( boolean bSkipUnassignedCategoryRestrictions, StringBuffer sb, StringBuffer sbNCRC, Set<?> allCategoriesCriteria, String selectFromClause )
	{
		// Builds one "select … where (restriction) and (others)" branch per all-categories
		// restriction and joins the branches with " UNION ".
		AbstractEntrySearchCriteria criteria = null;

		int count = 0;
	
		// basically building like this:
		// (query1) UNION (query2)
		for ( Iterator<?> it = allCategoriesCriteria.iterator(); it.hasNext(); )
		{		
			criteria = (CategoryRestrictionSearchCriteria)it.next();

			// select from item
			StringBuffer sbTemp = new StringBuffer(selectFromClause);
			
			// Passing false for the existing constraints means no leading " and "/" or " is
			// written, so the clause directly follows the " where " at the end of
			// selectFromClause.
			createQueryForCriterion( bSkipUnassignedCategoryRestrictions, sbTemp, false, criteria, -1 );

			// where allCategories.....  and NonCategoryRestrictions...
			if ( sbNCRC.length() != 0 )
			{
				sbTemp.append( " and (" );
				sbTemp.append( sbNCRC );			
				sbTemp.append( ")" );
			}

			// UNION
			if ( count > 0 )
				sb.append( " UNION " );

			sb.append( sbTemp );

			count++;			
		}	// For

		return;

	}	//	createQuery()

	//----------------------------------------------------------------------
	private boolean createQuery ( boolean bSkipUnassignedCategoryRestrictions, StringBuffer sb, boolean bExistingConstraints, Set<?> includedCriteria  )
	{
		// Index -1 leaves each restriction's category path index untouched, so its query is
		// rendered as a whole.
		return createQuery( bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints, includedCriteria, -1 );
	}

	//----------------------------------------------------------
	// Appends the queries of all given criteria to sb and
	// returns whether any constraint has been added so far
	//----------------------------------------------------------
	private boolean createQuery ( boolean bSkipUnassignedCategoryRestrictions, StringBuffer sb, boolean bExistingConstraints, Set<?> includedCriteria, int indexToSelectedCategoryPath  )
	{
		AbstractEntrySearchCriteria criteria = null;
		// Threads the flag through each criterion, so every criterion after the first text gets a
		// joining " and " or " or ".
		for ( Iterator<?> it = includedCriteria.iterator(); it.hasNext(); )
		{		
			criteria = (AbstractEntrySearchCriteria) it.next();
			bExistingConstraints = createQueryForCriterion( bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints, criteria, indexToSelectedCategoryPath );				
		}	// For

		// Only the last criterion of the set has its path index reset here. Per-path callers reset
		// their own criterion.
		if (criteria != null && criteria instanceof CategoryRestrictionSearchCriteria )
			((CategoryRestrictionSearchCriteria)criteria).setIndexOfCategoryPathToGenerateQuery( -1 );
		return bExistingConstraints;
	}	//	createQuery()

	//----------------------------------------------------------
	private boolean createQueryForCriterion ( boolean bSkipUnassignedCategoryRestrictions, StringBuffer sb, boolean bExistingConstraints, AbstractEntrySearchCriteria criteria, int indexToSelectedCategoryPath )
	{
		boolean isCRSC;
		// Assignment inside the test. Every category restriction passed here raises the
		// holder-wide count, even one skipped below.
		if (isCRSC = criteria instanceof CategoryRestrictionSearchCriteria)
			m_iCategoryRestrictionsSpecified++;

		// A restriction that includes unassigned entries and is not a location tree is the kind
		// left out when the skip flag is set.
		boolean bCriterionIsUnassignedCategoryRestrictions = (criteria instanceof CategoryRestrictionSearchCriteria)
						&& (((CategoryRestrictionSearchCriteria)criteria).includeUnassigned()
								&& ! (((CategoryRestrictionSearchCriteria)criteria).isLocationTree()));

		if (!bSkipUnassignedCategoryRestrictions 
				|| !bCriterionIsUnassignedCategoryRestrictions)
		{
			if (indexToSelectedCategoryPath != -1 && isCRSC)
					((CategoryRestrictionSearchCriteria)criteria).setIndexOfCategoryPathToGenerateQuery( 
							indexToSelectedCategoryPath );
		
			String sQuery = criteria.getQuery();
		
			if (sQuery != null && sQuery.length() > 0)
			{
				if ( bExistingConstraints )
				{	//	(there already exist some criteria joined)
					// For example, two restrictions A then B give "(A) or (B)". A node criterion
					// after them gets " and ", because only category restrictions switch to " or
					// ".
					if ((criteria instanceof CategoryRestrictionSearchCriteria) && m_iCategoryRestrictionsSpecified > 1 )
					{
						sb.append( " or ");	//	multiple category restriction criteria will be joined by or in all cases
					}
					else
					{
						sb.append( " and ");
					}
				}
			
				if (criteria instanceof CategoryRestrictionSearchCriteria)
					sb.append( "(" + sQuery  + ")" );
				else
					sb.append( sQuery );
				
				// Set only when text was appended, so an empty query from a criterion adds no
				// joining word.
				bExistingConstraints = true;
	
				//	remember the criterion that includes unassigned entries
				if ( bCriterionIsUnassignedCategoryRestrictions )
	         		criterionWithIncludeUnassigned = 
					(CategoryRestrictionSearchCriteria)criteria;
	
			} // end if ( sQuery != null && sQuery.length() > 0 )
			
		}	// end if (!bSkipUnassignedCategoryRestrictions || !bCriterionIsUnassignedCategoryRestrictions)
		
		return bExistingConstraints;
		
	}	//	createQueryForCriterion ( 

//----------------------------------------------------------------------

	protected String buildOrderbyClause()
	{
		if ( !getSortNodePath().equals( NO_SORT ) )
		{
			// Category restrictions together with a non-SQL criterion attach the two messages to
			// extraMessages, and the order by clause is still returned.
			if ( m_iCategoryRestrictionsSpecified > 0 && isNonSQLSearch() )
			{
				extraMessages = new Object[] 
                 {	AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1 ), 
				 	AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2 ), };
			}

			// For example, sort path "a/b" on a catalog, descending, gives " order by item['a/b']
			// desc".
			return " order by " + getObjectForQueryString() + "['"
					+ getSortNodePath() + "']"
					+ getDirectionForOrderbyClause();

		}
		else
		{
			return "";
		}

	} // buildOrderbyClause()


	//----------------------------------------------------------------------

	protected String getDirectionForOrderbyClause()
	{
		return m_bDescending ? " desc" : " asc";

	} // getDirectionForOrderbyClause()


	//----------------------------------------------------------------------
	protected String getObjectForQueryString()
	{
		// Catalogs are queried as "item" and every other container type as "category". Requires a
		// container to be set.
		return ( getContainer().getContainerType().num == ContainerTypeEnum.CATALOG ) ? "item" : "category";

	} // getObjectForQueryString()


	//----------------------------------------------------------------------

	protected abstract String buildSelectClause();

	//----------------------------------------------------------------------

	protected abstract String buildFromClause();

	//----------------------------------------------------------------------  
	public HashSet<ICategory> cutCopyCategories(ICategoryTree ctr, ArrayList<?> alSelectedCategoriesIds, boolean bCut) throws AustinException
	{
		// Collects the distinct item spec ids of the valid target categories, which later decide
		// which spec sections are new for the item.
		HashSet<Object> hsSpecIds = new HashSet<Object>();	// distinct specids of the
		// categories being pasted

		HashSet<ICategory> hsInvalidCategories = new HashSet<ICategory>();

		ArrayList<ICategory> alSelectedCategories = new ArrayList<ICategory>();
		
		for ( int i = 0; i < alSelectedCategoriesIds.size(); i++ )
		{
			// The ids arrive as strings and are checked and converted to ints before the lookup.
			int catId = Checks.checkCategoryId( (String)alSelectedCategoriesIds.get( i ) );

			ICategory cat = ctr.getCategory( catId );

			// In a tree that allows items only on leaves, a category with children is rejected and
			// returned in the invalid set. All other categories are used as targets.
			if ( ctr.itemsOnlyOnLeaves() && cat.hasChildren() )
			{
				hsInvalidCategories.add( cat );
			}
			else 
			{
				alSelectedCategories.add( cat );

				hsSpecIds.addAll( cat.getItemSpecIds() );
			}
		}

		IEntry entry = getDummySearchEntry();

		// Categories change only when the search entry is an item that allows recategorizing.
		// Otherwise only the entry refresh below runs.
		if ( entry instanceof IItem )
		{
			IItem item = (IItem)entry;

			if ( item.canRecategorize() )
			{
				MultiTypeList lNewSpecIds = new MultiTypeList();

				lNewSpecIds.addAll( hsSpecIds );

				// The new spec ids are computed from the item's category specs as they stand
				// before the move or copy. For example, target specs {1,2} on an item that already
				// has spec 2 leave {1}.
				lNewSpecIds.removeAll( item.getCategorySpecIdsList() );

				// A cut replaces the item's categories within this tree, while a copy adds the
				// targets to those it already has.
				if ( bCut )
				{
					item.recategorizeToCategoriesWithinCtr( ctr, alSelectedCategories );
				}
				else
				{
					item.addToCategoryMapAndCCMCategories( alSelectedCategories );
				}

				Iterator<?> iNewSpecIdIterator = lNewSpecIds.iterator();
				while (iNewSpecIdIterator.hasNext()) 
				{
					// For each spec that is new to the item, the matching entry node is found by
					// the spec followed by "/" and populated, if it exists.
					int iNewSpecId = (Integer)iNewSpecIdIterator.next();
					// look up the newly added spec
					ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iNewSpecId);
						
					// Set some values for newly added attributes
					EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false,true,true);
	
					EntryNode specEntryNode = item.getEntryNode( spec + "/" );
					if ( specEntryNode != null )
					{
						entryPopulator.populateEntryNode( specEntryNode );
					}
				}					
			}
		}

		// Re-applies the entry and the view's secondary specs, so the changed categories show on
		// the search entry.
		updateSearchEntry();

		return hsInvalidCategories;

	} // cutCopyCategories() --


//----------------------------------------------------------------------  

	public boolean isNonSQLSearch()
	{
		boolean bNonSQLSearch = false;

		Set<?> setCriteria = getCriteriaSet();
		Iterator<?> it = setCriteria.iterator();
		while ( it.hasNext() )
		{
			AbstractEntrySearchCriteria criteria = (AbstractEntrySearchCriteria) it.next();
			
			if ( !criteria.isIncluded() )
			{
				continue;
			}

			// A location criterion, or a node criterion on an unindexed node, makes the whole
			// search non-SQL. Only included criteria count, and the first match ends the loop.
			boolean bNonSQLCriteria = criteria instanceof LocationNodeSearchCriteria
										|| ( criteria instanceof NodeSearchCriteria 
											&& !((NodeSearchCriteria)criteria).getNode().isIndexed() );
			
			if ( bNonSQLCriteria )
			{
				bNonSQLSearch = true;
				break;
			}


		} // while()
		
	
		return bNonSQLSearch;
	
	} // isNonSQLSearch()


//..........................................................................

	//----------------------------------------------------------------------
	//Services
	//----------------------------------------------------------------------

	public void setSaveMode( int saveMode )
	{
		// Expects one of DO_NOT_SAVE, SAVE_AS_STATIC or SAVE_AS_DYNAMIC. Any other value matches
		// none of the three tests below.
		m_saveMode = saveMode;

	} // setSaveMode()

	//----------------------------------------------------------------------

	public boolean isSaveModeDoNotSave()
	{
		return (m_saveMode == DO_NOT_SAVE );

	} // isSaveModeDoNotSave()

	//----------------------------------------------------------------------

	public boolean isSaveModeStatic()
	{
		return (m_saveMode == SAVE_AS_STATIC );

	} // isSaveModeStatic()

	//----------------------------------------------------------------------

	public boolean isSaveModeDynamic()
	{
		return (m_saveMode == SAVE_AS_DYNAMIC );

	} // isSaveModeDynamic()

	//----------------------------------------------------------------------

	public void setSelectionName( String selectionName )
	{
		// Passed to the background job by runSearchInBackground as the selection's name.
		m_selectionName = selectionName;

	} // setSelectionName()

	//----------------------------------------------------------------------

	public String getSortNodePath()
	{
		return m_sortNodePath;
	
	}	//getSortNodePath
	
	public String getSelectionName()
	{
		return m_selectionName;

	} // getSelectionName()

	//----------------------------------------------------------------------

	public abstract boolean isSaveOnSelectionSupported();

	//----------------------------------------------------------------------

	public abstract boolean isBackgroundSearchSupported();

	//----------------------------------------------------------------------

	public boolean isSearchInBackgroundSelected()
	{
		// Reports the flag stored by setRunInBackground.
		return m_runInBackground;

	} // isSearchInBackgroundSelected()

	//----------------------------------------------------------------------

	public int getIntersectWith()
	{
		// Index into the selection stack used by getSqlInitializer. Values outside 0 up to size-1
		// leave the stack untouched.
		return m_intersectWith;

	} // getIntersectWith()

	//----------------------------------------------------------------------

	public void setIntersectWith( int intersectWith )
	{
		m_intersectWith = intersectWith;

	} // setIntersectWith()


	//----------------------------------------------------------------------
	protected void resetCriterionWithIncludeUnassigned()
	{
		// Clears the recorded criterion. Until it is set again by query building, only the
		// item-holder test can trigger the second query.
		criterionWithIncludeUnassigned = null;
	}

}	//	class SearchEntryHolder
