/*
 * Holds one row of nine values: five integer ids, two dates (time acquired and time of expiry), a
 * container type and an entry id. Only the container type is normalised: the constructor turns
 * null into "" and then runs it through StringUtils.checkStringLength with a limit of 200. Every
 * other value is stored exactly as given. Integer fields start at -1 and both dates at null until
 * set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCelCollEntryLock
    implements Cloneable
{
    /**
     * Shared zero-length instance, usable as the type argument to toArray.
     */
    public static final GenWflCelCollEntryLock[] EMPTY_ARRAY = new GenWflCelCollEntryLock[0];

    protected int m_cmpId = -1;
    protected int m_id = -1;
    protected int m_userId = -1;
    /**
     * The two dates are set independently, and nothing here checks that the expiry comes after the
     * acquisition time.
     */
    protected Date m_timeAcquired;
    protected Date m_timeOfExpiry;
    protected int m_containerId = -1;
    protected String m_containerType = "";
    protected int m_entryId = -1;
    protected int m_stepPathId = -1;
    
    

    public GenWflCelCollEntryLock()
    {
    }

    /**
     * Copies the ints and dates straight in; only the container type is null-replaced and then
     * length-checked at 200.
     */
    public GenWflCelCollEntryLock(
        int CmpId,
        int Id,
        int UserId,
        Date TimeAcquired,
        Date TimeOfExpiry,
        int ContainerId,
        String ContainerType,
        int EntryId,
        int StepPathId
    )
    {
        m_cmpId = CmpId;
        m_id = Id;
        m_userId = UserId;
        m_timeAcquired = TimeAcquired;
        m_timeOfExpiry = TimeOfExpiry;
        m_containerId = ContainerId;
        m_containerType = StringUtils.checkStringLength((null == ContainerType)?("") : ContainerType, 200);
        m_entryId = EntryId;
        m_stepPathId = StepPathId;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int CmpId)
    {
        m_cmpId = CmpId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int Id)
    {
        m_id = Id;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int UserId)
    {
        m_userId = UserId;
    }

    public Date getTimeAcquired()
    {
        return m_timeAcquired;
    }

    public void setTimeAcquired(Date TimeAcquired)
    {
        m_timeAcquired = TimeAcquired;
    }

    public Date getTimeOfExpiry()
    {
        return m_timeOfExpiry;
    }

    public void setTimeOfExpiry(Date TimeOfExpiry)
    {
        m_timeOfExpiry = TimeOfExpiry;
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public void setContainerId(int ContainerId)
    {
        m_containerId = ContainerId;
    }

    public String getContainerType()
    {
        return m_containerType;
    }

    /**
     * Uses the same 200 limit as the constructor but has no null-to-"" step, so a null argument
     * goes straight to checkStringLength.
     */
    public void setContainerType(String ContainerType)
    {
        m_containerType = StringUtils.checkStringLength(ContainerType, 200);
    }

    public int getEntryId()
    {
        return m_entryId;
    }

    public void setEntryId(int EntryId)
    {
        m_entryId = EntryId;
    }

    public int getStepPathId()
    {
        return m_stepPathId;
    }

    public void setStepPathId(int StepPathId)
    {
        m_stepPathId = StepPathId;
    }

    /**
     * Debug dump listing all nine fields in declaration order.
     */
    public String toString()
    {
        return
            "<== object 'GenWflCelCollEntryLock'\n" +
            "    m_cmpId = " + "'" + m_cmpId + "'\n" +
            "    m_id = " + "'" + m_id + "'\n" +
            "    m_userId = " + "'" + m_userId + "'\n" +
            "    m_timeAcquired = " + "'" + m_timeAcquired + "'\n" +
            "    m_timeOfExpiry = " + "'" + m_timeOfExpiry + "'\n" +
            "    m_containerId = " + "'" + m_containerId + "'\n" +
            "    m_containerType = " + "'" + m_containerType + "'\n" +
            "    m_entryId = " + "'" + m_entryId + "'\n" +
            "    m_stepPathId = " + "'" + m_stepPathId + "'\n" +
            "==>\n";
    }

    /**
     * Makes a shallow copy, so the clone and the original share both mutable Date objects.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
}
