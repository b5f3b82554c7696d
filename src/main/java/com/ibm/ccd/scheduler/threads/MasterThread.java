package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The Class MasterThread.
 * 
 */
public class MasterThread extends FuzaoThread {

  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static Logger logger = Logger.getLogger(MasterThread.class.getName());
  
  /**
   * These fields are static, so the latest constructed MasterThread sets the poll interval and
   * scale factor for all instances.
   */
  private static long sleepingTime = 5000;
  private static final int MAX_TOLERATED_SQL_ERRORS = 20;
  private int m_sqlErrorCount = 0;
  
  /** The master pool. */
  private SchedulerThreadPool MasterPool;

  private static final double NATURAL_LOG_10 = Math.log(10);

  private static long m_logScaleFactor = 10000;
  
  /** True if the thread has ended. */
  private boolean m_done = false;

  /** False once a stop has been requested. */
  private boolean m_keepRunning = true;

  /** String describing the stat of this thread. */
  private String m_status = "";

  /**
   * Issues a stop request to the thread. The thread is not stopped until all work still pending is
   * finished.
   */
  public void pleaseStop() {
    synchronized (this) {
      m_keepRunning = false;
    }
  }

  /**
   * Returns an internally stored message describing the current task of the thread.
   * 
   * @return status string
   */
  public String getStatus() {
    return m_status;
  }

  /**
   * Sets the status string of the thread.
   * 
   * @param status string
   */
  void setStatus(String status) {
    m_status = status;
    logger.info(status);
  }

  /**
   * Returns whether this thread is running.
   * 
   * @return the running
   */
  public boolean isRunning() {
    return !m_done;
  }

  public MasterThread(SchedulerThreadPool stp, long sleepTime, long logScaleFactor) {
    super("sch_master", "system", true);
    MasterPool = stp;
    sleepingTime = sleepTime;
    m_logScaleFactor = logScaleFactor;
  }

  private void napTime(boolean afterRunningAJob) {
    try {
      long st = sleepingTime;
      if (afterRunningAJob) {
        int busyThread = MasterPool.getNumberOfBusyThreads();
        // The back-off grows with load: the extra time is m_logScaleFactor × log10(busy + 1). With
        // a 5000 ms base and a factor of 10000, 0 busy threads give 5000 ms, 9 give 15000 ms and
        // 99 give 25000 ms. The +1 keeps the log defined when no thread is busy.
        st = st + (Math.round(m_logScaleFactor * (Math.log(busyThread + 1) / NATURAL_LOG_10)));
      }
      Thread.sleep(st);
    } catch (InterruptedException ex) {
      setStatus("Poll time disturbed" + ex);
    }
  }

  public Schedule getNextRunnableScheduleAndUpdateNextRunningTime(AustinContext ctx)
      throws AustinException {

    // This is opened outside the try, so a failure here propagates to the caller and counts there
    // as a failed query.
    ctx.getDBContext().useTransaction();

    Schedule scheduleToRun = null;
    try {

      scheduleToRun = getNextRunnableSchedule(ctx);

      if (scheduleToRun != null) {
        scheduleToRun.updateNextRunningTime();

        String message = ctx.getMessage(ResourceList.SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED,
            new Object[]{new Integer(scheduleToRun.getScheduleId()),
                scheduleToRun.getNextRunningTime()});
        setStatus(message);

        // Commit happens only after the next running time is updated; when nothing is found, the
        // transaction is rolled back instead.
        ctx.getDBContext().commit();

      } else {
        ctx.getDBContext().rollback();
      }
    } catch (Exception e) {
      // Errors inside the transaction are swallowed and returned as null, which the caller treats
      // the same as finding no runnable schedule.
      ctx.getDBContext().rollback();
      logger.error(new java.util.Date() + " - !! could not release the lock or update schedule time!");
      e.printStackTrace();
    	  scheduleToRun = null;
    }

    return scheduleToRun;
  }

