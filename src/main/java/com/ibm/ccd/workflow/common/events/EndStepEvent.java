package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.events.steppreprocessors.DestinationStepPreprocessor;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * EndStepEvent represents that a workflow step has been completed. <br>
 * It moves the entries out of the step and posts the begin events for the next steps.
 */
public class EndStepEvent extends AbstractWorkflowEvent
{


  /**
   * The collaboration area to which the event refers.
   */
  private ICollaborationArea m_collabArea;


  /**
   * The step in which the collaboration area completed a step.
   */
  private IWorkflowStep m_step;


  /**
   * The StepAtPath that is being exited.
   */
  private IStepAtPath m_stepAtPath;


  /**
   * An integer ID for the step at path that is used for the deadline.
   * Initially set to the default value, meaning no separate deadline step at path was given.
   */
  private int m_deadlineStepAtPathId = Checks.PATH_ID_DEFAULT_VALUE;


  /**
   * A step at path object representing the step and path that had deadlines
   * which might need to call out if the step exit was TIMEOUT.
   */
  private IStepAtPath m_deadlineStepAtPath;


  /**
   * Result of the last shouldProcessEvent() check.
   */
  private boolean processEvent;


  /**
   * The EndStepEvent constructor without a deadlineStepAtPath.
   *
   * @param collArea
   *          The collaboration area is the primary context in which the event occurred.
   * @param entryIds
   *          Each entry id uniquely identifies a container entry in the collaboration area.
   * @param comment
   *          A comment is the event description in a human readable form.
   * @param thisStepAtPath
   *          The source step at path that is the step at path to which the collaboration area entries are leaving.
   *          It represents the step that the entries have just completed.
   * @param priorStepAtPath
   *          The previous step at path, if present, that represents the step that the entries arrived from.
   * @param exitValue
   *          The exit value provides the return code from the step at path.
   */
  public EndStepEvent( ICollaborationArea collArea,
                       int[] entryIds,
                       String comment,
                       IStepAtPath thisStepAtPath,
                       IStepAtPath priorStepAtPath,
                       String exitValue )
  {
    // With no deadline step at path, a TIMEOUT exit uses this step's own exit values and runs no
    // TIMEOUT() script.
    this( collArea,
          entryIds,
          comment,
          thisStepAtPath,
          null,
          priorStepAtPath,
          exitValue );
  }


  /**
   * The EndStepEvent constructor with a deadlineStepAtPath.
   *
   * @param collArea
   *          The collaboration area is the primary context in which the event occurred.
   * @param entryIds
   *          Each entry id uniquely identifies a container entry in the collaboration area.
   * @param comment
   *          A comment is the event description in a human readable form.
   * @param thisStepAtPath
   *          The source step at path that is the step at path to which the collaboration area entries are leaving.
   *          It represents the step that the entries have just completed.
   * @param deadlineStepAtPath
   *          A step at path object representing the step and path that include deadlines
   *          that might need to call out if the step exit was TIMEOUT.
   * @param priorStepAtPath
   *          The previous step at path, if present, that represents the step that the entries arrived from.
   * @param exitValue
   *          The exit value provides the return code from the step at path.
   */
  public EndStepEvent( ICollaborationArea collArea,
                       int[] entryIds,
                       String comment,
                       IStepAtPath thisStepAtPath,
                       IStepAtPath deadlineStepAtPath,
                       IStepAtPath priorStepAtPath,
                       String exitValue )
  {
    super( collArea,
           entryIds,
           comment,
           thisStepAtPath,
           deadlineStepAtPath,
           priorStepAtPath );
    m_canHaveStepScript = true;
    m_collabArea = collArea;
    m_stepAtPath = thisStepAtPath;
    // thisStepAtPath must not be null: its step is read here and every later step-type check uses
    // m_step.
    m_step = thisStepAtPath.getStep();
    m_exitValue = exitValue;
    // The deadline step at path is stored directly while m_deadlineStepAtPathId stays at the
    // default, so getDeadlineStepAtPathId() does not reflect it.
    m_deadlineStepAtPath = deadlineStepAtPath;
    setInitialExitValueMappings();
    setEventType( ColAreaEventTypeEnum.ENDSTEP_ENUM );
  }


  /**
   * The EndStepEvent constructor without a deadlineStepAtPath.
   *
   * @param collArea
   *          The collaboration area is the primary context in which the event occurred.
   * @param entryIds
   *          Each entry id uniquely identifies a container entry in the collaboration area.
   * @param comment
   *          A comment is the event description in a human readable form.
   * @param leavingStepAtPath
   *          The source step at path that is the step at path to which the collaboration area entries are leaving.
   * @param exitValue
   *          The exit value provides the return code from the step at path.
   */
  public EndStepEvent( ICollaborationArea collArea,
                       int[] entryIds,
                       String comment,
                       IStepAtPath leavingStepAtPath,
                       String exitValue )
  {
    // Passes null as the prior step at path to the six-argument form, which in turn passes null as
    // the deadline step at path.
    this( collArea,
          entryIds,
          comment,
          leavingStepAtPath,
          null,
          exitValue );
  }


