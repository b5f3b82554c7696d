package com.ibm.ccd.scheduler.common;

import java.io.Serializable;
import java.util.Date;

/**
 * RunningInfo stores the job id, schedule id, name percent done and other
 * fields about a job currently in progress.
 * <p>The job data is broadcast in a list of these RunningInfo data structures.
 */
public class RunningInfo implements Serializable
{

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // an empty list
    public static final RunningInfo[] EMPTY_ARRAY = new RunningInfo[0];

    /**
     * In the id fields, -1 means unset. isValid rejects an entry while user, company, job or
     * schedule id is still -1.
     */
    protected int threadIndex = 0;
    protected int scheduleId = -1;
    protected int jobId = -1;
    protected String m_sJobName = "<unknown>";
    protected int percentDone = 0;
    protected java.util.Date startTime = null;
    protected int userId = -1;
    protected int companyId = -1;
    protected String m_sSvcShortName = null;

    /**
     * Create the running info of a job
     */
    public RunningInfo(String sSvcShortName, int index, int sid, int jid, String sJobName, int pdone, Date stime, int uid, int cmpid)
    {
        // No argument is checked here. Entries built with -1 ids are filtered out by JobStatus
        // through isValid.
        threadIndex = index;
        scheduleId = sid;
        jobId = jid;
        m_sJobName = sJobName;
        m_sSvcShortName = sSvcShortName;
        percentDone = pdone;
        startTime = stime;
        userId = uid;
        companyId = cmpid;
    }

    /**
     * Check if RunningInfo object is valid
     *
     * @return True if the required bits are set.
     */
    boolean isValid()
    {
        // threadIndex, percentDone, the job name and the service name are not checked.
        return (userId != (-1)) && (companyId != (-1)) && (jobId != (-1)) &&
               ( scheduleId != (-1)) ;

    }

    /**
     *  Short name of the service the job is running on
     */
    public String getSvcShortName()
    {
        return m_sSvcShortName;
    }

    /**
     * Get the index thread the job is running on
     */
    public int getThreadIndex()
    {
        return threadIndex;
    }

    /**
     * Get the schedule ID
     */
    public int getScheduleId()
    {
        return scheduleId;
    }

    /**
     * Get the job ID
     */
    public int getJobId()
    {
        return jobId;
    }

    public String getJobName()
    {
        return m_sJobName;
    }

    /**
     * Get the percent done (0 - 100)
     */
    public int getPercentDone()
    {
        return percentDone;
    }

    /**
     * Get the job start time
     */
    public Date getStartTime()
    {
        return startTime;
    }

    /**
     * Get the user who started this
     */
    public int getUserId()
    {
        return userId;
    }

    /**
     * Get the company ID
     */
    public int getCompanyId()
    {
        return companyId;
    }

    public String toString()
    {
        // Multi-line dump that starts with the default Object.toString, which identifies the
        // instance.
        return "(" + super.toString() + ") [  threadIndex: " + threadIndex + 
                                    "\n  scheduleId: " + scheduleId + 
                                    "\n  jobId: " + jobId +
                                    "\n  percentDone: " + percentDone + 
                                    "\n  startTime: " + startTime + 
                                    "\n  userId: " + userId +
                                    "\n  companyId: " + companyId + 
                                    "\n  jobname: " + m_sJobName + 
                                    "\n  SvcShortName: " + m_sSvcShortName + "\n]\n";
    }
}
