package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

/**
 * Takes care of the processing of workflow events of any type.
 * The method handleEvent is called by the processing loop for every queued event.
 */
public class WorkflowProcessor extends Thread {

	public static final String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. " +
	"Copyright IBM Corp. 2000, 2020 " + 
	"All Rights Reserved. " +
	"The source code for this program is not published or otherwise " +
	"divested of its trade secrets, irrespective of what has been "+
	"deposited with the U.S. Copyright Office.";
	
	/**
	 * One static queue serves every instance, so postEvent on any WorkflowProcessor feeds the same
	 * loop.
	 */
	static Queue workflowEventQueue = new Queue();
	// flag checked by the main loop to stop the engine
	private static boolean m_stopEngine = false;
	public static boolean m_started = false;

    ////////////////////////////////////////////////////////////////////////////
    // Thread
    ////////////////////////////////////////////////////////////////////////////
	private static int run = 0;

	/**
	 * Processes the queue of events
	 * If any error occurs loop does not break, the error is ignored.
	 */
	public void run() {

		try {
			// The stop flag and the interrupt are checked only before pulling the next event, so a
			// stop takes effect after the current event is handled.
			while (!m_stopEngine && !isInterrupted()) {

			    AbstractWorkflowEvent evt =
			        getNextEvent();

			    // register thread with fuzao thread pool
			    String threadName = "WorkflowProcessor::run::" + run++;
				FuzaoThread.registerThreadWithPool(threadName,
						"default", true);

				try {
					// handle event
					handleEvent(evt);
				}
				catch (Exception e) {
					// won't break engine but will
					// print out stack trace
					e.printStackTrace();
					System.err.println("Failed to handle event \n" + evt);
				}
				finally {
					// Unregistering in finally releases the name even when handling throws.
					FuzaoThread.unregisterThread(threadName);
				}
			}
			System.err.println("\n\n WorkflowProcessor was STOPPED");
		}
		finally {
			// Cleared in finally so startEngine can launch a new thread once this loop has ended,
			// however it ended.
			m_started = false;
		}
	}

    ////////////////////////////////////////////////////////////////////////////
    // WorkflowProcessor interface
    ////////////////////////////////////////////////////////////////////////////
	/**
	 * Start the engine thread loop
	 */
	public static synchronized void startEngine(){
		if (m_started == false) {
			m_started = true;
			new WorkflowProcessor().start();
		}
	}

	/**
	 * Stop the engine thread loop.
	 */
	public static void stopEngine(){
		m_stopEngine = true;
	}

    /**
     * Adds the workflow event to the internal queue.
     * @param evt workflow event to add
     */
    public void postEvent(IWorkflowEvent evt) throws AustinException {
        workflowEventQueue.put(evt);
    }

    /**
     * Handles the workflow event by calling the process() method on it.
     * Will catch any exception that might be thrown by the event. Any
     * exception thrown here will be ignored.
     *
     * @param evt workflow event to process
     */
    public void handleEvent(IWorkflowEvent evt) throws AustinException {

        // retrieve perf log from thread resource and start logging
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "WorkflowProcessor.handleEvent");

        try {
            // Events that decline processing are skipped without any error.
            boolean shouldProcess = evt.shouldProcessEvent();
            if (shouldProcess) {

                //
                // process the event - this is the business logic associated
                // with this event
                //
                WorkflowEventStatusEnum status = evt.process();

                // A status other than DONE_ENUM becomes an exception, which the catch below only
                // logs, so nothing reaches the caller.
                if (status != WorkflowEventStatusEnum.DONE_ENUM) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_ERROR_STATUS_FROM_EVENT, new Object[] {this}));
                }
            }
        }
        catch (Exception e) {
        	e.printStackTrace();
            System.err.println("Failed to handle event \n" + evt);        
        }
        // retrieve perf log from thread resource and stop logging
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("WorkflowProcessor.handleEvent");
    }

    /**
     * Returns the next event on the list.
     * @return the event on the list
     */
    private AbstractWorkflowEvent getNextEvent(){
        return (AbstractWorkflowEvent)workflowEventQueue.pull();
    }

    /**
     * @return HTML status text about workflow processor
     */
    public static String getStatus() {
        final StringBuffer sb = new StringBuffer(5000);

        sb.append("<ul><li>Workflow Processor status");
        sb.append("<ul><li>Queue size: " + workflowEventQueue.size() + "</li></ul>");
        sb.append("</li></ul>");

        return sb.toString();
    }

}