  /**
   * Processes the event, serializing on the workflow event master lock when the step requires it.
   *
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#processNonStepScriptEventWithGranularTransactions(boolean,
   *      boolean, java.lang.String, boolean, boolean)
   *
   * @param initialCommit
   *          Passed on to the super implementation.
   * @param forceNewTransaction
   *          Indicates if the script engine should force a new transaction.
   * @param txName
   *          The transaction name to use.
   * @param testShouldProcessEvent
   *          True if the shouldProcessEvent method should be called.
   * @param forceAllEntriesLocking
   *          Passed on to the super implementation.
   */
  @Override
  public void processNonStepScriptEventWithGranularTransactions( boolean initialCommit,
                                                                 boolean forceNewTransaction,
                                                                 String txName,
                                                                 boolean testShouldProcessEvent,
                                                                 boolean forceAllEntriesLocking )
  {

    // -------------------------------------------------------
    // Serialize end step processing if the step asks for it.
    // ---------------------------------------------------------

    if (m_step.doesEndStepNeedSerialize())
    {
      ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
      // The lock is acquired before the try block, so the finally block only runs once it is held,
      // and the release in finally frees it even when the super call throws.
      lockMgr.acquireMasterLock( LockObjectEnum.WORKFLOW_EVENT_ENUM, 1, true );
      try
      {
        // ----------------------------------------------------------
        // Ask the super impl to acquire a lock and process the event.
        // -----------------------------------------------------------
        super.processNonStepScriptEventWithGranularTransactions( initialCommit,
                                                                 forceNewTransaction,
                                                                 txName,
                                                                 testShouldProcessEvent,
                                                                 forceAllEntriesLocking );
      }
      finally
      {
        lockMgr.releaseMasterLockForThread( LockObjectEnum.WORKFLOW_EVENT_ENUM, 1 );
      }
    }
    else
    {
      super.processNonStepScriptEventWithGranularTransactions( initialCommit,
                                                               forceNewTransaction,
                                                               txName,
                                                               testShouldProcessEvent,
                                                               forceAllEntriesLocking );
    }


  }


  /**
   * Set a deadline step for this end-step event.
   *
   * @param iStepAtPathId
   *          The ID of the deadline step to be set.
   * @throws AustinException
   */
  public void setDeadlineStepAtPathId( int iStepAtPathId )
    throws AustinException
  {
    // Setting the id also resolves the step at path object: the default id or any id of zero or
    // less clears it, and any other id is looked up and may throw.
    m_deadlineStepAtPathId = iStepAtPathId;
    this.setDeadlineStepAtPath();
  }


  /**
   * @return the m_deadlineStepAtPathId
   * @throws AustinException
   */
  public int getDeadlineStepAtPathId()
    throws AustinException
  {
    return m_deadlineStepAtPathId;

  }


  /**
   * Gets the deadline step instance.
   *
   * @return The step at path representing the step and path with the deadline, or null if none.
   * @throws AustinException
   */
  public IStepAtPath getDeadlineStepAtPath()
    throws AustinException
  {
    return m_deadlineStepAtPath;
  }


  /**
   * Sets the deadline step at path for this end-step event from the deadline step at path id,
   * or clears it if no valid id was set.
   *
   * @throws AustinException
   *           Thrown if no step at path can be found or on any database or system exception.
   */
  private void setDeadlineStepAtPath()
    throws AustinException
  {

    // The default id counts as none even if it is positive, alongside every id of zero or less.
    boolean caSource = ( Checks.PATH_ID_DEFAULT_VALUE == m_deadlineStepAtPathId );
    if (caSource || (m_deadlineStepAtPathId <= 0))
    {
      // --------------------------------------------------------------
      // No valid deadline step at path id.
      // --------------------------------------------------------------
      m_deadlineStepAtPath = null;
    }
    else
    {
      // ----------------------------------------------------------------
      // Look up the deadline step at path by its id.
      // ----------------------------------------------------------------
      m_deadlineStepAtPath = StepAtPath.getById( m_deadlineStepAtPathId );
    }

  }


  /**
   * Acquires the locks needed by the source step. Interim checkout, AND approval and interim checkin steps
   * acquire locks with their own states; all other steps need no extra locks here.
   *
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#acquireLocksNow(boolean, boolean,
   *      WorkEntryStateEnum, WorkEntryStateEnum, WorkEntryStateEnum, WorkEntryStateEnum)
   *
   * @param lockSrcEntries
   *          True to lock the entries in the source step.
   * @param lockCollabAreaEntries
   *          True to lock the entries in the collaboration area.
   * @param acquireLockAbandoned
   *          State to post on abandonment.
   * @param acquireLockFailed
   *          State to post on failure.
   * @param acquireLockSucceeded
   *          State to post on success.
   * @param noSourceItemToLock
   *          State to post when there are no entries to lock.
   * @return True for completed, false otherwise.
   */
  @Override
  public boolean acquireLocksNow( boolean lockSrcEntries,
                                  boolean lockCollabAreaEntries,
                                  WorkEntryStateEnum acquireLockAbandoned,
                                  WorkEntryStateEnum acquireLockFailed,
                                  WorkEntryStateEnum acquireLockSucceeded,
                                  WorkEntryStateEnum noSourceItemToLock )
  {
    getCollaborationArea();
    IStepAtPath stepAtPath = getSourceStepAtPath();
    boolean bInterimCheckin = stepAtPath.getStep() instanceof InterimCheckinStep;
    boolean bInterimCheckout = stepAtPath.getStep() instanceof InterimCheckoutStep;
    boolean bAndApproval = stepAtPath.getStep() instanceof AndApprovalStep;

    // The step type is tested in this order and the first match decides. Interim checkout and AND
    // approval lock only the collaboration area entries, interim checkin also locks the source
    // entries, and every other step type reports success without locking anything.
    if (bInterimCheckout)
    {
      // --------------------------------------------------------------------
      // Interim checkout: lock only the collaboration area entries.
      // ----------------------------------------------------------------------
      return super.acquireLocksNow( false,
                                    true,
                                    WorkEntryStateEnum.INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                                    null );
    }
    if (bAndApproval)
    {
      // --------------------------------------------------------------------
      // AND approval: lock only the collaboration area entries.
      // ----------------------------------------------------------------------
      return super.acquireLocksNow( false,
                                    true,
                                    WorkEntryStateEnum.AND_APPROVAL_ABANDONED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.AND_APPROVAL_FAILED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                                    null );
    }
    if (bInterimCheckin)
    {
      // -------------------------------------------------------------
      // Interim checkin: lock the source entries as well.
      // -------------------------------------------------------------
      return super.acquireLocksNow( true,
                                    true,
                                    WorkEntryStateEnum.INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK_ENUM,
                                    WorkEntryStateEnum.INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                                    null );
    }

    // ---------------------------------------------------------------------
    // All other steps need no extra locks here.
    // ---------------------------------------------------------------------
    return true;
  }


