/*
 * Runs a polling loop on its own thread that takes the next waiting workflow event, which is
 * marked handled as it is fetched, and hands it to WorkflowRunnable for processing. When no event
 * is waiting, the loop sleeps 500 ms before polling again. Before the fetch, after the fetch,
 * after processing and after the loop, it checks that the thread's DB context holds no open
 * transaction, and throws AustinException if one is open. stopRunning clears the loop flag, so the
 * loop exits once the current pass completes.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;

/**
 * Loops, feeding unhandled workflow events to the WorkflowRunnable processor.
 */
public class BackgroundWorkflowEventProcessor extends FuzaoThread
{
   /**
    * Loop flag that fuzaoRun sets to true on entry and stopRunning clears. It is read once per
    * pass, so an event already being processed finishes before the loop ends.
    */
   boolean m_running;
   
   public static final String BACKGROUND_WORKFLOW_EVENT_PROCESSOR_THREAD_NAME = "BackgroundWorkflowEventProcessor";

   public BackgroundWorkflowEventProcessor() {
	   super(BACKGROUND_WORKFLOW_EVENT_PROCESSOR_THREAD_NAME, "default", true);
   }

   /**
    * Runs until stopRunning is called or one of the transaction checks throws, which also ends the
    * loop.
    */
   public void fuzaoRun() {
      FuzaoThread.registerUniqueThreadNameWithPoolIfCurrentThreadUnregistered("DBTestCase", false);
      m_running = true;
      
      GenWflWfeWorkflowEvent genWorkflowEventDb = null;
      while (m_running) {
         // A transaction left open on this thread is treated as an error here, so the
         // fetch-and-mark step never runs inside someone else's transaction.
         if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
            throw new AustinException(  AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_IN_TX) );
         }

         // fetch the next waiting event and mark it handled in one step
         genWorkflowEventDb = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled();

         if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
            throw new AustinException(  AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_EVENT) );
         }
         
         // do not hold a tx open while processing the event
         if (genWorkflowEventDb != null) {
            WorkflowRunnable.processWorkflowEventDbRecord(genWorkflowEventDb);
            if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
               throw new AustinException(  AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_PROC) );
            }
            // Frees any locks this thread took while processing the event, so they are not carried
            // into the next pass.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
         } else {
            // nothing to do, wait half a second before polling again
            try { sleep(500); } catch (InterruptedException e) {System.out.println("e = "+e); e.printStackTrace(); }
         }
      }
      
      // Final check once the loop has exited, so a transaction left open by the last pass is still
      // reported.
      if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
         throw new AustinException(  AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_LOOP) );
      }
   }
   
   public void stopRunning() {
      m_running = false;
   }
}
