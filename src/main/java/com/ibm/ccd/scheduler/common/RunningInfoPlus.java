/*
 * Holds an in-progress snapshot of one job run, read from an IPerfLog when constructed: job and
 * schedule ids, a percent-complete tracker, a debug log formatted for HTML display, and a table of
 * performance info. JobStatus.getRunningInfoPlusByJobId returns the first non-null instance
 * supplied by a scheduler service.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.io.Serializable;

public class RunningInfoPlus implements Serializable
{

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    protected int m_iJobId;
    protected int m_iSchId;

    protected int[] m_aiSchDetail;
    protected String m_sDebugLog;

    protected String[][] m_sPerfInfo;

    public int getJobId()
    {
        return m_iJobId;
    }

    public int getScheduleId()
    {
        return m_iSchId;
    }

    public int[] getSchDetail()
    {
        return m_aiSchDetail;
    }

    public String getDebugLog()
    {
        return m_sDebugLog;
    }

    public String[][] getPerfInfo()
    {
        return m_sPerfInfo;
    }

    public RunningInfoPlus(int iJobId, int iSchId, IPerfLog pl)
    {
        m_iJobId = iJobId;
        m_iSchId = iSchId;
        // pl must be non-null; when it has no schedule perf log, the tracker and debug log stay
        // null and their getters return null, while perf info is still filled.
        if (null != pl.getSchedulePerfLog())
        {
            m_aiSchDetail = pl.getSchedulePerfLog().getPercentCompleteTracker();
            // HTML line breaks for display
            m_sDebugLog = StringUtils.replaceString(pl.getSchedulePerfLog().getDebugLog(), "\n", "<br>\n");
        }
        m_sPerfInfo = pl.dumpInProgress();
    }
}
