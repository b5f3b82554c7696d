/*
 * Takes finished scheduler threads from the pool, records each one's result as a status row in the
 * database, and gives each thread back to the pool. The run loop handles every done thread it can
 * get, then waits on the pool's monitor until woken. After a stop request, a thread that has
 * already been fetched is still recorded, and isRunning turns false only once the loop exits.
 */
package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * The Class CompletionThread.
 * 
 */
public class CompletionThread extends FuzaoThread {

  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static Logger logger = Logger.getLogger(CompletionThread.class.getName());

  private boolean m_done = false;

  private boolean m_keepRunning = true;

  private SchedulerThreadPool m_pool;

  private Object m_monitor;

  public void pleaseStop() {
    synchronized (this) {
      m_keepRunning = false;
    }
  }

  public boolean isRunning() {
    return !m_done;
  }

  public CompletionThread(SchedulerThreadPool pool) {
    super("sch_completion", "system", true);
    m_pool = pool;
    m_monitor = pool.m_monitor;
  }

  /**
   * Being static and synchronized, inserts from all instances run one at a time. Any failure rolls
   * back and is only logged, so the caller still returns the thread; cleanUp runs in every case.
   */
  private static synchronized void moveToCompleted(AustinContext ctx, SchedulerThread doneThread) {
    logger.info("   Result = " + doneThread.getReturnValue());

    logger.info("   Success = " + doneThread.getStatus().toString(ctx));
    try {
      ctx.getDBContext().useTransaction();
      ScheduleStatus status = new ScheduleStatus(doneThread.getSchedule().getScheduleId(),
          doneThread.getScheduleIndex(), doneThread.getReturnValue(), doneThread.getStatus(),
          doneThread.getStartTime(), doneThread.getCompletionTime(), doneThread.getSchedule()
              .getCompanyId(), doneThread.getSchedule().getUserId());
      status.insertToDb();
      ctx.getDBContext().commit();
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      logger.error("Update status failed." + e);
      e.printStackTrace();
      return;
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  public void fuzaoRun() {
    SchedulerThread threadDone = null;
    AustinContext m_ctx = new AustinContext();
    // Keeps looping after a stop request while a fetched thread is still pending, so its status is
    // not dropped.
    while (m_keepRunning || threadDone != null) {
      while (threadDone != null || (threadDone = m_pool.GetDoneThread()) != null) {
        try {
          moveToCompleted(m_ctx, threadDone);
        } catch (Throwable e) {
          m_pool.ReturnThread(threadDone);
          threadDone = null;
          throw e;
        }
        m_pool.ReturnThread(threadDone);
        threadDone = null;
      }

      try {
        synchronized (m_monitor) {
          // Checks again while holding the monitor, so a thread that finishes after the drain loop
          // is handled here instead of being left until a later wake-up.
          threadDone = m_pool.GetDoneThread();
          if (threadDone == null) {
            m_monitor.wait();
          }
        }
      } catch (InterruptedException ex) {
        logger.error("Wait disturbed for Completion Thread " + ex);
      }
    }
    m_done = true;
    logger.info("OK OK, Completion Thread reporting SHUTDOWN complete");
  }
}
