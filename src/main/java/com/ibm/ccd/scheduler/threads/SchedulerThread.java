package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.Date;
import java.util.HashMap;

import org.apache.logging.log4j.ThreadContext;

/**
 * Worker thread that runs one schedule's IExecutable. Its state moves from AVAILABLE to BUSY to
 * DONE, and it wakes the shared monitor when it finishes.
 */
public class SchedulerThread extends FuzaoThread
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59."
		+ " Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program"
		+ " is not published or otherwise divested of its trade secrets, irrespective of what"
		+ " has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(SchedulerThread.class.getName());

	private ScheduleStatusEnum m_status;

	private Schedule m_schedule;
	private Date m_completionTime;
	private Date m_startTime;
	private String m_sSvcShortName;

	private int m_iScheduleIndex;

	private String m_returnValue;

	private String m_classname;
	private HashMap m_params;
	private IProgress m_progress;

	private String m_sInitialName="unknown";

	private IPerfLog m_perflog = null;

	private int threadIndex;

	// Thread state: DONE, AVAILABLE or BUSY
	private int Available = AVAILABLE;
	private static final int DONE = 0;
	private static final int AVAILABLE = 1;
	private static final int BUSY = 2;

	private static final String[] STATUSES = { "Done", "Available", "Busy" };

	private IExecutable iexec = null;

	private Object m_monitor;

	public SchedulerThread(String sSvcShortName, int threadIndex, Object monitor)
	{
		// The thread name comes from the index, e.g. index 3 gives "sch_worker_3". It is kept as
		// the initial name.
		super("sch_worker_" + threadIndex, "default", true);

		// initialize variables
		m_monitor = monitor;
		this.threadIndex = threadIndex;
		m_sSvcShortName = sSvcShortName;

		m_sInitialName = getName();
	}

	public String getStatusMessage()
	{
		// Indexes STATUSES by the state value, so the array order must match DONE=0, AVAILABLE=1,
		// BUSY=2.
		return STATUSES[Available];
	}

	public int getIndex()
	{
		return threadIndex;
	}

	/**
	 * Marks the thread BUSY and stores the job to run. This must be called before the thread
	 * starts, because fuzaoRun reads these fields.
	 */
	public synchronized void initThread(String classname, HashMap params, Schedule schedule)
	{
		Available = BUSY;//2;
		m_classname = classname;
		m_params = params;
		m_schedule = schedule;

		m_status = ScheduleStatusEnum.RUNNING_ENUM;
	}

	/**
	 * Before the executable exists, only the thread is interrupted. After that, the executable is
	 * asked to stop first, and the thread is interrupted only if that returns false. This method
	 * always returns true.
	 */
	public boolean _kill()
	{
		if (iexec == null)
		{
			interrupt();
			return (true);
		}

		synchronized (iexec)
		{
			boolean ret = iexec._kill();
			if (ret == false)
			{
				interrupt();
			}
			return (true);
		}
	}

	/**
	 * Returns 0 until the executable has been created.
	 */
	public int getProgress()
	{
		if (iexec == null)
		{
			return (0);
		}
		int progress;
		synchronized (iexec)
		{
			progress = iexec.getProgress();
		}
		return (progress);
	}

	public Date getStartTime()
	{
		return (m_startTime);
	}

	public Date getCompletionTime()
	{
		return (m_completionTime);
	}

	public int getScheduleIndex()
	{
		return (m_iScheduleIndex);
	}

	public void setAvailable()
	{
		Available = AVAILABLE;//1;
	}

	public void setBusy()
	{
		Available = BUSY;//2;
	}

	public boolean isAvailable()
	{
		return Available == AVAILABLE;//1;
	}

	public boolean isDone()
	{
		return Available == DONE;//0;
	}

	public boolean isBusy()
	{
		return Available == BUSY;//2;
	}

	public String getReturnValue()
	{
		return m_returnValue;
	}

	public ScheduleStatusEnum getStatus()
	{
		return m_status;
	}

	public Schedule getSchedule()
	{
		return m_schedule;
	}

	public String getInitialName()
	{
		return m_sInitialName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.FuzaoThread#fuzaoRun()
	 */
	@Override
	public void fuzaoRun()
	{
		m_startTime = new Date();
		System.err.println((new Date() + " - worker thread '" + getInitialName() + "' started (ScheduleId: " + getSchedule().getScheduleId() + ")"));

		// Load the user data of the schedule's user and company into the current context
		AustinContext currentContext = AustinContext.getCurrentContext();

		try
		{
			currentContext.getSecurityContext().getUserData(m_schedule.getUserId(), m_schedule.getCompanyId());
		} catch (Exception contextError)
		{
			// Fail the job in error because the job could not start properly
			logger.fatal(
				MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Could not get context for job" }),
				contextError);
			// A context failure is reported as SYSTEM status rather than ERROR. iexec stays null,
			// so later progress reads return 0.
			m_status = ScheduleStatusEnum.SYSTEM_ENUM;
			m_returnValue = "Initialization of Context Failed: " + contextError;
			m_completionTime = new Date();
			contextError.printStackTrace();
			_cleanUp();
			return;
		}

		// First, set up the class
		try
		{
			Class clazz = Class.forName(m_classname);
			iexec = (IExecutable) clazz.newInstance();
		} catch (Exception initError)
		{
			// Fail the job in error because the job could not start properly
			logger.fatal(MessageUtils
				.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Could not initialize IExecutable Class " + m_classname }),
				initError);
			m_status = ScheduleStatusEnum.SYSTEM_ENUM;
			m_returnValue = "Initialization of IExecutable Failed: " + initError;
			m_completionTime = new Date();
			initError.printStackTrace();
			_cleanUp();
			return;
		}

		try
		{
			m_status = ScheduleStatusEnum.RUNNING_ENUM;

			// The perf log is reset before begin, so only this job's timing is recorded under the
			// executable's name.
			ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
			ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Executable::" + m_classname);

			ThreadResource.getResourceForCurrentThread().getPerfLog().initSchedulePerfLogging();
			m_perflog = ThreadResource.getResourceForCurrentThread().getPerfLog();

			// Tag the log output of this thread with the job id
			ThreadContext.push("JOB_ID:" + getSchedule().getJob().getId());

			// Run the job
			boolean successfulRun = iexec.execute(m_params);

			// The interrupt check comes before the result check. A killed job is therefore
			// reported as stopped with ERROR status even if execute returned true.
			if (currentContext.isInterrupted())
			{
				// Set this as an error cause the user actually killed the job.
				m_returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_JOB_STOPPED); // Job was forcibly stopped.
				m_status = ScheduleStatusEnum.ERROR_ENUM;
			} else if (successfulRun == false)
			{
				// Job was not successfully executed, log the output. The error is a combination
				// of a resource bundle string and the return value of the executable
				m_returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_COMPLETE) + iexec.getReturnValue();
				m_status = ScheduleStatusEnum.ERROR_ENUM;
			} else
			{
				m_status = ScheduleStatusEnum.COMPLETED_ENUM;
				m_returnValue = iexec.getReturnValue();
			}

			m_completionTime = new Date();
		} catch (Throwable e)
		{
			logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "IExecutable did not complete running" }),
				e);
			m_status = ScheduleStatusEnum.ERROR_ENUM;
			// First check if the context was interrupted and if so it was a kill
			if (currentContext.isInterrupted())
			{
				// Set this as an error cause the user actually killed the job.
				m_returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_JOB_STOPPED);
			} else
			{
				// Error in running job
				if ((e.getMessage() != null) && !"".equals(e.getMessage()))
				{
					m_returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_RUNNING_JOB) + e.getMessage();
				} else
				{
					m_returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_RUNNING_JOB);
				}
			}
			m_completionTime = new Date();
		} finally
		{
			// Collect performance logging dumps

			// Release the existing DBContext before fetching the sequence
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();

			// get a unique sequence number for this job
			m_iScheduleIndex = GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
			// If fetching the sequence fails, the table's default index is kept and still used for
			// the performance dump below.
			try
			{
				m_iScheduleIndex =
					GenSchSccCompletedschedulesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			} catch (Exception seqException)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE));
			} finally
			{
				try
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();

					ThreadResource.getResourceForCurrentThread().getPerfLog().end("Executable::" + m_classname);

					// The performance dump runs in its own transaction. It is committed on success
					// and rolled back on any Throwable, and the DB context is cleaned up either
					// way.
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

					String jobDescription = m_schedule.getJob().getDescription();

					ThreadResource.getResourceForCurrentThread().getPerfLog().dumpScheduleInfo(m_iScheduleIndex, jobDescription, m_schedule.getName());
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();

				} catch (Throwable perfException)
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					perfException.printStackTrace();
					logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR), perfException);
				} finally
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				}
			}
		}
		// Reached only after a run attempt. The two early failure paths call _cleanUp themselves
		// and return.
		_cleanUp();

	}

	/**
	 * Cleans up the current context, marks this thread as done and
	 * notifies the monitor. The ThreadResource itself is not cleaned up.
	 */
	public void _cleanUp()
	{
		AustinContext.getCurrentContext().cleanUp();
		// DONE is set before notifying, so threads woken on the monitor see this worker as
		// finished.
		Available = DONE;//0;

		synchronized (m_monitor)
		{
			m_monitor.notifyAll();
		}
		logger.debug("_cleanUp notifying on object " + m_monitor);
	}

	/**
	 * Releases the resources held by this object and the thread resources
	 * of this thread; they cannot be accessed after this call.
	 */
	public void _finalCleanUp()
	{
		// Afterwards getSchedule returns null. getRunningInfo still works and reports -1 ids.
		m_perflog = null;
		m_schedule = null;
		m_monitor = null;
		m_returnValue = null;
		m_classname = null;
		m_params = null;
		m_progress = null;
		iexec = null;

		ThreadResource.cleanUpResourcesForThread(getName());
	}

	/**
	 * Unknown values default to -1 ids and "<unknown>" when no schedule or executable is set.
	 */
	public RunningInfo getRunningInfo()
	{
		int iJobId = -1;
		int iSchId = -1;
		int userId = -1;
		int companyId = -1;
		String sJobName = "<unknown>";
		Schedule sch = getSchedule();
		if (null != sch)
		{
			iSchId = sch.getScheduleId();
			iJobId = sch.getJobId();
			userId = sch.getUserId();
			companyId = sch.getCompanyId();
		}

		if (null != iexec)
		{
			sJobName = iexec.getClass().getName();
		}
		return (new RunningInfo(m_sSvcShortName, getIndex(), iSchId, iJobId, sJobName, getProgress(), getStartTime(), userId, companyId));
	}

	/**
	 * Needs a schedule to be set. Unlike getRunningInfo, it does not check for null.
	 */
	public RunningInfoPlus getRunningInfoPlus()
	{
		return (new RunningInfoPlus(getSchedule().getJobId(), getSchedule().getScheduleId(), m_perflog));

	}

}
