/*
 * Adapts a scheduler job to the Job API and keeps its id in PIMObject, where -1 marks a job not in
 * the database. save inserts the job and records the new id; delete removes it by that id and sets
 * the id back to -1. Parameters and schedules are read from the base job on each call. Every
 * scheduler error comes out through ScheduleImpl.internalError.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.pim.job.Executable;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A job of the scheduler.
 */
public class JobImpl extends PIMObject implements Job
{
    private final com.ibm.ccd.scheduler.common.Job m_job;

    public JobImpl(DefaultContextImpl context, com.ibm.ccd.scheduler.common.Job job)
    {
        // A job id of zero or below is stored as -1. Example: a new job whose id is 0 is held with
        // id -1.
        super(context, job.getJobId() > 0 ? job.getJobId() : -1);
        m_job = job;
    }

    public com.ibm.ccd.scheduler.common.Job getBaseJob()
    {
        return m_job;
    }

    public String getDescription()
    {
        return m_job.getDescription();
    }

    public Executable getExecutable()
    {
        // Maps by the database name of the executable enum, so an API Executable constant with
        // exactly that name must exist, or valueOf throws IllegalArgumentException.
        return Executable.valueOf(m_job.getExecutableEnum().db);
    }

    @SuppressWarnings("unchecked")
    public List<String> getParameterNames()
    {
        try
        {
            // Copies the names into a new list, so callers can change it without touching the
            // job's parameters.
            return new ArrayList<String>(m_job.getParams().getAllNames());
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public String getParameterValue(String paramName)
    {
        APIUtils.checkParameterForNullOrEmpty(paramName, "paramName");
        try
        {
            return m_job.getParams().getValue(paramName);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public void setParameterValue(String paramName, String paramValue)
    {
        APIUtils.checkParameterForNullOrEmpty(paramName, "paramName");
        try
        {
            // Only the name is checked; a null value is passed to the job as it stands.
            m_job.setParam(paramName, paramValue);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public boolean getRecurring()
    {
        // Any stored value other than RECURRING reads as false.
        return m_job.getRecurring() == com.ibm.ccd.scheduler.common.Job.RECURRING;
    }

    public void setRecurring(boolean recurring)
    {
        m_job.setRecurring(recurring ? com.ibm.ccd.scheduler.common.Job.RECURRING
                : com.ibm.ccd.scheduler.common.Job.NON_RECURRING);
    }

    public Collection<Schedule> getSchedules()
    {
        Collection<Schedule> schedules = new ArrayList<Schedule>();
        try
        {
            for (com.ibm.ccd.scheduler.common.Schedule schedule : m_job.getSchedules())
                schedules.add(new ScheduleImpl(getContext(), schedule));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return schedules;
    }

    public void save()
    {
        try
        {
            // insertToDb must succeed before updateID runs, so a failed insert keeps the old id.
            m_job.insertToDb();
            updateID(m_job.getJobId());
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "job");
        try
        {
            // Deletes by the id held in PIMObject, then sets it to -1 so this object no longer
            // names a stored job.
            com.ibm.ccd.scheduler.common.Job.delById(getID());
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    /** @return the schedule that ran last, or null if the job has not run */
    public Schedule getLastRunSchedule()
    {
        APIUtils.checkForIllegalObjectState(this, "job");
        try
        {
            com.ibm.ccd.scheduler.common.ScheduleStatus status =
                    com.ibm.ccd.scheduler.common.ScheduleStatus.getLastRunByJobId(getID());
            // No recorded run gives null, and so does a run whose schedule no longer exists.
            if (status == null)
                return null;
            com.ibm.ccd.scheduler.common.Schedule schedule =
                    com.ibm.ccd.scheduler.common.Schedule.getById(status.getScheduleId());
            return schedule == null ? null : new ScheduleImpl(getContext(), schedule);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public User getCreator()
    {
        return new UserImpl(getContext(), m_job.getUserId());
    }

    public String toString()
    {
        return getDescription();
    }
}
