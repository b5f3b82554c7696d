package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.threads.CompletionThread;
import com.ibm.ccd.scheduler.threads.MasterThread;
import com.ibm.ccd.scheduler.threads.SchedulerThread;
import com.ibm.ccd.scheduler.threads.SchedulerThreadPool;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;

/**
 * This is the main class of the Scheduler Service
 * 
 */
public class Scheduler 
extends AbstractJobRunnerRemoteSvc 
implements IRemoteScheduler, IRemoteSvc 
{
	
	/********************************************************************************************
	 * Scheduler Copyright
	 ********************************************************************************************/
	
    /** The Constant copyright.
     */
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise "
        + "divested of its trade secrets, irrespective of what "
        + "has been deposited with the U.S. Copyright Office.";
	
	
	/********************************************************************************************
	 * Scheduler Configuration Parameters
	 ********************************************************************************************/
	
    /** The Constant MASTER_POLL_TIME.
     */
    public static final long MASTER_POLL_TIME 
        = Long.parseLong(Configuration.getValue("master_poll_time", "5000"));
	
	/** The Constant logScaleFactor.
     */
    private static final long logScaleFactor = Long.parseLong(Configuration.getValue(
        "scheduler_nap_log_factor", "10000"));
	
	/** The Constant numThreads.
     */
    private static final int numThreads = Integer.parseInt(Configuration.getValue("num_threads",
        "10"));
	
    /** The Constant schPollTime.
     */
    private static final int schPollTime = Integer
        .parseInt(Configuration.getValue("sch_poll_time", "3000"));

    
	/********************************************************************************************
	 * Scheduler Variables
	 ********************************************************************************************/
	
    /** Whether the scheduler is running.
     */
    public static boolean schedulerRunning = true;
	
	/** The master pool. */
	private static SchedulerThreadPool MasterPool = null;
	
	/** The master thread. */
	private static MasterThread masterThread;
	
	/** The completion thread. */
	private static CompletionThread completionThread;    
	
    /** Constant for the SYSOUT directory property.
     */
    private static final String OUT_DIR = "sysout.dir";
	
	
	/********************************************************************************************
	 * Constructor 
	 ********************************************************************************************/
	
	/**
	 * Constructor, for interface consistency and to init logger
	 * 
	 * @throws Exception the exception
	 */
	public Scheduler() 
	throws Exception
	{
		super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.SCHEDULER_ENUM);
		// shutdownThreads and checkThreads log through m_logger, which is assigned only here, so a
		// Scheduler must be built before they run.
		m_logger = Logger.getLogger(Scheduler.class.getName());
	} // end constructor
	
	
	/********************************************************************************************
     *********************************************************************************************
     * Start Main Method
     *********************************************************************************************
     ********************************************************************************************/

	/**
	 * The main Method, that starts the Scheduler Service.
	 * 
	 * @param s the command line arguments
     */
	public static void main(String[] s)
	{
		// Redirect first, so everything printed during startup, including a failed start, goes to
		// the sysout.dir files when that property is set.
		setOutandErr();
		
		// The service type is set before the instance is built, since the constructor passes the
		// same scheduler type to the base class.
		RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.SCHEDULER_ENUM);
		FuzaoThread.registerThreadWithPool("sch_root", "system", true);
		
		try
		{
			// create a new instance of a Scheduler Service
			Scheduler svc = new Scheduler();
			
			// validate if the svc was not defined previously in the RmiJvmRegistry
			svc.validateExistsJVMRegistration();
			
			// bind Svc to Local Registry of RMI
			RMIUtils.bindLocalSvc(svc);
			
			// register this JVM in RMIJvmRegistry
			svc.registerJVM();
			// Heartbeat and inactive-JVM maintenance are scheduled only after registerJVM, so they
			// always run against an existing registration.
			svc.scheduleHeartBeat();
			svc.scheduleInactiveJVMMaintenance();

			// run the code
			svc.run(s);
			// run returns only after schedulerRunning is false and the pool has drained, so stop
			// and unregistering happen after all job threads are idle.
			svc.stop();

			// remove registration of this JVM from RMIJvmRegistry
			svc.unregisterJVM();

			// unbind Svc from Local Registry of RMI
			System.out.println("Unbinding");
			RMIUtils.unbindSvc(svc);

			System.out.println("Scheduler is now exiting safely");
			// System.exit ends the JVM even if other non-daemon threads are still alive; the exit
			// code is 0 on this path.
			System.exit(0);
		}
		catch (Exception e)
		{
			System.out.println(e);
			e.printStackTrace();
			System.out.println("exiting");
			// Any startup or shutdown exception also ends the JVM with exit code 0, after printing
			// to the possibly redirected streams.
			System.exit(0);
		}
	
		return;
	} // end main
	
	
	/********************************************************************************************
	 * run method.
	 * 
	 * @param args the command line arguments
	 ********************************************************************************************/
	private void run(String[] args)
	{
		
		// create a new instance of a pool
		MasterPool = new SchedulerThreadPool(SvcUtils.getCurrentSvcShortName(), numThreads, this);
		
		// Start threads
		this.startThreads();

		// validate Schedule and Completion threads
		while (schedulerRunning)
		{
			// Each pass sleeps schPollTime milliseconds (default 3000), so the flag and the two
			// worker threads are checked about every 3 seconds.
			this.checkThreads();
		}

		// stop all the threads
		shutdownThreads();
		
		return;
	} // end run
	
	
	/**
	 * Start methods for Schedule and Completion Threads
	 */
	private void startThreads()
	{
		// start the Scheduler Thread
		m_logger.info(MessageUtils.getInfoMessage(
            ResourceList.SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW));
		masterThread = new MasterThread(MasterPool, MASTER_POLL_TIME, logScaleFactor);
		masterThread.setPriority(Thread.MAX_PRIORITY);
		masterThread.start();
		m_logger.info(MessageUtils.getInfoMessage(
            ResourceList.SCHEDULER_INFO_MASTER_THREAD_STARTED));

		// start the Completion Thread
		m_logger.info(MessageUtils.getInfoMessage(
            ResourceList.SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW));
		completionThread = new CompletionThread(MasterPool);
		completionThread.setPriority(Thread.MAX_PRIORITY);
		completionThread.start();
		m_logger.info(MessageUtils.getInfoMessage(
            ResourceList.SCHEDULER_INFO_COMPLETION_THREAD_STARTED));
	} // end startThreads
	
	
	/**
	 * This is the Method, that finds out which threads are "dead" and
	 * restarts them.
	 */
	private void checkThreads()
	{
		// sleep for schPollTime before checking the threads
		try
		{
			// An interrupt only shortens this nap; the liveness checks below still run.
			Thread.sleep(schPollTime);
		}
		catch (InterruptedException ex)
		{
			m_logger.warn(MessageUtils.getWarnMessage(
                ResourceList.SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED, new Object[]{ex}));
		}

		// check if completion thread is alive
		if (!completionThread.isAlive() && schedulerRunning)
		{
			m_logger.info(MessageUtils.getInfoMessage(
                ResourceList.SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW));
			completionThread = new CompletionThread(MasterPool);
			completionThread.setPriority(Thread.MAX_PRIORITY);
			completionThread.start();
			m_logger.info(MessageUtils.getInfoMessage(
                ResourceList.SCHEDULER_INFO_COMPLETION_THREAD_STARTED));
		}

		// check if master thread is alive
		if (!masterThread.isAlive() && schedulerRunning)
		{
			m_logger.info(MessageUtils.getInfoMessage(
                ResourceList.SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW));
			masterThread = new MasterThread(MasterPool, MASTER_POLL_TIME, logScaleFactor);
			masterThread.start();
			m_logger.info(MessageUtils.getInfoMessage(
                ResourceList.SCHEDULER_INFO_MASTER_THREAD_STARTED));
		}
		return;
	} // end checkThreads
	

	/** Stops all the sub threads. */
	private static void shutdownThreads()
	{
		// The master is asked to stop before the wait, and the completion thread is stopped only
		// after no pool thread is busy, so it stays alive while running jobs finish.
		masterThread.pleaseStop();

		Object m_monitor = MasterPool.m_monitor;

		// The busy count is read again after every wake-up. wait is bounded by schPollTime, so a
		// missed notification on m_monitor only delays the next check.
		int threadsBusy = MasterPool.getNumberOfBusyThreads();
		while (threadsBusy > 0)
		{
			try
			{
				synchronized (m_monitor)
				{
					if (MasterPool.getNumberOfBusyThreads() > 0)
					{
						m_monitor.wait(schPollTime);
					}
				}
			}
			catch (InterruptedException ex)
			{
				// An interrupt is logged and the busy count is checked again. It does not end the
				// wait.
				m_logger.error(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { 
                        "Shutdown wait for SCHEDULER Thread " }), ex);
			}
			threadsBusy = MasterPool.getNumberOfBusyThreads();
		} // End While
		
		completionThread.pleaseStop();

		System.out.println("All Threads have now been stopped");
	} // end shutdownThreads
	
	
	/********************************************************************************************
     *********************************************************************************************
     * Interface Methods
     *********************************************************************************************
     ********************************************************************************************/
	
	/**
     * Stop the system or a thread.
     * 
     * @param i thread to kill, or -1 to stop the system
     * @return the string
     * @throws RemoteException the remote exception
     */
    @Override
    public String stopSvc(int i)
    throws RemoteException
    {
    	// -1 stops the whole scheduler. Every other value is treated as a thread number for _kill.
    	if(-1 == i)
        {
        	stopSystem();
        	return AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_SCHEDULER_WILL_STOP);
        } else {
        	return _kill(i);
        }
    } // end StopSvc
    
    /**
     * Get the status for the command line.
     */
    @Override
    public String getStatusForCommandLine()
    throws RemoteException
    {
    	return getSvcStatus();
    }
	
	/**
     * Get the service status.
     */
    @Override
    public String getSvcStatus()
    throws RemoteException
    {
    	return getStatusMessage();
    }
	
    /** Get running information.
     * @return Info on the scheduled job running status
     * @throws RemoteException the remote exception
     */
    @Override
    public RunningInfo[] getRunningInfo()
        throws RemoteException
    {
        // The result has one slot per busy-thread entry. Null entries stay null, so indexes line
        // up with the pool's array.
        SchedulerThread[] bt = MasterPool.GetBusyThreads();
        RunningInfo[] ri = new RunningInfo[bt.length];
        for (int i = 0; i < bt.length; i++)
        {
            if (bt[i] != null)
            {
                ri[i] = bt[i].getRunningInfo();
            }
            else
            {
                ri[i] = null;
            }
        } // end For   
        return ri;
    } // end getRunningInfo
    
    /** 
     *  Get running information for a job plus other
     * @param iJobId the job id
     * @return Info on the scheduled job running status
     * @throws RemoteException the remote exception
     */
    @Override
    public RunningInfoPlus getRunningInfoPlusByJobId(int iJobId)
        throws RemoteException
    {
        SchedulerThread[] bt = MasterPool.GetBusyThreads();
        RunningInfoPlus rip = null;
            // The search ends at the first matching job. It also ends, returning null, at the
            // first non-null thread whose info is null or whose getRunningInfoPlus threw.
            for (int i = 0; i < bt.length; i++)
            {
        	if (bt[i] != null)
        	{
				try {
					rip = bt[i].getRunningInfoPlus();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A non-matching result is cleared, so a mismatch is never returned.
				if (rip != null && rip.getJobId() != iJobId) {
					rip = null;
				} else {
					break;
				}
        	}
        } // end For   
        return rip;
    } // end getRunningInfoPlusByJobId
	
	/**
     * Get the status message for the scheduler.
     * 
     * @return the status message
     */
    @Override
    public String getStatusMessage()
    {
        // The result is an HTML fragment: nested lists, plus a table of threads when any exist.
        StringBuffer ret = new StringBuffer();

        AustinContext currentContext = AustinContext.getCurrentContext();

        try
        {
            int iBusy = 0;
            int iDone = 0;
            int iAvailable = 0;
            int iReadyForRunning = 0;
            SchedulerThread[] bt = null;
            // Before run creates the pool, every counter stays 0 and no thread table is written.
            if (null != MasterPool)
            {
                bt = MasterPool.getAllThreads();

                for (int i = 0; i < bt.length; i++)
                {
                    // Busy is checked before done, so each thread is counted in exactly one of
                    // busy, done or available.
                    if (bt[i].isBusy())
                    {
                        iBusy++;
                    }
                    else if (bt[i].isDone())
                    {
                        iDone++;
                    }
                    else
                    {
                        iAvailable++;
                    }
                }
                // Slots not yet created. For example, num_threads 10 with 7 thread objects gives 3
                // unused.
                iReadyForRunning = numThreads - bt.length;
            }

            ret.append("<ul>\n");

            // open number of threads
            ret.append("<li>"
                + currentContext.getMessage(ResourceList.SCHEDULER_INFO_NUMBER_OF_THREADS));

            // <ul>
            // <Li> Total #</li>
            // <Li> Running #</li>
            // <Li> Done #</li>
            // <Li> Re-Use #</li>
            // <Li> Unused #</li>
            // </ul>
            ret.append("<ul>");
            ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_TOTAL)
                + numThreads + "</li>\n");
            ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_BUSY) + iBusy
                + "</li>\n");
            ret.append("<li>"
                + currentContext.getMessage(ResourceList.SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP)
                + iDone + "</li>\n");
            ret.append("<li>"
                + currentContext.getMessage(ResourceList.SCHEDULER_INFO_ABOUT_TO_BE_USED)
                + iAvailable + "</li>\n");
            ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_UNUSED)
                + iReadyForRunning + "</li>\n");
            ret.append("</ul>");

            ret.append("</li><br>");
            // The table header and rows are written only when the pool holds at least one thread.
            if (bt != null && bt.length > 0)
            {
                // open thread list
                ret.append("<li>"
                    + currentContext.getMessage(ResourceList.SCHEDULER_INFO_THREAD_LIST));

                // <table>
                ret.append("<table border=1>");

                                ret.append("<tr>");   
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_INDEX) + "</b></td>"); // Index
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_NAME) + "</b></td>"); // Name
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_SCH_ID) + "</b></td>"); // Schedule Id
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_JOB_ID) + "</b></td>"); // Job Id
                                ret.append("<td><b>" + "%" + "</b></td>"); // Percentage
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_START_TIME1) + "</b></td>"); // Start Time
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_USER_ID) + "</b></td>"); // user id
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_COMPANY_ID) + "</b></td>"); // company id
                                ret.append("<td><b>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_STATUS1) + "</b></td>"); // Status
                                ret.append("</tr>\n");

                // for each thread open a line item
                ret.append("<ul>\n");
                for (int i = 0; i < bt.length; i++)
                {
                    if (bt[i] != null)
                    {
                        RunningInfo ri = bt[i].getRunningInfo();
                        ret.append("<tr>");
                        ret.append("<td>" + ri.threadIndex + "</td>"); // Index
                        ret.append("<td>" + ri.m_sJobName + "</td>"); // Name
                        ret.append("<td>" + ri.scheduleId + "</td>"); // Schedule Id
                        ret.append("<td>" + ri.jobId + "</td>"); // Job Id
                        ret.append("<td>" + ri.percentDone + "</td>"); // Percentage
                        // Start time may be null, for example before a job begins. A localized
                        // "not available" text is shown then.
                        ret.append("<td>" + (ri.startTime != null ? ri.startTime + "" : 
                            currentContext.getMessage(ResourceList.SCHEDULER_INFO_NOTAVAILABLE)) + "</td>"); // Start Time
                        ret.append("<td>" + ri.userId + "</td>"); // user id
                        ret.append("<td>" + ri.companyId + "</td>"); // company id
                        ret.append("<td>" + bt[i].getStatusMessage() + "</td>"); // Status
                        ret.append("</tr>\n");
                    }
                }

                // close table
                ret.append("</table>\n");

                // close thread list
                ret.append("</li><br>\n");
            }

            // open scheduler
            ret.append("<li>"
                + currentContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULER));

            // <ul>
            // <li> running var </li>
            // <li> polling time </li>
            // </ul>
            ret.append("<ul>\n");
            ret
                .append("<li>" + currentContext
                    .getMessage(ResourceList.SCHEDULER_INFO_RUNNING1) + schedulerRunning + "</li>");
            ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_POLL_TIME)
                + schPollTime + "</li>");
            ret.append("</ul>\n");

            ret.append("</li><br>\n");

            // open completion
            ret.append("<li>")
                .append(
                    currentContext.getMessage(ResourceList.SCHEDULER_INFO_COMPLETION_THREAD));

            // <ul>
            // <li> alive </li>
            // <li> running var </li>
            // </ul>
            ret.append("<ul>\n");

            // completionThread and masterThread are null until startThreads runs, so both are
            // checked before use.
            if (null != completionThread)
            {
                ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_ALIVE)
                    + completionThread.isAlive() + "</li>");
                ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_RUNNING1)
                    + completionThread.isRunning() + "</li>");
            }
            else
            {
                ret.append("<li>"
                    + currentContext.getMessage(ResourceList.SCHEDULER_INFO_NOT_ALIVE) + "</li>");
            }
            ret.append("</ul>\n");

            ret.append("</li><br>\n");

            // open master thread
            ret.append("<li>")
                .append(currentContext.getMessage(ResourceList.SCHEDULER_INFO_MASTER_THREAD));

            // <ul>
            // <li> alive </li>
            // <li> running var </li>
            // <li> MasterPollTime </li>
            // </ul>
            ret.append("<ul>\n");

            if (null != masterThread)
            {
                ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_ALIVE)
                    + masterThread.isAlive() + "</li>");
                ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_RUNNING1)
                    + masterThread.isRunning() + "</li>");
                ret.append("<li>" + currentContext.getMessage(ResourceList.SCHEDULER_INFO_POLL_TIME)
                    + MASTER_POLL_TIME + "</li>");
            }
            else
            {
                ret.append("<li>"
                    + currentContext.getMessage(ResourceList.SCHEDULER_INFO_NOT_ALIVE) + "</li>");
            }
            ret.append("</ul>\n");

            // close master thread
            ret.append("</li>\n");

            // close outer ul
            ret.append("</ul>\n");
        }
        catch (Exception e)
        {
            // Any failure keeps the HTML already built and appends the error inside a pre block,
            // so callers always get a string.
            e.printStackTrace();
            ret.append("<pre>"
                + currentContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_RETRIEVING_STATUS)
                + e + "</pre>");
        }

        // The context status is appended on both the normal and the error path.
        return ret.toString() + AustinContext.getStatus();
    } // end getStatusMessage
	
    

	/**
     * Sets the value to stop the system.
     */
    @Override
    public void stopSystem()
    {
    	// This only clears the flag. The run loop notices it within one schPollTime nap and then
    	// drains the pool.
    	Scheduler.schedulerRunning = false;
    	return;
    } // end stopSystem

    /**
     * Kill the specified thread.
     * 
     * @param num the thread number to kill
     * @return the stop status of the thread
     */
    @Override
    public String _kill(int num)
    {
        if (MasterPool != null)
        {
            // Valid numbers are 0 to numThreads - 1. With the default of 10, that is 0 to 9.
            if (num < numThreads && num >= 0)
            {
                SchedulerThread toKill = MasterPool.getThreadById(num);
                // Only a thread that exists and is busy is told to stop. Idle or missing threads
                // give a "not currently running" reply.
                if (toKill != null && toKill.isBusy())
                {
                    // This requests the stop and returns at once. The reply says the stop is being
                    // tried, not that it is done.
                    toKill._kill();
                    return "Trying to stop thread \'" + num + '\'';
                }
                else
                {
                    return "Thread \'" + num + "\' is not currently running.";
                }
            }
            else
            {
                return "Thread number should be >0 and <" + numThreads;
            }
        }
        else
        {
            return "Thread Pool is not initialized. Cannot stop thread \'" + num + '\'';
        }
    } // end _kill
	
    
	/** Get methods */ 
	public static long getLogScaleFactor() 
	{
		return logScaleFactor;
	}
	
	
	/** Redirect the SOUT and SERR stream to file
	  */ 
	private static void setOutandErr()
	{
		boolean error = false;	
		String outDir = System.getProperty(OUT_DIR);
		// With sysout.dir unset or blank, System.out and System.err are left unchanged.
		if(outDir == null || outDir.trim().length() == 0)
		{
			return;			
		}
		
		String outFilePath = outDir +"/svc.out";
		String errFilePath = outDir + "/svc.err";
		File outFile = null;
		File errFile = null;
		
		FileOutputStream outStream = null;
		FileOutputStream errStream = null;
				
		try{
			outFile = new File(outFilePath);
			// createNewFile returns false when the file already exists. An existing file is then
			// used only if it is writable.
			error = !outFile.createNewFile();
			if(error)
				if(!outFile.canWrite())
				{
					System.out.println("File '" + outFilePath + "' exists but is not writable");
					return;
				}					
		} catch (IOException e) {
			// On any failure the original streams stay in place, and the message goes to the
			// original standard output.
			System.out.println("Cannot create file '" + outFilePath + "'");
			return;			
		}
		
		try{
			errFile = new File(errFilePath);
			error = !errFile.createNewFile();			
			if(error)
				if(!errFile.canWrite())
				{
					System.out.println("File '" + errFilePath + "' exists but is not writable");
					return;
				}
		} catch (IOException e) {
			System.out.println("Cannot create file '" + errFilePath + "'");
			return;			
		}			
		
		try
		{
			// FileOutputStream(File) truncates an existing svc.out or svc.err, so each start
			// begins with empty files.
			outStream = new FileOutputStream(outFile);
			errStream = new FileOutputStream(errFile);
			// Both streams are opened before either is swapped. If opening the second fails,
			// neither System.out nor System.err changes.
			System.setOut(new PrintStream(new BufferedOutputStream
					(outStream), true));
			System.setErr(new PrintStream(new BufferedOutputStream
					(errStream), true));
		} catch (FileNotFoundException e) {
			System.out.println("Cannot open file '" + outFilePath + "'");
		}
		return;
	}// end setOutandErr
}
