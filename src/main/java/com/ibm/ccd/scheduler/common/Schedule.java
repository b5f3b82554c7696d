/*
 * Wraps the generated schedule row with type conversion, persistence and running-time arithmetic.
 * The type is kept in the row as the digit of its enum number: code() writes it, getSchTypeEnum()
 * reads it back, and the overridden getSchType reports the db name. nextRunningTime is the core:
 * updateNextRunningTime uses it to advance or disable a schedule, and getActivityString walks it
 * through a month for a calendar view. Database calls use the current thread's DB context, and all
 * calendar fields are read in the user's time zone.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.Calendar;
import java.util.Date;

/**
 * A schedule of a job: when the job runs, once or again and again. The time info holds the time
 * the user picked; its fields give the recurrence (the minute is the interval of a minute schedule,
 * the minute of the hour of an hourly one, and so on). The type is stored as the digit of its
 * number, as the column holds one character.
 */
public class Schedule extends GenSchSchSchedule implements INamed
{
    public static final Schedule[] EMPTY_ARRAY = new Schedule[0];

    /**
     * The enabled column holds one of these characters; only ENABLED schedules show activity.
     */
    private static final char ENABLED = 'E';
    private static final char DISABLED = 'D';

    /**
     * The job is cached and reloaded when the job id no longer matches.
     */
    private Job m_job = null;

    /**
     * A new enabled schedule of the current user that runs first at nextRunningTime.
     */
    public Schedule(int jobId, String sName, ScheduleTypeEnum schType, Date nextRunningTime)
    {
        // An id of -1 marks an unsaved schedule, which insertToDb inserts. The first running time
        // also becomes the time info, so the recurrence fields (minute, hour, weekday, day) come
        // from it.
        super(-1, nextRunningTime, sName, code(schType), jobId, nextRunningTime,
              AustinContext.getCurrentContext().getCompanyId(),
              AustinContext.getCurrentContext().getSecurityContext().getUserId(), ENABLED);
    }

    public Schedule(int jobId, String sName, ScheduleTypeEnum schType)
    {
        // Without an explicit time, the first run is now.
        this(jobId, sName, schType, new Date());
    }

    public Schedule(AustinContext ctx, int jobId, String sName, ScheduleTypeEnum schType)
    {
        this(jobId, sName, schType);
    }

    public Schedule(GenSchSchSchedule sch)
    {
        // The row is copied as stored, so its type is already a code and is not converted again.
        super(sch.getScheduleId(), sch.getNextRunningTime(), sch.getDescription(), sch.getSchType(), sch.getJobId(),
              sch.getTimeInfo(), sch.getCompanyId(), sch.getUserId(), sch.getEnabled());
    }

    public Schedule(AustinContext ctx, GenSchSchSchedule sch)
    {
        this(sch);
    }

    /** The schedule of the id, or null when there is none. */
    public static Schedule getById(int id) throws AustinException
    {
        GenSchSchSchedule sch = GenSchSchScheduleTable.getById(dbc(), id);
        return sch == null ? null : new Schedule(sch);
    }

    public String getName()
    {
        return getDescription();
    }

    public String getType()
    {
        return getClass().getName();
    }

    public ScheduleTypeEnum getSchTypeEnum()
    {
        String s = super.getSchType();
        // Only the first character is read, as an index into getDbNames(). For example, code "4"
        // reads getDbNames()[4], so entry n must be the db name of the type numbered n. An empty
        // or non-digit code gives null.
        return (s == null || s.length() == 0 || !Character.isDigit(s.charAt(0))) ? null
            : ScheduleTypeEnum.getEnumFromDbName(ScheduleTypeEnum.getDbNames()[s.charAt(0) - '0']);
    }

    /** The db name of the schedule type; the row stores its code. */
    @Override
    public String getSchType()
    {
        // Callers get the db name; row() uses super.getSchType() to keep the stored code.
        ScheduleTypeEnum type = getSchTypeEnum();
        return type == null ? null : type.db;
    }

    public void setSchType(ScheduleTypeEnum schType)
    {
        super.setSchType(code(schType));
    }

    public Job getJob() throws AustinException
    {
        // Without the id check, a changed job id would keep returning the old job.
        if (m_job == null || m_job.getJobId() != getJobId())
            m_job = Job.getById(getJobId());
        return m_job;
    }

    /**
     * Stores the schedule: a new one gets its id here, a stored one is updated.
     */
    public void insertToDb() throws AustinException
    {
        // An id above 0 means the row exists and is updated. A new row takes its id from the
        // sequence before the insert, so the inserted row carries it.
        if (getScheduleId() > 0) {
            GenSchSchScheduleTable.update(dbc(), row());
            return;
        }
        setScheduleId(GenSchSchScheduleTable.getSequence(dbc()));
        GenSchSchScheduleTable.insertAll(dbc(), row());
    }

