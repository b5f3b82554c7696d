/*
 * Holds one row of two integer ids, a date, seven strings, a row order and an entry id. Each
 * bounded string goes through StringUtils.checkStringLength with its own limit, from 100 for the
 * event up to 3000 for the step path, while the data text is stored at any length. The constructor
 * turns null strings into "", which the setters do not. Integer fields start at -1 and the date at
 * null, so those values mark a field that was never set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCehCollEntryHistory
    implements Cloneable
{
    public static final GenWflCehCollEntryHistory[] EMPTY_ARRAY = new GenWflCehCollEntryHistory[0];

    /**
     * -1 marks an id that was not supplied; the constructor overwrites every int field except
     * m_rowOrder.
     */
    protected int m_cmpId = -1;
    protected int m_id = -1;
    protected Date m_date;
    protected String m_entryKey = "";
    protected String m_caName = "";
    protected String m_wflName = "";
    protected String m_userName = "";
    protected String m_stepPath = "";
    protected String m_event = "";
    /**
     * This is the only string field with no length bound.
     */
    protected String m_data = "";
    /**
     * Not a constructor parameter, so it stays -1 unless setRowOrder is called.
     */
    protected int m_rowOrder = -1;
    protected int m_entryId = -1;
    
    

    public GenWflCehCollEntryHistory()
    {
    }

    /**
     * Stores the ids and the date as given. Each null string becomes "" and is then
     * length-checked: entry key 300, ca name 200, wfl name 200, user name 400, step path 3000,
     * event 100. Data only gets the null replacement.
     */
    public GenWflCehCollEntryHistory(
        int CmpId,
        int Id,
        Date Date,
        String EntryKey,
        String CaName,
        String WflName,
        String UserName,
        String StepPath,
        String Event,
        String Data,
        int EntryId
    )
    {
        m_cmpId = CmpId;
        m_id = Id;
        m_date = Date;
        m_entryKey = StringUtils.checkStringLength((null == EntryKey)?("") : EntryKey, 300);
        m_caName = StringUtils.checkStringLength((null == CaName)?("") : CaName, 200);
        m_wflName = StringUtils.checkStringLength((null == WflName)?("") : WflName, 200);
        m_userName = StringUtils.checkStringLength((null == UserName)?("") : UserName, 400);
        m_stepPath = StringUtils.checkStringLength((null == StepPath)?("") : StepPath, 3000);
        m_event = StringUtils.checkStringLength((null == Event)?("") : Event, 100);
        // no length limit on the data text
        m_data = (null == Data)?("") : Data;
        m_entryId = EntryId;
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

    public Date getDate()
    {
        return m_date;
    }

    public void setDate(Date Date)
    {
        m_date = Date;
    }

    public String getEntryKey()
    {
        return m_entryKey;
    }

    public void setEntryKey(String EntryKey)
    {
        m_entryKey = StringUtils.checkStringLength(EntryKey, 300);
    }

    public String getCaName()
    {
        return m_caName;
    }

    public void setCaName(String CaName)
    {
        m_caName = StringUtils.checkStringLength(CaName, 200);
    }

    public String getWflName()
    {
        return m_wflName;
    }

    public void setWflName(String WflName)
    {
        m_wflName = StringUtils.checkStringLength(WflName, 200);
    }

    public String getUserName()
    {
        return m_userName;
    }

    public void setUserName(String UserName)
    {
        m_userName = StringUtils.checkStringLength(UserName, 400);
    }

    public String getStepPath()
    {
        return m_stepPath;
    }

    public void setStepPath(String StepPath)
    {
        m_stepPath = StringUtils.checkStringLength(StepPath, 3000);
    }

    public String getEvent()
    {
        return m_event;
    }

    public void setEvent(String Event)
    {
        m_event = StringUtils.checkStringLength(Event, 100);
    }

    public String getData()
    {
        return m_data;
    }

    /**
     * Stores the value as is, so null can be set here even though the constructor never leaves
     * m_data null.
     */
    public void setData(String Data)
    {
        m_data = Data;
    }

    public int getRowOrder()
    {
        return m_rowOrder;
    }

    public void setRowOrder(int RowOrder)
    {
        m_rowOrder = RowOrder;
    }

    public int getEntryId()
    {
        return m_entryId;
    }

    public void setEntryId(int EntryId)
    {
        m_entryId = EntryId;
    }

    /**
     * Debug dump of all twelve fields, each quoted on its own line.
     */
    public String toString()
    {
        return
            "<== object 'GenWflCehCollEntryHistory'\n" +
            "    m_cmpId = " + "'" + m_cmpId + "'\n" +
            "    m_id = " + "'" + m_id + "'\n" +
            "    m_date = " + "'" + m_date + "'\n" +
            "    m_entryKey = " + "'" + m_entryKey + "'\n" +
            "    m_caName = " + "'" + m_caName + "'\n" +
            "    m_wflName = " + "'" + m_wflName + "'\n" +
            "    m_userName = " + "'" + m_userName + "'\n" +
            "    m_stepPath = " + "'" + m_stepPath + "'\n" +
            "    m_event = " + "'" + m_event + "'\n" +
            "    m_data = " + "'" + m_data + "'\n" +
            "    m_rowOrder = " + "'" + m_rowOrder + "'\n" +
            "    m_entryId = " + "'" + m_entryId + "'\n" +
            "==>\n";
    }

    /**
     * Makes a shallow copy, so the clone shares the original's mutable Date object.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
}