  /**
   * Represent additional attributes for logging.
   *
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#tweakAttributesForLogging(java.util.HashMap)
   *
   * @param hm
   *          Logging list
   * @return Always null.
   * @throws AustinException
   */
  @Override
  public String tweakAttributesForLogging( HashMap hm )
    throws AustinException
  {

    // EXIT_VALUE is added as a one-element list, and only when an exit value is set; the return
    // value is always null.
    if (m_exitValue != null)
    {
      ArrayList al = new ArrayList();
      al.add( m_exitValue );
      hm.put( "EXIT_VALUE",
              al );
    }
    super.tweakAttributesForLogging( hm );
    return null;

  }


  /**
   * Process the end step event, identifying the next step to which the entries will move, preprocessing
   * according to the step in order to effect that move, and posting the begin event for that step.
   *
   * @return the processing status of the operation as per the standard enums
   */
  @Override
  public WorkflowEventStatusEnum process()
  {
    String this_function = "EndStepEvent::process";
    IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
    iPerfLog.beginIteration( this_function );

    WorkflowEventStatusEnum retStatus = null;
    IStepAtPath stepAtPath = getSourceStepAtPath();
    boolean bInterimCheckin = (stepAtPath.getStep() instanceof InterimCheckinStep);
    // Read before locking; used only when locking fails on an interim checkin step.
    boolean stay_in_step = getCheckinFailureStayInStep();

    // ------------------------------------------------------------------------
    // Acquire the entry locks before doing any work.
    // ------------------------------------------------------------------------
    try
    {
      // Short-circuit order: when initializeLocking() fails, acquireLocksNow() is not called. The
      // ENDSTEP lock states passed here are ignored by the override in this class, which picks its
      // own flags and states by step type and returns true without locking for other step types.
      if (!initializeLocking()
      || !acquireLocksNow( false,
                           true,
                           WorkEntryStateEnum.ENDSTEP_ABANDONED_ACQUIRE_LOCK_ENUM,
                           WorkEntryStateEnum.ENDSTEP_FAILED_ACQUIRE_LOCK_ENUM,
                           WorkEntryStateEnum.ENDSTEP_SUCCEEDED_ACQUIRE_LOCK_ENUM,
                           null ))
      {
        // An interim checkin step that is not told to stay in the step still moves its entries
        // when locking fails. moveAndPost then runs without the tidy-up or the step preprocessing,
        // on the entry ids and exit value mappings as they stood.
        if (bInterimCheckin && !stay_in_step)
        {
          retStatus = moveAndPost();
          iPerfLog.endIteration( this_function );
          return retStatus;
        }
        // ----------------------------------------------------------------------------------
        // Locks could not be acquired; nothing more to do.
        // ----------------------------------------------------------------------------------
        return WorkflowEventStatusEnum.DONE_ENUM;
      }
      boolean tidyWasOk = tidyUpEntriesAndExitValuesAfterOut();
      // Entry ids are read again because the tidy-up replaces them with the move-out set; a null
      // or empty set ends the event as DONE with nothing moved.
      boolean areEntriesNow = getEntryIds() != null && getEntryIds().length > 0;
      // ---------------------------------
      // If tidying was a problem, mark as error and do nothing more.
      // If no entries are left, we are done.
      // If still have entries, preprocess according to the step and exit value;
      // a non-null status from the preprocessing means it did all the work.
      // ---------------------------------
      boolean done = false;
      if (tidyWasOk)
      {
        if (areEntriesNow)
        {
          // A null status means the move is left to moveAndPost. DONE means a checkin or drop
          // event was posted instead; ERROR means the merge counter reduction or the posting
          // failed.
          retStatus = preprocessAccordingToStep();
          if (retStatus == null)
          {
            done = false;
          }
          else
          {
            done = true;
          }
        }
        else
        {
          retStatus = WorkflowEventStatusEnum.DONE_ENUM;
          done = true;
        }
      }
      else
      {
        retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
        done = true;
      }
      if (!done)
      {
        if (retStatus == null)
        {
          retStatus = moveAndPost();
        }
        else
        {
          retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
        }
      }
    }
    // -----------------------------------------------------
    // Log and rethrow any exception.
    // -----------------------------------------------------
    catch (Exception e)
    {
      logger.debug( "Exception in EndStepEvent event handler=", e );
      // Exceptions are logged at debug level only and rethrown wrapped in AustinException.
      throw new AustinException( e );
    }
    iPerfLog.endIteration( this_function );
    return retStatus;
  }


