/*
 * Declares a performance log for scheduled jobs that tracks percent-complete values and a debug
 * text log and can dump timing results, and holds the profiling level read from configuration as
 * constants. The level flags are computed once, when the interface's static fields are
 * initialized, so a configuration change takes effect only for later class loads.
 */
package com.ibm.ccd.perf.interfaces;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public interface ISchedulePerfLog {
    static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public final static String PROFILING_SCHEDULED_JOBS_NONE        = "none";
    public final static String PROFILING_SCHEDULED_JOBS_NODEBUGLOG  = "nodebuglog";
    public final static String PROFILING_SCHEDULED_JOBS_FULL        = "full";
      
    /**
     * The setting "profiling_scheduled_jobs" is read through Configuration, with "none" passed to
     * checkString as the fallback value.
     */
    public final static String PROFILING_SCHEDULED_JOBS = StringUtils.checkString(
                                Configuration.getValue("profiling_scheduled_jobs"),
                                PROFILING_SCHEDULED_JOBS_NONE);

    public final static boolean PROFILE_SCHEDULED_JOBS_AT_NONE_LEVEL
        = PROFILING_SCHEDULED_JOBS_NONE.equals(PROFILING_SCHEDULED_JOBS);
    public final static boolean PROFILE_SCHEDULED_JOBS_AT_NODEBUGLOG_LEVEL
        = PROFILING_SCHEDULED_JOBS_NODEBUGLOG.equals(PROFILING_SCHEDULED_JOBS);
    public final static boolean PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL
        = PROFILING_SCHEDULED_JOBS_FULL.equals(PROFILING_SCHEDULED_JOBS);

    /**
     * Matching uses String.equals, so it is exact and case-sensitive: "nodebuglog" or "full" turns
     * profiling on, while any other value, such as "Full", leaves all three level flags false and
     * profiling off.
     */
    public final static boolean PROFILE_SCHEDULED_JOBS = PROFILE_SCHEDULED_JOBS_AT_NODEBUGLOG_LEVEL
        || PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL;
        
    public int[] getPercentCompleteTracker();
    
    public void logPercentComplete(int percentComplete);

    public String getDebugLog();

    public void logDebug(String debugString);
    
    public void dump(int nIterations, int iSize, String sPerfName, String writeHTMLFlag); 

}
