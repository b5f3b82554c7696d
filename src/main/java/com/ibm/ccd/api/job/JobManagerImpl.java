/*
 * Entry point for the company's scheduler jobs, imports (feeds), exports (syndications) and
 * reports. Lookups query the tables of the current AustinContext's company through the current
 * thread's database context and wrap each row in its API class. Creation hands names, not objects,
 * to FeedCreator, SyndicationCreator or the report manager, then reads the new object back by
 * name, so names serve as the keys. Every scheduler or database failure is rethrown through
 * ScheduleImpl.internalError.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.setup.FeedCreator;
import com.ibm.ccd.common.setup.SyndicationCreator;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.report.interfaces.IReportMgr;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.CategoryImport;
import com.ibm.pim.job.Export;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Report;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.job.ScheduleStatus;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.DestinationSpec;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.DataSource;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds and creates the jobs of the company, its imports, exports and reports, and schedules
 * them.
 */
public class JobManagerImpl implements JobManager
{
    /**
     * Passed to every wrapper built here; the company and the database access come from the
     * calling thread instead.
     */
    private final DefaultContextImpl m_context;

    public JobManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    private static AustinContext ctx()
    {
        // Looked up per call, so the manager follows whichever context the calling thread holds.
        return AustinContext.getCurrentContext();
    }

    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    public String getManagerName()
    {
        return JobManager.class.getName();
    }

    // --- jobs and schedules ---

    /** @return the job of the company with that description, or null if there is none */
    public Job getJob(String jobName)
    {
        APIUtils.checkParameterForNullOrEmpty(jobName, "jobName");
        // A report's job is described by the report's name in the report job message.
        String reportJob = com.ibm.ccd.report.common.Report.getJobDescription(jobName);
        // Loads every job of the company and scans them in getJobs order; the first job whose
        // description matches either form wins, and no match gives null.
        for (Job job : getJobs())
        {
            if (jobName.equals(job.getDescription()) || reportJob.equals(job.getDescription()))
                return job;
        }
        return null;
    }

