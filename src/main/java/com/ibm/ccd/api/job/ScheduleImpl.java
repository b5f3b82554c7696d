/*
 * Wraps a scheduler schedule record as the public Schedule API object. Its id is the record's
 * schedule id, or -1 while there is none, and save and delete keep that id in step with the store.
 * Parameter calls go through a JobImpl newly built from the schedule's job, and setParameterValue
 * saves the job at once. Run status, history, completion percentage and stop are looked up by the
 * schedule id after an object-state check, while name, type, times, enabled flag and creator read
 * or change the wrapped record. The static internalError is shared with ReportImpl to turn store
 * errors into unchecked exceptions.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.scheduler.common.ScheduleOperations;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.job.ScheduleStatus;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A schedule of a job. Its parameters are those of its job.
 */
public class ScheduleImpl extends PIMObject implements Schedule
{
    private final com.ibm.ccd.scheduler.common.Schedule m_schedule;

    public ScheduleImpl(DefaultContextImpl context, com.ibm.ccd.scheduler.common.Schedule schedule)
    {
        // A schedule id of zero or below is taken as not yet stored and mapped to -1, the same id
        // delete sets afterwards.
        super(context, schedule.getScheduleId() > 0 ? schedule.getScheduleId() : -1);
        m_schedule = schedule;
    }

    /**
     * Package-private so ReportImpl can reuse it; the AustinException is kept as the cause under
     * the localized unexpected-error message.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public com.ibm.ccd.scheduler.common.Schedule getBaseSchedule()
    {
        return m_schedule;
    }

    public String getName()
    {
        return m_schedule.getName();
    }

    public Type getType()
    {
        // The enum's db value is handed to Type.valueOf, so it has to match a Type constant name
        // exactly or valueOf throws IllegalArgumentException.
        return Type.valueOf(m_schedule.getSchTypeEnum().db);
    }

    private JobImpl getJobImpl()
    {
        try
        {
            // A new wrapper is built on every call; nothing about the job is held between calls.
            return new JobImpl(getContext(), m_schedule.getJob());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Job getJob()
    {
        return getJobImpl();
    }

    public Collection<String> getParameterNames()
    {
        return getJobImpl().getParameterNames();
    }

    public String getParameterValue(String paramName)
    {
        return getJobImpl().getParameterValue(paramName);
    }

    /** Sets a parameter of the job and saves the job. */
    public void setParameterValue(String paramName, String paramValue)
    {
        // The value is set and saved on this one JobImpl instance, so the save sees the value just
        // set.
        JobImpl job = getJobImpl();
        job.setParameterValue(paramName, paramValue);
        job.save();
    }

    /** @return the last finished run, or null if the schedule has not run */
    public ScheduleStatus getLatestCompletedStatus()
    {
        // Checked first, as in every method here that queries by getID(); a null last run means
        // the schedule has not finished a run.
        APIUtils.checkForIllegalObjectState(this, "schedule");
        try
        {
            com.ibm.ccd.scheduler.common.ScheduleStatus status =
                    com.ibm.ccd.scheduler.common.ScheduleStatus.getLastRunByScheduleId(getID());
            return status == null ? null : new ScheduleStatusImpl(status);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public List<ScheduleStatus> getHistory()
    {
        APIUtils.checkForIllegalObjectState(this, "schedule");
        List<ScheduleStatus> history = new ArrayList<ScheduleStatus>();
        try
        {
            // Runs are added in the order ScheduleStatus.getById returns them; no runs give an
            // empty list, never null.
            for (com.ibm.ccd.scheduler.common.ScheduleStatus status : com.ibm.ccd.scheduler.common.ScheduleStatus.getById(getID()))
                history.add(new ScheduleStatusImpl(status));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return history;
    }

    public int getLatestRunCompletionPercentage()
    {
        APIUtils.checkForIllegalObjectState(this, "schedule");
        return ScheduleOperations.queryJobCompletionPercentage(getID());
    }

    public Date getNextRunningTime()
    {
        return m_schedule.getNextRunningTime();
    }

    public void setNextRunningTime(Date runningTime)
    {
        APIUtils.checkParameterForNull(runningTime, "runningTime");
        // A time already past, compared with the clock at the moment of the call, is refused with
        // a localized message naming that time; null was refused just before.
        if (runningTime.before(new Date()))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID, new Object[] { runningTime }));
        }
        m_schedule.setNextRunningTime(runningTime);
    }

    /** @return the time from which the schedule counts its runs */
    public Date getStartTime()
    {
        // The start time is whatever the record keeps as its time info.
        return m_schedule.getTimeInfo();
    }

    public boolean getEnabled()
    {
        // The record keeps the flag as a char: only 'Y' reads as enabled, any other char as
        // disabled.
        return m_schedule.getEnabled() == 'Y';
    }

    public void setEnabled(boolean enabled)
    {
        m_schedule.setEnabled(enabled ? 'Y' : 'N');
    }

    public void save()
    {
        try
        {
            // insertToDb serves new and stored schedules alike; the id the record holds afterwards
            // becomes this object's id, which takes a new schedule out of the -1 state.
            m_schedule.insertToDb();
            updateID(m_schedule.getScheduleId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "schedule");
        try
        {
            m_schedule.delete();
            // After a delete the id goes back to -1, as for a schedule never saved.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void stop()
    {
        APIUtils.checkForIllegalObjectState(this, "schedule");
        // Stops the run by schedule id; unlike the store calls, this is not wrapped in the
        // AustinException handler.
        ScheduleOperations.stopJob(getID());
    }

    public User getCreator()
    {
        return new UserImpl(getContext(), m_schedule.getUserId());
    }

    public String toString()
    {
        return getName();
    }
}