  /**
   * Gets the next schedule to run. First, gets an IMMEDIATE schedule, if any. Second, gets the next
   * scheduled schedule with no run if over due.
   * 
   * @param ctx the ctx
   * 
   * @return the next runnable schedule
   * 
   */
  private Schedule getNextRunnableSchedule(AustinContext ctx) {
    // Give priority to any runnable immediate schedules
    Schedule scheduleToRun = null;

    // Immediate schedules always win. The regular query runs only when none is found, and only the
    // first row of either result is used.
    IQuery query = QueryExec.getNextRunnableScheduleImmediateWithLockQ(ctx.getDBContext(), SvcUtils
        .getCurrentSvcShortName(), SvcUtils.getCurrentSvcShortName());
    GenSchSchSchedule[] schedules = (GenSchSchSchedule[])query.execute(GenSchSchScheduleTable.inst());

    if (schedules != null && schedules.length > 0) {
      scheduleToRun = new Schedule(ctx, schedules[0]);
      logger.debug("getNextRunnableScheduleAndUpdateNextRunningTime, found immediate: "
          + scheduleToRun);
    } else {
      query = QueryExec.getNextRunnableScheduleWithLockQ(ctx.getDBContext(), SvcUtils.getCurrentSvcShortName(),
          SvcUtils.getCurrentSvcShortName());
      schedules = (GenSchSchSchedule[])query.execute(GenSchSchScheduleTable.inst());
      // Take the first one returned.
      if ((schedules != null) && (schedules.length > 0)) {
        scheduleToRun = new Schedule(ctx, schedules[0]);
        logger.debug("getNextRunnableScheduleAndUpdateNextRunningTime, found other: "
            + scheduleToRun);
      }
    }
    return scheduleToRun;
  }

