/*
 * Work list holder for the entries of one step of a collaboration area. getEntriesInStep chooses
 * entry ids by a single wanted id or by an edit option about reservation, and installs an item or
 * category work entry list over them. Saves, moves to the next step and reserve or release all act
 * on the marked entries of the range from computeActionStartEnd, and they pass the area, the step
 * and a comment to entry processors. The step is set as a property, and it is needed before the
 * step buttons can be enabled.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.ActiveLockingEntryProcessor;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.MoveToNxStepEntryProcessor;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.util.Iterator;

/*****************************************************************************
WorkListHolder of the entries of a step of a collaboration area: it loads them, and saves them with
the area, the step and the comment of the save.
*****************************************************************************/
public class WorkflowWorkListHolder extends WorkListHolder
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP =
		new IWidget.PropertyName( "workflowStep" );

	/** Edit options: which entries of the step are loaded, by their reservation. */
	public static final String VIEW_ALL_MY_RECORDS = "VIEW_ALL_MY_RECORDS";
	public static final String VIEW_ALL_RECORDS_NOT_YET_RESERVED = "VIEW_ALL_RECORDS_NOT_YET_RESERVED";
	public static final String VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = "VIEW_ALL_RECORDS_RESERVED_BY_OTHERS";

	protected IStepAtPath m_workflowStep = null;

	/** The only entry to load, or -1 for the entries of the step. */
	protected int m_iEntryToRetrieve = -1;

	/** Comment recorded with the next save. */
	protected String m_sComment = null;

	public ICollaborationArea getCollaborationArea()
	{
		return m_collaborationArea;
	}

	public IStepAtPath getWorkflowStep()
	{
		return m_workflowStep;
	}

	public void setEntryToRetrieve( int iEntryId )
	{
		m_iEntryToRetrieve = iEntryId;
	}

	/** Loads into the work list the entries of the step that the edit option keeps. */
	public void getEntriesInStep( ICollaborationArea collaborationArea, IStepAtPath stepAtPath, String sEditOption ) throws AustinException
	{
		int userId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
		FastIntArrayList ids = new FastIntArrayList();
		for( Iterator it = collaborationArea.getAllEntriesInStep( stepAtPath ).getIterator(); it.hasNext(); )
		{
			int id = ( (IUnique) it.next() ).getId();
			boolean bKeep;
			// The tests run in this order: the wanted id, then the edit options, and an unknown or
			// null option keeps every entry.
			if( m_iEntryToRetrieve != -1 )
				bKeep = id == m_iEntryToRetrieve;
			else if( VIEW_ALL_MY_RECORDS.equals( sEditOption ) )
				bKeep = collaborationArea.isEntryReserved( id, stepAtPath, userId );
			else if( VIEW_ALL_RECORDS_NOT_YET_RESERVED.equals( sEditOption ) )
				bKeep = !collaborationArea.isEntryReserved( id, stepAtPath );
			else if( VIEW_ALL_RECORDS_RESERVED_BY_OTHERS.equals( sEditOption ) )
				bKeep = collaborationArea.isEntryReservedByAnotherUser( id, stepAtPath, userId );
			else
				bKeep = true;
			if( bKeep )
				ids.add( id );
		}
		IContainer container = collaborationArea.getContainer();
		ArrayIdSource idSource = new ArrayIdSource( ids.toNativeArray() );
		// The list type follows the container: items for a catalog, categories otherwise.
		setProperty( PROPERTY_WORKLIST, collaborationArea.isContainerTypeCatalog()
			? (IWorkEntryList) new ItemWorkEntryList( container, idSource ) : new CategoryWorkEntryList( container, idSource ) );
	}

	/** Saves the marked entries, recording the comment with them. */
	public boolean saveMarked( String sComment, boolean skipValidation ) throws AustinException
	{
		m_sComment = sComment;
		// Sets the comment first, because the save processors read it from m_sComment.
		return saveMarked( skipValidation );
	}

	/** Sends the marked entries out of the step through the exit value, and drops them from the list. */
	public void moveMarkedToNextStep( String sExitValue, String sComment ) throws AustinException
	{
		// Arguments are evaluated left to right, so getMarkedEntrySet recomputes m_actionStart and
		// m_actionEnd before they are read here.
		EntryProcessorEngine.run( new MoveToNxStepEntryProcessor( m_collaborationArea, m_workflowStep, getMarkedEntrySet(),
			m_workList, m_actionStart, m_actionEnd, sExitValue, sComment ) );
		// The moved entries are taken out of the list, since they are no longer in this step.
		dropMarked();
	}

	/** The marked entries of the range acted on. */
	public IEntrySet getMarkedEntrySet()
	{
		// Updates the range fields that moveMarkedToNextStep and lockMarked pass on after calling
		// this.
		computeActionStartEnd();
		return m_workList.getMarkedEntries( m_actionStart, m_actionEnd );
	}

	/** The marked entries the user has not reserved in the step, which may not be recategorized. */
	public IEntrySet validateEntriesForRecategorizationByReserveProperty() throws AustinException
	{
		int[] aiMarked = getMarkedEntrySet().getIdSource().getIds();
		int[] aiReserved = m_collaborationArea.getReservedEntries( aiMarked, m_workflowStep,
			AustinContext.getCurrentContext().getSecurityContext().getUserId() );
		// A null result counts as no reserved entries, so then all marked entries are returned.
		FastIntArrayList reserved = new FastIntArrayList( aiReserved == null ? new int[0] : aiReserved );
		FastIntArrayList notReserved = new FastIntArrayList();
		// For marked {5, 8, 9} with 8 reserved by the user, the set holds 5 and 9.
		for( int i = 0; i < aiMarked.length; i++ )
			if( !reserved.contains( aiMarked[i] ) )
				notReserved.add( aiMarked[i] );
		IContainer container = m_collaborationArea.getContainer();
		return m_collaborationArea.isContainerTypeCatalog()
			? (IEntrySet) new ItemSet( (ICatalog) container, new ArrayIdSource( notReserved.toNativeArray() ), true )
			: new CategorySet( (ICategoryTree) container, notReserved.toNativeArray(), true );
	}

	public void reserveLock( ICollaborationArea collaborationArea, IStepAtPath stepAtPath, String sComment ) throws AustinException
	{
		lockMarked( collaborationArea, stepAtPath, ActiveLockingTypeEnum.RESERVE_ENUM, sComment );
	}

	public void releaseLock( ICollaborationArea collaborationArea, IStepAtPath stepAtPath, String sComment ) throws AustinException
	{
		lockMarked( collaborationArea, stepAtPath, ActiveLockingTypeEnum.RELEASE_ENUM, sComment );
	}

	/** Reserves or releases the marked entries in the step, then shows their new state. */
	private void lockMarked( ICollaborationArea collaborationArea, IStepAtPath stepAtPath, ActiveLockingTypeEnum lockType, String sComment ) throws AustinException
	{
		// Gets the range the same way as moveMarkedToNextStep, and passes the lock type's database
		// value.
		EntryProcessorEngine.run( new ActiveLockingEntryProcessor( collaborationArea, stepAtPath, getMarkedEntrySet(),
			m_workList, m_actionStart, m_actionEnd, lockType.db, sComment ) );
		// The entries stay in the list; only the shown window is refreshed to show their new
		// state.
		refreshWindow();
	}

	/** The user may act on the entries: as a performer of the step or an administrator of the area. */
	public boolean shouldEnableStepButtons() throws AustinException
	{
		// Without an area or a step nobody may act.
		if( m_collaborationArea == null || m_workflowStep == null )
			return false;
		IWorkflowMgr workflowMgr = AustinContext.getCurrentContext().getWorkflowMgr();
		// Either the step's performers or the area's admin performers give permission.
		return workflowMgr.isUserPermissioned( m_collaborationArea.getId(), m_workflowStep.getStepId(), m_workflowStep.getStep().getPerformers() )
			|| workflowMgr.isUserPermissioned( m_collaborationArea.getId(), m_workflowStep.getStepId(), m_collaborationArea.getAdminPerformers() );
	}

	/** Entries may be cloned only where the collaboration area lets entries be added. */
	public boolean shouldEnableCloneButton()
	{
		return m_collaborationArea != null && m_collaborationArea.getAddEntriesAllowedFlag();
	}

	@Override
	protected AbstractSaveEntryProcessor buildSaveProcessor( IWorkEntryList workEntryList, int start, int end, boolean skipValidation ) throws AustinException
	{
		// Both processors do an aggregate update with the area, the step and the stored comment.
		if( workEntryList instanceof ItemWorkEntryList )
			return new ItemSaveEntryProcessor( AustinContext.getCurrentContext(), workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, m_collaborationArea, m_workflowStep, m_sComment, skipValidation );
		return new CategorySaveEntryProcessor( workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, m_collaborationArea, m_workflowStep, m_sComment, skipValidation );
	}

	@Override
	protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f ) throws Exception
	{
		if( pn.equals( PROPERTY_WORKFLOW_STEP ) )
			m_workflowStep = (IStepAtPath) oValue;
		else
			super._setProperty( pn, oValue, f );
	}
}
