/*
 * Builds and stores a one-off search job for the current user and company, and returns its
 * immediate schedule.
 */
package com.ibm.ccd.search.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.search.common.SearchJob;

/**
 * Runs searches as background jobs.
 */
public class SearchJobUtils
{
    /**
     * Stores a search job with an immediate schedule; the job saves the result of the query as a
     * selection.
     *
     * @param sQuery the search query
     * @param sSqlInitializer the SQL data initializer, or null
     * @param sSelectionName the name of the selection to create
     * @param sSelectionType "static selection" or "dynamic selection"
     * @return the schedule of the job
     */
    public static Schedule buildAndScheduleJobForBackgroundSearch(String sQuery, String sSqlInitializer,
        String sSelectionName, String sSelectionType)
    {
        // User, company and message all come from the current context, so this must run where one
        // is set.
        AustinContext ctx = AustinContext.getCurrentContext();
        IAttributes attribs = new Attributes();
        attribs.addToValues(SearchJob.PARAM_QUERY_STR, sQuery);
        // A null initializer is stored as an empty string.
        attribs.addToValues(SearchJob.PARAM_SQL_INITIALIZER, null == sSqlInitializer ? "" : sSqlInitializer);
        attribs.addToValues(SearchJob.PARAM_NEW_SELECTION_NAME, sSelectionName);
        attribs.addToValues(SearchJob.PARAM_NEW_SELECTION_TYPE, sSelectionType);
        // The localized message plus the selection name describes both the job and its schedule.
        String msg = ctx.getMessage(ResourceList.CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB) + " - " + sSelectionName;
        Job job = new Job(ExecutableEnum.SEARCH_ENUM, msg, ctx.getSecurityContext().getUserId(),
            ctx.getSecurityContext().getEffCmpId(), attribs, 'N');
        // The schedule is created with the job's id, so it refers back to this job.
        Schedule sch = new Schedule(job.getId(), msg, ScheduleTypeEnum.IMMEDIATE_ENUM);
        job.addSchedule(sch);
        // The job is stored only after the schedule has been added to it.
        job.insertToDb();
        return sch;
    }
}
