package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;

import java.util.ArrayList;
import java.util.List;

/**
 * JobStatus maintains a cached status of all jobs running across all the
 * schedules on any thread in any scheduler service. To improve performance it
 * queries the services no more than every 50 milliseconds.
 * <p>You can call <i>forceRefresh()</i> to expire the cache so that it is
 * refreshed the next time it is read. To get the running entries of a single
 * job from the cached list, call getRunningByJobId().
 * <p>It also maintains a RunningInfo[] array of all the jobs running
 * at any one time.
 */
public class JobStatus
{

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(JobStatus.class.getName());


    /**
     * Cache of status data
     */
    protected static boolean m_cached = false;
    /**
     * Wall-clock time in milliseconds of the last refresh. getCached serves the cache while it is
     * under 50 ms old, so a refresh at t=1000 serves reads through t=1049.
     */
    protected static long m_cacheTime = 0;
    /**
     * Null until the first _updateStatus call. That call sets it to EMPTY_ARRAY before asking any
     * service, so a failed refresh leaves an empty array rather than the previous entries.
     */
    protected static RunningInfo m_status[] = null;

    /**
     * Update running status data from services
     */
    public static RunningInfo[] _updateStatus()
    {
        // Reset first. If the service lookup throws or returns null, this empty array is returned
        // and the timestamp is not advanced, so the next read queries the services again.
        m_status = RunningInfo.EMPTY_ARRAY;
        try
        {
            // get all services
            ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
            // A null list means no services could be listed. Nothing is marked cached in that
            // case.
            if (null != alSvcFullNames)
            {
                List alRunningInfo = new ArrayList();
                for(int i=0; i<alSvcFullNames.size(); i++)
                {
                    String sSvcFullName = (String)alSvcFullNames.get(i);
                    SvcProxy proxy = new SvcProxy(sSvcFullName);

                    // only get running job data from scheduler
                    if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
                    {
                        // Only scheduler services report running jobs, and the type check above is
                        // what makes the cast to IRemoteScheduler below hold.
                        IRemoteSvc svc = proxy.getSvc();
                        if (null != svc)
                        {
                            RunningInfo[] aRunningInfo =
                                    ((IRemoteScheduler)svc).getRunningInfo();
                            if (null != aRunningInfo)
                            {
                                for(int j=0; j<aRunningInfo.length; j++)
                                {
                                    // Entries whose user, company, job or schedule id is still -1
                                    // are dropped; see RunningInfo.isValid.
                                    if ((aRunningInfo[j] != null) && aRunningInfo[j].isValid())
                                    {
                                        alRunningInfo.add(aRunningInfo[j]);
                                    }
                                }
                            }
                        }
                    }
                }
                synchronized(m_status) {
                    // The list from every scheduler is built locally and assigned in one step, so
                    // m_status never holds a partly filled array.
                    m_status = (RunningInfo[])alRunningInfo.toArray(RunningInfo.EMPTY_ARRAY);
                }
                // Flag and time are set after the array is in place. An empty result (no
                // schedulers or no valid entries) is still cached for 50 ms.
                m_cached = true;
                m_cacheTime = System.currentTimeMillis();
            }
        }
        catch(Exception ae)
        {
            logger.warn(
                MessageUtils.getWarnMessage(ResourceList.SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA), ae);
        }
        // Callers get the shared array itself, not a copy.
        return m_status;
    }

    /**
     * Return the running info for jobId
     *
     * @param iJobId the job id
     * @return the job Id's info, null if the job is not running
     */
    public static RunningInfoPlus getRunningInfoPlusByJobId(int iJobId)
    {
        // Queries the schedulers live, bypassing the cache. The first scheduler that returns
        // non-null wins, and the rest are not asked.
        RunningInfoPlus rip = null;
        try
        {
            // get all services
            ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
            if (null != alSvcFullNames)
            {
                for(int i=0; i<alSvcFullNames.size(); i++)
                {
                    String sSvcFullName = (String)alSvcFullNames.get(i);
                    SvcProxy proxy = new SvcProxy(sSvcFullName);

                    // only get running job data from scheduler
                    if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
                    {
                        IRemoteSvc svc = proxy.getSvc();
                        if (null != svc)
                        {
                            rip = ((IRemoteScheduler)svc).getRunningInfoPlusByJobId(iJobId);
                            if (null != rip)
                                return rip;
                            rip = null;
                        }
                    }
                }
            }
        }
        catch(Exception ae)
        {
            // Any failure is logged and yields null, the same result as "not running".
            logger.warn(
                    MessageUtils.getWarnMessage(ResourceList.SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS),
                    ae);
        }

        return rip;
    }

