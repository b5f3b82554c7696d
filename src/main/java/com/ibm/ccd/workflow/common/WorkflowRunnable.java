package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.Date;

/**
 * This Runnable is responsible for processing a workflow event record
 * in its own thread.
 */
public class WorkflowRunnable implements Runnable {
	public static final String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. " +
	"Copyright IBM Corp. 2000, 2020 " + 
	"All Rights Reserved. " +
	"The source code for this program is not published or otherwise " +
	"divested of its trade secrets, irrespective of what has been " +
	"deposited with the U.S. Copyright Office.";
	
    private GenWflWfeWorkflowEvent m_genWorkflowEvent;

	//////////////////////////////////////////////////////////////////////////////
	//         Resource Utils
	//////////////////////////////////////////////////////////////////////////////
	private final static String WFL0001_FINISH_EVENT_PROCESSING_IN_TX =
	        "WorkflowRunnable:0001:finishEventProcessingInTX";
	private final static String WFL0002_ERROR_EVENT_PROCESSING_IN_TX =
	        "WorkflowRunnable:0002:errorEventProcessingInTX";

    /**
     * Toggle to disabled/enabled workflow caching per event processing
     * Caching is enabled by default
     */
    private static final String CACHE_WORKFLOW_PER_EVENT_PROCESSING_OPTION =
         "cache_workflow_per_event_processing";
    /**
     * Read once when the class loads. The match ignores case, so "TRUE" enables caching and any
     * other value, such as "yes", disables it. An unset option counts as "true".
     */
    public static final boolean CACHE_WORKFLOW_PER_EVENT_PROCESSING =
       Configuration.getValue(CACHE_WORKFLOW_PER_EVENT_PROCESSING_OPTION, "true").equalsIgnoreCase("true");
	
    /**
     * Logger
     */
    static Logger m_logger = 
        Logger.getLogger(WorkflowRunnable.class.getName());

	public WorkflowRunnable(GenWflWfeWorkflowEvent genWfe) {
		m_genWorkflowEvent = genWfe;
	}

    ///////////////////////////////////////////////////////////////////////////
    // Runnable interface
    ///////////////////////////////////////////////////////////////////////////
	/**
	 * Processes the workflow event record in this thread.
	 */
	public void run()
    {
        // For event id 15 the name is "WorkflowEventProcessorEventId15".
        final String threadName = "WorkflowEventProcessorEventId" + m_genWorkflowEvent.getId();
        if (m_logger.isDebugEnabled())
            m_logger.debug("WorkflowRunnable.run: thread " + threadName + " starting...");

        // register thread with the default pool
		final boolean blockForDbConnection = true;
		FuzaoThread.registerThreadWithPool(threadName,
                "default", blockForDbConnection);

        // mark the context as processing a workflow event
        final AustinContext ctx = AustinContext.getCurrentContext();
        ctx.setProcessingWorkflowEvent(true);

        // The finally runs even when processing throws, so everything the event put in the
        // session's short-term cache is dropped and the pool registration is released before the
        // thread ends.
        try {
        	processWorkflowEventDbRecord(m_genWorkflowEvent);
        }
        finally {
            // flush any remaining data cached during the session
            ctx.getSessionContext().flushShortTermCache();

        	FuzaoThread.unregisterThread();
            if (m_logger.isDebugEnabled())
                m_logger.debug("WorkflowRunnable.run: thread " + threadName + " terminating...");
        }
    }