    public void delete() throws AustinException
    {
        GenSchSchScheduleTable.delById(dbc(), getScheduleId());
    }

    /**
     * Called when the schedule is picked up to run: a schedule that runs once is disabled, a
     * recurring one gets its next running time after now.
     */
    public void updateNextRunningTime() throws AustinException
    {
        // Runs are counted from now, not from the old next running time, so runs missed while idle
        // are skipped rather than replayed.
        Date next = nextRunningTime(new Date());
        // One-time and immediate schedules, and ones whose type or time info is missing, get null
        // and are disabled.
        if (next == null)
            setEnabled(DISABLED);
        else
            setNextRunningTime(next);
        GenSchSchScheduleTable.updTypeNextRunningTime(dbc(), row());
    }

    /**
     * The first running time after dFrom, or null when the schedule runs only once.
     */
    public Date nextRunningTime(Date dFrom)
    {
        ScheduleTypeEnum type = getSchTypeEnum();
        Date timeInfo = getTimeInfo();
        // One-time and immediate types never recur, so they have no next run after dFrom.
        if (type == null || timeInfo == null || type.num == ScheduleTypeEnum.IMMEDIATE || type.num == ScheduleTypeEnum.ONE_TIME)
            return null;
        Calendar ti = calendar(timeInfo);
        Calendar cal = calendar(dFrom);
        if (type.num == ScheduleTypeEnum.MINUTE) {
            // The interval is the minute field of the time info, at least 1 so the loop always
            // advances. Counting starts at the time info itself, so runs stay on its grid. For
            // example, time info 10:15 gives a 15-minute interval; from 10:40 the result is 10:45,
            // the first run strictly after dFrom.
            int nInterval = Math.max(1, ti.get(Calendar.MINUTE));
            cal.setTime(timeInfo);
            while (!cal.getTime().after(dFrom))
                cal.add(Calendar.MINUTE, nInterval);
            return cal.getTime();
        }
        // The fields below the recurrence unit come from the time info; the others from dFrom.
        cal.set(Calendar.SECOND, 0);
        // Seconds and milliseconds are cleared so runs fall on whole minutes.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.MINUTE, ti.get(Calendar.MINUTE));
        // Hourly schedules keep the hour of dFrom and step by hours; the other types take the hour
        // from the time info and step by days.
        int nUnit = Calendar.HOUR_OF_DAY;
        if (type.num != ScheduleTypeEnum.HOURLY) {
            cal.set(Calendar.HOUR_OF_DAY, ti.get(Calendar.HOUR_OF_DAY));
            nUnit = Calendar.DATE;
        }
        if (type.num == ScheduleTypeEnum.WEEKLY) {
            // Setting the weekday stays within dFrom's week and may land before dFrom; the loop
            // below then adds weeks.
            cal.set(Calendar.DAY_OF_WEEK, ti.get(Calendar.DAY_OF_WEEK));
            nUnit = Calendar.WEEK_OF_YEAR;
        }
        else if (type.num == ScheduleTypeEnum.MONTHLY || type.num == ScheduleTypeEnum.YEARLY) {
            nUnit = Calendar.MONTH;
            if (type.num == ScheduleTypeEnum.YEARLY) {
                // The date is set to 1 before the month so that a day such as 31 cannot overflow
                // into the next month while the month changes; the day is set afterwards.
                cal.set(Calendar.DATE, 1);
                cal.set(Calendar.MONTH, ti.get(Calendar.MONTH));
                nUnit = Calendar.YEAR;
            }
            setDayOfMonth(cal, ti.get(Calendar.DAY_OF_MONTH));
        }
        // The loop stops at the first time strictly after dFrom, so a run exactly at dFrom is not
        // returned.
        while (!cal.getTime().after(dFrom)) {
            cal.add(nUnit, 1);
            // The day is set again after each step because adding a month clamps it. For example,
            // with day 31, January 31 plus a month gives February 28; without the reset, the next
            // step would give March 28 instead of March 31.
            if (nUnit == Calendar.MONTH || nUnit == Calendar.YEAR)
                setDayOfMonth(cal, ti.get(Calendar.DAY_OF_MONTH));
        }
        return cal.getTime();
    }