    /**
     * Return the cached value or update if out of date
     */
    protected static RunningInfo[] getCached()
    {
        RunningInfo[] ri = null;
        // Entries younger than 50 ms are served as they are. forceRefresh clears m_cached, so the
        // next read re-queries whatever the age.
        if (m_cached && ((System.currentTimeMillis() - m_cacheTime) < 50))
        {
            // don't do the clone for performance reasons
            return m_status;
        }
        else
        {
            // Expired or never loaded: the services are queried synchronously on the caller's
            // thread.
            ri = _updateStatus();
        }
        return ri;
    }


    /**
     * Force a refresh of the cache
     */
    public static void forceRefresh()
    {
        // Only the flag is cleared. m_status keeps its data until the next read replaces it.
        m_cached = false;
    }

    /**
     * Return all RunningInfo's running for a jobId
     *
     * @param jobId the jobid
     */
    public static RunningInfo[] getRunningByJobId(int jobId)
    {
        RunningInfo[] ri = null;

        ArrayList al = new ArrayList();
        // Refreshes if out of date, then filters. The result is a new array, empty when the job
        // has no running entries.
        ri = getCached();
        for(int r = 0; r < ri.length; r++)
            if (ri[r].jobId == jobId)
                al.add(ri[r]);
        ri = (RunningInfo[])al.toArray(new RunningInfo[0]);
        return ri;
    }

    /**
     * Return associated RunningInfo for a schId
     *
     * @param schId the schid
     * @return an empty array if schId is not found
     */
    public static RunningInfo[] getRunningBySchId(int schId)
    {
        RunningInfo[] ri = null;

        ArrayList al = new ArrayList();
        // Refreshes if out of date, then filters by schedule id. The result is a new array.
        ri = getCached();
        for(int r = 0; r < ri.length; r++)
            if (ri[r].scheduleId == schId)
                al.add(ri[r]);
        ri = (RunningInfo[])al.toArray(new RunningInfo[0]);
        return ri;
    }

    /**
     * Return associated RunningInfo for a userId, companyId
     */
    public static RunningInfo[] getRunningByUserCmpId(int userId, int companyId)
    {
        RunningInfo[] ri = null;

        ArrayList al = new ArrayList();
        ri = getCached();
        // companyId must always match. A userId of -1 matches every user of that company.
        for(int r = 0; r < ri.length; r++)
            if ((companyId == ri[r].companyId)
             && ((userId == (-1))
              || (ri[r].userId == userId)))
                al.add(ri[r]);
        ri = (RunningInfo[])al.toArray(new RunningInfo[0]);
        return ri;
    }