  /**
   * Process the exit value by moving the entries to the next steps and posting the new BeginStepEvents.
   *
   * @return Status of the operation.
   */
  private WorkflowEventStatusEnum moveAndPost()
  {
    // Exit values come from the effective exit step: on TIMEOUT with a deadline step at path they
    // are the deadline step's, otherwise this step's.
    WorkflowEventStatusEnum retStatus = WorkflowEventStatusEnum.DONE_ENUM;
    AbstractStep exitStep = (AbstractStep) getEffectiveExitStep().getStep();
    ArrayList exitValues = exitStep.getExitValuesAsArrayList();
    // ---------------------------------------------------------------
    // Get separate lists of entry ids segregated by exit value
    // ---------------------------------------------------------------
    FastIntArrayList[] buckets = partitionEntriesByExitValue( exitValues );

    try
    {
      // Buckets are handled one at a time, each moved before its begin events are posted. A
      // Throwable in any bucket stops the loop and ERROR is returned; this method does not undo
      // buckets already handled.
      for (int i = 0; i < buckets.length; i++)
      {
        IStepAtPath[] nextStepAtPaths = processMoveForBucket( buckets[i] );
        // ----------------------------------------------------------------
        // Post a new begin step event
        // ----------------------------------------------------------------
        if (nextStepAtPaths.length > 0)
        {
          // An empty bucket, or one whose entries have no exit, yields no destinations and posts
          // nothing.
          postBeginEventsForBucket( nextStepAtPaths,
                                    buckets[i] );
        }
      }
    }
    catch (Throwable e)
    {
      logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
      // ------------------------------------------------------------------
      // Stop processing the remaining buckets and report an error.
      // ------------------------------------------------------------------
      retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
    }

    return retStatus;

  }


  /**
   * Process the workflow move for all the entries in one bucket (same exit value).
   *
   * @param entryIdList
   *          List of entries to process.
   * @return The next step at paths for the bucket.
   */
  private IStepAtPath[] processMoveForBucket( FastIntArrayList entryIdList )
  {
    IStepAtPath[] nextStepAtPaths = null;
    // An empty bucket returns an empty array without building a preprocessor, so entry 0 is never
    // read from an empty list.
    if (entryIdList.size() == 0)
    {
      return new IStepAtPath[0];
    }
    // The first entry's exit value is used for the whole bucket; one preprocessor is built per
    // bucket, not per entry.
    String exitValue = (String) m_hmEntryIdToExitValue.get( entryIdList.get( 0 ) );
    DestinationStepPreprocessor destinationStepPreprocessor = new DestinationStepPreprocessor( m_collabArea,
                                                                                               m_stepAtPath,
                                                                                               m_priorStepAtPath,
                                                                                               getDeadlineStepAtPath(),
                                                                                               exitValue );

    destinationStepPreprocessor.processAccordingToNextSteps();
    // ----------------------------------------------------------------
    // The call above may have changed the exit value.
    // Get the correct exit value now.
    // ----------------------------------------------------------------
    exitValue = destinationStepPreprocessor.getExitValue();

    // The deletion from all other steps happens before any destination insert, with this step at
    // path as the survivor.
    if (destinationStepPreprocessor.needToDeleteFromAllOtherSteps())
    {
      makeEntriesUniqueToThisStep( entryIdList.toNativeArray(),
                                   m_stepAtPath );
    }
    // The revised destinations decide the rest. An empty array means the entries have no exit:
    // they stay here and their deadline is cleared.
    nextStepAtPaths = destinationStepPreprocessor.getRevisedNextStepAtPaths();
    for (int entry = 0; entry < entryIdList.size(); entry++)
    {
      int entryId = entryIdList.get( entry );
      // ------------------------------------------------------------------------------
      // Normally we delete this entry from this step.
      // On a loop back, we do not.
      // If this is a merge step and the counter for this entry in this step
      // is more than zero, we do not.
      // For each destination step, insert the entry, or bump the counter if it is already there.
      // ------------------------------------------------------------------------------
      if (nextStepAtPaths.length > 0)
      {
        // Starts true for each entry. A loop back, or a merge counter above zero on the source
        // row, keeps the entry in this step.
        boolean deleteThisEntryFromStep = true;
        for (int step = 0; step < nextStepAtPaths.length; step++)
        {
          IStepAtPath curDestStepAtPath = nextStepAtPaths[step];
          // On a loop back the entry is neither inserted into nor counted in any destination. When
          // a deadline step at path is set, its deadline is written once per destination.
          if (destinationStepPreprocessor.wasLoopBackEncountered())
          {
            deleteThisEntryFromStep = false;
            if (m_deadlineStepAtPath != null)
            {
              DataAccessForEntries.updateDeadlineForEntryInCAE( entryId,
                                                                m_deadlineStepAtPath,
                                                                m_collabArea );
            }
          }
          else
          {
            // An entry already present in a destination is not inserted again: a merge destination
            // gets its counter raised by one, any other destination only logs an error.
            boolean alreadyExistsInDestinationStep = DataAccessForEntries.isEntryInStep( entryId,
                                                                                         curDestStepAtPath.getId() );
            boolean destStepIsMergeStep = curDestStepAtPath.getStep() instanceof MergeStep;
            if (alreadyExistsInDestinationStep)
            {
              updateCaeCounter( entryId,
                                curDestStepAtPath,
                                destStepIsMergeStep );
            }
            else
            {
              // ----------------------------------------------------------
              // The entry is not in the destination step, so insert it.
              // If the insert fails, update the counter instead.
              // ----------------------------------------------------------
              try
              {
                // Any exception from the insert is taken as the row already existing and falls
                // back to the counter update; it is logged at debug level and not rethrown.
                DataAccessForEntries.insertEntryIntoCAE( entryId,
                                                         curDestStepAtPath,
                                                         m_collabArea );
              }
              catch (Exception e)
              {
                logger.debug( "Got an Exception in insert calling updateCAECounter" + entryId + " curDestStepAtPath="
                              + curDestStepAtPath );
                updateCaeCounter( entryId,
                                  curDestStepAtPath,
                                  destStepIsMergeStep );
              }
            }

          }
        }

        // ------------------------------------------------------------------------------------
        // Delete the entry from this step unless it was kept above, or this is a merge step
        // whose counter for the entry is still above zero.
        // ------------------------------------------------------------------------------------
        GenWflCaeCollAreaEntry sourceCaeRow = DataAccessForEntries.selectForUpdateCAE( m_collabArea.getId(),
                                                                                       entryId,
                                                                                       m_stepAtPath.getId() );
        if (m_step instanceof MergeStep)
        {
          // For a merge step a counter above zero keeps the entry here. With a counter of 2 the
          // entry stays; with 0 it is deleted unless a loop back already kept it.
          int caeCounter = DataAccessForEntries.getCounterCAE( sourceCaeRow );
          if (caeCounter > 0)
          {
            deleteThisEntryFromStep = false;
          }
        }
        if (deleteThisEntryFromStep)
        {
          DataAccessForEntries.deleteEntryFromCAE( sourceCaeRow );
        }
      }
      else
      {
        // -----------------------------------------------------------
        // This entry has no exit from this step. Clear the deadline.
        // -----------------------------------------------------------
        GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId( ThreadResource.getResourceForCurrentThread()
        .getDBContext(),
                                                                                             AustinContext.getCurrentContext()
                                                                                             .getCompanyId(),
                                                                                             m_collabArea.getId(),
                                                                                             m_stepAtPath.getId(),
                                                                                             entryId );
        // If the entry has no row in this step at path, there is no deadline to clear.
        if (caeDb != null)
        {
          caeDb.setDeadline( null );
          GenWflCaeCollAreaEntryTable.updateDeadline( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                      caeDb );
        }
      }
    }
    return nextStepAtPaths;
  }


