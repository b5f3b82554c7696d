package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;

public class MergeStep extends AutomatedStep
{
    public static final String copyright = "IBM Confidential OCO "
        + "Source Materials, 5725-E59. Copyright IBM " + "Corp. 2000, "
        + "2020 All Rights Reserved. The source code " + "for this program is "
        + "not published or otherwise divested of "
        + "its trade secrets, " + "irrespective of what has been "
        + "deposited with the U.S. Copyright " + "Office.";

    /* constructor */
    public MergeStep(IWorkflow wfl, String name)
        throws AustinException
    { 
        super(wfl, name);
    }

    /* returns the number of steps that merge into this step, taken from the
       row count of the merge query, or -1 if the query fails. */

    public int getNumberOfStepsForMerge()
    {
    	try
    	{		
			AustinContext ctx = AustinContext.getCurrentContext();	
			int[] aiParams = new int[]{
				ctx.getCompanyId(), getWorkflow().getId(), getId()};
			String[] asParams = null;
			String error = "Failed to execute 'getNumberOfStepsForMerge' on 'MergerStep.java'.";
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( 
            QueryXML.GET_NUMBER_OF_STEPS_FOR_MERGE, aiParams, asParams );
        	query.setErrMsg( error );
        	String[][] res = (String[][]) query.execute(
        		String2DProcessor.inst() );
        	if ( res == null ) 
        	{
				return -1;
			}
			// Each row returned counts as one step merging in, so three rows give a target of 3.
			return res.length;
		}
		catch( AustinException ae )
		{
			// The error is swallowed here, so callers must treat -1 as "target unknown".
			ae.printStackTrace();
			return -1;
		}
	}

    /* invoke event on to begin step event processing */

	public boolean beginStepEventProcessing( 
	ICollaborationArea ca, 
	int[] entryIds,
	IStepAtPath mergeStepAtPath,
	IStepAtPath priorStepAtPath )
	{
		// compile the list of entry ids that has met the merge target 
		// for the current Merge step, for the given workflow.
		int[] completedEntryIds = 
			getEntriesMeetingMergeTarget(
				ca, 
				entryIds, 
				mergeStepAtPath );
		
		// When no entry has reached the target, no event is posted and the call still returns
		// true.
		if ( completedEntryIds.length > 0 )
		{
			// generate an EndStepEvent with the list of completed entry ids...(if any)
			IWorkflowEvent event = new EndStepEvent(
				ca, 
				completedEntryIds,
				"",
				mergeStepAtPath,
				priorStepAtPath, 
				WorkflowStepExitValueEnum.DONE_ENUM.db );
				
			if( logger.isDebugEnabled() )
			{
				logger.debug(
				"BeginStepEvent generates EndStepEvent leaving Merge step, generates event=" 
				+ event );
			}
			AustinContext ctx = AustinContext.getCurrentContext();
			// Only a -1 from posting the event counts as a failure.
			if( -1 == ctx.getWorkflowMgr().postEvent( event ) )
			{
				return false;
			} 
		}
		return true;
	}

    /* this method will return the array of entry ids that has completed
    all the counter target for that step.
    */
    private synchronized int[] getEntriesMeetingMergeTarget( 
    ICollaborationArea ca, int entryIds[], IStepAtPath mergeStepAtPath)
    {
    	int numberOfEntriesInStep = entryIds.length;
    	ArrayList alEntryIdsToReturn = new ArrayList();
        for( int i=0; i < numberOfEntriesInStep; i++)
        {	
			int entryId = entryIds[i];
			
			// get the merge counter row for the associated entry id.
			GenWflCaeCollAreaEntry sourceCaeRow = DataAccessForEntries.selectForUpdateCAE( 
				ca.getId(),
				entryId, 
				mergeStepAtPath.getId() );

			int caeCounter = DataAccessForEntries.getCounterCAE( sourceCaeRow );
			int target = getNumberOfStepsForMerge();

			// if caeCounter is a multiple of the target, this entry id meets the
			// merge target for the given number of steps in parallel.
			// we will add to this array and return those entries (if any) that has 
			// met the target.
			if ( target > 0 && (caeCounter % target) == 0 )
			{
				alEntryIdsToReturn.add( new Integer( entryId ) );
			}
   	    }
		int numberOfEntriesToReturn = alEntryIdsToReturn.size();
		int[] intEntryIdsToReturn = new int[numberOfEntriesToReturn];
		if ( numberOfEntriesToReturn > 0 )   
		{
       		for( int i=0; i < numberOfEntriesToReturn; i++ )
       		{
				Integer objEntryId = (Integer) alEntryIdsToReturn.get( i );
				// Relies on auto-unboxing of the Integer added above.
				intEntryIdsToReturn[i] = objEntryId;
    		}
    	}
    	return intEntryIdsToReturn;
    }

    /* Reduces the merge counter of each entry exiting the merge step by the
       merge target. Stops at the first failure.
       @returns boolean "true" == success */
    
    public synchronized boolean reduceMergeCounterReadyForExit( 
    ICollaborationArea collabArea, 
    int[] movingOutEntryIds, 
    IStepAtPath mergeStepAtPath )
    {
		boolean success = true;
		try
		{
			// Entries are handled in order. Decrements made before a failure are not undone by
			// this method.
			for ( int i=0; success && (i < movingOutEntryIds.length); i++)
			{
		 		GenWflCaeCollAreaEntry caeRow = DataAccessForEntries.selectForUpdateCAE( 
					collabArea.getId(),	
					movingOutEntryIds[i], 
					mergeStepAtPath.getId() );
	 		
	    		if ( caeRow == null )
	    		{
					success = false;
					break;
				}
				
 		 		int mergeTarget = getNumberOfStepsForMerge(); 	   		       
   		
				// -1 means the merge query failed, so neither this entry nor any later one is
				// decremented.
				if( mergeTarget == -1)
				{
		  			success = false;
		  			break;
				}

				// Subtracting the target keeps any surplus: counter 6 with target 3 becomes 3, and
				// counter 7 becomes 4.
				success = DataAccessForEntries.addAmountToCounterInCAE( caeRow, (0 - mergeTarget ) );

				if ( !success )
				{
					break;
				}	   	    
	    	}
    	}
    	catch ( Throwable e )
    	{
			// Any error, runtime ones included, is logged and reported as false instead of being
			// thrown.
			logger.error(
				MessageUtils.getErrorMessage( 
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
					
			success = false;
		}
		return success;
    }
}
