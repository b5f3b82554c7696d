/*
 * Exports each job of the current company, keyed by its description, with its executable,
 * recurring flag, parameters and schedules, and recreates jobs on import. get finds a job by
 * description and underlies getNames, exists, writeFields and build alike. build either deletes
 * the schedules of an existing job or inserts a new job from the executable, parameters and
 * recurring flag of the file, and in both cases then inserts one schedule per Schedule group.
 * Times travel as the millisecond values of Date.getTime().
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Exports and imports the jobs, known by their description, with their schedules. A job that
 * exists on import, e.g. made with the import or export it runs, keeps its parameters and gets
 * the schedules of the file in place of its own; a missing one is made with the executable and
 * parameters of the file.
 */
public class JobsExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_EXECUTABLE = "Executable";
    private static final String XML_RECURRING = "Recurring";
    private static final String XML_PARAM = "Param";
    private static final String XML_SCHEDULE = "Schedule";
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_TYPE = "Type";
    private static final String XML_TIME_INFO = "TimeInfo";
    private static final String XML_NEXT_RUNNING_TIME = "NextRunningTime";
    private static final String XML_ENABLED = "Enabled";

    protected String getExportImportType()
    {
        return "Jobs";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.JOBS_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_JOB;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_TYPE;
    }

    private static GenSchScjJob get(String sName)
    {
        // Looks up by description within the current company only.
        return GenSchScjJobTable.getByJobDescCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), sName);
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenSchScjJob[] scjs = GenSchScjJobTable.getByCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        // A null result from the table gives an empty list.
        for (int i = 0; scjs != null && i < scjs.length; i++)
            names.add(scjs[i].getDescription());
        return names;
    }

    protected boolean exists(String sName)
    {
        return get(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // Only the job id is taken from the row; the Job object supplies everything written.
        Job job = Job.getById(get(sName).getJobId());
        writeEntityAttribute(writer, XML_EXECUTABLE, job.getExecutable());
        writeEntityAttribute(writer, XML_RECURRING, String.valueOf(job.getRecurring()));
        // Parameters map a name to a list of values; each value becomes its own Param element
        // carrying the name, so a parameter with two values writes two elements, and the name is
        // escaped for XML.
        for (Iterator it = job.getParams().getAll().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            for (Iterator v = ((List) e.getValue()).iterator(); v.hasNext(); )
                writeEntityAttribute(writer, XML_PARAM, "name", StringUtils.escapeForXML((String) e.getKey()), (String) v.next());
        }
        Schedule[] schedules = job.getSchedules();
        for (int i = 0; i < schedules.length; i++) {
            writeGroupHeader(writer, XML_SCHEDULE);
            writeEntityAttribute(writer, XML_DESCRIPTION, schedules[i].getDescription());
            writeEntityAttribute(writer, XML_TYPE, schedules[i].getSchType());
            // TimeInfo and NextRunningTime are omitted when null, and build then passes null for
            // them.
            if (schedules[i].getTimeInfo() != null)
                writeEntityAttribute(writer, XML_TIME_INFO, String.valueOf(schedules[i].getTimeInfo().getTime()));
            if (schedules[i].getNextRunningTime() != null)
                writeEntityAttribute(writer, XML_NEXT_RUNNING_TIME, String.valueOf(schedules[i].getNextRunningTime().getTime()));
            writeEntityAttribute(writer, XML_ENABLED, String.valueOf(schedules[i].getEnabled()));
            writeGroupFooter(writer, XML_SCHEDULE);
        }
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        Job job;
        // An existing job keeps its executable, parameters and recurring flag; only its schedules
        // are deleted, to be replaced by those of the file.
        if (bExists) {
            job = Job.getById(get(sName).getJobId());
            Schedule[] schedules = job.getSchedules();
            for (int i = 0; i < schedules.length; i++)
                schedules[i].delete();
        }
        else {
            IAttributes params = new Attributes();
            AustinNode[] anParams = an.getNodes(XML_PARAM, false);
            // Repeated Param elements with the same name add values to one parameter, the reverse
            // of how writeFields splits them.
            for (int i = 0; i < anParams.length; i++)
                params.addToValues(anParams[i].getValue(XML_ATTR_NAME), anParams[i].getValue());
            // The current user's id is passed, and only the first character of Recurring is kept,
            // recovering the value that writeFields wrote with String.valueOf.
            job = new Job(ExecutableEnum.getEnumFromDbName(an.getValue(XML_EXECUTABLE)), sName, ctx.getSecurityContext().getUserId(),
                ctx.getCompanyId(), params, an.getValue(XML_RECURRING).charAt(0));
            // Inserted before the schedules so that job.getJobId() below refers to the stored job.
            job.insertToDb();
        }
        AustinNode[] anSchedules = an.getNodes(XML_SCHEDULE, false);
        for (int i = 0; i < anSchedules.length; i++) {
            String sNext = anSchedules[i].getValue(XML_NEXT_RUNNING_TIME, false);
            String sTime = anSchedules[i].getValue(XML_TIME_INFO, false);
            // Schedules are always inserted anew, for new and existing jobs alike, in file order.
            Schedule schedule = new Schedule(job.getJobId(), anSchedules[i].getValue(XML_DESCRIPTION),
                ScheduleTypeEnum.getEnumFromDbName(anSchedules[i].getValue(XML_TYPE)), sNext == null ? null : new Date(Long.parseLong(sNext)));
            schedule.setTimeInfo(sTime == null ? null : new Date(Long.parseLong(sTime)));
            // Enabled was written with String.valueOf, so its first character recovers the char
            // value.
            schedule.setEnabled(anSchedules[i].getValue(XML_ENABLED).charAt(0));
            schedule.insertToDb();
        }
        return true;
    }
}