  /**
   * Make the entries in an entry list unique to this step (DELETE elsewhere).
   *
   * @param entryIds
   *          Entry ids in the list.
   * @param stepAtPathToSurviveIn
   *          The survivor.
   */
  private void makeEntriesUniqueToThisStep( int[] entryIds,
                                            IStepAtPath stepAtPathToSurviveIn )
  {
    // The only caller passes m_stepAtPath; a null survivor throws before anything is deleted.
    if (stepAtPathToSurviveIn == null)
    {
      throw new AustinException( AustinContext.getCurrentContext()
      .getErrorMessage( ResourceList.WORKFLOW_ERROR_NULL_STEPATPATHTOSURVIVEIN ) );
    }
    // Depth 1 is the top level of the workflow; deeper paths use the workflow-nest variant.
    if (stepAtPathToSurviveIn.pathDepth() == 1)
    {
      AbstractStep.makeUnique( m_collabArea,
                               entryIds,
                               stepAtPathToSurviveIn );
    }
    else
    {
      // ----------------------------------------------------------------
      // Nested path: make the entries unique within the workflow nest.
      // ----------------------------------------------------------------
      AbstractStep.makeUniqueInWorkflowNest( m_collabArea,
                                             entryIds,
                                             stepAtPathToSurviveIn );
    }

  }


  /**
   * Post new Begin step events for the entries in the bucket going to the next steps.
   *
   * @param destinationStepAtPaths
   *          The next steps in the workflow.
   * @param entryIdList
   *          The entry id list in this bucket.
   */
  private void postBeginEventsForBucket( IStepAtPath[] destinationStepAtPaths,
                                         FastIntArrayList entryIdList )
  {
    // Called only for a bucket that produced destinations, and an empty bucket never does, so
    // entry 0 exists.
    String exitValue = (String) m_hmEntryIdToExitValue.get( entryIdList.get( 0 ) );
    for (int step = 0; step < destinationStepAtPaths.length; step++)
    {
      IStepAtPath destStepAtPath = destinationStepAtPaths[step];
      // One BeginStepEvent per destination, each carrying the whole bucket, with the destination
      // given both as step at path and as deadline step at path, and this step at path as the
      // prior one.
      IWorkflowEvent event = new BeginStepEvent( m_collabArea,
                                                 entryIdList.toNativeArray(),
                                                 "",
                                                 destStepAtPath,
                                                 destStepAtPath,
                                                 m_stepAtPath,
                                                 exitValue );
      if (logger.isDebugEnabled())
      {
        logger.debug( Thread.currentThread()
        .getName() + "EndStepEvent is about to post BeginStepEvent=" + event );
      }
      getContext()
      .getWorkflowMgr()
      .postEvent( event );
    }

  }


