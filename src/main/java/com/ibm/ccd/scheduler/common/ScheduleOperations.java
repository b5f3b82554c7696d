package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.common.enums.gen.AdminCmdEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;

/**
 * Schedule Operations
 */
public class ScheduleOperations
{

    /**
     * Reports RUNNING if any running entry exists for the schedule. Otherwise it reports the
     * status of the last completed run, and NOTSTARTED when there is neither.
     */
    public static ScheduleStatusEnum queryJobStatus(int jobScheduleId)
    {
        ScheduleStatusEnum schedEnum = ScheduleStatusEnum.NOTSTARTED_ENUM; // Default case

        // Check if job is still running
        RunningInfo[] aRi = JobStatus.getRunningBySchId(jobScheduleId);

        // A running entry is checked before the completed table, so a schedule with an earlier
        // completed run still reports RUNNING while it runs again.
        if (null != aRi && aRi.length > 0)
        {
            schedEnum = ScheduleStatusEnum.RUNNING_ENUM;
        }
        else
        {

            // Look up last entry for this schedule id in completed table
            ScheduleStatus stat = ScheduleStatus.getLastRunByScheduleId(jobScheduleId);

            if (null != stat)
                schedEnum = stat.getStatusEnum();
        }

        return schedEnum;
    }

    /**
     * Send stop command to a running job.
     *
     * @param jobSchedId
     */
    public static void stopJob(int jobSchedId)
    {

        // An invalid id is ignored without any lookup or command being sent.
        if (Checks.isScheduleIdValid(jobSchedId))
        {
            try
            {
                RunningInfo[] aRi = JobStatus.getRunningBySchId(jobSchedId);
                if (null != aRi && aRi.length != 0)
                {
                    // Only the first running entry is stopped. Any further entries for the same
                    // schedule keep running.
                    RunningInfo ri = aRi[0];

                    if (ri.getScheduleId() == jobSchedId)
                    {

                        // Extract member and thread index
                        String sSvcShortName = ri.getSvcShortName();
                        int iThreadIndex = ri.getThreadIndex();

                        // The stop goes to the service and thread index recorded in the running
                        // entry, not to the schedule itself.
                        RootAdmin.execCmdOnSvc(sSvcShortName,
                                                    AdminCmdEnum.STOP_THREAD_ENUM,
                                                    null,
                                                    null,
                                                    iThreadIndex);
                    }

                }

            }
            catch (Throwable e)
            {
                // Failures while stopping are ignored
            }
        }

    }



    /**
     * Get Job execution completion in percentages
     *
     * @param jobSchedId schedule id for job, which is currently being executed.
     * @return int completion in percentages OR -1 if no job is running.
     */
     public static int queryJobCompletionPercentage(int jobSchedId)
    {
        int retVal = -1;
        // Unlike stopJob, an invalid id here throws instead of being ignored.
        if (Checks.isScheduleIdValid(jobSchedId))
        {
            RunningInfo[] ri = JobStatus.getRunningBySchId(jobSchedId);
            // When several entries run for the schedule, the first entry's percentage is reported.
            if (ri.length > 0)
                retVal = new Integer(ri[0].getPercentDone()).intValue();
            else
                retVal = -1; // no job with the schedule was running
            return retVal;
        }
        else
        {
            StringBuffer buf = new StringBuffer();
            buf.append("Invalid Job id <").append(jobSchedId).append(">");
            throw new AustinException(buf.toString());
        }
    }


    /**
     * Schedule a job and store the schedule.
     *
     * @param jobId
     * @param scheduleName
     * @param scheduleType
     * @param nextRunningTime
     * @return int
     */
     public static int scheduleJob(int jobId, String scheduleName, ScheduleTypeEnum scheduleType, Date nextRunningTime)
     {
         // The schedule id is only available after insertToDb has stored the row.
         Schedule sch = new Schedule(jobId, scheduleName, scheduleType, nextRunningTime);
         sch.insertToDb();
         return sch.getScheduleId();
     }

    /**
     * Executes a job manually via scheduling an immediate job.
     *
     * @param jobName
     * @param jobType
     * @return the scheduled job id; throws if no job matches the name and type
     */
     public static int runJob(String jobName, String jobType)
     {
         int jobId = Job.getJobIdFromJobNameType(jobName, jobType);

        // Validate job id
        if (Checks.isJobIdValid(jobId))
        {
            // The schedule name is the job name with a "RunJob::" prefix, so job "nightly" becomes
            // "RunJob::nightly". The run time is the current moment.
            int schedId = ScheduleOperations.scheduleJob(jobId, "RunJob::" + jobName, ScheduleTypeEnum.IMMEDIATE_ENUM, new Date());
            return schedId;
        }
        else
        {
            StringBuffer buf = new StringBuffer();
            buf.append("No Job with jobId <").append(jobId).append(">, for job name <").append(jobName).append(">, for job type <").append(jobType).append(">.");
            throw new AustinException(buf.toString());
        }

     }

    /**
     * Get the job with the specified name and type.
     *
     * @param jobName, the name of the job to return
     * @param sJobType, the type of the job to return
     * @return Job
     */
     public static Job getJob(String jobName, String sJobType)
     {
        // The looked-up id is passed to getById without validation.
        int jobIdFromJobNameType = Job.getJobIdFromJobNameType(jobName, sJobType);
        Job theJob = Job.getById(jobIdFromJobNameType);
        return theJob;
     }
}
