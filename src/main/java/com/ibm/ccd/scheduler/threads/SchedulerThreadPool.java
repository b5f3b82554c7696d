package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.scheduler.common.Scheduler;

import java.util.ArrayList;

/**
 * Implementation of a thread pool.
 */
public class SchedulerThreadPool
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    private static Logger logger = Logger.getLogger(SchedulerThreadPool.class.getName());

    private String m_sSvcShortName;

    private int NumOfThreads;

    private SchedulerThread [] ThreadPool;

    private Scheduler m_sch;

    // just an object for synchronization purpose
    public Object m_monitor = new Object(); 

    /**
     * Every slot starts as null, and a slot counts as free exactly when it holds null. The array
     * size is fixed here, so at most thds threads exist at once.
     */
    public SchedulerThreadPool(String sSvcShortName, int thds, Scheduler sch)
    {
        m_sSvcShortName = sSvcShortName;
        NumOfThreads = thds;
        m_sch = sch;
        ThreadPool = new SchedulerThread [NumOfThreads];
        for (int n=0; n<NumOfThreads; ++n)
        {
            ThreadPool[n] = null;
        }
    }

    public Scheduler getScheduler()
    {
        return m_sch;
    }

    /**
     * Get a thread by its index in the pool
     * 
     * @param i the pool index
     * @return the thread at that index; null if the slot is free
     */
    synchronized public SchedulerThread getThreadById( int i )
    {
        return ThreadPool[i];
    }
    
    /**
     * Get an available thread from the pool, waiting until a slot is free
     * 
     * @return a new thread assigned to a free slot
     */
    synchronized public SchedulerThread GetAvailableThread()
    {
        // This loop only ends once it claims a null slot. wait() releases this pool's lock until
        // ReturnThread calls notifyAll. The scan is redone after every wake-up because another
        // waiter may have taken the slot first. An interrupt is swallowed, so the call keeps
        // waiting.
        while (true)
        {
            for (int n=0; n<NumOfThreads; ++n)
            {
                if (ThreadPool[n] == null) // free thread, create one and assign
                {
                    // The slot number is passed as the thread's index. ReturnThread relies on
                    // getIndex() to clear this same slot.
                    ThreadPool[n] = new SchedulerThread(m_sSvcShortName, n, m_monitor);
                    logDebugMessage("Created new thread = " + ThreadPool[n]);
                    return ThreadPool[n]; // we have a thread to assign
                }
            }
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
            }
        }
    }
    
    /**
     * Returns the lowest-indexed finished thread, or null if none is finished. The thread keeps
     * its slot until it is handed to ReturnThread.
     */
    synchronized public SchedulerThread GetDoneThread()
    {
        for (int n=0; n<NumOfThreads; ++n)
        {
            if (ThreadPool[n] != null && ThreadPool[n].isDone())
            {
                // done thread, return to caller
                return ThreadPool[n];
            }
        }
        return null; // nothing
    }

    /**
     * Returns a snapshot in slot order, or an empty array when no thread is busy.
     */
    synchronized public SchedulerThread[] GetBusyThreads()
    {
        ArrayList al = new ArrayList();
        for (int n=0; n<NumOfThreads; ++n)
        {
            if (ThreadPool[n] != null && ThreadPool[n].isBusy())
            {
                al.add(ThreadPool[n]);
            }
        }
        return (SchedulerThread[])al.toArray(new SchedulerThread[0]);
    }

    synchronized public SchedulerThread[] getAllThreads()
    {
        ArrayList al = new ArrayList();
        for (int n=0; n<NumOfThreads; ++n)
        {
            if (ThreadPool[n] != null)
            {
                al.add(ThreadPool[n]);
            }
        }
        return (SchedulerThread[])al.toArray(new SchedulerThread[0]);
    }

    synchronized public int getNumberOfBusyThreads()
    {
        int num = 0;
        for (int n=0; n<NumOfThreads; ++n)
        {
            if (ThreadPool[n] != null && ThreadPool[n].isBusy()) num++;
        }
        return num;
    }
    
    private void logDebugMessage(String message)
    {
        logger.debug("this=" + this + "]: " + message);
    }
    
    synchronized public void ReturnThread(SchedulerThread doneThread)
    {
        if (null != doneThread)
        {
            logDebugMessage("ReturnThread doneThread = " + doneThread);
            // The slot is cleared before notifyAll so that woken waiters in GetAvailableThread
            // find it free. notifyAll wakes all of them, and each one rescans.
            ThreadPool[doneThread.getIndex()] = null;
            doneThread._finalCleanUp();
            logger.debug("ReturnThread returning " + doneThread + "and notify on " + this);
            doneThread = null;
            System.gc();
            notifyAll();
        }
    }
}
