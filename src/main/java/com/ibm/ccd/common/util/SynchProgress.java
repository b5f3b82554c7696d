package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.ThreadResource;

/**
 * @exclude
 */
public class SynchProgress implements IProgress
{
    /** copyright */
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    //
    //-------------------------------------------------------------------------
    //

    /**
     * <pre>
     * SynchProgress constructor.
     * </pre>
     */
    public SynchProgress()
    {
    }

    //
    //-------------------------------------------------------------------------
    //

    /**
     * <pre>
     * Returns the percentage completed.
     * </pre>
     * 
     * @return The percentage completed.
     */
    @Override
    public int getPercentCompleted()
    {
        // Reads and writes synchronize on this object, so a reader on another thread sees the
        // latest value.
        synchronized (this)
        {
            return m_pr;
        }     
    }

    /**
     * <pre>
     * Sets the percent completed.
     * </pre>
     * 
     * @param n
     *            The percent completed.
     */
    @Override
    public void setPercentCompleted(int n)
    {
        synchronized (this)
        {
            // The value is stored as given, with no range check. The perf log of the calling
            // thread is fed while the monitor is still held.
            m_pr = n;
            // feed the schedule perf log
            if ((null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog()))
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(m_pr);
            }
        }
    }

    //
    //-------------------------------------------------------------------------
    //

    private int m_pr = 0;
}
