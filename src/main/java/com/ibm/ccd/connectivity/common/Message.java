package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;
import java.util.Map;

/**
 * Messages are objects stored in the message queue that have some work to do.
 * The message contains the TYPE of work to be done, possibly the body of the
 * work, maybe metadata about the work to be done. Messages are CREATED by
 * clients of the message queue and processed by MessageProcessor implementations.
 *
 * Every Message has a type and it maps to a Message Processor. This is how work
 * is parceled out to the correct place.
 *
 *
 */
public class Message implements IMessage
{
    /**
     *
     * Copyright statement
     *
     */
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Every getter and setter delegates to this object, so it must be non-null.
     */
    GenQueMsgMessage m_dbMessage; // underlying object containing message data stored in database
    IMsgQueue m_queue;  // reference to the queue for which these messages are sent/received
    /**
     * Initialize the object with a handle to the underlying GenQueMsgMessage and
     * nothing more.
     */
    public Message(GenQueMsgMessage dbMessage)
    {
        // The queue is not resolved here; getQueue fetches it on first use.
        m_dbMessage = dbMessage;
    }

    /**
     * A string that is not a valid integer is only printed as a stack trace; the lookup still runs
     * with id -1.
     */
    public static IMessage getByMsgId(String msgId) throws AustinException
    {
        int messageId = -1;
        try
        {
            messageId = Integer.parseInt(msgId);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return getByMsgId(messageId);
    }
    /**
     * Find and return the Message object by looking up the companyId and the msgId.
     *
     * @param msgId id of the message we want to get the Message for.
     * @return newly created or existing Message object
     * @throws AustinException
     */
    public static IMessage getByMsgId(int msgId) throws AustinException
    {
        // The lookup is scoped to the current context's company, so an id that belongs to another
        // company gives null.
        GenQueMsgMessage db_message_obj = GenQueMsgMessageTable.getByCompanyAndId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), msgId);
        // Callers must handle null, since a missing message is not treated as an error.
        if (null != db_message_obj )  // may not find a matching message, but that's ok, not an error
        {
            return new Message(db_message_obj);
        }
        return null;
    }

    // INTERFACE METHODS ----------------------------------------------------------------------

    /**
     * Return the current company and user context.
     *
     * @param none
     * @return AustinContext, company and user context,
     *  database connections and buddy objects referenced
     *  by the context.
     */
    public AustinContext getContext()
    {
        // Resolved on every call, so it reflects the calling thread's current context, not the one
        // in effect when this message was loaded.
        return AustinContext.getCurrentContext();
    }

    /**
     * Get the database object representing this Message object.
     *
     * @param none
     * @return GenQueMsgMessage, database object representing this Message object
     */
    public GenQueMsgMessage getDBObject()
    {
        return m_dbMessage;
    }

    /**
     * Get the message id.
     *
     * @param none
     * @return int, message id
     */
    public int getMsgId()
    {
        return getDBObject().getMsgId();
    }

    /**
     * Get the queue id this message is on.
     *
     * @param none
     * @return int, queue id for this message
     */
    public int getQueueId()
    {
        return getDBObject().getQueueId();
    }

    /**
     * Get the queue this message is on. Interesting parts of the queue
     * have fairly high inertia, so it may be reference by many messages so we
     * will store a handle to it so we don't have to fetch it from the db on more than
     * one occasion.
     *
     * @param none
     * @return IMsgQueue, queue for this message
     */
    public IMsgQueue getQueue()
    {
        // The queue is looked up once and cached in m_queue. A failed lookup is only printed and
        // returns null. It is retried on the next call because m_queue is still null.
        try{
            if (null == m_queue)
            {
                m_queue = getContext().getQueueMgr().getMsgQueueById(getDBObject().getQueueId());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return m_queue;
    }

    /**
     * Get whether this message is processable.
     *
     * @param none
     * @return boolean, true if message is processable otherwise false
     */
    public boolean getProcessable()
    {
        // Stored as the strings "TRUE" or "FALSE". The check ignores case, and any other value,
        // null included, reads as false.
        return "TRUE".equalsIgnoreCase(getDBObject().getProcessable());
    }

    /**
     * Get the message status.
     *
     * @param none
     * @return MsgStatusEnum, message status
     */
    public MsgStatusEnum getStatus()
    {
        // Maps the stored name through MsgStatusEnum. Writing through setStatus keeps the stored
        // names matching the enum.
        return MsgStatusEnum.getEnumFromDbName(getDBObject().getStatus());
    }

    /**
     * Get the path in the document store to the message document.
     *
     * @param none
     * @return String, path in document manager to raw document
     */
    public String getDocPath()
    {
        return getDBObject().getDocPath();
    }

    /**
     * Get the message document.
     *
     * @param none
     * @return IDoc message document
     * @throws AustinException
     */
    public IDoc getDoc() throws AustinException
    {
        return getContext().getDocStoreMgr().get(getDocPath());
    }

    /**
     * Get the company id.
     * TODO: why do we have a company id here? Aren't all messages
     * in the same queue from the same company?
     *
     * @param none
     * @return int, company id owning this message
     */
    public int getCmpId()
    {
        return getDBObject().getCmpId();
    }

    /**
     * Get the user id.
     *
     * @param none
     * @return int, user id
     */
    public int getUserId()
    {
        return getDBObject().getUserId();
    }

    /**
     * Get the path in the document store for the protocol response
     * document.
     *
     * @param none
     * @return String, path in document manager for protocol response
     */
    public String getProtocolRspPath()
    {
        return getDBObject().getProtocolRspPath();
    }

    /**
     * Get the protocol response document.
     *
     * @param none
     * @return IDoc, in memory protocol response document
     * @throws AustinException
     */
    public IDoc getProtocolResponseDoc() throws AustinException
    {
        String path = getProtocolRspPath();
        // A null or empty path returns null without a doc store lookup; getDoc has no such check.
        if (path == null || path.length() == 0)
        {
            return null;
        }
        return getContext().getDocStoreMgr().get(path);
    }

    /**
     * Get the path in the document store for the application response
     * document.
     *
     * @param none
     * @return String, path in document manager to application response
     */
    public String getAppRspPath()
    {
        return getDBObject().getAppRspPath();
    }

    /**
     * Get the application response document.
     *
     * @param none
     * @return IDoc, in memory application response document
     * @throws AustinException
     */
    public IDoc getAppResponseDoc() throws AustinException
    {
        String path = getAppRspPath();
        // Same rule as for the protocol response: a null or empty path gives null.
        if (path == null || path.length() == 0)
        {
            return null;
        }
        return getContext().getDocStoreMgr().get(path);
    }

    /**
     * Get the arrival time for the message.
     *
     * @param none
     * @return Date, time message arrived
     */
    public Date getArrivalTime()
    {
        return getDBObject().getArrivalTime();
    }

    /**
     * Get the arrival information for the message.
     *
     * @param none
     * @return String, arrival information for the message
     */
    public String getArrivalInfo()
    {
        return getDBObject().getArrivalInfo();
    }

    /**
     * Get the send pickup time.
     *
     * @param none
     * @return Date, send pickup time for message
     */
    public Date getSendPickupTime()
    {
        return getDBObject().getSendPickupTime();
    }

    /**
     * Get the sync completion time.
     *
     * @param none
     * @return Date, time message sync is completed
     */
    public Date getSyncCompletionTime()
    {
        return getDBObject().getSyncCompletionTime();
    }

    /**
     * Get the sync status type.
     *
     * @param none
     * @return String, sync status type
     */
    public String getSyncStatusType()
    {
        return getDBObject().getSyncStatusType();
    }

    /**
     * Get the sync status.
     *
     * @param none
     * @return String, sync status
     */
    public String getSyncStatus()
    {
        return getDBObject().getSyncStatus();
    }

    /**
     * Get the textual description of this object.
     *
     * @param none
     * @return String, text describing oject
     */
    public String toString()
    {
        return getDBObject().toString();
    }

    /**
     * Set the message id.
     *
     * @param msgId message id.
     */
    public void setMsgId(int msgId)
    {
        // Setters only change the in-memory database object; nothing in this class writes it back.
        getDBObject().setMsgId(msgId);
    }
    /**
     * Set the company id.
     *
     * @param cmpId company id
     */
    public void setCmpId(int cmpId)
    {
        getDBObject().setCmpId(cmpId);
    }

    /**
     * Set the user id.
     *
     * @param userId user id
     */
    public void setUserId(int userId)
    {
        getDBObject().setUserId(userId);
    }

    /**
     * Set the queue id.
     *
     * @param queueId queue id
     */
    public void setQueueId(int queueId)
    {
        getDBObject().setQueueId(queueId);
    }

    /**
     * Set whether this message is processable.
     *
     * @param processable true if message is processable otherwise false
     */
    public void setProcessable(boolean processable)
    {
        // Always writes the upper-case form that getProcessable compares against.
        getDBObject().setProcessable((processable ? "TRUE" : "FALSE"));
    }

    /**
     * Set the message status.
     *
     * @param status message status
     */
    public void setStatus(MsgStatusEnum status)
    {
        // A null status clears the stored value instead of failing on status.db.
        if (null != status)
        {
            getDBObject().setStatus(status.db);
        }
        else
        {
            getDBObject().setStatus(null);
        }
    }

    /**
     * Set the path in the document store for this document.
     *
     * @param docPath path to raw document in doc store
     */
    public void setDocPath(String docPath)
    {
        getDBObject().setDocPath(docPath);
    }

    /**
     * Set the document path from the specified document.
     *
     * @param doc document, message document to store
     * @throws AustinException
     */
    public void setDoc(IDoc doc) throws AustinException
    {
        // Only the document's path is recorded, not its content; null clears the path.
        if (null != doc)
        {
           getDBObject().setDocPath(doc.getPath());
        }
        else
        {
            getDBObject().setDocPath(null);
        }
    }
    /**
     * Set the path in the document store for the protocol response document.
     *
     * @param protocolRspPath path to protocol response
     */
    public void setProtocolRspPath(String protocolRspPath)
    {
        getDBObject().setProtocolRspPath(protocolRspPath);
    }

    /**
     * Set the protocol response document.
     *
     * @param doc protocol response document
     * @throws AustinException
     */
    public void setProtocolResponseDoc(IDoc doc) throws AustinException
    {
        // Records the path only; null clears it.
        if (null != doc)
        {
            getDBObject().setProtocolRspPath(doc.getPath());
        }
        else
        {
            getDBObject().setProtocolRspPath(null);
        }
    }

    /**
     * Set the application response path in the document store.
     *
     * @param appRspPath path to application response doc
     */
    public void setAppRspPath(String appRspPath)
    {
        getDBObject().setAppRspPath(appRspPath);
    }

    /**
     * Set the application response document.
     *
     * @param doc application response document
     * @throws AustinException
     */
    public void setAppResponseDoc(IDoc doc) throws AustinException
    {
        // Records the path only; null clears it.
        if (null != doc)
        {
            getDBObject().setAppRspPath(doc.getPath());
        }
        else
        {
            getDBObject().setAppRspPath(null);
        }
    }
    /**
     * Set the arrival time.
     *
     * @param arrivalTime arrival time
     */
    public void setArrivalTime(Date arrivalTime)
    {
        getDBObject().setArrivalTime(arrivalTime);
    }

    /**
     * Set the arrival information.
     *
     * @param arrivalInfo arrival information
     */
    public void setArrivalInfo(String arrivalInfo)
    {
        getDBObject().setArrivalInfo(arrivalInfo);
    }

    /**
     * Set the send pickup time.
     *
     * @param sendPickupTime send pickup time
     */
    public void setSendPickupTime(Date sendPickupTime)
    {
        getDBObject().setSendPickupTime(sendPickupTime);
    }

    /**
     * Set the sync completion time.
     *
     * @param syncCompletionTime sync completion time.
     */
    public void setSyncCompletionTime(Date syncCompletionTime)
    {
        getDBObject().setSyncCompletionTime(syncCompletionTime);
    }

    /**
     * Set the sync status type.
     *
     * @param syncStatusType sync status type
     */
    public void setSyncStatusType(String syncStatusType)
    {
        getDBObject().setSyncStatusType(syncStatusType);
    }

    /**
     * Set the sync status.
     *
     * @param syncStatus sync status
     */
    public void setSyncStatus(String syncStatus)
    {
        getDBObject().setSyncStatus(syncStatus);
    }

    /**
     * Get the message attachments.
     *
     * @param none
     * @return Map, message attachments
     */
    public Map getAttachments()
    {
        int[] aiParams = new int[0];
        String[] asParams = new String[] { getMsgId() + "" };

        // The message id is the query's only string parameter, and no integer parameters are
        // bound. The query runs on every call; the result is not cached.
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_MESSAGE_ATTACHMENTS, aiParams, asParams);
        return (Map) qry.execute(HmStrStrProcessor.inst());

    }
}
