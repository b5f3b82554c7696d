/*
 * Schedules a one-time import or export job for a step of a collaboration area and records which
 * entries it covers. It returns TRUE on success and FALSE if anything inside the main block
 * throws. _init takes six child operations plus an optional seventh for a user name. _invoke
 * evaluates them, resolves the step path to a step id within the area's workflow, and finds the
 * job id through the feed table for IMPORT or the syndication table for EXPORT. It then picks the
 * user and attaches a new one-time schedule to the job. After saving it, _invoke inserts one
 * step-job row per entry, each tagged with the area, step, job and schedule ids.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Runs a step-job, returns true or false
 * where
 *                <ul>
 *                <li>colareaobj, collaboration area object</li>
 *                <li>entrysetobj, entry set object</li>
 *                <li>steppathobj, step identified by its path in step hierarchy (String)</li>
 *                <li>jobnameobj, job name (string)</li>
 *                <li>jobtypeobj, job type (String)
 *                     <ul>
 *                     <li>IMPORT </li>   
 *                     <li>EXPORT </li>
 *                     </ul>
 *                <li>dateobj, date of the schedule (Date)</li>
 *                <li>usernameobj, optional user name (String); the job's user when omitted</li>
 *                </ul>
 */

public class RunStepJobOperation extends COperation
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";


    /**
     * The logger is registered under CollaborationArea's class name rather than this class's name.
     */
    protected static Logger logger = Logger.getLogger(CollaborationArea.class.getName());
    private static final String IMPORT_JOB_TYPE = "IMPORT";
    private static final String EXPORT_JOB_TYPE = "EXPORT";
    
    protected IOperation m_iopColAreaObj;
    protected IOperation m_iopEntrySetObj;
    protected IOperation m_iopStepPathObj;
    protected IOperation m_iopJobNameObj;
    protected IOperation m_iopJobTypeObj;
    protected IOperation m_iopDateObj;
    protected IOperation m_iopUsernameObj = null;
    /**
     * Replaced by the argument list itself in _init, so it aliases the caller's list rather than
     * holding a copy.
     */
    protected ArrayList alParams = new ArrayList();

    /**
     * Positions 0 to 5 are required, and get throws IndexOutOfBoundsException on a shorter list;
     * position 6 is read only when the list has more than six elements.
     */
    public void _init(ArrayList al) throws AustinException
    {
      m_iopColAreaObj = (IOperation) al.get(0);
      m_iopEntrySetObj = (IOperation) al.get(1);
      m_iopStepPathObj = (IOperation) al.get(2);
      m_iopJobNameObj = (IOperation) al.get(3);
      m_iopJobTypeObj = (IOperation) al.get(4);
      m_iopDateObj = (IOperation) al.get(5);
      if (al.size() > 6)
        m_iopUsernameObj = (IOperation) al.get(6);
      alParams = al;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
      // The steps before the try block run unguarded, so a failing child or a wrong cast here
      // propagates as an exception instead of returning FALSE.
      ICollaborationArea colArea = 
        (ICollaborationArea)m_iopColAreaObj.invoke(hmContext);
      
      int caId = colArea.getId();
      AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
      IEntrySet entrySet = (IEntrySet)m_iopEntrySetObj.invoke(hmContext);
      String stepPath = (String)m_iopStepPathObj.invoke(hmContext);
      // The step path is resolved within the collaboration area's workflow, and its numeric id is
      // what the step-job rows store.
      IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId());
      int stepPathId = stepAtPath.getId();
      String jobName = (String)m_iopJobNameObj.invoke(hmContext);
      String jobType = (String)m_iopJobTypeObj.invoke(hmContext);
      Date jobDate = (Date)m_iopDateObj.invoke(hmContext);
      
      String userName = m_iopUsernameObj == null ? null :  (String)m_iopUsernameObj.invoke(hmContext);
      int userId = -1;
      // Every exception thrown from here on is printed to System.err, logged, and turned into
      // Boolean.FALSE, so the script sees a result rather than an error.
      try {
        // obtain job id
        int jobId = -1;
        // A job type other than IMPORT or EXPORT matches neither branch and leaves jobId at -1 for
        // the Job lookup; a null type throws inside the try and yields FALSE.
        if (jobType.equals(IMPORT_JOB_TYPE)) {
          GenCtgFeeFeed feedDb = GenCtgFeeFeedTable.getByName(
              ThreadResource.getResourceForCurrentThread().getDBContext(),   
              ctx.getCompanyId(), 
              jobName
              );
          jobId = feedDb.getLoadJobId();
        }
        else if (jobType.equals(EXPORT_JOB_TYPE)) {
          GenCtgSynSyndication synDb = GenCtgSynSyndicationTable.getByName(
              ThreadResource.getResourceForCurrentThread().getDBContext(),   
              ctx.getCompanyId(), 
              jobName
              );
          jobId = synDb.getJobId();
        }
          
        // now obtain job
        Job job = Job.getById(jobId);
        // Without a user name the schedule runs as the job's own user; with one, the name is
        // looked up within the context's company.
        if (userName == null)
          userId = job.getUserId();
        else {
          GenSecScuUser genScu = GenSecScuUserTable.getByUserCompany(
              ThreadResource.getResourceForCurrentThread().getDBContext(),   
              userName, 
              ctx.getCompanyId());
          // An unknown user name throws an AustinException with the unknown-username message; it
          // is caught below, so the caller gets FALSE.
          if (genScu == null)
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                  ResourceList.COMMON_ERROR_UNKNOWN_USERNAME, 
                  new Object[] {userName}));
          userId = genScu.getUserId();
        }

          
        /**
         * create a one-time schedule and attach it to the job
         */
        String desc = "ColAreaStepJob_"+stepPath;
        // The schedule is one-time, uses the job date both as its start and its run time, and gets
        // a description such as ColAreaStepJob_Review for a step path of Review.
        GenSchSchSchedule schDb =  new GenSchSchSchedule(-1,   jobDate, desc, ScheduleTypeEnum.ONE_TIME_ENUM.db, jobId, jobDate, ctx.getCompanyId(), userId, 'E');
        Schedule sch = new Schedule(schDb);
        job.addSchedule(sch);
        job.insertToDb();
        // The schedule id is read only after job.insertToDb(), and that id is what ties every
        // step-job row to this run.
        int schId = sch.getScheduleId();
        /**
         * record a step-job row for each entry in the entry set
         */
        Iterator it = entrySet.getIterator();
        while (it.hasNext()) {
          IEntry entry = (IEntry) it.next();
          int entryId = entry.getId();
          
          GenWflCsjCollAreaStepJob csj = new GenWflCsjCollAreaStepJob(ctx.getCompanyId(), caId, entryId, stepPathId, jobId, jobName, jobType, jobDate, schId);
          GenWflCsjCollAreaStepJobTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), csj);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace(System.err);
        logger.error(
          MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
          e);
          return Boolean.FALSE;
      }

      return Boolean.TRUE;
    }
}
