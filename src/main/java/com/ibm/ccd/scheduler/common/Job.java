package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSchScpParams;
import com.ibm.ccd.common.gendb.GenSchScpParamsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Contract object mapping the scheduler.ScjJob table
 */

public class Job extends GenSchScjJob implements ITrigoObject
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Key in the job's parameter attributes that holds the service name the job should run on.
    */
   public static final String RUN_ON_SVC_PARAM_NAME = "RUN_ON_SVC";

   /**
    * Attributes to store the params.
    */
   protected IAttributes jobParams;
   /**
    * Once true, getParams returns jobParams as is and no longer reads the parameter table;
    * setParams sets it.
    */
   protected boolean m_paramsCached = false;

   /**
    * Array List of schedules for this job.
    */
   protected ArrayList jobSchedules;
   /**
    * Once true, getSchedules returns the in-memory list, including schedules added but not yet
    * saved.
    */
   protected boolean m_schedulesCached = false;
   /**
    * Values for the recurring column.
    */
   public static final char RECURRING = 'R';
   /**
    * addSchedule tests getRecurring() against the literal 'N', so this value and that check must
    * change together.
    */
   public static final char NON_RECURRING = 'N';

   /**
    * Causes creation of empty Job. This entity should generally be created with
    * one of the 4 constructors with parameters.
    */
   public Job()
   {
   }

   /*
    * Create a new Job specifying a list of parameters.
    */
   public Job(
      ExecutableEnum executable,
      String description,
      int userID,
      int company,
      IAttributes params,
      char recurring)
   {
      // The job id starts at -1; insertToDb takes an id from the sequence whenever
      // Checks.isJobIdValid rejects the current one. executable must not be null since its db
      // value is read here.
      super(-1, description, userID, executable.db, company, recurring);
      // Without params the cache stays unset, so the first getParams call loads from the table, or
      // yields empty attributes while the id is not above 0.
      if (null != params)
      {
         this.setParams(params);
      }
   }

   public Job(ExecutableEnum executable, String desc, int userID, int company)
   {
      this(executable, desc, userID, company, null, RECURRING);
   }

   public Job(
      ExecutableEnum executable,
      String desc,
      int userID,
      int company,
      char recurring)
   {
      this(executable, desc, userID, company, null, recurring);
   }

   public Job(GenSchScjJob scj)
   {
      // The row's job id is not copied; callers such as getById set it afterwards, otherwise the
      // job keeps -1.
      this(
         ExecutableEnum.getEnumFromDbName(scj.getExecutable()),
         scj.getDescription(),
         scj.getUserId(),
         scj.getCompanyId(),
         scj.getRecurring());
   }

   /**
    * @see com.ibm.ccd.element.interfaces.ITrigoObject#getType()
    */
   public String getType()
   {
      return AustinContext.getCurrentContext().getMessage(
         ResourceList.SCHEDULER_INFO_TDB);
   }

   /**
    * @see com.ibm.ccd.element.interfaces.ITrigoObject#getName()
    */
   public String getName()
   {
      // The name is the job id as decimal text, e.g. "42".
      return Integer.toString(this.getId());
   }

   public int getId()
   {
      return this.getJobId();
   }

   public ScriptContextEnum getScriptContextType()
   {
      return ScriptContextEnum.CURRENT_JOB_ENUM;
   }

   /**
    * Convenience method to get a single parameter
    * 
    * @return String containing the service name of the service on which to run
    *         the job
    */
   public String getRunOnSvc()
   {
      // Reading the value may first load the parameters from the table.
      return this.getParams().getValue(
         Job.RUN_ON_SVC_PARAM_NAME);
   }

   /**
    * Convenience method to set a single parameter. If parameter passed in is
    * null, then remove parameter from list
    * 
    * @param sRunOnSvc
    *           String - service name to run the job on
    */
   public void setRunOnSvc(String sRunOnSvc)
   {
      // Whenever StringUtils.checkString gives null for the input, the parameter is removed rather
      // than stored.
      if (null == StringUtils.checkString(sRunOnSvc, null))
      {
         this.getParams().deleteAttribute(
            Job.RUN_ON_SVC_PARAM_NAME);
      }
      else
      {
         this.setParam(
            Job.RUN_ON_SVC_PARAM_NAME,
            sRunOnSvc);
      }
   }

   
   /**
    * The company comes from the current context, not from the one given to the constructor;
    * insertToDb writes this value into every parameter row.
    */
   public int getCompanyId()
   {
      return AustinContext.getCurrentContext().getCompanyId();
   }

   public String getAttributeValue(String attr_name) throws AustinException
   {
      return "";
   }

   
   public void setAttributeValue(String attr_name, String value) throws AustinException
   {

   }

   /**
    * Gets the executable code for this job
    * 
    * @return ExecutableEnum representing what will be run for this job
    */
   public ExecutableEnum getExecutableEnum()
   {
      // Decodes the stored db name on each call.
      return ExecutableEnum.getEnumFromDbName(super.getExecutable());
   }

   /*
    * Does nothing; the executable is set through setExecutable(ExecutableEnum).
    */
   public void setExecutable(String executable)
   {

   }

   public void setExecutable(ExecutableEnum exe)
   {
      // Stores the enum's db name, the same form the constructors pass to the superclass.
      super.setExecutable(exe.db);
   }

   /**
    * Get the parameters for this object. Cached.
    */
   public IAttributes getParams() throws AustinException
   {
      if (m_paramsCached)
         return this.jobParams;
      else
         return this._getParams();
   }

   /**
    * Reloads from the table and replaces the cached attributes, so unsaved parameter changes are
    * lost.
    */
   public IAttributes _getParams() throws AustinException
   {
      // setParams marks the cache as filled before the rows are added, so the getParams call at
      // the end returns jobParams instead of recursing.
      this.setParams(new Attributes());
      // A job without a positive id has no stored rows, so its parameters stay empty.
      if (this.m_jobId > 0)
      {
         GenSchScpParams[] scp =
            GenSchScpParamsTable.getByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               this.m_jobId);
         for (int spi = 0; spi < scp.length; spi++)
         {
            // addToValues keeps every row, so several rows with the same name all end up under
            // that name.
            this.jobParams.addToValues(
               scp[spi].getParamName(),
               scp[spi].getParamValue());
         }
      }
      return this.getParams();
   }

   /**
    * Set the parameter list for this job.
    * 
    * @param hm
    *           should come from Attributes class.
    */
   public IAttributes setParams(IAttributes hm)
   {
      // The given attributes object itself is kept, not a copy; later changes by the caller show
      // up in this job.
      this.jobParams = hm;
      this.m_paramsCached = true;
      return hm;
   }

   /**
    * Set a parameter.
    */
   public void setParam(String name, String value) throws AustinException
   {
      this.getParams().setValue(name, value);
   }

   /**
    * Add a parameter.
    */
   public void addParam(String name, String value) throws AustinException
   {
      this.getParams().addToValues(name, value);
   }

   /**
    * Retrieves the schedules that belong to this job. Cached.
    * 
    * @return an array of Schedules belonging to this job.
    * @throws AustinException
    *            if a DB error occurs
    */
   public Schedule[] getSchedules() throws AustinException
   {
      // toArray gives a new array each call (or the shared empty array when there are none); the
      // Schedule objects inside are shared.
      if (this.m_schedulesCached)
         return (Schedule[]) this.jobSchedules.toArray(Schedule.EMPTY_ARRAY);
      else
         return this._getSchedules();
   }

   /**
    * Resets the list and marks it cached before the query, so schedules added but not yet saved
    * are dropped.
    */
   public Schedule[] _getSchedules() throws AustinException
   {
      this.jobSchedules = new ArrayList();
      this.m_schedulesCached = true;
      // Only a positive job id is looked up; otherwise the list stays empty.
      if (this.getJobId() > 0)
      {
         GenSchSchSchedule[] sch =
            GenSchSchScheduleTable.getByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               this.m_jobId);
         for (int sci = 0; sci < sch.length; sci++)
         {
            this.jobSchedules.add(new Schedule(sch[sci]));
         }
      }
      return (Schedule[]) jobSchedules.toArray(Schedule.EMPTY_ARRAY);
   }

   /**
    * Add a schedule to add to the list for this job.
    */
   public void addSchedule(Schedule toAdd) throws AustinException
   {
      if (this.getSchedules() == null)
      {
         this.jobSchedules = new ArrayList();
         this.m_schedulesCached = true;
      }
      else if (this.getSchedules().length > 0 && this.getRecurring() == 'N')
      {
         // A non-recurring job may hold only one schedule; adding another fails.
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB,
               null));
      }
      //check to see if there is already a currently running schedule
      RunningInfo[] currentlyRunning =
         JobStatus.getRunningByJobId(this.getJobId());
      // Any running entry for this job blocks the addition, whatever the schedule type of toAdd.
      if (currentlyRunning != null && currentlyRunning.length > 0)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList
                  .SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING,
               null));
      }
      // check to make sure there isn't already an Immediate on this batch
      Schedule[] schedules = this.getSchedules();
      // An enabled ('E') immediate schedule already in the list blocks every new schedule,
      // immediate or not.
      for (int i = 0; i < schedules.length; i++)
      {
         if ('E' == schedules[i].getEnabled()
            && ScheduleTypeEnum.IMMEDIATE_ENUM == schedules[i].getSchTypeEnum())
         {
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                  ResourceList
                     .SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY,
                  null));
         }
      }
      // The schedule takes the current id; insertToDb sets it again before saving, which covers
      // jobs that only get their id there.
      toAdd.setJobId(this.getJobId());
      // Only the in-memory list changes; nothing is written until insertToDb.
      jobSchedules.add(toAdd);
   }

   /**
    * Calling this function will disable all the schedules for this job return
    * success int
    */
   public static int stopAllSchedules(int jobId) throws AustinException
   {
      GenSchSchSchedule sch = new GenSchSchSchedule();
      // disable the job 'D'
      sch.setEnabled('D');
      // find the job with this job id
      sch.setJobId(jobId);
      // The update count is returned as is; zero updated rows does not raise an error here.
      int iSuccess =
         GenSchSchScheduleTable.updEnabledDisabledByJobId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            sch);
      return iSuccess;
   }

   /**
    * Appends each entry of from to the entry at the same position in to,
    * treating null entries as empty strings. Does nothing if either array is
    * null or the lengths differ.
    */
   private void mergeArrays(String[] to, String[] from)
   {
      if (to == null || from == null || from.length != to.length)
      {
         return;
      }
      for (int f = 0; f < from.length; f++)
      {
         if (to[f] == null)
         {
            to[f] = "";
         }
         if (from[f] == null)
         {
            // Null entries in from are replaced in place, so the caller's from array changes too.
            from[f] = "";
         }
         to[f] = to[f] + from[f];
      }
   }

   /**
    * Find the string values of activities for the given month and year.
    * 
    * @return String[32] where the desired activities (if any) are located in
    *         position [day of the month]. String is empty if there are no
    *         activities.
    */
   public String[] getScheduledActivityString(int month, int year)
      throws AustinException
   {
      // 32 slots so that the day of month, 1 to 31, can be used directly as the index.
      String[] activities = new String[32];
      for (int ns = 0; ns < activities.length; ns++)
      {
         activities[ns] = "";
      }
      Schedule[] schedules = this.getSchedules();
      if (schedules != null)
      {
         for (int ns = 0; ns < schedules.length; ns++)
         {
            String[] tmp = schedules[ns].getActivityString(month, year);
            // A schedule whose activity array is null or not 32 long is skipped without notice by
            // mergeArrays.
            this.mergeArrays(activities, tmp);
         }
      }
      return activities;
   }

   /**
    * Remove a job from the table. This will cascade through the scp and sch
    * tables.
    */
   public static void delById(int job_id) throws AustinException
   {
      // An invalid id, or a job that no longer exists, returns without error.
      if (!Checks.isJobIdValid(job_id))
         return;
      Job j = Job.getById(job_id);
      if (j == null)
         return;
      // Schedules are deleted one by one before the job and parameter rows.
      Schedule[] s = j.getSchedules();
      for (int i = 0; i < s.length; i++)
      {
         s[i].delete();
      }
      int resUpd =
         GenSchScjJobTable.delById(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            job_id);
      // The two counts are summed, so the call fails only when neither the job row nor any
      // parameter row was deleted; a job without parameters still passes.
      resUpd +=
         GenSchScpParamsTable.delByJobId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            job_id);
      if (resUpd == 0)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         throw new AustinException(
            ctx.getErrorMessage(
               ResourceList.SCHEDULER_ERROR_FAILED_JOB_DELETE,
               new Object[] { "" + job_id }));
      }
   }

   /**
    * Get the jobId of the job attached to a feed
    * 
    * @return int - the jobId of the job associated with the feed.
    */
   private static int getFeedJobId(String sJobName)
   {
      Feed feed = Feed.getByName(sJobName);
      int jobId = feed.getLoadJobId();
      return jobId;
   }

   /**
    * Get the jobId of the job attached to a syndication
    * 
    * @return int - the jobId of the job associated with the syndication.
    */
   private static int getSyndicationJobId(String sJobName)
   {
      Syndication syn = Syndication.getByName(sJobName);
      int jobId = syn.getJob().getId();
      return jobId;
   }

   /**
    * Get the jobId for catalog copy
    */
   private static int getCatToCatJobID(String sJobName)
   {
      CatalogToCatalogExport cat2cat =
         CatalogToCatalogExport.getByName(AustinContext.getCurrentContext(), sJobName);
      int jobId = cat2cat.getJob().getId();
      return jobId;
   }

   /**
    * Get the jobId for report
    */
   private static int getReportEXEJobID(String sJobName)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      int jobId = ctx.getReportMgr().getReportByName(sJobName).getJobId();
      return jobId;
   }

   public static int getJobIdFromJobNameType(String sJobName, String sJobType)
   {
      int jobId = Checks.JOB_ID_DEFAULT_VALUE;
      // sJobType must not be null. It is matched case-insensitively against fixed positions 0, 2,
      // 15 and 17 of ExecutableEnum.dbNames, so reordering that array changes which lookup runs.
      if (sJobType
         .equalsIgnoreCase(ExecutableEnum.dbNames[0]))
      {
         jobId = getFeedJobId(sJobName);
      }
      else if (
         sJobType.equalsIgnoreCase(
            ExecutableEnum.dbNames[2]))
      {
         jobId = getSyndicationJobId(sJobName);
      }
      else if (
         sJobType.equalsIgnoreCase(
            ExecutableEnum.dbNames[15]))
      {
         jobId = getReportEXEJobID(sJobName);
      }
      else if (
         sJobType.equalsIgnoreCase(
            ExecutableEnum.dbNames[17]))
      {
         jobId = getCatToCatJobID(sJobName);
      }

      // Any other type returns Checks.JOB_ID_DEFAULT_VALUE without a lookup.
      return jobId;
   }

   /**
    * This insertToDb will insert all of the data for this object everything. It
    * will insert itself, its scp parameters, and its schedules. (Jobs with
    * schedules should never be deleted, so an existing job will be deleted and
    * reinserted.)
    * 
    * @throws AustinException
    *            if a DB error occurs
    */
   public void insertToDb() throws AustinException
   {
      int resUpd = 0;

      // If this is not a valid ID, get a new one
      if (!Checks.isJobIdValid(this.getJobId()))
      {
         // Get sequence for the new job
         int job_id =
            GenSchScjJobTable.getSequence(
               ThreadResource.getResourceForCurrentThread().getDBContext());
         // The new id is set before any insert so the job, parameter and schedule rows all carry
         // it.
         this.setJobId(job_id);
      }
      // Delete existing data if this is an update
      else
      {
         // An update is a delete followed by a reinsert; a missing job row aborts with an
         // exception.
         resUpd =
            GenSchScjJobTable.delById(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               this.getJobId());
         if (resUpd == 0)
         {
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                  ResourceList.SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM));
         }
         // load the parameters, then clear the old rows so we don't get duplicates
         this.getParams();
         // Zero deleted parameter rows also aborts, so this path requires the job to have at least
         // one stored parameter.
         resUpd =
            GenSchScpParamsTable.delByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               this.getJobId());
         if (resUpd == 0)
         {
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(
                  ResourceList.SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE));
         }
      }

      // Inserted before the parameter and schedule rows that refer to its id.
      resUpd =
         GenSchScjJobTable.insertAll(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            this);
      if (resUpd == 0)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.SCHEDULER_ERROR_JOB_INSERT_FAILED));
      }

      // Insert parameters
      HashMap hmAttribs = this.getParams().getAll();
      Iterator itName = hmAttribs.keySet().iterator();
      while (itName.hasNext())
      {
         String name = (String) itName.next();
         ArrayList al = (ArrayList) hmAttribs.get(name);
         for (int x = 0; x < al.size(); x++)
         {
            GenSchScpParams scp =
               new GenSchScpParams(
                  this.getJobId(),
                  this.getCompanyId(),
                  name,
                  (String) al.get(x));
            resUpd =
               GenSchScpParamsTable.insert(
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  scp);
            if (resUpd == 0)
            {
               throw new AustinException(
                  AustinContext.getCurrentContext().getErrorMessage(
                     ResourceList.SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED));
            }
         }
      }

      // Every schedule gets this job's id before its insertToDb; if the list was not cached, the
      // stored schedules are loaded here and passed to insertToDb as well.
      Schedule[] sch = this.getSchedules();
      for (int i = 0; i < sch.length; i++)
      {
         sch[i].setJobId(this.getJobId());
         sch[i].insertToDb();
      }
   }

   /**
    * Gets the row of the scj table specified by job_id. Returns null if it
    * doesn't exist.
    */
   public static Job getById(int job_id) throws AustinException
   {
      try
      {
         GenSchScjJob scj =
            GenSchScjJobTable.getById(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               job_id);
         // No row means null, not an exception.
         if (null == scj)
            return null;
         // The copy constructor leaves the id at -1, so it is set from the row here.
         Job job = new Job(scj);
         job.setJobId(scj.getJobId());
         job.setDescription(scj.getDescription());
         return job;
      }
      catch (AustinException ae)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         // A database error is replaced by a generic message; the original exception is not
         // attached.
         throw new AustinException(
            ctx.getErrorMessage(
               ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB,
               null));
      }
   }

   
   public static Job[] getJobsByUserCmpId(int uid, int cmp_id)
      throws AustinException
   {
      try
      {
         GenSchScjJob[] scj =
            GenSchScjJobTable.getByUserCmpId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               uid,
               cmp_id);
         // Jobs are built without parameters or schedules; those load on first access.
         Job[] jobs = new Job[scj.length];
         for (int i = 0; i < scj.length; i++)
         {
            jobs[i] = new Job(scj[i]);
            jobs[i].setJobId(scj[i].getJobId());
         }
         return jobs;
      }
      catch (AustinException ae)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         throw new AustinException(
            ctx.getErrorMessage(
               ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB,
               null));
      }
   }
   
   /**
    * returns all jobs for a company
    *
    * @param cmp_id
    * @throws AustinException
    */
   public static Job[] getJobsByCmpId(int cmp_id) throws AustinException
   {
     GenSchScjJob[] scj;

     try
      {
        scj = GenSchScjJobTable.getByCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);

        Job[] jobs = new Job[scj.length];

        for (int i = 0; i < scj.length; i++)
         {
           jobs[i] = new Job(scj[i]);
           jobs[i].setJobId(scj[i].getJobId());
         }

        return jobs;
      }
      catch (AustinException ae)
      {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY,
            new Object[] { Integer.valueOf(cmp_id)}));
      }
   }


   /**
    * Query for any jobs ending with specified string
    */
   public static String[][] getJobsByDescriptionEndingWith(
      int companyId,
      String prefixStrippedJobDescInput)
   {

      // The leading % is the SQL wildcard, so any description ending with the input matches.
      return QueryExec.getJobidJobdescByDescEndsWith(
         ThreadResource.getResourceForCurrentThread().getDBContext(),
         "%" + prefixStrippedJobDescInput,
         companyId);

   }
}
