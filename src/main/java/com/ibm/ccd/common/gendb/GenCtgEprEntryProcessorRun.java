/*
 * Holds one entry processor run record: its ids, type, entry count, start and completion times,
 * digest, status and container, with -1, "" and the zero char as unset values. The full
 * constructor replaces null strings with "" and then passes them through
 * StringUtils.checkStringLength with limits of 128 for type and container type and 3000 for
 * digest. The setters apply the same limits but do not replace null. clone() is the shallow Object
 * copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenCtgEprEntryProcessorRun implements Cloneable
{

    /**
     * Shared zero-length array, usable as the typed argument to toArray.
     */
    public static final GenCtgEprEntryProcessorRun[] EMPTY_ARRAY = new GenCtgEprEntryProcessorRun[0];

    protected int m_runId = -1;

    protected int m_companyId = -1;

    protected int m_userId = -1;

    protected String m_type = "";

    protected int m_entryCnt = -1;

    /**
     * Dates are stored by reference, not copied, so a caller that later changes a passed Date
     * changes this record too.
     */
    protected Date m_startTime;

    protected Date m_completionTime;

    protected String m_digest = "";

    /**
     * (char) 0 marks a status that has not been set.
     */
    protected char m_status = (char) 0;

    protected String m_containerType = "";

    protected int m_containerId = -1;

    
    public GenCtgEprEntryProcessorRun()
    {

    }

    
    public GenCtgEprEntryProcessorRun(int runId, int companyId, int userId, String type, int entryCnt,
            Date startTime, Date completionTime, String digest, char status, String containerType, int containerId)
    {
    
        m_runId = runId;
        m_companyId = companyId;
        m_userId = userId;
        m_type = StringUtils.checkStringLength(null == type ? "" : type, 128);
        m_entryCnt = entryCnt;
        m_startTime = startTime;
        m_completionTime = completionTime;
        m_digest = StringUtils.checkStringLength(null == digest ? "" : digest, 3000);
        m_status = status;
        m_containerType = StringUtils.checkStringLength(null == containerType ? "" : containerType, 128);
        m_containerId = containerId;

    }

    public int getRunId()
    {

        return m_runId;
    }

    public void setRunId(int runId)
    {

        m_runId = runId;
    }

    public int getCompanyId()
    {

        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {

        m_companyId = companyId;
    }

    public int getUserId()
    {

        return m_userId;
    }

    public void setUserId(int userId)
    {

        m_userId = userId;
    }

    public String getType()
    {

        return m_type;
    }

    public void setType(String type)
    {

        // Unlike the constructor, this passes a null type straight to checkStringLength.
        m_type = StringUtils.checkStringLength(type, 128);
    }

    public int getEntryCnt()
    {

        return m_entryCnt;
    }

    public void setEntryCnt(int entryCnt)
    {

        m_entryCnt = entryCnt;
    }

    public Date getStartTime()
    {

        return m_startTime;
    }

    public void setStartTime(Date startTime)
    {

        m_startTime = startTime;
    }

    public Date getCompletionTime()
    {

        return m_completionTime;
    }

    public void setCompletionTime(Date completionTime)
    {

        m_completionTime = completionTime;
    }

    public String getDigest()
    {

        return m_digest;
    }

    public void setDigest(String digest)
    {

        m_digest = StringUtils.checkStringLength(digest, 3000);
    }

    public char getStatus()
    {

        return m_status;
    }

    public void setStatus(char status)
    {

        m_status = status;
    }

    public String getContainerType()
    {

        return m_containerType;
    }

    public void setContainerType(String containerType)
    {

        // Same 128 limit as the constructor, again with no null replacement.
        m_containerType = StringUtils.checkStringLength(containerType, 128);
    }

    public int getContainerId()
    {

        return m_containerId;
    }

    public void setContainerId(int containerId)
    {

        m_containerId = containerId;
    }

    public String toString()
    {

        // Prints every field in quotes, one per line, between <== and ==> markers.
        return "<== object 'GenCtgEprEntryProcessorRun'\n" + "    m_runId = '" + m_runId + "'\n" + "    m_companyId = '"
                + m_companyId + "'\n" + "    m_userId = '" + m_userId + "'\n" + "    m_type = '" + m_type + "'\n"
                + "    m_entryCnt = '" + m_entryCnt + "'\n" + "    m_startTime = '" + m_startTime + "'\n"
                + "    m_completionTime = '" + m_completionTime + "'\n" + "    m_digest = '" + m_digest + "'\n"
                + "    m_status = '" + m_status + "'\n" + "    m_containerType = '" + m_containerType + "'\n"
                + "    m_containerId = '" + m_containerId + "'\n" + "==>\n";
    }

    /**
     * Shallow copy: the clone shares the same Date instances, so changing a Date through one copy
     * shows in the other.
     */
    public Object clone() throws CloneNotSupportedException
    {

        return super.clone();
    }

}
