package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.AutomatedStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event for entries entering a step. It runs the IN script and sends email notifications. For
 * automated steps it also creates the events that leave the step. The entry is logged to the
 * collaboration area history whether or not processing succeeded.
 */
public class BeginStepEvent extends AbstractWorkflowEvent
{
   public final static String copyright =  
      "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2005 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
   
    /** The step being entered: the step of the destination step path. */
    private IWorkflowStep m_thisStep = null;
    /** The destination step path. */
    private IStepAtPath m_thisStepAtPath = null;

   /**
     * Get an event object which represents a transition
     *
     * @param collArea containing collection area
     * @param entryIds an array of ints representing entry ids involved in transition
     * @param comment transition comment
     * @param srcStepAtPath source step path
     * @param destStepAtPath destination step path
     */
    public BeginStepEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath srcStepAtPath, IStepAtPath destStepAtPath)
    {
        this(collArea, entryIds, comment, srcStepAtPath, destStepAtPath, null);
    }
    /**
     * Get an event object which represents a transition
     *
     * @param collArea containing collection area
     * @param entryIds an array of ints representing entry ids involved in transition
     * @param comment transition comment
     * @param srcStepAtPath source step path
     * @param destStepAtPath destination step path
     * @param priorStepAtPath prior step path (used for workflow history). This MAY be null.
     */
    public BeginStepEvent( ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath srcStepAtPath, IStepAtPath destStepAtPath, IStepAtPath priorStepAtPath)
    {
        super( collArea, entryIds, comment, srcStepAtPath, destStepAtPath, priorStepAtPath);
        // destStepAtPath must be non-null; the step being entered is taken from it.
        m_thisStep = destStepAtPath.getStep();
        m_thisStepAtPath = destStepAtPath;
        setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
    }

	public BeginStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath srcStepAtPath,
			IStepAtPath destStepAtPath, IStepAtPath priorStepAtPath, String exitValue) {
		super(collArea, entryIds, comment, srcStepAtPath, destStepAtPath, priorStepAtPath);
		// destStepAtPath is dereferenced here, so a null destination fails while the event is
		// being built.
		m_thisStep = destStepAtPath.getStep();
		m_thisStepAtPath = destStepAtPath;
		setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
		m_exitValue = exitValue;
	}

    public String getExitValue()
    {
        return m_exitValue;
    }
    public WorkflowEventStatusEnum process()
    {
        return process(getContext());
    }

    public boolean shouldProcessEvent()
    {
        return shouldProcessEvent(m_collaborationArea, m_thisStepAtPath);
    }

    public WorkflowEventStatusEnum process(AustinContext ctx)
    {
        setContext( ctx);
        ICollaborationArea ca = m_collaborationArea;
        WorkflowEventStatusEnum status = WorkflowEventStatusEnum.DONE_ENUM;

        if( shouldProcessEvent( ca, m_thisStepAtPath))
        {
            // Set the exit value(s) for the entries; these are handed to the
            // EndStepEvent(s) created below for automated steps.
            ArrayList exitValues = ((AbstractStep)m_thisStep).getExitValuesAsArrayList();
            // The step's first exit value is the default for every entry. The list must not be
            // empty, or get(0) throws.
            String acceptableExitValue = (String)exitValues.get( 0);
            setExitValue( acceptableExitValue);
            
            //  setExitValue does not set the initial EntryId to ExitValues.
            setInitialExitValueMappings();

            int[] entryIds = getEntryIds();

            // Runs before partitioning, so exit values the IN script assigns to entries decide
            // which EndStepEvent each entry leaves by.
            runInScript();

            // We must do this after the IN script so that custom information added by
            // the script will be there for the emailer to reference
            emailNotification(ctx, ca, entryIds);

            if(m_thisStep instanceof FixitStep && 1 == m_thisStepAtPath.pathDepth())
            {
                // Nothing to do here.
            }
            if( m_thisStep  instanceof AutomatedStep)
            {
               //  For an AutomatedStep we need to create the EndStep
               //  events to leave it.            
               if (m_thisStep instanceof MergeStep)
               {
                  try
                  {
                     MergeStep mergeStep = (MergeStep)m_thisStep; 
                     // A MergeStep handles its own leaving. A false result or any Throwable marks
                     // the event ERROR.
                     if (!mergeStep.beginStepEventProcessing(ca, entryIds, m_thisStepAtPath, 
                          getPriorStepAtPath()))
                     {
                        status = WorkflowEventStatusEnum.ERROR_ENUM;
                     }
                  } catch (Throwable t) {
                     status = WorkflowEventStatusEnum.ERROR_ENUM;
                  }
               }
               else
               {
                  // Groups entry ids by their current exit value, one bucket per exit value of the
                  // step.
                  FastIntArrayList[] buckets = partitionEntriesByExitValue( exitValues);

                  // Leave one EndStepEvent for each bucket
                  try
                  {
                     for( int i= 0; i < buckets.length; i++)
                     {
                        // Empty buckets are skipped so no EndStepEvent is posted without entries.
                        if( buckets[ i].size() == 0)
                            continue;

                        // All entries in a bucket share one exit value, so the first entry's value
                        // stands for the whole bucket.
                        String exitValue = (String)m_hmEntryIdToExitValue.get( buckets[ i].get(0));

                        IWorkflowEvent event = new EndStepEvent( ca, buckets[ i].toNativeArray(), "", m_thisStepAtPath, getPriorStepAtPath(), exitValue);
                        if(logger.isDebugEnabled()) logger.debug("BeginStepEvent generates EndStepEvent leaving Automated step, event="+event);
                        // A failure while posting stops the remaining buckets and marks ERROR;
                        // events already posted stay posted.
                        getContext().getWorkflowMgr().postEvent(event);
                     }
                  } catch (Throwable t) {
                     logger.error( t);
                     status = WorkflowEventStatusEnum.ERROR_ENUM;
                  }
               }
            }
        } else {
            // When the event should not be processed the status is ERROR, but the history row
            // below is still written.
            status = WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // Add this Event to the collection area history table.
        HashMap hmHistoryRowDataCol = getAttributesForLogging();

        // The returned path text is not used here; only the changes to the map matter.
        tweakAttributesForLogging( hmHistoryRowDataCol);

        // Log the event
        ColAreaHistory.logColAreaEntryEvent( this, m_thisStepAtPath.getPathAsText(), hmHistoryRowDataCol);

        return status;
    }
    /**
     * Processes EMail notification only
     * @param ctx
     * @param ca
     * @param entryIds
     */
    private void emailNotification(AustinContext ctx, ICollaborationArea ca, int[] entryIds)
    {
        // Sending email is a bit trickier because of the need for the primary key.  Grab that now.
        FastIntObjectHashMap hmEntryIdToPk = AbstractEntrySet.getPrimaryKeysForIds( ctx, ca.getContainer(), entryIds);
        // primaryKeys lines up by index with entryIds. An entry without a primary key gives a null
        // at its position.
        String[] primaryKeys = new String[ entryIds.length];
        for( int i=0; i < entryIds.length; i++)
        {
            int entryId = entryIds[ i];
            primaryKeys[ i] = (String)hmEntryIdToPk.get( entryId);
        }
        // Notify anyone interested
        ((AbstractStep)m_thisStep).sendEmailNotification(
            m_thisStep.getEntryNotifications(),
            "into", ca.getName(),
            primaryKeys, m_thisStepAtPath.getPathAsText());
    }
    private void runInScript()
    {
        try
        {
            if( null != m_thisStep.getScriptPath())
            {
                runScriptFunction( m_thisStep, "IN", m_thisStepAtPath.getPathAsText(), m_hmEntryIdToExitValue);
                if(logger.isDebugEnabled()) logger.debug("IN() script execution successful: "+this);
            }
        } catch (Exception e) {
            // Script failures are logged and do not stop the event processing
            logger.error("IN() script execution exception="+e+", event="+this, e);
        }
    }
    /**
     *  Adds the prior step and the comment to the history attributes.
     *  @return the path of this step as text
     */
    public String tweakAttributesForLogging( HashMap hm) throws AustinException
    {
        IStepAtPath sourceStepAtPath = getSourceStepAtPath();

        // Fails before any history attributes are added.
        if( null == m_thisStepAtPath)
            throw new AustinException( "destinationStepsAtPaths unexpectedly null");

        // The prior step and comment are recorded only when there is a source step. Each value is
        // wrapped in a one-element list.
        if( null != sourceStepAtPath) {
            ArrayList al = new ArrayList();
            // only one
            al.add( sourceStepAtPath.getPathAsText());
            hm.put( "PRIOR_STEP", al);

			String comment = getComment();
            // getComment must be non-null here; an empty comment is left out of the history.
            if(comment.length() > 0)
			{
                ArrayList al2 = new ArrayList();
                al2.add(getComment());
				hm.put("COMMENT", al2); 
			}
        }

        return m_thisStepAtPath.getPathAsText();
    }
}
