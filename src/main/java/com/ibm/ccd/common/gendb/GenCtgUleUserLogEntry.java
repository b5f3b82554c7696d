/*
 * Holds one user log entry: its entry id, date, container and entry ids, log text, category id and
 * a multi-row order. Int fields start at -1 and the log at "", while the date has no default and
 * stays null until one is given; toString lists every field, including the multi-row order.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

public class GenCtgUleUserLogEntry implements Cloneable
{

    /**
     * Shared zero-length array of this type, usable as the type argument to toArray.
     */
    public static final GenCtgUleUserLogEntry EMPTY_ARRAY [] = new GenCtgUleUserLogEntry []
    {
    };
    public GenCtgUleUserLogEntry()
    {
        m_logEntryId = -1;
        m_containerId = -1;
        m_entryId = -1;
        m_log = "";
        m_categoryId = -1;
        m_multiRowOrder = -1;
    }

    /**
     * The defaults are reset first so that m_multiRowOrder, which has no parameter, keeps -1; the
     * other fields are then overwritten, with a null log stored as "".
     */
    public GenCtgUleUserLogEntry(int logEntryId, Date date, int containerId, int entryId, String log, int categoryId)
    {
        m_logEntryId = -1;
        m_containerId = -1;
        m_entryId = -1;
        m_log = "";
        m_categoryId = -1;
        m_multiRowOrder = -1;
        m_logEntryId = logEntryId;
        m_date = date;
        m_containerId = containerId;
        m_entryId = entryId;
        m_log = null != log ? log : "";
        m_categoryId = categoryId;
    }

    public int getLogEntryId()
    {
        return m_logEntryId;
    }

    public void setLogEntryId(int logEntryId)
    {
        m_logEntryId = logEntryId;
    }

    public Date getDate()
    {
        return m_date;
    }

    public void setDate(Date date)
    {
        m_date = date;
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public void setContainerId(int containerId)
    {
        m_containerId = containerId;
    }

    public int getEntryId()
    {
        return m_entryId;
    }

    public void setEntryId(int entryId)
    {
        m_entryId = entryId;
    }

    public String getLog()
    {
        return m_log;
    }

    /**
     * Stores the argument as is, so a null is kept here, whereas the constructor maps it to "".
     */
    public void setLog(String log)
    {
        m_log = log;
    }

    public int getCategoryId()
    {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        m_categoryId = categoryId;
    }

    public int getMultiRowOrder()
    {
        return m_multiRowOrder;
    }

    public void setMultiRowOrder(int multiRowOrder)
    {
        m_multiRowOrder = multiRowOrder;
    }

    public String toString()
    {
        return (new StringBuilder()).append("<== object 'GenCtgUleUserLogEntry'\n    m_logEntryId = '").append(m_logEntryId).append("'\n    m_date = '").append(m_date).append("'\n    m_containerId = '").append(m_containerId).append("'\n    m_entryId = '").append(m_entryId).append("'\n    m_log = '").append(m_log).append("'\n    m_categoryId = '").append(m_categoryId).append("'\n    ").append("m_multiRowOrder = '").append(m_multiRowOrder).append("'\n").append("==>\n").toString();
    }

    /**
     * Object.clone copies the fields shallowly, so the copy shares the same mutable Date instance
     * with the original.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        return super.clone();
    }

    protected int m_logEntryId;
    protected Date m_date;
    protected int m_containerId;
    protected int m_entryId;
    protected String m_log;
    protected int m_categoryId;
    protected int m_multiRowOrder;
}
