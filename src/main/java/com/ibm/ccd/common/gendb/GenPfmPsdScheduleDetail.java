/*
 * Holds one schedule detail record: a company id, schedule index, percent complete and elapsed
 * time, each defaulting to -1, plus a date that starts null. Values come in through the full
 * constructor or the setters, and the object carries no other logic.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

public class GenPfmPsdScheduleDetail implements Cloneable
{
    /**
     * A shared zero-length array that callers can reuse instead of allocating an empty array each
     * time.
     */
    public static final GenPfmPsdScheduleDetail[] EMPTY_ARRAY = new GenPfmPsdScheduleDetail[0];
    protected int m_companyId = -1;
    protected int m_scheduleIndex = -1;
    protected int m_percentComplete = -1;
    protected int m_elapsedTime = -1;
    protected Date m_date;
    
    public GenPfmPsdScheduleDetail()
    {
    }
    
    public GenPfmPsdScheduleDetail(int companyId, int scheduleIndex, int percentComplete, int elapsedTime, Date date)
    {
        m_companyId = companyId;
        m_scheduleIndex = scheduleIndex;
        m_percentComplete = percentComplete;
        m_elapsedTime = elapsedTime;
        m_date = date;
    }
    
    public int getCompanyId()
    {
        return m_companyId;
    }
    
    public void setCompanyId(int companyId) 
    {
        m_companyId = companyId;
    }
    
    public int getScheduleIndex()
    {
        return m_scheduleIndex;
    }
    
    public void setScheduleIndex(int scheduleIndex) 
    {
        m_scheduleIndex = scheduleIndex;
    }
    
    public int getPercentComplete()
    {
        return m_percentComplete;
    }
    
    public void setPercentComplete(int percentComplete) 
    {
        m_percentComplete = percentComplete;
    }
    
    public int getElapsedTime()
    {
        return m_elapsedTime;
    }
    
    public void setElapsedTime(int elapsedTime) 
    {
        m_elapsedTime = elapsedTime;
    }
    
    public Date getDate()
    {
        return m_date;
    }
    
    public void setDate(Date date) 
    {
        m_date = date;
    }
    
    /**
     * Prints each field on its own line between "<==" and "==>" markers; a null date prints as
     * "null".
     */
    public String toString()
    {
        return "<== object 'GenPfmPsdScheduleDetail'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_scheduleIndex = '" + m_scheduleIndex + "'\n" +
            "    m_percentComplete = '" + m_percentComplete + "'\n" +
            "    m_elapsedTime = '" + m_elapsedTime + "'\n" +
            "    m_date = '" + m_date + "'\n" +
            "==>\n";
    }
    
    /**
     * Object.clone makes a shallow copy, so the clone shares the same Date instance; changing that
     * Date through either object affects both.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
