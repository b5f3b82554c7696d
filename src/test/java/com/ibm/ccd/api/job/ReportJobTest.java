/*
 * Exercises report jobs against the server that TestTop prepares. Each test makes a fresh report
 * through the Java API context that login opened, and checks how its job, schedules or schedule
 * statuses read back. The report is deleted in a finally block. The report helper is the shared
 * setup: it persists a script document and an email distribution, then creates the report from
 * them, so every test that calls it needs login to have run first. Names end in System.nanoTime so
 * repeated runs never meet a report left over from an earlier one.
 */
package com.ibm.ccd.api.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReportTable;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.report.common.EntityReport;
import com.ibm.ccd.report.interfaces.IEntityReport;
import com.ibm.ccd.report.interfaces.IReportMgr;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.Report;
import com.ibm.pim.utils.Distribution;

/** A report made through the Java API: its job is found by the report's name, a completed run reads back as completed. */
class ReportJobTest
{
    /**
     * Set once by login and shared by every test, so report() and all lookups need login to have
     * run first.
     */
    private static Context ctx;

    @BeforeAll
    static void login() throws Exception
    {
        // Comes before getContext so the environment the context relies on is in place.
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    private static Report report(String name)
    {
        // Each script is a document under the report scripts directory named after the report, so
        // two reports never share one.
        Document script = ctx.getDocstoreManager().createAndPersistDocument(DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + name);
        script.setContent("out.write(\"done\");\n");
        // The distribution takes the report's name and is saved before it is handed to
        // createReport.
        Distribution distribution = ctx.getRoutingManager().createDistribution(name, Distribution.Type.EMAIL);
        distribution.setProperty(Distribution.Property.EMAIL, "nobody@localhost");
        distribution.save();
        return ctx.getJobManager().createReport(name, script, null, distribution);
    }

    @Test
    void reportsJobIsFoundByTheReportsName()
    {
        String name = "report" + System.nanoTime();
        Report report = report(name);
        try
        {
            // The job is looked up by the report's name alone, which relies on createReport having
            // made a job under that same name.
            Job job = ctx.getJobManager().getJob(name);
            assertEquals(report.getDescription(), job.getDescription());
            // Besides the matching description, the job must be of the report executable kind.
            assertEquals(com.ibm.pim.job.Executable.REPORTEXE, job.getExecutable());
        }
        finally
        {
            // Deleting in finally removes the report even when an assertion fails.
            report.delete();
        }
    }

    /** As RunJob: an immediate schedule of the report's job, its completion as the scheduler records it, read back. */
    @Test
    void completedRunOfTheReportReadsBackAsCompleted() throws Exception
    {
        String name = "report" + System.nanoTime();
        Report report = report(name);
        try
        {
            // The cast to JobImpl reaches the numeric job id, which the scheduler classes take in
            // place of the API job object.
            int jobId = ((JobImpl) ctx.getJobManager().getJob(name)).getID();
            Schedule schedule = new Schedule(jobId, "RunJob::" + name, ScheduleTypeEnum.IMMEDIATE_ENUM);
            // The schedule is stored first because its generated schedule id is what the status
            // row refers to.
            schedule.insertToDb();
            AustinContext actx = AustinContext.getCurrentContext();
            // The completed status row is written directly with the current company and user, so
            // the test checks only how a completed run reads back, not a run itself.
            new ScheduleStatus(schedule.getScheduleId(), -1, "done", ScheduleStatusEnum.COMPLETED_ENUM, new Date(), new Date(),
                actx.getCompanyId(), actx.getSecurityContext().getUserId()).insertToDb();
            // The one completion is read three ways: by schedule id, by job id, and through the
            // API's last run schedule of the job.
            assertEquals(ScheduleStatusEnum.COMPLETED_ENUM, ScheduleStatus.getLastRunByScheduleId(schedule.getScheduleId()).getStatusEnum());
            assertEquals(ScheduleStatusEnum.COMPLETED_ENUM, ScheduleStatus.getLastRunByJobId(jobId).getStatusEnum());
            // The API reports the scheduler's COMPLETED_ENUM as its own COMPLETED type.
            assertEquals(com.ibm.pim.job.ScheduleStatus.Type.COMPLETED,
                ctx.getJobManager().getJob(name).getLastRunSchedule().getLatestCompletedStatus().getType());
        }
        finally
        {
            report.delete();
        }
    }

    @Test
    void anIdWithNoReportFindsNoneAndDeletesNothing()
    {
        IReportMgr reports = AustinContext.getCurrentContext().getReportMgr();
        // The id -1 matches no report, so the lookup returns null and the delete after it must
        // return without throwing.
        assertNull(reports.getReportById(-1));
        reports.delReportById(-1);
    }

    /** The creation time and creator given are stored; null, as the entity report job passes, stores the session's user. */
    @Test
    void anEntityReportStoresTheCreationTimeAndCreatorItIsGiven()
    {
        IReportMgr reports = AustinContext.getCurrentContext().getReportMgr();
        // Each entity report takes a fresh id from the table's sequence, so the two rows never
        // share a key.
        EntityReport given = new EntityReport(GenRptEnrEntityReportTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        given.setCreationDateTime("1000000000000");
        given.setCreatedBy("bo");
        given.toDB();
        EntityReport unset = new EntityReport(GenRptEnrEntityReportTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        // Both values are set to null explicitly, so what the row stores comes from the fallback
        // and not from the caller.
        unset.setCreationDateTime(null);
        unset.setCreatedBy(null);
        unset.toDB();
        try
        {
            IEntityReport stored = reports.getEntityReportById(given.getReportId());
            assertEquals("1000000000000", stored.getCreationDateTime());
            assertEquals("bo", stored.getCreatedBy());
            // With no creator given, the stored creator is the user the session logged in as.
            assertEquals("trigo_root", reports.getEntityReportById(unset.getReportId()).getCreatedBy());
        }
        finally
        {
            // Both rows are removed whatever assertion fails, since nothing else deletes them.
            reports.deleteEntityReport(given.getReportId());
            reports.deleteEntityReport(unset.getReportId());
        }
    }

    /** A completed run read back by its schedule id keeps the company and the user it was recorded with. */
    @Test
    void completedRunReadsBackItsCompanyAndUser() throws Exception
    {
        String name = "report" + System.nanoTime();
        Report report = report(name);
        try
        {
            int jobId = ((JobImpl) ctx.getJobManager().getJob(name)).getID();
            Schedule schedule = new Schedule(jobId, "RunJob::" + name, ScheduleTypeEnum.IMMEDIATE_ENUM);
            schedule.insertToDb();
            AustinContext actx = AustinContext.getCurrentContext();
            int companyId = actx.getCompanyId();
            int userId = actx.getSecurityContext().getUserId();
            new ScheduleStatus(schedule.getScheduleId(), -1, "done", ScheduleStatusEnum.COMPLETED_ENUM, new Date(), new Date(),
                companyId, userId).insertToDb();
            // getById returns every status row of the schedule, and only one was inserted, so
            // exactly one is expected.
            ScheduleStatus[] read = ScheduleStatus.getById(schedule.getScheduleId());
            assertEquals(1, read.length);
            // Company and user are compared with the values captured before the insert, not read
            // again from the context.
            assertEquals(companyId, read[0].getCompanyId());
            assertEquals(userId, read[0].getUserId());
        }
        finally
        {
            report.delete();
        }
    }
}
