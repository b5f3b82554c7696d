package com.ibm.ccd.common.gendb;

/**
 * Row holder for one job status record. Every field is freely settable, and no field is validated.
 */
public class GenIdxIdxSchJobStatus implements Cloneable
{

    ////////////////
    // Companion object fields

    public static final GenIdxIdxSchJobStatus[] EMPTY_ARRAY = new GenIdxIdxSchJobStatus[0];

    ////////////////
    // Rows object fields

    protected int m_companyId = -1;

    /**
     * Date fields start as null, while int fields start at -1 to mark them as not yet set.
     */
    protected java.util.Date m_startDt;

    protected int m_totalCount = -1;

    protected int m_indexedCount = -1;

    protected int m_status = -1;

    protected int m_failureCount = -1;

    protected int m_version = -1;

    protected java.util.Date m_scheduleStartDt;

    protected java.util.Date m_lastRunDt;

    ////////////////
    // Rows object methods

    // Default constructor.
    public GenIdxIdxSchJobStatus()
    {
    }

    // Constructor that takes field arguments.
    public GenIdxIdxSchJobStatus(int companyId, java.util.Date startDt, int totalCount, int indexedCount, int status, int failureCount, int version, java.util.Date scheduleStartDt, java.util.Date lastRunDt)
    {
        m_companyId = companyId;
        m_startDt = startDt;
        m_totalCount = totalCount;
        m_indexedCount = indexedCount;
        m_status = status;
        m_failureCount = failureCount;
        m_version = version;
        m_scheduleStartDt = scheduleStartDt;
        m_lastRunDt = lastRunDt;
    }

    // Method to get the field companyId.
    public int getCompanyId()
    {
        return m_companyId;
    }

    // Method to set the field companyId.
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    // Method to get the field startDt.
    public java.util.Date getStartDt()
    {
        return m_startDt;
    }

    // Method to set the field startDt.
    public void setStartDt(java.util.Date startDt)
    {
        m_startDt = startDt;
    }

    // Method to get the field totalCount.
    public int getTotalCount()
    {
        return m_totalCount;
    }

    // Method to set the field totalCount.
    public void setTotalCount(int totalCount)
    {
        m_totalCount = totalCount;
    }

    // Method to get the field indexedCount.
    public int getIndexedCount()
    {
        return m_indexedCount;
    }

    // Method to set the field indexedCount.
    public void setIndexedCount(int indexedCount)
    {
        m_indexedCount = indexedCount;
    }

    // Method to get the field status.
    public int getStatus()
    {
        return m_status;
    }

    // Method to set the field status.
    public void setStatus(int status)
    {
        m_status = status;
    }

    // Method to get the field failureCount.
    public int getFailureCount()
    {
        return m_failureCount;
    }

    // Method to set the field failureCount.
    public void setFailureCount(int failureCount)
    {
        m_failureCount = failureCount;
    }

    // Method to get the field version.
    public int getVersion()
    {
        return m_version;
    }

    // Method to set the field version.
    public void setVersion(int version)
    {
        m_version = version;
    }

    // Method to get the field scheduleStartDt.
    public java.util.Date getScheduleStartDt()
    {
        return m_scheduleStartDt;
    }

    // Method to set the field scheduleStartDt.
    public void setScheduleStartDt(java.util.Date scheduleStartDt)
    {
        m_scheduleStartDt = scheduleStartDt;
    }

    // Method to get the field lastRunDt.
    public java.util.Date getLastRunDt()
    {
        return m_lastRunDt;
    }

    // Method to set the field lastRunDt.
    public void setLastRunDt(java.util.Date lastRunDt)
    {
        m_lastRunDt = lastRunDt;
    }

    /**
     * Null dates print as the text null, and unset ints print as -1.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenIdxIdxSchJobStatus'\n");
        sb.append("    m_companyId = '");
        sb.append(m_companyId);
        sb.append("'\n");
        sb.append("    m_startDt = '");
        sb.append(m_startDt);
        sb.append("'\n");
        sb.append("    m_totalCount = '");
        sb.append(m_totalCount);
        sb.append("'\n");
        sb.append("    m_indexedCount = '");
        sb.append(m_indexedCount);
        sb.append("'\n");
        sb.append("    m_status = '");
        sb.append(m_status);
        sb.append("'\n");
        sb.append("    m_failureCount = '");
        sb.append(m_failureCount);
        sb.append("'\n");
        sb.append("    m_version = '");
        sb.append(m_version);
        sb.append("'\n");
        sb.append("    m_scheduleStartDt = '");
        sb.append(m_scheduleStartDt);
        sb.append("'\n");
        sb.append("    m_lastRunDt = '");
        sb.append(m_lastRunDt);
        sb.append("'\n");
        sb.append("==>\n");

        return sb.toString();
    }

    // Simple clone implementation.
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
