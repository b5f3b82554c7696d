/*
 * Holds one row of message data as a plain bean: four int ids, eight Strings and three Dates, with
 * no database access of its own. The arguments constructor replaces each null String with "" and
 * then passes it through StringUtils.checkStringLength with a per-field limit. The setters apply
 * the same limits but skip the null replacement. Instances share no state except the static empty
 * array; toString dumps every field and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

//*****************************************************************************
//
// File Name:       GenQueMsgMessage.java
//
// Classes:         GenQueMsgMessage
//
// Description:     This is a data class that represents a row in the
//                  tque_msg_message table.  It is intended to be
//                  used to transport data in and out of the table, not
//                  to do other work.
//
// Source File:     GenQueMsgMessage.java
//
//*****************************************************************************

public class GenQueMsgMessage implements Cloneable // access to clone() method
{

    /**
     * A zero-length array needs no per-call allocation and can be reused. Passing it to
     * ArrayList.toArray makes the result a GenQueMsgMessage[] rather than an Object[].
     */
    public static final GenQueMsgMessage[] EMPTY_ARRAY
        = new GenQueMsgMessage[0];

    //attributes
    protected int       m_msgId = -1;
    /**
     * Each int id starts at -1 and each String at "", and these are the values the default
     * constructor leaves in place. The three Date fields start as null.
     */
    protected int       m_cmpId = -1;
    protected int       m_userId = -1;
    protected int       m_queueId = -1;
    protected String    m_processable = "";
    protected String    m_status = "";
    protected String    m_docPath = "";
    protected String    m_protocolRspPath = "";
    protected String    m_appRspPath = "";
    /**
     * Date fields keep the caller's Date object itself, in both the constructor and the setter, so
     * later changes to that Date show through this bean.
     */
    protected Date      m_arrivalTime;
    protected String    m_arrivalInfo = "";
    protected Date      m_sendPickupTime;
    protected Date      m_syncCompletionTime;
    protected String    m_syncStatusType = "";
    protected String    m_syncStatus = "";








    /////////////////////////////////////////////////////////////////////////////
    // default constructor
    /////////////////////////////////////////////////////////////////////////////
    public GenQueMsgMessage()
    {
    }

    /////////////////////////////////////////////////////////////////////////////
    // Arguments constructor
    /////////////////////////////////////////////////////////////////////////////
    public GenQueMsgMessage(int p_msgId, int p_cmpId, int p_userId, int p_queueId, String
                                     p_processable, String p_status, String p_docPath, String
                                     p_protocolRspPath, String p_appRspPath, Date p_arrivalTime,
                                     String p_arrivalInfo, Date p_sendPickupTime, Date
                                     p_syncCompletionTime, String p_syncStatusType, String p_syncStatus )
    {
        // The int ids are stored exactly as given, with no range check, so -1 or any negative
        // value passes through.
        m_msgId = p_msgId;

        m_cmpId = p_cmpId;

        m_userId = p_userId;

        m_queueId = p_queueId;

        // Null becomes "" before the length check, with a limit of 20 here. Each String field
        // below follows the same pattern with its own limit: status 40, the three paths 1000 each,
        // arrival info 100, sync status type 20 and sync status 2000.
        m_processable = StringUtils.checkStringLength( (null == p_processable) ? "" :
        p_processable, 20 );

        m_status = StringUtils.checkStringLength( (null == p_status) ? "" :
        p_status, 40 );

        m_docPath = StringUtils.checkStringLength( (null == p_docPath) ? "" :
        p_docPath, 1000 );

        m_protocolRspPath = StringUtils.checkStringLength( (null == p_protocolRspPath) ? "" :
        p_protocolRspPath, 1000 );

        m_appRspPath = StringUtils.checkStringLength( (null == p_appRspPath) ? "" :
        p_appRspPath, 1000 );

        // Dates are stored as passed and may be null.
        m_arrivalTime = p_arrivalTime;

        m_arrivalInfo = StringUtils.checkStringLength( (null== p_arrivalInfo) ? "" :
        p_arrivalInfo, 100 );

        m_sendPickupTime = p_sendPickupTime;

        m_syncCompletionTime = p_syncCompletionTime;

        m_syncStatusType = StringUtils.checkStringLength( (null == p_syncStatusType) ? "" :
        p_syncStatusType, 20 );

        m_syncStatus = StringUtils.checkStringLength( (null == p_syncStatus) ? "" :
        p_syncStatus, 2000 );

    }





    /////////////////////////////////////////////////////////////////////////////
    // Get/Set
    /////////////////////////////////////////////////////////////////////////////
    public int getMsgId()
    {
        return m_msgId;
    }

    public void setMsgId(int value)
    {
        m_msgId = value;
    }


    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int value)
    {
        m_cmpId = value;
    }


    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int value)
    {
        m_userId = value;
    }


    public int getQueueId()
    {
        return m_queueId;
    }

    public void setQueueId(int value)
    {
        m_queueId = value;
    }


    public String getProcessable()
    {
        return m_processable;
    }

    public void setProcessable(String value)
    {
        // Unlike the constructor, the setters hand the value straight to checkStringLength without
        // replacing null with "", so what a null becomes here depends on that method alone. The
        // limits match the constructor's.
        m_processable = StringUtils.checkStringLength(value, 20 );
    }


    public String getStatus()
    {
        return m_status;
    }

    public void setStatus(String value)
    {
        m_status = StringUtils.checkStringLength(value, 40 );
    }


    public String getDocPath()
    {
        return m_docPath;
    }

    public void setDocPath(String value)
    {
        m_docPath = StringUtils.checkStringLength(value, 1000 );
    }


    public String getProtocolRspPath()
    {
        return m_protocolRspPath;
    }

    public void setProtocolRspPath(String value)
    {
        m_protocolRspPath = StringUtils.checkStringLength(value, 1000 );
    }


    public String getAppRspPath()
    {
        return m_appRspPath;
    }

    public void setAppRspPath(String value)
    {
        m_appRspPath = StringUtils.checkStringLength(value, 1000 );
    }


    public Date getArrivalTime()
    {
        return m_arrivalTime;
    }

    public void setArrivalTime(Date value)
    {
        // Stores the reference, not a copy.
        m_arrivalTime = value;
    }


    public String getArrivalInfo()
    {
        return m_arrivalInfo;
    }

    public void setArrivalInfo(String value)
    {
        m_arrivalInfo = StringUtils.checkStringLength(value, 100 );
    }


    public Date getSendPickupTime()
    {
        return m_sendPickupTime;
    }

    public void setSendPickupTime(Date value)
    {
        m_sendPickupTime = value;
    }


    public Date getSyncCompletionTime()
    {
        return m_syncCompletionTime;
    }

    public void setSyncCompletionTime(Date value)
    {
        m_syncCompletionTime = value;
    }


    public String getSyncStatusType()
    {
        return m_syncStatusType;
    }

    public void setSyncStatusType(String value)
    {
        m_syncStatusType = StringUtils.checkStringLength(value, 20 );
    }


    public String getSyncStatus()
    {
        return m_syncStatus;
    }

    public void setSyncStatus(String value)
    {
        // 2000 is the largest limit of any field in this bean.
        m_syncStatus = StringUtils.checkStringLength(value, 2000 );
    }



    ///////////////////////////////////////////////////////////////////////
    // toString
    //
    //      Creates a String version of this bean, listing every attribute.
    //
    // Return value:
    //       A String version of this object
    ///////////////////////////////////////////////////////////////////////
    public String toString()
    {
        // Each field appears on its own line with its value in single quotes, and a null Date
        // prints as 'null'. For example, a bean from the default constructor shows m_msgId = '-1'
        // and m_status = ''.
        return "<== object 'GenQueMsgMessage'\n" + "    m_msgId = '"
            + m_msgId + "'\n" +
            "    m_cmpId = '" + m_cmpId + "'\n" +
            "    m_userId = '" + m_userId + "'\n" +
            "    m_queueId = '" + m_queueId + "'\n" +
            "    m_processable = '" + m_processable + "'\n" +
            "    m_status = '" + m_status + "'\n" +
            "    m_docPath = '" + m_docPath + "'\n" +
            "    m_protocolRspPath = '" + m_protocolRspPath + "'\n" +
            "    m_appRspPath = '" + m_appRspPath + "'\n" +
            "    m_arrivalTime = '" + m_arrivalTime + "'\n" +
            "    m_arrivalInfo = '" + m_arrivalInfo + "'\n" +
            "    m_sendPickupTime = '" + m_sendPickupTime + "'\n" +
            "    m_syncCompletionTime = '" + m_syncCompletionTime + "'\n" +
            "    m_syncStatusType = '" + m_syncStatusType + "'\n" +
            "    m_syncStatus = '" + m_syncStatus + "'\n" + "==>\n";

    }

    /**
     * Object.clone copies each field, so the Strings are shared but cannot change. The clone and
     * the original also share the same Date objects, so mutating a Date taken from one also
     * changes what the other returns.
     */
    public Object clone() throws CloneNotSupportedException // requires Cloneable in the class declaration
    {
        return super.clone();
    }

} /* end of bean */