  /**
   * Checks whether the job of the given schedule is already running in this or any other JVM. If
   * it is, an error status is recorded for the schedule.
   * 
   * @param ctx the ctx
   * @param scheduleToRun the schedule to run
   * 
   * @return true, if the job is not running anywhere
   * 
   * @throws AustinException the austin exception
   * 
   */
  private boolean checkJobNotCurrentlyRunningOnAnyJVM(AustinContext ctx, Schedule scheduleToRun) throws AustinException {
    logger.debug("checkJobNotCurrentlyRunningOnAnyJVM scheduleToRun = " + scheduleToRun);
    
    int scheduleToRunJobId = scheduleToRun.getJob().getJobId();
    int jobId = scheduleToRun.getJob().getJobId();

    SchedulerThread[] bt = null;
    boolean foundJobRunning = false;

    // check within the current JVM
    // Look for busy threads of this pool running the same job id
    if (null != MasterPool) {
    	bt = MasterPool.GetBusyThreads();
    }
    // The local check comes first, and the cross-JVM lookup runs only if no busy thread of this
    // pool holds the same job id. A local match records no status.
    if (bt != null && bt.length > 0) {
      for (int i = 0; i < bt.length; i++) {
        if (bt[i] != null) {
        	
          int id = bt[i].getSchedule().getJob().getJobId();
          
          if (jobId == id) {
            foundJobRunning = true;
            break;
          }
        }
      }
    }

    if (!foundJobRunning) {
      // check across all JVMs
      JobStatus.forceRefresh();
      
      RunningInfo[] currentlyRunning = JobStatus.getRunningByJobId(jobId);

      if (currentlyRunning != null && currentlyRunning.length > 0) { 
	      try {
	        RunningInfo rip = currentlyRunning[0];
	        int runningJobId = rip.getJobId();
	        String runningJobName = rip.getJobName();
	        int runningScheduleId = rip.getScheduleId();
	        // Run-once schedules get the cancel message and recurring ones get the postpone
	        // message. Only the first running entry is reported.
	        boolean jobRunOnce = ScheduleTypeEnum.IMMEDIATE_ENUM.db.equals(scheduleToRun.getSchType()); 
	        
	        String errorMessage = "";
	        
	        if (jobRunOnce) {
		        errorMessage = ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED,
		            new Object[]{
		              new Integer(runningScheduleId), 
		              new Integer(runningJobId), 
		              runningJobName, 
		              new Integer(scheduleToRunJobId), 
		              new Integer(scheduleToRun.getScheduleId())});
	        }
	        else {
	        	errorMessage = ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED,
	                    new Object[]{
	                      new Integer(runningScheduleId), 
	                      new Integer(runningJobId), 
	                      runningJobName, 
	                      new Integer(scheduleToRunJobId), 
	                      new Integer(scheduleToRun.getScheduleId())}); 
	        }
	        setStatus(errorMessage);
	        
	        // write schedule status as error
	        ctx.getDBContext().useTransaction();
	        
	        int scc_i = com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
	        // If no sequence number is available, the default index is used so the error row is
	        // still written.
	        try {
	          scc_i = com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable.getSequence(ctx.getDBContext());
	        } catch (Exception e) {
	          logger.error("JOB RUNNING: Could not get next sequence number for SchScc");
	        }
	        
	        ScheduleStatus status = new ScheduleStatus(
	            scheduleToRun.getScheduleId(), 
	            scc_i,
	            errorMessage, 
	            ScheduleStatusEnum.ERROR_ENUM, 
	            new java.util.Date(), 
	            new java.util.Date(),
	            scheduleToRun.getCompanyId(), 
	            scheduleToRun.getUserId());
	        status.insertToDb();
	        ctx.getDBContext().commit();
	        // end write schedule status
	        
	        setStatus(errorMessage);
	
	      } catch (Exception e) {
	        ctx.getDBContext().rollback();
	        logger.error("JOB RUNNING: ERROR [ScheduleID : " + scheduleToRun.getScheduleId() + " ]\n", e);
	      } finally {
	        ctx.getDBContext().cleanUp();
	        // This is set in finally so the schedule is skipped even if recording the error status
	        // failed.
	        foundJobRunning = true;
	      }
      }
    }
    // postpone job rather than run if found running
    return !foundJobRunning;
  }

  /**
   * Main loop: waits for an available thread of the pool, polls for the next runnable schedule and
   * starts its job on that thread, until a stop is requested.
   */
  public void fuzaoRun() {
    Schedule scheduleToRun = null;
    AustinContext ctx = new AustinContext();
    while (m_keepRunning) {
      try {
        setStatus(ctx.getMessage(ResourceList.SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD)
            .toString());
        // A thread is taken before polling, and every path that does not start it returns it to
        // the pool.
        SchedulerThread availableThread = MasterPool.GetAvailableThread();
        setStatus(ctx.getMessage(ResourceList.SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD).toString()
            + availableThread);
        try {
          System.out.println(new java.util.Date() + " - Looking for job..");

          setStatus(ctx.getMessage(ResourceList.SCHEDULER_INFO_QUERYING_FOR_SCHEDULES).toString());
          scheduleToRun = null;
          // note that get next runnable schedule set nextRunningTime
          while (m_keepRunning) {
            scheduleToRun = getNextRunnableScheduleAndUpdateNextRunningTime(ctx);
            // The counter is reset on every poll that returns, so only consecutive failures count.
            m_sqlErrorCount = 0;
            if (scheduleToRun != null)
              break;
            napTime(false);
          }
        } catch (Exception e) {
          m_sqlErrorCount += 1;
          String error = ctx.getMessage(ResourceList.SCHEDULER_INFO_COULD_NOT_GET).toString() + m_sqlErrorCount;
          logger.error(error, e);
          setStatus(error);
          e.printStackTrace();
          MasterPool.ReturnThread(availableThread);
          // More than 20 consecutive failures stop the whole scheduler. This loop still continues
          // until a stop request clears m_keepRunning.
          if( m_sqlErrorCount > MAX_TOLERATED_SQL_ERRORS){
            System.out.println("\n\n>>>> Scheduler is shutting down, " + m_sqlErrorCount + " consecutive database queries to get next runnable schedule have failed");
            MasterPool.getScheduler().stopSystem();

          }
          continue;
        }
        // stop requested before a schedule was found
        if (scheduleToRun == null) {
          MasterPool.ReturnThread(availableThread);
          continue;
        }
        boolean jobNotRunningOnAnotherJvm;
        try {
          jobNotRunningOnAnotherJvm = checkJobNotCurrentlyRunningOnAnyJVM(ctx, scheduleToRun);
        } catch (Exception e) {
          MasterPool.ReturnThread(availableThread);
          logger.error("Exception caught in at top level MasterThread. " + e, e);
          continue;
        }
        if (jobNotRunningOnAnotherJvm) {
          try {
            HashMap hm = scheduleToRun.getJob().getParams().getAll();

            HashMap m_hmP = new HashMap();

            // Only the first value of each parameter is passed to the job; names with a null or
            // empty list are dropped.
            Iterator itName = hm.keySet().iterator();
            while (itName.hasNext()) {
              String sName = (String)itName.next();
              ArrayList al = (ArrayList)hm.get(sName);
              if (al != null && al.size() > 0)
                m_hmP.put(sName, al.get(0));
            }

            Job job = scheduleToRun.getJob();
            String sExecName = job.getExecutable();
            availableThread.initThread(job.getExecutableEnum().getNonLocalizedString(), m_hmP, scheduleToRun);
            availableThread.start();
            String message = ctx.getMessage(
                ResourceList.SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED, new Object[]
                    { sExecName, new java.util.Date(), availableThread.getName() });
            setStatus(message);
            // The pause before looking for the next thread grows with the number of busy threads.
            napTime(true);
            availableThread = null;
          } catch (Exception e) {
            e.printStackTrace();
            MasterPool.ReturnThread(availableThread);
            System.err.println(new java.util.Date() + " - !! Could not initialize job...");
          }
        } else {
          MasterPool.ReturnThread(availableThread);
        }
      } catch (Exception e) {
        logger.error("Exception caught in at top level MasterThread. " + e, e);
        e.printStackTrace();
      } finally {
        // The context is cleaned up after every iteration, including the continue paths.
        ctx.getDBContext().cleanUp();
      }
    }

    System.out.println(new java.util.Date() + " - Signal to STOP has been recieved");

    m_done = true;
  }
}