  /*
   * Remove the entries that no longer take part in the transition, reset the entry ids to those that
   * move out of this step and apply the exit value for the step type to them.
   */
  private boolean tidyUpEntriesAndExitValuesAfterOut()
  {
    // ---------------------------------------------------
    // Drop the entries that no longer have an exit value.
    // ---------------------------------------------------
    processRemoveFromTransitionImpacts();
    // ---------------------------------------------------
    // Reset the entries based on the step.
    // ---------------------------------------------------
    int[] moveOutEntryIds = m_step.getEntrySetForMoveOut( this,
                                                          getEntryIds(),
                                                          m_stepAtPath,
                                                          m_hmEntryIdToExitValue );
    // The move-out set replaces the entry ids before anything else reads them; process() relies on
    // this to decide whether any entries are left.
    setEntryIds( moveOutEntryIds );
    // With no entries to move out the exit values are left alone; both paths return true.
    if (moveOutEntryIds != null && moveOutEntryIds.length != 0)
    {
      String exitValue = getExitValue();
      // ------------------------------------------------
      // Success, failure and initial steps force the exit value of all entries.
      // -----------------------------------------------
      if (m_step instanceof SuccessStep)
      {
        // A success step keeps FIXIT and forces any other exit value of all moving entries to
        // SUCCESS. The exit value must not be null for a success step.
        if (exitValue.equals( WorkflowStepExitValueEnum.FIXIT_ENUM.db ))
        {
          setAllExitValuesToSameValue( m_hmEntryIdToExitValue,
                                       moveOutEntryIds,
                                       exitValue );
        }
        else
        {
          // ----------------------------------------------------------------------------
          // Return SUCCESS in any other case.
          // ----------------------------------------------------------------------------
          exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
          setAllExitValuesToSameValue( m_hmEntryIdToExitValue,
                                       moveOutEntryIds,
                                       exitValue );
        }
      }
      else if (m_step instanceof FailureStep)
      {
        // A failure step forces FAILURE whatever the entries carried; an initial step likewise
        // forces SUCCESS.
        exitValue = WorkflowStepExitValueEnum.FAILURE_ENUM.db;
        setAllExitValuesToSameValue( m_hmEntryIdToExitValue,
                                     moveOutEntryIds,
                                     exitValue );
      }
      else if (m_step instanceof InitialStep)
      {
        exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
        setAllExitValuesToSameValue( m_hmEntryIdToExitValue,
                                     moveOutEntryIds,
                                     exitValue );
      }
      // ---------------------------------------------------------------
      // In any other step, go with the exit value we had.
      // ---------------------------------------------------------------
      if (exitValue != null)
      {
        // Only other step types can reach here with a null exit value, and then the event's exit
        // value is not touched.
        setExitValue( exitValue );
      }

      return true;
    }
    // ---------------------------------------------------
    // Return we are done if no entries left.
    // ---------------------------------------------------
    return true;

  }


  /* Remove from the entry list those that have no exit value
   * and post the REMOVED_FROM_TRANSITION state for them. */

  private void processRemoveFromTransitionImpacts()
  {
    // ---------------------------------------------------------
    // Use the entry ids that have an exit value mapping.
    // ---------------------------------------------------------
    setEntryIds( m_hmEntryIdToExitValue.keys() );
    // Primary keys are fetched after the entry ids have been reset to those with an exit value
    // mapping.
    FastIntObjectHashMap hmIdToPk = getPrimaryKeysForEntries();
    if (hmIdToPk != null)
    {
      int[] entryIds = hmIdToPk.keys();
      for (int i = 0; i < entryIds.length; i++)
      {
        int entryId = entryIds[i];
        // An id with a primary key but no exit value is dropped from the key map and gets
        // REMOVED_FROM_TRANSITION; ids with an exit value are left alone.
        if (m_hmEntryIdToExitValue.get( entryId ) == null)
        {
          hmIdToPk.remove( entryId );

          // -----------------------------------
          // Post the entry state.
          // -----------------------------------
          postEntryStatus( entryId,
                           WorkEntryStateEnum.REMOVED_FROM_TRANSITION_ENUM );
        }
      }
    }

  }


  /**
   * Releases any reserved entries of this step by processing a ReleaseActiveLockEvent for them.
   * This returns the success or failure of that event's processing.
   *
   * @return results of the operation.
   */
  private boolean releaseAnyReservedEntries()
  {
    boolean retFlag = true;
    int[] reservedEntrySet = getCollaborationArea().getReservedEntries( getEntryIds(),
                                                                        m_stepAtPath );
    // No reserved entries counts as success.
    if (reservedEntrySet != null)
    {
      ReleaseActiveLockEvent event = new ReleaseActiveLockEvent( m_collabArea,
                                                                 reservedEntrySet,
                                                                 "",
                                                                 m_stepAtPath );
      // m_exitValue must not be null when reserved entries exist; a TIMEOUT exit marks the release
      // as timed out.
      if (m_exitValue.equals( WorkflowStepExitValueEnum.TIMEOUT_ENUM.db ))
      {
        event.setTimedOut( true );
      }
      // The release event is processed at once in this thread, not posted; any status other than
      // DONE reports failure.
      WorkflowEventStatusEnum retStatus = event.process();
      if (retStatus != WorkflowEventStatusEnum.DONE_ENUM)
      {
        retFlag = false;
      }
    }
    return retFlag;
  }


