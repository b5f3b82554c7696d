package com.ibm.ccd.workflow.common;

import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;
import EDU.oswego.cs.dl.util.concurrent.Slot;
import EDU.oswego.cs.dl.util.concurrent.ThreadFactory;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenUtlLckLock;
import com.ibm.ccd.common.gendb.GenUtlLckLockTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;

/**
 * This WorkflowEngine class implements an RMI Service (IRemoteWorkFlowEngine).
 * It picks up new workflow events from the database and hands them to a pool
 * of workflow processor threads.
 */
public class WorkflowEngine extends AbstractJobRunnerRemoteSvc implements IRemoteWorkFlowEngine {

   public static final String copyright =
      "Northwind Confidential OCO Source Materials, 5725-E59. " +
      "Copyright Northwind 2000, 2020 All Rights Reserved. "
      + "The source code for this program is not published or "
      + "otherwise divested of its trade secrets, irrespective of what has been "
      + "deposited with the U.S. Copyright Office.";
   
   /**
    * Both settings are read once, when the class loads. A non-numeric value makes class
    * initialisation fail. The defaults are 500 ms and 8 threads.
    */
   private static final long m_wfeDbEventPollTime = Long.parseLong(Configuration.getValue("wfe_db_event_poll_time", "500"));    // this is the time the dispatcher will wait if there is no event for it to process
   private static final int m_numThreads = Integer.parseInt(Configuration.getValue("wfe_num_threads", "8"));
   
   private WorkflowDeadlineThread m_workflowDeadlineThread;
   // threads that process the picked up events
   private PooledExecutor m_workflowProcessorThreadPool;
   
   private static boolean m_totallySynchronous = false;
   
   private static final String OUT_DIR = "sysout.dir";

