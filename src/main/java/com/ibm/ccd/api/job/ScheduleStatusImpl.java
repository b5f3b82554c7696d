/*
 * Adapts one scheduler run record to the public ScheduleStatus, reading every value from the
 * wrapped record on each call. Only getType converts anything, mapping the record's status number
 * onto the public Type values.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.pim.job.ScheduleStatus;

import java.util.Date;

/**
 * The record of one run of a schedule.
 */
public class ScheduleStatusImpl implements ScheduleStatus
{
    private final com.ibm.ccd.scheduler.common.ScheduleStatus m_status;

    public ScheduleStatusImpl(com.ibm.ccd.scheduler.common.ScheduleStatus status)
    {
        m_status = status;
    }

    public Type getType()
    {
        ScheduleStatusEnum status = m_status.getStatusEnum();
        // A record with no status enum and any number outside the four cases below both read as
        // NOT_STARTED.
        if (status == null)
            return Type.NOT_STARTED;
        switch (status.num)
        {
            case ScheduleStatusEnum.COMPLETED:
                return Type.COMPLETED;
            case ScheduleStatusEnum.RUNNING:
                return Type.RUNNING;
            // The names differ between the two enums: SYSTEM maps to SYSTEM_ERROR and ERROR to
            // ERROR_COMPLETING.
            case ScheduleStatusEnum.SYSTEM:
                return Type.SYSTEM_ERROR;
            case ScheduleStatusEnum.ERROR:
                return Type.ERROR_COMPLETING;
            default:
                return Type.NOT_STARTED;
        }
    }

    public int getRunIndex()
    {
        return m_status.getScheduleIndex();
    }

    public String getReturnValue()
    {
        return m_status.getReturnValue();
    }

    public Date getStartTime()
    {
        return m_status.getStartTime();
    }

    public Date getEndTime()
    {
        return m_status.getCompletionTime();
    }
}