  /**
   * Send email notification if entry was timed out.
   *
   * @param ca
   *          The collaboration area
   * @param entryIds
   *          The entries to send notification for
   */
  private void emailNotification( ICollaborationArea ca,
                                  int[] entryIds )
  {
    FastIntObjectHashMap hmEntryIdToPk = AbstractEntrySet.getPrimaryKeysForIds( ca.getContainer(),
                                                                                entryIds );
    // The primary key array keeps the order of entryIds; the notification uses this step's path
    // text, not the deadline step's.
    String[] primaryKeys = new String[entryIds.length];
    for (int i = 0; i < entryIds.length; i++)
    {
      int entryId = entryIds[i];
      primaryKeys[i] = (String) hmEntryIdToPk.get( entryId );
    }
    ((AbstractStep) m_step).sendTimeoutEmailNotification( m_step.getDeadlineNotifications(),
                                                          ca.getName(),
                                                          primaryKeys,
                                                          m_stepAtPath.getPathAsText() );
  }

  /*
   * Runs the OUT() script of the step, or the TIMEOUT() script on a timeout.
   * No script runs for a fixit exit value.
   */

  private void runOutOrTimeoutScript()
  {
    try
    {
      // Without a script path neither OUT() nor TIMEOUT() runs and no timeout email is sent.
      if (null != m_step.getScriptPath())
      {
        // m_exitValue must not be null once the step has a script path.
        boolean isFixitStep = m_exitValue.equals( WorkflowStepExitValueEnum.FIXIT_ENUM.db );
        boolean isTimeout = m_exitValue.equals( WorkflowStepExitValueEnum.TIMEOUT_ENUM.db );

        // FIXIT runs no script at all, TIMEOUT runs TIMEOUT() only when a deadline step at path is
        // set, and every other exit value runs OUT().
        if (isFixitStep || isTimeout)
        {


          if (isTimeout)
          {
            // TIMEOUT() gets the deadline step at path's path text, while OUT() gets this step's.
            IStepAtPath deadlineSource = getDeadlineStepAtPath();
            if (deadlineSource != null)
            {
              // ------------------------------------------------------------------------
              // Run the TIMEOUT() script for the deadline step at path and send the notifications.
              // ------------------------------------------------------------------------
              runScriptFunction( m_step,
                                 "TIMEOUT",
                                 deadlineSource.getPathAsText(),
                                 m_hmEntryIdToExitValue );
              if (logger.isDebugEnabled())
              {
                logger.debug( Thread.currentThread()
                .getName() + "TIMEOUT() script execution successful: " + this );
              }
              // The email goes out only after TIMEOUT() returns normally; a script exception skips
              // it.
              emailNotification( m_collaborationArea,
                                 getEntryIds() );
            }
            else
            {
              // ---------------------------------------------------------------------------------------
              // No deadline step at path: the script does not run.
              // ---------------------------------------------------------------------------------------
              if (logger.isDebugEnabled())
              {
                logger.debug( Thread.currentThread()
                .getName()
                +                            "Running of TIMEOUT() script execution skipped due to null deadlineSource StepAtPath: "
                              + this );
              }
            }

          }
          // -------------------------------------------------------------------
          // A fixit exit value runs no script.
          // ---------------------------------------------------------------------
        }
        else
        {
          runScriptFunction( m_step,
                             "OUT",
                             m_stepAtPath.getPathAsText(),
                             m_hmEntryIdToExitValue );
          if (logger.isDebugEnabled())
          {
            logger.debug( Thread.currentThread()
            .getName() + "OUT() script execution successful: " + this );
          }
        }
      }
    }
    catch (Exception e)
    {
      // ----------------------------------------------------
      // Show which event failed.
      // ----------------------------------------------------
      String msg = "OUT() script execution exception=" + e + ", event=" + this;
      logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                                                  new Object[]
                                                  {
                                                   msg
        } ) );
      // Any exception, from OUT(), TIMEOUT() or the email, is rethrown wrapped, with a message
      // that names OUT() in every case.
      throw new AustinException( msg,
                                 e,
                                 true );
    }
  }


  /**
   * This routine provides for posting checkin events for success or fixit checkin,
   * and drop events for failure or fixit drop, at the top level only.
   * For merge steps it reduces the merge counter.
   *
   * @return The event processing status, or null if the entries still have to be moved.
   */
  private WorkflowEventStatusEnum preprocessAccordingToStep()
  {
    String exitValue = getExitValue();
    IWorkflowEvent event = null;
    WorkflowEventStatusEnum status = null;
    // Checkin is posted for a fixit step exiting CHECKIN or a success step exiting SUCCESS. After
    // the tidy-up a success step carries SUCCESS or FIXIT; with FIXIT no branch matches, status
    // stays null and the entries are moved like those of any other step. exitValue must not be
    // null here.
    if (((m_step instanceof FixitStep) && exitValue.equals( WorkflowStepExitValueEnum.CHECKIN_ENUM.db ))
    || ((m_step instanceof SuccessStep) && exitValue.equals( WorkflowStepExitValueEnum.SUCCESS_ENUM.db )))
    {
      // Below the top level no checkin event is made, so status stays null and process() moves the
      // entries along the nested workflow instead.
      if (m_stepAtPath.pathDepth() == 1)
      { // Deliberately checkin only at top level.
        event = new CheckinEvent( m_collabArea,
                                  getEntryIds(),
                                  "",
                                  m_stepAtPath );
        if (logger.isDebugEnabled())
        {
          logger.debug( Thread.currentThread()
          .getName() + "EndStepEvent is about to post CheckinEvent =" + event );
        }
      }
    }
    else if (((m_step instanceof FixitStep) && exitValue.equals( WorkflowStepExitValueEnum.DROP_ENUM.db ))
    || (m_step instanceof FailureStep))
    {
      // Same top-level rule for drop: a failure step drops on any exit value, a fixit step only on
      // DROP.
      if (m_stepAtPath.pathDepth() == 1)
      { // Deliberately drop only at top level.
        event = new DropEvent( m_collabArea,
                               getEntryIds(),
                               "",
                               m_stepAtPath );
        if (logger.isDebugEnabled())
        {
          logger.debug( Thread.currentThread()
          .getName() + "EndStepEvent is about to post DropEvent =" + event );
        }
      }
    }
    else if (m_step instanceof MergeStep)
    {
      MergeStep mergeStep = (MergeStep) m_step;
      // This runs before processMoveForBucket, which reads the source row's counter for a merge
      // step to decide whether each entry stays in this step. A successful reduction returns null,
      // so the entries are still moved.
      if (!mergeStep.reduceMergeCounterReadyForExit( m_collabArea,
                                                     getEntryIds(),
                                                     m_stepAtPath ))
      {
        status = WorkflowEventStatusEnum.ERROR_ENUM;
      }
    }
    // -----------------------------------------------------------------------
    // Post the checkin or drop event, if any.
    // -----------------------------------------------------------------------
    if (event != null)
    {
      try
      {
        AustinContext.getCurrentContext()
        .getWorkflowMgr()
        .postEvent( event );
        // DONE makes process() skip moveAndPost; this event does no move of its own once the
        // checkin or drop event is posted.
        status = WorkflowEventStatusEnum.DONE_ENUM;
      }
      catch (Throwable e)
      {
        // Any Throwable from posting, including an Error, is logged and turned into ERROR rather
        // than thrown.
        logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
        status = WorkflowEventStatusEnum.ERROR_ENUM;
      }
    }

    return status;
  }


  /*
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#canHaveStepScript()
   */
  @Override
  public boolean canHaveStepScript()
  {
    // Agrees with m_canHaveStepScript, which the constructor sets to true.
    return true;
  }


  /**
   * Determines if the event should be processed.
   *
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#shouldProcessEvent()
   *
   * @return boolean true if the event should be processed.
   */
  @Override
  public boolean shouldProcessEvent()
  {
    // Reserved entries are released first, even when the event then turns out not to be processed.
    // A failed release skips the check and answers false.
    boolean releaseSuccessful = releaseAnyReservedEntries();
    if (releaseSuccessful)
    {
      // The result is kept in processEvent as well as returned.
      processEvent = shouldProcessEvent( m_collaborationArea,
                                         m_stepAtPath );
    }
    else
    {
      processEvent = false;
    }
    return processEvent;
  }


  /*
   * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#runStepScript()
   */
  @Override
  public void runStepScript()
  {
    runOutOrTimeoutScript();
  }


  /**
   * Update the counter for the entry in a merge destination step; logs an error if the destination is not
   * a merge step and throws if the counter update fails.
   *
   * @param entryId
   *          To process
   * @param curDestStepAtPath
   *          Step whose counter is updated
   * @param destStepIsMergeStep
   *          True if the destination step is a merge step.
   */
  private void updateCaeCounter( int entryId,
                                 IStepAtPath curDestStepAtPath,
                                 boolean destStepIsMergeStep )
  {
    if (destStepIsMergeStep)
    {
      GenWflCaeCollAreaEntry destCaeRow = DataAccessForEntries.selectForUpdateCAE( m_collabArea.getId(),
                                                                                   entryId,
                                                                                   curDestStepAtPath.getId() );
      // Each arrival at a merge destination adds 1. A failed update throws out of
      // processMoveForBucket, and moveAndPost turns that into ERROR.
      boolean success = DataAccessForEntries.addAmountToCounterInCAE( destCaeRow,
                                                                      1 );
      if (!success)
      {
        throw new AustinException( AustinContext.getCurrentContext()
        .getErrorMessage( ResourceList.WORKFLOW_ERROR_PROBLEM_UPDATING_CAE_COUNTER ) );
      }
    }
    else
    {
      // A non-merge destination that already holds the entry is left as it is; only an error is
      // logged, nothing is thrown.
      logger.error( MessageUtils.getErrorMessage( ResourceList.WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE ) );
    }

  }


  /**
   * Returns the effective stepAtPath from which the entries are exiting - normally m_stepAtPath unless
   * the exit value is timeout and a deadline step at path is set, in which case it is the deadline step at path.
   *
   * @return Step to use.
   */
  public IStepAtPath getEffectiveExitStep()
  {
    // getExitValue() must not be null. TIMEOUT without a deadline step at path falls back to this
    // step at path.
    if (getExitValue()
    .equals( WorkflowStepExitValueEnum.TIMEOUT_ENUM.db ))
    {
      IStepAtPath sap = getDeadlineStepAtPath();
      if (sap != null)
      {
        return sap;
      }
    }
    return m_stepAtPath;
  }


}