	/**
	 * Processes a single event represented by the record.
	 *
	 * @param workflowEventDbRecord workflow event record to process
	 */
	public static void processWorkflowEventDbRecord(GenWflWfeWorkflowEvent workflowEventDbRecord) {

	    IWorkflowEvent workflowEvent = null;
        IDBContext dbContext = null;
        final int workflowEventId = workflowEventDbRecord.getId();

	    // -1 means no workflow id was read. The finally below removes the cached workflow only
	    // when an id was set.
	    int wflId = -1;
	    try {
    	    // setup systemcontext userid/cmpid based on where we got
    	    // this event
    	    setUseridIntoContext(workflowEventDbRecord);

    	    if (CACHE_WORKFLOW_PER_EVENT_PROCESSING)
    	    {
                // get wflId of the event's workflow
                final int collaborationAreaId = workflowEventDbRecord.getCollaborationAreaId();
                final int[] aiParams = { collaborationAreaId };
                final String[] asParams = null;
                final IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_WFD_ID_FOR_COLLAB_ID, aiParams, asParams);
                qry.setErrMsg("Failed to get workflow depending on attr collection");
                int[] wflIds = (int[])qry.execute(Int1DProcessor.inst());
                // Only the first id is used. An empty result throws here; the catch below logs it,
                // and since dbContext is still null the event is not marked as failed.
                wflId = wflIds[0];

    	        // cache the workflow in the threads cache
    	        final IWorkflow wfl = Workflow.getById(wflId);
    	        Workflow.cacheEventWorkflowInShortTermContext(wfl);
    	    }

    	    // acquire a slave lock on this workflow
    		if ( !ThreadResource.getResourceForCurrentThread().getLockMgr().acquireSlaveLock(
                LockObjectEnum.WORKFLOW_ENUM, wflId)) {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("WorkflowRunnable.processWorkflowEventDbRecord: Failed to acquire slave lock for WflID " + wflId);
                // Without the lock, the event is put back to NEW and skipped. Returning still runs
                // the finally, which removes the cached workflow.
                workflowEventDbRecord.setEventStatus(WorkflowEventStatusEnum.NEW_ENUM.db);
                final IDBContext lockDbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                lockDbContext.useTransaction();
                try {
                    GenWflWfeWorkflowEventTable.updateEventStatus(lockDbContext, workflowEventDbRecord);
                    lockDbContext.commit();
                }
                catch (AustinException ae) {
                    lockDbContext.rollback();
                    throw ae;
                }
                return;
            }

    		issuePreEventProcessDebug();

            // construct a workflowEvent object from db object record
            workflowEvent = getWorkflowEventFromDbObject(workflowEventDbRecord);

            // get db context and start timer
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            final AustinTimer at = new AustinTimer();
            at.start();
            IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
            // Reset first so the dump below covers only this event. The iteration name is
            // "WorkflowProcessor::" followed by the event type's db code.
            iPerfLog.reset();
            final String this_function = "WorkflowProcessor::" + workflowEvent.getEventType().db;
            iPerfLog.beginIteration(this_function);

            // process the full event with its own transactions
            workflowEvent.processFullEventWithTransactions();

            // delete the related collaboration area if empty
            deleteCollabAreaIfEmptyInTX(workflowEvent);

            // update event as (fully) processed
            finishEventProcessingInTX(workflowEventDbRecord, workflowEvent);

            // Reached only when the event, the collaboration-area delete and the finish update all
            // succeed. A failure in either of the last two lands in the catch, which marks the
            // event ERROR even though the event's own work has already run.
            iPerfLog.endIteration(this_function);
            iPerfLog.dump();
            at.stop();
            issuePostEventProcessDebug(workflowEvent, at);
    	}
    	catch (Exception e) {
            m_logger.error(MessageUtils.getErrorMessage(
              ResourceList.WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT, new Object[] {workflowEvent}), e);
            // if we got this far, mark the event and its entries as failed
            if (dbContext != null) {
                // dbContext is set only after the lock is held and the event object is built, so
                // failures before that point are logged without marking the event or its entries
                // as failed.
                errorEventProcessingInTX(workflowEventDbRecord, workflowEvent);
            }
        }
        finally {
            if (CACHE_WORKFLOW_PER_EVENT_PROCESSING && wflId != -1)
            {
                Workflow.removeEventWorkflowFromShortTermCache(wflId);
            }
        }
	}

    /**
     * Helper method to print out the the processing log message
     */
    private static void issuePreEventProcessDebug() {
        if (m_logger.isDebugEnabled()) {
            final AustinContext ctx = AustinContext.getCurrentContext();
            m_logger.debug(Thread.currentThread().getName()
                    + ", START PROCESSING workflow event, user="
                    + ctx.getSecurityContext().getUsername());
        }
    }

    /**
     * Helper method to print out a log message after the workflow event is processed
     * so the tracking the performance timing of the workflow events in one place.
     * @param workflowEvent The workflow event
     * @param at - A timer containing the total workflow event processing time
     */
    private static void issuePostEventProcessDebug(final IWorkflowEvent workflowEvent, final AustinTimer at) {
        if (m_logger.isDebugEnabled() && workflowEvent != null && workflowEvent.getEventType() != null && workflowEvent.getEntryIds() != null)
        {
            m_logger.debug(Thread.currentThread().getName()
                    + ", FINISHED PROCESSING Event id: ["
                    + workflowEvent.getId()
                    + "] of type ["
                    + workflowEvent.getEventType().db
                    + "], processed "
                    + workflowEvent.getEntryIds().length
                    + " entries"
                    + " in ["
                    + (at.getDiff()/1000)
                    + "] seconds.");
        }
    }

    /**
     * Sets the userid found in the db workflow record into the context.
     *
     * @param workflowEventDbRecord db workflow record
     */
    private static void setUseridIntoContext(GenWflWfeWorkflowEvent workflowEventDbRecord) {
        final AustinContext ctx = AustinContext.getCurrentContext();
        final int userId = workflowEventDbRecord.getUserId();
        if (Checks.isUserIdValid(userId)) {
            ctx.getSecurityContext().getUserData(userId,
                ctx.getSecurityContext().getEffCmpId());
        }
        else {
            // may not be valid userid, but force it there - this maintains
            // audit integrity, making it obvious where the action
            // is coming from
            final String username = "N/A";
            ctx.getSecurityContext().setUsername(username);
            // The company comes from the record because there is no valid user whose data could
            // supply it.
            ctx.getSecurityContext().setEffCmpId(workflowEventDbRecord.getCmpId());
        }
    }

    /**
     * Builds a workflow event from its db record and its entry ids.
     * @param wfeDbRecord workflow event db record
     */
    private static AbstractWorkflowEvent getWorkflowEventFromDbObject(GenWflWfeWorkflowEvent wfeDbRecord) {

        final int eventId = wfeDbRecord.getId();

        //
        // using a flat query (one row per entry id) to get just the entry ids
        //
        final IQuery q = QueryExec.getWorkflowEventEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
            eventId);
        final int[] eventEntries = (int[])q.execute(Int1DProcessor.inst());
        return WorkflowEventPersistenceManager.createWorkflowEventFromDb(wfeDbRecord,
                eventEntries);
    }

    /**
     * Deletes the collaboration area if no more entries reference it, in a TX.
     *
     * @param workflowEvent workflow event whose collaboration area is checked
     */
    private static void deleteCollabAreaIfEmptyInTX(IWorkflowEvent workflowEvent) {

        IDBContext dbContext = null;
        try{
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            // An AustinException rolls the delete back and is rethrown, so the caller's catch
            // marks the event ERROR.
            dbContext.useTransaction();

            workflowEvent.deleteCollabAreaIfEmpty();

            dbContext.commit();
        }
        catch (AustinException ae) {
            // rollback TX and rethrow
            dbContext.rollback();
            throw ae;
        }
    }

	/**
	 * Sets the event state to DONE_ENUM and its finish time in a TX.
	 * @param workflowEventDbRecord workflow event record to update in TX
	 * @param workflowEvent local copy of the event loaded in this session
	 */
	private static void finishEventProcessingInTX(GenWflWfeWorkflowEvent workflowEventDbRecord, IWorkflowEvent workflowEvent) {

	    //
	    // all the real work has been done, now simply update the event as been fully processed:
        // - update event status to DONE and set end time
	    //

	    IDBContext dbContext = null;
	    final String txName = WFL0001_FINISH_EVENT_PROCESSING_IN_TX;
	    String txToken = null;
	    try{
	        dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	        // The token from this named transaction pairs the commit or rollback with it.
	        txToken = dbContext.useTransaction(txName);

	        // Status and finish time are set on the record first so the single table update writes
	        // both.
	        workflowEventDbRecord.setEventStatus(WorkflowEventStatusEnum.DONE_ENUM.db);

	        final Date finishTime = new Date();
	        workflowEventDbRecord.setFinishTime(finishTime);

	        GenWflWfeWorkflowEventTable.updateEventStatusAndFinishTime(ThreadResource.getResourceForCurrentThread().getDBContext(),
        		   workflowEventDbRecord);

	        dbContext.commit(txToken);
	    }
	    catch (AustinException ae) {
	        // log the error and roll back the TX
	        m_logger.error(MessageUtils.getErrorMessage(
	          ResourceList.WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION, new Object[] {ae}));

            dbContext.rollback(txToken);
	        // Rethrown into the catch of processWorkflowEventDbRecord, which then overwrites the
	        // status with ERROR in a separate transaction.
	        throw ae;
	    }
	}

	/**
	 * Updates state of the event and entries to FAILED
	 * in a TX.
	 */
	private static void errorEventProcessingInTX(GenWflWfeWorkflowEvent workflowEventDbRecord, IWorkflowEvent workflowEvent) {

	    IDBContext dbContext = null;
	    final String txName = WFL0002_ERROR_EVENT_PROCESSING_IN_TX;
	    String txToken = null;
	    try{
	        dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	        txToken = dbContext.useTransaction(txName);

	        workflowEventDbRecord.setEventStatus(WorkflowEventStatusEnum.ERROR_ENUM.db);

	        GenWflWfeWorkflowEventTable.updateEventStatus(ThreadResource.getResourceForCurrentThread().getDBContext(),
	        		workflowEventDbRecord);

	        // Mark any entries without a failure state as failed for checkout, release and reserve events
	        WorkEntryStateEnum nostate = null;
	        // Only these three event types get entry-level states. For any other type, just the
	        // event status is updated.
	        if (workflowEvent instanceof CheckoutEvent) nostate = WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM;
	        else if (workflowEvent instanceof ReleaseActiveLockEvent) nostate = WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM;
	        else if (workflowEvent instanceof ReserveActiveLockEvent) nostate = WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM;
	        if (nostate != null)
	        {
	            final FastIntObjectHashMap statusMap = workflowEvent.getLocalStatus();
	            final int[] entryIds = workflowEvent.getEntryIds();
	            for (int i=0;i < entryIds.length;i++)
	            {
	        	   WorkEntryStateEnum state = (WorkEntryStateEnum)statusMap.get(entryIds[i]);
	        	   // Entries with no recorded state or a success state are marked as failed due to
	        	   // a dependant, since the event as a whole failed. Entries already holding a
	        	   // failure state keep it.
	        	   if (state == null || 
		        	   state == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM || 
		        	   state == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM || 
		        	   state == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM) state = nostate;
	        	   
	              final int updRes = QueryExec.updateWeeStatus(
	            		  ThreadResource.getResourceForCurrentThread().getDBContext(), 
	            		  state.db, workflowEvent.getId(), entryIds[i]);
	
	              // Each entry must update exactly one row. Otherwise the throw rolls back the
	              // whole transaction, including the event's ERROR status.
	              if (updRes != 1)
	              {
		              throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
		                  ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS,
		                  new Object[] {
		                      Integer.valueOf(entryIds[i]), Integer.valueOf(workflowEvent.getId())}));
	              }
	            }
	        }
	        
	        dbContext.commit(txToken);
	    }
	    catch (AustinException ae) {
	        // log the error and roll back the TX
	        m_logger.error(MessageUtils.getErrorMessage(
	          ResourceList.WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION, new Object[] {ae}));
	        dbContext.rollback(txToken);
	        // Rethrowing from inside the catch of processWorkflowEventDbRecord lets the exception
	        // escape it. In processPendingWorkflowEvents that ends the loop.
	        throw ae;
	    }
	}

    /**
     * Processes all pending event records from the database.
     */
	public static void processPendingWorkflowEvents() {
        GenWflWfeWorkflowEvent genWorkflowEventDb = null;

        //
        // flag this workflow event at handled in the database to prevent a
        // second server from picking it up
        //
        while ((genWorkflowEventDb = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled()) != null) {
        	// Events are processed one at a time in the calling thread, without the thread
        	// registration, context flag or cache flush that run() adds. The loop ends when no
        	// record is left.
        	processWorkflowEventDbRecord(genWorkflowEventDb);
        }
    }

}
