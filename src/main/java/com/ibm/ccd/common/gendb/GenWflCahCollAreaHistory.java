/*
 * Holds one row of twfl_cah_coll_area_history as five fields, and runs each string through
 * StringUtils.checkStringLength as it is stored. GenWflCahCollAreaHistoryTable builds instances
 * from query rows and reads them back through the getters to bind insert parameters. The
 * five-argument constructor turns null strings into "" before the length check. The setters skip
 * that step, so a null passed to a setter goes straight to checkStringLength.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCahCollAreaHistory
    implements Cloneable
{
    /**
     * Shared zero-length array; the table class passes it to toArray so query results come back
     * typed as this class's array.
     */
    public static final GenWflCahCollAreaHistory[] EMPTY_ARRAY = new GenWflCahCollAreaHistory[0];

    protected String m_caName = "";
    protected String m_actionType = "";
    protected String m_userName = "";
    /**
     * Has no default, unlike the string fields, so it stays null until a date is given.
     */
    protected Date m_date;
    protected String m_data = "";
    
    

    public GenWflCahCollAreaHistory()
    {
    }

    /**
     * Each null string argument becomes "" and is then checked against its column width (3000, or
     * 1 for the action type); the date is stored as given.
     */
    public GenWflCahCollAreaHistory(
        String CaName,
        String ActionType,
        String UserName,
        Date Date,
        String Data
    )
    {
        // VARCHAR2
        m_caName = StringUtils.checkStringLength((null == CaName)?("") : CaName, 3000);
        // CHAR
        m_actionType = StringUtils.checkStringLength((null == ActionType)?("") : ActionType, 1);
        // VARCHAR2
        m_userName = StringUtils.checkStringLength((null == UserName)?("") : UserName, 3000);
        // DATE
        m_date = Date;
        // VARCHAR2
        m_data = StringUtils.checkStringLength((null == Data)?("") : Data, 3000);
    }

    public String getCaName()
    {
        return m_caName;
    }

    public void setCaName(String CaName)
    {
        m_caName = StringUtils.checkStringLength(CaName, 3000);
    }

    public String getActionType()
    {
        return m_actionType;
    }

    public void setActionType(String ActionType)
    {
        // A limit of 1 matches the one-character action column; unlike the constructor, there is
        // no null-to-"" step here.
        m_actionType = StringUtils.checkStringLength(ActionType, 1);
    }

    public String getUserName()
    {
        return m_userName;
    }

    public void setUserName(String UserName)
    {
        m_userName = StringUtils.checkStringLength(UserName, 3000);
    }

    public Date getDate()
    {
        return m_date;
    }

    public void setDate(Date Date)
    {
        m_date = Date;
    }

    public String getData()
    {
        return m_data;
    }

    public void setData(String Data)
    {
        m_data = StringUtils.checkStringLength(Data, 3000);
    }

    /**
     * Multi-line debug dump with each field quoted; a null date prints as 'null'.
     */
    public String toString()
    {
        return
            "<== object 'GenWflCahCollAreaHistory'\n" +
            "    m_caName = " + "'" + m_caName + "'\n" +
            "    m_actionType = " + "'" + m_actionType + "'\n" +
            "    m_userName = " + "'" + m_userName + "'\n" +
            "    m_date = " + "'" + m_date + "'\n" +
            "    m_data = " + "'" + m_data + "'\n" +
            "==>\n";
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same mutable Date
     * instance.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
}
