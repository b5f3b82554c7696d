package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.report.interfaces.IReport;

import java.util.HashMap;

/**
 * RunJob provides a command line interface to run a job. It will
 * run a single job immediately and return control after the job completes (or an error occurs).
 * <p>
 * Usage:
 * <p>
 * java  com.ibm.ccd.scheduler.common.RunJob -job_type=[type] -job_name=[name] -username=[username] -company_code=[code] -debug=[on|off]
 * <p>
 * -job_name    is the name of the job to be run.
 * <p>
 * -job_type    is the type of job, this must be "import", "export" or "report".
 * <p>
 * -company_code is the company_code, this defaults to "trigo".
 * <p>
 * -username <i>username</i> defaults to "Admin".
 * <p>
 * -debug <i>on</i> will set verbose output to be printed to the console,
 * this defaults to "off"; any value other than "on" results in
 * non-verbose output.
 * <p>
 * E.g.
 * <p>
 * java  com.ibm.ccd.scheduler.common.RunJob -job_type=import -job_name="AP Import" -debug=on
 * <p>
 * exit code of [0] is success, [1] is failure, [-1] is invalid parameter/usage
 * with a usage message
 */
public class RunJob
{

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Exits the process with -1 when no import of that name exists, so callers never receive the
     * -1 initial value.
     */
    private static int getImportJobId(String sJobName)
    {
        Feed feed = Feed.getByName(sJobName);
        int jobId = -1;
        if (feed == null)
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            System.err.println(
                ctx.getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB, new Object[]{sJobName}));
            System.exit(jobId);
        } else {
            jobId = feed.getLoadJobId();
        }
        return jobId;
    }

    /**
     * Exits the process with -1 when no export of that name exists.
     */
    private static int getExportJobId(String sJobName)
    {
        Syndication syn = Syndication.getByName(sJobName);
        int jobId = -1;
        if (syn == null)
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            System.err.println(
                ctx.getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB, new Object[]{sJobName}));
            System.exit(jobId);
        } else {
            jobId = syn.getJob().getId();
        }
        return jobId;
    }

    /**
     * Exits the process with -1 when no report of that name exists.
     */
    private static int getReportJobId(AustinContext ctx, String sJobName)
    {
        IReport report = ctx.getReportMgr().getReportByName(sJobName);
        int jobId = -1;
        if (report == null)
        {
            System.err.println(
                ctx.getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB, new Object[]{sJobName}));
            System.exit(jobId);
        } else {
            jobId = report.getJobId();
        }
        return jobId;
    }

    /**
     * The type match ignores case. An unrecognised type leaves Checks.JOB_ID_DEFAULT_VALUE, which
     * main then tests with Checks.isJobIdValid.
     */
    private static int getJobIdFromJobNameType(String sJobName, String sJobType)
    {
        int jobId = Checks.JOB_ID_DEFAULT_VALUE;
        if (sJobType.equalsIgnoreCase("import"))
            jobId = getImportJobId(sJobName);
        else if (sJobType.equalsIgnoreCase("export"))
            jobId = getExportJobId(sJobName);
        else if (sJobType.equalsIgnoreCase("report"))
            jobId = getReportJobId(AustinContext.getCurrentContext(), sJobName);
        return jobId;
    }

    /**
     * Command line interface to run a job.
     * See class {@link com.ibm.ccd.scheduler.common.RunJob} for details.
     */
    public static void main(String[] argv)
    {
        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        String sJobName = (String)hmParameters.get("job_name");
        String sJobType = (String)hmParameters.get("job_type");
        String sCmpCode = StringUtils.checkString((String)hmParameters.get("company_code"), "trigo");
        String sUserName = StringUtils.checkString((String)hmParameters.get("username"), "Admin");
        String sDebug = StringUtils.checkString((String)hmParameters.get("debug"), "off");
        // Only "on", in any case, enables verbose output.
        boolean bDebug = sDebug.equalsIgnoreCase("on")?true:false;

        // Stays -1 for every usage or lookup failure exit below.
        int returnCode = -1;

        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            // The context is initialised before the parameter checks so that usage and error
            // messages can be localised. On a bad user or company, the default locale is set just
            // for that message.
            ctx.initializedContext(sCmpCode, sUserName);
        }
        catch (AustinException ae)
        {
            ctx.getLocaleContext().setLocale(Const.DEFAULT_LOCALE);
            System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_INVALID_USR_OR_CMP));
            System.exit(returnCode);
        }

        if (sJobName == null || sJobType == null)
        {
            System.out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_JOB_USAGE));
            System.exit(returnCode);
        }

        int jobId = getJobIdFromJobNameType(sJobName, sJobType);
        if (!Checks.isJobIdValid(jobId)) {
            System.err.println(
                ctx.getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE, new Object[]{sJobName, sJobType}));
            System.exit(returnCode);
        }

        // Check if job is already running.
        RunningInfo[] currentlyRunning = JobStatus.getRunningByJobId(jobId);
        // Refuses to add an immediate run while the job is still running. The check uses the
        // JobStatus snapshot.
        if (currentlyRunning != null && currentlyRunning.length > 0)
        {
            System.err.println(ctx.getMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING));
            System.exit(returnCode);
        }

        // Create schedule and add it to DB.
        Schedule sch = new Schedule(jobId, "RunJob::" + sJobName, ScheduleTypeEnum.IMMEDIATE_ENUM);
        // Inserting the immediate schedule hands the job to the scheduler. This process only polls
        // for the outcome.
        sch.insertToDb();

        int scheduleId = sch.getScheduleId();
        if (bDebug)
            System.out.println(
                ctx.getMessage(
                    ResourceList.SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE,
                         new Object[] { String.valueOf(jobId), String.valueOf(scheduleId) }));

        ScheduleStatus schStatus = ScheduleStatus.getLastRunByScheduleId(scheduleId);
        try
        {
            int loopCounter = 0;
            // Loops until getLastRunByScheduleId returns a status. There is no upper bound on the
            // wait.
            while(schStatus == null)
            {
                Thread.sleep(Scheduler.MASTER_POLL_TIME);
                schStatus = ScheduleStatus.getLastRunByScheduleId(scheduleId);
                if (bDebug)
                {
                    loopCounter++;
                    // Elapsed seconds use integer math: 3 polls of 5000 ms print 15, and 1 poll of
                    // 500 ms prints 0.
                    System.out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_SECE,
                                                      new Object[] { (loopCounter * Scheduler.MASTER_POLL_TIME / 1000) + ""  }));
                }
            }
            if (bDebug)
                System.out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_COMPLETED));

            schStatus = ScheduleStatus.getLastRunByJobId(jobId);
            // Any final status other than COMPLETED exits with 1.
            if (schStatus.getStatusEnum() != ScheduleStatusEnum.COMPLETED_ENUM)
                 returnCode = 1;
            else
                returnCode = 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            returnCode = 1;
        }

        // The code is printed as well as used as the exit status.
        System.out.println(returnCode);
        System.exit(returnCode);
    }

}