    /**
     * Return the forms that post to the various job servlets.
     * The forms are named job_detail_form, job_run_form, view_running_form,
     * schedule_run_info_form, schedule_run_perf_info_form,
     * schedule_run_debug_info_form, schedule_run_progress_info_form and
     * kill_schedule_form and have the hidden variables needed to submit them.
     * Each form has a JavaScript submit function, e.g.
     * onClick="submit_job_detail_form(job_id); return false"
     */
    public static String getJobForm(BackLink bl)
    {
        // Every form carries the back link fields from bl so the target page can return to the
        // caller. Hidden inputs start empty and are filled by the matching submit_* function just
        // before submit.
        StringBuffer sb = new StringBuffer(100);

        sb.append("<form method=post name=job_detail_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_JOB_DETAILS) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=doit value='view'>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        sb.append("<form method=post name=job_run_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_COMPLETE_STATUS) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_job_detail_form(id) {");
        sb.append("    var f = document.job_detail_form;");
        sb.append("    f.job_id.value = id;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("function submit_job_run_form(id) {");
        sb.append("    var f = document.job_run_form;");
        sb.append("    f.job_id.value = id;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        // View Running Job Information
        sb.append("<form method=post name=view_running_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_POPUP) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=sch_id value=''>");
        sb.append("<input type=hidden name=doit value='view'>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        //Submits the view running form
        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_view_running(id, job_id) {");
        sb.append("    var f = document.view_running_form;");
        sb.append("    f.sch_id.value = id;");
        sb.append("    f.job_id.value = job_id;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        //Stats
        sb.append("<form method=post name=schedule_run_info_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_RUN_INFO) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=sch_id value=''>");
        sb.append("<input type=hidden name=sch_index value=''>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        //Submits the stats form
        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_schedule_run_info(job_id, sch_id, sch_index) {");
        sb.append("    var f = document.schedule_run_info_form;");
        sb.append("    f.job_id.value = job_id;");
        sb.append("    f.sch_id.value = sch_id;");
        sb.append("    f.sch_index.value = sch_index;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        //Perf log
        sb.append("<form method=post name=schedule_run_perf_info_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=sch_id value=''>");
        sb.append("<input type=hidden name=sch_index value=''>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        //Submits the perf log form
        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_schedule_run_perf_info(job_id, sch_id, sch_index) {");
        sb.append("    var f = document.schedule_run_perf_info_form;");
        sb.append("    f.job_id.value = job_id;");
        sb.append("    f.sch_id.value = sch_id;");
        sb.append("    f.sch_index.value = sch_index;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        //Debug log
        sb.append("<form method=post name=schedule_run_debug_info_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=sch_id value=''>");
        sb.append("<input type=hidden name=sch_index value=''>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        //Submits the debug log form
        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_schedule_run_debug_info(job_id, sch_id, sch_index) {");
        sb.append("    var f = document.schedule_run_debug_info_form;");
        sb.append("    f.job_id.value = job_id;");
        sb.append("    f.sch_id.value = sch_id;");
        sb.append("    f.sch_index.value = sch_index;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        //Progress log
        sb.append("<form method=post name=schedule_run_progress_info_form action=\"" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO) + "\">");
        sb.append("<input type=hidden name=job_id value=''>");
        sb.append("<input type=hidden name=sch_id value=''>");
        sb.append("<input type=hidden name=sch_index value=''>");
        sb.append(bl.getIntoForm());
        sb.append("</form>");

        //Submits the progress log form
        sb.append("<script language=\"JavaScript\">");
        sb.append("function submit_schedule_run_progress_info(job_id, sch_id, sch_index) {");
        sb.append("    var f = document.schedule_run_progress_info_form;");
        sb.append("    f.job_id.value = job_id;");
        sb.append("    f.sch_id.value = sch_id;");
        sb.append("    f.sch_index.value = sch_index;");
        sb.append("    f.submit();");
        sb.append("    return false;");
        sb.append("}");
        sb.append("</script>");

        // Stop Running Schedule
        sb.append("\n<form method=post name=kill_schedule_form action='" + Tools.getURL(ResourceList.PAGE_OBJ_SCHEDULE_STOP) + "'>");
        sb.append("\n<input type=hidden name=schedule_id>");
        sb.append(bl.getIntoForm());
        sb.append("\n</form>");

        sb.append("\n<script language=\"JavaScript\">");
        sb.append("\nfunction submit_stop_schedule_form(schedule_id) {");

        AustinContext ctx = AustinContext.getCurrentContext();
        // The stop form is only submitted after the user confirms. Cancelling returns without
        // touching the form.
        sb.append("\n    if (!confirm(\"" + ctx.getMessage(ResourceList.SCHEDULER_INFO_STOP_RUNNING_SCHEDULE)+"\"))");
        sb.append("\n      return;");
        sb.append("\n    var f = document.kill_schedule_form;");
        sb.append("\n    f.schedule_id.value = schedule_id;");
        sb.append("\n    f.submit();");
        sb.append("\n    return false;");

        sb.append("\n}");
        sb.append("</script>");
        return sb.toString();

    }

    /**
     * Get the progress button/html for a job, showing either its percent
     * complete or that it is not running
     */
    public static String getHTMLforJob(int jobId, String alt)
    {
        // Reads the cached status, so the button can lag actual progress by up to 50 ms.
        RunningInfo[] ri = getRunningByJobId(jobId);
        return getHTMLforJob(jobId, ri);
    }


    /**
     * Get the progress bar/html for a job
     */
    public static String getHTMLforJob(int jobId, RunningInfo[] ri)
    {
        StringBuffer sb = new StringBuffer(100);
        AustinContext ctx = AustinContext.getCurrentContext();

        // ri must not be null; pass an empty array for "not running". When several runs are
        // active, only the first entry's percent is shown. Both buttons open the running view with
        // -1 as the schedule id.
        if (ri.length > 0) {
            //link to view all running jobs both scheduled and immediate
            sb.append(UtilBean.getSubmitButtonJS(
                    ctx.getImage(1582),
                    ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_RUNNING_NOW) +
                    ri[0].percentDone + "%" +
                    ctx.getMessage(ResourceList.CONTENT_INFO_COMPLETE),
                    "onClick='submit_view_running(-1, " + jobId + "); return false'", false, null));
        }
        else
            sb.append(UtilBean.getSubmitButtonJS(
                    ctx.getImage(1583),
                    ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING_NOW),
                    "onClick='submit_view_running(-1, " + jobId + "); return false'", false, null));

        return sb.toString();
    }
}