   protected WorkflowEngine() throws Exception {
      super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.WORKFLOWENGINE_ENUM);
      m_logger = Logger.getLogger(WorkflowEngine.class.getName());
   }

   /**
    * This method is the main method that is called by the java
    * command line when starting the workflow engine process
    *
    * Create a WorkflowEngine() object on our way thru here
    *
    * @param args the command-line arguments
    */
   public static void main(String[] args) {

      try {
         // This runs first so that everything printed afterwards goes to the redirected files.
         setOutandErr(); // Reroute the system out and system err streams to the 
         // properties-specified locations
         RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.WORKFLOWENGINE_ENUM);
         FuzaoThread.registerThreadWithPool("wfl_root", "system", true);

         // Create the WorkflowEngine
         WorkflowEngine svc = new WorkflowEngine();
         
         RMIUtils.bindLocalSvc(svc);
         // Registration must come before counting so that this engine is part of the count.
         svc.registerJVM();
         ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
         // Creates the master lock row (type WORKFLOW_EVENT, id 1) that the detection below locks
         // on. This runs on every start, so a failed insert because the row exists is expected and
         // is only logged.
         svc.ensureEventLockExists();
         int countOfJVMs = 0;
         try { // retrieve the count of running JVMs
            int counter = 0;
            // Each try waits 10 ms after failing, so 100 tries come to roughly one second before
            // the loop gives up.
            while (! lockMgr.acquireMasterLock(LockObjectEnum.WORKFLOW_EVENT_ENUM, 1, false)) {
               if (++counter > 100) { // waited for about one second, timed out
                  m_logger.debug("WorkflowEngine.main: TIMED OUT trying to get lock for other engines detection");
                  break;
               }
               m_logger.debug("WorkflowEngine.main: trying to get lock for other engines detection");
               try {
                  Thread.sleep(10); // just so it doesn't spin around this tight loop
               } catch (InterruptedException e) {
                  m_logger.debug("WorkflowEngine.main: INTERRUPTED trying to get lock for other engines detection");
                  break;
               }
            }
            m_logger.debug("WorkflowEngine.main: got lock for other engines detection");
            countOfJVMs = svc.countRegisteredJVMsOfType();
            m_logger.debug("svc.countRegisteredJVMsOfType returned " + countOfJVMs);
         } finally {
            lockMgr.releaseMasterLockForThread(LockObjectEnum.WORKFLOW_EVENT_ENUM, 1);
            m_logger.debug("WorkflowEngine.main: released lock for other engines detection");
         }
         
         // registerJVM has already run, so the count includes this engine. A count of 1 means no
         // other engine is registered. Only then are events left in PROCESSING reset to ERROR,
         // because another running engine's threads may still be working on them.
         if (countOfJVMs > 1) {
            m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_WFLSCAL_SUBSEQUENT_ENGINE_STARTING));
         } else {
            m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_WFLSCAL_FIRST_ENGINE_STARTING));
            svc.updateWorkflowEventStatus(WorkflowEventStatusEnum.PROCESSING_ENUM, WorkflowEventStatusEnum.ERROR_ENUM);
         }
         
         svc.scheduleHeartBeat(); // send my heart beat
         svc.scheduleInactiveJVMMaintenance(); // try to eliminate JVMs that have gone away

         // Start the deadline thread, it will post various events LATER
         svc.startWorkflowDeadlineThread();
         
         // Start the run loop, this is where the calling thread blocks until the service is stopped
         svc.run(args);
         svc.stop();
         // Unregistering removes this engine from the count that later starting engines use to
         // decide whether to reset PROCESSING events.
         svc.unregisterJVM(); // remove our entry for other engines to find out
         System.out.println("Unbinding");
         RMIUtils.unbindSvc(svc);
         System.out.println(svc.getClass().getName() + " is now exiting safely");
         System.exit(0);
      } catch (Exception e) {
         m_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
         System.out.println(e);
         e.printStackTrace();
         System.out.println("exiting");
         System.exit(0);
      }
   }
   
   /**
    * This method finds events which are in the old status and sets them to the new status.
    * At startup it is used to set events left in processing state to error.
    * Note: this assumes that this call happens on only ONE workflow-engine at a time, to prevent one engine from messing up
    * when other engines who's threads are still running.
    * 
    * @param oldStatus
    * @param newStatus
    */
   private void updateWorkflowEventStatus(WorkflowEventStatusEnum oldStatus, WorkflowEventStatusEnum newStatus) {
      IQuery query = QueryExec.getWorkflowEventsByStatusForUpdateQ
         (ThreadResource.getResourceForCurrentThread().getDBContext(), oldStatus.db);
      GenWflWfeWorkflowEvent[] res = (GenWflWfeWorkflowEvent[])query.execute(GenWflWfeWorkflowEventTable.inst()); 
      
      // With a null or empty result nothing is changed and no commit is made. Otherwise every row
      // is updated first and all of them are committed once at the end.
      if (res != null && res.length > 0) {
         m_logger.debug("FOLLOWING EVENTS HAVE BEEN CHANGED FROM PROCESSING TO ERROR " +
         		"STATUS ON WORKFLOWENGINE STARTUP\n");
         m_logger.debug("============================================================================================\n");
         for (int i=0; i < res.length; i++) {
            GenWflWfeWorkflowEvent evt = res[i];
            evt.setEventStatus(newStatus.db);
            GenWflWfeWorkflowEventTable.updateEventStatus(ThreadResource.getResourceForCurrentThread().
                  getDBContext(), evt);
            StringBuffer buf = new StringBuffer();
            buf.append("\tEvent Id = " + evt.getId());
            buf .append(", Event type = " + evt.getEventType());
            buf.append(", Start time = " + evt.getStartTime());
            buf.append(", Source StepAtPath Id = " + evt.getSourceStepAtPathId());
            GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.
               getById(ThreadResource.getResourceForCurrentThread().getDBContext(), evt.getCmpId(), evt.
                     getCollaborationAreaId());
            // If the collaboration area is not found, its id is logged instead of its name.
            buf.append(", Col Area = " + (coa != null ? coa.getName() : ("" + evt.getCollaborationAreaId())));
            buf.append(", Error Msg = " + evt.getErrorMessage());
            m_logger.debug(buf.toString() + "\n");
         }
         m_logger.debug("============================================================================================\n");
         commitAndResetTransaction();
      }
   }

   private void ensureEventLockExists() {
      // The id 1 here must match the lock id passed to acquireMasterLock and
      // releaseMasterLockForThread in main.
      GenUtlLckLock lock = new GenUtlLckLock(1, LockObjectEnum.WORKFLOW_EVENT_ENUM.db, "M", "-1", "-1", "");
      try {
         GenUtlLckLockTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), lock);
      } catch (AustinException e) {
         // ok, already exists or something else
         m_logger.debug("WorkflowEngine.ensureEventLockExists: already exists or " + e.getCause().getMessage());
      }
   }

   private void run(String[] args) {
      // A Slot holds at most one waiting task. Combined with waitWhenBlocked below, execute blocks
      // once all m_numThreads workers are busy and the slot is full. The dispatcher then stops
      // pulling events from the database, and those rows stay NEW for other engines to grab.
      Slot slotChannel = new Slot();
      
      m_logger.debug("WorkflowEngine.run creating PooledExecutor");
      // m_numThreads is the most worker threads the pool will create.
      m_workflowProcessorThreadPool = new PooledExecutor(slotChannel, m_numThreads);
      
      ThreadFactory threadFactory = new ThreadFactory()
      {
         public java.lang.Thread newThread(Runnable command)
         {
            if (m_logger.isDebugEnabled())
               m_logger.debug("WorkflowEngine.newThread");
            // Every pool worker is a WorkflowProcessorThread, not a plain Thread.
            return new WorkflowProcessorThread(command); 
         }        
         };
      
       m_workflowProcessorThreadPool.setThreadFactory(threadFactory);
       // Without this, a full pool would run or reject the task in a different way; here the run
       // loop simply waits.
       m_workflowProcessorThreadPool.waitWhenBlocked();
           
      while (m_workflowEventProcessorServiceRunning) {
         // The event is already marked PROCESSING when it is handed to the pool. Rows still in
         // that status when no other engine is registered are set to ERROR by the next engine
         // start.
         GenWflWfeWorkflowEvent genWorkflowEventDb = getNextWorkflowEventAndMarkEventHandled();
         if (genWorkflowEventDb != null) {
            Runnable workflowRunnable = new WorkflowRunnable(genWorkflowEventDb);
            try {
               
               if (m_logger.isDebugEnabled())
                  m_logger.debug("Putting event in slot:\n" + genWorkflowEventDb.toString() + "\n  thread = [" + Thread.currentThread().toString() + "]\n  jvm = [" + m_jvmId + "]\n");
               
               m_workflowProcessorThreadPool.execute(workflowRunnable);
               
               if (m_logger.isDebugEnabled())
                  m_logger.debug("Done putting event in slot.");
               
            } catch (InterruptedException e) {
              m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT), e);
            }
         } else {
            try {
              // The loop sleeps only when no event was picked up. While events keep coming it
              // polls again at once. The default pause is 500 ms, from wfe_db_event_poll_time.
              Thread.sleep(m_wfeDbEventPollTime);
            } catch (InterruptedException e) {
              m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB),e);
            }
         }
      }
      shutdownThreads();
   }
   
   /**
    * This method reads the next new workflow event from the database and marks
    * it as processing. It returns null if there is no new event, if the event
    * could not be marked, or if someone else grabbed it first.
    */
   public static GenWflWfeWorkflowEvent getNextWorkflowEventAndMarkEventHandled(){
      
      GenWflWfeWorkflowEvent genWorkflowEvent = null;
      int eventId = -1;
      IQuery query;
   
      try {
         query = QueryExec.getNextWorkflowEventQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
               WorkflowEventStatusEnum.NEW_ENUM.db, WorkflowEventStatusEnum.NEW_ENUM.db);
         
      GenWflWfeWorkflowEvent [] genWorkflowEvents = (GenWflWfeWorkflowEvent [])query.execute(GenWflWfeWorkflowEventTable.inst());
      
      int eventCnt = genWorkflowEvents.length;
      
      // The query is expected to give at most one row. Zero rows leaves the result null. More than
      // one throws, and the catch below logs it and returns null. Every failure here therefore
      // looks like an empty poll to the run loop, which then sleeps.
      if (eventCnt == 1) {
         // SUCCESS, we got a new event to handle
         
         genWorkflowEvent = genWorkflowEvents[0];
         eventId = genWorkflowEvent.getId();
         if (m_logger.isDebugEnabled())
            m_logger.debug("getNextWorkflowEventAndMarkEventHandled, retrieved event: " + eventId);
         
         try {
            genWorkflowEvent.setEventStatus(WorkflowEventStatusEnum.PROCESSING_ENUM.db);
            // after the event is retrieved, we need to mark it as processing AND we need to refuse it
            // if it can't be marked as processing. Someone else may have modified it between the
            // read and the update, so we check the number of rows updated. If it isn't changed, we
            // simply don't return an event from this method.

            int resUpd = grabNewWorkflowEvent(eventId);
            
            // One updated row means this thread won the event. Zero means another thread or engine
            // changed its status between the read and the conditional update, so the event is
            // dropped and null is returned.
            if (resUpd == 1)  {
               if (m_logger.isDebugEnabled())
                  m_logger.debug("getNextWorkflowEventAndMarkEventHandled, grabbed event: " + eventId +
                     ", status updated to PROCESSING on thread " + Thread.currentThread().getName() +
                     " (" + Thread.currentThread().getId() +  ") for JVM " + 
                     ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
            }
            else  {
               if (m_logger.isDebugEnabled())
                  m_logger.debug("getNextWorkflowEventAndMarkEventHandled, no event grabbed");
               genWorkflowEvent = null;
            }

         }

         
         catch(Exception e)  { // log and drop the event so nothing weird happens
            m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT,  new Object[] {Integer.valueOf(genWorkflowEvent.getId())}), e);
            genWorkflowEvent = null;
         }
      }
      else if (eventCnt > 1)  {
         // ERROR, we got more than 1 (something's wrong with our code)
         throw new AustinException((AustinContext.getCurrentContext().
               getErrorMessage(ResourceList.WORKFLOW_ERROR_INTERNAL_GOT_ROWS_WHEN_EXEC, new Object[]{Integer.valueOf(eventCnt)})));
      }
      }
      catch (Exception e){
         m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT), e);
      }
      return genWorkflowEvent;
   }

   /**
    * To avoid duplicate processing of the same event by 2 engines or by 2 threads within
    * the same JVM, we need an atomic update. So we mark an individual eventId as processing
    * only if it's of status NEW.
    * 
    * @param eventId
    * @return number of rows that were affected
    */
   private static int grabNewWorkflowEvent(int eventId)  {
      // The update statement takes the event id as its only int parameter and no string
      // parameters.
      int[] aiParams = {eventId};
      String[] asParams = {};
      int resUpd = 0;
      
      // Update the single row to say I want to own it, but utilize the where clause so that no
      // transient, partial updates occur across multiple JVMs.
      
      resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().
        executeUpdate(QueryXML.UPDATE_NEW_WORKFLOW_EVENT, aiParams, asParams);
      
      return resUpd;
   }

   
   /**
    * True only for an end-step event whose source step is an AND approval. An event with no source
    * step gives false.
    */
   public static boolean isLeaveStepAndApproval(IWorkflowEvent wfe) {
      ColAreaEventTypeEnum eventType = wfe.getEventType();
      IStepAtPath step = wfe.getSourceStepAtPath();
      if (step == null) // no source step
         return false;
      IWorkflowStep wfStep = step.getStep();
      WorkflowStepTypeEnum stepType = wfStep.getStepType();
      return eventType == ColAreaEventTypeEnum.ENDSTEP_ENUM && stepType == WorkflowStepTypeEnum.AND_APPROVAL_ENUM;
   }

   /*
    * Initiates thread to track status of all those concurrently running workflows for deadline purposes
    */
   protected void startWorkflowDeadlineThread() {
      m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW));
      m_workflowDeadlineThread  = new WorkflowDeadlineThread();
      m_workflowDeadlineThread.setPriority(Thread.MAX_PRIORITY);
      m_workflowDeadlineThread.start();
      m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_DEADLINE_THREAD_STARTED));
   }

   public int getNumThreads() {
      return m_numThreads;
   }
   
   /**
    * 
    * @see com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine#getStatusForCommandLine()
    */
   @Override
   public String getStatusForCommandLine() {
      StringBuffer ret = new StringBuffer();
      
      try
      {
         ret.append("Workflow-Engine is picking up new Events (True/False) : " + m_workflowEventProcessorServiceRunning);
         ret.append("\n No of busy workflow engine threads :" + m_workflowProcessorThreadPool.getPoolSize());
      }
      catch (Exception e) {
         ret.append("Error retrieving status " + e);
      } 
      return ret.toString();
   }
   
   /**
    * 
    * @see com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine#getStatusMessage()
    */
   @Override
   public String getStatusMessage() {
      StringBuffer ret = new StringBuffer();
      
      try
      {
         ret.append("<ul>\n");
         
         AustinContext currentContext = AustinContext.getCurrentContext();
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_NUMBER_OF_THREADS));
         
         ret.append("<ul>");
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_TOTAL_THREADS, 
               new Object[] {Integer.toString(getNumThreads())}).toString());
         
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_BUSY_THREADS, 
               new Object[] {Integer.toString(m_workflowProcessorThreadPool.getPoolSize())}).toString());
         ret.append("</ul>");
         ret.append("</li><br>");
         
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_ENGINE));
         ret.append("<ul>\n");
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE, 
               new Object[] {new Boolean(m_workflowEventProcessorServiceRunning).toString()}).toString());
         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_DB_POLL_TIME, 
               new Object[] {Long.toString(m_wfeDbEventPollTime)}).toString());
         ret.append("</ul>\n");
         ret.append("</li><br>\n");

         ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD));
         ret.append("<ul>\n");
         if (null != m_workflowDeadlineThread) {
            ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_ALIVE_THREAD, 
                  new Object[] {new Boolean(m_workflowDeadlineThread.isAlive()).toString()}).toString());
            ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_RUNNING_THREAD, 
                  new Object[] {new Boolean(m_workflowDeadlineThread.isRunning()).toString()}).toString());
         } else {
            ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_NOT_ALIVE));  
         }
         ret.append ("</ul>\n");
         ret.append("</li><br>\n");
         ret.append("</ul>\n");
      }
      catch (Exception e) {
         e.printStackTrace();
         ret.append(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS, new Object[] {e.getMessage()}));
      } 
      // The context status is appended even when building the message failed.
      return ret.toString() + AustinContext.getStatus();
   }
   
   /**
    * Stops the run loop from picking up new events; the loop then shuts down the threads.
    */
   @Override
   public void stopSystem() {
      // This only clears the flag. The run loop notices it after its current sleep or blocked
      // execute, then drains the pool, and main continues with stop and unregister.
      m_workflowEventProcessorServiceRunning = false; // this stops the run loop from picking events for new work items
   }
   
   /**
    * Interrupts the deadline thread and all workflow processor threads.
    */
   @Override
   public String _kill(int jobId) {
      // Interrupts the deadline thread and whatever workers the pool holds at this moment. It does
      // not clear the running flag.
      m_workflowDeadlineThread.interrupt();
      m_workflowProcessorThreadPool.interruptAll();
      return "Workflow Engine stopped.";
   }
   
   
   
   /**
    * Waits until the pool has no threads left, checking every WorkflowDeadlineThread.wePollTime.
    * The run loop has stopped feeding tasks, so idle workers leave the pool after the executor's
    * keep-alive time. An interrupted sleep is logged and the wait goes on.
    */
   protected final void shutdownThreads()
   {
      // The deadline thread is asked to stop before waiting on the workers.
      m_workflowDeadlineThread.pleaseStop();
     
      System.out.println("Thread poolsize before loop:"+m_workflowProcessorThreadPool.getPoolSize());
      while(m_workflowProcessorThreadPool.getPoolSize()>0)
      {
         try {
            Thread.sleep(WorkflowDeadlineThread.wePollTime);
         } catch (InterruptedException ie) {
            System.out.println("Sleep Thread interrupted");
         }
         System.out.println("Thread poolsize in loop:"+m_workflowProcessorThreadPool.getPoolSize());
      }
      System.out.println("Thread poolsize just before shutdown:"+m_workflowProcessorThreadPool.getPoolSize());
      
      System.out.println("Thread poolsize before loop:"+m_workflowProcessorThreadPool.getPoolSize());
      while(m_workflowProcessorThreadPool.getPoolSize()>0)
      {
         try {
            Thread.sleep(WorkflowDeadlineThread.wePollTime);
         } catch (InterruptedException ie) {
            System.out.println("Sleep Thread interrupted");
         }
         System.out.println("Thread poolsize in loop:"+m_workflowProcessorThreadPool.getPoolSize());
      }
      System.out.println("Thread poolsize just before shutdown:"+m_workflowProcessorThreadPool.getPoolSize());
    
      
      
      m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
      System.out.println("WorkflowEngine: Shutting down when events finish processing");

      m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
      System.out.println("WorkflowEngine: Shutting down when events finish processing");

      m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
      System.out.println("WorkflowEngine: Shutting down when events finish processing");
   }
   
   
   public static void postEventOnMoveEntriesToStep(ICollaborationArea ca,
		   FastIntArrayList caEntries, boolean synchronously, String sStepPath) throws AustinException  {

	   // sStepPath is an id path, as the caller resolved it; when it does not resolve, the initial step
	   IStepAtPath stepAtPath = StepAtPath.getByIdPath(sStepPath);
	   if (stepAtPath == null)
		   stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
	   postEventOnMoveEntriesToStep(ca, caEntries, stepAtPath, synchronously);
   }   
   
   
   /**
    * Moves the entries to the workflow's initial step.
    * @throws AustinException 
    */
   public static void postEventOnMoveEntriesToStep(ICollaborationArea ca,
		   FastIntArrayList caEntries, boolean synchronously) throws AustinException  {

	   IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
	   postEventOnMoveEntriesToStep(ca, caEntries, stepAtPath, synchronously);
   }
   
   
   /**
    * Posts a begin-step event for the given entries, or processes it right away
    * if synchronously is set.
    */
   public static void postEventOnMoveEntriesToStep(ICollaborationArea ca,
		   FastIntArrayList caEntries, IStepAtPath stepAtPath, boolean synchronously) throws AustinException  {
      // An empty entry list posts and processes nothing.
      if (caEntries.size() > 0) {
    	 int[] entryIds = caEntries.toNativeArray();
         BeginStepEvent evt = new BeginStepEvent(ca, entryIds, "", null, stepAtPath, null);  
         AustinContext context = AustinContext.getCurrentContext();
         
         // When set, the event is processed on the calling thread instead of being posted to the
         // workflow manager.
         if (synchronously)  {
            evt.processSynchronously();
         }
         else  {
            context.getWorkflowMgr().postEvent(evt);
         }
      }
   }
   
   /**
    * The parameter has the same name as the field, so the field is reached through the class name.
    */
   public static void setTotallySynchronous(boolean m_totallySynchronous) {
      WorkflowEngine.m_totallySynchronous = m_totallySynchronous;
   }
   
   // Reroute the system out and system err streams to the properties-specified locations
   private static void setOutandErr()   {
      // Redirection happens only when sysout.dir is set and not blank. Otherwise both streams are
      // left as they are.
      String outDir = System.getProperty(OUT_DIR);

      if (outDir == null || outDir.trim().length() == 0)  {
         return;
      }

      String outFilePath = outDir + "/svc.out";
      String errFilePath = outDir + "/svc.err";
      File outFile = null;
      File errFile = null;
      
      try { 
         outFile = new File(outFilePath); 
         // createNewFile returns false when the file already exists. In that case the existing
         // file is used only if it is writable. Any failure leaves both streams unredirected.
         if (!outFile.createNewFile() && !outFile.canWrite()) {
            System.out.println("File '" + outFilePath + "' exists but is not writable");
            return;
         }
      }
      catch (IOException e)   {
         System.out.println("Cannot create file '" + outFilePath + "'");
         return;
      }
      try { 
         errFile = new File(errFilePath);
         if (!errFile.createNewFile()&& !errFile.canWrite()) {
            System.out.println("File '" + errFilePath + "' exists but is not writable");
            return;
         }
      }
      catch (IOException e)   {
         System.out.println("Cannot create file '" + errFilePath + "'");
         return;
      }

      try  {
         // FileOutputStream without append truncates svc.out and svc.err on every start. Both
         // files are opened before either stream is replaced, so a failure here changes neither
         // stream.
         FileOutputStream outStream = new FileOutputStream(outFile);
         FileOutputStream errStream = new FileOutputStream(errFile);

         // The true argument turns on auto-flush, so buffered output is written out on each
         // println.
         System.setOut(new PrintStream(new BufferedOutputStream(outStream), true));
         System.setErr(new PrintStream(new BufferedOutputStream(errStream), true));
      }
      catch (FileNotFoundException e)   {
         System.out.println("Cannot open file '" + outFilePath + "'");
      }
   }

}