    /**
     * Describes the schedule to the user: its recurrence, with the time info.
     */
    public String explainSchedule() throws AustinException
    {
        ScheduleTypeEnum type = getSchTypeEnum();
        if (type == null)
            return "-";
        // The array is indexed by type.num, so entry n must be the message of the type numbered n.
        InfoResource[] runs = { ResourceList.SCHEDULER_INFO_ONE_TIME_RUN, ResourceList.SCHEDULER_INFO_IMMEDIATE_RUN,
            ResourceList.SCHEDULER_INFO_MINUTELY_RUN, ResourceList.SCHEDULER_INFO_HOURLY_RUN,
            ResourceList.SCHEDULER_INFO_DAILY_RUN, ResourceList.SCHEDULER_INFO_WEEKLY_RUN,
            ResourceList.SCHEDULER_INFO_MONTHLY_RUN, ResourceList.SCHEDULER_INFO_YEARLY_RUN };
        // Without time info, the next running time is shown instead.
        Date timeInfo = getTimeInfo() == null ? getNextRunningTime() : getTimeInfo();
        // The message gets the formatted date and the minute field, which is the interval of a
        // minute schedule; with no date at all they are "" and 0.
        Object[] args = { timeInfo == null ? "" : ThreadResource.getResourceForCurrentThread().getDateContext()
            .formatDateAsUserSpecified(timeInfo, true), Integer.valueOf(timeInfo == null ? 0 : calendar(timeInfo).get(Calendar.MINUTE)) };
        return AustinContext.getCurrentContext().getMessage(runs[type.num], args);
    }

    /**
     * The runs of the schedule in the month (0 to 11) of the year: String[32] with, at each day of
     * the month, the runs of that day, "" for none.
     */
    public String[] getActivityString(int month, int year) throws AustinException
    {
        // 32 entries let the day of the month (1 to 31) index the array directly; entry 0 stays
        // empty.
        String[] activities = new String[32];
        java.util.Arrays.fill(activities, "");
        if (getEnabled() != ENABLED)
            return activities;
        AustinContext ctx = AustinContext.getCurrentContext();
        Calendar cal = calendar(new Date());
        // clear() resets every field, so the month window starts at midnight of day 1 in the
        // user's zone, and dEnd is midnight of the next month's first day.
        cal.clear();
        cal.set(year, month, 1);
        Date dStart = cal.getTime();
        cal.add(Calendar.MONTH, 1);
        Date dEnd = cal.getTime();
        ScheduleTypeEnum type = getSchTypeEnum();
        // Minute and hourly schedules are shown once a day, not at every run.
        boolean bDaily = type != null && (type.num == ScheduleTypeEnum.MINUTE || type.num == ScheduleTypeEnum.HOURLY);
        Date d = getNextRunningTime();
        // A next run before the month is moved forward from 1 ms before dStart, because
        // nextRunningTime returns only times strictly after its argument. A one-time run before
        // the month becomes null and shows nothing.
        if (d != null && d.before(dStart))
            d = nextRunningTime(new Date(dStart.getTime() - 1));
        // Each run is found from the previous one; a one-time schedule yields one run and then
        // null.
        for (; d != null && d.before(dEnd); d = nextRunningTime(d)) {
            if (d.before(dStart))
                continue;
            int nDay = calendar(d).get(Calendar.DAY_OF_MONTH);
            // Minute and hourly schedules keep only the first run of each day.
            if (bDaily && activities[nDay].length() > 0)
                continue;
            String sTime = ThreadResource.getResourceForCurrentThread().getDateContext().formatTimeOnly4UI(d);
            InfoResource res = !bDaily ? ResourceList.SCHEDULER_INFO_OTHER_ACTIVITY
                : type.num == ScheduleTypeEnum.MINUTE ? ResourceList.SCHEDULER_INFO_MINUTELY_ACTIVITY
                : ResourceList.SCHEDULER_INFO_HOURLY_ACTIVITY;
            // Several runs on one day are appended, each followed by a line break.
            activities[nDay] += ctx.getMessage(res, new Object[] {sTime, getDescription()}) + "<br>";
        }
        return activities;
    }

    @Override
    public String toString()
    {
        return "Schedule " + getScheduleId() + " (" + getSchType() + ") of job " + getJobId() + ", next " + getNextRunningTime();
    }

    /** The row as stored, with the code of the type. */
    private GenSchSchSchedule row()
    {
        // The stored type is the code from super.getSchType(), because the overridden getSchType
        // returns the db name.
        return new GenSchSchSchedule(getScheduleId(), getNextRunningTime(), getDescription(), super.getSchType(),
                                     getJobId(), getTimeInfo(), getCompanyId(), getUserId(), getEnabled());
    }

    private static String code(ScheduleTypeEnum schType)
    {
        // A null type is stored as "", which getSchTypeEnum reads back as null.
        return schType == null ? "" : String.valueOf(schType.num);
    }

    private static Calendar calendar(Date d)
    {
        // The user's zone makes a time info of 9:00 mean 9:00 for the user when hours and days are
        // set.
        Calendar cal = Calendar.getInstance(java.util.TimeZone.getTimeZone(
            ThreadResource.getResourceForCurrentThread().getDateContext().getUserJavaTimezone().getID()));
        cal.setTime(d);
        return cal;
    }

    /** Sets the day of the month, the last day for a month that is too short. */
    private static void setDayOfMonth(Calendar cal, int nDay)
    {
        // For example, day 31 in a 30-day month becomes 30, and in February of a non-leap year it
        // becomes 28.
        cal.set(Calendar.DAY_OF_MONTH, Math.min(nDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }
}