    public Collection<Job> getJobs()
    {
        Collection<Job> jobs = new ArrayList<Job>();
        try
        {
            // Each scheduler job becomes a plain JobImpl, not an import or export wrapper, even
            // when a feed or syndication owns it.
            for (com.ibm.ccd.scheduler.common.Job job : com.ibm.ccd.scheduler.common.Job.getJobsByCmpId(ctx().getCompanyId()))
                jobs.add(new JobImpl(m_context, job));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return jobs;
    }

    private Schedule schedule(Job job, String name, ScheduleTypeEnum type, Date start)
    {
        // The cast runs before the check, so a null job reaches the check and a job of another
        // implementation fails at the cast; the schedule stores the job's current id.
        APIUtils.checkParameterForIllegalObjectState((JobImpl) job, "job");
        try
        {
            com.ibm.ccd.scheduler.common.Schedule schedule = new com.ibm.ccd.scheduler.common.Schedule(
                    ((JobImpl) job).getID(), name == null ? job.getDescription() : name, type, start == null ? new Date() : start);
            // The schedule is stored at once, and the returned ScheduleImpl wraps that stored
            // schedule.
            schedule.insertToDb();
            return new ScheduleImpl(m_context, schedule);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    /** Schedules the job to run at once. */
    public Schedule createSchedule(Job job)
    {
        return schedule(job, null, ScheduleTypeEnum.IMMEDIATE_ENUM, null);
    }

    public Schedule createSchedule(Job job, String name, Schedule.Type type)
    {
        return createSchedule(job, name, type, null);
    }

    public Schedule createSchedule(Job job, String name, Schedule.Type type, Date startTime)
    {
        APIUtils.checkParameterForNull(type, "type");
        // The API type is mapped to the program's schedule type by its constant name, so both
        // enums must use the same names.
        return schedule(job, name, ScheduleTypeEnum.getEnumFromDbName(type.name()), startTime);
    }

    /**
     * Schedules the job to run again and again, the interval apart. The program keeps the
     * interval of a recurring schedule in minutes (1 to 59).
     */
    public Schedule createSchedule(Job job, String name, int interval)
    {
        // The interval must lie in 1 to 59. Example: 0 or 60 throws IllegalArgumentException with
        // the number as its message.
        if (interval < 1 || interval > 59)
            throw new IllegalArgumentException(String.valueOf(interval));
        Calendar start = Calendar.getInstance();
        // Only the minute field changes, so the start lies in the current hour at that minute,
        // keeping the current seconds. Example: called at 10:42:30 with interval 15, the first
        // start is 10:15:30 today.
        start.set(Calendar.MINUTE, interval);
        return schedule(job, name, ScheduleTypeEnum.MINUTE_ENUM, start.getTime());
    }

    private static ScheduleStatusEnum toStatusEnum(ScheduleStatus.Type status)
    {
        // A null status is passed on as null to the status query.
        if (status == null)
            return null;
        switch (status)
        {
            case COMPLETED:
                return ScheduleStatusEnum.COMPLETED_ENUM;
            case RUNNING:
                return ScheduleStatusEnum.RUNNING_ENUM;
            case SYSTEM_ERROR:
                return ScheduleStatusEnum.SYSTEM_ENUM;
            case ERROR_COMPLETING:
                return ScheduleStatusEnum.ERROR_ENUM;
            // Every other type, including not started, maps to NOTSTARTED_ENUM.
            default:
                return ScheduleStatusEnum.NOTSTARTED_ENUM;
        }
    }

    /**
     * The schedules whose runs between the dates had the status, filtered by the names given (any
     * for null).
     */
    public Collection<Schedule> searchSchedules(String jobName, ScheduleStatus.Type status, Date startDateFrom,
            Date startDateTo, String creatorName, String scheduleName)
    {
        APIUtils.checkParameterForNull(startDateFrom, "startDateFrom");
        APIUtils.checkParameterForNull(startDateTo, "startDateTo");
        // Keyed by schedule id in the order of first run found, so a schedule with several runs in
        // the range is listed once.
        Map<Integer, Schedule> schedules = new LinkedHashMap<Integer, Schedule>();
        try
        {
            int userId = -1;
            if (creatorName != null)
            {
                GenSecScuUser user = GenSecScuUserTable.getByUserCompany(dbc(), creatorName, ctx().getCompanyId());
                // An unknown creator name returns the empty result at once, without querying runs.
                if (user == null)
                    return schedules.values();
                userId = user.getUserId();
            }
            com.ibm.ccd.scheduler.common.ScheduleStatus[] runs = com.ibm.ccd.scheduler.common.ScheduleStatus.getScheduleStatus(
                    userId, ctx().getCompanyId(), toStatusEnum(status), startDateFrom, startDateTo);
            // A null array from the status query counts as no runs.
            for (int i = 0; runs != null && i < runs.length; i++)
            {
                Integer id = Integer.valueOf(runs[i].getScheduleId());
                // A schedule already kept is skipped before it is loaded again.
                if (schedules.containsKey(id))
                    continue;
                com.ibm.ccd.scheduler.common.Schedule schedule = com.ibm.ccd.scheduler.common.Schedule.getById(id.intValue());
                // The name filters apply after each schedule is loaded; a schedule that no longer
                // exists is skipped, as is one whose schedule name or job description differs from
                // a non-null filter.
                if (schedule == null || (scheduleName != null && !scheduleName.equals(schedule.getName()))
                        || (jobName != null && !jobName.equals(schedule.getJob().getDescription())))
                    continue;
                schedules.put(id, new ScheduleImpl(m_context, schedule));
            }
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return schedules.values();
    }

    // --- imports ---

    private static String name(Object named)
    {
        // Reduces an optional argument to the name the creators take: null stays null, the listed
        // API types give their names, a Document its base document path, and anything else its
        // toString, so a plain String passes through unchanged. The first matching type wins.
        if (named == null)
            return null;
        if (named instanceof User)
            return ((User) named).getUserName();
        if (named instanceof AccessControlGroup)
            return ((AccessControlGroup) named).getName();
        if (named instanceof SpecMap)
            return ((SpecMap) named).getName();
        if (named instanceof Selection)
            return ((Selection) named).getName();
        if (named instanceof Distribution)
            return ((Distribution) named).getName();
        if (named instanceof DistributionGroup)
            return ((DistributionGroup) named).getName();
        if (named instanceof CharSet)
            return ((CharSet) named).getName();
        if (named instanceof Document)
            return ((DocumentImpl) named).getBaseDoc().getPath();
        return named.toString();
    }

    private Import createImport(String name, FeedTypeEnum type, DataSource dataSource, FileSpec fileSpec,
            String catalogName, String hierarchyName, String stepPath, Map<Import.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(dataSource, "dataSource");
        // Names are unique per company; the check runs before anything is created, and the message
        // comes from the resource list.
        if (getImport(name) != null)
        {
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.CONNECTIVITY_ERROR_RECORD_BY_THE_NAME,
                    new Object[] { name }).toString());
        }
        // A null map is replaced by an empty one, so every optional argument becomes null.
        Map<Import.OptionalArguments, Object> args = optionalArgs == null
                ? new LinkedHashMap<Import.OptionalArguments, Object>() : optionalArgs;
        try
        {
            // The arguments are positional: catalogName holds the catalog or item collaboration
            // area name, hierarchyName the hierarchy or category collaboration area name, and
            // stepPath is null for plain imports.
            new FeedCreator(ctx(), name, type.db, name(args.get(Import.OptionalArguments.IMPORT_SEMANTICS)),
                    dataSource.getName(), fileSpec == null ? null : fileSpec.getName(), catalogName,
                    name(args.get(Import.OptionalArguments.SPECMAP)), hierarchyName,
                    name(args.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT)),
                    name(args.get(Import.OptionalArguments.APPROVER_USER)), name(args.get(Import.OptionalArguments.CHARSET)),
                    name(args.get(Import.OptionalArguments.PARAMS_DOCPATH)),
                    name(args.get(Import.OptionalArguments.ACCESSCONTROLGROUP)), stepPath);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        // Reads the new feed back by name, so the result reflects what FeedCreator stored.
        return getImport(name);
    }

    public ItemImport createItemImport(String name, DataSource dataSource, FileSpec fileSpec, Catalog catalog,
            Map<Import.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        // The catalog enters the feed by name only.
        return (ItemImport) createImport(name, FeedTypeEnum.ITEM_FEED_ENUM, dataSource, fileSpec, catalog.getName(), null,
                null, optionalArgs);
    }

    /** An import into a step of the collaboration area, whose items hold the imported data. */
    public ItemImport createItemImport(String name, DataSource dataSource, FileSpec fileSpec,
            ItemCollaborationArea collaborationArea, String stepPath, Map<Import.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNull(collaborationArea, "collaborationArea");
        APIUtils.checkParameterForNullOrEmpty(stepPath, "stepPath");
        // The area's name goes where a catalog name would, and stepPath names the step the feed
        // loads into.
        return (ItemImport) createImport(name, FeedTypeEnum.ITEM_FEED_ENUM, dataSource, fileSpec,
                collaborationArea.getName(), null, stepPath, optionalArgs);
    }

    public CategoryImport createCategoryImport(String name, DataSource dataSource, FileSpec fileSpec, Hierarchy hierarchy,
            Map<Import.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        // A category import fills only the hierarchy slot, leaving catalog and step null.
        return (CategoryImport) createImport(name, FeedTypeEnum.CATEGORY_TREE_FEED_ENUM, dataSource, fileSpec, null,
                hierarchy.getName(), null, optionalArgs);
    }

    public CategoryImport createCategoryImport(String name, DataSource dataSource, FileSpec fileSpec,
            CategoryCollaborationArea collaborationArea, String stepPath, Map<Import.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNull(collaborationArea, "collaborationArea");
        APIUtils.checkParameterForNullOrEmpty(stepPath, "stepPath");
        // The area's name goes where a hierarchy name would.
        return (CategoryImport) createImport(name, FeedTypeEnum.CATEGORY_TREE_FEED_ENUM, dataSource, fileSpec, null,
                collaborationArea.getName(), stepPath, optionalArgs);
    }

    /** @return the import of that name, or null if there is none */
    public Import getImport(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // wrap turns a missing row into null and picks the item or category subclass.
            return ImportImpl.wrap(m_context, GenCtgFeeFeedTable.getByName(dbc(), ctx().getCompanyId(), name));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public Collection<Import> getImports()
    {
        Collection<Import> imports = new ArrayList<Import>();
        try
        {
            for (GenCtgFeeFeed feed : GenCtgFeeFeedTable.getByCompany(dbc(), ctx().getCompanyId()))
                imports.add(ImportImpl.wrap(m_context, feed));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return imports;
    }

    // --- exports ---

    /** Creates and stores an export of the catalog into the destination spec. */
    public Export createExport(String name, DestinationSpec destinationSpec, Catalog catalog, SpecMap specMap,
            Export.Type type, Map<Export.OptionalArguments, Object> optionalArgs)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(destinationSpec, "destinationSpec");
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForNull(type, "type");
        Map<Export.OptionalArguments, Object> args = optionalArgs == null
                ? new LinkedHashMap<Export.OptionalArguments, Object>() : optionalArgs;
        // Both diff types are stored as the content-diff syndication type; ALL is stored as
        // CONTENT_ALL_ENUM.
        boolean diff = type == Export.Type.CONTENT_DIFFS_BETWEEN_TWO_VERSIONS || type == Export.Type.CONTENT_DIFFS_SINCE_LAST_EXPORT;
        // The diff type is used only for diff exports; a value that is not an
        // Export.ContentDiffType fails there with ClassCastException.
        Object diffType = args.get(Export.OptionalArguments.CONTENTDIFF_TYPE);
        try
        {
            // SyndicationCreator receives names only; a null specMap becomes a null name through
            // name.
            new SyndicationCreator(ctx(), destinationSpec.getName(), catalog.getName(), name(specMap),
                    name(args.get(Export.OptionalArguments.DOCSTOREPATH_TO_SCRIPT)),
                    name(args.get(Export.OptionalArguments.APPROVER_USER)), name(args.get(Export.OptionalArguments.CHARSET)),
                    name(args.get(Export.OptionalArguments.PARAMS_DOCPATH)), name,
                    name(args.get(Export.OptionalArguments.DISTRIBUTION)),
                    name(args.get(Export.OptionalArguments.DISTRIBUTION_GROUP)),
                    name(args.get(Export.OptionalArguments.SELECTION)),
                    diff ? SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM : SyndicationTypeEnum.CONTENT_ALL_ENUM,
                    diff && diffType != null ? toDiffType((Export.ContentDiffType) diffType) : null);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        // Reads the new export back by name, so the result reflects what SyndicationCreator
        // stored.
        return getExport(name);
    }

    /** The kind of difference of the program: MODIFIED_ATTRIBUTES stands for MODIFIED_ATTRS. */
    private static String toDiffType(Export.ContentDiffType type)
    {
        switch (type)
        {
            case MODIFIED_ATTRIBUTES:
                return DiffTypeEnum.dbNames[DiffTypeEnum.MODIFIED_ATTRS];
            // Example: MODIFIED_ITEM_TO_CATEGORY_MAPS gives the dbNames entry at MODIFIED_ICMS.
            case MODIFIED_ITEM_TO_CATEGORY_MAPS:
                return DiffTypeEnum.dbNames[DiffTypeEnum.MODIFIED_ICMS];
            default:
                // Any other constant passes by its own name, so it must match the program's name
                // exactly.
                return type.name();
        }
    }

    /** @return the export of that name, or null if there is none */
    public Export getExport(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            GenCtgSynSyndication syndication = GenCtgSynSyndicationTable.getByName(dbc(), ctx().getCompanyId(), name);
            // A missing row gives null instead of a wrapper.
            return syndication == null ? null : new ExportImpl(m_context, syndication);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public Collection<Export> getExports()
    {
        Collection<Export> exports = new ArrayList<Export>();
        try
        {
            for (GenCtgSynSyndication syndication : GenCtgSynSyndicationTable.getByCompany(dbc(), ctx().getCompanyId()))
                exports.add(new ExportImpl(m_context, syndication));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return exports;
    }

    // --- reports ---

    private static IReportMgr reportMgr()
    {
        // Taken from the current context per call.
        return ctx().getReportMgr();
    }

    /**
     * Creates and stores a report that runs the script of the report scripts directory, with the
     * input values of its spec, and sends its output to the distribution.
     */
    public Report createReport(String name, Document reportScript, ScriptInputSpec inputSpec, Distribution distribution)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(reportScript, "reportScript");
        APIUtils.checkParameterForNull(distribution, "distribution");
        // A duplicate name throws before the script document or the spec is touched.
        if (getReport(name) != null)
        {
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_REPORT_ALREADY_EXISTS,
                    new Object[] { name }));
        }
        // Both casts mean the script and the distribution must come from this API layer.
        String path = ((DocumentImpl) reportScript).getBaseDoc().getPath();
        com.ibm.ccd.connectivity.common.Distribution destination =
                ((com.ibm.ccd.api.utils.DistributionImpl) distribution).getBaseDistribution();
        try
        {
            // the report's inputs are those of the input spec of its script
            if (inputSpec != null)
            {
                // The input spec's id and name are written as attributes of the script document
                // itself; without an input spec those attributes are left as they are.
                ISpec spec = ((SpecImpl) inputSpec).getBaseSpec();
                ((DocumentImpl) reportScript).getBaseDoc().setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, "" + spec.getId());
                ((DocumentImpl) reportScript).getBaseDoc().setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, spec.getName());
            }
            // The report stores only the script's file name, the part after the last slash.
            // Example: the path scripts/reports/sales gives sales, and a path with no slash stays
            // whole. The two -1 values are passed as they stand.
            IReport report = reportMgr().buildReport(new GenRptRpiReportInstance(ctx().getCompanyId(), -1,
                    path.substring(path.lastIndexOf('/') + 1), name, destination.getDistributionId(), -1),
                    destination.getName());
            report.insert();
            // insert stores the report, which is then read back by name.
            return getReport(name);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    /** @return the report of that name, or null if there is none */
    public Report getReport(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            IReport report = reportMgr().getReportByName(name);
            // No report of that name gives null.
            return report == null ? null : new ReportImpl(m_context, report);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public Collection<Report> getReports()
    {
        Collection<Report> reports = new ArrayList<Report>();
        try
        {
            // Each report of the report manager is wrapped in a new ReportImpl.
            for (IReport report : reportMgr().getAllReports())
                reports.add(new ReportImpl(m_context, report));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return reports;
    }
}
